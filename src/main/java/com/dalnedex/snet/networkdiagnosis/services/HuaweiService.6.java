package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each diagN_M method checks one item. It fills a DiagnosisTagEntity with fixed item text, judges
 * the config through finder, and hands the entity to a setResult variant.
 */
public class HuaweiService extends Service {

	 /**
	 * <p>항목 코드: CHUW0608</p>
	 * <p>항목 분류: 6.환경설정 점검</p>
	 * <p>항목 명: 6.08 BOOTP 서비스 제한여부</p>
	 * <p>항목 중요도: M</p>
	 * <p>항목 내용: Bootp 서비스를 시행하지 않으면 양호</p>
	 * <p>양호 판단 기준: Bootp 서비스를 사용하지 않으면 양호</p>
	 */
	@SuppressWarnings("Duplicates")
	public void diag6_8() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		// The item's score is added to the total before the config is examined, so a checked item
		// counts toward the total whether it passes or fails.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CHUW0608");

		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.08 BOOTP 서비스 제한여부");
		dte.setITEM_GRADE("M");

		dte.setSTANDARD("Bootp 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("기본값으로 비활성화 되어 있음");
		dte.setTIP("BOOTP는 디스크가 없는 네트워크 장비가 자동으로 IP 주소를 받게 구성하여 사용자의 PC 설정 없이도 부트되는 운영체제를 가질 수 있게 해주는 프로토콜(DHCP 이전에 설계)이다. \n그러나 시스템이나 네트워크 공격자의 공격루트로 활용될 수 있기 때문에 BOOTP Server 의 비활성화를 필요함.");
		boolean result = true;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("bootp");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// Any line returned for the keyword counts as the service being configured and fails
			// the item. With no lines, result stays true.
			result = false;
			status += line + "\n";
		}
		// This runs only when nothing was found, so the report shows an explicit "not configured"
		// note instead of a blank status.
		if(status == ""){
			status = "bootp 설정 없음"; 
		}
		setResult(dte, result, status);
	}

	 /**
	 * <p>항목 코드: CHUW0609</p>
	 * <p>항목 분류: 6.환경설정 점검</p>
	 * <p>항목 명: 6.09 ARP Proxy 서비스 제한여부</p>
	 * <p>항목 중요도: M</p>
	 * <p>항목 내용: ARP Proxy 서비스를 사용하지 않으면 양호</p>
	 * <p>양호 판단 기준: ARP Proxy 서비스를 사용하지 않으면 양호</p>
	 */
	@SuppressWarnings("Duplicates")
	public void diag6_9() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CHUW0609");

		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.09 ARP Proxy 서비스 제한여부");
		dte.setITEM_GRADE("M");

		dte.setSTANDARD("ARP Proxy 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("기본값으로 비활성화 되어 있음");
		dte.setTIP("Default Gateway를 설정하지 않은 장비에게 ARP 서비스를 제공하는 역할을 하게 하는 기능으로, \n호스트가 목적지 IP에 대한 MAC Address를 요청하면 Proxy ARP를 설정한 네트워크 장비가 이에 응답하여 자신의 주소를 목적지 주소인 것처럼 전송해주는 중간자 역할을 하게 된다.\n네트워크 장비에 이 설정이 있는 경우 공격자는 MAC 을 위조하여 Proxy ARP를 요청하여 라우터의 응답을 보고 \n통신(패킷)을 가로채기, 위변조 등 악성 행위가 가능하므로, 모든 장비에 Gateway 설정을 하고, 이 기능을 disable하는 것을 필요함.");
		boolean result = true;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("arp-proxy");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// Same rule as the BOOTP check: any arp-proxy line fails the item, and each such line
			// is listed in status.
			result = false;
			status += line + "\n";
		}
		if(status == ""){
			status = "ARP Proxy 설정 없음"; 
		}
		setResult(dte, result, status);
	}

	 /**
	 * <p>항목 코드: CHUW0610</p>
	 * <p>항목 분류: 6.환경설정 점검</p>
	 * <p>항목 명: 6.10 uRPF(Unicast Reverse-Path Forwarding) 기능 설정</p>
	 * <p>항목 중요도: M</p>
	 * <p>항목 내용: uRPF 기능이 설정되어 있으면 양호</p>
	 * <p>양호 판단 기준: uRPF 기능이 설정되어 있으면 양호</p>
	 */
	@SuppressWarnings("Duplicates")
	public void diag6_10() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CHUW0610");

		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.10 uRPF(Unicast Reverse-Path Forwarding) 기능 설정");
		dte.setITEM_GRADE("M");

		dte.setSTANDARD("uRPF 기능이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("system-view\ninterface g0/0/xx\nurpf strict allow-default-route\n※Port 1 ~ 24번까지 적용.\ndefault 로 disable 되어 있음.");
		dte.setTIP("uRPF는 DDoS 나 SYN Flooding 공격 등에서 추적을 피하거나 공격 효과를 극대화하기 위해서 \n존재하지 않는 IP 로 Source IP 를 위조하는 기법을 식별하여 차단할 수 있는 기능이다. \n라우터가 패킷을 받았을 때 Source IP 가 들어온 인터페이스를 통해서 통신 경로가 있는지를 확인하여 경로가 확인되지 않으면 \nSpoofing 패킷으로 판단하고 차단하는 설정이므로 uRPF 기능의 활성화를 필요함.");
		boolean result = true;
		String status = "";

		try{
			ArrayList<String[]> list = finder.findSubOption("interface", "allow-default-route");
			Iterator<String[]> itr = list.iterator();
			while (itr.hasNext()) {
				String[] line = itr.next();
				// For "interface GigabitEthernet0/0/5", words[1] is "GigabitEthernet0/0/5", the
				// interface name after the keyword.
				String[] words = line[0].split(" ");
				if(line[0].contains("interface GigabitEthernet")){
					Integer port = 0;
					// port number is the part after the last '/' of the interface name
					port = Integer.parseInt(words[1].substring(words[1].lastIndexOf('/')+1));
					// Only interface numbers 0 through 23 inclusive are judged, which is 24
					// interfaces. For example, "GigabitEthernet0/0/5" gives 5 and is judged, while
					// "GigabitEthernet0/0/30" gives 30 and is skipped.
					if(port >= 0 && port <= 23) {
						// A null second element means the interface block has no line matching
						// "allow-default-route". Such an interface is reported as having no uRPF
						// setting.
						if (line[1] == null) {
							result = true;
							status += line[0] + "\n uRPF 설정 없음\n";
						} else {
							// A matching line that lacks the full strict-mode command fails the
							// item, so a loose mode or any other variant does not pass. Such lines
							// are still listed in status.
							if(!line[1].contains("urpf strict allow-default-route")){
								result = false;
							}
							status += line[0] + "\n " + line[1] + "\n";
						}
					}
				}
			}
		}catch (NullPointerException e) {
			// If a NullPointerException is raised anywhere while reading the interface results,
			// the item is judged not compliant. Any status gathered before the exception is kept.
			result = false;
		}

		setResult(dte, result, status);
	}

	 /**
	 * <p>항목 코드: CHUW0611</p>
	 * <p>항목 분류: 6.환경설정 점검</p>
	 * <p>항목 명: 6.11 불필요한 Traceroute 및 ICMP 차단</p>
	 * <p>항목 중요도: M</p>
	 * <p>항목 내용: 장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호</p>
	 * <p>양호 판단 기준: 장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호</p>
	 */
	public void diag6_11() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// Unlike the checked items, this score is never added through se.addTOTAL_COUNT, so this
		// manually judged item stays out of the total.
		dte.setVUL_SCORE(2);

		dte.setCODE("CHUW0611");

		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.11 불필요한 Traceroute 및 ICMP 차단");
		dte.setITEM_GRADE("M");

		dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : IBN 상에서 Node down 에 관련한 경보 발생시 활용됨으로 서비스 차단 불가 ]");
		dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에, \n반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");
		setResultR(dte, "※ IBN 상에서 Node down 에 관련한 경보 발생시 활용됨으로 서비스 차단 불가");
	}

	 /**
	 * <p>항목 코드: CHUW0612</p>
	 * <p>항목 분류: 6.환경설정 점검</p>
	 * <p>항목 명: 6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단</p>
	 * <p>항목 중요도: M</p>
	 * <p>항목 내용: WAN 구간 장비에 사설IP가 출발지인 패킷을 차단하는 설정이 있으면 양호</p>
	 * <p>양호 판단 기준: WAN 구간 장비에 사설IP가 출발지인 패킷을 차단하는 설정이 있으면 양호</p>
	 */
	public void diag6_12() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// This score is also not added to the total, and the item is recorded as not applicable
		// without reading the config.
		dte.setVUL_SCORE(2);

		dte.setCODE("CHUW0612");

		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단");
		dte.setITEM_GRADE("M");

		dte.setSTANDARD("WAN 구간 장비에 사설IP가 출발지인 패킷을 차단하는 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : LAN구간 장비임으로 해당사항 없음 ]");
		dte.setTIP("WAN 구간에 있는 장비는 외부망에서 사설IP 가 출발지인 패킷이 들어올 수 없으므로, 차단 설정이 필요함.");
		setResultNA(dte);
	}

	 /**
	 * <p>항목 코드: CHUW0701</p>
	 * <p>항목 분류: 7.로그 관리</p>
	 * <p>항목 명: 7.01 SNMP 로깅여부</p>
	 * <p>항목 중요도: L</p>
	 * <p>항목 내용: SNMP 가 원격 Logging 으로 설정되어 있으면 양호</p>
	 * <p>양호 판단 기준: SNMP 가 원격 Logging 으로 설정되어 있으면 양호</p>
	 */
	@SuppressWarnings("Duplicates")
	public void diag7_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1); //3-2-1
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CHUW0701");

		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.01 SNMP 로깅여부");
		dte.setITEM_GRADE("L");

		dte.setSTANDARD("SNMP 가 원격 Logging 으로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("가. SNMP TRAP 설정 방법\n[Quidway] snmp-agent trap enable\n[Quidway] snmp-agent target-host trap address udp-domain 203.0.113.252 params securitynam");
		dte.setTIP("SNMP TRAP 으로 네트워크 장비의 시스템과 트래픽 정보 등을 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SNMP 로깅 서비스의 설정이 필요함.");
		// Two separate flags are kept because both trap enabling and a trap target host must
		// appear. Either one alone fails the item.
		boolean[] result = {false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp-agent");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("snmp-agent trap enable")) {
				result[0] = true;
				status += line + "\n";
			}
			if (line.contains("snmp-agent target-host trap address udp-domain")) {
				result[1] = true;
				status += line + "\n";
			}
		}
		// The two flags can be set by different lines in any order. Only both together pass.
		setResult(dte, result[0] && result[1], status);

	}

	 /**
	 * <p>항목 코드: CHUW0702</p>
	 * <p>항목 분류: 7.로그 관리</p>
	 * <p>항목 명: 7.02 SYSLOG 원격 로깅 여부</p>
	 * <p>항목 중요도: H</p>
	 * <p>항목 내용: Syslog 가 원격 Logging 으로 설정되어 있으면 양호</p>
	 * <p>양호 판단 기준: Syslog 가 원격 Logging 으로 설정되어 있으면 양호</p>
	 */
	@SuppressWarnings("Duplicates")
	public void diag7_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3); //3-2-1
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CHUW0702");

		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.02 SYSLOG 원격 로깅 여부");
		dte.setITEM_GRADE("H");

		dte.setSTANDARD("Syslog 가 원격 Logging 으로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("Info-center 기능 활성화를 통한 시스템 로깅 사용\n[Quidway] info-center enable");
		dte.setTIP("SYSLOG 로 네트워크 장비의 이벤트를 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 \nSYSLOG 원격 로깅 서비스의 설정이 필요함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("info-center");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// Only loghost lines count as remote logging, so "info-center enable" by itself leaves
			// the item failing with an empty status.
			if(line.contains("info-center loghost")) {
				result = true;
				status += line + "\n";
			}
		}
		setResult(dte, result, status);
	}
}
