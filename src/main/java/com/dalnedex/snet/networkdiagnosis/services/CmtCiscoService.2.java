package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each diag method builds one DiagnosisTagEntity for a single check item, evaluates the parsed
 * configuration through finder or getBanner(), and hands the outcome to setResult or setResultR.
 */
public class CmtCiscoService extends Service {

	/**
	 * 2.01 VTY 접근(ACL) 설정
	 */
	public void diag2_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		// The score is added to the running total before the check runs, so the item counts toward
		// the maximum whether it passes or fails.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0201");
		dte.setITEM_GROUP_NAME("2. 접근관리");
		dte.setITEM_NAME("2.01 VTY 접근(ACL) 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("VTY 접근 시 접근 통제(ACL) 설정이 되어있는 경우 양호");
		dte.setCOUNTERMEASURE("1. VTY 접근 허용 IP 설정\n"
				+ "Router# config terminal\n"
				+ "Router(config)# access-list [1-99] {permit|deny} [Source Network] [WildcardMask]\n"
				+ "Router(config)# access-list [1-99] permit any -> 기본 deny 방지\n"
				+ "Router(config)# line vty 0 4\n"
				+ "Router(config)# access-class [1-99] in\n"
				+ "ex) 192.168.2.1 에서만 vty 접근 가능\n"
				+ "Router(config)# access-list 1 permit 192.168.2.1\n"
				+ "2. SSH 사용할 경우\n" + "Global configuration mode로 접속\n"
				+ "(config)# access-list <access_list_num> permit <source_ip mask>\n"
				+ "(config)#ssh access-group <num>\n"
				+ "(config)#write memory\n" + "또는,\n"
				+ "Global configuration mode로 접속\n"
				+ "(config)# ip ssh client <IP_address>\n" + "또는,\n"
				+ "Global configuration mode로 접속\n"
				+ "(config)# ip ssh client <IP_address><mac_address>");
		dte.setTIP("VTY(Virtual Teletype) 사용 시 Telnet이나 SSH로 원격 접속이 가능함.\n원격 접속 시 평문으로 정보가 전송되는 Telnet은 패스워드 추측 공격(Password Guessing) 및\n스니핑 공격에 취약하므로 보안상 SSH 사용을 권고함.인가된 사용자만의 안전한 접근 관리를 위해 접속할 수 있는 IP를 제한하여 비인가자의 접근을 차단하여야 함.");

		// This starts as pass, and any single failing vty block turns it to fail for the whole
		// item.
		boolean result = true;

		String status = "";
		ArrayList<String[]> list = finder.findSubOption("line", "access-class");
		Iterator<String[]> itr = list.iterator();
		while (itr.hasNext()) {
			String line[] = itr.next();
			// Only vty blocks are judged, so blocks such as con or aux without access-class never
			// fail this item. If no vty block is found, result stays true.
			if (line[0].contains("line vty")) {
				if (line[1] == null) {
					result = false;
					status += line[0] + "\n access-class 설정 없음\n";
					// continue changes nothing here because the else branch is the only other
					// path, so the status text is added exactly once per vty block.
					continue;
				} else {
					status += line[0] + "\n " + line[1] + "\n";
				}
			}
		}

		setResult(dte, result, status);
	}

	/**
	 * 2.02 Session Timeout 설정
	 */
	public void diag2_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0202");
		dte.setITEM_GROUP_NAME("2. 접근관리");
		dte.setITEM_NAME("2.02 Session Timeout 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Session Timeout 시간을 5분 이하로 설정한 경우 양호");
		dte.setCOUNTERMEASURE("1. Console\n"
				+ "Router# config terminal\n"
				+ "Router(config)# line con 0\n"
				+ "Router(config-line)# exec-timeout 5 0\n" 
				+ "2. VTY\n" 
				+ "Router# config terminal\n"
				+ "Router(config)# line vty 0 4\n"
				+ "Router(config-line)# exec-timeout 5 0\n" 
				+ "3. AUX\n" 
				+ "Router# config terminal\n"
				+ "Router(config)# line aux 0\n" 
				+ "Router(config-line)# exec-timeout 5 0");

		dte.setTIP("관리자가 네트워크 장비에 로그인 후 세션을 종료하지 않고 자리를 비우는 동안\n악의적인 사용자가 접속된 터미널을 이용하여 불법적인 행위를 시도할 수 있음.원격 접속 시 일정 시간 동안 키 입력이 없는 경우 연결된 접속을 자동 종료시키는 설정이 필요함.");

		boolean result = true;
		String status = "";
		ArrayList<String[]> list = finder.findSubOption("line", "exec-timeout");
		Iterator<String[]> itr = list.iterator();
		while (itr.hasNext()) {
			String line[] = itr.next();
			// A null line[1] means the line block has no exec-timeout. Every line block found here
			// is judged, including con, aux and vty.
			if (line[1] == null) { 
				result = false;
				status += line[0] + "\n exec-timeout 설정 없음\n";
			} else {
				String[] words = line[1].split(" ");
				/*
				 * exec-timeout의 분(min) 값을 기준으로 판단
				 */
				if (Integer.parseInt(words[1]) > 5) {
					result = false;
				}
				status += line[0] + "\n " + line[1] + "\n"; 
			}
		}
		setResult(dte, result, status);
	}

	/**
	 * 2.03 VTY 접속 시 안전한 프로토콜 사용
	 */
	public void diag2_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0203");
		dte.setITEM_GROUP_NAME("2. 접근관리");
		dte.setITEM_NAME("2.03 VTY 접속 시 안전한 프로토콜 사용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("VTY 접속 시 SSH를 사용하는 경우 양호");
		dte.setCOUNTERMEASURE("SSH 설정 방법\n"
				+ "사전 작업 : 라우터명, 도메인명 설정\n"
				+ "Router# config terminal\n"
				+ "Router(config)# hostname <호스트명>\n"
				+ "Router(config)# ip domain-name <도메인명>\n"
				+ "Router(config)# username <ID> password <PASS>\n"
				+ "Router(config)# crypto key generate rsa\n" + "!\n"
				+ "How many bits in the modulus [512]: 1024 <- 입력\n" + "!\n"
				+ "Router(config)# ip ssh time-out [초] <- timeout 시간(단위: second)\n"
				+ "Router(config)# ip ssh authentication-retries [횟수] <- 재시도 횟수\n"
				+ "Router(config)# line vty 0 4\n"
				+ "Router(config-line)# login local\n"
				+ "Router(config-line)# transport input ssh\n" + "SSH 접속\n"
				+ "1. ssh 접속 프로그램 사용\n" + "2. # ssh -c rsa -l <ID><라우터IP>");

		dte.setTIP("VTY 접속 시 Telnet 프로토콜을 많이 사용하지만, Telnet은 패킷을 암호화하지 않은 텍스트 형태로 전송하므로\n스니핑 공격에 의해 패스워드가 쉽게 노출되는 취약점이 존재함.따라서 패킷 자체를 암호화하여 전송하는 SSH 프로토콜 사용을 권장함.");

		boolean result = true;
		String status = "";
		ArrayList<String[]> list = finder.findSubOption("line", "input");
		Iterator<String[]> itr = list.iterator();
		while (itr.hasNext()) {
			String line[] = itr.next();
			if (line[1] == null) {
				result = false;
				status += line[0] + "\n transport input 설정 없음\n";
			} else {
				// The sub-option search matches on "input", so line[1] may be some other setting
				// containing that word. Only a real "transport input" entry counts, and anything
				// else is treated the same as a missing setting.
				if (line[1].contains("transport input")) {
					// Any input list that includes telnet fails, even when ssh is listed too, such
					// as "transport input telnet ssh".
					if (line[1].contains("telnet")) {
						result = false;
					}
					status += line[0] + "\n " + line[1] + "\n";
				} else {
					result = false;
					status += line[0] + "\n transport input 설정 없음\n";
				}
			}
		}

		setResult(dte, result, status);
	}

	/**
	 * 2.04 불필요한 보조 입출력 포트 사용 금지
	 */
	public void diag2_4() {
		// Unlike the other items, this item is never added to the TOTAL_COUNT score total and goes
		// through setResultR instead of setResult.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("BCSC0204");
		dte.setITEM_GROUP_NAME("2. 접근관리");
		dte.setITEM_NAME("2.04 불필요한 보조 입출력 포트 사용 금지");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("불필요한 보조 입·출력 포트 사용을 제한한 경우 양호");
		dte.setCOUNTERMEASURE("1. AUX 포트 접속 차단\n"
				+ "Router# config terminal\n" 
				+ "Router(config)# line aux 0\n" 
				+ "Router(config-line)# no password (어떤 사용자도 접속 금지)\n"	
				+ "Router(config-line)# transport input none (어떤 입력도 받지 않음)\n" 
				+ "Router(config-line)# no exec (어떤 명령도 실행 안 됨)\n" 
				+ "Router(config-line)# exec-timeout 0 1 (1 초 지나면 자동 타임아웃)\n"
				+ "2. 해당 인터페이스 차단\n" 
				+ "Router# config terminal\n" 
				+ "Router(config)# int f0/1 (해당 포트 선택)\n"
				+ "Router(config-line)# shutdown");
		dte.setTIP("불필요한 보조 입·출력 포트가 활성화되어 있으면 비인가자가 불법적인 접속을 시도 할 수 있으므로\n라우터나 스위치의 불필요한 포트를 차단하여 외부 접속으로 인한 내부 네트워크의 장애 발생과 데이터 손실을 예방하여야 함.");
		
		setResultR(dte);
	}

	/**
	 * 2.05 로그온 시 경고 메시지 설정
	 */
	public void diag2_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0205");
		dte.setITEM_GROUP_NAME("2. 접근관리");
		dte.setITEM_NAME("2.05 로그온 시 경고 메시지 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("로그온 시 접근에 대한 경고 메시지를 설정한 경우 양호");
		dte.setCOUNTERMEASURE("Router# config terminal\n"
				+ "Enter configuration commands, one per line. End with CNTL/Z.\n"
				+ "Router(config)# banner motd #\n"
				+ "Enter TEXT message. End with the character '#'.\n"
				+ "<배너 문구 입력> #\n" + "Router(config)# banner login #\n"
				+ "Enter TEXT message. End with the character '#'.\n"
				+ "<배너 문구 입력> #\n" + "Router(config)# banner exec #\n"
				+ "Enter TEXT message. End with the character '#'.\n"
				+ "<배너 문구 입력> #\n" + "Router(config)#");
		dte.setTIP("네트워크 장비에 로그온을 시도하는 사용자들에게 관리자는 시스템의 불법적인 사용에 대하여 경고 창을 띄움으로써 경각심을 줄 수 있음.\n불필요한 정보를 제공하지 않으면서 모든 활동이 모니터링 되고 있음을 표시하고, 불법 또는, 악의적인 행동에 경고를 주는 메시지 설정이 필요함.");

		// This starts as fail, so an empty banner or one without a warning keyword stays a
		// failure.
		boolean result = false;

		String status = "";

		status = getBanner();
		// The match ignores case, so "WARNING" and "Warning" both pass. The banner text becomes
		// the status either way.
		if (status.toLowerCase().contains("warning")) {
			result = true;
		}
		setResult(dte, result, status);
	}

}
