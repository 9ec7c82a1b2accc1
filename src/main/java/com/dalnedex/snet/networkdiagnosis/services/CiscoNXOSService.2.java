package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

/*
 * This file is one section of the CiscoNXOSService class. It holds the diagnosis
 * checks for items 3.03 through 4.02, which build a DiagnosisTagEntity for each
 * check and record the result.
 *
 * Members from the rest of the class that this section uses:
 *   se                                  (field: score tally, addTOTAL_COUNT)
 *   finder                              (field: keyword and sub-option search)
 *   String getRadius()
 *   String getTacacs()
 *   void setResult(DiagnosisTagEntity dte, boolean ok, String status)
 *   void setResultNA(DiagnosisTagEntity dte)
 *   void setResultNA(DiagnosisTagEntity dte, String reason)
 */
public class CiscoNXOSService extends Service {

	/*
	 * 3. 사용자 계정 관련 점검
	 */
	// 3.03 반복 로그인 실패 시 접속 제한 설정
	public void diag3_3() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CCSN0303");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.03 반복 로그인 실패 시 접속 제한 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비에서 5회 이상 연속 로그인 실패시 계정 잠금 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[해당 없음 : 제공하는 기능이 없음]");
		dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에 Bruteforce 시도를 차단할 수 있도록  1시간동안 5회 이상 연속 로그인 실패시 10분 이상 계정 잠금 기능 설정이 필요");
		
		// This item is only reported as N/A, because the countermeasure states the feature is not
		// provided.
		setResultNA(dte);
	}

	// 3.04 RADIUS, TACACS+ 등 연동 가능 여부
	public void diag3_4() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		// Only scored checks add their VUL_SCORE to the total. The N/A items in this section never
		// call addTOTAL_COUNT, so they do not weigh on the tally.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0304");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.04 RADIUS, TACACS+ 등 연동 가능 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("RADIUS, TACACS+ 등의 인증 장비와 연동 기능이 있으면 양호\nswitch# show feature | inc tacacs\rswitch# show radius status");
		dte.setCOUNTERMEASURE(
				"■ RADIUS\nswitch# configure terminal\nswitch(config)# radius-server key 7 <password>\nswitch(config)# radius-server host 10.10.1.1 key 7 <password> authentication accounting"
						+ "\nswitch(config)# aaa group server radius <radius server group name>"
						+ "\nswitch (config-radius)# server <ip-address>"
						+ "\n■ TACACS+\nswitch# configure terminal"
						+ "\nswitch(config)# feature tacacs+"
						+ "\nswitch(config)# tacacs-server key 7 <password>"
						+ "\nswitch(config)# tacacs-server host 10.10.2.2 key 7 <password>"
						+ "\nswitch(config)# aaa group server tacacs+ < tacacs+ server group name>"
						+ "\nswitch(config-tacacs+)# server <ip-address>");
		dte.setTIP("RADIUS, TACACS+ 등의 인증 장비와 연동할 수 있는 기능이 필요함");

		boolean result[] = {false, false};
		String status = "";
		
		String radius = getRadius();
		String tacacs = getTacacs();
		
		// The two outputs are separated by a blank line so each block stays readable in the status
		// text.
		status = status + radius +"\n\n"+ tacacs + "\n";
		
		// The lowercase match counts "Enabled", "ENABLE" and "enabled" alike. Any occurrence
		// anywhere in the text sets the flag.
		if (radius.toLowerCase().contains("enable")){
			result[0] = true;}
		if (tacacs.toLowerCase().contains("enable")){
			result[1] = true;
		}

		// Both RADIUS and TACACS+ must report enabled for a pass. One alone fails the item, though
		// the status still shows both outputs.
		setResult(dte, result[0] && result[1], status);
}

	// 3.05 세션 잠금 여부
	public void diag3_5() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CCSN0305");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.05 세션 잠금 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("5분동안 활동이 없는 세션을 자동 로그로프 시키는 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[중복항목  : 2.3 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속 종료 항목과 중복 항목이므로  N/A]");
		dte.setTIP("일정시간(5분) 동안 활동이 없는 세션에 대한 자동 로그오프 기능 및 설정이 필요함");
		
		// This item duplicates 2.3, so it is reported as N/A and not scored twice.
		setResultNA(dte);
	}

	// 3.06 원격 접근에 ID와 PW 검증 여부
	public void diag3_6() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CCSN0306");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.06 원격 접근에 ID와 PW 검증 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 에 패스워드가 설정되어 있어야 하지만,\nNX-OS 에서는 각 접속 방식 별로 별도의 패스워드 설정이 존재하지 않으므로, 4.3 안전한 패스워드 설정 규칙을 준수하면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : 4.3 안전한 패스워드 적용 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 에서는 ID 와 Password 를 모두 이중 검증이 필요함.");
		
		setResultNA(dte);
	}

	// 3.07 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부
	public void diag3_7() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CCSN0307");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.07 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("콘솔포트(USB포함) 로그인에 사용되는 전용 계정이나 패스워드가 별도로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : 4.3 안전한 패스워드 적용 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("콘솔포트(USB포함) 로그인시에는 별도의 ID 나 Password 를 사용한 별도 인증이 필요함");
		
		setResultNA(dte);
	}

	// 3.08 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부
	public void diag3_8() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CCSN0308");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.08 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("각 모드(관리모드, 운영모드, 모니터링 모드 등) 변경 시 별도의 인증 설정이 있고, 모드별 인증 설정 패스워드를 관리자가 변경 가능하도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : 4.2 설정 변경 모드로 진입 시 패스워드 인증 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 가능하고 관리자가 패스워드를 변경할 수 있는 권한 설정이 필요함.");
		
		setResultNA(dte);
	}

	// 3.09 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부
	public void diag3_9() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CCSN0309");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.09 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 적합한 권한과 명령어만 제공되도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : 3.1 계정별 권한과 명령어 등급 제한 사용 여부 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 맞는 권한과 명령어만 사용되도록 설정이 필요함.");
		
		setResultNA(dte);
	}

	/*
	 * 4. 패스워드 관리
	 */

	// 4.01 패스워드 암호화 저장
	public void diag4_1() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0401");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.01 패스워드 암호화 저장");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("password strength-check 기능이 설정되어 있고 모든 패스워드(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web, 설정변경 모드)가 \nSHA-256 이상으로 암호화 되어 있으면 양호 \n\nswitch# show password strength-check");
		dte.setCOUNTERMEASURE("switch# configure terminal\nswitch(config)# password strength-check");
		dte.setTIP("장비에 사용되는 패스워드는 암호화(SHA-256 이상) 저장이 필요함.");
		
		// Only the first flag starts false, so the strength-check must be found and enabled. The
		// other three start true and can only be cleared, so if no matching username, snmp-server
		// user or line con lines exist, those checks pass.
		boolean result[] = {false, true, true, true};
		String status = "";
		
		// password strength-check
		ArrayList<String> list = finder.searchKeyword("strength-check");
		Iterator<String> itr = list.iterator();

		while (itr.hasNext()) {
			String line = itr.next();

			// A line beginning with "no" is still recorded in the status but leaves the flag
			// false. This keeps an explicitly disabled strength-check from passing.
			if (line.contains("password strength-check")){
				if (!line.startsWith("no"))
					result[0] = true;
				status = status + line +"\n";
			}
		}
		status = status +"\n";
		
		// username ...
		list = finder.searchKeyword("username");
		itr = list.iterator();

		while (itr.hasNext()) {
			String line = itr.next();

			if (line.startsWith("username")) {
				// The hash is read as the fifth space-separated token. With "username admin
				// password 5 $5$..." that is words[4] = "$5$...". Only "$5" and "$6" prefixes are
				// accepted, so any other prefix clears the flag.
				String[] words = line.split(" ");
				if (!words[4].startsWith("$5") && !words[4].startsWith("$6"))
					result[1] = false;
				status = status + line +"\n";
			}
		}
		status = status +"\n";
		
		// snmp-server
		list = finder.searchKeyword("snmp-server");
		itr = list.iterator();

		while (itr.hasNext()) {
			String line = itr.next();

			if (line.startsWith("snmp-server user")){
				// This is a plain substring test. Any "sha" text on an snmp-server user line keeps
				// the flag, and a user line without it fails the item.
				if (!line.contains("sha"))
					result[2] = false;
				status = status + line +"\n";
			}
		}
		status = status +"\n";
		
		// line con
		try{
			ArrayList<String[]> list2 = finder.findSubOption("line", "login");
			Iterator<String[]> itr2 = list2.iterator();
	
			while (itr2.hasNext()) {
				String line[] = itr2.next();
				
				// line[0] is the line header and line[1] its "login" sub-option. Only console
				// lines are judged here.
				if (line[0].contains("line con")){
					// A null sub-option means the console block has no login setting at all, which
					// is treated the same as a missing "login local".
					if (line[1] == null){
						result[3] = false;
						status = status + line[0] +"\n login local 설정 없음\n";
					}else{
						if (line[1].contains("login local"))
							status = status + line[0] + "\n " + line[1]+ "\n";
						else{
							result[3] = false;
							status = status + line[0] +"\n login local 설정 없음\n";
						}
					}
				}
			}
		} catch (NullPointerException e) {
			// If the sub-option search returns null or a null entry, the console check fails
			// instead of aborting the whole item. Any status gathered before that point is kept.
			result[3] = false;
		}
			
		// All four flags must hold for a pass. The advisory sentence is always placed ahead of the
		// collected lines, whatever the outcome.
		setResult(dte, result[0] && result[1] && result[2] && result[3], "※ 모든 패스워드를 SHA-256 이상 암호화 저장할 것을 권고합니다.\n\n" +status);
}

	// 4.02 설정 변경 모드로 진입 시 패스워드 인증
	public void diag4_2() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSN0402");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.02 설정 변경 모드로 진입 시 패스워드 인증");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("관리접속(Telnet, SSH, Web)에서 설정을 변경할 수 있는 모드로 전환하기 위해서 인증을 거치면 양호\nenable 패스워드 설정이 있으면 양호 ");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
		dte.setTIP("설정변경모드(Cisco장비예 : Priviliged Mode[enable])로 접근하기 위해서는 인증이 필요함.");
		
		// The reason text passed here replaces the default N/A handling used by the other
		// unsupported items.
		setResultNA(dte, "Cisco NX-OS는 Enable 설정이 없으므로 N/A");
	}
}
