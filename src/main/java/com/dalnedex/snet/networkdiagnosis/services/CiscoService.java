/*
 * Runs a fixed set of Cisco security checks against device output reached through the inherited
 * finder and the inherited get helpers, and records one DiagnosisTagEntity per check through the
 * base class's setResult family. doSYSTEMINFO writes hostname, version and IPv4 addresses into the
 * shared NetworkSysteminfoEntity se, and getSYSTEM_VERSION leaves the raw version in sVer. diag1_1
 * then parses sVer into ver, which the version-default checks 5.06, 5.08, 6.03 to 6.06 and 6.08
 * read, so the system-information step and diag1_1 need to run before them. Each scored check adds
 * its VUL_SCORE to se's total before judging, while items closed with setResultNA or the
 * one-argument setResultR never add it. Checks gather the matching configuration or show-command
 * lines into a status text that is passed on with the pass flag.
 */
package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;
import java.util.TreeSet;
import java.util.regex.Pattern;

/**
 * Cisco subclass of Service that uses the inherited se entity, the finder line search and the
 * result helpers, and adds two fields of version state shared between the system-information step
 * and the checks.
 */
public class CiscoService extends Service {
    /**
     * Constructors
     */
    public CiscoService(NetworkSysteminfoEntity se, DO data){
        // Passes the system-info entity and the data object to Service; no Cisco state is set
        // here, so sVer and ver keep their initial values until getSYSTEM_VERSION and diag1_1 run.
        super(se,data);
    }
    /**
     * Raw version token from getSYSTEM_VERSION, such as 12.2(55)SE. It is empty until that method
     * runs and '-' when no version line was found; diag1_1 parses it and shows it in its status.
     */
    String sVer = "";
    /**
     * Numeric major.minor version, assigned within this class only by diag1_1 from sVer. It stays
     * 0 before that, so every exact-version comparison in the 5.x and 6.x checks misses and the >=
     * and > tests are false.
     */
    double ver = 0;



    /**
     * do System  infomation
     */

    @Override
    public void doSYSTEMINFO(){
        // The base step runs first and the Cisco values follow; calling getSYSTEM_VERSION here is
        // what fills sVer for diag1_1.
        super.doSYSTEMINFO();

        se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
        se.setSYSTEM_VERSION(getSYSTEM_VERSION());
        // OS and software name are fixed strings, not read from the device output.
        se.setSYSTEM_OS("Cisco");
        se.setSW_NM("Cisco");
        se.setSYSTEM_IP4(getSYSTEM_IP4());
    }

    /**
     * Takes the last space-separated word of the first returned line that starts with 'hostname',
     * so 'hostname core-sw1' yields core-sw1. Lines that only mention the word elsewhere are
     * skipped, and the result falls back to '-' when none matches.
     */
    public String getSYSTEM_HOSTNAME() {
        String result = "";
        ArrayList<String> list = this.finder.searchKeyword("hostname");
        Iterator<String> itr = list.iterator();

        while(itr.hasNext()) {
            String line = itr.next();
            if(line.startsWith("hostname")) {
                String[] words = line.split(" ");
                result = words[words.length - 1];
                break;
            }
        }

        // Still the initial empty value only when no hostname line matched, which selects the '-'
        // fallback.
        if(result == "") {
            result = "-";
        }
        return result;
    }

    /**
     * Accepts IOS lines starting with 'version' and ASA or FWSM lines by substring, keeping the
     * last word: 'version 12.2' gives 12.2 and 'ASA Version 9.1(5)' gives 9.1(5). Besides
     * returning it, the value is written to sVer, and a second call that finds no line keeps the
     * earlier value.
     */
    public String getSYSTEM_VERSION() {
        ArrayList<String> list = this.finder.searchKeyword("version");
        Iterator<String> itr = list.iterator();

        while(itr.hasNext()) {
            String line = itr.next();
            if(line.startsWith("version") || line.contains("ASA Version") || line.contains("FWSM")) {
                String[] words = line.split(" ");
                // Stored in the field rather than a local, because diag1_1 parses it later.
                this.sVer = words[words.length - 1];
                break;
            }
        }

        if(this.sVer == "") {
            this.sVer = "-";
        }
        return this.sVer;
    }
    public String getSYSTEM_IP4() {
        String result = "";
        ArrayList<String> ipList = this.finder.searchKeyword("address");
        Iterator<String> itr = ipList.iterator();

        int i;
        while(itr.hasNext()) {
            String line = itr.next();
            // In a configuration line the word after each 'address' is taken; scanning stops at a
            // 'no' word, so 'interface Vlan2 no ip address' adds nothing.
            if(line.startsWith("interface")) {
                String[] words = line.split(" ");
                for(i = 0; i < words.length; ++i) {
                    if(words[i].equalsIgnoreCase("no")) {
                        break;
                    }

                    if(words[i].equalsIgnoreCase("address") && i+1 < words.length) {
                        result = result + words[i + 1] + ",";
                    }
                }
            }

            // For show output only interfaces whose line protocol is up count; the address is the
            // line's last word with any prefix length after '/' cut off.
            if(line.contains("line protocol is up") && line.contains("Internet address")) {
                String[] words = line.split(" ");

                for(i = 0; i < words.length; ++i) {
                    if(words[i].equalsIgnoreCase("address") && i+1 < words.length) {
                        // The last word is appended once per 'address' word that has a successor;
                        // the trim rewrites words in place, so a repeat in the same line finds the
                        // address already trimmed.
                        if(words[words.length - 1].contains("/")) {
                            words[words.length - 1] = words[words.length - 1].substring(0, words[words.length - 1].indexOf('/'));
                        }

                        result = result + words[words.length - 1] + ",";
                    }
                }
            }
        }

        if(result == "") {
            result = "-";
        } else {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }

    /**
     * diagnosis Item
     */
    public void diag1_1(){
        /* 사전 정보 규정 처리 */
        DiagnosisTagEntity dte= new DiagnosisTagEntity();
        // Scored items follow this order: the score goes on the entity and into se's total before
        // the check runs, so the total counts the item whatever its outcome.
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        /* 진단 항복 설정 */
        dte.setCODE("CCSC0101");
        dte.setITEM_GROUP_NAME("1. 최신 패치 관련 진단 ");
        dte.setITEM_NAME("1.01 최신패치 적용 ");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD( "현재 설치된 소프트웨어 버전을 확인하여 12.02 이상으로 설치되어 있으면 양호");
        dte.setCOUNTERMEASURE(""
                + "- 다음 사이트를 참고하여 최신 취약점을 보완함. \n"
                + "\t http://www.cisco.com/en/US/products/products_security_advisories_listing.html"
        );
        dte.setTIP( ""
                + "OS 뿐만 아니라, Telnet, FTP, SSH, SNMP, SYSLOG, Web 등 모든 어플리케이션에 대해 \n"
                + "지속적으로 발견되는 취약점의 최신 패치 버전 설치 필요."
        );

        /* 진단 실행 */
        boolean result = false;
        String status = "";

        // 버전 점검 1
        if (!sVer.equalsIgnoreCase("-")) {
            // sVer must already hold getSYSTEM_VERSION's value; with '-' parsing is skipped and
            // ver keeps its prior value. A value such as 12.2(55)SE is cut at '(' to 12.2, a bare
            // number parses whole, and an empty or non-numeric token makes Double.parseDouble
            // throw NumberFormatException, which this method does not catch.
            if (sVer.contains("("))
                ver = Double.parseDouble(sVer.substring(0, sVer.indexOf('(')));
            else
                ver = Double.parseDouble(sVer);

        }

        // Threshold example: 12.2 and 15.0 pass, 12.1 fails, and a '-' version leaves ver at 0
        // when nothing set it earlier, which fails. The status always shows the raw sVer.
        if (ver >= 12.2)
            result = true;

        status = "version " + sVer;

        /* 진단 결과 처리 */
        setResult(dte, result, status);
    }
    public void diag2_1(){
        /* 사전 정보 규정 처리 */
        DiagnosisTagEntity dte= new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        /* 진단 항복 설정 */
        dte.setCODE("CCSC0201");
        dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
        dte.setITEM_NAME("2.01 Warning Banner 사용");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD( "장비의 정보 노출이 없는 경고성 Banner가 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE( ""
                + "1. switch(config)# banner motd d \n"
                + "\tEnter TEXT message. End with the character 'd'.\n"
                + "2.Warning! ...(생략)... (Banner 내용 입력)\n"
                + "\tYou will be prosecuted to the fullest extent of the law. d"
        );
        dte.setTIP( ""
                + "1. 버전 정보를 포함하는 불필요한 정보를 제공하지 않아야 함\n"
                + "2. 모든 활동이 모니터링 되고 있음을 표시해야 함\n"
                + "3. 불법 또는 악의적인 행동에 경고를 주는 문구를 반드시 설정해야 함"
        );

        /* 진단 실행 */
        boolean result = false;
        String status = "";

        // The banner text from the base helper is both evidence and input: a case-insensitive
        // 'warning', or the spelling 'warnning', anywhere in it passes, and a banner without
        // either fails.
        status = getBanner();
        if (status.toLowerCase().contains("warning") || status.toLowerCase().contains("warnning"))
            result = true;

        /* 진단 결과 처리 */
        setResult(dte, result, status);
    }
    public void diag2_2(){
        /* 사전 정보 규정 처리 */
        DiagnosisTagEntity dte= new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        /* 진단 항복 설정 */
        dte.setCODE("CCSC0202");
        dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
        dte.setITEM_NAME("2.02 원격 관리 대상 접근 통제");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD( "접근 통졔(ACL) 설정이 있으면 양호");
        dte.setCOUNTERMEASURE( ""
                + "■ SSH\n"
                + "switch#configure terminal\n"
                + "switch(config)#line vty 0 4 (virtual Terminal Config 설정 모드)\n"
                + "switch(config-line)#access-class access_list_num in (VTY에 ACL을 적용)\n"
                + "switch(config-line)#login local (사용자 인증)\n"
                + "switch(config-line)#transport input ssh (SSH 사용 설정)\n\n"

                + "■ TELNET\n"
                + "switch#configure terminal\n"
                + "switch(config)#line vty 0 4 (virtual Terminal Config 설정 모드)\n"
                + "switch(config-line)#access-class access_list_num in (VTY에 ACL을 적용)\n"
                + "switch(config-line)#login local (사용자 인증)\n"
                + "switch(config-line)#transport input telnet (Telnet 사용 설정)\n\n"

                + "■ 원격 접속 불필요 시 조치 방법\n"
                + "switch#configure terminal\n"
                + "switch(config)#line vty 0 4 (virtual Terminal Config 설정 모드)\n"
                + "switch(config-line)#no exec 또는 transport input none 또는 exec-timeout 0 1"
        );
        dte.setTIP( ""
                + "허가 받은 IP만 모든 원격 접근(telnet, SSH, FTP, HTTP, HTTPS, AUX, Web) 이 가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요"
        );

        /* 진단 실행 */
        boolean result = true;
        String status = "";


        // Only blocks whose header contains 'line vty' are judged; each pair carries the header in
        // index 0 and the matching sub-line in index 1, null when the block has no access-class.
        // With no vty blocks returned nothing clears result, so the item passes with an empty
        // status.
        try {
            ArrayList<String[]> list = this.finder.findSubOption("line", "access-class");
            Iterator<String[]> itr = list.iterator();

            while(itr.hasNext()) {
                String[] line = itr.next();
                if(line[0].contains("line vty")) {
                    // A vty block without access-class fails the item, but the loop goes on so
                    // every vty block is listed.
                    if(line[1] == null) {
                        result = false;
                        status = status + line[0] + "\n access-class 설정 없음\n";
                    } else {
                        status = status + line[0] + "\n " + line[1] + "\n";
                    }
                }
            }
        } catch (NullPointerException ne) {
            result = false;
        }

        /* 진단 결과 처리 */
        setResult(dte, result, status);
    }
    public void diag2_3(){
        /* 사전 정보 규정 처리 */
        DiagnosisTagEntity dte= new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        /* 진단 항복 설정 */
        dte.setCODE("CCSC0203");
        dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
        dte.setITEM_NAME("2.03 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속종료");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD( "모든 원격접속(telnet, SSH, FTP, HTTP, HTTPS, AUX, Web)이 5분이하로 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE( ""
                + "switch#configure terminal\n"
                + "switch(config)#line vty 0 4 (virtual Terminal Config 설정 모드)\n"
                + "switch(config-line)#exec-timeout 5 0"
        );
        dte.setTIP( ""
                + "관리자가 네트워크 장비에 접속한 상태에서 관리용 접속 화면을 자리비움 등과 같이 방치한 경우, \n"
                + "접속 권한이 없는 자가 접속을 악용할 가능성이 존재하므로 \n"
                + "모든 원격 접속 시 일정 시간 동안 키 입력이 없을 경우 접속을 종료시키는 설정이 필요하다."
        );

        /* 진단 실행 */
        boolean result = true;
        String status = "";
        // Unlike 2.02, every line block is judged here, console and aux included, not only vty.
        try {
            ArrayList<String[]> list = this.finder.findSubOption("line", "exec-timeout");
            Iterator<String[]> itr = list.iterator();

            while(itr.hasNext()) {
                String[] line = itr.next();
                if(line[1] == null) {
                    result = false;

                    status = status + line[0] + "\n exec-timeout 설정 없음\n";
                } else {
                    // The code reads line[1] as keyword, minutes, seconds, so 'exec-timeout 5 0'
                    // gives tokens 5 and 0; a leading space would shift the tokens.
                    String[] timeoutList = line[1].split(" ");

                    // 'exec-timeout 0 1' is accepted as it stands. Otherwise more than 5 minutes
                    // or exactly 0 minutes fails: 'exec-timeout 10 0' and 'exec-timeout 0 0' fail,
                    // 'exec-timeout 3 30' passes. The seconds token is only parsed when minutes
                    // are 0.
                    if(Integer.parseInt(timeoutList[1]) == 0 && (Integer.parseInt(timeoutList[2]) == 1)) {
                        status = status + line[0] + "\n " + line[1] + "\n";
                    } else {
                        if(Integer.parseInt(timeoutList[1]) > 5 || Integer.parseInt(timeoutList[1]) == 0) {
                            result = false;
                        }

                        status = status + line[0] + "\n " + line[1] + "\n";
                    }
                }
            }
        } catch (NullPointerException ne) {
            result = false;
        }

        /* 진단 결과 처리 */
        setResult(dte, result, status);
    }

    public void diag3_1(){
        /* 사전 정보 규정 처리 */
        DiagnosisTagEntity dte= new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        /* 진단 항복 설정 */
        dte.setCODE("CCSC0301");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.01 계정별 권한과 명령어 등급 제한 사용 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD( "계정별 권한 및 명령어 등급 제한이 설정되어 있고, 권한 변경 시 이전 권한이 가용하지 않으면 양호");
        dte.setCOUNTERMEASURE( ""
                + "switch#configure terminal\n"
                + "switch(config)#username name privilege privilege-level password password\n\n"

                + "switch#configure terminal\n"
                + "switch(config)#privilege exec level [0~14] 명령어\n\n"

                + "switch#configure terminal\n"
                + "switch(config)#privilege exec level 15 명령어\n"
                + "(connect, telnet, rlogin, show ip access-list, show logging)"
        );
        dte.setTIP( ""
                + "사용자 별로 권한( Cisco 예 : privilege-level )을 구분하여, \n"
                + "주어진 권한에 맞는 등급(사용 범위)과 명령어만 사용할 수 있도록 통제하는 설정이 필요함."
        );

        /* 진단 실행 */
        boolean[] result = {true, false,false,false,false,false};
        // result[0] starts true and is cleared by any username line lacking 'privilege'; result[1]
        // to result[5] start false and each needs a 'privilege exec level' line naming its command
        // together with '15'. The item passes only when all six hold.
        String status = "";

        ArrayList<String> list = this.finder.searchKeyword("username");
        Iterator<String> itr = list.iterator();

        while(itr.hasNext()) {
            String line = itr.next();
            // With no username lines result[0] stays true, so that part passes on an empty list.
            if(line.startsWith("username")) {
                if(line.contains("privilege") == false)
                    result[0] = false;

                status = status + line + "\n";
            }
        }
        status = status + "\n";


        list = this.finder.searchKeyword("privilege");
        itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();

            if(line.contains("privilege exec level")) {
                // Both tests are substrings of the whole line: 'privilege exec level 15 connect'
                // sets result[1], and the '15' may sit anywhere in the line.
                if(line.contains("connect") && line.contains("15"))
                    result[1] = true;
                if(line.contains("telnet") && line.contains("15"))
                    result[2] = true;
                if(line.contains("rlogin") && line.contains("15"))
                    result[3] = true;
                // For the access-list command the token matched is 'access-lists', and for the
                // logging command it is 'logging'.
                if(line.contains("access-lists") && line.contains("15"))
                    result[4] = true;
                if(line.contains("logging") && line.contains("15"))
                    result[5] = true;

                status = status + line + "\n";
            }
        }

        // One message per absent command follows the collected lines, so the status shows both
        // what exists and what does not.
        if(result[1] == false)
            status = status + "privilege exec level ~ connect 설정 없음\n";
        if(result[2] == false)
            status = status + "privilege exec level ~ telnet 설정 없음\n";
        if(result[3] == false)
            status = status + "privilege exec level ~ rlogin 설정 없음\n";
        if(result[4] == false)
            status = status + "privilege exec level ~ show ip access-list 설정 없음\n";
        if(result[5] == false)
            status = status + "privilege exec level ~ show logging 설정 없음\n";

        /* 진단 결과 처리 */
        setResult(dte, result[0] && result[1] && result[2] && result[3] && result[4] && result[5] , status);
    }


    /**
     * 3.2 Default (Null 포함) 계정 포함 미사용 계정 삭제
     */
    public void diag3_2() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0302");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.02 Default (Null 포함) 계정 포함 미사용 계정 삭제");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("장비에서 실제 사용하는 계정 외에 불필요한 계정(Default 계정 포함)이 없으면 양호\nCisco Default 계정 삭제 필요 (cisco, admin, administrator 등)");
        dte.setCOUNTERMEASURE("switch#show run | inc username\n" +
                "switch#configure terminal\n" +
                "switch(config)#no username <사용자명>\n" +
                "switch(config)#no username cisco (Defalut 계정 삭제)");
        dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에는 사용하는 계정만 있어야 하며, \n" +
                "Default(Null 계정 포함) 계정과 미사용 계정의 삭제를 필요함.\n" +
                "Default 로 설정된 계정(admin/admin)을 추측이 어려운 안전한 ID/패스워드로 변경이 필요함.");

        boolean result = true;
        String status = "";

        // userCnt counts qualifying username lines; more than one fails the item whatever the
        // names, so a single account with a name outside the listed words is the only passing case
        // besides having none.
        int userCnt = 0;
        ArrayList<String> list = finder.searchKeyword("username");

        for(Iterator<String> itr = list.iterator();itr.hasNext();){
            String line = itr.next();
            // A username line counts only when it carries password or secret; 'username ops
            // privilege 15' alone is neither counted nor shown.
            if(line.startsWith("username") //시작이 username
                    && (line.contains("password") || line.contains("secret")) ) {//password나 secret가 붙어 있어야함

                // The words are matched anywhere in the line, so 'username admin secret 5 ...'
                // fails, as does any other token containing them.
                if(line.contains("cisco") || line.contains("admin") || line.contains("administrator")){
                    result = false;
                }
                userCnt ++;
                status += line + "\n";
            }
        }

        if(userCnt > 1){
            result = false;
        }
        setResult(dte,result,status);
    }

    /**
     * 3.3 반복 로그인 실패 시 접속 제한
     */
    public void diag3_3() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);

        dte.setCODE("CCSC0303");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.03 반복 로그인 실패 시 접속 제한 설정");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("장비에서 5회 이상 연속 로그인 실패시 계정 잠금 설정이 되어 있으면 양호");
        dte.setCOUNTERMEASURE("[해당 없음 : 제공하는 기능이 없음]");
        dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에 Bruteforce 시도를 차단할 수 있도록 \n" +
                " 1시간 동안 5회 이상 연속 로그인 실패 시 10분 이상 계정 잠금 기능 설정이 필요함.");
        // Not applicable: reported through setResultNA, and the score is not added to se's total.
        setResultNA(dte);
    }

    /**
     * 3.4 RADIUS, TACACS+ 등 연동 가능 여부
     */
    public void diag3_4() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0304");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.04 RADIUS, TACACS+ 등 연동 가능 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("RADIUS, TACACS+ 등의 인증 장비와 연동 기능이 있으면 양호");
        dte.setCOUNTERMEASURE("switch#configure terminal\n" +
                "switch(config)#aaa new-model\n" +
                "switch(config)#tacacs-server host [IP] key [string]");
        dte.setTIP("RADIUS, TACACS+ 등의 인증 장비와 연동할 수 있는 기능이 필요하며, 인증 장비와 연동하여 원격 접근해야함");

        // result[0] tracks aaa new-model and result[1] a TACACS+ host; the item needs both.
        boolean[] result = {false,false};
        String status1 = "";
        String status2 = "";

        ArrayList<String> list = finder.searchKeyword("aaa");
        for(Iterator<String> itr = list.iterator();itr.hasNext();){
            String line = itr.next();
            // The negated form is tested first because 'no aaa new-model' also contains 'aaa
            // new-model'; each matching line overwrites the flag, so the last such line in list
            // order decides.
            if(line.contains("no aaa new-model")){
                result[0] = false;
            }else if(line.contains("aaa new-model")){
                result[0] = true;
            }
            // Every returned aaa line is shown, including ones that set no flag.
            status1 += line + "\n";

        }
        status1 += "\n";
        list = finder.searchKeyword("tacacs-server");
        for(Iterator<String> itr = list.iterator();itr.hasNext();){
            String line = itr.next();
            if (line.contains("host")){
                result[1] = true;
            }
            status2 += line + "\n";
        }
        // Without a host line the collected tacacs-server lines are replaced by the single
        // message, so only status1 keeps the evidence.
        if(!result[1]){
            status2 = "tacacs-server host 설정 없음";
        }
        setResult(dte,result[0] && result[1],status1+status2);
    }

    /**
     * 3.5 세션 잠금 여부
     */
    public void diag3_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);

        dte.setCODE("CCSC0305");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.05 세션 잠금 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("5분동안 활동이 없는 세션을 자동 로그로프 시키는 설정이 되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목  : 2.3 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속 종료 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("일정시간(5분) 동안 활동이 없는 세션에 대한 자동 로그오프 기능 및 설정이 필요함.");
        // N/A as a duplicate of the 2.03 timeout item; no score is added.
        setResultNA(dte);
    }

    /**
     * 3.6 원격 접근에 ID와 PW 검증 여부
     */
    public void diag3_6() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);

        dte.setCODE("CCSC0306");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.06 원격 접근에 ID와 PW 검증 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("모든 원격 접근 을 통한 로그인 시 ID놔 Password 모두를 검증하는 설정이 되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목  : 4.4 모든 접속에서 인증 사용 여부 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 에서는 ID 와 Password 에서는 사용한 인증이 필요함");
        // N/A as a duplicate of 4.04; no score is added.
        setResultNA(dte);
    }

    /**
     * 3.7 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부
     */
    public void diag3_7() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);

        dte.setCODE("CCSC0307");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.07 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("콘솔 포트(USB 포함) 로그인에 사용되는 전용 계정이나 패스워드가 별도로 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목  : 4.4 모든 접속에서 인증 사용 여부 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("콘솔포트(USB포함) 로그인시에는 별도의 ID 나 Password 를 사용한 별도 인증이 필요함.");
        // N/A as a duplicate of 4.04; no score is added.
        setResultNA(dte);
    }

    /**
     * 3.8 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부
     */
    public void diag3_8() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);

        dte.setCODE("CCSC0308");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.08 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("각 모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 있고, 모드별 인증 설정 패스워드를 관리자가 변경 가능하도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목  : 4.2 설정 변경 모드로 진입 시 패스워드 인증 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 가능하고 관리자가 패스워드를 변경할 수 있는 권한 설정이 필요함.");
        // N/A as a duplicate of 4.02; no score is added.
        setResultNA(dte);
    }

    /**
     * 3.9 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부
     */
    public void diag3_9() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);

        dte.setCODE("CCSC0309");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.09 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 적합한 권한과 명령어만 제공되도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목  : 3.1 계정별 권한과 명령어 등급 제한 사용 여부 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 맞는 권한과 명령어만 사용되도록 설정이 필요함.");
        // N/A as a duplicate of 3.01; no score is added.
        setResultNA(dte);
    }


    /**
     * 항목코드 : CCSC0401
     * 항목명 : 4.01 패스워드 암호화 저장
     * 위험도 : 중
     * 설명 : Cisco 장비에서 사용되는 모든 패스워드는 SHA-256 이상의 알고리즘 사용 및 암호화 저장을 권고함.
     * 평가 조건 : 모든 패스워드(Telnet, SSH, FTP,  TFTP, SNMP, AUX,  Console, Web, 설정변경 모드)가 암호화 되어 있으면 양호
     */
    public void diag4_1() {
    	
    	// 진단 결과 클래스 객체 선언
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        
        // 취약 시 해당 항목의 배점
        dte.setVUL_SCORE(2);
        
        // 총 배점에 추가
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        
        // 항목별 필수 구현 값
        dte.setCODE("CCSC0401");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.01 패스워드 암호화 저장");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 패스워드(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web, 설정변경 모드) 가 암호화 되어 있으면 양호 ");
        dte.setCOUNTERMEASURE("switch#configure terminal\nswitch(config)#configure terminal\n" +
                "switch(config)#enable secret password\n\n"
                + "sha256 적용방법\n" + "Ex) \nswitch#configure terminal\nswitch (config)#enable password level 2 4 "
                + "$1$FaD0$Xyti5Rkls3LoyxzS8\n\n" + "switch #configure terminal\nswitch (config)#enable secret 4 "
                + "tnhtc92DXBhelxjYk8LWJrPV36S2i4ntXrpb4RFmfqY\n" + "WARNING : SHA256 암호화 유형을 지정한 후에 다시 일반 MD5 "
                + "암호화 모드로 되돌릴수 없으므로, 암호화된 비밀번호를 잃어 버릴 경우 복구가 불가능 함\n\n"
                + "※ 아래와 같은 문구로 sha256 알고리즘을 적용하는 장비 존재\n"
                + "- 계정 패스워드 설정\n" + "username root privilege 14 algorithm-type sha256 secret {password-string}\n\n"
                + "- Enable 패스워드를 sha256 으로 설정\n" + "enable algorithm-type sha256 secret {password-string}");
        dte.setTIP("장비에 사용되는 패스워드는 암호화(SHA-256 이상) 저장이 필요함.\n" + "※ 패스워드 복원(MD5 와 HASH 등) 이 가능한 취약한 암호화 알고리즘은 국가기준에 부적합");

        // 세부 진단 결과용 변수 생성
        boolean[] result = new boolean[]{false, false, false, false};
        // Five status parts, one per check plus the per-line passwords, are joined in this order
        // behind a fixed advisory header.
        String status1 = "", status2 = "", status3 = "", status4 = "", status5 = "";
        
        // 암호화 관련 명령어 확인
        ArrayList<String> list = finder.searchKeyword("password-encryption");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // 일반 평문을 암호화하여 저장할 것을 명시
            if (line.trim().equals("service password-encryption")) {
                // Only the exact trimmed command counts; 'no service password-encryption' does not
                // match.
                result[0] = true;
                status1 += line + "\n";
            }
        }
        status1 += "\n";

        // Enable 모드 암호화 여부 확인    
        list = finder.searchKeyword("secret");
        itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if (line.startsWith("enable secret")) {
                // The hash is the last word: 'enable secret 9 $9$abc' passes on its $9 prefix,
                // while 'enable secret 5 $1$xyz' leaves result[1] false. One qualifying line among
                // several is enough.
                String[] words = line.split(" ");
                // 마지막 값(해시)의 접두어로 암호화 방식 확인
                if (words[words.length - 1].startsWith("$5")
                        || words[words.length - 1].startsWith("$6")
                        || words[words.length - 1].startsWith("$8")
                        || words[words.length - 1].startsWith("$9")) {
                    result[1] = true;
                }
                status2 += line + "\n";
            }
        }
        status2 += "\n";
        
        // password를 통한 Enable모드 암호화 여부 확인
        list = finder.searchKeyword("password");
        itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if (line.startsWith("enable password")) {
                result[2] = true;
                status3 += line + "\n";
            }
        }
        if (status3 == "") result[2] = true;
        status3 += "\n";

        // 사용자 패스워드 암호화 여부 확인
        list = finder.searchKeyword("username");
        itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // result[3] needs only one username line with a password or secret; the form of that
            // password is not examined.
            if (line.startsWith("username") && (line.contains("password") || line.contains("secret"))) {
                result[3] = true;
                status4 += line + "\n";
            }
        }
        status4 += "\n";

        // Line-block passwords are gathered for display only and change no flag; a
        // NullPointerException here is swallowed, so the item is still judged on the four flags.
        try {
            // line type 하위 패스워드 설정 확인
            ArrayList<String[]> list2 = finder.findSubOption("line", "password");
            Iterator<String[]> itr2 = list2.iterator();
            while (itr2.hasNext()) {
                String[] line = itr2.next();

                if (line[1] == null) continue;
                status5 += line[0] + "\n " + line[1] + "\n";
            }
        } catch (NullPointerException e) {
        	// nullpointer exception
        }

        // 진단 결과 판별 메소드
        setResult(dte, (result[0] && result[1] && result[2] && result[3]),
                "※ 모든 패스워드를 SHA-256 이상 암호화 저장할 것을 권고합니다.\n\n" +
                        status1 + status2 + status3 + status4 + status5);
    }

    /**
     * 항목코드 : CCSC0402
     * 항목명 : 4.02 설정 변경 모드로 진입 시 패스워드 인증
     * 위험도 : 하
     * 설명 : 관리접속(Telenet, SSH, Web)에서 설정을 변경할 수 있는 모드로 전환하기 위해서 인증을 거치면 양호
     * 평가 조건 : 관리접속(Telenet, SSH, Web)에서 설정을 변경할 수 있는 모드로 전환하기 위해서 인증을 거치면 양호
     */
    public void diag4_2() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0402");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.02 설정 변경 모드로 진입 시 패스워드 인증");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("관리접속(Telenet, SSH, Web)에서 설정을 변경할 수 있는 모드로 전환하기 위해서 인증을 거치면 양호");
        dte.setCOUNTERMEASURE("switch#configure terminal\n" +
                "switch(config)#enable secret {password | encryption-password}");
        dte.setTIP("설정변경모드(Cisco장비예 : Priviliged Mode[enable])로 접근하기 위해서는 인증이 필요함.");

        // Passes on either command anywhere in a returned 'enable' line, the plain password form
        // included; every such line is shown.
        boolean result = false;
        String status = "";

        // 설정 변경 모드 진입 패스워드 설정 ( enable ) 확인
        ArrayList<String> list = finder.searchKeyword("enable");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // secret 설정
            if (line.contains("enable secret") || line.contains("enable password")) {
                result = true;
                status += line + "\n";
            }
        }
        setResult(dte, result, status);
    }

    /**
     * 항목코드 : CCSC0403
     * 항목명 : 4.03 안전한 패스워드 적용
     * 위험도 : 중
     * 설명 : 패스워드 사용규칙이 적용되어 있으면 양호
     * 평가 조건 : 패스워드 사용규칙이 적용되어 있으면 양호
     */
    public void diag4_3() {
    	
    	// 진단 결과 클래스 객체 선언
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        
        // 취약 시 해당 항목의 배점
        dte.setVUL_SCORE(2);
        
        // 총 배점에 추가
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        
        // 항목별 필수 구현 값
        dte.setCODE("CCSC0403");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.03 안전한 패스워드 적용");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("패스워드 사용규칙이 적용되어 있으면 양호");
        dte.setCOUNTERMEASURE("switch#configure terminal\nswitch(config)# username <사용자이름> secret  5 <사용자 암호>");
        dte.setTIP("모든 패스워드(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)는 Default 패스워드와 같이\n"
                + "단순하거나 추측하기 쉬운 패스워드를 사용하는 경우에 악의적인 사용자가 쉽게 확인하여 접속 할 위험이 존재하기 때문에\n"
                + "복잡도와 길이를 만족하는 안전한 패스워드 적용을 필요함.");

        boolean[] result = new boolean[]{false, false, false};
        // Blank lines separate four groups in status: enable secret lines, enable password lines,
        // user accounts, then per-line passwords.
        String status = "";

        // Enable 패스워드 암호화 설정
        ArrayList<String> list = finder.searchKeyword("secret");
        Iterator<String> itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();
            if (line.startsWith("enable secret")) {
                result[0] = true;
                status += line + "\n";
            }
        }
        
        if(!result[0]) {
        	
        }

        // Enable 패스워드 평문 설정확인
        status += "\n";
        list = finder.searchKeyword("password");
        itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();
            if (line.startsWith("enable password")) {
                result[1] = true;
                status += line + "\n";
            }
        }
        //패스워드 설정 명령어 없음으로 해당없음
        if(!result[1]) {
        	
        }
        // 사용자계정(username) 설정 확인
        status += "\n";
        list = finder.searchKeyword("username");
        itr = list.iterator();
        
        while (itr.hasNext()) {
            String line = itr.next();
            if (line.startsWith("username") && (line.contains("password") || line.contains("secret"))) {
                result[2] = true;
                status += line + "\n";
            }
        }
        
        //패스워드 설정 명령어 없음으로 해당없음
        if(!result[2]) {
        	
        }
        status += "\n";

        // Line blocks without a password sub-line are skipped; a NullPointerException leaves
        // status as built so far.
        try {
            // line type 하위 패스워드 설정 확인
            ArrayList<String[]> list2 = finder.findSubOption("line", "password");

            Iterator<String[]> itr2 = list2.iterator();
            while (itr2.hasNext()) {
                String[] line = itr2.next();
                if (line[1] == null) continue;
                status += line[0] + "\n " + line[1] + "\n";
            }
        } catch (NullPointerException e) {
        	// nullpointer exception
        }

        // The outcome is left to a manual reply through setResultR; the fixed request text comes
        // first so the reader sees it before the collected lines.
        setResultR(dte,
                "※ 패스워드가 암호화 되어있어 확인이 불가하므로 해당 계정의 패스워드를 확인하여 ACME 패스워드 정책에 맞게 설정 후 회신 요청 드립니다.\n\n" + status);
    }

    /**
     * 항목코드 : CCSC0404
     * 항목명 : 4.04 모든 접속에서 인증 사용 여부
     * 위험도 : 중
     * 설명 : 모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에 패스워드가 설정되어 있으면 양호
     * 평가 조건 : 모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에 패스워드가 설정되어 있으면 양호
     */
    public void diag4_4() {
    	
    	// 진단 결과 클래스 객체 선언
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        
        // 취약 시 해당 항목의 배점
        dte.setVUL_SCORE(2);
        
        // 총 배점에 추가
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        
        // 항목별 필수 구현 값
        dte.setCODE("CCSC0404");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.04 모든 접속에서 인증 사용 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에 패스워드가 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("■ Virtual Terminal Password 설정\n" +
                "switch#configure terminal\n" +
                "switch(config)#line vty 0 4\n" +
                "switch(config-line)#password xxxxxx 또는 login local\n" +
                "\n" +
                "■ aux 패스워드 설정\n" +
                "switch#configure terminal\n" +
                "switch(config)#line aux 0\n" +
                "switch(config-line)#password xxxxxx 또는 login local\n" +
                "\n" +
                "■ 콘솔 패스워드 설정\n" +
                "switch#configure terminal\n" +
                "switch(config)#line console 0\n" +
                "switch(config-line)#password xxxxxx 또는 login local");
        dte.setTIP("인가받은 사용자만 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web) 할 수 있도록 로그인 패스워드 인증을 필요함.");

        // result starts true and is cleared by any line block lacking login local, a password, or
        // both; with no blocks returned the item passes.
        boolean result = true;
        String status = "";

        //line별로 비밀번호 설정 확인(password, login)
        boolean bLogin = false;
        boolean bPassword = false;
        String lineName = "";
        try {
            // Outer list: one pair per line block for 'login'. For each block the password
            // sub-options are fetched again and paired by header.
            ArrayList<String[]> list = finder.findSubOption("line", "login");
            Iterator<String[]> itr = list.iterator();

            while (itr.hasNext()) {
                String[] line = itr.next();
                lineName = line[0];
                // Both flags are reset per block so one block's settings never carry into the
                // next.
                bLogin = false;
                bPassword = false;
                status += line[0] + "\n";

                if (line[1] == null) {
                    bLogin = false;
                } else if (line[1].contains("login local")) {
                    bLogin = true;
                    status += " " + line[1] + "\n";
                }

                // 같은 line의 password 설정 확인
                ArrayList<String[]> list2 = finder.findSubOption("line", "password");
                Iterator<String[]> itr2 = list2.iterator();

                while (itr2.hasNext()) {
                    String[] line2 = itr2.next();

                    // Headers are paired by substring, so block 'line vty 0 4' pairs with password
                    // entries whose header contains that text; a later paired entry with no
                    // sub-line clears bPassword again.
                    if (line2[0].contains(lineName)) {
                        if (line2[1] == null) {
                            bPassword = false;
                        } else if (line2[1].contains("password")) {
                            bPassword = true;
                            status += " " + line2[1] + "\n";
                        }
                    }
                }

                // A block passes only with both flags: 'login local' without a password fails with
                // the password message, and a password without login local fails with the login
                // message.
                if (!bLogin && !bPassword) {
                    result = false;
                    status += " ☞ password **** login 혹은 login local 설정 없음\n";
                } else if (!bLogin && bPassword) {
                    result = false;
                    status += " ☞ login 설정 없음\n";
                } else if (bLogin && !bPassword) {
                    result = false;
                    status += " ☞ password **** login 설정 없음\n";
                }
            }
        } catch (NullPointerException e) {
            result = false;
        }

        setResult(dte, result, status);
    }

    /**
     * 항목코드 : CCSC0405
     * 항목명 : 4.05 중요정보 암호화 전송
     * 위험도 : 중
     * 설명 : 모든 접속(telnet, SSH, FTP, HTTP, HTTPS, AUX, Web)에서 패스워드 등 중요한 정보가 암호화 전송되도록 설정되어 있으면 양호
     * 평가 조건 : 모든 접속(telnet, SSH, FTP, HTTP, HTTPS, AUX, Web)에서 패스워드 등 중요한 정보가 암호화 전송되도록 설정되어 있으면 양호
     */
    public void diag4_5() {
    	
    	// 진단 결과 클래스 객체 선언
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        
        // 취약 시 해당 항목의 배점
        dte.setVUL_SCORE(2);
        
        // 총 배점에 추가
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        
        // 항목별 필수 구현 값
        dte.setCODE("CCSC0405");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.05 중요정보 암호화 전송");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 접속(telnet, SSH, FTP, HTTP, HTTPS, AUX, Web)에서 패스워드 등 중요한 정보가 암호화 전송되도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("■ SSH 설정 방법\n" +
                "switch#configure terminal\n" +
                "switch(config)#ip domain-name <도매인이름>\n" +
                "switch(config)#crypto key generate rsa general-keys modulus <key size>\n" +
                "switch(config)#ip ssh time-out <타임아웃 간격(sec)>\n" +
                "switch(config)#ip ssh authentication-retries <인증재시도 횟수>\n" +
                "switch(config)#line vty 0 4\n" +
                "switch(config-line)#transport input ssh\n" +
                "\n" +
                "■ HTTPS 설정 방법\n" +
                "switch#configure terminal\n" +
                "switch(config)#ip http secure-server");
        dte.setTIP("중요정보(아이디, 패스워드 등)가 유출되지 않도록 암호화 통신 전송을 필요함.\n" +
                "- Telnet, FTP, TFTP 서버는 SSH, SFTP 서버로\n" +
                "- HTTP 서버는 HTTPS 서버로 설정 변경 필요");

        // result[0]: HTTP server disabled; result[1]: HTTPS server configured; result[2]: no
        // remote line allows telnet. result[2] starts true and is only cleared, while the other
        // two start false, so a configuration without any http line fails.
        boolean[] result = new boolean[]{false, false, true};
        String status = "";
        ArrayList<String> list = finder.searchKeyword("http");
        
        Iterator<String> itr = list.iterator();
        
        while (itr.hasNext()) {
            String line = itr.next();
            if (line.contains("http server")) {
                // Only a line starting 'no ip', such as 'no ip http server', sets the flag; 'ip
                // http server' is shown but never clears it once set.
                if (line.startsWith("no ip")) result[0] = true;
                status += line + "\n";
            }

            if (line.contains("http secure-server")) {
                result[1] = true;
                status += line + "\n";
            }
        }
        status += "\n";

        try {
            // aux, console 을 제외한 line의 transport input 설정 확인
            ArrayList<String[]> list2 = finder.findSubOption("line", "input");

            Iterator<String[]> itr2 = list2.iterator();
            while (itr2.hasNext()) {
                String[] line = itr2.next();
                // Console and aux blocks are skipped, so 'line con 0' and 'line aux 0' never
                // affect result[2]; other blocks without transport input fail.
                if (line[0].contains("line aux") || line[0].contains("line con")) continue;

                if (line[1] == null) {
                    result[2] = false;
                    status += line[0] + "\n transport input 설정 없음\n";
                } else {
                    if (line[1].contains("transport input")) {
                        // telnet anywhere in the transport input line fails the item. For example,
                        // "transport input telnet ssh" clears result[2] even though ssh is
                        // allowed, and so does "all", which allows telnet too.
                        if (line[1].contains("telnet") || line[1].contains(" all")) result[2] = false;
                        status += line[0] + "\n " + line[1] + "\n";
                    } else {
                        result[2] = false;
                        status += line[0] + "\n transport input 설정 없음\n";
                    }
                }
            }
        } catch (NullPointerException e) {
            // A NullPointerException fails the telnet part and keeps the status built so far.
            result[2] = false;
        }

        setResult(dte, result[0] && result[1] && result[2], status);
    }


    public void diag4_6() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0406");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.06 패스워드 마스킹 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하면 양호");
        dte.setCOUNTERMEASURE("모든 Cisco 장비는 Default 로 패스워드 입력 시 마스킹 적용되어 식별 불가능함");
        dte.setTIP("패스워드가 입력되는 동안 평문으로 노출되어 유출되지 않도록 마스킹이 필요함.");

        // Fixed interview text through setResultR; nothing in the configuration is read, though
        // the score is still added.
        setResultR(dte, "" +
                "※ 기본적으로 Password 입력 시 Screen 에 표시되지 않음\n" +
                "※ 패스워드 입력 시 마스킹 처리가 되는가?\n" +
                "☞ 인터뷰 답변은 [ 진단실행 > 변경사유 관리 > 변경사유 등록/수정 ] 에서 입력");
    }

    public void diag4_7() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CCSC0407");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.07 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("개발사를 통해 확인");
        dte.setCOUNTERMEASURE("[해당 없음 : 제공하는 기능이 없음]");
        dte.setTIP("중요정보(패스워드, 암호화 키 등)가 하드코딩 되지 않아야 함.");
        // N/A, and the score is not added to se's total.
        setResultNA(dte);
    }

    public void diag5_1() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0501");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.01 불필요한 SNMP 제거 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("불필요한 경우 SNMP가 미사용 중이면 양호");
        dte.setCOUNTERMEASURE("switch#configure terminal\n" +
                "switch(config)#no snmp-server");
        dte.setTIP("※ 단, 해당 담당 부서에서 서비스 유지 및 운영상 꼭 필요하다고 판단시 5.2, 5.3, 5.4, 5.5 항목을 만족해야함.");
        // Any snmp-server line clears result, whatever it contains; only host and community lines
        // are shown, and a line holding both words is shown twice.
        boolean result = true;
        String status = "";
        ArrayList<String> list = finder.searchKeyword("snmp-server");
        for (Iterator<String> itr = list.iterator(); itr.hasNext(); ) {
            String line = itr.next();
            if (line.contains("host")) {
                status += line + "\n";
            }
            if (line.contains("community")) {
                status += line + "\n";
            }
            result = false;
        }
        // The in-use header goes ahead of the collected lines; with no snmp-server line the item
        // passes with an empty status.
        if (!result) {
            status = "SNMP 사용중\n" + status;
        }
        setResult(dte, result, status);
    }

    public void diag5_2() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0502");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.02 SNMP 최신버전 사용 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("SNMP Version 3 가 적용되어 있으면 양호");
        dte.setCOUNTERMEASURE("switch#configure terminal\n" +
                "switch(config)#snmp-server group groupname { v3 {auth | noauth | priv}} [read readview] [notify notifyview] [access access-list] ");
        dte.setTIP("SNMP Version 1, Version 2c는 community string에 기반한 인증방식 만을 제공하는 반면에 Version 3는 보안성이 강화된(MD5, SHA) 인증을 제공함으로써 정보들의 유출을 최소화할 수 있으므로, Version 3 사용을 필요함.");
        boolean result = true;
        String status1 = "";
        String status2 = "";
        ArrayList<String> list = finder.searchKeyword("snmp-server");
        for (Iterator<String> itr = list.iterator(); itr.hasNext(); ) {
            String line = itr.next();
            // snmp-server group (snmp-group) {v1 | v2c | v3}
            String[] words = line.split(" ");
            // Any snmp-server line containing 'group' is shown; a standalone v1 or v2c word fails
            // it, while v3 changes nothing. For example 'snmp-server group ops v2c' fails and
            // 'snmp-server group ops v3 priv' passes.
            if (line.contains("group")) {
                for (int i = 0; i < words.length; i++) {
                    if (words[i].trim().equalsIgnoreCase("v3")) ;
                    if (words[i].trim().equalsIgnoreCase("v1") || words[i].trim().equalsIgnoreCase("v2c")) {
                        result = false;
                    }
                }
                status1 += line + "\n";
            }
        }
        // With no group line seen, the placeholder text replaces the empty string.
        if (status1 == "")
            status1 = "snmp-server group 설정 없음\n";

        status1 += "\n";

        // Second source: show-output lines starting 'groupname' that contain 'security model';
        // 'v1' or 'v2' anywhere in them fails, and 'v2' also covers 'v2c'. With neither source
        // present the item passes.
        Scanner scanner = new Scanner(getSnmpGroup());
        while (scanner.hasNextLine()) {
            String line = scanner.nextLine();
            if (line.startsWith("groupname") && line.contains("security model")) {
                if (line.contains("v1") || line.contains("v2")) {
                    result = false;
                }
                status2 += line + "\n";
            }
        }

        setResult(dte, result, status1 + status2);
    }

    public void diag5_3() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0503");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.03 SNMP Community String 취약성 제거");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("SNMP Community String이 영문 대/소문자, 숫자, 특수문자 중 3가지 이상 조합하여 9자리 이상으로 설정된 경우 양호\n" +
                "(SNMP Community String 기본 설정값 : public 또는 private)");
        dte.setCOUNTERMEASURE("SNMP Community String을 추측이 어랴운 단어로 변경하고 9자리 이상으로 설정" +
                "switch(config)# snmp-server community {String 값} RO {ACL번호}");
        dte.setTIP("SNMP Community String 의 기본(Default) 설정값은 Public 또는 Private 문자열로 설정되어 있어서 n그대로 사용할 경우 정보가 노출되거나 설정을 변경(RW)시킬 수 있는 위험이 존재하므로, \n" +
                "9자리 이상의 추측하기 어려운 Community String으로 변경이 필요함.");
        boolean result = true;
        String status1 = "";
        String status2 = "";

        // snmp-server community string
        ArrayList<String> list = finder.searchKeyword("snmp-server");
        // Configuration lines are only displayed; the pass rule comes from the show output below.
        for (Iterator<String> itr = list.iterator(); itr.hasNext(); ) {
            String line = itr.next();
            if (line.contains("community")) {
                status1 += line + "\n";
            }
        }
        if (status1 == "")
            status1 = "snmp-server community 설정 없음\n";

        status1 += "\n";

        // show snmp command
        Scanner scanner = new Scanner(getSnmpCommunity());
        while (scanner.hasNextLine()) {
            String line = scanner.nextLine();
            // The community name is the last space-separated word and must have at least 9
            // characters: 'Community name: public' gives 'public', 6 characters, which fails.
            // Length is the only test applied.
            if (line.startsWith("Community name")) {
                String[] words = line.split(" ");
                if (words[words.length - 1].length() < 9) {
                    result = false;
                }
                status2 += line + "\n";
            }
        }

        setResult(dte, result, status1 + status2);

    }

    public void diag5_4() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0504");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.04 SNMP 접근 통제 사용");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호");
        dte.setCOUNTERMEASURE("" +
                "- access-list 를 이용하여 특정 호스트만 열어줌 (port : 161,162)\n" +
                "1. switch#configure terminal\n" +
                "2. switch(config)# access-list 100 permit ip host XXX.XXX.XXX.XXX any  \n" +
                "3. switch(config)# access-list 100 deny udp any any eq snmp\n" +
                "4. switch(config)# access-list 100 deny udp any any eq snmptrap\n" +
                "5. switch(config)# access-list 100 permit ip any any\n" +
                "\n" +
                "switch(config)# snmp-server community {String 값} RO {ACL번호}");
        dte.setTIP("SNMP 로 장비의 정보를 수집할 Manager 서버는 접근 가능 IP 로 제한(ACL) 설정이 필요함");
        boolean result = true;
        String status1 = "";
        String status2 = "";
        String hostIP = "";
        boolean bGroup = false;
        boolean bAcl = false;

        // snmp server host & access-list
        ArrayList<String> list = finder.searchKeyword("snmp-server");
        for (Iterator<String> itr = list.iterator(); itr.hasNext(); ) {
            String line = itr.next();
            if (line.startsWith("snmp-server host")) {
                String[] words = line.split(" ");
                hostIP = words[2];
                status1 += line + "\n";
                // access-list lines are searched again for each host line, so one ACL line can
                // appear under several hosts.
                ArrayList<String> list2 = finder.searchKeyword("access-list");
                for (Iterator<String> itr2 = list2.iterator(); itr2.hasNext(); ) {
                    String line2 = itr2.next();
                    if (line2.contains(hostIP)) {
                        status1 += line2 + "\n";
                    }
                }
            }
        }

        if (status1 == "")
            status1 = "snmp-server host 설정 없음\n";

        status1 += "\n";

        // show snmp command
        Scanner scanner = new Scanner(getSnmpGroup());
        // The show output is read as blocks separated by blank lines; bGroup and bAcl hold the
        // state of the current block, and a block with a group header but no line mentioning
        // access-list fails the item.
        while (scanner.hasNextLine()) {
            String line = scanner.nextLine();

            if (line.startsWith("groupname") && line.contains("security model")) {
                bGroup = true;
                status2 += line + "\n";
            }

            if (line.contains("access-list")) {
                bAcl = true;
                status2 += line + "\n";
            }

            // A blank line closes the block: the pair is judged, reset, and a blank line goes into
            // the status.
            if (line.trim().isEmpty()) {
                if (bGroup && !bAcl) {
                    result = false;
                    status2 += "☞ ACL 설정 없음\n";
                }
                bGroup = false;
                bAcl = false;
                status2 += "\n";
            }
        }

        // The last block is judged here when no blank line follows it.
        if (bGroup && !bAcl) {
            result = false;
            status2 += "☞ ACL 설정 없음\n";
        }
        setResult(dte, result, status1 + status2);
    }

    public void diag5_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CCSC0505");
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.05 SNMP Community String 권한 분리 가능 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("SNMP Community String 이 Read-Only 로 권한 분리 설정이 되어 있으면 양호");
        dte.setCOUNTERMEASURE("" +
                "SNMP Community String 권한 설정 방법 \n" +
                "switch# config terminal\n" +
                "switch(config)# snmp-server community {String 값} RO {ACL번호}");
        dte.setTIP("" +
                "SNMP Community String 이 Read-Only 로 권한 분리 설정이 필요함\n" +
                "※ 참고문서 - 기반시설 보호법(2014년1월) N-19 Session SNMP 커뮤니티 권한 설정");

        boolean result = true;
        String status1 = "";
        String status2 = "";

        // snmp-server community string
        ArrayList<String> list = finder.searchKeyword("snmp-server");
        for (Iterator<String> itr = list.iterator(); itr.hasNext(); ) {
            String line = itr.next();
            if (line.contains("community")) {
                status1 += line + "\n";
            }
        }
        if (status1 == "")
            status1 = "snmp-server community 설정 없음\n";

        status1 += "\n";

        // show snmp command
        Scanner scanner = new Scanner(getSnmpCommunity());
        while (scanner.hasNextLine()) {
            String line = scanner.nextLine();
            // Session SNMP 커뮤니티 권한 설정
            if (line.startsWith("Community name:")) {
                // A blank line before each community name separates the entries in the status.
                status2 += "\n" + line + "\n";
            }
            // A 'storage-type' line containing 'write' fails the item; such lines are shown
            // whether or not they fail.
            if (line.contains("storage-type")) {
                if (line.contains("write")) {
                    result = false;
                }
                status2 += line + "\n";
            }
        }

        setResult(dte, result, status1 + status2);
    }

	
	public void diag5_6() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0506");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.06 웹(HTTP, HTTPS) 원격관리 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("불필요한 경우 HTTP 서비스를 사용하지 않으면 양호 (사용할 경우 ACL 설정)");
		dte.setCOUNTERMEASURE("HTTP 서비스가 불필요할 경우\n1. switch#configure terminal\n2. switch (config)#no ip http server\n\nHTTP 서비스가 필요할 경우 ACL 설정이 필요함\n1. switch#configure terminal\n2. switch (config)#ip http server\n3. switch (config)#ip access-list standard 20\n4. switch (config-std-nacl)#permit xxxx xxxx\n5. switch (config-std-nacl)#permit xxxx xxxx\n6. switch (config-std-nacl)#permit xxxx xxxx\n7. switch (config-std-nacl)#exit\n8. switch (config)#ip http access-class 20");
		dte.setTIP("웹 해킹은 취약점이 끊임 없이 발견되기 때문에 불필요한 웹(HTTP/HTTPS) 서비스가 실행될 경우 \n계정을 도용 당하거나 장비가 탈취될 가능성이 있으므로, \n웹 서비스가 반드시 필요하지 않다면 서비스 비활성화를 필요함");
		// 검사 진행
		boolean result=false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("http");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			// Without this line the version decides: 12.3 or later reports a pass with the
			// default-disabled note, so ver 15.0 passes and ver 12.2 fails with an empty status;
			// ver still 0, when diag1_1 has not run, also fails.
			if(line.contains("no ip http server")) {
				result=true;
				status+=line+"\n";
			}
		}
		// 버전 확인
		if(!result && ver >= 12.3)
			setResult(dte, true, "관련 설정 없음\nDefault disabled : Ver 12.3 이상\n현재 버전 : "+ver);
		else
			setResult(dte, result, status);
	}
	
	public void diag5_7() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0507");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.07 TFTP 서비스 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("TFTP 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\nswitch(config)# no tftp-server");
		dte.setTIP("TFTP 서비스는 인증절차도 없고 평문으로 통신을 하기 때문에 보안상 취약하므로 비활성화를 필요함.");
		
		// 검사 진행
		boolean result=false;
		boolean active=false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("tftp-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			// 'no tftp-server' sets result but never clears active, so a configuration with both a
			// negated and an active tftp-server line fails.
			if(line.contains("no tftp-server")) {
				result=true;
				status+=line+"\n";
			} else if(line.startsWith("tftp-server")) {
				active=true;
				status+=line+"\n";
			}
		}
		
		// An absent setting is reported as a pass, because TFTP server is disabled by default on
		// every version; a tftp-server line turns it on and fails.
		if(!result && !active)
			setResult(dte, true, "관련 설정 없음\nDefault disabled : 모든 버전");
		else
			setResult(dte, !active, status);
	}
	
	public void diag5_8() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0508");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.08 Finger 서비스 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("Finger 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\nswitch(config)# no service finger");
		dte.setTIP("원격에서 장비에 로그인되거나 등록된 계정 상태를 확인할 수 있는 Finger 서비스는 네트웍 장비에서는 필요하지 않으므로 비활성화를 필요함.");
		
		// 검사 진행
		boolean result=false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("finger");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			// Without this line only the exact listed versions pass by default: ver 12.2 passes
			// with the note, while 15.2 or 0 fails with an empty status.
			if(line.contains("no service finger")) {
				result=true;
				status+=line+"\n";
			}
		}
		// 버전 확인
		if(!result && (ver==12.1 || ver==12.2 || ver==12.3 || ver==12.4 || ver==15.0 || ver==15.1))
			setResult(dte, true, "관련 설정 없음\nDefault disabled : Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0, Ver 15.1\n현재 버전 : "+ver);
		else
			setResult(dte, result, status);
	}
	
	public void diag5_9() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSC0509");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.09 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("안전하지 않은 평문 통신 서비스(Telnet, FTP, TFTP, HTTP 등)의 비활성화가 가능하면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : 4.5 중요정보 암호화 전송 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("Telnet, FTP, TFTP, HTTP 등 평문 통신으로 안전하지 않은 서비스의 비활성화가 필요함.");
		// N/A as a duplicate of 4.05; no score is added.
		setResultNA(dte);
	}
	
	public void diag5_10() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSC0510");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.10 원격 통신 시 암호화 통신 기능 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("연동 구성 시 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정이 가능하면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : 4.5 중요정보 암호화 전송 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("관리장비나 연동장비와 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능의 제공이 필요함");
		// N/A as a duplicate of 4.05; no score is added.
		setResultNA(dte);
	}

	public void diag6_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0601");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.01 IP Anti-spoofing with ACL 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\nswitch(config)#access-list number deny ip 127.0.0.0 0.255.255.255 any\nswitch(config)#access-list number deny ip 224.0.0.0 31.255.255.255 any\nswitch(config)#access-list number deny ip host 0.0.0.0 any\nswitch(config)#access-list number permit ip any any");
		dte.setTIP("Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서 악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로, \n위와 같이 위조한 IP가 외부 인터페이스에서 유입될 경우 ACL설정하여 차단을 필요함.");
		// 검사 진행
		boolean result[] = {false, false, false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("access-list");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			// Lines not starting with 'access-list' are ignored; one line can set more than one
			// flag and then appears once per flag.
			if(line.startsWith("access-list")) {
				if(line.contains("deny") && line.contains("127.0.0.0")) {
					result[0]=true;
					status+=line+"\n";
				}
				if(line.contains("deny") && line.contains("224.0.0.0")) {
					result[1]=true;
					status+=line+"\n";
				}
				if(line.contains("deny") && ZERO_NETWORK.matcher(line).find()) {
					result[2]=true;
					status+=line+"\n";
				}
				if(line.contains("permit") && line.contains("any any")) {
					result[3]=true;
					status+=line+"\n";
				}
			}
		}
		// Each unset flag adds its own message, so the status lists what was not found.
		if(!result[0])
			status+="127.0.0.0 ACL 설정 없음\n";
		if(!result[1])
			status+="224.0.0.0 ACL 설정 없음\n";
		if(!result[2])
			status+="0.0.0.0 ACL 설정 없음\n";
		if(!result[3])
			status+="permit ACL 설정 없음\n";
		setResult(dte, result[0]&&result[1]&&result[2]&&result[3], status);
	}
	
	public void diag6_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0602");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.02 ARP Anti-spoofing 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("네트워크 장비의 인터페이스에 동시에 올라올 수 있는, 연결된 상대의 MAC 이 하나이면 양호");
		dte.setCOUNTERMEASURE("1. 상대의 MAC 을 Static 하게 하나만 지정\n2. 상대의 MAC 이 Dynamic 하게 변경 가능하나 동시에 올라올 수 있는 MAC 의 수량을 하나로 고정 (예 : Cisco 의 Port Security)");
		dte.setTIP("네트워크 장비의 MAC Learning 과정을 악용하기 위해, 위조 MAC 을 뿌려서 네트워크 장비의 MAC Table 을 위조하면,\n 악성행위(Gateway IP, DNS 위조 등)를 할 수 있으므로 차단 설정이 필요함");
		// 검사 진행
		boolean result = false;
		String status = "";
		// The whole port-security output becomes the status; only a 'Total Addresses in System'
		// line, matched case-insensitively, decides. Its last word must not be '0': '... : 3'
		// passes, '... : 0' fails, output without the line fails, and with several such lines the
		// last one decides.
		status = getPortSecurity();
		Scanner scanner = new Scanner(status);
		while(scanner.hasNextLine()) {
			String line = scanner.nextLine();
			String words[] = line.split(" ");
			if(line.trim().toLowerCase().startsWith("total addresses in system")) {
				result=true;
				if(words[words.length-1].equalsIgnoreCase("0"))
					result=false;
			}	
		}
		setResult(dte, result, status);
	}

	public void diag6_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0603");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.03 Directed Broadcasts 제한여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Directed Broadcasts를 사용하지 않으면(disable) 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" + "switch(config)#interface <interface_name>\n"
				+ "switch(config-if)#no ip directed-broadcast");
		dte.setTIP("원래 Broadcast는 L2내에서 발생하지만, ip directed-broadcast(시스코 기준)를 enable하게 되면 broadcast가 L3를 통과하게 할 수 있다. \n"
				+ "그로 인해 공격자가 Source IP를 피해자의 IP로 위조해서 broadcast 에 트래픽을 보내면, \n"
				+ "피해자는 네트워크 전체로부터 응답 트래픽을 받는 공격(DoS 의 일종인 smurf)을 받게 되므로 비활성화 설정이 필요함.");
		boolean result = true;
		String status1 = "";
		String status2 = "";
		// Every returned directed-broadcast line is listed first, for display only.
		ArrayList<String> list = finder.searchKeyword("directed-broadcast");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			status1 += line + "\n";
		}
		if (status1 == "")
			status1 = "no ip directed-broadcast 혹은 ip directed-broadcast 설정 없음\n";
		status1 += "\n";

		// 현재 활성화되어 있는 인터페이스를 담는 리스트
		ArrayList<String> ifList = new ArrayList<String>();

		// Up interfaces come from show lines such as 'Vlan10 is up, line protocol is up'; the
		// first word is the name, and the contains test skips a name already added.
		list = finder.searchKeyword("protocol");
		itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("is up, line protocol is up") && !ifList.contains(line.split(" ")[0])) {
				String[] words = line.split(" ");
				ifList.add(words[0]);
				status2 += words[0] + "\n";
			}
		}
		// No up interface ends the item as a failure before the version defaults below are
		// consulted.
		if (status2 == "") {
			status2 = "☞ 활성화 된 Interface가 없음";
			setResult(dte, false, status2);
			return;
		} else
			status2 = "■ 사용중인 Interface\n" + status2;
		status2 = status2 + "\n\n■ Directed Broadcasts 설정\n";
		// The TreeSet sorts the names, so interfaces are reported in string order.
		TreeSet<String> distinctData = new TreeSet<String>(ifList);
		// 다시 리스트로 변환
		ArrayList<String> distinctList = new ArrayList(distinctData);
		for (String ifName : distinctList) {
			boolean bBroadcast = false;
			String sBroadcast = "";
			status2 += ifName + " is up, line protocol is up\n";
			// For each interface every sub-line returned for 'Directed' is checked; a null
			// sub-line fails the item without a message for that interface.
			ArrayList<String[]> list2 = finder.findSubOption(ifName, "Directed");
			Iterator<String[]> itr2 = list2.iterator();
			while (itr2.hasNext()) {
				String[] line = itr2.next();
				if (line[1] == null) {
					result = false;
					continue;
				}
				if (line[1].toLowerCase().contains("directed broadcast")) {
					bBroadcast = true;
					sBroadcast = sBroadcast + " " + line[1] + "\n";
				}
			}
			// Directed broadcast 설정이 있었다면
			if (bBroadcast) {
				// The interface passes only when the collected text says 'is disabled'; a passing
				// interface shows just its name, a failing one also shows the text.
				if (sBroadcast.toLowerCase().contains("is disabled") == false) {
					result = false;
					status2 += sBroadcast;
				}
			} else {
				result = false;
				status2 += " Directed broadcast 설정 없음\n";
			}
			status2 += "\n";
		}

		// When the scan failed the version may replace the outcome: exactly 12.0, 12.1, 12.2,
		// 12.3, 12.4, 15.0 or 15.1 report a pass with the default-disabled note, 11.1 to 11.3 a
		// failure with the default-enabled note, and any other version keeps the failure and its
		// status.
		if (!result && (ver == 12.0 || ver == 12.1 || ver == 12.2 || ver == 12.3 || ver == 12.4 || ver == 15.0
				|| ver == 15.1))
			setResult(dte, true, "관련 설정 없음\nDefault disabled : Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0, Ver 15.1\n현재 버전 : " + ver);
		else if (!result && (ver == 11.1 || ver == 11.2 || ver == 11.3))
			setResult(dte, false, "관련 설정 없음\nDefault enabled : Ver 11.1, Ver 11.2, Ver 11.3\n현재 버전 : " + ver);
		else
			setResult(dte, result, status1 + status2);

		return;
	}

	public void diag6_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0604");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.04 IP Source Routing 제한 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("IP Source Routing 이 비활성화 되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" + "switch(config)#no ip source-route");
		dte.setTIP("라우터는 패킷의 목적지를 기준으로 라우팅하는 원칙이 있지만, IP Source Routing 을 활성화하 하면 \n"
				+ "발신측에서 라우팅 경로 정보를 발신 데이터에 포함시켜 라우팅 시키는 방법을 제공할 수 있다. \n"
				+ "이 기능을 제공할 경우 내부의 라우팅 경로를 파악하여 라우팅이 허용 되지 않는 중요 서버로 접근 할 수 있기 때문에 IP Source Routing 비활성화 설정이 필요함");

		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("source-route");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// Passes only on an explicit 'no ip source-route'. Without it the item fails either
			// way; the version list only chooses the default-enabled note over the empty status,
			// so ver 12.2 shows the note and ver 15.1 shows nothing.
			if (line.contains("no ip source-route")) {
				result = true;
				status += line + "\n";
			}
		}
		if (!result && (ver == 11.1 || ver == 11.2 || ver == 11.3 || ver == 12.0 || ver == 12.1 || ver == 12.2 || ver == 12.3 || ver == 12.4 || ver == 15.0))
			setResult(dte, false, "관련 설정 없음\nDefault enabled : Ver 11.1, Ver 11.2, Ver 11.3, Ver 12.0, Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0\n현재 버전 : " + ver);
		else
			setResult(dte, result, status);

		return;
	}

	public void diag6_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0605");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.05 TCP/UDP “small service” 제한");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("TCP/UDP small service를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" + "switch(config)#no service tcp-small-servers\n"
				+ "switch(config)#no service udp-small-servers");
		dte.setTIP("DoS 공격의 대상이 될 수 있는 기본적인 서비스[echo(7/tcp_udp), discard(9/ tcp_udp), \n"
				+ "daytime(13/ tcp_udp), chargen(19/ tcp_udp)]는\n 네트워크 장비에서 일반적으로 사용되지 않으므로 서비스 비활성화를 필요함");

		// A pass needs both negated commands. If only one is present, say the tcp one, the last
		// branch fails on result[1].
		boolean[] result = { false, false };
		String status = "";
		ArrayList<String> list = finder.searchKeyword("tcp-small-servers");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("no service tcp-small-servers")) {
				result[0] = true;
				status += line + "\n";
			}
		}
		list = finder.searchKeyword("udp-small-servers");
		itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("no service udp-small-servers")) {
				result[1] = true;
				status += line + "\n";
			}
		}
		// With neither line, ver 12.4 passes with the default-disabled note, ver 11.2 fails with
		// the default-enabled note, and ver 15.2 fails with an empty status.
		if (!result[0] && !result[1] && (ver == 11.3 || ver == 12.0 || ver == 12.1 || ver == 12.2 || ver == 12.3 || ver == 12.4 || ver == 15.0 || ver == 15.1))
			setResult(dte, true, "관련 설정 없음\nDefault disabled : Ver 11.3, Ver 12.0, Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0, Ver 15.1\n현재 버전 : " + ver);
		else if (!result[0] && !result[1] && (ver == 11.1 || ver == 11.2))
			setResult(dte, false, "관련 설정 없음\nDefault enabled : Ver 11.1, Ver 11.2\n현재 버전 : " + ver);
		else
			setResult(dte, result[0] && result[1], status);
		return;
	}

	public void diag6_6() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0606");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.06 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("CDP(Cisco Discovery Protocol)서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" + "switch(config)#no cdp run");
		dte.setTIP("CDP(Cisco Discovery Protocol), EDP(Extreme Discovery Protocol), \n"
				+ "FDP(Foundry Discovery Protocol : Brocade) 등 벤더별로 \n"
				+ "장비의 모델명, OS 버전정보 등 다양한 정보를 인접 장비간에 공유하는 기능 비활성화를 필요함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("cdp");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("no cdp run")) {
				result = true;
				status += line + "\n";
			}
		}
		// Without 'no cdp run' the item fails either way; any ver above 10.3 adds the
		// default-enabled note, while ver 0 leaves the status empty.
		if (!result && ver > 10.3)
			setResult(dte, false, "관련 설정 없음\nDefault enabled : Ver 10.3 이후\n현재 버전 : " + ver);
		else
			setResult(dte, result, status);

		return;
	}

	public void diag6_7() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0607");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.07 NTP(Network Time Protocol) 서비스 사용 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("switch#show ntp status");
		dte.setCOUNTERMEASURE("■ NTP 서비스 설정\n"
				+ "switch#configure terminal\n" + "switch(config)#ntp server 7.7.7.5 source ethernet 0/0\n"
				+ "switch(config)#access-list 21 permit host 7.7.7.5\n"
				+ "switch(config)#access-list 21 deny any\n" + "switch(config)#ntp access-group peer 21");
		dte.setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써 접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능이므로 NTP 활성화가 필요함");
		boolean[] result = { false, false };
		String status = "";

		// Every returned ntp line is shown; one containing 'ntp server' is enough, and only
		// result[0] decides.
		ArrayList<String> list = finder.searchKeyword("ntp");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("ntp server"))
				result[0] = true;
			status = status + line + "\n";
		}
		if(!result[0]) status = status + "ntp server 설정 없음\n";
		setResult(dte, result[0], status);
		return;
	}

	public void diag6_8() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0608");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.08 BOOTP 서비스 제한여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Bootp 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" + "switch(config)#no ip bootp server");
		dte.setTIP("BOOTP는 디스크가 없는 네트워크 장비가 자동으로 IP 주소를 받게 구성하여 사용자의 PC 설정 없이도 부트되는 운영체제를 가질 수 있게 해주는 프로토콜(DHCP 이전에 설계)이다. \n"
				+ "그러나 시스템이나 네트워크 공격자의 공격루트로 활용될 수 있기 때문에 BOOTP Server 의 비활성화를 필요함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("bootp");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// Without 'no ip bootp server' the result is false either way; the listed versions
			// only add the default-enabled note to the status.
			if (line.contains("no ip bootp server")) {
				result = true;
				status += line + "\n";
			}
		}
		if (!result && (ver == 11.1 || ver == 11.2 || ver == 11.3 || ver == 12.0 || ver == 12.1 || ver == 12.2 || ver == 12.3 || ver == 12.4 || ver == 15.0))
			setResult(dte, false, "관련 설정 없음\nDefault enabled : Ver 11.1, Ver 11.2, Ver 11.3, Ver 12.0, Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0\n현재 버전 : " + ver);
		else
			setResult(dte, result, status);

		return;
	}



	/**
	 * BEGIN 6.09 ARP Proxy 서비스 제한여부
	 *
	 * 활성화된 interface 별로 Proxy ARP 설정을 조회하여, 모두 disabled 로 되어 있으면 양호
	 */
	public void diag6_9() {

		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);				//취약성 점수
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CCSC0609");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.09 ARP Proxy 서비스 제한여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("ARP Proxy 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE(""
		   	+"switch#configure terminal\n"
		   	+"switch(config)#interface <interface_name>\n"
		   	+"switch(config-if)#no ip proxy-arp\n"
		   	+"\n"
		   	+"※ interface 에 switchport 명령어가 들어가 있으면 해당 인터페이스는 L2 로 동작하기 때문에 L3 설정을 추가하지 못함. "
		   	+"따라서 L3 로 동작하는 인터페이스에 해당 설정을 적용해야함\n"
			+"\n"
		   	+"interface GigabitEthernet1/0/41\n"
		   	+"switchport access vlan 220\n"
		   	+"switchport mode access\n"
		   	+"\n"
		   	+"interface vlan220\n"
		   	+"ip address 203.0.113.81 255.255.255.0\n"
		   	+"ip access-group 150 in\n"
		   	+"no ip redirects\n"
		   	+"no ip unreachables\n"
		   	+"no ip proxy-arp");

		//기타 설정정보와 로컬에서 사용하는 변수들
		dte.setTIP("Default Gateway를 설정하지 않은 장비에게 ARP 서비스를 제공하는 역할을 하게 하는 기능으로, \n"+
		"호스트가 목적지 IP에 대한 MAC Address를 요청하면 Proxy ARP를 설정한 네트워크 장비가 이에 응답하여 자신의 주소를 목적지 주소인 것처럼 전송해주는 중간자 역할을 하게 된다.\n"+
		"네트워크 장비에 이 설정이 있는 경우 공격자는 MAC 을 위조하여 Proxy ARP를 요청하여 라우터의 응답을 보고 \n"+
		"통신(패킷)을 가로채기, 위변조 등 악성 행위가 가능하므로, 모든 장비에 Gateway 설정을 하고, 이 기능을 disable하는 것을 필요함.");

		String status = "";

		//Ciscos 전체 interface 리스트 만들기)
		ArrayList<String> ifList = new ArrayList<String>();
		// Same up-interface discovery as 6.03, with names written straight into status, so an
		// empty status means no interface is up.
		ArrayList<String> list = finder.searchKeyword("protocol");
		Iterator<String> itr = list.iterator();
		String line;
		String[] words;
		while(itr.hasNext()) {
			line = itr.next();
			if(line.contains("is up, line protocol is up") && !ifList.contains(line.split(" ")[0])) {
				//공백 한 칸 기준으로 분할
				words = line.split(" ");
				ifList.add(words[0]);
				status += words[0]+"\n";
			}
		}

		if(status=="") {
			status = "☞ 활성화 된 Interface가 없음";
			setResult(dte, false, status);
			return;
		}else
			status = "■ 사용중인 Interface\n"+status;

		status += "\n\n■ Proxy ARP 설정\n";
		//중복제거후 interface 별로 설정확인
		TreeSet<String> distinctData = new TreeSet<String>(ifList);
		ArrayList<String> distinctList = new ArrayList<String>(distinctData);
		boolean bProxy;
		String sProxy;
		itr = distinctList.iterator();

		boolean result = true;
		while(itr.hasNext()) {
			bProxy = false;
			sProxy = "";
			String ifName = itr.next();
			status  += ifName+" is up, line protocol is up\n";

			// Sub-lines returned for 'ARP' that start with 'proxy arp' in any case are gathered;
			// the interface passes only when they contain 'is disabled', as in 'Proxy ARP is
			// disabled'.
			ArrayList<String[]> list2 = finder.findSubOption(ifName,"ARP");
			Iterator<String[]> itr2 = list2.iterator();
			while (itr2.hasNext()) {
				String line2[] = itr2.next();

				//Exception 예외처리, 설정에서 조회가 안됨
				if(line2[1] == null) {
					// A null sub-line fails the whole item but adds no message.
					result = false;
					continue;
				}

				if(line2[1].toLowerCase().startsWith("proxy arp")) {
					bProxy = true;
					sProxy += " "+line2[1] +"\n";
				}
			}
			if(bProxy) {
				if(!sProxy.toLowerCase().contains("is disabled")) {
					result = false;
					status += sProxy;
				}
			}else {
				// An interface with no Proxy ARP sub-line fails and says so in the status.
				result = false;
				status += " Proxy ARP 설정 없음\n";
			}

			status +="\n";
		}
		// Unlike 6.03, no version fallback applies here.
		setResult(dte, result, status);

		//END
	}


	/**
	 * BEGIN 6.10 uRPF(Unicast Reverse-Path Forwarding) 기능 설정
	 *
	 * 활성화된 interface 별로 IP CEF 와 ip verify unicast 설정을 조회하여 확인
	 */
	public void diag6_10() {

		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);				//취약성 점수
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CCSC0610");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.10 uRPF(Unicast Reverse-Path Forwarding) 기능 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("uRPF 기능이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE(""+
		   "switch#configure terminal\n"+
		   "switch(config)#interface <interface_name>\n"+
		   "switch(config-if)#ip verify unicast reverse-path");

		//기타 설정정보와 로컬에서 사용하는 변수들
		dte.setTIP("uRPF는 DDoS 나 SYN Flooding 공격 등에서 추적을 피하거나 공격 효과를 극대화하기 위해서 \n"+
		"존재하지 않는 IP 로 Source IP 를 위조하는 기법을 식별하여 차단할 수 있는 기능이다. \n"+
		"라우터가 패킷을 받았을 때 Source IP 가 들어온 인터페이스를 통해서 통신 경로가 있는지를 확인하여 경로가 확인되지 않으면 \n"+
		"Spoofing 패킷으로 판단하고 차단하는 설정이므로 uRPF 기능의 활성화를 필요함.");

		// result[0] stands for CEF and result[1] for uRPF; both start true and are only cleared,
		// so one failing interface fails the item.
		boolean[] result = {true,true};
		String status = "";

		//Ciscos 전체 interface 리스트 만들기)
		ArrayList<String> ifList = new ArrayList<String>();
		ArrayList<String> list = finder.searchKeyword("protocol");
		Iterator<String> itr = list.iterator();
		String line;
		String[] words;
		while(itr.hasNext()) {
			line = itr.next();
			if(line.contains("is up, line protocol is up") && !ifList.contains(line.split(" ")[0])) {
				//공백 한 칸 기준으로 분할
				words = line.split(" ");
				ifList.add(words[0]);
				status += words[0]+"\n";
			}
		}

		if(status=="") {
			status = "☞ 활성화 된 Interface가 없음";
			setResult(dte, false, status);
			return;
		}else
			status = "■ 사용중인 Interface\n"+status;

		status += "\n\n■ uRPF 설정\n";
		//중복제거후 interface 별로 설정확인
		TreeSet<String> distinctData = new TreeSet<String>(ifList);
		ArrayList<String> distinctList = new ArrayList<String>(distinctData);
		boolean bCef, bUnicast;
		String sCef, sUnicast;
		itr = distinctList.iterator();

		while(itr.hasNext()) {
			bCef = false;
			bUnicast = false;
			sCef = "";
			sUnicast = "";
			String ifName = itr.next();
			status  += ifName+" is up, line protocol is up\n";

			ArrayList<String[]> list2 = finder.findSubOption(ifName,"IP");
			Iterator<String[]> itr2 = list2.iterator();
			while (itr2.hasNext()) {
				String line2[] = itr2.next();

				//Exception 예외처리, 설정에서 조회가 안됨
				if(line2[1]== null) {
					result[0] = false;
					result[1] = false;
					continue;
				}

				// Because of the else-if, a sub-line containing both 'ip cef' and 'ip verify
				// unicast' after lowercasing counts only as CEF.
				if(line2[1].toLowerCase().contains("ip cef")) {
					bCef = true;
					sCef += " "+line2[1] +"\n";
				}else if(line2[1].toLowerCase().contains("ip verify unicast")) {
					bUnicast = true;
					sUnicast += " "+line2[1] +"\n";
				}
			}
			// The collected lines are always shown here; a CEF sub-line without 'is enabled'
			// clears result[0], while an interface with no CEF sub-line only gets a message.
			if(bCef) {
				status += sCef;
				if(!sCef.toLowerCase().contains("is enabled"))
					result[0] = false;
			}else
				status += " IP CEF 설정 없음\n";

			// A uRPF sub-line must contain 'is enabled' to keep result[1]; an interface without
			// any uRPF sub-line fails the item and gets the not-set message.
			if(bUnicast) {
				status += sUnicast;
				if(!sUnicast.toLowerCase().contains("is enabled"))
					result[1] = false;
			} else {
				status += " IP Verify Unicast Revers-Path 설정 없음\n";
				if(!sUnicast.toLowerCase().contains("is enabled"))
					result[0] = false;
			}

			status +="\n";
		}
		setResult(dte, result[0] && result[1], status);

		//END
	}


	/**
	 * BEGIN 6.11 불필요한 Traceroute 및 ICMP 차단
	 *
	 * 활성화된 interface 별로 ICMP redirects, unreachables 설정을 조회하여 확인
	 */
	public void diag6_11() {

		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);				//취약성 점수
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CCSC0611");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.11 불필요한 Traceroute 및 ICMP 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
		dte.setCOUNTERMEASURE(""
		   	+"-\tno ip unreacgable\n"
		   	+"-\tno ip redirects");

		//기타 설정정보와 로컬에서 사용하는 변수들
		dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에, \n"+
		"반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");

		// result[0] covers ICMP redirects and result[1] unreachables; both are cleared across all
		// up interfaces.
		boolean[] result = {true,true};
		String status = "";

		//Ciscos 전체 interface 리스트 만들기)
		ArrayList<String> ifList = new ArrayList<String>();
		ArrayList<String> list = finder.searchKeyword("protocol");
		Iterator<String> itr = list.iterator();
		String line;
		String[] words;
		while(itr.hasNext()) {
			line = itr.next();
			if(line.contains("is up, line protocol is up") && !ifList.contains(line.split(" ")[0])) {
				//공백 한 칸 기준으로 분할
				words = line.split(" ");
				ifList.add(words[0]);
				status += words[0]+"\n";
			}
		}

		if(status=="") {
			status = "☞ 활성화 된 Interface가 없음";
			setResult(dte, false, status);
			return;
		}else
			status = "■ 사용중인 Interface\n"+status;

		status += "\n\n■ ICMP 설정\n";
		//중복제거후 interface 별로 설정확인
		TreeSet<String> distinctData = new TreeSet<String>(ifList);
		ArrayList<String> distinctList = new ArrayList<String>(distinctData);
		boolean bRedirects, bUnreachables;
		String sRedirects, sUnreachables;
		itr = distinctList.iterator();

		while(itr.hasNext()) {
			bRedirects = false;
			bUnreachables = false;
			sRedirects = "";
			sUnreachables = "";
			String ifName = itr.next();
			status  += ifName+" is up, line protocol is up\n";

			ArrayList<String[]> list2 = finder.findSubOption(ifName,"ICMP");
			Iterator<String[]> itr2 = list2.iterator();
			while (itr2.hasNext()) {
				String line2[] = itr2.next();

				//Exception 예외처리, 설정에서 조회가 안됨
				if(line2[1]== null) {
					result[0] = false;
					result[1] = false;
					continue;
				}

				// Keyword matches are case-sensitive on the raw sub-line, while the 'never sent'
				// test below lowercases, so 'ICMP redirects are never sent' passes the redirects
				// part.
				if(line2[1].contains("redirects")) {
					bRedirects = true;
					sRedirects += " "+line2[1] +"\n";
				}else if(line2[1].contains("unreachables")) {
					bUnreachables = true;
					sUnreachables += " "+line2[1] +"\n";
				}
			}
			// An interface without redirects output only gets a message, and the flags stay as
			// they are.
			if(bRedirects) {
				status += sRedirects;
				if(!sRedirects.toLowerCase().contains("never sent"))
					result[0] = false;
			}else
				status += " ICMP redirects 설정 없음\n";

			// An interface without unreachables output fails the item, because the empty collected
			// text cannot contain 'never sent'.
			if(bUnreachables) {
				status += sUnreachables;
				if(!sUnreachables.toLowerCase().contains("never sent"))
					result[1] = false;
			} else {
				status += " ICMP unreachables 설정 없음\n";
				if(!sUnreachables.toLowerCase().contains("never sent"))
					result[0] = false;
			}

			status +="\n";
		}
		setResult(dte, result[0] && result[1], status);

		//END
	}


	/**
	 * BEGIN 6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단
	 *
	 * 0.0.0.0, 10.0.0.0, 172.16.0.0, 192.168.0.0 대역을 모두 필터링하는 ACL 이
	 * 활성화된 모든 interface 에 적용되어 있는지 확인
	 */
	public void diag6_12() {

		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);				//취약성 점수
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CCSC0612");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("WAN 구간 장비에 사설IP가 출발지인 패킷을 차단하는 설정이 있으면 양호");
		dte.setCOUNTERMEASURE(""
		   +"switch#access-list [ACL number] deny ip host 192.168.0.0/16 any\n"
		   +"switch#access-list [ACL number] deny ip host 172.16.0.0/12 any\n"
		   +"switch#access-list [ACL number] deny ip host 10.0.0.0/8 any\n"
		   +"switch#access-list [ACL number] deny ip host 0.0.0.0 any\n"
		   +"\n"
		   +"switch#interface GigabitEthernetX/X\n"
		   +"switch(config)#ip access-group [ACL number] in");

		//기타 설정정보와 로컬에서 사용하는 변수들
		dte.setTIP("WAN 구간에 있는 장비는 외부망에서 사설IP 가 출발지인 패킷이 들어올 수 없으므로, 차단 설정이 필요함.");

		// result is set only by the final count comparison.
		boolean result = false;
		String status = "";
		String accessList,aclName;

		boolean bAcl[] = {false, false, false, false};
		// ifCnt counts each up interface once. aclIfCnt
		// counts every (interface line, qualifying ACL) match. For example, 2 up interfaces that
		// each show one line naming a qualifying ACL give 2 == 2, which passes.
		int ifCnt=0, aclIfCnt=0;

		ArrayList<String> aclList = new ArrayList<String>();
		//Ciscos 전체 interface 리스트 만들기)
		ArrayList<String> ifList = new ArrayList<String>();
		// ifCnt rises once per newly added up interface, so it matches the size of ifList.
		ArrayList<String> list = finder.searchKeyword("protocol");
		Iterator<String> itr = list.iterator();
		String line = "";
		String words[];
		while(itr.hasNext()) {
			line = itr.next();
			if(line.contains("is up, line protocol is up") && !ifList.contains(line.split(" ")[0])) {
				//공백 한 칸 기준으로 분할
				words = line.split(" ");
				ifList.add(words[0]);
				ifCnt++;
				status += words[0]+"\n";
			}
		}

		// No up interface ends the item as a failure before the ACL output is read.
		if(status=="") {
			status = "☞ 활성화 된 Interface가 없음";
			setResult(dte, false, status);
			return;
		}else
			status = "■ 사용중인 Interface\n"+status;

		status += "\n\n■ ACL 설정\n";
		// ACL output is read as blocks: a header containing 'IP access list' names the ACL by its
		// last word, so 'Extended IP access list PRIVATE_IN' gives PRIVATE_IN, and bAcl records
		// which of the four ranges appear as 'ip <range>' text in that block.
		accessList = getAccessList();
		Scanner scanner = new Scanner(accessList);
		aclName = "";
		while (scanner.hasNextLine()) {
			line = scanner.nextLine();
			// Reaching a new "IP access list" header closes the previous ACL; the last ACL is
			// closed after the loop. Its four flags are evaluated before they are reset, and the
			// ACL is kept only if it matched all four ranges.
			if(line.contains("IP access list")) {
				//ACL 사설IP 필터링 여부 확인, 모두 설정된 acl만 aclList 에 추가
				if(bAcl[0]&&bAcl[1]&&bAcl[2]&&bAcl[3])
					aclList.add(aclName);

				// When a header is the last line the loop stops here, after the previous ACL was
				// judged.
				if(!scanner.hasNextLine())
					break;

			    words = line.split(" ");
				bAcl[0] = false;
				bAcl[1] = false;
				bAcl[2] = false;
				bAcl[3] = false;
				aclName = words[words.length-1];
				status += line+"\n";
			}
			// The range tests are substrings on any line, header included, and a line is shown
			// once per range it mentions.
			if(line.contains("ip 0.0.0.0")) {
				bAcl[0] = true;
				status += line+"\n";
			}
			if(line.contains("ip 10.0.0.0")) {
				bAcl[1] = true;
				status += line+"\n";
			}
			if(line.contains("ip 172.16.0.0")) {
				bAcl[2] = true;
				status += line+"\n";
			}
			if(line.contains("ip 192.168.0.0")) {
				bAcl[3] = true;
				status += line+"\n";
			}
		}

		// The last ACL is judged here unless the output ended on a header line.
		if(!line.contains("IP access list") && bAcl[0]&&bAcl[1]&&bAcl[2]&&bAcl[3])
			aclList.add(aclName);

		status += "\n\n■ ACL 설정된 Interface\n";
		//중복제거후 interface 별로 설정확인
		TreeSet<String> distinctData = new TreeSet<String>(ifList);
		ArrayList<String> distinctList = new ArrayList<String>(distinctData);
		itr = distinctList.iterator();

		while(itr.hasNext()) {
			String ifName = itr.next();
			// Each up interface's returned lines are scanned for 'access list is' together with a
			// qualifying ACL name. Matching is by substring and counts once per contained name, so
			// one line or one interface can count more than once.
			ArrayList<String> list2 = finder.searchKeyword(ifName);
			Iterator<String> itr2 = list2.iterator();
			while (itr2.hasNext()) {
				String line2 = itr2.next();
				for(String acl : aclList) {
					if(line2.contains("access list is") && line2.contains(acl)) {
						aclIfCnt++;
						status += line2+"\n";
					}
				}
			}
		}
		//응답받은 전체 Interface 개수와 사설 IP 필터링이 설정된 Interface 개수 일치하는지 확인
		if(ifCnt == aclIfCnt)
			result = true;

		// With no match the status notes the absence; result stays false, since ifCnt is at least
		// one here.
		if(aclIfCnt == 0)
			status += "설정 없음\n";

		setResult(dte, result, status);

		//END
	}



	public void diag7_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0701");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.01 SNMP 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP 가 원격 Logging 으로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n"
				+ "switch(config)#snmp-server enable traps snmp authentication linkdown linkup coldstart\n"
				+ "switch(config)#snmp-server enable traps syslog\n"
				+ "switch(config)#snmp-server host xxx.xxx.xxx.xxx version 3 [auth | noauth | priv] community_string [udp-port port]\n"
				+ "※ ACL 설정은 5.4 SNMP 접근 통제 사용 참고");
		dte.setTIP("SNMP TRAP 으로 네트워크 장비의 시스템과 트래픽 정보 등을 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n"
				+ "내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SNMP 로깅 서비스의 설정이 필요함.");
		
		// Both the syslog traps line and the exact 'snmp authentication linkdown linkup coldstart'
		// traps line must be present, in that wording and order; snmp-server host lines are only
		// displayed.
		boolean[] result = {false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("snmp-server enable traps syslog")) {
				result[0] = true;
				status += line + "\n";
			}
			if (line.contains("snmp-server enable traps snmp authentication linkdown linkup coldstart")) {
				result[1] = true;
				status += line + "\n";
			}
			if (line.contains("snmp-server host")) {
				status += line + "\n"; 
			}
		}
		setResult(dte, (result[0] && result[1]), status);
	}

	public void diag7_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0702");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.02 SYSLOG 원격 로깅 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Syslog 가 원격 Logging 으로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n"
				+ "switch(config)#logging <IP Address>");
		dte.setTIP("SYSLOG 로 네트워크 장비의 이벤트를 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n"
				+ "내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 \n"
				+ "SYSLOG 원격 로깅 서비스의 설정이 필요함.");
		
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("logging");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.startsWith("logging") || line.startsWith("logging host")) {
				String[] words = line.split(" ");
				for (String word : words) {
					// a word that is an IPv4 address marks a remote logging host
					if (Pattern.matches("^([1-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])(\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])){3}$", word)) {
						result = true;
						status += line + "\n";
					}
				}
			}
		}
		setResult(dte, result, status);
	}

	public void diag7_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0703");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.03 ACL 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("ACL 이력이 원격 Logging 으로 설정되어 있으면 양호.");
		dte.setCOUNTERMEASURE("switch#configure terminal\n"
				+ "switch(config)#logging <IP Address> (로깅 서버 지정)\n"
				+ "switch(config)#access-list 101 deny ip 10.10.0.0 0.0.255.255 any log (acl 을 로깅함)\n"
				+ "※ deny 설정에 대해서 ACL 로깅을 적용해야함");
		dte.setTIP("중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다.\n"
				+ "일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 ACL 원격 로깅 서비스의 설정이 필요함.");

		// result starts true, and every deny line must contain 'log' somewhere: '... deny ip any
		// any log' keeps it, '... deny ip any any' clears it. With no deny lines the item passes
		// as long as some line mentioning 'access' was shown.
		boolean result = true;
		String status = "";
		
		String al = getAccessList();
		Scanner scanner = new Scanner(al);
		while (scanner.hasNextLine()) {
			String line = scanner.nextLine();
			if (line.contains("access")) {
				status += line + "\n";
			}
			// A line containing both 'access' and 'deny' is appended twice.
			if (line.contains("deny")) {
				if (!line.contains("log")) {
					result = false;
				}
				status += line + "\n";
			}
		}
		// Still empty means the output had no access or deny line at all, which fails the item.
		if (status == "") {
			result = false;
		}
		setResult(dte, result, status);
	}

	public void diag7_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CCSC0704");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.04 감사기록 기록 관리 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 계정을 대상으로 인증 이력을 기록할 수 있도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당없음  : 7.1, 7.2, 7.3 통합 항목이므로  N/A ]");
		dte.setTIP("\n"
				+ "1. 모든 계정의 로그인 성공/실패와 같은 인증 이력의 저장\n"
				+ "2. 감사 기능의 시작과 종료 설정\n"
				+ "3. 이벤트의 명칭과 처리 결과(성공/실패/에러 등) 및 일시 저장\n"
				+ "4. 이벤트와 계정의 매칭 저장\n"
				+ "5. 감사 로그를 실시간으로 로그서버에 전송하는 기능\n"
				+ "6. 감사 로그 저장 공간이 부족한 경우 오래된 로그를 덮어쓰는 기능\n"
				+ "7. 인가된 사용자만 로그 파일에 접근할 수 있는 기능");
		
		// N/A as the combination of 7.1 to 7.3; no score is added.
		setResultNA(dte);
	}

	public void diag8_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSC0801");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.01 H/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("H/W(메모리, 플래시 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[해당 없음:제공하는 기능이 없음]");
		dte.setTIP("제품 구동과 관련한 주요 H/W(메모리, 플래시 등)에 대한 자체 검사 수행이 필요함.");
		
		// N/A, with no score added and no configuration read.
		setResultNA(dte);
	}

	public void diag8_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSC0802");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.02 S/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("S/W(커널, 프로세스 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[해당 없음:제공하는 기능이 없음]");
		dte.setTIP("제품 구동과 관련한 주요 S/W(커널, 프로세스 등)에 대한 자체 검사 수행이 필요함.");
		
		// N/A, with no score added and no configuration read.
		setResultNA(dte);
	}

	public void diag8_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSC0803");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.03 자체 검사 실패 알림 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n"
				+ "switch(config)#logging {IP Address | Hostname}\n");
		dte.setTIP("장비 구동이나 운영 과정에서의 자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		
		// Manual-reply item through the one-argument setResultR; no score is added and no evidence
		// is collected.
		setResultR(dte);
	}

	public void diag8_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSC0804");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.04 무결성 검증 결과 관리 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n"
				+ "switch(config)#logging {IP Address | Hostname}");
		dte.setTIP("장비의 펌웨어, 패치, 설정과 로그에 대한 무결성 검증 결과를 저장 및 관리하여 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		
		// Manual-reply item, no score added and no evidence collected.
		setResultR(dte);
	}

	public void diag8_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSC0805");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.05 펌웨어와 패치의 오프라인 업데이트 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("펌웨어, 패치의 오프라인 업데이트가 가능한 경우 양호");
		dte.setCOUNTERMEASURE("담당자 확인 필요");
		dte.setTIP("장비의 펌웨어와 패치에 대해 오프라인으로 업데이트가 제공되어야 함");
		
		// Manual-reply item, no score added; the countermeasure only asks for the person in charge
		// to confirm.
		setResultR(dte);
	}

	public void diag8_6() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSC0806");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 가능하면 양호");
		dte.setCOUNTERMEASURE("[해당없음:수동진단 항목]");
		dte.setTIP("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 필요함.");
		
		// N/A as a manual item; no score is added.
		setResultNA(dte);
	}

	
	public void diag9_1 () {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);                   se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0901");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.01 원격 관리 대상 접근 통제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("접근통제(ACL) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\nswitch(config)#ipv6 access-list acl_1\nswitch(config-ipv6-acl)#10 permit ipv6 host X:X::X any\n" +
			"switch(config-ipv6-acl)#exit\nswitch(config)#line default\nswitch(config-line)#access-class ingress acl_1\nswitch(config-line)#commit\n" );
		dte.setTIP("허가 받은 IP 만 모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 이 \n가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요.");
		// IPv6 items add their score to se's total and then report through setResultIPv6NA without
		// reading the configuration.
		setResultIPv6NA(dte);
		
	}
	
	public void diag9_2 () {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);                   se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0902");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.02 불필요한 SNMP 제거 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("불필요한 경우 SNMP 가 미사용 중이면 양호");
		dte.setCOUNTERMEASURE("■ SNMP 서비스가 불필요할 시 미사용으로 설정\n" + "switch(config)# no snmp-server\n" + "■ SNMP 서비스 사용 시 접근통제(ACL)를 설정하여 특정 호스트만 열어주도록 설정\n" + 
		"(설정 예시)\n" + "- access-list 를 이용하여 특정 호스트만 열어줌 (port : 161,162)\n" + "switch#configure terminal\n" + "Router(config)# ipv6 access-list acl_1\n" + 
		"switch(config-ipv6-acl)# 10 permit ip host X:X::XX any\n" + "switch(config-ipv6-acl)# 20 deny udp any any eq snmp\n" +
		"switch(config-ipv6-acl)# 30 deny udp any any eq snmptrap\n" + "switch(config-ipv6-acl)# 40 permit ip any any\n" + "Router(config-ipv6-acl)# commit\n" + 
		"- 해당 interface에 설정\n" + "switch#configure terminal\n" + "switch(config)#interface <interface_name>");
		dte.setTIP("-\tSNMP Version 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함\n" + 
			"※ 단, SNMP 서비스 사용 시 Access Control List (ACL) 를 이용하여 특정 호스트만 접속 허용하도록 설정 권고");
		// Same IPv6 pattern: score added, reported through setResultIPv6NA, nothing read.
		setResultIPv6NA(dte);
	}
	
	public void diag9_3 () {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);                   se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0903");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.03 IP Source Routing 제한 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("IP Source Routing 이 비활성화 되어 있으면 양호\nIpv4 source-route 문구가 없으면 양호");
		dte.setCOUNTERMEASURE("switch #configure terminal\nswitch(config)# no ipv6 source-route" );
		dte.setTIP("라우터는 패킷의 목적지를 기준으로 라우팅하는 원칙이 있지만, IP Source Routing 을 활성화하 하면 \n" + 
			"발신측에서 라우팅 경로 정보를 발신 데이터에 포함시켜 라우팅 시키는 방법을 제공할 수 있다. \n" + 
			"이 기능을 제공할 경우 내부의 라우팅 경로를 파악하여 라우팅이 허용 되지 않는 중요 서버로 접근 할 수 있기 때문에 \n" + 
			"IP Source Routing 비활성화 설정이 필요함");
		// Same IPv6 pattern, with a score of 3.
		setResultIPv6NA(dte);
	}
	
	public void diag9_4 () {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);                   se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0904");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.04 TCP/UDP “small service” 제한");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("TCP/UDP small service를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" + "switch(config)#no service ipv6 tcp-small-servers\n" + 
		"switch(config)#no service ipv6 udp-small-servers");
		dte.setTIP("DoS 공격의 대상이 될 수 있는 기본적인 서비스[echo(7/tcp_udp), discard(9/ tcp_udp), \n" + 
			"daytime(13/ tcp_udp), chargen(19/ tcp_udp)]는 \n" + 
			"네트워크 장비에서 일반적으로 사용되지 않으므로 서비스 비활성화를 필요함");
		// Same IPv6 pattern, with a score of 3.
		setResultIPv6NA(dte);
	}
	
	public void diag9_5 () {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);                   se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0905");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.05 NTP(Network Time Protocol) 서비스 사용 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("NTP 서비스 사용 시 신뢰할 수 있는 NTP 서버와만 연동 되어 있으면 양호 \n단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호");
		dte.setCOUNTERMEASURE("■  NTP 서비스 설정 \nswitch#configure terminal\nswitch(config)#ntp\nswitch(config-ntp)#server ip-address\n" + 
			"switch(config-ntp)#access-group ipv6 peer access-list-name\n" + "switch(config-ntp)#access-group ipv6 serve-only access-list-name\n" + "switch(config-ntp)#commit\n" +
			"서비스의 기본 상태는 Ver 3.7.2 이상은 disabled 상태이다.");
		dte.setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써 \n" + "접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능이므로 NTP 활성화가 필요함");
		// Same IPv6 pattern, with a score of 3; the version note in the countermeasure is text
		// only and is not compared against ver.
		setResultIPv6NA(dte);
	}
	
	public void diag9_6 () {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);                   se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0906");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.06 uRPF(Unicast Reverse-Path Forwarding) 기능 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("uRPF 기능이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" + "switch(config)#interface <interface_name>\n" + "switch(config-if)#ipv6 verify unicast source reachable-via {any | rx}");
		dte.setTIP("uRPF는 DDoS 나 SYN Flooding 공격 등에서 추적을 피하거나 공격 효과를 극대화하기 위해서 \n" + "존재하지 않는 IP 로 Source IP 를 위조하는 기법을 식별하여 차단할 수 있는 기능이다. \n" + 
			"라우터가 패킷을 받았을 때 Source IP 가 들어온 인터페이스를 통해서 통신 경로가 있는지를 확인하여 경로가 확인되지 않으면\n" + " Spoofing 패킷으로 판단하고 차단하는 설정이므로 uRPF 기능의 활성화를 필요함.");
		// Same IPv6 pattern, with a score of 2.
		setResultIPv6NA(dte);
	}
	
	public void diag9_7 () {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);                   se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0907");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.07 불필요한 Traceroute 및 ICMP 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" + 
		"switch(config)# ipv6 access-list DENY_ICMP_TRACEROUTE\n" + 
		"switch(config-ipv6-acl)#10 deny icmp any any\t\t\t//ICMP 차단\n" + 
		"switch(config-ipv6-acl)#20 deny udp any any \t\t\t// traceroute 차단\n" + 
		"switch(config-ipv6-acl)#30 permit ip any any\t  \t\t        // 나머지 허용\n" + 
		"switch(config)#interface <interface>\n" + 
		"switch(config-if)#ipv6 access-group DENY_ICMP_TRACEROUTE ingress");
		dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에, \n반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");
		// Same IPv6 pattern, with a score of 2.
		setResultIPv6NA(dte);
	}
	
	public void diag9_8 () {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);                   se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0908");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.08 ACL 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("ACL 이력이 원격 Logging 으로 설정되어 있으면 양호.");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" + 
		"switch(config)# logging IP Address (로깅 서버 지정)\n" + 
		"switch(config)# ipv6 access-list acl_151\n" + 
		"switch(config-ipv6-acl)# 10 deny ipv6 host 255.255.255.255 any [log or log-input]\n" + 
		"switch(config-ipv6-acl)# 20 deny ipv6 host 0.0.0.0 any [log or log-input]\n" + 
		"switch(config-ipv6-acl)# 30 permit ipv6 any any\n" + 
		"switch(config-ipv6-acl)# commit※ deny 설정에 대해서 ACL 로깅을 적용해야함");
		dte.setTIP("중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다.일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 ACL 원격 로깅 서비스의 설정이 필요함.");
		// Last IPv6 item: score of 1 added, no configuration read.
		setResultIPv6NA(dte);
	}
	
	
}
