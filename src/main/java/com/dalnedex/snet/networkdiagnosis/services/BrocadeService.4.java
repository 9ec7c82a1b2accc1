package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class BrocadeService extends Service {
	

	/***
	 * 5.01 불필요한 SNMP 제거 여부
	 *  - [양호] 불필요한 경우 SNMP가 미사용 중이면 양호
	 *  - [취약] SNMP가 사용 중일 경우 취약
	 *  - 예시) 
	 *    Brocade(config)# no snmp-server
	 */
	public void diag5_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2); // 취약 점수 설정
		// The item's score is added to the total before the check runs, so it counts whether the
		// item passes or fails.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CBCD0501"); // 항목코드 set 
		dte.setITEM_GROUP_NAME("5. 서비스 점검"); // 항목그룹명 set 
		dte.setITEM_NAME("5.01 불필요한 SNMP 제거 여부"); // 항목명 set 
		dte.setITEM_GRADE("M"); // 항목등급 set 
		dte.setSTANDARD("불필요한 경우 SNMP가 미사용 중이면 양호"); // 진단기준 set  
		dte.setCOUNTERMEASURE(
						"SNMP 최신 버전을 설정 한다.\n" + //
						"Brocade# conf t\n" + //
						"Brocade(config)# snmp-server host <SNMP server IP> version v3 auth <community> port 162\n"+
						"Brocade(config)# snmp-server host <SNMP server IP> version v3 auth <community> port 162\n"+
						"Brocade(config)# snmp-server group CORPNET v3 auth read all notify all\n"+
						"Brocade(config)# snmp-server user <community> CORPNET v3 auth sha <password>\n"+
						"Brocade(config)# snmp-server user <community> CORPNET v3 auth sha <password>\n"+
						"Brocade(config)# end\n"+
						"Brocade# write memory"
			); // 조치방법 set
		dte.setTIP("SNMP 는 UDP를 이용하기 때문에 공격 주소를 속여서 DoS (Denial of Service) 공격 할 수 있으며, \n" + 
						"SNMP Version 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함"
			); // 팁 set 
		
		// Starts passing; if the list is empty, SNMP is treated as unused.
		boolean result = true;
		String status = "";
		String line = "";
		
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			line = itr.next();
			// Any snmp-server line at all means SNMP is in use, so the item fails and every
			// matching line goes into status as evidence.
			result = false;
			status += line+"\n";
		}
	
		setResult(dte,result,status);
	}
	

	/**
	 * 5.02 SNMP 최신버전 사용 여부
	 *  - [양호] SNMP Version 3 가 적용되어 있으면 양호
	 *  - [취약] SNMP Version 1 또는 Version 2c 가 설정되어 있으면 취약
	 *  - 예시)
	 *    Brocade(config)# no snmp-server community private
	 *    Brocade(config)# no snmp-server community public
	 *    Brocade(config)# no snmp-server pw-check
	 *    Brocade(config)# no snmp-server contact 
	 *    Brocade(config)# no snmp-server location 
	 *    Brocade(config)# no snmp-server trap-source 
	 *    Brocade(config)# no snmp-server enable traps 
	 *    Brocade(config)# no snmp-server host <IP Adress>
	 */
	public void diag5_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1); // 취약 점수 설정
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CBCD0502"); // 항목코드 set 
		dte.setITEM_GROUP_NAME("5. 서비스 점검"); // 항목그룹명 set 
		dte.setITEM_NAME("5.02 SNMP 최신버전 사용 여부"); // 항목명 set 
		dte.setITEM_GRADE("L"); // 항목등급 set 
		dte.setSTANDARD("SNMP Version 3 가 적용되어 있으면 양호"); // 진단기준 set  
		dte.setCOUNTERMEASURE("SNMP Version 3 적용"); // 조치방법 set
		dte.setTIP("SNMP Version 1, Version 2c는 community string에 기반한 인증방식 만을 제공하는 반면에\n"
				+"Version 3는 보안성이 강화된(MD5, SHA) 인증을 제공함으로써 정보들의 유출을 최소화할 수 있으므로, Version 3 사용을 필요함.");
		// 팁 set 
		
		boolean result = false;
		String status = "";
		String line = "";
		
		boolean bV2 = false;
		boolean bV3 = false;
		
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			line = itr.next();
			// SNMPv3 counts only from a host line that names version v3; v3 user or group lines
			// alone do not set it.
			if(line.contains("snmp-server host") && line.contains("version v3")) {
				bV3 = true;
			}
			if(line.contains("snmp-server community")) {
				bV2 = true;
				status += line+"\n";
			}
		}
		
		// The v3 note is prepended so it appears before any community lines already collected in
		// status.
		if(bV3) {
			result = true;
			status = "snmpv3 사용\n"+status;
		}
		
		// A community line overrides any v3 finding, so having v2c and v3 together still fails the
		// item.
		if(bV2) {
			result = false;
			status += "☞ snmpv2 이하 버전 사용\n"; 
		}
		
		if(bV2 && !result) {
			status += "\n※ snmp v2c 이하, v3 모두 사용하고 있으므로 불필요한 snmp는 중지할 것을 권고함";
		}
		
		setResult(dte,result,status);
	}
	
	/**
	 * 5.03 SNMP Community String 취약성 제거
	 *  - [취약] SNMP Community String이 public 또는 private로 설정되어 있고 9자리 미만이면 취약
	 *  - 예시) 
	 *    snmp-server community XXXXXXXXX ro
	 */
	public void diag5_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1); // 취약 점수 설정
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CBCD0503"); // 항목코드 set 
		dte.setITEM_GROUP_NAME("5. 서비스 점검"); // 항목그룹명 set 
		dte.setITEM_NAME("5.03 SNMP Community String 취약성 제거"); // 항목명 set 
		dte.setITEM_GRADE("L"); // 항목등급 set 
		dte.setSTANDARD("SNMP Community String이 public 또는 private로 설정되어 있고 9자리 미만이면 취약"); // 진단기준 set  
		dte.setCOUNTERMEASURE(
						"SNMP Community String을 추측이 어려운 단어로 변경하고 9자리 이상으로 설정\n"+
						"Brocade(config)# snmp-server community XXXXXXXXX <ro / rw>"
				); // 조치방법 set
		dte.setTIP(
						"SNMP Community String 의 기본(Default) 설정값은 Public 또는 Private 문자열로 설정되어 있어서\n"+
						"그대로 사용할 경우 정보가 노출되거나 설정을 변경(RW)시킬 수 있는 위험이 존재하므로,\n"+
						"9자리 이상의 추측하기 어려운 Community String으로 변경이 필요함."
		); // 팁 set 
		
		boolean result = true;
		String status = "";
		String line = "";
		String[] words = {""};
		boolean bEncrypt = false;
		
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			line = itr.next();
			// Tokens are split on single spaces, so words[2] and words[3] are the two tokens after
			// "snmp-server community".
			words = line.split(" ");
			if(line.contains("snmp-server community")) {
				status += line+"\n";
				// A community line is left passing only when its fourth token starts with "$" and
				// its third token is not "1"; e.g. "snmp-server community 0 $xyz ro" passes, while
				// "snmp-server community 1 $xyz ro" or "snmp-server community public ro" fails.
				if(words[3].startsWith("$") && !words[2].equals("1")) {
					continue;
				}
				// Any community line that is not skipped above fails the item and also triggers
				// the note appended after the loop.
				result = false;
				bEncrypt = true;
			}
		}
		// The note is appended once, however many community lines failed.
		if(bEncrypt) {
			status += "\n※ Community String값이 암호화 되어있어 확인이 불가하므로 CORPNET 패스워드 정책에 맞게 설정 후 회신 요청 드립니다.";
		}
		
		setResult(dte,result,status);
	}
	
	/**
	 * 5.04 SNMP 접근 통제 사용
	 *  - [양호] SNMP Agent 관리 접근 통제가 적용되어 있으면 양호
	 *  - 예시) 
	 *    snmp-server community "COMMUNITY_NAME" groupname "GROUP_NAME" ipv4-acl "ACL_NAME"
	 *    snmp-server user "USER_NAME" auth "sha"
	 *    snmp-server user "USER_NAME2" priv "aes128" priv-password "SNMP Password"
	 *    snmp-server view "GROUP_NAME" ".1" standard
	 *    snmp-server group "GROUP_NAME"
	 */
	public void diag5_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2); // 취약 점수 설정
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CBCD0504"); // 항목코드 set 
		dte.setITEM_GROUP_NAME("5. 서비스 점검"); // 항목그룹명 set 
		dte.setITEM_NAME("5.04 SNMP 접근 통제 사용"); // 항목명 set 
		dte.setITEM_GRADE("M"); // 항목등급 set 
		dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호"); // 진단기준 set  
		dte.setCOUNTERMEASURE(
						"예시)\n" + 
						"Brocade(config)# ip access-list standard Net1\n" + 
						"Brocade(config-std-nacl-Net1)# deny host 10.157.22.26\n" + 
						"Brocade(config-std-nacl-Net1)# deny 10.157.29.12 \n" + 
						"Brocade(config-std-nacl-Net1)# deny host IPHost1\n" + 
						"Brocade(config-std-nacl-Net1)# permit any\n" + 
						"Brocade(config-std-nacl-Net1)# exit\n" +
						"\n"+
						"<SNMP v2이하>\n"+
						"snmp-server community string [ groupname group-name ] [ ipv4-acl standard-ipv4-acl-name ] [ ipv6-acl standard-ipv6-acl-name ]\n"+
						"\n"+
						"<SNMP v3>\n"+
						"snmp-server user username [ groupname group-name ] [ auth { md5 | sha | noauth } ] [ auth-password string [ encrypted ] ] [ priv { DES | AES128 | nopriv } ] [ priv-password string [ encrypted ] ] [ ipv4-acl standard-ipv4-acl-name ] [ ipv6-acl standard-ipv6-acl-name ]"
						
						
						
				); // 조치방법 set
		dte.setTIP(
						"SNMP 로 장비의 정보를 수집할 Manager 서버는 특정 접근 가능 IP 로 제한(ACL) 설정이 필요함"
		); // 팁 set 
		
		boolean result = true;
		String status = "";
		String line = "";
		
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			line = itr.next();
			if(line.contains("snmp-server community")) {
				//snmp-server community $<encrypted> ro
				if(line.endsWith("ro") || line.endsWith("rw")) {
					result = false;
				}
				status += line+"\n";
			}
		}
		setResult(dte,result,status);
	}
	

	

	/***
	 *  5.05 SNMP Community String 권한 분리 가능 여부
	 *   - [양호] SNMP Community String 이 Read-Only 로 권한 분리 설정이 되어 있으면 양호
	 *   - 예시)
	 *     snmp-server community public group CORPNET
	 */
	public void diag5_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2); // 취약 점수 설정
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CBCD0505"); // 항목코드 set 
		dte.setITEM_GROUP_NAME("5. 서비스 점검"); // 항목그룹명 set 
		dte.setITEM_NAME("5.05 SNMP Community String 권한 분리 가능 여부"); // 항목명 set 
		dte.setITEM_GRADE("M"); // 항목등급 set 
		dte.setSTANDARD("SNMP Community String 이 Read-Only 로 권한 분리 설정이 되어 있으면 양호"); // 진단기준 set  
		dte.setCOUNTERMEASURE(
						"<SNMP v2이하>\n"+
						"snmp-server community string [ groupname group-name ] [ ipv4-acl standard-ipv4-acl-name ] [ ipv6-acl standard-ipv6-acl-name ]\n"+
						"\r<SNMP v3>\n"+
						"snmp-server group groupname {v1 | v2c | v3 {auth | noauth | priv}} [read viewname] [write viewname] [notify viewname]"
				); // 조치방법 set
		dte.setTIP("SNMP Community String 이 Read-Only 로 권한 분리 설정이 필요함"); // 팁 set 
		
		boolean []result = {true, true};
		String status = "";
		String line = "";
		
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			line = itr.next();
			if(line.contains("snmp-server community")) {
				// This is a substring test, so "rw" anywhere in the line fails it, including
				// inside a community or group name.
				if(line.contains("rw")) {
					result[0] = false;
				}
				status += line+"\n";
			}
			if(line.contains("snmp-server group")) {
				// Any group line that contains "write" fails the second check, separately from the
				// community check.
				if(line.contains("write")) {
					result[1] = false;
				}
				status += line+"\n";
			}
		}
		// This note depends only on the community check, not on the group check.
		if(!result[0]) {
			status += "\n※ SNMP Community String 이 RW와 RO 로 권한 분리 설정되어 있으나. RW 권한을 RO 권한으로 변경할 것을 권고함";
		}
		
		// Both checks must hold; with no community or group lines the item passes.
		setResult(dte,result[0] && result[1],status);
	}
	

	/***
	 *  5.06 웹(HTTP, HTTPS) 원격관리 사용 여부
	 *   - [양호] 불필요한 경우 HTTP 서비스를 사용하지 않으면 양호 (사용할 경우 ACL 설정)
	 *   - 예시) web-management Disable 설정 방법
	 *     Brocade(config)# no web-management http
	 */
	public void diag5_6() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1); // 취약 점수 설정
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CBCD0506"); // 항목코드 set 
		dte.setITEM_GROUP_NAME("5. 서비스 점검"); // 항목그룹명 set 
		dte.setITEM_NAME("5.06 웹(HTTP, HTTPS) 원격관리 사용 여부"); // 항목명 set 
		dte.setITEM_GRADE("L"); // 항목등급 set 
		dte.setSTANDARD("불필요한 경우 HTTP 서비스를 사용하지 않으면 양호 (사용할 경우 ACL 설정)"); // 진단기준 set  
		dte.setCOUNTERMEASURE(
						"예시) web-management Disable 설정 방법\n"+
						"Brocade# conf t\n" + 
						"Brocade(config)# no web-management http\n"+ 
						"Brocade(config)# no web-management soap-service\n"+
						"Brocade(config)# end\n" + 
						"Brocade# write memory"
				); // 조치방법 set
		dte.setTIP(
						"웹 해킹은 취약점이 끊임 없이 발견되기 때문에 불필요한 웹(HTTP/HTTPS) 서비스가 실행될 경우\n"+
						"계정을 도용 당하거나 장비가 탈취될 가능성이 있으므로,\n"+
						"웹 서비스가 반드시 필요하지 않다면 서비스 비활성화를 필요함"
		); // 팁 set 
		
		// Both flags start false, so the item passes only if the config explicitly disables both
		// http and soap-service; with no web-management lines it fails.
		boolean result[] = {false, false};
		String status = "";
		String line = "";
		
		ArrayList<String> list = finder.searchKeyword("web-management");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			line = itr.next();
			if(line.contains("no web-management http")) {
				result[0] = true;
				status += line+"\n";
			}
			if(line.contains("no web-management soap-service")) {
				result[1] = true;
				status += line+"\n";
			}
		}
		setResult(dte,result[0]&&result[1],status);
	}
	

	/***
	 *  5.07 TFTP 서비스 사용 여부
	 *   - [양호] TFTP 서비스를 사용하지 않으면 양호
	 */
	public void diag5_7() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// The score is set but not added to the total, so this not-applicable item leaves the
		// total unchanged.
		dte.setVUL_SCORE(1); // 취약 점수 설정
		
		dte.setCODE("CBCD0507"); // 항목코드 set 
		dte.setITEM_GROUP_NAME("5. 서비스 점검"); // 항목그룹명 set 
		dte.setITEM_NAME("5.07 TFTP 서비스 사용 여부"); // 항목명 set 
		dte.setITEM_GRADE("L"); // 항목등급 set 
		dte.setSTANDARD("TFTP 서비스를 사용하지 않으면 양호"); // 진단기준 set     
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]"); // 조치방법 set
		dte.setTIP(
						"TFTP 서비스는 인증절차도 없고 평문으로 통신을 하기 때문에 보안상 취약하므로 비활성화를 필요함."
		); // 팁 set 
		
		// The result is recorded as not applicable without searching the config.
		setResultNA(dte);
	}


	/***
	 *  5.08 Finger 서비스 사용 여부
	 *   - [양호] Finger 서비스를 사용하지 않으면 양호
	 */
	public void diag5_8() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// As in diag5_7, the score is not added to the total for this not-applicable item.
		dte.setVUL_SCORE(1); // 취약 점수 설정
		
		dte.setCODE("CBCD0508"); // 항목코드 set 
		dte.setITEM_GROUP_NAME("5. 서비스 점검"); // 항목그룹명 set 
		dte.setITEM_NAME("5.08 Finger 서비스 사용 여부"); // 항목명 set 
		dte.setITEM_GRADE("L"); // 항목등급 set 
		dte.setSTANDARD("Finger 서비스를 사용하지 않으면 양호"); // 진단기준 set     
		dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]"); // 조치방법 set
		dte.setTIP(
						"원격에서 장비에 로그인되거나 등록된 계정 상태를 확인할 수 있는 Finger 서비스는 네트웍 장비에서는 필요하지 않으므로 비활성화를 필요함."
		); // 팁 set 
		
		// The result is recorded as not applicable without searching the config.
		setResultNA(dte);
	}


}
