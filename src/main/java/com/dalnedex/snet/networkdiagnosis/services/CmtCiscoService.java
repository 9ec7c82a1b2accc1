/*
 * Reads a Cisco configuration through the inherited finder and turns it into system facts and a
 * series of security verdicts stored on the shared entity se. Each diag method fills a new
 * DiagnosisTagEntity with its item code, texts and score, and usually adds that score to se's
 * total. It then scans matching configuration lines or line blocks and hands a pass flag, plus a
 * status text built from those lines, to setResult. setResultR takes only the entity, with no
 * verdict, and setResultNA covers the SNMP v3 case. Version state flows through two fields:
 * getSYSTEM_VERSION, called from doSYSTEMINFO, stores the raw version in sVer, and diag3_1 parses
 * it into ver. The later checks that fall back to a version default read ver, so they see 0.0
 * unless diag3_1 has already run.
 */
package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Holds the Cisco-specific system-info extraction and the numbered diagnosis items, all reading
 * from the finder and writing to se inherited from Service.
 */
public class CmtCiscoService extends Service {

	/**
	 * Raw version token taken from the configuration; it is empty until getSYSTEM_VERSION runs and
	 * becomes "-" when no version line is found, and diag3_1 reads it to derive ver.
	 */
	String sVer = "";
	/**
	 * Numeric major.minor version derived from sVer in diag3_1; it stays 0.0 when sVer is "-" or
	 * diag3_1 has not been called, and the default-by-version branches of later checks compare
	 * against it.
	 */
	double ver = 0.0f;

	/**
	 * The entity and data go to Service unchanged; se and finder used throughout this class are
	 * not declared here and so come from that superclass.
	 */
	public CmtCiscoService(NetworkSysteminfoEntity se, DO data) {
		super(se, data);
	}
	
	@Override
	public void doSYSTEMINFO() {
		// The superclass runs first, so the hostname, version, OS, model and IP written after it
		// take the values computed here; calling getSYSTEM_VERSION at this point is also what
		// fills sVer for diag3_1.
		super.doSYSTEMINFO();
		se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
		se.setSYSTEM_VERSION(getSYSTEM_VERSION());
		se.setSYSTEM_OS("Cisco");			// OS유형은 고정
		se.setSW_NM("Cisco");				// 장비모델명은 Cisco로 고정
		se.setSYSTEM_IP4(getSYSTEM_IP4());
	}
	
	/**
	 * Takes the first line returned for "hostname" that begins with that word and keeps its last
	 * space-separated token, so "hostname CORE-R1" yields "CORE-R1"; with no such line the result
	 * is "-".
	 */
	public String getSYSTEM_HOSTNAME() {
		String result = "";
		// The keyword search can return lines that merely contain "hostname" elsewhere, which is
		// why the loop below still requires the line to start with it.
		ArrayList<String> list = finder.searchKeyword("hostname");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.startsWith("hostname")) {
				String [] words = line.split(" ");
				// The last token is used rather than the second, so extra words between the
				// keyword and the name do not change the pick.
				result = words[words.length - 1];
				break;
			}
		}
		if(result == "")
			result = "-";
		return result;
	}

	/**
	 * Stops at the first line naming a version and keeps its last token, so "version 12.4" gives
	 * "12.4" and "ASA Version 9.1(7)" gives "9.1(7)"; the value is stored in the sVer field as
	 * well as returned.
	 */
	public String getSYSTEM_VERSION() {
		ArrayList<String> list = finder.searchKeyword("version");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			// The extra "ASA Version" and "FWSM" tests let lines spelled with a capital V or the
			// firewall-module keyword count as version lines too.
			if(line.contains("version") || line.contains("ASA Version") || line.contains("FWSM")) {
				String [] words = line.split(" ");
				sVer = words[words.length - 1];
				break;
			}
		}
		
		// When no line matched, sVer becomes "-", and diag3_1 treats that value as having no
		// version and leaves ver at 0.0.
		if(sVer == "")
			sVer = "-";
		return sVer;
	}

	public String getSYSTEM_IP4() {
		String result = "";
		
		ArrayList<String> ipList = finder.searchKeyword("address");
		Iterator<String> itr = ipList.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.startsWith("interface")) {
				String [] words = line.split(" ");
				for(int i=0; i<words.length; i++) {
					// A "no" token ends the scan of that line, so an address that comes after a
					// negation on the same line is not collected.
					if(words[i].equalsIgnoreCase("no")) {
						break;
					}
					// The bounds check skips an "address" that is the line's last token, which has
					// no value after it to take.
					if(words[i].equalsIgnoreCase("address") && i+1 < words.length) {
						result += words[i+1]+",";
					}
				}
			}
		}

		if(result == "")
			result = "-";
		else if(result.length() != 0)
			result = result.substring(0, result.length()-1);
		return result;
	}

	/**
	 * Password-setting item: every "line" block must carry a login setting of an accepted form,
	 * and the status lists each block's first line with the setting found or a missing note.
	 */
	public void diag1_1(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		// The score is added to the running total before the check, so the total grows by 3
		// whether the item later passes or fails.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("BCSC0101");					// CODE(M) 진단항목 코드
		dte.setITEM_GROUP_NAME("1. 계정 관리");		// ITEM_GROUP_NAME(M) 카테고리명
		dte.setITEM_NAME("1.01 패스워드 설정");		// ITEM_NAME(M) 점검항목명
		dte.setITEM_GRADE("H");						// ITEM_GRADE(M) 등급(상/중/하)[/상]
		dte.setSTANDARD("장비 접속 패스워드를 변경, 설정하여 사용하는 경우 양호"); //STANDARD(M) 판단 기준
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
								+ "Router(config-line)# password <패스워드>"
								); //COUNTERMEASURE(M)대응방안
		dte.setTIP("네트워크 장비의 초기 설정 패스워드를 변경하지 않고 사용하는 경우 비인가자의 불법적인 접근이 가능하며,\n"
				+ "기본 패스워드는 인터넷상에서 검색을 통해 노출되어 있어 비인가자의 관리자 권한획득이 가능함.\n"
				+ "네트워크 장비의 초기 설정 패스워드는 반드시 변경 설정하여야 함."
				); // TIP(O) 부가 설명

		// The item starts as passing, so a configuration with no line blocks at all passes with an
		// empty status.
		boolean result = true;
		String status = "";

		// Each array pairs a block's first line in slot 0 with the matching login sub-option in
		// slot 1, and slot 1 is null when the block has no such option.
		ArrayList<String[]> list = finder.findSubOption("line", "login");
		Iterator<String[]> itr = list.iterator();
		String [] line;
		while(itr.hasNext()) {
			line = itr.next();
			// A block fails when it has no login option, or when its option neither contains
			// "login local" nor both starts with "password" and contains "login"; a bare "login"
			// therefore fails.
			if(line[1] == null) {
				result = false;
				status += line[0] + "\n login 설정 없음\n";
			}
			else if(!line[1].contains("login local")
					&& !(line[1].startsWith("password") && line[1].contains("login"))) {
				result = false;
				status += line[0] + "\n login 설정 없음\n";
			}
			else
				status += line[0] + "\n " + line[1] + "\n";
		}

		// One failing block is enough to make the item fail, since result is only ever switched
		// from true to false in the loop.
		setResult(dte, result, status);
	}
	
	public void diag1_2(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		dte.setCODE("BCSC0102");					// CODE(M) 진단항목 코드
		dte.setITEM_GROUP_NAME("1. 계정 관리");		// ITEM_GROUP_NAME(M) 카테고리명
		dte.setITEM_NAME("1.02  패스워드 복잡성 설정");		// ITEM_NAME(M) 점검항목명
		dte.setITEM_GRADE("H");						// ITEM_GRADE(M) 등급(상/중/하)[/상]
		dte.setSTANDARD("패스워드 정책이 수립되어 있으며, 보안 정책을 반영하여 설정되어 있는 경우 양호"); //STANDARD(M) 판단 기준
		dte.setCOUNTERMEASURE("패스워드 설정 시 아래와 같은 패스워드 정책을 적용해야 함\n"
								+ "1. 암호는 최소 8 자 이상이어야 함 (Passport 9 자 이상)\n"
								+ "2. 사용자 계정 이름이나 이름의 문자를 3 개 이상 연속하여 포함하지 않아야 함\n"
								+ "3. 암호에는 다음 네 가지 중 세 가지 범주의 문자가 포함되어야 함\n"
								+ " 가. 대문자(26 개))\n"
								+ " 나. 소문자(26 개)\n"
								+ " 다. 숫자(10 개)\n"
								+ " 라. 특수문자(32개)"
								); //COUNTERMEASURE(M)대응방안
		dte.setTIP("단순하거나 추측하기 쉬운 패스워드를 사용할 경우 악의적인 사용자가 쉽게 장비에 접속할 수 있으므로 암호 복잡성을 적용하여야 함.\n"
				+ "패스워드 복잡성을 적용하지 않은 경우 공격자는 *무작위 대입 공격(Brute Force Attack)을 통하여 패스워드를 쉽게 획득할 수 있음."
				); // TIP(O) 부가 설명

		// This item has no automatic verdict; the entity goes to setResultR, and its score is not
		// added to the total here as it is in the checks that call setResult.
		setResultR(dte);
	}
	
	public void diag1_3(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		// The total is raised by 3 before the username and enable-secret scans decide the result.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("BCSC0103");							// CODE(M) 진단항목 코드
		dte.setITEM_GROUP_NAME("1. 계정 관리");				// ITEM_GROUP_NAME(M) 카테고리명
		dte.setITEM_NAME("1.03 암호화된 패스워드 사용");	// ITEM_NAME(M) 점검항목명
		dte.setITEM_GRADE("H");								// ITEM_GRADE(M) 등급(상/중/하)[/상]
		dte.setSTANDARD("패스워드 암호화 설정이 적용된 경우 양호");				// STANDARD(M) 판단 기준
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
								+ "enable password 7 0822455D0A1648121C0A0E082F"
								); //COUNTERMEASURE(M)대응방안
		dte.setTIP("네트워크 장비의 패스워드는 디폴트로 평문 텍스트 형태로 저장되기 때문에 설정파일 유출 시 패스워드도 함께 노출됨.\n"
				+ "평문으로 저장 되어 있을시 해독될 가능성이 쉬워 정보에 대한 유출 위험이 있으므로 모든 패스워드를 암호화하여 저장하도록 설정을 변경해야 함."
				); // TIP(O) 부가 설명

		// Index 0 tracks username passwords, index 1 the enable secret; either one whose last
		// token is in the "$n$" hash form is enough to pass.
		boolean []result = {false, false};
		String status = "";
		
		// Every username line that sets a password or secret is copied to the status, whether or
		// not its last token is in hash form.
		ArrayList<String> list = finder.searchKeyword("username");
		Iterator<String> itr = list.iterator();
		String line;
		String [] words;
		while(itr.hasNext()) {
			line = itr.next();
			// Lines that start with "username" but carry neither "password" nor "secret" are
			// skipped and do not appear in the status.
			if(line.startsWith("username") && (line.contains("password") || line.contains("secret"))) {
				words = line.split(" ");
				// Only the last token is examined, and only its "$n$" hash form decides the result.
				if(words[words.length-1].matches("\\$[0-9]+\\$.*"))
					result[0] = true;
				status += line + "\n";
			}
		}

		// The second scan only considers lines that begin "enable secret", so an "enable password"
		// line neither passes the item nor appears in the status.
		list = finder.searchKeyword("secret");
		itr = list.iterator();
		while(itr.hasNext()) {
			line = itr.next();
			if(line.startsWith("enable secret")) {
				words = line.split(" ");
				if(words[words.length-1].matches("\\$[0-9]+\\$.*"))
					result[1] = true;
				status += line + "\n";
			}
		}

		// With neither kind of line present both flags stay false, so the item fails with an empty
		// status.
		setResult(dte, result[0] || result[1], status);
	}
	
	/**
	 * Privilege-level item: every username must set a privilege level and each of five commands
	 * must have a "privilege exec level" line that contains 15.
	 */
	public void diag1_4(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("BCSC0104");		// CODE(M) 진단항목 코드
		dte.setITEM_GROUP_NAME("1. 계정 관리");		// ITEM_GROUP_NAME(M) 카테고리명
		dte.setITEM_NAME("1.04 사용자,명령어별 권한 수준 설정");		// ITEM_NAME(M) 점검항목명
		dte.setITEM_GRADE("M");		// ITEM_GRADE(M) 등급(상/중/하)[/상]
		dte.setSTANDARD("사용자·명령어별 레벨 설정이 되어있는 경우 양호");		// STANDARD(M) 판단 기준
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
								+ "Router(config)# privilege exec level 15 show logging"
								); //COUNTERMEASURE(M)대응방안
		dte.setTIP("사용자·명령어별 권한 수준이 설정되어 있지 않은 경우 허가되지 않은 사용자가 중 요한 프로그램을 실행하거나\n"
				+ "모니터링 권한 설정을 변경하는 등의 위험이 발생할 수 있음.\n"
				+ "사용자의 업무 및 권한에 따라 수행할 수 있는 권한과 기능을 제한해야 함."
				); // TIP(O) 부가 설명

		// Slot 0 starts true and can only be cleared by a username line without "privilege"; slots
		// 1 to 5 start false and need a matching level-15 line for connect, telnet, rlogin,
		// access-list and logging in that order.
		boolean []result = {true, false, false, false, false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("username");
		Iterator<String> itr = list.iterator();
		String line;
		while(itr.hasNext()) {
			line = itr.next();
			// With no username lines at all, slot 0 stays true, so the item then turns only on the
			// five command entries.
			if(line.startsWith("username")) {
				if(!line.contains("privilege"))
					result[0] = false;
				status += line + "\n";
			}
		}

		// A blank line separates the username lines from the command entries in the status text.
		status += "\n";
		list = finder.searchKeyword("connect");
		itr = list.iterator();
		while(itr.hasNext()) {
			line = itr.next();
			// Each keyword search can return unrelated lines, so only lines beginning "privilege
			// exec level" are counted; the test for 15 is a plain substring match anywhere in the
			// line.
			if(line.startsWith("privilege exec level")) {
				if(line.contains("15"))
					result[1] = true;
				status += line + "\n";
			}
		}
		// When no level-15 entry was found for a command, a missing note names it in the status so
		// the reader can see which of the five is absent.
		if(!result[1])
			status += "connect 설정 없음\n";

		list = finder.searchKeyword("telnet");
		itr = list.iterator();
		while(itr.hasNext()) {
			line = itr.next();
			if(line.startsWith("privilege exec level")) {
				if(line.contains("15"))
					result[2] = true;
				status += line + "\n";
			}
		}
		if(!result[2])
			status += "telnet 설정 없음\n";

		list = finder.searchKeyword("rlogin");
		itr = list.iterator();
		while(itr.hasNext()) {
			line = itr.next();
			if(line.startsWith("privilege exec level")) {
				if(line.contains("15"))
					result[3] = true;
				status += line + "\n";
			}
		}
		if(!result[3])
			status += "rlogin 설정 없음\n";

		// The "access-list" keyword stands for the show ip access-list command, so a privilege
		// line that names access-list counts for that entry.
		list = finder.searchKeyword("access-list");
		itr = list.iterator();
		while(itr.hasNext()) {
			line = itr.next();
			if(line.startsWith("privilege exec level")) {
				if(line.contains("15"))
					result[4] = true;
				status += line + "\n";
			}
		}
		if(!result[4])
			status += "show ip access-list 설정 없음\n";

		// Likewise the "logging" keyword stands for show logging, and any privilege exec level
		// line containing it and 15 sets the last slot.
		list = finder.searchKeyword("logging");
		itr = list.iterator();
		while(itr.hasNext()) {
			line = itr.next();
			if(line.startsWith("privilege exec level")) {
				if(line.contains("15"))
					result[5] = true;
				status += line + "\n";
			}
		}
		if(!result[5])
			status += "show logging 설정 없음\n";

		// All six flags must hold; for example, five level-15 entries with one username lacking
		// "privilege" still fail.
		setResult(dte, result[0] && result[1] && result[2] && result[3] && result[4] && result[5], status);
	}

	


	/**
	 * 2.01 VTY 접근(ACL) 설정
	 */
	public void diag2_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0201");
		dte.setITEM_GROUP_NAME("2. 접근관리");
		dte.setITEM_NAME("2.01 VTY 접근(ACL) 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("VTY 접근 시 접근 통제(ACL) 설정이 되어있는 경우 양호");
		dte.setCOUNTERMEASURE("1. VTY 접근 허용 IP 설정\n"
				+ "Router# config terminal\n"
				+ "Router(config)# access-list [1-99] {permit|deny} [Source Network] [WildcardMask]\n"
				+ "Router(config)# access-list [1-99] permit any -> 기본 deny 방지\n"
				+ "Router(config)# line vty 0 4\n"
				+ "Router(config)# access-class [1-99] in\n"
				+ "ex) 192.168.2.1 에서만 vty 접근 가능\n"
				+ "Router(config)# access-list 1 permit 192.168.2.1\n"
				+ "2. SSH 사용할 경우\n" + "Global configuration mode로 접속\n"
				+ "(config)# access-list <access_list_num> permit <source_ip mask>\n"
				+ "(config)#ssh access-group <num>\n"
				+ "(config)#write memory\n" + "또는,\n"
				+ "Global configuration mode로 접속\n"
				+ "(config)# ip ssh client <IP_address>\n" + "또는,\n"
				+ "Global configuration mode로 접속\n"
				+ "(config)# ip ssh client <IP_address><mac_address>");
		dte.setTIP("VTY(Virtual Teletype) 사용 시 Telnet이나 SSH로 원격 접속이 가능함.\n원격 접속 시 평문으로 정보가 전송되는 Telnet은 패스워드 추측 공격(Password Guessing) 및\n스니핑 공격에 취약하므로 보안상 SSH 사용을 권고함.인가된 사용자만의 안전한 접근 관리를 위해 접속할 수 있는 IP를 제한하여 비인가자의 접근을 차단하여야 함.");

		// Starts as passing, so a configuration without any vty block passes with an empty status.
		boolean result = true;

		String status = "";
		// Blocks pair a line header with its access-class option, or null in slot 1 when the block
		// has none.
		ArrayList<String[]> list = finder.findSubOption("line", "access-class");
		Iterator<String[]> itr = list.iterator();
		while (itr.hasNext()) {
			String line[] = itr.next();
			// Only vty blocks are judged; console and aux blocks are skipped and do not appear in
			// the status.
			if (line[0].contains("line vty")) {
				if (line[1] == null) {
					result = false;
					status += line[0] + "\n access-class 설정 없음\n";
					continue;
				} else {
					status += line[0] + "\n " + line[1] + "\n";
				}
			}
		}

		setResult(dte, result, status);
	}

	/**
	 * 2.02 Session Timeout 설정
	 */
	public void diag2_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0202");
		dte.setITEM_GROUP_NAME("2. 접근관리");
		dte.setITEM_NAME("2.02 Session Timeout 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Session Timeout 시간을 5분 이하로 설정한 경우 양호");
		dte.setCOUNTERMEASURE("1. Console\n"
				+ "Router# config terminal\n"
				+ "Router(config)# line con 0\n"
				+ "Router(config-line)# exec-timeout 5 0\n" 
				+ "2. VTY\n" 
				+ "Router# config terminal\n"
				+ "Router(config)# line vty 0 4\n"
				+ "Router(config-line)# exec-timeout 5 0\n" 
				+ "3. AUX\n" 
				+ "Router# config terminal\n"
				+ "Router(config)# line aux 0\n" 
				+ "Router(config-line)# exec-timeout 5 0");

		dte.setTIP("관리자가 네트워크 장비에 로그인 후 세션을 종료하지 않고 자리를 비우는 동안\n악의적인 사용자가 접속된 터미널을 이용하여 불법적인 행위를 시도할 수 있음.원격 접속 시 일정 시간 동안 키 입력이 없는 경우 연결된 접속을 자동 종료시키는 설정이 필요함.");

		// Starts as passing, and each line block without a compliant exec-timeout clears it, so no
		// blocks means a pass with an empty status.
		boolean result = true;
		String status = "";
		ArrayList<String[]> list = finder.findSubOption("line", "exec-timeout");
		Iterator<String[]> itr = list.iterator();
		while (itr.hasNext()) {
			String line[] = itr.next();
			// A block with no exec-timeout option fails outright and is reported with a missing
			// note.
			if (line[1] == null) { 
				result = false;
				status += line[0] + "\n exec-timeout 설정 없음\n";
			} else {
				// The option is split on spaces with minutes in slot 1 and seconds in slot 2:
				// "exec-timeout 5 0" passes, "exec-timeout 10 0" fails, "exec-timeout 0 0" and a
				// bare "exec-timeout 0" fail, and "exec-timeout 0 30" passes; a non-numeric value
				// throws NumberFormatException.
				String[] words = line[1].split(" ");
				/*
				 * exec-timeout의 분(min) 값을 기준으로 판단
				 */
				if (Integer.parseInt(words[1]) > 5
						|| (Integer.parseInt(words[1]) == 0 && (words.length < 3 || Integer.parseInt(words[2]) == 0))) {
					result = false;
				}
				status += line[0] + "\n " + line[1] + "\n"; 
			}
		}
		setResult(dte, result, status);
	}

	/**
	 * 2.03 VTY 접속 시 안전한 프로토콜 사용
	 */
	public void diag2_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0203");
		dte.setITEM_GROUP_NAME("2. 접근관리");
		dte.setITEM_NAME("2.03 VTY 접속 시 안전한 프로토콜 사용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("VTY 접속 시 SSH를 사용하는 경우 양호");
		dte.setCOUNTERMEASURE("SSH 설정 방법\n"
				+ "사전 작업 : 라우터명, 도메인명 설정\n"
				+ "Router# config terminal\n"
				+ "Router(config)# hostname <호스트명>\n"
				+ "Router(config)# ip domain-name <도메인명>\n"
				+ "Router(config)# username <ID> password <PASS>\n"
				+ "Router(config)# crypto key generate rsa\n" + "!\n"
				+ "How many bits in the modulus [512]: 1024 <- 입력\n" + "!\n"
				+ "Router(config)# ip ssh time-out [초] <- timeout 시간(단위: second)\n"
				+ "Router(config)# ip ssh authentication-retries [횟수] <- 재시도 횟수\n"
				+ "Router(config)# line vty 0 4\n"
				+ "Router(config-line)# login local\n"
				+ "Router(config-line)# transport input ssh\n" + "SSH 접속\n"
				+ "1. ssh 접속 프로그램 사용\n" + "2. # ssh -c rsa -l <ID><라우터IP>");

		dte.setTIP("VTY 접속 시 Telnet 프로토콜을 많이 사용하지만, Telnet은 패킷을 암호화하지 않은 텍스트 형태로 전송하므로\n스니핑 공격에 의해 패스워드가 쉽게 노출되는 취약점이 존재함.따라서 패킷 자체를 암호화하여 전송하는 SSH 프로토콜 사용을 권장함.");

		// Starts as passing, so without vty blocks the item passes with an empty status.
		boolean result = true;
		String status = "";
		ArrayList<String[]> list = finder.findSubOption("line", "input");
		Iterator<String[]> itr = list.iterator();
		while (itr.hasNext()) {
			String line[] = itr.next();
			// Console and aux blocks are skipped; only vty lines must restrict their transport
			// input.
			if (!line[0].contains("line vty")) {
				continue;
			}
			// A vty block with no input option at all fails with a missing note.
			if (line[1] == null) {
				result = false;
				status += line[0] + "\n transport input 설정 없음\n";
			} else {
				// Under this rule "transport input ssh" and "transport input none" both pass,
				// because neither names telnet nor " all".
				if (line[1].contains("transport input")) {
					// Any input list that includes telnet fails, even when ssh is listed too, such
					// as "transport input telnet ssh", and so does "all", which allows telnet too.
					if (line[1].contains("telnet") || line[1].contains(" all")) {
						result = false;
					}
					status += line[0] + "\n " + line[1] + "\n";
				} else {
					// An option that matched the search but is not a transport input command fails
					// the block the same way as a missing one.
					result = false;
					status += line[0] + "\n transport input 설정 없음\n";
				}
			}
		}

		setResult(dte, result, status);
	}

	/**
	 * 2.04 불필요한 보조 입출력 포트 사용 금지
	 */
	public void diag2_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("BCSC0204");
		dte.setITEM_GROUP_NAME("2. 접근관리");
		dte.setITEM_NAME("2.04 불필요한 보조 입출력 포트 사용 금지");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("불필요한 보조 입·출력 포트 사용을 제한한 경우 양호");
		dte.setCOUNTERMEASURE("1. AUX 포트 접속 차단\n"
				+ "Router# config terminal\n" 
				+ "Router(config)# line aux 0\n" 
				+ "Router(config-line)# no password (어떤 사용자도 접속 금지)\n"	
				+ "Router(config-line)# transport input none (어떤 입력도 받지 않음)\n" 
				+ "Router(config-line)# no exec (어떤 명령도 실행 안 됨)\n" 
				+ "Router(config-line)# exec-timeout 0 1 (1 초 지나면 자동 타임아웃)\n"
				+ "2. 해당 인터페이스 차단\n" 
				+ "Router# config terminal\n" 
				+ "Router(config)# int f0/1 (해당 포트 선택)\n"
				+ "Router(config-line)# shutdown");
		dte.setTIP("불필요한 보조 입·출력 포트가 활성화되어 있으면 비인가자가 불법적인 접속을 시도 할 수 있으므로\n라우터나 스위치의 불필요한 포트를 차단하여 외부 접속으로 인한 내부 네트워크의 장애 발생과 데이터 손실을 예방하여야 함.");
		
		// Like the other setResultR items, the entity is passed on without a computed verdict, and
		// no score is added to the total here.
		setResultR(dte);
	}

	/**
	 * 2.05 로그온 시 경고 메시지 설정
	 */
	public void diag2_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0205");
		dte.setITEM_GROUP_NAME("2. 접근관리");
		dte.setITEM_NAME("2.05 로그온 시 경고 메시지 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("로그온 시 접근에 대한 경고 메시지를 설정한 경우 양호");
		dte.setCOUNTERMEASURE("Router# config terminal\n"
				+ "Enter configuration commands, one per line. End with CNTL/Z.\n"
				+ "Router(config)# banner motd #\n"
				+ "Enter TEXT message. End with the character '#'.\n"
				+ "<배너 문구 입력> #\n" + "Router(config)# banner login #\n"
				+ "Enter TEXT message. End with the character '#'.\n"
				+ "<배너 문구 입력> #\n" + "Router(config)# banner exec #\n"
				+ "Enter TEXT message. End with the character '#'.\n"
				+ "<배너 문구 입력> #\n" + "Router(config)#");
		dte.setTIP("네트워크 장비에 로그온을 시도하는 사용자들에게 관리자는 시스템의 불법적인 사용에 대하여 경고 창을 띄움으로써 경각심을 줄 수 있음.\n불필요한 정보를 제공하지 않으면서 모든 활동이 모니터링 되고 있음을 표시하고, 불법 또는, 악의적인 행동에 경고를 주는 메시지 설정이 필요함.");

		boolean result = false;

		String status = "";

		// The status is replaced by the banner text itself, so the report shows the banner that
		// the check looked at.
		status = getBanner();
		// The match ignores case, so "WARNING" or "Warning" in any banner passes; a banner without
		// that word fails even if it carries other legal text.
		if (status.toLowerCase().contains("warning")) {
			result = true;
		}
		setResult(dte, result, status);
	}


	/**
	 * Patch item: passes when the parsed version is 12.2 or higher, and this method is also the
	 * only place that sets ver, which the later version-default checks read.
	 */
	public void diag3_1(){
		/** 3. 패치관리 */
		/** 3.01 최신 보안 패치 및 벤더 권고사항 적용 */
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0301");
		dte.setITEM_GROUP_NAME("3. 패치관리");
		dte.setITEM_NAME("3.01 최신 보안 패치 및 벤더 권고사항 적용");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("패치 적용 정책을 수립하여 주기적으로 패치를 관리하고 있을 경우 양호");

		dte.setCOUNTERMEASURE("" +
				"• 네트워크 장비는 지속해서 취약점이 발견되고 있으며, 이에 대한 패치도 계속 제공되고 있음" + "\n" +
				"• 테스트와 수정을 통하여 검증 받은 패치를 사용하여야 하며, 이외 버전은 꼭 필요한 기능이 있는 경우만 사용함" + "\n" +
				"• 최신 패치를 적용 하지 않을 경우 IP Option, TCP, IPv6, Header 패킷을 발송할 경우 서비스 거부 등의 피해가 발생할 수 있음" + "\n" +
				"1. CISCO 버전별 정보" +"\n" + "http://www.cisco.com/web/about/security/intelligence/ios-ref.html");

		dte.setTIP("네트워크 장비의 보안 수준을 높이고 성능 및 기능 향상을 위해서는" + "\n" +"버전 업그레이드 및 보안 패치 작업을 수행하여 취약점을 보완하는 작업이 필요함.");

		// Starts as failing, so a missing or unparsable version never passes.
		boolean result = false;
		String status = "";

		// Requires getSYSTEM_VERSION to have run first: if sVer is still empty it is not "-", and
		// the parse below throws NumberFormatException on the empty text.
		if(!sVer.equalsIgnoreCase("-")){
			// The text up to the first parenthesis is parsed, so "12.4(25d)" gives 12.4 and
			// "15.0(1)M" gives 15.0.
			if(sVer.contains("(")){
				ver = Double.parseDouble(sVer.substring(0,sVer.indexOf('(')));
			}else{
				// Without a parenthesis the whole token is parsed, so "12.2" gives 12.2, while a
				// three-part token such as "15.1.2" throws NumberFormatException.
				ver = Double.parseDouble(sVer);
			}

		}

		// With the inclusive threshold, 12.2 and 15.0 pass while 12.1 and 9.1 fail, and ver left
		// at 0.0 after "-" fails.
		if(ver >= 12.2){
			result = true;
		}

		// The status shows the raw sVer text, including the parenthesised part and "-" when no
		// version line was found.
		status = "version " + sVer;

		setResult(dte, result, status);
	}

	/** snmp 서비스 확인 */
	public void diag4_1(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0401");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.01 SNMP 서비스 확인");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP 서비스를 불필요하게 사용하지 않는 경우 양호");
		dte.setCOUNTERMEASURE("Router# show running-config" +"\n" +
				"Router# show snmp" + "\n" +
				"1. SNMP 설정 확인"+ "\n"+
				"2. SNMP 서비스 동작 확인"+ "\n"+
				"※ SNMP 서비스 비활성화 시 아래 문구 출력" + "\n"+
				"!" + "\n"+
				"%SNMP agent not enabled" + "\n"+
				"!");
		dte.setTIP("SNMP는 *UDP 프로토콜을 사용하기 때문에 SNMP 서비스를 활성화하면 각종 공격," + "\n"+
				"예를 들어 *DOS 공격에 취약해질 뿐만 아니라 보안장비의 성능저하, 크래쉬, 리로드등의 위험이 존재함." + "\n"+
				"불필요하다면 SNMP 서비스를 중지하고, 관리를 위해 NMS 솔루션과의 연동이 필요하다면 *Community String을 유추할 수 없게 설정함.");
		// Passes only when no snmp-server line exists; each such line clears the flag and is
		// copied into the status.
		boolean result = true;
		String status = "";

		ArrayList<String> list = finder.searchKeyword("snmp-server");

		for(Iterator<String> itr = list.iterator(); itr.hasNext();){
			String line = itr.next();

			// Every snmp-server line counts, including ones that only name a trap host or a group,
			// so any SNMP configuration fails this item.
			result = false;
			status = status+line+"\n";
		}

		setResult(dte, result, status);
	}

	/** 4.02 SNMP community string 복잡성 설정 */
	public void diag4_2(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0402");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.02 SNMP community string 복잡성 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP 서비스를 사용하지 않거나, 유추하기 어려운 Community String을 설정한 경우 양호");
		dte.setCOUNTERMEASURE("Community String 문자열 변경" + "\n"+
				"Router# config terminal" + "\n" +
				"Router(config)# snmp-server Community <커뮤니티명>" );
		dte.setTIP("SNMP의 Public, Private과 같은 디폴트 community String을 변경하지 않고 사용할 경우," + "\n"+
				"악의적인 사용자가 장비 설정을 쉽게 변경하여 중요 시스템 정보가 노출될 수 있으므로" + "\n"+
				"추측하기 어려운 Community String으로 변경하는 설정이 필요함.");
		// Starts true, so SNMP configurations that have no community lines pass this item.
		boolean result = true;

		boolean snmpV1V2 = false;
		boolean snmpV3 = false;

		String status = "";

		ArrayList<String> list = finder.searchKeyword("snmp-server");

		for(Iterator<String> itr = list.iterator(); itr.hasNext();){
			String line = itr.next();
			String words [] = line.split(" ");

			// Only lines containing "group" decide the version flags; a line such as "snmp-server
			// group G1 v3 priv" sets snmpV3, and one listing v2c sets snmpV1V2.
			if(line.contains("group")){
				for(int i=0; i < words.length; i++){
					if(words[i].trim().equalsIgnoreCase("v3")){
						snmpV3 = true;
					}

					if(words[i].trim().equalsIgnoreCase("v1") || words[i].trim().equalsIgnoreCase("v2c")){
						snmpV1V2 = true;
					}
				}
			}
		}
		// When v1 or v2c is seen, or no group line names a version, the item is judged on the
		// community lines even if v3 is also present.
		if(snmpV1V2 || !snmpV3){
			list = finder.searchKeyword("snmp-server");

			// Example: "snmp-server community Ab3#xyz99 RO" has third token "Ab3#xyz99", nine
			// characters with a letter before "#", so it passes; "snmp-server community public RO"
			// fails because "public" is shorter than nine.
			for(Iterator<String> itr = list.iterator(); itr.hasNext();){
				String line = itr.next();
				String words [] = line.split(" ");

				if(line.contains("community")){
					// The community string is the third space-separated token, and it passes only
					// if it has 9 or more characters and holds a letter or digit and one of the
					// listed symbols, in either order; a line with fewer than three
					// tokens throws ArrayIndexOutOfBoundsException.
					if(!words[2].matches(".*(([a-zA-Z0-9].*[!,@,#,$,%,^,&,*,?,_,~])|([!,@,#,$,%,^,&,*,?,_,~].*[a-zA-Z0-9])).*")
							|| words[2].length() < 9){
						result = false;
					}

					status = status+line+"\n";
				}

			}

			// The status lists every community line, passing or not, and a single failing line
			// fails the item.
			setResult(dte, result, status);

		}else{
			if(!snmpV1V2 && snmpV3){
				// Subtracting the score undoes the earlier addition, so with 3 added and 3 removed
				// the v3-only case leaves the total unchanged before the item is marked not
				// applicable.
				se.addTOTAL_COUNT(dte.getVUL_SCORE() * -1);
				setResultNA(dte, "snmp v3 사용중");
			}else{
				// A config where no group line names a version is judged above, so this is not reached.
				if(!snmpV1V2 && !snmpV3){
					setResult(dte, false, "snmp 버전 미확인");
				}
			}
		}

	}

	/** 4.03 SNMP ACL 설정 */
	public void diag4_3(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0403");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.03 SNMP ACL 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP 서비스를 사용하지 않거나, SNMP 접근에 대한 ACL을 적용 한 경우 양호");
		dte.setCOUNTERMEASURE("1. access-list를 이용하여 특정 호스트만 열어 주기(port:161,162)" + "\n"+
				"2. Router# config terminal" + "\n" +
				"3. Router(config)# access-list 100 permit ip host 100.100.100.100 any" + "\n" +
				"4. Router(config)# access-list 100 deny udp any any eq snmp" + "\n" +
				"5. Router(config)# access-list 100 deny udp any any eq snmptrap" + "\n" +
				"6. Router(config)# access-list 100 permit ip any any" + "\n" +
				"7. Router(config)# interface serial 0 (해당 인터페이스에 설정)" + "\n" +
				"8. Router(config-if)# ip access-group 100 in"+ "\n" +
				"9. 시스코 스위치 장비인 경우 vlan 에 설정"+ "\n" +
				"Router(config)# interface vlan1"+ "\n" +
				"Router(config-if)# ip access-group 100 in");
		dte.setTIP("SNMP ACL을 설정할 경우 접속 대상 호스트를 지정하여 접근이 가능한 IP를 제한할 수 있음." + "\n" +
				"이 기능을 사용하여 정보의 노출을 기본적으로 제한하는 것이 필요함."+ "\n" +
				"임의의 호스트에서 SNMP 접근을 차단하여 호스트로부터의 Community String 추측공격을 차단할 수 있음.");

		// Starts as failing, and only equal counts of trap hosts and access-list-covered hosts
		// make it pass.
		boolean result = false;
		String status = "";
		String hostIP = "";
		Integer hostCnt = 0;
		Integer alCnt = 0;

		ArrayList<String> list = finder.searchKeyword("snmp-server");

		for(Iterator<String> itr = list.iterator(); itr.hasNext();){
			String line = itr.next();

			// Only "snmp-server host" lines are counted as hosts; community and group lines are
			// skipped.
			if(line.startsWith("snmp-server host")){
				String [] words = line.split(" ");
				hostIP = words[2];
				status = status+"\n"+line+"\n";
				hostCnt++;
				// The access-list search is repeated for each host, and every access-list line
				// naming that host is copied under the host's line in the status.
				ArrayList<String> list2 = finder.searchKeyword("access-list");
				boolean found = false;

				for(Iterator<String> itr2 = list2.iterator(); itr2.hasNext();){
					String line2 = itr2.next();

					// alCnt counts every host that an access-list line names as a whole word, so
					// a host that matches two lines counts once.
					if(line2.contains(" "+hostIP+" ")){
						status = status+line2+"\n";
						found = true;
					}
				}
				// found is reset for each host, so a host appears in the count at most once
				// however many access-list lines name it.
				if(found) alCnt++;
			}
		}

		// With no snmp-server host lines both counters stay at 0, so the item passes with an empty
		// status.
		if(hostCnt == alCnt){
			result = true;
		}

		setResult(dte, result, status);
	}

	/** 4.04 SNMP 커뮤니티 권한 설정 */
	public void diag4_4(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0404");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.04 SNMP 커뮤니티 권한 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP Community String 권한이 RO인 경우 양호");
		dte.setCOUNTERMEASURE("SNMP Community String 권한 설정 방법(RW 권한 삭제 권고)"+ "\n" +
				"Router# config terminal" + "\n"+
				"Router(config)# snmp-server community <스트링명> RO" +"\n"+
				"Router(config)# snmp-server community <스트링명> RW");
		dte.setTIP("SNMP에서는 RO(Read Only)와 RW(Read Write) 모드를 제공함." + "\n"+
				"대부분 RO 모드를 사용하지만 일부 관리자들은 SNMP를 이용한 쉬운 관리를 위해 RW Community 문자열을 사용하기도 하는데," + "\n"+
				"이때 보안 설정을 확실하게 하지 않을 경우 SNMP를 이용하여 설정을 수정할 수 있는 등 보안 문제를 유발할 수 있음."+ "\n" +
				"SNMP를 이용하면 전체 네트워크의 구성, MAC 주소, IP 주소, SW 정보, HW 정보 등을 알 수 있음.");
		// Starts true, and only a community line without RO can clear it, so a configuration
		// without community lines passes.
		boolean result = true;

		boolean snmpV1V2 = false;
		boolean snmpV3 = false;

		String status = "";

		ArrayList<String> list = finder.searchKeyword("snmp-server");

		for(Iterator<String> itr = list.iterator(); itr.hasNext();){
			String line = itr.next();
			String words [] = line.split(" ");

			// Version detection mirrors diag4_2: "v3" in a group line sets snmpV3, and "v1" or
			// "v2c" sets snmpV1V2.
			if(line.contains("group")){
				for(int i=0; i < words.length; i++){
					if(words[i].trim().equalsIgnoreCase("v3")){
						snmpV3 = true;
					}

					if(words[i].trim().equalsIgnoreCase("v1") || words[i].trim().equalsIgnoreCase("v2c")){
						snmpV1V2 = true;
					}
				}
			}
		}

		// Community lines without a group line, or no SNMP at all, are judged on the community
		// lines too.
		if(snmpV1V2 || !snmpV3){
			list = finder.searchKeyword("snmp-server");

			for(Iterator<String> itr = list.iterator(); itr.hasNext();){
				String line = itr.next();
				String [] words = line.split(" ");

				if(line.contains("community")){
					// any community without RO permission is vulnerable; an ACL may follow RO
					boolean ro = false;
					// Scanning starts after "snmp-server community <string>", so the string itself
					// is never taken as the permission even if it reads "ro".
					for(int i=3;i<words.length;i++){
						if(words[i].equalsIgnoreCase("ro")) ro = true;
					}
					// Example: "snmp-server community abc RO 10" passes, while "snmp-server
					// community abc RW" and "snmp-server community abc" both fail.
					if(!ro){
						result = false;
					}

					status = status+line+"\n";
				}

			}

			// The status lists every community line, whatever its permission.
			setResult(dte, result, status);

		}else{
			if(!snmpV1V2 && snmpV3){
				// As in diag4_2, the negative addition cancels the earlier one, so the v3-only
				// case adds nothing to the total.
				se.addTOTAL_COUNT(dte.getVUL_SCORE() * -1);
				setResultNA(dte, "snmp v3 사용중");
			}else{
				if(!snmpV1V2 && !snmpV3){
					setResult(dte, false, "snmp 버전 미확인");
				}
			}
		}
	}

	/*
	 * Diagnosis routines for section 4 (function management) of the Cisco checks.
	 */
	
	
	public void diag4_5(){
		DiagnosisTagEntity dte=new DiagnosisTagEntity();
		String status="";
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0405");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.05 TFTP 서비스 차단");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("TFTP 서비스를 사용하지 않거나, ACL을 적용하여 사용하는 경우 양호");
		dte.setCOUNTERMEASURE("외부망에서 사용할 필요가 없는 TFTP 서비스 포트 차단\n" +
							"Router# config terminal\n" +
							"Router(config)# no service tftp");
		dte.setTIP("TFTP 서비스는 인증 절차를 요구하지 않으면서 평문으로 통신하므로 보안상 취약함.\n" +
				"이 서비스를 사용하지 않는다면 비활성화해야 하지만 사용이 필요하다면 접근 제한 (ACL) 설정을 통해 비인가자의 접근을 차단하여야 함.");
		// result is only set by an explicit "no tftp-server" line, and active records any
		// tftp-server line not ending in an access-list number.
		boolean result = false;
		boolean active = false;
		ArrayList<String> list;
		Iterator<String> itr;
		String line;
		// The status gathers both the negated and the active tftp-server lines found by this
		// search.
		list=finder.searchKeyword("tftp-server");
		itr=list.iterator();
		while(itr.hasNext()){
			line=itr.next();
			// The negated form is tested first because "no tftp-server" lines would otherwise be
			// tried against the startsWith check below.
			if(line.contains("no tftp-server")){
				result=true;
				status+=line+"\n";
			}else if(line.startsWith("tftp-server")){
				// a tftp-server line that ends in an access-list number is limited by that ACL
				if(!line.trim().matches(".*\\s\\d+")) active=true;
				status+=line+"\n";
			}
		}
		// With no tftp-server line at all, the item still passes: the status text records
		// that TFTP is disabled by default on all versions.
		if(!result && list.isEmpty()){
			// Since result can only be true when the list is non-empty, this branch is taken
			// exactly when the search returns no lines.
			setResult(dte,true,"관련 설정 없음\nDefault disabled : 모든 버전");
		}else{
			// Example: "tftp-server flash:ios.bin 15" ends in a number and leaves active false, so
			// the item passes, while "tftp-server flash:ios.bin" sets active and fails it; the
			// verdict here does not use result.
			setResult(dte,!active,status);
		}
		return;
	}
	
	public void diag4_6(){
		DiagnosisTagEntity dte=new DiagnosisTagEntity();
		boolean[] result={false,false,false,false};
		String status="";
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0406");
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
		ArrayList<String> list;
		Iterator<String> itr;
		String line;
		// Only lines beginning with "access-list" are judged, so other lines the search returns
		// are ignored.
		list=finder.searchKeyword("access-list");
		itr=list.iterator();
		while(itr.hasNext()){
			line=itr.next();
			// The tests are independent, so a line that satisfies two of them is added to the
			// status twice.
			if(line.startsWith("access-list")){
				if(line.contains("deny")&&line.contains("127.0.0.0")){
					result[0]=true;
					status+=line+"\n";
				}
				if(line.contains("deny")&&line.contains("224.0.0.0")){
					result[1]=true;
					status+=line+"\n";
				}
				// The zero-network test uses the ZERO_NETWORK pattern defined outside this class
				// rather than a fixed substring.
				if(line.contains("deny")&&ZERO_NETWORK.matcher(line).find()){
					result[2]=true;
					status+=line+"\n";
				}
				// The permit flag needs both "permit" and "any any" in the same line, as in
				// "access-list 10 permit ip any any".
				if(line.contains("permit")&&line.contains("any any")){
					result[3]=true;
					status+=line+"\n";
				}
			}
			
		}
		// Each missing entry gets its own note, so a configuration with none of them ends with
		// four missing lines in the status.
		if(!result[0]){
			status+="127.0.0.0 ACL 설정 없음\n";
		}
		if(!result[1]){
			status+="224.0.0.0 ACL 설정 없음\n";
		}
		if(!result[2]){
			status+="0.0.0.0 ACL 설정 없음\n";
		}
		if(!result[3]){
			status+="permit ACL 설정 없음\n";
		}
		// All four flags must be set; three deny entries without the permit line still fail.
		setResult(dte,result[0]&&result[1]&&result[2]&&result[3],status);
		return;
	}
	
	public void diag4_7(){
		DiagnosisTagEntity dte=new DiagnosisTagEntity();
		boolean[] result={false,false,false,false,false};
		String status="";
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0407");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.07 DDos 공격 방어 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("DDoS 공격 방어 설정이 되어있는 경우");
		dte.setCOUNTERMEASURE(	"<DDoS 공격 방어 설정 요소>\n" +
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
		ArrayList<String> list;
		Iterator<String> itr;
		String line;
		list=finder.searchKeyword("access-list");
		itr=list.iterator();
		while(itr.hasNext()){
			line=itr.next();
			// Unlike diag4_6, lines are not required to start with "access-list", and each
			// matching test appends the line, so a line can appear more than once.
			if(line.contains("deny") && ZERO_NETWORK.matcher(line).find()){
				result[0]=true;
				status+=line+"\n";
			}
			if(line.contains("deny") && line.contains("127.0.0.0")){
				result[1]=true;
				status+=line+"\n";
			}
			if(line.contains("deny") && line.contains("169.254.0.0")){
				result[2]=true;
				status+=line+"\n";
			}
			if(line.contains("deny") && line.contains("192.0.2.0")){
				result[3]=true;
				status+=line+"\n";
			}
			if(line.contains("deny") && line.contains("10.0.0.0")){
				result[4]=true;
				status+=line+"\n";
			}
		}
		// All five must be found; unlike diag4_6, no missing notes are added, so the status shows
		// only the lines that matched.
		setResult(dte,result[0]&&result[1]&&result[2]&&result[3]&&result[4],status);
		return;
	}

	public void diag4_8(){
		DiagnosisTagEntity dte=new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("BCSC0408");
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
		// No verdict is computed and no score is added before the entity goes to setResultR.
		setResultR(dte);
		return;
	}

	public void diag4_9(){
		DiagnosisTagEntity dte=new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0409");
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
		ArrayList<String> list;
		Iterator<String> itr;
		String status="";
		String line;
		list=finder.searchKeyword("tcp-keepalives-in");
		itr=list.iterator();
		while(itr.hasNext()){
			line=itr.next();
			// Any line containing "service tcp-keepalives-in" passes the item and is copied to the
			// status.
			if(line.contains("service tcp-keepalives-in")){
				result=true;
				status+=line+"\n";
			}
		}
		setResult(dte,result,status);
		return;
	}

	public void diag4_10(){
		DiagnosisTagEntity dte=new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0410");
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
		ArrayList<String> list;
		Iterator<String> itr;
		String status="";
		String line;
		list=finder.searchKeyword("finger");
		itr=list.iterator();
		while(itr.hasNext()){
			line=itr.next();
			if(line.contains("no service finger")||line.contains("no ip finger")){
				result=true;
				status+=line+"\n";
			}
		}
		// With no finger line, the item still passes when ver is exactly 12.1, 12.2, 12.3, 12.4 or
		// 15.0, and the status then notes the default; ver at 0.0 or 15.1 falls through to a fail
		// with an empty status.
		if(!result&&(ver==12.1||ver==12.2||ver==12.3||ver==12.4||ver==15.0)){
			setResult(dte,true,"관련 설정 없음\nDefault disabled : Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0\n현재 버전 : " + ver);	
		}else{
			setResult(dte,result,status);
		}
		return;
	}
	
	
	public void diag4_11() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("BCSC0411");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.11 웹 서비스 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("웹 서비스를 차단한 경우 양호");
		dte.setCOUNTERMEASURE("Router# config terminal\nRouter(config)# no ip http server\nRouter(config)# ^Z");

		String tip = "네트워크 장비에서 제공하는 관리용 웹(HTTP) 사이트는 기존에 알려진 웹 취약점이나 "
				+ "패스워드 추측 공격 등에 취약할 수 있으므로\n"
				+ "불필요한 경우에는 HTTP 사용을제한하여야 함.\n"
				+ "HTTP 서버를 사용해야 한다면 HTTP 서버에 접속할 수 있는 관리자 IP를 제한해야 함."; 
		
		dte.setTIP(tip);

		boolean result = false;
		String status = "";
		
		// The search term is broad, and only lines containing "no ip http server" count toward the
		// pass.
		ArrayList<String> list = finder.searchKeyword("http");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			
			// Each negating line is recorded, so duplicates in the configuration appear more than
			// once in the status.
			if(line.contains("no ip http server")) {
				result = true;
				status += line + "\n";
			}
		}
		
		// Without an explicit setting, fall back to the IOS version's default
		if(result == false && ver >= 12.3) {
			// Example: with no negating line, ver 15.0 passes with the default note, while ver
			// 12.2 or 0.0 fails with an empty status.
			setResult(dte, true, "관련 설정 없음\nDefault disabled : Ver 12.3 이상\n현재 버전 : " + this.ver);
		} else {
			setResult(dte, result, status);
		}
		
	}
	
	public void diag4_12() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0412");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.12 TCP/UDP small 서비스 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("TCP/UDP Small 서비스가 제한되어 있는 경우 양호");
		String countermeasure = "서비스 거부 공격을 완전히 차단하지는 못하지만, 알려진 서비스 거부 공격 포트 설정 권고\n" + 
				"TCP/UDP 관련 Small 서버들의 기능은 Disable 설정함\n" + 
				"Router# config terminal\n" + 
				"Router(config)# no service tcp-small-servers\n" + 
				"Router(config)# no service udp-small-servers\n" + 
				"Router(config)# ^Z";
		
		dte.setCOUNTERMEASURE(countermeasure);
		
		String tip = "Cisco 제품의 경우 DoS 공격의 대상이 될 수 있는 서비스(echo, discard, daytime,chargen)를\n" + 
				"기본적으로 제공하므로 보안상 위험이 존재함.\n" + 
				"이러한 서비스는 일반적으로 거의 사용하지 않으므로 서비스가 불필요하게 열려있다면 제거하여 DoS 공격을 예방할 수 있음.";
		dte.setTIP(tip);
		
		// 0 -> no service tcp-small-servers
		// 1 -> no service udp-small-servers
		boolean[] result = {false, false}; 
		String status = "";
		
		//TCP/UDP Small 서버 차단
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
		// Only when neither negating line exists does the version matter: a listed
		// default-disabled version passes with a note, and 11.1 or 11.2 fails with a note.
		if( result[0] == false && result[1]==false &&(ver == 11.3 || ver ==12.0 || ver == 12.1 || ver==12.2 || ver ==12.3 || ver ==12.4 || ver ==15.0) ) {
			setResult(dte, true, "관련 설정 없음\nDefault disabled : Ver 11.3, Ver 12.0, Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0\n현재 버전 : " + this.ver);
		} else if (result[0] == false && result[1]==false && (ver == 11.1 || ver ==11.2) ) {
			setResult(dte, false, "관련 설정 없음\nDefault enabled : Ver 11.1, Ver 11.2\n현재 버전 : " + this.ver );
		} else {
			// When at least one negating line exists, both are required; for example only "no
			// service tcp-small-servers" with ver 12.4 fails, because the udp flag is still false.
			setResult(dte, result[0] && result[1], status);
		}
	}
	
	public void diag4_13() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0413");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.13 Bootp 서비스 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Bootp 서비스가 제한되어 있는 경우 양호");
		String countermeasure = "라우터를 자동 리부팅 하는 취약점이 존재하므로 서비스를 차단하여 방어하기를 권고함\n" + 
				"Bootp 차단 설정\n" + 
				"Router# config terminal\n" + 
				"Router(config)# no ip bootp server";
		
		dte.setCOUNTERMEASURE(countermeasure);
		
		String tip = "Bootp는 네트워크를 이용하여 사용자가 OS를 로드할 수 있게 하고 자동으로 IP 주소를 받게 구성하는 프로토콜임.\n" + 
				"Bootp 서비스를 제공하는 또 다른 라우터 상의 OS 사본에 접속할 수 있으며,\n" + 
				"OS 소프트웨어의 복사본을 다운로드 할 수 있는 취약점이 존재하므로 사용하지 않는다면 비활성화 해야함.";
		dte.setTIP(tip);
		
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
		
		// Both branches give a failing verdict when no "no ip bootp server" line exists; the
		// listed versions only change the status to a default-enabled note.
		if(result == false && (ver==11.1 || ver==11.2 || ver==11.3 || ver==12.0 || ver==12.1 || ver==12.2 || ver==12.3 || ver==12.4 || ver ==15.0) ) {
			setResult(dte, false, "관련 설정 없음\nDefault enabled : Ver 11.1, Ver 11.2, Ver 11.3, Ver 12.0, Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0\n현재 버전 : " + this.ver );
		} else {
			setResult(dte, result, status);
		}
	}
	
	public void diag4_14() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0414");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.14 CDP 서비스 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("CDP 서비스가 제한되어 있는 경우 양호");
		String countermeasure = "Router# config terminal\n" + 
				"Router(config)# no cdp run\n" + 
				"Router(config)# interface FastEthernet0/1\n" + 
				"Router(config-if)#no cdp enable";
		
		dte.setCOUNTERMEASURE(countermeasure);
		
		String tip = "CDP(Cisco Discovery Protocol)는 Cisco 제품의 관리를 목적으로 만든 프로토콜로서\n" + 
				"같은 네트워크에 있는 장비들과 정보를 공유하고, 같은 세그먼트에 있는 다른 라우터에\n" + 
				"IOS version, Model, device 등의 정보를 제공함.\n" + 
				"이 프로토콜은 관리적인 목적으로는 많은 이점이 있지만, 보안에 대한 검증이 되지않으므로 서비스 사용을 제한하여야 함.";
		dte.setTIP(tip);
		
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
		
		// For any version above 10.3 without "no cdp run" the status becomes a default-enabled
		// note; the verdict is false either way when the line is absent.
		if(result == false && ver>10.3) {
			setResult(dte, false, "관련 설정 없음\nDefault enabled : Ver 10.3 이후\n현재 버전 : " + this.ver );
		} else {
			setResult(dte, result, status);
		}
	}
	
	public void diag4_15() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0415");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.15 Directed-broadcast 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Directed Broadcasts가 제한된 경우 양호");
		String countermeasure = "1. Smurf Attack 공격 예방\n" + 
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
				"Router(config-line)# no ip directed-Broadcast.";
		dte.setCOUNTERMEASURE(countermeasure);
		
		String tip = "Directed Broadcast는 Dos(Denial Of Service)의 일종인 Smurf 공격에 주로 쓰이는 방식으로\n" + 
				"목표지점에 도달하기 전까지 Unicast 방식으로 전송되다가 최종 라우터를 통과할 때\n" + 
				"비로소 Directed Broadcast를 알아볼 수 있으므로 장치별로 이러한 패킷을 제한할 수 있도록 설정하여야 함.";
		dte.setTIP(tip);
		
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
		
		// Without a negating line, versions 12.0 to 15.0 in this list pass with a default note,
		// and 11.1 to 11.3 fail with one; other values, including 0.0, fail with an empty status.
		if(result == false && (ver==12.0 || ver ==12.1 || ver==12.2 || ver ==12.3 || ver ==12.4 || ver ==15.0)) {
			setResult(dte, true, "관련 설정 없음\nDefault disabled : Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0\n현재 버전 : " + this.ver);
		} else if(result==false && (ver==11.1 || ver==11.2 || ver==11.3)) {
			setResult(dte, false, "관련 설정 없음\nDefault enabled : Ver 11.1, Ver 11.2, Ver 11.3\n현재 버전 : " + this.ver);
		} else {
			setResult(dte, result, status);
		}
	}
	
	
	//IP source routing 기능을 제한하고 있는경우 양호
	public void diag4_16() {
		int vul = 2;
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(vul);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("BCSC0416");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.16 Source 라우팅 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("IP Source Routing이 제한되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("IP Source Routing 차단\nRouter# config terminal\nRouter(config)# no ip source-route\nRouter(config)# ^Z");
		dte.setTIP("라우터에서 패킷의 목적지에 따라 패킷을 라우팅하는 것이 기본이지만,\n때에 따라 송신 측에서 라우팅 경로 정보를 송신 데이터에 포함해 라우팅시키는 방법을 사용하는 경우가 있음.\n거의 사용하지 않는 방법이지만 내부의 라우팅 경로를 파악하여 라우팅 이 되지 않는 중요 서버로 접근할 수 있으므로\n소스 라우팅을 기본적으로 차단하여야 함.");

		boolean result = false;
		String status = "";


		ArrayList<String> list;

		list = finder.searchKeyword("source-route");
		Iterator<String> itr = list.iterator();

		while(itr.hasNext()) {
			String line = itr.next();

			if(line.contains("no ip source-route")) {
				result = true;
				status = status + line + "\n";
			}
		}

		// The listed versions only replace the empty status with a default-enabled note, since
		// result is already false whenever this branch is taken.
		if(!result && (ver == 11.1 || ver == 11.2 || ver == 11.3 || ver == 12.0 || ver == 12.1 || ver == 12.2 || ver == 12.3 || ver == 12.4 || ver == 15.0)) {
			setResult(dte, false, "관련 설정 없음\nDefault enabled : Ver 11.1, Ver 11.2, Ver 11.3, Ver 12.0, Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0\n현재 버전 : "+ver);
		}else {
			setResult(dte, result, status);
		}
	}


	//Proxy ARP 기능을 제한하고 있는경우 양호
	public void diag4_17() {
		int vul = 2;
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(vul);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("BCSC0417");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.17 Proxy ARP 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("ARP Proxy 서비스가 제한되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("Proxy ARP를 차단하기 위해서는 no ip proxy-arp 명령 사용\n이더넷 인터페이스에 대한 적용 예\nRouter# config terminal\nRouter(config)# interface fastethernet 0/1\nRouter(config-line)# no ip proxy-arp\nRouter(config)# ^Z");
		dte.setTIP("통신을 방해하거나 가로채기를 할 수 있게 하는 ARP 프록시(Proxy) 서비스 제한 여부를 점검함.\nARP 프록시는 IP와 MAC 주소의 캐시 기능을 제공하는데 악의적인 사용자가 잘못된 IP와 MAC 정보를 보내올 경우\nARP 프록시는 잘못된 정보를 보관하게 됨."
				+ "\n이를 통해 잘못된 IP와 MAC이 관련된 호스트에 대한 정상적인 통신을 방해하므로 ARP Proxy 차단해야 함.");

		// Starts as passing; every interface block must carry "no ip proxy-arp", so no interface
		// blocks means a pass.
		boolean result = true;
		String status = "";

		// Each array holds an interface's first line and its proxy-arp option, or null when the
		// interface has none.
		ArrayList<String[]> list = finder.findSubOption("interface", "proxy-arp");
		Iterator<String[]> itr = list.iterator();

		while(itr.hasNext()) {
			String[] line = itr.next();

			if(line[1] == null) {
				result = false;
				status = status + line[0] + "\n ARP Proxy 설정 없음\n";
			}else {
				// Example: an interface with "no ip proxy-arp" passes, while one with "ip
				// proxy-arp" or no option fails the item and gets a missing note.
				if(line[1].contains("no ip proxy-arp")) {
					status = status + line[0] + "\n " + line[1] + "\n";
				}else {
					result = false;
					status = status + line[0] + "\n ARP Proxy 설정 없음\n";
				}
			}
		}

		setResult(dte, result, status);
	}

	//ICMP unreachable, Redirect 메시지 전송 제한 여부 점검
	/*
	 * ICMP unreachable 메시지에는 특정 호스트 및 게이트웨이에 패킷을 보냈을 때
	 * 어떠한 이유로 전달될 수 없는지 나타내는 코드들을 포함하고 있으므로
	 * 스캔을 통해 해당 정보가 공격자에게 유출될 수 있음.
	 * ICMP Redirect는 라우터가 송신 측 호스트에 적합하지 않은 경로로 설정되어 있으면
	 * 해당 호스트에 대한 최적 경로를 다시 지정해주는 용도로 사용되지만 불필요하게 설정되어 있다면
	 * 특정 목적지로 가기 위해 고의적으로 변경하여 패킷을 가로채는 방법으로 악용될 수 있으므로
	 * 서비스를 중지하여야 함
	 */
	public void diag4_18() {
		int vul = 2;

		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(vul);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("BCSC0418");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.18 ICMP unreachable, Redirect 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("ICMP unreachable, ICMP Redirect가 차단되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("인터페이스에 no ip unreachables를 실행하여 차단하면 스캔 시 소요되는 시간도 길어져 스캔 공격을 지연·차단 가능함\nRouter# config terminal\nRouter(config)# interface FastEthernet0/1 (인터페이스 선택)\nRouter(config-if)# no ip unreachables\nRIP, OSPF 등의 프로토콜을 사용함으로써 ICMP Redirect 제거 가능\nRouter# config terminal\nRouter(config)# interface FastEthernet0/1 (인터페이스 선택)\nRouter(config-if)# no ip redirects");
		dte.setTIP("ICMP unreachable 메시지에는 특정 호스트 및 게이트웨이에 패킷을 보냈을 때\n어떠한 이유로 전달될 수 없는지 나타내는 코드들을 포함하고 있으므로\n스캔을 통해 해당 정보가 공격자에게 유출될 수 있음.\nICMP Redirect는 라우터가 송신 측 호스트에 적합하지 않은 경로로 설정되어 있으면\n해당 호스트에 대한 최적 경로를 다시 지정해주는 용도로 사용되지만 불필요하게 설정되어 있다면 특정 목적지로 가기 위해\n고의적으로 변경하여 패킷을 가로채는 방법으로 악용될 수 있으므로 서비스를 중지하여야 함.");
		
		// Slot 0 tracks unreachables and slot 1 redirects; both start true and are cleared by any
		// interface lacking the negated command.
		boolean[] result= {true, true};
		String status = "";

		ArrayList<String[]> list;
		list = finder.findSubOption("interface", "unreachables");
		Iterator<String[]> itr = list.iterator();

		while(itr.hasNext()) {
			String[] line = itr.next();

			if(line[1] == null) {
				result[0] = false;
				status = status + line[0] + "\n ICMP unreachable 설정 없음\n";
			}else {
				if(line[1].contains("no ip unreachables")) {
					status = status + line[0] + "\n " + line[1] + "\n";
				}else {
					result[0] = false;
					status = status + line[0] + "\n ICMP unreachable 설정 없음\n";
				}
			}
		}

		// The second pass reuses the same status text, so the unreachables notes come first and
		// the redirects notes after them.
		list = finder.findSubOption("interface", "redirects");
		itr = list.iterator();

		while(itr.hasNext()) {
			String[] line = itr.next();
			
			if(line[1] == null) {
				result[1] = false;
				status = status + line[0] + "\n ICMP redirects 설정 없음\n";
			}else {
				if(line[1].contains("no ip redirects")) {
					status = status + line[0] + "\n " + line[1] + "\n";
				}else {
					result[1] = false;
					status = status + line[0] + "\n ICMP redirects 설정 없음\n";
				}
			}
		}

		// Both must hold; one interface without "no ip redirects" fails the item even if every
		// interface blocks unreachables.
		setResult(dte, result[0]&&result[1], status);
	}

	//identd 서비스 차단 여부 점검
	/*
	 * identd 서비스는 클라이언트에게 접속을 요청한 사용자에 대한 신원 확인을 위해 사용하며,
	 * 인증 데몬에 대한 응답을 받았을 경우 유효성을 체크하지 않고 전적으로 클라이언트에서 처리하므로 인증이 위조될 수 있음.
	 * identd 가 정상적으로 동작하려면 서버와 클라이언트가 모두 작동하여야 하지만 서비스보다 필터링하는 게 대부분이므로
	 * 보안과 속도 등의 문제 해결을 위해 대규모의 집단에서 사용하지 않는다면 identd 서비스를 차단해야 함
	 */
	public void diag4_19() {
		int vul = 2;

		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(vul);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("BCSC0419");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.19 identd 서비스 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("identd 서비스가 차단되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("1. identd 기능이 필요한 경우\nidentd는 추적 시 검문소 역할 및 TCP 서비스 사용자 이름을원격 사이트에 알려주는 기능을 하여 다른 사용자가 사이트에 침입 했을 경우 대응이 가능함\n실행 시키지 않는다면 수많은 기록을 살펴봐야 하기 때문에 긴 시간이 소요 될 수 있어, 자신의 시스템 구성에 따라 설정 또는, 해제할 것을 권고함\n2. identd 서비스 차단\nRouter# config terminal\nRouter(config)# no ip identd\nRouter(config)# ^Z");

		dte.setTIP("identd 서비스는 클라이언트에게 접속을 요청한 사용자에 대한 신원 확인을 위해 사용하며,\n인증 데몬에 대한 응답을 받았을 경우 유효성을 체크하지 않고 전적으로 클라이언트에서 처리하므로 인증이 위조될 수 있음.\nidentd 가 정상적으로 동작하려면 서버와 클라이언트가 모두 작동하여야 하지만 서비스보다 필터링하는 게 대부분이므로\n보안과 속도 등의 문제 해결을 위해 대규모의 집단에서 사용하지 않는다면 identd 서비스를 차단해야 함.");
		
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("identd");
		Iterator<String> itr = list.iterator();

		while(itr.hasNext()) {
			String line = itr.next();

			// Any "no ip identd" line passes; without one the item fails with an empty status,
			// since no version default is consulted here.
			if(line.contains("no ip identd")) {
				result = true;
				status = status + line + "\n";
			}
		}

		setResult(dte, result, status);
	}
	
	
	public void diag4_20() {
		int vul = 2;

		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(vul);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("BCSC0420");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.20 Domain lookup 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Domain lookup이 차단되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("Domain Lookup 차단 설정\nRouter# config terminal\nRouter(config)# no ip domain-lookup\nRouter(config)# ^Z");
		dte.setTIP("Domain lookup은 라우터 상에서 명령어 수행 시 오타가 발생하는 경우 그 명령어를 주위 인접 서버나 라우터에 묻게 함.\n이때 속도가 저하되거나 불필요한 시간을 낭비하게 되므로 차단할 것을 권고함.");

		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("domain-lookup");
		Iterator<String> itr = list.iterator();

		while(itr.hasNext()) {
			String line = itr.next();

			// The item passes only on an explicit "no ip domain-lookup" line; there is no version
			// fallback.
			if(line.contains("no ip domain-lookup")) {
				result = true;
				status = status + line + "\n";
			}
		}
		setResult(dte, result, status);
	}


	/*
	 * Diagnosis checks for Cisco devices: the pad service, mask-reply, port security,
	 * and remote logging. Each check builds a DiagnosisTagEntity and records its result.
	 */

	public void diag4_21(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("BCSC0421");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.21 pad 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("pad 서비스가 차단되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("Router# config terminal\nRouter(config)# no service pad\nRouter(config)# ^Z");
		dte.setTIP("라우터 서비스 중 하나인 Pad는 Packet assembler/disassembler라는 뜻의 서비스로서\n 기계적인 패킷을 서비스 할 때 (주로 X.25 프로토콜 사용 시) 사용하므로 불필요한 경우에는 중지해야 함.");
		
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("pad");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			// Only the exact phrase "no service pad" counts; other lines containing "pad" are
			// ignored.
			if(line.contains("no service pad")){
				result=true;
				status+=line+"\n";
			}
		}
		
		setResult(dte, result, status);
		
	}
	
	public void diag4_22(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("BCSC0422");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.22 mask-reply 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("mask-reply가 차단되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("reply 설정 차단\nRouter# config terminal\nRouter(config)# interface serial 1/0\nRouter(config)# no ip mask-reply");
		dte.setTIP("mask-reply는 인터페이스를 통해 netmask를 요청하는 ICMP 패킷 발송 시 응답하도록 하는 설정임.\nmask-reply 활성화한 경우 네트워크의 netmask 정보 등이 유출될 수 있으므로 차단해야 함.");
		
		boolean result = true;
		String status = "";
		ArrayList<String[]> list = finder.findSubOption("interface","mask-reply");
		Iterator<String[]> itr = list.iterator();
		while(itr.hasNext()){
			String[] line = itr.next();
			// An interface without a mask-reply option fails the same way as one whose option is
			// not the negated form, with the same missing note.
			if(line[1]==null){
				result=false;
				status+=line[0]+"\n mask-reply 설정 없음\n";
			} else if(line[1].contains("no ip mask-reply")){
				status+=line[0]+"\n "+line[1]+"\n";
			} else {
				result=false;
				status+=line[0]+"\n mask-reply 설정 없음\n";
			}
		}
		
		setResult(dte, result, status);
		
	}
	
	public void diag4_23(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("BCSC0423");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.23 스위치 허브 보안 강화");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("스위치나 허브에 보안 위협에 관한 대책이 적용되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("1. MAC 플루딩\n- 이더넷 환경에서 스니퍼를 이용한 스니핑 공격을 하여 주요 정보 유출이 될 가능성이 높음\n- MAC 플루딩 공격은 특정 호스트가 대량의 변조된 MAC 주소를 생성하기 때문에 이를 차단함\n- 포트마다 MAC 주소를 스위치에 설정하거나 수용할 수 있는 최대 MAC 주소의 개수를 제한함\n2. ARP 스푸핑\n- 스위치 장비에 의한 직접적인 공격이 아니라 트래픽의 흐름을 변경하는 공격 유형\n- 시스코의 경우 개인 가상랜(VLAN) 기능을 이용하여 ARP 스푸핑에 대한 대책을 세울 수 있음\n개인 가생랜은 같은 가상랜 내에서 포트 단위로 분리할 수 있는 기능으로, promiscuous / isolated / community의 포트 속성을 정의하여 트래픽 이동에 대한 제한이 가능함\n※ 스위치 기본 보안 설정\n- 정적 포트 보안 설정\n(port security는 access port , trunk port, tunnel port에만 구성 가능)\nSwitch> enable\nSwitch# config terminal\nSwitch(config)# interface fastethernet 0/1\nSwitch(config-line)# switchport mode access\nSwitch(config-line)# switchport port-security mac-add 0050.bf1c.82d3\nSwitch(config-line)# switchport port-security\n- Port Sticky 방식을 사용한 포트 보안 설정\nSwitch# config terminal\nSwitch(config)# interface fastethernet 0/1\nSwitch(config-line)# switchport port-security violation ?\n(밑에 있는 명령어를 선택하여 설정)\n\tProtect Security violation protect mode (침입 시 해당 장비 접속만 차단)\n restrict Security violation restrict mode (추가 로깅 메시지 발생, 보안 침해 카운터 증가)\n shutdown Security violation shutdown mode (기본적인 설정이면 침해 발생 시 포트 shutdown)\n- MAC Access List 생성 및 적용\nSwitch# config terminal\nSwitch(config)# mac access-list extended mac-pc1-to-pc2\nSwitch(config)# deny host xxxx.xxxx.xxxx host ssss.ssss.ssss\n(Mac 호스트 적용)");
		dte.setTIP("스위치 계층의 공격은 크게 두 가지 유형으로 분류되는데, 대체로 장비를 이용하는 공격과\n트래픽 흐름을 변경하여 네트워크를 공격하는 유형으로 분류됨.\n장비 공격은 스위치의 허술한 보안 설정, 관리 정책 등의 취약점을 이용한 공격이며\n네트워크 공격은 스위치 계층의 통신 원리를 이용해 트래픽의 흐름을 변조하여 네트워크 통신을마비시키는 공격임.\n허브는 보통 연결된 모든 PC와 통신하는 데 쓰이며, 충돌이 발생하여 데이터를 서로 보내고 있다면\n다른 데이터는 기다려야 하므로 속도가 느려지는 문제가 발생함.\n허브 및 스위치의 보안 설정이 중요함.");
		
		boolean result = true;
		String status = "";
		ArrayList<String[]> list = finder.findSubOption("interface","port-security");
		Iterator<String[]> itr = list.iterator();
		while(itr.hasNext()){
			String[] line = itr.next();
			// Any non-null port-security option counts as present for that interface, whatever its
			// content; only interfaces with no option fail.
			if(line[1]==null){
				result=false;
				status+=line[0]+"\n port-security 설정 없음\n";
			} else {
				status+=line[0]+"\n "+line[1]+"\n";
			}
		}
		
		setResult(dte, result, status);
		
	}
	
	public void diag5_1(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("BCSC0501");
		dte.setITEM_GROUP_NAME("5. 로그관리");
		dte.setITEM_NAME("5.01 원격 로그서버 사용");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("별도의 로그 서버를 통해 로그를 관리하는 경우 양호");
		dte.setCOUNTERMEASURE("라우터 로깅 설정\nRouter# config terminal\nRouter(config)# logging on (log 를 console 이외도 전달)\nRouter(config)# logging trap informational (severity level 설정)\nRouter(config)# logging 192.168.3.1 (syslog 서버)\nRouter(config)# logging facility local6 (syslog facility 설정)\nRouter(config)# logging source-interface serial 0 (syslog interface)");
		dte.setTIP("네트워크 장비의 관리, 보안 알람뿐만 아니라 일반적인 정보, 분석, 디버깅 메시지 등을\n지정된 로그 서버로 보내어 실시간으로 로깅 및 관리하는 것이 운영상 필요함.일반적으로 장비 내부 버퍼에 로그를 저장할 수 있으나 저장 공간이 한정되어 있고\n악의적인 사용자에 의해 변조될 위험이 존재하므로 별도의 외부 로그 서버로의 로그 저장이 필요함.");
		
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("logging");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			// Each logging line is split into words, and every word is tested on its own against
			// the address pattern below.
			if(line.startsWith("logging")||line.startsWith("logging host")){
				String[] words = line.split(" ");
				for(String word: words){
					// an IPv4 address in a logging line names a remote log server
					if (Pattern.matches("^([1-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])(\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])){3}$", word)){
						result=true;
						status+=line+"\n";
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
        dte.setCODE("BCSC0502");
        dte.setITEM_GROUP_NAME("5. 로그관리");
        dte.setITEM_NAME("5.02 로깅 버퍼 크기 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("저장되는 로그 데이터보다 버퍼 용량이 큰 경우 양호");
        dte.setCOUNTERMEASURE(""
                + "Router# config terminal\n"
                + "Router(config)# logging on (로그를 메모리에 백업)\n"
                + "Router(config)# logging buffered 16000 (16KByte 할당)\n"
                + "Router(config)# logging buffered information (severity 레벨 설정)\n"
                + "Router(config)# ^Z");
        dte.setTIP(""
                + "기본적으로 로그는 파일이 아닌 버퍼 메모리에 저장되는데 메모리의 양을 초과하여 로그가 저장될 경우\n"
                + "로그 정보를 잃게 되어 침해사고 발생 시 침입 흔적을 알 수 없는 상황이 발생함.\n"
                + "저장되는 로그 데이터 용량을 고려하여 버퍼 크기를 설정하여야 함.");
        
        boolean result = false;
        String status = "";
        ArrayList<String> list = finder.searchKeyword("logging");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            // Any logging line containing "buffered" passes; the buffer size is not compared with
            // any figure.
            if (line.contains("buffered")) {
                result = true;
                status += line + "\n";
            }
        }
        setResult(dte,result,status);
    }
    
    public void diag5_3() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("BCSC0503");
        dte.setITEM_GROUP_NAME("5. 로그관리");
        dte.setITEM_NAME("5.03 정책에 따른 로깅 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("로그 기록 정책에 따라 로깅 설정이 되어있는 경우 양호");
        dte.setCOUNTERMEASURE(""
                + "1. 콘솔 로깅\n"
                + " 콘솔 로그 메시지는 오직 콘솔 포트에서만 보이므로 이 로그를 보기 위해서는 반드시 콘솔 포트에 연결하여야 함\n"
                + "2. Buffered 로깅\n"
                + " Buffered 로깅은 로그를 라우터의 RAM에 저장하는데 이 버퍼가 가득 차게 되면 오래된 로그는 자동으로 새로운 로그에 의해 대체됨\n"
                + "3. Terminal 로깅\n"
                + " Terminal monitor 명령을 사용하여 로깅을 설정하면 라우터에서 발생하는 로그 메시지를 VTY terminal에 보냄\n"
                + "4. Syslog\n"
                + " 시스코 라우터는 라우터의 로그 메시지가 외부의 syslog 서버에 저장되도록 설정할 수 있음\n"
                + "5. SNMP traps\n"
                + " SNMP trap이 설정되면 SNMP는 특별한 상황을 외부의 SNMP 서버에 전송하도록 설정할 수 있음\n"
                + "6. ACL 침입 로깅\n"
                + " 표준 또는, 확장된 액세스 리스트를 설정할 때 특정한 룰에 매칭하였을 경우 해당 패킷 정보를 로그에 남기도록 설정할 수 있는데,\n"
                + " 이는 액세스 리스트 룰의 끝에 로그나 로그 인풋을 추가하면 됨\n"
                + " 로그 인풋은 로그와는 달리 인터페이스 정보도 함께 남기게 되므로 어떤 인터페이스를 통해 로그가 남았는지를 알 수 있음");
        dte.setTIP(""
                + "관리자는 로그 정보를 통해 장비의 상태와 서비스 정상 여부를 파악할 수 있으며 네트워크에 어떤 종류의 공격이나 침입이 진행되고 있는지 알 수 있음.\n"
                + "정책에 따른 로깅 설정을 통해 로그를 정기적으로 검사하고 정상적인 운영 상태 및 공격 유형을 식별하여 네트워크 동향을 파악하여야 함.");
        
        // Slots are the syslog trap enable, a remote logging host, and deny lines that log; the
        // third starts true, so no deny lines at all leave it set.
        boolean[] result = {false, false, true};
        String status = "";
        ArrayList<String> list = finder.searchKeyword("snmp-server");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            // Only the exact phrase "snmp-server enable traps syslog" sets the first slot.
            if (line.contains("snmp-server enable traps syslog")) {
                result[0] = true;
                status += line + "\n";
            }
        }
        
        list = finder.searchKeyword("logging");
        itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            if (line.startsWith("logging") || line.startsWith("logging host")) {
                String[] words = line.split(" ");
                for (String word : words) {
                    // IPv4 address of a syslog host
                    if (Pattern.matches("^([1-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])(\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])){3}$", word)) {
                        result[1] = true;
                        status += line + "\n";
                    }
                }
            }
        }
        
        list = finder.searchKeyword("access-list");
        itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            // Every deny line is copied to the status, logged or not, so the reader sees which
            // ones lack logging.
            if (line.contains("deny")) {
                // The substring test also accepts "log-input", since that contains "log".
                if (!line.contains("log")) {
                    result[2] = false;
                }
                status += line + "\n";
            }
        }
        // All three must hold; for example syslog traps and a remote host with one deny line
        // lacking "log" still fail.
        setResult(dte,result[0] && result[1] && result[2],status);
    }

    public void diag5_4() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("BCSC0504");
        dte.setITEM_GROUP_NAME("5. 로그관리");
        dte.setITEM_NAME("5.04 NTP 서버 연동");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("NTP 서비스가 서버로 설정된 경우 양호");
        dte.setCOUNTERMEASURE("" + "NTP 서버 연동 설정\n"
                        + "Router# config terminal\n"
                        + "Router(config)# ntp server 129.237.32.2 (NTP 서버 IP)\n"
                        + "Router(config)# ^Z");
        dte.setTIP(""
                + "NTP(Network Time Protocol)는 로그의 통합 보관 시 시간의 동기화 등\n"
                + "정확하고 일관된 시간 관리를 위한 필수적인 조건이라 할 수 있음.\n"
                + "하지만 NTP가 사용하는 프로토콜은 보안 위협에 취약하므로 별도의 내부 NTP 서버나 신뢰할 수 있는 서버로 설정해서 사용하여야 함.");
        
        // Slot 0 records a server or master line and slot 1 an access-group line; only server or
        // master lines are checked before access-group, so a line containing both sets just slot
        // 0.
        boolean[] result = {false, false};
        String status = "";
        ArrayList<String> list = finder.searchKeyword("ntp");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            // "ntp master" counts the same as "ntp server" for the first slot.
            if (line.contains("ntp master") || line.contains("ntp server")) {
                result[0] = true; 
                status += line + "\n";
            } else if (line.contains("ntp access-group")) {
                result[1] = true; 
                status += line + "\n";
            }
        }
        if (result[0] && !result[1] 
                && (ver==11.1 || ver==11.2 || ver==11.3 
                || ver==12.0 || ver==12.1 || ver==12.2 || ver==12.3)) {
                setResult(dte,true,"관련 설정 없음\nDefault enabled : Ver 11.1, Ver 11.2, Ver 11.3, Ver 12.0, Ver 12.1, Ver 12.2, Ver 12.3\n현재 버전 : "+ver);
        } else if (result[0] && !result[1] && (ver==12.4 || ver==15.0)) {
            setResult(dte,false,"관련 설정 없음\nDefault disabled : Ver 12.4, Ver 15.0\n현재 버전 : "+ver);
        } else {
            // Outside those version cases both a server and an access-group are needed, so a
            // configuration with neither fails with an empty status.
            setResult(dte,result[0] && result[1],status);
        }
    }

    public void diag5_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("BCSC0505");
        dte.setITEM_GROUP_NAME("5. 로그관리");
        dte.setITEM_NAME("5.05 timestamp 로그 설정");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("timestamp 로그 설정이 되어있는 경우 양호");
        dte.setCOUNTERMEASURE(""
                + "Router# config terminal\n"
                + "Router(config)#service timestamp log date time msec local show-timezone\n"
                + "(log할 때 시간이 print 되도록 설정)\n"
                + "Router(config)# ^Z");
        dte.setTIP(""
                + "로그에 시간 정보가 없다면 사고 발생 시 공격 및 침입시도 시간에 관한 정보를 정확히 분석할 수 없어 로그 기록에 대한 신뢰성이 떨어지\n"
                + " 로그 분석에 차질이 빚어질 수 있으므로 로그의 무결성을 위해 timestamp 로그 설정을 권고함.");
        boolean result = false;
        String status = "";
        ArrayList<String> list = finder.searchKeyword("service");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            // Any line containing "service timestamp" passes, whatever options follow it.
            if (line.contains("service timestamp")) {
                result = true; 
                status += line + "\n";
            }
        }
        setResult(dte,result,status);
    }
}
