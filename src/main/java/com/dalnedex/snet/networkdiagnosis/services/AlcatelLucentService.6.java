package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;

public class AlcatelLucentService extends Service {

	String sVer = "";

	/*
	 * 6.9 ARP Proxy 서비스 제한여부
	 * 그룹명 : 6. 환경설정 점검
	 * 등급 : M
	 */
	public void diag6_9() {
		// Each automatic item adds its score to the total before it is judged, so the total counts
		// the item whatever the outcome.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());


		dte.setCODE("CACT0609");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.09 ARP Proxy 서비스 제한여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("ARP Proxy 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("ARP Proxy 설정 제거\n" +
				"no local-proxy-arp\n" +
				"no remote-proxy-arp\n" +
				"참고로 11.0.R4버전에서는 Default로 disabled 상태로 적용되어 있음");
		dte.setTIP("Default Gateway를 설정하지 않은 장비에게 ARP 서비스를 제공하는 역할을 하게 하는 기능으로, \n" +
				"호스트가 목적지 IP에 대한 MAC Address를 요청하면 Proxy ARP를 설정한 네트워크 장비가 이에 응답하여 자신의 주소를 목적지 주소인 것처럼 전송해주는 중간자 역할을 하게 된다.\n" +
				"네트워크 장비에 이 설정이 있는 경우 공격자는 MAC 을 위조하여 Proxy ARP를 요청하여 라우터의 응답을 보고 \n" +
				"통신(패킷)을 가로채기, 위변조 등 악성 행위가 가능하므로, 모든 장비에 Gateway 설정을 하고, 이 기능을 disable하는 것을 필요함.");

		boolean result = true;
		String status = "";

		// The version string must match exactly. Every other version, including an empty one,
		// falls through to the configuration search.
		if ("11.0.R4".equals(sVer)) {
			status = "11.0.R4 버전에서는 Default로 disabled 적용되어 있으므로 해당 설정이 없어도 양호";
		} else {
			boolean bDefault = false;
			ArrayList<String> list;
			list = finder.searchKeyword("ALCATEL");
			Iterator<String> itr = list.iterator();
			// only the first line found for the vendor keyword is checked
			if (itr.hasNext()) {
				String line = itr.next();
				if (line.contains("SR 7750")) {
					bDefault = true;
				}
			}
			if (bDefault) {
				status = "ALCATEL SR 7750 장비의 경우 디폴트로 양호";
			} else {
				list = finder.searchKeyword("local-proxy-arp");
				itr = list.iterator();
				while (itr.hasNext()) {
					String line = itr.next();
					// Any line holding "no" anywhere is taken as a disabled setting, not only
					// lines that start with the "no" form.
					if (!(line.contains("no")) && line.contains("local-proxy-arp")) {
						result = false;
						status += line + "\n";
					}
				}
				list = finder.searchKeyword("remote-proxy-arp");
				itr = list.iterator();
				while (itr.hasNext()) {
					String line = itr.next();
					if (!(line.contains("no")) && line.contains("remote-proxy-arp")) {
						result = false;
						status += line + "\n";
					}
				}
			}
		}
		setResult(dte, result, status);
	}

	/*
	 * 6.10 uRPF(Unicast Reverse-Path Forwarding) 기능 설정
	 * 그룹명 : 6. 환경설정 점검
	 * 등급 : M
	 */
	public void diag6_10() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());


		dte.setCODE("CACT0610");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.10 uRPF(Unicast Reverse-Path Forwarding) 기능 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("uRPF 기능이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("1. A:AR>config>service# ies 10 customer 1 create\n" +
				"2. A:AR>config>service>ies# interface \"x/x/x\" create\n" +
				"3. A:AR>config>service>ies>if$ urfp-check\n※ 단, 해당 장비가 이중화 구성 시는 KISA 필요안(2005.5)에 의거 허용함");
		dte.setTIP("uRPF는 DDoS 나 SYN Flooding 공격 등에서 추적을 피하거나 공격 효과를 극대화하기 위해서 \n" +
				"존재하지 않는 IP 로 Source IP 를 위조하는 기법을 식별하여 차단할 수 있는 기능이다. \n" +
				"라우터가 패킷을 받았을 때 Source IP 가 들어온 인터페이스를 통해서 통신 경로가 있는지를 확인하여 경로가 확인되지 않으면 \n" +
				"Spoofing 패킷으로 판단하고 차단하는 설정이므로 uRPF 기능의 활성화를 필요함.");

		boolean result = false;
		String status = "";
		ArrayList<String> list;
		list = finder.searchKeyword("urpf-check");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// Any single line holding the keyword makes the item pass. When there are several
			// matches, status keeps only the last one.
			result = true;
			status = line + "\n";
		}
		setResult(dte, result, status);
	}

	/*
	 * 6.11 불필요한 Traceroute 및 ICMP 차단
	 * 그룹명 : 6. 환경설정 점검
	 * 등급 : M
	 */
	public void diag6_11() {
		// This item does not add its score to the total, unlike the automatic items, and is
		// reported through setResultR as a manual item.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);


		dte.setCODE("CACT0611");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.11 불필요한 Traceroute 및 ICMP 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
		dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에, \n" +
				"반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");
		setResultR(dte);
	}

	/*
	 * 6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단
	 * 그룹명 : 6. 환경설정 점검
	 * 등급 : M
	 */
	public void diag6_12() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());


		dte.setCODE("CACT0612");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("WAN 구간 장비에 사설IP가 출발지인 패킷을 차단하는 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
		dte.setTIP("WAN 구간에 있는 장비는 외부망에서 사설IP 가 출발지인 패킷이 들어올 수 없으므로, 차단 설정이 필요함.");
		boolean[] result = {false, false, false};
		String status = "";
		ArrayList<String> list;
		list = finder.searchKeyword("src-ip");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// Checks run in this order, so a line naming more than one range counts only for the
			// first range it names.
			if (line.contains("10.0.0.0")) {
				result[0] = true;
				// This substring is taken from where "src-ip" starts, which is safe because the
				// search keyword guarantees "src-ip" appears. A later match for any range
				// overwrites status, so only the last match shows.
				status = line.substring(line.indexOf("src-ip"))+"\n";
			}
			else if (line.contains("172.16.0.0")) {
				result[1] = true;
				status = line.substring(line.indexOf("src-ip"))+"\n";
			}
			else if (line.contains("192.168.0.0")) {
				result[2] = true;
				status = line.substring(line.indexOf("src-ip"))+"\n";
			}
		}
		status+="\n";
		if(result[0]==false) status+= "10.0.0.0 차단 설정 없음\n";
		if(result[1]==false) status+= "172.16.0.0 차단 설정 없음\n";
		if(result[2]==false) status+= "192.168.0.0 차단 설정 없음\n";
		status+="\n";
		if(result[0]==false || result[1]==false || result[2]==false) status+= "※ WAN 구간 장비인 경우 사설IP가 출발지인 패킷을 차단 설정할 것을 권고함\n" +
				"  WAN 구간 장비가 아닌 경우 변경사유에 WAN 구간 장비 여부와 함께 N/A 요청";
		// The item passes only when all three private ranges have a matching line.
		setResult(dte, result[0] && result[1] && result[2], status);
	}

	/*
	 * 7.01 SNMP 로깅여부
	 * 그룹명 : 7. 로그 관리
	 * 등급 : L
	 */
	public void diag7_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());


		dte.setCODE("CACT0701");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.01 SNMP 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP 가 원격 Logging 으로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("1. A:A7750>config# log syslog 1 address yyy.yyy.yyy.yyy\n" +
				"2. A:A7750>config# log log-id 1 time-format local\n" +
				"3. A:A7750>config# log log-id 1 from main\n" +
				"4. A:A7750>config# log log-id 1 to syslog 1\n" +
				" ※ ACL 설정은 5.4 SNMP 접근 통제 사용 참고");
		dte.setTIP("SNMP TRAP 으로 네트워크 장비의 시스템과 트래픽 정보 등을 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n" +
				"내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SNMP 로깅 서비스의 설정이 필요함.");
		boolean result = false;
		String status = "";

		String data = getMap("Log Configuration");
		// The cut ends after the dashed marker, 51 characters long (the 50-character string plus
		// one). If the marker is absent, indexOf gives -1 and the end becomes 50, which throws
		// when the section is shorter than 50 characters.
		status = data.substring(0, data.indexOf("#--------------------------------------------------") + 51) + "\n";
		Scanner scanner = new Scanner(data);
		while (scanner.hasNextLine()) {
			String line = scanner.nextLine();
			if (line.contains("snmp-trap-group")) status += line + "\n";
			// Only trap-target lines decide the result. snmp-trap-group lines are copied into
			// status for context only.
			if (line.contains("trap-target")) {
				result = true;
				status += line + "\n";
			}
		}
		setResult(dte, result, status);
	}

	/*
	 * 7.02 SYSLOG 원격 로깅 여부
	 * 그룹명 : 7. 로그 관리
	 * 등급 : H
	 */
	public void diag7_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());


		dte.setCODE("CACT0702");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.02 SYSLOG 원격 로깅 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Syslog 가 원격 Logging 으로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("1. 관리자모드로 접속한다.\n" +
				"2. enable syslog\n" +
				"3. configure syslog {add} <hostname/ip> [local0 ... local7]\n※ syslog 서비스의 기본 상태는 Disabled");
		dte.setTIP("SYSLOG 로 네트워크 장비의 이벤트를 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n" +
				"내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 \n" +
				"SYSLOG 원격 로깅 서비스의 설정이 필요함.");
		boolean result = false;
		String status = "";

		String data = getMap("Log Configuration");
		// The header cut here works the same way as in 7.01: it ends after the marker, falling
		// back to the first 50 characters when the marker is absent.
		status = data.substring(0, data.indexOf("#--------------------------------------------------") + 51) + "\n";
		Scanner scanner = new Scanner(data);
		while (scanner.hasNextLine()) {
			String line = scanner.nextLine();
			// The match relies on leading spaces, so only lines at this indentation count. A
			// change in the indentation of the configuration dump changes the outcome.
			if (line.contains("        syslog")) status += line + "\n";
			if (line.contains("            address")) {
				result = true;
				status += line + "\n";
			}
		}
		setResult(dte, result, status);
	}
}
