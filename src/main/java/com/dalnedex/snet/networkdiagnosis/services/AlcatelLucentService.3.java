package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;

public class AlcatelLucentService extends Service {
	//---------------------------------------------------------------------------
	// Device software version
	//---------------------------------------------------------------------------
	String sVer = "";

	
	
	//---------------------------------------------------------------------------
	// 4.02 Password Authentication when Entering Mode for Configuration Changes
	//---------------------------------------------------------------------------
	public void diag4_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0402");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.02 설정 변경 모드로 진입 시 패스워드 인증");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("관리접속(Telenet, SSH, Web)에서 설정을 변경할 수 있는 모드로 전환하기 위해서 인증을 거치면 양호");		
		dte.setCOUNTERMEASURE("[ 해당 없음 : Default로 적용되어 있음 ]");
		dte.setTIP("설정변경모드(Cisco장비예 : Priviliged Mode[enable])로 접근하기 위해서는 인증이 필요함.");
		
		// No score is added to the total, so this item does not count toward the result.
		setResultNA(dte);
	}
	
	//---------------------------------------------------------------------------
	// 4.03 안전한 패스워드 설정 권고 기준
	//---------------------------------------------------------------------------
	public void diag4_3()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		// The score is added to the total before the check runs, so it counts whether the item
		// passes or fails.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CACT0403");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.03 안전한 패스워드 적용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("패스워드 사용규칙이 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("configure system security password complexity numberic special-character mixed-case\n" +
									"configure system security password minimum-length 8");
		dte.setTIP("- 숫자, 문자, 특수문자 3가지 혼합해서 패스워드 9자리 이상 설정 필요\n" +
							"※ 조건을 만족하지 않으면 패스워드 적용되지 않도록 제한 설정해야 함\n" +
				"- 분기별 1회 이상 변경, 패스워드 연속사용 금지\n" +
				"- ID와 동일하거나 이미 알려진 Default 패스워드 등의 추측 가능한 패스워드 사용 금지\n" +
				"- 3회 이상 연속 또는 반복되는 숫자, 문자, 특수문자 사용 금지");
		
		boolean[] result = new boolean[2];
		String status = "";
		
		// Diagnosis
		{
			String data = getMap("System Security Configuration");

			// Print header
			status += (data.substring(0 , data.indexOf("#--------------------------------------------------")+51))+"\n";
			Scanner scanner = new Scanner(data);
			while(scanner.hasNextLine()) {
			    String line = scanner.nextLine();
			    if(line.contains("complexity")) { status += line+"\n"; }
			    if(line.contains("minimum-length")) { result[0] = true; status += line+"\n"; }
			    if(line.contains("required lowercase")) { result[1] = true; status += line+"\n"; }
			}
		}
	
		// Password rules present: list the accounts for manual review
		if(result[0] && result[1]) {
			status += "\n\n";
			
			boolean result1 = true;
			String data = getMap("System Security Configuration");
					
			// Print header
			status += (data.substring(0 , data.indexOf("#--------------------------------------------------")+51))+"\n";
			Scanner scanner = new Scanner(data);
			while(scanner.hasNextLine()) {
			    String line = scanner.nextLine();
			    // The "no user " test adds nothing, since any such line also contains "user ". The
			    // same applies in diag5_1 with "no user" and "user".
			    if(line.contains("no user ") || line.contains("user ")) { status += line+"\n"; }
			    if(line.contains("password ")) {
			    	String words[] = line.split(" ");
			    	// The last word must start with both "$5 and "$6 to pass this test, so any
			    	// password line leaves result1 false. Nothing after this loop reads result1,
			    	// and the item is always reported for manual review through setResultR.
			    	if(!words[words.length-1].startsWith("\"$5") || !words[words.length-1].startsWith("\"$6")) {
			    		result1 = false;
			    	}
			    	status += line+"\n";
			    }
			}
			// This compares references, and status already holds the first pass's header and blank
			// lines, so the appended notice is what normally runs.
			if(status=="")  result1 = false;
			else			status += "\n※ 패스워드가 암호화 되어있어 확인이 불가하므로 해당 계정의 패스워드를 확인하여 ACME 패스워드 정책에 맞게 설정 후 회신 요청 드립니다.";
			
			setResultR(dte, status);
		}
		else
		{
			// Reached only when either rule is missing, so this always records a failure, with
			// whatever lines the first pass collected.
			setResult(dte, result[0]&&result[1], status);
		}
	}
	
	//---------------------------------------------------------------------------
	// 4.04 모든 접속에서 인증 사용 여부
	//---------------------------------------------------------------------------
	public void diag4_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CACT0404");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.04 모든 접속에서 인증 사용 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에 패스워드가 설정되어 있으면 양호");		
		dte.setCOUNTERMEASURE(
						"■ VTY, AUX, Console에 패스워드가 설정\n" +
						"1. A:A7750>config# system security user admin\n" +
						"2. A:A7750>config>system>security>user$ password “alu7750”\n" +
						"3. A:A7750>config>system>security>user$ access console\n" +
						"4. A:A7750>config>system>security>user$ console member administrative\n\n" +
						"■ TACAS 연동 시 아래와 같이 설정\n" +
						"1. config system security tacplus accounting\n" +
						"2. config>system>security>tacplus# server 1 address x.x.x.x secret x.x.x");
		dte.setTIP("인가받은 사용자만 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web) 할 수 있도록 로그인 패스워드 인증을 필요함.");
		
		boolean result = false;
		String status = "";

		// Diagnosis
		{
			String data = getMap("System Security Configuration");
			
			// Print header
			status += (data.substring(0 , data.indexOf("#--------------------------------------------------")+51))+"\n";
			Scanner scanner = new Scanner(data);
			while(scanner.hasNextLine()) {
			    String line = scanner.nextLine();
			    // Any line containing "password " counts as authentication being set. This
			    // includes complexity and minimum-length rule lines, so a password policy alone
			    // can make this item pass.
			    if(line.contains("password ")) { result = true; }
			    // "access group" lines are left out of the evidence. Other "access " lines are
			    // kept so the console and remote access types of each user can be seen.
			    if(line.contains("no user ") || line.contains("user ") || line.contains("password ") || (line.contains("access ") && !line.contains("access group"))) { status += line+"\n"; }
			}
		}
		
		// Result
		setResult(dte, result, status);
	}
	
	//---------------------------------------------------------------------------
	// 4.05 중요정보 암호화 전송
	//---------------------------------------------------------------------------
	public void diag4_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CACT0405");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.05 중요정보 암호화 전송");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 접속(telnet, SSH, FTP, HTTP, HTTPS, AUX, Web)에서 패스워드 등 중요한 정보가 암호화 전송되도록 설정되어 있으면 양호");		
		dte.setCOUNTERMEASURE("configure system security ssh no server-shutdown");
		dte.setTIP("중요정보(아이디, 패스워드 등)가 유출되지 않도록 암호화 통신 전송을 필요함.\n" + 
						"- Telnet, FTP, TFTP 서버는 SSH, SFTP 서버로\n" + 
						"- HTTP 서버는 HTTPS 서버로 설정 변경 필요" );
		
		boolean result = false;
		String status = "";

		// Diagnosis
		if("11.0.R4".equals(sVer)) {
			result = true;
			status = "11.0.R4 버전에서는 Default로 SSH 사용이 설정되어 있기 때문에 해당 설정이 없어도 양호";
		}
		else
		{
			ArrayList<String> list = finder.searchKeyword("security");
			for(Iterator<String> itr=list.iterator(); itr.hasNext(); ) {
				String line = itr.next();
				if(line.contains("configure system security") && line.contains("ssh no server-shutdown")) {
					result = true;
					// Keeps only the text from "ssh" up to, but not including, "server-shutdown".
					// For example, "configure system security ssh no server-shutdown" is recorded
					// as "ssh no ".
					status += line.substring(line.indexOf("ssh"), line.indexOf("server-shutdown"))+"\n";
				}
			}
		}
		
		// Result
		setResult(dte, result, status);
	}
	
	//---------------------------------------------------------------------------
	// 4.06 패스워드 마스킹 여부
	//---------------------------------------------------------------------------
	public void diag4_6()
	{
		// No score is added to the total here, as in diag4_7, because this is a manual item.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		
		dte.setCODE("CACT0406");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.06 패스워드 마스킹 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하면 양호");
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
		dte.setTIP("패스워드가 입력되는 동안 평문으로 노출되어 유출되지 않도록 마스킹이 필요함.");
		
		setResultR(dte);
	}
	
	//---------------------------------------------------------------------------
	// 4.07 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지
	//---------------------------------------------------------------------------
	public void diag4_7()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);

		dte.setCODE("CACT0407");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.07 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("개발사를 통해 확인");
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
		dte.setTIP("중요정보(패스워드, 암호화 키 등)가 하드코딩 되지 않아야 함.");
		
		setResultR(dte);
	}

	
	
	//---------------------------------------------------------------------------
	// 5. 서비스 점검
	//---------------------------------------------------------------------------

	//---------------------------------------------------------------------------
	// 5.01 불필요한 SNMP 제거 여부
	//---------------------------------------------------------------------------
	public void diag5_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CACT0501");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.01 불필요한 SNMP 제거 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("불필요한 경우 SNMP가 미사용 중이면 양호");
		dte.setCOUNTERMEASURE(
						"1. config system security management-access-filter ip-filter\n" + 
								"   A:7750>config>system>security>mgmt-access-filter>ip-filter# entry xx\n" + 
								"   A:7750>config>system>security>mgmt-access-filter>ip-filter>entry#src-ip x.x.x.x/xx\n" + 
								"   A:7750>config>system>security>mgmt-access-filter>ip-filter>entry# action permit\n" + 
								"2. config system snmp no shutdown \n" + 
								"3. config system security snmp community “community명” r\n" + 
								"   config system security snmp community “community명” rwa\n" + 
								"4. config log snmp-trap-group XX\n" + 
								"   A:7750SR>config>log>snmp-trap-group$ trap-target “xxxx” address x.x.x.x snmpv2c notify-community community명");
		dte.setTIP(" SNMP 는 UDP를 이용하기 때문에 공격 주소를 속여서 DoS (Denial of Service) 공격 할 수 있으며,\n" + 
						"Version 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함\n" +
								"※ 단, SNMP 서비스 사용시 “5.4 접근통제 사용” 항목에 따라 Access Control List (ACL) 를 이용하여 특정 호스트만 접속 허용하도록 설정 필요");
		
		boolean result = true;
		String status = "";
		
		// Diagnosis
		{		
			String data = getMap("System Security Configuration");
			// Print header
			status += (data.substring(0 , data.indexOf("#--------------------------------------------------")+51))+"\n";
			Scanner scanner = new Scanner(data);
			// A user block starts at any line containing "user" and ends at the first
			// "per-peer-queuing" line. That end line itself is not recorded, because bUser is
			// cleared before the check below.
			boolean bUser = false;
			while(scanner.hasNextLine()) {
			    String line = scanner.nextLine();
			    if(line.contains("no user") || line.contains("user")) {
			    	bUser = true;
			    }
			    if(line.contains("per-peer-queuing")) {
			    	bUser = false;
			    }
			    
			    if(bUser) {
			    	status += line+"\n";
			    }
			}
			// The search runs over the collected text, header included, rather than per line. Any
			// user granted SNMP access, alone or together with console, fails the item.
			if(status.contains("access snmp") || status.contains("access console snmp")) {
				result = false;
			}
		}
		setResult(dte, result, status);
	}
}
