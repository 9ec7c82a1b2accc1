package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;

/**
 * Each diag method builds one check item with fixed metadata, then passes it to setResult,
 * setResultR or setResultNA to record a pass, a manual check or not applicable.
 */
public class AlcatelLucentService extends Service {
	String sVer = "";

	public void diag6_1() {
		// 6.01 IP Anti-spoofing with ACL 설정
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CACT0601");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.01 IP Anti-spoofing with ACL 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
		dte.setTIP("Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서 악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로, \n"
				+ "위와 같이 위조한 IP가 외부 인터페이스에서 유입될 경우 ACL설정하여 위조된 IP에 대한 차단이 필요함.");

		setResultR(dte);
	}

	public void diag6_2() {
		// 6.02 ARP Anti-spoofing 설정
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		// Items scored by setResult add their score to the total here, while items reported
		// through setResultR or setResultNA skip this call, keeping them out of the total count.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0602");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.02 ARP Anti-spoofing 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("네트워크 장비의 인터페이스에 동시에 올라올 수 있는, 연결된 상대의 MAC 이 하나이면 양호");
		dte.setCOUNTERMEASURE(
				"1. 상대의 MAC 을 Static 하게 하나만 지정\n" + "[설정예]\n" + "configure service vprn 100\n" + "interface P1/1/1\n"
						+ "sap 1/1/1\n" + "static-host mac 00:01:00:00:00:01 create\n" + "no shutdown\n"
						+ "2. 상대의 MAC 이 Dynamic 하게 변경 가능하나 동시에 올라올 수 있는 MAC 의 수량을 하나로 고정 (예 : Cisco 의 Port Security)");
		dte.setTIP("네트워크 장비의 MAC Learning 과정을 악용하기 위해, 위조 MAC 을 뿌려서 네트워크 장비의 MAC Table 을 위조하면,\n "
				+ "악성행위(Gateway IP, DNS 위조 등)를 할 수 있으므로 차단 설정이 필요함");

		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("static-host mac");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// A "static-host mac" line passes only when it also contains this text, so other hits
			// are ignored and an empty search leaves the item failed.
			if (line.contains("Service Configuratio")) {
				result = true;
				status += line + "\n";

			}
		}

		setResult(dte, result, status);
	}

	public void diag6_3() {
		// 6.03 Directed Broadcasts 제한여부
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0603");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.03 Directed Broadcasts 제한여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Directed Broadcasts를 사용하지 않으면(disable) 양호");
		dte.setCOUNTERMEASURE("참고로 11.0.R4버전에서는 Default로 disabled 상태로 적용되어 있음");
		dte.setTIP("원래 Broadcast는 L2내에서 발생하지만, ip directed-broadcast(시스코 기준)를 enable하게 되면 broadcast가 L3를 통과하게 할 수 있다. \n"
				+ "그로 인해 공격자가 Source IP를 피해자의 IP로 위조해서 broadcast 에 트래픽을 보내면, \n"
				+ "피해자는 네트워크 전체로부터 응답 트래픽을 받는 공격(DoS 의 일종인 smurf)을 받게 되므로 비활성화 설정이 필요함.");

		boolean result = true;
		String status = "";
		boolean bDefault = false;

		ArrayList<String> list = finder.searchKeyword("ALCATEL");
		Iterator<String> itr = list.iterator();
		// Only the first line that contains "ALCATEL" is examined, so a later SR 7750 line does
		// not trigger the default pass.
		if (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("SR 7750"))
				bDefault = true;
		}

		if (bDefault) {
			status = "ALCATEL SR 7750 장비의 경우 디폴트로 양호";
		} else {
			list = finder.searchKeyword("allow-directed-broadcasts");
			itr = list.iterator();
			while (itr.hasNext()) {
				String line = itr.next();
				// Any line mentioning allow-directed-broadcasts fails the item, whether or not it
				// is negated; with no match the result stays true.
				result = false;
				status = status + line + "\n";
			}
		}
		setResult(dte, result, status);

	}

	public void diag6_4() {
		// 6.04 IP Source Routing 제한 여부
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CACT0604");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.04 IP Source Routing 제한 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("IP Source Routing 이 비활성화 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("라우터는 패킷의 목적지를 기준으로 라우팅하는 원칙이 있지만, IP Source Routing 을 활성화하 하면 \n"
				+ "발신측에서 라우팅 경로 정보를 발신 데이터에 포함시켜 라우팅 시키는 방법을 제공할 수 있다. \n"
				+ "이 기능을 제공할 경우 내부의 라우팅 경로를 파악하여 라우팅이 허용 되지 않는 중요 서버로 접근 할 수 있기 때문에\n" + "IP Source Routing 비활성화 설정이 필요함");
		setResultNA(dte);

	}

	public void diag6_5() {
		// 6.05 TCP/UDP “small service” 제한
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CACT0605");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.05 TCP/UDP “small service” 제한");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("TCP/UDP small service를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("DoS 공격의 대상이 될 수 있는 기본적인 서비스[echo(7/tcp_udp), discard(9/ tcp_udp), \n"
				+ "daytime(13/ tcp_udp), chargen(19/ tcp_udp)]는\n "
				+ "네트워크 장비에서 일반적으로 사용되지 않으므로 서비스 비활성화를 필요함");
		setResultNA(dte);
	}

	public void diag6_6() {
		// 6.06 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CACT0606");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.06 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("해당하는 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("CDP(Cisco Discovery Protocol), EDP(Extreme Discovery Protocol), \n"
				+ "FDP(Foundry Discovery Protocol : Brocade) 등 벤더별로 \n" + "장비의 모델명, OS 버전정보 등 다양한 정보를 인접 장비간에 공유하는 기능 비활성화 설정 필요함.");

		setResultNA(dte);
	}

	public void diag6_7() {
		// 6.07 NTP(Network Time Protocol) 서비스 사용 여부

		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0607");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.07 NTP(Network Time Protocol) 서비스 사용 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("NTP 서비스 사용 시 신뢰할 수 있는 NTP 서버와만 연동 되어 있으면 양호\n" + "단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호");
		dte.setCOUNTERMEASURE(
				"1.\tconfigure system time ntp no shutdown\n" + "2.\tconfigure system time zone KST 09\n"
						+ "3.\tconfigure system time ntp server 203.0.113.105 prefer\n"
						+ "4.\tconfigure system time ntp server 203.0.113.114");
		dte.setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써 접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능이므로 NTP 활성화가 필요함.");

		boolean result = false;
		String status = "";
		boolean bNTP = false;
		String data = getMap("System Configuration");
		// section header up to the end of the separator line
		status = data.substring(0, data.indexOf("#--------------------------------------------------") + 51) + "\n";
		Scanner scanner = new Scanner(data);
		while (scanner.hasNextLine()) {
			String line = scanner.nextLine();
			// Only a line that is exactly "ntp" after trimming opens the block; lines such as "ntp
			// server" alone never set the result, so a device with no NTP block fails this check.
			if (line.trim().equalsIgnoreCase("ntp")) {
				bNTP = true;
				result = true;
			}
			if (bNTP) {
				status = status + line + "\n";
			}
			// The first line containing "exit" closes the block and is itself kept in the status,
			// since it is appended before this test; a nested "exit" inside the NTP block ends the
			// capture early.
			if (line.contains("exit"))
				bNTP = false;

		}

		setResult(dte, result, status);
	}

	public void diag6_8() {
		// 6.08 BOOTP 서비스 제한여부
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0608");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.08 BOOTP 서비스 제한여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Bootp 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE(
				"no local-dhcp-server\n" + "참고로 11.0.R4버전에서는 Default로 disabled 상태로 적용되어 있음");
		dte.setTIP("BOOTP는 디스크가 없는 네트워크 장비가 자동으로 IP 주소를 받게 구성하여 사용자의 PC 설정 없이도 부트되는 운영체제를 가질 수 있게 해주는 프로토콜(DHCP 이전에 설계)이다. \n"
				+ "그러나 시스템이나 네트워크 공격자의 공격루트로 활용될 수 있기 때문에 BOOTP Server 의 비활성화를 필요함.");

		boolean result = false;
		String status = "";

		// sVer is initialised to an empty string and is not assigned in this class, so unless it
		// is set elsewhere this branch is skipped and the keyword search below decides the result.
		if ("11.0.R4".equals(sVer)) {
			result = true;
			status = "11.0.R4 버전에서는 Default로 disabled 적용되어 있으므로 해당 설정이 없어도 양호";
		} else {
			ArrayList<String> list = finder.searchKeyword("local-dhcp-server");
			Iterator<String> itr = list.iterator();
			while (itr.hasNext()) {
				String line = itr.next();
				// Any single "no local-dhcp-server" line passes the check even if other lines
				// enable the server; status keeps only the last matching line.
				if (line.contains("no local-dhcp-server")) {
					result = true;
					status = line;
				}
			}
		}
		setResult(dte, result, status);
	}
}
