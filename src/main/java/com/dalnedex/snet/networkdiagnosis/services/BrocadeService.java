package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class BrocadeService extends Service {

    String sVer = "";
    double ver = 0.0;
    public BrocadeService(NetworkSysteminfoEntity se, DO data) {
        super(se, data);
    }

    @Override
    public void doSYSTEMINFO() {
        super.doSYSTEMINFO();
        se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
        se.setSYSTEM_VERSION(getSYSTEM_VERSION());
        se.setSYSTEM_OS("Brocade");
        se.setSW_NM("Brocade");
        se.setSYSTEM_IP4(getSYSTEM_IP4());
    }

    public String getSYSTEM_HOSTNAME() {
        String result = "";
        ArrayList<String> list = finder.searchKeyword("hostname");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if (line.startsWith("hostname")) {
                String[] words = line.split(" ");
                // The last matching line wins, and its last space-separated token is taken as the
                // hostname.
                result = words[words.length - 1];
            }
        }
        if (result == "") result = "-";
        return result;
    }

    public String getSYSTEM_VERSION() {
        ArrayList<String> list = finder.searchKeyword("ver");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if (line.startsWith("ver")) {
                String[] words = line.split(" ");
                // The last space-separated token of the last line starting with "ver" is kept, and
                // it is stored in the field sVer so diag1_1 can reuse it.
                sVer = words[words.length - 1];
            }
        }
        // sVer is only "" when no line matched, so this turns it into "-", which diag1_1 relies on
        // to tell that no version was found.
        if (sVer == "") sVer = "-";
        return sVer;
    }

    public String getSYSTEM_IP4() {
        String result = "";
        ArrayList<String> ipList = finder.searchKeyword("address");
        Iterator<String> itr = ipList.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if (line.startsWith("interface") && line.contains("ip address")) {
                String[] words = line.split(" ");
                if (words[5].contains("/")) { // 서브넷 prefix 길이 제거
                    words[5] = words[5].substring(0, words[5].indexOf('/'));
                }
                result = result + words[5] + ",";
            }
        }
        // The == comparison is true only while result still holds the original "" literal, which
        // holds exactly when no interface line matched.
        if (result == "") result = "-";
        else result = result.substring(0, result.length() - 1);
        return result;
    }

    public void diag1_1() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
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
        // sVer is filled by getSYSTEM_VERSION, so doSYSTEMINFO has to run before this method or
        // the status shows an empty version.
        status = "※ 벤더사에서 권고하는 안전한 최신 버전을 사용 중인지 회신 요청 드립니다.\n\n현재버전 : " + sVer;
        // Any known version is reported through setResultR rather than as a pass or fail; only the
        // "-" placeholder falls through to setResult with result false.
        if (!sVer.equalsIgnoreCase("-")) setResultR(dte, status); //version 정보가 없는 경우를 제외하고는 무조건 검토출력
        else setResult(dte, result, status);  //version 정보가 없는경우에만 결과(setResult) 내려가게
    }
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
        // The check is case-insensitive and also accepts the misspelling "warnning"; any banner
        // text without either word fails.
        if (status.toLowerCase().contains("warning") || status.toLowerCase().contains("warnning")) {
            result = true;
        }
        setResult(dte, result, status);
    }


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
        // Telnet and SSH begin as passing, so a config that never enables them is judged
        // compliant; web management begins failing because it counts only when explicitly
        // disabled.
        boolean[] result = {true, true, false};   // telnet, ssh, web MGMT
        String status = "";
        boolean bTelnet = false;
        boolean bSsh = false;
        // 1. telnet
        ArrayList<String> list = finder.searchKeyword("telnet");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if (line.contains("enable telnet")) {
                result[0] = false;
                bTelnet = true;
            }
            // Once bTelnet is set it stays true, so an access-group line is accepted only if it
            // comes after an "enable telnet" line in the search order; one listed earlier is
            // ignored.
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
            if (line.contains("enable ssh")) {
                result[1] = false;
                bSsh = true;
            }
            // Same ordering rule for SSH: the access-group line must come after "enable ssh" to
            // restore result[1].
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
            if (line.contains("no web-management")) {
                result[2] = true;
                status += line + "\n";
            }
        }
        // The item passes only when all three checks pass.
        setResult(dte, result[0] && result[1] && result[2], status);
    }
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
                // words[2] must be an integer; "console timeout 5" gives 5 and passes, while a
                // missing or non-numeric third token throws and aborts the whole item.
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
                // Same parse as the console check: "telnet timeout 10" yields 10 and leaves
                // result[1] false, and a missing or non-numeric third token throws.
                if( Integer.parseInt(words[2]) <= 5)
                    result[1] = true;
                status += line + "\n";
            }
        }
        setResult(dte, result[0] && result[1], status);
    }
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
        // With no username lines at all, the item passes.
        boolean result = true;  // 계정별 권한 제한되어 있으면 true , 제한 없으면 false
        String status = "";

        ArrayList<String> list = finder.searchKeyword("username");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            // Lines beginning with "no" are treated as removed accounts and not checked.
            if (!line.startsWith("no")) {
                // 제외계정
                if( line.contains("skt") || line.contains("TEAM3") || line.contains("sktip") );
                else{
                    // privilege 없으면 취약
                    if ( !line.contains("privilege") ) {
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

}
