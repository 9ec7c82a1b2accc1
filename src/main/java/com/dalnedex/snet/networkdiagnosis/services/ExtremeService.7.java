package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each diag method builds one report entry for an Extreme device and hands it to setResult or
 * setResultNA; the branches on os expect "ExtremeXOS" or "Extremeware".
 */
public class ExtremeService extends Service {

	/**
	 * Starts empty, and no os branch matches the empty string, so checks that depend on it fall
	 * through to their defaults.
	 */
	String os = "";

	// tcp/udp small service
	public void diag6_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CETM0605");
		
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		
		dte.setITEM_NAME("6.05 TCP/UDP “small service” 제한");
		
		dte.setITEM_GRADE("H");
		
		dte.setSTANDARD("TCP/UDP small service를 사용하지 않으면 양호");
		
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		
		dte.setTIP("DoS 공격의 대상이 될 수 있는 기본적인 서비스[echo(7/tcp_udp), discard(9/ tcp_udp), \n" + 
				"daytime(13/ tcp_udp), chargen(19/ tcp_udp)]는\n" + 
				" 네트워크 장비에서 일반적으로 사용되지 않으므로 서비스 비활성화를 필요함");
		
		// not supported by the device: reported as N/A
		setResultNA(dte);
	}

	// neighbour discovery (EDP) service
	public void diag6_6() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		// Only scored items add their score to the total; diag6_5 and diag6_10 skip this because
		// they are reported as N/A.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		// code
		dte.setCODE("CETM0606");
		
		// item group name
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		
		// item name
		dte.setITEM_NAME("6.06 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부");
		
		// item grade
		dte.setITEM_GRADE("M");
		
		dte.setSTANDARD("해당하는 서비스를 사용하지 않으면 양호");
		
		// edp port all
		dte.setCOUNTERMEASURE("disable edp port all");
				
		dte.setTIP("CDP(Cisco Discovery Protocol), EDP(Extreme Discovery Protocol),\n" + 
					"FDP(Foundry Discovery Protocol : Brocade) 등 벤더별로 \n장비의 모델명, OS 버전정보 등 다양한 정보를 인접 장비간에 공유하는 기능 비활성화를 필요함.");
		
		boolean result = true;
		String status = "";

		// [ diagnose ]
		special:
			for(;;) {
				String edp = this.getEdp();
				
				// output ending with the command itself: fall back to the configuration lines
				if (edp.trim().endsWith("show edp")) {
					// [ search "edp" ]
					ArrayList<String> list = finder.searchKeyword("edp");
		
					Iterator<String> itr = list.iterator();
					String line = "";
					while(itr.hasNext()) {
						line = itr.next();
						
						if (line.contains("edp port")) {
							// Any "edp port" line that starts with "enable" fails the item, and a
							// later line never resets it; every matching line is still added to
							// the status.
							if (line.startsWith("enable")) result = false;
							status += line + "\n";
						}
					}
		
					// The == check against "" only holds while status is the original literal,
					// which it is when no line was appended; then the item fails as unverifiable
					// instead of passing.
					if (status == "") {
						result = false;
						status = "서비스 사용 여부 확인 불가";
					}
													
					break special;
		
				} else {
					// cut off the next command echoed after the port list
					if (edp.contains("EDP enabled on ports\t:show")) edp = edp.substring(0, edp.indexOf("EDP enabled on ports\t:") + 22);
		
					// os is compared with ==, so only the identical String instance matches; if it
					// is neither value, result stays true and the raw EDP output becomes the
					// status.
					if (os == "ExtremeXOS") {
						// no ports listed after the colon means EDP is off
						if (edp.trim().endsWith("ports\t:")) result = true; 
						else result = false;
					} else if (os == "Extremeware") {
						// On Extremeware any occurrence of "enabled" in the output fails the item;
						// otherwise result keeps its initial true.
						if (edp.contains("enabled")) result = false;
					}
					
					status = edp;					
					
					break special;
				}
			}
		
		// [ passed ]
		setResult(dte, result, status);
	}

	// ntp service
	public void diag6_7() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		// code
		dte.setCODE("CETM0607");
		
		// item group name
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		
		// item name
		dte.setITEM_NAME("6.07 NTP(Network Time Protocol) 서비스 사용 여부");
		
		// item grade
		dte.setITEM_GRADE("H");
		
		dte.setSTANDARD("NTP 서비스 사용 시 신뢰할 수 있는 NTP 서버와만 연동 되어 있으면 양호\n" + 
					"단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호");
		
		dte.setCOUNTERMEASURE(	"■ SNTP 서비스 설정\n" + 
						"1. 관리자 모드로 접속한다.\n" + 
						"enable sntp-client\n\n" + 

						"■ SNTP 서버 설정\n" +
						"1. ExtremeWare : config sntp-client [primary | secondary] server [<ipaddress> | <host_name>]\n" + 
						"2. ExtremeXOS  : configure sntp-client [primary | secondary] <host-name or ip> {vr<vr_name>}");
				
		dte.setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써\n" + 
					"접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능이므로 NTP 활성화가 필요함");
		

		// [0]: client enabled, [1]: server configured
		boolean[] result = {false, false};
		String status = "";
		
		// [ search "sntp-client" ]
		ArrayList<String> list = finder.searchKeyword("sntp-client");

		Iterator<String> itr = list.iterator();
		String line = "";
		while(itr.hasNext()) {
			line = itr.next();
			
			if (line.contains("enable sntp-client")) {
				result[0] = true;
				status += line + "\n";
			}
			
			if (line.contains("configure sntp-client primary") ||
					line.contains("configure sntp-client secondary")) {
				result[1] = true;
				status += line + "\n";
			}
		}

	    // [ passed ]
		if (result[0] && result[1]) setResult(dte, true, status);
		else setResult(dte, false, "disable sntp-client");
	}

	// bootp service
	public void diag6_8() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		// code
		dte.setCODE("CETM0608");
		
		// item group name
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		
		// item name
		dte.setITEM_NAME("6.08 BOOTP 서비스 제한여부");
		
		// item grade
		dte.setITEM_GRADE("M");
		
		dte.setSTANDARD("Bootp 서비스를 사용하지 않으면 양호");
		
		dte.setCOUNTERMEASURE("disable bootprelay");
		
		dte.setTIP(	"BOOTP는 디스크가 없는 네트워크 장비가 자동으로 IP 주소를 받게 " + 
					"구성하여 사용자의 PC 설정 없이도 부트되는 운영체제를 가질 수 있게 해주는 " + 
					"프로토콜(DHCP 이전에 설계)이다. \n" + 
					"그러나 시스템이나 네트워크 공격자의 공격루트로 활용될 수 있기 때문에 " + 
					"BOOTP Server 의 비활성화를 필요함.");

		boolean result = true;
		String status = ""; 
		
		// [ diagnose ]
		if (os == "ExtremeXOS") {
			ArrayList<String> list = finder.searchKeyword("Bootprelay");

			Iterator<String> itr = list.iterator();
			String line = "";
			while(itr.hasNext()) {
				line = itr.next();
				
				if (line.contains("Bootprelay : ")) {
					// The last Bootprelay line wins, since each match overwrites result; a line
					// containing neither word is ignored.
					if (line.contains("Enabled")) {
						result = false;
						status += line + "\n";
					} else if (line.contains("Disabled")) {
						result = true;
						status += line + "\n";
					}
				}
			}

		} else if (os == "Extremeware") {
			ArrayList<String> list = finder.searchKeyword("bootprelay");

			Iterator<String> itr = list.iterator();
			String line = "";
			while(itr.hasNext()) {
				line = itr.next();

				// Whole-line case-insensitive match, so commands with extra arguments are not
				// counted; the last matching line decides the result.
				if (line.trim().equalsIgnoreCase("enable bootprelay")) {
					result = false;
					status += line + "\n";
				} else if (line.trim().equalsIgnoreCase("disable bootprelay")) {
					result = true;
					status += line + "\n";
				}
			}

		}
			
		// With no matching lines result is still true, so a missing bootprelay setting passes.
		if (status == "") status = "bootp 설정이 없으므로 양호\n";
		
		// [ passed ]
		setResult(dte, result, status);
	}

	// arp proxy service
	public void diag6_9() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		// code
		dte.setCODE("CETM0609");
		
		// item group name
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		
		// item name
		dte.setITEM_NAME("6.09 ARP Proxy 서비스 제한여부");
		
		// item grade
		dte.setITEM_GRADE("M");
		
		dte.setSTANDARD("ARP Proxy 서비스를 사용하지 않으면 양호");
		
		dte.setCOUNTERMEASURE("ARP Proxy 설정 제거\n" + 
						"1. 관리자 모드로 접속한다.\n" + 
						"2. configure iparp delete proxy [<ip address> {<mask>} | all]");
		
		dte.setTIP("Default Gateway를 설정하지 않은 장비에게 ARP 서비스를 제공하는 역할을 하게 하는 기능으로, \n" + 
					"호스트가 목적지 IP에 대한 MAC Address를 요청하면 Proxy ARP를 설정한 네트워크 장비가 이에 응답하여 자신의 주소를 목적지 주소인 것처럼 전송해주는 중간자 역할을 하게 된다.\n" + 
					"네트워크 장비에 이 설정이 있는 경우 공격자는 MAC 을 위조하여 Proxy ARP를 요청하여 라우터의 응답을 보고 \n" + 
					"통신(패킷)을 가로채기, 위변조 등 악성 행위가 가능하므로, 모든 장비에 Gateway 설정을 하고, 이 기능을 disable하는 것을 필요함.");

		boolean result = true;
		String status = "";

		ArrayList<String> list = finder.searchKeyword("proxy");
		Iterator<String> itr = list.iterator();
		String line = "";
		while(itr.hasNext()) {
			line = itr.next();
			// Any proxy ARP entry fails the item; without one the item passes.
			if (line.contains("iparp add proxy")) {
				result = false;
				status += line + "\n";
			}
		}

		if (status == "") status = "ARP Proxy 설정이 없으므로 양호\n";

		// [ passed ]
		setResult(dte, result, status);
	}

	// uRPF
	public void diag6_10() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		
		// code
		dte.setCODE("CETM0610");
		
		// item group name
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		
		// item name
		dte.setITEM_NAME("6.10 uRPF(Unicast Reverse-Path Forwarding) 기능 설정");
		
		// item grade
		dte.setITEM_GRADE("M");
		
		dte.setSTANDARD("uRPF 기능이 설정되어 있으면 양호");
		
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
				
		dte.setTIP("uRPF는 DDoS 나 SYN Flooding 공격 등에서 추적을 피하거나 공격 효과를 극대화하기 위해서 \n" + 
					"존재하지 않는 IP 로 Source IP 를 위조하는 기법을 식별하여 차단할 수 있는 기능이다. \n" + 
					"라우터가 패킷을 받았을 때 Source IP 가 들어온 인터페이스를 통해서 통신 경로가 있는지를 확인하여 경로가 확인되지 않으면 \n" + 
					"Spoofing 패킷으로 판단하고 차단하는 설정이므로 uRPF 기능의 활성화를 필요함.");

		// not supported by the device: reported as N/A
		setResultNA(dte);
	}

}
