package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class CmtCiscoService extends Service {
	/**
	 * This stays 0.0 unless set elsewhere. At 0.0 the version branch in diag4_16 never fires.
	 */
	double ver = 0.0;
	
	//IP source routing 기능을 제한하고 있는경우 양호
	public void diag4_16() {
		int vul = 2;
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// The score is read back from the entity so the total count always matches the value
		// stored on it. The same setup runs in every item.
		dte.setVUL_SCORE(vul);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("BCSC0416");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.16 Source 라우팅 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("IP Source Routing이 제한되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("IP Source Routing 차단\nRouter# config terminal\nRouter(config)# no ip source-route\nRouter(config)# ^Z");
		dte.setTIP("라우터에서 패킷의 목적지에 따라 패킷을 라우팅하는 것이 기본이지만,\n때에 따라 송신 측에서 라우팅 경로 정보를 송신 데이터에 포함해 라우팅시키는 방법을 사용하는 경우가 있음.\n거의 사용하지 않는 방법이지만 내부의 라우팅 경로를 파악하여 라우팅 이 되지 않는 중요 서버로 접근할 수 있으므로\n소스 라우팅을 기본적으로 차단하여야 함.");

		boolean result = false;
		String status = "";


		ArrayList<String> list;

		list = finder.searchKeyword("source-route");
		Iterator<String> itr = list.iterator();

		while(itr.hasNext()) {
			String line = itr.next();

			// Any matching line sets result, and the flag is never reset. A single global "no ip
			// source-route" therefore passes, whatever other source-route lines say.
			if(line.contains("no ip source-route")) {
				result = true;
				status = status + line + "\n";
			}
		}

		// With no "no ip source-route" line found, the listed versions are reported as vulnerable
		// with the running version in the status. Any other version, including the unset default
		// 0.0, falls through with result false and an empty status. The test is exact double
		// equality, so a version parsed as 12.40 matches 12.4, but one like 12.41 matches nothing.
		if(!result && (ver == 11.1 || ver == 11.2 || ver == 11.3 || ver == 12.0 || ver == 12.1 || ver == 12.2 || ver == 12.3 || ver == 12.4 || ver == 15.0)) {
			setResult(dte, false, "관련 설정 없음\nDefault enabled : Ver 11.1, Ver 11.2, Ver 11.3, Ver 12.0, Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0\n현재 버전 : "+ver);
		}else {
			setResult(dte, result, status);
		}
	}


	//Proxy ARP 기능을 제한하고 있는경우 양호
	public void diag4_17() {
		int vul = 2;
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(vul);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("BCSC0417");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.17 Proxy ARP 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("ARP Proxy 서비스가 제한되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("Proxy ARP를 차단하기 위해서는 no ip proxy-arp 명령 사용\n이더넷 인터페이스에 대한 적용 예\nRouter# config terminal\nRouter(config)# interface fastethernet 0/1\nRouter(config-line)# no ip proxy-arp\nRouter(config)# ^Z");
		dte.setTIP("통신을 방해하거나 가로채기를 할 수 있게 하는 ARP 프록시(Proxy) 서비스 제한 여부를 점검함.\nARP 프록시는 IP와 MAC 주소의 캐시 기능을 제공하는데 악의적인 사용자가 잘못된 IP와 MAC 정보를 보내올 경우\nARP 프록시는 잘못된 정보를 보관하게 됨."
				+ "\n이를 통해 잘못된 IP와 MAC이 관련된 호스트에 대한 정상적인 통신을 방해하므로 ARP Proxy 차단해야 함.");

		// Starts true, so an empty interface list from findSubOption passes with an empty status.
		// The keyword checks in the other items start false and fail on empty input.
		boolean result = true;
		String status = "";

		ArrayList<String[]> list = finder.findSubOption("interface", "proxy-arp");
		Iterator<String[]> itr = list.iterator();

		while(itr.hasNext()) {
			String[] line = itr.next();

			// A null second element means the interface block has no proxy-arp line. Every such
			// interface, and every interface without "no ip proxy-arp", fails the whole item.
			if(line[1] == null) {
				result = false;
				status = status + line[0] + "\n ARP Proxy 설정 없음\n";
			}else {
				if(line[1].contains("no ip proxy-arp")) {
					status = status + line[0] + "\n " + line[1] + "\n";
				}else {
					result = false;
					status = status + line[0] + "\n ARP Proxy 설정 없음\n";
				}
			}
		}

		setResult(dte, result, status);
	}

	//ICMP unreachable, Redirect 메시지 전송 제한 여부 점검
	/*
	 * ICMP unreachable 메시지에는 특정 호스트 및 게이트웨이에 패킷을 보냈을 때
	 * 어떠한 이유로 전달될 수 없는지 나타내는 코드들을 포함하고 있으므로
	 * 스캔을 통해 해당 정보가 공격자에게 유출될 수 있음.
	 * ICMP Redirect는 라우터가 송신 측 호스트에 적합하지 않은 경로로 설정되어 있으면
	 * 해당 호스트에 대한 최적 경로를 다시 지정해주는 용도로 사용되지만 불필요하게 설정되어 있다면
	 * 특정 목적지로 가기 위해 고의적으로 변경하여 패킷을 가로채는 방법으로 악용될 수 있으므로
	 * 서비스를 중지하여야 함
	 */
	public void diag4_18() {
		int vul = 2;

		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(vul);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("BCSC0418");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.18 ICMP unreachable, Redirect 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("ICMP unreachable, ICMP Redirect가 차단되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("인터페이스에 no ip unreachables를 실행하여 차단하면 스캔 시 소요되는 시간도 길어져 스캔 공격을 지연·차단 가능함\nRouter# config terminal\nRouter(config)# interface FastEthernet0/1 (인터페이스 선택)\nRouter(config-if)# no ip unreachables\nRIP, OSPF 등의 프로토콜을 사용함으로써 ICMP Redirect 제거 가능\nRouter# config terminal\nRouter(config)# interface FastEthernet0/1 (인터페이스 선택)\nRouter(config-if)# no ip redirects");
		dte.setTIP("ICMP unreachable 메시지에는 특정 호스트 및 게이트웨이에 패킷을 보냈을 때\n어떠한 이유로 전달될 수 없는지 나타내는 코드들을 포함하고 있으므로\n스캔을 통해 해당 정보가 공격자에게 유출될 수 있음.\nICMP Redirect는 라우터가 송신 측 호스트에 적합하지 않은 경로로 설정되어 있으면\n해당 호스트에 대한 최적 경로를 다시 지정해주는 용도로 사용되지만 불필요하게 설정되어 있다면 특정 목적지로 가기 위해\n고의적으로 변경하여 패킷을 가로채는 방법으로 악용될 수 있으므로 서비스를 중지하여야 함.");
		
		// Index 0 tracks unreachables and index 1 tracks redirects. Both must stay true for the
		// item to pass, so one bad interface in either scan fails it.
		boolean[] result= {true, true};
		String status = "";

		ArrayList<String[]> list;
		list = finder.findSubOption("interface", "unreachables");
		Iterator<String[]> itr = list.iterator();

		while(itr.hasNext()) {
			String[] line = itr.next();

			if(line[1] == null) {
				result[0] = false;
				status = status + line[0] + "\n ICMP unreachable 설정 없음\n";
			}else {
				if(line[1].contains("no ip unreachables")) {
					status = status + line[0] + "\n " + line[1] + "\n";
				}else {
					result[0] = false;
					status = status + line[0] + "\n ICMP unreachable 설정 없음\n";
				}
			}
		}

		// The list and iterator are reused for the second scan, and its lines are appended to the
		// same status after the unreachables results.
		list = finder.findSubOption("interface", "redirects");
		itr = list.iterator();

		while(itr.hasNext()) {
			String[] line = itr.next();
			
			if(line[1] == null) {
				result[1] = false;
				status = status + line[0] + "\n ICMP redirects 설정 없음\n";
			}else {
				if(line[1].contains("no ip redirects")) {
					status = status + line[0] + "\n " + line[1] + "\n";
				}else {
					result[1] = false;
					status = status + line[0] + "\n ICMP redirects 설정 없음\n";
				}
			}
		}

		setResult(dte, result[0]&&result[1], status);
	}

	//identd 서비스 차단 여부 점검
	/*
	 * identd 서비스는 클라이언트에게 접속을 요청한 사용자에 대한 신원 확인을 위해 사용하며,
	 * 인증 데몬에 대한 응답을 받았을 경우 유효성을 체크하지 않고 전적으로 클라이언트에서 처리하므로 인증이 위조될 수 있음.
	 * identd 가 정상적으로 동작하려면 서버와 클라이언트가 모두 작동하여야 하지만 서비스보다 필터링하는 게 대부분이므로
	 * 보안과 속도 등의 문제 해결을 위해 대규모의 집단에서 사용하지 않는다면 identd 서비스를 차단해야 함
	 */
	public void diag4_19() {
		int vul = 2;

		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(vul);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("BCSC0419");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.19 identd 서비스 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("identd 서비스가 차단되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("1. identd 기능이 필요한 경우\nidentd는 추적 시 검문소 역할 및 TCP 서비스 사용자 이름을원격 사이트에 알려주는 기능을 하여 다른 사용자가 사이트에 침입 했을 경우 대응이 가능함\n실행 시키지 않는다면 수많은 기록을 살펴봐야 하기 때문에 긴 시간이 소요 될 수 있어, 자신의 시스템 구성에 따라 설정 또는, 해제할 것을 권고함\n2. identd 서비스 차단\nRouter# config terminal\nRouter(config)# no ip identd\nRouter(config)# ^Z");

		dte.setTIP("identd 서비스는 클라이언트에게 접속을 요청한 사용자에 대한 신원 확인을 위해 사용하며,\n인증 데몬에 대한 응답을 받았을 경우 유효성을 체크하지 않고 전적으로 클라이언트에서 처리하므로 인증이 위조될 수 있음.\nidentd 가 정상적으로 동작하려면 서버와 클라이언트가 모두 작동하여야 하지만 서비스보다 필터링하는 게 대부분이므로\n보안과 속도 등의 문제 해결을 위해 대규모의 집단에서 사용하지 않는다면 identd 서비스를 차단해야 함.");
		
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("identd");
		Iterator<String> itr = list.iterator();

		while(itr.hasNext()) {
			String line = itr.next();

			// One "no ip identd" line anywhere passes the item. If no line matches, the item fails
			// with an empty status.
			if(line.contains("no ip identd")) {
				result = true;
				status = status + line + "\n";
			}
		}

		setResult(dte, result, status);
	}
	
	
	public void diag4_20() {
		int vul = 2;

		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(vul);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("BCSC0420");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.20 Domain lookup 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Domain lookup이 차단되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("Domain Lookup 차단 설정\nRouter# config terminal\nRouter(config)# no ip domain-lookup\nRouter(config)# ^Z");
		dte.setTIP("Domain lookup은 라우터 상에서 명령어 수행 시 오타가 발생하는 경우 그 명령어를 주위 인접 서버나 라우터에 묻게 함.\n이때 속도가 저하되거나 불필요한 시간을 낭비하게 되므로 차단할 것을 권고함.");

		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("domain-lookup");
		Iterator<String> itr = list.iterator();

		while(itr.hasNext()) {
			String line = itr.next();

			// Passes on any "no ip domain-lookup" line. Lines without the "no" form add nothing to
			// the status.
			if(line.contains("no ip domain-lookup")) {
				result = true;
				status = status + line + "\n";
			}
		}
		setResult(dte, result, status);
	}

}
