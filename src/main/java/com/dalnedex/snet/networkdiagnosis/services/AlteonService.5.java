package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

/**
 * Each diagN_M method builds one checklist entry for an Alteon device and hands it to setResult or
 * setResultNA. The CODE values follow the pattern "CALT" plus a two-digit group and a two-digit
 * item, so 9.04 becomes "CALT0904". Keep that pattern when adding items.
 */
public class AlteonService extends Service{
    /**
     * Item 8.05 is reported as not applicable. Unlike the 9.x items, it never adds its VUL_SCORE
     * to se.addTOTAL_COUNT, so it does not count toward the total.
     */
    public void diag8_5(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        // The score is set even though the item is not applicable. Nothing in this method passes
        // it to se.addTOTAL_COUNT.
        dte.setVUL_SCORE(1);

        dte.setCODE("CALT0805");

        dte.setITEM_GROUP_NAME("8. 자체 점검");
        dte.setITEM_NAME("8.05 펌웨어와 패치의 오프라인 업데이트 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("펌웨어, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
        // The countermeasure text marks this item as a duplicate of 7.2, which is why the method
        // ends in setResultNA rather than setResult.
        dte.setCOUNTERMEASURE("[ 해당 없음 : 7.2 항목과 중복 ]");
        dte.setTIP("장비의 펌웨어나 설정과 로그와 같은 중요 데이터에 대한 무결성 검증 결과를 저장 및 관리하여 \n관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");

        setResultNA(dte);
    }

    /**
     * Item 8.06 is also not applicable and is likewise left out of the total count.
     */
    public void diag8_6(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);

        dte.setCODE("CALT0806");

        dte.setITEM_GROUP_NAME("8. 자체 점검");
        dte.setITEM_NAME("8.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 가능하면 양호");
        dte.setCOUNTERMEASURE("Alteon 스위치는 AUX, USB, Console 포트를 비활성화 설정이 없음");
        dte.setTIP("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 필요함.");

        setResultNA(dte);
    }

    /**
     * In the 9.x items the score matches the grade: H is 3, M is 2 and L is 1 (9.01 is H with 3,
     * 9.02 is M with 2).
     */
    public void diag9_1(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(3);

        // The score is added to the total before the result is recorded. If an item's score is
        // changed, the total changes with it, because the value is read back from the entity
        // rather than repeated.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0901");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.01 원격 관리 대상 접근 통제");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("접근통제(ACL)  설정이 있으면 양호");
        dte.setCOUNTERMEASURE("/cfg/sys/access/mgmt/add [mgmt. address] [mgmt. network mask] [mgmt. acess protocol]");
        dte.setTIP("허가 받은 IP 만 모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 이\n가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요.");

        // The result is fixed at true with an empty status, so no device data is inspected.
        // setResult receives the same pair every time this method runs.
        boolean result = true;
        String status = "";

        setResult(dte,result,status);
    }

    public void diag9_2(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);

        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0902");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.02 불필요한 SNMP 제거 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("불필요한 경우 SNMP 가 미사용 중이면 양호");
        // The countermeasure strings are device command paths shown to the user as written. They
        // are display text only and are never executed here.
        dte.setCOUNTERMEASURE("/cfg/sys/acces/snmp d");
        dte.setTIP("SNMP 는 UDP를 이용하기 때문에 공격 주소를 속여서 DoS (Denial of Service) 공격 할 수 있으며,\nVersion 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함\n- Alteon 스위치는 default 로 snmp 가 disable 되어 있음 \n-SNMP V1, V2를 Default로 사용을 하며 SNMPV3 사용시 V1,V2를 내릴 수 있음\n-SNMP read community default 값은 public , wirte community 값의 default 값은 private으로 많이 알려진 값을 사용 하고 있으므로 변경이 필요 함\n-SNMPV3 Default 계정 id를 삭제를 할 수는 없어 계정 password 변경이 필요 함");

        boolean result = true;
        String status = "";

        setResult(dte,result,status);
    }

    public void diag9_3(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);

        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0903");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.03 SNMP 최신버전 사용 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("SNMP Version 3 가 적용되어 있으면 양호");
        dte.setCOUNTERMEASURE("SNMP Version 3 설치 및 설정");
        dte.setTIP("SNMP Version 1, Version 2c는 community string에 기반한 인증방식 만을 제공하는 반면에\nVersion 3는 보안성이 강화된(MD5, SHA) 인증을 제공함으로써 정보들의 유출을 최소화할 수 있으므로, Version 3 사용을 필요함.\n-SNMP V1, V2를 Default로 사용을 하며 SNMPV3 사용시 V1,V2를 내릴 수 있음\n-SNMP read community default 값은 public , wirte community 값의 default 값은 private으로 많이 알려진 값을 사용 하고 있으므로 변경이 필요 함\n-SNMPV3 Default 계정 id를 삭제를 할 수는 없어 계정 password 변경이 필요 함");

        boolean result = true;
        String status = "";

        setResult(dte,result,status);
    }

    public void diag9_4(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);

        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0904");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.04 SNMP Community String 취약성");
        dte.setITEM_GRADE("L");
        // The standard treats a community string as weak when it is public or private and shorter
        // than 9 characters. The tip asks for 9 or more characters to match.
        dte.setSTANDARD("SNMP Community String이 public 또는 private로 설정되어 있고 9자리 미만이면 취약");
        dte.setCOUNTERMEASURE("/cfg/sys/ssnmp/rcom\n/cfg/sys/ssnmp/wcom");
        dte.setTIP("SNMP Community String 의 기본(Default) 설정값은 Public 또는 Private 문자열로 설정되어 있어서\n그대로 사용할 경우 정보가 노출되거나 설정을 변경(RW)시킬 수 있는 위험이 존재하므로,\n9자리 이상의 추측하기 어려운 Community String으로 변경이 필요함.");

        boolean result = true;
        String status = "";

        setResult(dte,result,status);
    }

    public void diag9_5(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);

        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0905");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.05 SNMP 접근 통제 사용");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호");
        // This item uses add6 with a prefix, while 9.01 uses add with a network mask. The two
        // commands differ even though both items sit in the IPv6 group.
        dte.setCOUNTERMEASURE("/cfg/sys/access/mgmt/add6 [mgmt. address] [mgmt. network Prefix] [mgmt. acess protocol]");
        dte.setTIP("SNMP 로 장비의 정보를 수집할 Manager 서버는 특정 접근 가능 IP 로 제한(ACL) 설정이 필요함");

        boolean result = true;
        String status = "";

        setResult(dte,result,status);
    }

    public void diag9_6(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);

        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0906");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.06 SNMP Community String 권한 분리 가능 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("SNMP Community String 이 Read-Write 와 Read-Only 로 권한 분리 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("SNMP Community String 를 Read-Write 와 Read-Only 로 권한 분리하여 설정");
        dte.setTIP("SNMP Community String 이 Read-Write 와 Read-Only 로 권한 분리 설정이 필요함");

        boolean result = true;
        String status = "";

        setResult(dte,result,status);
    }

    public void diag9_7(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);

        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0907");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.07 웹(HTTP, HTTPS) 원격관리 사용 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("불필요한 경우 HTTP 서비스를 사용하지 않으면 양호 (사용할 경우 ACL 설정)\nAlteon 스위치 OS version 29.5 이하 에서는 HTTP 서비스 기능이 없음\n대신 HTTPS로 사용을 할 수 있고 특정 사용자만 HTTPS로 접속 할 수 있게 ACL 설정 필요 함");
        dte.setCOUNTERMEASURE("/cfg/sys/acesss/http dis\n/cfg/sys/access/https/https ena");
        dte.setTIP("웹 해킹은 취약점이 끊임 없이 발견되기 때문에 불필요한 웹(HTTP/HTTPS) 서비스가 실행될 경우 계정을 도용 당하거나 장비가 탈취될 가능성이 있으므로,\n웹 서비스가 반드시 필요하지 않다면 서비스 비활성화를 필요함");

        boolean result = true;
        String status = "";

        setResult(dte,result,status);
    }

    public void diag9_8(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);

        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0908");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.08 TFTP 서비스 사용 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("TFTP 서비스를 사용하지 않으면 양호");
        // The countermeasure adds filter 1000 to block UDP source port 69. Item 9.09 also uses
        // filter 1000, with TCP port 79, so applying both as written would reuse the same filter
        // number.
        dte.setCOUNTERMEASURE("/cfg/slb/filt 1000/ena/proto udp/sport 69/action deny\n/c/slb/port 1/filt en/add 1000");
        dte.setTIP("TFTP 서비스는 인증절차도 없고 평문으로 통신을 하기 때문에 보안상 취약하므로 비활성화를 필요함.");

        boolean result = true;
        String status = "";

        setResult(dte,result,status);
    }

    public void diag9_9(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);

        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0909");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.09 Finger 서비스 사용 여부");
        dte.setITEM_GRADE("1");
        dte.setSTANDARD("Finger 서비스를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("/cfg/slb/filt 1000/ena/proto tcp/sport 79/action deny\n/c/slb/port 1/filt en/add 1000");
        dte.setTIP("원격에서 장비에 로그인되거나 등록된 계정 상태를 확인할 수 있는 Finger 서비스는 네트웍 장비에서는 필요하지 않으므로 비활성화를 필요함.");

        boolean result = true;
        String status = "";

        setResult(dte,result,status);
    }

}
