package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;

/**
 * Each diag method builds one DiagnosisTagEntity, adds its VUL_SCORE to se's total first, then
 * reports through setResult or setResultNA. An N/A result that should not count toward the total
 * has to take the score back out again.
 */
public class ExtremeService extends Service {
    String os = "";
    /**
     * Versions are kept as digits with the dots removed. ExtremeWare 7.1.0 is stored as 710, and
     * ExtremeXOS 10.1 is stored as 101, so each family is only compared against its own threshold.
     */
    int ver = 0;

    /**
     * 5.02. SNMP 최신버전 사용 여부
     **/
    public void diag5_2() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CETM0502");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.02 SNMP 최신버전 사용 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("최신 SNMP Version 이 적용되어 있으면 양호");
        dte.setCOUNTERMEASURE(
                "1. SNMP Version 3을 지원하는 OS 버전으로 업그레이드를 수행한다.\n"
                        + "- ExtremeWare 7.1.0 이상, ExtremeXOS 10.1 이상\n"
                        + "2. 관리자 모드로 접속한다.\n"
                        + "3. enable snmp access snmpv3\n"
                        + "4. disable snmp access snmp-v1v2c");
        dte.setTIP("SNMP Version 1, Version 2c는 community string에 기반한 인증방식 만을 제공하는 반면에\n"
                + "Version 3는 보안성이 강화된(MD5, SHA) 인증을 제공함으로써 정보들의 유출을 최소화할 수 있으므로, Version 3 사용을 필요함.");

        // 취약의 기준 : v1이나 v2c를 사용하는지 v3을 사용하는지 보다 중요한 것은 자체기능이 v3을 지원하는지가 더 중요.

        // 변수선언
        boolean result = true;
        String status = "";

        if (os == "Extremeware") // ExtremeWare 7.1.0 이상
        {
            // For example, ExtremeWare 7.0.0 is stored as 700, which is below 710, so it fails
            // without looking at the configuration.
            if (ver < 710) {
                result = false;
                status = "ExtremeWare 7.1.0 미만은 SNMP v3을 지원하지 않음";
                setResult(dte, result, status);
                return;
            }

            ArrayList<String> list = finder.searchKeyword("SNMP");

            Iterator<String> itr = list.iterator();

            while (itr.hasNext()) {
                String line = itr.next();

                // Only the first "SNMP Access" or "SNMP access" line is judged, because both
                // branches below end the loop with break.
                if (line.startsWith("SNMP Access") || (line.startsWith("SNMP access"))) {
                    if (line.contains("SNMP Access:\t\t\tdisabled")) // snmp Disable시
                    {
                        status = line + "\n";
                        setResultNA(dte);
                        return;
                    }

                    // SNMP v3 passes only when v1/v2c is shown as disabled. Any other access line
                    // fails, even when v3 is also enabled.
                    if (!line.contains("v1v2c disabled"))
                        result = false;

                    // The text after ": Access Profile" is dropped, so status shows only the
                    // access-mode part of the line.
                    if (line.contains(": Access Profile")) {
                        status = line.substring(0, line.indexOf(": Access Profile"));
                        break;
                    } else {
                        status = line + "\n";
                        break;
                    }
                }
            }
        } else if (os == "ExtremeXOS") {
            if (ver < 101) {
                result = false;
                status = "ExtremeXOS 10.1 미만은 SNMP v3을 지원하지 않음";
                setResult(dte, result, status);
                return;
            }

            ArrayList<String> list = finder.searchKeyword("SNMP");
            Iterator<String> itr = list.iterator();

            while (itr.hasNext()) {
                String line = itr.next();

                if (line.startsWith("SNMP Access") || (line.startsWith("SNMP access"))) {
                    // The run of spaces has to match the device output exactly. Any other spacing
                    // falls through to the v1,v2c check.
                    if (line.contains("SNMP access                      : Disabled")) // snmp Disable시
                    {
                        status = line + "\n";
                        setResultNA(dte);
                        return;
                    }

                    // The line is lowercased so that "v1,v2c Disabled" and "v1,v2c disabled" both
                    // pass.
                    if (!line.toLowerCase().contains("v1,v2c disabled"))
                        result = false;

                    if (line.contains(": Access Profile")) {
                        status = line.substring(0, line.indexOf(": Access Profile"));
                        break;
                    } else {
                        status = line + "\n";
                        break;
                    }
                }
            }
        }

        if (status == "") // 위에서 SNMP에 대한 정보를 찾지 못하면 snmp를 한번더 찾아본다.
        {
            ArrayList<String> list = finder.searchKeyword("snmp");
            Iterator<String> itr = list.iterator();

            while (itr.hasNext()) {
                String line = itr.next();

                // A bare "enable snmp access" line enables every SNMP version, so it is judged
                // vulnerable. If no such line exists, status stays empty and the item passes.
                if (line.trim().equalsIgnoreCase("enable snmp access")) {
                    result = false;
                    status += line + "\n";
                }
            }
        }

        setResult(dte, result, status);
    }

    /**
     * 5.03. SNMP Community String 취약성 제거
     **/
    public void diag5_3() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CETM0503");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.03 SNMP Community String 취약성 제거");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("SNMP Community String이 public 또는 private로 설정되어 있고 9자리 미만이면 취약");
        dte.setCOUNTERMEASURE("SNMP Community String을 추측이 어려운 단어로 변경하고 9자리 이상으로 설정configure snmp add community [readonly] [커뮤니티이름]");
        dte.setTIP("SNMP Community String 의 기본(Default) 설정값은 Public 또는 Private 문자열로 설정되어 있어서 \n"
                + "그대로 사용할 경우 정보가 노출되거나 설정을 변경(RW)시킬 수 있는 위험이 존재하므로, \n"
                + "9자리 이상의 추측하기 어려운 Community String으로 변경이 필요함.");

        // 변수선언
        boolean result = true;
        String status = "";
        boolean snmpV12 = false;
        boolean snmpV3 = false;
        String snmp = getSnmp();

        if (os == "Extremeware") {
            ArrayList<String> list = finder.searchKeyword("SNMP");
            Iterator<String> itr = list.iterator();

            while (itr.hasNext()) {
                String line = itr.next();

                if (line.startsWith("SNMP Access")) {
                    // SNMP가 Enable 인 경우
                    if (line.contains("SNMP Access:\t\t\tenabled")) {
                        status += line + "\n";
                        snmpV12 = true;
                        snmpV3 = true;
                        break;
                    }
                    // SNMP v1/v2c만 disable인 경우
                    else if (line.contains("v1v2c disabled") && line.contains("v3 enabled")) {
                        // The 10 added to the index is the length of "v3 enabled". The cut keeps
                        // the line up to the end of that phrase and drops anything after it.
                        status += line.substring(0, line.lastIndexOf("v3 enabled") + 10);
                        snmpV12 = false;
                        snmpV3 = true;
                        break;
                    }
                    // SNMP v3만 disable인 경우
                    else if (line.contains("v1v2c enabled") && line.contains("v3 disabled")) {
                        // The 11 added to the index is the length of "v3 disabled".
                        status += line.substring(0, line.lastIndexOf("v3 disabled") + 11);
                        snmpV12 = true;
                        snmpV3 = false;
                        break;
                    }
                    // SNMP가 Disable 인 경우
                    else if (line.contains("SNMP Access:\t\t\tdisabled")) {
                        status += line + "\n";
                        setResultNA(dte);
                        return;
                    }
                }
            }
        } else if (os == "ExtremeXOS") {
            ArrayList<String> list = finder.searchKeyword("SNMP");
            Iterator<String> itr = list.iterator();

            while (itr.hasNext()) {
                String line = itr.next();

                if (line.startsWith("SNMP access")) {
                    // SNMP가 Enable 인 경우
                    if (line.contains("SNMP access                      : Enabled")) {
                        // The 9 added to the index is the length of ": Enabled".
                        status += line.substring(0, line.lastIndexOf(": Enabled") + 9);
                        snmpV12 = true;
                        snmpV3 = true;
                        break;
                    }
                    // SNMP v1/v2c만 disable인 경우
                    else if (line.contains("v1,v2c Disabled") && line.contains("v3 Enabled")) {
                        status += line.substring(0, line.lastIndexOf("v3 Enabled") + 10);
                        snmpV12 = false;
                        snmpV3 = true;
                        break;
                    }
                    // SNMP v3만 disable인 경우
                    else if (line.contains("v1,v2c Enabled") && line.contains("v3 Disabled")) {
                        status += line.substring(0, line.lastIndexOf("v3 Disabled") + 11);
                        snmpV12 = true;
                        snmpV3 = false;
                        break;
                    }
                    // SNMP가 Disable 인 경우
                    else if (line.contains("SNMP access                      : Disabled")) {
                        status += line + "\n";
                        setResultNA(dte);
                        return;
                    }
                }
            }
        }
        // Both flags are false only when neither branch above found a deciding line. That includes
        // an unknown os value.
        if ((snmpV12 == false) && (snmpV3 == false)) // 위에서 SNMP에 대한 정보를 찾지 못하면 snmp를 한번더 찾아본다.
        {
            ArrayList<String> list = finder.searchKeyword("snmp");
            Iterator<String> itr = list.iterator();

            while (itr.hasNext()) {
                String line = itr.next();

                // Lines are handled in file order. "enable snmp access" sets both flags, and a
                // later disable line clears just its own version. A disable line placed before the
                // enable line is overridden.
                if (line.trim().equalsIgnoreCase("enable snmp access")) {
                    status += line + "\n";
                    snmpV12 = true;
                    snmpV3 = true;
                }
                // SNMP v1/v2c만 disable인 경우

                if (line.contains("disable snmp access snmp-v1v2c")) {
                    status += line + "\n";
                    snmpV12 = false;
                }

                if (line.contains("disable snmp access snmpv3")) {
                    status += line + "\n";
                    snmpV3 = false;
                }
            }
        }

        status += "\n";

        // With no SNMP at all, the item is N/A, and the score added at the top is subtracted so
        // the total is unchanged.
        if ((snmpV12 == false) && (snmpV3 == false)) {
            status += "snmp 미사용\n";
            se.addTOTAL_COUNT(dte.getVUL_SCORE() * -1);
            setResultNA(dte, status);
            return;
        } else if ((snmpV12 == false) && (snmpV3 == true)) {
            // With only v3 in use there is no community string to check, so this is also N/A and
            // the score is taken back.
            se.addTOTAL_COUNT(dte.getVUL_SCORE() * -1);
            setResultNA(dte, status);
            return;
        } else if (snmpV12 == true) { // Community Name 이 9자리 미만이면 취약
            // snmp holds the community listing from getSnmp(). It is appended to status so the
            // report shows the names that were judged.
            status += "\n" + snmp;
            @SuppressWarnings("resource")
            Scanner scanner = new Scanner(snmp);
            while (scanner.hasNextLine()) {
                String line = scanner.nextLine();
                // The community name is taken as the last space-separated word on the line.
                String[] words = line.split(" ");

                if (line.contains("Community Name")) {
                    // For example, "public" has 6 characters, which is below 9, so it fails. A
                    // 9-character name passes. One short name anywhere in the listing fails the
                    // whole item.
                    if (words[words.length - 1].length() < 9) {
                        result = false;
                    }
                }
            }
        }

        setResult(dte, result, status);
    }

    /**
     * 5.04. SNMP 접근 통제 사용
     **/
    public void diag5_4() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CETM0504");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.04 SNMP 접근 통제 사용");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호");
        dte.setCOUNTERMEASURE(
                "<ware>\n1. 관리자 모드로 접속한다.\ncreate access-profile <access profile> type ipaddress\n"
                        + "configure access-profile <access profile> add {permit | deny} ipaddress <ip address> <mask>\n"
                        + "configure snmp access-profile [readonly] <access profile>\n\n" + "<xos>\n"
                        + "1. 관리자 모드로 접속한다.\n" + "2. vi <access profile>.pol\n"
                        + "3. Policy 작성 후 저장\nconfigure snmp access access-profile <access profile>");
        dte.setTIP("SNMP 로 장비의 정보를 수집할 Manager 서버는 접근 가능 IP 로 제한(ACL) 설정이 필요함");
        // 변수선언
        boolean result = true;
        String status = "";
        ArrayList<String> list = finder.searchKeyword("snmp");
        Iterator<String> itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();

            // A profile value of "none" on any access-profile line fails the item, unless the
            // ExtremeXOS check below sets result back to true.
            if (line.contains("snmp access-profile")) {
                if (line.toLowerCase().contains("none"))
                    result = false;

                status += line + "\n";
            }

        }

        if (os == "ExtremeXOS") {
            list = finder.searchKeyword("SNMP");
            itr = list.iterator();
            while (itr.hasNext()) {
                String line = itr.next();
                if (line.toLowerCase().startsWith("snmp access")) {
                    // On ExtremeXOS, an "Access Profile Name" entry in the SNMP access output
                    // counts as access control. It overrides a failure recorded above.
                    if (line.toLowerCase().contains("access profile name")) {
                        result = true;
                        status += line + "\n";
                    }
                }
            }
        }

        // An empty status means no access-profile line was found on either pass. No configuration
        // is treated as no control.
        if (status == "") {
            result = false;
            status += "snmp access-profile 설정이 없으므로 취약\n";
        }

        setResult(dte, result, status);
    }

    /**
     * 5.05. SNMP Community String 권한 분리 가능 여부
     **/
    public void diag5_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CETM0505");
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.05 SNMP Community String 권한 분리 가능 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("SNMP Community String 이 Read-Only 로 권한 분리 설정이 되어 있으면 양호");
        dte.setCOUNTERMEASURE("configure snmp add community [readonly] [커뮤니티이름]");
        dte.setTIP(
                "SNMP에서는 RO(Read Only)와 RW(Read Write) 모드를 제공함. 대부분 RO 모드를 사용하지만 \n"
                        + "일부 관리자들은 SNMP를 이용한 쉬운 관리를 위해 RW Community 문자열을 사용하기도 하는데, \n"
                        + "이때 보안 설정을 확실하게 하지 않을 경우 SNMP를 이용하여 설정을 수정할 수 있는 등 보안 문제를 \n"
                        + "유발할 수 있음. SNMP를 이용하면 전체 네트워크의 구성, MAC 주소, IP 주소, SW 정보, HW 정보 등을 알 수 있음\n"
                        + "SNMP Community String 이 Read-Only 로 권한 분리 설정이 필요함\n"
                        + "※ 참고문서 - 기반시설 보호법(2014년1월) N-19 Session SNMP 커뮤니티 권한 설정");
        // 변수선언
        boolean result = false; // Read Write Communities 가 0 또는 None 이면 양호
        String status = "";
        ArrayList<String> list = finder.searchKeyword("Read");
        Iterator<String> itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();

            if (line.contains("Read Write Communities")) {
                // This is a suffix test on the trimmed line, so any count that ends in the digit 0
                // also matches.
                if (line.trim().endsWith("0") || line.trim().endsWith("None"))
                    result = true;
                status += line + "\n";
            }

        }

        setResult(dte, result, status);
    }

    /**
     * 5.06. 웹(HTTP, HTTPS) 원격관리 사용 여부
     **/
    public void diag5_6() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CETM0506");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.06 웹(HTTP, HTTPS) 원격관리 사용 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("불필요한 경우 HTTP 서비스를 사용하지 않으면 양호 (사용할 경우 ACL 설정)");
        dte.setCOUNTERMEASURE(
                "disable web http\ndisable web https\nHTTP 서비스가 필요한 경우 아래와 같이 ACL 설정\n"
                        + "enable web https access-profile [none | <access-profile>] port <port number>");
        dte.setTIP("웹 해킹은 취약점이 끊임 없이 발견되기 때문에 불필요한 웹(HTTP/HTTPS) 서비스가 실행될 경우 \n"
                + "계정을 도용 당하거나 장비가 탈취될 가능성이 있으므로, \n"
                + "웹 서비스가 반드시 필요하지 않다면 서비스 비활성화를 필요함");

        // 변수선언
        boolean result = false;
        String status = "";
        ArrayList<String> list = finder.searchKeyword("web");
        Iterator<String> itr = list.iterator();

        try {
            while (itr.hasNext()) {
                String line = itr.next();

                // A "disable web" line or a "web access-profile" line is enough to pass. Any web
                // line containing neither phrase leaves result false.
                if (line.contains("disable web")) {
                    result = true;
                    status += line + "\n";
                }
                if (line.contains("web access-profile")) {
                    result = true;
                    status += line + "\n";
                }
            }
        } catch (NullPointerException e) {
            result = true;
        }

        setResult(dte, result, status);
    }

}
