package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each diagN_M method builds one check item. Grades L/M/H are paired with VUL_SCORE 1/2/3. Only
 * methods that really evaluate the config add their score to se's TOTAL_COUNT; the N/A items never
 * do.
 */
public class ExtremeService extends Service {

    public void diag5_7() {
        // 1. TFTP 서비스 사용을 하지 않았으면 양호

        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CETM0507");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.07 TFTP 서비스 사용 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("TFTP 서비스를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        dte.setTIP("TFTP 서비스는 인증절차도 없고 평문으로 통신을 하기 때문에 보안상 취약하므로 비활성화를 필요함.");

        // N/A items are reported without reading the config and do not affect the score total.
        setResultNA(dte);
    }

    public void diag5_8() {
        // 1. Finger 서비스를 사용하지 않으면 양호

        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CETM0508");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.08 Finger 서비스 사용 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("Finger 서비스를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        dte.setTIP("원격에서 장비에 로그인되거나 등록된 계정 상태를 확인할 수 있는 Finger 서비스는 네트웍 장비에서는 필요하지 않으므로 비활성화를 필요함.");

        setResultNA(dte);
    }

    public void diag5_9() {
        // 1. 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화가 가능하면 양호

        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CETM0509");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.09 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("안전하지 않은 평문 통신 서비스(Telnet, FTP, TFTP, HTTP 등)의 비활성화가 가능하면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목 : 4.5. 중요정보 암호화 전송 항목과 중복 항목이므로 N/A ]");
        dte.setTIP("Telnet, FTP, TFTP, HTTP 등 평문 통신으로 안전하지 않은 서비스의 비활성화가 필요함.");

        setResultNA(dte);
    }

    public void diag5_10() {
        // 1. 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정이 가능하면 양호

        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CETM0510");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.10 원격 통신 시 암호화 통신 기능 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("연동 구성 시 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정이 가능하면 양호");
        dte.setCOUNTERMEASURE("enable ssh" + "\n" + "[ 중복항목 : 4.5. 중요정보 암호화 전송 항목과 중복 항목이므로 N/A ]");
        dte.setTIP("관리장비나 연동장비와 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능의 제공이 필요함");

        setResultNA(dte);
    }

    public void diag6_1() {
        // 1.ACL 설정이 있으면 양호
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        // The score is added to the total before the check runs, so it counts toward TOTAL_COUNT
        // whether the result is pass or fail.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CETM0601");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.01 IP Anti-spoofing with ACL 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("ACL 설정이 있으면 양호"
                + "\n" + "1. create access-list <name> icmp dest any source any redirect"
                + "\n" + "2. create access-list <name> ip dest 127.0.0.0/24 source any deny"
                + "\n" + "3. create access-list <name> ip dest 224.0.0.0/4 source any deny"
                + "\n" + "4. create access-list <name> ip dest 0.0.0.0/0 source any deny");
        dte.setTIP("Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서 악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로, \n"
                + "위와 같이 위조한 IP가 외부 인터페이스에서 유입될 경우 ACL설정하여 차단을 필요함.");
        // 풀이 작업
        boolean[] result = {false, false, false, false};
        String status = "";

        // If no access-list lines are found, every flag stays false. The item then fails and
        // status is empty.
        ArrayList<String> list = finder.searchKeyword("access-list");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // Matching uses plain substrings, so any ACL name and any surrounding text is
            // accepted. The checks are independent ifs, so a line that matched more than one
            // pattern would be appended to status once per match.
            if (line.contains("icmp dest any source any redirect")) {
                result[0] = true;
                status += line + "\n";
            }
            if (line.contains("ip dest 127.0.0.0/24 source any deny")) {
                result[1] = true;
                status += line + "\n";
            }
            if (line.contains("ip dest 224.0.0.0/4 source any deny")) {
                result[2] = true;
                status += line + "\n";
            }
            if (line.contains("ip dest 0.0.0.0/0 source any deny")) {
                result[3] = true;
                status += line + "\n";
            }
        }

        // A pass needs all four patterns present; finding only some of them still fails.
        setResult(dte, result[0] && result[1] && result[2] && result[3], status);
    }

    public void diag6_2() {
        // ***********************************
        // 1. 상대의 MAC 을 Static 하게 하나만 지정
        //  configure iparp add <ip_addr> {vr <vr_name>} <mac>
        // ***********************************
        // 1. 라우터 MAC 설정이 있으면 양호
        // 2. limit-learning 설정이 있으면 양호
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CETM0602");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.02 ARP Anti-spoofing 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("네트워크 장비의 인터페이스에 동시에 올라올 수 있는, 연결된 상대의 MAC 이 하나이면 양호");
        dte.setCOUNTERMEASURE("1. 상대의 MAC 을 Static 하게 하나만 지정" + "\n" + "configure iparp add <ip_addr> {vr <vr_name>} <mac>"
                +"\n" + "  " + "\n"
                + "2. 상대의 MAC 이 Dynamic 하게 변경 가능하나 동시에 올라올 수 있는 MAC 의 수량을 하나로 고정 (예 : Cisco 의 Port Security)"
                + "\n" + "configure ports <portlist> vlan <vlan_name> limit-learning <number> action [blackhole | stop-learning]");
        dte.setTIP("네트워크 장비의 MAC Learning 과정을 악용하기 위해, 위조 MAC 을 뿌려서 네트워크 장비의 MAC Table 을 위조하면,\n "
                + "악성행위(Gateway IP, DNS 위조 등)를 할 수 있으므로 차단 설정이 필요함");
        // 풀이 작업
        boolean[] result = {false, false};
        String status = "";

        boolean deCheck = false;
        ArrayList<String> list = finder.searchKeyword("Dynamic");
        Iterator<String> itr = list.iterator();
        // #9 Dynamic Entries: 100  [100/2048]
        // #10 No Dynamic Entries: [100/500]
        int i;
        // This loop only adds the "Dynamic Entries" text to status. It never sets a result flag.
        while (itr.hasNext()) {
            String line = itr.next();
            String[] words = line.split(" ");

            if (line.contains("Dynamic Entries")) {
                // It scans for the first non-empty word after a ":" token. Stopping at length-1
                // keeps words[i + 1] in bounds.
                for (i = 0; i < words.length - 1; i++) {
                    if (words[i].equalsIgnoreCase(":")) {
                        deCheck = true;
                    }
                    if (deCheck == true && !words[i + 1].isEmpty()) {
                        deCheck = false;
                        if (Integer.parseInt(words[i + 1]) == 0) {

                        }
                        break;
                    }
                }
                // The text is cut from "Dynamic" on, so any prefix before the keyword (such as "#9
                // ") is dropped. For "#9 Dynamic Entries: 100  [100/2048]" it keeps "Dynamic
                // Entries: 100  [100/2048]".
                status += line.substring(line.indexOf("Dynamic")) + "\n";
            }
        }

        list = finder.searchKeyword("iparp");
        itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if (line.contains("configure iparp add")) {
                result[0] = true;
                status += line + "\n";
            }
        }

        list = finder.searchKeyword("limit-learning");
        itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // startsWith needs the line to begin exactly with "configure ports". A line carrying
            // the keyword with leading text or indentation does not count.
            if (line.startsWith("configure ports")) {
                result[1] = true;
                status += line + "\n";
            }
        }

        // A missing-setting note is added for each absent requirement, so a failing result still
        // explains itself in status.
        if (result[0] == false) {
            status += "Mac Static 설정 없음" + "\n";
        }
        if (result[1] == false) {
            status += "Limit-Learning 설정 없음" + "\n";
        }

        setResult(dte, result[0] && result[1], status);
    }

    public void diag6_3() {
        // 기능을 지원하지 않아 항상 N/A
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CETM0603");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.03 Directed Broadcasts 제한여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("Directed Broadcasts를 사용하지 않으면(disable) 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        dte.setTIP("원래 Broadcast는 L2내에서 발생하지만, ip directed-broadcast(시스코 기준)를 enable하게 되면 broadcast가 L3를 통과하게 할 수 있다. \n"
                + "그로 인해 공격자가 Source IP를 피해자의 IP로 위조해서 broadcast 에 트래픽을 보내면, \n"
                + "피해자는 네트워크 전체로부터 응답 트래픽을 받는 공격(DoS 의 일종인 smurf)을 받게 되므로 비활성화 설정이 필요함.");
        // This item is always N/A and is never added to TOTAL_COUNT.
        setResultNA(dte);
    }

    public void diag6_4() {
        // 1. disable ip-option loose-source-route 있는지
        // 2. disable ip-option strict-source-route 있는지
        // 위 2가지 확인
        // 있다면 양호
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CETM0604");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.04 IP Source Routing 제한 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("IP Source Routing 이 비활성화 되어 있으면 양호");
        dte.setCOUNTERMEASURE("1. 관리자 모드로 접속한다." + "\n" + "disable ip-option loose-source-route" + "\n" + "disable ip-option strict-source-route");
        dte.setTIP("라우터는 패킷의 목적지를 기준으로 라우팅하는 원칙이 있지만, IP Source Routing 을 활성화하 하면 \n"
                + "발신측에서 라우팅 경로 정보를 발신 데이터에 포함시켜 라우팅 시키는 방법을 제공할 수 있다. \n"
                + "이 기능을 제공할 경우 내부의 라우팅 경로를 파악하여 라우팅이 허용 되지 않는 중요 서버로 접근 할 수 있기 때문에 IP Source Routing 비활성화 설정이 필요함");
        // 풀이 작업
        boolean[] result = {false, false};
        String status = "";

        // Both loose and strict source routing must be disabled explicitly. If either line is
        // absent, the item fails.
        ArrayList<String> list = finder.searchKeyword("ip-option");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // Every source-route line is added to status, including ones that are not disable
            // commands. This lets the report show the actual setting.
            if (line.contains("source-route")) {
                if (line.contains("disable ip-option loose-source-route")) {
                    result[0] = true;
                }
                if (line.contains("disable ip-option strict-source-route")) {
                    result[1] = true;
                }
                status += line + "\n";
            }
        }
        setResult(dte, result[0] && result[1], status);
    }

}
