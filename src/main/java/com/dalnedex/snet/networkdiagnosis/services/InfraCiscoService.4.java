package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Cisco diagnosis checks, among them logging (items 4.04 and 4.05) and
 * SNMP service and community settings (items 5.01 to 5.03).
 */
public class InfraCiscoService extends Service {
    double ver = 0.0;

    /**
     * 4.04
     */
    public void diag4_4() {

        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        // The score is added to the total before any result is set. An item that is later marked
        // not applicable has to take it back out again.
        dte.setVUL_SCORE(2);

        // 총 배점에 반영
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("KCSC0404");
        dte.setITEM_GROUP_NAME("4. 로그관리");
        dte.setITEM_NAME("4.04 NTP 서버 연동");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("NTP 서비스가 서버로 설정된 경우 양호");
        dte.setCOUNTERMEASURE("NTP 서버 연동 설정\n" +
                "Router# config terminal\n"
                + "Router(config)# ntp server 129.237.32.2 (NTP 서버 IP)\n" + "Router(config)# ^Z");

        dte.setTIP("NTP(Network Time Protocol)는 로그의 통합 보관 시 시간의 동기화 등\n"
                + "정확하고 일관된 시간 관리를 위한 필수적인 조건이라 할 수 있음.\n"
                + "하지만 NTP가 사용하는 프로토콜은 보안 위협에 취약하므로 별도의 내부 NTP 서버나 신뢰할 수 있는 서버로 설정해서 사용하여야 함.");

        // Index 0 records an ntp server or master line and index 1 records an ntp access-group
        // line.
        boolean[] result = { false, false };
        String status = "";

        ArrayList<String> list = finder.searchKeyword("ntp");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if (line.contains("ntp master") || line.contains("ntp server")) {
                result[0] = true;
                status = status + line + "\n";
            }
            else if (line.contains("ntp access-group")) {
                result[1] = true;
                status = status + line + "\n";
            }
        }

        // Only when an NTP server or master is set but no ntp access-group is found does the
        // version decide the result. ver is compared with exact double values, so it starts at 0.0
        // and any version outside these lists falls through to the last branch.
        if (result[0] == true && result[1] == false
                && (ver == 11.1
                || ver == 11.2
                || ver == 11.3
                || ver == 12.0
                || ver == 12.1
                || ver == 12.2
                || ver == 12.3)) {
            // For these versions the missing access-group line counts as passing, and the message
            // lists the versions treated this way.
            setResult(dte, true, "관련 설정 없음\n" +
                            "Default enabled : Ver 11.1, Ver 11.2, Ver 11.3, Ver 12.0, Ver 12.1, Ver 12.2, Ver 12.3\n현재 버전 : " + ver);
        } else if (result[0] == true && result[1] == false
                && (ver == 12.4
                || ver == 15.0)) {
            // For 12.4 and 15.0 the same configuration fails.
            setResult(dte, false, "관련 설정 없음\n" +
                            "Default disabled : Ver 12.4, Ver 15.0\n현재 버전 : " + ver);
        } else
            setResult(dte, result[0] && result[1], status);

    }


    /**
     * 4.05
     */
    public void diag4_5() {

        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);

        // 총 배점에 반영
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("KCSC0405");
        dte.setITEM_GROUP_NAME("4. 로그관리");
        dte.setITEM_NAME("4.05 timestamp 로그 설정");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("timestamp 로그 설정이 되어있는 경우 양호");
        dte.setCOUNTERMEASURE("Router# config terminal\n"
                + "Router(config)#service timestamp log date time msec local show-timezone\n(log할 때 시간이 print 되도록 설정)\n" + "Router(config)# ^Z");

        dte.setTIP("로그에 시간 정보가 없다면 사고 발생 시 공격 및 침입시도 시간에 관한 정보를 정확히 분석할 수 없어 로그 기록에 대한 신뢰성이 떨어지\n 로그 분석에 차질이 빚어질 수 있으므로 로그의 무결성을 위해 timestamp 로그 설정을 권고함.");

        boolean result = false;
        String status = "";

        ArrayList<String> list = finder.searchKeyword("service");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // One line containing "service timestamp" is enough to pass. With no such line, status
            // is empty and the item fails.
            if (line.contains("service timestamp")) {
                result = true;
                status = status + line + "\n";
            }
        }

        setResult(dte, result, status);

    }

    /**
     * 5.01
     */
    public void diag5_1() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);

        // 총 배점에 반영
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("KCSC0501");
        dte.setITEM_GROUP_NAME("5. 기능관리");
        dte.setITEM_NAME("5.01 SNMP 서비스 확인");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("SNMP 서비스를 불필요하게 사용하지 않는 경우 양호");
        dte.setCOUNTERMEASURE("Router# show running-config\n"
                + "Router# show snmp\n" + "1. SNMP 설정 확인\n" + "2. SNMP 서비스 동작 확인\n"
                + "※ SNMP 서비스 비활성화 시 아래 문구 출력\n" + "!\n"
                + "%SNMP agent not enabled\n" + "!");
        dte.setTIP("SNMP는 *UDP 프로토콜을 사용하기 때문에 SNMP 서비스를 활성화하면 각종 공격,\n"
                + "예를 들어 *DOS 공격에 취약해질 뿐만 아니라 보안장비의 성능저하, 크래쉬, 리로드등의 위험이 존재함.\n"
                + "불필요하다면 SNMP 서비스를 중지하고, 관리를 위해 NMS 솔루션과의 연동이 필요하다면 *Community String을 유추할 수 없게 설정함.");

        boolean result = true;
        String status = "";

        // Any snmp-server line at all makes this item fail. An empty search result leaves it
        // passing with empty status.
        ArrayList<String> list = finder.searchKeyword("snmp-server");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            result = false;
            status = status + line + "\n";
        }
        setResult(dte, result, status);
    }


    public void diag5_2() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);

        // 총 배점에 반영
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("KCSC0502");
        dte.setITEM_GROUP_NAME("5. 기능관리");
        dte.setITEM_NAME("5.02 SNMP community string 복잡성 설정");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("SNMP 서비스를 사용하지 않거나, 유추하기 어려운 Community String을 설정한 경우 양호");
        dte.setCOUNTERMEASURE("Community String 문자열 변경\n"
                + "Router# config terminal\n"
                + "Router(config)# snmp-server Community <커뮤니티명>");
        dte.setTIP("SNMP의 Public, Private과 같은 디폴트 community String을 변경하지 않고 사용할 경우,\n악의적인 사용자가 장비 설정을 쉽게 변경하여 중요 시스템 정보가 노출될 수 있으므로\n추측하기 어려운 Community String으로 변경하는 설정이 필요함.");

        boolean result = true;
        boolean snmpV1V2 = false;
        boolean snmpV3 = false;
        String status = "";

        ArrayList<String> list = finder.searchKeyword("snmp-server");
        Iterator<String> itr = list.iterator();


        while (itr.hasNext()) {
            String line = itr.next();

            String[] words = line.split(" ");

            // The first pass only sets the SNMP version flags, and only from lines containing
            // "group". Every token is compared case-insensitively.
            if (line.contains("group")) {
                for (int i = 0; i < words.length; i++) {
                    if (words[i].trim().equalsIgnoreCase("v3")) snmpV3 = true;
                    if (words[i].trim().equalsIgnoreCase("v1") || words[i].trim().equalsIgnoreCase("2c")) snmpV1V2 = true;
                }
            }
        }


        if (snmpV1V2) {
            list = finder.searchKeyword("snmp-server");
            itr = list.iterator();
            while (itr.hasNext()) {
                String line = itr.next();

                String[] words = line.split(" ");

                // The third space-separated token is taken as the community string. It passes only
                // with at least 9 characters and one of two shapes: alphanumeric first and a
                // listed special character last, or the reverse. For example "snmp-server
                // community abc12345! RO" gives "abc12345!", which has 9 characters and ends in
                // "!", so it passes.
                if (line.contains("community")) {
                    if (!words[2].matches("([a-zA-Z0-9].*[!,@,#,$,%,^,&,*,?,_,~])|([!,@,#,$,%,^,&,*,?,_,~].*[a-zA-Z0-9])")
                            || words[2].length() < 9) {
                        result = false;
                    }
                    status = status + line + "\n";
                }
            }
            // result starts true, so a single weak community string is enough to fail the whole
            // item.
            setResult(dte, result, status); // SNMP v1, v2c이기 때문에 양호/취약 판단
        } else if (!snmpV1V2 && snmpV3) {
            // The score added at the start is subtracted again, so a not-applicable item does not
            // count toward the total.
            se.addTOTAL_COUNT(dte.getVUL_SCORE()*(-1));
            setResultNA(dte, "snmp v3 사용중"); // SNMP v3이므로 해당 없음 처리
        } else if (!snmpV1V2 && !snmpV3) {
            // With no v1, v2c or v3 group line found, the version is unknown and the item fails.
            setResult(dte, false, "snmp 버전 미확인");
        }
    }


    public void diag5_3() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);

        // 총 배점에 반영
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("KCSC0503");
        dte.setITEM_GROUP_NAME("5. 기능관리");
        dte.setITEM_NAME("5.03 SNMP ACL 설정");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("SNMP 서비스를 사용하지 않거나, SNMP 접근에 대한 ACL을 적용 한 경우 양호");
        dte.setCOUNTERMEASURE("1. access-list를 이용하여 특정 호스트만 열어 주기(port:161,162)\n"
                + "2. Router# config terminal\n"
                + "3. Router(config)# access-list 100 permit ip host 100.100.100.100 any\n"
                + "4. Router(config)# access-list 100 deny udp any any eq snmp\n"
                + "5. Router(config)# access-list 100 deny udp any any eq snmptrap\n"
                + "6. Router(config)# access-list 100 permit ip any any\n"
                + "7. Router(config)# interface serial 0 (해당 인터페이스에 설정)\n"
                + "8. Router(config-if)# ip access-group 100 in\n"
                + "9. 시스코 스위치 장비인 경우 vlan 에 설정\n" + "Router(config)# interface vlan1\n"
                + "Router(config-if)# ip access-group 100 in");
        dte.setTIP("SNMP ACL을 설정할 경우 접속 대상 호스트를 지정하여 접근이 가능한 IP를 제한할 수 있음.\n이 기능을 사용하여 정보의 노출을 기본적으로 제한하는 것이 필요함.\n임의의 호스트에서 SNMP 접근을 차단하여 호스트로부터의 Community String 추측공격을 차단할 수 있음.");

        boolean result = false;
        String status = "";
        String hostIP = "";
        int hostCnt = 0;
        int alCnt = 0;
        ArrayList<String> list = finder.searchKeyword("snmp-server");
        Iterator<String> itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();
            // The host IP is the third token of each "snmp-server host" line.
            if (line.startsWith("snmp-server host")) {
                String[] words = line.split(" ");
                hostIP = words[2];
                status = status + "\n" + line + "\n";

                hostCnt++;

                // access-list lines are searched again for every host. Any line that contains the
                // IP as a substring is counted and added to the evidence.
                ArrayList<String> list2 = finder.searchKeyword("access-list");
                Iterator<String> itr2 = list2.iterator();

                while (itr2.hasNext()) {
                    String line2 = itr2.next();
                    if (line2.contains(hostIP)) {
                        status = status + line2 + "\n";
                        alCnt++;
                    }

                }
            }
        }

        // The item passes when the number of matching access-list lines equals the number of host
        // lines. With no host lines, both counts are 0 and it passes.
        if(hostCnt == alCnt) result = true;

        setResult(dte, result, status);
    }
}
