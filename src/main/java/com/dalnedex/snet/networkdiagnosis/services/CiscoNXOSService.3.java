package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;

public class CiscoNXOSService extends Service {
    
    /**
     * 4.03 안전한 패스워드 적용
     */
    public void diag4_3(){
    	// No addTOTAL_COUNT call here, unlike the scored items, because this is a manual-review
    	// item reported through setResultR.
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CCSN0403");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.03 안전한 패스워드 적용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("패스워드 사용규칙이 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("[수동진단 항목]");
		dte.setTIP("- 숫자, 문자, 특수문자 중 3가지 혼합해서 패스워드 9자리 이상 설정 권고\n"
				+ "- 분기별 1회 이상 변경, 패스워드 연속 사용 금지\n"
				+ "- ID와 동일하거나 이미 알려진 Default 팻워드 등의 추측 가능한 패스워드 사용 금지\n"
				+ "- 연속되는 숫자, 문자, 특수문자 사용 금지");

    	boolean result = true;
    	String status = "";
    	
    	ArrayList<String> list = finder.searchKeyword("username");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
		
			// Only lines that begin with "username" are collected, so matches elsewhere in a line
			// are left out of the listing.
			if(line.startsWith("username")) {
				status += line + "\n";
			}
		}
		
		setResultR(dte, "※ 패스워드가 암호화 되어있어 확인이 불가하므로 해당 계정의 패스워드를 확인하여 ACME 패스워드 정책에 맞게 설정 후 회신 요청 드립니다.\n"
				+ status);

    }
    
    /**
     * 4.04 모든 접속에서 인증 사용 여부
     */
    public void diag4_4(){
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		// Counted into the total before the result is set, so every scored item adds its weight
		// whether it passes or fails.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0404");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.04 모든 접속에서 인증 사용 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에 패스워드가 설정되어 있어야 하지만,\n"
				+ "NX-OS 에서는 각 접속 방식 별로 별도의 패스워드 설정이 존재하지 않으므로, 4.3 안전한 패스워드 설정 규칙을 준수하면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : 4.3 안전한 패스워드 적용 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("인가받은 사용자만 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web) 할 수 있도록 로그인 패스워드 인증을 필요함.");
    		
    	boolean result = true;
		String status = "";
	   	
		try {
			ArrayList<String[]> list = finder.findSubOption("line", "login");
			Iterator<String[]> itr = list.iterator();
			while(itr.hasNext()) {
				String[] line = itr.next();
				// A line block with no login sub-option fails, as does one whose sub-option lacks
				// "login local" or both "password" and "login".
				if(line[1] == null) {
					result = false;
					status += line[0] + "\n login 설정 없음\n";
				} else if(line[1].contains("login local") || ( line[1].contains("password") && line[1].contains("login") ) ) {
					status += line[0] + "\n " + line[1] + "\n";
				} else {
					result = false;
					status += line[0] + "\n login 설정 없음\n";
				}
			}
		} catch(NullPointerException e) {
			result = false;
		}
		
		setResult(dte, result, status);
    }
    
    /**
     * 4.05 중요정보 암호화 전송
     */
    public void diag4_5(){
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0405");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.05 중요정보 암호화 전송");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에서 패스워드 등 중요정보가 "
				+ "암호화 전송되도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch# configure terminal\nswitch(config)# no feature ssh\nswitch(config)# ssh key rsa\nswitch(config)# feature ssh\nswitch(config)# show ssh key\nswitch(config)# username <사용자명> sshkey <사용자 ssh key>\nswitch(config)# copy running-config startup-config");
		dte.setTIP("중요정보(아이디, 패스워드 등)가 유출되지 않도록 암호화 통신을 통한 전송이 필요함.\n"
				+ "- Telnet, FTP, TFTP 서버는 SSH, SFTP 서버로\n"
				+ "- HTTP 서버는 HTTPS 서버로 설정 변경 필요");
		
		boolean result = true;
		String status = "";
		
	   	ArrayList<String> list = finder.searchKeyword("feature");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
		
			if(line.startsWith("feature") || line.startsWith("no feature")) {
				// Only these exact feature lines, compared case-insensitively after trimming, fail
				// the item; "no feature ..." lines and other features are listed in status but
				// keep it passing.
				if(line.trim().equalsIgnoreCase("feature telnet") ||line.trim().equalsIgnoreCase("feature ftp")  ||line.trim().equalsIgnoreCase("feature sftp")  ||line.trim().equalsIgnoreCase("feature http") ) 
					result = false;
				status += line + "\n";
			}
		}
		
		setResult(dte, result, status);
    }
    
    /**
     * 4.06 패스워드 마스킹 여부
     */
    public void diag4_6(){
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0406");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.06 패스워드 마스킹 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하면 양호");
		dte.setCOUNTERMEASURE("모든 Cisco 장비는 Default로 패스워드 입력 시 마스킹 적용되어 식별 불가능함");
		dte.setTIP("패스워드가 입력되는 동안 평문으로 노출되어 유출되지 않도록 마스킹이 필요함.");
		
		// Always passes: masking is stated in the countermeasure to be the default on all Cisco
		// devices, so the configuration is not read.
		setResult(dte, true, "※ 기본적으로 Password 입력 시 Screen 에 표시되지 않음");
    }
        
    /**
     * 4.07 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지
     */
    public void diag4_7(){
    	// Also not added to the total, since the item is always reported as not applicable through
    	// setResultNA.
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CCSN0407");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.07 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("개발사를 통해 확인");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
		dte.setTIP("중요정보(패스워드, 암호화 키 등)가 하드코딩 되지 않아야 함.");
		
		setResultNA(dte);
    }
    
    /**
     * 5.01 불필요한 SNMP 제거 여부
     */
    public void diag5_1(){
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0501");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.01 불필요한 SNMP 제거 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("불필요한 경우 SNMP가 미사용 중이면 양호");
		dte.setCOUNTERMEASURE("■ SNMP 서비스가 불필요할 시 미사용으로 설정 \n"
				+ "switch(config)# no snmp-server protocol enable");
		dte.setTIP("-\tSNMP Version 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함※ 단, 해당 담당 부서에서 서비스 유지 및 운영상 꼭 필요하다고 판단시 5.2, 5.3, 5.4, 5.5 항목을 만족해야함.");
		
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			
			// The result starts false, so SNMP counts as removed only when a protocol line is
			// negated with "no" or says "disable"; no protocol line at all leaves the item failed.
			if(line.contains("protocol")) {
				if(line.startsWith("no") || line.contains("disable")) 
					result = true;
				status += line + "\n";
			} 
		}
		
		setResult(dte, result, status);
    }

    /**
     * 5.02 SNMP 최신버전 사용 여부
     */
    public void diag5_2(){
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0502");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.02 SNMP 최신버전 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP Version 3 가 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n"
				+ "switch(config)# snmp-server user acme vdc-operator auth sha <사용자 인증 암호> localizedkey\n"	
				+ "switch(config)# snmp-server user admin vdc-admin auth md5 <사용자 인증 암호> priv <사용자 사설 암호> localizedkey\n"
				+ "switch(config)# snmp-server user acmeip vdc-operator auth sha <사용자 인증 암호> localizedkey\n"
				+ "switch(config)# snmp-server user netops01 vdc-admin auth md5 <사용자 인증 암호> priv <사용자 사설 암호> localizedkey");
		dte.setTIP("SNMP Version 1, Version 2c는 community string에 기반한 인증방식 만을 제공하는 반면에\n"
				+ "Version 3는 보안성이 강화된(MD5, SHA) 인증을 제공함으로써 정보들의 유출을 최소화할 수 있으므로, Version 3 사용을 필요함.");

		boolean result = false;
		String status = "";
		
		// SNMP Version 1, 2 사용유무
		int v1v2Cnt = 0;
		// SNMP Version 3 사용유무
		int v3Cnt = 0;
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			
			// The "version 2" match also covers "version 2c".
			if(line.startsWith("snmp-server host") && ( line.contains("version 1") || line.contains("version 2"))) {
				v1v2Cnt++;
				status += line + "\n";
			}
			if(line.startsWith("snmp-server user")) {
				v3Cnt++;
				status += line + "\n";
			}
		}
		// Passes only when at least one "snmp-server user" line exists and no host uses version 1
		// or 2; with no user lines the result stays false even if no v1/v2 host is found.
		if(v3Cnt > 0) {
			if(v1v2Cnt > 0)
				result = false;
			else
				result = true;
		}

		setResult(dte, result, status);
    }
    
    /**
     * 5.03 SNMP Community String 취약성 제거
     */
    public void diag5_3(){
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0503");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.03 SNMP Community String 취약성 제거");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP Community String이 영문 대/소문자, 숫자, 특수문자 중 3가지 이상 조합하여 9자리 이상으로 설정된 경우 양호\n"
				+ "(SNMP Community String 기본 설정값 : public 또는 private)\n\n"
				+ "switch# show running-config snmp all");
		dte.setCOUNTERMEASURE("SNMP Community String을 추측이 어려운 단어로 변경하고 9자리 이상으로 설정\n"
				+ "switch(config)# snmp-server community <커뮤니티 이름> group <사용자 그룹명>");
		dte.setTIP("SNMP Community String 의 기본(Default) 설정값은 Public 또는 Private 문자열로 설정되어 있어서\n"
				+ "그대로 사용할 경우 정보가 노출되거나 설정을 변경(RW)시킬 수 있는 위험이 존재하므로,\n"
				+ "9자리 이상의 추측하기 어려운 Community String으로 변경이 필요함.");
		
		boolean result = true;
		String status = "";
		
		// snmp-server community 설정값 조회
		Scanner scanner = new Scanner(getSnmp());
		boolean check = false;
		
		while(scanner.hasNextLine()) {
			String line = scanner.nextLine();
			
			if(check) { 
				if(!line.trim().isEmpty()) {
					String[] words = line.split(" ");
					// Only the first space-separated word (the community string) is
					// length-checked; a line with a leading space makes words[0] empty and fails
					// the item.
					if(words[0].length() < 9) {
						result = false;
					}
				}
			}
			// Lines are only checked after the first dashed or underscored separator line, so
			// header rows above it never count toward the length rule; the separator itself is not
			// checked because check is set after the test.
			if(line.contains("-----") || line.contains("_____")) {
				check = true;
			}
			status += line + "\n";
		}
		
		// If the SNMP output never mentions "Community", nothing was checked, so the item fails
		// rather than passing on empty output.
		if(!status.contains("Community"))
			result = false;

		setResult(dte, result, status);
    }
}
