/*
 * Evaluates a switch configuration against a numbered checklist of security items and records one
 * DiagnosisTagEntity per item. Each diagX_Y method fills the entity's fixed texts and score, then
 * reads configuration lines through the inherited finder, either keyword matches from
 * searchKeyword or block/sub-line pairs from findSubOption. It derives pass flags plus a status
 * string built from the lines it matched, and hands them to setResult, setResultR or setResultNA.
 * Every item except those closed with setResultNA, and diag8_1, adds its score to se's total
 * before evaluating. doSYSTEMINFO fills host name, version, OS and IPv4 list on se, and its
 * version lookup stores the sVer field that diag1_1 reads, so it must run first.
 */
package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Supplies the device-specific parsing rules on top of Service; se, finder and the setResult
 * family come from the superclass and every method uses them. Apart from sVer, the diag methods
 * share no fields of this class, so only diag1_1 depends on another method having run first.
 */
public class BrocadeService extends Service {

    /**
     * Version text found by getSYSTEM_VERSION. It is "" until that method runs, then the last
     * token of the last line starting with "ver", or "-" when no such line exists. diag1_1 builds
     * its status from it and branches on whether it equals "-".
     */
    String sVer = "";
    double ver = 0.0;
    public BrocadeService(NetworkSysteminfoEntity se, DO data) {
        super(se, data);
    }

    /**
     * Calls the superclass first, then overwrites five fields of se from this class's lookups. The
     * OS and software-name fields both get the same fixed vendor string rather than anything
     * parsed. The getSYSTEM_VERSION call also sets sVer as a side effect, which is what diag1_1
     * relies on.
     */
    @Override
    public void doSYSTEMINFO() {
        super.doSYSTEMINFO();
        se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
        se.setSYSTEM_VERSION(getSYSTEM_VERSION());
        se.setSYSTEM_OS("Brocade");
        se.setSW_NM("Brocade");
        se.setSYSTEM_IP4(getSYSTEM_IP4());
    }

    /**
     * Returns the last space-separated token of the last line that starts with "hostname", or "-"
     * when no line does. Example: "hostname core1" splits into [hostname, core1] and yields
     * "core1"; a later hostname line replaces it.
     */
    public String getSYSTEM_HOSTNAME() {
        String result = "";
        ArrayList<String> list = finder.searchKeyword("hostname");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // searchKeyword lines are filtered by prefix, so lines that only mention the word
            // further along are ignored.
            if (line.startsWith("hostname")) {
                String[] words = line.split(" ");
                result = words[words.length - 1];
            }
        }
        // Reference comparison works here because result is only ever reassigned to a split token.
        // Such a token is never the same object as the "" literal and never empty, since split
        // drops trailing empty strings, so the "-" fallback applies exactly when no line matched.
        if (result == "") result = "-";
        return result;
    }

    /**
     * Same scan as the host name lookup but keyed on lines starting with "ver", and it stores the
     * token in the sVer field so the value outlives the call. A line "ver X" yields "X". On a
     * repeated call with no matching line, sVer keeps whatever the earlier call left, including
     * "-".
     */
    public String getSYSTEM_VERSION() {
        ArrayList<String> list = finder.searchKeyword("ver");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if (line.startsWith("ver")) {
                String[] words = line.split(" ");
                sVer = words[words.length - 1];
            }
        }
        if (sVer == "") sVer = "-";
        return sVer;
    }

    /**
     * Collects every IPv4 address configured on interface lines into one comma-separated string
     * without prefix lengths, or returns "-" when none is found. Only lines that begin with
     * "interface" and contain "ip address" count, and the address is read from the sixth
     * space-separated token.
     */
    public String getSYSTEM_IP4() {
        String result = "";
        ArrayList<String> ipList = finder.searchKeyword("address");
        Iterator<String> itr = ipList.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if (line.startsWith("interface") && line.contains("ip address")) {
                // Example: "interface ve 10 ip address A.B.C.D/24" splits into [interface, ve, 10,
                // ip, address, A.B.C.D/24], so words[5] is the address with its prefix, which the
                // next step cuts back to A.B.C.D. A matching line with fewer than six tokens
                // throws ArrayIndexOutOfBoundsException.
                String[] words = line.split(" ");
                if (words[5].contains("/")) { // 서브넷 prefix 길이 제거
                    words[5] = words[5].substring(0, words[5].indexOf('/'));
                }
                // Each address is appended with a trailing comma, so two matches give "a,b,", and
                // the else branch below drops the final comma to give "a,b".
                result = result + words[5] + ",";
            }
        }
        // As in the host name lookup, the reference test is true only while result is still the
        // initial literal, that is, when no line matched.
        if (result == "") result = "-";
        else result = result.substring(0, result.length() - 1);
        return result;
    }

    /**
     * Item 1.01 never evaluates the configuration itself. With a known version it goes to
     * setResultR carrying the version in its status, and only when the version is "-" does it
     * record a failing result through setResult.
     */
    public void diag1_1() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        // The score is added before any evaluation, so it counts toward the total whether the item
        // passes, fails or goes to setResultR; the other evaluated items follow the same order.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0101");
        dte.setITEM_GROUP_NAME("1. 최신 패치 관련 진단 ");
        dte.setITEM_NAME("1.01 최신패치 적용 ");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("현재 OS version을 확인하고 권고 version으로 설치되어 있으면 양호.\n※ 단, 당사에서 안정 운영을 위해 정한 표준 OS 버전이 있는 경우 해당 버전의 최신 패치 적용 가능");
        dte.setCOUNTERMEASURE("아래의 사이트를 참고하여 version 별 최신 release 확인하여 취약점을 보안함.\nhttps://www.brocade.com/service-support/index.html\n1. TFTP Server와 Management Interface 연동\n2. 관리자 모드에서 TFTP 서버로부터 OS upload.\n3. 장비 재부팅으로 OS version 적용");
        dte.setTIP("OS 뿐만 아니라, Telnet, FTP, SSH, SNMP, SYSLOG, Web 등 모든 어플리케이션에 대해 지속적으로 발견되는 취약점의 최신 패치 버전 설치 필요.");
        boolean result = false;
        String status = "";
        // sVer is read, not looked up. If getSYSTEM_VERSION has not run, sVer is "", which is not
        // "-", so the setResultR branch runs with an empty version in the status.
        status = "※ 벤더사에서 권고하는 안전한 최신 버전을 사용 중인지 회신 요청 드립니다.\n\n현재버전 : " + sVer;
        if (!sVer.equalsIgnoreCase("-")) setResultR(dte, status); //version 정보가 없는 경우를 제외하고는 무조건 검토출력
        else setResult(dte, result, status);  //version 정보가 없는경우에만 결과(setResult) 내려가게
    }
    /**
     * Passes when the banner text from getBanner contains "warning" or the misspelled "warnning",
     * compared in lower case. The banner text itself becomes the status whether the item passes or
     * not.
     */
    public void diag2_1() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0201");
        dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
        dte.setITEM_NAME("2.01 Warning Banner 사용");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("Banner 설정되어 있으면 양호.");
        dte.setCOUNTERMEASURE("Banner를 설정하여 경고 문구를 표시함.\n1. config mode로 진입\n2. “banner motd ” 명령어 실행 후 배너 내용 입력\n3. 배너 내용 마지막에 를 표시하여 배너 설정 완료");
        dte.setTIP("1. 버전 정보를 포함하는 불필요한 정보를 제공하지 않아야 함\n2. 모든 활동이 모니터링 되고 있음을 표시해야 함\n3. 불법 또는 악의적인 행동에 경고를 주는 문구를 반드시 설정해야 함");
        boolean result = false;
        String status = "";
        status = getBanner();
        // Accepting the doubled-n spelling means banners that use it pass as well; any other
        // wording, or an empty banner, fails.
        if (status.toLowerCase().contains("warning") || status.toLowerCase().contains("warnning")) {
            result = true;
        }
        setResult(dte, result, status);
    }


    /**
     * Item 2.02 passes only when telnet, SSH and web management all satisfy their rule. The three
     * keyword scans run independently, and each contributes the lines it accepted to one shared
     * status.
     */
    public void diag2_2()
    {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0202");
        dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
        dte.setITEM_NAME("2.02 원격 관리 대상 접근 통제");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("Telnet , SSH에 접근통제(ACL) 설정이 되어 있고 Web MGMT가 Disable로 설정되어 있으면 양호.");
        dte.setCOUNTERMEASURE("Telnet, SSH의 접근을 통제하고 WEB MGMT를 Disable 한다.\n예시1) TELNET 접근제어\nBrocade# conf t\nBrocade(config)# access-list 10 permit 209.157.25.0/24\nBrocade(config)# telnet access-group 10\nBrocade(config)# end\nBrocade# write memory\n\n예시2) SSH 접근제어\nBrocade# conf t\nBrocade(config)# access-list 12 permit 209.157.24.0/24\nBrocade(config)# ssh access-group 12\nBrocade(config)# end\nBrocade# write memory\n\n예시3) Web Management 접근 제한 (Web MGMT는 Default로 Enable)\nBrocade# conf t\nBrocade(config)# no web-management\nBrocade(config)# end\nBrocade# write memory");
        dte.setTIP("허가 받은 IP 만 모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 이 가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요요");
        // Telnet and SSH start as passing, so a device with no "enable telnet" or "enable ssh"
        // line counts as good for that service. Web management starts failing and needs an
        // explicit "no web-management" line.
        boolean[] result = {true, true, false};   // telnet, ssh, web MGMT
        String status = "";
        boolean bTelnet = false;
        boolean bSsh = false;
        // 1. telnet
        ArrayList<String> list = finder.searchKeyword("telnet");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // An enable line flips the telnet flag to failing, and from then on any "telnet
            // access-group" line later in the list restores it. bTelnet is never reset, so order
            // matters: an access-group line that comes before the enable line is ignored, and the
            // enable line then leaves the flag failing.
            if (line.contains("enable telnet")) {
                result[0] = false;
                bTelnet = true;
            }
            if (bTelnet) { //enable telnet 밑 라인에 telnet access-group
                if (line.contains("telnet access-group")) {
                    result[0] = true;
                    status += line + "\n";
                }
            }
        }
        // 2. ssh
        list = finder.searchKeyword("ssh");
        itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // Same ordering rule as the telnet loop, applied to "enable ssh" and "ssh
            // access-group".
            if (line.contains("enable ssh")) {
                result[1] = false;
                bSsh = true;
            }
            if (bSsh) { //enable ssh 밑 라인에 ssh access-group
                if (line.contains("ssh access-group")) {
                    result[1] = true;
                    status += line + "\n";
                }
            }
        }
        // 3. web-management
        list = finder.searchKeyword("web-management");
        itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // Any matching line sets the flag and nothing sets it back, so one "no web-management"
            // line anywhere in the results is enough.
            if (line.contains("no web-management")) {
                result[2] = true;
                status += line + "\n";
            }
        }
        setResult(dte, result[0] && result[1] && result[2], status);
    }
    /**
     * Passes only when both a console and a telnet idle timeout of 5 minutes or less are found; a
     * missing line leaves its flag false. Every timeout line goes into the status, including ones
     * over the limit.
     */
    public void diag2_3()
    {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0203");
        dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
        dte.setITEM_NAME("2.03 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속종료");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("모든 원격접속(telnet, SSH, FTP, HTTP, HTTPS, AUX, Web)이 5분이하로 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("장비 로그인 idle time을 5분 이하로 설정한다.\nConsole timeout <min>\n예시1) CONSOLE timeout 설정방법\nBrocade# conf t\nBrocade(config)# console timeout 5\nBrocade(config)# end\nBrocade# write memory\n\ntelnet timeout <min>\n예시2) TELNET timeout 설정 방법\nBrocade# conf t\nBrocade(config)# telnet timeout 5\nBrocade(config)# end\nBrocade# write memory");
        dte.setTIP("관리자가 네트워크 장비에 접속한 상태에서 관리용 접속 화면(telnet, SSH, FTP, HTTP, HTTPS, AUX, Web)을 자리비움 등과 같이 방치한 경우,\n접속 권한이 없는 자가 접속을 악용할 가능성이 존재하므로 모든 원격 접속 시 일정 시간 동안 키 입력이 없을 경우 접속을 종료시키는 설정이 필요하다.");
        boolean[] result = {false, false};  // console, telnet timeout
        String status = "";
        //1. console timeout
        ArrayList<String> list = finder.searchKeyword("console");
        Iterator<String> itr = list.iterator();
        while( itr.hasNext())
        {
            String line = itr.next();
            String[] words = line.split(" ");
            if( line.contains("console timeout"))
            {
                // The value is the third token: "console timeout 5" gives words[2] = "5", and 5 <=
                // 5 passes, while "console timeout 10" does not. A non-numeric third token throws
                // NumberFormatException, and a line with fewer than three tokens throws
                // ArrayIndexOutOfBoundsException. Once a passing line is seen, a later larger
                // value does not clear the flag.
                if( Integer.parseInt(words[2]) <= 5)
                    result[0] = true;
                status += line + "\n";
            }
        }

        //2. telnet timeout
        list = finder.searchKeyword("telnet");
        itr = list.iterator();
        while( itr.hasNext())
        {
            String line = itr.next();
            String[] words = line.split(" ");
            if( line.contains("telnet timeout"))
            {
                // Same parse and threshold for telnet; the third token must be the minute count.
                if( Integer.parseInt(words[2]) <= 5)
                    result[1] = true;
                status += line + "\n";
            }
        }
        setResult(dte, result[0] && result[1], status);
    }
    /**
     * Starts passing and fails if any account line that is neither negated nor excluded lacks the
     * word "privilege". With no username lines at all the item passes. The recommendation text is
     * appended unconditionally.
     */
    public void diag3_1() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0301");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.01 계정별 권한과 명령어 등급 제한 사용 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("계정별 권한 및 명령어 등급 제한이 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("권한에 맞게 사용자 계정을 설정/변경한다.\n1. 관리자 모드로 접속한다.\n2. username <user-string> privilege <privilege-level> password <password-string>\n(사용 권한을 결정하여 부여)\n3. show users로 새로 등록한 계정 정보를 확인한다.\n\n예시) Username 설정 방법\nBrocade# conf t\nBrocade(config)# username Brocade privilege 4 password Brocade\nBrocade(config)# end\nBrocade# write memory");
        dte.setTIP("사용자 별로 권한( Cisco 예 : privilege-level)을 구분하여, 주어진 권한에 맞는 등급(사용범위)과 명졍어만 사용할 수 있도록 통제하는 설정이 필요함.");
        boolean result = true;  // 계정별 권한 제한되어 있으면 true , 제한 없으면 false
        String status = "";

        ArrayList<String> list = finder.searchKeyword("username");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            // Lines beginning with "no" remove accounts and are skipped. The if below has an empty
            // statement body, so a line containing any of three fixed substrings is skipped
            // entirely and never reaches the status; the test is a plain substring match anywhere
            // in the line.
            if (!line.startsWith("no")) {
                // 제외계정
                if( line.contains("skt") || line.contains("TEAM3") || line.contains("sktip") );
                else{
                    // privilege 없으면 취약
                    if ( !line.contains("privilege") ) {
                        // One offending line is enough to fail the item. Later lines that do have
                        // privilege do not restore it, but they are still listed.
                        result = false;
                        status += line + "\n" + "☞ 계정별 권한 설정 없음\n";
                    }
                    else{
                        status += line + "\n";
                    }
                }
            }
        }
        status +="\n※ username 설정에 privilege 설정을 할 것을 권고";
        setResult(dte, result, status);
    }



	/**
	 * 3.02 Default (Null 포함) 계정 또는 불필요한 계정 존재 여부
	 */
	public void diag3_2() {

		// 자가진단 결과 대상 엔티티 설정
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// The result starts failing and turns passing only on a "no username admin" line.
		// Independently of that, lines starting with "username" are counted and listed.
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CBCD0302");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.02 Default (Null 포함) 계정 포함 미사용 계정 삭제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비에서 실제 사용하는 계정 외에 불필요한 계정(Default 계정 포함)이 없으면 양호");
		dte.setCOUNTERMEASURE(
				"기본 계정을 대체할 새로운 계정을 생성하고 기본 계정을 삭제한다.\n" + "1. 구성 모드로 접속한다.\n" + "2. show users로 등록된 계정 정보를 확인한다.\n"
						+ "3. Default 계정 admin 삭제\n\n" + "예시) Default 계정 삭제 방법\n" + "Brocade# conf t\n"
						+ "Brocade(config)# no username admin\n" + "Brocade(config)# end\n" + "Brocade# write memory"
		);
		dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에는 사용하는 계정만 있어야 하며,\n"
				+ "Default(Null 계정 포함) 계정과 미사용 계정의 삭제를 필요함.\n"
				+ "Default 로 설정된 계정(admin/admin)을 추측이 어려운 안전한 ID/패스워드로 변경이 필요함.");

		boolean result = false;
		String status = "";

		int userCnt = 0;

		// 결과 분석
		ArrayList<String> list = finder.searchKeyword("username");

		for (Iterator<String> itr = list.iterator(); itr.hasNext(); ) {
			String line = itr.next();
			if (line.contains("no username admin")) {
				result = true;
				status += line + "\n";
			}
			// A "no username admin" line starts with "no", so it is never counted as a user here.
			if (line.startsWith("username")) {
				userCnt++;
				status += line + "\n";
			}
		}

		// More than one defined account overrides any earlier pass. Example: a "no username admin"
		// line plus two username lines gives userCnt = 2 and a failing result, while the same
		// removal line with one username line passes.
		if (userCnt > 1) {
			result = false;
			status += "\n※ 등록된 계정이 2개 이상이므로 용도 확인 필요";
		}

		setResult(dte, result, status);
	}

	/**
	 * 3.03 반복 로그인 실패 시 접속 제한 설정 여부
	 */
	public void diag3_3() {

		// 자가진단 결과 대상 엔티티 설정
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// Item 3.03 is not evaluated. It is reported through setResultNA with no message, and
		// unlike evaluated items its score is not added to se's total.
		dte.setVUL_SCORE(3);
		dte.setCODE("CBCD0303");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.03 반복 로그인 실패 시 접속 제한 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비에서 5회 이상 연속 로그인 실패시 계정 잠금 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE(
				"enable user disable-on-login-failure 5");

		dte.setTIP(
				"장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에 Bruteforce 시도를 차단할 수 있도록  1시간동안 5회 이상 연속 로그인 실패시 10분 이상 계정 잠금 기능 설정이 필요");

		setResultNA(dte);
	}

	/**
	 * 3.04 RADIUS, TACACS+ 등 연동 가능 여부
	 */
	public void diag3_4() {

		// 자가진단 결과 대상 엔티티 설정
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// Needs all four of the following: an "aaa authentication" line, an "aaa authorization
		// commands" line, a tacacs-server host and a radius-server host. A missing server type
		// adds its own notice to the status.
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CBCD0304");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.04 RADIUS, TACACS+ 등 연동 가능 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("RADIUS, TACACS+ 등의 인증 장비와 연동 기능이 있으면 양호");
		dte.setCOUNTERMEASURE(
				"1. Global configuration mode로 들어간다.\n"
						+ "2. aaa authentication snmp-server | web-server | enable [implicit-user] | login default <method1>\n"
						+ "[<method2>] [<method3>] [<method4>] [<method5>] [<method6>] [<method7>]\n"
						+ "3. aaa authorization commands <privilege-level> default tacacs+ | radius | none\n"
						+ "4. tacacs-server host <ip-addr> | <server-name> [auth-port <number>] 또는\n"
						+ "    radius-server host <ip-addr> | <server-name> [auth-port <number>] [acct-port <number>]"
		);

		dte.setTIP("RADIUS, TACACS+ 등의 인증 장비와 연동할 수 있는 기능이 필요함");

		boolean result[] = {false, false, false, false};
		// 0. aaa authentication
		// 1. aaa authorization
		// 2. TACACS+
		// 3. RADIUS

		String status = "";

		ArrayList<String> list = finder.searchKeyword("aaa");

		for (Iterator<String> itr = list.iterator(); itr.hasNext(); ) {
			String line = itr.next();

			if (line.contains("aaa authentication")) {
				result[0] = true;
				status += line + "\n";
			}

			if (line.contains("aaa authorization commands")) {
				result[1] = true;
				status += line + "\n";
			}
		}

		status += "\n";

		list = finder.searchKeyword("tacacs-server");
		for (Iterator<String> itr = list.iterator(); itr.hasNext(); ) {
			String line = itr.next();

			if (line.contains("tacacs-server host")) {
				result[2] = true;
			}
			// Unlike the aaa loop, every tacacs-server line goes into the status, not only host
			// lines; the radius loop below does the same.
			status += line + "\n";
		}

		list = finder.searchKeyword("radius-server");
		for (Iterator<String> itr = list.iterator(); itr.hasNext(); ) {
			String line = itr.next();

			if (line.contains("radius-server host")) {
				result[3] = true;
			}
			status += line + "\n";
		}

		// These notices come after all listed lines and before the closing recommendation, which
		// is always appended.
		if (!result[2]) {
			status += "TACACS+ 설정이 존재하지 않습니다.\n";
		}

		if (!result[3]) {
			status += "RADIUS 설정이 존재하지 않습니다.\n";
		}

		status += "\n※ 인증 장비와 연동 기능의 설정을 할 것을 권고함";

		setResult(dte, result[0] && result[1] && result[2] && result[3], status);
	}

	/**
	 * 3.05 세션 잠금 여부
	 */
	public void diag3_5() {

		// 자가진단 결과 대상 엔티티 설정
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// Items 3.05 to 3.09 are reported through setResultNA with a message naming the
		// overlapping item, and none of them adds to se's total.
		dte.setVUL_SCORE(3);
		dte.setCODE("CBCD0305");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.05 세션 잠금 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("5분동안 활동이 없는 세션을 자동 로그로프 시키는 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : 2.3 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속 종료 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("일정시간(5분) 동안 활동이 없는 세션에 대한 자동 로그오프 기능 및 설정이 필요함");

		setResultNA(dte, "※ 2.3 항목과 중복항목이므로 N/A 처리함");
	}

	/**
	 * 3.06 원격 접근에 ID와 PW 검증 여부
	 */
	public void diag3_6() {

		// 자가진단 결과 대상 엔티티 설정
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CBCD0306");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.06 원격 접근에 ID와 PW 검증 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 을 통한 로그인 시 ID 와 Password 모두를 검증하는 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("username <username> password <level> <Encryption Password>");
		dte.setTIP("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 에서는 ID 와 Password 를 모두 이중 검증이 필요함.");

		setResultNA(dte, "※ 4.4 항목과 중복항목이므로 N/A 처리함");
	}

	/**
	 * 3.07 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부
	 */
	public void diag3_7() {

		// 자가진단 결과 대상 엔티티 설정
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CBCD0307");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.07 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("콘솔포트(USB포함) 로그인에 사용되는 전용 계정이나 패스워드가 별도로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE(
				"[ 중복항목  : 4.4 모든 접속에서 인증 사용 여부 항목과 중복 항목이므로  N/A ]"
		);

		dte.setTIP("콘솔포트(USB포함) 로그인시에는 별도의 ID 나 Password 를 사용한 별도 인증이 필요함");

		setResultNA(dte, "※ 4.4 항목과 중복항목이므로 N/A 처리함");
	}

	/**
	 * 3.08 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부
	 */
	public void diag3_8() {

		// 자가진단 결과 대상 엔티티 설정
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CBCD0308");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.08 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("각 모드(관리모드, 운영모드, 모니터링 모드 등) 변경 시 별도의 인증 설정이 있고, 모드별 인증 설정 패스워드를 관리자가 변경 가능하도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE(
				"[ 중복항목  : 4.2 설정 변경 모드로 진입 시 패스워드 인증 항목과 중복 항목이므로  N/A ]"
		);

		dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 가능하고 관리자가 패스워드를 변경할 수 있는 권한 설정이 필요함.");
		setResultNA(dte, "※ 4.2 항목과 중복항목이므로 N/A 처리함");
	}



    public void diag3_9() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CBCD0309");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.09 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 적합한 권한과 명령어만 제공되도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목  : 3.1 계정별 권한과 명령어 등급 제한 사용 여부 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 맞는 권한과 명령어만 사용되도록 설정이 필요함.");

        setResultNA(dte
            ,"※ 3.1 항목과 중복항목이므로 N/A 처리함");
    }

    /**
     * Item 4.01 needs two things: a "service password-encryption" line, and at least one
     * super-user-password or username line whose last token begins with "$5", "$6" or "$8".
     */
    public void diag4_1() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0401");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.01 패스워드 암호화 저장");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 패스워드(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web, 설정변경 모드) 가 암호화 되어 있으면 양호");
        dte.setCOUNTERMEASURE("Brocade# conf t\n" +
            "Brocade(config)# Service password-encryption\n" +
            "Brocade(config)# end\n" +
            "Brocade# write memory");
        dte.setTIP("장비에 사용되는 패스워드는 암호화(SHA-256 이상) 저장이 필요함.");


        boolean[] result = {false,false};
        String status = "";
        ArrayList<String> list = finder.searchKeyword("password-encryption");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if(line.contains("service password-encryption")){
                result[0] = true;
                status += line + "\n";
            }

        }
        // When the encryption line is missing, the status is replaced rather than appended to.
        // Nothing is lost, because the first loop only adds lines when it sets the flag, and the
        // later loops append after this notice.
        if(!result[0]) status = "service password-encryption sha256 설정 없음\n";


        list = finder.searchKeyword("enable");
        itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // Only lines that start with "enable" are considered, so a negated super-user-password
            // line is skipped.
            if(line.startsWith("enable") && line.contains("super-user-password")){
                String[] words = line.split(" ");
                // The hash prefix is read from the last token. Example: "enable
                // super-user-password 8 $8xyz" ends in "$8xyz" and sets the flag, while a
                // plain-text last token does not. One matching line is enough and nothing clears
                // the flag; the line is listed either way.
                if(words[words.length-1].startsWith("$5") || words[words.length-1].startsWith("$6") || words[words.length-1].startsWith("$8")){
                    result[1] = true;
                }

                status += line + "\n";
            }

        }

        list = finder.searchKeyword("password");
        itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // From the password search, only account lines are checked, using the same last-token
            // prefix rule as the enable lines.
            if(line.startsWith("username")){
                String[] words = line.split(" ");
                if(words[words.length-1].startsWith("$5") || words[words.length-1].startsWith("$6") || words[words.length-1].startsWith("$8")){
                    result[1] = true;
                }

                status += line + "\n";
            }

        }

        setResult(dte,result[0] && result[1], status);
    }

    /**
     * Passes on any "enable super-user-password" line, which is also the only text placed in the
     * status.
     */
    public void diag4_2() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0402");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.02 설정 변경 모드로 진입 시 패스워드 인증");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("관리접속(Telnet, SSH, Web)에서 설정을 변경할 수 있는 모드로 전환하기 위해서 인증을 거치면 양호\n" +
            "enable 패스워드 설정이 있으면 양호 ");
        dte.setCOUNTERMEASURE("암호 문자열은 숫자로 시작할 수 없다.\n" +
            "예시) enable secret 설정 방법\n" +
            "Brocade# configure terminal\n" +
            "Brocade(config)# enable super-user-password <text>\n" +
            "Brocade(config)# end\n" +
            "Brocade# write memory");
        dte.setTIP("설정변경모드(Cisco장비예 : Priviliged Mode[enable])로 접근하기 위해서는 인증이 필요함.");

        boolean result = false;
        String status = "";
        ArrayList<String> list = finder.searchKeyword("super-user-password");
        Iterator<String> itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();
            if(line.contains("enable super-user-password")){
                result = true;
                status += line + "\n";
            }
        }

        setResult(dte,result,status);
    }

    /**
     * Item 4.03 is not judged from the configuration. Every username line containing "password" is
     * listed with a request text, and the entity always goes to setResultR.
     */
    public void diag4_3() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0403");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.03 안전한 패스워드 적용");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("패스워드 사용규칙이 적용되어 있으면 양호");
        dte.setCOUNTERMEASURE("패스워드 사용규칙에 따라 계정 패스워드 설정");
        dte.setTIP("- 숫자, 문자, 특수문자 중 3가지 혼합해서 패스워드 9자리 이상 설정 권고\n" +
            "- 분기별 1회 이상 변경, 패스워드 연속 사용 금지\n" +
            "- ID와 동일하거나 이미 알려진 Default 팻워드 등의 추측 가능한 패스워드 사용 금지\n" +
            "- 연속되는 숫자, 문자, 특수문자 사용 금지");

        boolean result = false;
        String status = "";
        ArrayList<String> list = finder.searchKeyword("username");
        Iterator<String> itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();
            if(line.contains("password")){
                status += line + "\n";
            }

        }
        status += "\n※ 패스워드가 암호화 되어있어 확인이 불가하므로 해당 계정의 패스워드를 확인하여 ACME 패스워드 정책에 맞게 설정 후 회신 요청 드립니다.";

        setResultR(dte,status);
    }

    /**
     * Needs an "enable telnet password" line, a super-user-password line starting with "enable",
     * and at least one username line from the password search. Each found line is listed.
     */
    public void diag4_4() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0404");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.04 모든 접속에서 인증 사용 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에 패스워드가 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("예시1) VTY 패스워드 설정 방법\n" +
            "Brocade# configure terminal\n" +
            "Brocade(config)# enable telnet password <text>\n" +
            "Brocade(config)# end\n" +
            "Brocade# write memory\n" +
            "\n" +
            "예시2) console 패스워드 설정 방법\n" +
            "Brocade# configure terminal\n" +
            "Brocade(config)# enable super-user-password <text>\n" +
            "Brocade(config)# end\n" +
            "Brocade# write memory");
        dte.setTIP("인가받은 사용자만 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web) 할 수 있도록 로그인 패스워드 인증이 필요함.");

        boolean[] result = {false,false,false};
        String status = "";

        ArrayList<String> list = finder.searchKeyword("enable");
        Iterator<String> itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();
            // Only an "enable telnet password" line counts; "enable telnet authentication" sets no
            // password.
            if(line.contains("enable telnet password")){
                result[0] = true;
                status +=  line + "\n";
            }
            if(line.startsWith("enable") && line.contains("super-user-password")){
                result[1] = true;
                status +=  line + "\n";
            }
        }

        list = finder.searchKeyword("password");
        itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();
            // Any username line returned for "password" satisfies the third condition; its content
            // is not examined further.
            if(line.startsWith("username")){
                result[2] = true;
                status += line + "\n";
            }

        }
        setResult(dte,result[0] && result[1] && result[2],status);
    }

    /**
     * Reported as not applicable without a message and without adding to se's total; item 4.07
     * below follows the same pattern.
     */
    public void diag4_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CBCD0405");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.05 중요정보 암호화 전송");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에서 패스워드 등 중요정보가 암호화 전송되도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        dte.setTIP("중요정보(아이디, 패스워드 등)가 유출되지 않도록 암호화 통신을 통한 전송이 필요함.\n" +
            "- Telnet, FTP, TFTP 서버는 SSH, SFTP 서버로\n" +
            "- HTTP 서버는 HTTPS 서버로 설정 변경 필요");

        setResultNA(dte);
    }

    /**
     * Passes on any "enable user password-masking" line. Otherwise the status is replaced by a
     * fixed notice and recommendation.
     */
    public void diag4_6() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0406");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.06 패스워드 마스킹 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하면 양호");
        dte.setCOUNTERMEASURE("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하도록 설정");
        dte.setTIP("패스워드가 입력되는 동안 평문으로 노출되어 유출되지 않도록 마스킹이 필요함.");

        boolean result = false;
        String status = "";
        ArrayList<String> list = finder.searchKeyword("password-masking");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if(line.contains("enable user password-masking")){
                result = true;
                status += line + "\n";
            }
        }
        if(!result){
            status = "enable user password-masking 설정 없음\n" +
                "※ enable user password-masking 설정을 할 것을 권고함";
        }
        setResult(dte,result,status);
    }

    public void diag4_7() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CBCD0407");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.07 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("하드코딩된 중요 정보 삭제");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
        dte.setTIP("중요정보(패스워드, 암호화 키 등)가 하드코딩 되지 않아야 함.");

        setResultNA(dte);
    }

	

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
		
		// Starts passing and fails as soon as the snmp-server search returns any line at all,
		// including negated ones, so only an empty result passes. Every returned line is listed.
		boolean result = true;
		String status = "";
		String line = "";
		
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			line = itr.next();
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
		// Passes only when an SNMP v3 host line exists and no community line exists. The two flags
		// are set independently during the scan and combined afterwards in a fixed order.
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
			// A v3 host line only sets bV3 and is not listed. The status lists community lines
			// only, and a v3 notice is prepended later.
			if(line.contains("snmp-server host") && line.contains("version v3")) {
				bV3 = true;
			}
			if(line.contains("snmp-server community")) {
				bV2 = true;
				status += line+"\n";
			}
		}
		
		if(bV3) {
			result = true;
			status = "snmpv3 사용\n"+status;
		}
		
		// Community lines override a v3 pass, because this check runs after the v3 one.
		if(bV2) {
			result = false;
			status += "☞ snmpv2 이하 버전 사용\n"; 
		}
		
		// After the previous block, result is false whenever bV2 is true, so this condition
		// reduces to bV2. The closing recommendation is therefore added whenever a community line
		// exists, with or without v3.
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
		// Every community line must have a fourth token starting with "$" and a third token other
		// than "1". Any other community line fails the item and triggers an extra notice. With no
		// community lines the item passes.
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
			// Every returned line is split, but the tokens are used only for community lines.
			// Those must have at least four tokens, or words[3] throws
			// ArrayIndexOutOfBoundsException.
			words = line.split(" ");
			if(line.contains("snmp-server community")) {
				status += line+"\n";
				// Example: "snmp-server community 2 $abc ro" has words[2] = "2" and words[3] =
				// "$abc", so it is skipped as acceptable. "snmp-server community 1 $abc ro" and
				// "snmp-server community abc ro" both fall through and fail. The line is already
				// listed before this test.
				if(words[3].startsWith("$") && !words[2].equals("1")) {
					continue;
				}
				// A failure also sets bEncrypt, whose only effect is to append the notice below
				// once.
				result = false;
				bEncrypt = true;
			}
		}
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
		// Fails if any community line, after trimming, ends with "ro" or "rw". A community line
		// that ends in something else, such as an ACL name, passes, and with no community lines
		// the item passes. All community lines are listed.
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
				if(line.trim().endsWith("ro") || line.trim().endsWith("rw")) {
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
		// Uses two independent flags: any community line containing "rw" clears the first, and any
		// group line containing "write" clears the second. Both are substring tests on the whole
		// line. Community and group lines are all listed.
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
				if(line.contains("rw")) {
					result[0] = false;
				}
				status += line+"\n";
			}
			if(line.contains("snmp-server group")) {
				if(line.contains("write")) {
					result[1] = false;
				}
				status += line+"\n";
			}
		}
		// The recommendation is appended only for the community case; a failing group line adds no
		// notice.
		if(!result[0]) {
			status += "\n※ SNMP Community String 이 RW와 RO 로 권한 분리 설정되어 있으나. RW 권한을 RO 권한으로 변경할 것을 권고함";
		}
		
		setResult(dte,result[0] && result[1],status);
	}
	

	/***
	 *  5.06 웹(HTTP, HTTPS) 원격관리 사용 여부
	 *   - [양호] 불필요한 경우 HTTP 서비스를 사용하지 않으면 양호 (사용할 경우 ACL 설정)
	 *   - 예시) web-management Disable 설정 방법
	 *     Brocade(config)# no web-management http
	 */
	public void diag5_6() {
		// Needs both "no web-management http" and "no web-management soap-service"; either one
		// alone fails, and only those lines are listed.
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
		// Items 5.07 and 5.08 are reported through setResultNA without a message and add nothing
		// to se's total.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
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
		
		setResultNA(dte);
	}


	/***
	 *  5.08 Finger 서비스 사용 여부
	 *   - [양호] Finger 서비스를 사용하지 않으면 양호
	 */
	public void diag5_8() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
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
		
		setResultNA(dte);
	}



    /**
     *
     * @desc 5.09 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공 여부
     */
    public void diag5_9(){// 4.5 에서 검진하므로 N/A
        // Items 5.09 and 5.10 are reported through setResultNA with a cross-reference message and
        // add nothing to se's total.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CBCD0509");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.09 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("안전하지 않은 평문 통신 서비스(Telnet, FTP, TFTP, HTTP 등)의 비활성화가 가능하면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목  : 4.5 중요정보 암호화 전송 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("Telnet, FTP, TFTP, HTTP 등 평문 통신으로 안전하지 않은 서비스의 비활성화가 필요함.");

        setResultNA(dte, "※ 4.5 항목과 중복항목이므로 N/A 처리함");
    }
    public void diag5_10(){ // 4.5 에서 검진하므로 N/A
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CBCD0510");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.10 원격 통신 시 암호화 통신 기능 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("연동 구성 시 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정이 가능하면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목  : 4.5 중요정보 암호화 전송 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("관리장비나 연동장비와 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능의 제공이 필요함.");

        setResultNA(dte, "※ 4.5 항목과 중복항목이므로 N/A 처리함");
    }

    /**
     *
     * @desc 6.01 IP Anti-spoofing with ACL 설정
     */
    public void diag6_1(){
        // All four ACL patterns must be present somewhere in the access-list results: a deny ip
        // line with each of the two literal address/wildcard pairs, a deny ip line matching the
        // inherited ZERO_NETWORK pattern, and a "permit ip any" line.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0601");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.01 IP Anti-spoofing with ACL 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("Brocade# conf t\n" +
                "Brocade(config)# access-list <number> deny ip 127.0.0.0 0.255.255.255 any\n" +
                "Brocade(config)# access-list <number> deny ip 224.0.0.0 31.255.255.255 any\n" +
                "Brocade(config)# access-list <number> deny ip host 0.0.0.0 any\n" +
                "Brocade(config)# access-list <number> permit ip any any\n" +
                "Brocade(config)# end\n" +
                "Brocade# write memory");
        dte.setTIP("Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서 악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로,\n" +
                " 위와 같이 위조한 IP가 외부 인터페이스에서 유입될 경우 ACL설정하여 위조된 IP에 대한 차단이 필요함.");
        boolean[] result = {false, false, false, false}; // 규칙대로 나타난다 가정.. 변형있을수있음
        String status = "";
        ArrayList<String> list = finder.searchKeyword("access-list");
        Iterator<String> itr = list.iterator();
        String line;
        while(itr.hasNext()){
            line = itr.next();
            // Each check is separate, so a line matching more than one is listed once per match,
            // and the lines need not appear in any particular order.
            if( line.contains("deny ip")
                    && line.contains("127.0.0.0 0.255.255.255"))
            {
                result[0] = true;
                status += line +"\n";
            }
            if( line.contains("deny ip")
                    && line.contains("224.0.0.0 31.255.255.255"))
            {
                result[1] = true;
                status += line +"\n";
            }
            // ZERO_NETWORK is used with find(), so it only has to match somewhere within the line.
            if( line.contains("deny ip")
                    && ZERO_NETWORK.matcher(line).find())
            {
                result[2] = true;
                status += line +"\n";
            }
            if( line.contains("permit ip any"))
            {
                result[3] = true;
                status += line +"\n";
            }
        }
        setResult(dte, result[0] && result[1] && result[2] && result[3], status);
    }

    /**
     *
     * @desc 6.02 ARP Anti-spoofing 설정
     */
    public void diag6_2(){
        // Passes unless a vlan block lacks a static-mac-address sub-line. With no vlan blocks the
        // loop does nothing and the item passes with an empty status.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0602");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.02 ARP Anti-spoofing 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("네트워크 장비의 인터페이스에 동시에 올라올 수 있는, 연결된 상대의 MAC 이 하나이면 양호");
        dte.setCOUNTERMEASURE("1. 상대의 MAC 을 Static 하게 하나만 지정\n" +
                        "ServerIronADX#conf t\n" +
                        "ServerIronADX(config)#vlan 5\n" +
                        "ServerIronADX(config-vlan-5)#\n" +
                        "ServerIronADX(config-vlan-5)# static-mac-address 1145.5563.67FF e 1 priority 0\n" +
                        "ServerIronADX(config-vlan-5)#end\n" +
                        "ServerIronADX#wr m\n\n" +
                        "2. 상대의 MAC 이 Dynamic 하게 변경 가능하나 동시에 올라올 수 있는 MAC 의 수량을 하나로 고정 (예 : Cisco 의 Port Security)\n" +
                        "2-1) enable 방법\n" +
                        "Brocade#conf t\n" +
                        "Brocade(config)#port security\n" +
                        "Brocade(config-port-security)#enable\n" +
                        "Brocade(config-port-security)#end\n" +
                        "Brocade#wr m\n\n" +
                        "2-2) disable 방법\n" +
                        "Brocade#conf t\n" +
                        "Brocade(config)#port security\n" +
                        "Brocade(config-port-security)#no enable\n" +
                        "Brocade(config-port-security)#end\n" +
                        "Brocade#wr m\n\n" +
                        "2-3) 인터페이스에 enable 방법\n" +
                        "Brocade#conf t\n" +
                        "Brocade(config)#interface ethernet 7/11\n" +
                        "Brocade(config-if-e1000-7/11)#port security\n" +
                        "Brocade(config-port-security-e1000-7/11)#enable\n" +
                        "Brocade(config-port-security-e1000-7/11)#end\n" +
                        "Brocade#wr m\n\n" +
                        "2-4) MAC 개수 지정 방법\n" +
                        "Brocade#conf t\n" +
                        "Brocade(config)#interface ethernet 7/11\n" +
                        "Brocade(config-if-e1000-7/11)#port security\n" +
                        "Brocade(config-port-security-e1000-7/11)#maximum 1\n" +
                        "Brocade(config-port-security-e1000-7/11)#end\n" +
                        "Brocade#wr m");
        dte.setTIP("네트워크 장비의 MAC Learning 과정을 악용하기 위해, 위조 MAC 을 뿌려서 네트워크 장비의MAC Table 을 위조하면,\n" +
                        "악성행위(Gateway IP, DNS 위조 등)를 할 수 있으므로 차단 설정이 필요함");

        boolean result = true;
        String status = "";
        try {
            ArrayList<String[]> list = finder.findSubOption("vlan", "static-mac-address");
            Iterator<String[]> itr = list.iterator();
            String[] line;
            while(itr.hasNext()){
                line = itr.next();
                // A null second element is treated as the block having no static-mac-address,
                // which fails the item and lists the block with a notice. A present sub-line is
                // listed under its block.
                if( line[1] == null ) {
                    result = false;
                    status += line[0] +"\n static-mac-address 설정 없음\n" ;
                }else status += line[0] +"\n " + line[1] + "\n";
            }
        }catch(NullPointerException e){
            // A NullPointerException during the lookup or the loop fails the item and keeps
            // whatever status had been built.
            result = false;
        }
        setResult(dte, result, status);
    }

    /**
     *
     * @desc 6.03 Directed Broadcasts 제한여부
     */
    public void diag6_3(){
        // Starts passing; any line containing "ip directed-broadcast" and no "no" anywhere fails
        // it. Every returned line is listed, negated or not.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0603");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.03 Directed Broadcasts 제한여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("Directed Broadcasts를 사용하지 않으면(disable) 양호");
        dte.setCOUNTERMEASURE("Brocade# conf t\n" +
                "Brocade(config)# no ip directed-broadcast\n" +
                "Brocade(config)# end\n" +
                "Brocade# write memory");
        dte.setTIP("원래 Broadcast는 L2내에서 발생하지만, ip directed-broadcast(시스코 기준)를 enable하게 되면 broadcast가 L3를 통과하게 할 수 있다. \n" +
                "그로 인해 공격자가 Source IP를 피해자의 IP로 위조해서 broadcast 에 트래픽을 보내면, 피해자는 네트워크 전체로부터 응답 트래픽을 받는 공격(DoS 의 일종인 smurf)을 받게 되므로 비활성화 설정이 필요함.");

        boolean result = true;  // 규칙대로 설정되었다고 가정
        String status = "";
        ArrayList<String> list = finder.searchKeyword("directed-broadcast");
        Iterator<String> itr = list.iterator();
        String line;
        while(itr.hasNext()){
            line = itr.next();
            if( !line.contains("no") && line.contains("ip directed-broadcast") )
                result = false;
            status += line +"\n";
        }
        setResult(dte, result, status);
    }

    /**
     *
     * @desc 6.04 IP Source Routing 제한 여부
     */
    public void diag6_4(){
        // Four conditions must all hold: a security filter with a strict-source-route drop rule,
        // one with a loose-source-route drop rule, every interface in the filter lookup applying
        // it, and no un-negated "ip source-route" line. The last two start true and can only be
        // cleared.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0604");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.04 IP Source Routing 제한 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("IP Source Routing 이 비활성화 되어 있으면 양호");
        dte.setCOUNTERMEASURE("- Security filter를 이용하여 정책을 설정 한 후 Client Vlan에 설정한다.\n" +
                "Brocade# conf t\n" +
                "Brocade(config)# security filter <Name>\n" +
                "Brocade(config-sec-filter)# rule ip-option strict-source-route drop\n" +
                "Brocade(config-sec-filter)# rule ip-option loose-source-route drop\n" +
                "Brocade(config-sec-filter)# exit\n" +
                "Brocade(config)# interface ve <number>\n" +
                "Brocade(config-if)# security apply-filter <Name>\n" +
                "Brocade(config-if)# end\n" +
                "Brocade# write memory");
        dte.setTIP("라우터는 패킷의 목적지를 기준으로 라우팅하는 원칙이 있지만, IP Source Routing 을 활성화하 하면\n" +
                "발신측에서 라우팅 경로 정보를 발신 데이터에 포함시켜 라우팅 시키는 방법을 제공할 수 있다. \n" +
                "이 기능을 제공할 경우 내부의 라우팅 경로를 파악하여 라우팅이 허용 되지 않는 중요 서버로 접근 할 수 있기 때문에\n" +
                "IP Source Routing 비활성화 설정이 필요함");

        boolean[] result = {false, false, true, true};  // 규칙대로 설정되었다고 가정
        String status = "";
        String[] words;
        String filterName = "";

        try {
            ArrayList<String[]> list = finder.findSubOption("security", "ip-option");
            Iterator<String[]> itr = list.iterator();
            while (itr.hasNext()) {
                String[] line = itr.next();
                // words splits the block header so its last token can serve as the filter name;
                // for example, "security filter F1" gives "F1".
                words = line[0].split(" ");
                // A security block that has no ip-option rule is skipped and leaves the flags as
                // they are.
                if( line[1] == null ){
                    continue;
                }else{
                    // Only headers containing "security filter" are considered; other security
                    // blocks leave every flag unchanged.
                    if( line[0].contains("security filter") ) {
                        if( line[1].contains("rule ip-option strict-source-route drop") ) {
                            result[0] = true;
                            status += line[0] + "\n " + line[1] + "\n";
                        }

                        if( line[1].contains("rule ip-option loose-source-route drop") ) {
                            result[1] = true;
                            status += line[0] + "\n " + line[1] + "\n";
                        }

                        // The two flags persist across elements, so the strict and loose rules may
                        // come from different filter blocks. The interface check runs at the
                        // element where both first become true, and again for each later filter
                        // element with an ip-option sub-line, using that element's header for the
                        // name.
                        if( result[0] && result[1] ){
                            filterName = words[words.length-1]; // filter이름찾고
                            status += "\n";
                            // filter이름을 포함한 구역찾기
                            try {
                                // Interface blocks are searched for the filter name. A block where
                                // it is absent, or whose sub-line is not a "security apply-filter"
                                // line, clears result[2]. With no interface elements, result[2]
                                // stays true.
                                ArrayList<String[]> list2 = finder.findSubOption("interface", filterName);
                                Iterator<String[]> itr2 = list2.iterator();
                                while(itr2.hasNext()){
                                    String[] line2 = itr2.next();
                                    if( line2[1] == null ) {
                                        result[2] = false;
                                        status += line2[0] + "\n " + filterName + " 설정 없음\n";
                                    }
                                    else{
                                        if( line2[1].contains("security apply-filter") )
                                            status += line2[0] + "\n " + line2[1] + "\n";
                                        else
                                            result[2] = false;
                                    }
                                }
                            }catch (NullPointerException e){
                                // A NullPointerException here clears the strict flag, which alone
                                // makes the whole item fail.
                                result[0] = false;
                            }
                        }
                    }
                }
            }
        }catch(NullPointerException e){
            // The same applies to a NullPointerException in the outer lookup; the source-route
            // scan below still runs.
            result[0] = false;
        }

        ArrayList<String> list = finder.searchKeyword("source-route");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()){
            String line = itr.next();
            // Uses the same negation rule as the directed-broadcast item: the line must contain
            // "ip source-route" and no "no" to fail. Every returned line is listed.
            if( !line.contains("no") && line.contains("ip source-route") )
                result[3] = false;
            status += line +"\n";
        }
         setResult(dte, result[0] && result[1] && result[2] && result[3], status);
    }


    /**
     * Same shape as the source-route item, with one rule: a security filter needs a syn-fragments
     * drop rule, and every interface in the lookup for that filter's name must apply it. result[1]
     * starts true and can only be cleared.
     */
    public void diag6_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0605");
        dte.setITEM_GROUP_NAME("6. \ud658\uacbd\uc124\uc815 \uc810\uac80");
        dte.setITEM_NAME("6.05 TCP/UDP \u201csmall service\u201d \uc81c\ud55c");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("TCP/UDP small service\ub97c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\uc73c\uba74 \uc591\ud638");
        dte.setCOUNTERMEASURE("syn-fragments \uc81c\ud55c \uc124\uc815\uc774 \ub418\uc5b4 \uc788\uc73c\uba74 \uc591\ud638\n- Security filter\ub97c \uc774\uc6a9\ud558\uc5ec \uc815\ucc45\uc744 \uc124\uc815 \ud55c \ud6c4 Client Vlan\uc5d0 \uc124\uc815\ud55c\ub2e4.\nBrocade# conf t\nBrocade(config)# security filter <Name>\nBrocade(config-sec-filter)# rule ip-option syn-fragments drop\nBrocade(config-sec-filter)# exit\nBrocade(config)# interface ve <number>\nBrocade(config-if)# security apply-filter <Name>\nBrocade(config-if)# end\nBrocade# write memory");
        dte.setTIP("DoS \uacf5\uaca9\uc758 \ub300\uc0c1\uc774 \ub420 \uc218 \uc788\ub294 \uae30\ubcf8\uc801\uc778 \uc11c\ube44\uc2a4[echo(7/tcp_udp), discard(9/ tcp_udp), daytime(13/ tcp_udp), chargen(19/ tcp_udp)]\ub294 \n\ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\uc5d0\uc11c \uc77c\ubc18\uc801\uc73c\ub85c \uc0ac\uc6a9\ub418\uc9c0 \uc54a\uc73c\ubbc0\ub85c \uc11c\ube44\uc2a4 \ube44\ud65c\uc131\ud654\ub97c \ud544\uc694\ud568");

        boolean[] result = new boolean[] {false, true};
        String status = "";
        String filterName = "";

        try {
            ArrayList<String[]> list = finder.findSubOption("security", "ip-option");

            Iterator<String[]> itr = list.iterator();
            while(itr.hasNext()) {
                String[] line = itr.next();
                String[] words = line[0].split(" ");

                // A "security" block with no ip-option sub-line is skipped and leaves result[0]
                // as it is.
                if(line[1] == null) {
                    continue;
                }
                else if(line[0].contains("security filter") && line[1].contains("rule ip-option syn-fragments drop")) {
                    // Each matching filter element sets filterName from its own header and reruns
                    // the interface check, so with two such filters the interfaces are checked
                    // against both names.
                    result[0] = true;
                    status += line[0]+ "\n " + line[1] + "\n";
                    filterName = words[words.length-1];

                    // result[0] was set just above, so this test always holds when reached.
                    if(result[0]) {
                        // check that the interfaces apply the found filter
                        status += "\n";
                        try {
                            ArrayList<String[]> list2 = finder.findSubOption("interface", filterName);

                            Iterator<String[]> itr2 = list2.iterator();
                            while(itr2.hasNext()) {
                                String[] line2 = itr2.next();
                                // An interface element with no matching sub-line, or whose
                                // sub-line is not an apply-filter line, clears result[1]; only the
                                // apply-filter lines are listed.
                                if(line2[1] == null) {
                                    result[1] = false;
                                    status += line2[0] + "\n " + filterName + " \uc124\uc815 \uc5c6\uc74c\n";
                                }
                                else if(line2[1].contains("security apply-filter")){
                                    status += line2[0]+ "\n " + line2[1] + "\n";
                                }
                                else result[1] = false;
                            }
                        } catch(NullPointerException npe) {
                            // A NullPointerException in either lookup clears result[0], failing
                            // the item.
                            result[0] = false;
                        }
                    }
                }
            }
        } catch(NullPointerException npe) {
            result[0] = false;
        }

        setResult(dte, result[0] && result[1], status);

    }

    /**
     * Needs both "no cdp run" and "no fdp run". The two keyword scans are independent, and only
     * the negated lines are listed.
     */
    public void diag6_6() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0606");
        dte.setITEM_GROUP_NAME("6. \ud658\uacbd\uc124\uc815 \uc810\uac80");
        dte.setITEM_NAME("6.06 \ubd88\ud544\uc694\ud55c \uc778\uc811\uc7a5\ube44 \uac80\uc0c9 (\uc608 : CDP, EDP, FDP) \uc11c\ube44\uc2a4 \ube44\ud65c\uc131\ud654 \uc5ec\ubd80");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("\ud574\ub2f9\ud558\ub294 \uc11c\ube44\uc2a4\ub97c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\uc73c\uba74 \uc591\ud638");
        dte.setCOUNTERMEASURE("\uc608\uc2dc) CDP / FDP Disable \ubc29\ubc95\nBrocade# conf t\nBrocade(config)# no cdp run\nBrocade(config)# no fdp run\nBrocade(config-if)# end\nBrocade# write memory");
        dte.setTIP("CDP(Cisco Discovery Protocol), EDP(Extreme Discovery Protocol), FDP(Foundry Discovery Protocol : Brocade) \ub4f1\n\ubca4\ub354\ubcc4\ub85c \uc7a5\ube44\uc758 \ubaa8\ub378\uba85, OS \ubc84\uc804\uc815\ubcf4 \ub4f1 \ub2e4\uc591\ud55c \uc815\ubcf4\ub97c \uc778\uc811 \uc7a5\ube44\uac04\uc5d0 \uacf5\uc720\ud558\ub294 \uae30\ub2a5 \ube44\ud65c\uc131\ud654 \uc124\uc815 \ud544\uc694\ud568.");

        boolean[] result = new boolean[] {false, false};
        String status = "";

        ArrayList<String> list = finder.searchKeyword("cdp");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            if(line.contains("no cdp run")) {
                result[0] = true;
                status += line + "\n";
            }
        }

        list = finder.searchKeyword("fdp");
        itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            if(line.contains("no fdp run")) {
                result[1] = true;
                status += line + "\n";
            }
        }

        setResult(dte, result[0] && result[1], status);
    }

    /**
     * Passes on any "sntp server" line; which server is configured is not examined.
     */
    public void diag6_7() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0607");
        dte.setITEM_GROUP_NAME("6. \ud658\uacbd\uc124\uc815 \uc810\uac80");
        dte.setITEM_NAME("6.07 NTP(Network Time Protocol) \uc11c\ube44\uc2a4 \uc0ac\uc6a9 \uc5ec\ubd80");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("NTP \uc11c\ube44\uc2a4 \uc0ac\uc6a9 \uc2dc \uc2e0\ub8b0\ud560 \uc218 \uc788\ub294 NTP \uc11c\ubc84\uc640\ub9cc \uc5f0\ub3d9 \ub418\uc5b4 \uc788\uc73c\uba74 \uc591\ud638\n\ub2e8, \uc811\uadfc \ud1b5\uc81c(ACL) \uac00 \uac00\ub2a5\ud55c \ubc84\uc804\uc5d0\uc11c\ub294 \uc124\uc815\ub418\uc5b4 \uc788\uc5b4\uc57c \uc591\ud638");
        dte.setCOUNTERMEASURE("\uc608\uc2dc) SNTP \uc124\uc815 \ubc29\ubc95\nBrocade# conf t\nBrocade(config)# sntp server <SNTP Server IP>\nBrocade(config)# end\nBrocade(config)# write memory");
        dte.setTIP("\uc7a5\ube44\uc758 \uc2dc\uac04\uc744 \ub3d9\uae30\ud654\ud558\ub294 NTP \ub294 \ub124\ud2b8\uc6cc\ud06c\uc5d0 \uc788\ub294 \ubaa8\ub4e0 \uc7a5\ube44\uc758 \uc2dc\uac04\uc744 \ub3d9\uae30\ud654 \ud568\uc73c\ub85c\uc368\n\uc811\uc18d\uc774\ub825, \uc7a5\uc560\uc774\ub825, \ub85c\uadf8\uc774\ub825 \ub4f1\uc758 \uc815\ud655\ud55c \ubd84\uc11d\uc744 \uac00\ub2a5\ud558\uac8c \ud558\ub294 \uc911\uc694 \uae30\ub2a5\uc774\ubbc0\ub85c NTP \ud65c\uc131\ud654\uac00 \ud544\uc694\ud568");

        boolean result = false;
        String status = "";

        ArrayList<String> list = finder.searchKeyword("sntp");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            if(line.contains("sntp server")) {
                result = true;
                status += line + "\n";
            }
        }

        setResult(dte, result, status);
    }

    public void diag6_8() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0608");
        dte.setITEM_GROUP_NAME("6. \ud658\uacbd\uc124\uc815 \uc810\uac80");
        dte.setITEM_NAME("6.08 BOOTP \uc11c\ube44\uc2a4 \uc81c\ud55c\uc5ec\ubd80");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("Bootp \uc11c\ube44\uc2a4\ub97c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\uc73c\uba74 \uc591\ud638");
        dte.setCOUNTERMEASURE("Brocade(config-if-mgmt-1)# dhcp-client disable");
        dte.setTIP("BOOTP\ub294 \ub514\uc2a4\ud06c\uac00 \uc5c6\ub294 \ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\uac00 \uc790\ub3d9\uc73c\ub85c IP \uc8fc\uc18c\ub97c \ubc1b\uac8c \uad6c\uc131\ud558\uc5ec \uc0ac\uc6a9\uc790\uc758 PC \uc124\uc815 \uc5c6\uc774\ub3c4 \ubd80\ud2b8\ub418\ub294 \uc6b4\uc601\uccb4\uc81c\ub97c \uac00\uc9c8 \uc218 \uc788\uac8c \ud574\uc8fc\ub294 \ud504\ub85c\ud1a0\ucf5c(DHCP \uc774\uc804\uc5d0 \uc124\uacc4)\uc774\ub2e4. \n\uadf8\ub7ec\ub098 \uc2dc\uc2a4\ud15c\uc774\ub098 \ub124\ud2b8\uc6cc\ud06c \uacf5\uaca9\uc790\uc758 \uacf5\uaca9\ub8e8\ud2b8\ub85c \ud65c\uc6a9\ub420 \uc218 \uc788\uae30 \ub54c\ubb38\uc5d0 BOOTP Server \uc758 \ube44\ud65c\uc131\ud654\ub97c \ud544\uc694\ud568.");

        // result starts false, so the item counts as good only if at least one interface has a
        // dhcp-client disable sub-line; other interfaces are skipped and add nothing to the status.
        boolean result = false;
        String status = "";

        try {
            // Interfaces whose sub-line is missing, or is not a disable line, fall through the
            // continue without changing result.
            ArrayList<String[]> list = finder.findSubOption("interface", "dhcp-client");

            Iterator<String[]> itr = list.iterator();
            while(itr.hasNext()) {
                String[] line = itr.next();
                if(line[1] == null || !line[1].contains("dhcp-client disable")) continue;
                else {
                    result = true;
                    status += line[0]+ "\n " + line[1] + "\n";
                }
            }
        } catch(NullPointerException npe) {
            // A NullPointerException during the lookup fails the item, regardless of interfaces
            // already found.
            result = false;
        }

        setResult(dte, result, status);
    }

    /**
     * Every interface element must carry "no ip-local-proxy-arp": a missing sub-line or a
     * non-negated one fails the item, and with no interface elements it passes. Every element is
     * listed, failing ones with their sub-line or a notice.
     */
    public void diag6_9() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0609");
        dte.setITEM_GROUP_NAME("6. \ud658\uacbd\uc124\uc815 \uc810\uac80");
        dte.setITEM_NAME("6.09 ARP Proxy \uc11c\ube44\uc2a4 \uc81c\ud55c\uc5ec\ubd80");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("ARP Proxy \uc11c\ube44\uc2a4\ub97c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\uc73c\uba74 \uc591\ud638");
        dte.setCOUNTERMEASURE("\uc608\uc2dc) Proxy ARP disable \ubc29\ubc95\nBrocade# conf t\nBrocade(config)# int e <number>\nBrocade(config-if)# no ip-local-proxy-arp\nBrocade(config)# end\nBrocade# write memory");
        dte.setTIP("Default Gateway\ub97c \uc124\uc815\ud558\uc9c0 \uc54a\uc740 \uc7a5\ube44\uc5d0\uac8c ARP \uc11c\ube44\uc2a4\ub97c \uc81c\uacf5\ud558\ub294 \uc5ed\ud560\uc744 \ud558\uac8c \ud558\ub294 \uae30\ub2a5\uc73c\ub85c,\ud638\uc2a4\ud2b8\uac00 \ubaa9\uc801\uc9c0 IP\uc5d0 \ub300\ud55c MAC Address\ub97c \uc694\uccad\ud558\uba74 Proxy ARP\ub97c \uc124\uc815\ud55c \ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\uac00 \uc774\uc5d0 \uc751\ub2f5\ud558\uc5ec \uc790\uc2e0\uc758 \uc8fc\uc18c\ub97c \ubaa9\uc801\uc9c0 \uc8fc\uc18c\uc778 \uac83\ucc98\ub7fc \uc804\uc1a1\ud574\uc8fc\ub294 \uc911\uac04\uc790 \uc5ed\ud560\uc744 \ud558\uac8c \ub41c\ub2e4.\n\ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\uc5d0 \uc774 \uc124\uc815\uc774 \uc788\ub294 \uacbd\uc6b0 \uacf5\uaca9\uc790\ub294 MAC \uc744 \uc704\uc870\ud558\uc5ec Proxy ARP\ub97c \uc694\uccad\ud558\uc5ec \ub77c\uc6b0\ud130\uc758 \uc751\ub2f5\uc744 \ubcf4\uace0 \ud1b5\uc2e0(\ud328\ud0b7)\uc744 \uac00\ub85c\ucc44\uae30, \uc704\ubcc0\uc870 \ub4f1 \uc545\uc131 \ud589\uc704\uac00 \uac00\ub2a5\ud558\ubbc0\ub85c, \ubaa8\ub4e0 \uc7a5\ube44\uc5d0 Gateway \uc124\uc815\uc744 \ud558\uace0, \uc774 \uae30\ub2a5\uc744 disable\ud558\ub294 \uac83\uc744 \ud544\uc694\ud568.");

        boolean result = true;
        String status = "";

        try {
            ArrayList<String[]> list = finder.findSubOption("interface", "ip-local-proxy-arp");

            Iterator<String[]> itr = list.iterator();
            while(itr.hasNext()) {
                String[] line = itr.next();
                if(line[1] == null) {
                    result = false;
                    status += line[0]+ "\n ip-local-proxy-arp \uc124\uc815 \uc5c6\uc74c\n";
                }
                else if(line[1].contains("no ip-local-proxy-arp")){
                    status += line[0] + "\n " + line[1] + "\n";
                }
                else {
                    result = false;
                    status += line[0]+ "\n " + line[1] + "\n";
                }
            }
        } catch(NullPointerException npe) {
            result = false;
        }

        setResult(dte, result, status);
    }

    /**
     * Items 6.10 and 6.11 are reported through setResultNA without a message and add nothing to
     * se's total.
     */
    public void diag6_10() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CBCD0610");
        dte.setITEM_GROUP_NAME("6. \ud658\uacbd\uc124\uc815 \uc810\uac80");
        dte.setITEM_NAME("6.10 uRPF(Unicast Reverse-Path Forwarding) \uae30\ub2a5 \uc124\uc815");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("uRPF \uae30\ub2a5\uc774 \uc124\uc815\ub418\uc5b4 \uc788\uc73c\uba74 \uc591\ud638");
        dte.setCOUNTERMEASURE("[ \ud574\ub2f9 \uc5c6\uc74c: \uae30\ub2a5 \uc9c0\uc6d0\ud558\uc9c0 \uc54a\uc74c ]");
        dte.setTIP("uRPF\ub294 DDoS \ub098 SYN Flooding \uacf5\uaca9 \ub4f1\uc5d0\uc11c \ucd94\uc801\uc744 \ud53c\ud558\uac70\ub098 \uacf5\uaca9 \ud6a8\uacfc\ub97c \uadf9\ub300\ud654\ud558\uae30 \uc704\ud574\uc11c \uc874\uc7ac\ud558\uc9c0 \uc54a\ub294 IP \ub85c Source IP \ub97c \uc704\uc870\ud558\ub294 \uae30\ubc95\uc744 \uc2dd\ubcc4\ud558\uc5ec \ucc28\ub2e8\ud560 \uc218 \uc788\ub294 \uae30\ub2a5\uc774\ub2e4.\n\ub77c\uc6b0\ud130\uac00 \ud328\ud0b7\uc744 \ubc1b\uc558\uc744 \ub54c Source IP \uac00 \ub4e4\uc5b4\uc628 \uc778\ud130\ud398\uc774\uc2a4\ub97c \ud1b5\ud574\uc11c \ud1b5\uc2e0 \uacbd\ub85c\uac00 \uc788\ub294\uc9c0\ub97c \ud655\uc778\ud558\uc5ec \uacbd\ub85c\uac00 \ud655\uc778\ub418\uc9c0 \uc54a\uc73c\uba74 Spoofing \ud328\ud0b7\uc73c\ub85c \ud310\ub2e8\ud558\uace0 \ucc28\ub2e8\ud558\ub294 \uc124\uc815\uc774\ubbc0\ub85c uRPF \uae30\ub2a5\uc758 \ud65c\uc131\ud654\ub97c \ud544\uc694\ud568.");

        setResultNA(dte);
    }

    public void diag6_11() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CBCD0611");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.11 불필요한 Traceroute 및 ICMP 차단");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에, 반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");
        
        setResultNA(dte);
    }

    /**
     * Needs deny ip lines for all three private network literals. The address checks are substring
     * tests, so one line can set several flags.
     */
    public void diag6_12() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0612");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("WAN 구간 장비에 사설IP가 출발지인 패킷을 차단하는 설정이 있으면 양호");
        dte.setCOUNTERMEASURE("예시)\n" +
                "ServerIron(config)# access-list 101 deny ip host 192.168.0.0/16 any\n" +
                "ServerIron(config)# access-list 101 deny ip host 172.16.0.0/12 any\n" +
                "ServerIron(config)# access-list 101 deny ip host 10.0.0.0/8 any\n" +
                "ServerIron(config)# access-list 101 permit ip any any\n" +
                "ServerIron(config)# int eth 1\n" +
                "ServerIron(config-if-1)# ip access-group 101 in");
        dte.setTIP("WAN 구간에 있는 장비는 외부망에서 사설IP 가 출발지인 패킷이 들어올 수 없으므로, 차단 설정이 필요함.");

        boolean[] result = {false, false, false};
        String status = "";

        ArrayList<String> list = finder.searchKeyword("access-list");
        Iterator<String> itr = list.iterator();

        String line;

        while(itr.hasNext())
        {
            line = itr.next();

            if (line.contains("deny ip") && line.contains("192.168.0.0")) {
                result[0] = true;
                status += (line + "\n");
            }

            if (line.contains("deny ip") && line.contains("172.16.0.0")) {
                result[1] = true;
                status += (line + "\n");
            }

            if (line.contains("deny ip") && line.contains("10.0.0.0")) {
                result[2] = true;
                status += (line + "\n");
            }
        }

        // When none of the three is found, the status is replaced by a notice asking for a
        // WAN-role explanation. With one or two found, the matched lines stay and no notice is
        // added, though the item still fails.
        if (!result[0] && !result[1] && !result[2]) {
            status = "\n사설 IP가 출발지인 패킷을 차단하는 설정이 존재하지 않음\n"
                    + "※ WAN 구간 장비인 경우 사설IP가 출발지인 패킷을 차단 설정할 것을 권고함\n"
                    + "    WAN 구간 장비가 아닌 경우 변경사유에 WAN 구간 장비 여부와 함께 N/A 요청";
        }

        setResult(dte, result[0] && result[1] && result[2], status);
    }

    /**
     * Needs at least one "snmp-server host" line, and fails if any enable-traps line starts with
     * "no". A missing traps line is not a failure; the status is just prefixed with a note.
     */
    public void diag7_1() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0701");
        dte.setITEM_GROUP_NAME("7. 로그 관리");
        dte.setITEM_NAME("7.01 SNMP 로깅여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("SNMP 가 원격 Logging 으로 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("예시) SNMP Trap 설정 방법\n" +
                "Brocade# conf t\n" +
                "Brocade(config)# snmp-server enable traps <interface>\n" +
                "Brocade(config)# end\n" +
                "Brocade# write memory\n" +
                " ※ ACL 설정은 5.4 SNMP 접근 통제 사용 참고");
        dte.setTIP("SNMP TRAP 으로 네트워크 장비의 시스템과 트래픽 정보 등을 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n"
                    + "내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SNMP 로깅 서비스의 설정이 필요함.");

        boolean result = true;
        String status = "";
        boolean bTraps = false;
        boolean bHost = false;

        ArrayList<String> list = finder.searchKeyword("snmp-server");
        Iterator<String> itr = list.iterator();

        String line;
        while(itr.hasNext())
        {
            line = itr.next();

            if (line.contains("snmp-server enable traps")) {

                // Example: "no snmp-server enable traps" fails the item even when a host line
                // exists, while "snmp-server enable traps" sets bTraps without affecting result.
                if (line.startsWith("no")) {
                    result = false;
                }

                bTraps = true;
                status += (line + "\n");
            }

            if (line.contains("snmp-server host")) {
                bHost = true;
                status += (line + "\n");
            }
        }

        if (!bTraps) {
            status = "snmp trap 디폴트 활성화" + "\n" + status;
        }

        // This check runs after the loop, so a missing host line fails the item whatever the trap
        // lines said.
        if (!bHost) {
            result = false;
        }

        setResult(dte, result, status);
    }

    /**
     * Passes when some line whose first token is "logging" names a dotted IPv4 address, either
     * directly as the second token or after "host" as the third.
     */
    public void diag7_2() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0702");
        dte.setITEM_GROUP_NAME("7. 로그 관리");
        dte.setITEM_NAME("7.02 SYSLOG 원격 로깅 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("Syslog 가 원격 Logging 으로 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("예시) logging 서버 설정 방법\n" +
                "Brocade# conf t\n" +
                "Brocade(config)# logging <SYSLOG server IP>\n" +
                "Brocade(config)# end\n" +
                "Brocade# write memory");
        dte.setTIP("SYSLOG 로 네트워크 장비의 이벤트를 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n"
                    + "내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SYSLOG 원격 로깅 서비스의 설정이 필요함.");

        boolean result = false;
        String status = "";

        ArrayList<String> list = finder.searchKeyword("logging");
        Iterator<String> itr = list.iterator();

        String line;
        while(itr.hasNext())
        {
            line = itr.next();
            String[] words = line.split(" ");

            if(words[0].equalsIgnoreCase("logging"))
            {
                // The pattern accepts four dot-separated decimal octets without leading zeros, the
                // first 1–255 and the rest 0–255. Example: "logging host A.B.C.D" tests words[2],
                // while "logging A.B.C.D" tests words[1]; a host name or a first octet of 0 fails.
                // A one-token logging line throws on words[1], and "logging host" with nothing
                // after it throws on words[2].
                if(words[1].equalsIgnoreCase("host") &&
                    Pattern.matches("^([1-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])(\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])){3}$",words[2]))
                {
                    result = true;
                    status += (line + "\n");
                }
                else if (Pattern.matches("^([1-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])(\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])){3}$",words[1]))
                {
                    result = true;
                    status += (line + "\n");
                }
            }
        }
        setResult(dte, result, status);
    }

    /**
     * Starts passing; every line containing "deny" must end with the token "log", compared without
     * case, and a single deny line without it fails the item. All deny lines are listed.
     */
    public void diag7_3() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0703");
        dte.setITEM_GROUP_NAME("7. 로그 관리");
        dte.setITEM_NAME("7.03 ACL 로깅여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("ACL 이력이 원격 Logging 으로 설정되어 있으면 양호.");
        dte.setCOUNTERMEASURE("Brocade# conf t\n" +
                "Brocade(config)# access-list <number> deny <IP> log\n" +
                "Brocade(config)# access-list <number> permit ip any any\n" +
                "Brocade(config)# int e <number>\n" +
                "Brocade(config-if)# ip access-group <number> in\n" +
                "Brocade(config)# end\n" +
                "Brocade# write memory");
        dte.setTIP("중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다.\n"
                    + "일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 ACL 원격 로깅 서비스의 설정이 필요함.");

        boolean result = true;
        String status = "";

        ArrayList<String> list = finder.searchKeyword("access-list");
        Iterator<String> itr = list.iterator();

        String line;

        while(itr.hasNext())
        {
            line = itr.next();
            String[] words = line.split(" ");

            if(line.contains("deny"))
            {
                // Example: "access-list 10 deny any log" ends in "log" and keeps the pass, while
                // "access-list 10 deny any" ends in "any" and fails.
                if(!words[words.length-1].equalsIgnoreCase("log"))
                {
                    result = false;
                }

                status += (line + "\n");
            }
        }

        // The reference test is true only while status is still the initial "" literal, because +=
        // always yields a new object. It therefore means no deny line was found, and that case
        // fails.
        if(status=="")
        {
            result = false;
        }

        setResult(dte, result, status);
    }

    /**
     * Reported through setResultNA without a message; no score is added.
     */
    public void diag7_4() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CBCD0704");
        dte.setITEM_GROUP_NAME("7. 로그 관리");
        dte.setITEM_NAME("7.04 감사기록 기록 관리 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("모든 계정을 대상으로 인증 이력을 기록할 수 있도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("모든 계정을 대상으로 인증 이력을 기록할 수 있도록 설정");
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
     * Item 8.01 is an interview item: it always goes to setResultR with a fixed request text, and
     * unlike item 4.03 it adds nothing to se's total.
     */
    public void diag8_1() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE(
        "CBCD0801");
        dte.setITEM_GROUP_NAME("8. 자체 점검");
        dte.setITEM_NAME("8.01 H/W 자체 검사 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("H/W(메모리, 플래시 등)에 대한 자체 점검 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("H/W(메모리, 플래시 등)에 대한 자체 점검 설정");
        dte.setTIP("제품 구동과 관련한 주요 H/W(메모리, 플래시 등)에 대한 자체 검사 수행이 필요함.");
        
        setResultR(dte, "※ 인터뷰 항목 - H/W(메모리,플래시등)에 대한 자체 검사 설정이 되어 있어 있는지 자체 점검 하시고 회신 부탁드립니다.\n"
                + "☞ 자체 점검 결과 회신은 [ 진단실행 > 변경사유 관리 > 변경사유 등록/수정 ] 에서 입력");
    }
}
