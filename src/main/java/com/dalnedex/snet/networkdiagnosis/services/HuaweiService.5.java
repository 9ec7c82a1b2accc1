package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Huawei device checks for section 6. Each diagN_M method builds one item, adds its score to the
 * total through se.addTOTAL_COUNT, and reports its verdict through setResult or setResultNA.
 */
public class HuaweiService extends Service {

	/**
	 * 
	 * 6.01 IP Anti-spoofing with ACL 설정 
	 */
	public void diag6_1() {
		/*
		 * Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호
		 */
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CHUW0601");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.01 IP Anti-spoofing with ACL 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("13년 8월 ACME통전솔, ACME보안팀 협의사항으로 Port-security로 대체\n" + "\n" + "[Quidway]interface GigabitEhernet 0/0/XX\n"
				+ "Downlink : [Quidway-interface GigabitEhernet 0/0/XX]port-security enable\n"
				+ "Uplink : [Quidway-interface GigabitEhernet 0/0/XX]port-security enable\n"
				+ "        [Quidway-interface GigabitEhernet 0/0/XX]port-security max-mac-num 100\n");
		dte.setTIP("Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서 악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로, \n"
				+ "위와 같이 위조한 IP가 외부 인터페이스에서 유입될 경우 ACL설정하여 차단을 필요함.");

		boolean[] result = new boolean[4];
		String status = "";
		// [127.0.0.0]
		// access-list SPOOFING deny ip host 127.0.0.0 any
		// access-list SPOOFING deny ip any host 127.0.0.0

		// [224.0.0.0]
		// access-list SPOOFING deny ip host 224.0.0.0 any
		// access-list SPOOFING deny ip any host 224.0.0.0

		// [0.0.0.0]
		// access-list SPOOFING deny ip host 0.0.0.0 any
		// access-list SPOOFING deny ip any host 0.0.0.0

		ArrayList<String> list = finder.searchKeyword("access-list");
		Iterator<String> itr = list.iterator();

		while (itr.hasNext()) {
			String line = itr.next();
			// searchKeyword can return lines where "access-list" appears somewhere other than the
			// start. Only lines that begin with it are counted here.
			if (line.startsWith("access-list")) {
				if (line.contains("deny") && line.contains("127.0.0.0")) {
					result[0] = true;
					status += line + "\n";
				}
				if (line.contains("deny") && line.contains("224.0.0.0")) {
					result[1] = true;
					status += line + "\n";
				}
				if (line.contains("deny") && line.contains("0.0.0.0")) {
					result[2] = true;
					status += line + "\n";
				}
				// The item passes only if a "permit ... any any" line is found as well as the
				// three deny entries. Without that line the result is a fail even when all three
				// deny entries are present.
				if (line.contains("permit") && line.contains("any any")) {
					result[3] = true;
					status += line + "\n";
				}
			}
		}
		if (!result[0])
			status += "127.0.0.0 ACL 설정 없음\n";
		if (!result[1])
			status += "224.0.0.0 ACL 설정 없음\n";
		if (!result[2])
			status += "0.0.0.0 ACL 설정 없음\n";
		if (!result[3])
			status += "permit ACL 설정 없음\n";

		// Each missing entry adds its own "설정 없음" line to status, so the report lists every gap
		// and not just the first one.
		setResult(dte, result[0] && result[1] && result[2] && result[3], status);
	}

	/**
	 * 
	 * 6.02 ARP Anti-spoofing 설정 
	 */
	public void diag6_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CHUW0602");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.02 ARP Anti-spoofing 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Directed Broadcasts를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목 : ‘6.3 Directed Broadcasts 제한여부’ 항목과 중복 항목이므로 N/A ]");
		dte.setTIP(
				"네트워크 장비의 MAC Learning 과정을 악용하기 위해, 위조 MAC 을 뿌려서 네트워크 장비의 MAC Table 을 위조하면,\n "
						+ "악성행위(Gateway IP, DNS 위조 등)를 할 수 있으므로 차단 설정이 필요함");

		// The verdict is always N/A, but the score is still added to the total above.
		setResultNA(dte);
	}

	/**
	 * 
	 * 6.03 Directed Broadcasts 제한여부 
	 */
	public void diag6_3() {
		/*
		 * Directed Broadcasts를 사용하지 않으면 양호
		 */
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		boolean result = true;
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CHUW0603");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.03 Directed Broadcasts 제한여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Directed Broadcasts를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("기본값으로 비활성화 되어 있음");
		dte.setTIP("원래 Broadcast는 L2내에서 발생하지만, ip directed-broadcast(시스코 기준)를 enable하게 되면 broadcast가 L3를 통과하게 할 수 있다. \n"
				+ "그로 인해 공격자가 Source IP를 피해자의 IP로 위조해서 broadcast 에 트래픽을 보내면, \n"
				+ "피해자는 네트워크 전체로부터 응답 트래픽을 받는 공격(DoS 의 일종인 smurf)을 받게 되므로 비활성화 설정이 필요함.");

		String status = "";
		ArrayList<String> list = finder.searchKeyword("directed-broadcast");
		Iterator<String> itr = list.iterator();

		while (itr.hasNext()) {
			String line = itr.next();

			// 로그가 존재하면 취약
			result = false;
			status += line + "\n";
		}

		// The == comparison works here only because status is still the same "" literal when no
		// line was appended. Once any text is appended, status is a new string and the test is
		// false.
		if (status == "") {
			status = "directed-broadcast 설정 없음";
		}

		setResult(dte, result, status);

	}

	/**
	 * 
	 * 6.04 IP Source Routing 제한 여부 
	 */
	public void diag6_4() {
		/*
		 * IP Source Routing 이 비활성화 되어 있으면 양호
		 */
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		boolean result = true;

		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CHUW0604");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.04 IP Source Routing 제한 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("IP Source Routing 이 비활성화 되어 있으면 양호");
		dte.setCOUNTERMEASURE("default로 disable 되어 있음");
		dte.setTIP("라우터는 패킷의 목적지를 기준으로 라우팅하는 원칙이 있지만, IP Source Routing 을 활성화하 하면 \n"
				+ "발신측에서 라우팅 경로 정보를 발신 데이터에 포함시켜 라우팅 시키는 방법을 제공할 수 있다. \n" + "이 기능을 제공할 경우 내부의 라우팅 경로를 파악하여 라우팅이 허용 되지 않는 중요 서버로 접근 할 수 있기 때문에 "
						+ "IP Source Routing 비활성화 설정이 필요함");

		String status = "";
		ArrayList<String> list = finder.searchKeyword("source-route");
		Iterator<String> itr = list.iterator();

		while (itr.hasNext()) {
			String line = itr.next();

			// 로그가 존재하면 취약
			result = false;
			status += line + "\n";
		}

		if (status == "") {
			status = "source-route 설정 없음";
		}
		setResult(dte, result, status);
	}

	/**
	 * 
	 * 6.05 TCP/UDP “small service” 제한 
	 */
	public void diag6_5() {
		/*
		 * TCP/UDP small service를 사용하지 않으면 양호
		 */
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		boolean result = true;

		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CHUW0605");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.05 TCP/UDP “small service” 제한");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("TCP/UDP small service를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("기본값으로 비활성화 되어 있음");
		dte.setTIP("DoS 공격의 대상이 될 수 있는 기본적인 서비스[echo(7/tcp_udp), discard(9/ tcp_udp), \n"
				+ "daytime(13/ tcp_udp), chargen(19/ tcp_udp)]는\n " + "네트워크 장비에서 일반적으로 사용되지 않으므로 서비스 비활성화를 필요함");

		String status = "";
		// "small" is a broad keyword. Any configuration line containing it fails this item.
		ArrayList<String> list = finder.searchKeyword("small");
		Iterator<String> itr = list.iterator();

		while (itr.hasNext()) {
			String line = itr.next();

			// 로그가 존재하면 취약
			result = false;
			status += line + "\n";
		}

		if (status == "") {
			status = "small service 설정 없음";
		}
		setResult(dte, result, status);
	}

	/**
	 * 
	 * 6.06 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부 
	 */
	public void diag6_6() {
		/*
		 * 불필요한 인접 장비 검색(CDP, EDP, FDP) 서비스를 사용하지 않으면 양호
		 */
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// Global flags start false and interface flags start true. The global undo commands must
		// be found, while the interface checks fail only when a bad or missing interface entry is
		// seen. With no interfaces at all, result[2] and result[3] stay true.
		boolean[] result = { false, false, true, true };

		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CHUW0606");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.06 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("불필요한 인접 장비 검색(CDP, EDP, FDP) 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("system-view\n" + "undo ntdp enable\n" + "undo ndp enable\n" + "interface g0/0/xx\n"
				+ "undo ntdp enable\n" + "undo ndp enable");
		dte.setTIP("CDP(Cisco Discovery Protocol), EDP(Extreme Discovery Protocol), \n"
				+ "FDP(Foundry Discovery Protocol : Brocade) 등 벤더별로 \n" + "장비의 모델명, OS 버전정보 등 다양한 정보를 인접 장비간에 공유하는 기능 비활성화 설정 필요함.");

		String status = "";
		// NTDP, NDP (global)
		ArrayList<String> list = finder.searchKeyword("undo");
		Iterator<String> itr = list.iterator();

		while (itr.hasNext()) {
			String line = itr.next();
			// One line can set both flags, because the two checks are not exclusive.
			if (line.contains("undo ntdp enable")) {
				result[0] = true;
				status += line + "\n";
			}
			if (line.contains("undo ndp enable")) {
				result[1] = true;
				status += line + "\n";
			}
		}

		// NTDP (interface)
		try{
		// A NullPointerException thrown anywhere in this block is taken to mean "no ntdp setting"
		// and fails result[2].
		ArrayList<String[]> list2 = finder.findSubOption("interface", "ntdp");
		Iterator<String[]> itr2 = list2.iterator();
		
		while (itr2.hasNext()) {
			String[] line = itr2.next();

			// A null second element means an interface with no ntdp sub-option. That counts as not
			// disabled, and the interface line is still written to status.
			if (line[1] == null) {
				result[2] = false;
				status += line[0] + "\n" + " ntdp 설정 없음" + "\n";
				continue;
			}

			// The interface passes only if its sub-option text contains "undo ntdp enable". Any
			// other ntdp setting fails it.
			if (!line[1].contains("undo ntdp enable")) { // Not disabled yet
				result[2] = false;
			}

			status += line[0] + "\n " + line[1] + "\n";
		}
		}catch(NullPointerException e){
			//ntdp 설정없음
			result[2]=false;
		}
		
		

		// NDP (interface)
		try{
		// The same rules as the ntdp block apply here for ndp. Note that "ndp" is also a substring
		// of "ntdp"-free text only, so an "undo ntdp enable" sub-option does not match the check
		// below.
		ArrayList<String[]> list2 = finder.findSubOption("interface", "ndp");
		Iterator<String[]> itr2 = list2.iterator();
	
		while (itr2.hasNext()) {
			String[] line = itr2.next();

			if (line[1] == null) {
				result[3] = false;
				status += line[0] + "\n" + " ndp 설정 없음" + "\n";
				continue;
			}

			if (!line[1].contains("undo ndp enable")) { // Not disabled yet
				result[3] = false;
			}
			status += line[0] + "\n " + line[1] + "\n";
		}
		
		}catch(NullPointerException e){
			//ndp 설정없음
			result[3]=false;
		}

		// All four flags must hold for this item to pass.
		setResult(dte, result[0] && result[1] && result[2] && result[3], status);

	}

	/**
	 * 
	 * 6.07 NTP(Network Time Protocol) 서비스 사용 여부 
	 */
	public void diag6_7() {
		/*
		 * NTP 서비스 사용 시 신뢰할 수 있는 서버로 설정 되어 있으면 양호 단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호
		 */
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CHUW0607");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.07 NTP(Network Time Protocol) 서비스 사용 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("NTP 서비스 사용 시 신뢰할 수 있는 서버로 설정 되어 있으면 양호 \n" + "단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호\n");
		dte.setCOUNTERMEASURE("[ 해당 없음 : NTP 설정에 관련해서는 ACME전솔과 협의 필요 ]");
		dte.setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써 접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능이므로 NTP 활성화가 필요함\n"
				+ "최신 버전으로 설치되어야 하며, 만일, monlist 를 이용한 DDoS 공격에 취약한 버전을 사용할 수 밖에 없는 상황에는 반드시 monlist 를 비활성화 해야 함");

		// The verdict is always N/A, and the score of 3 is still added to the total.
		setResultNA(dte);

	}
}
