package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;

/*
 * System information retrieval and diagnosis checks for Alcatel-Lucent equipment.
 */
public class AlcatelLucentService extends Service {
	public AlcatelLucentService(NetworkSysteminfoEntity se, DO data) {	super(se, data);	}

	@Override
	public void doSYSTEMINFO() {
		super.doSYSTEMINFO();
		se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
		se.setSYSTEM_VERSION(getSYSTEM_VERSION());
		se.setSYSTEM_OS("Alcatel_Lucent");
		se.setSW_NM("Alcatel_Lucent");

		se.setSYSTEM_IP4(getSYSTEM_IP4());
	}

	/**
	 * Shared between getSYSTEM_VERSION and diag1_1; "-" means no version was found and makes
	 * diag1_1 skip parsing.
	 */
	String sVer = "";
	double ver = 0.000;
	public String getSYSTEM_HOSTNAME() {
		String result = "";
		ArrayList<String> ipList = finder.searchKeyword("name");
		Iterator<String> itr = ipList.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// Spaces on both sides keep words that merely contain "name" from matching; the last
			// matching line wins.
			if (line.contains(" name ")) {
				String[] words = line.split(" ");
				// The hostname is the last space-separated word with its quotes removed.
				result = words[words.length-1].replaceAll("\"", "");
			}
		}

		if(result == "") result = "-";
		return result;
	}

	public String getSYSTEM_VERSION() {
		ArrayList<String> list = finder.searchKeyword("#");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("# TiMOS-C-")) {
				String[] words = line.split(" ");
				// Keeps the text after the last dash of the second word, e.g. "TiMOS-C-14.0.R13"
				// yields "14.0.R13", the form diag1_1 parses.
				sVer = words[1].substring(words[1].lastIndexOf('-')+1);
			}
			// Unconditional, so only the first line matched by "#" is examined; if it is not the
			// TiMOS banner, sVer stays empty and becomes "-".
			break;
		}
		if(sVer == "") sVer = "-";
		return sVer;
	}

	public String getSYSTEM_IP4() {
		String result = "";
		String tempIP = "";
		ArrayList<String> ipList = finder.searchKeyword("address");
		Iterator<String> itr = ipList.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// Each matching line contributes its last word, so several addresses are joined with
			// commas.
			if (line.contains("Router (Network Side) Configuration") || line.contains("- address")) {
				String[] words = line.split(" ");
				tempIP = words[words.length-1];
				if (tempIP.contains("/")) {
					tempIP = tempIP.substring(0, tempIP.indexOf("/"));
				}
				result += tempIP + ",";
			}
		}

		if(result == "") result = "-";
		else result = result.substring(0, result.length()-1);

		return result;
	}

	public void diag1_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		// The item's score is added to the total before the check runs, so every item counts
		// toward the total whether it passes or fails.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0101");
		dte.setITEM_GROUP_NAME("1. 최신 패치 관련 진단 ");
		dte.setITEM_NAME("1.01 최신패치 적용 ");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD
				("현재 설치된 소프트웨어 버전을 확인하여 14.0.R13 이상으로 설치되어 있으면 양호\n" +
					"※ 단, 당사에서 안정 운영을 위해 정한 표준 OS 버전이 있는 경우 해당 버전의 최신 패치 적용 가능");
		dte.setCOUNTERMEASURE
				("다음 사이트를 참고하여 최신 취약점을 보완함.\n" +
					"http://www.alcatel-lucent.com/products");
		dte.setTIP
				("OS 뿐만 아니라, Telnet, FTP, SSH, SNMP, SYSLOG, Web 등 모든 어플리케이션에 대해\n" +
					"지속적으로 발견되는 취약점의 최신 패치 버전 설치 필요.");

		boolean result = false;
		String status = "";

		// Only runs once getSYSTEM_VERSION has set sVer; diag1_1 reads the field, so calling it
		// before doSYSTEMINFO leaves the check at false.
		if(!sVer.equalsIgnoreCase("-")){
			// Drops the last dot and what follows, e.g. "14.0.R13" gives 14.0 as the major.minor
			// number.
			ver = Double.parseDouble(sVer.substring(0, sVer.lastIndexOf('.')));

			if(ver > 14.0 ) result = true;
			else if (ver == 14.0){
				// Only consulted for exactly 14.0; the digits after "R" are the release, so
				// "14.0.R13" passes and "14.0.R12" fails.
				if(Integer.parseInt(sVer.substring(sVer.lastIndexOf("R")+1)) >= 13)
					result = true;
				else result = false;

			}else result = false;
		}

		status = sVer;

		setResult(dte,result,status);
	}

	public void diag2_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0201");
		dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
		dte.setITEM_NAME("2.01 Warning Banner 사용");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD
				("장비의 정보 노출이 없는 경고성 Banner가 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE
				("1. config system login-control pre-login-message\n" +
					"2. Warning!  …(생략)…  (Banner 내용 입력)");
		dte.setTIP
				("네트워크 장비에 원격 접속 시 Banner 문구에 장비의 정보가 노출되는 경우에 악의적인 사용자에게 유용한 정보를 제공할 위험이 존재함.\n" +
					"1. 버전 정보를 포함하는 불필요한 정보를 제공하지 않아야 함\n" +
					"2. 모든 활동이 모니터링 되고 있음을 표시해야 함\n" +
					"3. 불법 또는 악의적인 행동에 경고를 주는 문구를 반드시 설정해야 함");

		boolean result = false;
		String status = "";

		String data = getMap("System Login Control Configuration");

		// Passes on the presence of a pre-login message only; its wording is not inspected.
		if(data.contains("pre-login-message")){
			result = true;
			data+="\npre-login-message 설정 있음";
		}
		else{
			result = false;
			data+="\npre-login-message 설정 없음";
		}

		status = data;

		setResult(dte,result,status);
	}

	public void diag2_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0202");
		dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
		dte.setITEM_NAME("2.02 원격 관리 대상 접근 통제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD
				("접근 통졔(ACL) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE
				("■ SSH\n" +
					"1. configure system security management-access-filter ip-filter default-action permit\n" +
					"2. configure system security management-access-filter ip-filter entry 10 src-ip 1.1.1.1/32\n" +
					"3. configure system security management-access-filterip-filter entry 10 action permit\n" +
					"4. configure system security management-access-filterip-filter entry 100 protocol tcp\n" +
					"5. configure system security management-access-filterip-filter entry 100 dst-port 22 22\n" +
					"6. configure system security management-access-filterip-filter entry 100 action deny\n" +
					"\n" +
					"■ TELNET\n" +
					"1. configure system security telnet-server\n" +
					"2. configure system security management-access-filter ip-filter default-action permit\n" +
					"3. configure system security management-access-filter ip-filter entry 10 src-ip 1.1.1.1/32\n" +
					"4. configure system security management-access-filter ip-filter entry 10 action permit\n" +
					"5. configure system security management-access-filter ip-filter entry 100 protocol tcp\n" +
					"6. configure system security management-access-filter ip-filter entry 100 dst-port 23 23\n" +
					"7. configure system security management-access-filter ip-filter entry 100 action deny");
		dte.setTIP
				("허가 받은 IP만 모든 원격 접근(telnet, SSH, FTP, HTTP, HTTPS, AUX, Web)이 가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요");

		boolean result = false;
		String status = "";

		String data = getMap("System Security Configuration");

		// Only the part of the security section before the first "password" is checked and
		// reported, so the section is expected to contain that word.
		data=data.substring(0,data.indexOf("password"));

		// Both words are required: a filter without entries does not count as access control.
		if(data.contains("management-access-filter") && data.contains("entry")) result = true;
		else result = false;

		status = data;

		setResult(dte,result,status);
	}

	public void diag2_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0203");
		dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
		dte.setITEM_NAME("2.03 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속종료");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD
				("모든 원격접속(telnet, SSH, FTP, HTTP, HTTPS, AUX, Web)이 5분이하로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE
				("configure system login-control idle-timeout 5 <minutes>");

		dte.setTIP
				("관리자가 네트워크 장비에 접속한 상태에서 관리용 접속 화면을 자리비움 등과 같이 방치한 경우, \n" +
					"접속 권한이 없는 자가 접속을 악용할 가능성이 존재하므로 \n" +
					"모든 원격 접속 시 일정 시간 동안 키 입력이 없을 경우 접속을 종료시키는 설정이 필요하다.");


		boolean result = false;
		String status = "";

		String data = getMap("System Login Control Configuration");

		// Passes on the presence of idle-timeout only; the configured minutes are not compared
		// with the 5-minute standard.
		if(data.contains("idle-timeout")){
			result = true;
			data+="\nidle-timeout 설정 있음";
		}
		else{
			result = false;
			data+="\nidle-timeout 설정 없음";
		}

		status = data;
		setResult(dte,result,status);
	}

	public void diag3_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0301");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.01 계정별 권한과 명령어 등급 제한 사용 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD
				("계정별 권한 및 명령어 등급 제한이 설정되어 있고, 권한 변경 시 이전 권한이 가용하지 않으면 양호");
		dte.setCOUNTERMEASURE
				("■ Admin 권한\n" +
					"1. configure system security user admin\n" +
					"2. A:A7750>config>system>security>user$ password “alu7750”\n" +
					"3. A:A7750>config>system>security>user$ access console\n" +
					"4. A:A7750>config>system>security>user$ console member administrative\n" +
					"\n" +
					"■ Default 권한\n" +
					"1. configure system security user abc\n" +
					"2. A:A7750>config>system>security>user$ password “alu7750”\n" +
					"3. A:A7750>config>system>security>user$ access console\n" +
					"4. A:A7750>config>system>security>user$ console member default");
		dte.setTIP
				("사용자 별로 권한( Cisco 예 : privilege-level )을 구분하여, \n" +
					"주어진 권한에 맞는 등급(사용 범위)과 명령어만 사용할 수 있도록 통제하는 설정이 필요함.");

		boolean result = false;
		String status = "";

		int userCnt = 0;
		int accessCnt=0;

		String data = getMap("System Security Configuration");

		// keep the section header up to the separator line
		status = data.substring(0,data.indexOf("#--------------------------------------------------")+51)+"\n";

		Scanner scanner = new Scanner(data);

		boolean bUser = false;
		while(scanner.hasNextLine()){
			String line = scanner.nextLine();
			// Any line mentioning "user" opens the user block, and it stays open until an snmp
			// line at the 12-space indent closes it.
			if(line.contains("no user")|| line.contains("user"))
				bUser = true;

			if(line.startsWith("            snmp"))
				bUser = false;

			if(bUser){
				// Counts user definitions only; "no user" removal lines are shown but not counted.
				if(line.contains("user") && !line.contains("no user"))
					userCnt++;
				if(line.contains("access")) accessCnt++;
				status+=line+"\n";
			}
		}

		// Passes when the number of counted user lines equals the number of lines mentioning
		// "access", so each account is taken to have one access line; with no users at all both
		// are 0 and it passes.
		if(userCnt == accessCnt) result = true;

		setResult(dte,result,status);
	}

	public void diag3_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0302");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.02 Default (Null 포함) 계정 포함 미사용 계정 삭제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD
				("장비에서 실제 사용하는 계정 외에 불필요한 계정(Default 계정 포함)이 없으면 양호");
		dte.setCOUNTERMEASURE
				("■ Admin 권한\n" +
					"1. configure system security no user admin");
		dte.setTIP
				("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에는 사용하는 계정만 있어야 하며, \n" +
					"Default(Null 계정 포함) 계정과 미사용 계정의 삭제를 필요함.\n" +
					"Default 로 설정된 계정(admin/admin)을 추측이 어려운 안전한 ID/패스워드로 변경이 필요함.");

		boolean result = true;
		String status = "";

		int userCnt = 0;

		String data = getMap("System Security Configuration");

		status = data.substring(0,data.indexOf("#--------------------------------------------------")+51)+"\n";

		Scanner scanner = new Scanner(data);

		boolean bUser = false;
		while(scanner.hasNextLine()){
			String line = scanner.nextLine();
			if(line.contains("no user")|| line.contains("user"))
				bUser = true;

			if(line.startsWith("            snmp"))
				bUser = false;

			if(bUser){
				if(line.contains("user") && !line.contains("no user"))
					userCnt++;
				status+=line+"\n";
			}
		}

		// Fails whenever an account named admin, the default account, is still defined in the
		// collected user block.
		if (status.contains("user \"admin")) result = false;

		// Two or more accounts does not fail the check; it only appends a note asking for their
		// purpose to be verified.
		if(userCnt>=2) status+="\n※ 등록된 계정이 2개 이상이므로 용도 확인 필요";

		setResult(dte,result,status);
	}
}
