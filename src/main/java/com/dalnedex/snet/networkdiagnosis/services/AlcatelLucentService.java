/*
 * Grades one network device against a fixed checklist of security items by reading its saved
 * configuration text. It also fills the shared system-info entity with hostname, version and IPv4
 * addresses. getSYSTEM_VERSION stores the parsed version in the sVer field, and diag1_1, diag4_5,
 * diag6_8 and diag6_9 read it, so doSYSTEMINFO must run before them. Each diagN_M method fills a
 * new DiagnosisTagEntity with its descriptive data. Items judged through setResult, and the IPv6
 * items, first add their score to se's total. Judged items read lines through finder.searchKeyword
 * or sections through getMap and pass a verdict and evidence text to setResult, while the rest go
 * to setResultNA, setResultR or setResultIPv6NA with no verdict.
 */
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
	/**
	 * Hands the system-info entity and the data object straight to the superclass. The se and
	 * finder fields and the getMap and setResult helpers used throughout are inherited.
	 */
	public AlcatelLucentService(NetworkSysteminfoEntity se, DO data) {	super(se, data);	}

	/**
	 * Lets the superclass fill its part first, then sets hostname, version, OS label, software
	 * name and IPv4 list on se from the configuration text. Calling getSYSTEM_VERSION here also
	 * stores the version in sVer, which the version-dependent items need later. OS and software
	 * name get the same fixed label.
	 */
	@Override
	public void doSYSTEMINFO() {
		// The superclass call comes first, so anything it assigns to the same fields is replaced
		// by the values set below.
		super.doSYSTEMINFO();
		se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
		se.setSYSTEM_VERSION(getSYSTEM_VERSION());
		se.setSYSTEM_OS("Alcatel_Lucent");
		se.setSW_NM("Alcatel_Lucent");

		se.setSYSTEM_IP4(getSYSTEM_IP4());
	}

	/**
	 * Version string shared between getSYSTEM_VERSION and the version-dependent items, e.g.
	 * 14.0.R13, or "-" when nothing matched. It stays empty until getSYSTEM_VERSION runs.
	 */
	String sVer = "";
	/**
	 * Numeric major.minor part of sVer, written only by diag1_1, e.g. 14.0 from 14.0.R13.
	 */
	double ver = 0.000;
	/**
	 * Looks at every search hit for "name" that contains the word with a space on each side. From
	 * each such line it keeps the last space-separated token with its double quotes removed. A
	 * later match overwrites an earlier one, so the last qualifying line wins. Example: a line
	 * ending in name "core-01" yields core-01. With no match the result is "-".
	 */
	public String getSYSTEM_HOSTNAME() {
		String result = "";
		ArrayList<String> ipList = finder.searchKeyword("name");
		Iterator<String> itr = ipList.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// The surrounding spaces keep tokens such as hostname, which have no leading space
			// before "name", from matching.
			if (line.contains(" name ")) {
				String[] words = line.split(" ");
				// The last token is taken because the name value ends the line; removing the
				// quotes turns "core-01" into core-01.
				result = words[words.length-1].replaceAll("\"", "");
			}
		}

		if(result == "") result = "-";
		return result;
	}

	/**
	 * Scans the "#" search hits for a header line that carries the release marker. It takes the
	 * line's second space-separated token and keeps the part after the last hyphen. Example: a
	 * second token PREFIX-C-14.0.R13 gives 14.0.R13. The value is stored in the shared sVer field
	 * as well as returned, and becomes "-" when nothing matches.
	 */
	public String getSYSTEM_VERSION() {
		ArrayList<String> list = finder.searchKeyword("#");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("# TiMOS-C-")) {
				String[] words = line.split(" ");
				// lastIndexOf picks the final hyphen, so any number of hyphenated prefix parts
				// before the version is dropped.
				sVer = words[1].substring(words[1].lastIndexOf('-')+1);
			}
			break;
		}
		if(sVer == "") sVer = "-";
		return sVer;
	}

	/**
	 * Collects one address from each "address" search hit that is either the network-side router
	 * header or a "- address" line. It takes the last space-separated token and cuts off any
	 * /prefix length. Results are joined with commas and the trailing comma is trimmed. No hit
	 * yields "-". Example: last tokens a.b.c.d/30 and e.f.g.h give a.b.c.d,e.f.g.h.
	 */
	public String getSYSTEM_IP4() {
		String result = "";
		String tempIP = "";
		ArrayList<String> ipList = finder.searchKeyword("address");
		Iterator<String> itr = ipList.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("Router (Network Side) Configuration") || line.contains("- address")) {
				String[] words = line.split(" ");
				tempIP = words[words.length-1];
				// Tokens without a slash are kept whole. With a slash, everything from the slash
				// on is dropped, so a.b.c.d/30 becomes a.b.c.d.
				if (tempIP.contains("/")) {
					tempIP = tempIP.substring(0, tempIP.indexOf("/"));
				}
				result += tempIP + ",";
			}
		}

		// Every append ends in a comma, so when anything was collected the last character is the
		// extra separator removed in the else branch.
		if(result == "") result = "-";
		else result = result.substring(0, result.length()-1);

		return result;
	}

	/**
	 * Patch-level item. It passes when the stored version is 14.0.R13 or later. The major.minor
	 * part before the last dot is compared as a number, and at exactly 14.0 the number after the
	 * last R decides. Examples: 15.1.R2 passes since 15.1 > 14.0; 14.0.R13 passes since 13 >= 13;
	 * 14.0.R7 and 12.0.R4 fail. A version of "-" fails without parsing. The evidence is the
	 * version string itself.
	 */
	public void diag1_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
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

		// getSYSTEM_VERSION must have run first. If sVer is still empty, it is not "-", so
		// lastIndexOf gives -1, substring(0, -1) throws, and the item is never recorded.
		if(!sVer.equalsIgnoreCase("-")){
			// Cutting at the last dot turns 14.0.R13 into 14.0, which Double.parseDouble reads as
			// 14.0.
			ver = Double.parseDouble(sVer.substring(0, sVer.lastIndexOf('.')));

			if(ver > 14.0 ) result = true;
			else if (ver == 14.0){
				// Only the text after the last R is parsed, so 14.0.R13 gives 13. A suffix with
				// non-digit characters would make parseInt throw.
				if(Integer.parseInt(sVer.substring(sVer.lastIndexOf("R")+1)) >= 13)
					result = true;
				else result = false;

			}else result = false;
		}

		// The version string is the evidence whatever the verdict, including "-" when no version
		// was found.
		status = sVer;

		setResult(dte,result,status);
	}

	/**
	 * Banner item. It passes when the login-control section mentions pre-login-message anywhere.
	 * The whole section text becomes the evidence, followed by a note saying whether the setting
	 * was found.
	 */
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

		// The section is fetched by its header title, and the keyword test below applies to the
		// whole returned text, not to a single line.
		String data = getMap("System Login Control Configuration");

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

	/**
	 * Management-access item. It cuts the security section off before its first "password" and
	 * passes when the remaining text mentions both management-access-filter and entry. The
	 * cut-down text is the evidence.
	 */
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

		// Only the part of the section ahead of the first "password" is judged and shown. The
		// section must contain that word: otherwise indexOf gives -1 and substring throws before
		// any result is recorded.
		data=data.substring(0,data.indexOf("password"));

		// Both words must appear; a filter keyword with no entry line fails.
		if(data.contains("management-access-filter") && data.contains("entry")) result = true;
		else result = false;

		status = data;

		setResult(dte,result,status);
	}

	/**
	 * Idle-timeout item, judged from the login-control section. The note appended to the evidence
	 * reports only whether the keyword exists, not whether its value passed, so a value of 30
	 * shows the found note next to a failure.
	 */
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

		// Passes when the idle-timeout minutes are 5 or less; "disable" or a larger value fails.
		if(data.contains("idle-timeout")){
			// Splitting the text from the first occurrence onward on runs of whitespace puts the
			// value in words[1]. Example: "idle-timeout 5\n..." gives [idle-timeout, 5, ...]. The
			// digits check runs before parseInt, so a non-numeric value fails instead of throwing.
			String[] words = data.substring(data.indexOf("idle-timeout")).split("\\s+");
			result = words.length > 1 && words[1].matches("\\d+") && Integer.parseInt(words[1]) <= 5;
			data+="\nidle-timeout 설정 있음";
		}
		else{
			result = false;
			data+="\nidle-timeout 설정 없음";
		}

		status = data;
		setResult(dte,result,status);
	}

	/**
	 * Per-account privilege item. It walks the security section line by line, copies the account
	 * block into the evidence, and passes when the number of account lines equals the number of
	 * access lines. Example: two user lines each followed by one access line give 2 == 2 and pass;
	 * two users and one access line give 2 != 1 and fail. A section with no user lines counts 0 ==
	 * 0 and passes.
	 */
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

		// The header slice below keeps 51 characters from the start of the separator. If the
		// separator is missing, -1 + 51 = 50, so the first 50 characters are kept instead, and a
		// section shorter than that throws.
		String data = getMap("System Security Configuration");

		// keep the section header up to the separator line
		status = data.substring(0,data.indexOf("#--------------------------------------------------")+51)+"\n";

		Scanner scanner = new Scanner(data);

		boolean bUser = false;
		while(scanner.hasNextLine()){
			String line = scanner.nextLine();
			// Any line containing "user", including "no user" lines, opens the block. It stays
			// open until the closing snmp entry below, and a later user line reopens it.
			if(line.contains("no user")|| line.contains("user"))
				bUser = true;

			// Checked after the opening test, so a line matching both closes the block. The
			// closing snmp line itself is left out of the evidence.
			if(line.startsWith("            snmp"))
				bUser = false;

			if(bUser){
				// "no user" lines are shown but not counted, so a removed account needs no access
				// line to keep the counts equal.
				if(line.contains("user") && !line.contains("no user"))
					userCnt++;
				// Any line inside the block that contains access counts, including a line that
				// also mentions user.
				if(line.contains("access")) accessCnt++;
				status+=line+"\n";
			}
		}

		if(userCnt == accessCnt) result = true;

		setResult(dte,result,status);
	}

	/**
	 * Default-account item. It collects the account block the same way as diag3_1 and fails only
	 * when the evidence contains a user entry whose quoted name begins with admin. Two or more
	 * counted accounts add a review note but leave the verdict unchanged.
	 */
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

		// Starts as a pass, so a section with no admin-named account passes whatever other
		// accounts exist.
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

		// The test matches the start of the quoted name, so user "admin" and user "admin2" both
		// fail the item. The search covers the header text copied into status as well as the
		// account lines.
		if (status.contains("user \"admin")) result = false;

		// Example: user lines for ops and noc give userCnt 2, so the note asking to confirm each
		// account's purpose is appended. The verdict set above is unaffected.
		if(userCnt>=2) status+="\n※ 등록된 계정이 2개 이상이므로 용도 확인 필요";

		setResult(dte,result,status);
	}

    /**
     * Alcatel-Lucent Service
     */
    public void diag3_3() {
        // Lockout item. It passes only when some "attempts" search hit contains exactly attempts 5
        // time 60 lockout 10. Any other numbers fail, whether stricter or looser. The evidence is
        // the text from attempts onward on the last matching line, and it stays empty on failure.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        // Diagnosis Score
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        // Diagnosis Data
        dte.setCODE("CACT0303");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.03 반복 로그인 실패 시 접속 제한 설정");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("장비에서 5회 이상 연속 로그인 실패시 계정 잠금 설정이 되어 있으면 양호");
        dte.setCOUNTERMEASURE("configure system security password attempts 5 time 60 lockout 10");
        dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에 Bruteforce 시도를 차단할 수 있도록 \n" +
                " 1시간 동안 5회 이상 연속 로그인 실패 시 10분 이상 계정 잠금 기능 설정이 필요함.");

        // Diagnosis Result
        boolean result = false;
        String status = "";

        // Diagnosis Search Keyword
        ArrayList<String> list = finder.searchKeyword("attempts");
        Iterator<String> itr = list.iterator();

        // Diagnosis
        while(itr.hasNext()) {
            String line = itr.next();
            if(line.contains("attempts 5 time 60 lockout 10")) {
                result = true;
                // Dropping the text before attempts removes the command prefix, leaving e.g.
                // attempts 5 time 60 lockout 10. A later matching line replaces an earlier one.
                status = line.substring(line.indexOf("attempts"));
            }
        }

        setResult(dte, result, status);
    }

    /**
     * Remote-authentication item. It runs one search for radius and one for tacplus, adds each
     * matching line to the evidence, and passes if either kind is present. Example: only a tacplus
     * line gives flags {false, true}, so the item passes and the evidence ends with the no-RADIUS
     * note.
     */
    public void diag3_4() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        // Diagnosis Score
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        // Diagnosis Data
        dte.setCODE("CACT0304");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.04 RADIUS, TACACS+ 등 연동 가능 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("RADIUS, TACACS+ 등의 인증 장비와 연동 기능이 있으면 양호");
        dte.setCOUNTERMEASURE("configure system security password authentication-order tacplus local radius\n" +
                "configure system security tacplus\n" +
                "configure system security radius");
        dte.setTIP("RADIUS, TACACS+ 등의 인증 장비와 연동할 수 있는 기능이 필요함.");

        // Diagnosis Result
        boolean[] result = {false, false};
        String status = "";

        // Diagnosis Search Keyword
        ArrayList<String> list = finder.searchKeyword("radius");

        // Diagnosis
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            // Re-checks the raw line, so only hits that literally contain lowercase radius count.
            if(line.contains("radius")) {
                result[0] = true;
                status += line + "\n";
            }
        }

        // The second search looks for the countermeasure keyword "tacplus", the word TiMOS prints.
        list = finder.searchKeyword("tacplus");
        itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            // A hit passes if it contains either spelling of the protocol keyword.
            if(line.contains("tacacs") || line.contains("tacplus")) {
                result[1] = true;
                status += line + "\n";
            }
        }

        // Prepending after both loops keeps the advisory note first whichever lines were found.
        // The missing-setting notes below then go after the found lines.
        status = "※ 인증 장비와 연동 기능의 설정을 할 것을 권고함\n\n" + status;
        if(!(result[0]))
            status += "RADIUS 설정 없음\n";
        if(!(result[1]))
            status += "TACACS+ 설정 없음\n";

        // Either kind alone is enough; both missing fails.
        setResult(dte, result[0] || result[1], status);
    }

    /**
     * Session-lock item. It duplicates the idle-timeout item, so it only fills its descriptive
     * data and hands it to setResultNA with a note naming that item. No score is added to the
     * total.
     */
    public void diag3_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        // Diagnosis Score
        dte.setVUL_SCORE(3);

        // Diagnosis Data
        dte.setCODE("CACT0305");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.05 세션 잠금 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("5분동안 활동이 없는 세션을 자동 로그로프 시키는 설정이 되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목  : 2.3 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속 종료 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("일정시간(5분) 동안 활동이 없는 세션에 대한 자동 로그오프 기능 및 설정이 필요함.");

        // Diagnosis Result
        setResultNA(dte, "※ 2.3 항목과 중복항목이므로 N/A 처리함");
    }

    /**
     * Login-verification item. It duplicates the 4.4 authentication item and is handed to
     * setResultNA with a note pointing there, with no score added and no configuration read.
     */
    public void diag3_6() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        // Diagnosis Score
        dte.setVUL_SCORE(3);

        // Diagnosis Data
        dte.setCODE("CACT0306");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.06 원격 접근에 ID와 PW 검증 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 을 통한 로그인 시 ID 와 Password 모두를 검증하는 설정이 되어 있으면 양호");
        dte.setCOUNTERMEASURE("configure system security user [user-name] password “pass-word”[ 중복항목 : ‘4.4 모든 접속에서 인증 사용 여부’ 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 에서는 ID 와 Password 를 모두 이중 검증이 필요함.");

        // Diagnosis Result
        setResultNA(dte, "※ 4.4 항목과 중복항목이므로 N/A 처리함");
    }

    /**
     * Console-authentication item, likewise handed to setResultNA as a duplicate of 4.4, with its
     * score left out of the total.
     */
    public void diag3_7() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        // Diagnosis Score
        dte.setVUL_SCORE(3);

        // Diagnosis Data
        dte.setCODE("CACT0307");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.07 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("콘솔 포트(USB 포함) 로그인에 사용되는 전용 계정이나 패스워드가 별도로 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("configure system security user [user-name] access console[ 중복항목  : ‘4.4 모든 접속에서 인증 사용 여부’ 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("콘솔포트(USB포함) 로그인시에는 별도의 ID 나 Password 를 사용한 별도 인증이 필요함.");

        // Diagnosis Result
        setResultNA(dte, "※ 4.4 항목과 중복항목이므로 N/A 처리함");
    }

    /**
     * Mode-authentication item, handed to setResultNA as a duplicate of 4.2. The configuration is
     * not read and the score is not added.
     */
    public void diag3_8() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        // Diagnosis Score
        dte.setVUL_SCORE(3);

        // Diagnosis Data
        dte.setCODE("CACT0308");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.08 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("각 모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 있고, 모드별 인증 설정 패스워드를 관리자가 변경 가능하도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("configure system security profile “administrative[ 중복항목  : ‘4.2 설정 변경 모드로 진입 시 패스워드 인증 항목’ 과 중복 항목이므로  N/A ]");
        dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 가능하고 관리자가 패스워드를 변경할 수 있는 권한 설정이 필요함.");

        // Diagnosis Result
        setResultNA(dte, "※ 4.2 항목과 중복항목이므로 N/A 처리함");
    }

    /**
     * Mode-privilege item, handed to setResultNA as a duplicate of 3.1 without reading
     * configuration or adding its score.
     */
    public void diag3_9() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        // Diagnosis Score
        dte.setVUL_SCORE(3);

        // Diagnosis Data
        dte.setCODE("CACT0309");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.09 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 적합한 권한과 명령어만 제공되도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("configure system security profile “administrative”[ 중복항목  : ‘3.1 계정별 권한과 명령어 등급 제한 사용 여부’ 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 맞는 권한과 명령어만 사용되도록 설정이 필요함.");

        // Diagnosis Result
        setResultNA(dte, "※ 3.1 항목과 중복항목이므로 N/A 처리함");
    }

    /**
     * Scored item with a score of 2; like diag3_3 and diag3_4 it adds its score to the total
     * count.
     */
    public void diag4_1() {
        // Password-hash item. It starts as a pass and fails as soon as any line containing
        // "password " ends in a token that doesn't begin with a quoted $5 or $6 prefix. User and
        // no-user lines, plus every password line, go into the evidence after the section header,
        // and a closing recommendation is appended.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        // Diagnosis Score
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        // Diagnosis Data
        dte.setCODE("CACT0401");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.01 패스워드 암호화 저장");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 패스워드(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web, 설정변경 모드) 가 암호화 되어 있으면 양호 ");
        dte.setCOUNTERMEASURE("암호화 설정 취약시 패스워드 암호화 적용");
        dte.setTIP("장비에 사용되는 패스워드는 암호화(SHA-256 이상) 저장이 필요함.\n" +
                "※ 패스워드 복원(MD5 와 HASH 등) 이 가능한 취약한 암호화 알고리즘은 국가기준에 부적합");

        // Diagnosis Result
        boolean result = true;
        String status = "";

        // Diagnosis Search Keyword
        String data = getMap("System Security Configuration");
        // Like the other header slices, a missing separator leaves -1 + 51 = 50, so the first 50
        // characters of the section are kept.
        status = data.substring(0, data.indexOf("#--------------------------------------------------") + 51) + "\n";

        // Diagnosis
        Scanner scanner = new Scanner(data);
        while(scanner.hasNextLine()) {
            String line = scanner.nextLine();
            // Unlike diag3_1, there is no block tracking here: user lines anywhere in the section
            // are copied.
            if(line.contains("no user ") || line.contains("user ")) {
                status += line + "\n";
            }
            if(line.contains("password ")) {
                // Splitting on single spaces makes the last token the stored value with its
                // opening quote. Example: "$6$salt$hash" passes; "$1$salt$hash", or a password
                // line ending in a plain keyword, fails the whole item.
                String[] words = line.split(" ");
                // Only SHA-256 ($5) or SHA-512 ($6) hashes count as safe
                if(!(words[words.length - 1].startsWith("\"$5") || words[words.length - 1].startsWith("\"$6")))
                    result = false;
                status += line + "\n";
            }
        }

        if(status == "")
            result = false;
        else
            status += "\n※ 모든 패스워드를 SHA-256 이상 암호화 저장할 것을 권고합니다.";

        setResult(dte, result, status);
    }

	
	
	//---------------------------------------------------------------------------
	// 4.02 Password Authentication when Entering Mode for Configuration Changes
	//---------------------------------------------------------------------------
	public void diag4_2() {
		// Config-mode authentication item, handed to setResultNA with no score added. This matches
		// the countermeasure text, which states the setting is on by default.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0402");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.02 설정 변경 모드로 진입 시 패스워드 인증");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("관리접속(Telenet, SSH, Web)에서 설정을 변경할 수 있는 모드로 전환하기 위해서 인증을 거치면 양호");		
		dte.setCOUNTERMEASURE("[ 해당 없음 : Default로 적용되어 있음 ]");
		dte.setTIP("설정변경모드(Cisco장비예 : Priviliged Mode[enable])로 접근하기 위해서는 인증이 필요함.");
		
		setResultNA(dte);
	}
	
	//---------------------------------------------------------------------------
	// 4.03 안전한 패스워드 설정 권고 기준
	//---------------------------------------------------------------------------
	public void diag4_3()
	{
		// Password-rule item in two stages. The first pass over the security section logs
		// complexity lines and sets one flag for minimum-length and one for a required-lowercase
		// rule. When both are present, the account list is appended and the item goes to
		// setResultR with no verdict, as its note explains that stored hashes can't be checked
		// against the policy. Otherwise it is recorded as a failure with the rule lines as
		// evidence. Example: minimum-length without a lowercase rule gives {true, false} and
		// fails.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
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
		
		// Both flags start false. Index 0 marks minimum-length and index 1 the lowercase rule.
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
			    // Complexity lines are shown for context but don't set either flag.
			    if(line.contains("complexity")) { status += line+"\n"; }
			    if(line.contains("minimum-length")) { result[0] = true; status += line+"\n"; }
			    if(line.contains("required lowercase")) { result[1] = true; status += line+"\n"; }
			}
		}
	
		// Password rules present: list the accounts for manual review
		if(result[0] && result[1]) {
			// A blank line separates the first-stage rule lines from the second header and account
			// listing that follow.
			status += "\n\n";
			
			boolean result1 = true;
			String data = getMap("System Security Configuration");
					
			// Print header
			status += (data.substring(0 , data.indexOf("#--------------------------------------------------")+51))+"\n";
			Scanner scanner = new Scanner(data);
			while(scanner.hasNextLine()) {
			    String line = scanner.nextLine();
			    // User lines and password lines from the whole section are listed so the reviewer
			    // can see each account next to its stored password.
			    if(line.contains("no user ") || line.contains("user ")) { status += line+"\n"; }
			    if(line.contains("password ")) {
			    	String words[] = line.split(" ");
			    	if(!words[words.length-1].startsWith("\"$5") || !words[words.length-1].startsWith("\"$6")) {
			    		result1 = false;
			    	}
			    	status += line+"\n";
			    }
			}
			if(status=="")  result1 = false;
			else			status += "\n※ 패스워드가 암호화 되어있어 확인이 불가하므로 해당 계정의 패스워드를 확인하여 ACME 패스워드 정책에 맞게 설정 후 회신 요청 드립니다.";
			
			// Only the descriptive data and evidence go to setResultR; no pass flag is given on
			// this path.
			setResultR(dte, status);
		}
		else
		{
			// Reached only when at least one flag is false, so this always records a failure with
			// the first-stage evidence.
			setResult(dte, result[0]&&result[1], status);
		}
	}
	
	//---------------------------------------------------------------------------
	// 4.04 모든 접속에서 인증 사용 여부
	//---------------------------------------------------------------------------
	public void diag4_4() {
		// Login-password item. It passes when any line in the security section contains "password
		// ". The evidence lists user, no-user, password and access lines after the header, and
		// leaves out access group lines.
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
			    // One password line anywhere is enough; accounts without their own password line
			    // don't fail the item.
			    if(line.contains("password ")) { result = true; }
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
		// Encrypted-transport item. Version 11.0.R4 passes outright with an explanatory note. Any
		// other sVer, including "-", is judged from the security search: a line holding both the
		// configure system security prefix and ssh no server-shutdown passes and adds its middle
		// part as evidence.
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
					// The substring runs from ssh up to the start of server-shutdown, so each
					// matching line contributes "ssh no " to the evidence.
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
		// Password-masking item. Nothing is read from the configuration: the descriptive data goes
		// to setResultR and the score is not added to the total.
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
		// Hard-coded secrets item. Its standard defers to the vendor, so only the descriptive data
		// goes to setResultR and no score is added.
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
		// SNMP-removal item. It copies lines from the first user-mentioning line until a
		// per-peer-queuing line, then fails if that evidence grants snmp access. Example: a block
		// with access console snmp fails, and one with only access console passes. A section with
		// no user line collects nothing beyond the header and passes.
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
		
		// Starts as a pass; only the access test after the scan can turn it into a failure.
		boolean result = true;
		String status = "";
		
		// Diagnosis
		{		
			String data = getMap("System Security Configuration");
			// Print header
			status += (data.substring(0 , data.indexOf("#--------------------------------------------------")+51))+"\n";
			Scanner scanner = new Scanner(data);
			boolean bUser = false;
			while(scanner.hasNextLine()) {
			    String line = scanner.nextLine();
			    if(line.contains("no user") || line.contains("user")) {
			    	bUser = true;
			    }
			    // Closing is checked after opening, and the per-peer-queuing line itself is left
			    // out. Unlike diag3_1, the block ends here rather than at the snmp entry.
			    if(line.contains("per-peer-queuing")) {
			    	bUser = false;
			    }
			    
			    if(bUser) {
			    	status += line+"\n";
			    }
			}
			// A line granting access console snmp doesn't contain access snmp, hence the second
			// phrase. A line that lists another service between access and snmp matches neither.
			if(status.contains("access snmp") || status.contains("access console snmp")) {
				result = false;
			}
		}
		setResult(dte, result, status);
	}

	// Diagnosis checks for section 5 (service inspection) of the Alcatel-Lucent device,
	// each building a DiagnosisTagEntity and recording a pass, fail or not-applicable result.

	// 5.02 SNMP 최신버전 사용 여부
	public void diag5_2() {
		// SNMP-version item. It starts as a pass and fails when any line in the security section
		// mentions community, so a section without SNMP settings passes too. Lines starting with
		// the twelve-space snmp entry and access group lines are logged for context but never
		// change the verdict.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		// 정보입력
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0502");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.02 SNMP 최신버전 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("최신 SNMP Version 이 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("SNMP Version 3이 적용되어 있으면 양호"
				+ "1. configure system security user alu snmp authentication md5 12345678901234567890123456789012 privacy des-key 123456789\n"
				+ "   01234567890123456789012\n"
				+ "2. configure system security snmp access group alu security-model usm security-level privacy read iso write iso notify iso");
		dte.setTIP("SNMP Version 1, Version 2c는 community string에 기반한 인증방식 만을 제공하는 반면에 Version 3는 보안성이 강화된(MD5, SHA) 인증을 제공함으로써 정보들의 유출을 최소화할 수 있으므로, Version 3 사용을 필요함.\n"
				+ "※ 장비에서 SNMP Version 3를 지원하지 않을 경우에는 차상위 Version 적용");

		boolean result = true;
		String status = "";

		String data = getMap("System Security Configuration");
		// Header slice as elsewhere: 51 characters from the separator start, or the first 50
		// characters if the separator is absent.
		status = data.substring(0, data.indexOf("#--------------------------------------------------") + 51) + "\n";
		Scanner scanner = new Scanner(data);
		while (scanner.hasNextLine()) {
			String line = scanner.nextLine();
			if (line.startsWith("            snmp")) {
				status = status + line + "\n";
			}
			if (line.contains("access group")) {
				status = status + line + "\n";
			}
			// community 설정이 있으면 SNMP v1/v2c 사용으로 판단
			if (line.contains("community")) {
				result = false;
				status = status + line + "\n";
			}
		}

		setResult(dte, result, status);
	}

	// 5.03 SNMP Community String 취약성 제거
	public void diag5_3() {
		// Community-string item. The scan mirrors diag5_2, so any community line fails the item,
		// whatever its value or length. When one is found, a note asks for the value to be checked
		// by hand, because, as the note states, it is stored encrypted.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		// 정보입력
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0503");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.03 SNMP Community String 취약성 제거");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP Community String이 public 또는 private로 설정되어 있고 9자리 미만이면 취약");
		dte.setCOUNTERMEASURE("SNMP Community String을 추측이 어려운 단어로 변경하고 9자리 이상으로 설정\n"
				+ "1. Router(config)# system security snmp community {String 값} R/RW");
		dte.setTIP("SNMP Community String 의 기본(Default) 설정값은 Public 또는 Private 문자열로 설정되어 있어서\n"
				+ "그대로 사용할 경우 정보가 노출되거나 설정을 변경(RW)시킬 수 있는 위험이 존재하므로, \n"
				+ "9자리 이상의 추측하기 어려운 Community String으로 변경이 필요함.");

		boolean result = true;
		String status = "";
		// Records whether any community line was seen, which alone decides whether the
		// encrypted-value note is appended.
		boolean bSnmpV2 = false;

		String data = getMap("System Security Configuration");
		status = data.substring(0, data.indexOf("#--------------------------------------------------") + 51) + "\n";
		Scanner scanner = new Scanner(data);
		while (scanner.hasNextLine()) {
			String line = scanner.nextLine();
			if (line.startsWith("            snmp")) {
				status = status + line + "\n";
			}
			if (line.contains("access group")) {
				status = status + line + "\n";
			}
			if (line.contains("community")) {
				result = false;
				bSnmpV2 = true;
				status = status + line + "\n";
			}
		}

		if (bSnmpV2) {
			status = status + "\n※ Community String값이 암호화 되어있어 확인이 불가하므로 ACME 패스워드 정책에 맞게 설정 후 회신 요청 드립니다.";
		}

		setResult(dte, result, status);
	}

	// 5.04 SNMP 접근 통제 사용
	public void diag5_4() {
		// SNMP access-control item, judged exactly like diag2_2. The security section up to its
		// first "password" must mention management-access-filter and entry. The same precondition
		// holds: a section with no "password" makes substring throw.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		// 정보입력
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0504");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.04 SNMP 접근 통제 사용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("1. configure system security management-access-filter ip-filter\n"
				+ "   A:7750>config>system>security>mgmt-access-filter>ip-filter# entry xx\n"
				+ "   A:7750>config>system>security>mgmt-access-filter>ip-filter>entry#src-ip x.x.x.x/xx\n"
				+ "   A:7750>config>system>security>mgmt-access-filter>ip-filter>entry# action permit\n"
				+ "2. configure system snmp no shutdown \n"
				+ "3. configure system security snmp community “community명” r\n"
				+ "   configure system security snmp community “community명” rwa\n"
				+ "4. configure log snmp-trap-group XX\n"
				+ "   A:7750SR>config>log>snmp-trap-group$ trap-target “xxxx” address x.x.x.x snmpv2c notify-community community명");
		dte.setTIP("SNMP 로 장비의 정보를 수집할 Manager 서버는 접근 가능 IP 로 제한(ACL) 설정이 필요함");

		boolean result = false;
		String status = "";

		String data = getMap("System Security Configuration");
		data = data.substring(0, data.indexOf("password"));
		if (data.contains("management-access-filter") && data.contains("entry")) {
			result = true;
		}
		status = data;

		setResult(dte, result, status);
	}

	// 5.05 SNMP Community String 권한 분리 가능 여부
	public void diag5_5() {
		// Community-privilege item. Any community line fails the item, and a section with none
		// passes with a note that no community is configured. The scan does not tell read-only and
		// read-write strings apart.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		// 정보입력
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0505");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.05 SNMP Community String 권한 분리 가능 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("SNMP Community String 이 Read-Only 로 권한 분리 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("SNMP Community String 을 Read-Write 와 Read-Only 로 권한 분리하여 설정");
		dte.setTIP("SNMP Community String 이 Read-Only 로 권한 분리 설정이 필요함");

		boolean result = true;
		String status = "";
		boolean bSnmpV2 = false;

		String data = getMap("System Security Configuration");
		status = data.substring(0, data.indexOf("#--------------------------------------------------") + 51) + "\n";
		Scanner scanner = new Scanner(data);
		while (scanner.hasNextLine()) {
			String line = scanner.nextLine();
			if (line.startsWith("            snmp")) {
				status = status + line + "\n";
			}
			if (line.contains("access group")) {
				status = status + line + "\n";
			}
			if (line.contains("community")) {
				result = false;
				bSnmpV2 = true;
				status = status + line + "\n";
			}
		}

		// The note appears only on the pass path, since any community line sets the flag and fails
		// the item.
		if (!bSnmpV2) {
			status = status + "\nSNMP Community 설정 없음.";
		}

		setResult(dte, result, status);
	}

	// 5.06 웹(HTTP, HTTPS) 원격관리 사용 여부
	public void diag5_6() {
		// Web-management item, handed to setResultNA without reading configuration or adding its
		// score. Its countermeasure text states the function is unsupported.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0506");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.06 웹(HTTP, HTTPS) 원격관리 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("불필요한 경우 HTTP 서비스를 사용하지 않으면 양호 (사용할 경우 ACL 설정)");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("웹 해킹은 취약점이 끊임 없이 발견되기 때문에 불필요한 웹(HTTP/HTTPS) 서비스가 실행될 경우 \n"
				+ "계정을 도용 당하거나 장비가 탈취될 가능성이 있으므로, \n"
				+ "웹 서비스가 반드시 필요하지 않다면 서비스 비활성화를 필요함");
		setResultNA(dte);
	}

	// 5.07 TFTP 서비스 사용 여부
	public void diag5_7() {
		// TFTP item, handed to setResultNA with no score added, matching its unsupported-function
		// countermeasure text.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0507");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.07 TFTP 서비스 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("TFTP 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("TFTP 서비스는 인증절차도 없고 평문으로 통신을 하기 때문에 보안상 취약하므로 비활성화를 필요함.");
		setResultNA(dte);
	}

	// 5.08 Finger 서비스 사용 여부
	public void diag5_8() {
		// Finger item, treated the same way: descriptive data only, setResultNA, no score.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0508");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.08 Finger 서비스 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("Finger 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("원격에서 장비에 로그인되거나 등록된 계정 상태를 확인할 수 있는 Finger 서비스는 네트웍 장비에서는 필요하지 않으므로 비활성화를 필요함.");
		setResultNA(dte);
	}

	// 5.09 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공
	// 여부
	public void diag5_9() {
		// Plaintext-service item. It duplicates 4.5, so it goes to setResultNA with a note naming
		// that item and adds no score.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0509");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.09 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("안전하지 않은 평문 통신 서비스(Telnet, FTP, TFTP, HTTP 등)의 비활성화가 가능하면 양호");
		dte.setCOUNTERMEASURE(
				"configure system security no telnet-server\n" + "configure system security no ftp-server\n"
						+ "[ 중복항목 : ‘4.5 중요정보 암호화 전송’ 항목과 중복 항목이므로 N/A ]");
		dte.setTIP("Telnet, FTP, TFTP, HTTP 등 평문 통신으로 안전하지 않은 서비스의 비활성화가 필요함.");
		setResultNA(dte, "※ 4.5 항목과 중복항목이므로 N/A 처리함");
	}

	// 5.10 원격 통신 시 암호화 통신 기능 제공 여부
	public void diag5_10() {
		// Encrypted-link item. Its countermeasure names 4.5 as the duplicate, but it goes to
		// setResultNA without a note and adds no score.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0510");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.10 원격 통신 시 암호화 통신 기능 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("연동 구성 시 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정이 가능하면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 4.5 항목과 중복 ]");
		dte.setTIP("관리장비나 연동장비와 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능의 제공이 필요함");
		setResultNA(dte);
	}


	/**
	 * IP anti-spoofing item. It adds no score and passes only its descriptive data to setResultR.
	 */
	public void diag6_1() {
		// 6.01 IP Anti-spoofing with ACL 설정
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CACT0601");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.01 IP Anti-spoofing with ACL 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
		dte.setTIP("Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서 악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로, \n"
				+ "위와 같이 위조한 IP가 외부 인터페이스에서 유입될 경우 ACL설정하여 위조된 IP에 대한 차단이 필요함.");

		setResultR(dte);
	}

	/**
	 * ARP anti-spoofing item, scored 2. Each static-host hit that passes the marker test below is
	 * appended as evidence, and at least one is needed to pass.
	 */
	public void diag6_2() {
		// 6.02 ARP Anti-spoofing 설정
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0602");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.02 ARP Anti-spoofing 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("네트워크 장비의 인터페이스에 동시에 올라올 수 있는, 연결된 상대의 MAC 이 하나이면 양호");
		dte.setCOUNTERMEASURE(
				"1. 상대의 MAC 을 Static 하게 하나만 지정\n" + "[설정예]\n" + "configure service vprn 100\n" + "interface P1/1/1\n"
						+ "sap 1/1/1\n" + "static-host mac 00:01:00:00:00:01 create\n" + "no shutdown\n"
						+ "2. 상대의 MAC 이 Dynamic 하게 변경 가능하나 동시에 올라올 수 있는 MAC 의 수량을 하나로 고정 (예 : Cisco 의 Port Security)");
		dte.setTIP("네트워크 장비의 MAC Learning 과정을 악용하기 위해, 위조 MAC 을 뿌려서 네트워크 장비의 MAC Table 을 위조하면,\n "
				+ "악성행위(Gateway IP, DNS 위조 등)를 할 수 있으므로 차단 설정이 필요함");

		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("static-host");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// A "static-host" line passes only when it also contains this text, so other hits
			// are ignored and an empty search leaves the item failed.
			if (line.contains("Service Configuratio")) {
				result = true;
				status += line + "\n";

			}
		}

		setResult(dte, result, status);
	}

	/**
	 * Directed-broadcast item. The first hit of a vendor-keyword search is checked for a model
	 * marker; if it is there, the item passes with a note that the model disables this by default.
	 * Otherwise each line the allow-directed-broadcasts search returns marks a failure and is
	 * appended, so no hit means a pass with empty evidence.
	 */
	public void diag6_3() {
		// 6.03 Directed Broadcasts 제한여부
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0603");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.03 Directed Broadcasts 제한여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Directed Broadcasts를 사용하지 않으면(disable) 양호");
		dte.setCOUNTERMEASURE("참고로 11.0.R4버전에서는 Default로 disabled 상태로 적용되어 있음");
		dte.setTIP("원래 Broadcast는 L2내에서 발생하지만, ip directed-broadcast(시스코 기준)를 enable하게 되면 broadcast가 L3를 통과하게 할 수 있다. \n"
				+ "그로 인해 공격자가 Source IP를 피해자의 IP로 위조해서 broadcast 에 트래픽을 보내면, \n"
				+ "피해자는 네트워크 전체로부터 응답 트래픽을 받는 공격(DoS 의 일종인 smurf)을 받게 되므로 비활성화 설정이 필요함.");

		boolean result = true;
		String status = "";
		boolean bDefault = false;

		ArrayList<String> list = finder.searchKeyword("ALCATEL");
		Iterator<String> itr = list.iterator();
		// Only the first hit is inspected; later lines carrying the marker are ignored.
		if (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("SR 7750"))
				bDefault = true;
		}

		if (bDefault) {
			status = "ALCATEL SR 7750 장비의 경우 디폴트로 양호";
		} else {
			list = finder.searchKeyword("allow-directed-broadcasts");
			itr = list.iterator();
			while (itr.hasNext()) {
				String line = itr.next();
				// The line's content isn't examined further, so any returned line counts against
				// the item.
				result = false;
				status = status + line + "\n";
			}
		}
		setResult(dte, result, status);

	}

	/**
	 * Source-routing item, handed to setResultNA without a score. Its countermeasure text states
	 * the function is unsupported.
	 */
	public void diag6_4() {
		// 6.04 IP Source Routing 제한 여부
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CACT0604");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.04 IP Source Routing 제한 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("IP Source Routing 이 비활성화 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("라우터는 패킷의 목적지를 기준으로 라우팅하는 원칙이 있지만, IP Source Routing 을 활성화하 하면 \n"
				+ "발신측에서 라우팅 경로 정보를 발신 데이터에 포함시켜 라우팅 시키는 방법을 제공할 수 있다. \n"
				+ "이 기능을 제공할 경우 내부의 라우팅 경로를 파악하여 라우팅이 허용 되지 않는 중요 서버로 접근 할 수 있기 때문에\n" + "IP Source Routing 비활성화 설정이 필요함");
		setResultNA(dte);

	}

	/**
	 * Small-services item, handed to setResultNA with no score added.
	 */
	public void diag6_5() {
		// 6.05 TCP/UDP “small service” 제한
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CACT0605");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.05 TCP/UDP “small service” 제한");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("TCP/UDP small service를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("DoS 공격의 대상이 될 수 있는 기본적인 서비스[echo(7/tcp_udp), discard(9/ tcp_udp), \n"
				+ "daytime(13/ tcp_udp), chargen(19/ tcp_udp)]는\n "
				+ "네트워크 장비에서 일반적으로 사용되지 않으므로 서비스 비활성화를 필요함");
		setResultNA(dte);
	}

	/**
	 * Neighbour-discovery item, handed to setResultNA with no score added and no configuration
	 * read.
	 */
	public void diag6_6() {
		// 6.06 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CACT0606");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.06 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("해당하는 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("CDP(Cisco Discovery Protocol), EDP(Extreme Discovery Protocol), \n"
				+ "FDP(Foundry Discovery Protocol : Brocade) 등 벤더별로 \n" + "장비의 모델명, OS 버전정보 등 다양한 정보를 인접 장비간에 공유하는 기능 비활성화 설정 필요함.");

		setResultNA(dte);
	}

	/**
	 * NTP item, judged from the system section. It passes when some line is exactly ntp after
	 * trimming, case ignored. Lines from that opener through the next line containing exit are
	 * copied as evidence. Example: lines ntp, server, exit copy all three and pass.
	 */
	public void diag6_7() {
		// 6.07 NTP(Network Time Protocol) 서비스 사용 여부

		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0607");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.07 NTP(Network Time Protocol) 서비스 사용 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("NTP 서비스 사용 시 신뢰할 수 있는 NTP 서버와만 연동 되어 있으면 양호\n" + "단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호");
		dte.setCOUNTERMEASURE(
				"1.\tconfigure system time ntp no shutdown\n" + "2.\tconfigure system time zone KST 09\n"
						+ "3.\tconfigure system time ntp server 203.0.113.105 prefer\n"
						+ "4.\tconfigure system time ntp server 203.0.113.114");
		dte.setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써 접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능이므로 NTP 활성화가 필요함.");

		boolean result = false;
		String status = "";
		boolean bNTP = false;
		String data = getMap("System Configuration");
		// section header up to the end of the separator line
		status = data.substring(0, data.indexOf("#--------------------------------------------------") + 51) + "\n";
		Scanner scanner = new Scanner(data);
		while (scanner.hasNextLine()) {
			String line = scanner.nextLine();
			// Trimming makes the test independent of indentation. equalsIgnoreCase needs the whole
			// line to be the keyword, so a line like ntp-server doesn't open the block.
			if (line.trim().equalsIgnoreCase("ntp")) {
				bNTP = true;
				result = true;
			}
			if (bNTP) {
				status = status + line + "\n";
			}
			// Checked after the copy, so the exit line closing the block is included in the
			// evidence before capture stops.
			if (line.contains("exit"))
				bNTP = false;

		}

		setResult(dte, result, status);
	}

	/**
	 * BOOTP item. Version 11.0.R4 passes outright. Otherwise a local-dhcp-server hit containing
	 * the negated form passes. Each passing line replaces the evidence, so only the last one
	 * remains. No hits, or only positive ones, fail with empty evidence.
	 */
	public void diag6_8() {
		// 6.08 BOOTP 서비스 제한여부
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0608");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.08 BOOTP 서비스 제한여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Bootp 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE(
				"no local-dhcp-server\n" + "참고로 11.0.R4버전에서는 Default로 disabled 상태로 적용되어 있음");
		dte.setTIP("BOOTP는 디스크가 없는 네트워크 장비가 자동으로 IP 주소를 받게 구성하여 사용자의 PC 설정 없이도 부트되는 운영체제를 가질 수 있게 해주는 프로토콜(DHCP 이전에 설계)이다. \n"
				+ "그러나 시스템이나 네트워크 공격자의 공격루트로 활용될 수 있기 때문에 BOOTP Server 의 비활성화를 필요함.");

		boolean result = false;
		String status = "";

		if ("11.0.R4".equals(sVer)) {
			result = true;
			status = "11.0.R4 버전에서는 Default로 disabled 적용되어 있으므로 해당 설정이 없어도 양호";
		} else {
			ArrayList<String> list = finder.searchKeyword("local-dhcp-server");
			Iterator<String> itr = list.iterator();
			while (itr.hasNext()) {
				String line = itr.next();
				if (line.contains("no local-dhcp-server")) {
					result = true;
					status = line;
				}
			}
		}
		setResult(dte, result, status);
	}


	/*
	 * 6.9 ARP Proxy 서비스 제한여부
	 * 그룹명 : 6. 환경설정 점검
	 * 등급 : M
	 */
	public void diag6_9() {
		// Proxy-ARP item, starting as a pass. Version 11.0.R4 and the model marker each end the
		// check early with a pass and a note. Otherwise each local-proxy-arp or remote-proxy-arp
		// hit without the letters no anywhere in it fails the item and is appended.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());


		dte.setCODE("CACT0609");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.09 ARP Proxy 서비스 제한여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("ARP Proxy 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("ARP Proxy 설정 제거\n" +
				"no local-proxy-arp\n" +
				"no remote-proxy-arp\n" +
				"참고로 11.0.R4버전에서는 Default로 disabled 상태로 적용되어 있음");
		dte.setTIP("Default Gateway를 설정하지 않은 장비에게 ARP 서비스를 제공하는 역할을 하게 하는 기능으로, \n" +
				"호스트가 목적지 IP에 대한 MAC Address를 요청하면 Proxy ARP를 설정한 네트워크 장비가 이에 응답하여 자신의 주소를 목적지 주소인 것처럼 전송해주는 중간자 역할을 하게 된다.\n" +
				"네트워크 장비에 이 설정이 있는 경우 공격자는 MAC 을 위조하여 Proxy ARP를 요청하여 라우터의 응답을 보고 \n" +
				"통신(패킷)을 가로채기, 위변조 등 악성 행위가 가능하므로, 모든 장비에 Gateway 설정을 하고, 이 기능을 disable하는 것을 필요함.");

		boolean result = true;
		String status = "";

		if ("11.0.R4".equals(sVer)) {
			status = "11.0.R4 버전에서는 Default로 disabled 적용되어 있으므로 해당 설정이 없어도 양호";
		} else {
			boolean bDefault = false;
			ArrayList<String> list;
			list = finder.searchKeyword("ALCATEL");
			Iterator<String> itr = list.iterator();
			// only the first line found for the vendor keyword is checked
			if (itr.hasNext()) {
				String line = itr.next();
				if (line.contains("SR 7750")) {
					bDefault = true;
				}
			}
			if (bDefault) {
				status = "ALCATEL SR 7750 장비의 경우 디폴트로 양호";
			} else {
				list = finder.searchKeyword("local-proxy-arp");
				itr = list.iterator();
				while (itr.hasNext()) {
					String line = itr.next();
					// The contains("no") test skips negated lines such as no local-proxy-arp. It
					// is a plain substring test on the whole line.
					if (!(line.contains("no")) && line.contains("local-proxy-arp")) {
						result = false;
						status += line + "\n";
					}
				}
				list = finder.searchKeyword("remote-proxy-arp");
				itr = list.iterator();
				while (itr.hasNext()) {
					String line = itr.next();
					if (!(line.contains("no")) && line.contains("remote-proxy-arp")) {
						result = false;
						status += line + "\n";
					}
				}
			}
		}
		setResult(dte, result, status);
	}

	/*
	 * 6.10 uRPF(Unicast Reverse-Path Forwarding) 기능 설정
	 * 그룹명 : 6. 환경설정 점검
	 * 등급 : M
	 */
	public void diag6_10() {
		// uRPF item. Any urpf-check search hit passes. status is assigned rather than appended, so
		// only the last hit's line is kept as evidence.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());


		dte.setCODE("CACT0610");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.10 uRPF(Unicast Reverse-Path Forwarding) 기능 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("uRPF 기능이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("1. A:AR>config>service# ies 10 customer 1 create\n" +
				"2. A:AR>config>service>ies# interface \"x/x/x\" create\n" +
				"3. A:AR>config>service>ies>if$ urfp-check\n※ 단, 해당 장비가 이중화 구성 시는 KISA 필요안(2005.5)에 의거 허용함");
		dte.setTIP("uRPF는 DDoS 나 SYN Flooding 공격 등에서 추적을 피하거나 공격 효과를 극대화하기 위해서 \n" +
				"존재하지 않는 IP 로 Source IP 를 위조하는 기법을 식별하여 차단할 수 있는 기능이다. \n" +
				"라우터가 패킷을 받았을 때 Source IP 가 들어온 인터페이스를 통해서 통신 경로가 있는지를 확인하여 경로가 확인되지 않으면 \n" +
				"Spoofing 패킷으로 판단하고 차단하는 설정이므로 uRPF 기능의 활성화를 필요함.");

		boolean result = false;
		String status = "";
		ArrayList<String> list;
		list = finder.searchKeyword("urpf-check");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			result = true;
			status = line + "\n";
		}
		setResult(dte, result, status);
	}

	/*
	 * 6.11 불필요한 Traceroute 및 ICMP 차단
	 * 그룹명 : 6. 환경설정 점검
	 * 등급 : M
	 */
	public void diag6_11() {
		// Traceroute and ICMP item. It adds no score and passes only its descriptive data to
		// setResultR.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);


		dte.setCODE("CACT0611");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.11 불필요한 Traceroute 및 ICMP 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
		dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에, \n" +
				"반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");
		setResultR(dte);
	}

	/*
	 * 6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단
	 * 그룹명 : 6. 환경설정 점검
	 * 등급 : M
	 */
	public void diag6_12() {
		// Private-source blocking item. It scans src-ip hits for each of three private prefixes,
		// with one flag per prefix, and passes only when all three are found. Each missing prefix
		// gets a note, and any gap adds a recommendation that also explains how to request N/A for
		// devices outside the WAN. Example: only the first two found gives {true, true, false},
		// one missing note and a failure.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());


		dte.setCODE("CACT0612");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("WAN 구간 장비에 사설IP가 출발지인 패킷을 차단하는 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
		dte.setTIP("WAN 구간에 있는 장비는 외부망에서 사설IP 가 출발지인 패킷이 들어올 수 없으므로, 차단 설정이 필요함.");
		boolean[] result = {false, false, false};
		String status = "";
		ArrayList<String> list;
		list = finder.searchKeyword("src-ip");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// The else-if chain credits a line to only the first prefix it contains.
			if (line.contains("10.0.0.0")) {
				result[0] = true;
				// Assignment rather than append means only the last matching line survives as
				// evidence, starting at src-ip.
				status = line.substring(line.indexOf("src-ip"))+"\n";
			}
			else if (line.contains("172.16.0.0")) {
				result[1] = true;
				status = line.substring(line.indexOf("src-ip"))+"\n";
			}
			else if (line.contains("192.168.0.0")) {
				result[2] = true;
				status = line.substring(line.indexOf("src-ip"))+"\n";
			}
		}
		// Blank lines separate the found line from the missing-prefix notes, and those notes from
		// the closing recommendation.
		status+="\n";
		if(result[0]==false) status+= "10.0.0.0 차단 설정 없음\n";
		if(result[1]==false) status+= "172.16.0.0 차단 설정 없음\n";
		if(result[2]==false) status+= "192.168.0.0 차단 설정 없음\n";
		status+="\n";
		if(result[0]==false || result[1]==false || result[2]==false) status+= "※ WAN 구간 장비인 경우 사설IP가 출발지인 패킷을 차단 설정할 것을 권고함\n" +
				"  WAN 구간 장비가 아닌 경우 변경사유에 WAN 구간 장비 여부와 함께 N/A 요청";
		setResult(dte, result[0] && result[1] && result[2], status);
	}

	/*
	 * 7.01 SNMP 로깅여부
	 * 그룹명 : 7. 로그 관리
	 * 등급 : L
	 */
	public void diag7_1() {
		// SNMP-logging item, judged from the log section. Trap-target lines pass the item and are
		// logged; snmp-trap-group lines are logged for context only. With no trap-target, the
		// evidence is just the header and any group lines.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());


		dte.setCODE("CACT0701");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.01 SNMP 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP 가 원격 Logging 으로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("1. A:A7750>config# log syslog 1 address yyy.yyy.yyy.yyy\n" +
				"2. A:A7750>config# log log-id 1 time-format local\n" +
				"3. A:A7750>config# log log-id 1 from main\n" +
				"4. A:A7750>config# log log-id 1 to syslog 1\n" +
				" ※ ACL 설정은 5.4 SNMP 접근 통제 사용 참고");
		dte.setTIP("SNMP TRAP 으로 네트워크 장비의 시스템과 트래픽 정보 등을 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n" +
				"내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SNMP 로깅 서비스의 설정이 필요함.");
		boolean result = false;
		String status = "";

		String data = getMap("Log Configuration");
		status = data.substring(0, data.indexOf("#--------------------------------------------------") + 51) + "\n";
		Scanner scanner = new Scanner(data);
		while (scanner.hasNextLine()) {
			String line = scanner.nextLine();
			if (line.contains("snmp-trap-group")) status += line + "\n";
			if (line.contains("trap-target")) {
				result = true;
				status += line + "\n";
			}
		}
		setResult(dte, result, status);
	}

	/*
	 * 7.02 SYSLOG 원격 로깅 여부
	 * 그룹명 : 7. 로그 관리
	 * 등급 : H
	 */
	public void diag7_2() {
		// Syslog item, relying on indentation in the log section. Lines with eight spaces before
		// syslog are logged, and any line with twelve spaces before address passes the item,
		// wherever it appears in the section.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());


		dte.setCODE("CACT0702");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.02 SYSLOG 원격 로깅 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Syslog 가 원격 Logging 으로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("1. 관리자모드로 접속한다.\n" +
				"2. enable syslog\n" +
				"3. configure syslog {add} <hostname/ip> [local0 ... local7]\n※ syslog 서비스의 기본 상태는 Disabled");
		dte.setTIP("SYSLOG 로 네트워크 장비의 이벤트를 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n" +
				"내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 \n" +
				"SYSLOG 원격 로깅 서비스의 설정이 필요함.");
		boolean result = false;
		String status = "";

		String data = getMap("Log Configuration");
		status = data.substring(0, data.indexOf("#--------------------------------------------------") + 51) + "\n";
		Scanner scanner = new Scanner(data);
		while (scanner.hasNextLine()) {
			String line = scanner.nextLine();
			// contains, not startsWith, so deeper indentation before syslog still matches.
			if (line.contains("        syslog")) status += line + "\n";
			if (line.contains("            address")) {
				result = true;
				status += line + "\n";
			}
		}
		setResult(dte, result, status);
	}
	
	/**
	 * ACL-logging item, handed to setResultNA with no score. Its countermeasure text states the
	 * function is unsupported.
	 */
	public void diag7_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0703");
		
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.03 ACL 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("ACL 이력이 원격 Logging 으로 설정되어 있으면 양호.");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다.\n"
				+ "일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로\n"
				+ "ACL 원격 로깅 서비스의 설정이 필요함.");
		
		setResultNA(dte);
		
	}
	/**
	 * Audit-record item, combining 7.1 to 7.3 as its countermeasure says. It goes to setResultNA
	 * without a score.
	 */
	public void diag7_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CACT0704");
		
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.04 감사기록 기록 관리 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 계정을 대상으로 인증 이력을 기록할 수 있도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당없음  : 7.1, 7.2, 7.3 통합 항목이므로  N/A ]");
		dte.setTIP("1. 모든 계정의 로그인 성공/실패와 같은 인증 이력의 저장\n"
				+ "2. 감사 기능의 시작과 종료 설정\n"
				+ "3. 이벤트의 명칭과 처리 결과(성공/실패/에러 등) 및 일시 저장\n"
				+ "4. 이벤트와 계정의 매칭 저장\n"
				+ "5. 감사 로그를 실시간으로 로그서버에 전송하는 기능\n"
				+ "6. 감사 로그 저장 공간이 부족한 경우 오래된 로그를 덮어쓰는 기능\n"
				+ "7. 인가된 사용자만 로그 파일에 접근할 수 있는 기능");
		
		setResultNA(dte);
		
	}
	
	/**
	 * Hardware self-test item. No configuration check: only the descriptive data goes to
	 * setResultR, and the score of 1 is not added to the total.
	 */
	public void diag8_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0801");
		
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.01 H/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("H/W(메모리, 플래시 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
		dte.setTIP("제품 구동과 관련한 주요 H/W(메모리, 플래시 등)에 대한 자체 검사 수행이 필요함.");
		
		setResultR(dte);
		
	}
	/**
	 * Software self-test item, handled like diag8_1 through setResultR with no score added.
	 */
	public void diag8_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0802");
		
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.02 S/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("S/W(커널, 프로세스 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
		dte.setTIP("제품 구동과 관련한 주요 S/W(커널, 프로세스 등)에 대한 자체 검사 수행이 필요함.");
		
		setResultR(dte);
		
	}
	/**
	 * Self-test alert item, handled the same way: descriptive data only, through setResultR.
	 */
	public void diag8_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0803");
		
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.03 자체 검사 실패 알림 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
		dte.setTIP("장비 구동이나 운영 과정에서의 자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		
		setResultR(dte);
		
	}
	/**
	 * Integrity-result item, passed to setResultR without reading configuration or adding its
	 * score.
	 */
	public void diag8_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0804");
		
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.04 무결성 검증 결과 관리 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
		dte.setTIP("장비의 펌웨어, 패치, 설정과 로그에 대한 무결성 검증 결과를 저장 및 관리하여 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		
		setResultR(dte);
		
	}
	
	/**
	 * Offline-update item, passed to setResultR with no score added. Its standard text matches the
	 * integrity wording of diag8_4.
	 */
	public void diag8_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0805");
		
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.05 펌웨어와 패치의 오프라인 업데이트 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("펌웨어, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
		dte.setTIP("장비의 펌웨어나 설정과 로그와 같은 중요 데이터에 대한 무결성 검증 결과를 저장 및 관리하여 \n"
				+ "관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		
		setResultR(dte);
		
	}
	/**
	 * Port-disable item, the last self-check entry, passed to setResultR with no score added.
	 */
	public void diag8_6() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0806");
		
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 가능하면 양호");
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
		dte.setTIP("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 필요함.");
		
		setResultR(dte);
		
	}
	
	/**
	 * IPv6 access-control item. Unlike the other unjudged items, the IPv6 items add their score to
	 * the total before being handed to setResultIPv6NA without reading configuration.
	 */
	public void diag9_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0901");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.01 원격 관리 대상 접근 통제");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("접근통제(ACL)  설정이 있으면 양호");
		dte.setCOUNTERMEASURE("■ SSH\n" + 
				"1. configure system security management-access-filter ipv6-filter default-action permit\n" + 
				"2.configure system security management-access-filter ipv6-filter entry 10 src-ip x:x:x:x:x:x:x:x/128\n" + 
				"3. configure system security management-access-filter ipv6-filter entry 10 action permit\n" + 
				"4. configure system security management-access-filter ipv6-filter entry 100 next-header tcp\n" + 
				"5. configure system security management-access-filter ipv6-filter entry 100 dst-port 22\n" + 
				"6. configure system security management-access-filter ipv6-filter entry 100 action deny\n" + 
				"■ TELNET\n" + 
				"1. configure system security telnet-server\n" + 
				"2. configure system security management-access-filter ipv6-filter default-action permit\n" + 
				"3.configure system security management-access-filter ipv6-filter entry 10 src-ip x:x:x:x:x:x:x:x/128\n" + 
				"4. configure system security management-access-filter ipv6-filter entry 10 action permit\n" + 
				"5. configure system security management-access-filter ipv6-filter entry 100 next-header tcp\n" + 
				"6. configure system security management-access-filter ipv6-filter entry 100 dst-port 23\n" + 
				"7. configure system security management-access-filter ipv6-filter entry 100 action deny\n" + 
				"");
		dte.setTIP("허가 받은 IP 만 모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 이 가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요.");
		
		setResultIPv6NA(dte);
		
	}
	/**
	 * IPv6 SNMP-removal item. It adds its score of 3, then goes to setResultIPv6NA without
	 * inspecting the configuration.
	 */
	public void diag9_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0902");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.02 불필요한 SNMP 제거 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("불필요한 경우 SNMP 가 미사용 중이면 양호");
		dte.setCOUNTERMEASURE("(설정 예시)\n"
				+ "1. config system security management-access-filter ipv6-filter \n" + 
				"    A:7750>config>system>security>mgmt-access-filter>ipv6-filter# entry xx\n" + 
				"    A:7750>config>system>security>mgmt-access-filter>ipv6-filter>entry#src-ip x:x:x:x:x:x:x:x/xxx\n" + 
				"    A:7750>config>system>security>mgmt-access-filter>ipv6-filter>entry# action permit\n"
				+ "2. config system snmp no shutdown \n"
				+ "3. config system security snmp community “community명” r\n"
				+ "   config system security snmp community “community명” rwa\n"
				+ "4. config log snmp-trap-group XX\n" + 
				"A:7750SR>config>log>snmp-trap-group$ trap-target “xxxx” address x:x:x:x:x:x:x:x snmpv2c notify-community \"community명\"\n"
				+ "");
		dte.setTIP("SNMP 는 UDP를 이용하기 때문에 공격 주소를 속여서 DoS (Denial of Service) 공격 할 수 있으며,\n" + 
				"Version 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함\n" + 
				"※ 단, SNMP 서비스 사용시 “5.4 접근통제 사용” 항목에 따라 Access Control List (ACL) 를 이용하여 특정 호스트만 접속 허용하도록 설정 필요\n" + 
				"");
		
		setResultIPv6NA(dte);
		
	}


	/*
     *  CACT0903 : SNMP 접근 통제 사용
     *  SNMP 에이전트 관리 접근 통제가 적용되어 있으면 양호
     */
	public void diag9_3() {

		// IPv6 SNMP access-control item. Its score is counted even though setResultIPv6NA records
		// it with no verdict.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);			// 취약 점수
		se.addTOTAL_COUNT(dte.getVUL_SCORE());			// 취약 점수를 전체 카운트에 추가
		dte.setCODE("CACT0903");			// 진단항목 고유 코드
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");			// 항목 그룹명
		dte.setITEM_NAME("9.03 SNMP 접근 통제 사용");			// 항목 이름
		dte.setITEM_GRADE("M");			// 항목 등급
		dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호");			// 판단 기준
		dte.setCOUNTERMEASURE("1. config system security management-access-filter ipv6-filter\n" +
				"   A:7750>config>system>security>mgmt-access-filter>ipv6-filter# entry xx\n" +
				"   A:7750>config>system>security>mgmt-access-filter>ipv6-filter>entry#src-ip x:x:x:x:x:x:x:x/xxx\n" +
				"   A:7750>config>system>security>mgmt-access-filter>ipv6-filter>entry# action permit\n" +
				"2. config system snmp no shutdown \n" +
				"3. config system security snmp community “community명” r\n" +
				"   config system security snmp community “community명” rwa\n" +
				"4. config log snmp-trap-group XX\n" +
				"   A:7750SR>config>log>snmp-trap-group$ trap-target “xxxx” address x:x:x:x:x:x:x:x snmpv2c notify-community community명");			// 대응 방안
		dte.setTIP("SNMP 로 장비의 정보를 수집할 Manager 서버는 특정 접근 가능 IP 로 제한(ACL) 설정이 필요함");			// 팁

		setResultIPv6NA(dte);

	}

	/*
     *  CACT0904 : IP Anti-spoofing with ACL 설정
     */
	public void diag9_4() {

		// IPv6 anti-spoofing item. It counts its score and then goes to setResultIPv6NA, like the
		// other IPv6 entries.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);			// 취약 점수
		se.addTOTAL_COUNT(dte.getVUL_SCORE());			// 취약 점수를 전체 카운트에 추가
		dte.setCODE("CACT0904");			// 진단항목 고유 코드
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");			// 항목 그룹명
		dte.setITEM_NAME("9.04 IP Anti-spoofing with ACL 설정");			// 항목 이름
		dte.setITEM_GRADE("M");			// 항목 등급
		dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");			// 판단 기준
		dte.setCOUNTERMEASURE("ACL 설정이 있으면 양호\n" +
				"1. *A:SR12# configure filter ipv6-filter 100 create default-action forward\n" +
				"    2. *A:SR12# configure filter ipv6-filter 100 \n" +
				"       *A:SR12# config>filter>ipv6-filter# entry 10 create match src-ip x:x:x:x:x:x:x:x/xxx\n" +
				"       *A:SR12# config>filter>ip-filter# entry 10 action drop\n" +
				"    3. A:SR12>config service ies 10 interface px/x/x sap x/x/x ingress filter ipv6 100\n\n" +
				"※ 단, 해당 장비가 Workgroup Switch 일 경우나 혹은 방화벽 및 백본스위치에서 이미 본 설정이 되어 있을 경우는 허용함\n");			// 대응 방안
		dte.setTIP("Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서\n 악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로, 위와 같이 위조한 IP가\n외부 인터페이스에서 유입될 경우 ACL설정하여 위조된 IP에 대한 차단이 필요함");			// 팁

		setResultIPv6NA(dte);

	}

	/*
     *  CACT0906 : NTP(Network Time Protocol) 서비스 사용 여부
     *  NTP 서비스 사용 시 신뢰할 수 있는 NTP 서버와만 연동 되어 있으면 양호
     *  단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호
     */
	public void diag9_6() {

		// IPv6 NTP item. It adds its score and goes to setResultIPv6NA; no NTP scan like diag6_7
		// is run here.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);			// 취약 점수
		se.addTOTAL_COUNT(dte.getVUL_SCORE());			// 취약 점수를 전체 카운트에 추가
		dte.setCODE("CACT0906");			// 진단항목 고유 코드
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");			// 항목 그룹명
		dte.setITEM_NAME("9.06 NTP(Network Time Protocol) 서비스 사용 여부");			// 항목 이름
		dte.setITEM_GRADE("H");			// 항목 등급
		dte.setSTANDARD("NTP 서비스 사용 시 신뢰할 수 있는 NTP 서버와만 연동 되어 있으면 양호 \n단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호");			// 판단 기준
		dte.setCOUNTERMEASURE("1. configure system time ntp no shutdown\n" +
				"2. configure system time zone KST 09\n" +
				"3. configure system time ntp server x:x:x:x:x:x:x:x prefer\n" +
				"4. configure system time ntp server x:x:x:x:x:x:x:x");			// 대응 방안
		dte.setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써 접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능(NTP)이므로 활성화를 필요함.\n최신 버전으로 설치되어야 하며, 만일, monlist 를 이용한 DDoS 공격에 취약한 버전을 사용할 수 밖에 없는 상황에는 반드시 monlist 를 비활성화 해야 함");			// 팁

		setResultIPv6NA(dte);

	}

	/*
     *  CACT0907: uRPF(Unicast Reverse-Path Forwarding) 기능 설정
     *  uRPF 기능이 설정되어 있으면 양호
     */
	public void diag9_7() {

		// IPv6 uRPF item, handled by setResultIPv6NA after its score of 2 is counted.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);			// 취약 점수
		se.addTOTAL_COUNT(dte.getVUL_SCORE());			// 취약 점수를 전체 카운트에 추가
		dte.setCODE("CACT0907");			// 진단항목 고유 코드
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");			// 항목 그룹명
		dte.setITEM_NAME("9.07 uRPF(Unicast Reverse-Path Forwarding) 기능 설정");			// 항목 이름
		dte.setITEM_GRADE("M");			// 항목 등급
		dte.setSTANDARD("uRPF 기능이 설정되어 있으면 양호");			// 판단 기준
		dte.setCOUNTERMEASURE("1. A:AR>config>service# ies 10 customer 1 create\n" +
				"2. A:AR>config>service>ies# interface \"x/x/x\" create\n" +
				"3. A:AR>config>service>ies>if$ ipv6 urfp-check\n" +
				"※ 단, 해당 장비가 이중화 구성 시는 KISA 필요안(2005.5)에 의거 허용함.");			// 대응 방안
		dte.setTIP("uRPF는 DDoS 나 SYN Flooding 공격 등에서 추적을 피하거나 공격 효과를 극대화하기 위해서\n존재하지 않는 IP 로 Source IP 를 위조하는 기법을 식별하여 차단할 수 있는 기능이다.\n라우터가 패킷을 받았을 때 Source IP 가 들어온 인터페이스를 통해서 통신 경로가 있는지를 확인하여\n경로가 확인되지 않으면 Spoofing 패킷으로 판단하고 차단하는 설정이므로 uRPF 기능의 활성화를 필요함.");			// 팁

		setResultIPv6NA(dte);

	}

	/*
     *  CACT0908 : 불필요한 Traceroute 및 ICMP 차단
     *  장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호
     */
	public void diag9_8() {

		// IPv6 traceroute and ICMP item. It counts its score and goes to setResultIPv6NA.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);			// 취약 점수
		se.addTOTAL_COUNT(dte.getVUL_SCORE());			// 취약 점수를 전체 카운트에 추가
		dte.setCODE("CACT0908");			// 진단항목 고유 코드
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");			// 항목 그룹명
		dte.setITEM_NAME("9.08 불필요한 Traceroute 및 ICMP 차단");			// 항목 이름
		dte.setITEM_GRADE("M");			// 항목 등급
		dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");			// 판단 기준
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ] 기존 interface 에 icmp type 차단 추가 : no redirects, no unreachables ");			// 대응 방안
		dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에,\n반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");			// 팁

		setResultIPv6NA(dte);

	}

	/*
     *  CACT0909: SNMP 로깅 여부
     *  SNMP 가 원격 Logging 으로 설정되어 있으면 양호
     */
	public void diag9_9() {

		// IPv6 SNMP-logging item. It adds its score of 1 and goes to setResultIPv6NA without
		// reading the log section.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(1);			// 취약 점수
		se.addTOTAL_COUNT(dte.getVUL_SCORE());			// 취약 점수를 전체 카운트에 추가
		dte.setCODE("CACT0909");			// 진단항목 고유 코드
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");			// 항목 그룹명
		dte.setITEM_NAME("9.09 SNMP 로깅 여부");			// 항목 이름
		dte.setITEM_GRADE("L");			// 항목 등급
		dte.setSTANDARD("SNMP 가 원격 Logging 으로 설정되어 있으면 양호");			// 판단 기준
		dte.setCOUNTERMEASURE("1. A:A7750>config# log syslog 1 address x:x:x:x:x:x:x:x\n" +
				"2. A:A7750>config# log log-id 1 time-format local\n" +
				"3. A:A7750>config# log log-id 1 from main\n" +
				"4. A:A7750>config# log log-id 1 to syslog 1\n" +
				"※ ACL 설정은 5.4 SNMP 접근 통제 사용 참고");			// 대응 방안
		dte.setTIP("SNMP TRAP 으로 네트워크 장비의 시스템과 트래픽 정보 등을 지정된 Logging Server 에 원격 저장 및 관리가 필요하다.\n내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SNMP 로깅 서비스의 설정이 필요함.");			// 팁

		setResultIPv6NA(dte);

	}

	/*
     *  CACT0910: SYSLOG 원격 로깅 여부
     *  Syslog 가 원격 Logging 으로 설정되어 있으면 양호
     */
	public void diag9_10() {

		// IPv6 syslog item, the last in the checklist. It counts its score of 3 and goes to
		// setResultIPv6NA.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);			// 취약 점수
		se.addTOTAL_COUNT(dte.getVUL_SCORE());			// 취약 점수를 전체 카운트에 추가
		dte.setCODE("CACT0910");			// 진단항목 고유 코드
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");			// 항목 그룹명
		dte.setITEM_NAME("9.10 SYSLOG 원격 로깅 여부");			// 항목 이름
		dte.setITEM_GRADE("H");			// 항목 등급
		dte.setSTANDARD("Syslog 가 원격 Logging 으로 설정되어 있으면 양호");			// 판단 기준
		dte.setCOUNTERMEASURE("configure log syslog <syslog-id> address x:x:x:x:x:x:x:x\n\n※ syslog 서비스의 기본 상태는 Disabled\n");			// 대응 방안
		dte.setTIP("SYSLOG 로 네트워크 장비의 이벤트를 지정된 Logging Server 에 원격 저장 및 관리가 필요하다.\n내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SYSLOG 원격 로깅 서비스의 설정이 필요함.");			// 팁

		setResultIPv6NA(dte);

	}

}
