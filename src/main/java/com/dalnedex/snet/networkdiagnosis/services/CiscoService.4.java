package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;

/**
 * Each diagN_M builds one DiagnosisTagEntity, adds its VUL_SCORE to se's TOTAL_COUNT unless the
 * item is marked not applicable, then records one result through setResult, setResultR or
 * setResultNA.
 */
public class CiscoService extends Service {

    public void diag4_6() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        // This score is added to TOTAL_COUNT before the result is set, so the item counts toward
        // the total even when setResultR records an interview answer instead of a check.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0406");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.06 패스워드 마스킹 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하면 양호");
        dte.setCOUNTERMEASURE("모든 Cisco 장비는 Default 로 패스워드 입력 시 마스킹 적용되어 식별 불가능함");
        dte.setTIP("패스워드가 입력되는 동안 평문으로 노출되어 유출되지 않도록 마스킹이 필요함.");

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
        // This item adds nothing to TOTAL_COUNT, so the not-applicable result stays out of the
        // total.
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
        // The result starts true, so an empty search result passes. The item is good only when no
        // line contains snmp-server.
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
            // Every snmp-server line fails the item, whatever it holds. The host and community
            // checks above only choose which lines appear in the status text.
            result = false;
        }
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
            if (line.contains("group")) {
                for (int i = 0; i < words.length; i++) {
                    // This v3 test has an empty body, so only a v1 or v2c token among the
                    // space-split words changes the result.
                    if (words[i].trim().equalsIgnoreCase("v3")) ;
                    if (words[i].trim().equalsIgnoreCase("v1") || words[i].trim().equalsIgnoreCase("v2c")) {
                        result = false;
                    }
                }
                status1 += line + "\n";
            }
        }
        // The == comparison holds only while status1 is still the "" literal it started as. After
        // any += it refers to a new string, so the placeholder is added only when no line matched.
        if (status1 == "")
            status1 = "snmp-server group 설정 없음\n";

        status1 += "\n";

        // This check runs on the output of getSnmpGroup, and a v1 or v2 group there fails the item
        // even when the configuration lines passed.
        Scanner scanner = new Scanner(getSnmpGroup());
        while (scanner.hasNextLine()) {
            String line = scanner.nextLine();
            // A "groupname" line that has "security model" and contains "v1" or "v2" anywhere
            // fails the item. For example, "v2c" matches the "v2" test.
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
            if (line.startsWith("Community name")) {
                String[] words = line.split(" ");
                // The community name is taken as the last space-separated word, so a name of 8
                // characters fails and one of 9 passes. Only length is checked here, not the
                // character mix that the standard describes.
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

            // A blank line ends one group block. A block with a group line but no access-list line
            // fails the item. Both flags are reset so the next block is judged on its own.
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

        // The last block is judged only when a blank line follows it. If the output ends straight
        // after a group line, that group is never checked for an ACL.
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
                status2 += "\n" + line + "\n";
            }
            if (line.contains("storage-type")) {
                // A storage-type line that contains "write" fails the item. Community names are
                // shown but do not change the result.
                if (line.contains("write")) {
                    result = false;
                }
                status2 += line + "\n";
            }
        }

        setResult(dte, result, status1 + status2);
    }

}
