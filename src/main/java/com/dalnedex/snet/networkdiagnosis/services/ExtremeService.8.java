package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Diagnosis checks for one device type. Each method fills one DiagnosisTagEntity with its code,
 * texts and score, scans configuration lines through the finder, and passes a pass or fail flag
 * with the matched lines to setResult.
 */
public class ExtremeService extends Service {

  public void diag6_11() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(2);
    // The score is added to the total before any check runs, so it counts toward the total
    // whatever the outcome.
    se.addTOTAL_COUNT(dte.getVUL_SCORE());

    dte.setCODE("CETM0611");
    dte.setITEM_GROUP_NAME("6. 환경설정 점검");
    dte.setITEM_NAME("6.11 불필요한 Traceroute 및 ICMP 차단");
    dte.setITEM_GRADE("M");
    dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
    dte.setCOUNTERMEASURE(
        "Edit policy Policy_name\nentry  entry_name  {\n  if {\n      protocol icmp;\n      } then {\n      deny;\n      }\n}\n  \nconfigure access-list Policy_name ports Ports_Number [ingress/egress]");
    dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에, \n반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");

    boolean[] result = {false, false}; // 2개 결과 확인
    String status = "";

    String policy = getPolicy();
    if (policy != "") {
      result[0] = true;
    }
    status = policy;

    ArrayList<String> list = finder.searchKeyword("traceroute_deny");
    Iterator<String> itr = list.iterator();

    while (itr.hasNext()) {
      String line = itr.next();
      // Only access-list lines are added to the status. Other lines returned for the keyword are
      // ignored.
      if (line.contains("configure access-list traceroute_deny")) {
        result[1] = true;
        status += "\n" + line + "\n";
      }
    }
    if (status == "") {
      status = "Traceroute 및 ICMP 차단 설정이 없으므로 취약\n";
    }
    // The item passes only when a policy was found and a "configure access-list traceroute_deny"
    // line also exists.
    setResult(dte, result[0] && result[1], status);
  }

  public void diag6_12() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(2);
    se.addTOTAL_COUNT(dte.getVUL_SCORE());

    dte.setCODE("CETM0612");
    dte.setITEM_GROUP_NAME("6. 환경설정 점검");
    dte.setITEM_NAME("6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단");
    dte.setITEM_GRADE("M");
    dte.setSTANDARD("WAN 구간 장비에 사설IP가 출발지인 패킷을 차단하는 설정이 있으면 양호");
    dte.setCOUNTERMEASURE(
        "if match any { \n    source-address 192.168.0.0/16 ;\n    source-address 172.16.0.0/12 ;\n    source-address 10.0.0.0/8\n}\nthen {\n  deny  ;\n}");
    dte.setTIP("WAN 구간에 있는 장비는 외부망에서 사설IP 가 출발지인 패킷이 들어올 수 없으므로, 차단 설정이 필요함.");

    // All three flags start as passing, and each private range that is not found clears its own
    // flag.
    boolean[] result = {true, true, true}; // 3개 결과 확인
    String status = "";

    String policy = getPolicy();
    status = policy;

    // Each range is a plain substring search over the whole policy text, so it can match anywhere
    // in that text. All three ranges must be found for the item to pass.
    if (policy.contains("192.168.0.0")) {
      status += "\n192.168.0.0 차단 설정 있음\n";
    } else {
      result[0] = false;
      status += "\n192.168.0.0 차단 설정 없음\n";
    }

    if (policy.contains("172.16.0.0")) {
      status += "\n172.16.0.0 차단 설정 있음\n";
    } else {
      result[1] = false;
      status += "\n172.16.0.0 차단 설정 없음\n";
    }

    if (policy.contains("10.0.0.0")) {
      status += "\n10.0.0.0 차단 설정 있음\n";
    } else {
      result[2] = false;
      status += "\n10.0.0.0 차단 설정 없음\n";
    }

    setResult(dte, result[0] && result[1] && result[2], status);
  }

  public void diag7_1() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(1);
    se.addTOTAL_COUNT(dte.getVUL_SCORE());

    dte.setCODE("CETM0701");
    dte.setITEM_GROUP_NAME("7. 로그 관리");
    dte.setITEM_NAME("7.01 SNMP 로깅여부");
    dte.setITEM_GRADE("L");
    dte.setSTANDARD("SNMP 가 원격 Logging 으로 설정되어 있으면 양호");
    dte.setCOUNTERMEASURE(
        "1. 관리자모드로 접속한다.\nenable snmp traps\n=========================================================================\nconfigure snmpv3 add target-addr [{hex <hex value>} | <addr name>] param\n[{hex <hex value>} | <param name>] ipaddress <ip address> {/<target-addr\nmask>} {transport-port <port>} {from <source IP address>} {tag-list {hex\n<hex value>} <tag>, {hex <hex value>} <tag>, ...} {volatile}\n\nconfigure snmpv3 add target-params [hex <hex value> | <param name>] user\n[hex <hex value> | <user name>] mp-model [snmpv1 | snmpv2c | snmpv3]\nsec-model [snmpv1 | snmpv2c | usm] {sec-level [noauth | authnopriv | priv]}\n{volatile}\n=========================================================================\nor\n=========================================================================\nconfigure snmp add trapreceiver <ip address> {port <number>} community {hex} <community string> {from <source ip address>} {mode [enhanced | standard]} trap-group {auth-traps{,}} {extreme-traps{,}} {link-up-down-traps{,}} {ospf-traps{,} {ping-traceroute-traps{,}} {rmon-traps{,}} {security-traps{,}} {smart-traps{,}} {stp-traps{,}} {system-traps{,}} {vrrp-traps{,}}\n=========================================================================");
    dte.setTIP(
        "SNMP TRAP 으로 네트워크 장비의 시스템과 트래픽 정보 등을 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SNMP 로깅 서비스의 설정이 필요함.");

    boolean[] result = {false, false, false}; // 3개 결과 확인
    String status = "";

    ArrayList<String> list = finder.searchKeyword("SNMP");
    Iterator<String> itr = list.iterator();

    while (itr.hasNext()) {
      String line = itr.next();
      // "SNMP Traps" must match case exactly, while "enabled" is matched in any case.
      if (line.contains("SNMP Traps") && line.toLowerCase().contains("enabled")) {
        result[0] = true;
      }
    }

    if (status == "") {
      list = finder.searchKeyword("snmp");
      itr = list.iterator();

      while (itr.hasNext()) {
        String line = itr.next();
        if (line.contains("enable snmp trap")) {
          result[0] = true;
          // A trap line that mentions a port still passes, but it is left out of the status text.
          if (!line.contains("port")) {
            status = status + line + "\n";
          }
        }
      }
    }

    if (!result[0] && status != "") {
      result[0] = true;
      status += "SNMP Traps 설정이 없으나 Default로 활성화 되어 있으므로 양호\n";
    } else if (!result[0]) {
      status += "SNMP Traps 설정이 없으므로 취약\n";
    }
    status += "\n";

    list = finder.searchKeyword("target-addr");
    itr = list.iterator();

    while (itr.hasNext()) {
      String line = itr.next();
      if (line.contains("add target-addr")) {
        result[1] = true;
        status += line + "\n";
      }
    }

    list = finder.searchKeyword("target-params");
    itr = list.iterator();

    while (itr.hasNext()) {
      String line = itr.next();
      if (line.contains("add target-params")) {
        result[2] = true;
        status += line + "\n";
      }
    }

    // Passing requires all three: traps enabled, at least one "add target-addr" line, and at least
    // one "add target-params" line.
    setResult(dte, result[0] && result[1] && result[2], status);
  }

  public void diag7_2() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(3);
    se.addTOTAL_COUNT(dte.getVUL_SCORE());

    dte.setCODE("CETM0702");
    dte.setITEM_GROUP_NAME("7. 로그 관리");
    dte.setITEM_NAME("7.02 SYSLOG 원격 로깅 여부");
    dte.setITEM_GRADE("H");
    dte.setSTANDARD("Syslog 가 원격 Logging 으로 설정되어 있으면 양호");
    dte.setCOUNTERMEASURE(
        "1. 관리자모드로 접속한다.\n2. enable syslog\n3. configure syslog {add} <hostname/ip> [local0 ... local7]");
    dte.setTIP("SYSLOG 로 네트워크 장비의 이벤트를 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 \nSYSLOG 원격 로깅 서비스의 설정이 필요함.");

    boolean result = false;
    String status = "";

    ArrayList<String> list = finder.searchKeyword("syslog");
    Iterator<String> itr = list.iterator();

    while (itr.hasNext()) {
      String line = itr.next();
      if (line.contains("configure syslog add")) {
        status = status + line + "\n";
      }
      // Only a "log target syslog" line or a line beginning with "enable syslog" passes this item.
      // "configure syslog add" lines appear in the status but do not pass it on their own.
      if (line.contains("log target syslog") || line.startsWith("enable syslog")) {
        result = true;
        status = status + line + "\n";
      }
    }

    setResult(dte, result, status);
  }

  public void diag7_3() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(1);
    se.addTOTAL_COUNT(dte.getVUL_SCORE());

    dte.setCODE("CETM0703");
    dte.setITEM_GROUP_NAME("7. 로그 관리");
    dte.setITEM_NAME("7.03 ACL 로깅여부");
    dte.setITEM_GRADE("L");
    dte.setSTANDARD("ACL 이력이 원격 Logging 으로 설정되어 있으면 양호.");
    dte.setCOUNTERMEASURE("ACL then 구문에 “log;” 추가\nIf{\n…..\n}\nThen{\n…..\nLog;\n}");
    dte.setTIP("중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다.\n일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 ACL 원격 로깅 서비스의 설정이 필요함.");

    boolean result = false;
    String status = "";

    ArrayList<String> list = finder.searchKeyword("Log");
    Iterator<String> itr = list.iterator();

    while (itr.hasNext()) {
      String line = itr.next();
      // The match needs the exact text "Log ;" with a space before the semicolon. Status is
      // overwritten rather than appended, so only the last matching line is reported.
      if (line.contains("Log ;")) {
        result = true;
        status = line + "\n";
      }
    }
    setResult(dte, result, status);
  }

  /**
   * This item is reported as not applicable and, unlike the other checks, never adds its score to
   * the total count. Its countermeasure text points to items 7.1 to 7.3 instead.
   */
  public void diag7_4() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(3);
    dte.setCODE("CETM0704");
    dte.setITEM_GROUP_NAME("7. 로그 관리");
    dte.setITEM_NAME("7.04 감사기록 기록 관리 여부");
    dte.setITEM_GRADE("H");
    dte.setSTANDARD("모든 계정을 대상으로 인증 이력을 기록할 수 있도록 설정되어 있으면 양호");
    dte.setCOUNTERMEASURE("[ 해당 없음 : 7.1, 7.2, 7.3 통합항목 ]");
    dte.setTIP(
        "장비에서 발생하는 모든 이벤트(로그인, 설정변경, ACL접근 로그 등)의 감사 기록에 대한 다음 기능 설정이 필요함\n\n1. 모든 계정의 로그인 성공/실패와 같은 인증 이력의 저장\n2. 감사 기능의 시작과 종료 설정\n3. 이벤트의 명칭과 처리 결과(성공/실패/에러 등) 및 일시 저장\n4. 이벤트와 계정의 매칭 저장\n5. 감사 로그를 실시간으로 로그서버에 전송하는 기능\n6. 감사 로그 저장 공간이 부족한 경우 오래된 로그를 덮어쓰는 기능\n7. 인가된 사용자만 로그 파일에 접근할 수 있는 기능");
    setResultNA(dte);
  }
}
