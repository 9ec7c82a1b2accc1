package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

/**
 * Each diag method builds one check item for an Alteon switch and records it through setResult or
 * setResultNA; nothing in this class reads the device, so every outcome is fixed in the code.
 */
public class AlteonService extends Service{

    public void diag5_1() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        // The total grows by this item's VUL_SCORE, so it must run after setVUL_SCORE; moving it
        // above would add the entity's default score instead. Grade M items here use 2 and grade L
        // items use 1.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CALT0501");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.01 불필요한 SNMP 제거 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("불필요한 경우 SNMP가 미사용 중이면 양호");
        dte.setCOUNTERMEASURE("SNMP 서비스가 불필요할 경우에 미상용으로 설정\n/cfg/sys/acces/snmp d\nSNMP ACL 설정 \n/cfg/sys/access/mgmt/add [허용 SNMP 서버 IP] [서버 NETMASK] snmp");
        dte.setTIP("SNMP 는 UDP를 이용하기 때문에 공격 주소를 속여서 DoS (Denial of Service) 공격 할 수 있으며,\nVersion 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함\n※ 단, SNMP 서비스 사용시 “5.4 접근통제 사용” 항목에 따라 Access Control List (ACL) 를 이용하여 특정 호스트만 접속 허용하도록 설정 권고\n\n- Alteon 스위치는 default 로 snmp 가 disable 되어 있음 \n-SNMP V1, V2를 Default로 사용을 하며 SNMPV3 사용시 V1,V2를 내릴 수 있음 \n-SNMP read community default 값은 public , wirte community 값의 default 값은 private으로 많이 알려진 값을 사용 하고 있으므로 변경이 필요 함\n-SNMPV3 Default 계정 id를 삭제를 할 수는 없어 계정 password 변경이 필요 함");
        // A hard-coded pass with an empty status. Turning this into a real check means computing
        // result and status before setResult.
        boolean result = true;
        String  status = "";
        setResult(dte, result, status);
    }
    /**
     * The only item in this class whose result is fixed to false; all the other scored items pass
     * true.
     */
    public void diag5_2() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CALT0502");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.02 SNMP 최신버전 사용 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("최신 SNMP Version 이 적용되어 있으면 양호");
        dte.setCOUNTERMEASURE("SNMP Version 3 설치 및 설정");
        dte.setTIP("SNMP Version 1, Version 2c는 community string에 기반한 인증방식 만을 제공하는 반면에\nVersion 3는 보안성이 강화된(MD5, SHA) 인증을 제공함으로써 정보들의 유출을 최소화할 수 있으므로, Version 3 사용을 필요함.\n※ 장비에서 SNMP Version 3를 지원하지 않을 경우에는 차상위 Version 적용");
        // A hard-coded result, so 5.02 always goes to setResult as false with an empty status.
        boolean result = false;
        String  status = "";
        setResult(dte, result, status);
    }
    public void diag5_3() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CALT0503");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.03 SNMP Community String 취약성 제거");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("SNMP Community String이 public 또는 private로 설정되어 있고 9자리 미만이면 취약");
        dte.setCOUNTERMEASURE("/cfg/sys/ssnmp/rcom\n/cfg/sys/ssnmp/wcom");
        dte.setTIP("SNMP Community String 의 기본(Default) 설정값은 Public 또는 Private 문자열로 설정되어 있어서 n그대로 사용할 경우 정보가 노출되거나 설정을 변경(RW)시킬 수 있는 위험이 존재하므로, \n9자리 이상의 추측하기 어려운 Community String으로 변경이 필요함.");
        boolean result = true;
        String  status = "";
        setResult(dte, result, status);
    }
    public void diag5_4() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CALT0504");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.04 SNMP 접근 통제 사용");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호");
        dte.setCOUNTERMEASURE("/cfg/sys/access/mgmt/add [mgmt. address] [mgmt. network mask] [mgmt. acess protocol]");
        dte.setTIP("SNMP 로 장비의 정보를 수집할 Manager 서버는 특정 접근 가능 IP 로 제한(ACL) 설정이 필요함");
        boolean result = true;
        String  status = "";
        setResult(dte, result, status);
    }
    /**
     * Not-applicable item: it sets a VUL_SCORE of 2 but never calls se.addTOTAL_COUNT, so it adds
     * nothing to the total. Adding that call here would raise the total without a matching scored
     * result.
     */
    public void diag5_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CALT0505");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.05 SNMP Community String 권한 분리 가능 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("SNMP Community String 이 Read-Write 와 Read-Only 로 권한 분리 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("SNMP Community String 을 Read-Write 와 Read-Only 로 권한 분리하여 설정");
        dte.setTIP("SNMP Community String 이 Read-Only 로 권한 분리 설정이 필요함\n");
        setResultNA(dte);
    }
    public void diag5_6() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CALT0506");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.06 웹(HTTP, HTTPS) 원격관리 사용 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("불필요한 경우 HTTP 서비스를 사용하지 않으면 양호 (사용할 경우 ACL 설정)");
        dte.setCOUNTERMEASURE("/cfg/sys/acesss/http dis\n/cfg/sys/access/https/https ena");
        dte.setTIP("웹 해킹은 취약점이 끊임 없이 발견되기 때문에 불필요한 웹(HTTP/HTTPS) 서비스가 실행될 경우 \n계정을 도용 당하거나 장비가 탈취될 가능성이 있으므로, \n웹 서비스가 반드시 필요하지 않다면 서비스 비활성화를 필요함");
        boolean result = true;
        String  status = "";
        setResult(dte, result, status);
    }
    public void diag5_7() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CALT0507");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.07 TFTP 서비스 사용 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("TFTP 서비스를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("/cfg/slb/filt 1000/ena/proto udp/sport 69/action deny\n/c/slb/port 1/filt en/add 1000");
        dte.setTIP("TFTP 서비스는 인증절차도 없고 평문으로 통신을 하기 때문에 보안상 취약하므로 비활성화를 필요함.");
        boolean result = true;
        String  status = "";
        setResult(dte, result, status);
    }
    public void diag5_8() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CALT0508");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.08 Finger 서비스 사용 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("Finger 서비스를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("/cfg/slb/filt 1000/ena/proto tcp/sport 79/action deny\n/c/slb/port 1/filt en/add 1000");
        dte.setTIP("원격에서 장비에 로그인되거나 등록된 계정 상태를 확인할 수 있는 Finger 서비스는 네트웍 장비에서는 필요하지 않으므로 비활성화를 필요함.");
        boolean result = true;
        String  status = "";
        setResult(dte, result, status);
    }
    /**
     * Not-applicable item: like 5.05 it skips se.addTOTAL_COUNT, and its countermeasure text marks
     * it as a duplicate of item 4.5.
     */
    public void diag5_9() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CALT0509");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.09 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("안전하지 않은 평문 통신 서비스(Telnet, FTP, TFTP, HTTP 등)의 비활성화가 가능하면 양호");
        dte.setCOUNTERMEASURE(" [ 중복항목 : ‘4.5 중요정보 암호화 전송’ 항목과 중복 항목이므로 N/A ]");
        dte.setTIP("Telnet, FTP, TFTP, HTTP 등 평문 통신으로 안전하지 않은 서비스의 비활성화가 필요함.");
        setResultNA(dte);
    }
    /**
     * Not-applicable item with no addition to the total; its countermeasure text also names item
     * 4.5 as the duplicate.
     */
    public void diag5_10() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CALT0510");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.10 원격 통신 시 암호화 통신 기능 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("연동 구성 시 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정이 가능하면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목 : ‘4.5 중요정보 암호화 전송’ 항목과 중복 항목이므로 N/A ]");
        dte.setTIP("관리장비나 연동장비와 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능의 제공이 필요함");
        setResultNA(dte);
    }
    /**
     * The first item of group 6. The CODE follows the pattern "CALT" plus two-digit group plus
     * two-digit item, so 6.01 becomes CALT0601.
     */
    public void diag6_1() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CALT0601");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.01 IP Anti-spoofing with ACL 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");
        // Several switch command lines go in one string, separated by \n. The filter numbers 100
        // and 200 defined in the first two lines are the ones attached to the port in the last
        // line.
        dte.setCOUNTERMEASURE("/cfg/slb/filt 100/ena/dip 224.0.0.0 /dmask 240.0.0.0/ action allow\n/cfg/slb/filt 200/ena/sip 127.0.0.0 /smask 255.255.255.0/ action deny\n/c/slb/port 1/filt en/add 100/add 200");
        dte.setTIP("Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서\n악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로, \n위와 같이 위조한 IP가 외부 인터페이스에서 유입될 경우 ACL설정하여 위조된 IP에 대한 차단이 필요함.");
        boolean result = true;
        String  status = "";
        setResult(dte, result, status);
    }
}
