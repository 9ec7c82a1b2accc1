package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class CiscoService extends Service {
    /**
     * Constructors
     */
    public CiscoService(NetworkSysteminfoEntity se, DO data){
        super(se,data);
    }
    /**
     * Holds the version text set by getSYSTEM_VERSION. diag1_1 reads this field instead of
     * searching the config again, so the version lookup must run before that check.
     */
    String sVer = "";
    /**
     * Numeric form of sVer, filled by diag1_1. It keeps 0 when the version is "-", and that value
     * fails the version check.
     */
    double ver = 0;



    /**
     * do System  infomation
     */

    @Override
    public void doSYSTEMINFO(){
        super.doSYSTEMINFO();

        se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
        se.setSYSTEM_VERSION(getSYSTEM_VERSION());
        se.setSYSTEM_OS("Cisco");
        se.setSW_NM("Cisco");
        se.setSYSTEM_IP4(getSYSTEM_IP4());
    }

    public String getSYSTEM_HOSTNAME() {
        String result = "";
        ArrayList<String> list = this.finder.searchKeyword("hostname");
        Iterator<String> itr = list.iterator();

        while(itr.hasNext()) {
            String line = (String)itr.next();
            if(line.startsWith("hostname")) {
                String[] words = line.split(" ");
                result = words[words.length - 1];
                break;
            }
        }

        // "-" marks that no hostname was found, so the report never shows an empty value.
        if(result == "") {
            result = "-";
        }
        return result;
    }

    public String getSYSTEM_VERSION() {
        ArrayList<String> list = this.finder.searchKeyword("version");
        Iterator<String> itr = list.iterator();

        while(itr.hasNext()) {
            String line = (String)itr.next();
            // Accepts three forms: an IOS "version 15.1" line, an ASA banner line, or an FWSM
            // line. The last word becomes the version, so "ASA Version 9.8(2)" gives "9.8(2)".
            if(line.startsWith("version") || line.contains("ASA version") || line.contains("FWSM")) {
                String[] words = line.split(" ");
                this.sVer = words[words.length - 1];
                break;
            }
        }

        // "-" means no version line matched. diag1_1 then skips parsing and keeps ver at 0.
        if(this.sVer == "") {
            this.sVer = "-";
        }
        return this.sVer;
    }
    public String getSYSTEM_IP4() {
        String result = "";
        ArrayList ipList = this.finder.searchKeyword("address");
        Iterator itr = ipList.iterator();

        int i;
        while(itr.hasNext()) {
            String line = (String)itr.next();
            if(line.startsWith("interface")) {
                String[] words = line.split(" ");
                for(i = 0; i < words.length; ++i) {
                    // Stops at "no", so a line such as "no ip address" adds nothing.
                    if(words[i].equalsIgnoreCase("no")) {
                        break;
                    }

                    if(words[i].equalsIgnoreCase("address")) {
                        result = result + words[i + 1] + ",";
                    }
                }
            }

            if(line.contains("line protocol is up") && line.contains("Internet address")) {
                String[] words = line.split(" ");

                for(i = 0; i < words.length; ++i) {
                    if(words[i].equalsIgnoreCase("address")) {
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
        // The score is added to the system total before the check runs, so each item adds to the
        // total whether it passes or fails.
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
            // The text before the first "(" is the major.minor release number, so "12.2(55)SE" is
            // parsed as 12.2.
            if (sVer.contains("("))
                ver = Double.parseDouble(sVer.substring(0, sVer.indexOf('(')));
            else
                ver = Double.parseDouble(sVer);

        }

        // Passes only at 12.2 or higher. For example, "12.4(15)T" gives 12.4 and passes, while
        // "12.1(22)" gives 12.1 and fails.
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

        status = getBanner();
        // Case-insensitive. The misspelling "warnning" is also accepted as a warning banner.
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


        // A pass requires every "line vty" block to have an access-class. Console and aux lines
        // are not checked.
        try {
            ArrayList<String[]> list = this.finder.findSubOption("line", "access-class");
            Iterator<String[]> itr = list.iterator();

            while(itr.hasNext()) {
                String[] line = (String[])itr.next();
                if(line[0].contains("line vty")) {
                    // line[1] is null when the block has no access-class sub-option.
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
        // Unlike diag2_2, every "line" block is checked here, including console and aux, not only
        // vty.
        try {
            ArrayList<String[]> list = this.finder.findSubOption("line", "exec-timeout");
            Iterator<String[]> itr = list.iterator();

            while(itr.hasNext()) {
                String[] line = (String[])itr.next();
                if(line[1] == null) {
                    result = false;

                    status = status + line[0] + "\n exec-timeout 설정 없음\n";
                } else {
                    // "exec-timeout M S" splits into the keyword, minutes and seconds.
                    String[] timeoutList = line[1].split(" ");

                    // "exec-timeout 0 1" is a one-second timeout, so it is accepted.
                    if(Integer.parseInt(timeoutList[1]) == 0 && (Integer.parseInt(timeoutList[2]) == 1)) {
                        status = status + line[0] + "\n " + line[1] + "\n";
                    } else {
                        // Zero minutes with nonzero seconds other than 1 fails, and so does more
                        // than 5 minutes. For example, "10 0" fails and "5 0" passes.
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
        String status = "";

        ArrayList<String> list = this.finder.searchKeyword("username");
        Iterator<String> itr = list.iterator();

        while(itr.hasNext()) {
            String line = (String)itr.next();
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
            String line = (String)itr.next();

            // A command counts only when the same line also contains "15". That text can appear
            // anywhere on the line.
            if(line.contains("privilege exec level")) {
                if(line.contains("connect") && line.contains("15"))
                    result[1] = true;
                if(line.contains("telnet") && line.contains("15"))
                    result[2] = true;
                if(line.contains("rlogin") && line.contains("15"))
                    result[3] = true;
                if(line.contains("access-lists") && line.contains("15"))
                    result[4] = true;
                if(line.contains("logging") && line.contains("15"))
                    result[5] = true;

                status = status + line + "\n";
            }
        }

        // One "설정 없음" note is added for each restricted command with no level-15 line, so the
        // status lists every missing item.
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

}
