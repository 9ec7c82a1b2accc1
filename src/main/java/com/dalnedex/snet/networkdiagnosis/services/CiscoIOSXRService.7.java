package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;
import java.util.regex.Pattern;

/**
 * Each diag method fills one DiagnosisTagEntity for a check item and reports it through setResult,
 * setResultNA, setResultR or setResultIPv6NA.
 */
public class CiscoIOSXRService extends Service {

    //7.02 SYSLOG 원격 로깅 여부
    public void diag7_2() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        // Only items that are actually evaluated add their score to the total; the NA and R items
        // below never call addTOTAL_COUNT.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSI0702");
        dte.setITEM_GROUP_NAME("7. 로그 관리");
        dte.setITEM_NAME("7.02 SYSLOG 원격 로깅 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("Syslog 가 원격 Logging 으로 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE( "switch#configure terminal" + "\n"
                + "switch(config)#logging {IP-Address | hostname}");
        dte.setTIP( "SYSLOG 로 네트워크 장비의 이벤트를 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. " + "\n"
                + "내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SYSLOG 원격 로깅 서비스의 설정이 필요함.");

        // The item passes only if at least one logging line names an IPv4 address; with no such
        // line the status stays empty.
        boolean result = false;
        String status = "";

        ArrayList<String> list = finder.searchKeyword("logging");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // The second test is already covered by the first, since every line starting with
            // "logging host" also starts with "logging".
            if(line.startsWith("logging") || line.startsWith("logging host")) {
                String[] words = line.split(" ");
                // Every matching word appends the whole line again, so a line holding two
                // addresses appears twice in status.
                for (String word : words) {
                    if (Pattern.matches("^([1-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])(\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])){3}$", word)) {
                        result = true;
                        status = status + line + "\n";
                    }
                }
            }
        }
        setResult(dte, result, status);
    }

    //7.03 ACL 로깅여부
    public void diag7_3() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSI0703");
        dte.setITEM_GROUP_NAME("7. 로그 관리");
        dte.setITEM_NAME("7.03 ACL 로깅여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD( "ACL 이력이 원격 Logging 으로 설정되어 있으면 양호.");
        dte.setCOUNTERMEASURE( "switch#configure terminal" + "\n"
                + "switch(config)#logging <IP-Address> (로깅 서버 지정)" + "\n"
                + "switch(config)#ipv4 access-list acl_151" + "\n"
                + "switch(config-ipv4-acl)#10 deny ipv4 host 255.255.255.255 any [log or log-input]" + "\n"
                + "switch(config-ipv4-acl)#20 deny ipv4 host 0.0.0.0 any [log or log-input]" + "\n"
                + "switch(config-ipv4-acl)#30 permit ipv4 any any" + "\n"
                + "switch(config-ipv4-acl)#commit" + "\n"
                + "※ deny 설정에 대해서 ACL 로깅을 적용해야함");
        dte.setTIP( "중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다." + "\n"
                + "일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 " + "\n"
                + "공격자에 의해 위조될 가능성이 있으므로 ACL 원격 로깅 서비스의 설정이 필요함.");

        // This check starts as passing and fails on any deny line without "log", so a
        // configuration with no deny lines at all passes with an empty or access-only status.
        boolean result = true;
        String status = "";

        Scanner scanner = new Scanner(getAccessList());
        while (scanner.hasNextLine()) {
            String line =  scanner.nextLine();
            // A line containing both "access" and "deny" is appended twice, once by each test.
            if(line.contains("access")){
                status = status + line + "\n";
            }
            // This check is independent of the remote logging target required by the standard;
            // only the deny lines are examined.
            if(line.contains("deny")){
                // The substring test also matches "log-input", so either form satisfies the rule.
                if(!line.contains("log")) {
                    result = false;
                }
                status = status + line + "\n";
            }
        }
        setResult(dte, result, status);
    }

    //7.04 감사기록 기록 관리 여부
    public void diag7_4() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CCSI0704");
        dte.setITEM_GROUP_NAME("7. 로그 관리");
        dte.setITEM_NAME("7.04 감사기록 기록 관리 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD( "모든 계정을 대상으로 인증 이력을 기록할 수 있도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE( "switch#configure terminal" + "\n"
                + "switch (config)#logging bufferd <severity>" + "\n"
                + "switch (config)#logging bufferd <buffer size>" + "\n"
                + "switch (config)#logging <IP-Address> vrf default");
        dte.setTIP( "1. 모든 계정의 로그인 성공/실패와 같은 인증 이력의 저장" + "\n"
                + "2. 감사 기능의 시작과 종료 설정" + "\n"
                + "3. 이벤트의 명칭과 처리 결과(성공/실패/에러 등) 및 일시 저장" + "\n"
                + "4. 이벤트와 계정의 매칭 저장" + "\n"
                + "5. 감사 로그를 실시간으로 로그서버에 전송하는 기능" + "\n"
                + "6. 감사 로그 저장 공간이 부족한 경우 오래된 로그를 덮어쓰는 기능" + "\n"
                + "7. 인가된 사용자만 로그 파일에 접근할 수 있는 기능");
        // No configuration is inspected; the item is always reported as not applicable.
        setResultNA(dte);
    }

    //8.01 H/W 자체 검사 여부
    public void diag8_1() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CCSI0801");
        dte.setITEM_GROUP_NAME("8. 자체 점검");
        dte.setITEM_NAME("8.01 H/W 자체 검사 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD( "H/W(메모리, 플래시 등)에 대한 자체 점검 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
        dte.setTIP(  "제품 구동과 관련한 주요 H/W(메모리, 플래시 등)에 대한 자체 검사 수행이 필요함.");
        setResultNA(dte);
    }

    //8.02 S/W 자체 검사 여부
    public void diag8_2() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CCSI0802");
        dte.setITEM_GROUP_NAME("8. 자체 점검");
        dte.setITEM_NAME("8.02 S/W 자체 검사 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD( "S/W(커널, 프로세스 등)에 대한 자체 점검 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
        dte.setTIP( "제품 구동과 관련한 주요 S/W(커널, 프로세스 등)에 대한 자체 검사 수행이 필요함.");
        setResultNA(dte);
    }

    //8.03 자체 검사 실패 알림 여부
    public void diag8_3() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CCSI0803");
        dte.setITEM_GROUP_NAME("8. 자체 점검");
        dte.setITEM_NAME("8.03 자체 검사 실패 알림 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD( "자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
        dte.setTIP( "장비 구동이나 운영 과정에서의 자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
        // The result is always set through setResultR without reading the configuration.
        setResultR(dte);
    }

    //8.04 무결성 검증 결과 관리 여부
    public void diag8_4() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CCSI0804");
        dte.setITEM_GROUP_NAME("8. 자체 점검");
        dte.setITEM_NAME("8.04 무결성 검증 결과 관리 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD( "펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
        dte.setTIP( "장비의 펌웨어, 패치, 설정과 로그에 대한 무결성 검증 결과를 저장 및 관리하여 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
        setResultR(dte);
    }

    //8.05 펌웨어와 패치의 오프라인 업데이트 제공 여부
    public void diag8_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CCSI0805");
        dte.setITEM_GROUP_NAME("8. 자체 점검");
        dte.setITEM_NAME("8.05 펌웨어와 패치의 오프라인 업데이트 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD( "펌웨어, 패치의 오프라인 업데이트가 가능한 경우 양호");
        dte.setCOUNTERMEASURE("담당자 확인 필요");
        dte.setTIP( "장비의 펌웨어와 패치에 대해 오프라인으로 업데이트가 제공되어야 함");
        setResultR(dte);
    }

    //8.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부
    public void diag8_6() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CCSI0806");
        dte.setITEM_GROUP_NAME("8. 자체 점검");
        dte.setITEM_NAME("8.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD( "장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 가능하면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
        dte.setTIP( "장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 필요함.");
        setResultNA(dte);
    }

    //9.01 원격 관리 대상 접근 통제
    public void diag9_1() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSI0901");
        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.01 원격 관리 대상 접근 통제");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD( "접근통제(ACL) 설정이 있으면 양호");
        dte.setCOUNTERMEASURE("switch(config)#ipv6 access-list acl_1" + "\n"
                             +"switch(config-ipv6-acl)#10 permit ipv6 host X:X::X any" + "\n"
                             +"switch(config-ipv6-acl)#exit" + "\n"
                             +"switch(config)#line default" + "\n"
                             +"switch(config-line)#access-class ingress acl_1" + "\n"
                             +"switch(config-line)#commit");
        dte.setTIP( "허가 받은 IP 만 모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 이 \n"
                           +"가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요." );
        // The IPv6 item is always reported through setResultIPv6NA, and its score is still added
        // to the total above.
        setResultIPv6NA(dte);
    }
}
