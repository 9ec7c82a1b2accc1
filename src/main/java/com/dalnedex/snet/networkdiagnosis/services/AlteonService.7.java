package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

public class AlteonService extends Service {

    /**
     * Reports the ARP Proxy item as not applicable through setResultNA. Its score of 2 is still
     * added to the total count first, so the total includes it even with no pass or fail result.
     */
    public void diag9_20() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        // The score must be set before this call because the total reads it back from the entity.
        // Swapping the two lines would add the entity's default score instead of 2.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT092");
        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.20 ARP Proxy 서비스 제한여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("ARP Proxy 서비스를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        String TIP = "";
        TIP = TIP + "Default Gateway를 설정하지 않은 장비에게 ARP 서비스를 제공하는 역할을 하게 하는 기능으로,\n";
        TIP = TIP + "호스트가 목적지 IP에 대한 MAC Address를 요청하면 Proxy ARP를 설정한 네트워크 장비가 이에 응답하여 자신의 주소를 목적지 주소인 것처럼 전송해주는 중간자 역할을 하게 된다.";
        TIP = TIP + "네트워크 장비에 이 설정이 있는 경우 공격자는 MAC 을 위조하여 Proxy ARP를 요청하여 라우터의 응답을 보고\n";
        TIP = TIP + "통신(패킷)을 가로채기, 위변조 등 악성 행위가 가능하므로, 모든 장비에 Gateway 설정을 하고, 이 기능을 disable하는 것을 필요함.";
        dte.setTIP(TIP);

        setResultNA(dte);
    }

    /**
     * This item never adds its score to the total count before being reported as not applicable,
     * unlike 9.20, so its score of 2 does not enter the running total.
     */
    public void diag9_21() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        dte.setCODE("CALT0921");
        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.21 uRPF(Unicast Reverse-Path Forwarding) 기능 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("uRPF 기능이 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        String TIP = "";
        TIP = TIP + "uRPF는 DDoS 나 SYN Flooding 공격 등에서 추적을 피하거나 공격 효과를 극대화하기 위해서 존재하지 않는 IP 로 Source IP 를 위조하는 기법을 식별하여 차단할 수 있는 기능이다. 라우터가 패킷을 받았을 때 Source IP 가 들어온 인터페이스를 통해서 통신 경로가 있는지를 확인하여 경로가 확인되지 않으면 Spoofing 패킷으로 판단하고 차단하는 설정이므로 uRPF 기능의 활성화를 필요함.";
        dte.setTIP(TIP);

        setResultNA(dte);
    }

    /**
     * Builds the ICMP and traceroute item. The countermeasure text tells the operator to give the
     * gateway-allow filter a lower number than the ICMP deny filter, as in the example's 500
     * before 1000, so the gateway health check keeps working.
     */
    public void diag9_22() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0922");
        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.22 불필요한 Traceroute 및 ICMP 차단");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
        String COUNTERMEASURE = "";
        COUNTERMEASURE = COUNTERMEASURE + "[주의]\n";
        COUNTERMEASURE = COUNTERMEASURE + "Alteon 스위치는 default gateway 와 ICMP를 이용하여 health check를 하기 때문에 ICMP 차단이 되면 G/W failed가 되어 외부로 통신을 할 수 없게 되므로,\n";
        COUNTERMEASURE = COUNTERMEASURE + "ICMP 차단 filter 사용 시 ICMP filter number 보다 빠른 번호로 G/W health check 용 Filter를 만들어 ICMP를 허용해야 함\n\n";
        COUNTERMEASURE = COUNTERMEASURE + "(Default G/W에서 오는 ICMP 허용 예)\n";
        COUNTERMEASURE = COUNTERMEASURE + "/cfg/slb/filt 500/ena/action allow/sip [G/W address]/smask 255.255.255.255\n\n";
        COUNTERMEASURE = COUNTERMEASURE + "(ICMP 차단 Filter 생성 예)\n";
        COUNTERMEASURE = COUNTERMEASURE + "/cfg/slb/filt 1000/ena/action deny/proto icmp \uf0e0 icmp 차단 filter 생성\n\n";
        COUNTERMEASURE = COUNTERMEASURE + "(적용할 포트에 ICMP 차단 Filter 활성화 및 적용 예)\n";
        COUNTERMEASURE = COUNTERMEASURE + "/cfg/slb/port [number] /filt ena/ add 1000";
        dte.setCOUNTERMEASURE(COUNTERMEASURE);
        String TIP = "";
        TIP = TIP + "네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에,\n";
        TIP = TIP + "반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.";
        dte.setTIP(TIP);
        // The result is always true and the status always empty, so this item is always passed to
        // setResult as compliant. No device data is read here.
        boolean result = true;
        String status = "";

        setResult(dte, result, status);
    }

    /**
     * Builds the item for blocking private source addresses on the WAN side. Like 9.22, it always
     * reports a true result with an empty status.
     */
    public void diag9_23() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0923");
        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.23 WAN구간에서 사설 IP를 출발지인 패킷 차단");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("WAN 구간 장비에 사설IP가 출발지인 패킷을 차단하는 설정이 있으면 양호");
        String COUNTERMEASURE = "";
        COUNTERMEASURE = COUNTERMEASURE + "/c/slb/fil 100/ipver v6/sip 0::1/smask 128/en/action deny\n";
        COUNTERMEASURE = COUNTERMEASURE + "(적용할 포트에  차단 Filter 활성화 및 적용 예)\n";
        COUNTERMEASURE = COUNTERMEASURE + "/cfg/slb/port [number] /filt ena/ add 500";
        dte.setCOUNTERMEASURE(COUNTERMEASURE);
        String TIP = "";
        TIP = TIP + "WAN 구간에 있는 장비는 외부망에서 사설IP 가 출발지인 패킷이 들어올 수 없으므로, 차단 설정이 필요함.\n";
        TIP = TIP + "Alteon 스위치는 filter 명령어로 통해서 출발지가 사설 IP인 경우 차단 가능";
        dte.setTIP(TIP);
        boolean result = true;
        String status = "";

        setResult(dte, result, status);
    }

    /**
     * Builds the SNMP trap logging item. Score 1 goes with grade L, as the scores and grades used
     * in this class always pair 1 with L, 2 with M and 3 with H.
     */
    public void diag9_24() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0924");
        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.24 SNMP 로깅여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("SNMP 가 원격 Logging 으로 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("/cfg/sys/ssnmp/trap1 [x:x]");
        String TIP = "";
        TIP = TIP + "SNMP TRAP 으로 네트워크 장비의 시스템과 트래픽 정보 등을 지정된 Logging Server 에 원격 저장 및 관리가 필요하다.\n";
        TIP = TIP + "내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SNMP 로깅 서비스의 설정이 필요함.";
        dte.setTIP(TIP);
        boolean result = true;
        String status = "";

        setResult(dte, result, status);
    }

    /**
     * Builds the syslog remote logging item, graded H with a score of 3. That score is added to
     * the total before the fixed true result is recorded.
     */
    public void diag9_25() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0925");
        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.25 SYSLOG 원격 로깅 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("Syslog 가 원격 Logging 으로 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("/cfg/sys/syslog/hst1 [syslog 서버 IP ] 7 0 ");
        String TIP = "";
        TIP = TIP + "SYSLOG 로 네트워크 장비의 이벤트를 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SYSLOG 원격 로깅 서비스의 설정이 필요함.";
        dte.setTIP(TIP);
        boolean result = true;
        String status = "";

        setResult(dte, result, status);
    }

    /**
     * Like 9.21, this not-applicable item never adds its score to the total count. The score of 1
     * is set only on the entity.
     */
    public void diag9_26() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);

        dte.setCODE("CALT0926");
        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.26 ACL 로깅여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("ACL 이력이 원격 Logging 으로 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("Alteon 스위치는 자동으로 log로 저장 됨");
        String TIP = "";
        TIP = TIP + "중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다.\n";
        TIP = TIP + "일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 ACL 원격 로깅 서비스의 설정이 필요함.";
        dte.setTIP(TIP);

        setResultNA(dte);
    }

    /**
     * This not-applicable item never adds its score to the total count either. The high grade and
     * score of 3 stay on the entity only.
     */
    public void diag9_27() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(3);

        dte.setCODE("CALT0927");
        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.27 감사기록 기록 관리 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("모든 계정을 대상으로 인증 이력을 기록할 수 있도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("Alteon 스위치는 모든 계정 로그인시 장비 log를 통해서 알림 ");
        String TIP = "";
        TIP = TIP + "1. 모든 계정의 로그인 성공/실패와 같은 인증 이력의 저장\n";
        TIP = TIP + "2. 감사 기능의 시작과 종료 설정\n";
        TIP = TIP + "3. 이벤트의 명칭과 처리 결과(성공/실패/에러 등) 및 일시 저장\n";
        TIP = TIP + "4. 이벤트와 계정의 매칭 저장\n";
        TIP = TIP + "5. 감사 로그를 실시간으로 로그서버에 전송하는 기능\n";
        TIP = TIP + "6. 감사 로그 저장 공간이 부족한 경우 오래된 로그를 덮어쓰는 기능\n";
        TIP = TIP + "7. 인가된 사용자만 로그 파일에 접근할 수 있는 기능";
        dte.setTIP(TIP);

        setResultNA(dte);
    }
}
