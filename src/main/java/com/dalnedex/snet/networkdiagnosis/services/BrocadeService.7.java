package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

public class BrocadeService extends Service {

    /**
     * Not applicable on this platform. The score is not added to the total, matching the other N/A
     * and interview items in this class.
     */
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

    public void diag6_12() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        // The score is added to the total before the item is evaluated, so it counts toward the
        // total whether the result is a pass or a fail.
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

        // One flag per private range, in the order 192.168/16, 172.16/12 and 10/8. The item passes
        // only when all three have a deny line.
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

        // This message replaces the status only when no range is denied at all. With a partial set
        // the item still fails, and the status lists just the matched lines.
        if (!result[0] && !result[1] && !result[2]) {
            status = "\n사설 IP가 출발지인 패킷을 차단하는 설정이 존재하지 않음\n"
                    + "※ WAN 구간 장비인 경우 사설IP가 출발지인 패킷을 차단 설정할 것을 권고함\n"
                    + "    WAN 구간 장비가 아닌 경우 변경사유에 WAN 구간 장비 여부와 함께 N/A 요청";
        }

        setResult(dte, result[0] && result[1] && result[2], status);
    }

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

            // An explicit "no snmp-server enable traps" fails the item, but the line still sets
            // bTraps and is shown in the status.
            if (line.contains("snmp-server enable traps")) {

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

        // A missing traps line does not fail the item. Traps are treated as enabled by default,
        // and the status is prefixed to say so.
        if (!bTraps) {
            status = "snmp trap 디폴트 활성화" + "\n" + status;
        }

        // A trap destination ("snmp-server host") is required regardless of the traps setting.
        if (!bHost) {
            result = false;
        }

        setResult(dte, result, status);
    }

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

            // Only lines whose first word is "logging" are judged. Other lines the finder returns
            // for the keyword are ignored, as are words after the address.
            if(words[0].equalsIgnoreCase("logging"))
            {
                // Both forms count as remote syslog: "logging host <ip>" and "logging <ip>". The
                // pattern accepts only a dotted IPv4 address whose first octet is 1 to 255 and
                // whose other octets are 0 to 255, so a hostname or "0.x.x.x" target does not
                // pass.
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

            // Every deny entry must end with the word "log" for a pass. A single deny without it
            // fails the item, although the remaining deny lines are still listed in the status.
            if(line.contains("deny"))
            {
                if(!words[words.length-1].equalsIgnoreCase("log"))
                {
                    result = false;
                }

                status += (line + "\n");
            }
        }

        // Fails when no deny line was collected, so a config without deny entries is not counted
        // as logged.
        if(status=="")
        {
            result = false;
        }

        setResult(dte, result, status);
    }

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
        
        // Interview item. It is recorded through setResultR with instructions for the operator,
        // and no config lines are examined.
        setResultR(dte, "※ 인터뷰 항목 - H/W(메모리,플래시등)에 대한 자체 검사 설정이 되어 있어 있는지 자체 점검 하시고 회신 부탁드립니다.\n"
                + "☞ 자체 점검 결과 회신은 [ 진단실행 > 변경사유 관리 > 변경사유 등록/수정 ] 에서 입력");
    }
}
