/*
 * Evaluates a device's configuration text against a fixed security checklist, with one public
 * diagN_M method per item, plus doSYSTEMINFO and its getters for the host name, release and IPv4
 * addresses. Each item builds a DiagnosisTagEntity with its code, group, name, grade, standard,
 * countermeasure and tip. It then hands that entity to setResult, setResultC, setResultR,
 * setResultNA or setResultIPv6NA, along with a status text quoting the configuration lines it
 * judged. Configuration is read only through finder: searchKeyword yields matching lines, and
 * findSubOption yields pairs of a block header and its matching sub-line, which is null when
 * absent. Items that can end only in setResultNA, setResultR or setResultC skip se.addTOTAL_COUNT,
 * while the judged and setResultIPv6NA items pass their VUL_SCORE to it first. The sVer field
 * links getSYSTEM_VERSION to diag1_1, so doSYSTEMINFO has to run first on the same instance.
 */
package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HuaweiService extends Service {

  /**
   * Raw release string from the last line starting with '!Software Version'. It stays empty until
   * getSYSTEM_VERSION runs and becomes "-" when no such line exists.
   */
  String sVer = "";
  /**
   * All digits of sVer read as one number, kept for diag1_1's fallback when sVer has no V and R
   * part. Example: 'V200R001C00SPC300' strips to "20000100300", which is 2.00001003E10, the same
   * value as the fallback threshold in diag1_1.
   */
  Double ver = 0.0;

  /**
   * Both arguments go straight to the Service constructor; this class sets no state of its own
   * here, so sVer starts as "" and ver as 0.0.
   */
  public HuaweiService(NetworkSysteminfoEntity se, DO data) {
    super(se, data);
  }

  @Override
  public void doSYSTEMINFO() {
    // The parent step runs before the device fields are set. The getSYSTEM_VERSION call below is
    // also what fills sVer for diag1_1, so dropping or reordering it changes the patch result.
    super.doSYSTEMINFO();
    se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
    se.setSYSTEM_VERSION(getSYSTEM_VERSION());
    // OS and switch-name fields get a fixed vendor string, not a value parsed from the
    // configuration.
    se.setSYSTEM_OS("Huawei");
    se.setSW_NM("Huawei");
    se.setSYSTEM_IP4(getSYSTEM_IP4());
  }

  /**
   * Keeps the last space-separated word of each line that begins with 'sysname', so when several
   * lines match, the final one wins. Example: 'sysname CORE-SW1' yields 'CORE-SW1'. With no match,
   * "-" is returned instead of an empty string.
   */
  public String getSYSTEM_HOSTNAME() {
    String result = "";
    ArrayList<String> list = finder.searchKeyword("sysname");
    Iterator<String> itr = list.iterator();
    while (itr.hasNext()) {
      String line = itr.next();
      // Lines returned for the keyword are filtered again to those that begin with it.
      if (line.startsWith("sysname")) {
        String[] words = line.split(" ");
        // Taking the last element stays correct when the line ends in spaces, because String.split
        // drops trailing empty strings.
        result = words[words.length - 1];
      }
    }
    if (result == "") result = "-";
    return result;
  }

  /**
   * Scans lines for 'Version', keeps the last word of the last line that begins with '!Software
   * Version', and stores it in sVer as well as returning it. Example: '!Software Version
   * V200R001C00SPC300' leaves sVer as 'V200R001C00SPC300'. A second call starts from the sVer left
   * by the first.
   */
  public String getSYSTEM_VERSION() {
    ArrayList<String> list = finder.searchKeyword("Version");
    Iterator<String> itr = list.iterator();
    while (itr.hasNext()) {
      String line = itr.next();
      if (line.startsWith("!Software Version")) {
        String[] words = line.split(" ");
        sVer = words[words.length - 1];
      }
    }
    // The dash is the "not found" marker that diag1_1 tests before attempting any comparison.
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
          // A comma follows every address, so the string always ends with one when anything was
          // found.
          result += (words[4]) + ",";
        }
      }
    }
    if (result == "") result = "-";
    else result = result.substring(0, result.length() - 1);
    return result;
  }

  /** Returns the V, R, C and SPC numbers of a release string, or null when it has no V and R part. */
  private static long[] versionParts(String v) {
    // Upper-casing lets lower-case release strings match, and find() accepts the pattern anywhere
    // in the string. So 's5700 v200r001c00spc300' still yields the V, R, C and SPC numbers.
    Matcher m = Pattern.compile("V(\\d+)R(\\d+)(?:C(\\d+))?(?:SPC(\\d+))?").matcher(v.toUpperCase());
    if (!m.find()) return null;
    long[] parts = new long[4];
    // Parts that did not take part in the match keep their default 0. 'V200R001' gives {200, 1, 0,
    // 0}, and 'V200R001SPC300' gives {200, 1, 0, 300}.
    for (int i = 0; i < 4; i++) if (m.group(i + 1) != null) parts[i] = Long.parseLong(m.group(i + 1));
    return parts;
  }

  /**
   * Patch-level item. It passes only when sVer parses to a release at or above the recommended
   * one. The raw sVer is reported as status, including "-", which leaves the result false.
   */
  public void diag1_1() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(2);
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

    // Starts false, so an unknown version, or digits that fall short of the threshold, fails the
    // item.
    boolean result = false;
    String status = "";
    // An unknown version skips parsing and comparison entirely.
    if (!sVer.equalsIgnoreCase("-")) {
      // compare the version string against the recommended release
      String tempVer = sVer.replaceAll("[^0-9]", "");
      // V, R, C and SPC are compared as separate numbers against V200R001C00SPC300, a missing C
      // or SPC counting as 0. A string without V and R falls back to reading its digits as one
      // number. This relies on getSYSTEM_VERSION having run first, through doSYSTEMINFO, so that
      // sVer holds a version or "-".
      if (!tempVer.isEmpty()) ver = Double.parseDouble(tempVer);
      long[] parts = versionParts(sVer);
      // Recommended release as V, R, C and SPC numbers, matching the order that versionParts
      // returns.
      long[] recommended = {200, 1, 0, 300};
      if (parts != null) {
        // Walks past equal leading parts, and the first differing part decides. If V, R and C all
        // match, i stops at 3 and SPC decides. Example: V200R001C00SPC200 stops at i = 3 and fails
        // because 200 < 300. V200R002C00SPC100 stops at i = 1 and passes because 2 > 1. V100R009
        // stops at i = 0 and fails.
        int i = 0;
        while (i < 3 && parts[i] == recommended[i]) i++;
        // The >= lets an exact match pass: V200R001C00SPC300 reaches i = 3, and 300 >= 300.
        result = parts[i] >= recommended[i];
      } else if (!tempVer.isEmpty() && ver >= 2.00001003E10) result = true;
    }
    // Status is set from sVer unconditionally, whether the comparison passed, failed or was
    // skipped.
    status = sVer;

    setResult(dte, result, status);
  }

  /**
   * Banner item. It passes when the banner text contains 'warning' or the variant spelling
   * 'warnning' in any letter case. The banner itself becomes the status, so the report shows
   * exactly what was tested.
   */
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
    // The lower-casing below needs getBanner to return a non-null string.
    status = getBanner();
    if ((status.toLowerCase().contains("warning") || status.toLowerCase().contains("warnning")))
      result = true;

    setResult(dte, result, status);
  }

  /**
   * Remote-access ACL item for vty blocks only. It starts as passing and fails once any
   * 'user-interface vty' block lacks an 'acl' sub-line. Example: vty 0 4 with 'acl 2000 inbound'
   * plus vty 16 20 with nothing gives false, and both blocks appear in the status. Console and
   * other user-interface blocks are ignored.
   */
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

    // Starting true means a configuration with no vty block at all passes with an empty status.
    boolean result = true;
    String status = "";

    try {
      // Element 0 of each pair is the block header line, and element 1 is its 'acl' sub-line, or
      // null when the block has none.
      ArrayList<String[]> list = finder.findSubOption("user-interface", "acl");
      Iterator<String[]> itr = list.iterator();

      while (itr.hasNext()) {
        String[] line = itr.next();
        // contains() rather than equals() lets any vty range, such as 'vty 0 4' or 'vty 16 20',
        // qualify.
        if (line[0].contains("user-interface vty")) {
          if (line[1] == null) {
            result = false;
            status += (line[0] + "\n acl 설정 없음\n");
          } else {
            status += (line[0] + "\n " + line[1] + "\n");
          }
        }
      }
    } catch (NullPointerException e) {
      // A NullPointerException anywhere in the lookup or loop is reported as a failed check, with
      // whatever status was built before it.
      result = false;
    }

    setResult(dte, result, status);
  }

  /**
   * Idle-timeout item for vty and console blocks. It fails when a block has no idle-timeout
   * sub-line, when the minutes exceed 5, or when both minutes and seconds are zero. Every
   * qualifying block is listed in the status with its sub-line or a not-found note.
   */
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

    // Starts true, so the item passes when no vty or console block exists.
    boolean result = true;
    String status = "";
    ArrayList<String[]> list = finder.findSubOption("user-interface", "idle-timeout");
    Iterator<String[]> itr = list.iterator();

    while (itr.hasNext()) {
      String[] line = itr.next();
      // Unlike the ACL item, console blocks are judged here as well.
      if (line[0].contains("user-interface vty") || line[0].contains("user-interface con")) {
        if (line[1] == null) {
          result = false;
          status += (line[0] + "\n idle-timeout 설정 없음\n");
        } else {
          // the first number after idle-timeout is the limit in minutes
          String[] words = line[1].split(" ");
          // With the sub-line beginning directly with 'idle-timeout', words[1] is minutes and
          // words[2], when present, is seconds. 'idle-timeout 5 0' gives 5 and passes,
          // 'idle-timeout 10 0' fails, and a non-numeric word throws NumberFormatException.
          int minutes = Integer.parseInt(words[1]);
          if (minutes > 5) result = false;
          // zero minutes with zero or no seconds turns the timeout off
          if (minutes == 0 && (words.length < 3 || Integer.parseInt(words[2]) == 0)) result = false;
          status += (line[0] + "\n " + line[1] + "\n");
        }
      }
    }
    setResult(dte, result, status);
  }

  /**
   * Not applicable by agreement. Only the descriptive fields are filled before setResultNA; the
   * configuration is not read and no score goes to se.addTOTAL_COUNT.
   */
  public void diag3_1() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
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

  /**
   * Account item. It examines 'local-user' lines that contain 'password', treating a line that
   * mentions 'admin' as the admin account and counting every other line as a further user. Those
   * lines become the status, with an extra note in front when admin was seen. The outcome depends
   * only on bAdmin and userCnt.
   */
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
      if (line.contains("password")) {

        // Any occurrence of 'admin' in the line, including inside a longer user name, sets bAdmin
        // instead of counting the line as a user.
        if (line.contains("admin")) bAdmin = true;
        else userCnt++;

        status += line + "\n";
      }
    }
    // The note is prepended only when an admin line was seen, so it sits above the listed lines.
    if (bAdmin) {
      status = "※ admin 계정은 각 지역전송실 계정의 backup 용도로 사용하는 것으로 삭제 불가\n\n" + status;
    }

    // Exactly one branch runs, because the three conditions cover every combination. No admin with
    // zero or one other user passes. Admin with zero or one other user goes to setResultC. Two or
    // more other users fail even with admin present. Example: admin plus user1 gives bAdmin true
    // and userCnt 1, so setResultC; adding user2 makes userCnt 2 and the item fails.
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



    /**
     * 3.3 반복 로그인 실패 시 접속 제한 설정
     */
    public void diag3_3() {
        // Passes only when a line containing 'ssh server authentication-retries' ends in exactly
        // 5; 3 or 6 leave it failing. Every such line is copied to status whatever its number. No
        // matching line fails with an empty status.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CHUW0303");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.03 반복 로그인 실패 시 접속 제한 설정");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("장비에서 5회 이상 연속 로그인 실패시 계정 잠금 설정이 되어 있으면 양호");
        dte.setCOUNTERMEASURE("ssh server authentication-retries 5");
        dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에 Bruteforce 시도를 차단할 수 있도록 \n 1시간 동안 5회 이상 연속 로그인 실패 시 10분 이상 계정 잠금 기능 설정이 필요함.");

        boolean result = false;
        String status = "";

        ArrayList<String> list = finder.searchKeyword("ssh");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()){
            String line = itr.next();
            // The split runs for every returned line, but its words are used only for the retries
            // line.
            String[] words = line.split(" ");
            if (line.contains("ssh server authentication-retries")){
                // A last word that is not a number throws NumberFormatException. When several
                // retries lines exist, one ending in 5 is enough to pass.
                if(Integer.parseInt(words[words.length-1]) == 5){
                    result = true;
                    status += line + "\n";
                }else{
                    status += line + "\n";
                }
            }
        }

        setResult(dte, result, status);
    }

    /**
     * 3.4 RADIUS, TACACS+ 등 연동 가능 여부
     * RADIUS, TACACS+ 등의 인증 장비와 연동 기능이 있으면 양호
     */
    public void diag3_4() {
        // Not applicable item. It fills the text fields and calls setResultNA without reading the
        // configuration or calling se.addTOTAL_COUNT.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CHUW0304");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.04 RADIUS, TACACS+ 등 연동 가능 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("RADIUS, TACACS+ 등의 인증 장비와 연동 기능이 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 지원안함 ]");
        dte.setTIP("RADIUS, TACACS+ 등의 인증 장비와 연동할 수 있는 기능이 필요함.");

        setResultNA(dte);
    }

    /**
     * 3.5 세션 잠금 여부
     * 5분동안 활동이 없는 세션을 자동 로그오프 시키는 설정이 되어 있으면 양호
     * [ 중복항목 : ‘2.3 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속종료’ 항목과 중복 항목 ]
     */
    public void diag3_5() {
        // Covered by diag2_3, so it is reported as not applicable without reading the
        // configuration and without a score sent to se.addTOTAL_COUNT.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CHUW0305");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.05 세션 잠금 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("5분동안 활동이 없는 세션을 자동 로그오프 시키는 설정이 되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목 : ‘2.3 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속종료’ 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("일정시간(5분) 동안 활동이 없는 세션에 대한 자동 로그오프 기능 및 설정이 필요함.");
        setResultNA(dte);
    }

    /**
     * 3.6 원격 접근에 ID와 PW 검증 여부
     * vty 사용자 인터페이스의 authentication-mode 설정 여부를 확인함.
     */
    public void diag3_6() {
        // ID and password item for vty blocks. Each 'user-interface vty' block needs an
        // 'authentication-mode' sub-line, and one block without it fails the item. The aaa lines
        // gathered afterwards are shown in the status only and never change the result.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CHUW0306");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.06 원격 접근에 ID" + "와" + " PW 검증 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 을 통한 로그인 시 ID 와 Password 모두를 검증하는 설정이 되어 있으면 양호");
        dte.setCOUNTERMEASURE("" +
                "#\n" +
                "aaa\n" +
                " authentication-scheme default\n" +
                " authorization-scheme default\n" +
                " accounting-scheme default\n" +
                " domain default\n" +
                " domain default_admin\n" +
                " local-user admin password cipher [암호설정]\n" +
                " local-user admin privilege level 15\n" +
                " local-user admin service-type terminal ssh\n" +
                " local-user user1 password cipher [암호설정]\n" +
                " local-user user1 privilege level 15\n" +
                " local-user user1 service-type terminal ssh\n" +
                "#\n" +
                "user-interface vty 0 4 (virtual Terminal Config 설정 모드)\n" +
                "authentication mode aaa");
        dte.setTIP("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 에서는 ID 와 Password 를 모두 이중 검증이 필요함");
        // Starts true, so no vty block at all passes.
        boolean result = true;
        String status = "";
        ArrayList<String[]> list = finder.findSubOption("user-interface", "authentication-mode");
        Iterator<String[]> itr = list.iterator();
        while (itr.hasNext()) {
            String[] line = itr.next();
            if (line[0].contains("user-interface vty")) {
                if (line[1] == null) {
                    result = false;
                    status += line[0] + "\n authentication-mode 설정 없음\n";
                } else {
                    status += line[0] + "\n " + line[1] + "\n";
                }
            }
        }
        // A blank line separates the per-block report from the aaa lines that follow.
        status += "\n";

        ArrayList<String> list2 = finder.searchKeyword("aaa");
        Iterator<String> itr2 = list2.iterator();
        while (itr2.hasNext()) {
            String line = itr2.next();
            // startsWith drops lines that only contain 'aaa' elsewhere, such as 'ssh user admin
            // authorization-cmd aaa'.
            if (line.startsWith("aaa"))
                status += line + "\n";
        }

        setResult(dte, result, status);
    }

    /**
     * 3.7 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부
     * 콘솔 포트(USB 포함) 로그인에 사용되는 전용 계정이나 패스워드가 별도로 설정되어 있으면 양호
     */
    public void diag3_7() {
        // Same logic as diag3_6, but applied to 'user-interface con' blocks. A console block
        // without an 'authentication-mode' sub-line fails the item; no console block at all
        // passes, with only the aaa lines in the status.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CHUW0307");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.07 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("콘솔 포트(USB 포함) 로그인에 사용되는 전용 계정이나 패스워드가 별도로 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("" +
                "#\n" +
                "aaa\n" +
                " authentication-scheme default\n" +
                " authorization-scheme default\n" +
                " accounting-scheme default\n" +
                " domain default\n" +
                " domain default_admin\n" +
                " local-user admin password cipher [암호설정]\n" +
                " local-user admin privilege level 15\n" +
                " local-user admin service-type terminal ssh\n" +
                " local-user user1 password cipher [암호설정]\n" +
                " local-user user1 privilege level 15\n" +
                " local-user user1 service-type terminal ssh\n" +
                "#\n" +
                "user-interface con 0 (virtual Terminal Config 설정 모드)\n" +
                "authentication mode aaa");
        dte.setTIP("콘솔포트(USB포함) 로그인시에는 별도의 ID 나 Password 를 사용한 별도 인증이 필요함.");
        boolean result = true;
        String status = "";
        ArrayList<String[]> list = finder.findSubOption("user-interface", "authentication-mode");
        Iterator<String[]> itr = list.iterator();
        while (itr.hasNext()) {
            String[] line = itr.next();
            if (line[0].contains("user-interface con")) {
                if (line[1] == null) {
                    result = false;
                    status += line[0] + "\n authentication-mode 설정 없음\n";
                } else {
                    status += line[0] + "\n " + line[1] + "\n";
                }
            }
        }
        status += "\n";
        ArrayList<String> list2 = finder.searchKeyword("aaa");
        Iterator<String> itr2 = list2.iterator();
        while (itr2.hasNext()) {
            String line = itr2.next();
            if (line.startsWith("aaa"))
                status += line + "\n";
        }

        setResult(dte, result, status);
    }

    /**
     * 3.8 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부
     * <p>
     * 각 모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 있고,
     * 모드별 인증 설정 패스워드를 관리자가 변경 가능하도록 설정되어 있으면 양호
     */
    public void diag3_8() {
        // Not applicable by agreement. It is reported through setResultNA with no configuration
        // lookup and no call to se.addTOTAL_COUNT.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CHUW0308");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.08 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("각 모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 있고, 모드별 인증 설정 패스워드를 관리자가 변경 가능하도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 사용자 권한은 13년 8월 ACME통전솔, ACME보안팀 협의에 의해 IBN Login ID의 권한부여로 대체 ]");
        dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 가능하고 관리자가 패스워드를 변경할 수 있는 권한 설정이 필요함.");

        setResultNA(dte);
    }

    /**
     * 3.9 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부
     * 각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 적합한 권한과 명령어만 제공되도록 설정되어 있으면 양호
     * [ 중복항목  : ‘3.1 계정별 권한과 명령어 등급 제한 사용 여부’ 항목과 중복 항목이므로  N/A ]
     */
    public void diag3_9() {
        // Duplicate of diag3_1, so it is marked not applicable the same way, without scoring or
        // reading the configuration.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CHUW0309");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.09 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 적합한 권한과 명령어만 제공되도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목  : ‘3.1 계정별 권한과 명령어 등급 제한 사용 여부’ 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 맞는 권한과 명령어만 사용되도록 설정이 필요함.");
        setResultNA(dte);
    }

    /**
     * 4.1 패스워드 암호화 저장
     * 모든 패스워드(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web, 설정변경 모드 등)
     * 암호화 저장 설정이 있으면 양호
     */
    public void diag4_1() {
        // Review item. It gathers every 'local-user' line that contains 'password' and reports
        // them through setResultR for a manual reply; nothing is judged here and no score is sent
        // to se.addTOTAL_COUNT.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CHUW0401");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.01 패스워드 암호화 저장");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 패스워드(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web, 설정변경 모드 등) 암호화 저장 설정이 있으면 양호");
        dte.setCOUNTERMEASURE("패스워드 설정 시 cipher 옵션을 통하여 암호화 설정\n[Quidway]aaa \n[Quidway]local-user admin password cipher [암호설정]");
        dte.setTIP("장비에 사용되는 패스워드는 암호화(SHA-256 이상) 저장이 필요함.\n※ 패스워드 복원(MD5 와 HASH 등) 이 가능한 취약한 암호화 알고리즘은 국가기준에 부적합");

        String status = "";
        ArrayList<String> list = finder.searchKeyword("local-user");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if (line.contains("password")) {
                status += line + "\n";
            }
        }
        // The notice is prefixed only when at least one password line was found; otherwise an
        // empty status goes to setResultR.
        if(status != ""){
            status = "☞ 패스워드 암호화 사용중\n☞ 해당 장비가 사용하는 패스워드 암호화 알고리즘 회신 필요\n\n" + status;
        }
        setResultR(dte, status);
    }

    /**
     * Not applicable item. It has descriptive text only and no score call.
     */
    public void diag4_2() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);
        dte.setCODE("CHUW0402");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.02 설정 변경 모드로 진입 시 패스워드 인증");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("Telnet, SSH, Web 등 설정을 변경할 수 있는 모드로 전환하기 위해서 인증을 거쳐야 함");
        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        dte.setTIP("설정변경모드(Cisco장비예 : Priviliged Mode[enable])로 접근하기 위해서는 인증이 필요함.");

        setResultNA(dte);
    }

    /**
     * Review item with the same line gathering as diag4_1 but a different notice. The password
     * values are not examined, and se.addTOTAL_COUNT is not called.
     */
    public void diag4_3() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        dte.setCODE("CHUW0403");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.03 안전한 패스워드 적용");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("패스워드 사용규칙이 적용되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
        dte.setTIP("모든 패스워드(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)는 Default 패스워드와 같이 단순하거나 \n추측하기 쉬운 패스워드를 사용하는 경우에 악의적인 사용자가 쉽게 확인하여 \n접속 할 위험이 존재하기 때문에 아래의 복잡도와 길이를 만족하는 안전한 패스워드 적용을 필요함.\n"
                + "- 숫자, 문자, 특수문자 3가지 혼합해서 패스워드 9자리 이상 설정 필요\n"
                + "- 분기별 1회 이상 변경, 패스워드 연속사용 금지\n"
                + "- ID와 동일하거나 이미 알려진 Default 패스워드 등의 추측 가능한 패스워드 사용 금지\n"
                + "- 3회 이상 연속 또는 반복되는 숫자, 문자, 특수문자 사용 금지");


        String status = "";
        ArrayList<String> list = finder.searchKeyword("local-user");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {  // find 'password'
            String line = itr.next();

            if (line.contains("password")) {
                // not in plain text Issue
                status += line + "\n";
            }
        }
        // The reply request is added only when password lines exist, so an empty status means no
        // password line matched.
        if (status != "") {
            status = "☞ 패스워드가 암호화 되어 확인이 불가, 해당 계정들이 SKT 패스워드 정책에 맞게 설정되어 있는지 회신 필요\n\n" + status;
        }

        setResultR(dte, status);

    }

    /**
     * Not applicable item. It has descriptive text only, reported through setResultNA.
     */
    public void diag4_4() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        dte.setCODE("CHUW0404");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.04 모든 접속에서 인증 사용 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에 패스워드가 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        dte.setTIP("인가받은 사용자만 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web) 할 수 있도록 로그인 패스워드 인증을 필요함.");


        setResultNA(dte);

    }

    /**
     * Encrypted-transport item. Three flags are combined with AND: result[0] needs every vty block
     * to allow only ssh, result[1] needs no plain FTP line among the 'enable' lines, and result[2]
     * needs an 'undo http' line. The first two start true and can only be cleared, and the third
     * starts false and can only be set. Each section adds its own heading to status, with a
     * placeholder when it matched nothing.
     */
    public void diag4_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CHUW0405");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.05 중요정보 암호화 전송");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web 등)에 패스워드 등 중요정보가 암호화 전송되도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("Display current 명령으로 각 interface 에 대한 설정 확인 (양호)\n"
                + "[Quidway] user-interface vty 0 (virtual Terminal Config 설정 모드)\n"
                + "[Quidway-ui-vty0] protocol inbound ssh (ssh 접속만 허용)\n"
                + "[Quidway-ui-vty0] aaa\n"
                + "[Quidway-aaa]\n"
                + "aaa\n"
                + " authentication-scheme default\n"
                + " authorization-scheme default\n"
                + " accounting-scheme default\n"
                + " domain default\n"
                + " domain default_admin\n"
                + " local-user admin password cipher [암호설정]\n"
                + " local-user admin privilege level 15\n"
                + " local-user admin service-type terminal ssh\n"
                + " local-user user1 password cipher [암호설정]\n"
                + " local-user user1 privilege level 15\n"
                + " local-user user1 service-type terminal ssh\n"
                + "\n"
                + "ssh server authentication-retries 5\n"
                + "stelnet server enable\n"
                + "ssh authentication-type default password\n"
                + "ssh user admin\n"
                + "ssh user admin authentication-type all\n"
                + "ssh user admin service-type stelnet\n"
                + "ssh user admin authorization-cmd aaa\n"
                + "ssh user user1\n"
                + "ssh user user1 authentication-type all\n"
                + "ssh user user1 service-type stelnet\n"
                + "ssh user user1 authorization-cmd aaa");
        dte.setTIP("중요정보(아이디, 패스워드 등)가 유출되지 않도록 암호화 통신을 통한 전송이 필요함.\n"
                + "- Telnet, FTP, TFTP 서버는 SSH, SFTP 서버로\n"
                + "- HTTP 서버는 HTTPS 서버로 설정 변경 필요");

        // With these starting values, a configuration lacking vty blocks and ftp lines passes the
        // first two parts, but the http part passes only on an explicit undo line.
        boolean result[] = {true, true, false};
        String status = "";
        String status1 = "";
        String status2 = "";
        String status3 = "";

        // telnet
        ArrayList<String[]> list = finder.findSubOption("user-interface", "protocol");

        Iterator<String[]> itr = list.iterator();
        while (itr.hasNext()) {
            String[] line = itr.next();
            if (line[0].contains("user-interface vty")) {
                if (line[1] == null) {
                    result[0] = false;
                    status1 += line[0] + "\n protocol 설정 없음\n";
                } else {
                    String[] words = line[1].split(" ");
                    // Requires the sub-line to be exactly three words ending in ssh, as in
                    // 'protocol inbound ssh'. 'protocol inbound all' fails on the third word, and
                    // 'protocol inbound telnet ssh' fails on the word count.
                    if (words.length != 3 || !words[2].equalsIgnoreCase("ssh")) {
                        result[0] = false;
                    }
                    status1 += line[0] + "\n " + line[1] + "\n";
                }
            }
        }
        // No vty block leaves result[0] true and shows the placeholder instead of an empty
        // section.
        if (status1 == "") {
            status1 = "telnet 설정 없음\n";
        }
        status += "* telnet 사용 현황\n" + status1;

        // ftp
        ArrayList<String> list2 = finder.searchKeyword("enable");
        Iterator<String> itr2 = list2.iterator();
        while (itr2.hasNext()) {
            String line = itr2.next();
            // Lower- and upper-case forms are tested separately. The trailing space in each
            // pattern is part of the match, so 'ftp server enable' clears result[1] while 'sftp
            // server enable' is excluded by the second test.
            if ((line.contains("ftp ") && !line.contains("sftp "))
                    || (line.contains("FTP ") && !line.contains("SFTP "))) {
                result[1] = false;
                status2 += line + "\n";
            }
        }
        if (status2 == "") {
            status2 = "ftp 설정 없음\n";
        }
        status += "\n*ftp 사용 현황\n" + status2;

        // http
        list2 = finder.searchKeyword("undo");
        itr2 = list2.iterator();
        while (itr2.hasNext()) {
            String line = itr2.next();
            // Any line containing 'undo http' sets the part, whichever http command follows it.
            if (line.contains("undo http")) {
                result[2] = true;
                status3 += line + "\n";
            }
        }
        if (status3 == "") {
            status3 = "http 설정 없음\n";

        }
        status += "\n*http(s) 사용 현황\n" + status3;

        // All three parts must hold. For example, ssh-only vty, no FTP line, but no undo http line
        // still fails.
        setResult(dte, result[0] && result[1] && result[2], status);
    }

    /**
     * Review item with a fixed notice. The configuration is not read and no score goes to
     * se.addTOTAL_COUNT.
     */
    public void diag4_6() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        dte.setCODE("CHUW0406");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.06 패스워드 마스킹 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하면 양호");
        dte.setCOUNTERMEASURE("패스워드 입력 시 마스킹 적용되어 식별 불가능하도록 설정");
        dte.setTIP("패스워드가 입력되는 동안 평문으로 노출되어 유출되지 않도록 마스킹이 필요함.");

        setResultR(dte, "☞ 패스워드 마스킹 적용여부가 확인이 불가. 적용여부 회신 필요");
    }

    /**
     * Review item whose status is a fixed note asking for confirmation; nothing is read or scored.
     */
    public void diag4_7() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        dte.setCODE("CHUW0407");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.07 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("개발사를 통해 확인");
        dte.setCOUNTERMEASURE("하드코딩된 중요 정보 삭제\n"
                + "※ 하드코딩된 중요 정보 개발사를 통해 확인 필요");
        dte.setTIP("중요정보(패스워드, 암호화 키 등)가 하드코딩 되지 않아야 함.");

        setResultR(dte, "※ 하드코딩된 중요 정보 개발사를 통해 확인 필요");
    }

    /**
     * Every line returned for 'snmp-agent' clears the result and is listed, so any SNMP agent
     * configuration at all fails this item. An empty list passes with an empty status.
     */
    public void diag5_1() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CHUW0501");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.01 불필요한 SNMP 제거 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("불필요한 경우 SNMP가 미사용 중이면 양호");
        dte.setCOUNTERMEASURE("가. ACL 설정\n"
                + "[Quidway] acl number 2000\n"
                + "[Quidway] rule 5 deny source 203.0.113.254 0\n"
                + "[Quidway] rule 10 deny source 203.0.113.253 0\n"
                + "[Quidway] rule 15 deny source 203.0.113.244 0\n"
                + "[Quidway] rule 20 deny source 203.0.113.242\n"
                + "[Quidway] quit\n"
                + "\n"
                + "나. 설정된 Access-List 에 대하여, SNMP 에 적용\n"
                + "[Quidway] snmp-agent community read cipher %$%$mgWjV3noj#8Hd'A#JXR+2G>5%$%$ acl 2000");
        dte.setTIP("SNMP 는 UDP를 이용하기 때문에 공격 주소를 속여서 DoS (Denial of Service) 공격 할 수 있으며,\n"
                + "Version 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함\n"
                + "※ 단, SNMP 서비스 사용시 “5.4 접근통제 사용” 항목에 따라 Access Control List (ACL) 를 이용하여 특정 호스트만 접속 허용하도록 설정 권고");

        boolean result = true;
        String status = "";

        ArrayList<String> list = finder.searchKeyword("snmp-agent");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {  // find 'snmp-agent'
            String line = itr.next();

            result = false;
            status += line + "\n";
        }

        setResult(dte, result, status);
    }

	/**
	 * Lists the 'sys-info version' lines under a fixed note and always reports through setResultC.
	 * The version found never changes the outcome, and no score goes to se.addTOTAL_COUNT.
	 */
	public void diag5_2()
	{


        DiagnosisTagEntity dte = new DiagnosisTagEntity();

         dte.setVUL_SCORE(1);
        dte.setCODE("CHUW0502");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.02 SNMP 최신버전 사용 여부");
        dte.setITEM_GRADE("L");        // 상,중,하
        dte.setSTANDARD("SNMP Version 3 가 적용되어 있으면 양호\n13년 8월 ACME통전솔,보안팀 협의사항이며 기존 V2로 유지.");
        dte.setCOUNTERMEASURE("snmp-agent sys-info version v2c v3\nsnmp-agent target-host trap address udp-domain 203.0.113.4 params securityname acmetest v2c");
        dte.setTIP("SNMP Version 1, Version 2c는 community string에 기반한 인증방식 만을 제공하는 반면에 \nVersion 3는 보안성이 강화된(MD5, SHA) 인증을 제공함으로써 정보들의 유출을 최소화할 수 있으므로, \nVersion 3 사용을 필요함.※ 장비에서 SNMP Version 3를 지원하지 않을 경우에는 차상위 Version 적용");


        boolean result = true;

        String status = "";		// 설정된 결과를 표시하면 된다.
        ArrayList<String> list = finder.searchKeyword("snmp-agent");

        Iterator<String> itr = list.iterator();


        while (itr.hasNext())
        {
            String line = itr.next();
            // Only version lines are copied; other snmp-agent lines are ignored.
            if (line.contains("sys-info version"))
            {
                status += line + "\n";
            }
        }


        setResultC(dte,  "※ 13년 8월 ACME통전솔, 보안팀 협의사항이며 기존 V2로 유지\n\n" + status);

	}

	
	/**
	 * Community-string item with two outcomes. No 'community' line passes through setResult with a
	 * placeholder status; otherwise the lines go to setResultR for review. bCipher only decides
	 * whether the reply note is prefixed.
	 */
	public void diag5_3()
	{


        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CHUW0503");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.03 SNMP Community String 취약성 제거");
        dte.setITEM_GRADE("L");        // 상,중,하
        dte.setSTANDARD("SNMP Community String이 public 또는 private로 설정되어 있고 9자리 미만이면 취약");
        dte.setCOUNTERMEASURE("[Quidway]snmp-agent community read cipher %$%$CIPHER_PLACEHOLDER%$%$ acl 2000");
        dte.setTIP("SNMP Community String 의 기본(Default) 설정값은 Public 또는 Private 문자열로 설정되어 있어서 \n그대로 사용할 경우 정보가 노출되거나 설정을 변경(RW)시킬 수 있는 위험이 존재하므로, \n9자리 이상의 추측하기 어려운 Community String으로 변경이 필요함.");


        boolean result = true;

        String status = "";		// 설정된 결과를 표시하면 된다.
        boolean bCipher = false;

        ArrayList<String> list = finder.searchKeyword("snmp-agent");

        Iterator<String> itr = list.iterator();


        while (itr.hasNext())
        {
            String line = itr.next();


            // Each community line is shown in full so the reviewer sees its access rights and ACL.
            if (line.contains("community"))
            {
                status += line + "\n";
            }

            // 'cipher' is looked for on every snmp-agent line, not only community lines, so any
            // line carrying it adds the note.
            if (line.contains("cipher"))
                bCipher = true;

        }

        // 결과 set
        if (status == "")
        {
            // With no community line, the item passes outright instead of going to review.
            status = "community 설정 없음";
            setResult(dte, true, status);
        } else
        {

            if (bCipher)
                status = "☞ community 값이 모두 암호화 되어 확인이 불가, 해당 계정들이 ACME 패스워드 정책에 맞게 설정되어 있는지 회신 필요\n\n" + status;
            setResultR(dte, status);

        }



    }


	/**
	 * SNMP ACL item. It fails when any 'snmp-agent community' line granting read or write lacks
	 * 'acl'. Example: 'snmp-agent community read cipher X acl 2000' keeps the pass, while the same
	 * line without 'acl 2000' fails. No community line at all passes with an empty status.
	 */
	public void diag5_4()
	{

        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CHUW0504");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.04 SNMP 접근 통제 사용");
        dte.setITEM_GRADE("M");        // 상,중,하
        dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호");
        dte.setCOUNTERMEASURE("[Quidway]snmp-agent community read cipher %$%$CIPHER_PLACEHOLDER%$%$ acl 2000");
        dte.setTIP("SNMP 로 장비의 정보를 수집할 Manager 서버는 특정 접근 가능 IP 로 제한(ACL) 설정이 필요함");


        boolean result = true;

        String status = "";		// 설정된 결과를 표시하면 된다.
        ArrayList<String> list = finder.searchKeyword("snmp-agent");

        Iterator<String> itr = list.iterator();


        while (itr.hasNext())
        {
            String line = itr.next();

            if (line.contains("snmp-agent community") )
            {
                // Community lines with neither 'read' nor 'write' are neither judged nor listed.
                if ((line.contains("read") || line.contains("write")) )
                {
                    if (!line.contains("acl"))
                    {
                        result = false;

                    }


                    status += line + "\n";
                }
            }
        }


        setResult(dte, result, status);



    }

	
	/**
	 * Read/write separation item. A v3 sys-info line makes the item not applicable and returns at
	 * once, discarding any status already gathered, even if community lines came first. Otherwise
	 * any community line with 'read' or 'write' sets the result true, and having no community line
	 * at all also passes.
	 */
	public void diag5_5()
	{


        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        dte.setCODE("CHUW0505");
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.05 SNMP Community String 권한 분리 가능 여부");
        dte.setITEM_GRADE("M");        // 상,중,하
        dte.setSTANDARD("SNMP Community String 이 Read-Write 와 Read-Only 로 권한 분리 설정이 되어 있으면 양호");
        dte.setCOUNTERMEASURE("[Quidway]snmp-agent community read cipher %$%$CIPHER_PLACEHOLDER%$%$ acl 2000");
        dte.setTIP("SNMP Community String 이 Read-Write 와 Read-Only 로 권한 분리 설정이 필요함");
        // Starts false, so community lines that mention neither read nor write leave the item
        // failing.
        boolean result = false;

        String status = "";		// 설정된 결과를 표시하면 된다.
        ArrayList<String> list = finder.searchKeyword("snmp-agent");

        Iterator<String> itr = list.iterator();


        while (itr.hasNext())
        {
            String line = itr.next();

            // Split for every line, but the words are used only on the sys-info version line.
            String[] words = line.split(" ");
            // 조건은 Version 2C 인 경우에만..
            if (line.contains("snmp-agent sys-info version"))
            {
                // Assumes the matched line has at least four space-separated words, e.g.
                // "snmp-agent sys-info version v3"; a shorter line throws
                // ArrayIndexOutOfBoundsException. The v2c path only skips the line.
                if (words[3].equalsIgnoreCase("v3"))
                {
                    // Passes the negated score to se.addTOTAL_COUNT after the positive call at the
                    // top, for example 2 and then -2, before the not-applicable result.
                    se.addTOTAL_COUNT(dte.getVUL_SCORE() * -1);
                    setResultNA(dte, "SNMP v3은 해당되지 않음");
                    return;
                }

                // Skipping keeps version lines out of status and out of the community tests below.
                continue;
            }

            
            if (line.contains("snmp-agent community") )
            {
                // A community line with read or write sets the pass; one with neither is still
                // shown but leaves result unchanged.
                if (line.contains("read") || line.contains("write"))
                {
                    result = true;
                    status += line + "\n";
                    continue;
                }

                status += line + "\n";


                continue;
            }

        }

        // An empty status means no community line was found, which passes. Community lines without
        // read or write leave the status non-empty and the result false.
        if (status == "")
            result = true;
        setResult(dte, result, status);


		

	}
	
	/**
	 * HTTP item. It passes when an 'undo http' line exists, listing those lines. When none exists,
	 * it also passes, with a status saying the service is off by default. Other 'undo' lines are
	 * ignored.
	 */
	public void diag5_6()
	{


        DiagnosisTagEntity dte = new DiagnosisTagEntity();


        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CHUW0506");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.06 웹(HTTP, HTTPS) 원격관리 사용 여부");
        dte.setITEM_GRADE("L");        // 상,중,하
        dte.setSTANDARD("HTTP 서비스를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("기본값으로 HTTP Service 비활성화");
        dte.setTIP("웹 해킹은 취약점이 끊임 없이 발견되기 때문에 불필요한 웹(HTTP/HTTPS) 서비스가 실행될 경우 \n계정을 도용 당하거나 장비가 탈취될 가능성이 있으므로, \n웹 서비스가 반드시 필요하지 않다면 서비스 비활성화를 필요함");

        boolean result = false;

        String status = "";		// 설정된 결과를 표시하면 된다.
        ArrayList<String> list = finder.searchKeyword("undo");

        Iterator<String> itr = list.iterator();


        while (itr.hasNext())
        {
            String line = itr.next();
            // Substring match, so any line containing 'undo http' counts.
            if (line.contains("undo http"))
            {
                result = true;
                status += line + "\n";
            }
        }

        // 결과 set

        if (status == "")
        {
            result = true;
            status = "관련설정 없음\n ☞ default HTTP Service diable";
        }
        setResult(dte, result, status);

	}
	
	/**
	 * Every line returned for 'tftp-server' fails the item and is listed, including lines that
	 * attach an ACL. An empty list passes with an empty status.
	 */
	public void diag5_7()
	{



        DiagnosisTagEntity dte = new DiagnosisTagEntity();

         dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CHUW0507");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.07 TFTP 서비스 사용 여부");
        dte.setITEM_GRADE("L");        // 상,중,하
        dte.setSTANDARD("TFTP 서비스를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("가. ACL 설정\n[Quidway] acl number 2000\n[Quidway] rule 5 deny source 203.0.113.1 0\n[Quidway] rule 10 deny source 203.0.113.2 0\n[Quidway] rule 15 deny source 203.0.113.3 0\n[Quidway] rule 20 deny source 203.0.113.4\n[Quidway] quit\n\n나. 설정된 Access-List 에 대하여, tftp 에 적용\n[Quidway] tftp-server acl 2000");
        dte.setTIP("TFTP 서비스는 인증절차도 없고 평문으로 통신을 하기 때문에 보안상 취약하므로 비활성화를 필요함.");

        boolean result = true;

        String status = "";		// 설정된 결과를 표시하면 된다.
        ArrayList<String> list = finder.searchKeyword("tftp-server");

        Iterator<String> itr = list.iterator();


        while (itr.hasNext())
        {
            String line = itr.next();
            result = false;
            status += line + "\n";
        }


        // 결과 set
        setResult(dte, result, status);



	}

	/**
	 * Not applicable because the feature is unsupported on this platform. It is reported without
	 * scoring or a configuration lookup.
	 */
	public void diag5_8()
	{


        DiagnosisTagEntity dte = new DiagnosisTagEntity();

         dte.setVUL_SCORE(1);
        dte.setCODE("CHUW0508");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.08 Finger 서비스 사용 여부");
        dte.setITEM_GRADE("L");        // 상,중,하
        dte.setSTANDARD("Finger 서비스를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음: Huawei S5328은 기본적으로 Finger protocol은 지원하지 않음 ]");
        dte.setTIP("원격에서 장비에 로그인되거나 등록된 계정 상태를 확인할 수 있는 Finger 서비스는 네트웍 장비에서는 필요하지 않으므로 비활성화를 필요함.");

        setResultNA(dte);

	}

	/**
	 * Duplicate of diag4_5, so it is marked not applicable with no score call.
	 */
	public void diag5_9()
	{


        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);
        dte.setCODE("CHUW0509");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.09 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공 여부");
        dte.setITEM_GRADE("L");        // 상,중,하
        dte.setSTANDARD("안전하지 않은 평문 통신 서비스(Telnet, FTP, TFTP, HTTP 등)의 비활성화가 가능하면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목 : ‘4.5 중요정보 암호화 전송’ 항목과 중복 항목이므로 N/A ]");
        dte.setTIP("Telnet, FTP, TFTP, HTTP 등 평문 통신으로 안전하지 않은 서비스의 비활성화가 필요함.");
        setResultNA(dte);

	}

	/**
	 * Also covered by diag4_5, so it is reported through setResultNA without reading anything.
	 */
	public void diag5_10()
	{


        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);
        dte.setCODE("CHUW0510");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.10 원격 통신 시 암호화 통신 기능 제공 여부");
        dte.setITEM_GRADE("L");        // 상,중,하
        dte.setSTANDARD("연동 구성 시 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정이 가능하면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 4.5 항목과 중복 ]");
        dte.setTIP("관리장비나 연동장비와 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능의 제공이 필요함");
        setResultNA(dte);

	}
	


	/**
	 * 
	 * 6.01 IP Anti-spoofing with ACL 설정 
	 */
	public void diag6_1() {
		/*
		 * Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호
		 */
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CHUW0601");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.01 IP Anti-spoofing with ACL 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("13년 8월 ACME통전솔, ACME보안팀 협의사항으로 Port-security로 대체\n" + "\n" + "[Quidway]interface GigabitEhernet 0/0/XX\n"
				+ "Downlink : [Quidway-interface GigabitEhernet 0/0/XX]port-security enable\n"
				+ "Uplink : [Quidway-interface GigabitEhernet 0/0/XX]port-security enable\n"
				+ "        [Quidway-interface GigabitEhernet 0/0/XX]port-security max-mac-num 100\n");
		dte.setTIP("Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서 악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로, \n"
				+ "위와 같이 위조한 IP가 외부 인터페이스에서 유입될 경우 ACL설정하여 차단을 필요함.");

		// A new boolean array starts all false, so each flag needs a matching line.
		boolean[] result = new boolean[4];
		String status = "";
		// [127.0.0.0]
		// access-list SPOOFING deny ip host 127.0.0.0 any
		// access-list SPOOFING deny ip any host 127.0.0.0

		// [224.0.0.0]
		// access-list SPOOFING deny ip host 224.0.0.0 any
		// access-list SPOOFING deny ip any host 224.0.0.0

		// [0.0.0.0]
		// access-list SPOOFING deny ip host 0.0.0.0 any
		// access-list SPOOFING deny ip any host 0.0.0.0

		ArrayList<String> list = finder.searchKeyword("access-list");
		Iterator<String> itr = list.iterator();

		while (itr.hasNext()) {
			String line = itr.next();
			// Only lines beginning with 'access-list' count. A single line can set several flags
			// and is then listed once per flag.
			if (line.startsWith("access-list")) {
				if (line.contains("deny") && line.contains("127.0.0.0")) {
					result[0] = true;
					status += line + "\n";
				}
				if (line.contains("deny") && line.contains("224.0.0.0")) {
					result[1] = true;
					status += line + "\n";
				}
				// The zero network is tested through the ZERO_NETWORK pattern with find(), so a
				// match anywhere in the line counts.
				if (line.contains("deny") && ZERO_NETWORK.matcher(line).find()) {
					result[2] = true;
					status += line + "\n";
				}
				// The two words may sit anywhere in the line, for example 'access-list 101 permit
				// ip any any'.
				if (line.contains("permit") && line.contains("any any")) {
					result[3] = true;
					status += line + "\n";
				}
			}
		}
		// The not-found notes come after the matched lines, so status reads as found lines first
		// and gaps last.
		if (!result[0])
			status += "127.0.0.0 ACL 설정 없음\n";
		if (!result[1])
			status += "224.0.0.0 ACL 설정 없음\n";
		if (!result[2])
			status += "0.0.0.0 ACL 설정 없음\n";
		if (!result[3])
			status += "permit ACL 설정 없음\n";

		setResult(dte, result[0] && result[1] && result[2] && result[3], status);
	}

	/**
	 * 
	 * 6.02 ARP Anti-spoofing 설정 
	 */
	public void diag6_2() {
		// Not applicable as a duplicate of diag6_3. It is reported through setResultNA without a
		// score call.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);

		dte.setCODE("CHUW0602");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.02 ARP Anti-spoofing 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Directed Broadcasts를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목 : ‘6.3 Directed Broadcasts 제한여부’ 항목과 중복 항목이므로 N/A ]");
		dte.setTIP(
				"네트워크 장비의 MAC Learning 과정을 악용하기 위해, 위조 MAC 을 뿌려서 네트워크 장비의 MAC Table 을 위조하면,\n "
						+ "악성행위(Gateway IP, DNS 위조 등)를 할 수 있으므로 차단 설정이 필요함");

		setResultNA(dte);
	}

	/**
	 * 
	 * 6.03 Directed Broadcasts 제한여부 
	 */
	public void diag6_3() {
		/*
		 * Directed Broadcasts를 사용하지 않으면 양호
		 */
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// Starts true, and any line returned for 'directed-broadcast' clears it, whatever that
		// line says. With no line, the status becomes a placeholder.
		boolean result = true;
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CHUW0603");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.03 Directed Broadcasts 제한여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Directed Broadcasts를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("기본값으로 비활성화 되어 있음");
		dte.setTIP("원래 Broadcast는 L2내에서 발생하지만, ip directed-broadcast(시스코 기준)를 enable하게 되면 broadcast가 L3를 통과하게 할 수 있다. \n"
				+ "그로 인해 공격자가 Source IP를 피해자의 IP로 위조해서 broadcast 에 트래픽을 보내면, \n"
				+ "피해자는 네트워크 전체로부터 응답 트래픽을 받는 공격(DoS 의 일종인 smurf)을 받게 되므로 비활성화 설정이 필요함.");

		String status = "";
		ArrayList<String> list = finder.searchKeyword("directed-broadcast");
		Iterator<String> itr = list.iterator();

		while (itr.hasNext()) {
			String line = itr.next();

			// 로그가 존재하면 취약
			result = false;
			status += line + "\n";
		}

		// Without this placeholder, a passing result would carry an empty status.
		if (status == "") {
			status = "directed-broadcast 설정 없음";
		}

		setResult(dte, result, status);

	}

	/**
	 * 
	 * 6.04 IP Source Routing 제한 여부 
	 */
	public void diag6_4() {
		/*
		 * IP Source Routing 이 비활성화 되어 있으면 양호
		 */
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// Any line returned for 'source-route' fails the item and is listed; with none, it passes
		// with a placeholder status.
		boolean result = true;

		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CHUW0604");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.04 IP Source Routing 제한 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("IP Source Routing 이 비활성화 되어 있으면 양호");
		dte.setCOUNTERMEASURE("default로 disable 되어 있음");
		dte.setTIP("라우터는 패킷의 목적지를 기준으로 라우팅하는 원칙이 있지만, IP Source Routing 을 활성화하 하면 \n"
				+ "발신측에서 라우팅 경로 정보를 발신 데이터에 포함시켜 라우팅 시키는 방법을 제공할 수 있다. \n" + "이 기능을 제공할 경우 내부의 라우팅 경로를 파악하여 라우팅이 허용 되지 않는 중요 서버로 접근 할 수 있기 때문에 "
						+ "IP Source Routing 비활성화 설정이 필요함");

		String status = "";
		ArrayList<String> list = finder.searchKeyword("source-route");
		Iterator<String> itr = list.iterator();

		while (itr.hasNext()) {
			String line = itr.next();

			// 로그가 존재하면 취약
			result = false;
			status += line + "\n";
		}

		if (status == "") {
			status = "source-route 설정 없음";
		}
		setResult(dte, result, status);
	}

	/**
	 * 
	 * 6.05 TCP/UDP “small service” 제한 
	 */
	public void diag6_5() {
		/*
		 * TCP/UDP small service를 사용하지 않으면 양호
		 */
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// Any line returned for 'small' fails the item and is listed; with none, it passes with a
		// placeholder status.
		boolean result = true;

		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CHUW0605");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.05 TCP/UDP “small service” 제한");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("TCP/UDP small service를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("기본값으로 비활성화 되어 있음");
		dte.setTIP("DoS 공격의 대상이 될 수 있는 기본적인 서비스[echo(7/tcp_udp), discard(9/ tcp_udp), \n"
				+ "daytime(13/ tcp_udp), chargen(19/ tcp_udp)]는\n " + "네트워크 장비에서 일반적으로 사용되지 않으므로 서비스 비활성화를 필요함");

		String status = "";
		ArrayList<String> list = finder.searchKeyword("small");
		Iterator<String> itr = list.iterator();

		while (itr.hasNext()) {
			String line = itr.next();

			// 로그가 존재하면 취약
			result = false;
			status += line + "\n";
		}

		if (status == "") {
			status = "small service 설정 없음";
		}
		setResult(dte, result, status);
	}

	/**
	 * 
	 * 6.06 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부 
	 */
	public void diag6_6() {
		/*
		 * 불필요한 인접 장비 검색(CDP, EDP, FDP) 서비스를 사용하지 않으면 양호
		 */
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// Four flags combined with AND. The global 'undo ntdp enable' and 'undo ndp enable' lines
		// must both be found, since those flags start false. The per-interface ntdp and ndp parts
		// start true and fail on any interface without the undo line.
		boolean[] result = { false, false, true, true };

		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CHUW0606");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.06 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("불필요한 인접 장비 검색(CDP, EDP, FDP) 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("system-view\n" + "undo ntdp enable\n" + "undo ndp enable\n" + "interface g0/0/xx\n"
				+ "undo ntdp enable\n" + "undo ndp enable");
		dte.setTIP("CDP(Cisco Discovery Protocol), EDP(Extreme Discovery Protocol), \n"
				+ "FDP(Foundry Discovery Protocol : Brocade) 등 벤더별로 \n" + "장비의 모델명, OS 버전정보 등 다양한 정보를 인접 장비간에 공유하는 기능 비활성화 설정 필요함.");

		String status = "";
		// NTDP, NDP (global)
		ArrayList<String> list = finder.searchKeyword("undo");
		Iterator<String> itr = list.iterator();

		while (itr.hasNext()) {
			String line = itr.next();
			// Both tests run on every line, so the order of the global lines does not matter.
			if (line.contains("undo ntdp enable")) {
				result[0] = true;
				status += line + "\n";
			}
			if (line.contains("undo ndp enable")) {
				result[1] = true;
				status += line + "\n";
			}
		}

		// NTDP (interface)
		try{
		// Each 'interface' block is paired with its 'ntdp' sub-line; a null sub-line means the
		// interface has none and fails the part.
		ArrayList<String[]> list2 = finder.findSubOption("interface", "ntdp");
		Iterator<String[]> itr2 = list2.iterator();
		
		while (itr2.hasNext()) {
			String[] line = itr2.next();

			if (line[1] == null) {
				result[2] = false;
				status += line[0] + "\n" + " ntdp 설정 없음" + "\n";
				continue;
			}

			// A sub-line that exists but is not the undo form, such as 'ntdp enable', fails the
			// part too.
			if (!line[1].contains("undo ntdp enable")) { // Not disabled yet
				result[2] = false;
			}

			status += line[0] + "\n " + line[1] + "\n";
		}
		}catch(NullPointerException e){
			//ntdp 설정없음
			result[2]=false;
		}
		
		

		// NDP (interface)
		try{
		// Same pass as the ntdp section, for 'ndp' sub-lines. A NullPointerException here clears
		// only result[3], and the other flags and the status gathered so far are kept.
		ArrayList<String[]> list2 = finder.findSubOption("interface", "ndp");
		Iterator<String[]> itr2 = list2.iterator();
	
		while (itr2.hasNext()) {
			String[] line = itr2.next();

			if (line[1] == null) {
				result[3] = false;
				status += line[0] + "\n" + " ndp 설정 없음" + "\n";
				continue;
			}

			if (!line[1].contains("undo ndp enable")) { // Not disabled yet
				result[3] = false;
			}
			status += line[0] + "\n " + line[1] + "\n";
		}
		
		}catch(NullPointerException e){
			//ndp 설정없음
			result[3]=false;
		}

		setResult(dte, result[0] && result[1] && result[2] && result[3], status);

	}

	/**
	 * 
	 * 6.07 NTP(Network Time Protocol) 서비스 사용 여부 
	 */
	public void diag6_7() {
		/*
		 * NTP 서비스 사용 시 신뢰할 수 있는 서버로 설정 되어 있으면 양호 단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호
		 */
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		// Not applicable by agreement. Only descriptive text is set, with no configuration read
		// and no score call.
		dte.setVUL_SCORE(3);

		dte.setCODE("CHUW0607");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.07 NTP(Network Time Protocol) 서비스 사용 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("NTP 서비스 사용 시 신뢰할 수 있는 서버로 설정 되어 있으면 양호 \n" + "단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호\n");
		dte.setCOUNTERMEASURE("[ 해당 없음 : NTP 설정에 관련해서는 ACME전솔과 협의 필요 ]");
		dte.setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써 접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능이므로 NTP 활성화가 필요함\n"
				+ "최신 버전으로 설치되어야 하며, 만일, monlist 를 이용한 DDoS 공격에 취약한 버전을 사용할 수 밖에 없는 상황에는 반드시 monlist 를 비활성화 해야 함");

		setResultNA(dte);

	}


	 /**
	 * <p>항목 코드: CHUW0608</p>
	 * <p>항목 분류: 6.환경설정 점검</p>
	 * <p>항목 명: 6.08 BOOTP 서비스 제한여부</p>
	 * <p>항목 중요도: M</p>
	 * <p>항목 내용: Bootp 서비스를 시행하지 않으면 양호</p>
	 * <p>양호 판단 기준: Bootp 서비스를 사용하지 않으면 양호</p>
	 */
	@SuppressWarnings("Duplicates")
	public void diag6_8() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CHUW0608");

		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.08 BOOTP 서비스 제한여부");
		dte.setITEM_GRADE("M");

		dte.setSTANDARD("Bootp 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("기본값으로 비활성화 되어 있음");
		dte.setTIP("BOOTP는 디스크가 없는 네트워크 장비가 자동으로 IP 주소를 받게 구성하여 사용자의 PC 설정 없이도 부트되는 운영체제를 가질 수 있게 해주는 프로토콜(DHCP 이전에 설계)이다. \n그러나 시스템이나 네트워크 공격자의 공격루트로 활용될 수 있기 때문에 BOOTP Server 의 비활성화를 필요함.");
		// Starts true; every line returned for 'bootp' clears it and is listed, and with none, the
		// status becomes a placeholder.
		boolean result = true;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("bootp");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			result = false;
			status += line + "\n";
		}
		if(status == ""){
			status = "bootp 설정 없음"; 
		}
		setResult(dte, result, status);
	}

	 /**
	 * <p>항목 코드: CHUW0609</p>
	 * <p>항목 분류: 6.환경설정 점검</p>
	 * <p>항목 명: 6.09 ARP Proxy 서비스 제한여부</p>
	 * <p>항목 중요도: M</p>
	 * <p>항목 내용: ARP Proxy 서비스를 사용하지 않으면 양호</p>
	 * <p>양호 판단 기준: ARP Proxy 서비스를 사용하지 않으면 양호</p>
	 */
	@SuppressWarnings("Duplicates")
	public void diag6_9() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CHUW0609");

		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.09 ARP Proxy 서비스 제한여부");
		dte.setITEM_GRADE("M");

		dte.setSTANDARD("ARP Proxy 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("기본값으로 비활성화 되어 있음");
		dte.setTIP("Default Gateway를 설정하지 않은 장비에게 ARP 서비스를 제공하는 역할을 하게 하는 기능으로, \n호스트가 목적지 IP에 대한 MAC Address를 요청하면 Proxy ARP를 설정한 네트워크 장비가 이에 응답하여 자신의 주소를 목적지 주소인 것처럼 전송해주는 중간자 역할을 하게 된다.\n네트워크 장비에 이 설정이 있는 경우 공격자는 MAC 을 위조하여 Proxy ARP를 요청하여 라우터의 응답을 보고 \n통신(패킷)을 가로채기, 위변조 등 악성 행위가 가능하므로, 모든 장비에 Gateway 설정을 하고, 이 기능을 disable하는 것을 필요함.");
		// Starts true; every line returned for 'arp-proxy' fails the item and is listed; with
		// none, it passes with a placeholder status.
		boolean result = true;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("arp-proxy");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			result = false;
			status += line + "\n";
		}
		if(status == ""){
			status = "ARP Proxy 설정 없음"; 
		}
		setResult(dte, result, status);
	}

	 /**
	 * <p>항목 코드: CHUW0610</p>
	 * <p>항목 분류: 6.환경설정 점검</p>
	 * <p>항목 명: 6.10 uRPF(Unicast Reverse-Path Forwarding) 기능 설정</p>
	 * <p>항목 중요도: M</p>
	 * <p>항목 내용: uRPF 기능이 설정되어 있으면 양호</p>
	 * <p>양호 판단 기준: uRPF 기능이 설정되어 있으면 양호</p>
	 */
	@SuppressWarnings("Duplicates")
	public void diag6_10() {
		// uRPF item limited to GigabitEthernet interfaces whose last slash segment is 0 to 23.
		// Each of those needs a sub-line containing 'urpf strict allow-default-route'. Other
		// interfaces are skipped and never listed, so a configuration with no such interface
		// passes with an empty status.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CHUW0610");

		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.10 uRPF(Unicast Reverse-Path Forwarding) 기능 설정");
		dte.setITEM_GRADE("M");

		dte.setSTANDARD("uRPF 기능이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("system-view\ninterface g0/0/xx\nurpf strict allow-default-route\n※Port 1 ~ 24번까지 적용.\ndefault 로 disable 되어 있음.");
		dte.setTIP("uRPF는 DDoS 나 SYN Flooding 공격 등에서 추적을 피하거나 공격 효과를 극대화하기 위해서 \n존재하지 않는 IP 로 Source IP 를 위조하는 기법을 식별하여 차단할 수 있는 기능이다. \n라우터가 패킷을 받았을 때 Source IP 가 들어온 인터페이스를 통해서 통신 경로가 있는지를 확인하여 경로가 확인되지 않으면 \nSpoofing 패킷으로 판단하고 차단하는 설정이므로 uRPF 기능의 활성화를 필요함.");
		boolean result = true;
		String status = "";

		try{
			ArrayList<String[]> list = finder.findSubOption("interface", "allow-default-route");
			Iterator<String[]> itr = list.iterator();
			while (itr.hasNext()) {
				String[] line = itr.next();
				// words[1] is the interface name; in 'interface GigabitEthernet0/0/12' it is
				// 'GigabitEthernet0/0/12'. The port parse below expects the name and its numbers
				// joined in that one word.
				String[] words = line[0].split(" ");
				if(line[0].contains("interface GigabitEthernet")){
					Integer port = 0;
					// port number is the part after the last '/' of the interface name
					port = Integer.parseInt(words[1].substring(words[1].lastIndexOf('/')+1));
					// 'GigabitEthernet0/0/12' gives port 12 and is checked; '0/0/24' gives 24 and
					// is skipped.
					if(port >= 0 && port <= 23) {
						// A null second element means the interface block has no line matching
						// "allow-default-route". Such an interface is reported as having no uRPF
						// setting and fails the item.
						if (line[1] == null) {
							result = false;
							status += line[0] + "\n uRPF 설정 없음\n";
						} else {
							// A present sub-line in another form, such as loose mode, fails the
							// interface but is still listed.
							if(!line[1].contains("urpf strict allow-default-route")){
								result = false;
							}
							status += line[0] + "\n " + line[1] + "\n";
						}
					}
				}
			}
		}catch (NullPointerException e) {
			// A NullPointerException fails the item and keeps the status built so far.
			result = false;
		}

		setResult(dte, result, status);
	}

	 /**
	 * <p>항목 코드: CHUW0611</p>
	 * <p>항목 분류: 6.환경설정 점검</p>
	 * <p>항목 명: 6.11 불필요한 Traceroute 및 ICMP 차단</p>
	 * <p>항목 중요도: M</p>
	 * <p>항목 내용: 장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호</p>
	 * <p>양호 판단 기준: 장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호</p>
	 */
	public void diag6_11() {
		// Review item with a fixed note; the configuration is not read and se.addTOTAL_COUNT is
		// not called.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);

		dte.setCODE("CHUW0611");

		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.11 불필요한 Traceroute 및 ICMP 차단");
		dte.setITEM_GRADE("M");

		dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : IBN 상에서 Node down 에 관련한 경보 발생시 활용됨으로 서비스 차단 불가 ]");
		dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에, \n반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");
		setResultR(dte, "※ IBN 상에서 Node down 에 관련한 경보 발생시 활용됨으로 서비스 차단 불가");
	}

	 /**
	 * <p>항목 코드: CHUW0612</p>
	 * <p>항목 분류: 6.환경설정 점검</p>
	 * <p>항목 명: 6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단</p>
	 * <p>항목 중요도: M</p>
	 * <p>항목 내용: WAN 구간 장비에 사설IP가 출발지인 패킷을 차단하는 설정이 있으면 양호</p>
	 * <p>양호 판단 기준: WAN 구간 장비에 사설IP가 출발지인 패킷을 차단하는 설정이 있으면 양호</p>
	 */
	public void diag6_12() {
		// Not applicable for this network segment. It is reported through setResultNA without
		// scoring.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);

		dte.setCODE("CHUW0612");

		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단");
		dte.setITEM_GRADE("M");

		dte.setSTANDARD("WAN 구간 장비에 사설IP가 출발지인 패킷을 차단하는 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : LAN구간 장비임으로 해당사항 없음 ]");
		dte.setTIP("WAN 구간에 있는 장비는 외부망에서 사설IP 가 출발지인 패킷이 들어올 수 없으므로, 차단 설정이 필요함.");
		setResultNA(dte);
	}

	 /**
	 * <p>항목 코드: CHUW0701</p>
	 * <p>항목 분류: 7.로그 관리</p>
	 * <p>항목 명: 7.01 SNMP 로깅여부</p>
	 * <p>항목 중요도: L</p>
	 * <p>항목 내용: SNMP 가 원격 Logging 으로 설정되어 있으면 양호</p>
	 * <p>양호 판단 기준: SNMP 가 원격 Logging 으로 설정되어 있으면 양호</p>
	 */
	@SuppressWarnings("Duplicates")
	public void diag7_1() {
		// SNMP logging item. It needs both a 'snmp-agent trap enable' line and a 'snmp-agent
		// target-host trap address udp-domain' line, and either alone fails. Status lists
		// whichever were found and stays empty when neither was.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1); //3-2-1
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CHUW0701");

		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.01 SNMP 로깅여부");
		dte.setITEM_GRADE("L");

		dte.setSTANDARD("SNMP 가 원격 Logging 으로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("가. SNMP TRAP 설정 방법\n[Quidway] snmp-agent trap enable\n[Quidway] snmp-agent target-host trap address udp-domain 203.0.113.252 params securitynam");
		dte.setTIP("SNMP TRAP 으로 네트워크 장비의 시스템과 트래픽 정보 등을 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SNMP 로깅 서비스의 설정이 필요함.");
		boolean[] result = {false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp-agent");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("snmp-agent trap enable")) {
				result[0] = true;
				status += line + "\n";
			}
			if (line.contains("snmp-agent target-host trap address udp-domain")) {
				result[1] = true;
				status += line + "\n";
			}
		}
		setResult(dte, result[0] && result[1], status);

	}

	 /**
	 * <p>항목 코드: CHUW0702</p>
	 * <p>항목 분류: 7.로그 관리</p>
	 * <p>항목 명: 7.02 SYSLOG 원격 로깅 여부</p>
	 * <p>항목 중요도: H</p>
	 * <p>항목 내용: Syslog 가 원격 Logging 으로 설정되어 있으면 양호</p>
	 * <p>양호 판단 기준: Syslog 가 원격 Logging 으로 설정되어 있으면 양호</p>
	 */
	@SuppressWarnings("Duplicates")
	public void diag7_2() {
		// Passes on any info-center line containing 'info-center loghost'. Other info-center
		// lines, such as 'info-center enable', are neither counted nor shown, so a failing result
		// has an empty status.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3); //3-2-1
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CHUW0702");

		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.02 SYSLOG 원격 로깅 여부");
		dte.setITEM_GRADE("H");

		dte.setSTANDARD("Syslog 가 원격 Logging 으로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("Info-center 기능 활성화를 통한 시스템 로깅 사용\n[Quidway] info-center enable");
		dte.setTIP("SYSLOG 로 네트워크 장비의 이벤트를 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 \nSYSLOG 원격 로깅 서비스의 설정이 필요함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("info-center");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if(line.contains("info-center loghost")) {
				result = true;
				status += line + "\n";
			}
		}
		setResult(dte, result, status);
	}

    // ACL Logging
    public void diag7_3() {

        // ACL logging item. Every acl block must come back from findSubOption with a 'logging'
        // sub-line, and one block without it fails the item. No acl block at all passes with an
        // empty status, and a NullPointerException fails it.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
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
            ArrayList<String[]> list = finder.findSubOption("acl", "logging");
            Iterator<String[]> itr = list.iterator();
            while (itr.hasNext()) {
                String[] line = itr.next();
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

    public void diag7_4() {
        // Not applicable as a merged item. It is reported through setResultNA without a score
        // call.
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

    public void diag8_1() {
        // Not applicable because the check runs on restart; it has no configuration lookup and no
        // score.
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

    public void diag8_3() {
        // Not applicable as a duplicate of the logging items, reported without scoring.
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

    public void diag8_5() {
        // Interview item. Its fixed note goes to setResultR for a manual reply, and nothing is
        // read or scored.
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

    public void diag8_6() {
         // Not applicable because the ports cannot be disabled. It has descriptive text only and
         // no score call.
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
        // Unlike the not-applicable items above, this IPv6 item passes its score to
        // se.addTOTAL_COUNT and then reports through setResultIPv6NA without reading the
        // configuration. diag9_2 to diag9_8 follow the same pattern.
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


	
	/**
	 * 9.2 불필요한 SNMP 제거 여부
	 */
	public void diag9_2() {
		// 결과 엔터티 생성
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CHUW0902");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.02 불필요한 SNMP 제거 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("불필요한 경우 SNMP 가 미사용 중이면 양호");
		
		dte.setCOUNTERMEASURE("가. ACL 설정\n"
				+ "[Quidway] acl ipv6 number 2000\n"
				+ "[Quidway] rule 5 permit source X:X::X:X 0\n"
				+ "[Quidway] quit [Quidway] quit\n\n"
				+ "나. 설정된 Access-List 에 대하여, SNMP 에 적용\n"
				+ "[Quidway] snmp-agent community read cipher %$%$mgWjV3noj#8Hd'A#JXR+2G>5%$%$ acl 2000");
		dte.setTIP("SNMP 는 UDP를 이용하기 때문에 공격 주소를 속여서 DoS (Denial of Service) 공격 할 수 있으며,\n" 
				+ "Version 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함"
				+ "※ 단, SNMP 서비스 사용시 “5.4 접근통제 사용” 항목에 따라 Access Control List (ACL) 를 이용하여 특정 호스트만 접속 허용하도록 설정 권고");
		
		setResultIPv6NA(dte);
	}
	
	/**
	 * 9.3 TFTP 서비스 사용 여부
	 */
	public void diag9_3() {
		// 결과 엔터티 생성
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CHUW0903");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.03 TFTP 서비스 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("TFTP 서비스를 사용하지 않으면 양호");
		
		dte.setCOUNTERMEASURE("가. ACL 설정\n"
				+ "[Quidway] acl ipv6 number 2000\n"
				+ "[Quidway] rule 5 permit source X:X::X:X 0\n"
				+ "[Quidway] quit [Quidway] quit\n\n"
				+ "나. 설정된 Access-List 에 대하여, tftp 에 적용\n"
				+ "[Quidway] tftp-server acl 2000");
		dte.setTIP("TFTP 서비스는 인증절차도 없고 평문으로 통신을 하기 때문에 보안상 취약하므로 비활성화를 필요함.");
		
		setResultIPv6NA(dte);
	}
	
	/**
	 * 9.4 SNMP 로깅 여부
	 */
	public void diag9_4() {
		// 결과 엔터티 생성
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CHUW0904");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.04 SNMP 로깅 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP 가 원격 Logging 으로 설정되어 있으면 양호");
		
		dte.setCOUNTERMEASURE("가. SNMP TRAP 설정 방법\n" + 
				"[Quidway] snmp-agent trap enable\n" + 
				"[Quidway] snmp-agent target-host trap ipv6 address udp-domain X:X::X:X " + 
				"params securityname");
		dte.setTIP("SNMP TRAP 으로 네트워크 장비의 시스템과 트래픽 정보 등을 지정된 Logging Server 에 원격 저장 및 관리가 필요하다.\n" + 
				"내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SNMP 로깅 서비스의 설정이 필요함.");
		
		setResultIPv6NA(dte);
	}
	
	/**
	 * 9.5 SYSLOG 원격 로깅 여부
	 */
	public void diag9_5() {
		// 결과 엔터티 생성
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CHUW0905");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.05 SYSLOG 원격 로깅 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Syslog 설정이 있으면 양호");
		
		dte.setCOUNTERMEASURE("Info-center 기능 활성화를 통한 시스템 로깅 사용\n"
				+ "[Quidway] info-center enable");
		dte.setTIP("SYSLOG 로 네트워크 장비의 이벤트를 지정된 Logging Server 에 원격 저장 및 관리가 필요하다.\n" + 
				"내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SYSLOG 원격 로깅 서비스의 설정이 필요함.");
		
		setResultIPv6NA(dte);
	}
	
	/**
	 * 9.6 감사기록 기록 관리 여부
	 */
	public void diag9_6() {
		// 결과 엔터티 생성
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		// The VUL_SCORE set just above is what se.addTOTAL_COUNT receives.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CHUW0906");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.06 감사기록 기록 관리 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 계정을 대상으로 인증 이력을 기록할 수 있도록 설정되어 있으면 양호");
		
		dte.setCOUNTERMEASURE("[ 해당 없음 : 9.4, 9.5 통합항목 ]");
		dte.setTIP("1. 모든 계정의 로그인 성공/실패와 같은 인증 이력의 저장\n" + 
				"2. 감사 기능의 시작과 종료 설정\n" + 
				"3. 이벤트의 명칭과 처리 결과(성공/실패/에러 등) 및 일시 저장\n" + 
				"4. 이벤트와 계정의 매칭 저장\n" + 
				"5. 감사 로그를 실시간으로 로그서버에 전송하는 기능\n" + 
				"6. 감사 로그 저장 공간이 부족한 경우 오래된 로그를 덮어쓰는 기능\n" + 
				"7. 인가된 사용자만 로그 파일에 접근할 수 있는 기능");
		
		setResultIPv6NA(dte);
	}
	
	/**
	 * 9.7 자체 검사 실패 알림 여부
	 */
	public void diag9_7() {
		// 결과 엔터티 생성
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CHUW0907");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.07 자체 검사 실패 알림 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		
		dte.setCOUNTERMEASURE("info-center source default channel 2 log level warning trap state off\n"
				+ "info-center loghost ipv6 X:X::X:X facility local6\n"
				+ "info-center logbuffer size 1024\n#\n"
				+ "snmp-agent\n"
				+ "snmp-agent local-engineid 800007DB035439DF0EF070\n"
				+ "snmp-agent community read cipher %$%$Gj<r~uK:C8x@pf5nMx309RI@%$%$ acl 2000\n"
				+ "snmp-agent sys-info version v2c v3\n"
				+ "snmp-agent target-host trap ipv6 address udp-domain X:X::X:X params securityname trapuser v2c\n"
				+ "snmp-agent trap enable\n");
		dte.setTIP("장비 구동이나 운영 과정에서의 자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		
		// As with the other IPv6 items, the countermeasure text is only descriptive;
		// setResultIPv6NA is called without any configuration lookup.
		setResultIPv6NA(dte);
	}
	
	/**
	 * 9.8 무결성 검증 결과 관리 여부
	 */
	public void diag9_8() {
		// 결과 엔터티 생성
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CHUW0908");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.08 무결성 검증 결과 관리 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		
		dte.setCOUNTERMEASURE("[ 해당 없음 : 9.7 통합항목 ]");
		dte.setTIP("장비의 펌웨어, 패치, 설정과 로그에 대한 무결성 검증 결과를 저장 및 관리하여 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		
		setResultIPv6NA(dte);
	}
}
