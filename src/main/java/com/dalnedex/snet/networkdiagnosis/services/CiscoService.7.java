package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;
import java.util.TreeSet;

public class CiscoService extends Service {

	/**
	 * BEGIN 6.09 ARP Proxy 서비스 제한여부
	 *
	 * 활성화된 interface 별로 Proxy ARP 설정을 조회하여, 모두 disabled 로 되어 있으면 양호
	 */
	public void diag6_9() {

		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);				//취약성 점수
		// The item's score is added to the total before any check runs, so it counts toward the
		// total whether the item passes or fails.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CCSC0609");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.09 ARP Proxy 서비스 제한여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("ARP Proxy 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE(""
		   	+"switch#configure terminal\n"
		   	+"switch(config)#interface <interface_name>\n"
		   	+"switch(config-if)#no ip proxy-arp\n"
		   	+"\n"
		   	+"※ interface 에 switchport 명령어가 들어가 있으면 해당 인터페이스는 L2 로 동작하기 때문에 L3 설정을 추가하지 못함. "
		   	+"따라서 L3 로 동작하는 인터페이스에 해당 설정을 적용해야함\n"
			+"\n"
		   	+"interface GigabitEthernet1/0/41\n"
		   	+"switchport access vlan 220\n"
		   	+"switchport mode access\n"
		   	+"\n"
		   	+"interface vlan220\n"
		   	+"ip address 203.0.113.81 255.255.255.0\n"
		   	+"ip access-group 150 in\n"
		   	+"no ip redirects\n"
		   	+"no ip unreachables\n"
		   	+"no ip proxy-arp");

		//기타 설정정보와 로컬에서 사용하는 변수들
		dte.setTIP("Default Gateway를 설정하지 않은 장비에게 ARP 서비스를 제공하는 역할을 하게 하는 기능으로, \n"+
		"호스트가 목적지 IP에 대한 MAC Address를 요청하면 Proxy ARP를 설정한 네트워크 장비가 이에 응답하여 자신의 주소를 목적지 주소인 것처럼 전송해주는 중간자 역할을 하게 된다.\n"+
		"네트워크 장비에 이 설정이 있는 경우 공격자는 MAC 을 위조하여 Proxy ARP를 요청하여 라우터의 응답을 보고 \n"+
		"통신(패킷)을 가로채기, 위변조 등 악성 행위가 가능하므로, 모든 장비에 Gateway 설정을 하고, 이 기능을 disable하는 것을 필요함.");

		String status = "";

		//Ciscos 전체 interface 리스트 만들기)
		ArrayList<String> ifList = new ArrayList<String>();
		ArrayList<String> list = finder.searchKeyword("protocol");
		Iterator<String> itr = list.iterator();
		String line;
		String[] words;
		while(itr.hasNext()) {
			line = itr.next();
			if(line.contains("is up, line protocol is up")) {
				//공백 한 칸 기준으로 분할
				words = line.split(" ");
				// The interface name is the first space-separated word. For example, "Vlan220 is
				// up, line protocol is up" gives "Vlan220".
				ifList.add(words[0]);
				status += words[0]+"\n";
			}
		}

		if(status=="") {
			status = "☞ 활성화 된 Interface가 없음";
			// A device with no interface that is both up and line-protocol-up is reported as
			// failing, not as not-applicable.
			setResult(dte, false, status);
			return;
		}else
			status = "■ 사용중인 Interface\n"+status;

		status += "\n\n■ Proxy ARP 설정\n";
		//중복제거후 interface 별로 설정확인
		TreeSet<String> distinctData = new TreeSet<String>(ifList);
		ArrayList<String> distinctList = new ArrayList<String>(distinctData);
		boolean bProxy;
		String sProxy;
		itr = distinctList.iterator();

		boolean result = true;
		while(itr.hasNext()) {
			bProxy = false;
			sProxy = "";
			String ifName = itr.next();
			status  += ifName+" is up, line protocol is up\n";

			ArrayList<String[]> list2 = finder.findSubOption(ifName,"ARP");
			Iterator<String[]> itr2 = list2.iterator();
			while (itr2.hasNext()) {
				String line2[] = itr2.next();

				//Exception 예외처리, 설정에서 조회가 안됨
				if(line2[1] == null) {
					// An entry whose second field is null fails the whole item, but the remaining
					// entries are still scanned.
					result = false;
					continue;
				}

				// The line is lowercased so that "Proxy ARP is disabled" and "proxy arp ..." both
				// match.
				if(line2[1].toLowerCase().startsWith("proxy arp")) {
					bProxy = true;
					sProxy += " "+line2[1] +"\n";
				}
			}
			if(bProxy) {
				// Only a failing interface has its Proxy ARP lines appended to the report. A
				// passing interface shows just its header line.
				if(!sProxy.toLowerCase().contains("is disabled")) {
					result = false;
					status += sProxy;
				}
			}else {
				// If an up interface shows no Proxy ARP line at all, it counts as failing.
				result = false;
				status += " Proxy ARP 설정 없음\n";
			}

			status +="\n";
		}
		setResult(dte, result, status);

		//END
	}


	/**
	 * BEGIN 6.10 uRPF(Unicast Reverse-Path Forwarding) 기능 설정
	 *
	 * 활성화된 interface 별로 IP CEF 와 ip verify unicast 설정을 조회하여 확인
	 */
	public void diag6_10() {

		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);				//취약성 점수
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CCSC0610");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.10 uRPF(Unicast Reverse-Path Forwarding) 기능 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("uRPF 기능이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE(""+
		   "switch#configure terminal\n"+
		   "switch(config)#interface <interface_name>\n"+
		   "switch(config-if)#ip verify unicast reverse-path");

		//기타 설정정보와 로컬에서 사용하는 변수들
		dte.setTIP("uRPF는 DDoS 나 SYN Flooding 공격 등에서 추적을 피하거나 공격 효과를 극대화하기 위해서 \n"+
		"존재하지 않는 IP 로 Source IP 를 위조하는 기법을 식별하여 차단할 수 있는 기능이다. \n"+
		"라우터가 패킷을 받았을 때 Source IP 가 들어온 인터페이스를 통해서 통신 경로가 있는지를 확인하여 경로가 확인되지 않으면 \n"+
		"Spoofing 패킷으로 판단하고 차단하는 설정이므로 uRPF 기능의 활성화를 필요함.");

		// Both flags must stay true for the item to pass. A null entry clears both of them.
		boolean[] result = {true,true};
		String status = "";

		//Ciscos 전체 interface 리스트 만들기)
		ArrayList<String> ifList = new ArrayList<String>();
		ArrayList<String> list = finder.searchKeyword("protocol");
		Iterator<String> itr = list.iterator();
		String line;
		String[] words;
		while(itr.hasNext()) {
			line = itr.next();
			if(line.contains("is up, line protocol is up")) {
				//공백 한 칸 기준으로 분할
				words = line.split(" ");
				ifList.add(words[0]);
				status += words[0]+"\n";
			}
		}

		if(status=="") {
			status = "☞ 활성화 된 Interface가 없음";
			setResult(dte, false, status);
			return;
		}else
			status = "■ 사용중인 Interface\n"+status;

		status += "\n\n■ uRPF 설정\n";
		//중복제거후 interface 별로 설정확인
		TreeSet<String> distinctData = new TreeSet<String>(ifList);
		ArrayList<String> distinctList = new ArrayList<String>(distinctData);
		boolean bCef, bUnicast;
		String sCef, sUnicast;
		itr = distinctList.iterator();

		while(itr.hasNext()) {
			bCef = false;
			bUnicast = false;
			sCef = "";
			sUnicast = "";
			String ifName = itr.next();
			status  += ifName+" is up, line protocol is up\n";

			ArrayList<String[]> list2 = finder.findSubOption(ifName,"IP");
			Iterator<String[]> itr2 = list2.iterator();
			while (itr2.hasNext()) {
				String line2[] = itr2.next();

				//Exception 예외처리, 설정에서 조회가 안됨
				if(line2[1]== null) {
					result[0] = false;
					result[1] = false;
					continue;
				}

				// Because of the else-if, a line containing both phrases is counted only as CEF.
				if(line2[1].toLowerCase().contains("ip cef")) {
					bCef = true;
					sCef += " "+line2[1] +"\n";
				}else if(line2[1].toLowerCase().contains("ip verify unicast")) {
					bUnicast = true;
					sUnicast += " "+line2[1] +"\n";
				}
			}
			if(bCef) {
				status += sCef;
				// Each interface's CEF lines are concatenated and must contain "is enabled"
				// somewhere in that text.
				if(!sCef.toLowerCase().contains("is enabled"))
					result[0] = false;
			}else
				status += " IP CEF 설정 없음\n";

			if(bUnicast)
				status += sUnicast;
			else {
				status += " IP Verify Unicast Revers-Path 설정 없음\n";
				if(!sUnicast.toLowerCase().contains("is enabled"))
					result[0] = false;
			}

			status +="\n";
		}
		setResult(dte, result[0] && result[1], status);

		//END
	}


	/**
	 * BEGIN 6.11 불필요한 Traceroute 및 ICMP 차단
	 *
	 * 활성화된 interface 별로 ICMP redirects, unreachables 설정을 조회하여 확인
	 */
	public void diag6_11() {

		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);				//취약성 점수
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CCSC0611");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.11 불필요한 Traceroute 및 ICMP 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
		dte.setCOUNTERMEASURE(""
		   	+"-\tno ip unreacgable\n"
		   	+"-\tno ip redirects");

		//기타 설정정보와 로컬에서 사용하는 변수들
		dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에, \n"+
		"반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");

		boolean[] result = {true,true};
		String status = "";

		//Ciscos 전체 interface 리스트 만들기)
		ArrayList<String> ifList = new ArrayList<String>();
		ArrayList<String> list = finder.searchKeyword("protocol");
		Iterator<String> itr = list.iterator();
		String line;
		String[] words;
		while(itr.hasNext()) {
			line = itr.next();
			if(line.contains("is up, line protocol is up")) {
				//공백 한 칸 기준으로 분할
				words = line.split(" ");
				ifList.add(words[0]);
				status += words[0]+"\n";
			}
		}

		if(status=="") {
			status = "☞ 활성화 된 Interface가 없음";
			setResult(dte, false, status);
			return;
		}else
			status = "■ 사용중인 Interface\n"+status;

		status += "\n\n■ ICMP 설정\n";
		//중복제거후 interface 별로 설정확인
		TreeSet<String> distinctData = new TreeSet<String>(ifList);
		ArrayList<String> distinctList = new ArrayList<String>(distinctData);
		boolean bRedirects, bUnreachables;
		String sRedirects, sUnreachables;
		itr = distinctList.iterator();

		while(itr.hasNext()) {
			bRedirects = false;
			bUnreachables = false;
			sRedirects = "";
			sUnreachables = "";
			String ifName = itr.next();
			status  += ifName+" is up, line protocol is up\n";

			ArrayList<String[]> list2 = finder.findSubOption(ifName,"ICMP");
			Iterator<String[]> itr2 = list2.iterator();
			while (itr2.hasNext()) {
				String line2[] = itr2.next();

				//Exception 예외처리, 설정에서 조회가 안됨
				if(line2[1]== null) {
					result[0] = false;
					result[1] = false;
					continue;
				}

				// Unlike the Proxy ARP check, this match is case-sensitive.
				if(line2[1].contains("redirects")) {
					bRedirects = true;
					sRedirects += " "+line2[1] +"\n";
				}else if(line2[1].contains("unreachables")) {
					bUnreachables = true;
					sUnreachables += " "+line2[1] +"\n";
				}
			}
			if(bRedirects) {
				status += sRedirects;
				// A redirects line containing "never sent" is taken to mean redirects are off. Any
				// other text fails the item.
				if(!sRedirects.toLowerCase().contains("never sent"))
					result[0] = false;
			}else
				status += " ICMP redirects 설정 없음\n";

			if(bUnreachables)
				status += sUnreachables;
			else {
				status += " ICMP unreachables 설정 없음\n";
				if(!sRedirects.toLowerCase().contains("never sent"))
					result[0] = false;
			}

			status +="\n";
		}
		setResult(dte, result[0] && result[1], status);

		//END
	}


	/**
	 * BEGIN 6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단
	 *
	 * 0.0.0.0, 10.0.0.0, 172.16.0.0, 192.168.0.0 대역을 모두 필터링하는 ACL 이
	 * 활성화된 모든 interface 에 적용되어 있는지 확인
	 */
	public void diag6_12() {

		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);				//취약성 점수
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CCSC0612");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("WAN 구간 장비에 사설IP가 출발지인 패킷을 차단하는 설정이 있으면 양호");
		dte.setCOUNTERMEASURE(""
		   +"switch#access-list [ACL number] deny ip host 192.168.0.0/16 any\n"
		   +"switch#access-list [ACL number] deny ip host 172.16.0.0/12 any\n"
		   +"switch#access-list [ACL number] deny ip host 10.0.0.0/8 any\n"
		   +"switch#access-list [ACL number] deny ip host 0.0.0.0 any\n"
		   +"\n"
		   +"switch#interface GigabitEthernetX/X\n"
		   +"switch(config)#ip access-group [ACL number] in");

		//기타 설정정보와 로컬에서 사용하는 변수들
		dte.setTIP("WAN 구간에 있는 장비는 외부망에서 사설IP 가 출발지인 패킷이 들어올 수 없으므로, 차단 설정이 필요함.");

		// The result starts as failing and becomes passing only when the interface counts below
		// match.
		boolean result = false;
		String status = "";
		String accessList,aclName;

		boolean bAcl[] = {false, false, false, false};
		// ifCnt counts every matching "up" line, including a repeated interface name. alcIfCnt
		// counts every (interface line, qualifying ACL) match. For example, 2 up interfaces that
		// each show one line naming a qualifying ACL give 2 == 2, which passes.
		int ifCnt=0, alcIfCnt=0;

		ArrayList<String> aclList = new ArrayList<String>();
		//Ciscos 전체 interface 리스트 만들기)
		ArrayList<String> ifList = new ArrayList<String>();
		ArrayList<String> list = finder.searchKeyword("protocol");
		Iterator<String> itr = list.iterator();
		String line;
		String words[];
		while(itr.hasNext()) {
			line = itr.next();
			if(line.contains("is up, line protocol is up")) {
				//공백 한 칸 기준으로 분할
				words = line.split(" ");
				ifList.add(words[0]);
				ifCnt++;
				status += words[0]+"\n";
			}
		}

		if(status=="") {
			status = "☞ 활성화 된 Interface가 없음";
			setResult(dte, false, status);
			return;
		}else
			status = "■ 사용중인 Interface\n"+status;

		status += "\n\n■ ACL 설정\n";
		accessList = getAccessList();
		Scanner scanner = new Scanner(accessList);
		aclName = "";
		while (scanner.hasNextLine()) {
			line = scanner.nextLine();
			// Reaching a new "IP access list" header, or the last line, closes the previous ACL.
			// Its four flags are evaluated before they are reset, and the ACL is kept only if it
			// matched all four ranges.
			if(line.contains("IP access list") || !scanner.hasNextLine()) {
				//ACL 사설IP 필터링 여부 확인, 모두 설정된 acl만 aclList 에 추가
				if(bAcl[0]&&bAcl[1]&&bAcl[2]&&bAcl[3])
					aclList.add(aclName);

				// On the last line the loop stops here. That line's own range matches are not
				// applied to any ACL.
				if(!scanner.hasNextLine())
					break;

			    words = line.split(" ");
				bAcl[0] = false;
				bAcl[1] = false;
				bAcl[2] = false;
				bAcl[3] = false;
				// The ACL name is the last word of the header. For example, "Extended IP access
				// list 150" gives "150".
				aclName = words[words.length-1];
				status += line+"\n";
			}
			// These four checks are independent ifs, so a single line can set more than one flag
			// and be appended once per match.
			if(line.contains("ip 0.0.0.0")) {
				bAcl[0] = true;
				status += line+"\n";
			}
			if(line.contains("ip 10.0.0.0")) {
				bAcl[1] = true;
				status += line+"\n";
			}
			if(line.contains("ip 172.16.0.0")) {
				bAcl[2] = true;
				status += line+"\n";
			}
			if(line.contains("ip 192.168.0.0")) {
				bAcl[3] = true;
				status += line+"\n";
			}
		}

		status += "\n\n■ ACL 설정된 Interface\n";
		//중복제거후 interface 별로 설정확인
		TreeSet<String> distinctData = new TreeSet<String>(ifList);
		ArrayList<String> distinctList = new ArrayList<String>(distinctData);
		itr = distinctList.iterator();

		while(itr.hasNext()) {
			String ifName = itr.next();
			// Every line mentioning the interface name is scanned for an "access list is" line
			// that names a qualifying ACL.
			ArrayList<String> list2 = finder.searchKeyword(ifName);
			Iterator<String> itr2 = list2.iterator();
			while (itr2.hasNext()) {
				String line2 = itr2.next();
				for(String acl : aclList) {
					if(line2.contains("access list is") && line2.contains(acl)) {
						alcIfCnt++;
						status += line2+"\n";
					}
				}
			}
		}
		//응답받은 전체 Interface 개수와 사설 IP 필터링이 설정된 Interface 개수 일치하는지 확인
		if(ifCnt == alcIfCnt)
			result = true;

		if(alcIfCnt == 0)
			status += "설정 없음\n";

		setResult(dte, result, status);

		//END
	}

}
