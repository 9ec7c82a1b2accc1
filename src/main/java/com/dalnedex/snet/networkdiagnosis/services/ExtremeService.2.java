package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class ExtremeService extends Service{
	
	String os = "";
	/* 3.1	계정별 권한과 명령어 등급 제한 사용 여부 */
	public void diag3_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		// The score is added to the total before the result is known, so every scored item counts
		// toward the maximum whether it passes or fails.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CETM0301");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.01 계정별 권한과 명령어 등급 제한 사용 여부");
		dte.setITEM_GRADE("H");
		
		dte.setSTANDARD("계정별 권한 및 명령어 등급 제한이 설정되어 있으면 양호\n");
		dte.setCOUNTERMEASURE("동일한 권한의 계정이 2개 이상인 경우 용도 확인 후 삭제 또는 권한에 맞게 사용자 계정을 설정/변경한다.\n" + 
				"Extreme은 계정을 등록할 때 사용 권한이 결정된다. \n따라서 사용 권한을 변경할 경우에는 계정을 새로 등록한 뒤에 기존의 계정을 삭제한다.\n" + 
				"1. 관리자 모드로 접속한다.\n" + 
				"2. create account [admin | pppuser | user] <username> {encrypted} {<password>}\n" + 
				"사용 권한을 결정하여 부여한다.\n" + 
				"3. show accounts로 새로 등록한 계정 정보를 확인한다.");
		dte.setTIP("사용자 별로 권한( Cisco 예 : privilege-level )을 구분하여, \n"
				+ "주어진 권한에 맞는 등급(사용 범위)과 명령어만 사용할 수 있도록 통제하는 설정이 필요함.\n"
				+ "비 인가된 사용자가 접근하더라도 허가된 권한 수준이 아니면 중요한 프로그램을 실행하지 못하도록 설정하여야 한다.\n"
				+ "또한, 권한을 구분함으로써 monitoring 권한 침해사고 시 설정변경을 막을 수 있다.");
		
		boolean result = true;
		String status = "";
		
		int userCnt = 0;
		ArrayList<String> list = finder.searchKeyword("account");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			
			// Only admin accounts are counted; user and pppuser lines are ignored. With zero
			// admins the item still passes, and the status shows a fixed message instead.
			if(line.startsWith("create account admin")) {
				userCnt++;
				status += line + "\n";
			}
		}
		// Two or more admin accounts make the item fail, e.g. 2 admins gives false.
		if(userCnt > 1) result = false;
		else if(userCnt == 0) status = "등록된 계정 없음";
		
		setResult(dte, result, status);
	}
	/* 3.2	 Default (Null 포함) 계정 포함 미사용 계정 삭제 */
	public void diag3_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CETM0302");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.02 Default (Null 포함) 계정 포함 미사용 계정 삭제");
		dte.setITEM_GRADE("H");
		
		dte.setSTANDARD("장비에서 실제 사용하는 계정 외에 불필요한 계정(Default 계정 포함)이 없으면 양호\n");
		dte.setCOUNTERMEASURE(""
				+ "< Default 및 불필요한 계정 삭제 >\n"
				+ "delete account <name>\n"
				+ "\n"
				+ "<Snmp default 및 불필요한 계정 삭제>\n"
				+ "configure snmpv3 delete user [all-non-defaults | {hex <hex value>} <username>]\n"
				+ "disable snmpv3 default-user\n"
				+ "disable snmpv3 default-group"
				+ "");
		dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에는 사용하는 계정만 있어야 하며, \n"
				+ "Default(Null 계정 포함) 계정과 미사용 계정의 삭제를 필요함.");
		
		// The account half starts passing; the SNMP half starts failing until a line or the
		// no-user rule sets it.
		boolean[] result = {true, false};
		String status = "";
		
		int userCnt = 0, sUserCnt = 0;
		ArrayList<String> list = finder.searchKeyword("account");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			
			// contains() here, unlike the startsWith() in 3.1, also counts indented or prefixed
			// lines.
			if(line.contains("create account admin")) {
				userCnt++;
				status += line + "\n";
			}
		}
		// More than one admin account fails. With exactly one, the status keeps that line; with
		// none, the status is replaced by a fixed message.
		if(userCnt > 1) result[0] = false;
		else if(userCnt == 0) status = "Default 계정 없음";
		
		
		status+="\n";
		list = finder.searchKeyword("snmpv3");
		itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			
			if(line.contains("configure snmpv3 add user")) {
				status += line + "\n";
				sUserCnt++;
			}
			if(line.contains("disable snmpv3 default-")) {
				result[1] = true;
				status += line + "\n";
			}
			// Enabling only default-group still passes. Only an enabled default-user fails, and a
			// later line overrides an earlier disable line, so config order decides the outcome.
			if(line.contains("enable snmpv3 default-")) {
				result[1] = false;
				if(!line.contains("default-user")) result[1] = true;
				status += line + "\n";
			}
		}
		// With no added SNMPv3 user the SNMP half always passes, even if default-user was enabled
		// above.
		if(sUserCnt == 0) result[1] = true;
		
		setResult(dte, result[0] && result[1], status);
	}
	/* 3.3	 반복 로그인 실패 시 접속 제한 설정 */
	public void diag3_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// This item is not added to the total count, unlike the scored items, because it is
		// reported as N/A.
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CETM0303");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.03 반복 로그인 실패 시 접속 제한 설정");
		dte.setITEM_GRADE("H");
		
		dte.setSTANDARD("장비에서 5회 이상 연속 로그인 실패시 계정 잠금 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
		dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에 Bruteforce 시도를 차단할 수 있도록 \n 1시간 동안 5회 이상 연속 로그인 실패 시 5분 이상 계정 잠금 기능 설정이 필요함.");
		setResultNA(dte);
	}
	/* 3.4	 RADIUS, TACACS+ 등 연동 가능 여부 */
	public void diag3_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CETM0304");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.04 RADIUS, TACACS+ 등 연동 가능 여부");
		dte.setITEM_GRADE("H");
		
		dte.setSTANDARD("RADIUS, TACACS+ 등의 인증 장비와 연동하여 사용하고  있으면 양호");
		dte.setCOUNTERMEASURE("" + 
				"TACACS+\n" + 
				"configure tacacs primary server [server-ip] 49 client-ip [IP Addr] vr VR-Default\n" + 
				"configure tacacs primary shared-secret [encrypted]\n" + 
				"configure tacacs secondary server [server-ip] 49 client-ip [IP Addr] vr VR-Default\n" + 
				"configure tacacs secondary shared-secret [encrypted]\n" + 
				"configure tacacs-accounting primary server [server-ip] 49 client-ip [IP Addr] vr VR-Default\n" + 
				"configure tacacs-accounting primary shared-secret [encrypted]\n" + 
				"configure tacacs-accounting secondary server [server-ip] 49 client-ip [IP Addr] vr VR-Default\n" + 
				"configure tacacs-accounting secondary shared-secret [encrypted]\n" + 
				"enable tacacs\n" + 
				"enable tacacs-accounting\n" + 
				"\n" + 
				"Radius\n" + 
				"configure radius mgmt-access primary server [server-ip] 1812 client-ip [IP Addr] vr VR-Default\n" + 
				"configure radius mgmt-access primary shared-secret encrypted [encrypted]\n" + 
				"configure radius netlogin primary server [server-ip] 1812 client-ip [IP Addr] vr VR-Default\n" + 
				"configure radius netlogin primary shared-secret [encrypted]\n" + 
				"enable radius netlogin"
				+ "");
		dte.setTIP("RADIUS, TACACS+ 등의 인증 장비와 연동할 수 있는 기능이 필요하며, 인증 장비와 연동하여 원격 접급해야함");
		
		boolean[] result = {false, false};
		String status = "";
		
		String radius = this.getRadius(), tacacs = this.getTacacs();
		status += radius + "\n\n" + tacacs + "\n";
		
		// os starts as "" and this file never sets it, so unless something else assigns one of
		// these exact strings both branches are skipped and the item passes only if neither flag
		// was set, which means it fails. The == compares references, so an equal string built at
		// runtime would not match either.
		if(os == "ExtremeXOS") {
			if(radius.toLowerCase().contains("radius: enabled")) result[0] = true; 
			// Either the ExtremeXOS status line (with its exact run of spaces) or the Extremeware
			// "tacacs+: enabled" wording counts. Both are checked after toLowerCase, so the
			// literals must stay lower-case.
			if(tacacs.toLowerCase().contains("admin status                :  enabled") ||
					tacacs.toLowerCase().contains("tacacs+: enabled")) result[1] = true;
			
		}
		else if(os == "Extremeware") {
			if(radius.toLowerCase().contains("radius: enabled")) result[0] = true; 
			if(tacacs.toLowerCase().contains("tacacs+: enabled")) result[1] = true;
		}
		// One working authentication server type is enough; RADIUS or TACACS+ alone passes.
		setResult(dte, result[0] || result[1], status);
	}
	/* 3.5	 세션 잠금 여부 */
	public void diag3_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// Not added to the total; reported as N/A because it duplicates item 2.3.
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CETM0305");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.05 세션 잠금 여부");
		dte.setITEM_GRADE("H");
		
		dte.setSTANDARD("5분 동안 활동이 없는 세션을 자동 로그오프 시키는 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목 : 2.3 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속 종료 항목과 중복 항목이므로 N/A ]");
		dte.setTIP("일정시간(5분) 동안 활동이 없는 세션에 대한 자동 로그오프 기능 및 설정이 필요함.");
		setResultNA(dte);
	}
	/* 3.6	 원격 접근에 ID와 PW 검증 여부 */
	public void diag3_6() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// Not added to the total; reported as N/A because it duplicates item 4.4.
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CETM0306");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.06 원격 접근에 ID와 PW 검증 여부");
		dte.setITEM_GRADE("H");
		
		dte.setSTANDARD("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 을 통한 로그인 시 ID 와 Password 모두를 검증하는 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : ‘4.4 모든 접속에서 인증 사용 여부’ 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 에서는 ID 와 Password 를 모두 이중 검증이 필요함\n"
				+ "Extreme OS에서는 원격 접속시 기본적으로 ID와 Password 확인 후 접속 허용함.");
		setResultNA(dte);
	}
}
