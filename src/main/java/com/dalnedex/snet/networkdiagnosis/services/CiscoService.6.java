package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

public class CiscoService extends Service {
	// 버전 비교용 변수
	double ver = 0;

	public void diag6_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		// The score is added to the total before any check, so every item counts toward the total
		// whether it passes or fails.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0603");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.03 Directed Broadcasts 제한여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Directed Broadcasts를 사용하지 않으면(disable) 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" + "switch(config)#interface <interface_name>\n"
				+ "switch(config-if)#no ip directed-broadcast");
		dte.setTIP("원래 Broadcast는 L2내에서 발생하지만, ip directed-broadcast(시스코 기준)를 enable하게 되면 broadcast가 L3를 통과하게 할 수 있다. \n"
				+ "그로 인해 공격자가 Source IP를 피해자의 IP로 위조해서 broadcast 에 트래픽을 보내면, \n"
				+ "피해자는 네트워크 전체로부터 응답 트래픽을 받는 공격(DoS 의 일종인 smurf)을 받게 되므로 비활성화 설정이 필요함.");
		boolean result = true;
		String status1 = "";
		String status2 = "";
		ArrayList<String> list = finder.searchKeyword("directed-broadcast");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			status1 += line + "\n";
		}
		// Reference comparison with == only matches because status1 still holds the same empty
		// literal it was initialised with; any rebuilt empty string would not compare equal.
		if (status1 == "")
			status1 = "no ip directed-broadcast 혹은 ip directed-broadcast 설정 없음\n";
		status1 += "\n";

		// 현재 활성화되어 있는 인터페이스를 담는 리스트
		ArrayList<String> ifList = new ArrayList();

		list = finder.searchKeyword("protocol");
		itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// Only lines reporting both "is up" and "line protocol is up" count as active; the
			// first space-separated word is taken as the interface name, e.g. "Gi0/1 is up, line
			// protocol is up" gives "Gi0/1".
			if (line.contains("is up, line protocol is up")) {
				String[] words = line.split(" ");
				ifList.add(words[0]);
				status2 += words[0] + "\n";
			}
		}
		// With no active interface the item fails outright and returns before any Directed
		// Broadcast lookup or version check.
		if (status2 == "") {
			status2 = "☞ 활성화 된 Interface가 없음";
			setResult(dte, false, status2);
			return;
		} else
			status2 = "■ 사용중인 Interface\n" + status2;
		status2 = status2 + "\n\n■ Directed Broadcasts 설정\n";
		// The TreeSet drops duplicate interface names and sorts them, so each interface is checked
		// and reported once, in name order.
		TreeSet<String> distinctData = new TreeSet(ifList);
		// 다시 리스트로 변환
		ArrayList<String> distinctList = new ArrayList(distinctData);
		for (String ifName : distinctList) {
			boolean bProxy = false;
			String sProxy = "";
			status2 += ifName + " is up, line protocol is up\n";
			ArrayList<String[]> list2 = finder.findSubOption(ifName, "Directed");
			Iterator<String[]> itr2 = list2.iterator();
			while (itr2.hasNext()) {
				String[] line = itr2.next();
				// A sub-option without a second field marks the whole item as failing, but the
				// loop keeps scanning the remaining lines.
				if (line[1] == null) {
					result = false;
					continue;
				}
				if (line[1].toLowerCase().contains("directed broadcast")) {
					bProxy = true;
					sProxy = sProxy + " " + line[1] + "\n";
				}
			}
			// Directed broadcast 설정이 있었다면
			if (bProxy) {
				// Every matching line for one interface is joined before testing, so a single "is
				// disabled" anywhere in them passes that interface.
				if (sProxy.toLowerCase().contains("is disabled") == false) {
					result = false;
					status2 += sProxy;
				}
			} else {
				// An interface with no Directed Broadcast line at all fails the item.
				result = false;
				status2 += " Directed broadcast 설정 없음\n";
			}
			status2 += "\n";
		}

		// When any interface lacks a disabled setting, the version decides the verdict: the listed
		// versions pass because the feature is off by default there, 11.1 to 11.3 fail because it
		// is on by default. Only other versions fall through to the collected evidence. Note that
		// 12.0 passes here but is absent from the message text.
		if (!result && (ver == 12.0 || ver == 12.1 || ver == 12.2 || ver == 12.3 || ver == 12.4 || ver == 15.0
				|| ver == 15.1))
			setResult(dte, true, "관련 설정 없음\nDefault disabled : Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0, Ver 15.1\n현재 버전 : " + ver);
		else if (!result && (ver == 11.1 || ver == 11.2 || ver == 11.3))
			setResult(dte, false, "관련 설정 없음\nDefault enabled : Ver 11.1, Ver 11.2, Ver 11.3\n현재 버전 : " + ver);
		else
			setResult(dte, result, status1 + status2);

		return;
	}

	public void diag6_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0604");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.04 IP Source Routing 제한 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("IP Source Routing 이 비활성화 되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" + "switch(config)#no ip source-route");
		dte.setTIP("라우터는 패킷의 목적지를 기준으로 라우팅하는 원칙이 있지만, IP Source Routing 을 활성화하 하면 \n"
				+ "발신측에서 라우팅 경로 정보를 발신 데이터에 포함시켜 라우팅 시키는 방법을 제공할 수 있다. \n"
				+ "이 기능을 제공할 경우 내부의 라우팅 경로를 파악하여 라우팅이 허용 되지 않는 중요 서버로 접근 할 수 있기 때문에 IP Source Routing 비활성화 설정이 필요함");

		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("source-route");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("no ip source-route")) {
				result = true;
				status += line + "\n";
			}
		}
		// Without an explicit "no ip source-route", the listed versions fail because source
		// routing is on by default; other versions fail with an empty evidence string.
		if (!result && (ver == 11.1 || ver == 11.2 || ver == 11.3 || ver == 12.0 || ver == 12.1 || ver == 12.2 || ver == 12.3 || ver == 12.4 || ver == 15.0))
			setResult(dte, false, "관련 설정 없음\nDefault enabled : Ver 11.1, Ver 11.2, Ver 11.3, Ver 12.0, Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0\n현재 버전 : " + ver);
		else
			setResult(dte, result, status);

		return;
	}

	public void diag6_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0605");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.05 TCP/UDP “small service” 제한");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("TCP/UDP small service를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" + "switch(config)#no service tcp-small-servers\n"
				+ "switch(config)#no service udp-small-servers");
		dte.setTIP("DoS 공격의 대상이 될 수 있는 기본적인 서비스[echo(7/tcp_udp), discard(9/ tcp_udp), \n"
				+ "daytime(13/ tcp_udp), chargen(19/ tcp_udp)]는\n 네트워크 장비에서 일반적으로 사용되지 않으므로 서비스 비활성화를 필요함");

		boolean[] result = { false, false };
		String status = "";
		ArrayList<String> list = finder.searchKeyword("tcp-small-servers");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("no service tcp-small-servers")) {
				result[0] = true;
				status += line + "\n";
			}
		}
		list = finder.searchKeyword("udp-small-servers");
		itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("no service udp-small-servers")) {
				result[1] = true;
				status += line + "\n";
			}
		}
		// The version defaults apply only when neither "no service" line is found; if just one is
		// present the item fails with that single line as evidence.
		if (!result[0] && !result[1] && (ver == 11.3 || ver == 12.0 || ver == 12.1 || ver == 12.2 || ver == 12.3 || ver == 12.4 || ver == 15.0 || ver == 15.1))
			setResult(dte, true, "관련 설정 없음\nDefault disabled : Ver 11.3, Ver 12.0, Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0, Ver 15.1\n현재 버전 : " + ver);
		else if (!result[0] && !result[1] && (ver == 11.1 || ver == 11.2))
			setResult(dte, false, "관련 설정 없음\nDefault enabled : Ver 11.1, Ver 11.2\n현재 버전 : " + ver);
		else
			setResult(dte, result[0] && result[1], status);
		return;
	}

	public void diag6_6() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0606");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.06 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("CDP(Cisco Discovery Protocol)서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" + "switch(config)#no cdp run");
		dte.setTIP("CDP(Cisco Discovery Protocol), EDP(Extreme Discovery Protocol), \n"
				+ "FDP(Foundry Discovery Protocol : Brocade) 등 벤더별로 \n"
				+ "장비의 모델명, OS 버전정보 등 다양한 정보를 인접 장비간에 공유하는 기능 비활성화를 필요함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("cdp");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("no cdp run")) {
				result = true;
				status += line + "\n";
			}
		}
		// Any version above 10.3, including 0 never being above it, decides the missing-setting
		// message; with ver at 0 the item fails with empty evidence.
		if (!result && ver > 10.3)
			setResult(dte, false, "관련 설정 없음\nDefault enabled : Ver 10.3 이후\n현재 버전 : " + ver);
		else
			setResult(dte, result, status);

		return;
	}

	public void diag6_7() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0607");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.07 NTP(Network Time Protocol) 서비스 사용 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("switch#show ntp status");
		dte.setCOUNTERMEASURE("■ NTP 서비스 설정\n"
				+ "switch#configure terminal\n" + "switch(config)#ntp server 7.7.7.5 source ethernet 0/0\n"
				+ "switch(config)#access-list 21 permit host 7.7.7.5\n"
				+ "switch(config)#access-list 21 deny any\n" + "switch(config)#ntp access-group peer 21");
		dte.setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써 접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능이므로 NTP 활성화가 필요함");
		boolean[] result = { false, false };
		String status = "";

		ArrayList<String> list = finder.searchKeyword("ntp");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// Every line containing "ntp" is kept as evidence, but only an "ntp server" line makes
			// the item pass.
			if (line.contains("ntp server"))
				result[0] = true;
			status = status + line + "\n";
		}
		if(!result[0]) status = status + "ntp server 설정 없음\n";
		setResult(dte, result[0], status);
		return;
	}

	public void diag6_8() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0608");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.08 BOOTP 서비스 제한여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Bootp 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" + "switch(config)#no ip bootp server");
		dte.setTIP("BOOTP는 디스크가 없는 네트워크 장비가 자동으로 IP 주소를 받게 구성하여 사용자의 PC 설정 없이도 부트되는 운영체제를 가질 수 있게 해주는 프로토콜(DHCP 이전에 설계)이다. \n"
				+ "그러나 시스템이나 네트워크 공격자의 공격루트로 활용될 수 있기 때문에 BOOTP Server 의 비활성화를 필요함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("bootp");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("no ip bootp server")) {
				result = true;
				status += line + "\n";
			}
		}
		// Same rule as source routing: without "no ip bootp server", the listed versions fail as
		// BOOTP is on by default.
		if (!result && (ver == 11.1 || ver == 11.2 || ver == 11.3 || ver == 12.0 || ver == 12.1 || ver == 12.2 || ver == 12.3 || ver == 12.4 || ver == 15.0))
			setResult(dte, false, "관련 설정 없음\nDefault enabled : Ver 11.1, Ver 11.2, Ver 11.3, Ver 12.0, Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0\n현재 버전 : " + ver);
		else
			setResult(dte, result, status);

		return;
	}


}
