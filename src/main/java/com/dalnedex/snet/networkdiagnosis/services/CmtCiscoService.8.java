package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

public class CmtCiscoService extends Service {
    /**
     * Stays 0.0 unless set elsewhere, and then diag5_4 uses only its plain rule that both NTP
     * lines must be present.
     */
    double ver = 0.0;
    
    /**
     * Checks that some logging line mentions "buffered"; the buffer size itself is never compared.
     */
    public void diag5_2() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        // The total is increased by the item's score before the check runs, so every item called
        // counts toward the total whether it passes or fails.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("BCSC0502");
        dte.setITEM_GROUP_NAME("5. 로그관리");
        dte.setITEM_NAME("5.02 로깅 버퍼 크기 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("저장되는 로그 데이터보다 버퍼 용량이 큰 경우 양호");
        dte.setCOUNTERMEASURE(""
                + "Router# config terminal\n"
                + "Router(config)# logging on (로그를 메모리에 백업)\n"
                + "Router(config)# logging buffered 16000 (16KByte 할당)\n"
                + "Router(config)# logging buffered information (severity 레벨 설정)\n"
                + "Router(config)# ^Z");
        dte.setTIP(""
                + "기본적으로 로그는 파일이 아닌 버퍼 메모리에 저장되는데 메모리의 양을 초과하여 로그가 저장될 경우\n"
                + "로그 정보를 잃게 되어 침해사고 발생 시 침입 흔적을 알 수 없는 상황이 발생함.\n"
                + "저장되는 로그 데이터 용량을 고려하여 버퍼 크기를 설정하여야 함.");
        
        boolean result = false;
        String status = "";
        ArrayList<String> list = finder.searchKeyword("logging");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            if (line.contains("buffered")) {
                result = true;
                // Every matching line is appended, so status lists all buffered lines, one per
                // line, and stays empty when nothing matches.
                status += line + "\n";
            }
        }
        setResult(dte,result,status);
    }
    
    /**
     * Passes only when all three checks in the result array hold.
     */
    public void diag5_3() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("BCSC0503");
        dte.setITEM_GROUP_NAME("5. 로그관리");
        dte.setITEM_NAME("5.03 정책에 따른 로깅 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("로그 기록 정책에 따라 로깅 설정이 되어있는 경우 양호");
        dte.setCOUNTERMEASURE(""
                + "1. 콘솔 로깅\n"
                + " 콘솔 로그 메시지는 오직 콘솔 포트에서만 보이므로 이 로그를 보기 위해서는 반드시 콘솔 포트에 연결하여야 함\n"
                + "2. Buffered 로깅\n"
                + " Buffered 로깅은 로그를 라우터의 RAM에 저장하는데 이 버퍼가 가득 차게 되면 오래된 로그는 자동으로 새로운 로그에 의해 대체됨\n"
                + "3. Terminal 로깅\n"
                + " Terminal monitor 명령을 사용하여 로깅을 설정하면 라우터에서 발생하는 로그 메시지를 VTY terminal에 보냄\n"
                + "4. Syslog\n"
                + " 시스코 라우터는 라우터의 로그 메시지가 외부의 syslog 서버에 저장되도록 설정할 수 있음\n"
                + "5. SNMP traps\n"
                + " SNMP trap이 설정되면 SNMP는 특별한 상황을 외부의 SNMP 서버에 전송하도록 설정할 수 있음\n"
                + "6. ACL 침입 로깅\n"
                + " 표준 또는, 확장된 액세스 리스트를 설정할 때 특정한 룰에 매칭하였을 경우 해당 패킷 정보를 로그에 남기도록 설정할 수 있는데,\n"
                + " 이는 액세스 리스트 룰의 끝에 로그나 로그 인풋을 추가하면 됨\n"
                + " 로그 인풋은 로그와는 달리 인터페이스 정보도 함께 남기게 되므로 어떤 인터페이스를 통해 로그가 남았는지를 알 수 있음");
        dte.setTIP(""
                + "관리자는 로그 정보를 통해 장비의 상태와 서비스 정상 여부를 파악할 수 있으며 네트워크에 어떤 종류의 공격이나 침입이 진행되고 있는지 알 수 있음.\n"
                + "정책에 따른 로깅 설정을 통해 로그를 정기적으로 검사하고 정상적인 운영 상태 및 공격 유형을 식별하여 네트워크 동향을 파악하여야 함.");
        
        // Slots are SNMP syslog traps, a syslog host address, and deny rules with logging; the
        // third starts true, so a config with no deny rules passes that part.
        boolean[] result = {false, false, true};
        String status = "";
        ArrayList<String> list = finder.searchKeyword("snmp-server");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            if (line.contains("snmp-server enable traps syslog")) {
                result[0] = true;
                status += line + "\n";
            }
        }
        
        list = finder.searchKeyword("logging");
        itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            // startsWith("logging") already covers "logging host", so every line from the
            // "logging" search that begins with that word has its words scanned for an address.
            if (line.startsWith("logging") || line.startsWith("logging host")) {
                String[] words = line.split(" ");
                for (String word : words) {
                    // IPv4 address of a syslog host
                    if (Pattern.matches("^([1-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])(\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])){3}$", word)) {
                        result[1] = true;
                        status += line + "\n";
                    }
                }
            }
        }
        
        list = finder.searchKeyword("access-list");
        itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            if (line.contains("deny")) {
                if (!line.contains("log")) {
                    // One deny rule without "log" fails the whole item, and later matches never
                    // set it back to true.
                    result[2] = false;
                }
                status += line + "\n";
            }
        }
        // Status gathers trap, host and deny lines even when the item fails, so it shows what was
        // found rather than why it failed.
        setResult(dte,result[0] && result[1] && result[2],status);
    }

    public void diag5_4() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("BCSC0504");
        dte.setITEM_GROUP_NAME("5. 로그관리");
        dte.setITEM_NAME("5.04 NTP 서버 연동");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("NTP 서비스가 서버로 설정된 경우 양호");
        dte.setCOUNTERMEASURE("" + "NTP 서버 연동 설정\n"
                        + "Router# config terminal\n"
                        + "Router(config)# ntp server 129.237.32.2 (NTP 서버 IP)\n"
                        + "Router(config)# ^Z");
        dte.setTIP(""
                + "NTP(Network Time Protocol)는 로그의 통합 보관 시 시간의 동기화 등\n"
                + "정확하고 일관된 시간 관리를 위한 필수적인 조건이라 할 수 있음.\n"
                + "하지만 NTP가 사용하는 프로토콜은 보안 위협에 취약하므로 별도의 내부 NTP 서버나 신뢰할 수 있는 서버로 설정해서 사용하여야 함.");
        
        boolean[] result = {false, false};
        String status = "";
        ArrayList<String> list = finder.searchKeyword("ntp");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            // A master line counts the same as a server line toward the first flag.
            if (line.contains("ntp master") || line.contains("ntp server")) {
                result[0] = true; 
                status += line + "\n";
            } else if (line.contains("ntp access-group")) {
                result[1] = true; 
                status += line + "\n";
            }
        }
        // A server or master line with no access-group is judged by the default for the version:
        // passing for 11.1 to 12.3 and failing for 12.4 and 15.0.
        if (result[0] && !result[1] 
                && (ver==11.1 || ver==11.2 || ver==11.3 
                || ver==12.0 || ver==12.1 || ver==12.2 || ver==12.3)) {
                // Exact double equality works here only if ver holds these literal values; a
                // version such as 12.40 parsed to 12.4 still compares equal.
                setResult(dte,true,"관련 설정 없음\nDefault enabled : Ver 11.1, Ver 11.2, Ver 11.3, Ver 12.0, Ver 12.1, Ver 12.2, Ver 12.3\n현재 버전 : "+ver);
        } else if (result[0] && !result[1] && (ver==12.4 || ver==15.0)) {
            setResult(dte,false,"관련 설정 없음\nDefault disabled : Ver 12.4, Ver 15.0\n현재 버전 : "+ver);
        } else {
            // Any other version, or a config lacking a server line, needs both an ntp server or
            // master line and an ntp access-group line to pass.
            setResult(dte,result[0] && result[1],status);
        }
    }

    /**
     * Any "service timestamp" line passes, whatever its options.
     */
    public void diag5_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("BCSC0505");
        dte.setITEM_GROUP_NAME("5. 로그관리");
        dte.setITEM_NAME("5.05 timestamp 로그 설정");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("timestamp 로그 설정이 되어있는 경우 양호");
        dte.setCOUNTERMEASURE(""
                + "Router# config terminal\n"
                + "Router(config)#service timestamp log date time msec local show-timezone\n"
                + "(log할 때 시간이 print 되도록 설정)\n"
                + "Router(config)# ^Z");
        dte.setTIP(""
                + "로그에 시간 정보가 없다면 사고 발생 시 공격 및 침입시도 시간에 관한 정보를 정확히 분석할 수 없어 로그 기록에 대한 신뢰성이 떨어지\n"
                + " 로그 분석에 차질이 빚어질 수 있으므로 로그의 무결성을 위해 timestamp 로그 설정을 권고함.");
        boolean result = false;
        String status = "";
        ArrayList<String> list = finder.searchKeyword("service");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            if (line.contains("service timestamp")) {
                result = true; 
                status += line + "\n";
            }
        }
        setResult(dte,result,status);
    }
}
