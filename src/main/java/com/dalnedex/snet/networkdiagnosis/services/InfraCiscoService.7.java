package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class InfraCiscoService extends Service {

	/**
	 * Stays 0 unless something else assigns it; at 0 none of the version branches below match, so
	 * only the configuration lines decide the result.
	 */
	double ver = 0; // IOS version, compared against the known default behaviours
	
	public void diag5_15() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		// The score is added to the total before the check runs, so every executed item counts
		// toward the total whatever its outcome.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KCSC0515");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.15 Directed-broadcast 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Directed Broadcasts가 제한된 경우 양호");
		dte.setCOUNTERMEASURE("1. Smurf Attack 공격 예방\n다량의 ICMP 패킷(Echo Request Packe)을 특정 네트워크나 Broadcast 주소로 보낼 때 응답 받을\n패킷의 Source 주소를 공격 대상 IP로 속여 대상 호스트를 공격할 수 있음\n라우터가 공격의 경로에 있으면 특정 네트워크나 Broadcast로 보내지는 ICMP 패킷을 차단하여 예방\nRouter# config terminal\nRouter(config)# acces-list 108 deny icmp any host 1.1.1.255\n(1.1.1.0/24 의 broadcast address인 1.1.1.255 ICMP 차단)\nRouter(config)# access-list 108 deny icmp any host 1.1.1.0\n(1.1.1.0/24 의 network address인 1.1.1.0 ICMP 차단)\n2. Directed Broadcast 차단\nCisco IOS는 내부 사용자가 외부 네트워크의 Broadcast 주소로 요청할 수 없도록 이와 관련된 설정이\n이미 Default로 Disable 되어 있으나 낮은 버전은 직접 설정 필요\nRouter# config terminal\nRouter(config)# interface fastethernet 0/1\nRouter(config-line)# no ip directed-Broadcast.");
		dte.setTIP("Directed Broadcast는 Dos(Denial Of Service)의 일종인 Smurf 공격에 주로 쓰이는 방식으로\n목표지점에 도달하기 전까지 Unicast 방식으로 전송되다가 최종 라우터를 통과할 때\n비로소 Directed Broadcast를 알아볼 수 있으므로 장치별로 이러한 패킷을 제한할 수 있도록 설정하여야 함.");
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("directed-broadcast");
		
		for (Iterator<String> itr = list.iterator(); itr.hasNext();) {
			String line = itr.next();
			
			if (line.contains("no ip directed-broadcast")) {
				result = true;
				status = status + line + "\n";
			}
		}
		
		// Exact double equality works here only because ver holds literal minor versions such as
		// 12.4; a value like 12.41 matches no branch and falls through to the plain config result.
		if ((result != true) && (ver == 12.0 || ver == 12.1 || ver == 12.2 || ver == 12.3 || ver == 12.4 || ver == 15.0)) {
			// With no explicit line found, these versions pass because their default already
			// blocks directed broadcasts; the message lists 12.1 onward although 12.0 also passes.
			setResult(dte, true, "관련 설정 없음\n" +
								 "Default disabled : Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0\n" +
								 "현재 버전 : " + ver
					 );
		} else if ((result != true) && (ver == 11.1 || ver == 11.2 || ver == 11.3)) {
			// These older versions forward directed broadcasts by default, so a missing line fails
			// the check.
			setResult(dte, false, "관련 설정 없음\n" +
								  "Default enabled : Ver 11.1, Ver 11.2, Ver 11.3\n" +
								  "현재 버전 : " + ver
					 );
		} else {
			// Any other version, or an explicit "no ip directed-broadcast" line, is judged on the
			// config alone; an empty keyword list gives false with an empty status.
			setResult(dte, result, status);
		}
	} 
	
	public void diag5_16() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KCSC0516");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.16 Source 라우팅 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("IP Source Routing이 제한되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("IP Source Routing 차단\nRouter# config terminal\nRouter(config)# no ip source-route\nRouter(config)# ^Z");
		dte.setTIP("라우터에서 패킷의 목적지에 따라 패킷을 라우팅하는 것이 기본이지만,\n때에 따라 송신 측에서 라우팅 경로 정보를 송신 데이터에 포함해 라우팅시키는 방법을 사용하는 경우가 있음.\n거의 사용하지 않는 방법이지만 내부의 라우팅 경로를 파악하여 라우팅 이 되지 않는 중요 서버로 접근할 수 있으므로\n소스 라우팅을 기본적으로 차단하여야 함.");
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("source-route");
		
		for (Iterator<String> itr = list.iterator(); itr.hasNext();) {
			String line = itr.next();
			
			if (line.contains("no ip source-route")) {
				result = true;
				status = status + line + "\n";
			}
		}
		
		
		// Every listed version enables source routing by default, so without an explicit "no ip
		// source-route" the item fails regardless of version.
		if ((result != true) && (ver == 11.1 || ver == 11.2 || ver == 11.3 || ver == 12.0 || ver == 12.1 || ver == 12.2 || ver == 12.3 || ver == 12.4 || ver == 15.0)) {
			setResult(dte, false, "관련 설정 없음\n" +
								  "Default enabled : Ver 11.1, Ver 11.2, Ver 11.3, Ver 12.0, Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0\n" +
								  "현재 버전 : " + ver
					 );
		} else {
			setResult(dte, result, status);
		}
	}
	
	public void diag5_17() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KCSC0517");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.17 Proxy ARP 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("ARP Proxy 서비스가 제한되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("Proxy ARP를 차단하기 위해서는 no ip proxy-arp 명령 사용\n이더넷 인터페이스에 대한 적용 예\nRouter# config terminal\nRouter(config)# interface fastethernet 0/1\nRouter(config-line)# no ip proxy-arp\nRouter(config)# ^Z");
		dte.setTIP("통신을 방해하거나 가로채기를 할 수 있게 하는 ARP 프록시(Proxy) 서비스 제한 여부를 점검함.\nARP 프록시는 IP와 MAC 주소의 캐시 기능을 제공하는데 악의적인 사용자가 잘못된 IP와 MAC 정보를 보내올 경우\nARP 프록시는 잘못된 정보를 보관하게 됨.\n이를 통해 잘못된 IP와 MAC이 관련된 호스트에 대한 정상적인 통신을 방해하므로 ARP Proxy 차단해야 함.");
		// Starts as passing, so a config with no interface blocks passes with an empty status; a
		// single non-compliant interface turns it to false.
		boolean result = true;
		String status = "";
		
		ArrayList<String[]> list = finder.findSubOption("interface", "proxy-arp");
		
		for (Iterator<String[]> itr = list.iterator(); itr.hasNext();) {
			String[] line = itr.next();
			
			// A null second element means the interface block has no proxy-arp line at all, which
			// counts the same as a non-negating line.
			if (line[1] == null) {
				result = false;
				status = status + line[0] + "\n ARP Proxy 설정 없음\n";
			} else if (line[1].contains("no ip proxy-arp")) {
				status = status + line[0] + "\n " + line[1] + "\n";
			} else {
				result = false;
				status = status + line[0] + "\n ARP Proxy 설정 없음\n";
			}
		}
		setResult(dte, result, status);
	}
	
	public void diag5_18() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KCSC0518");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.18 ICMP unreachable, Redirect 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("ICMP unreachable, ICMP Redirect가 차단되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("인터페이스에 no ip unreachables를 실행하여 차단하면 스캔 시 소요되는 시간도 길어져 스캔 공격을 지연·차단 가능함\nRouter# config terminal\nRouter(config)# interface FastEthernet0/1 (인터페이스 선택)\nRouter(config-if)# no ip unreachables\nRIP, OSPF 등의 프로토콜을 사용함으로써 ICMP Redirect 제거 가능\nRouter# config terminal\nRouter(config)# interface FastEthernet0/1 (인터페이스 선택)\nRouter(config-if)# no ip redirects");
		dte.setTIP("ICMP unreachable 메시지에는 특정 호스트 및 게이트웨이에 패킷을 보냈을 때\n어떠한 이유로 전달될 수 없는지 나타내는 코드들을 포함하고 있으므로\n스캔을 통해 해당 정보가 공격자에게 유출될 수 있음.\nICMP Redirect는 라우터가 송신 측 호스트에 적합하지 않은 경로로 설정되어 있으면\n해당 호스트에 대한 최적 경로를 다시 지정해주는 용도로 사용되지만 불필요하게 설정되어 있다면 특정 목적지로 가기 위해\n고의적으로 변경하여 패킷을 가로채는 방법으로 악용될 수 있으므로 서비스를 중지하여야 함.");
		// Unreachables and redirects are tracked separately so each loop can fail independently;
		// both must stay true to pass.
		boolean[] result = { true, true }; // [0] = unreachable,
											// [1] = redirects
		String status = "";

		ArrayList<String[]> list = finder.findSubOption("interface", "unreachables");
		
		for (Iterator<String[]> itr = list.iterator(); itr.hasNext();) {
			String[] line = itr.next();

			if (line[1] == null) {
				result[0] = false;
				status = status + line[0] + "\n ICMP unreachable 설정 없음\n";
			} else if (line[1].contains("no ip unreachables")) {
				status = status + line[0] + "\n " + line[1] + "\n";
			} else {
				result[0] = false;
				status = status + line[0] + "\n ICMP unreachable 설정 없음\n";
			}
		}
		
		// Reuses list for a second, independent search; status keeps accumulating, so an interface
		// can appear twice in the output, once per check.
		list = finder.findSubOption("interface", "redirects");
		
		for (Iterator<String[]> itr = list.iterator(); itr.hasNext();) {
			String[] line = itr.next();

			if (line[1] == null) {
				result[1] = false;
				status = status + line[0] + "\n ICMP redirects 설정 없음\n";
			} else if (line[1].contains("no ip redirects")) {
				status = status + line[0] + "\n " + line[1] + "\n";
			} else {
				result[1] = false;
				status = status + line[0] + "\n ICMP redirects 설정 없음\n";
			}
		}

		// Fails if any interface lacks either "no ip unreachables" or "no ip redirects"; with no
		// interfaces both flags stay true and the item passes.
		setResult(dte, (result[0] && result[1]), status);
	}
}
