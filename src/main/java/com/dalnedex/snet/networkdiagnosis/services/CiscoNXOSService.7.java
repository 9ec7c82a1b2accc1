package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

/**
 * Each diag method builds one DiagnosisTagEntity for one check code and passes it to a result
 * setter. Only the IPv6 group (diag9_x) adds its score to se's total here. The items in groups 7
 * and 8 never call addTOTAL_COUNT in this class.
 */
public class CiscoNXOSService extends Service {

   public void diag7_4() {
      DiagnosisTagEntity dte = new DiagnosisTagEntity();
      // This score of 3 matches grade "H" below. Unlike the IPv6 items, it is not added to se's
      // total in this method.
      dte.setVUL_SCORE(3);
      dte.setCODE("CCSN0704");
      dte.setITEM_GROUP_NAME("7. 로그 관리");
      dte.setITEM_NAME("7.04 감사기록 기록 관리 여부");
      dte.setITEM_GRADE("H");
      dte.setSTANDARD("모든 계정을 대상으로 인증 이력을 기록할 수 있도록 설정되어 있으면 양호");
      // The countermeasure is display text only. Bracketed and angle-bracketed parts are
      // placeholders for the operator to fill in, and "\n" separates the shown command lines.
      dte.setCOUNTERMEASURE("switch#config terminal \n" +
            "switch#logging server host ip [severity-level [use-vrf vrf-name]] \n" +
            "switch#logging source-interface loopback virtual-interface \n" +
            "switch#logging level <severity level>");
      dte
            .setTIP("1. 모든 계정의 로그인 성공/실패와 같은 인증 이력의 저장\n" +
                  "2. 감사 기능의 시작과 종료 설정\n" +
                  "3. 이벤트의 명칭과 처리 결과(성공/실패/에러 등) 및 일시 저장\n" +
                  "4. 이벤트와 계정의 매칭 저장\n" +
                  "5. 감사 로그를 실시간으로 로그서버에 전송하는 기능\n" +
                  "6. 감사 로그 저장 공간이 부족한 경우 오래된 로그를 덮어쓰는 기능\n" +
                  "7. 인가된 사용자만 로그 파일에 접근할 수 있는 기능");
      setResultNA(dte);
   }

   public void diag8_1() {
      DiagnosisTagEntity dte = new DiagnosisTagEntity();
      dte.setVUL_SCORE(1);
      dte.setCODE("CCSN0801");
      dte.setITEM_GROUP_NAME("8. 자체 점검");
      dte.setITEM_NAME("8.01 H/W 자체 검사 여부");
      dte.setITEM_GRADE("L");
      dte.setSTANDARD("H/W(메모리, 플래시 등)에 대한 자체 점검 설정되어 있으면 양호");
      dte.setCOUNTERMEASURE("[해당 없음:제공하는 기능이 없음]");
      dte.setTIP("");
      setResultNA(dte);
   }

   public void diag8_2() {
      DiagnosisTagEntity dte = new DiagnosisTagEntity();
      dte.setVUL_SCORE(1);
      dte.setCODE("CCSN0802");
      dte.setITEM_GROUP_NAME("8. 자체 점검");
      dte.setITEM_NAME("8.02 S/W 자체 검사 여부");
      dte.setITEM_GRADE("L");
      dte.setSTANDARD("S/W(커널, 프로세스 등)에 대한 자체 점검 설정되어 있으면 양호");
      dte.setCOUNTERMEASURE("[해당 없음:제공하는 기능이 없음]");
      dte.setTIP("");
      setResultNA(dte);
   }

   public void diag8_3() {
      DiagnosisTagEntity dte = new DiagnosisTagEntity();
      dte.setVUL_SCORE(1);
      dte.setCODE("CCSN0803");
      dte.setITEM_GROUP_NAME("8. 자체 점검");
      dte.setITEM_NAME("8.03 자체 검사 실패 알림 여부");
      dte.setITEM_GRADE("L");
      dte.setSTANDARD("자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
      dte.setCOUNTERMEASURE("[담당자 확인 필요]");
      dte.setTIP("");
      // Items whose countermeasure needs the person in charge to confirm go to setResultR. Items
      // with no provided function go to setResultNA.
      setResultR(dte);
   }

   public void diag8_4() {
      DiagnosisTagEntity dte = new DiagnosisTagEntity();
      dte.setVUL_SCORE(1);
      dte.setCODE("CCSN0804");
      dte.setITEM_GROUP_NAME("8. 자체 점검");
      dte.setITEM_NAME("8.04 무결성 검증 결과 관리 여부");
      dte.setITEM_GRADE("L");
      dte.setSTANDARD("펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
      dte.setCOUNTERMEASURE("[담당자 확인 필요]");
      dte.setTIP("");
      setResultR(dte);
   }

   public void diag8_5() {
      DiagnosisTagEntity dte = new DiagnosisTagEntity();
      dte.setVUL_SCORE(1);
      dte.setCODE("CCSN0805");
      dte.setITEM_GROUP_NAME("8. 자체 점검");
      dte.setITEM_NAME("8.05 펌웨어와 패치의 오프라인 업데이트 제공 여부");
      dte.setITEM_GRADE("L");
      dte.setSTANDARD("펌웨어, 패치의 오프라인 업데이트가 가능한 경우 양호");
      // Unlike the neighbouring items, this text has no square brackets. It still goes to
      // setResultR like the other confirm-needed items.
      dte.setCOUNTERMEASURE("담당자 확인 필요");
      dte.setTIP("장비의 펌웨어와 패치에 대해 오프라인으로 업데이트가 제공되어야 함");
      setResultR(dte);
   }

   public void diag8_6() {
      DiagnosisTagEntity dte = new DiagnosisTagEntity();
      dte.setVUL_SCORE(1);
      dte.setCODE("CCSN0806");
      dte.setITEM_GROUP_NAME("8. 자체 점검");
      dte.setITEM_NAME("8.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부");
      dte.setITEM_GRADE("L");
      dte.setSTANDARD("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 가능하면 양호");
      dte.setCOUNTERMEASURE("[해당 없음:제공하는 기능이 없음]");
      dte.setTIP("");
      setResultNA(dte);
   }

   public void diag9_1() {

      DiagnosisTagEntity dte = new DiagnosisTagEntity();
      dte.setVUL_SCORE(3);
      // This must stay after setVUL_SCORE, because it adds whatever getVUL_SCORE returns at this
      // moment. Moving it above the setter would add the entity's default score instead of 3.
      se.addTOTAL_COUNT(dte.getVUL_SCORE());
      dte.setCODE("CCSN0901");
      dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
      dte.setITEM_NAME("9.01 원격 관리 대상 접근 통제");
      dte.setITEM_GRADE("H");
      dte
            .setSTANDARD("해당 Line에 SSH 사용 또는 Telnet에 접근통제(ACL) 있으면 양호\n" +
                  "또한 불필요하여 해당 line을 미사용하는 설정이 있으면 양호");
      dte
            .setCOUNTERMEASURE(
                  "switch# configure terminal\n" +
                        "switch(config)# ip access-list access-list-name\n" +
                        "switch(config-acl)# permit ip XXXXX:XXXX:XXXX:XXXX:XXXX:XXXX:XXXX:XXXX/128\n" +
                        "switch(config-acl)# deny ip any any\n" +
                        "switch(config)# feature telnet (telnet 활성화)\n" +
                        "switch(config)# line vty (Virtual Terminal Config 설정 모드)\n" +
                        "switch(config-line)# ip access-class access-list-name in (VTY에 ACL을 적용)");
      dte
            .setTIP("허가 받은 IP 만 모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 이 가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요.");
      // All four IPv6 items end in setResultIPv6NA. Their score is counted in the total before
      // this call.
      setResultIPv6NA(dte);
   }

   public void diag9_2() {
      DiagnosisTagEntity dte = new DiagnosisTagEntity();
      dte.setVUL_SCORE(2);
      // This adds 2, the M-grade score set on the line above, so the call must stay after
      // setVUL_SCORE.
      se.addTOTAL_COUNT(dte.getVUL_SCORE());
      dte.setCODE("CCSN0902");
      dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
      dte.setITEM_NAME("9.02 IP Anti-spoofing with ACL 설정");
      dte.setITEM_GRADE("M");
      dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");
      dte
            .setCOUNTERMEASURE(
                  "switch#configure terminal\n" +
                        "switch(config)# ip access-list access-list-name\n" +
                        "switch(config-acl)# deny ip XXXX:XXXX:XXXX:XXXX:XXXX:XXXX:XXXX:XXXX/128 any\n" +
                        "switch(config-acl)# permit ip any any\n" +
                        " ※ 단, 해당 장비가 Workgroup Switch 일 경우나 혹은 방화벽 및 백본스위치에서 이미 본 설정이 되어 있을 경우는 허용함");
      dte
            .setTIP("Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서 악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로, \n" +
                  "위와 같이 위조한 IP가 외부 인터페이스에서 유입될 경우 ACL설정하여 위조된 IP에 대한 차단이 필요함.");
      setResultIPv6NA(dte);
   }

   public void diag9_3() {
      DiagnosisTagEntity dte = new DiagnosisTagEntity();
      dte.setVUL_SCORE(3);
      // This adds 3 for this H-grade item. The H, M and L grades here pair with scores 3, 2 and 1,
      // so changing a grade without its score would skew the total.
      se.addTOTAL_COUNT(dte.getVUL_SCORE());
      dte.setCODE("CCSN0903");
      dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
      dte.setITEM_NAME("9.03 NTP(Network Time Protocol) 서비스 사용 여부");
      dte.setITEM_GRADE("H");
      // The "\n" splits the pass rule into two displayed lines. The second line adds the ACL
      // condition for versions that support it.
      dte.setSTANDARD("NTP 서비스 사용 시 신뢰할 수 있는 NTP 서버와만 연동 되어 있으면 양호\n" +
            "단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호");
      dte
            .setCOUNTERMEASURE("■ NTP 서비스 설정 \n" +
                  "switch# configure terminal\n" +
                  "switch(config)# ntp server a:a::a:a use-vrf management\n" +
                  "switch(config)# ntp peer b:b::b:b use-vrf management\n" +
                  "switch(config)# ntp access-group peer ntp-peers\n" +
                  "switch(config)# ip access-list ntp-peers\n" +
                  "switch(config-acl)# permit udp a:a::a:a/128 x:x::x:x/128 eq ntp\n" +
                  "switch(config-acl)# permit udp b:b::b:b/128 x:x::x:x/128 eq ntp");
      dte
            .setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써 접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능이므로 NTP 활성화가 필요함");
      setResultIPv6NA(dte);
   }

   public void diag9_4() {
      DiagnosisTagEntity dte = new DiagnosisTagEntity();
      dte.setVUL_SCORE(1);
      // This adds 1, the L-grade score. Across diag9_1 to diag9_4 the total grows by 3 + 2 + 3 + 1
      // = 9.
      se.addTOTAL_COUNT(dte.getVUL_SCORE());
      dte.setCODE("CCSN0904");
      dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
      dte.setITEM_NAME("9.04 ACL 로깅여부");
      dte.setITEM_GRADE("L");
      dte.setSTANDARD("ACL 이력이 원격 Logging 으로 설정되어 있으면 양호.");
      dte
            .setCOUNTERMEASURE("switch#configure terminal\n" +
                  "switch(config)# logging server x:x::x:x (로깅 서버 지정)\n" +
                  "switch(config)# ip access-list access-list-name\n" +
                  "switch(config-acl)# deny ip XXXX:XXXX:XXXX:XXXX:XXXX:XXXX:XXXX:XXXX/128 any log\n" +
                  "switch(config-acl)# permit ip any any\n\n" +
                  "※ deny 설정에 대해서 ACL 로깅을 적용해야함");
      dte
            .setTIP("중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다.\n" +
                  "일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 ACL 원격 로깅 서비스의 설정이 필요함.");
      setResultIPv6NA(dte);
   }
}
