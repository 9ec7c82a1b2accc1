package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;
import java.util.TreeSet;

/**
 * Each diagN_M method builds one checklist entry for a Cisco NX-OS device, judges it from
 * collected command output or configuration lines, and hands it to setResult or setResultNA.
 */
public class CiscoNXOSService extends Service {

	public void diag5_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0504");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.04 SNMP 접근 통제 사용");
		dte.setITEM_GRADE("M");

		dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("■ SNMP 서비스가 불필요할 시 미사용으로 설정 \n" + "switch(config)# no snmp-server protocol enable"
				+ "\n■ SNMP 서비스 사용 시 접근통제(ACL)를 설정하여 특정 호스트만 열어주도록 설정 (설정 예시)"
				+ "\n- access-list 를 이용하여 특정 호스트만 열어줌 (port : 161,162)\n"
				+ "1. switch(config)# ip access-list snmp-acl\n" + "2. switch(config-acl)# permit udp any any eq snmp\n"
				+ "3. switch(config-acl)# permit udp any any eq snmptrap\n" + "4. switch(config-acl)# deny udp any any\n"
				+ "5. switch# copy running-config startup-config");
		dte.setTIP("SNMP 로 장비의 정보를 수집할 Manager 서버는 특정 접근 가능 IP 로 제한(ACL) 설정이 필요함");

		boolean result = true;
		String status = "";
		Scanner scanner = new Scanner(getSnmp());
		boolean check = false;

		while (scanner.hasNextLine()) {
			String line = scanner.nextLine();
			// Rows are examined only after the dashed or underscored header rule has been seen, so
			// header text never marks the item as failing.
			if (check && !line.trim().isEmpty()) {
				// The split limit equals the line length, so trailing empty strings are kept; a
				// row ending in a space yields an empty last token, which is read as an access
				// list column left blank.
				String[] words = line.split(" ", line.length());
				if (words[words.length - 1].isEmpty()) {
					result = false;
				}
			}

			if (line.contains("-----") || line.contains("_____")) {
				check = true;
			}
			status += line + "\n";
		}
		
		// Output without a "Community" heading is treated as no usable SNMP community table, and
		// the item fails even if no row was flagged.
		if (!status.contains("Community")) {
			result = false;
		}
		
		status += "\n";

		// Only snmp-server lines naming both a host and a version are appended, as evidence for
		// the report; they do not change the result.
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("host") && line.contains("version")) {
				status += line + "\n";
			}
		}

		setResult(dte, result, status);
	}

	public void diag5_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0505");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.05 SNMP Community String 권한 분리 가능 여부");
		dte.setITEM_GRADE("M");

		dte.setSTANDARD("SNMP Community String 이 Read-Only 로 권한 분리 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("SNMP Community String 권한 설정 방법 \nRouter# config terminal\nRouter(config)# snmp-server community {String 값} RO {ACL번호}");
		dte.setTIP("SNMP Community String 이 Read-Only 로 권한 분리 설정이 필요함\n※ 참고문서 - 기반시설 보호법(2014년1월) N-19 Session SNMP 커뮤니티 권한 설정");

		boolean result = true;
		String status = "";
		Scanner scanner = new Scanner(getSnmp());
		boolean check = false;
		ArrayList<String> groupList = new ArrayList<String>();

		while (scanner.hasNextLine()) {
			String line = scanner.nextLine();
			if (check && !line.trim().isEmpty()) {
				String[] words = line.split(" ");
				for (String str : words) {
					// Tokens with these prefixes are taken as role names bound to a community;
					// each one is looked up later in the group output.
					if (str.startsWith("vdc-") || str.startsWith("network-") || str.startsWith("priv-")) {
						groupList.add(str);
					}
				}
			}

			if (line.contains("-----") || line.contains("_____")) {
				check = true;
			}
			status += line + "\n";
		}
		
		if (!status.contains("Community")) {
			result = false;
		}
		
		status += "\n";

		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("community") && line.contains("group")) {
				status += line + "\n";
			}
		}

		status += "\n";
		// The TreeSet drops duplicate role names and sorts them, so each role's block is printed
		// once, in name order.
		TreeSet<String> distinctData = new TreeSet<String>(groupList);
		ArrayList<String> distinctList = new ArrayList<String>(distinctData);
		for (String groupName : distinctList) {
			check = false;
			// A fresh Scanner is needed for every role because the previous one has already been
			// read to the end.
			scanner = new Scanner(getSnmpGroup());
			while (scanner.hasNextLine()) {
				String line = scanner.nextLine();
				if (check && !line.trim().isEmpty()) {
					// Any line in a role's block that mentions write rights fails the item, since
					// communities should be read-only.
					if (line.contains("write")) {
						result = false;
					}

					status += line + "\n";
				} else if (check && line.trim().isEmpty()) {
					check = false;
				}

				if (line.contains("Role: " + groupName)) {
					check = true;
					status += line + "\n";
				}
			}
			status += "\n";
		}
		

		setResult(dte, result, status);
	}

	public void diag5_6() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0506");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.06 웹(HTTP, HTTPS) 원격관리 사용 여부");
		dte.setITEM_GRADE("L");

		dte.setSTANDARD("불필요한 경우 HTTP 서비스를 사용하지 않으면 양호 (사용할 경우 ACL 설정)");
		dte.setCOUNTERMEASURE("switch(config)#no feature http-server");
		dte.setTIP("웹 해킹은 취약점이 끊임 없이 발견되기 때문에 불필요한 웹(HTTP/HTTPS) 서비스가 실행될 경우 계정을 도용 당하거나 장비가 탈취될 가능성이 있으므로,\n웹 서비스가 반드시 필요하지 않다면 서비스 비활성화를 필요함");

		// The result starts as failing, so a configuration with no "feature http-server" line at
		// all is judged vulnerable.
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("http-server");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("feature http-server")) {
				// Only a line beginning with "no" counts as the HTTP server being disabled.
				if (line.startsWith("no")) {
					result = true;
				}
				status += line + "\n";
			}
		}
		

		setResult(dte, result, status);
	}

	public void diag5_7() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// Items reported as not applicable do not add their score to the total count.
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSN0507");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.07 TFTP 서비스 사용 여부");
		dte.setITEM_GRADE("L");

		dte.setSTANDARD("TFTP 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE(
				"[ 해당 없음 : NEXUS 스위치는 TFTP Server 와 관련된 Feature가 없음 ]");
		dte.setTIP("※ TFTP 는 모든 IOS가 기본적으로 disabled 상태");

		setResultNA(dte);
	}

	public void diag5_8() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSN0508");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.08 Finger 서비스 사용 여부");
		dte.setITEM_GRADE("L");

		dte.setSTANDARD("Finger 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
		dte.setTIP("원격에서 장비에 로그인되거나 등록된 계정 상태를 확인할 수 있는 Finger 서비스는 네트웍 장비에서는 필요하지 않으므로 비활성화를 필요함.");

		setResultNA(dte);
	}

	public void diag5_9() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSN0509");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.09 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공 여부");
		dte.setITEM_GRADE("L");

		dte.setSTANDARD("안전하지 않은 평문 통신 서비스(Telnet, FTP, TFTP, HTTP 등)의 비활성화가 가능하면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : 4.5 중요정보 암호화 전송 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("Telnet, FTP, TFTP, HTTP 등 평문 통신으로 안전하지 않은 서비스의 비활성화가 필요함.");

		setResultNA(dte);
	}

	public void diag5_10() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSN0510");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.10 원격 통신 시 암호화 통신 기능 제공 여부");
		dte.setITEM_GRADE("L");

		dte.setSTANDARD("연동 구성 시 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정이 가능하면 양호");
		dte.setCOUNTERMEASURE(
				"switch# configure terminal\n" + "switch(config)# feature ssh");
		dte.setTIP("관리장비나 연동장비와 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능의 제공이 필요함.");

		setResultNA(dte);
	}

	public void diag6_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0601");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.01 IP Anti-spoofing with ACL 설정");
		dte.setITEM_GRADE("M");

		dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE(
				"switch#configure terminal\n" + "switch(config)# ip access-list access-list-name\n"
						+ "switch(config-acl)# deny ip 127.0.0.0 0.255.255.255 any\n"
						+ "switch(config-acl)# deny ip 224.0.0.0 31.255.255.255 any\n"
						+ "switch(config-acl)# deny ip host 0.0.0.0 any\n" + "switch(config-acl)# permit ip any any");
		dte.setTIP("Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서 악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로,\n"
				+ " 위와 같이 위조한 IP가 외부 인터페이스에서 유입될 경우 ACL설정하여 위조된 IP에 대한 차단이 필요함.");

		boolean[] result = { false, false };
		String status = "";

		Scanner scanner = new Scanner(getAccessList());
		while (scanner.hasNextLine()) {
			String line = scanner.nextLine();
			if (line.contains("deny") && line.contains("127.0.0.0")) {
				result[0] = true;
			}

			if (line.contains("deny") && line.contains("224.0.0.0")) {
				result[1] = true;
			}

			status += line + "\n";
		}

		setResult(dte, result[0] && result[1], status);
	}

	public void diag6_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0602");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.02 ARP Anti-spoofing 설정");
		dte.setITEM_GRADE("M");

		dte.setSTANDARD("네트워크 장비의 인터페이스에 동시에 올라올 수 있는, 연결된 상대의 MAC 이 하나이면 양호");
		dte.setCOUNTERMEASURE(
				"1. 상대의 MAC 을 Static 하게 하나만 지정\nfeature port-security\ninterface Ethernet <interface>\n  switchport\n  switchport port-security mac-address <mac address>\n"
						+ "2. 상대의 MAC 이 Dynamic 하게 변경 가능하나 동시에 올라올 수 있는 MAC 의 수량을 하나로 고정 (예 : Cisco 의 Port Security)\nfeature port-security\ninterface Ethernet <interface>\n"
						+ "  switchport\n  switchport port-security\n  switchport port-security maximum 1\n");
		dte.setTIP("네트워크 장비의 MAC Learning 과정을 악용하기 위해, 위조 MAC 을 뿌려서 네트워크 장비의MAC Table 을 위조하면,\n악성행위(Gateway IP, DNS 위조 등)를 할 수 있으므로 차단 설정이 필요함");

		boolean result = true;
		String status = "";

		ArrayList<String> list = finder.searchKeyword("switchport");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// Global switchport lines containing "system" are shown as context only and never
			// affect the result.
			if (line.contains("system")) {
				status += line + "\n";
			}
		}

		status += "\n■ 활성화된 Interface의 switchport 설정\n\n";
		try {
			ArrayList<String[]> list2 = finder.findSubOption("interface", "shutdown");
			Iterator<String[]> itr2 = list2.iterator();
			while (itr2.hasNext()) {
				String[] line = itr2.next();
				// A null second element means the interface block has no shutdown line, so it is
				// treated as active, as is an explicit "no shutdown".
				if (line[1] == null || line[1].contains("no shutdown")) {
					String[] words = line[0].split(" ");
					// The interface name is the second word of the header line, for example
					// "Ethernet1/1" from "interface Ethernet1/1".
					String ifName = words[1];
					status += "interface " + ifName;
					// The switchport options are looked up again for every active interface and
					// matched by its exact header text.
					ArrayList<String[]> list3 = finder.findSubOption("interface", "switchport");
					Iterator<String[]> itr3 = list3.iterator();
					while (itr3.hasNext()) {
						String[] line2 = itr3.next();
						if (line2[0].trim().equals("interface " + ifName)) {
							// An active interface with no switchport option fails the whole item.
							if (line2[1] == null) {
								result = false;
								status += "\n switchport 설정 없음";
							} else {
								status += "\n " + line2[1];
							}
						}
					}
					status += "\n\n";
				}
			}
		} catch (NullPointerException e) {
			result = false;
		}

		status += "\n";
		list = finder.searchKeyword("eth_port_sec");
		itr = list.iterator();
		// Only the first eth_port_sec match is reported, as evidence; it does not change the
		// result.
		if (itr.hasNext()) {
			String line = itr.next();
			status += line + "\n";
		} else {
			status += "eth_port_sec 설정 없음";
		}

		setResult(dte, result, status);
	}
}
