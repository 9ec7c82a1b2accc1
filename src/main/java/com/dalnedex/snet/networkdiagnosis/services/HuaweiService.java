package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class HuaweiService extends Service {

  /**
   * Written by getSYSTEM_VERSION and read by diag1_1, so the version lookup must come before that
   * check.
   */
  String sVer = "";
  Double ver = 0.0;

  public HuaweiService(NetworkSysteminfoEntity se, DO data) {
    super(se, data);
  }

  @Override
  public void doSYSTEMINFO() {
    super.doSYSTEMINFO();
    se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
    se.setSYSTEM_VERSION(getSYSTEM_VERSION());
    se.setSYSTEM_OS("Huawei");
    se.setSW_NM("Huawei");
    se.setSYSTEM_IP4(getSYSTEM_IP4());
  }

  public String getSYSTEM_HOSTNAME() {
    String result = "";
    ArrayList<String> list = finder.searchKeyword("sysname");
    Iterator<String> itr = list.iterator();
    while (itr.hasNext()) {
      String line = itr.next();
      // Every matching line overwrites the result, so the last "sysname" line wins and its last
      // word is taken as the host name.
      if (line.startsWith("sysname")) {
        String[] words = line.split(" ");
        result = words[words.length - 1];
      }
    }
    // With no match, "-" is reported in place of an empty host name.
    if (result == "") result = "-";
    return result;
  }

  public String getSYSTEM_VERSION() {
    ArrayList<String> list = finder.searchKeyword("Version");
    Iterator<String> itr = list.iterator();
    while (itr.hasNext()) {
      String line = itr.next();
      // Only the "!Software Version" header line counts. Its last word is taken as the version.
      if (line.startsWith("!Software Version")) {
        String[] words = line.split(" ");
        sVer = words[words.length - 1];
      }
    }
    if (sVer == "") sVer = "-";
    return sVer;
  }

  public String getSYSTEM_IP4() {
    String result = "";
    ArrayList<String> ipList = finder.searchKeyword("interface");
    Iterator<String> itr = ipList.iterator();

    while (itr.hasNext()) {
      String line = itr.next();
      if (line.startsWith("interface")) {
        if (line.contains("ip address")) {
          String[] words = line.split(" ");
          // The address is taken as the fifth space-separated word of the matching line. Each one
          // is followed by a comma, and the last comma is cut below, so "a,b," becomes "a,b".
          result += (words[4]) + ",";
        }
      }
    }
    if (result == "") result = "-";
    else result = result.substring(0, result.length() - 1);
    return result;
  }

  public void diag1_1() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(2);
    // The score is added to the total before the check runs, so it counts whether the item passes
    // or fails.
    se.addTOTAL_COUNT(dte.getVUL_SCORE());
    dte.setCODE("CHUW0101");
    dte.setITEM_GROUP_NAME("1. 최신 패치 관련 진단 ");
    dte.setITEM_NAME("1.01 최신패치 적용 ");
    dte.setITEM_GRADE("M");
    dte.setSTANDARD("현재 설치된 소프트웨어 버전을 확인하여 벤더사 권고 기준 이상 이면 양호");
    dte.setCOUNTERMEASURE("최신 버전 : V200R001C00SPC300\n" + "최신 패치 : V200R001SPH008");
    dte.setTIP(
        "OS 뿐만 아니라, Telnet, FTP, SSH, SNMP, SYSLOG, Web 등 모든 어플리케이션에 대해 \n"
            + "지속적으로 발견되는 취약점의 최신 패치 버전 설치 필요.");

    boolean result = false;
    String status = "";
    // "-" means no version line was found. The item then fails with "-" as its status.
    if (!sVer.equalsIgnoreCase("-")) {
      // compare the digits of the version string against the recommended release
      String tempVer = sVer.replaceAll("[^0-9]", "");
      // Non-digits are stripped and the rest is read as one number, so "V200R001C00SPC300" is
      // compared as 20000100300. This relies on getSYSTEM_VERSION having run first, through
      // doSYSTEMINFO, so that sVer holds a version or "-".
      ver = Double.parseDouble(tempVer);
      if (ver >= 2.00001003E10) result = true;
    }
    status = sVer;

    setResult(dte, result, status);
  }

  public void diag2_1() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(1);
    se.addTOTAL_COUNT(dte.getVUL_SCORE());
    dte.setCODE("CHUW0201");
    dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
    dte.setITEM_NAME("2.01 Warning Banner 사용");
    dte.setITEM_GRADE("L");
    dte.setSTANDARD("장비의 정보 노출이 없는 경고성 Banner가 설정되어 있으면 양호");
    dte.setCOUNTERMEASURE(
        "로그인 Banner를 적용하기 위하여, Header shell information 명령어를 통하여 설정하도록 함.\n"
            + "[Quidway] header login information %\n"
            + "Enter TEXT messgae. End with the word '%'\n"
            + "Your attempts to access or try on this network are illegal by the law. "
            + "\"Warning! Unauthorized use of this system is prohibited."
            + "You will be prosecuted to the fullest extent of the law.\"\n"
            + "%\n"
            + "[Quidway]");
    dte.setTIP(
        "네트워크 장비에 원격 접속 시 Banner 문구에 장비의 정보가 노출되는 경우에 악의적인 사용자에게 유용한 정보를 제공할 위험이 존재함.\n"
            + "1. 버전 정보를 포함하는 불필요한 정보를 제공하지 않아야 함\n"
            + "2. 모든 활동이 모니터링 되고 있음을 표시해야 함\n"
            + "3. 불법 또는 악의적인 행동에 경고를 주는 문구를 반드시 설정해야 함");
    boolean result = false;
    String status = "";
    status = getBanner();
    // The misspelling "warnning" is accepted as well. The match ignores case.
    if ((status.toLowerCase().contains("warning") || status.toLowerCase().contains("warnning")))
      result = true;

    setResult(dte, result, status);
  }

  public void diag2_2() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(3);
    se.addTOTAL_COUNT(dte.getVUL_SCORE());
    dte.setCODE("CHUW0202");
    dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
    dte.setITEM_NAME("2.02 원격 관리 대상 접근 통제");
    dte.setITEM_GRADE("H");
    dte.setSTANDARD("접근통제(ACL) 있으면 양호");
    dte.setCOUNTERMEASURE(
        "가. ACL 설정\n"
            + "[Quidway] acl number 2000\n"
            + "[Quidway] rule 5 deny source 203.0.113.254 0\n"
            + "[Quidway] rule 10 deny source 203.0.113.253 0\n"
            + "[Quidway] rule 15 deny source 203.0.113.244 0\n"
            + "[Quidway] rule 20 deny source 203.0.113.242\n"
            + "[Quidway] quit\n\n"
            + "나. 원격 관리대상에 ACL 적용\n"
            + "[Quidway] User-interface vty 0 4\n"
            + "[Quidway-user-interface-vty0-4] acl 2000 inbound");
    dte.setTIP("허가 받은 IP만 모든 원격 접근(telnet, SSH, FTP, HTTP, HTTPS, AUX, Web) 이 가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요");

    // The item passes unless some vty block lacks an acl line. If no vty block is found at all, it
    // passes with an empty status.
    boolean result = true;
    String status = "";

    try {
      ArrayList<String[]> list = finder.findSubOption("user-interface", "acl");
      Iterator<String[]> itr = list.iterator();

      while (itr.hasNext()) {
        String[] line = itr.next();
        if (line[0].contains("user-interface vty")) {
          // A null second element means the user-interface block had no acl sub-line.
          if (line[1] == null) {
            result = false;
            status += (line[0] + "\n acl 설정 없음\n");
          } else {
            status += (line[0] + "\n " + line[1] + "\n");
          }
        }
      }
    } catch (NullPointerException e) {
      // Any NullPointerException while walking the blocks fails the item.
      result = false;
    }

    setResult(dte, result, status);
  }

  public void diag2_3() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(3);
    se.addTOTAL_COUNT(dte.getVUL_SCORE());
    dte.setCODE("CHUW0203");
    dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
    dte.setITEM_NAME("2.03 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속종료");
    dte.setITEM_GRADE("H");
    dte.setSTANDARD("모든 원격접속(telnet, SSH, FTP, HTTP, HTTPS, AUX, Console, Web 등)이 5분이하로 설정되어 있으면 양호");
    dte.setCOUNTERMEASURE(
        "각 인터페이스에 대한 idle-timeout 명령어를 통하여 자동 로그아웃 설정\n"
            + "[Quidway] user-interface vty 0 4(virtual Terminal Config 설정 모드)\n"
            + "[Quidway-ui-vty0] idle-timeout 5 0 (5분으로 자동 로그아웃 설정)");
    dte.setTIP(
        "관리자가 네트워크 장비에 접속한 상태에서 관리용 접속 화면(telnet, SSH, FTP, HTTP, HTTPS, AUX, Console, Web)을 \n"
            + "자리비움 등과 같이 방치한 경우,  접속 권한이 없는자가 접속을 악용할 가능성이 존재하므로 \n"
            + "모든 원격 접속 시 일정 시간 동안 키 입력이 없을 경우에는 접속을 종료 시키는 설정이 필요함. ");

    boolean result = true;
    String status = "";
    ArrayList<String[]> list = finder.findSubOption("user-interface", "idle-timeout");
    Iterator<String[]> itr = list.iterator();

    while (itr.hasNext()) {
      String[] line = itr.next();
      // Only vty and console blocks are checked. Other user-interface blocks are ignored.
      if (line[0].contains("user-interface vty") || line[0].contains("user-interface con")) {
        // A vty or console block with no idle-timeout line fails the item.
        if (line[1] == null) {
          result = false;
          status += (line[0] + "\n idle-timeout 설정 없음\n");
        } else {
          // the first number after idle-timeout is the limit in minutes
          String[] words = line[1].split(" ");
          // For "idle-timeout 10 0", words[1] is "10", so the item fails. A value of "5 0" passes.
          // One block over the limit fails the whole item.
          if (Integer.parseInt(words[1]) > 5) result = false;
          status += (line[0] + "\n " + line[1] + "\n");
        }
      }
    }
    setResult(dte, result, status);
  }

  public void diag3_1() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    // This item is never added to TOTAL_COUNT because it is always reported as not applicable.
    dte.setVUL_SCORE(3);
    dte.setCODE("CHUW0301");
    dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
    dte.setITEM_NAME("3.01 계정별 권한과 명령어 등급 제한 사용 여부");
    dte.setITEM_GRADE("H");
    dte.setSTANDARD("13년 8월 ACME보안팀, ACME통전솔 협의 결과 IBN상에서 ID에 따른 권한부여로 대체.");
    dte.setCOUNTERMEASURE("[ 해당 없음 : IBN 상에서 ID 에 따른 권한부여로 대체 ]");
    dte.setTIP(
        "사용자 별로 권한( Cisco 예 : privilege-level )을 구분하여, \n"
            + "주어진 권한에 맞는 등급(사용 범위)과 명령어만 사용할 수 있도록 통제하는 설정이 필요함.");
    setResultNA(dte);
  }

  public void diag3_2() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(3);
    se.addTOTAL_COUNT(dte.getVUL_SCORE());
    dte.setCODE("CHUW0302");
    dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
    dte.setITEM_NAME("3.02 Default (Null 포함) 계정 포함 미사용 계정 삭제");
    dte.setITEM_GRADE("H");
    dte.setSTANDARD("장비에서 실제 사용하는 계정 외에 불필요한 계정(Default 계정 포함)이 없으면 양호");
    dte.setCOUNTERMEASURE(
        "[ 해당 없음 : admin 계정은 각 지역전송실 계정의 backup 용도로 사용하는 것으로 삭제 불가 ]");
    dte.setTIP(
        "장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에는 사용하는 계정만 있어야 하며, \n"
            + "Default(Null 계정 포함) 계정과 미사용 계정의 삭제를 필요함.\n"
            + "Default 로 설정된 계정(admin/admin)을 추측이 어려운 안전한 ID/패스워드로 변경이 필요함.\n"
            + "※ 계정 삭제 불가 : admin계정은 각 지역 전송실 계정의 backup 용도로 사용하는 것으로 협의 됨. (13년 전솔 & 보안팀)");

    boolean result = true;
    String status = "";
    boolean bAdmin = false;
    int userCnt = 0;
    ArrayList<String> list = finder.searchKeyword("local-user");
    Iterator<String> itr = list.iterator();
    while (itr.hasNext()) {
      String line = itr.next();
      // Only local-user lines that carry a password count as accounts. Any line mentioning "admin"
      // is counted as the admin account, not as a user.
      if (line.contains("password")) {

        if (line.contains("admin")) bAdmin = true;
        else userCnt++;

        status += line + "\n";
      }
    }
    // The note about admin is put ahead of the account list so it is shown first.
    if (bAdmin) {
      status = "※ admin 계정은 각 지역전송실 계정의 backup 용도로 사용하는 것으로 삭제 불가\n\n" + status;
    }

    // No admin and fewer than two other users passes. Admin with fewer than two others goes to
    // setResultC. Two or more other users fails whether or not admin exists.
    if (bAdmin == false && userCnt < 2) {
      result = true;
      setResult(dte, result, status);
    } else if (bAdmin == true && userCnt < 2) {
      setResultC(dte, status);
    } else if (userCnt >= 2) {
      result = false;
      setResult(dte, result, status);
    }
  }

}
