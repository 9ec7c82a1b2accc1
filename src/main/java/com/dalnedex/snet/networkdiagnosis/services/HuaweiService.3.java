package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class HuaweiService extends Service {

    public void diag4_2() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);
        dte.setCODE("CHUW0402");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.02 설정 변경 모드로 진입 시 패스워드 인증");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("Telnet, SSH, Web 등 설정을 변경할 수 있는 모드로 전환하기 위해서 인증을 거쳐야 함");
        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        dte.setTIP("설정변경모드(Cisco장비예 : Priviliged Mode[enable])로 접근하기 위해서는 인증이 필요함.");

        // This item has no config lookup and is always reported as not applicable.
        setResultNA(dte);
    }

    public void diag4_3() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        dte.setCODE("CHUW0403");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.03 안전한 패스워드 적용");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("패스워드 사용규칙이 적용되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
        dte.setTIP("모든 패스워드(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)는 Default 패스워드와 같이 단순하거나 \n추측하기 쉬운 패스워드를 사용하는 경우에 악의적인 사용자가 쉽게 확인하여 \n접속 할 위험이 존재하기 때문에 아래의 복잡도와 길이를 만족하는 안전한 패스워드 적용을 필요함.\n"
                + "- 숫자, 문자, 특수문자 3가지 혼합해서 패스워드 9자리 이상 설정 필요\n"
                + "- 분기별 1회 이상 변경, 패스워드 연속사용 금지\n"
                + "- ID와 동일하거나 이미 알려진 Default 패스워드 등의 추측 가능한 패스워드 사용 금지\n"
                + "- 3회 이상 연속 또는 반복되는 숫자, 문자, 특수문자 사용 금지");


        String status = "";
        // Only local-user lines that mention password are collected. The password values cannot be
        // judged from the config, so the result is left for a manual reply.
        ArrayList<String> list = finder.searchKeyword("local-user");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {  // find 'password'
            String line = itr.next();

            if (line.contains("password")) {
                // not in plain text Issue
                status += line + "\n";
            }
        }
        // The explanatory prefix is added only when at least one password line was found.
        // Otherwise the status stays empty.
        if (status != "") {
            status = "☞ 패스워드가 암호화 되어 확인이 불가, 해당 계정들이 SKT 패스워드 정책에 맞게 설정되어 있는지 회신 필요\n\n" + status;
        }

        setResultR(dte, status);

    }

    public void diag4_4() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        dte.setCODE("CHUW0404");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.04 모든 접속에서 인증 사용 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에 패스워드가 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        dte.setTIP("인가받은 사용자만 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web) 할 수 있도록 로그인 패스워드 인증을 필요함.");


        // This item is always reported as not applicable, without reading the config.
        setResultNA(dte);

    }

    public void diag4_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        // The score of 2 is added to the total count before the checks run, so this item counts
        // toward the total whatever its outcome.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CHUW0405");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.05 중요정보 암호화 전송");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web 등)에 패스워드 등 중요정보가 암호화 전송되도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("Display current 명령으로 각 interface 에 대한 설정 확인 (양호)\n"
                + "[Quidway] user-interface vty 0 (virtual Terminal Config 설정 모드)\n"
                + "[Quidway-ui-vty0] protocol inbound ssh (ssh 접속만 허용)\n"
                + "[Quidway-ui-vty0] aaa\n"
                + "[Quidway-aaa]\n"
                + "aaa\n"
                + " authentication-scheme default\n"
                + " authorization-scheme default\n"
                + " accounting-scheme default\n"
                + " domain default\n"
                + " domain default_admin\n"
                + " local-user admin password cipher [암호설정]\n"
                + " local-user admin privilege level 15\n"
                + " local-user admin service-type terminal ssh\n"
                + " local-user user1 password cipher [암호설정]\n"
                + " local-user user1 privilege level 15\n"
                + " local-user user1 service-type terminal ssh\n"
                + "\n"
                + "ssh server authentication-retries 5\n"
                + "stelnet server enable\n"
                + "ssh authentication-type default password\n"
                + "ssh user admin\n"
                + "ssh user admin authentication-type all\n"
                + "ssh user admin service-type stelnet\n"
                + "ssh user admin authorization-cmd aaa\n"
                + "ssh user user1\n"
                + "ssh user user1 authentication-type all\n"
                + "ssh user user1 service-type stelnet\n"
                + "ssh user user1 authorization-cmd aaa");
        dte.setTIP("중요정보(아이디, 패스워드 등)가 유출되지 않도록 암호화 통신을 통한 전송이 필요함.\n"
                + "- Telnet, FTP, TFTP 서버는 SSH, SFTP 서버로\n"
                + "- HTTP 서버는 HTTPS 서버로 설정 변경 필요");

        // Telnet and FTP start as passing and fail only when a finding turns up. HTTP starts as
        // failing and passes only when an "undo http" line is found, so a config with no HTTP
        // lines at all fails.
        boolean result[] = {true, true, false};
        String status = "";
        String status1 = "";
        String status2 = "";
        String status3 = "";

        // telnet
        ArrayList<String[]> list = finder.findSubOption("user-interface", "protocol");

        Iterator<String[]> itr = list.iterator();
        while (itr.hasNext()) {
            String[] line = itr.next();
            // Only vty user-interfaces are judged. Console or other interfaces in the list are
            // skipped.
            if (line[0].contains("user-interface vty")) {
                // A null second element means this vty block has no protocol sub-option, so the
                // inbound protocol is not restricted and the check fails.
                if (line[1] == null) {
                    result[0] = false;
                    status1 += line[0] + "\n protocol 설정 없음\n";
                } else {
                    String[] words = line[1].split(" ");
                    // The protocol sub-option must be exactly three words ending in ssh. "protocol
                    // inbound ssh" passes, while "protocol inbound all" or any line of four or
                    // more words fails.
                    if (words.length != 3 || !words[2].equalsIgnoreCase("ssh")) {
                        result[0] = false;
                    }
                    status1 += line[0] + "\n " + line[1] + "\n";
                }
            }
        }
        // No vty block was found, so a placeholder is reported instead of an empty section. That
        // case does not change result[0].
        if (status1 == "") {
            status1 = "telnet 설정 없음\n";
        }
        status += "* telnet 사용 현황\n" + status1;

        // ftp
        ArrayList<String> list2 = finder.searchKeyword("enable");
        Iterator<String> itr2 = list2.iterator();
        while (itr2.hasNext()) {
            String line = itr2.next();
            // Only lines from the "enable" search are checked. The trailing space requires the
            // word to be followed by more text, as in "ftp server enable". Every match fails the
            // item and is listed.
            if (line.contains("ftp ") || line.contains("FTP ")) {
                result[1] = false;
                status2 += line + "\n";
            }
        }
        if (status2 == "") {
            status2 = "ftp 설정 없음\n";
        }
        status += "\n*ftp 사용 현황\n" + status2;

        // http
        list2 = finder.searchKeyword("undo");
        itr2 = list2.iterator();
        while (itr2.hasNext()) {
            String line = itr2.next();
            // Any matching line marks HTTP as disabled. Later lines cannot turn it back to
            // failing.
            if (line.contains("undo http")) {
                result[2] = true;
                status3 += line + "\n";
            }
        }
        if (status3 == "") {
            status3 = "http 설정 없음\n";

        }
        status += "\n*http(s) 사용 현황\n" + status3;

        // The item passes only when all three protocol checks pass. The collected status text is
        // reported either way.
        setResult(dte, result[0] && result[1] && result[2], status);
    }

    public void diag4_6() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        dte.setCODE("CHUW0406");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.06 패스워드 마스킹 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하면 양호");
        dte.setCOUNTERMEASURE("패스워드 입력 시 마스킹 적용되어 식별 불가능하도록 설정");
        dte.setTIP("패스워드가 입력되는 동안 평문으로 노출되어 유출되지 않도록 마스킹이 필요함.");

        // Masking cannot be seen in the config, so the item is always reported for a manual reply
        // with this fixed message.
        setResultR(dte, "☞ 패스워드 마스킹 적용여부가 확인이 불가. 적용여부 회신 필요");
    }

    public void diag4_7() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        dte.setCODE("CHUW0407");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.07 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("개발사를 통해 확인");
        dte.setCOUNTERMEASURE("하드코딩된 중요 정보 삭제\n"
                + "※ 하드코딩된 중요 정보 개발사를 통해 확인 필요");
        dte.setTIP("중요정보(패스워드, 암호화 키 등)가 하드코딩 되지 않아야 함.");

        // Hardcoded secrets cannot be found from the device config, so this result is fixed and
        // needs a manual reply.
        setResultR(dte, "※ 하드코딩된 중요 정보 개발사를 통해 확인 필요");
    }

    public void diag5_1() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        // The score is added to the total count here, as in diag4_5.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CHUW0501");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.01 불필요한 SNMP 제거 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("불필요한 경우 SNMP가 미사용 중이면 양호");
        dte.setCOUNTERMEASURE("가. ACL 설정\n"
                + "[Quidway] acl number 2000\n"
                + "[Quidway] rule 5 deny source 203.0.113.254 0\n"
                + "[Quidway] rule 10 deny source 203.0.113.253 0\n"
                + "[Quidway] rule 15 deny source 203.0.113.244 0\n"
                + "[Quidway] rule 20 deny source 203.0.113.242\n"
                + "[Quidway] quit\n"
                + "\n"
                + "나. 설정된 Access-List 에 대하여, SNMP 에 적용\n"
                + "[Quidway] snmp-agent community read cipher %$%$mgWjV3noj#8Hd'A#JXR+2G>5%$%$ acl 2000");
        dte.setTIP("SNMP 는 UDP를 이용하기 때문에 공격 주소를 속여서 DoS (Denial of Service) 공격 할 수 있으며,\n"
                + "Version 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함\n"
                + "※ 단, SNMP 서비스 사용시 “5.4 접근통제 사용” 항목에 따라 Access Control List (ACL) 를 이용하여 특정 호스트만 접속 허용하도록 설정 권고");

        boolean result = true;
        String status = "";

        ArrayList<String> list = finder.searchKeyword("snmp-agent");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {  // find 'snmp-agent'
            String line = itr.next();

            // Any snmp-agent line at all fails the item. Each line is collected so the report
            // shows which SNMP settings exist. An empty search leaves the result passing with an
            // empty status.
            result = false;
            status += line + "\n";
        }

        setResult(dte, result, status);
    }
}
