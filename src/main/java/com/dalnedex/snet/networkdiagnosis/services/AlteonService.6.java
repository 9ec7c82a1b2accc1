package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

/**
 * Each diagN_M method builds one checklist item and reports it once through a setResult variant.
 * The methods that end in setResult pass VUL_SCORE to addTOTAL_COUNT first, and the not-applicable
 * ones never do.
 */
public class AlteonService extends Service {

    /**
     * Scored item with weight 1 and grade L. The outcome is fixed as passing because no device
     * configuration is read here.
     */
    public void diag9_10(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        // VUL_SCORE must be set before addTOTAL_COUNT reads it back through getVUL_SCORE. Swapping
        // these lines would count the default value instead.
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0910");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.10 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("안전하지 않은 평문 통신 서비스(Telnet, FTP, TFTP, HTTP 등)의 비활성화가 가능하면 양호");

        // COUNTERMEASURE is an empty string here rather than left unset, so this item carries no
        // remediation text.
        dte.setCOUNTERMEASURE("");
        dte.setTIP("Telnet, FTP, TFTP, HTTP 등 평문 통신으로 안전하지 않은 서비스의 비활성화가 필요함.");


        // The result is hard-coded to true with an empty error string, so this item always reports
        // as passing.
        boolean result = true;
        String error = "";

        setResult(dte, result, error);
    }

    public void diag9_11(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0911");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.11 원격 통신 시 암호화 통신 기능 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("연동 구성 시 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정이 가능하면 양호");


        dte.setCOUNTERMEASURE("연동 구성 시 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정");
        dte.setTIP("관리장비나 연동장비와 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능의 제공이 필요함.");


        boolean result = true;
        String error = "";

        setResult(dte, result, error);
    }

    public void diag9_12(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0912");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.12 IP Anti-spoofing with ACL 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");


        // The two CLI commands are joined with a newline so they read as separate lines. The
        // filter number 100 must match the number added to the port on the second line.
        dte.setCOUNTERMEASURE("/cfg/slb/filt 100/ena/ipver v6/sip 0::1/smask 128/ action deny" +
                "\n/c/slb/port 1/filt en/add 100");
        dte.setTIP("Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서 악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로,\n위와 같이 위조한 IP가 외부 인터페이스에서 유입될 경우 ACL설정하여 위조된 IP에 대한 차단이 필요함.");


        boolean result = true;
        String error = "";

        setResult(dte, result, error);
    }

    /**
     * Not-applicable item for IPv6. It skips addTOTAL_COUNT, so its VUL_SCORE of 2 never reaches
     * the total even though the score is set.
     */
    public void diag9_13(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);

        dte.setCODE("CALT0913");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.13 ARP Anti-spoofing 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("네트워크 장비의 인터페이스에 동시에 올라올 수 있는, 연결된 상대의 MAC 이 하나이면 양호");


        dte.setCOUNTERMEASURE("IPv6 지원 안됨");
        dte.setTIP("네트워크 장비의 MAC Learning 과정을 악용하기 위해, 위조 MAC 을 뿌려서 네트워크 장비의MAC Table 을 위조하면,\n악성행위(Gateway IP, DNS 위조 등)를 할 수 있으므로 차단 설정이 필요함");


        // setResultIPv6NA is used instead of setResult, so no result or error value is passed for
        // this item.
        setResultIPv6NA(dte);
    }

    /**
     * Highest weight, 3, for grade H. The weights in this file follow the grade: L is 1, M is 2, H
     * is 3.
     */
    public void diag9_14(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0914");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.14 Directed Broadcasts 제한여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("Directed Broadcasts를 사용하지 않으면(disable) 양호");


        dte.setCOUNTERMEASURE("/cfg/l3/frwd/dirbr dis");
        dte.setTIP("원래 Broadcast는 L2내에서 발생하지만, ip directed-broadcast(시스코 기준)를 enable하게 되면 broadcast가 L3를 통과하게 할 수 있다.\n그로 인해 공격자가 Source IP를 피해자의 IP로 위조해서 broadcast 에 트래픽을 보내면,\n피해자는 네트워크 전체로부터 응답 트래픽을 받는 공격(DoS 의 일종인 smurf)을 받게 되므로 비활성화 설정이 필요함.");


        boolean result = true;
        String error = "";

        setResult(dte, result, error);
    }

    public void diag9_15(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0915");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.15 IP Source Routing 제한 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("IP Source Routing 이 비활성화 되어 있으면 양호");


        // The countermeasure text marks this item as not supported. It is still counted and
        // reported as passing through setResult, unlike 9.16 and 9.17.
        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        dte.setTIP("라우터는 패킷의 목적지를 기준으로 라우팅하는 원칙이 있지만, IP Source Routing 을 활성화하 하면 발신측에서 라우팅 경로 정보를 발신 데이터에 포함시켜 라우팅 시키는 방법을 제공할 수 있다. 이 기능을 제공할 경우 내부의 라우팅 경로를 파악하여 라우팅이 허용 되지 않는 중요 서버로 접근 할 수 있기 때문에 IP Source Routing 비활성화 설정이 필요함");


        boolean result = true;
        String error = "";

        setResult(dte, result, error);
    }

    /**
     * Reported through setResultNA. Its weight of 3 is set but not counted.
     */
    public void diag9_16(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(3);

        dte.setCODE("CALT0916");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.16 TCP/UDP “small service” 제한");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("TCP/UDP small service를 사용하지 않으면 양호");


        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        dte.setTIP("DoS 공격의 대상이 될 수 있는 기본적인 서비스[echo(7/tcp_udp), discard(9/ tcp_udp),daytime(13/ tcp_udp),\nchargen(19/ tcp_udp)]는 네트워크 장비에서 일반적으로 사용되지 않으므로 서비스 비활성화를 필요함");


        setResultNA(dte);
    }

    /**
     * Reported through setResultNA. Its weight of 2 is set but not counted.
     */
    public void diag9_17(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);

        dte.setCODE("CALT0917");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.17 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("해당하는 서비스를 사용하지 않으면 양호");


        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        dte.setTIP("CDP(Cisco Discovery Protocol), EDP(Extreme Discovery Protocol),FDP(Foundry Discovery Protocol : Brocade) 등" +
                "\n벤더별로 장비의 모델명, OS 버전정보 등 다양한 정보를 인접 장비간에 공유하는 기능 비활성화 설정 필요함.");


        setResultNA(dte);
    }

    public void diag9_18(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0918");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.18 NTP(Network Time Protocol) 서비스 사용 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("NTP 서비스 사용 시 신뢰할 수 있는 NTP 서버와만 연동 되어 있으면 양호\n단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호");


        // x.x.x.x and Y.Y.Y.Y stand for the primary and secondary NTP server addresses the
        // operator fills in.
        dte.setCOUNTERMEASURE("/cfg/sys/ntp/prisrv x.x.x.x" +
                "\n/cfg/sys/ntp/secsrv Y.Y.Y.Y" +
                "\n/cfg/sys/tznoe +9 (한국시간)" +
                "\n/cfg/sys/on");
        dte.setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써" +
                "\n접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능(NTP)이므로 활성화를 필요함.");


        boolean result = true;
        String error = "";

        setResult(dte, result, error);
    }

    public void diag9_19(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        // For example, the scored items in this file add 1+1+2+3+3+3+2 = 15 to the total. The
        // three not-applicable items add nothing.
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0919");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.19 BOOTP 서비스 제한여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("Bootp 서비스를 사용하지 않으면 양호");


        dte.setCOUNTERMEASURE("/cfg/sys/bootp dis");
        dte.setTIP("BOOTP는 디스크가 없는 네트워크 장비가 자동으로 IP 주소를 받게 구성하여\n" +
                "사용자의 PC 설정 없이도 부트되는 운영체제를 가질 수 있게 해주는 프로토콜(DHCP 이전에 설계)이다.\n" +
                "그러나 시스템이나 네트워크 공격자의 공격루트로 활용될 수 있기 때문에 BOOTP Server 의 비활성화를 필요함.");


        boolean result = true;
        String error = "";

        setResult(dte, result, error);
    }

}
