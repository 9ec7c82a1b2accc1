package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class ScrtCiscoService extends Service {

    /**
     * IOS version used by the default-behaviour fallbacks. It stays 0 unless set elsewhere, and 0
     * matches none of the version checks below.
     */
    double ver = 0;

    /**
     * Checks that the HTTP management server is turned off. The item passes when a "no ip http
     * server" line is found or when the version disables it by default.
     */
    public void diag4_11(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        // The score is added to the total before the check runs, so every diagnosed item counts
        // toward the total whether it passes or fails.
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
        // Every matching line is appended to status, so duplicate lines appear once each. Lines
        // that only contain the keyword, without the negating command, are ignored.
        while(itr.hasNext()) {
            String line = itr.next();
            if(line.contains("no ip http server")) {
                result = true;
                status += line + "\n";
            }
        }

        // A missing "no ip http server" line counts as a pass only when ver is 12.3 or higher,
        // because the message reports the service as disabled by default from that version on.
        // Below 12.3, including ver left at 0, the search result alone decides, so an empty search
        // fails.
        if(!result && ver >= 12.3 ) {
            setResult(dte, true, "관련 설정 없음\n"
                    + "Default disabled : Ver 12.3 이상"
                    +"\n" + "현재 버전 : " + ver);
        } else {
            setResult(dte, result, status);
        }
    }

    /**
     * Checks that the TCP and UDP small servers are both disabled, using two separate searches
     * that share one status text.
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
            setResult(dte, false, "관련 설정 없음\n"
                    + "Default enabled : Ver 11.1, Ver 11.2"
                    +"\n" + "현재 버전 : " + ver);
        } else {
            // Both the tcp and the udp line must be present to pass. If only one is found, the
            // item fails, even on versions listed as disabled by default, because the fallbacks
            // above apply only when both are missing.
            setResult(dte, result[0] && result[1], status);
        }

    }

    /**
     * Checks that the bootp server is disabled. No version counts as disabled by default here.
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

        // For these versions the message reports bootp as enabled by default, so a missing "no ip
        // bootp server" line is an explicit failure with an explanatory status. Any other version
        // without the line also fails, but with an empty status.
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
     * Checks that CDP is globally disabled.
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

        // The comparison is strictly greater than 10.3. A ver of exactly 10.3, or 0 when unset,
        // without "no cdp run" fails with an empty status instead of the default-enabled message.
        // Only the global "no cdp run" line is matched, so per-interface "no cdp enable" lines
        // never pass the item.
        if(!result && ver > 10.3) {
            setResult(dte, false, "관련 설정 없음\n"
                    + "Default enabled : Ver 10.3 이후"
                    +"\n" + "현재 버전 : " + ver);
        } else {
            setResult(dte, result, status);
        }

    }

    /**
     * Checks that directed broadcast is disabled. Versions 12.0 and later in the list pass by
     * default, and versions 11.x fail by default.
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
            // The match is case sensitive and lowercase, so a line must read "directed-broadcast"
            // in that case to count.
            if(line.contains("no ip directed-broadcast")) {
                result = true;
                status += line + "\n";
            }
        }

        // A missing line counts as a pass for 12.0 as well as for the versions named in the
        // message text. Versions 11.1 to 11.3 fail with the default-enabled message, and all
        // others fall to the plain search result.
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

}
