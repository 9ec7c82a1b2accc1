/*
 * Runs a fixed set of security checks against a network device's configuration and records each
 * verdict on a DiagnosisTagEntity. The inherited finder supplies the configuration lines in two
 * forms: single lines found by keyword, or header and sub-option pairs for each block. Most diag
 * methods fill an item's descriptive fields, scan those lines, and pass a pass or fail flag
 * together with a status text of the evidence lines to setResult; a few go to setResultR or
 * setResultNA instead. Most items add their VUL_SCORE to the shared summary entity se before
 * judging. doSYSTEMINFO stores the raw version in sVer, diag3_1 parses it into ver, and later
 * items read ver for version defaults, so these must run in that order.
 */
package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Extends Service, which provides finder, se and the setResult family used by every check. The two
 * fields below carry the device version from doSYSTEMINFO into diag3_1, and from there into the
 * version-dependent items.
 */
public class ScrtCiscoService extends Service {
	/**
	 * Raw version text as last read by getSYSTEM_VERSION, for example 15.2(4)M. It stays empty
	 * until that method runs and becomes "-" when no version line was found.
	 */
	String sVer = "";
	/**
	 * Numeric version parsed by diag3_1 from sVer, such as 12.2 from 12.2(55)SE. It stays 0 until
	 * diag3_1 parses a value. At 0, none of the exact-version fallbacks in the section 4 and 5
	 * items apply, and the threshold tests in diag4_11 and diag4_14 take their no-default paths.
	 */
	double ver = 0;
	
	
	/**
	 * Hands the summary entity and input data to Service; no state of its own is set here, so sVer
	 * starts empty and ver starts at zero.
	 */
	public ScrtCiscoService(NetworkSysteminfoEntity se, DO data) {
		super(se, data);
	}
	
	@Override
	public void doSYSTEMINFO() {
		// The base implementation runs first, and the device values below are then written onto
		// se. getSYSTEM_VERSION also fills sVer as a side effect, and diag3_1 needs that value
		// later.
		super.doSYSTEMINFO();
		se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
		se.setSYSTEM_VERSION(getSYSTEM_VERSION());
		// The OS and software name are fixed strings here rather than values read from the
		// configuration.
		se.setSYSTEM_OS("Cisco");
		se.setSW_NM("Cisco");
		se.setSYSTEM_IP4(getSYSTEM_IP4());
	}
	
	/**
	 * Returns the last word of the first result line that starts with hostname, so hostname
	 * CORE-R1 gives CORE-R1. Lines that only mention the word later in the line are skipped.
	 */
	public String getSYSTEM_HOSTNAME() {
		String result = "";
		ArrayList<String> list = finder.searchKeyword("hostname");
		Iterator<String> itr = list.iterator(); 
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.startsWith("hostname")) {
				String[] words = line.split(" ");
				result = words[words.length-1];
				break;
			}
		}
		
		// When no line matched, result is still the initial empty literal, so the method reports
		// "-" instead of an empty hostname.
		if(result == "") result = "-";
		return result;
	}
	
	/**
	 * Takes the last word of the first result line that contains version or one of the two other
	 * markers tested, so version 15.2 gives 15.2. The value goes into the field sVer rather than a
	 * local, so diag3_1 can parse it later; the same text is also returned for the summary.
	 */
	public String getSYSTEM_VERSION() {
		
		ArrayList<String> list = finder.searchKeyword("version");
		Iterator<String> itr = list.iterator(); 
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("version") || line.contains("ASA Version") || line.contains("FWSM")) {
				String[] words = line.split(" ");
				sVer = words[words.length-1];
				break;
			}
		}
		
		// With no matching line, sVer keeps its empty initial value and is replaced by "-", which
		// diag3_1 treats as an unknown version.
		if(sVer == "") sVer = "-";
		return sVer;
	}
	
	public String getSYSTEM_IP4() {
		String result = "";
		ArrayList<String> ipList = finder.searchKeyword("address");
		Iterator<String> itr = ipList.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.startsWith("interface")) {
				String[] words = line.split(" ");
				for(int i=0;i<words.length;i++) {
					// Stopping at the word no means a negated form such as no ip address adds
					// nothing from the rest of that line.
					if(words[i].equalsIgnoreCase("no")) break;
					// The bound check keeps an address word at the end of a line, with nothing
					// after it, from reading past the array.
					if(words[i].equalsIgnoreCase("address") && i+1 < words.length) {
						result += words[i+1] + ",";
					}
				}
			}
		}
		if(result == "") result = "-";
		else result = result.substring(0, result.length()-1);
		return result;
	}
	
	//1.1
	public void diag1_1() {
		// Item 1.01 checks that every line block carries a login setting. Each check in this class
		// starts the same way: a fresh entity gets its score, code, group, name, grade, standard,
		// countermeasure and tip. CODE joins CCSC with two-digit group and item numbers, such as
		// CCSC0101 for item 1.01.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		// Scored items add their VUL_SCORE to the summary total before judging and without
		// condition, so a pass and a fail both raise the total by 3 here.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0101");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.01 패스워드 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비 접속 패스워드를 변경, 설정하여 사용하는 경우 양호");
		dte.setCOUNTERMEASURE("1. Enable 패스워드\n"
				+ "Router# config terminal (단축 명령은 config t)\n"
				+ "Enter configuration commands, one per line. End with CNTL/Z.\n"
				+ "Router(config)# enable password <패스워드>\n"
				+ "Router(config)# ^Z (Ctrl + z)\n"
				+ "Router#\n"
				+ "2. Virtual Terminal Password 설정\n"
				+ "Router# config terminal\n"
				+ "Router(config)# line vty ?\n"
				+ "<0-4> First Line number\n"
				+ "Router(config)# line vty 0 4\n"
				+ "Router(config-line)# login\n"
				+ "Router(config-line)# password <패스워드>\n"
				+ "3. 콘솔 패스워드 설정\n"
				+ "Router# config terminal\n"
				+ "Router(config)# line console ?\n"
				+ "<0-0> First Line number\n"
				+ "Router(config)# line console 0\n"
				+ "Router(config-line)# login\n"
				+ "Router(config-line)# password <패스워드>\n"
				+ "4. 보조포트(AUX) 패스워드 설정\n"
				+ "Router# config terminal\n"
				+ "Router(config)# line aux ?\n"
				+ "<0-0> First Line number\n"
				+ "Router(config)# line aux 0\n"
				+ "Router(config-line)# login\n"
				+ "Router(config-line)# password <패스워드>");
		dte.setTIP("네트워크 장비의 초기 설정 패스워드를 변경하지 않고 사용하는 경우 비인가자의 불법적인 접근이 가능하며,\n기본 패스워드는 인터넷상에서 검색을 통해 노출되어 있어 비인가자의 관리자 권한획득이 가능함.\n네트워크 장비의 초기 설정 패스워드는 반드시 변경 설정하여야 함.");
		
		// Starts as a pass. Any failing block turns it false and nothing turns it back, so an
		// empty block list also passes, with an empty status.
		boolean result = true;
		String status = "";
		
		// Each entry is read as a pair: index 0 holds the block header line, such as a line vty
		// header, and index 1 holds the matching login sub-option, or null when the block has
		// none.
		ArrayList<String[]> list = finder.findSubOption("line","login");
		Iterator<String[]> itr = list.iterator();
		while(itr.hasNext()) {
			String[] line = itr.next();
			if(line[1] == null) {
				result = false;
				status += line[0] + "\n" + " login 설정 없음\n";
			}
			else if(line[1].contains("login local") || (line[1].startsWith("password") && line[1].contains("login"))) {
				status += line[0] + "\n " + line[1] + "\n";
			}
			else {
				result = false;
				status += line[0] + "\n" + " login 설정 없음\n";
			}
		}
		
		// The status lists every block with either its login line or a missing note, which gives
		// the evidence behind the verdict.
		setResult(dte, result, status);
	}
	//1.2
	public void diag1_2() {
		// Item 1.02 is not decided from the configuration. No score is added to the total, and the
		// entity goes to setResultR once its descriptive fields are set.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CCSC0102");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.02  패스워드 복잡성 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("패스워드 정책이 수립되어 있으며, 보안 정책을 반영하여 설정되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("패스워드 설정 시 아래와 같은 패스워드 정책을 적용해야 함\n"
				+ "1. 암호는 최소 8 자 이상이어야 함 (Passport 9 자 이상)\n"
				+ "2. 사용자 계정 이름이나 이름의 문자를 3 개 이상 연속하여 포함하지 않아야 함\n"
				+ "3. 암호에는 다음 네 가지 중 세 가지 범주의 문자가 포함되어야 함\n"
				+ " 가. 대문자(26 개))\n"
				+ " 나. 소문자(26 개)\n"
				+ " 다. 숫자(10 개)\n"
				+ " 라. 특수문자(32개)");
		dte.setTIP("단순하거나 추측하기 쉬운 패스워드를 사용할 경우 악의적인 사용자가 쉽게 장비에 접속할 수 있으므로 암호 복잡성을 적용하여야 함.\n패스워드 복잡성을 적용하지 않은 경우 공격자는 *무작위 대입 공격(Brute Force Attack)을 통하여 패스워드를 쉽게 획득할 수 있음.");
		setResultR(dte);
	}

	//1.3
	public void diag1_3() {
		// Item 1.03 passes when at least one username line or enable secret line ends in a hash of
		// one of the accepted types.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0103");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.03 암호화된 패스워드 사용");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("패스워드 암호화 설정이 적용된 경우 양호");
		dte.setCOUNTERMEASURE("Enable secret 패스워드는 암호화 되어 표시됨\n"
				+ "Enable secret 패스워드는 Enable password 보다 강력하고 우선적으로 사용함\n"
				+ "※ Enable 패스워드와 Enable secret 패스워드는 서로 다르게 입력\n"
				+ "Router# config terminal\n"
				+ "Enter configuration commands, one per line. End with CNTL/Z.\n"
				+ "Router(config)# enable secret <패스워드>\n"
				+ "Router(config)# service password-encryption\n"
				+ "Router(config)# ^Z\n"
				+ "Router# show running\n"
				+ "enable secret 5 $1$mERr$9WCswBwUv6WeC6M8kNSs8\n"
				+ "enable password 7 0822455D0A1648121C0A0E082F");
		dte.setTIP("네트워크 장비의 패스워드는 디폴트로 평문 텍스트 형태로 저장되기 때문에 설정파일 유출 시 패스워드도 함께 노출됨.\n평문으로 저장 되어 있을시 해독될 가능성이 쉬워 정보에 대한 유출 위험이 있으므로 모든 패스워드를 암호화하여 저장하도록 설정을 변경해야 함.");
		
		// Index 0 tracks username lines and index 1 tracks enable secret lines; either one being
		// true is enough for the final pass.
		boolean result[] = {false, false};
		String status = "";
		// A username line goes into the status as soon as it mentions password or secret, whether
		// or not its hash type counts, so failing entries stay visible in the evidence.
		ArrayList<String> list = finder.searchKeyword("username");
		Iterator<String> itr = list.iterator(); 
		
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.startsWith("username")) {
				if(line.contains("password") || line.contains("secret")) {
					String[] words = line.split(" ");
					// Only a last word that is a type 5, 8 or 9 hash ("$1$", "$8$" or "$9$") counts
					// as encrypted; other prefixes or type digits leave the flag false.
					if(words[words.length-1].matches("\\$[189]\\$.*")) result[0] = true;
					status += line + "\n";
				}
			}
		}
		// The list and iterator are reused for the second search. For the line enable secret 5
		// $1$ab$cd, the last word starts with $1$, so index 1 becomes true. An enable password
		// line never starts with enable secret and is ignored here.
		list = finder.searchKeyword("secret");
		itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.startsWith("enable secret")) {
				String[] words = line.split(" ");
				if(words[words.length-1].matches("\\$[189]\\$.*")) result[1] = true;
				status += line + "\n";
			}
		}
		
		// Because the flags are joined with OR, one properly hashed credential passes the item
		// even when other username lines are stored in another form.
		setResult(dte, result[0] || result[1], status);
	}

	//1.4
	public void diag1_4() {
		// Item 1.04 needs a privilege level on every username line, and a level 15 privilege line
		// for each of five commands.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0104");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.04 사용자,명령어별 권한 수준 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("사용자·명령어별 레벨 설정이 되어있는 경우 양호");
		dte.setCOUNTERMEASURE("1. 사용자별 권한 수준 지정\n"
				+ "Router# config terminal\n"
				+ "Router(config)# username [ID] privilege [1-15] password [PASS]\n"
				+ "2. 명령어별 권한 수준 지정\n"
				+ "Router(config)# privilege exec level [1-15] [서비스명]\n"
				+ "※ 아래의 중요한 명령어에는 반드시 레벨 15를 적용해야 함\n"
				+ "connect, telnet, rlogin, show ip access-list, show logging\n"
				+ "Router# config terminal\n"
				+ "Router(config)# privilege exec level 15 connect\n"
				+ "Router(config)# privilege exec level 15 telnet\n"
				+ "Router(config)# privilege exec level 15 rlogin\n"
				+ "Router(config)# privilege exec level 15 show ip access-list\n"
				+ "Router(config)# privilege exec level 15 show logging");
		dte.setTIP("사용자·명령어별 권한 수준이 설정되어 있지 않은 경우 허가되지 않은 사용자가 중 요한 프로그램을 실행하거나\n모니터링 권한 설정을 변경하는 등의 위험이 발생할 수 있음.\n사용자의 업무 및 권한에 따라 수행할 수 있는 권한과 기능을 제한해야 함.");

		// Index 0 covers usernames and starts true, so a device with no username lines does not
		// fail on it. Indexes 1 to 5 cover connect, telnet, rlogin, show ip access-list and show
		// logging; they start false and stay false until a matching privilege line is seen.
		boolean[] result = {true, false, false, false, false, false};
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("username");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.startsWith("username")) {
				// One username line without the word privilege is enough to fail index 0; every
				// username line still goes into the status.
				if(!line.contains("privilege")) {
					result[0] = false;
				}
				status += line + "\n";
			}
		}
		
		// The blank line separates the username evidence from the command evidence in the status.
		status += "\n";
		// Each command block searches by its keyword and keeps only lines that start with
		// privilege exec level. A matching line is listed even without 15, but the flag turns true
		// only for one that contains it, such as privilege exec level 15 connect.
		list = finder.searchKeyword("connect");
		itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.startsWith("privilege exec level")) {
				if(line.contains("15")) {
					result[1] = true;
				}
				status += line + "\n";
			}
		}
		// After each command, a missing-setting note is appended when no level 15 line was found,
		// so the status names each absent command.
		if(!result[1]) status += "connect 설정 없음\n";
		list = finder.searchKeyword("telnet");
		itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.startsWith("privilege exec level")) {
				if(line.contains("15")) {
					result[2] = true;
				}
				status += line + "\n";
			}
		}
		if(!result[2]) status += "telnet 설정 없음\n";
		list = finder.searchKeyword("rlogin");
		itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.startsWith("privilege exec level")) {
				if(line.contains("15")) {
					result[3] = true;
				}
				status += line + "\n";
			}
		}
		if(!result[3]) status += "rlogin 설정 없음\n";
		// The access-list and logging searches stand for the show ip access-list and show logging
		// commands; any privilege exec level line found by these keywords counts for them.
		list = finder.searchKeyword("access-list");
		itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.startsWith("privilege exec level")) {
				if(line.contains("15")) {
					result[4] = true;
				}
				status += line + "\n";
			}
		}
		if(!result[4]) status += "show ip access-list 설정 없음\n";
		
		list = finder.searchKeyword("logging");
		itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.startsWith("privilege exec level")) {
				if(line.contains("15")) {
					result[5] = true;
				}
				status += line + "\n";
			}
		}
		if(!result[5]) status += "show logging 설정 없음\n";
		
		// All six flags must hold. For example, level 15 lines for connect, telnet, rlogin and
		// access-list with none for logging give a fail, and the status ends with the show logging
		// note.
		setResult(dte, result[0]&&result[1]&&result[2]&&result[3]&&result[4]&&result[5], status);
	}
	


    /**
     * Item 2.01 judges only the line vty blocks, each of which must contain an access-class
     * sub-option; console and aux blocks are skipped whatever they hold.
     */
    public void diag2_1() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0201");
        dte.setITEM_GROUP_NAME("2. \uc811\uadfc\uad00\ub9ac");
        dte.setITEM_NAME("2.01 VTY \uc811\uadfc(ACL) \uc124\uc815");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("VTY \uc811\uadfc \uc2dc \uc811\uadfc \ud1b5\uc81c(ACL) \uc124\uc815\uc774 \ub418\uc5b4\uc788\ub294 \uacbd\uc6b0 \uc591\ud638");
        dte.setCOUNTERMEASURE(
                "1. VTY \uc811\uadfc \ud5c8\uc6a9 IP \uc124\uc815\n" +
                        "Router# config terminal\n" +
                        "Router(config)# access-list [1-99] {permit|deny} [Source Network] [WildcardMask]\n"
                        +
                        "Router(config)# access-list [1-99] permit any -> \uae30\ubcf8 deny \ubc29\uc9c0\n" +
                        "Router(config)# line vty 0 4\n" +
                        "Router(config)# access-class [1-99] in\n" +
                        "ex) 192.168.2.1 \uc5d0\uc11c\ub9cc vty \uc811\uadfc \uac00\ub2a5\n" +
                        "Router(config)# access-list 1 permit 192.168.2.1\n" +
                        "2. SSH \uc0ac\uc6a9\ud560 \uacbd\uc6b0\n" +
                        "Global configuration mode\ub85c \uc811\uc18d\n" +
                        "(config)# access-list <access_list_num> permit <source_ip mask>\n" +
                        "(config)#ssh access-group <num>\n" +
                        "(config)#write memory\n" +
                        "\ub610\ub294,\n" +
                        "Global configuration mode\ub85c \uc811\uc18d\n" +
                        "(config)# ip ssh client <IP_address>\n" +
                        "\ub610\ub294,\n" +
                        "Global configuration mode\ub85c \uc811\uc18d\n" +
                        "(config)# ip ssh client <IP_address><mac_address>");
        dte.setTIP(
                "VTY(Virtual Teletype) \uc0ac\uc6a9 \uc2dc Telnet\uc774\ub098 SSH\ub85c \uc6d0\uaca9 \uc811\uc18d\uc774 \uac00\ub2a5\ud568.\n" +
                        "\uc6d0\uaca9 \uc811\uc18d \uc2dc \ud3c9\ubb38\uc73c\ub85c \uc815\ubcf4\uac00 \uc804\uc1a1\ub418\ub294 Telnet\uc740 \ud328\uc2a4\uc6cc\ub4dc \ucd94\uce21 \uacf5\uaca9(Password Guessing) \ubc0f\n"
                        +
                        "\uc2a4\ub2c8\ud551 \uacf5\uaca9\uc5d0 \ucde8\uc57d\ud558\ubbc0\ub85c \ubcf4\uc548\uc0c1 SSH \uc0ac\uc6a9\uc744 \uad8c\uace0\ud568.\uc778\uac00\ub41c \uc0ac\uc6a9\uc790\ub9cc\uc758 \uc548\uc804\ud55c \uc811\uadfc \uad00\ub9ac\ub97c \uc704\ud574 \uc811\uc18d\ud560 \uc218 \uc788\ub294 IP\ub97c \uc81c\ud55c\ud558\uc5ec \ube44\uc778\uac00\uc790\uc758 \uc811\uadfc\uc744 \ucc28\ub2e8\ud558\uc5ec\uc57c \ud568.");
        // Starts as a pass, so a configuration with no vty blocks passes with an empty status.
        boolean result = true;
        String status = "";
        ArrayList<String[]> list = finder.findSubOption(
                "line", "access-class");
        Iterator<String[]> itr = list.iterator();
        while (itr.hasNext()) {
            String[] line = itr.next();
            // The header must contain line vty, so a block such as line vty 0 4 is checked and
            // line con 0 is not.
            if (line[0].contains("line vty")) {
                // A vty block without access-class fails the item. A block with access-class
                // passes whatever the list number or direction, and its header and sub-option are
                // copied into the status.
                if (line[1] == null) {
                    result = false;
                    status = status + line[0] + "\n access-class \uc124\uc815 \uc5c6\uc74c\n";

                } else
                {
                    status = status +
                            line[0] + "\n " + line[1] + "\n";
                }
            }
        }
        setResult(dte, result, status);

    }

    /**
     * Passes only when every line block has an exec-timeout whose minutes field is at most 5 and
     * that does not disable the timeout with zero minutes and zero seconds.
     */
    public void diag2_2() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0202");
        dte.setITEM_GROUP_NAME("2. \uc811\uadfc\uad00\ub9ac");
        dte.setITEM_NAME("2.02 Session Timeout \uc124\uc815");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("Session Timeout \uc2dc\uac04\uc744 5\ubd84 \uc774\ud558\ub85c \uc124\uc815\ud55c \uacbd\uc6b0 \uc591\ud638");
        dte.setCOUNTERMEASURE(
                "1. Console\n" +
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
        dte.setTIP(
                "\uad00\ub9ac\uc790\uac00 \ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\uc5d0 \ub85c\uadf8\uc778 \ud6c4 \uc138\uc158\uc744 \uc885\ub8cc\ud558\uc9c0 \uc54a\uace0 \uc790\ub9ac\ub97c \ube44\uc6b0\ub294 \ub3d9\uc548\n" +
                        "\uc545\uc758\uc801\uc778 \uc0ac\uc6a9\uc790\uac00 \uc811\uc18d\ub41c \ud130\ubbf8\ub110\uc744 \uc774\uc6a9\ud558\uc5ec \ubd88\ubc95\uc801\uc778 \ud589\uc704\ub97c \uc2dc\ub3c4\ud560 \uc218 \uc788\uc74c.\uc6d0\uaca9 \uc811\uc18d \uc2dc \uc77c\uc815 \uc2dc\uac04 \ub3d9\uc548 \ud0a4 \uc785\ub825\uc774 \uc5c6\ub294 \uacbd\uc6b0 \uc5f0\uacb0\ub41c \uc811\uc18d\uc744 \uc790\ub3d9 \uc885\ub8cc\uc2dc\ud0a4\ub294 \uc124\uc815\uc774 \ud544\uc694\ud568.");
        // Starts as a pass, so an empty block list passes with an empty status.
        boolean result = true;
        String status = "";
        ArrayList<String[]> list =
                finder.findSubOption("line", "exec-timeout");
        Iterator<String[]> itr = list.iterator();
        while (itr.hasNext()) {
            String[] line = itr.next();

            // A block with no exec-timeout sub-option fails with a missing note; no version
            // default is consulted for this item.
            if (line[1] == null) {
                result = false;
                status = status + line[0] + "\n exec-timeout \uc124\uc815 \uc5c6\uc74c\n";

            } else
            {
                // "exec-timeout <minutes> <seconds>": the second word holds the minutes
                String[] words = line[1].split(" ");
                // Only the minutes field is compared with five, so "exec-timeout 5 30" passes although
                // it exceeds five minutes; "0 0" disables the timeout and fails. A value with fewer
                // than two words throws ArrayIndexOutOfBoundsException, and a non-numeric one throws
                // NumberFormatException; either aborts the whole check.
                if (Integer
                        .parseInt(words[1]) > 5
                        || (Integer.parseInt(words[1]) == 0
                        && (words.length < 3 || Integer.parseInt(words[2]) == 0))) {
                    // For exec-timeout 0 30, the minutes are 0 but the seconds are 30, so the zero
                    // case does not apply and the block passes. Exec-timeout 10 0 fails on the
                    // minutes alone. Exec-timeout 0 with no seconds word fails, because fewer than
                    // three words are treated as zero seconds.
                    result = false;
                }
                // The status lists every block with its exec-timeout line, whether that block
                // passed or failed.
                status = status +
                        line[0] + "\n " + line[1] + "\n";
            }
        }
        setResult(dte, result, status);
    }

    /**
     * Item 2.03 inspects the transport input sub-option of each vty block; the continue below
     * skips all other line blocks.
     */
    public void diag2_3() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0203");
        dte.setITEM_GROUP_NAME("2. \uc811\uadfc\uad00\ub9ac");
        dte.setITEM_NAME("2.03 VTY \uc811\uc18d \uc2dc \uc548\uc804\ud55c \ud504\ub85c\ud1a0\ucf5c \uc0ac\uc6a9");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("VTY \uc811\uc18d \uc2dc SSH\ub97c \uc0ac\uc6a9\ud558\ub294 \uacbd\uc6b0 \uc591\ud638");
        dte.setCOUNTERMEASURE(
                "SSH \uc124\uc815 \ubc29\ubc95\n" +
                        "\uc0ac\uc804 \uc791\uc5c5 : \ub77c\uc6b0\ud130\uba85, \ub3c4\uba54\uc778\uba85 \uc124\uc815\n" +
                        "Router# config terminal\n" +
                        "Router(config)# hostname <\ud638\uc2a4\ud2b8\uba85>\n" +
                        "Router(config)# ip domain-name <\ub3c4\uba54\uc778\uba85>\n" +
                        "Router(config)# username <ID> password <PASS>\n" +
                        "Router(config)# crypto key generate rsa\n" +
                        "!\n" +
                        "How many bits in the modulus [512]: 1024 <- \uc785\ub825\n" +
                        "!\n" +
                        "Router(config)# ip ssh time-out [\ucd08] <- timeout \uc2dc\uac04(\ub2e8\uc704: second)\n"
                        +
                        "Router(config)# ip ssh authentication-retries [\ud69f\uc218] <- \uc7ac\uc2dc\ub3c4 \ud69f\uc218\n"
                        +
                        "Router(config)# line vty 0 4\n" +
                        "Router(config-line)# login local\n" +
                        "Router(config-line)# transport input ssh\n" +
                        "SSH \uc811\uc18d\n" +
                        "1. ssh \uc811\uc18d \ud504\ub85c\uadf8\ub7a8 \uc0ac\uc6a9\n" +
                        "2. # ssh -c rsa -l <ID><\ub77c\uc6b0\ud130IP>");
        dte.setTIP(
                "VTY \uc811\uc18d \uc2dc Telnet \ud504\ub85c\ud1a0\ucf5c\uc744 \ub9ce\uc774 \uc0ac\uc6a9\ud558\uc9c0\ub9cc, Telnet\uc740 \ud328\ud0b7\uc744 \uc554\ud638\ud654\ud558\uc9c0 \uc54a\uc740 \ud14d\uc2a4\ud2b8 \ud615\ud0dc\ub85c \uc804\uc1a1\ud558\ubbc0\ub85c\n" +
                        "\uc2a4\ub2c8\ud551 \uacf5\uaca9\uc5d0 \uc758\ud574 \ud328\uc2a4\uc6cc\ub4dc\uac00 \uc27d\uac8c \ub178\ucd9c\ub418\ub294 \ucde8\uc57d\uc810\uc774 \uc874\uc7ac\ud568.\ub530\ub77c\uc11c \ud328\ud0b7 \uc790\uccb4\ub97c \uc554\ud638\ud654\ud558\uc5ec \uc804\uc1a1\ud558\ub294 SSH \ud504\ub85c\ud1a0\ucf5c \uc0ac\uc6a9\uc744 \uad8c\uc7a5\ud568.");
        // Starts as a pass, so having no vty blocks at all gives a pass with an empty status.
        boolean result = true;
        String status = "";
        ArrayList<String[]> list =
                finder.findSubOption("line", "input");
        Iterator<String[]> itr = list.iterator();
        while (itr.hasNext()) {
            String[] line = itr.next();
            if (!line[0].contains("line vty")) {
                continue;
            }
            // Every vty block must carry its own transport input setting; a missing one fails the
            // check, just as a telnet entry does.
            if (line[1] == null) {
                result = false;
                status = status + line[0] + "\n transport input \uc124\uc815 \uc5c6\uc74c\n";

            } else if (line[1].contains("transport input")) {
                // Any transport input list naming telnet fails, including "telnet ssh", and so does
                // "all", which allows telnet as well. "none" passes.
                if (line[1].contains("telnet") || line[1].contains(" all")) {
                    result = false;
                }
                // Passing and failing blocks both go into the status with their sub-option text.
                // Transport input ssh and transport input telnet ssh therefore appear alike, and
                // only the verdict differs.
                status = status +
                        line[0] + "\n " + line[1] + "\n";

            } else {
                // A sub-option that contains input but not transport input counts the same as a
                // missing one and fails with the same note.
                result = false;
                status = status + line[0] + "\n transport input \uc124\uc815 \uc5c6\uc74c\n";
            }
        }
        setResult(dte, result, status);

    }

    /**
     * Item 2.04 goes to setResultR without reading the configuration and without adding to the
     * total, the same as item 1.02.
     */
    public void diag2_4() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CCSC0204");
        dte.setITEM_GROUP_NAME("2. \uc811\uadfc\uad00\ub9ac");
        dte.setITEM_NAME("2.04 \ubd88\ud544\uc694\ud55c \ubcf4\uc870 \uc785\ucd9c\ub825 \ud3ec\ud2b8 \uc0ac\uc6a9 \uae08\uc9c0");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("\ubd88\ud544\uc694\ud55c \ubcf4\uc870 \uc785\u00b7\ucd9c\ub825 \ud3ec\ud2b8 \uc0ac\uc6a9\uc744 \uc81c\ud55c\ud55c \uacbd\uc6b0 \uc591\ud638");
        dte.setCOUNTERMEASURE(
                "1. AUX \ud3ec\ud2b8 \uc811\uc18d \ucc28\ub2e8\n" +
                        "Router# config terminal\n" +
                        "Router(config)# line aux 0\n" +
                        "Router(config-line)# no password (\uc5b4\ub5a4 \uc0ac\uc6a9\uc790\ub3c4 \uc811\uc18d \uae08\uc9c0)\n" +
                        "Router(config-line)# transport input none (\uc5b4\ub5a4 \uc785\ub825\ub3c4 \ubc1b\uc9c0 \uc54a\uc74c)\n" +
                        "Router(config-line)# no exec (\uc5b4\ub5a4 \uba85\ub839\ub3c4 \uc2e4\ud589 \uc548 \ub428)\n" +
                        "Router(config-line)# exec-timeout 0 1 (1 \ucd08 \uc9c0\ub098\uba74 \uc790\ub3d9 \ud0c0\uc784\uc544\uc6c3)\n" +
                        "2. \ud574\ub2f9 \uc778\ud130\ud398\uc774\uc2a4 \ucc28\ub2e8\n" +
                        "Router# config terminal\n" +
                        "Router(config)# int f0/1 (\ud574\ub2f9 \ud3ec\ud2b8 \uc120\ud0dd)\n" +
                        "Router(config-line)# shutdown");
        dte.setTIP("\ubd88\ud544\uc694\ud55c \ubcf4\uc870 \uc785\u00b7\ucd9c\ub825 \ud3ec\ud2b8\uac00 \ud65c\uc131\ud654\ub418\uc5b4 \uc788\uc73c\uba74 \ube44\uc778\uac00\uc790\uac00 \ubd88\ubc95\uc801\uc778 \uc811\uc18d\uc744 \uc2dc\ub3c4 \ud560 \uc218 \uc788\uc73c\ubbc0\ub85c\n" +
                "\ub77c\uc6b0\ud130\ub098 \uc2a4\uc704\uce58\uc758 \ubd88\ud544\uc694\ud55c \ud3ec\ud2b8\ub97c \ucc28\ub2e8\ud558\uc5ec \uc678\ubd80 \uc811\uc18d\uc73c\ub85c \uc778\ud55c \ub0b4\ubd80 \ub124\ud2b8\uc6cc\ud06c\uc758 \uc7a5\uc560 \ubc1c\uc0dd\uacfc \ub370\uc774\ud130 \uc190\uc2e4\uc744 \uc608\ubc29\ud558\uc5ec\uc57c \ud568.");
        setResultR(dte);
    }

    /**
     * Item 2.05 passes when the banner text contains the word warning in any letter case.
     */
    public void diag2_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0205");
        dte.setITEM_GROUP_NAME("2. \uc811\uadfc\uad00\ub9ac");
        dte.setITEM_NAME("2.05 \ub85c\uadf8\uc628 \uc2dc \uacbd\uace0 \uba54\uc2dc\uc9c0 \uc124\uc815");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("\ub85c\uadf8\uc628 \uc2dc \uc811\uadfc\uc5d0 \ub300\ud55c \uacbd\uace0 \uba54\uc2dc\uc9c0\ub97c \uc124\uc815\ud55c \uacbd\uc6b0 \uc591\ud638");
        dte.setCOUNTERMEASURE(
                "Router# config terminal\n" +
                        "Enter configuration commands, one per line. End with CNTL/Z.\n" +
                        "Router(config)# banner motd #\n" +
                        "Enter TEXT message. End with the character '#'.\n" +
                        "<\ubc30\ub108 \ubb38\uad6c \uc785\ub825> #\n" +
                        "Router(config)# banner login #\n" +
                        "Enter TEXT message. End with the character '#'.\n" +
                        "<\ubc30\ub108 \ubb38\uad6c \uc785\ub825> #\n" +
                        "Router(config)# banner exec #\n" +
                        "Enter TEXT message. End with the character '#'.\n" +
                        "<\ubc30\ub108 \ubb38\uad6c \uc785\ub825> #\n" +
                        "Router(config)#");
        dte.setTIP("\ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\uc5d0 \ub85c\uadf8\uc628\uc744 \uc2dc\ub3c4\ud558\ub294 \uc0ac\uc6a9\uc790\ub4e4\uc5d0\uac8c \uad00\ub9ac\uc790\ub294 \uc2dc\uc2a4\ud15c\uc758 \ubd88\ubc95\uc801\uc778 \uc0ac\uc6a9\uc5d0 \ub300\ud558\uc5ec \uacbd\uace0 \ucc3d\uc744 \ub744\uc6c0\uc73c\ub85c\uc368 \uacbd\uac01\uc2ec\uc744 \uc904 \uc218 \uc788\uc74c.\n" +
                "\ubd88\ud544\uc694\ud55c \uc815\ubcf4\ub97c \uc81c\uacf5\ud558\uc9c0 \uc54a\uc73c\uba74\uc11c \ubaa8\ub4e0 \ud65c\ub3d9\uc774 \ubaa8\ub2c8\ud130\ub9c1 \ub418\uace0 \uc788\uc74c\uc744 \ud45c\uc2dc\ud558\uace0, \ubd88\ubc95 \ub610\ub294, " +
                "\uc545\uc758\uc801\uc778 \ud589\ub3d9\uc5d0 \uacbd\uace0\ub97c \uc8fc\ub294 \uba54\uc2dc\uc9c0 \uc124\uc815\uc774 \ud544\uc694\ud568.");
        boolean result = false;
        String status = "";
        // The status is the banner text returned by getBanner, which replaces the empty start, so
        // the report shows exactly what was searched.
        status = getBanner();
        // Lower-casing first means WARNING and Warning both count. A banner that starts WARNING:
        // authorised use only passes, and a banner without that word fails however long it is.
        if (status.toLowerCase().contains("warning")) {
            result = true;
        }
        setResult(dte, result, status);
    }



	// 3.01: the device is treated as patched when its IOS version is 12.2 or later
	public void diag3_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CCSC0301");
		dte.setITEM_GROUP_NAME("3. \ud328\uce58\uad00\ub9ac");
		dte.setITEM_NAME("3.01 \ucd5c\uc2e0 \ubcf4\uc548 \ud328\uce58 \ubc0f \ubca4\ub354 \uad8c\uace0\uc0ac\ud56d \uc801\uc6a9");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("\ud328\uce58 \uc801\uc6a9 \uc815\ucc45\uc744 \uc218\ub9bd\ud558\uc5ec \uc8fc\uae30\uc801\uc73c\ub85c \ud328\uce58\ub97c \uad00\ub9ac\ud558\uace0 \uc788\uc744 \uacbd\uc6b0 \uc591\ud638");
		dte.setCOUNTERMEASURE("\u2022 \ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\ub294 \uc9c0\uc18d\ud574\uc11c \ucde8\uc57d\uc810\uc774 \ubc1c\uacac\ub418\uace0 \uc788\uc73c\uba70, \uc774\uc5d0 \ub300\ud55c \ud328\uce58\ub3c4 \uacc4\uc18d \uc81c\uacf5\ub418\uace0 \uc788\uc74c\n\u2022 \ud14c\uc2a4\ud2b8\uc640 \uc218\uc815\uc744 \ud1b5\ud558\uc5ec \uac80\uc99d \ubc1b\uc740 \ud328\uce58\ub97c \uc0ac\uc6a9\ud558\uc5ec\uc57c \ud558\uba70, \uc774\uc678 \ubc84\uc804\uc740 \uaf2d \ud544\uc694\ud55c \uae30\ub2a5\uc774 \uc788\ub294 \uacbd\uc6b0\ub9cc \uc0ac\uc6a9\ud568\n\u2022 \ucd5c\uc2e0 \ud328\uce58\ub97c \uc801\uc6a9 \ud558\uc9c0 \uc54a\uc744 \uacbd\uc6b0 IP Option, TCP, IPv6, Header \ud328\ud0b7\uc744 \ubc1c\uc1a1\ud560 \uacbd\uc6b0 \uc11c\ube44\uc2a4 \uac70\ubd80 \ub4f1\uc758 \ud53c\ud574\uac00 \ubc1c\uc0dd\ud560 \uc218 \uc788\uc74c\n1. CISCO \ubc84\uc804\ubcc4 \uc815\ubcf4\nhttp://www.cisco.com/web/about/security/intelligence/ios-ref.html");
		dte.setTIP("\ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\uc758 \ubcf4\uc548 \uc218\uc900\uc744 \ub192\uc774\uace0 \uc131\ub2a5 \ubc0f \uae30\ub2a5 \ud5a5\uc0c1\uc744 \uc704\ud574\uc11c\ub294\n\ubc84\uc804 \uc5c5\uadf8\ub808\uc774\ub4dc \ubc0f \ubcf4\uc548 \ud328\uce58 \uc791\uc5c5\uc744 \uc218\ud589\ud558\uc5ec \ucde8\uc57d\uc810\uc744 \ubcf4\uc644\ud558\ub294 \uc791\uc5c5\uc774 \ud544\uc694\ud568.");
		// Starts false and is set only by the version comparison below.
		boolean result = false;
		String status = "";
		// sVer must have been filled by doSYSTEMINFO first, because its empty initial value is
		// neither "-" nor a number and parsing it throws NumberFormatException. When sVer is "-",
		// no parse happens and ver keeps its current value, which is 0 unless it was set earlier,
		// so an unknown version fails.
		if (sVer.equalsIgnoreCase("-")				
				){
		}else {
			// Only the text before the first parenthesis is parsed, so 12.2(55)SE gives 12.2 and
			// passes, while 12.1(22)EA gives 12.1 and fails. Without a parenthesis the whole
			// string is parsed: 15.2 works, and a value such as 15.2.4 throws
			// NumberFormatException and ends the check.
			if (sVer.contains("(")) {
				// The parsed value is stored in the field ver, which later items compare against
				// exact versions, so this check has to run before them.
				ver = Double.parseDouble(sVer.substring(0, sVer.indexOf('(')));
			}else {
				ver = Double.parseDouble(sVer);
			}
		}

		if(ver >= 12.2) result = true;
		// The status shows the raw version string rather than the parsed number.
		status = "version " + sVer;

		setResult(dte, result, status);
	}
	// 4.01: any snmp-server line means SNMP is in use
	public void diag4_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CCSC0401");
		dte.setITEM_GROUP_NAME("4. \uae30\ub2a5\uad00\ub9ac");
		dte.setITEM_NAME("4.01 SNMP \uc11c\ube44\uc2a4 \ud655\uc778");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP \uc11c\ube44\uc2a4\ub97c \ubd88\ud544\uc694\ud558\uac8c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\ub294 \uacbd\uc6b0 \uc591\ud638");
		dte.setCOUNTERMEASURE("Router# show running-config\nRouter# show snmp\n1. SNMP \uc124\uc815 \ud655\uc778\n2. SNMP \uc11c\ube44\uc2a4 \ub3d9\uc791 \ud655\uc778\n\u203b SNMP \uc11c\ube44\uc2a4 \ube44\ud65c\uc131\ud654 \uc2dc \uc544\ub798 \ubb38\uad6c \ucd9c\ub825\n!\n%SNMP agent not enabled\n!");
		dte.setTIP("SNMP\ub294 *UDP \ud504\ub85c\ud1a0\ucf5c\uc744 \uc0ac\uc6a9\ud558\uae30 \ub54c\ubb38\uc5d0 SNMP \uc11c\ube44\uc2a4\ub97c \ud65c\uc131\ud654\ud558\uba74 \uac01\uc885 \uacf5\uaca9,\n\uc608\ub97c \ub4e4\uc5b4 *DOS \uacf5\uaca9\uc5d0 \ucde8\uc57d\ud574\uc9c8 \ubfd0\ub9cc \uc544\ub2c8\ub77c \ubcf4\uc548\uc7a5\ube44\uc758 \uc131\ub2a5\uc800\ud558, \ud06c\ub798\uc26c, \ub9ac\ub85c\ub4dc\ub4f1\uc758 \uc704\ud5d8\uc774 \uc874\uc7ac\ud568.\n\ubd88\ud544\uc694\ud558\ub2e4\uba74 SNMP \uc11c\ube44\uc2a4\ub97c \uc911\uc9c0\ud558\uace0, \uad00\ub9ac\ub97c \uc704\ud574 NMS \uc194\ub8e8\uc158\uacfc\uc758 \uc5f0\ub3d9\uc774 \ud544\uc694\ud558\ub2e4\uba74 *Community String\uc744 \uc720\ucd94\ud560 \uc218 \uc5c6\uac8c \uc124\uc815\ud568.");

		// Starts as a pass, so a configuration without snmp-server lines passes with an empty
		// status. Each line found turns it false and is listed, so three lines give a fail with
		// all three shown as evidence.
		boolean result = true;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			result = false;
			status += line +"\n";
		}

		setResult(dte, result, status);
	}
	// 4.02: with SNMP v1/v2c, every community string must be long and mix alphanumerics with special characters
	public void diag4_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CCSC0402");
		dte.setITEM_GROUP_NAME("4. \uae30\ub2a5\uad00\ub9ac");
		dte.setITEM_NAME("4.02 SNMP community string \ubcf5\uc7a1\uc131 \uc124\uc815");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP \uc11c\ube44\uc2a4\ub97c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\uac70\ub098, \uc720\ucd94\ud558\uae30 \uc5b4\ub824\uc6b4 Community String\uc744 \uc124\uc815\ud55c \uacbd\uc6b0 \uc591\ud638");
		dte.setCOUNTERMEASURE("Community String \ubb38\uc790\uc5f4 \ubcc0\uacbd\nRouter# config terminal\nRouter(config)# snmp-server Community <\ucee4\ubba4\ub2c8\ud2f0\uba85>");
		dte.setTIP("SNMP\uc758 Public, Private\uacfc \uac19\uc740 \ub514\ud3f4\ud2b8 community String\uc744 \ubcc0\uacbd\ud558\uc9c0 \uc54a\uace0 \uc0ac\uc6a9\ud560 \uacbd\uc6b0,\n\uc545\uc758\uc801\uc778 \uc0ac\uc6a9\uc790\uac00 \uc7a5\ube44 \uc124\uc815\uc744 \uc27d\uac8c \ubcc0\uacbd\ud558\uc5ec \uc911\uc694 \uc2dc\uc2a4\ud15c \uc815\ubcf4\uac00 \ub178\ucd9c\ub420 \uc218 \uc788\uc73c\ubbc0\ub85c\n\ucd94\uce21\ud558\uae30 \uc5b4\ub824\uc6b4 Community String\uc73c\ub85c \ubcc0\uacbd\ud558\ub294 \uc124\uc815\uc774 \ud544\uc694\ud568.");
		
		boolean result = true;
		// Both version flags start false and are set during the first scan. The branches below
		// then choose between a full community check, a not-applicable result, and a decision on
		// whether any SNMP lines exist at all.
		boolean snmpV1V2 = false;
		boolean snmpV3 = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			String[] words = line.split(" ");
			// Community lines mean v1/v2c. Lines that contain "group" also decide the SNMP
			// version; versions are matched per token, ignoring case.
			if(line.contains("community")) snmpV1V2 = true;
			if(line.contains("group")) {
				for(int i =0;i<words.length;i++) {
					if(words[i].trim().equalsIgnoreCase("v3")) {
						snmpV3 = true;
					}
					if(words[i].trim().equalsIgnoreCase("v1") || words[i].trim().equalsIgnoreCase("v2c")){
						snmpV1V2 = true;
					}
				}
			}
		}
		// If any group line names v1 or v2c, the community checks run even when v3 groups are also
		// present. Only a v3-only configuration is marked not applicable.
		if(snmpV1V2) {
			list = finder.searchKeyword("snmp-server");
			itr = list.iterator();
			while(itr.hasNext()) {
				String line = itr.next();
				String[] words = line.split(" ");
				// Index 2 is the word after snmp-server community, which is the community string
				// itself. For snmp-server community Abc#12345x RO it is Abc#12345x: it has
				// letters, digits and #, and ten characters, so it passes. A community line with
				// fewer than three words throws ArrayIndexOutOfBoundsException.
				if(line.contains("community")) {
					// The token has to hold a letter or digit and a listed special character, in
					// either order and anywhere in it. For example, "Abc12345!" and "abc!12345"
					// pass, while "abc12345x" fails because it has no special character.
					if(!words[2].matches(".*(([a-zA-Z0-9].*[!,@,#,$,%,^,&,*,?,_,~])|([!,@,#,$,%,^,&,*,?,_,~].*[a-zA-Z0-9])).*")) {
						result = false;
					}else if(words[2].length()<9) {
						result = false;
					}
					status += line +"\n";
				}
			}
			// Every community line is listed, and one failing string fails the whole item.
			setResult(dte, result, status);
		}else if(!snmpV1V2 && snmpV3){
			// The score added at the start is taken back, so a v3-only device adds 3 - 3 = 0 to
			// the total for this item.
			se.addTOTAL_COUNT(dte.getVUL_SCORE()*-1);
			setResultNA(dte, "snmp v3 \uc0ac\uc6a9\uc911");
		}else if(!snmpV1V2 && !snmpV3){
			// Here list still holds the first snmp-server search, because it is reassigned only
			// inside the v1/v2c branch. Having no snmp-server lines at all passes with a
			// no-setting note. Lines that name no version, such as snmp-server location alone,
			// fail.
			if(list.isEmpty()) setResult(dte, true, "\uad00\ub828 \uc124\uc815 \uc5c6\uc74c");
			else setResult(dte, false, "snmp \ubc84\uc804 \ubbf8\ud655\uc778");
		}
		
	}
	// 4.03: every SNMP host must also appear in an access-list
	public void diag4_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CCSC0403");
		dte.setITEM_GROUP_NAME("4. \uae30\ub2a5\uad00\ub9ac");
		dte.setITEM_NAME("4.03 SNMP ACL \uc124\uc815");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP \uc11c\ube44\uc2a4\ub97c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\uac70\ub098, SNMP \uc811\uadfc\uc5d0 \ub300\ud55c ACL\uc744 \uc801\uc6a9 \ud55c \uacbd\uc6b0 \uc591\ud638");
		dte.setCOUNTERMEASURE("1. access-list\ub97c \uc774\uc6a9\ud558\uc5ec \ud2b9\uc815 \ud638\uc2a4\ud2b8\ub9cc \uc5f4\uc5b4 \uc8fc\uae30(port:161,162)\n2. Router# config terminal\n3. Router(config)# access-list 100 permit ip host 100.100.100.100 any\n4. Router(config)# access-list 100 deny udp any any eq snmp\n5. Router(config)# access-list 100 deny udp any any eq snmptrap\n6. Router(config)# access-list 100 permit ip any any\n7. Router(config)# interface serial 0 (\ud574\ub2f9 \uc778\ud130\ud398\uc774\uc2a4\uc5d0 \uc124\uc815)\n8. Router(config-if)# ip access-group 100 in\n9. \uc2dc\uc2a4\ucf54 \uc2a4\uc704\uce58 \uc7a5\ube44\uc778 \uacbd\uc6b0 vlan \uc5d0 \uc124\uc815\nRouter(config)# interface vlan1\nRouter(config-if)# ip access-group 100 in");
		dte.setTIP("SNMP ACL\uc744 \uc124\uc815\ud560 \uacbd\uc6b0 \uc811\uc18d \ub300\uc0c1 \ud638\uc2a4\ud2b8\ub97c \uc9c0\uc815\ud558\uc5ec \uc811\uadfc\uc774 \uac00\ub2a5\ud55c IP\ub97c \uc81c\ud55c\ud560 \uc218 \uc788\uc74c.\n\uc774 \uae30\ub2a5\uc744 \uc0ac\uc6a9\ud558\uc5ec \uc815\ubcf4\uc758 \ub178\ucd9c\uc744 \uae30\ubcf8\uc801\uc73c\ub85c \uc81c\ud55c\ud558\ub294 \uac83\uc774 \ud544\uc694\ud568.\n\uc784\uc758\uc758 \ud638\uc2a4\ud2b8\uc5d0\uc11c SNMP \uc811\uadfc\uc744 \ucc28\ub2e8\ud558\uc5ec \ud638\uc2a4\ud2b8\ub85c\ubd80\ud130\uc758 Community String \ucd94\uce21\uacf5\uaca9\uc744 \ucc28\ub2e8\ud560 \uc218 \uc788\uc74c.");
		
		// Starts false and is set only by the count comparison at the end.
		boolean result = false;
		String status = "";
		String hostIP = "";
		int hostCnt = 0;
		int alCnt = 0;
		
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.startsWith("snmp-server host")) {
				String[] words = line.split(" ");
				hostIP = words[2];
				status += "\n"+line+"\n";
				hostCnt ++;
				
				// The access-list lines are searched again for each host. A host named as a whole
				// word in at least one line adds one to alCnt.
				boolean found = false;
				ArrayList<String> list2 = finder.searchKeyword("access-list");
				Iterator<String> itr2 = list2.iterator();
				while(itr2.hasNext()) {
					String line2 = itr2.next();
					if(line2.contains(" "+hostIP+" ")) {
						status += line2+"\n";
						found = true;
					}
				}
				if(found) alCnt++;
			}			
		}		
		
		// The item passes only when the number of hosts found in access-list lines equals the
		// number of hosts. For example, two hosts each found in one access-list line gives 2 == 2, a pass.
		// With no hosts, both counts are 0 and the item also passes.
		if(hostCnt == alCnt)result = true;
		
		setResult(dte, result, status);
	}
	// 4.04: with SNMP v1/v2c, every community must be read-only
	public void diag4_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CCSC0404");
		dte.setITEM_GROUP_NAME("4. \uae30\ub2a5\uad00\ub9ac");
		dte.setITEM_NAME("4.04 SNMP \ucee4\ubba4\ub2c8\ud2f0 \uad8c\ud55c \uc124\uc815");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP Community String \uad8c\ud55c\uc774 RO\uc778 \uacbd\uc6b0 \uc591\ud638");
		dte.setCOUNTERMEASURE("SNMP Community String \uad8c\ud55c \uc124\uc815 \ubc29\ubc95(RW \uad8c\ud55c \uc0ad\uc81c \uad8c\uace0)\nRouter# config terminal\nRouter(config)# snmp-server community <\uc2a4\ud2b8\ub9c1\uba85> RO\nRouter(config)# snmp-server community <\uc2a4\ud2b8\ub9c1\uba85> RW");
		dte.setTIP("SNMP\uc5d0\uc11c\ub294 RO(Read Only)\uc640 RW(Read Write) \ubaa8\ub4dc\ub97c \uc81c\uacf5\ud568.\n\ub300\ubd80\ubd84 RO \ubaa8\ub4dc\ub97c \uc0ac\uc6a9\ud558\uc9c0\ub9cc \uc77c\ubd80 \uad00\ub9ac\uc790\ub4e4\uc740 SNMP\ub97c \uc774\uc6a9\ud55c \uc26c\uc6b4 \uad00\ub9ac\ub97c \uc704\ud574 RW Community \ubb38\uc790\uc5f4\uc744 \uc0ac\uc6a9\ud558\uae30\ub3c4 \ud558\ub294\ub370,\n\uc774\ub54c \ubcf4\uc548 \uc124\uc815\uc744 \ud655\uc2e4\ud558\uac8c \ud558\uc9c0 \uc54a\uc744 \uacbd\uc6b0 SNMP\ub97c \uc774\uc6a9\ud558\uc5ec \uc124\uc815\uc744 \uc218\uc815\ud560 \uc218 \uc788\ub294 \ub4f1 \ubcf4\uc548 \ubb38\uc81c\ub97c \uc720\ubc1c\ud560 \uc218 \uc788\uc74c.\nSNMP\ub97c \uc774\uc6a9\ud558\uba74 \uc804\uccb4 \ub124\ud2b8\uc6cc\ud06c\uc758 \uad6c\uc131, MAC \uc8fc\uc18c, IP \uc8fc\uc18c, SW \uc815\ubcf4, HW \uc815\ubcf4 \ub4f1\uc744 \uc54c \uc218 \uc788\uc74c.");
		
		boolean result = true;
		boolean snmpV1V2 = false;
		boolean snmpV3 = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			String[] words = line.split(" ");
			if(line.contains("community")) snmpV1V2 = true;
			if(line.contains("group")) {
				for(int i =0;i<words.length;i++) {
					if(words[i].trim().equalsIgnoreCase("v3")) {
						snmpV3 = true;
					}
					if(words[i].trim().equalsIgnoreCase("v1") || words[i].trim().equalsIgnoreCase("v2c")){
						snmpV1V2 = true;
					}
				}
			}
		}
		// The version detection above repeats the first scan of diag4_2 line for line, so both
		// items classify a device the same way.
		if(snmpV1V2) {
			list = finder.searchKeyword("snmp-server");
			itr = list.iterator();
			while(itr.hasNext()) {
				String line = itr.next();
				String[] words = line.split(" ");
				if(line.contains("community")) {
					// A token after the community string must be "ro", ignoring case, so an
					// access-list number may follow it. A line without one, such as "RW", fails the item.
					boolean ro = false;
					// Starting at index 3 skips the community string itself, so a community named
					// ro in snmp-server community ro RW still fails.
					for(int i = 3; i < words.length; i++) {
						if(words[i].equalsIgnoreCase("ro")) ro = true;
					}
					if(!ro) {
						result = false;
					}
					status += line +"\n";
				}
			}
			setResult(dte, result, status);
		}else if(!snmpV1V2 && snmpV3){
			// As in diag4_2, the score is subtracted again for a v3-only device, which leaves a
			// net 0.
			se.addTOTAL_COUNT(dte.getVUL_SCORE()*-1);
			setResultNA(dte, "snmp v3 \uc0ac\uc6a9\uc911");
		}else if(!snmpV1V2 && !snmpV3){
			// Unlike diag4_2, there is no check for an empty search result, so a device with no
			// snmp-server lines at all also fails with the version-unknown note.
			setResult(dte, false, "snmp \ubc84\uc804 \ubbf8\ud655\uc778");
		}
	}


    /**
     * Item 4.05 passes unless a tftp-server line turns the service on without an access-list
     * number.
     */
    public void diag4_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0405");
        dte.setITEM_GROUP_NAME("4. 기능관리");
        dte.setITEM_NAME("4.05 TFTP 서비스 차단");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("TFTP 서비스를 사용하지 않거나, ACL을 적용하여 사용하는 경우 양호");
        dte.setCOUNTERMEASURE("외부망에서 사용할 필요가 없는 TFTP 서비스 포트 차단\n" +
                "Router# config terminal\n" +
                "Router(config)# no service tftp");
        dte.setTIP("TFTP 서비스는 인증 절차를 요구하지 않으면서 평문으로 통신하므로 보안상 취약함.\n" +
                "이 서비스를 사용하지 않는다면 비활성화해야 하지만 사용이 필요하다면 접근 제한 (ACL) 설정을 통해 비인가자의 접근을 차단하여야 함.");

        boolean result = false;
        boolean enabled = false;
        String status = "";
        ArrayList<String> list = finder.searchKeyword("tftp-server");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if (line.contains("no tftp-server")) {
                result = true;
                status += line + "\n";
            } else if (line.startsWith("tftp-server") && !line.trim().matches(".*\\s\\d+")) {
                enabled = true;
                status += line + "\n";
            }
        }
        // A "tftp-server" line without "no" and without a trailing access-list number fails.
        // Otherwise no "no tftp-server" line counts as a pass, since the service is off by default
        // on all versions.
        if (enabled) {
            // An enabling line wins over any no tftp-server line found in the same scan.
            setResult(dte, false, status);
        } else if (!result) {
            setResult(dte, true, "관련 설정 없음\nDefault disabled : 모든 버전");
        } else {
            setResult(dte, result, status);
        }
    }

    public void diag4_6() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0406");
        dte.setITEM_GROUP_NAME("4. 기능관리");
        dte.setITEM_NAME("4.06 Spoofing 방지 필터링 적용");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("악의적인 공격에 대비하여 Source IP에 ACL을 적용한 경우 양호");
        dte.setCOUNTERMEASURE("1. Global configuration mode 로 접속\n" +
                "2. access-list number deny ip 127.0.0.0 0.255.255.255 any\n"+
                "3. access-list number deny ip 224.0.0.0 31.255.255.255 any\n" +
                "4. access-list number deny ip host 0.0.0.0 any\n" +
                "5. access-list number permit ip any any");
        dte.setTIP("Source IP 주소가 broadcast, multicast, loopback인 것은 전혀 사용될 필요가 없으나\n" +
                "종종 악의적인 목적(DoS 공격 시)으로 사용될 수도 있으므로, ACL를 설정하여 변조된 불법 패킷을 차단하도록 설정함.");

        boolean[] result = new boolean[4];
        String status = "";
        ArrayList<String> list = finder.searchKeyword("access-list");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // Only lines that begin with access-list are considered. One line can satisfy several
            // checks, and it is then appended to the status once for each check it meets.
            if (line.startsWith("access-list")) {
                if (line.contains("deny") && line.contains("127.0.0.0")) {
                    result[0] = true;
                    status += line + "\n";
                }
                if (line.contains("deny") && line.contains("224.0.0.0")) {
                    result[1] = true;
                    status += line + "\n";
                }
                if (line.contains("deny") && ZERO_NETWORK.matcher(line).find()) {
                    result[2] = true;
                    status += line + "\n";
                }
                // The permit check looks for any any in the same line, as in access-list 100
                // permit ip any any; a permit with a different source or destination does not
                // count.
                if (line.contains("permit") && line.contains("any any")) {
                    result[3] = true;
                    status += line + "\n";
                }
            }
        }
        // A note is appended for each missing kind, so a configuration that has only the permit
        // line ends with three missing notes and fails.
        if (!result[0]) status += "127.0.0.0 ACL 설정 없음\n";
        if (!result[1]) status += "224.0.0.0 ACL 설정 없음\n";
        if (!result[2]) status += "0.0.0.0 ACL 설정 없음\n";
        if (!result[3]) status += "permit ACL 설정 없음\n";
        setResult(dte, (result[0] && result[1] && result[2] && result[3]), status);
    }

    public void diag4_7() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0407");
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

        boolean[] result = new boolean[5];
        String status = "";
        ArrayList<String> list = finder.searchKeyword("access-list");
        Iterator<String> itr = list.iterator();
        // Unlike diag4_6, there is no startsWith filter, so any returned line that holds both deny
        // and the address counts. No missing notes are written, so a fail can come with a status
        // that lists only the ranges that were found.
        while (itr.hasNext()) {
            String line = itr.next();
            if (line.contains("deny") && ZERO_NETWORK.matcher(line).find()) {
                result[0] = true;
                status += line + "\n";
            }
            if (line.contains("deny") && line.contains("127.0.0.0")) {
                result[1] = true;
                status += line + "\n";
            }
            if (line.contains("deny") && line.contains("169.254.0.0")) {
                result[2] = true;
                status += line + "\n";
            }
            if (line.contains("deny") && line.contains("192.0.2.0")) {
                result[3] = true;
                status += line + "\n";
            }
            if (line.contains("deny") && line.contains("10.0.0.0")) {
                result[4] = true;
                status += line + "\n";
            }
        }
        setResult(dte, (result[0] && result[1] && result[2] && result[3] && result[4]), status);
    }

    /**
     * Item 4.08 goes to setResultR without a configuration scan and without adding to the total.
     */
    public void diag4_8() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CCSC0408");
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

        setResultR(dte);
    }

    /**
     * Item 4.09 passes when any returned line contains the service tcp-keepalives-in setting.
     * Without one it fails with an empty status, since no version default is used.
     */
    public void diag4_9() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0409");
        dte.setITEM_GROUP_NAME("4. 기능관리");
        dte.setITEM_NAME("4.09 TCP keepalive 서비스 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("TCP Keepalive 서비스가 설정된 경우 양호");
        dte.setCOUNTERMEASURE("사용되지 않는 터미널 삭제, 원격에서의 동일한 터미널 접속 방지\n" +
                "Router# config terminal\n" +
                "Router(config) service tcp-keepalives-in (비정상 종료 세션 종료)");
        dte.setTIP("TCP/IP 기반으로 연결된 상태에서 클라이언트의 갑작스러운 리부팅이나 스위치 Off 가 일어날 경우\n" +
                "해당 세션을 서버에서 자동으로 종료시키지 못하므로 TCP/IP의 timeout 기능인 Keepalive를 사용하여" +
                "비정상적으로 종료된 세션이 정상적으로 종료될 수 있도록 하여야 함.");

        boolean result = false;
        String status = "";
        // Both the search keyword and the accepted text are tcp-keepalives-in, and only lines
        // holding the full service tcp-keepalives-in phrase are listed.
        ArrayList<String> list = finder.searchKeyword("tcp-keepalives-in");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if (line.contains("service tcp-keepalives-in")) {
                result = true;
                status += line + "\n";
            }
        }
        setResult(dte, result, status);
    }

    /**
     * Item 4.10 accepts either no service finger or no ip finger, and falls back to the version
     * default when neither is present.
     */
    public void diag4_10() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0410");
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

        boolean result = false;
        String status = "";
        ArrayList<String> list = finder.searchKeyword("finger");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if (line.contains("no service finger") || line.contains("no ip finger")) {
                result = true;
                status += line + "\n";
            }
        }
        // ver is compared exactly, so the fallback applies only when diag3_1 parsed one of the
        // five listed values. With ver 12.4 and no finger line, the item passes with a note naming
        // the current version; with ver 0 it fails with an empty status.
        if (!result && (ver == 12.1 || ver == 12.2 || ver == 12.3 || ver == 12.4 || ver == 15.0))
            setResult(dte, true, "관련 설정 없음\nDefault disabled : " + "Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0\n" + "현재 버전 : " + ver);
        else setResult(dte, result, status);
    }


    /**
     * Item 4.11 passes on a no ip http server line, or without one when ver is at least 12.3.
     */
    public void diag4_11(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0411");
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
        ArrayList<String> list = finder.searchKeyword("http");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            if(line.contains("no ip http server")) {
                result = true;
                status += line + "\n";
            }
        }

        // With ver 12.2 and no such line, the condition is false and setResult records a fail with
        // an empty status, while ver 15.0 passes with a note. A ver of 0 always takes the fail
        // path.
        if(!result && ver >= 12.3 ) {
            setResult(dte, true, "관련 설정 없음\n"
                    + "Default disabled : Ver 12.3 이상"
                    +"\n" + "현재 버전 : " + ver);
        } else {
            setResult(dte, result, status);
        }
    }

    /**
     * Item 4.12 needs both no service tcp-small-servers and no service udp-small-servers, and
     * applies version defaults only when neither line exists.
     */
    public void diag4_12(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0412");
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

        // Index 0 is the TCP line and index 1 is the UDP line.
        boolean[] result = {false, false};
        String status = "";
        ArrayList<String> list = finder.searchKeyword("tcp-small-servers");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            if(line.contains("no service tcp-small-servers")) {
                result[0] = true;
                status += line + "\n";
            }
        }

        list = finder.searchKeyword("udp-small-servers");
        itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            if(line.contains("no service udp-small-servers")) {
                result[1] = true;
                status += line + "\n";
            }
        }

        // Neither setting is present: fall back to the version's default
        if(!result[0] && !result[1] &&
                (ver == 11.3 || ver == 12.0 || ver == 12.1 || ver == 12.2 || ver == 12.3 ||
                        ver == 12.4 || ver == 15.0)) {
            setResult(dte, true, "관련 설정 없음\n"
                    + "Default disabled : Ver 11.3, Ver 12.0, Ver 12.1, Ver 12.2, "
                    +"Ver 12.3, Ver 12.4, Ver 15.0"
                    +"\n" + "현재 버전 : " + ver);
        } else if(!result[0] && !result[1] &&
                (ver == 11.1 || ver == 11.2 )) {
            // Versions 11.1 and 11.2 fail when neither line is present, with a note naming the
            // current version.
            setResult(dte, false, "관련 설정 없음\n"
                    + "Default enabled : Ver 11.1, Ver 11.2"
                    +"\n" + "현재 버전 : " + ver);
        } else {
            // This branch is reached when at least one line exists or the version is not listed.
            // The AND means one line alone fails: for example, only the TCP line on 12.4 gives
            // true && false.
            setResult(dte, result[0] && result[1], status);
        }

    }

    /**
     * Item 4.13 passes only on a no ip bootp server line. Without it, both branches below end in a
     * fail and differ only in the status text.
     */
    public void diag4_13(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0413");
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

        boolean result = false;
        String status = "";
        ArrayList<String> list = finder.searchKeyword("bootp");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            if(line.contains("no ip bootp server")) {
                result = true;
                status += line + "\n";
            }
        }

        // The listed versions get a fail with a note naming the version. Any other version,
        // including 0, reaches setResult with result false and an empty status.
        if(!result && (ver == 11.1 || ver == 11.2 || ver == 11.3 || ver == 12.0 ||
                ver == 12.1 || ver == 12.2 || ver == 12.3 || ver == 12.4 ||
                ver == 15.0)) {
            setResult(dte, false, "관련 설정 없음\n"
                    + "Default enabled : Ver 11.1, Ver 11.2, Ver 11.3, Ver 12.0, "
                    +"Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0"
                    +"\n" + "현재 버전 : " + ver);
        } else {
            setResult(dte, result, status);
        }
    }

    /**
     * Item 4.14 passes only when a no cdp run line exists; the interface-level form shown in the
     * countermeasure is not read.
     */
    public void diag4_14(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0414");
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
        while(itr.hasNext()) {
            String line = itr.next();
            if(line.contains("no cdp run")) {
                result = true;
                status += line + "\n";
            }
        }

        // For ver above 10.3, such as 12.4, a missing line fails with a note. At 10.3 or below,
        // including 0, it fails with an empty status instead.
        if(!result && ver > 10.3) {
            setResult(dte, false, "관련 설정 없음\n"
                    + "Default enabled : Ver 10.3 이후"
                    +"\n" + "현재 버전 : " + ver);
        } else {
            setResult(dte, result, status);
        }

    }

    /**
     * Item 4.15 passes on a no ip directed-broadcast line, or without one on the 12.x and 15.0
     * versions listed below.
     */
    public void diag4_15(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0415");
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

        boolean result = false;
        String status = "";
        ArrayList<String> list = finder.searchKeyword("directed-broadcast");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            if(line.contains("no ip directed-broadcast")) {
                result = true;
                status += line + "\n";
            }
        }

        // Exact version matches choose the fallback: 12.0 to 12.4 and 15.0 pass, and 11.1 to 11.3
        // fail with a note. Any other value reaches setResult with result false and an empty
        // status.
        if(!result &&
                (ver == 12.0 || ver == 12.1 || ver == 12.2 || ver == 12.3 ||
                ver == 12.4 || ver == 15.0)) {
            setResult(dte, true, "관련 설정 없음\n"
                    + "Default disabled : Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0"
                    +"\n" + "현재 버전 : " + ver);
        } else if(!result &&
                (ver == 11.1 || ver == 11.2 || ver == 11.3)) {
            setResult(dte, false, "관련 설정 없음\n"
                    + "Default enabled : Ver 11.1, Ver 11.2, Ver 11.3"
                    +"\n" + "현재 버전 : " + ver);
        } else {
            setResult(dte, result, status);
        }


    }


	

    /**
     * @Method Name : diag4_16
     * @Description : Source routing blocking
     */
    public void diag4_16() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0416");
        dte.setITEM_GROUP_NAME("4. \uae30\ub2a5\uad00\ub9ac");
        dte.setITEM_NAME("4.16 Source \ub77c\uc6b0\ud305 \ucc28\ub2e8");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("IP Source Routing\uc774 \uc81c\ud55c\ub418\uc5b4 \uc788\ub294 \uacbd\uc6b0 \uc591\ud638");
        dte.setCOUNTERMEASURE("IP Source Routing \ucc28\ub2e8\n" +
        				"Router# config terminal\n" +
        				"Router(config)# no ip source-route\n" +
        				"Router(config)# ^Z");
        dte.setTIP("\ub77c\uc6b0\ud130\uc5d0\uc11c \ud328\ud0b7\uc758 \ubaa9\uc801\uc9c0\uc5d0 \ub530\ub77c \ud328\ud0b7\uc744 \ub77c\uc6b0\ud305\ud558\ub294 \uac83\uc774 \uae30\ubcf8\uc774\uc9c0\ub9cc,\n" + 
						"\ub54c\uc5d0 \ub530\ub77c \uc1a1\uc2e0 \uce21\uc5d0\uc11c \ub77c\uc6b0\ud305 \uacbd\ub85c \uc815\ubcf4\ub97c \uc1a1\uc2e0 \ub370\uc774\ud130\uc5d0 \ud3ec\ud568\ud574 \ub77c\uc6b0\ud305\uc2dc\ud0a4\ub294 \ubc29\ubc95\uc744 \uc0ac\uc6a9\ud558\ub294 \uacbd\uc6b0\uac00 \uc788\uc74c.\n" +
						"\uac70\uc758 \uc0ac\uc6a9\ud558\uc9c0 \uc54a\ub294 \ubc29\ubc95\uc774\uc9c0\ub9cc \ub0b4\ubd80\uc758 \ub77c\uc6b0\ud305 \uacbd\ub85c\ub97c \ud30c\uc545\ud558\uc5ec \ub77c\uc6b0\ud305 \uc774 \ub418\uc9c0 \uc54a\ub294 \uc911\uc694 \uc11c\ubc84\ub85c \uc811\uadfc\ud560 \uc218 \uc788\uc73c\ubbc0\ub85c\n" +
						"\uc18c\uc2a4 \ub77c\uc6b0\ud305\uc744 \uae30\ubcf8\uc801\uc73c\ub85c \ucc28\ub2e8\ud558\uc5ec\uc57c \ud568.");
        
        // Starts false; a single no ip source-route line anywhere in the results makes the item
        // pass.
        boolean result = false;
        
        String status = "";
        
        ArrayList<String> list = finder.searchKeyword("source-route");
        Iterator<String> itr = list.iterator();
        
        while(itr.hasNext()) {
        	String line = itr.next();
        	if( line.contains("no ip source-route") ) {
        		result = true;
        		status += line + "\n";
        	} 
        }
        
        // Versions on which source routing is enabled by default
        if( !result && (ver == 11.1 || ver == 11.2 || ver == 11.3 || 
        		ver == 12.0 || ver == 12.1 || ver == 12.2 || ver == 12.3 || ver == 12.4 || ver == 15.0) ) {
        	// Either way, a missing line fails. The listed versions get a note naming the current
        	// version, and any other version, including 0, gets an empty status.
        	setResult(dte, false, "\uad00\ub828 \uc124\uc815 \uc5c6\uc74c\nDefault enabled : Ver 11.1, Ver 11.2, Ver 11.3, Ver 12.0, Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0\n\ud604\uc7ac \ubc84\uc804 : " + ver);
        } else {
        	setResult(dte, result, status);
        }
        
    }
    
    /**
     * @Method Name : diag4_17
     * @Description : Proxy ARP blocking
     */
    public void diag4_17() {
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
        
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0417");
        dte.setITEM_GROUP_NAME("4. \uae30\ub2a5\uad00\ub9ac");
        dte.setITEM_NAME("4.17 Proxy ARP \ucc28\ub2e8");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("ARP Proxy \uc11c\ube44\uc2a4\uac00 \uc81c\ud55c\ub418\uc5b4 \uc788\ub294 \uacbd\uc6b0 \uc591\ud638");
        dte.setCOUNTERMEASURE("Proxy ARP\ub97c \ucc28\ub2e8\ud558\uae30 \uc704\ud574\uc11c\ub294 no ip proxy-arp \uba85\ub839 \uc0ac\uc6a9\n" + 
        				"\uc774\ub354\ub137 \uc778\ud130\ud398\uc774\uc2a4\uc5d0 \ub300\ud55c \uc801\uc6a9 \uc608\n" +
        				"Router# config terminal\n" +
        				"Router(config)# interface fastethernet 0/1\n" +
        				"Router(config-line)# no ip proxy-arp\n" +
        				"Router(config)# ^Z");
        dte.setTIP("\ud1b5\uc2e0\uc744 \ubc29\ud574\ud558\uac70\ub098 \uac00\ub85c\ucc44\uae30\ub97c \ud560 \uc218 \uc788\uac8c \ud558\ub294 ARP \ud504\ub85d\uc2dc(Proxy) \uc11c\ube44\uc2a4 \uc81c\ud55c \uc5ec\ubd80\ub97c \uc810\uac80\ud568.\n" + 
        				"ARP \ud504\ub85d\uc2dc\ub294 IP\uc640 MAC \uc8fc\uc18c\uc758 \uce90\uc2dc \uae30\ub2a5\uc744 \uc81c\uacf5\ud558\ub294\ub370 \uc545\uc758\uc801\uc778 \uc0ac\uc6a9\uc790\uac00 \uc798\ubabb\ub41c IP\uc640 MAC \uc815\ubcf4\ub97c \ubcf4\ub0b4\uc62c \uacbd\uc6b0\n" + 
        				"ARP \ud504\ub85d\uc2dc\ub294 \uc798\ubabb\ub41c \uc815\ubcf4\ub97c \ubcf4\uad00\ud558\uac8c \ub428.\n" + 
        				"\uc774\ub97c \ud1b5\ud574 \uc798\ubabb\ub41c IP\uc640 MAC\uc774 \uad00\ub828\ub41c \ud638\uc2a4\ud2b8\uc5d0 \ub300\ud55c \uc815\uc0c1\uc801\uc778 \ud1b5\uc2e0\uc744 \ubc29\ud574\ud558\ubbc0\ub85c ARP Proxy \ucc28\ub2e8\ud574\uc57c \ud568.");
        
        // Starts as a pass, so a configuration with no interface blocks passes with an empty
        // status.
        boolean result = true;
        
        String status = "";
        
        // Every interface block is checked whatever its type. A block with no proxy-arp
        // sub-option, or with any form other than no ip proxy-arp, fails with the same note.
        ArrayList<String[]> list = finder.findSubOption("interface", "proxy-arp");
        Iterator<String[]> itr = list.iterator();
        
        while(itr.hasNext()) {
        	String[] line = itr.next();
        	if( line[1] == null ) {
        		result = false;
        		status += line[0] + "\n ARP Proxy \uc124\uc815 \uc5c6\uc74c\n";
        	} else if( line[1].contains("no ip proxy-arp") ) {
        		status += line[0] + "\n " + line[1] + "\n";
        	} else {
        		result = false;
        		status += line[0] + "\n ARP Proxy \uc124\uc815 \uc5c6\uc74c\n";
        	}
        }
        
        setResult(dte, result, status);
    }
    
    /**
     * @Method Name : diag4_18
     * @Description : ICMP unreachable, ICMP Redirect blocking
     */
    public void diag4_18() {
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
        
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0418");
        dte.setITEM_GROUP_NAME("4. \uae30\ub2a5\uad00\ub9ac");
        dte.setITEM_NAME("4.18 ICMP unreachable, Redirect \ucc28\ub2e8");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("ICMP unreachable, ICMP Redirect\uac00 \ucc28\ub2e8\ub418\uc5b4 \uc788\ub294 \uacbd\uc6b0 \uc591\ud638");
        dte.setCOUNTERMEASURE("\uc778\ud130\ud398\uc774\uc2a4\uc5d0 no ip unreachables\ub97c \uc2e4\ud589\ud558\uc5ec \ucc28\ub2e8\ud558\uba74 \uc2a4\uce94 \uc2dc \uc18c\uc694\ub418\ub294 \uc2dc\uac04\ub3c4 \uae38\uc5b4\uc838 \uc2a4\uce94 \uacf5\uaca9\uc744 \uc9c0\uc5f0\u00b7\ucc28\ub2e8 \uac00\ub2a5\ud568\n" + 
        				"Router# config terminal\n" +
        				"Router(config)# interface FastEthernet0/1 (\uc778\ud130\ud398\uc774\uc2a4 \uc120\ud0dd)\n" +
        				"Router(config-if)# no ip unreachables\n" +
        				"RIP, OSPF \ub4f1\uc758 \ud504\ub85c\ud1a0\ucf5c\uc744 \uc0ac\uc6a9\ud568\uc73c\ub85c\uc368 ICMP Redirect \uc81c\uac70 \uac00\ub2a5\n" +
        				"Router# config terminal\n" +
        				"Router(config)# interface FastEthernet0/1 (\uc778\ud130\ud398\uc774\uc2a4 \uc120\ud0dd)\n" +
        				"Router(config-if)# no ip redirects");
        dte.setTIP("ICMP unreachable \uba54\uc2dc\uc9c0\uc5d0\ub294 \ud2b9\uc815 \ud638\uc2a4\ud2b8 \ubc0f \uac8c\uc774\ud2b8\uc6e8\uc774\uc5d0 \ud328\ud0b7\uc744 \ubcf4\ub0c8\uc744 \ub54c\n" + 
        				"\uc5b4\ub5a0\ud55c \uc774\uc720\ub85c \uc804\ub2ec\ub420 \uc218 \uc5c6\ub294\uc9c0 \ub098\ud0c0\ub0b4\ub294 \ucf54\ub4dc\ub4e4\uc744 \ud3ec\ud568\ud558\uace0 \uc788\uc73c\ubbc0\ub85c\n" + 
        				"\uc2a4\uce94\uc744 \ud1b5\ud574 \ud574\ub2f9 \uc815\ubcf4\uac00 \uacf5\uaca9\uc790\uc5d0\uac8c \uc720\ucd9c\ub420 \uc218 \uc788\uc74c.\n" + 
        				"ICMP Redirect\ub294 \ub77c\uc6b0\ud130\uac00 \uc1a1\uc2e0 \uce21 \ud638\uc2a4\ud2b8\uc5d0 \uc801\ud569\ud558\uc9c0 \uc54a\uc740 \uacbd\ub85c\ub85c \uc124\uc815\ub418\uc5b4 \uc788\uc73c\uba74\n" + 
        				"\ud574\ub2f9 \ud638\uc2a4\ud2b8\uc5d0 \ub300\ud55c \ucd5c\uc801 \uacbd\ub85c\ub97c \ub2e4\uc2dc \uc9c0\uc815\ud574\uc8fc\ub294 \uc6a9\ub3c4\ub85c \uc0ac\uc6a9\ub418\uc9c0\ub9cc \ubd88\ud544\uc694\ud558\uac8c \uc124\uc815\ub418\uc5b4 \uc788\ub2e4\uba74 \ud2b9\uc815 \ubaa9\uc801\uc9c0\ub85c \uac00\uae30 \uc704\ud574\n" + 
        				"\uace0\uc758\uc801\uc73c\ub85c \ubcc0\uacbd\ud558\uc5ec \ud328\ud0b7\uc744 \uac00\ub85c\ucc44\ub294 \ubc29\ubc95\uc73c\ub85c \uc545\uc6a9\ub420 \uc218 \uc788\uc73c\ubbc0\ub85c \uc11c\ube44\uc2a4\ub97c \uc911\uc9c0\ud558\uc5ec\uc57c \ud568.");
        
        // Index 0 tracks unreachables and index 1 tracks redirects; each starts true, so an empty
        // block list passes.
        boolean[] result = {true, true};
        
        String status = "";
        
        // Interface blocks are paired with their unreachables sub-option. A missing one, or any
        // form other than no ip unreachables, fails index 0.
        ArrayList<String[]> list = finder.findSubOption("interface", "unreachables");
        Iterator<String[]> itr = list.iterator();
        
        while(itr.hasNext()) {
        	String[] line = itr.next();
        	if( line[1] == null ) {
        		result[0] = false;
        		status += line[0] + "\n ICMP unreachable \uc124\uc815 \uc5c6\uc74c\n";
        	} else if( line[1].contains("no ip unreachables") ) {
        		status += line[0] + "\n " + line[1] + "\n";
        	} else {
        		result[0] = false;
        		status += line[0] + "\n ICMP unreachable \uc124\uc815 \uc5c6\uc74c\n";
        	}
        }
        
        // The second search walks the interface blocks again for redirects, so an interface can
        // appear twice in the status, once per setting. An interface with no ip unreachables but
        // no redirects line passes index 0 and fails index 1, so the item fails.
        list = finder.findSubOption("interface", "redirects");
        itr = list.iterator();
        
        while(itr.hasNext()) {
        	String[] line = itr.next();
        	if( line[1] == null ) {
        		result[1] = false;
        		status += line[0] + "\n ICMP redirects \uc124\uc815 \uc5c6\uc74c\n";
        	} else if( line[1].contains("no ip redirects") ) {
        		status += line[0] + "\n " + line[1] + "\n";
        	} else {
        		result[1] = false;
        		status += line[0] + "\n ICMP redirects \uc124\uc815 \uc5c6\uc74c\n";
        	}
        }
        // Both settings must hold across every interface block.
        setResult(dte, result[0] && result[1], status);
        
    }
    
    /**
     * @Method Name : diag4_19
     * @Description : identd service blocking
     */
    public void diag4_19() {
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
        
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0419");
        dte.setITEM_GROUP_NAME("4. \uae30\ub2a5\uad00\ub9ac");
        dte.setITEM_NAME("4.19 identd \uc11c\ube44\uc2a4 \ucc28\ub2e8");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("identd \uc11c\ube44\uc2a4\uac00 \ucc28\ub2e8\ub418\uc5b4 \uc788\ub294 \uacbd\uc6b0 \uc591\ud638");
        dte.setCOUNTERMEASURE("1. identd \uae30\ub2a5\uc774 \ud544\uc694\ud55c \uacbd\uc6b0\n" + 
        				"identd\ub294 \ucd94\uc801 \uc2dc \uac80\ubb38\uc18c \uc5ed\ud560 \ubc0f TCP \uc11c\ube44\uc2a4 \uc0ac\uc6a9\uc790 \uc774\ub984\uc744\uc6d0\uaca9 \uc0ac\uc774\ud2b8\uc5d0 \uc54c\ub824\uc8fc\ub294 \uae30\ub2a5\uc744 \ud558\uc5ec \ub2e4\ub978 \uc0ac\uc6a9\uc790\uac00 \uc0ac\uc774\ud2b8\uc5d0 \uce68\uc785 \ud588\uc744 \uacbd\uc6b0 \ub300\uc751\uc774 \uac00\ub2a5\ud568\n" + 
        				"\uc2e4\ud589 \uc2dc\ud0a4\uc9c0 \uc54a\ub294\ub2e4\uba74 \uc218\ub9ce\uc740 \uae30\ub85d\uc744 \uc0b4\ud3b4\ubd10\uc57c \ud558\uae30 \ub54c\ubb38\uc5d0 \uae34 \uc2dc\uac04\uc774 \uc18c\uc694 \ub420 \uc218 \uc788\uc5b4, \uc790\uc2e0\uc758 \uc2dc\uc2a4\ud15c \uad6c\uc131\uc5d0 \ub530\ub77c \uc124\uc815 \ub610\ub294, \ud574\uc81c\ud560 \uac83\uc744 \uad8c\uace0\ud568\n" + 
        				"2. identd \uc11c\ube44\uc2a4 \ucc28\ub2e8\n" + 
        				"Router# config terminal\n" + 
        				"Router(config)# no ip identd\n" + 
        				"Router(config)# ^Z");
        dte.setTIP("identd \uc11c\ube44\uc2a4\ub294 \ud074\ub77c\uc774\uc5b8\ud2b8\uc5d0\uac8c \uc811\uc18d\uc744 \uc694\uccad\ud55c \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud55c \uc2e0\uc6d0 \ud655\uc778\uc744 \uc704\ud574 \uc0ac\uc6a9\ud558\uba70,\n" + 
        				"\uc778\uc99d \ub370\ubaac\uc5d0 \ub300\ud55c \uc751\ub2f5\uc744 \ubc1b\uc558\uc744 \uacbd\uc6b0 \uc720\ud6a8\uc131\uc744 \uccb4\ud06c\ud558\uc9c0 \uc54a\uace0 \uc804\uc801\uc73c\ub85c \ud074\ub77c\uc774\uc5b8\ud2b8\uc5d0\uc11c \ucc98\ub9ac\ud558\ubbc0\ub85c \uc778\uc99d\uc774 \uc704\uc870\ub420 \uc218 \uc788\uc74c.\n" + 
        				"identd \uac00 \uc815\uc0c1\uc801\uc73c\ub85c \ub3d9\uc791\ud558\ub824\uba74 \uc11c\ubc84\uc640 \ud074\ub77c\uc774\uc5b8\ud2b8\uac00 \ubaa8\ub450 \uc791\ub3d9\ud558\uc5ec\uc57c \ud558\uc9c0\ub9cc \uc11c\ube44\uc2a4\ubcf4\ub2e4 \ud544\ud130\ub9c1\ud558\ub294 \uac8c \ub300\ubd80\ubd84\uc774\ubbc0\ub85c\n" + 
        				"\ubcf4\uc548\uacfc \uc18d\ub3c4 \ub4f1\uc758 \ubb38\uc81c \ud574\uacb0\uc744 \uc704\ud574 \ub300\uaddc\ubaa8\uc758 \uc9d1\ub2e8\uc5d0\uc11c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\ub294\ub2e4\uba74 identd \uc11c\ube44\uc2a4\ub97c \ucc28\ub2e8\ud574\uc57c \ud568.");
        
        // Starts false; only an explicit no ip identd line passes, and no version default is
        // applied.
        boolean result = false;
        
        String status = "";
        
        // Every result line is scanned, but only those containing no ip identd are listed, so a
        // device without it fails with an empty status.
        ArrayList<String> list = finder.searchKeyword("identd");
        Iterator<String> itr = list.iterator();
        
        while(itr.hasNext()) {
        	String line = itr.next();
        	if( line.contains("no ip identd") ) {
        		result = true;
        		status += line + "\n";
        	} 
        }
        setResult(dte, result, status);
    }

    /**
     * @Method Name : diag4_20
     * @Description : Domain lookup blocking
     */
    public void diag4_20(){
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
        
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0420");
        dte.setITEM_GROUP_NAME("4. \uae30\ub2a5\uad00\ub9ac");
        dte.setITEM_NAME("4.20 Domain lookup \ucc28\ub2e8");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("Domain lookup\uc774 \ucc28\ub2e8\ub418\uc5b4 \uc788\ub294 \uacbd\uc6b0 \uc591\ud638");
        dte.setCOUNTERMEASURE("Domain Lookup \ucc28\ub2e8 \uc124\uc815\n" + 
        				"Router# config terminal\n" + 
        				"Router(config)# no ip domain-lookup\n" + 
        				"Router(config)# ^Z");
        dte.setTIP("Domain lookup\uc740 \ub77c\uc6b0\ud130 \uc0c1\uc5d0\uc11c \uba85\ub839\uc5b4 \uc218\ud589 \uc2dc \uc624\ud0c0\uac00 \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \uadf8 \uba85\ub839\uc5b4\ub97c \uc8fc\uc704 \uc778\uc811 \uc11c\ubc84\ub098 \ub77c\uc6b0\ud130\uc5d0 \ubb3b\uac8c \ud568.\n" + 
        				"\uc774\ub54c \uc18d\ub3c4\uac00 \uc800\ud558\ub418\uac70\ub098 \ubd88\ud544\uc694\ud55c \uc2dc\uac04\uc744 \ub0ad\ube44\ud558\uac8c \ub418\ubbc0\ub85c \ucc28\ub2e8\ud560 \uac83\uc744 \uad8c\uace0\ud568.");

        // Starts false; only an explicit no ip domain-lookup line passes, so a device without it
        // fails with an empty status.
        boolean result = false;
        
        String status = "";
        
        ArrayList<String> list = finder.searchKeyword("domain-lookup");
        Iterator<String> itr = list.iterator();
        
        while(itr.hasNext()) {
        	String line = itr.next();
        	if( line.contains("no ip domain-lookup") ) {
        		result = true;
        		status += line + "\n";
        	} 
        }
        setResult(dte, result, status);
    }



    /**
     * Item 4.21 passes on an explicit no service pad line among the pad search results; without
     * one it fails with an empty status.
     */
    public void diag4_21(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0421");
        dte.setITEM_GROUP_NAME("4. 기능관리");
        dte.setITEM_NAME("4.21 pad 차단");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("pad 서비스가 차단되어 있는 경우 양호");

        dte.setCOUNTERMEASURE(
                "Router# config terminal\n" +
                "Router(config)# no service pad\n" +
                "Router(config)# ^Z"
        );

        dte.setTIP(
                "라우터 서비스 중 하나인 Pad는 Packet assembler/disassembler라는 뜻의 서비스로서\n " +
                "기계적인 패킷을 서비스 할 때 (주로 X.25 프로토콜 사용 시) 사용하므로 불필요한 경우에는" +
                " 중지해야 함."
        );

        boolean result = false;
        String status = "";

        ArrayList<String> list = finder.searchKeyword("pad");

        Iterator<String> itr = list.iterator();
        while (itr.hasNext()){
            String line = itr.next();

            if(line.contains("no service pad")){
                result = true;
                status += line + "\n";
            }
        }

        setResult(dte, result, status);
    }

    /**
     * Item 4.22 requires no ip mask-reply in every interface block.
     */
    public void diag4_22(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0422");
        dte.setITEM_GROUP_NAME("4. 기능관리");
        dte.setITEM_NAME("4.22 mask-reply 차단");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("mask-reply가 차단되어 있는 경우 양호");

        dte.setCOUNTERMEASURE(
                "reply 설정 차단\n" +
                "Router# config terminal\n" +
                "Router(config)# interface serial 1/0\n" +
                "Router(config)# no ip mask-reply"
        );

        dte.setTIP(
                "mask-reply는 인터페이스를 통해 netmask를 요청하는 ICMP 패킷 발송 시 응답하도록 하는 설정임.\n" +
                "mask-reply 활성화한 경우 네트워크의 netmask 정보 등이 유출될 수 있으므로 차단해야 함."
        );

        // Starts as a pass, so having no interface blocks gives a pass with an empty status.
        boolean result = true;
        String status = "";

        ArrayList<String[]> list = finder.findSubOption("interface", "mask-reply");

        Iterator<String[]> itr = list.iterator();
        while (itr.hasNext()){
            String[] line = itr.next();
            // A block with no mask-reply sub-option fails, and continue skips the content test
            // that would otherwise read the null value.
            if(line[1] == null){
                result = false;
                status += line[0] + "\n mask-reply 설정 없음\n";
                continue;
            }

            if(line[1].contains("no ip mask-reply")){
                status += line[0] + "\n " + line[1] + "\n";
            }
            else{
                result = false;
                status += line[0] + "\n mask-reply 설정 없음\n";
            }
        }

        setResult(dte, result, status);
    }

    /**
     * Item 4.23 only asks that each interface block have some port-security sub-option; that
     * option's content is copied into the status but not judged.
     */
    public void diag4_23(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0423");
        dte.setITEM_GROUP_NAME("4. 기능관리");
        dte.setITEM_NAME("4.23 스위치 허브 보안 강화");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("스위치나 허브에 보안 위협에 관한 대책이 적용되어 있는 경우 양호");

        dte.setCOUNTERMEASURE(
                "1. MAC 플루딩\n" +
                "- 이더넷 환경에서 스니퍼를 이용한 스니핑 공격을 하여 주요 정보 유출이 될 가능성이 높음\n" +
                "- MAC 플루딩 공격은 특정 호스트가 대량의 변조된 MAC 주소를 생성하기 때문에 이를 차단함\n" +
                "- 포트마다 MAC 주소를 스위치에 설정하거나 수용할 수 있는 최대 MAC 주소의 개수를 제한함\n" +

                "2. ARP 스푸핑\n" +
                "- 스위치 장비에 의한 직접적인 공격이 아니라 트래픽의 흐름을 변경하는 공격 유형\n" +
                "- 시스코의 경우 개인 가상랜(VLAN) 기능을 이용하여 ARP 스푸핑에 대한 대책을 세울 수 있음\n" +
                "개인 가생랜은 같은 가상랜 내에서 포트 단위로 분리할 수 있는 기능으로, promiscuous / isolated / community의 포트 속성을 정의하여 트래픽 이동에 대한 제한이 가능함\n" +
                "※ 스위치 기본 보안 설정\n" +
                "- 정적 포트 보안 설정\n" +
                "(port security는 access port , trunk port, tunnel port에만 구성 가능)\n" +
                "Switch> enable\n" +
                "Switch# config terminal\n" +
                "Switch(config)# interface fastethernet 0/1\n" +
                "Switch(config-line)# switchport mode access\n" +
                "Switch(config-line)# switchport port-security mac-add 0050.bf1c.82d3\n" +
                "Switch(config-line)# switchport port-security\n" +

                "- Port Sticky 방식을 사용한 포트 보안 설정\n" +
                "Switch# config terminal\n" +
                "Switch(config)# interface fastethernet 0/1\n" +
                "Switch(config-line)# switchport port-security violation ?\n" +
                "(밑에 있는 명령어를 선택하여 설정)\n" +
                "\tProtect Security violation protect mode (침입 시 해당 장비 접속만 차단)\n" +
                " restrict Security violation restrict mode (추가 로깅 메시지 발생, 보안 침해 카운터 증가)\n" +
                " shutdown Security violation shutdown mode (기본적인 설정이면 침해 발생 시 포트 shutdown)\n" +

                "- MAC Access List 생성 및 적용\n" +
                "Switch# config terminal\n" +
                "Switch(config)# mac access-list extended mac-pc1-to-pc2\n" +
                "Switch(config)# deny host xxxx.xxxx.xxxx host ssss.ssss.ssss\n" +
                "(Mac 호스트 적용)"
        );

        dte.setTIP(
                "스위치 계층의 공격은 크게 두 가지 유형으로 분류되는데, 대체로 장비를 이용하는 공격과\n" +
                "트래픽 흐름을 변경하여 네트워크를 공격하는 유형으로 분류됨.\n" +
                "장비 공격은 스위치의 허술한 보안 설정, 관리 정책 등의 취약점을 이용한 공격이며\n" +
                "네트워크 공격은 스위치 계층의 통신 원리를 이용해 트래픽의 흐름을 변조하여 네트워크 통신을마비시키는 공격임.\n" +
                "허브는 보통 연결된 모든 PC와 통신하는 데 쓰이며, 충돌이 발생하여 데이터를 서로 보내고 있다면\n" +
                "다른 데이터는 기다려야 하므로 속도가 느려지는 문제가 발생함.\n" +
                "허브 및 스위치의 보안 설정이 중요함."
        );

        boolean result = true;
        String status = "";

        ArrayList<String[]> list = finder.findSubOption("interface", "port-security");

        Iterator<String[]> itr = list.iterator();
        while (itr.hasNext()){
            String[] line = itr.next();
            // A missing sub-option fails the item. With no interface blocks, the starting true
            // stands and the item passes.
            if(line[1] == null){
                result = false;
                status += line[0] + "\n port-security 설정 없음\n";
                continue;
            }

            status += line[0] + "\n " + line[1] + "\n";
        }

        setResult(dte, result, status);
    }

    /**
     * Item 5.01 passes when a logging line names an IPv4 address, which is taken as the remote log
     * server.
     */
    public void diag5_1(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0501");
        dte.setITEM_GROUP_NAME("5. 로그관리");
        dte.setITEM_NAME("5.01 원격 로그서버 사용");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("별도의 로그 서버를 통해 로그를 관리하는 경우 양호");

        dte.setCOUNTERMEASURE(
                "라우터 로깅 설정\n" +
                "Router# config terminal\n" +
                "Router(config)# logging on (log 를 console 이외도 전달)\n" +
                "Router(config)# logging trap informational (severity level 설정)\n" +
                "Router(config)# logging 192.168.3.1 (syslog 서버)\n" +
                "Router(config)# logging facility local6 (syslog facility 설정)\n" +
                "Router(config)# logging source-interface serial 0 (syslog interface)"
        );

        dte.setTIP(
                "네트워크 장비의 관리, 보안 알람뿐만 아니라 일반적인 정보, 분석, 디버깅 메시지 등을\n" +
                "지정된 로그 서버로 보내어 실시간으로 로깅 및 관리하는 것이 운영상 필요함." +
                "일반적으로 장비 내부 버퍼에 로그를 저장할 수 있으나 저장 공간이 한정되어 있고\n" +
                "악의적인 사용자에 의해 변조될 위험이 존재하므로 별도의 외부 로그 서버로의 로그 저장이 필요함."
        );

        boolean result = false;
        String status = "";

        ArrayList<String> list = finder.searchKeyword("logging");

        Iterator<String> itr = list.iterator();
        while (itr.hasNext()){
            String line = itr.next();

            // Only lines that begin with logging are examined, and logging host lines are among
            // them. Options such as logging buffered have no address word and do not pass.
            if(line.startsWith("logging") || line.startsWith("logging host")){
                String[] words = line.split(" ");
                // A word that is an IPv4 address names the remote log server
                for (String word : words) {
                    if (Pattern.matches("^([1-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])(\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])){3}$", word)) {
                        result = true;
                        status += line + "\n";
                    }
                }
            }
        }

        setResult(dte, result, status);
    }


    /**
     * Item 5.02 passes when any logging line contains buffered. The buffer size is not compared
     * with anything, so logging buffered 4096 passes the same as logging buffered 16000.
     */
    public void diag5_2() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0502");
        dte.setITEM_GROUP_NAME("5. 로그관리");
        dte.setITEM_NAME("5.02 로깅 버퍼 크기 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("저장되는 로그 데이터보다 버퍼 용량이 큰 경우 양호");
        dte.setCOUNTERMEASURE("Router# config terminal\nRouter(config)# logging on (로그를 메모리에 백업)\nRouter(config)# logging buffered 16000 (16KByte 할당)\nRouter(config)# logging buffered information (severity 레벨 설정)\nRouter(config)# ^Z");
        dte.setTIP("기본적으로 로그는 파일이 아닌 버퍼 메모리에 저장되는데 메모리의 양을 초과하여 로그가 저장될 경우\n로그 정보를 잃게 되어 침해사고 발생 시 침입 흔적을 알 수 없는 상황이 발생함.\n저장되는 로그 데이터 용량을 고려하여 버퍼 크기를 설정하여야 함.");

        boolean result = false;
        String status = "";
        ArrayList<String> list = finder.searchKeyword("logging");

        for (Iterator<String> itr = list.iterator(); itr.hasNext(); ) {
            String line =  itr.next();
            if(line.contains("buffered")) {
                result = true;
                status += line+"\n";
            }
        }

        setResult(dte,result,status);
    }

    /**
     * Item 5.03 combines three checks: SNMP syslog traps, a remote syslog address, and logging on
     * every deny access-list line.
     */
    public void diag5_3() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0503");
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


        // The third flag starts true and can only be cleared, so a configuration with no deny
        // lines passes that part. The first two flags start false and need a matching line.
        boolean[] result = {false, false, true};   // snmp, syslog, audit
        String status = "";

        ArrayList<String> list = finder.searchKeyword("snmp-server");
        for (Iterator<String> itr = list.iterator(); itr.hasNext(); ) {
            String line =  itr.next();
            // Only the exact text snmp-server enable traps syslog counts for the first flag.
            if(line.contains("snmp-server enable traps syslog")) {
                result[0] = true;
                status += line+"\n";
            }
        }

        list = finder.searchKeyword("logging");
        for (Iterator<String> itr = list.iterator(); itr.hasNext(); ) {
            String line =  itr.next();
            // The address test mirrors diag5_1, with the same line filter and the same octet
            // rules.
            if(!line.startsWith("logging")&&!line.startsWith("logging host"))
                continue;
            String[] words = line.split(" ");
            for(String word: words) {
                if(Pattern.matches("^([1-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])(\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])){3}$",word)) {
                    result[1] = true;
                    status += line+"\n";
                }
            }
        }

        list = finder.searchKeyword("access-list");
        for (Iterator<String> itr = list.iterator(); itr.hasNext(); ) {
            String line =  itr.next();
            // Every deny line is listed in the status. One with no log text anywhere, such as
            // access-list 10 deny any, clears the third flag, while a line ending in log-input
            // keeps it.
            if(line.contains("deny")){
                if(!line.contains("log"))
                    result[2] = false;
                status += line+"\n";
            }
        }

        // All three checks must hold. A device with syslog traps and a log server, but one deny
        // line without log, fails.
        setResult(dte, result[0]&&result[1]&&result[2], status);
    }

    /**
     * Item 5.04 looks for an NTP server or master line and an ntp access-group line, then lets the
     * version decide when only the server side is present.
     */
    public void diag5_4() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0504");
        dte.setITEM_GROUP_NAME("5. 로그관리");
        dte.setITEM_NAME("5.04 NTP 서버 연동");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("NTP 서비스가 서버로 설정된 경우 양호");
        dte.setCOUNTERMEASURE("NTP 서버 연동 설정\nRouter# config terminal\nRouter(config)# ntp server 129.237.32.2 (NTP 서버 IP)\n" +
                "Router(config)# ^Z");
        dte.setTIP("NTP(Network Time Protocol)는 로그의 통합 보관 시 시간의 동기화 등\n" +
                "정확하고 일관된 시간 관리를 위한 필수적인 조건이라 할 수 있음.\n" +
                "하지만 NTP가 사용하는 프로토콜은 보안 위협에 취약하므로 별도의 내부 NTP 서버나 신뢰할 수 있는 서버로 설정해서 사용하여야 함.");

        // Index 0 is the server or master setting and index 1 is the access-group. Both present
        // passes. Server alone passes with a note on 11.1 to 12.3, fails with a note on 12.4 and
        // 15.0, and otherwise fails with the evidence. No server line fails.
        boolean[] result = {false, false}; // server, access-group
        String status = "";
        ArrayList<String> list = finder.searchKeyword("ntp");

        for (Iterator<String> itr = list.iterator(); itr.hasNext(); ) {
            String line =  itr.next();
            // A line with ntp master or ntp server sets the server flag. Because of the else, a
            // line that holds both server and access-group text counts only as a server line.
            if(line.contains("ntp master")||line.contains("ntp server")) {
                result[0] = true;
                status += line+"\n";
            } else if (line.contains("ntp access-group")) {
                result[1] = true;
                status += line+"\n";
            }

        }

        //ver.11.1 : enable, 11.2 : enable, 11.3 : enable,12.0 : enable,12.1 : enable,12.2 : enable,12.3 : enable,12.4 : disable, 15.0 : disable

        if(result[0]&&!result[1]&&(ver==11.1 || ver==11.2 || ver==11.3 || ver==12.0 || ver==12.1 || ver==12.2 || ver==12.3))
            setResult(dte, true, "관련 설정 없음\n" +
                    "Default enabled : Ver 11.1, Ver 11.2, Ver 11.3, Ver 12.0, Ver 12.1, Ver 12.2, Ver 12.3\n" +
                    "현재 버전 : "+ver);
        else if(result[0]&&!result[1]&&(ver==12.4 || ver==15.0))
            setResult(dte, false, "관련 설정 없음\n" +
                    "Default disabled : Ver 12.4, Ver 15.0\n" +
                    "현재 버전 : "+ver);
        else
            setResult(dte, result[0]&&result[1], status);
    }

    /**
     * Item 5.05 passes when any line from the service search contains service timestamp; the
     * options that follow, such as msec or show-timezone, are not checked.
     */
    public void diag5_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0505");
        dte.setITEM_GROUP_NAME("5. 로그관리");
        dte.setITEM_NAME("5.05 timestamp 로그 설정");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("timestamp 로그 설정이 되어있는 경우 양호");
        dte.setCOUNTERMEASURE("Router# config terminal\nRouter(config)#service timestamp log date time msec local show-timezone\n" +
                "(log할 때 시간이 print 되도록 설정)\nRouter(config)# ^Z");
        dte.setTIP("로그에 시간 정보가 없다면 사고 발생 시 공격 및 침입시도 시간에 관한 정보를 정확히 분석할 수 없어 로그 기록에 대한 신뢰성이 떨어지\n 로그 분석에 차질이 빚어질 수 있으므로 로그의 무결성을 위해 timestamp 로그 설정을 권고함.");


        // Starts false, so a configuration with no service timestamp line fails with an empty
        // status.
        boolean result = false;
        String status = "";
        ArrayList<String> list = finder.searchKeyword("service");

        for (Iterator<String> itr = list.iterator(); itr.hasNext(); ) {
            String line =  itr.next();
            if(line.contains("service timestamp")) {
                result = true;
                status += line+"\n";
            }
        }

        setResult(dte,result,status);
    }
}
