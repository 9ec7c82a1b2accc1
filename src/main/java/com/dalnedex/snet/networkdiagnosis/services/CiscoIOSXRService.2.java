package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class CiscoIOSXRService extends Service{

  public void diag3_3() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(3);
    dte.setCODE("CCSI0303");
    dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
    dte.setITEM_NAME("3.03 반복 로그인 실패 시 접속 제한 설정");
    dte.setITEM_GRADE("H");
    dte.setSTANDARD("장비에서 5회 이상 연속 로그인 실패시 계정 잠금 설정이 되어 있으면 양호");
    dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
    dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에 Bruteforce 시도를 차단할 수 있도록 \n 1시간 동안 5회 이상 연속 로그인 실패 시 10분 이상 계정 잠금 기능 설정이 필요함.");
    setResultNA(dte);
  }
  public void diag3_4() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(3);
    // Only scored items add their VUL_SCORE to the total count before the result is set. The N/A
    // items (3.03, 3.05, 3.06, 3.08, 3.09) never touch it.
    se.addTOTAL_COUNT(dte.getVUL_SCORE());
    dte.setCODE("CCSI0304");
    dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
    dte.setITEM_NAME("3.04 RADIUS, TACACS+ 등 연동 가능 여부");
    dte.setITEM_GRADE("H");
    dte.setSTANDARD("RADIUS, TACACS+ 등의 인증 장비와 연동 기능이 있으면 양호");
    dte.setCOUNTERMEASURE("■ RADIUS\nswitch#configure terminal\nswitch(config)#radius-server host <hostname or ip>\nswitch(config-radius-host)#retransmit <retries>\nswitch(config-radius-host)#timeout <seconds>\nswitch(config-radius-host)#key 7 <auth-key>\nswitch(config-radius-host)#exit \nswitch(config)#radius source-interface <interface>\n\n■ TACACS+\nswitch#config terminal\nswitch(config)#tacacs-server host <hostname or ip> port <port number>\nswitch(config-tacacs-host)#key 7 <auth-key>\nswitch(config-tacacs-host)#timeout <second>\nswitch(config-tacacs-host)#exit\nswitch(config)#tacacs source-interface <interface>");
    dte.setTIP("RADIUS, TACACS+ 등의 인증 장비와 연동할 수 있는 기능이 필요함.");

    boolean[] result = {false, false};
    String status = "";

    String radius = getRadius();
    String tacacs = getTacacs();

    // Both configurations go into the status whatever the outcome, so the report always shows what
    // was checked.
    status += radius+"\n\n"+tacacs+"\n";

    if(radius.toLowerCase().contains("enable"))
      result[0] = true;
    if(tacacs.toLowerCase().contains("enable"))
      result[1] = true;
    // The item passes only when both the RADIUS and TACACS+ text contain "enable", ignoring case.
    // One of the two enabled still fails.
    setResult(dte, result[0] && result[1], status);
  }
  public void diag3_5() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(3);
    dte.setCODE("CCSI0305");
    dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
    dte.setITEM_NAME("3.05 세션 잠금 여부");
    dte.setITEM_GRADE("H");
    dte.setSTANDARD("5분 동안 활동이 없는 세션을 자동 로그오프 시키는 설정이 되어 있으면 양호");
    dte.setCOUNTERMEASURE("[ 중복항목 : ‘2.3 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속종료’ 항목과 중복 항목이므로  N/A ]");
    dte.setTIP("일정시간(5분) 동안 활동이 없는 세션에 대한 자동 로그오프 기능 및 설정이 필요함.");
    setResultNA(dte);
  }
  public void diag3_6() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(3);
    dte.setCODE("CCSI0306");
    dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
    dte.setITEM_NAME("3.06 원격 접근에 ID와 PW 검증 여부");
    dte.setITEM_GRADE("H");
    dte.setSTANDARD("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 을 \n통한 로그인 시 ID 와 Password 모두를 검증하는 설정이 되어 있으면 양호");
    dte.setCOUNTERMEASURE("[ 중복항목 : ‘4.4 모든 접속에서 인증 사용 여부’ 항목과 중복 항목이므로  N/A ]");
    dte.setTIP("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 에서는\nID 와 Password 에서는 사용한 인증이 필요함");
    // This N/A result carries an explicit status text pointing to item 4.4. The other N/A items
    // use the default.
    setResultNA(dte, "[ 해당 없음  : 4.4 항목과 중복 ]");
  }
  public void diag3_7() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(3);
    se.addTOTAL_COUNT(dte.getVUL_SCORE());
    dte.setCODE("CCSI0307");
    dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
    dte.setITEM_NAME("3.07 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부");
    dte.setITEM_GRADE("H");
    dte.setSTANDARD("콘솔포트(USB포함) 로그인에 사용되는 전용 계정이나 패스워드가 별도로 설정되어 있으면 양호");
    dte.setCOUNTERMEASURE("[ 중복항목 : ‘4.4 모든 접속에서 인증 사용 여부’ 항목과 중복 항목이므로  N/A ]");
    dte.setTIP("콘솔포트(USB포함) 로그인시에는 별도의 ID 나 Password 를 사용한 별도 인증이 필요함.");

    boolean result = false;
    String status = "";

    try {
      ArrayList<String[]> list = finder.findSubOption("line","password");
      Iterator<String[]> itr = list.iterator();
      while(itr.hasNext()){
        String[] line = itr.next();
        // Only entries whose header contains "line con" are examined. If none exist, the status
        // stays empty and the result stays false.
        if(line[0].contains("line con")) {

          // A null second element means the line block has no password sub-option, and that entry
          // is reported as having no authentication.
          if(line[1] == null){
            result = false;
            status += line[0]+"\n 인증 설정 없음\n";
            continue;
          }

          // The result becomes true only when the password sub-option text contains "login".
          if(line[1].contains("login"))
            result = true;

          status += line[0]+"\n "+line[1]+"\n";
        }
      }
    } catch (NullPointerException e){
      result = false;
    }
    setResult(dte, result, status);
  }
  public void diag3_8() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(3);
    dte.setCODE("CCSI0308");
    dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
    dte.setITEM_NAME("3.08 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부");
    dte.setITEM_GRADE("H");
    dte.setSTANDARD("각 모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 있고,\n모드별 인증 설정 패스워드를 관리자가 변경 가능하도록 설정되어 있으면 양호");
    dte.setCOUNTERMEASURE("[ 중복항목 : ‘4.2 설정 변경 모드로 진입 시 패스워드 인증’ 항목과 중복 항목이므로 N/A ]");
    dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 가능하고 \n관리자가 패스워드를 변경할 수 있는 권한 설정이 필요함.");
    setResultNA(dte);
  }
  public void diag3_9() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(3);
    dte.setCODE("CCSI0309");
    dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
    dte.setITEM_NAME("3.09 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부");
    dte.setITEM_GRADE("H");
    dte.setSTANDARD("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 적합한 권한과 명령어만 제공되도록 설정되어 있으면 양호");
    dte.setCOUNTERMEASURE("[ 중복항목 : ‘3.1 계정별 권한과 명령어 등급 제한 사용 여부’ 항목과 중복 항목이므로  N/A ]");
    dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 맞는 권한과 명령어만 사용되도록 설정이 필요함.");
    setResultNA(dte);
  }

  public void diag4_1() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(2);
    se.addTOTAL_COUNT(dte.getVUL_SCORE());
    dte.setCODE("CCSI0401");
    dte.setITEM_GROUP_NAME("4. 패스워드 관리");
    dte.setITEM_NAME("4.01 패스워드 암호화 저장");
    dte.setITEM_GRADE("M");
    dte.setSTANDARD("모든 패스워드(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web, 설정변경 모드) 가 암호화 되어 있으면 양호");
    dte.setCOUNTERMEASURE("• Privileged 모드\n[ 해당 없음 : 제공하는 기능이 없음 ]\n모든 IOS-XR 소프트 웨어는 기본적으로 사용자 계정에 대해 password 가 암호화 되어 저장됨.\n\n•원격 접속모드\nswitch#configure terminal\nswitch(config)#line console\nswitch(config-line)#secret 5 <plain text>\n\nLine default 패스워드 설정\nswitch#configure terminal\nswitch(config)#line default\nswitch(config-line)#secret 5 <plain text>\n\nLine template 패스워드 설정\nswitch#configure terminal\nswitch(config)#line template <사용자 정의된 이름>\nswitch(config-line)#secret 5 <plain text>");
    dte.setTIP("장비에 사용되는 패스워드는 암호화(SHA-256 이상) 저장이 필요함.\n※ 패스워드 복원(MD5 와 HASH 등) 이 가능한 취약한 암호화 알고리즘은 국가기준에 부적합");
    // The result starts true, and every later check can only clear it. With no username, secret or
    // line entries at all, the item passes.
    boolean result = true;
    String status = "";

    try {
      ArrayList<String[]> list = finder.findSubOption("username","secret");
      Iterator<String[]> itr = list.iterator();
      while(itr.hasNext()){
        String[] line = itr.next();

        // A username without a secret sub-option fails the whole item. Its header is still added
        // to the status.
        if(line[1] == null){
          result = false;
          status += line[0]+"\n secret 설정 없음\n";
          continue;
        }

        // the last word of the secret line is the stored hash, which must start with "$5"
        String[] words = line[1].split(" ");
        if (!words[words.length-1].startsWith("$5"))
          result = false;

        status += line[0]+"\n "+line[1]+"\n";
      }
    }catch (NullPointerException e){
      result = false;
    }
    status +="\n";

    // SNMP user lines are only copied into the status for the report. They never affect the
    // result.
    ArrayList<String> list2 = finder.searchKeyword("snmp-server");
    Iterator<String> itr2 = list2.iterator();

    while(itr2.hasNext()){
      String line = itr2.next();
      if(line.contains("snmp-server user")){

        status +=line+"\n";
      }
    }

    status +="\n";

    try {
      // Every line block is scanned here, not just the console, and any block without a password
      // fails the item.
      ArrayList<String[]> list = finder.findSubOption("line","password");
      Iterator<String[]> itr = list.iterator();
      while(itr.hasNext()){
        String[] line = itr.next();

        if(line[1] == null){
          result = false;
          status += line[0]+"\n 패스워드 설정 없음\n";
          continue;
        }

        status += line[0]+"\n "+line[1]+"\n";
      }
    }catch (NullPointerException e){
      result = false;
    }

    // The recommendation text is prefixed to the status so that it appears in the report whether
    // the item passes or fails.
    setResult(dte, result, "※ 모든 패스워드를 SHA-256 이상 암호화 저장할 것을 권고합니다.\n\n"+status);
  }
  
}
