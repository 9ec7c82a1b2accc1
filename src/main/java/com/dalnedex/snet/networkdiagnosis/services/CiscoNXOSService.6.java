package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class CiscoNXOSService extends Service {

    /**
     * 6.10 uRPF(Unicast Reverse-Path Forwarding) 기능 설정
     * 추가사항 : Interface가 Up상태인 interface에만 적용
     **/
    public void diag6_10() {
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0610");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.10 uRPF(Unicast Reverse-Path Forwarding) 기능 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("uRPF 기능이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal"
				+ "\nswitch(config)#interface ethX/X (해당하는 인터페이스 별로 설정)"
				+ "\nswitch(config-if)# no ip verify unicast source reachable-via {any [allow-default] | rx}");
		dte.setTIP("uRPF는 DDoS 나 SYN Flooding 공격 등에서 추적을 피하거나 공격 효과를 극대화하기 위해서 존재하지 않는 IP 로 Source IP 를 위조하는 기법을 식별하여 차단할 수 있는 기능이다.\n"
				+ "라우터가 패킷을 받았을 때 Source IP 가 들어온 인터페이스를 통해서 통신 경로가 있는지를 확인하여 경로가 확인되지 않으면 Spoofing 패킷으로 판단하고 차단하는 설정이므로 uRPF 기능의 활성화를 필요함.");

		boolean result = true;
		String status = "";
		int ifCnt = 0;
		int noneCnt = 0;
		ArrayList<String> ifList = new ArrayList<String>();		
		ArrayList<String> list = finder.searchKeyword("Interface");
		Iterator<String> itr = list.iterator();
		status += "■ 사용중인 Interface\n";
		while (itr.hasNext()) {		
			String line = itr.next();
			if(line.contains("Interface status: protocol-up")) {
				String[] words = line.split(" ");
				// A linear contains() check keeps each up interface only once, in the order the
				// lines were found. ifCnt therefore equals the number of distinct first tokens.
				if(!ifList.contains(words[0])) {
					ifList.add(words[0]);
					ifCnt++;
					// words[0] is the first space-separated token of the status line and keeps its
					// trailing comma. The comma is cut off for display only. A token without a
					// comma makes indexOf return -1 and substring throw.
					status += words[0].substring(0, words[0].indexOf(",")) + "\n";
				}
			}
		}
		
		status += "\n\n■ uRPF 설정\n";
		// The TreeSet re-sorts the names alphabetically before the per-interface lookups. ifList
		// already holds no duplicates, so sorting is the only effect.
		TreeSet<String> distinctData = new TreeSet<String>(ifList);
		ArrayList<String> distinctList = new ArrayList<>(distinctData);
		for(String ifName : distinctList) {
			// ifName still carries its trailing comma, so only lines containing the exact "name,"
			// token are matched.
			ArrayList<String> list2 = finder.searchKeyword(ifName);
			Iterator<String> itr2 = list2.iterator();	
			while (itr2.hasNext()) {
				String line2 = itr2.next();
				if(line2.contains("IP unicast reverse path forwarding")) {				
					// Any single uRPF line reading "none" on an up interface fails the whole item.
					// With no up interfaces the item passes.
					if(line2.contains("none"))
						noneCnt++;
					status += line2+"\n";
				}
			}		
		}			
		if(noneCnt > 0)
			result = false;
		setResult(dte, result, status);
    }

    /**
     * 6.11 불필요한 Traceroute 및 ICMP 차단
     **/
    public void diag6_11() {
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0611");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.11 불필요한 Traceroute 및 ICMP 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch(config)# ip access-list DENY_ICMP_TRACEROUTE"
				+ "\nswitch(config-acl)# 10 deny icmp any any\t\t\t//ICMP 차단"
				+ "\nswitch(config-acl)# 20 deny udp any any \t\t\t// traceroute 차단"
				+ "\nswitch(config-acl)# 30 permit ip any any\t\t\t// 나머지 허용"
				+ "\nswitch(config)# interface <interface>"
				+ "\nswitch(config-if)# ip access-group DENY_ICMP_TRACEROUTE in");
		dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에, 반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");
		
		boolean result = true;
		String status = "";
		int ifCnt = 0;
		int disableCnt = 0;
		ArrayList<String> ifList = new ArrayList<String>();		
		ArrayList<String> list = finder.searchKeyword("Interface");
		Iterator<String> itr = list.iterator();
		status += "■ 사용중인 Interface\n";
		while (itr.hasNext()) {		
			String line = itr.next();
			if(line.contains("Interface status: protocol-up")) {
				String[] words = line.split(" ");
				if(!ifList.contains(words[0])) {
					ifList.add(words[0]);
					ifCnt++;
					status += words[0].substring(0, words[0].indexOf(",")) + "\n";
				}
			}
		}
		
		status += "\n\n■ ICMP 설정\n";
		TreeSet<String> distinctData = new TreeSet<String>(ifList);
		ArrayList<String> distinctList = new ArrayList<>(distinctData);
		for(String ifName : distinctList) {
			ArrayList<String> list2 = finder.searchKeyword(ifName);
			Iterator<String> itr2 = list2.iterator();	
			while (itr2.hasNext()) {
				String line2 = itr2.next();
				// Redirect and unreachable lines for each up interface are both collected. A
				// "disable" on either one counts against the item, so one disabled line fails it.
				if(line2.contains("IP icmp redirects") || line2.contains("IP icmp unreachables")) {				
					if(line2.contains("disable"))
						disableCnt++;
					status += line2+"\n";
				}
			}		
		}			
		if(disableCnt > 0)
			result = false;
		setResult(dte, result, status);
    }

    /**
     * 6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단
     **/
    public void diag6_12() {
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0612");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("WAN 구간 장비에 사설IP가 출발지인 패킷을 차단하는 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal"
				+ "\nswitch(config)# ip access-list access-list-name"
				+ "\nswitch(config-acl)# deny ip host 192.168.0.0/16 any"
				+ "\nswitch(config-acl)# deny ip host 172.16.0.0/12 any"
				+ "\nswitch(config-acl)# deny ip host 10.0.0.0/8 any"
				+ "\nswitch(config-acl)# deny ip host 0.0.0.0 any"
				+ "\nswitch(config-acl)# permit ip any any"
				+ "\n\n※ 단, 해당 장비가 Workgroup Switch 일 경우나 혹은 방화벽 및 백본스위치에서 이미 본 설정이 되어 있을 경우는 허용함");
		dte.setTIP("WAN 구간에 있는 장비는 외부망에서 사설IP 가 출발지인 패킷이 들어올 수 없으므로, 차단 설정이 필요함.");
		
		boolean result[] = {false, false, false}; 
		String status = "";
		
		try {
			ArrayList<String[]> list = finder.findSubOption("ip", "ip");
			Iterator<String[]> itr = list.iterator();
			while (itr.hasNext()) {
				String[] line = itr.next();	
				if(line[0].contains("ip access-list")) {									
					// Branches are checked in order, so a deny line holding both addresses sets
					// only result[0].
					if(line[1].contains("deny ip") && line[1].contains("255.255.255.255")) {
						result[0] = true;
						status += line[0]+" "+line[1]+"\n";
					}
					else if(line[1].contains("deny ip") && line[1].contains("0.0.0.0")) {
						result[1] = true;
						status += line[0]+" "+line[1]+"\n";
					}
					else if(line[1].contains("permit ip any any")) {
						result[2] = true;
						status += line[0]+" "+line[1]+"\n";
					}				
				}						
			}
		}
		catch(NullPointerException e) {				
		}		
		setResult(dte, result[0] && result[1] && result[2], status);
    }

    /**
     * 7.1 SNMP 로깅 여부
     **/
    public void diag7_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0701");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.01 SNMP 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP 가 원격 Logging 으로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal"
				+ "\nswitch(config)# snmp-server traps snmp [authentication]"
				+ "\nswitch(config)# snmp-server host x.x.x.x version 3 priv snmp-name "
				+ "\nswitch(config)# snmp-server host x.x.x.x use-vrf management"
				+ "\n ※ ACL 설정은 5.4 SNMP 접근 통제 사용 참고");
		dte.setTIP("SNMP TRAP 으로 네트워크 장비의 시스템과 트래픽 정보 등을 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SNMP 로깅 서비스의 설정이 필요함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// A host line must also mention traps. A host entry without traps does not count as
			// SNMP logging.
			if(line.contains("snmp-server host") && line.contains("traps")) {				
				result = true;
				status += line+"\n";
			}
		}
		setResult(dte, result, status);
    }

    /**
     * 7.2 SYSLOG 원격 로깅 여부
     **/
    public void diag7_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0702");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.02 SYSLOG 원격 로깅 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Syslog 가 원격 Logging 으로 설정되어 있으면 양호\n※ syslog 서비스의 기본 상태는 Disabled");
		dte.setCOUNTERMEASURE("switch#configure terminal"
				+ "\nswitch(config)# logging server x.x.x.x");
		dte.setTIP("SYSLOG 로 네트워크 장비의 이벤트를 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SYSLOG 원격 로깅 서비스의 설정이 필요함.");
		
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("logging");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();				
			// The second test is covered by the first, because every "logging server" line also
			// starts with "logging".
			if(line.startsWith("logging") || line.startsWith("logging server")) {					
				String[] words = line.split(" ");
				for(String word : words) {
					if(Pattern.matches("^([1-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])(\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])){3}$", word)) {
						result = true;
						status += line+"\n";
					}
				}
			}
		}
		setResult(dte, result, status);
    }

    /**
     * 7.03 ACL 로깅여부
     **/
    public void diag7_3() {
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0703");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.03 ACL 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("ACL 이력이 원격 Logging 으로 설정되어 있으면 양호.");
		dte.setCOUNTERMEASURE("switch#configure terminal"
				+ "\nswitch(config)# logging server x.x.x.x (로깅 서버 지정)"
				+ "\nswitch(config)# ip access-list access-list-name"
				+ "\nswitch(config-acl)# deny ip 255.255.255.255/32 any log"
				+ "\nswitch(config-acl)# deny ip 0.0.0.0/32 any log"
				+ "\nswitch(config-acl)# permit ip any any"
				+ "\n\n※ deny 설정에 대해서 ACL 로깅을 적용해야함");
		dte.setTIP("중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다.\n일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 ACL 원격 로깅 서비스의 설정이 필요함.");	
	
		
		// The item starts as passing, so an access list with no deny entries passes. Any deny line
		// without "log" fails it.
		boolean result = true;
		String status = "";
		Scanner scanner = new Scanner(getAccessList());
		while(scanner.hasNextLine()) {		
			String line = scanner.nextLine();
			if(line.contains("access")) {			
				status += line+"\n";
			}
			// A line containing both "access" and "deny" is appended to status twice.
			if(line.contains("deny")) {
				if(!line.contains("log"))
					result = false;
				status += line+"\n";
			}
		}	
		setResult(dte, result, status);
    }

}
