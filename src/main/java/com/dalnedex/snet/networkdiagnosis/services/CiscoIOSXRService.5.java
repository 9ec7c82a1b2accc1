package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class CiscoIOSXRService extends Service{
	
	double ver = 0;
	
	public void diag6_2() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		/*-- 항목 속성 --*/
		dte.setVUL_SCORE(2);
		// The item's score is added to the total before evaluation, so every call counts toward
		// the total whatever the outcome.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CCSI0602");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.02 ARP Anti-spoofing 설정");
		dte.setITEM_GRADE("M");
		
		/*-- 항목 내용 --*/
		dte.setSTANDARD("네트워크 장비의 인터페이스에 동시에 올라올 수 있는, 연결된 상대의 MAC 이 하나이면 양호");
		dte.setCOUNTERMEASURE("1. 상대의 MAC 을 Static 하게 하나만 지정\n" + 
				"switch# configure\n" + 
				"switch(config)# l2vpn\n" + 
				"switch(config-l2vpn)# bridge group <name>\n" + 
				"switch(config-l2vpn-bg)# bridge-domain <name>\n" + 
				"switch(config-l2vpn-bg-bd)# interface <interface>\n" + 
				"switch(config-l2vpn-bg-bd-ac)# static-mac-address <static mac>\n" + 
				"\n" + 
				"2. 상대의 MAC 이 Dynamic 하게 변경 가능하나 동시에 올라올 수 있는 MAC 의 수량을 최소값인 5개로 고정\n" + 
				"switch#configure terminal\n" + 
				"switch(config)#l2vpn\n" + 
				"switch(config-l2vpn)#bridge group <name>\n" + 
				"switch(config-l2vpn-bg)#bridge-domain <name>\n" + 
				"switch(config-l2vpn-bg-bd)#mac\n" + 
				"switch(config-l2vpn-bg-bd-mac)#limit\n" + 
				"switch(config-l2vpn-bg-bd-mac-limit)#maximum 5\n" + 
				"switch(config-l2vpn-bg-bd-mac-limit)#action no-flood\n" + 
				"\n" + 
				"IOS-XR OS는 기본적으로 전 인터페이스에 proxy-arp 가 disable 되어 있음\n");
		dte.setTIP("네트워크 장비의 MAC Learning 과정을 악용하기 위해, 위조 MAC 을 뿌려서 네트워크 장비의 MAC Table 을 위조하면,\n" + 
				" 악성행위(Gateway IP, DNS 위조 등)를 할 수 있으므로 차단 설정이 필요함");
		
		boolean [] result = {false, false};
		String status = "";
		
		try {
			// Any one bridge block with a static MAC is enough for result[0]; blocks without it
			// only add text to status.
			ArrayList<String[]> list = finder.findSubOption("l2vpn", "static-mac-address");
			Iterator<String[]> itr = list.iterator();
			while(itr.hasNext()) {
				String[] line = itr.next();
				// findSubOption yields {parent, sub-option} pairs; a null second element means the
				// parent block has no static-mac-address line.
				if( line[1] == null ) {
					status += line[0] + "\n static-mac-address 설정 없음\n";
				} else {
					result[0] = true;
					status += line[0] + "\n " + line[1] + "\n";
				}
			}
		} catch (NullPointerException e) {
			result[0] = false;
		}
		
		try {
			ArrayList<String[]> list = finder.findSubOption("l2vpn", "maximum");
			Iterator<String[]> itr = list.iterator();
			while(itr.hasNext()) {
				String[] line = itr.next();
				if( line[1] == null ) {
					status += line[0] + "\n maximum 설정 없음\n";
				} else {
					String[] words = line[1].split(" ");
					// Passes only when the limit is exactly 5; "maximum 4" or "maximum 10" both
					// fail. A missing second word throws ArrayIndexOutOfBoundsException and a
					// non-numeric one NumberFormatException, neither of which the
					// NullPointerException catch handles.
					if(words[0].equalsIgnoreCase("maximum") && Integer.parseInt(words[1]) == 5) {
						result[1] = true;
					}
					status += line[0] + "\n " + line[1] + "\n";
				}
			}
		} catch (NullPointerException e) {
			result[1] = false;
		}
		
		// Both conditions must hold: at least one static MAC and at least one maximum of exactly
		// 5, possibly in different blocks.
		setResult(dte, (result[0] && result[1]) ? true : false, status);
	}

	public void diag6_3() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		/*-- 항목 속성 --*/
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CCSI0603");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.03 Directed Broadcasts 제한여부");
		dte.setITEM_GRADE("H");
		
		/*-- 항목 내용 --*/
		dte.setSTANDARD("Directed Broadcasts를 사용하지 않으면(disable) 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" + 
				"switch(config)#interface <interface_name>\n" + 
				"switch(config-if)#no ipv4 directed-broadcast");
		dte.setTIP("원래 Broadcast는 L2내에서 발생하지만, ip directed-broadcast(시스코 기준)를 enable하게 되면 broadcast가 L3를 통과하게 할 수 있다. \n" + 
				"그로 인해 공격자가 Source IP를 피해자의 IP로 위조해서 broadcast 에 트래픽을 보내면, \n" + 
				"피해자는 네트워크 전체로부터 응답 트래픽을 받는 공격(DoS 의 일종인 smurf)을 받게 되므로 비활성화 설정이 필요함.");
		
		boolean result = true;
		String status = "";
		int ifCnt = 0;
		int enableCnt = 0;
		ArrayList<String> ifList = new ArrayList<String>();
		
		ArrayList<String> list = finder.searchKeyword("protocol");
		
		Iterator<String> itr = list.iterator();
		status += "■ 사용중인 Interface\n";
		while(itr.hasNext()) {
			String line = itr.next();
			// Only interfaces whose line reads both up and ipv4 up are checked; the first
			// space-separated word is taken as the interface name.
			if(line.contains("is Up, ipv4 protocol is Up")) {
				String[] words = line.split(" ");
				ifList.add(words[0]);
				ifCnt++;
				status += words[0]+"\n";
			}
		}
		
		status += "\n\n■ Directed broadcast 설정\n";
		// ifList 에서 중복된 항목을 제거하기 위한 자료구조
		TreeSet<String> distinctData = new TreeSet<String>(ifList);		
		// 중복된 항목이 제거된 ifList
		ArrayList<String> distinctList = new ArrayList<String>(distinctData);
		for(String ifName : distinctList) {
			// A keyword search by name can also match lines of other interfaces whose names
			// contain this one, so their broadcast lines may be counted too.
			ArrayList<String> list2 = finder.searchKeyword(ifName);
			Iterator<String> itr2 = list2.iterator();
			while(itr2.hasNext()) {
				String line2 = itr2.next();
				if(line2.contains("Directed broadcast")) {
					// Any match of "enable" counts, which includes the word inside "enabled"; a
					// single hit anywhere fails the item.
					if(line2.contains("enable"))
						enableCnt++;
					status += line2+"\n";
				}
			}
		}
		
		// With no up interfaces, or no broadcast lines found, the item passes.
		if(enableCnt > 0) {
			result = false;
		}
		
		setResult(dte, result, status);	
	}	

	public void diag6_4() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		/*-- 항목 속성 --*/
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CCSI0604");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.04 IP Source Routing 제한 여부");
		dte.setITEM_GRADE("H");
		
		/*-- 항목 내용 --*/
		dte.setSTANDARD("IP Source Routing 이 비활성화 되어 있으면 양호\n" + 
				"Ipv4 source-route 문구가 없으면 양호");
		dte.setCOUNTERMEASURE("switch #configure terminal\n" + 
				"switch (config)# no ipv4 source-route");
		dte.setTIP("라우터는 패킷의 목적지를 기준으로 라우팅하는 원칙이 있지만, IP Source Routing 을 활성화하 하면 \n" + 
				"발신측에서 라우팅 경로 정보를 발신 데이터에 포함시켜 라우팅 시키는 방법을 제공할 수 있다. \n" + 
				"이 기능을 제공할 경우 내부의 라우팅 경로를 파악하여 라우팅이 허용 되지 않는 중요 서버로 접근 할 수 있기 때문에 IP Source Routing 비활성화 설정이 필요함");
		
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("source-route");
		
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			// Only an explicit "no ipv4 source-route" passes; an empty configuration fails even
			// though the standard text treats absence as acceptable.
			if(line.contains("no ipv4 source-route")) { result = true; status += line+"\n"; }
		}
	
		setResult(dte, result, status);	
	}	

	public void diag6_5() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		/*-- 항목 속성 --*/
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CCSI0605");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.05 TCP/UDP “small service” 제한");
		dte.setITEM_GRADE("H");
		
		/*-- 항목 내용 --*/
		dte.setSTANDARD("TCP/UDP small service를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("switch #configure terminal\n" + 
				"switch (config)#no service ipv4 tcp-small-servers\n" + 
				"switch (config)#no service ipv4 udp-small-servers");
		dte.setTIP("DoS 공격의 대상이 될 수 있는 기본적인 서비스[echo(7/tcp_udp), discard(9/ tcp_udp), \n" + 
				"daytime(13/ tcp_udp), chargen(19/ tcp_udp)]는\n" + 
				" 네트워크 장비에서 일반적으로 사용되지 않으므로 서비스 비활성화를 필요함");
		
		boolean[] result = {false, false};
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("tcp-small-servers");
		
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("no service ipv4 tcp-small-servers")) {result[0] = true; status += line+"\n";}
		}
		
		list = finder.searchKeyword("udp-small-servers");
		
		itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("no service ipv4 udp-small-servers")) { result[1] = true; status += line+"\n"; }
		}
	
		// Both explicit "no" lines, TCP and UDP, are required to pass.
		setResult(dte, (result[0] && result[1]) ? true : false, status);	
	}

	public void diag6_6() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		/*-- 항목 속성 --*/
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CCSI0606");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.06 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부");
		dte.setITEM_GRADE("M");
		
		/*-- 항목 내용 --*/
		dte.setSTANDARD("CDP(Cisco Discovery Protocol)서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("switch #configure terminal\n" + 
				"switch (config)# no cdp\n" + 
				"\n" + 
				"서비스의 기본 상태는 Ver 3.7.2 이상은 disabled 상태이다.");
		dte.setTIP("CDP(Cisco Discovery Protocol), EDP(Extreme Discovery Protocol), \n" + 
				"FDP(Foundry Discovery Protocol : Brocade) 등 벤더별로 \n" + 
				"장비의 모델명, OS 버전정보 등 다양한 정보를 인접 장비간에 공유하는 기능 비활성화를 필요함.");
		
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("cdp");
		
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("no cdp")) { result = true; status += line+"\n"; }
		}
		
		// ver starts at 0, so this default-disabled pass applies only after ver has been set to
		// 3.7 or higher; 3.7 itself passes although the message names 3.7.2.
		if(result == false && (ver >= 3.7)) {
			setResult(dte, true, "관련 설정 없음\nDefault disabled : Ver 3.7.2 이상\n현재 버전 : " + ver);
		} else {
			setResult(dte, result, status);	
		}
	}	
	
	public void diag6_7() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		/*-- 항목 속성 --*/
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CCSI0607");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.07 NTP(Network Time Protocol) 서비스 사용 여부");
		dte.setITEM_GRADE("H");
		
		/*-- 항목 내용 --*/
		dte.setSTANDARD("NTP 서비스 사용 시 신뢰할 수 있는 NTP 서버와만 연동 되어 있으면 양호\n" + 
				"단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호");
		dte.setCOUNTERMEASURE("■ NTP 서비스 설정 \n" + 
				"switch#configure terminal\n" + 
				"switch(config)#ntp\n" + 
				"switch(config-ntp)#server ip-address\n" + 
				"switch(config-ntp)#access-group ipv4 peer access-list-name\n" + 
				"switch(config-ntp)#access-group ipv4 serve-only access-list-name\n" + 
				"switch(config-ntp)#commit\n" + 
				"\n" + 
				"서비스의 기본 상태는 Ver 3.7.2 이상은 disabled 상태이다.");
		dte.setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써 \n" + 
				"접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능이므로 NTP 활성화가 필요함");
		
		boolean[] result = {false, false, false};
		String status = "";
		
		try {
			ArrayList<String[]> list = finder.findSubOption("ntp", "server");
			Iterator<String[]> itr = list.iterator();
			while(itr.hasNext()) {
				String[] line = itr.next();
				if( line[1] == null ) {
					result[0] = false;
				} else {
					String[] words = line[1].split(" ");
					if(words[0].equalsIgnoreCase("server") && 
							Pattern.matches("^([1-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])(\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])){3}$", words[1])) {
						result[0] = true;
						status += " " + line[1] + "\n";
					} 
				}
			}
		} catch (NullPointerException e) {
			result[0] = false;
		}
		
		try {
			ArrayList<String[]> list = finder.findSubOption("ntp", "master");
			Iterator<String[]> itr = list.iterator();
			while(itr.hasNext()) {
				String[] line = itr.next();
				// line[1] is split before the null test below, so a null sub-option throws here
				// and the catch resets result[1] for every remaining line, not just this one.
				String[] words = line[1].split(" ");
				if( line[1] == null ) {
					result[1] = false;
				} else {
					if(words[0].equalsIgnoreCase("master")) {
						result[1] = true;
						status += " " + line[1] + "\n";
					}
					
				}
			}
		} catch (NullPointerException e) {
			result[1] = false;
		}
		
		try {
			ArrayList<String[]> list = finder.findSubOption("ntp", "access-group");
			Iterator<String[]> itr = list.iterator();
			while(itr.hasNext()) {
				String[] line = itr.next();
				// Same order as the master block: split runs before the null test, so a null
				// line[1] ends the loop through the NullPointerException catch with result[2]
				// false.
				String[] words = line[1].split(" ");
				if( line[1] == null ) {
					result[2] = false;
				} else {
					if(words[0].equalsIgnoreCase("access-group")) {
						result[2] = true;
						status += " " + line[1] + "\n";
					}
					
				}
			}
		} catch (NullPointerException e) {
			result[2] = false;
		}
		
		// The "ntp" header is prefixed only when at least one setting was recorded, leaving status
		// empty on failure.
		if(result[0] || result[1] || result[2]) status = "ntp\n" + status;
	
		// Any one of a valid server address, a master line or an access-group line is enough to
		// pass.
		setResult(dte, (result[0] || result[1] || result[2]) ? true : false, status);	
	}
	
}
