package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class ScrtCiscoService extends Service {
    /**
     * Version used by diag4_10 to decide whether a missing finger setting counts as
     * default-disabled; it stays 0.0 unless something assigns it.
     */
    double ver = 0.0;

    public void diag4_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        // The score is added to the total before the check runs, so every item counts toward the
        // total whether it passes or fails.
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
        String status = "";
        ArrayList<String> list = finder.searchKeyword("tftp-server");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if (line.contains("no tftp-server")) {
                result = true;
                status += line + "\n";
            }
        }
        // No "no tftp-server" line counts as a pass, since the service is off by default on all
        // versions; a bare "tftp-server" line without "no" is ignored by this loop.
        if (!result) {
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
            // searchKeyword may return lines that only contain the keyword, so only lines that are
            // themselves access-list statements are considered here.
            if (line.startsWith("access-list")) {
                if (line.contains("deny") && line.contains("127.0.0.0")) {
                    result[0] = true;
                    status += line + "\n";
                }
                if (line.contains("deny") && line.contains("224.0.0.0")) {
                    result[1] = true;
                    status += line + "\n";
                }
                if (line.contains("deny") && line.contains("0.0.0.0")) {
                    result[2] = true;
                    status += line + "\n";
                }
                if (line.contains("permit") && line.contains("any any")) {
                    result[3] = true;
                    status += line + "\n";
                }
            }
        }
        // Missing rules are reported after the matched lines so the status lists both what was
        // found and what is absent.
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
        while (itr.hasNext()) {
            String line = itr.next();
            if (line.contains("0.0.0.0")) {
                result[0] = true;
                status += line + "\n";
            }
            if (line.contains("127.0.0.0")) {
                result[1] = true;
                status += line + "\n";
            }
            if (line.contains("169.254.0.0")) {
                result[2] = true;
                status += line + "\n";
            }
            if (line.contains("192.0.2.0")) {
                result[3] = true;
                status += line + "\n";
            }
            if (line.contains("10.0.0.0")) {
                result[4] = true;
                status += line + "\n";
            }
        }
        // With no access-list lines at all, every flag stays false and status is empty, so the
        // item fails with no explanation text.
        setResult(dte, (result[0] && result[1] && result[2] && result[3] && result[4]), status);
    }

    /**
     * Unlike its sibling items, this method never adds its score to the total count, and it hands
     * the entity to setResultR instead of evaluating the configuration itself.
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

    public void diag4_9() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        // This item and diag4_10 carry score 2 and grade M, while the others carry score 3 and
        // grade H.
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
        ArrayList<String> list = finder.searchKeyword("tcp-keepalives-in");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // The line must have the "service" prefix, so a "no service tcp-keepalives-in" line
            // also contains it and is counted as a pass.
            if (line.contains("service tcp-keepalives-in")) {
                result = true;
                status += line + "\n";
            }
        }
        setResult(dte, result, status);
    }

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
            // Either the older or the newer form of the disabling command is accepted.
            if (line.contains("no service finger") || line.contains("no ip finger")) {
                result = true;
                status += line + "\n";
            }
        }
        // Exact double comparison against literals; this only matches if ver was assigned one of
        // these same literals, so a parsed value like 12.10 or 12.2 with extra digits falls
        // through to the plain result.
        if (!result && (ver == 12.1 || ver == 12.2 || ver == 12.3 || ver == 12.4 || ver == 15.0))
            setResult(dte, true, "관련 설정 없음\nDefault disabled : " + "Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0\n" + "현재 버전 : " + ver);
        else setResult(dte, result, status);
    }
}
