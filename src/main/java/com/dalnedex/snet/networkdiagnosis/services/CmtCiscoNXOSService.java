/*
 * Audits a Cisco NX-OS configuration against a fixed checklist and records basic system facts for
 * it. Each diagN_M method builds one DiagnosisTagEntity with its code, group, grade, standard,
 * countermeasure and tip text, and most add the item's VUL_SCORE to the total on se. A checking
 * item then scans configuration lines through finder and hands a pass flag plus the matched lines
 * to setResult; the others defer to setResultR or setResultNA without a check. doSYSTEMINFO fills
 * hostname, version, OS and IPv4 fields on se. The fields sVer and ver carry the version between
 * methods, so doSYSTEMINFO must run before diag3_1, and diag3_1 before diag4_14 and diag4_16.
 */
package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Supplies the NX-OS specific parsing on top of Service; se, finder, getBanner, SETS_PASSWORD,
 * ZERO_NETWORK and the setResult family are reached from Service rather than declared here.
 */
public class CmtCiscoNXOSService extends Service {
	/**
	 * Version text kept by getSYSTEM_VERSION, such as "7.0(3)I7(6)", or "-" when no version line
	 * was found; diag3_1 parses it, so getSYSTEM_VERSION has to have run before diag3_1.
	 */
	String sVer = "";
	/**
	 * Numeric major.minor part of sVer, assigned only inside diag3_1; diag4_14 and diag4_16
	 * compare it with 4.0, so until diag3_1 runs it stays 0.0 and their version fallback does not
	 * apply.
	 */
	double ver = 0.0;
	
	/**
	 * Hands both arguments to Service; the methods below read the entity as se and the
	 * configuration lines through finder from there.
	 */
	public CmtCiscoNXOSService(NetworkSysteminfoEntity se, DO data) {
		super(se, data);
	}
	
	@Override
	public void doSYSTEMINFO() {
		// The superclass step runs first, so the values set below are the last ones this call
		// writes to se.
		super.doSYSTEMINFO();		
		se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
		// Besides returning the version, getSYSTEM_VERSION stores it in sVer, so this call is what
		// prepares diag3_1 for its version check.
		se.setSYSTEM_VERSION(getSYSTEM_VERSION());
		se.setSYSTEM_OS("Cisco_NX_OS");
		se.setSW_NM("Cisco_NX_OS");
		se.setSYSTEM_IP4(getSYSTEM_IP4());
	}
	

	public String getSYSTEM_HOSTNAME() {
		String result = "";
		ArrayList<String> list;
		Iterator<String> itr;

		// hostname lines are read first and switchname lines second, so a switchname value
		// overrides a hostname value; within each pass the last matching line wins.
		list = finder.searchKeyword("hostname");
		itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.startsWith("hostname")) {
				// The name is the second space-separated token, e.g. "hostname core-sw1" gives
				// "core-sw1"; any later tokens are dropped.
				String[] words = line.split(" ");
				result = words[1];
			}
		}

		list = finder.searchKeyword("switchname");
		itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.startsWith("switchname")) {
				String[] words = line.split(" ");
				result = words[1];
			}
		}

		// result is still the initial empty literal only when neither pass matched a line, and "-"
		// then marks the missing hostname.
		if (result == "") {
			result = "-";
		}

		return result;
	}
	
	
	public String getSYSTEM_VERSION() {
		// The search may return lines holding "version" anywhere, but only lines that begin with
		// it are parsed below.
		ArrayList<String> list = finder.searchKeyword("version");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.startsWith("version")) {
				String[] words = line.split(" ");
				// The last token holding a '(' is taken, or else the last token, so extra words
				// around it are ignored, e.g. "version 7.0(3)I7(6)" gives "7.0(3)I7(6)". When
				// several lines match, the last one wins.
				sVer = words[words.length - 1];
				for (String w : words) {
					if (w.indexOf('(') > 0)
						sVer = w;
				}
			}
		}
		// The value lives in the sVer field rather than a local so that diag3_1 can read it later;
		// "-" marks that no version line was found.
		if (sVer == "")
			sVer = "-";

		return sVer;
	}
	
	public String getSYSTEM_IP4() {
		String result = "";

		// Collects each address written as "ip address A/P" on lines starting with "interface",
		// keeps only the A part, and joins the results with commas.
		ArrayList<String> ipList = finder.searchKeyword("address");
		Iterator<String> itr = ipList.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.startsWith("interface")) {				
				String[] words = line.split(" ");
	
				// Tokens are scanned left to right; reaching a "no" token ends the scan of that
				// line, so a line such as "no ip address" contributes nothing.
				for (int i = 0; i < words.length; i++) {
					if (words[i].equalsIgnoreCase("no"))
						break;
	
					if (words[i].equalsIgnoreCase("ip") && words[i + 1].equalsIgnoreCase("address")) {
						result += words[i+2].substring(0, words[i+2].indexOf('/')) + ",";
					}
				}
			}
		}

		if (result == "")
			result = "-";
		else
			result = result.substring(0, result.length() - 1);

		return result;
	}
	
	
	////////////////////////////////////////////////////////////
	//Diagnosis Items
	////////////////////////////////////////////////////////////
	
	public void diag1_1() {
		// Same steps as every item below: a fresh entity, its score, an addTOTAL_COUNT for scored
		// items, the fixed report texts, then the configuration check.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		// The score is added before the check runs, so the total grows by 3 whether this item
		// passes or fails.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0101");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.01 패스워드 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비 접속 패스워드를 변경, 설정하여 사용하는 경우 양호");
		dte.setCOUNTERMEASURE("1. Enable 패스워드\n" + 
				"Router# config terminal (단축 명령은 config t)\n" + 
				"Enter configuration commands, one per line. End with CNTL/Z.\n" + 
				"Router(config)# enable password <패스워드>\n" + 
				"Router(config)# ^Z (Ctrl + z)\n" + 
				"Router#\n" + 
				"2. Virtual Terminal Password 설정\n" + 
				"Router# config terminal\n" + 
				"Router(config)# line vty ?\n" + 
				"<0-4> First Line number\n" + 
				"Router(config)# line vty 0 4\n" + 
				"Router(config-line)# login\n" + 
				"Router(config-line)# password <패스워드>\n" + 
				"3. 콘솔 패스워드 설정\n" + 
				"Router# config terminal\n" + 
				"Router(config)# line console ?\n" + 
				"<0-0> First Line number\n" + 
				"Router(config)# line console 0\n" + 
				"Router(config-line)# login\n" + 
				"Router(config-line)# password <패스워드>\n" + 
				"4. 보조포트(AUX) 패스워드 설정\n" + 
				"Router# config terminal\n" + 
				"Router(config)# line aux ?\n" + 
				"<0-0> First Line number\n" + 
				"Router(config)# line aux 0\n" + 
				"Router(config-line)# login\n" + 
				"Router(config-line)# password <패스워드>");
		dte.setTIP("네트워크 장비의 초기 설정 패스워드를 변경하지 않고 사용하는 경우 비인가자의 불법적인 접근이 가능하며,\n" + 
				"기본 패스워드는 인터넷상에서 검색을 통해 노출되어 있어 비인가자의 관리자 권한획득이 가능함.\n" + 
				"네트워크 장비의 초기 설정 패스워드는 반드시 변경 설정하여야 함.");
		
		// Starts as a pass, so a configuration without username lines passes with an empty status.
		boolean result = true;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("username");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();

			// Only lines that begin with "username" are judged; the search can return lines that
			// merely contain the word.
			if (line.startsWith("username")) {
				// A line passes if it has "password" together with "$5", or if it has "secret 4".
				// Every other line that sets a password or secret counts as unencrypted.
				if ( !(line.contains("password") && line.contains("$5")) && !line.contains("secret 4") && SETS_PASSWORD.matcher(line).find())
					result = false;
				// Each username line is echoed to status whether or not it failed, so the report
				// lists every account it looked at.
				status += line + "\n";
			}
		}

		setResult(dte, result, status);
	}

	public void diag1_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("BCSN0102");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.02  패스워드 복잡성 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("패스워드 정책이 수립되어 있으며, 보안 정책을 반영하여 설정되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("패스워드 설정 시 아래와 같은 패스워드 정책을 적용해야 함\n" + 
				"1. 암호는 최소 8 자 이상이어야 함 (Passport 9 자 이상)\n" + 
				"2. 사용자 계정 이름이나 이름의 문자를 3 개 이상 연속하여 포함하지 않아야 함\n" + 
				"3. 암호에는 다음 네 가지 중 세 가지 범주의 문자가 포함되어야 함\n" + 
				" 가. 대문자(26 개))\n" + 
				" 나. 소문자(26 개)\n" + 
				" 다. 숫자(10 개)\n" + 
				" 라. 특수문자(32개)");
		dte.setTIP("단순하거나 추측하기 쉬운 패스워드를 사용할 경우 악의적인 사용자가 쉽게 장비에 접속할 수 있으므로 암호 복잡성을 적용하여야 함.\n" + 
				"패스워드 복잡성을 적용하지 않은 경우 공격자는 *무작위 대입 공격(Brute Force Attack)을 통하여 패스워드를 쉽게 획득할 수 있음.");
		
		// No configuration check and no addTOTAL_COUNT here; the item goes to setResultR as built,
		// so it leaves the total unchanged.
		setResultR(dte);
	}
	
	public void diag1_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0103");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.03 암호화된 패스워드 사용");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("패스워드 암호화 설정이 적용된 경우 양호");
		dte.setCOUNTERMEASURE("Enable secret 패스워드는 암호화 되어 표시됨\n" + 
				"Enable secret 패스워드는 Enable password 보다 강력하고 우선적으로 사용함\n" + 
				"※ Enable 패스워드와 Enable secret 패스워드는 서로 다르게 입력\n" + 
				"Router# config terminal\n" + 
				"Enter configuration commands, one per line. End with CNTL/Z.\n" + 
				"Router(config)# enable secret <패스워드>\n" + 
				"Router(config)# service password-encryption\n" + 
				"Router(config)# ^Z\n" + 
				"Router# show running\n" + 
				"enable secret 5 $1$mERr$9WCswBwUv6WeC6M8kNSs8\n" + 
				"enable password 7 0822455D0A1648121C0A0E082F");
		dte.setTIP("네트워크 장비의 패스워드는 디폴트로 평문 텍스트 형태로 저장되기 때문에 설정파일 유출 시 패스워드도 함께 노출됨.\n" + 
				"평문으로 저장 되어 있을시 해독될 가능성이 쉬워 정보에 대한 유출 위험이 있으므로 모든 패스워드를 암호화하여 저장하도록 설정을 변경해야 함.");
		// result[0] needs an enabled password strength-check line and result[1] applies the
		// username rule from diag1_1; the item passes only when both hold.
		boolean[] result = {false, true};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("strength-check");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("password strength-check")) {
				// A line beginning with "no" disables the check, so only the plain form sets
				// result[0]; both forms are recorded, and one plain line anywhere is enough.
				if (!line.startsWith("no")) {
					result[0] = true;
				}
				status += line + "\n";
			}
		}
		// The blank line separates the strength-check lines from the username lines in the report.
		status += "\n";

		list = finder.searchKeyword("username");
		itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();

			if (line.startsWith("username")) {
				// Same expression as in diag1_1 over the same search, so the two items agree on
				// the username part.
				if ( !(line.contains("password") && line.contains("$5")) && !line.contains("secret 4") && SETS_PASSWORD.matcher(line).find())
					result[1] = false;
				status += line + "\n";
			}
		}

		setResult(dte, result[0] && result[1], status);
	}
	
	public void diag1_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0104");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.04 사용자,명령어별 권한 수준 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("사용자·명령어별 레벨 설정이 되어있는 경우 양호");
		dte.setCOUNTERMEASURE("1. 사용자별 권한 수준 지정\n" + 
				"Router# config terminal\n" + 
				"Router(config)# username [ID] privilege [1-15] password [PASS]\n" + 
				"2. 명령어별 권한 수준 지정\n" + 
				"Router(config)# privilege exec level [1-15] [서비스명]\n" + 
				"※ 아래의 중요한 명령어에는 반드시 레벨 15를 적용해야 함\n" + 
				"connect, telnet, rlogin, show ip access-list, show logging\n" + 
				"Router# config terminal\n" + 
				"Router(config)# privilege exec level 15 connect\n" + 
				"Router(config)# privilege exec level 15 telnet\n" + 
				"Router(config)# privilege exec level 15 rlogin\n" + 
				"Router(config)# privilege exec level 15 show ip access-list\n" + 
				"Router(config)# privilege exec level 15 show logging");
		dte.setTIP("사용자·명령어별 권한 수준이 설정되어 있지 않은 경우 허가되지 않은 사용자가 중 요한 프로그램을 실행하거나\n" + 
				"모니터링 권한 설정을 변경하는 등의 위험이 발생할 수 있음.\n" + 
				"사용자의 업무 및 권한에 따라 수행할 수 있는 권한과 기능을 제한해야 함.");
		// Passes only when exactly one username line ends with network-admin after trimming, e.g.
		// two such accounts give cnt 2 and no such account gives 0, and both fail.
		boolean result = false;
		String status = "";
		int cnt = 0;
		ArrayList<String> list = finder.searchKeyword("username");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();

			if (line.startsWith("username")) {
				if (line.trim().endsWith("network-admin"))
					cnt++;
				
				status += line + "\n";
			}
		}
		if (cnt == 1)
			result = true;

		setResult(dte, result, status);
	}
	
	public void diag2_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0201");
		dte.setITEM_GROUP_NAME("2. 접근관리");
		dte.setITEM_NAME("2.01 VTY 접근(ACL) 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("VTY 접근 시 접근 통제(ACL) 설정이 되어있는 경우 양호");
		dte.setCOUNTERMEASURE("1. VTY 접근 허용 IP 설정\n" + 
				"Router# config terminal\n" + 
				"Router(config)# access-list [1-99] {permit|deny} [Source Network] [WildcardMask]\n" + 
				"Router(config)# access-list [1-99] permit any -> 기본 deny 방지\n" + 
				"Router(config)# line vty 0 4\n" + 
				"Router(config)# access-class [1-99] in\n" + 
				"ex) 192.168.2.1 에서만 vty 접근 가능\n" + 
				"Router(config)# access-list 1 permit 192.168.2.1\n" + 
				"2. SSH 사용할 경우\n" + 
				"Global configuration mode로 접속\n" + 
				"(config)# access-list <access_list_num> permit <source_ip mask>\n" + 
				"(config)#ssh access-group <num>\n" + 
				"(config)#write memory\n" + 
				"또는,\n" + 
				"Global configuration mode로 접속\n" + 
				"(config)# ip ssh client <IP_address>\n" + 
				"또는,\n" + 
				"Global configuration mode로 접속\n" + 
				"(config)# ip ssh client <IP_address><mac_address>");
		dte.setTIP("VTY(Virtual Teletype) 사용 시 Telnet이나 SSH로 원격 접속이 가능함.\n" + 
				"원격 접속 시 평문으로 정보가 전송되는 Telnet은 패스워드 추측 공격(Password Guessing) 및\n" + 
				"스니핑 공격에 취약하므로 보안상 SSH 사용을 권고함.인가된 사용자만의 안전한 접근 관리를 위해 접속할 수 있는 IP를 제한하여 비인가자의 접근을 차단하여야 함.");
		// Starts as a pass because only line blocks whose header contains "vty" are judged, so a
		// configuration without vty blocks passes.
		boolean result = true;
		String status = "";
		
		// The code treats element 0 of each entry as a block header line and element 1 as its
		// access-class sub-line, null when the block has none.
		ArrayList<String[]> list = finder.findSubOption("line", "access-class");
		Iterator<String[]> itr = list.iterator();
		while (itr.hasNext()) {
			String[] line = itr.next();
			if (line[0].contains("vty")) {
				if (line[1] == null) {
					result = false;
					status += line[0] + "\n access-class 설정 없음\n";
				} else {
					// The sub-line is indented under its header in the report; its access list is
					// not checked further, so any access-class line passes that block.
					status += line[0] + "\n" + " " + line[1] + "\n";
				}
			}
		}

		setResult(dte, result, status);
	}
	
	public void diag2_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0202");
		dte.setITEM_GROUP_NAME("2. 접근관리");
		dte.setITEM_NAME("2.02 Session Timeout 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Session Timeout 시간을 5분 이하로 설정한 경우 양호");
		dte.setCOUNTERMEASURE("1. Console\n" + 
				"Router# config terminal\n" + 
				"Router(config)# line con 0\n" + 
				"Router(config-line)# exec-timeout 5 0\n" + 
				"2. VTY\n" + 
				"Router# config terminal\n" + 
				"Router(config)# line vty 0 4\n" + 
				"Router(config-line)# exec-timeout 5 0\n" + 
				"3. AUX\n" + 
				"Router# config terminal\n" + 
				"Router(config)# line aux 0\n" + 
				"Router(config-line)# exec-timeout 5 0");
		dte.setTIP("관리자가 네트워크 장비에 로그인 후 세션을 종료하지 않고 자리를 비우는 동안\n" + 
				"악의적인 사용자가 접속된 터미널을 이용하여 불법적인 행위를 시도할 수 있음.원격 접속 시 일정 시간 동안 키 입력이 없는 경우 연결된 접속을 자동 종료시키는 설정이 필요함.");
		boolean result = true;
		String status = "";
		
		// Same header and sub-line pairs as diag2_1, here matched on exec-timeout.
		ArrayList<String[]> list = finder.findSubOption("line", "exec-timeout");
		Iterator<String[]> itr = list.iterator();
		while (itr.hasNext()) {
			String[] line = itr.next();
			// Only console and vty blocks are judged; any other line block, such as aux, is
			// ignored even without a timeout.
			if (line[0].contains("line con") || line[0].contains("line vty")) {
				if (line[1] == null) {
					result = false;
					status += line[0] + "\n exec-timeout 설정 없음\n";
				} else {
					String[] words = line[1].split(" ");
					// words[1] is the minutes field of "exec-timeout M [S]".
					int min = Integer.parseInt(words[1]);
					// Fails above 5 minutes or when the whole timeout is zero: "exec-timeout 10"
					// fails (10 > 5), "exec-timeout 5 0" passes, "exec-timeout 0" and
					// "exec-timeout 0 0" fail, and "exec-timeout 0 30" passes on its seconds.
					if (min > 5 || (min == 0 && (words.length < 3 || words[2].equals("0"))))
						result = false;
					status += line[0] + "\n " + line[1] + "\n";
				}
			}
		}

		setResult(dte, result, status);
	}
	
	public void diag2_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0203");
		dte.setITEM_GROUP_NAME("2. 접근관리");
		dte.setITEM_NAME("2.03 VTY 접속 시 안전한 프로토콜 사용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("VTY 접속 시 SSH를 사용하는 경우 양호");
		dte.setCOUNTERMEASURE("SSH 설정 방법\n" + 
				"사전 작업 : 라우터명, 도메인명 설정\n" + 
				"Router# config terminal\n" + 
				"Router(config)# hostname <호스트명>\n" + 
				"Router(config)# ip domain-name <도메인명>\n" + 
				"Router(config)# username <ID> password <PASS>\n" + 
				"Router(config)# crypto key generate rsa\n" + 
				"!\n" + 
				"How many bits in the modulus [512]: 1024 <- 입력\n" + 
				"!\n" + 
				"Router(config)# ip ssh time-out [초] <- timeout 시간(단위: second)\n" + 
				"Router(config)# ip ssh authentication-retries [횟수] <- 재시도 횟수\n" + 
				"Router(config)# line vty 0 4\n" + 
				"Router(config-line)# login local\n" + 
				"Router(config-line)# transport input ssh\n" + 
				"SSH 접속\n" + 
				"1. ssh 접속 프로그램 사용\n" + 
				"2. # ssh -c rsa -l <ID><라우터IP>");
		dte.setTIP("VTY 접속 시 Telnet 프로토콜을 많이 사용하지만, Telnet은 패킷을 암호화하지 않은 텍스트 형태로 전송하므로\n" + 
				"스니핑 공격에 의해 패스워드가 쉽게 노출되는 취약점이 존재함.따라서 패킷 자체를 암호화하여 전송하는 SSH 프로토콜 사용을 권장함.");
		boolean result = true;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("feature");
		Iterator<String> itr = list.iterator();

		while (itr.hasNext()) {
			String line = itr.next();
			
			if (line.startsWith("feature") || line.startsWith("no feature")) {
				
				// The trimmed line is compared case-insensitively with each whole feature line, so
				// "feature telnet" fails the item while "no feature telnet" or "feature ssh" do
				// not; every feature line is still recorded.
				if (line.trim().equalsIgnoreCase("feature telnet") ||
					line.trim().equalsIgnoreCase("feature ftp") ||
					line.trim().equalsIgnoreCase("feature sftp") ||
					line.trim().equalsIgnoreCase("feature http") )
					result = false;
					
				status += line + "\n";
			}
		}

		setResult(dte, result, status);
	}
	
	public void diag2_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);		
		dte.setCODE("BCSN0204");
		dte.setITEM_GROUP_NAME("2. 접근관리");
		dte.setITEM_NAME("2.04 불필요한 보조 입출력 포트 사용 금지");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("불필요한 보조 입·출력 포트 사용을 제한한 경우 양호");		
		dte.setCOUNTERMEASURE("1. AUX 포트 접속 차단\n" + 
				"Router# config terminal\n" + 
				"Router(config)# line aux 0\n" + 
				"Router(config-line)# no password (어떤 사용자도 접속 금지)\n" + 
				"Router(config-line)# transport input none (어떤 입력도 받지 않음)\n" + 
				"Router(config-line)# no exec (어떤 명령도 실행 안 됨)\n" + 
				"Router(config-line)# exec-timeout 0 1 (1 초 지나면 자동 타임아웃)\n" + 
				"2. 해당 인터페이스 차단\n" + 
				"Router# config terminal\n" + 
				"Router(config)# int f0/1 (해당 포트 선택)\n" + 
				"Router(config-line)# shutdown");
		dte.setTIP("불필요한 보조 입·출력 포트가 활성화되어 있으면 비인가자가 불법적인 접속을 시도 할 수 있으므로\n" + 
				"라우터나 스위치의 불필요한 포트를 차단하여 외부 접속으로 인한 내부 네트워크의 장애 발생과 데이터 손실을 예방하여야 함.");		
		// Like diag1_2, this item is not checked or counted in the total; setResultR receives it
		// as built.
		setResultR(dte);
	}
	
	public void diag2_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0205");
		dte.setITEM_GROUP_NAME("2. 접근관리");
		dte.setITEM_NAME("2.05 로그온 시 경고 메시지 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("로그온 시 접근에 대한 경고 메시지를 설정한 경우 양호");
		dte.setCOUNTERMEASURE("Router# config terminal\n" + 
				"Enter configuration commands, one per line. End with CNTL/Z.\n" + 
				"Router(config)# banner motd #\n" + 
				"Enter TEXT message. End with the character '#'.\n" + 
				"<배너 문구 입력> #\n" + 
				"Router(config)# banner login #\n" + 
				"Enter TEXT message. End with the character '#'.\n" + 
				"<배너 문구 입력> #\n" + 
				"Router(config)# banner exec #\n" + 
				"Enter TEXT message. End with the character '#'.\n" + 
				"<배너 문구 입력> #\n" + 
				"Router(config)#");
		dte.setTIP("네트워크 장비에 로그온을 시도하는 사용자들에게 관리자는 시스템의 불법적인 사용에 대하여 경고 창을 띄움으로써 경각심을 줄 수 있음.\n" + 
				"불필요한 정보를 제공하지 않으면서 모든 활동이 모니터링 되고 있음을 표시하고, 불법 또는, " + 
				"악의적인 행동에 경고를 주는 메시지 설정이 필요함.");
		boolean result = false;
		String status = "";
		// The banner text from getBanner becomes the whole status, so the report shows the banner
		// itself rather than configuration lines.
		status = getBanner();

		// Passes when the banner contains "warning" in any case, e.g. "WARNING: authorized access
		// only"; a banner without that word fails however it is phrased.
		if (status.toLowerCase().contains("warning")) {
			result = true;
		}

		setResult(dte, result, status);
	}
	
	public void diag3_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0301");
		dte.setITEM_GROUP_NAME("3. 패치관리");
		dte.setITEM_NAME("3.01 최신 보안 패치 및 벤더 권고사항 적용");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("패치 적용 정책을 수립하여 주기적으로 패치를 관리하고 있을 경우 양호");
		dte.setCOUNTERMEASURE("• 네트워크 장비는 지속해서 취약점이 발견되고 있으며, 이에 대한 패치도 계속 제공되고 있음\n" + 
				"• 테스트와 수정을 통하여 검증 받은 패치를 사용하여야 하며, 이외 버전은 꼭 필요한 기능이 있는 경우만 사용함\n" + 
				"• 최신 패치를 적용 하지 않을 경우 IP Option, TCP, IPv6, Header 패킷을 발송할 경우 서비스 거부 등의 피해가 발생할 수 있음\n" + 
				"1. CISCO 버전별 정보\n" + 
				"http://www.cisco.com/web/about/security/intelligence/ios-ref.html");
		dte.setTIP("네트워크 장비의 보안 수준을 높이고 성능 및 기능 향상을 위해서는\n" + 
				"버전 업그레이드 및 보안 패치 작업을 수행하여 취약점을 보완하는 작업이 필요함.");
		
		boolean result = false;
		String status = "";
		
		// A missing version ("-") leaves the item failed. Otherwise the text before the first '('
		// is parsed, e.g. "7.0(3)I7(6)" gives 7.0, which passes because 7.0 >= 5.2.
		if (!sVer.equalsIgnoreCase("-")){
			// The number is stored in the ver field, not a local, because diag4_14 and diag4_16
			// compare it with 4.0 later.
			ver = Double.parseDouble(sVer.substring(0, sVer.indexOf('(')));

			if (ver >= 5.2) {
				result = true;
			}				
		}		
		// The report shows the raw version text, including "version -" when none was found.
		status = "version " + sVer;

		setResult(dte, result, status);
	}
	
	public void diag4_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0401");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.01 SNMP 서비스 확인");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP 서비스를 불필요하게 사용하지 않는 경우 양호");
		dte.setCOUNTERMEASURE("Router# show running-config\n" + 
				"Router# show snmp\n" + 
				"1. SNMP 설정 확인\n" + 
				"2. SNMP 서비스 동작 확인\n" + 
				"※ SNMP 서비스 비활성화 시 아래 문구 출력\n" + 
				"!\n" + 
				"%SNMP agent not enabled\n" + 
				"!");
		dte.setTIP("SNMP는 *UDP 프로토콜을 사용하기 때문에 SNMP 서비스를 활성화하면 각종 공격,\n" + 
				"예를 들어 *DOS 공격에 취약해질 뿐만 아니라 보안장비의 성능저하, 크래쉬, 리로드등의 위험이 존재함.\n" + 
				"불필요하다면 SNMP 서비스를 중지하고, 관리를 위해 NMS 솔루션과의 연동이 필요하다면 *Community String을 유추할 수 없게 설정함.");
		
		// Starts as a pass; any line returned for the snmp-server search fails the item, so it
		// passes only when the search returns nothing.
		boolean result = true;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			result = false;
			status += line + "\n";
		}

		setResult(dte, result, status);
	}
	
	public void diag4_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0402");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.02 SNMP community string 복잡성 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP 서비스를 사용하지 않거나, 유추하기 어려운 Community String을 설정한 경우 양호");
		dte.setCOUNTERMEASURE("Community String 문자열 변경\n" + 
				"Router# config terminal\n" + 
				"Router(config)# snmp-server Community <커뮤니티명>");
		dte.setTIP("SNMP의 Public, Private과 같은 디폴트 community String을 변경하지 않고 사용할 경우,\n" + 
				"악의적인 사용자가 장비 설정을 쉽게 변경하여 중요 시스템 정보가 노출될 수 있으므로\n" + 
				"추측하기 어려운 Community String으로 변경하는 설정이 필요함.");
		
		boolean result = true;
		// Set when a host line names SNMP version 3; it only matters when no community line was
		// seen.
		boolean v3 = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();

		while (itr.hasNext()) {
			String line = itr.next();
			String[] words = line.split(" ");
			
			// An SNMPv3 host line takes the item out of scoring when no community line exists.
			if (line.startsWith("snmp-server host") && line.contains("version")) {
				// Only host lines that mention a version are looked at; "version 3" sets v3, while
				// "version 2c" leaves it as it was.
				if (line.contains("version 3")) {
					v3 = true;
				}
			}
			else if(line.startsWith("snmp-server community")) {
				// The community is the third token. It must hold a letter or digit and a special
				// character, in either order and anywhere in it. It must also be at least 9
				// characters long. For example, "abcd!efgh" (9 characters) passes, "public" fails
				// both rules, and "abcdefg!" (8) fails on length. The commas inside
				// the brackets also count as allowed special characters.
				if ( !words[2].matches(".*(([a-zA-Z0-9].*[!,@,#,$,%,^,&,*,?,_,~])|([!,@,#,$,%,^,&,*,?,_,~].*[a-zA-Z0-9])).*") 
						|| words[2].length() < 9 ) {
					result = false;
				}
				// Only community lines are recorded, so an empty status afterwards means no
				// community line exists.
				status += line + "\n";
			}
		}

		// The negative value undoes the addTOTAL_COUNT made above, so the total is unchanged for
		// an item marked N/A.
		if (v3 && status.isEmpty()) {
			se.addTOTAL_COUNT(dte.getVUL_SCORE() * -1);
			setResultNA(dte, "snmp v3 사용중");
			return;
		}

		setResult(dte, result, status);
	}
	
	public void diag4_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0403");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.03 SNMP ACL 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP 서비스를 사용하지 않거나, SNMP 접근에 대한 ACL을 적용 한 경우 양호");
		dte.setCOUNTERMEASURE("1. access-list를 이용하여 특정 호스트만 열어 주기(port:161,162)\n" + 
				"2. Router# config terminal\n" + 
				"3. Router(config)# access-list 100 permit ip host 100.100.100.100 any\n" + 
				"4. Router(config)# access-list 100 deny udp any any eq snmp\n" + 
				"5. Router(config)# access-list 100 deny udp any any eq snmptrap\n" + 
				"6. Router(config)# access-list 100 permit ip any any\n" + 
				"7. Router(config)# interface serial 0 (해당 인터페이스에 설정)\n" + 
				"8. Router(config-if)# ip access-group 100 in\n" + 
				"9. 시스코 스위치 장비인 경우 vlan 에 설정\n" + 
				"Router(config)# interface vlan1\n" + 
				"Router(config-if)# ip access-group 100 in");
		dte.setTIP("SNMP ACL을 설정할 경우 접속 대상 호스트를 지정하여 접근이 가능한 IP를 제한할 수 있음.\n" + 
				"이 기능을 사용하여 정보의 노출을 기본적으로 제한하는 것이 필요함.\n" + 
				"임의의 호스트에서 SNMP 접근을 차단하여 호스트로부터의 Community String 추측공격을 차단할 수 있음.");
		boolean result = false;
		String status = "";
		// Address of the trap host currently being matched against the access-list lines.
		String hostIP = "";
		// hostCnt counts trap hosts and alCnt the hosts found in at least one access-list line;
		// the item passes when they are equal.
		int hostCnt = 0;
		int alCnt = 0;
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();

		while (itr.hasNext()) {
			String line = itr.next();

			if (line.startsWith("snmp-server host") && line.contains("traps")) {
				String[] words = line.split(" ");
				hostIP = words[2];
				status += "\n" + line + "\n";
				hostCnt++;

				// All access-list lines are searched again for each host. A host found in at
				// least one line adds one to alCnt.
				boolean found = false;
				ArrayList<String> list2 = finder.searchKeyword("access-list");
				Iterator<String> itr2 = list2.iterator();

				while (itr2.hasNext()) {
					String line2 = itr2.next();

					// A plain substring test, so any access-list line whose text contains the
					// address counts and is added to status.
					if (line2.contains(hostIP)) {
						status += line2 + "\n";
						found = true;
					}
				}
				if (found)
					alCnt++;
			}
		}
		// With no trap hosts both counts are 0 and the item passes; with two hosts of which one
		// appears in an access-list, 2 against 1 fails it.
		if (hostCnt == alCnt)
			result = true;

		setResult(dte, result, status);
	}
	
	public void diag4_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0404");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.04 SNMP 커뮤니티 권한 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP Community String 권한이 RO인 경우 양호");
		dte.setCOUNTERMEASURE("SNMP Community String 권한 설정 방법(RW 권한 삭제 권고)\n" + 
				"Router# config terminal\n" + 
				"Router(config)# snmp-server community <스트링명> RO\n" + 
				"Router(config)# snmp-server community <스트링명> RW");
		dte.setTIP("SNMP에서는 RO(Read Only)와 RW(Read Write) 모드를 제공함.\n" + 
				"대부분 RO 모드를 사용하지만 일부 관리자들은 SNMP를 이용한 쉬운 관리를 위해 RW Community 문자열을 사용하기도 하는데,\n" + 
				"이때 보안 설정을 확실하게 하지 않을 경우 SNMP를 이용하여 설정을 수정할 수 있는 등 보안 문제를 유발할 수 있음.\n" + 
				"SNMP를 이용하면 전체 네트워크의 구성, MAC 주소, IP 주소, SW 정보, HW 정보 등을 알 수 있음.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();

		while (itr.hasNext()) {
			String line = itr.next();
			// Only lines containing "group" are gathered as evidence; the judgment itself is left
			// to setResultR.
			if (line.contains("group")) {
				status += line + "\n";
			}
		}

		setResultR(dte, status);
	}
	
	public void diag4_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("BCSN0405");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.05 TFTP 서비스 차단");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("TFTP 서비스를 사용하지 않거나, ACL을 적용하여 사용하는 경우 양호");
		dte.setCOUNTERMEASURE("외부망에서 사용할 필요가 없는 TFTP 서비스 포트 차단\n" + 
				"Router# config terminal\n" + 
				"Router(config)# no service tftp");
		dte.setTIP("TFTP 서비스는 인증 절차를 요구하지 않으면서 평문으로 통신하므로 보안상 취약함.\n" + 
				"이 서비스를 사용하지 않는다면 비활성화해야 하지만 사용이 필요하다면 접근 제한 (ACL) 설정을 통해 비인가자의 접근을 차단하여야 함.");
		
		// Counted out of the total and passed to setResultNA with no configuration check.
		setResultNA(dte);
	}
	
	public void diag4_6() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0406");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.06 Spoofing 방지 필터링 적용");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("악의적인 공격에 대비하여 Source IP에 ACL을 적용한 경우 양호");
		dte.setCOUNTERMEASURE("1. Global configuration mode 로 접속\n" + 
				"2. access-list number deny ip 127.0.0.0 0.255.255.255 any\n" + 
				"3. access-list number deny ip 224.0.0.0 31.255.255.255 any\n" + 
				"4. access-list number deny ip host 0.0.0.0 any\n" + 
				"5. access-list number permit ip any any");
		dte.setTIP("Source IP 주소가 broadcast, multicast, loopback인 것은 전혀 사용될 필요가 없으나\n" + 
				"종종 악의적인 목적(DoS 공격 시)으로 사용될 수도 있으므로, ACL를 설정하여 변조된 불법 패킷을 차단하도록 설정함.");
		// All four entries must appear, each in a line that also contains "ip access-list". A
		// missing entry fails the item. A network counts in wildcard or prefix form.
		boolean[] result = {false, false, false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("access-list");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			
			if (line.contains("ip access-list")) {
				// A line that meets several of the four checks is added to status once per check
				// it meets.
				if (line.contains("deny ip 127.0.0.0")) { result[0] = true; status += line + "\n";}
				if (line.contains("deny ip 224.0.0.0")) { result[1] = true; status += line + "\n";}
				if (line.contains("deny ip") && ZERO_NETWORK.matcher(line).find()) { result[2] = true; status += line + "\n";}
				if (line.contains("permit ip any any")) { result[3] = true; status += line + "\n";}
			}
		}

		setResult(dte, result[0] && result[1] && result[2] && result[3], status);
	}
	
	public void diag4_7() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0407");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.07 DDos 공격 방어 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("DDoS 공격 방어 설정이 되어있는 경우");
		dte.setCOUNTERMEASURE("<DDoS 공격 방어 설정 요소>\n" + 
				"1. Fragment 공격 차단 설정\n" + 
				"2. 적절한 ACL을 통한 사전방어 설정 필요\n" + 
				"3. 보안담당자와 네트워크담당자가 연계하여 차단 설정\n" + 
				"<DDoS 공격 방어 설정(차단되어야 하는 IP 대역)>\n" + 
				"1. 0.0.0.0/8 : Default/Broadcast & Other unique IP\n" + 
				"2. 127.0.0.0/8 : Host Loopback IP address\n" + 
				"3. 169.254.0.0/16 : DHCP를 통한 IP 미 할당시 자동 생성되는 IP\n" + 
				"4. 192.0.2.0/24 : TEST-NET IP\n" + 
				"5. 10.0.0.0/8, 172.16.0.0/12, 192.168.0.0/16:RFC 1918 에 정의된 사설 IP\n" + 
				"6. access-list 번호는 100~199 구간을 사용하여 Extended access-list를 사용");
		dte.setTIP("악성 봇을 이용한 DDoS 공격을 위해 해커는 일반 사용자 PC에 봇을 감염시킨 후 봇에 감염된 PC에 공격 명령을 전달함.\n" + 
				"다른 공격 유형으로 명령 및 제어 서버의 접속 없이 감염된 컴퓨터 실행 시 특정 사이트를 공격하도록 제작·유포되어\n" + 
				"해당 서비스를 마비시키는 등 다양한 공격이 존재하므로 각별한 주의가 요구됨.");
		boolean[] result = {false, false, false, false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("access-list");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			
			// Each check needs "deny" somewhere on the same line as its network; only these five
			// networks are checked, and a line may satisfy several of them.
			if (line.contains("deny") && ZERO_NETWORK.matcher(line).find()) { result[0] = true; status += line + "\n";}
			if (line.contains("deny") && line.contains("127.0.0.0")) { result[1] = true; status += line + "\n";}
			if (line.contains("deny") && line.contains("169.254.0.0")) { result[2] = true; status += line + "\n";}
			if (line.contains("deny") && line.contains("192.0.2.0")) { result[3] = true; status += line + "\n";}
			if (line.contains("deny") && line.contains("10.0.0.0")) { result[4] = true; status += line + "\n";}
		}

		setResult(dte, result[0] && result[1] && result[2] && result[3] && result[4], status);
	}
	
	public void diag4_8() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("BCSN0408");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.08 사용하지 않는 인터페이스의 shutdown 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("사용하지 않는 인터페이스가 차단된 경우 양호");
		dte.setCOUNTERMEASURE("Router# config terminal\n" + 
				"Router(config)# interface fastethernet 0/1\n" + 
				"Router(config-line)# shutdown\n" +
				"사용할 포트는 no shutdown 으로 포트 상태를 up 시켜줌");
		dte.setTIP("사용하지 않는 포트에 연결된 인터페이스를 shutdown 하지 않을 경우 물리적인 접근을 통해 비인가자의 불법적인 접근이 가능함.\n" + 
				"네트워크 정보 유출 및 내부 네트워크 손상 위험 방지를 위해 사용하지 않는 인터페이스를 shutdown 시키는 설정이 필요함.");
		
		// Not checked or counted in the total; setResultR receives the item as built.
		setResultR(dte);
	}
	
	public void diag4_9() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0409");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.09 TCP keepalive 서비스 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("TCP Keepalive 서비스가 설정된 경우 양호");
		dte.setCOUNTERMEASURE("사용되지 않는 터미널 삭제, 원격에서의 동일한 터미널 접속 방지\n" + 
				"Router# config terminal\n" + 
				"Router(config) service tcp-keepalives-in (비정상 종료 세션 종료)");
		dte.setTIP("TCP/IP 기반으로 연결된 상태에서 클라이언트의 갑작스런 리부팅이나 스위치 Off 가 일어날 경우\n" + 
				"해당 세션을 서버에서 자동으로 종료시키지 못하므로 TCP/IP의 timeout 기능인 Keepalive를 사용하여비정상적으로 종료된 세션이 정상적으로 종료될 수 있도록 하여야 함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("tcp-keepalives-in");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			
			// Any line holding "service tcp-keepalives-in" passes the item; without one it fails
			// with an empty status.
			if (line.contains("service tcp-keepalives-in")) {
				result = true;
				status += line + "\n";	
			}
		}

		setResult(dte, result, status);
	}
	
	public void diag4_10() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);		
		dte.setCODE("BCSN0410");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.10 Finger 서비스 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Finger 서비스를 차단하고 있는 경우 양호");		
		dte.setCOUNTERMEASURE("최근 출시되는 IOS는 no service finger 명령 대신 no ip finger 명령을 사용하기도 함\n" + 
				"Router# config terminal\n" + 
				"Router(config)# no service finger (이전)\n" + 
				"Router(config)# no ip finger");
		dte.setTIP("Finger 서비스를 사용할 경우 기본적인 장비의 접속 상태가 노출될 수 있고,\n" + 
				"특별히 NMS 등에서 사용하지 않으면 VTY(Virtual Teletype)의 사용 현황을 원격에서 파악하는 것이 가능하므로\n" + 
				"Finger 서비스 제한 설정이 필요함.");		
		// Counted out of the total and passed to setResultNA with no configuration check.
		setResultNA(dte);
	}
	
	public void diag4_11() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);		
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0411");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.11 웹 서비스 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("웹 서비스를 차단한 경우 양호");		
		dte.setCOUNTERMEASURE("Router# config terminal\n" + 
				"Router(config)# no ip http server\n" + 
				"Router(config)# ^Z");
		dte.setTIP("네트워크 장비에서 제공하는 관리용 웹(HTTP) 사이트는 기존에 알려진 웹 취약점이나 패스워드 추측 공격 등에 취약할 수 있으므로\n" + 
				"불필요한 경우에는 HTTP 사용을제한하여야 함.\n" + 
				"HTTP 서버를 사용해야 한다면 HTTP 서버에 접속할 수 있는 관리자 IP를 제한해야 함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("http-server");
		Iterator<String> itr = list.iterator();

		while (itr.hasNext()) {
			String line = itr.next();
			// Only the feature http-server line is judged; other lines that mention http-server
			// are ignored.
			if (line.contains("feature http-server")) {
				// Only the negated form passes; with no "feature http-server" line at all result
				// stays false and the item fails, and a plain form after a "no" form does not undo
				// the pass.
				if (line.startsWith("no"))
					result = true;
				
				status += line + "\n";
			}
		}

		setResult(dte, result, status);
	}
	
	public void diag4_12() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);		
		dte.setCODE("BCSN0412");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.12 TCP/UDP small 서비스 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("TCP/UDP Small 서비스가 제한되어 있는 경우 양호");		
		dte.setCOUNTERMEASURE("서비스 거부 공격을 완전히 차단하지는 못하지만, 알려진 서비스 거부 공격 포트 설정 권고\n" + 
				"TCP/UDP 관련 Small 서버들의 기능은 Disable 설정함\n" + 
				"Router# config terminal\n" + 
				"Router(config)# no service tcp-small-servers\n" + 
				"Router(config)# no service udp-small-servers\n" + 
				"Router(config)# ^Z");
		dte.setTIP("Cisco 제품의 경우 DoS 공격의 대상이 될 수 있는 서비스(echo, discard, daytime,chargen)를\n" + 
				"기본적으로 제공하므로 보안상 위험이 존재함.\n" + 
				"이러한 서비스는 일반적으로 거의 사용하지 않으므로 서비스가 불필요하게 열려있다면 제거하여 DoS 공격을 예방할 수 있음.");
		// Counted out of the total and passed to setResultNA with no configuration check.
		setResultNA(dte);
	}
	
	public void diag4_13() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);		
		dte.setCODE("BCSN0413");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.13 Bootp 서비스 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Bootp 서비스가 제한되어 있는 경우 양호");		
		dte.setCOUNTERMEASURE("라우터를 자동 리부팅 하는 취약점이 존재하므로 서비스를 차단하여 방어하기를 권고함\n" + 
				"Bootp 차단 설정\n" + 
				"Router# config terminal\n" + 
				"Router(config)# no ip bootp server");
		dte.setTIP("Bootp는 네트워크를 이용하여 사용자가 OS를 로드할 수 있게 하고 자동으로 IP 주소를 받게 구성하는 프로토콜임.\n" + 
				"Bootp 서비스를 제공하는 또 다른 라우터 상의 OS 사본에 접속할 수 있으며,\n" + 
				"OS 소프트웨어의 복사본을 다운로드 할 수 있는 취약점이 존재하므로 사용하지 않는다면 비활성화 해야함.");
		// Counted out of the total and passed to setResultNA with no configuration check.
		setResultNA(dte);
	}
	
	public void diag4_14() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);		
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0414");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.14 CDP 서비스 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("CDP 서비스가 제한되어 있는 경우 양호");		
		dte.setCOUNTERMEASURE("Router# config terminal\n" + 
				"Router(config)# no cdp run\n" + 
				"Router(config)# interface FastEthernet0/1\n" + 
				"Router(config-if)#no cdp enable");
		dte.setTIP("CDP(Cisco Discovery Protocol)는 Cisco 제품의 관리를 목적으로 만든 프로토콜로서\n" + 
				"같은 네트워크에 있는 장비들과 정보를 공유하고, 같은 세그먼트에 있는 다른 라우터에\n" + 
				"IOS version, Model, device 등의 정보를 제공함.\n" + 
				"이 프로토콜은 관리적인 목적으로는 많은 이점이 있지만, 보안에 대한 검증이 되지않으므로 서비스 사용을 제한하여야 함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("cdp");
		Iterator<String> itr = list.iterator();
		
		while (itr.hasNext()) {
			String line = itr.next();
			// Any "no cdp enable" line passes; status is replaced rather than appended, so only
			// the last such line is reported.
			if (line.contains("no cdp enable")) {
				result = true;
				status = line + "\n";
			}
		}
		
		// With no such line the item still passes when ver is at least 4.0 and reports the
		// version, e.g. 7.0 passes here; while diag3_1 has not run ver is 0.0 and the item fails.
		if (result == false && ver >= 4.0) {
			setResult(dte, true, "관련 설정 없음\nDefault disabled : Ver 4.0 이상\n현재 버전 : " + ver);
		} else {
			setResult(dte, result, status);
		}
	}
	
	public void diag4_15() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);		
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0415");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.15 Directed-broadcast 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Directed Broadcasts가 제한된 경우 양호");		
		dte.setCOUNTERMEASURE("1. Smurf Attack 공격 예방\n" + 
				"다량의 ICMP 패킷(Echo Request Packe)을 특정 네트워크나 Broadcast 주소로 보낼 때 응답 받을\n" + 
				"패킷의 Source 주소를 공격 대상 IP로 속여 대상 호스트를 공격할 수 있음\n" + 
				"라우터가 공격의 경로에 있으면 특정 네트워크나 Broadcast로 보내지는 ICMP 패킷을 차단하여 예방\n" + 
				"Router# config terminal\n" + 
				"Router(config)# acces-list 108 deny icmp any host 1.1.1.255\n" + 
				"(1.1.1.0/24 의 broadcast address인 1.1.1.255 ICMP 차단)\n" + 
				"Router(config)# access-list 108 deny icmp any host 1.1.1.0\n" + 
				"(1.1.1.0/24 의 network address인 1.1.1.0 ICMP 차단)\n" + 
				"2. Directed Broadcast 차단\n" + 
				"Cisco IOS는 내부 사용자가 외부 네트워크의 Broadcast 주소로 요청할 수 없도록 이와 관련된 설정이\n" + 
				"이미 Default로 Disable 되어 있으나 낮은 버전은 직접 설정 필요\n" + 
				"Router# config terminal\n" + 
				"Router(config)# interface fastethernet 0/1\n" + 
				"Router(config-line)# no ip directed-Broadcast.");
		dte.setTIP("Directed Broadcast는 Dos(Denial Of Service)의 일종인 Smurf 공격에 주로 쓰이는 방식으로\n" + 
				"목표지점에 도달하기 전까지 Unicast 방식으로 전송되다가 최종 라우터를 통과할 때\n" + 
				"비로소 Directed Broadcast를 알아볼 수 있으므로 장치별로 이러한 패킷을 제한할 수 있도록 설정하여야 함.");
		boolean result = true;
		String status = "";
		// Every interface is judged; one with no directed-broadcast sub-line, or whose sub-line
		// lacks "no ip directed-broadcast", fails the item, and with no interfaces the item
		// passes.
		ArrayList<String[]> list = finder.findSubOption("interface", "directed-broadcast");
		Iterator<String[]> itr = list.iterator();
		
		while (itr.hasNext()) {
			String[] line = itr.next();
			if (line[1] == null) {
				result = false;
				status += line[0] + "\n directed-broadcast 설정 없음\n";
			} else {
				if (!line[1].contains("no ip directed-broadcast"))
					result = false;
				
				status += line[0] + "\n " + line[1] + "\n";
			}
		}

		setResult(dte, result, status);
	}
	
	public void diag4_16() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);		
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0416");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.16 Source 라우팅 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("IP Source Routing이 제한되어 있는 경우 양호");		
		dte.setCOUNTERMEASURE("IP Source Routing 차단\n" + 
				"Router# config terminal\n" + 
				"Router(config)# no ip source-route\n" + 
				"Router(config)# ^Z");
		dte.setTIP("라우터에서 패킷의 목적지에 따라 패킷을 라우팅하는 것이 기본이지만,\n" + 
				"때에 따라 송신 측에서 라우팅 경로 정보를 송신 데이터에 포함해 라우팅시키는 방법을 사용하는 경우가 있음.\n" + 
				"거의 사용하지 않는 방법이지만 내부의 라우팅 경로를 파악하여 라우팅 이 되지 않는 중요 서버로 접근할 수 있으므로\n" + 
				"소스 라우팅을 기본적으로 차단하여야 함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("source-route");
		Iterator<String> itr = list.iterator();
		
		while (itr.hasNext()) {
			String line = itr.next();
			// Any "no ip source-route" line passes; as in diag4_14, status keeps only the last
			// matching line.
			if (line.contains("no ip source-route")) {
				result = true;
				status = line + "\n";
			}
		}
		
		// The same version fallback as diag4_14, so it also depends on diag3_1 having set ver
		// first.
		if (result == false && ver >= 4.0) {
			setResult(dte, true, "관련 설정 없음\nDefault disabled : Ver 4.0 이상\n현재 버전 : " + ver);
		} else {
			setResult(dte, result, status);
		}
	}
	
	public void diag4_17() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);		
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0417");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.17 Proxy ARP 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("ARP Proxy 서비스가 제한되어 있는 경우 양호");		
		dte.setCOUNTERMEASURE("Proxy ARP를 차단하기 위해서는 no ip proxy-arp 명령 사용\n" + 
				"이더넷 인터페이스에 대한 적용 예\n" + 
				"Router# config terminal\n" + 
				"Router(config)# interface fastethernet 0/1\n" + 
				"Router(config-line)# no ip proxy-arp\n" + 
				"Router(config)# ^Z");
		dte.setTIP("통신을 방해하거나 가로채기를 할 수 있게 하는 ARP 프록시(Proxy) 서비스 제한 여부를 점검함.\n" + 
				"ARP 프록시는 IP와 MAC 주소의 캐시 기능을 제공하는데 악의적인 사용자가 잘못된 IP와 MAC 정보를 보낼 경우\n" + 
				"ARP 프록시는 잘못된 정보를 보관하게 됨.\n" + 
				"이를 통해 잘못된 IP와 MAC이 관련된 호스트에 대한 정상적인 통신을 방해하므로 ARP Proxy 차단해야 함.");
		boolean result = true;
		String status = "";
		// Every interface must carry "no ip proxy-arp"; an interface whose proxy-arp sub-line is
		// the plain form gets the same missing-setting text as one with no sub-line.
		ArrayList<String[]> list = finder.findSubOption("interface", "proxy-arp");
		Iterator<String[]> itr = list.iterator();
		
		while (itr.hasNext()) {
			String[] line = itr.next();
			
			if (line[1] == null) {
				result = false;
				status += line[0] + "\n ARP Proxy 설정 없음\n";
			} else {
				if (line[1].contains("no ip proxy-arp")) {
					status += line[0] + "\n " + line[1] + "\n";
				} else {
					result = false;
					status += line[0] + "\n ARP Proxy 설정 없음\n";
				}
			}
		}

		setResult(dte, result, status);
	}
	
	public void diag4_18() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);		
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0418");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.18 ICMP unreachable, Redirect 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("ICMP unreachable, ICMP Redirect가 차단되어 있는 경우 양호");		
		dte.setCOUNTERMEASURE("인터페이스에 no ip unreachables를 실행하여 차단하면 스캔 시 소요되는 시간도 길어져 스캔 공격을 지연·차단 가능함\n" + 
				"Router# config terminal\n" + 
				"Router(config)# interface FastEthernet0/1 (인터페이스 선택)\n" + 
				"Router(config-if)# no ip unreachables\n" + 
				"RIP, OSPF 등의 프로토콜을 사용함으로써 ICMP Redirect 제거 가능\n" + 
				"Router# config terminal\n" + 
				"Router(config)# interface FastEthernet0/1 (인터페이스 선택)\n" + 
				"Router(config-if)# no ip redirects");
		dte.setTIP("ICMP unreachable 메시지에는 특정 호스트 및 게이트웨이에 패킷을 보냈을 때\n" + 
				"어떠한 이유로 전달될 수 없는지 나타내는 코드들을 포함하고 있으므로\n" + 
				"스캔을 통해 해당 정보가 공격자에게 유출될 수 있음.\n" + 
				"ICMP Redirect는 라우터가 송신 측 호스트에 적합하지 않은 경로로 설정되어 있으면\n" + 
				"해당 호스트에 대한 최적 경로를 다시 지정해주는 용도로 사용되지만 불필요하게 설정되어 있다면 특정 목적지로 가기 위해\n" + 
				"고의적으로 변경하여 패킷을 가로채는 방법으로 악용될 수 있으므로 서비스를 중지하여야 함.");
		// result[0] covers unreachables and result[1] redirects; each interface must negate both,
		// checked in two separate passes whose lines all go to one status.
		boolean[] result = {true, true};
		String status = "";
		ArrayList<String[]> list = finder.findSubOption("interface", "unreachables");
		Iterator<String[]> itr = list.iterator();
		
		while (itr.hasNext()) {
			String[] line = itr.next();
			
			if (line[1] == null) {
				result[0] = false;
				status += line[0] + "\n ICMP unreachable 설정 없음\n";
			} else {
				if (line[1].contains("no ip unreachables")) {
					status += line[0] + "\n " + line[1] + "\n";
				} else {
					result[0] = false;
					status += line[0] + "\n ICMP unreachable 설정 없음\n";
				}
			}
		}
		
		// The second pass reuses the list and iterator variables; the report lists all
		// unreachables entries before any redirects entry.
		list = finder.findSubOption("interface", "redirects");
		itr = list.iterator();
		
		while (itr.hasNext()) {
			String[] line = itr.next();
			
			if (line[1] == null) {
				result[1] = false;
				status += line[0] + "\n ICMP redirects 설정 없음\n";
			} else {
				if (line[1].contains("no ip redirects")) {
					status += line[0] + "\n " + line[1] + "\n";
				} else {
					result[1] = false;
					status += line[0] + "\n ICMP redirects 설정 없음\n";
				}
			}
		}

		setResult(dte, result[0] && result[1], status);
	}
	
	public void diag4_19() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);		
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0419");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.19 identd 서비스 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("identd 서비스가 차단되어 있는 경우 양호");		
		dte.setCOUNTERMEASURE("1. identd 기능이 필요한 경우\n" + 
				"identd는 추적 시 검문소 역할 및 TCP 서비스 사용자 이름을원격 사이트에 알려주는 기능을 하여 다른 사용자가 사이트에 침입 했을 경우 대응이 가능함\n" + 
				"실행 시키지 않는다면 수많은 기록을 살펴봐야 하기 때문에 긴 시간이 소요 될 수 있어, 자신의 시스템 구성에 따라 설정 또는, 해제할 것을 권고함\n" + 
				"2. identd 서비스 차단\n" + 
				"Router# config terminal\n" + 
				"Router(config)# no ip identd\n" + 
				"Router(config)# ^Z");
		dte.setTIP("identd 서비스는 클라이언트에게 접속을 요청한 사용자에 대한 신원 확인을 위해 사용하며,\n" + 
				"인증 데몬에 대한 응답을 받았을 경우 유효성을 체크하지 않고 전적으로 클라이언트에서 처리하므로 인증이 위조될 수 있음.\n" + 
				"identd 가 정상적으로 동작하려면 서버와 클라이언트가 모두 작동하여야 하지만 서비스보다 필터링하는 게 대부분이므로\n" + 
				"보안과 속도 등의 문제 해결을 위해 대규모의 집단에서 사용하지 않는다면 identd 서비스를 차단해야 함.");
		boolean result = false;
		String status = "";
		// Any line containing "no ip identd" passes the item; without one it fails with an empty
		// status.
		ArrayList<String> list = finder.searchKeyword("identd");
		Iterator<String> itr = list.iterator();
		
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("no ip identd")) {
				result = true;
				status += line + "\n";
			}
		}

		setResult(dte, result, status);
	}
	
	public void diag4_20() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);		
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0420");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.20 Domain lookup 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Domain lookup이 차단되어 있는 경우 양호");		
		dte.setCOUNTERMEASURE("Domain Lookup 차단 설정\n" + 
				"Router# config terminal\n" + 
				"Router(config)# no ip domain-lookup\n" + 
				"Router(config)# ^Z");
		dte.setTIP("Domain lookup은 라우터 상에서 명령어 수행 시 오타가 발생하는 경우 그 명령어를 주위 인접 서버나 라우터에 묻게 함.\n" + 
				"이때 속도가 저하되거나 불필요한 시간을 낭비하게 되므로 차단할 것을 권고함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("domain-lookup");
		Iterator<String> itr = list.iterator();
		
		while (itr.hasNext()) {
			String line = itr.next();
			// Any line containing "no ip domain-lookup" passes the item; without one it fails.
			if (line.contains("no ip domain-lookup")) {
				result = true;
				status += line + "\n";
			}
		}

		setResult(dte, result, status);
	}
	
	public void diag4_21() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);		
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0421");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.21 pad 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("pad 서비스가 차단되어 있는 경우 양호");		
		dte.setCOUNTERMEASURE("Router# config terminal\n" + 
				"Router(config)# no service pad\n" + 
				"Router(config)# ^Z");
		dte.setTIP("라우터 서비스 중 하나인 Pad는 Packet assembler/disassembler라는 뜻의 서비스로서\n" + 
				" 기계적인 패킷을 서비스 할 때 (주로 X.25 프로토콜 사용 시) 사용하므로 불필요한 경우에는 중지해야 함.");
		boolean result = false;
		String status = "";
		// The search can return any line containing the text "pad"; only a "no service pad" line
		// counts and is reported.
		ArrayList<String> list = finder.searchKeyword("pad");
		Iterator<String> itr = list.iterator();
		
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("no service pad")) {
				result = true;
				status += line + "\n";
			}
		}

		setResult(dte, result, status);
	}
	
	public void diag4_22() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);		
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0422");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.22 mask-reply 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("mask-reply가 차단되어 있는 경우 양호");		
		dte.setCOUNTERMEASURE("reply 설정 차단\n" + 
				"Router# config terminal\n" + 
				"Router(config)# interface serial 1/0\n" + 
				"Router(config)# no ip mask-reply");
		dte.setTIP("mask-reply는 인터페이스를 통해 netmask를 요청하는 ICMP 패킷 발송 시 응답하도록 하는 설정임.\n" + 
				"mask-reply 활성화한 경우 네트워크의 netmask 정보 등이 유출될 수 있으므로 차단해야 함.");
		boolean result = true;
		String status = "";
		// Same per-interface rule as diag4_17: each interface needs "no ip mask-reply", and with
		// no interfaces the item passes.
		ArrayList<String[]> list = finder.findSubOption("interface", "mask-reply");
		Iterator<String[]> itr = list.iterator();
		
		while (itr.hasNext()) {
			String[] line = itr.next();
			
			if (line[1] == null) {
				result = false;
				status += line[0] + "\n mask-reply 설정 없음\n";
			} else {
				if (line[1].contains("no ip mask-reply")) {
					status += line[0] + "\n " + line[1] + "\n";
				} else {
					result = false;
					status += line[0] + "\n mask-reply 설정 없음\n";
				}
			}
		}

		setResult(dte, result, status);
	}
	
	public void diag4_23() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);		
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0423");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.23 스위치 허브 보안 강화");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("스위치나 허브에 보안 위협에 관한 대책이 적용되어 있는 경우 양호");		
		// This item has no countermeasure text; the empty string is stored as is.
		dte.setCOUNTERMEASURE("");
		dte.setTIP("스위치 계층의 공격은 크게 두 가지 유형으로 분류되는데, 대체로 장비를 이용하는 공격과\n" + 
				"트래픽 흐름을 변경하여 네트워크를 공격하는 유형으로 분류됨.\n" + 
				"장비 공격은 스위치의 허술한 보안 설정, 관리 정책 등의 취약점을 이용한 공격이며\n" + 
				"네트워크 공격은 스위치 계층의 통신 원리를 이용해 트래픽의 흐름을 변조하여 네트워크 통신을마비시키는 공격임.\n" + 
				"허브는 보통 연결된 모든 PC와 통신하는 데 쓰이며, 충돌이 발생하여 데이터를 서로 보내고 있다면\n" + 
				"다른 데이터는 기다려야 하므로 속도가 느려지는 문제가 발생함.\n" + 
				"허브 및 스위치의 보안 설정이 중요함.");
		boolean result = true;
		String status = "";
		// Each interface must carry some port-security sub-line; its content is not inspected, so
		// any such line passes that interface.
		ArrayList<String[]> list = finder.findSubOption("interface", "port-security");
		Iterator<String[]> itr = list.iterator();
		
		while (itr.hasNext()) {
			String[] line = itr.next();
			
			if (line[1] == null) {
				result = false;
				status += line[0] + "\n port-security 설정 없음\n";
			} else {
				status += line[0] + "\n " + line[1] + "\n";
			}
		}

		setResult(dte, result, status);
	}
	
	public void diag5_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0501");
		dte.setITEM_GROUP_NAME("5. 로그관리");
		dte.setITEM_NAME("5.01 원격 로그서버 사용");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("별도의 로그 서버를 통해 로그를 관리하는 경우 양호");
		dte.setCOUNTERMEASURE("라우터 로깅 설정\n" + 
				"Router# config terminal\n" + 
				"Router(config)# logging on (log 를 console 이외도 전달)\n" + 
				"Router(config)# logging trap informational (severity level 설정)\n" + 
				"Router(config)# logging 192.168.3.1 (syslog 서버)\n" + 
				"Router(config)# logging facility local6 (syslog facility 설정)\n" + 
				"Router(config)# logging source-interface serial 0 (syslog interface)");
		dte.setTIP("네트워크 장비의 관리, 보안 알람뿐만 아니라 일반적인 정보, 분석, 디버깅 메시지 등을\n" + 
				"지정된 로그 서버로 보내어 실시간으로 로깅 및 관리하는 것이 운영상 필요함.일반적으로 장비 내부 버퍼에 로그를 저장할 수 있으나 저장 공간이 한정되어 있고\n" + 
				"악의적인 사용자에 의해 변조될 위험이 존재하므로 별도의 외부 로그 서버로의 로그 저장이 필요함.");
		boolean result = false;
		String status = "";
		// IPv4 address
		String pattern = "^([1-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])(\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])){3}$";
		ArrayList<String> list = finder.searchKeyword("logging");
		Iterator<String> itr = list.iterator();
		
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.startsWith("logging") || line.startsWith("logging server")) {
				String[] words = line.split(" ");
				
				for (String word : words) {
					if (Pattern.matches(pattern, word)) {
						result = true;
						status += line + "\n";
					}
				}
			}
		}

		setResult(dte, result, status);
	}
	
	public void diag5_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0502");
		dte.setITEM_GROUP_NAME("5. 로그관리");
		dte.setITEM_NAME("5.02 로깅 버퍼 크기 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("저장되는 로그 데이터보다 버퍼 용량이 큰 경우 양호");
		dte.setCOUNTERMEASURE("Router# config terminal\n" + 
				"Router(config)# logging on (로그를 메모리에 백업)\n" + 
				"Router(config)# logging buffered 16000 (16KByte 할당)\n" + 
				"Router(config)# logging buffered information (severity 레벨 설정)\n" + 
				"Router(config)# ^Z");
		dte.setTIP("기본적으로 로그는 파일이 아닌 버퍼 메모리에 저장되는데 메모리의 양을 초과하여 로그가 저장될 경우\n" + 
				"로그 정보를 잃게 되어 침해사고 발생 시 침입 흔적을 알 수 없는 상황이 발생함.\n" + 
				"저장되는 로그 데이터 용량을 고려하여 버퍼 크기를 설정하여야 함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("logging");
		Iterator<String> itr = list.iterator();
		
		while (itr.hasNext()) {
			String line = itr.next();
			// Any logging line containing "buffered" passes; the buffer size it names is not
			// compared with anything.
			if (line.contains("buffered")) {
				result = true;
				status += line + "\n";
			}
		}

		setResult(dte, result, status);
	}
	
	public void diag5_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0503");
		dte.setITEM_GROUP_NAME("5. 로그관리");
		dte.setITEM_NAME("5.03 정책에 따른 로깅 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("로그 기록 정책에 따라 로깅 설정이 되어있는 경우 양호");
		dte.setCOUNTERMEASURE("1. 콘솔 로깅\n" + 
				" 콘솔 로그 메시지는 오직 콘솔 포트에서만 보이므로 이 로그를 보기 위해서는 반드시 콘솔 포트에 연결하여야 함\n" + 
				"2. Buffered 로깅\n" + 
				" Buffered 로깅은 로그를 라우터의 RAM에 저장하는데 이 버퍼가 가득 차게 되면 오래된 로그는 자동으로 새로운 로그에 의해 대체됨\n" + 
				"3. Terminal 로깅\n" + 
				" Terminal monitor 명령을 사용하여 로깅을 설정하면 라우터에서 발생하는 로그 메시지를 VTY terminal에 보냄\n" + 
				"4. Syslog\n" + 
				" 시스코 라우터는 라우터의 로그 메시지가 외부의 syslog 서버에 저장되도록 설정할 수 있음\n" + 
				"5. SNMP traps\n" + 
				" SNMP trap이 설정되면 SNMP는 특별한 상황을 외부의 SNMP 서버에 전송하도록 설정할 수 있음\n" + 
				"6. ACL 침입 로깅\n" + 
				" 표준 또는, 확장된 액세스 리스트를 설정할 때 특정한 룰에 매칭하였을 경우 해당 패킷 정보를 로그에 남기도록 설정할 수 있는데,\n" + 
				" 이는 액세스 리스트 룰의 끝에 로그나 로그 인풋을 추가하면 됨\n" + 
				" 로그 인풋은 로그와는 달리 인터페이스 정보도 함께 남기게 되므로 어떤 인터페이스를 통해 로그가 남았는지를 알 수 있음");
		dte.setTIP("관리자는 로그 정보를 통해 장비의 상태와 서비스 정상 여부를 파악할 수 있으며 네트워크에 어떤 종류의 공격이나 침입이 진행되고 있는지 알 수 있음.\n" + 
				"정책에 따른 로깅 설정을 통해 로그를 정기적으로 검사하고 정상적인 운영 상태 및 공격 유형을 식별하여 네트워크 동향을 파악하여야 함.");
		// result[0] needs "snmp-server enable traps syslog", result[1] a logging line naming an
		// IPv4 address, and result[2] starts true and fails on a deny access-list line without
		// "log"; all three must hold.
		boolean[] result = {false, false, true};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		
		while (itr.hasNext()) {
			String line = itr.next();
			
			if (line.contains("snmp-server enable traps syslog")) {
				result[0] = true;
				status += line + "\n";
			}
		}

		// IPv4 address
		String pattern = "^([1-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])(\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])){3}$";
		list = finder.searchKeyword("logging");
		itr = list.iterator();
		
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.startsWith("logging") || line.startsWith("logging host")) {
				String[] words = line.split(" ");
				
				for (String word : words) {
					if (Pattern.matches(pattern, word)) {
						result[1] = true;
						status += line + "\n";
					}
				}
			}
		}
		
		list = finder.searchKeyword("access-list");
		itr = list.iterator();
		
		while (itr.hasNext()) {
			String line = itr.next();
			
			if (line.contains("deny")) {
				// A substring test, so "log-input" also satisfies it; with no deny lines result[2]
				// stays true.
				if (!line.contains("log"))
					result[2] = false;
				
				status += line + "\n";
			}
		}

		setResult(dte, result[0] && result[1] && result[2], status);
	}
	
	public void diag5_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0504");
		dte.setITEM_GROUP_NAME("5. 로그관리");
		dte.setITEM_NAME("5.04 NTP 서버 연동");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("NTP 서비스가 서버로 설정된 경우 양호");
		dte.setCOUNTERMEASURE("NTP 서버 연동 설정\n" + 
				"Router# config terminal\n" + 
				"Router(config)# ntp server 129.237.32.2 (NTP 서버 IP)\n" + 
				"Router(config)# ^Z");
		dte.setTIP("NTP(Network Time Protocol)는 로그의 통합 보관 시 시간의 동기화 등\n" + 
				"정확하고 일관된 시간 관리를 위한 필수적인 조건이라 할 수 있음.\n" + 
				"하지만 NTP가 사용하는 프로토콜은 보안 위협에 취약하므로 별도의 내부 NTP 서버나 신뢰할 수 있는 서버로 설정해서 사용하여야 함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("ntp");
		Iterator<String> itr = list.iterator();
		
		while (itr.hasNext()) {
			String line = itr.next();
			// Any of ntp master, ntp server or ntp access-group passes, and every matching line is
			// reported.
			if (line.contains("ntp master") || line.contains("ntp server") || line.contains("ntp access-group")) {
				result = true;
				status += line + "\n";
			}
		}
		
		setResult(dte, result, status);
	}
	
	public void diag5_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSN0505");
		dte.setITEM_GROUP_NAME("5. 로그관리");
		dte.setITEM_NAME("5.05 timestamp 로그 설정");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("timestamp 로그 설정이 되어있는 경우 양호");
		dte.setCOUNTERMEASURE("Router# config terminal\n" + 
				"Router(config)#service timestamp log date time msec local show-timezone\n" + 
				"(log할 때 시간이 print 되도록 설정)\n" + 
				"Router(config)# ^Z");
		dte.setTIP("로그에 시간 정보가 없다면 사고 발생 시 공격 및 침입시도 시간에 관한 정보를 정확히 분석할 수 없어 로그 기록에 대한 신뢰성이 떨어지\n" + 
				" 로그 분석에 차질이 빚어질 수 있으므로 로그의 무결성을 위해 timestamp 로그 설정을 권고함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("service");
		Iterator<String> itr = list.iterator();
		
		while (itr.hasNext()) {
			String line = itr.next();
			// Any line containing "service timestamp" passes; which timestamp options it sets is
			// not checked.
			if (line.contains("service timestamp")) {
				result = true;
				status += line + "\n";
			}
		}

		setResult(dte, result, status);
	}
}
