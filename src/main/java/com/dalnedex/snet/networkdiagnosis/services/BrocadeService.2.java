package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each diag method builds one DiagnosisTagEntity for one check item and hands it to setResult or
 * setResultNA. Items reported as N/A do not add their score to the total count.
 */
public class BrocadeService extends Service {

	/**
	 * 3.02 Default (Null 포함) 계정 또는 불필요한 계정 존재 여부
	 */
	public void diag3_2() {

		// 자가진단 결과 대상 엔티티 설정
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		// Only checks that are actually evaluated add VUL_SCORE to the total. diag3_2 and diag3_4
		// do this, while the N/A items skip it.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CBCD0302");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.02 Default (Null 포함) 계정 포함 미사용 계정 삭제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비에서 실제 사용하는 계정 외에 불필요한 계정(Default 계정 포함)이 없으면 양호");
		dte.setCOUNTERMEASURE(
				"기본 계정을 대체할 새로운 계정을 생성하고 기본 계정을 삭제한다.\n" + "1. 구성 모드로 접속한다.\n" + "2. show users로 등록된 계정 정보를 확인한다.\n"
						+ "3. Default 계정 admin 삭제\n\n" + "예시) Default 계정 삭제 방법\n" + "Brocade# conf t\n"
						+ "Brocade(config)# no username admin\n" + "Brocade(config)# end\n" + "Brocade# write memory"
		);
		dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에는 사용하는 계정만 있어야 하며,\n"
				+ "Default(Null 계정 포함) 계정과 미사용 계정의 삭제를 필요함.\n"
				+ "Default 로 설정된 계정(admin/admin)을 추측이 어려운 안전한 ID/패스워드로 변경이 필요함.");

		boolean result = false;
		String status = "";

		int userCnt = 0;

		// 결과 분석
		ArrayList<String> list = finder.searchKeyword("username");

		for (Iterator<String> itr = list.iterator(); itr.hasNext(); ) {
			String line = itr.next();
			// The match is a substring test, so any line containing "no username admin" marks the
			// default account as removed.
			if (line.contains("no username admin")) {
				result = true;
				status += line + "\n";
			}
			// Every configured account line is counted. The count is then used to override a pass.
			if (line.startsWith("username")) {
				userCnt++;
				status += line + "\n";
			}
		}

		// More than one registered account forces a fail, even when "no username admin" was found.
		// For example, with one removal line and two username lines the result is false.
		if (userCnt > 1) {
			result = false;
			status += "\n※ 등록된 계정이 2개 이상이므로 용도 확인 필요";
		}

		setResult(dte, result, status);
	}

	/**
	 * 3.03 반복 로그인 실패 시 접속 제한 설정 여부
	 */
	public void diag3_3() {

		// 자가진단 결과 대상 엔티티 설정
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CBCD0303");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.03 반복 로그인 실패 시 접속 제한 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비에서 5회 이상 연속 로그인 실패시 계정 잠금 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE(
				"enable user disable-on-login-failure 5");

		dte.setTIP(
				"장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에 Bruteforce 시도를 차단할 수 있도록  1시간동안 5회 이상 연속 로그인 실패시 10분 이상 계정 잠금 기능 설정이 필요");

		// This item is reported as N/A without reading the configuration, so the lockout setting
		// is never evaluated.
		setResultNA(dte);
	}

	/**
	 * 3.04 RADIUS, TACACS+ 등 연동 가능 여부
	 */
	public void diag3_4() {

		// 자가진단 결과 대상 엔티티 설정
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CBCD0304");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.04 RADIUS, TACACS+ 등 연동 가능 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("RADIUS, TACACS+ 등의 인증 장비와 연동 기능이 있으면 양호");
		dte.setCOUNTERMEASURE(
				"1. Global configuration mode로 들어간다.\n"
						+ "2. aaa authentication snmp-server | web-server | enable [implicit-user] | login default <method1>\n"
						+ "[<method2>] [<method3>] [<method4>] [<method5>] [<method6>] [<method7>]\n"
						+ "3. aaa authorization commands <privilege-level> default tacacs+ | radius | none\n"
						+ "4. tacacs-server host <ip-addr> | <server-name> [auth-port <number>] 또는\n"
						+ "    radius-server host <ip-addr> | <server-name> [auth-port <number>] [acct-port <number>]"
		);

		dte.setTIP("RADIUS, TACACS+ 등의 인증 장비와 연동할 수 있는 기능이 필요함");

		// The flags go in this order: authentication, authorization commands, TACACS+ host, RADIUS
		// host. All four must be true for a pass.
		boolean result[] = {false, false, false, false};
		// 0. aaa authentication
		// 1. aaa authorization
		// 2. TACACS+
		// 3. RADIUS

		String status = "";

		ArrayList<String> list = finder.searchKeyword("aaa");

		for (Iterator<String> itr = list.iterator(); itr.hasNext(); ) {
			String line = itr.next();

			// Both checks run on the same line, so a single line could set more than one flag and
			// be appended to status twice.
			if (line.contains("aaa authentication")) {
				result[0] = true;
				status += line + "\n";
			}

			if (line.contains("aaa authorization commands")) {
				result[1] = true;
				status += line + "\n";
			}
		}

		// The blank line separates the aaa lines from the server lines in the status text.
		status += "\n";

		list = finder.searchKeyword("tacacs-server");
		for (Iterator<String> itr = list.iterator(); itr.hasNext(); ) {
			String line = itr.next();

			if (line.contains("tacacs-server host")) {
				result[2] = true;
			}
			// Every tacacs-server line is appended to status, including lines that are not a host
			// definition. Only a "tacacs-server host" line sets the flag.
			status += line + "\n";
		}

		list = finder.searchKeyword("radius-server");
		for (Iterator<String> itr = list.iterator(); itr.hasNext(); ) {
			String line = itr.next();

			if (line.contains("radius-server host")) {
				result[3] = true;
			}
			// RADIUS lines are handled the same way as TACACS+. Every radius-server line goes into
			// status, but only a "radius-server host" line sets the flag.
			status += line + "\n";
		}

		if (!result[2]) {
			status += "TACACS+ 설정이 존재하지 않습니다.\n";
		}

		if (!result[3]) {
			status += "RADIUS 설정이 존재하지 않습니다.\n";
		}

		// The recommendation is always appended, whether or not all four settings were found.
		status += "\n※ 인증 장비와 연동 기능의 설정을 할 것을 권고함";

		// A pass requires both TACACS+ and RADIUS hosts. Having only one of them still fails.
		setResult(dte, result[0] && result[1] && result[2] && result[3], status);
	}

	/**
	 * 3.05 세션 잠금 여부
	 */
	public void diag3_5() {

		// 자가진단 결과 대상 엔티티 설정
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CBCD0305");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.05 세션 잠금 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("5분동안 활동이 없는 세션을 자동 로그로프 시키는 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : 2.3 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속 종료 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("일정시간(5분) 동안 활동이 없는 세션에 대한 자동 로그오프 기능 및 설정이 필요함");

		// This item duplicates item 2.3, so it is marked N/A with a note that points to it.
		setResultNA(dte, "※ 2.3 항목과 중복항목이므로 N/A 처리함");
	}

	/**
	 * 3.06 원격 접근에 ID와 PW 검증 여부
	 */
	public void diag3_6() {

		// 자가진단 결과 대상 엔티티 설정
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CBCD0306");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.06 원격 접근에 ID와 PW 검증 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 을 통한 로그인 시 ID 와 Password 모두를 검증하는 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("username <username> password <level> <Encryption Password>");
		dte.setTIP("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 에서는 ID 와 Password 를 모두 이중 검증이 필요함.");

		setResultNA(dte, "※ 4.4 항목과 중복항목이므로 N/A 처리함");
	}

	/**
	 * 3.07 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부
	 */
	public void diag3_7() {

		// 자가진단 결과 대상 엔티티 설정
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CBCD0307");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.07 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("콘솔포트(USB포함) 로그인에 사용되는 전용 계정이나 패스워드가 별도로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE(
				"[ 중복항목  : 4.4 모든 접속에서 인증 사용 여부 항목과 중복 항목이므로  N/A ]"
		);

		dte.setTIP("콘솔포트(USB포함) 로그인시에는 별도의 ID 나 Password 를 사용한 별도 인증이 필요함");

		setResultNA(dte, "※ 4.4 항목과 중복항목이므로 N/A 처리함");
	}

	/**
	 * 3.08 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부
	 */
	public void diag3_8() {

		// 자가진단 결과 대상 엔티티 설정
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CBCD0308");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.08 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("각 모드(관리모드, 운영모드, 모니터링 모드 등) 변경 시 별도의 인증 설정이 있고, 모드별 인증 설정 패스워드를 관리자가 변경 가능하도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE(
				"[ 중복항목  : 4.2 설정 변경 모드로 진입 시 패스워드 인증 항목과 중복 항목이므로  N/A ]"
		);

		dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 가능하고 관리자가 패스워드를 변경할 수 있는 권한 설정이 필요함.");
		setResultNA(dte, "※ 4.2 항목과 중복항목이므로 N/A 처리함");
	}

}
