/*
 * Grades a Juniper configuration against a fixed checklist of security items, one diag method per
 * item. Each method fills a DiagnosisTagEntity with its code, group, grade and guidance text,
 * scans the lines that finder.searchKeyword returns for a keyword, and passes a verdict plus the
 * matched lines to setResult, or hands the item to setResultNA or setResultR with no verdict. Only
 * items graded through setResult add their VUL_SCORE through se.addTOTAL_COUNT. doSYSTEMINFO fills
 * the system entity's identity fields, and its version lookup stores sVer, which diag1_1 parses
 * into ver for diag6_4, so those three must run in that order.
 */
package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The inherited se receives the identity fields and score totals written here, and every
 * configuration line the methods below inspect comes from the inherited finder, one keyword search
 * at a time.
 */
public class JuniperService extends Service{

	/**
	 * Major version number parsed by diag1_1, such as 17.4 from 17.4R1. It stays 0 from
	 * construction until diag1_1 parses a version, and diag6_4 compares it with 8.5, so a 0 here
	 * sends diag6_4 to its configuration search.
	 */
	double ver = 0;
	/**
	 * Raw version text kept by getSYSTEM_VERSION; diag1_1 parses it and diag6_4 prints it in its
	 * status when it passes on version alone.
	 */
	String sVer = "";
	
	/**
	 * Only forwards the system entity and data to Service; no Juniper-specific setup happens here,
	 * so sVer and ver start as "" and 0.
	 */
	public JuniperService(NetworkSysteminfoEntity se, DO data) {
		super(se, data);
	}

	/**
	 * Runs the Service version first, then writes hostname, version, OS, switch name and IPv4 onto
	 * se, so any value the base step set for those fields is replaced. The getSYSTEM_VERSION call
	 * here is what fills sVer before the diag methods run.
	 */
	@Override
	public void doSYSTEMINFO() {
		super.doSYSTEMINFO();
		se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
		se.setSYSTEM_VERSION(getSYSTEM_VERSION());
		se.setSYSTEM_OS("Juniper");
		se.setSW_NM("Juniper");
		se.setSYSTEM_IP4(getSYSTEM_IP4());
	}

	/**
	 * Scans the lines returned for "set" and takes the last space-separated word of each hostname
	 * line. Because result is overwritten on each match, the last matching line wins; "set system
	 * host-name core1" gives "core1", since "set system host" is contained in "set system
	 * host-name".
	 */
	public String getSYSTEM_HOSTNAME() {
		String result = "";
		ArrayList<String> list = finder.searchKeyword("set");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("set host")||line.contains("set system host")) {
				String[] words = line.split(" ");
				result = words[words.length-1];
			}
		}
		// No matching line leaves result empty, and it is reported as "-" so the hostname field
		// shows a marker instead of nothing.
		if(result=="") result = "-";
		return result;
	}
	
	/**
	 * Only lines beginning with "set version" count, and the last word of the last such line is
	 * kept, so "set version 17.4R1" gives "17.4R1".
	 */
	public String getSYSTEM_VERSION() {
		ArrayList<String> list = finder.searchKeyword("version");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.startsWith("set version")) {
				String[] words = line.split(" ");
				// Writes the field rather than a local, so the value outlives this call and is
				// what diag1_1 parses and diag6_4 later prints.
				sVer = words[words.length-1];
			}
		}
		// The "-" marker is what diag1_1 tests for to skip parsing when the configuration carries
		// no version line.
		if(sVer=="") sVer = "-";
		return sVer;
	}
	
	/**
	 * Builds a comma-separated list of IPv4 addresses from interface lines in two passes, over the
	 * lines for "interface" and then for "interfaces", and removes the trailing comma at the end.
	 */
	public String getSYSTEM_IP4() {
		String result = "";
		String tempStr = "";
		ArrayList<String> ipList = finder.searchKeyword("interface");
		Iterator<String> itr = ipList.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			// Accepts the standard family inet address form and a "set interface mgt ip" form; in
			// every case the address is taken as the line's last word.
			if(line.contains("inet address")||line.contains("set interface mgt ip")||line.contains("family inet address")) {
				String[] words = line.split(" ");
				tempStr = words[words.length-1];
				// A last word with a slash loses its prefix length, so x/24 contributes only x
				// plus a comma; a last word without a slash adds an empty entry, keeping one slot
				// per matching line.
				if(tempStr.contains("/")) {
					result += tempStr.substring(0, tempStr.indexOf('/'))+",";
				}
				else result += ",";
			}
		}
		
		// The second pass repeats the same matching on the lines returned for "interfaces",
		// appending its entries after those from the first pass.
		ipList = finder.searchKeyword("interfaces");
		itr = ipList.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("inet address")||line.contains("set interface mgt ip")||line.contains("family inet address")) {
				String[] words = line.split(" ");
				tempStr = words[words.length-1];
				if(tempStr.contains("/")) {
					result += tempStr.substring(0, tempStr.indexOf('/'))+",";
				}
				else result += ",";
			}
		}
		// Trims the single trailing comma, so "a,b," becomes "a,b". "-" appears only when no line
		// matched at all; if every match lacked a slash the string is only commas and keeps one
		// fewer, e.g. ",," becomes ",".
		if(result=="") result = "-";
		else result = result.substring(0, result.length()-1);
		return result;
	}

	
	//진단
	//1.1 최신 패치 적용
	public void diag1_1() {
		// Item 1.01 compares the installed version with 17.4. It is the only method that sets ver,
		// and its status shows the raw version text.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// Across this class each item's score matches its grade letter, H 3, M 2 and L 1, so
		// changing one of the two without the other breaks that pairing.
		dte.setVUL_SCORE(2);
		// The score is added to the total before the check runs, so the item counts toward the
		// total whether it passes or fails.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		// Item codes are CJNP followed by the two-digit group and item numbers, here 01 and 01, a
		// pattern every method in this class follows.
		dte.setCODE("CJNP0101");
		dte.setITEM_GROUP_NAME("1. 최신 패치 관련 진단 ");
		dte.setITEM_NAME("1.01 최신패치 적용 ");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("현재 설치된 소프트웨어 버전을 확인하여 Junos OS 17.4R1 이상으로 설치되어 있으면 양호");
		dte.setCOUNTERMEASURE("다음 사이트를 참고하여 최신 패치 작업 수행\n"
				+ "http://www.juniper.net/support/\n" + 
				"http://www.juniper.net/techpubs/");
		dte.setTIP("OS 뿐만 아니라, Telnet, FTP, SSH, SNMP, SYSLOG, Web 등\n" + 
				"모든 어플리케이션에 대해 지속적으로 발견되는 취약점의 최신 패치 버전 설치 필요.");
		// When sVer has no 'R' after its first character, the block below is skipped, result stays
		// false and ver keeps its earlier value, 0 at construction.
		boolean result = false;
		String status = "";

		// This check reads sVer, which only getSYSTEM_VERSION fills, so doSYSTEMINFO must run
		// before diag1_1. If it has not run, sVer is still "" and the check fails because it has
		// no 'R'.
		if(!sVer.equalsIgnoreCase("-") && sVer.indexOf('R') > 0) {
			// 버전 문자열에서 'R' 앞의 주 버전 번호만 사용 (예: 17.4R1 -> 17.4)
			ver = Double.parseDouble(sVer.substring(0, sVer.indexOf('R')));
			// Worked numbers: "17.4R1" parses to 17.4, which meets 17.4 and passes; "12.3R12"
			// parses to 12.3 and fails.
			if(ver>=17.4) result = true;
		}
		// The status is the version text in every case, including "-" when no version line was
		// found, so the report shows exactly what was judged.
		status = sVer;
		
		setResult(dte, result, status);
	}
	
	//2.1 Warning Banner
	public void diag2_1() {
		// Item 2.01 passes if any line returned for "message" contains "set system login", that
		// is, a login banner exists; the wording of the banner itself is not examined.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0201");
		dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
		dte.setITEM_NAME("2.01 Warning Banner 사용");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("장비의 정보 노출이 없는 경고성 Banner가 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[edit system login]\n" + 
				"message \"Warning!  Unauthorized use of this system is prohibited.\\n" + 
				"You will be prosecuted to the fullest extent of the law.\"");
		dte.setTIP("1. 버전 정보를 포함하는 불필요한 정보를 제공하지 않아야 함\n" + 
				"2. 모든 활동이 모니터링 되고 있음을 표시해야 함\n" + 
				"3. 불법 또는 악의적인 행동에 경고를 주는 문구를 반드시 설정해야 함");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("message");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("set system login")) {
				result = true;
				// Every matching line is collected, so a banner spread over several lines appears
				// in full in the status.
				status += line + "\n"; 
			}
		}
		setResult(dte, result, status);
	}

	//2.2 원격 관리 대상 접근 통제
	public void diag2_2() {
		// Item 2.02 gathers the loopback lo0 inet lines first only as context for the status; the
		// verdict depends solely on whether any "set firewall filter" line exists.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0202");
		dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
		dte.setITEM_NAME("2.02 원격 관리 대상 접근 통제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("접근 통졔(ACL) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("Telent 접근 IP 제한 설정 또는 SSH 설정이 있으면 양호\n" + 
				"[edit firewall]\n" + 
				"firewall {\n" + 
				"family inet {\n" + 
				"     filter local-access-control {\n" + 
				"            term terminal-access {\n" + 
				"                      from {\n" + 
				"                           address {\n" + 
				"                                192.168.xxx.xxx/24;\n" + 
				"                                    }\n" + 
				"                           protocol tcp;\n" + 
				"                           port [ssh telnet];\n" + 
				"                           }\n" + 
				"                       then accept;\n" + 
				"            }\n" + 
				"            term terminal-access-denied {\n" + 
				"                      from {\n" + 
				"                            protocol tcp;\n" + 
				"                            port [ssh telnet];\n" + 
				"                      }\n" + 
				"                      then {\n" + 
				"                           log;\n" + 
				"                           reject;\n" + 
				"                      }\n" + 
				"            }\n" + 
				"            term default-term {\n" + 
				"                then accept;\n" + 
				"            }\n" + 
				"    }\n" + 
				"}\n" + 
				"}");
		dte.setTIP("허가 받은 IP만 모든 원격 접근(telnet, SSH, FTP, HTTP, HTTPS, AUX, Web)이 가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("interfaces");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("set interfaces lo0 unit 0 family inet ")) status += line + "\n"; 
		}
		// The blank separator line is added even when no lo0 line was found, so the status is at
		// least one newline.
		status += "\n";
		list = finder.searchKeyword("firewall");
		itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			// Any filter counts, whatever its terms contain and whether or not it is applied to an
			// interface.
			if(line.contains("set firewall filter")) {
				result = true;
				status += line + "\n"; 
			}
		}
		setResult(dte, result, status);
	}
	
	//2.3 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속종료
	public void diag2_3() {
		// Item 2.03 reads login-class lines carrying idle-timeout and passes if any of them sets a
		// timeout of 5 or less.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0203");
		dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
		dte.setITEM_NAME("2.03 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속종료");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 원격접속(telnet, SSH, FTP, HTTP, HTTPS, AUX, Web)이 5분이하로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("1. 일반적인 방법\n" + 
				"[edit system login class class-name]\n" + 
				"idle-timeout 5;\n" + 
				"\n" + 
				"2. 개별 세션들에 대한 방법\n" + 
				"user@host> set cli idle-timeout 5");
		dte.setTIP("관리자가 네트워크 장비에 접속한 상태에서 관리용 접속 화면을 자리비움 등과 같이 방치한 경우, \n"
				+ "접속 권한이 없는 자가 접속을 악용할 가능성이 존재하므로 \n"
				+ "모든 원격 접속 시 일정 시간 동안 키 입력이 없을 경우 접속을 종료시키는 설정이 필요하다.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("class");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			String[] words = line.split(" ");
			if(line.contains("login")&&line.contains("idle-timeout")) {
				// The timeout is the line's last word: "... idle-timeout 5" gives 5 and passes,
				// "... idle-timeout 10" gives 10 and is only listed. One passing class is enough,
				// and a later larger value does not clear result.
				if(Integer.parseInt(words[words.length-1])<=5) result = true;
				status += line + "\n"; 
			}
		}
	
		setResult(dte, result, status);
	}

	//3.1 계정별 권한과 명령어 등급 제한 사용 여부
	public void diag3_1() {
		// Item 3.01 passes as soon as any line returned for "user" contains both "system" and
		// "class", meaning some account is bound to a login class.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0301");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.01 계정별 권한과 명령어 등급 제한 사용 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("계정별 권한 및 명령어 등급 제한이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("root> set system login user [name_name] class [권한_login_class]\n" + 
				"authentication plain-text-password [password]\n" + 
				"\n" + 
				"Possible completions:\n" + 
				"    <class>              Login class\n" + 
				"    operator             permissions [ clear network reset trace view ]\n" + 
				"    read-only            permissions [ view ]\n" + 
				"    super-user           permissions [ all ]\n" + 
				"    unauthorized         permissions [ none ]");
		dte.setTIP("사용자 별로 권한( Cisco 예 : privilege-level )을 구분하여, \n" + 
				"주어진 권한에 맞는 등급(사용 범위)과 명령어만 사용할 수 있도록 통제하는 설정이 필요함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("user");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("system")&&line.contains("class")) {
				result = true;
				// Rebuilds the shown command from the first "user" onward with a fixed "set system
				// login " prefix, so "set system login user ops class read-only" is shown
				// unchanged and any words before "user" are dropped.
				status += "set system login " + line.substring(line.indexOf("user")) + "\n";
			}	
		}
		setResult(dte, result, status);
		
	}
	
	//3.2 Default(Null 포함) 계정 포함 미사용 계정 삭제
	public void diag3_2() {
		// Item 3.02 is reported N/A with guidance text only; no configuration is read.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CJNP0302");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.02 Default (Null 포함) 계정 포함 미사용 계정 삭제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비에서 실제 사용하는 계정 외에 불필요한 계정(Default 계정 포함)이 없으면 양호");
		dte.setCOUNTERMEASURE("user@host> delete system login user <user>");
		dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에는 사용하는 계정만 있어야 하며, \n" + 
				"Default(Null 계정 포함) 계정과 미사용 계정의 삭제를 필요함.\n" + 
				"Default 로 설정된 계정(admin/admin)을 추측이 어려운 안전한 ID/패스워드로 변경이 필요함.\n" + 
				"\n" + 
				"※ 계정 삭제 불가한 경우 : Default 계정 비활성화 권고");
		
		setResultNA(dte);
	}
	
	//3.3 반복 로그인 실패 시 접속 제한 설정
	public void diag3_3() {
		// Item 3.03 is N/A; its countermeasure states the device offers no lockout feature, and
		// nothing is read.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CJNP0303");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.03 반복 로그인 실패 시 접속 제한 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비에서 5회 이상 연속 로그인 실패시 계정 잠금 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[해당 없음 : 제공하는 기능이 없음]");
		dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에 Bruteforce 시도를 차단할 수 있도록 \n"
				+ " 1시간 동안 5회 이상 연속 로그인 실패 시 10분 이상 계정 잠금 기능 설정이 필요함.");

		setResultNA(dte);
	}
	
	//3.4 RADIUS, TACACS+ 등 연동 가능 여부
	public void diag3_4() {
		// Item 3.04 passes on any line returned for "tacplus-server" or "radius-server", with no
		// further filtering; TACACS+ lines are listed before RADIUS lines.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0304");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.04 RADIUS, TACACS+ 등 연동 가능 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("RADIUS, TACACS+ 등의 인증 장비와 연동 기능이 있으면 양호");
		dte.setCOUNTERMEASURE("user@host# show groups\n" + 
				"global {system {radius-server {192.168.69.162;}}}\n" + 
				"user@host# show groups\n" + 
				"global {system {tacplus-server {192.168.69.162;}}}");
		dte.setTIP("RADIUS, TACACS+ 등의 인증 장비와 연동할 수 있는 기능이 필요함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("tacplus-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			result = true;
			status += line + "\n";
		}
		
		list = finder.searchKeyword("radius-server");
		itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			result = true;
			status += line + "\n";
		}
		// The fallback message replaces the status only when neither search found a line, so a
		// pass always shows the server lines.
		if(!result) status = "tacplus-server, radius-server 설정 없음";
		
		setResult(dte, result, status);
	}

	//3.5 세션 잠금 여부
	public void diag3_5() {
		// Item 3.05 is N/A, marked as duplicating the idle-timeout check of 2.03.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CJNP0305");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.05 세션 잠금 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("5분동안 활동이 없는 세션을 자동 로그로프 시키는 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : 2.3 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속 종료 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("일정시간(5분) 동안 활동이 없는 세션에 대한 자동 로그오프 기능 및 설정이 필요함.");
		setResultNA(dte);
	}
	
	//3.6 원격 접근에 ID와 PW 검증 여부
	public void diag3_6() {
		// Item 3.06 passes when any system user line carries authentication settings; the status
		// lines are rebuilt from "user" onward with the same prefix as in diag3_1.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0306");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.06 원격 접근에 ID와 PW 검증 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 을 통한 로그인 시 ID 와 Password 모두를 검증하는 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[edit groups global system login user user-name]\n" + 
				"user@host# set authentication encrypted-password password");
		dte.setTIP("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 에서는 ID 와 Password 를 모두 이중 검증이 필요함");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("user");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("system")&&line.contains("authentication")) {
				result = true;
				status += "set system login " + line.substring(line.indexOf("user")) + "\n";
			}
		}
		setResult(dte, result, status);
	}
	
	//3.7 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부
	public void diag3_7() {
		// Item 3.07 counts only pic-console-authentication lines that contain both "set system"
		// and "password", so a console block with no password does not pass.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0307");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.07 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("콘솔 포트(USB 포함) 로그인에 사용되는 전용 계정이나 패스워드가 별도로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[edit system]\n" + 
				"pic-console-authentication {\n" + 
				"(encrypted-password \"password\" | plain-text-password);\n" + 
				"}");
		dte.setTIP("콘솔포트(USB포함) 로그인시에는 별도의 ID 나 Password 를 사용한 별도 인증이 필요함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("pic-console-authentication");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("set system")&&line.contains("password")) {
				result = true;
				status += line + "\n";
			}
		}
		setResult(dte, result, status);
	}

	//3.8 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부
	public void diag3_8() {
		// Item 3.08 is N/A, marked as duplicating 4.02.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CJNP0308");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.08 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("각 모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 있고, 모드별 인증 설정 패스워드를 관리자가 변경 가능하도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : 4.2 설정 변경 모드로 진입 시 패스워드 인증 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 가능하고 관리자가 패스워드를 변경할 수 있는 권한 설정이 필요함.");
		
		setResultNA(dte);
	}
	
	//3.9 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부
	public void diag3_9() {
		// Item 3.09 is N/A, marked as duplicating 3.01.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CJNP0309");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.09 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 적합한 권한과 명령어만 제공되도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : 3.1 계정별 권한과 명령어 등급 제한 사용 여부 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 맞는 권한과 명령어만 사용되도록 설정이 필요함.");
		
		setResultNA(dte);
	}

	//4.1 패스워드 암호화 저장
	public void diag4_1() {
		// Item 4.01 starts from a pass and only user or root-authentication lines that mention a
		// password can clear it; with no such lines the item passes with an empty status.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0401");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.01 패스워드 암호화 저장");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 패스워드(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web, 설정변경 모드) 가 암호화 되어 있으면 양호 ");
		dte.setCOUNTERMEASURE("암호화 설정 취약시 패스워드 암호화 적용\n" + 
				"[edit groups global system login user user-name]\n" + 
				"user@host# set authentication encrypted-password password");
		dte.setTIP("장비에 사용되는 패스워드는 암호화(SHA-256 이상) 저장이 필요함.\n※ 패스워드 복원(MD5 와 HASH 등) 이 가능한 취약한 암호화 알고리즘은 국가기준에 부적합\n");
		boolean result = true;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("system");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("login user")||line.contains("root-authentication")) {
				if(line.contains("password")) {
					// $5(SHA-256) 또는 $6(SHA-512) 해시가 아니면 취약
					if(line.contains("$5")||line.contains("$6")) ;
					else result = false;
					status += line+"\n";
				}
			}
		}
		// The recommendation is appended after the listed lines only when at least one password
		// failed the prefix test.
		if(!result) status += "\n※ 모든 패스워드를 SHA-256 이상으로 암호화 저장할 것을 권고합니다.";
		
		setResult(dte, result, status);
	}
	
	//4.2 설정 변경 모드로 진입 시 패스워드 인증
	public void diag4_2() {
		// Item 4.02 is N/A and reads no configuration.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CJNP0402");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.02 설정 변경 모드로 진입 시 패스워드 인증");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("관리접속(Telenet, SSH, Web)에서 설정을 변경할 수 있는 모드로 전환하기 위해서 인증을 거치면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("설정변경모드(Cisco장비예 : Priviliged Mode[enable])로 접근하기 위해서는 인증이 필요함.");
		setResultNA(dte);
	}
	
	//4.3 안전한 패스워드 적용
	public void diag4_3() {
		// Item 4.03 has no automated verdict: it collects authentication lines for manual review
		// and passes them to setResultR together with the status.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CJNP0403");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.03 안전한 패스워드 적용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("패스워드 사용규칙이 적용되어 있으면 양호\n" + 
				"- 숫자, 문자, 특수문자 3가지 혼합해서 패스워드 9자리 이상 설정 권고\n" + 
				"- 분기별 1회 이상 변경, 패스워드 연속사용 금지\n" + 
				"- ID와 동일하거나 이미 알려진 Default 패스워드 등의 추측 가능한 패스워드 사용 금지\n" + 
				"- 3회 이상 연속 또는 반복되는 숫자, 문자, 특수문자 사용 금지\n" + 
				"");
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
		dte.setTIP("모든 패스워드(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)는 Default 패스워드와 같이 단순하거나 \n" + 
				"추측하기 쉬운 패스워드를 사용하는 경우에 악의적인 사용자가 쉽게 확인하여 접속 할 위험이 존재하기 때문에 \n" + 
				"아래의 복잡도와 길이를 만족하는 안전한 패스워드 적용을 필요함");
		String status = "";
		ArrayList<String> list = finder.searchKeyword("system");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("root-authentication")||line.contains("authentication")) {
				status += line + "\n";
			}
		}
		// The review notice is prepended only when at least one line was collected; otherwise
		// setResultR receives an empty status.
		if(status!="") {
			status = "※ 패스워드가 암호화 되어있어 확인이 불가하므로 해당 계정의 패스워드를 확인하여 Acme 패스워드 정책에 맞게 설정 후 회신 요청 드립니다.\n\n" + status;
		}
		setResultR(dte, status);
	}

	//4.4 모든 접속에서 인증 사용 여부
	public void diag4_4() {
		// Item 4.04 is N/A and reads no configuration.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CJNP0404");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.04 모든 접속에서 인증 사용 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에 패스워드가 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("인가받은 사용자만 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web) 할 수 있도록 로그인 패스워드 인증을 필요함.");
		setResultNA(dte);
	}

	//4.5 중요정보 암호화 전송
	public void diag4_5() {
		// Item 4.05 starts as a pass; every system services line is listed, any that names a
		// plaintext service fails the item, and having no services line at all also fails it.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0405");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.05 중요정보 암호화 전송");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 접속(telnet, SSH, FTP, HTTP, HTTPS, AUX, Web)에서 패스워드 등 중요한 정보가 암호화 전송되도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("set system services ssh");
		dte.setTIP("중요정보(아이디, 패스워드 등)가 유출되지 않도록 암호화 통신을 통한 전송이 필요함.\n" + 
				"- Telnet, FTP, TFTP 서버는 SSH, SFTP 서버로\n" + 
				"- HTTP 서버는 HTTPS 서버로 설정 변경 필요");
		boolean result = true;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("system");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("services")) {
				// A service line is a failure if it names telnet, ftp or http as a whole word.
				// "sftp" and "https" do not match.
				java.util.List<String> words = Arrays.asList(line.split(" "));
				// For example "set system services telnet" fails the item, while "set system
				// services ssh" keeps the pass.
				if(words.contains("telnet")||words.contains("ftp")||words.contains("http")) 
					result = false;
				status += line+"\n";
			}
		}
		// With no services line the item fails and the status states that the setting is absent.
		if(status=="") {
			result = false;
			status = "set system services 설정 없음";
		}
		setResult(dte, result, status);
	}

	//4.6 패스워드 마스킹 여부
	public void diag4_6() {
		// Item 4.06 always passes with a fixed status; no configuration is read, yet its score is
		// added to the total like the graded items.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0406");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.06 패스워드 마스킹 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : Default 로 패스워드 마스킹처리 됨 ]");
		dte.setTIP("패스워드가 입력되는 동안 평문으로 노출되어 유출되지 않도록 마스킹이 필요함.");
		setResult(dte, true, "Default 로 패스워드 마스킹처리 됨");
	}
	
	//4.7 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지
	public void diag4_7() {
		// Item 4.07 is a manual item, handed to setResultR without any status.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CJNP0407");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.07 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("개발사를 통해 확인");
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
		dte.setTIP("중요정보(패스워드, 암호화 키 등)가 하드코딩 되지 않아야 함.");
		setResultR(dte);
	}

	//5.1 불필요한 SNMP 제거 여부
	public void diag5_1() {
		// Item 5.01 treats any line returned for "snmp" as SNMP being configured and fails; only
		// an empty search result passes, with an empty status.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0501");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.01 불필요한 SNMP 제거 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("불필요한 경우 SNMP가 미사용 중이면 양호");
		dte.setCOUNTERMEASURE("set snmp v3 usm local-engine user acme authentication-sha authentication-password XXXXXXXX\n" + 
				"set snmp v3 usm local-engine user acmeip authentication-sha authentication-password XXXXXXXX\n" + 
				"set snmp v3 vacm security-to-group security-model usm security-name xxxxx group xxx\n" + 
				"set snmp v3 vacm security-to-group security-model usm security-name xxxxx group xxx\n" + 
				"set snmp v3 vacm access group xxx default-context-prefix security-model usm security-level authentication read-view MIB\n" + 
				"set snmp view MIB oid 1.3.6.1\n" + 
				"set snmp community XXXXXX authorization read-only\n" + 
				"set snmp community XXXXXX clients X.X.X.X/32\n" + 
				"set snmp community XXXXXX clients X.X.X.X/32");
		dte.setTIP("SNMP 는 UDP를 이용하기 때문에 공격 주소를 속여서 DoS (Denial of Service) 공격 할 수 있으며,\n" + 
				"Version 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함\n" + 
				"※ 단, SNMP 서비스 사용시 “5.4 접근통제 사용” 항목에 따라 Access Control List (ACL) 를 이용하여 특정 호스트만 접속 허용하도록 설정 권고");
		boolean result = true;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			result = false;
			status += line + "\n";
		}
		setResult(dte, result, status);
	}
	
	//5.2 SNMP 최신버전 사용 여부
	public void diag5_2() {
		// Item 5.02 fails on any "snmp community" line while v3-only lines keep the pass; every
		// snmp line is listed regardless, and having no snmp lines at all passes.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0502");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.02 SNMP 최신버전 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("최신 SNMP Version 이 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("set snmp v3 usm local-engine user acme authentication-sha authentication-password XXXXXXXX\n" + 
				"set snmp v3 usm local-engine user acmeip authentication-sha authentication-password XXXXXXXX\n" + 
				"set snmp v3 vacm security-to-group security-model usm security-name xxxxx group xxx\n" + 
				"set snmp v3 vacm security-to-group security-model usm security-name xxxxx group xxx\n" + 
				"set snmp v3 vacm access group xxx default-context-prefix security-model usm security-level authentication read-view MIB\n" + 
				"set snmp view MIB oid 1.3.6.1\n" + 
				"set snmp community XXXXXX authorization read-only\n" + 
				"set snmp community XXXXXX clients X.X.X.X/32\n" + 
				"set snmp community XXXXXX clients X.X.X.X/32");
		dte.setTIP("SNMP Version 1, Version 2c는 community string에 기반한 인증방식 만을 제공하는 반면에\n" + 
				"Version 3는 보안성이 강화된(MD5, SHA) 인증을 제공함으로써 정보들의 유출을 최소화할 수 있으므로, Version 3 사용을 필요함.\n" + 
				"※ 장비에서 SNMP Version 3를 지원하지 않을 경우에는 차상위 Version 적용");
		boolean result = true;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("snmp community")) result = false;
			status += line + "\n";
		}
		setResult(dte, result, status);
	}
	
	//5.3 SNMP Community String 취약성 제거
	public void diag5_3() {
		// Item 5.03 checks each community line's name length; only the length is tested, not the
		// name itself.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0503");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.03 SNMP Community String 취약성 제거");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP Community String이 public 또는 private로 설정되어 있고 9자리 미만이면 취약");
		dte.setCOUNTERMEASURE("SNMP Community String을 추측이 어려운 단어로 변경하고 9자리 이상으로 설정\n" + 
				"[edit snmp]\n" + 
				"community community-name {\n" + 
				"authorization read-only;\n" + 
				"}");
		dte.setTIP("SNMP Community String 의 기본(Default) 설정값은 Public 또는 Private 문자열로 설정되어 있어서 \n" + 
				"그대로 사용할 경우 정보가 노출되거나 설정을 변경(RW)시킬 수 있는 위험이 존재하므로, \n" + 
				"9자리 이상의 추측하기 어려운 Community String으로 변경이 필요함.");
		boolean result = true;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("community")) {
				String[] words = line.split(" ");
				// words[3] is the community name in "set snmp community NAME ...", counting set,
				// snmp and community first. "public" has 6 characters, under 9, and fails; a
				// 12-character name passes. One short name fails the whole item.
				if(words[3].length()<9) result = false;
				status += line+"\n";
			}
		}
		// With no community lines result stays true, so the item passes with a note that no
		// community is set.
		if(status=="") status = "snmp community 설정 없음\n";
		setResult(dte, result, status);
	}
	
	//5.4 SNMP 접근 통제 사용
	public void diag5_4() {
		// Item 5.04 looks at firewall lines containing "SNMP" in upper case; contains is
		// case-sensitive, so a lowercase snmp in a firewall line is not picked up.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0504");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.04 SNMP 접근 통제 사용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("1. 해당 인터페이스에서만 접속가능\n" + 
				"[edit snmp]\n" + 
				"snmp {\n" + 
				"interface [ so-0/0/0.0 so-0/0/0.1 at-1/0/1.0 at-1/0/1.1 ];\n" + 
				"}\n" + 
				"\n" + 
				"2. 203.0.113.xxx에서만 해당 네트워크 장비로 접속가능\n" + 
				"[edit snmp community]\n" + 
				"clients {\n" + 
				"default restrict;\n" + 
				"203.0.113.xxx <restrict>;\n" + 
				"}");
		dte.setTIP("SNMP 로 장비의 정보를 수집할 Manager 서버는 특정 접근 가능 IP 로 제한(ACL) 설정이 필요함");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("firewall");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("SNMP")) {
				// Lines naming SNMP without destination-port are listed in the status but leave
				// the item failing.
				if(line.contains("destination-port")) result = true;
				status += line + "\n";
			}
		}
		setResult(dte, result, status);
	}
	
	//5.5 SNMP Community String 권한 분리 가능 여부
	public void diag5_5() {
		// Item 5.05 fails on any community authorization or v3 vacm access line that mentions
		// write, such as read-write; read-only lines keep the pass.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CJNP0505");
		// Called after setCODE here, which gives the same total as elsewhere because VUL_SCORE was
		// already set two lines above.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.05 SNMP Community String 권한 분리 가능 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("SNMP Community String 이 Read-Write 와 Read-Only 로 권한 분리 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("set snmp community public authorization read-only\n" + 
				"set snmp community public authorization read-write");
		dte.setTIP("SNMP Community String 이 Read-Write 와 Read-Only 로 권한 분리 설정이 필요함");
		boolean result = true;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("v3 vacm access")||(line.contains("community")&&line.contains("authorization"))) {
				if(line.contains("write")) result = false;
				status += line+"\n";
			}
		}
		// With no such line the item fails with a "no related setting" note instead of passing by
		// default.
		if(status=="") {
			result = false;
			status = "관련 설정 없음";
		}
		setResult(dte, result, status);
	}

	//5.6 웹(HTTP, HTTPS) 원격관리 사용 여부
	public void diag5_6() {
		// Item 5.06 is N/A and reads no configuration.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CJNP0506");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.06 웹(HTTP, HTTPS) 원격관리 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("불필요한 경우 HTTP 서비스를 사용하지 않으면 양호 (사용할 경우 ACL 설정)");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("웹 해킹은 취약점이 끊임없이 발견되기 때문에 불필요한 웹(HTTP/HTTPS) 서비스가 실행될 경우 \n" + 
				"계정을 도용 당하거나 장비가 탈취될 가능성이 있으므로, \n" + 
				"웹 서비스가 반드시 필요하지 않다면 서비스 비활성화를 필요함");
		setResultNA(dte);
	}

	//5.7 TFTP 서비스 사용 여부
	public void diag5_7() {
		// Item 5.07 is N/A and reads no configuration.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CJNP0507");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.07 TFTP 서비스 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("TFTP 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("TFTP 서비스는 인증절차도 없고 평문으로 통신을 하기 때문에 보안상 취약하므로 비활성화를 필요함.");
		setResultNA(dte);
	}

	//5.8 Finger 서비스 사용 여부
	public void diag5_8() {
		// Item 5.08 fails on any line returned for "finger"; an empty search passes with an empty
		// status.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0508");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.08 Finger 서비스 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("Finger 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("Finger service 설정을 삭제한다.\n" + 
				"1. root@host# delete system services finger\n" + 
				"※ Finger service는 기본적으로 disabled");
		dte.setTIP("원격에서 장비에 로그인되거나 등록된 계정 상태를 확인할 수 있는 Finger 서비스는 네트웍 장비에서는 필요하지 않으므로 비활성화를 필요함.");
		boolean result = true;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("finger");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			result = false;
			status += line + "\n";
		}
		setResult(dte, result, status);
	}
	
	//5.9 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공 여부
	public void diag5_9() {
		// Item 5.09 is N/A, and unlike most N/A items here it passes an explanatory status
		// pointing to 4.05.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CJNP0509");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.09 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("안전하지 않은 평문 통신 서비스(Telnet, FTP, TFTP, HTTP 등)의 비활성화가 가능하면 양호");
		dte.setCOUNTERMEASURE("서비스를 직접적으로 enable하지 않으면 활성화 되지 않음\n" + 
				" [ 중복항목  : 4.5 중요정보 암호화 전송 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("Telnet, FTP, TFTP, HTTP 등 평문 통신으로 안전하지 않은 서비스의 비활성화가 필요함.");
		setResultNA(dte, "※ 4.5 항목과 중복항목이므로 N/A 처리함");
	}
	
	//5.10 원격 통신 시 암호화 통신 기능 제공 여부
	public void diag5_10() {
		// Item 5.10 is N/A, marked as duplicating 4.05.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CJNP0510");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.10 원격 통신 시 암호화 통신 기능 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("연동 구성 시 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정이 가능하면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : 4.5 중요정보 암호화 전송 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("관리장비나 연동장비와 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능의 제공이 필요함");
		setResultNA(dte);
	}
	
	
	
	//6. 환경설정 점검
	//6.1 IP Anti-spoofing with ACL 설정
	public void diag6_1() {
		// Item 6.01 needs all three spoofed source-address prefixes to appear in "set firewall
		// filter" term lines; they may sit in different filters or terms.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0601");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.01 IP Anti-spoofing with ACL 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("Configure Firewall Filters\n" + 
				"[edit firewall]\n" + 
				"firewall {\n" + 
				"    filter filter-name {\n" + 
				"        term term-name {\n" + 
				"            accounting-profile name;\n" + 
				"            from {\n" + 
				"                source-address 127.0.0.0/24;\n" + 
				"                source-address 224.0.0.0/4;\n" + 
				"                source-address 0.0.0.0/0;\n" + 
				"            }\n" + 
				"            then {\n" + 
				"                discard;\n" + 
				"            }\n" + 
				"        }\n" + 
				"    }\n" + 
				"}" +
				"※ 단, 해당 장비가 Workgroup Switch 일 경우나 혹은 방화벽 및 백본스위치에서 이미 본 설정이 되어 있을 경우는 허용함");
		dte.setTIP("Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서 악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로, \n" + 
				"위와 같이 위조한 IP가 외부 인터페이스에서 유입될 경우 ACL설정하여 위조된 IP에 대한 차단이 필요함.");
		boolean[] result = {false, false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("filter");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("set firewall filter")&&line.contains("term")) {
				if(line.contains("source-address 127.0.0.0/24")) {
					result[0] = true;
					status += line + "\n";
				}
				if(line.contains("source-address 224.0.0.0/4")) {
					result[1] = true;
					status += line + "\n";
				}
				if(line.contains("source-address 0.0.0.0/0")) {
					result[2] = true;
					status += line + "\n";
				}
			}
		}
		
		// All three flags are required for a pass; the status lists whichever matching lines were
		// found.
		setResult(dte, result[0]&&result[1]&&result[2], status);
	}
	
	//6.2 ARP Anti-spoofing 설정
	public void diag6_2() {
		// Item 6.02 is a manual item handed to setResultR without status.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CJNP0602");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.02 ARP Anti-spoofing 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("네트워크 장비의 인터페이스에 동시에 올라올 수 있는, 연결된 상대의 MAC 이 하나이면 양호");
		dte.setCOUNTERMEASURE("1. 상대의 MAC 을 Static 하게 하나만 지정\n" + 
				"2. 상대의 MAC 이 Dynamic 하게 변경 가능하나 동시에 올라올 수 있는 MAC 의 수량을 하나로 고정 (예 : Cisco 의 Port Security)");
		dte.setTIP("네트워크 장비의 MAC Learning 과정을 악용하기 위해, 위조 MAC 을 뿌려서 네트워크 장비의 MAC Table 을 위조하면, \n" + 
				" 악성행위(Gateway IP, DNS 위조 등)를 할 수 있으므로 차단 설정이 필요함");
		setResultR(dte);
	}

	//6.3 Directed Broadcasts 제한여부
	public void diag6_3() {
		// Item 6.03 is N/A and reads no configuration.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CJNP0603");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.03 Directed Broadcasts 제한여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Directed Broadcasts를 사용하지 않으면(disable) 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("원래 Broadcast는 L2내에서 발생하지만, ip directed-broadcast(시스코 기준)를 enable하게 되면 broadcast가 L3를 통과하게 할 수 있다. \n" + 
				"그로 인해 공격자가 Source IP를 피해자의 IP로 위조해서 broadcast 에 트래픽을 보내면, \n" + 
				"피해자는 네트워크 전체로부터 응답 트래픽을 받는 공격(DoS 의 일종인 smurf)을 받게 되므로 비활성화 설정이 필요함.");
		setResultNA(dte);
	}

	//6.4 IP Source Routing 제한 여부
	public void diag6_4() {
		// Item 6.04 decides from ver when it can, so it depends on diag1_1 having run first.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0604");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.04 IP Source Routing 제한 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("IP Source Routing 이 비활성화 되어 있으면 양호");
		dte.setCOUNTERMEASURE("1. [edit chassis]\n" + 
				"no-source-route\n" + 
				"※ Junos OS 8.5 이상에서는 Source Routing은 기본적으로 disabled 상태");
		dte.setTIP("라우터는 패킷의 목적지를 기준으로 라우팅하는 원칙이 있지만, IP Source Routing 을 활성화하 하면 \n" + 
				"발신측에서 라우팅 경로 정보를 발신 데이터에 포함시켜 라우팅 시키는 방법을 제공할 수 있다. \n" + 
				"이 기능을 제공할 경우 내부의 라우팅 경로를 파악하여 라우팅이 허용 되지 않는 중요 서버로 접근 할 수 있기 때문에 IP Source Routing 비활성화 설정이 필요함");
		boolean result = false;
		String status = "";
		// At 8.5 or later the item passes from the version alone, e.g. ver 17.4 passes without
		// reading configuration. If diag1_1 has not run or found no version, ver is 0 and the
		// no-source-route search decides instead.
		if(ver>=8.5) {
			result = true;
			status = "Junos OS 8.5 이상에서는 Source Routing은 기본적으로 disabled 상태\n" + 
					"현재 버전 : "+sVer;
		}
		else {
			ArrayList<String> list = finder.searchKeyword("no-source-route");
			Iterator<String> itr = list.iterator();
			while(itr.hasNext()) {
				String line = itr.next();
				// Any no-source-route line passes, and each one is listed.
				result = true;
				status += line + "\n"; 
			}
		}
		setResult(dte, result, status);
	}
	
	//6.5 TCP/UDP “small service” 제한
	public void diag6_5() {
		// Item 6.05 is N/A and reads no configuration.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CJNP0605");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.05 TCP/UDP “small service” 제한");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("TCP/UDP small service를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("DoS 공격의 대상이 될 수 있는 기본적인 서비스[echo(7/tcp_udp), discard(9/ tcp_udp), \n" + 
				"daytime(13/ tcp_udp), chargen(19/ tcp_udp)]는\n " + 
				"네트워크 장비에서 일반적으로 사용되지 않으므로 서비스 비활성화를 필요함");
		setResultNA(dte);
	}

	//6.6 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부
	public void diag6_6() {
		// Item 6.06 is N/A and reads no configuration.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CJNP0606");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.06 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("해당하는 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("CDP(Cisco Discovery Protocol), EDP(Extreme Discovery Protocol), \n" + 
				"FDP(Foundry Discovery Protocol : Brocade) 등 벤더별로 \n" + 
				"장비의 모델명, OS 버전정보 등 다양한 정보를 인접 장비간에 공유하는 기능 비활성화 설정 필요함.");
		setResultNA(dte);
	}
	
	//6.7 NTP(Network Time Protocol) 서비스 사용 여부
	public void diag6_7() {
		// Item 6.07 passes when any "set system ntp server" line exists; boot-server or
		// authentication-key lines alone do not count, and no access control on NTP is checked.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0607");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.07 NTP(Network Time Protocol) 서비스 사용 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("NTP 서비스 사용 시 신뢰할 수 있는 NTP 서버와만 연동 되어 있으면 양호\n" + 
				"단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호");
		dte.setCOUNTERMEASURE("시스템에서 사용 할 NTP 서버 IP 등록\n" + 
				"1. [edit system ntp]\n" + 
				"ntp {\n" + 
				"         authentication-key 2 type md5 value “XXXXXXXX”; #\n" + 
				"     SECRET-DATA\n" + 
				"             boot-server 10.1.1.1\n" + 
				"             server      10.1.1.2\n" + 
				"     }\n" + 
				"2. Firewall filter를 이용하여 특정 서버 이외에 접근 제한을 한다.\n" + 
				"[edit firewall filter Loopback-Interface-Firewall-Filter]\n" + 
				"term Allow-NTP {\n" + 
				"    from {\n" + 
				"        source-address {\n" + 
				"            xx.xx.xx.xx/xx; (NTP server IP 주소)\n" + 
				"            xx.xx.xx.xx/xx; (Source address specified for the NTP server)\n" + 
				"        }\n" + 
				"    then accept;\n" + 
				"    }\n" + 
				"}");
		dte.setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써 접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능이므로 NTP 활성화가 필요함");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("ntp");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("set system ntp server")) {
				result = true;
				status += line+"\n";
			}
		}
		setResult(dte, result, status);
	}
	
	//6.8 BOOTP 서비스 제한여부
	public void diag6_8() {
		// Item 6.08 fails on any line returned for "bootp"; with none the item passes with an
		// empty status.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0608");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.08 BOOTP 서비스 제한여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Bootp 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("Default Disable");
		dte.setTIP("BOOTP는 디스크가 없는 네트워크 장비가 자동으로 IP 주소를 받게 구성하여 사용자의 PC 설정 없이도 부트되는 운영체제를 가질 수 있게 해주는 프로토콜(DHCP 이전에 설계)이다. \n" + 
				"그러나 시스템이나 네트워크 공격자의 공격루트로 활용될 수 있기 때문에 BOOTP Server 의 비활성화를 필요함.");
		boolean result = true;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("bootp");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			result = false;
			status += line + "\n";
		}
		setResult(dte, result, status);
	}
	
	//6.9 ARP Proxy 서비스 제한여부
	public void diag6_9() {
		// Item 6.09 is a manual item handed to setResultR without status.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CJNP0609");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.09 ARP Proxy 서비스 제한여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("ARP Proxy 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("1. [edit]\n" + 
				"   user@host# delete interfaces interface-name unit logical-unit-number proxy-arp\n" + 
				"");
		dte.setTIP("Default Gateway를 설정하지 않은 장비에게 ARP 서비스를 제공하는 역할을 하게 하는 기능으로, \n" + 
				"호스트가 목적지 IP에 대한 MAC Address를 요청하면 Proxy ARP를 설정한 네트워크 장비가 이에 응답하여 자신의 주소를 목적지 주소인 것처럼 전송해주는 중간자 역할을 하게 된다.\n" + 
				"네트워크 장비에 이 설정이 있는 경우 공격자는 MAC 을 위조하여 Proxy ARP를 요청하여 라우터의 응답을 보고 \n" + 
				"통신(패킷)을 가로채기, 위변조 등 악성 행위가 가능하므로, 모든 장비에 Gateway 설정을 하고, 이 기능을 disable하는 것을 필요함.");
		setResultR(dte);
	}
	
	//6.10 uRPF(Unicast Reverse-Path Forwarding) 기능 설정
	public void diag6_10() {
		// Item 6.10 passes on any rpf-check line, whichever interface it belongs to.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0610");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.10 uRPF(Unicast Reverse-Path Forwarding) 기능 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("uRPF 기능이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("1. Configure Firewall Filters\n" + 
				"[edit interfaces]\n" + 
				"fe-2/0/10 {\n" + 
				"        description \"downstream link to our network\";\n" + 
				"        unit 0 {\n" + 
				"            family inet {\n" + 
				"                 rpf-check fail-filter filter-log-rpf-failure;\n" + 
				"                filter {\n" + 
				"                    input egress-filter;\n" + 
				"                }\n" + 
				"                address 199.36.90.1/24;\n" + 
				"            }\n" + 
				"        }\n" + 
				"    }\n" + 
				"2. Apply Firewall Filters\n" + 
				"[edit firewall]\n" + 
				"family inet {\n" + 
				"    filter filter-log-rpf-failure {\n" + 
				"         term log-and-drop {\n" + 
				"               then {\n" + 
				"                   log;\n" + 
				"                   discard;\n" + 
				"               }\n" + 
				"         }\n" + 
				"    }\n" + 
				"}");
		dte.setTIP("uRPF는 DDoS 나 SYN Flooding 공격 등에서 추적을 피하거나 공격 효과를 극대화하기 위해서 \n" + 
				"존재하지 않는 IP 로 Source IP 를 위조하는 기법을 식별하여 차단할 수 있는 기능이다. \n" + 
				"라우터가 패킷을 받았을 때 Source IP 가 들어온 인터페이스를 통해서 통신 경로가 있는지를 확인하여 경로가 확인되지 않으면 \n" + 
				"Spoofing 패킷으로 판단하고 차단하는 설정이므로 uRPF 기능의 활성화를 필요함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("rpf-check");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			result = true;
			status += line + "\n";
		}
		setResult(dte, result, status);
	}
	
	//6.11 불필요한 Traceroute 및 ICMP 차단
	public void diag6_11() {
		// Item 6.11 needs two separate facts among filter lines, some ICMP protocol match and some
		// reject action; they need not be in the same filter or term.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0611");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.11 불필요한 Traceroute 및 ICMP 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
		dte.setCOUNTERMEASURE("set firewall filter Filter_Name term term_name from protocol icmp\n" + 
				"set firewall filter Filter_Name term term_name then reject\n" + 
				"\n" + 
				"set interfaces Interface family inet filter input/output Filter_Name");
		dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에, \n" + 
				"반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");
		boolean[] result = {false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("filter");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("protocol")&&line.contains("icmp")) {
				result[0] = true;
				status += line + "\n";
			}
			// A line holding both the ICMP match and reject is appended twice, once per test.
			if(line.contains("reject")) {
				result[1] = true;
				status += line + "\n";
			}
		} 
		// Each missing part is named in the status, so a failure shows which half was absent.
		if(!result[0]) status += "\nprotocol icmp 설정 없음\n";
		if(!result[1]) status += "\nreject 설정 없음\n";
		setResult(dte, result[0]&&result[1], status);
	}
	
	//6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단
	public void diag6_12() {
		// Item 6.12 requires an address line for each of the three private ranges among the lines
		// returned for "address".
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0612");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("WAN 구간 장비에 사설IP가 출발지인 패킷을 차단하는 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("set firewall family inet filter PRIVATE_IP term A from source-address 192.168.0.0/16 \n" + 
				"set firewall family inet filter PRIVATE_IP term A from source-address 172.16.0.0/12 \n" + 
				"set firewall family inet filter PRIVATE_IP term A from source-address 10.0.0.0/8 \n" + 
				"set firewall family inet filter PRIVATE_IP term A then discard\n" + 
				"");
		dte.setTIP("WAN 구간에 있는 장비는 외부망에서 사설IP 가 출발지인 패킷이 들어올 수 없으므로, 차단 설정이 필요함.");
		boolean[] result = {false, false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("address");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("10.0.0.0")) { 
				result[0] = true;
				status += line + "\n";
			}
			else if(line.contains("172.16.0.0")) {
				result[1] = true;
				status += line + "\n";
			}
			else if(line.contains("192.168.0.0")) {
				result[2] = true;
				status += line + "\n";
			}
		}
		status += "\n";
		if(!result[0]) status += "10.0.0.0 차단 설정 없음\n";
		if(!result[1]) status += "172.16.0.0 차단 설정 없음\n";
		if(!result[2]) status += "192.168.0.0 차단 설정 없음\n";
		status += "\n";
		// The advice text is added whenever any range is missing, which is exactly when the final
		// AND below fails.
		if(!result[0]||!result[1]||!result[2]) {
			
			status += "※ WAN 구간 장비인 경우 사설IP가 출발지인 패킷을 차단 설정할 것을 권고함\n" + 
					"  WAN 구간 장비가 아닌 경우 변경사유에 WAN 구간 장비 여부와 함께 N/A 요청";
		}
		
		setResult(dte, result[0]&&result[1]&&result[2], status);
	}
	
	//7. 로그 관리
	//7.1 SNMP 로깅여부
	public void diag7_1() {
		// Item 7.01 passes on any "set snmp trap-group" or "set snmp v3 target-address" line and
		// lists each one.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0701");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.01 SNMP 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP 가 원격 Logging 으로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[edit snmp]\n" + 
				"snmp {\n" + 
				"    trap-group “urgent-dispatcher”\n" + 
				"    {\n" + 
				"        version v2;\n" + 
				"        categories link startup;\n" + 
				"        targets {\n" + 
				"            192.168.10.22;\n" + 
				"            172.17.1.2;\n" + 
				"        }\n" + 
				"    }\n" + 
				"}\n" + 
				"※ ACL 설정은 5.4 SNMP 접근 통제 사용 참고");
		dte.setTIP("SNMP TRAP 으로 네트워크 장비의 시스템과 트래픽 정보 등을 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n" + 
				"내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SNMP 로깅 서비스의 설정이 필요함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("set snmp trap-group")||line.contains("set snmp v3 target-address")) {
				result = true;
				status += line +  "\n";
			}
		}
		setResult(dte, result, status);
	}

	//7.2 SYSLOG 원격 로깅 여부
	public void diag7_2() {
		// Item 7.02 lists the qualifying syslog lines and passes if there is at least one.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0702");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.02 SYSLOG 원격 로깅 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Syslog 가 원격 Logging 으로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[edit interfaces]\n" + 
				"interfaces {\n" + 
				"    syslog {\n" + 
				"        user * {\n" + 
				"        any emergency;\n" + 
				"    }\n" + 
				"host 10.1.3.1  {\n" + 
				"            authorization any;\n" + 
				"            daemon info;\n" + 
				"            kernel notice;\n" + 
				"            interactive-commands any;\n" + 
				"}\n" + 
				"host 10.1.3.2{\n" + 
				"            authorization any;\n" + 
				"            daemon info;\n" + 
				"            kernel notice;\n" + 
				"            user notice;\n" + 
				"            interactive-command any;\n" + 
				"        }\n" + 
				"}\n" + 
				"}");
		dte.setTIP("SYSLOG 로 네트워크 장비의 이벤트를 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n" + 
				"내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 \n" + 
				"SYSLOG 원격 로깅 서비스의 설정이 필요함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("syslog");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			// A syslog line under interfaces or system passes only when it names a remote host.
			if((line.contains("set interfaces")||line.contains("set system"))&&line.contains("syslog host")) {
				result = true;
				status += line +  "\n";
			}
		}
		setResult(dte, result, status);
	}
	
	//7.3 ACL 로깅여부
	public void diag7_3() {
		// Item 7.03 passes only for a "set firewall" line containing the exact phrase "then reject
		// log"; a log action on its own line, or paired with discard, does not match.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0703");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.03 ACL 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("ACL 이력이 원격 Logging 으로 설정되어 있으면 양호.");
		dte.setCOUNTERMEASURE("[edit firewall]\n" + 
				"firewall {\n" + 
				"family inet {\n" + 
				"     filter local-access-control {\n" + 
				"            term terminal-access {\n" + 
				"중 략\n" + 
				"}\n" + 
				"            term terminal-access-denied {\n" + 
				"                      from {\n" + 
				"                            protocol tcp;\n" + 
				"                            port [ssh telnet];\n" + 
				"                      }\n" + 
				"                      then {\n" + 
				"                           log;\n" + 
				"                           reject;\n" + 
				"                      }\n" + 
				"            }\n" + 
				"            term default-term {\n" + 
				"                then accept;\n" + 
				"            }\n" + 
				"    }\n" + 
				"}");
		dte.setTIP("중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다.\n" + 
				"일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 ACL 원격 로깅 서비스의 설정이 필요함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("log");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("set firewall")&&line.contains("then reject log")) {
				result = true;
				status += line +  "\n";
			}
		}
		setResult(dte, result, status);
	}
	
	//7.4 감사기록 기록 관리 여부
	public void diag7_4() {
		// Item 7.04 is N/A, marked as combining 7.01 to 7.03.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CJNP0704");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.04 감사기록 기록 관리 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 계정을 대상으로 인증 이력을 기록할 수 있도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당없음  : 7.1, 7.2, 7.3 통합 항목이므로  N/A ]");
		dte.setTIP("\n1. 모든 계정의 로그인 성공/실패와 같은 인증 이력의 저장\n" + 
				"2. 감사 기능의 시작과 종료 설정\n" + 
				"3. 이벤트의 명칭과 처리 결과(성공/실패/에러 등) 및 일시 저장\n" + 
				"4. 이벤트와 계정의 매칭 저장\n" + 
				"5. 감사 로그를 실시간으로 로그서버에 전송하는 기능\n" + 
				"6. 감사 로그 저장 공간이 부족한 경우 오래된 로그를 덮어쓰는 기능\n" + 
				"7. 인가된 사용자만 로그 파일에 접근할 수 있는 기능");
		setResultNA(dte);
	}
	
	//8. 자체 점검
	//8.1 H/W 자체 검사 여부
	public void diag8_1() {
		// Item 8.01 is a manual item handed to setResultR without status.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CJNP0801");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.01 H/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("H/W(메모리, 플래시 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("자체 검사 수행 여부 담당자 확인 필요");
		dte.setTIP("제품 구동과 관련한 주요 H/W(메모리, 플래시 등)에 대한 자체 검사 수행이 필요함.");
		setResultR(dte);
	}

	//8.2 S/W 자체 검사 여부
	public void diag8_2() {
		// Item 8.02 is a manual item handed to setResultR without status.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CJNP0802");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.02 S/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("S/W(커널, 프로세스 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("자체 검사 수행 여부 담당자 확인 필요");
		dte.setTIP("제품 구동과 관련한 주요 S/W(커널, 프로세스 등)에 대한 자체 검사 수행이 필요함.");
		setResultR(dte);
	}
	
	//8.3 자체 검사 실패 알림 여부
	public void diag8_3() {
		// Item 8.03 is a manual item handed to setResultR without status.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CJNP0803");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.03 자체 검사 실패 알림 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당없음 : 수동진단 항목 ]");
		dte.setTIP("장비 구동이나 운영 과정에서의 자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		setResultR(dte);
	}

	//8.4 무결성 검증 결과 관리 여부
	public void diag8_4() {
		// Item 8.04 is a manual item handed to setResultR without status.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CJNP0804");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.04 무결성 검증 결과 관리 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당없음 : 수동진단 항목 ]");
		dte.setTIP("장비의 펌웨어, 패치, 설정과 로그에 대한 무결성 검증 결과를 저장 및 관리하여 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		setResultR(dte);
	}
	
	//8.5 펌웨어와 패치의 오프라인 업데이트 제공 여부
	public void diag8_5() {
		// Item 8.05 is a manual item handed to setResultR without status.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CJNP0805");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.05 펌웨어와 패치의 오프라인 업데이트 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("펌웨어, 패치의 오프라인 업데이트가 가능한 경우 양호");
		dte.setCOUNTERMEASURE("[ 해당없음 : 수동진단 항목 ]");
		dte.setTIP("장비의 펌웨어와 패치에 대해 오프라인으로 업데이트가 제공되어야 함");
		setResultR(dte);
	}
	
	
	//8.6 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부
	public void diag8_6() {
		// Item 8.06 needs both "console disable" and "auxiliary disable" among system port lines;
		// "set system ports ..." also matches because it contains "set system port".
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0806");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 가능하면 양호");
		dte.setCOUNTERMEASURE("Set system port console disable\n" + 
				"Set system port auxiliary disalbe");
		dte.setTIP("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 필요함.");
		boolean[] result = {false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("ports");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("set system port")) {
				if(line.contains("console disable")) {
					result[0] = true;
					status += line + "\n";
				}
				if(line.contains("auxiliary disable")) {
					result[1] = true;
					status += line + "\n";
				}
			}
		}
		// Disabling only one of the two ports is listed in the status but still fails.
		setResult(dte, result[0]&&result[1], status);
	}
	
	//9. IPv6 보안항목
	//9.1 원격 관리 대상 접근 통제
	public void diag9_1() {
		// Item 9.01 mirrors diag2_2 for IPv6: lo0 inet6 lines are context only, and any "set
		// firewall family inet6 filter" line passes.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0901");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.01 원격 관리 대상 접근 통제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("접근통제(ACL) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("Telent 접근 IP 제한 설정 또는 SSH 설정이 있으면 양호\n" + 
				"[edit firewall]\n" + 
				"firewall {\n" + 
				"    family inet6 {\n" + 
				"        filter local-access-control {\n" + 
				"            term terminal-access {\n" + 
				"                from {\n" + 
				"                    address {\n" + 
				"                        0:0:0:0:0:ffff:c0a8:2;\n" + 
				"                    }\n" + 
				"                    protocol tcp;\n" + 
				"                    port [ssh telnet];\n" + 
				"                }\n" + 
				"                then accept;\n" + 
				"            }\n" + 
				"            term terminal-access-denied {\n" + 
				"                from {\n" + 
				"                    protocol tcp;\n" + 
				"                    port [ssh telnet];\n" + 
				"                }\n" + 
				"                then {\n" + 
				"                    log;\n" + 
				"                    reject;\n" + 
				"                }\n" + 
				"            }\n" + 
				"            term default-term {\n" + 
				"                then accept;\n" + 
				"            }\n" + 
				"        }\n" + 
				"    }\n" + 
				"}");
		dte.setTIP("허가 받은 IP 만 모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 이\n" + 
				"가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("interfaces");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("set interfaces lo0 unit 0 family inet6 ")) status += line + "\n"; 
		}
		// The separator is added even when no lo0 inet6 line was found.
		status += "\n";
		list = finder.searchKeyword("firewall");
		itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("set firewall family inet6 filter")) {
				result = true;
				status += line + "\n"; 
			}
		}
		setResult(dte, result, status);
	}
	
	//9.2 SNMP 접근 통제 사용
	public void diag9_2() {
		// Item 9.02 passes on any snmp line containing access-profile and lists each such line.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0902");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.02 SNMP 접근 통제 사용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("<xos>\n" + 
				"1. 관리자 모드로 접속한다.\n" + 
				"2. vi <access profile>.pol\n" + 
				"3. Policy 작성 후 저장\n" + 
				"entry ipv6 {\n" + 
				"    if match any {\n" + 
				"        source-address 2001::1/128;\n" + 
				"    }\n" + 
				"    then {\n" + 
				"        deny;\n" + 
				"    }\n" + 
				"}\n" + 
				"4. configure snmp access access-profile <access profile>");
		dte.setTIP("SNMP 로 장비의 정보를 수집할 Manager 서버는 특정 접근 가능 IP 로 제한(ACL) 설정이 필요함");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("access-profile")) {
				result = true;
				status += line + "\n";
			}
		}
		setResult(dte, result, status);
	}
	
	//9.3 불필요한 Traceroute 및 ICMP 차단
	public void diag9_3() {
		// Item 9.03 looks for the three term names used in the countermeasure's example filter;
		// contains is case-sensitive and exact, so a filter with other term names fails even if it
		// blocks ICMPv6.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNP0903");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.03 불필요한 Traceroute 및 ICMP 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
		dte.setCOUNTERMEASURE("firewall {\n" + 
				"    family inet6 {\n" + 
				"        filter INTERNET_FILTER_IPV6 {\n" + 
				"            term TRACEROUTE_IPV6_PERMIT {\n" + 
				"                from {\n" + 
				"                    next-header icmp6;\n" + 
				"                    icmp-type [ echo-reply destination-unreachable time-exceeded ];\n" + 
				"                }\n" + 
				"                then {\n" + 
				"                    count TRACEROUTE_IPV6_PERMIT;\n" + 
				"                    accept;\n" + 
				"                }\n" + 
				"            }\n" + 
				"            term PROTOCOL_DENY_IPV6 {\n" + 
				"                from {\n" + 
				"                    next-header icmp6;\n" + 
				"                    icmp-type echo-request;\n" + 
				"                }\n" + 
				"                then {\n" + 
				"                    count PROTOCOL_DENY_IPV6;\n" + 
				"                    discard;\n" + 
				"                }\n" + 
				"            }\n" + 
				"            term PERMIT_ALL_IPV6 {\n" + 
				"                then {\n" + 
				"                    count PERMIT_ALL_IPV6;\n" + 
				"                    accept;\n" + 
				"                }\n" + 
				"            }\n" + 
				"        }\n" + 
				"    }\n" + 
				"} ");
		dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에,\n" + 
				"반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");
		boolean[] result = {false, false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("inet6");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("family inet6")) {
				if(line.contains("TRACEROUTE_IPV6_PERMIT")) {
					result[0] = true;
					status += line + "\n";
				}
				if(line.contains("PROTOCOL_DENY_IPV6")) {
					result[1] = true;
					status += line + "\n";
				}
				if(line.contains("PERMIT_ALL_IPV6")) {
					result[2] = true;
					status += line + "\n";
				}
			}
		}
		// Each missing term is named in the status before the three flags are combined, so a
		// failure shows which names were absent.
		if(!result[0]) status += "\nTRACEROUTE_IPV6_PERMIT 설정 없음\n";
		if(!result[1]) status += "\nPROTOCOL_DENY_IPV6 설정 없음\n";
		if(!result[2]) status += "\nPERMIT_ALL_IPV6 설정 없음\n";
		
		setResult(dte, result[0]&&result[1]&&result[2], status);
	}
}
