package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class HuaweiService extends Service {

    // ACL Logging
    public void diag7_3() {

        // Every check builds a fresh entity, fills its report fields, then hands it to one of the
        // setResult variants; none is reused across checks.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        // Only scored checks add their VUL_SCORE to the total; the N/A and interview checks below
        // skip this call, so their scores never enter TOTAL_COUNT.
        this.se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CHUW0703");
        dte.setITEM_GROUP_NAME("7. 로그 관리");
        dte.setITEM_NAME("7.03 ACL 로깅여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("ACL 이력이 원격 Logging 으로 설정되어 있으면 양호.");
        dte.setCOUNTERMEASURE("system-view" +
                "\nacl 3000" +
                "\nrule 1 permit icmp logging");
        dte.setTIP(
                "중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다.\n" +
                        "일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로"
                        +
                        " ACL 원격 로깅 서비스의 설정이 필요함.");
        boolean result = true;
        String status = "";
        try {
            // Each entry pairs an acl block (index 0) with its logging sub-option (index 1); a
            // null second element means that block has no logging.
            ArrayList<String[]> list = finder.findSubOption("acl", "logging");
            Iterator<String[]> itr = list.iterator();
            // An empty list leaves result true and status empty, so a device with no acl blocks
            // passes this check.
            while (itr.hasNext()) {
                String[] line = itr.next();
                // One acl block without logging fails the whole check, but the loop keeps going so
                // status lists every block.
                if (line[1] == null) {
                    result = false;
                    status += (line[0] + "\n logging 설정 없음" + "\n");
                } else {
                    status += (line[0] + "\n " + line[1] + "\n");
                }
            }
        } catch (NullPointerException e) {
            result = false;
        }

        setResult(dte, result, status);
    }

    /**
     * Reported as not applicable because it is covered by checks 7.1 to 7.3; its score of 3 is not
     * added to the total.
     */
    public void diag7_4() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CHUW0704");
        dte.setITEM_GROUP_NAME("7. 로그 관리");
        dte.setITEM_NAME("7.04 감사기록 기록 관리 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("모든 계정을 대상으로 인증 이력을 기록할 수 있도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 7.1, 7.2, 7.3 통합항목 ]");
        dte.setTIP("\n1. 모든 계정의 로그인 성공/실패와 같은 인증 이력의 저장\n" +
                "2. 감사 기능의 시작과 종료 설정\n" +
                "3. 이벤트의 명칭과 처리 결과(성공/실패/에러 등) 및 일시 저장\n" +
                "4. 이벤트와 계정의 매칭 저장\n" +
                "5. 감사 로그를 실시간으로 로그서버에 전송하는 기능\n" +
                "6. 감사 로그 저장 공간이 부족한 경우 오래된 로그를 덮어쓰는 기능\n" +
                "7. 인가된 사용자만 로그 파일에 접근할 수 있는 기능");

        setResultNA(dte);
    }

    /**
     * Hardware self-test runs by default on restart, so this is reported as not applicable without
     * reading the configuration.
     */
    public void diag8_1() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CHUW0801");
        dte.setITEM_GROUP_NAME("8. 자체 점검");
        dte.setITEM_NAME("8.01 H/W 자체 검사 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("H/W(메모리, 플래시 등)에 대한 자체 점검 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : Restart 시 기본으로 수행 함 ]");
        dte.setTIP("제품 구동과 관련한 주요 H/W(메모리, 플래시 등)에 대한 자체 검사 수행이 필요함.");

        setResultNA(dte);
    }

    public void diag8_2() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CHUW0802");
        dte.setITEM_GROUP_NAME("8. 자체 점검");
        dte.setITEM_NAME("8.02 S/W 자체 검사 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("S/W(커널, 프로세스 등)에 대한 자체 점검 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : Restart 시 기본으로 수행 함 ]");
        dte.setTIP("제품 구동과 관련한 주요 S/W(커널, 프로세스 등)에 대한 자체 검사 수행이 필요함.");

        setResultNA(dte);
    }

    /**
     * Not applicable because it overlaps checks 7.1 and 7.2.
     */
    public void diag8_3() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CHUW0803");
        dte.setITEM_GROUP_NAME("8. 자체 점검");
        dte.setITEM_NAME("8.03 자체 검사 실패 알림 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 7.1, 7.2 항목과 중복 ]");
        dte.setTIP("장비 구동이나 운영 과정에서의 자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");

        setResultNA(dte);
    }

    public void diag8_4() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CHUW0804");
        dte.setITEM_GROUP_NAME("8. 자체 점검");
        dte.setITEM_NAME("8.04 무결성 검증 결과 관리 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 7.1, 7.2, 7.3 통합항목 ]"
				);
        dte.setTIP("장비의 펌웨어, 패치, 설정과 로그에 대한 무결성 검증 결과를 저장 및 관리하여 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
        
		setResultNA(dte);
    }

    /**
     * Interview item: the configuration cannot show offline update support, so the result is left
     * for the operator to confirm using the message text.
     */
    public void diag8_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CHUW0805");
        dte.setITEM_GROUP_NAME("8. 자체 점검");
        dte.setITEM_NAME("8.05 펌웨어와 패치의 오프라인 업데이트 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("펌웨어, 패치의 오프라인 업데이트가 가능한 경우 양호");
        dte.setCOUNTERMEASURE("담당자 확인 필요");
        dte.setTIP("장비의 펌웨어와 패치에 대해 오프라인으로 업데이트가 제공되어야 함.");

        setResultR(dte, " ※ 인터뷰 항목 - 장비의 펌웨어와 패치에 대해 오프라인으로 업데이트가 제공되는지 자체 점검 하시고 회신 부탁드립니다. ");
    }

    /**
     * Not applicable: the device has no AUX or USB ports, and the console must stay enabled for
     * on-site recovery.
     */
    public void diag8_6() {
         DiagnosisTagEntity dte = new DiagnosisTagEntity();
         dte.setVUL_SCORE(1);
         dte.setCODE("CHUW0806");
         dte.setITEM_GROUP_NAME("8. 자체 점검");
         dte.setITEM_NAME("8.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부");
         dte.setITEM_GRADE("L");
         dte.setSTANDARD("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 가능하면 양호");
         dte.setCOUNTERMEASURE("[ 해당 없음 : AUX, USB 지원 하지 않으며, Console 은 장애발생 시 현장조치를 위해 사용하므로 disable 불가 ]");
         dte.setTIP("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 필요함.");
         
         setResultNA(dte);
    }

	//=========================================================================
    //================================== IPv6 Security ========================
    public void diag9_1() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        this.se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CHUW0901");
        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.01 원격 관리 대상 접근 통제");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("접근통제(ACL) 설정이 있으면 양호");
        dte.setCOUNTERMEASURE("가. ACL 설정\n" +
                "[Quidway] acl ipv6 number 2000\n" +
                "[Quidway] rule 5 permit source X:X::X:X 0\n" +
                "[Quidway] quit\n" +
                "\n나. 원격 관리대상에 ACL 적용\n" +
                "[Quidway] User-interface vty 0 4\n" +
                "[Quidway-user-interface-vty0-4] acl 2000 inbound\n" +
                "[Quidway] User-interface vty 16 20\n" +
                "[Quidway-user-interface-vty0-4] acl 2000 inbound");
        dte.setTIP("허가 받은 IP 만 모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 이\n" +
                  "가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요.");

        setResultIPv6NA(dte);
    }

}
