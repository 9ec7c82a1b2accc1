/*
 * Collects basic system facts and runs a fixed checklist of security items for a DDoS protection
 * device whose configuration is searched through the inherited finder. doSYSTEMINFO parses the
 * hostname, software version and IPv4 addresses from matching lines and writes them into the
 * shared se entity. Each diagN_M method builds a DiagnosisTagEntity with a fixed code, group,
 * grade, standard, countermeasure and tip, then passes it to an inherited result setter:
 * setResultNA, setResultR, or setResult with a pass flag and a status text taken from matching
 * lines. The sVer field links the two halves: getSYSTEM_VERSION fills it and diag3_1 grades it, so
 * system info must be gathered before diag3_1 runs.
 */
package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class DdosPravailService extends Service{
    /**
     * Holds the version word found by getSYSTEM_VERSION and is the only input diag3_1 grades. It
     * starts empty and is never cleared, so a later call that finds no "Software Version" line
     * keeps the earlier value instead of falling back to "-".
     */
    String sVer = "";
    /**
     * Numeric form of the version, written by diag3_1 when it parses sVer; for example "5.7.0r2"
     * becomes 570. Nothing in this class reads it after that comparison.
     */
    Integer ver = 0;
    /**
     * Passes both arguments unchanged to the Service constructor and adds no other setup; sVer and
     * ver start as "" and 0 from their initializers.
     */
    public DdosPravailService(NetworkSysteminfoEntity se, DO data) {
        super(se,data);
    }

    /**
     * Runs the inherited step first, then writes the values parsed here into se, so these
     * assignments replace anything the parent stored in the same fields. Calling getSYSTEM_VERSION
     * here is also what fills sVer for diag3_1. The OS and software name are fixed literals and
     * are not read from the input.
     */
    @Override
    public void doSYSTEMINFO(){
        super.doSYSTEMINFO();
        se.setSYSTEM_HOSTNAME(this.getSYSTEM_HOSTNAME());
        se.setSYSTEM_VERSION(this.getSYSTEM_VERSION());
        se.setSYSTEM_OS("Ddos_Pravail");
        se.setSW_NM("Ddos_Pravail");
        se.setSYSTEM_IP4(this.getSYSTEM_IP4());
    }

    /**
     * Takes the last space-separated word of each line that starts with "system name set"; when
     * several lines match, the last one wins. For example, "system name set host1" gives "host1".
     * Falls back to "-" when no line matches.
     */
    public String getSYSTEM_HOSTNAME(){
        String result = "";
        ArrayList<String> list = finder.searchKeyword("name");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()){
            String line = itr.next();
            // Only lines with this exact prefix count; any other line returned for the keyword
            // "name" is skipped.
            if(line.startsWith("system name set")){
                String[] words = line.split(" ");
                result = words[words.length-1];
            }
        }
        if(result == ""){
            result = "-";
        }
        return result;
    }

    public String getSYSTEM_VERSION(){
        // Works like getSYSTEM_HOSTNAME but stores its answer in the sVer field rather than a
        // local, because diag3_1 needs the same value later.
        ArrayList<String> list = finder.searchKeyword("Version");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()){
            String line = itr.next();
            // For example, "Software Version 5.7.0r2" sets sVer to "5.7.0r2". The last match
            // overwrites earlier ones.
            if(line.startsWith("Software Version")){
                String[] words = line.split(" ");
               sVer = words[words.length-1];
            }
        }
        // "-" is the marker diag3_1 tests for before it tries to parse a number, so it must stay
        // in step with the check there.
        if(sVer == ""){
            sVer = "-";
        }
        return sVer;
    }

    /**
     * Gathers every address from lines starting with "ip interfaces ifconfig" and returns them
     * comma-separated in the order found, or "-" when none match.
     */
    public String getSYSTEM_IP4(){
        String result = "";
        ArrayList<String> ipList = finder.searchKeyword("interfaces");
        Iterator<String> itr = ipList.iterator();
        while(itr.hasNext()){
            String line = itr.next();
            String tempAddress = "";
            if(line.startsWith("ip interfaces ifconfig")){
                String[] words = line.split(" ");
                // The address is the fifth space-separated token. In "ip interfaces ifconfig eth0
                // a.b.c.d/24" the tokens at indexes 0 to 3 are ip, interfaces, ifconfig, eth0, so
                // index 4 is "a.b.c.d/24".
                tempAddress = words[4];
                if(tempAddress.contains("/")){
                    // Cuts the prefix length at the slash, so "a.b.c.d/24" becomes "a.b.c.d". A
                    // token with no slash is kept whole.
                    tempAddress = tempAddress.substring(0, tempAddress.indexOf('/'));
                }
                // Each address is followed by a comma; the separator after the last one is removed
                // below.
                result = result + tempAddress+",";
            }
        }
        if(result == ""){
            result = "-";
        }else{
            // Drops the trailing comma, so two matches built as "x,y," end up as "x,y". This only
            // runs in the else branch, so the "-" fallback stays intact.
            result = result.substring(0, result.length()-1);
        }
        return result;
    }

    /**
     * Every item follows the same pattern. CODE is "CDPV" plus a two-digit group and a two-digit
     * item, so item 1.01 is CDPV0101 and item 5.10 is CDPV0510. VUL_SCORE follows ITEM_GRADE
     * throughout: 3 for H, 2 for M, 1 for L.
     */
    public void diag1_1(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CDPV0101");
        dte.setITEM_GROUP_NAME("1. 계정 관리");
        dte.setITEM_NAME("1.01 Default 계정 삭제 ");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("[ 해당 없음 : 기능 지원하지 않음 ]");
        dte.setCOUNTERMEASURE("복잡한 패스워드로 보완\n[UI 경로] \nAdministration → User Accounts → admin 에서 Password 변경\n");
        dte.setTIP("Default 로그인 계정은 장비 제조업체에서 출고 시 설정되어 나오는 기본 계정정보를 의미함.\n각 제조사의 장비별 Default 계정 리스트는 인터넷 등을 통해 쉽게 구할 수 있으며\n악의적인 사용자가 이러한 Default 계정을 이용하여 불법적으로 Arbor 장비에 접근할 수 있고\n시스템 침입 경로를 제공하는 등 일반적인 정보시스템 침해사고보다 심각한 피해를 초래할 수 있으므로 Default 계정의 삭제를 권장함.");
        // No configuration line is read, so this item is reported as not applicable for every
        // device.
        this.setResultNA(dte);
    }

    public void diag1_2(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        // Scored 3 as a grade-H item, but it is not added to se's total because only the items
        // that call addTOTAL_COUNT contribute.
        dte.setVUL_SCORE(3);
        dte.setCODE("CDPV0102");
        dte.setITEM_GROUP_NAME("1. 계정 관리");
        dte.setITEM_NAME("1.02 원격 관리 대상 접근 통제");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("모든 계정에 상위에 있는 패스워드 복잡도가 적용되이 있으면 양호 ");
        dte.setCOUNTERMEASURE("<패스워드 관리 및 설정 권고> 조건을 만족하는 유추 불가능한 패스워드를 설정한다.\n[UI 경로] \nAdministration → User Accounts → admin 에서 Password 변경\n");
        dte.setTIP("Default 로그인 패스워드는 장비 제조업체에서 출고 시 설정되어 나오는 기본 로그인 패스워드 정보를 의미함(또는 이에 준하는 유추 가능한 패스워드).\n각 제조사의 장비별 Default 로그인 패스워드 리스트는 인터넷 등을 통해 쉽게 구할 수 있으므로\n악의적인 사용자가 이러한 Default 로그인 패스워드를 이용하여 불법적으로 Arbor 장비에 접근할 수 있고\n시스템 침입 경로를 제공하는 등 일반적인 정보시스템 침해사고보다 심각한 피해를 초래할 수 있으므로 크랙이 어렵도록 아래의 복잡도의 적용을 권장함. \n<패스워드 관리 및 설정 권고>\n- 숫자, 문자, 특수문자 중 3가지 혼합해서 패스워드 10자리 이상 설정 권고\n- 반기별 1회 이상 변경, 패스워드 연속사용 금지\n- ID와 동일하거나 이미 알려진 Default 패스워드 등의 추측 가능한 패스워드 사용 금지\n- 연속되는 숫자, 문자, 특수문자 사용 금지\n");
        // Uses the one-argument form of setResultR, which carries no note, unlike the UI items
        // further down.
        this.setResultR(dte);
    }

    public void diag1_3(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CDPV0103");
        dte.setITEM_GROUP_NAME("1. 계정 관리");
        dte.setITEM_NAME("1.03 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속종료");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("사용자별 계정의 용도 파악 후 적절한 권한이 부여된 경우 양호");
        dte.setCOUNTERMEASURE("[UI 경로] \nAdministration → User Accounts 에서 계정 별 적절한 Group 설정\n");
        dte.setTIP("여러 사용자가 접속하여 사용하는 경우, 계정의 부적절한 권한 설정으로 인해 시스템의 침입 경로가 유출될 수 있음.\n예를 들어 보안정책과 관련 없는 사용자에게 보안정책을 수정할 수 있는 권한이 부여된다면, 의도하지 않게 보안정책이 수정될 수 있으므로,\n계정별 권한이 정책에 맞게 부여되도록 설정하는 것을 권장함.");
        // The second argument is the note "UI 체크 항목". Every item in this class that calls the
        // two-argument setResultR passes this same text.
        this.setResultR(dte, "UI 체크 항목");
    }

    public void diag1_4(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CDPV0104");
        dte.setITEM_GROUP_NAME("1. 계정 관리");
        dte.setITEM_NAME("1.04 패스워드 암호화 사용여부 조사");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("");
        dte.setCOUNTERMEASURE("개발사를 통해 확인 결과 Blowfish 사용\nBlowfish : 32~448비트의 가변적인 키 길이를 제공하므로 각 보안강도 이상의 비트를 가질 경우 안전함");
        dte.setTIP("설정파일(Configuration file)에서 패스워드가 암호화 되어 있지 않은 텍스트 형태를 지니고 있음.\n인증되지 않은 사용자가 설정 파일을 읽음으로써 패스워드가 노출될 수 있는 위험이 있으므로 모든 패스워드를 암호화 하는 설정을 필요로 함.\n장비에 사용되는 패스워드는 암호화(SHA-256 이상 또는 동일 수준) 저장이 필요함.\n※ 패스워드 복원(MD5 와 HASH 등) 이 가능한 취약한 암호화 알고리즘은 국가기준에 부적합\n");
        // Reported as not applicable like 1.01, even though STANDARD is empty here; the
        // countermeasure text carries the finding instead.
        this.setResultNA(dte);
    }

    public void diag1_5(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CDPV0105");
        dte.setITEM_GROUP_NAME("1. 계정 관리");
        dte.setITEM_NAME("1.05 패스워드 마스킹 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하면 양호");
        dte.setCOUNTERMEASURE("정상적으로 Password가 마스킹 되는 것을 확인 가능");
        dte.setTIP("패스워드가 입력되는 동안 평문으로 노출되어 유출되지 않도록 마스킹(“” 등 표시)이 필요함.");
        // Masking is observed on screen and not in the configuration, so no lines are searched and
        // the outcome is fixed.
        this.setResultNA(dte);
    }

    public void diag1_6(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CDPV0106");
        dte.setITEM_GROUP_NAME("1. 계정 관리");
        dte.setITEM_NAME("1.06 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("개발사를 통해 확인");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 기능 지원하지 않음 ]");
        dte.setTIP("중요정보(패스워드, 암호화 키 등)가 하드코딩 되지 않아야 함.");
        // Scored 2 to match grade M; like the other items that only call setResultNA, it adds
        // nothing to se's total.
        this.setResultNA(dte);
    }

    public void diag1_7(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CDPV0107");
        dte.setITEM_GROUP_NAME("1. 계정 관리");
        dte.setITEM_NAME("1.07 모든 접속에서 인증 사용 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("SSH, HTTPS, Console로 접속하여 패스워드가 설정되어 있는지 확인");
        dte.setCOUNTERMEASURE("SSH, HTTPS, Console 등 모든 접근에 대해 패스워드 인증 설정 한다.");
        dte.setTIP("인가받은 사용자만 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web) 할 수 있도록 로그인 패스워드 인증이 필요함.");
        // Fixed as not applicable even though the standard describes a connection-by-connection
        // check; no finder lookup backs it.
        this.setResultNA(dte);
    }

    public void diag1_8(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CDPV0108");
        dte.setITEM_GROUP_NAME("1. 계정 관리");
        dte.setITEM_NAME("1.08 계정 관리 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("원격 관리 시 관리자 IP만 접근 가능하도록 설정한 경우 양호");
        dte.setCOUNTERMEASURE("[ 중복항목  : ‘2.1 원격 관리 접근 제어’ 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("대부분 보안장비는 원격에서 관리하기 위한 관리자 접근방법을 제공하고 있어 이에 대한 통제가 필요함. \n일반적으로 IP 단위로 접근제한을 하여 보안장비에 대한 관리자 접근을 통제함. \n보안장비에서 제공하는 관리자 접근제한 기능을 통해 관리자 단말기 또는 콘솔 장비의 IP를 등록하고 접근을 제한하는 설정이 필요함.");
        // Reported as not applicable because its countermeasure points to item 2.01, which does
        // the actual access-list check.
        this.setResultNA(dte);
    }

    public void diag1_9(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        // Runs after setVUL_SCORE because it reads the score from dte; moved above that call, it
        // would add the value before the score is set.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CDPV0109");
        dte.setITEM_GROUP_NAME("1. 계정 관리");
        dte.setITEM_NAME("1.09 로그인 실패횟수 제한 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("로그온 실패 수가 5회 이하로 제한이 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[CLI]\n로그인 실패 수를 5회 이하로 설정\nadmin@arbos:/# services aaa max_login_failures set 5");
        dte.setTIP("암호 공격에서는 자동화된 방법을 통해 모든 사용자 계정에 대해 수천 또는 수백만 개의 암호 조합을 시도하기 때문에\n가능한 로그온 실패 수를 제한이 필요함.");
        boolean result = false;
        String status = "";
        ArrayList<String> ipList = finder.searchKeyword("max_login_failures");
        Iterator<String> itr = ipList.iterator();
        while(itr.hasNext()){
            String line = itr.next();
            // The split happens for every returned line, but its words are used only when the
            // prefix test below passes.
            String[] words = line.split(" ");
            if(line.startsWith("services aaa max_login_failures set")){
                // Passes when any matching line ends in a number of 5 or less. For example, lines
                // ending in 10 and then 3 give a pass, because a later larger value never resets
                // result to false. A last word that is not an integer makes parseInt throw
                // NumberFormatException.
                if(Integer.parseInt(words[words.length-1]) <= 5){
                    result = true;
                }
                // Every matching line is added to status with a newline, whether it passed or not,
                // so the report shows every setting found.
                status += line+"\n";
            }
        }
        // With no matching line, result stays false and status is empty.
        this.setResult(dte, result, status);
    }

    public void diag2_1(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        // Adds 3 to se's total before the check runs, so this item counts toward the total whether
        // it passes or fails.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CDPV0201");
        dte.setITEM_GROUP_NAME("2. 접근 관리");
        dte.setITEM_NAME("2.01 원격 관리 접근 제어 상제 ");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("원격 관리 시 관리자 IP만 접근 가능하도록 설정한 경우 양호");
        dte.setCOUNTERMEASURE("[CLI]\nip access add [접근 서비스] [적용 Mgt Port] [접근허용 IP]\nadmin@arbos:/# ip access add https all 0.0.0.0/0\nadmin@arbos:/# ip access add ssh all 0.0.0.0/0\nadmin@arbos:/# ip access commit\n");
        dte.setTIP("대부분 보안장비는 원격에서 관리하기 위한 관리자 접근방법을 제공하고 있어 이에 대한 접근 통제가 필요함.\n일반적으로 IP 단위로 접근제한을 하여 보안장비에 대한 관리자 접근을 통제함.\n보안장비에서 제공하는 관리자 접근제한 기능을 통해 관리자 단말기 또는 콘솔 장비의 IP를 등록하고 접근을 제한할 수 있는 설정이 필요함.");
        boolean result = false;
        String status = "";
        ArrayList<String> ipList = finder.searchKeyword("access");
        Iterator<String> itr = ipList.iterator();
        while(itr.hasNext()){
            String line = itr.next();
            if(line.startsWith("ip access add")){
                result = true;
                // All matching rules are listed in status, one per line, so the reviewer can judge
                // the allowed ranges.
                status += line+"\n";
            }
        }
        this.setResult(dte, result, status);
    }

    public void diag2_2(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CDPV0202");
        dte.setITEM_GROUP_NAME("2. 접근 관리");
        dte.setITEM_NAME("2.02 암호화 통신");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("");
        dte.setCOUNTERMEASURE("해당 장비는 HTTPS, SSH만 지원");
        dte.setTIP("암호화되지 않은 데이터 전송 시 스니핑 등을 통한 정보유출 위험이 존재하므로, 중요정보(아이디, 패스워드 등)가 유출되지 않도록\n암호화 통신(SSH, HTTPS, IPSec 등) 전송 설정이 필요함.\n- Telnet, FTP, TFTP 서버는 SSH, SFTP 서버로\n- HTTP 서버는 HTTPS 서버로 설정 변경 필요");
        // Reported as not applicable; the countermeasure records that only HTTPS and SSH are
        // offered.
        this.setResultNA(dte);
    }

    /**
     * Passes when any "system idle set" line ends in a minute value of 5 or less. Every matching
     * line is carried into status.
     */
    public void diag2_3(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        // As in diag1_9, the total is updated only after VUL_SCORE is set to 3.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CDPV0203");
        dte.setITEM_GROUP_NAME("2. 접근 관리");
        dte.setITEM_NAME("2.03 Session timeout 설정");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("Session Timeout 시간을 5분 이하로 설정한 경우 양호\n[ HTTPS는 해당 없음 : 기능 지원하지 않음 ]");
        dte.setCOUNTERMEASURE("[ HTTPS는 해당 없음 : 추후 Arbor TAC을 통해서 기능 개발을 요청할 예정]\n[CLI]\nadmin@arbos:/# system idle set [Minutes]");
        dte.setTIP("외부에서의 서비스 사용자가 일정 시간 동안 통신이 없을 시 해당 세션을 종료시키는 것으로\n각 TCP/UDP(모든 접속:SSH, HTTPS 등) 등에 대하여 time out을 설정이 필요함.\n그로 인해 불필요한 session을 정리하고 보안을 강화할 수 있음.");
        boolean result = false;
        String status = "";
        ArrayList<String> ipList = finder.searchKeyword("idle");
        Iterator<String> itr = ipList.iterator();
        while(itr.hasNext()){
            String line = itr.next();
            if(line.startsWith("system idle set")){
                String[] words = line.split(" ");
                // The number is read as minutes. "system idle set 10" fails on its own, while
                // "system idle set 5" passes because the test is inclusive.
                if(Integer.parseInt(words[words.length-1]) <= 5){
                    result = true;
                }
                // Every matching line is appended, including ones that failed, so status can list
                // several settings.
                status += line+"\n";
            }
        }
        this.setResult(dte, result, status);
    }

    public void diag2_4(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        // A grade-L item, so it adds 1 to se's total.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CDPV0204");
        dte.setITEM_GROUP_NAME("2. 접근 관리");
        dte.setITEM_NAME("2.04 Warning Banner 사용");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("장비의 정보 노출이 없는 경고성 Banner 가 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[CLI]\nadmin@arbos:/# system banner set\nCurrent banner:\nAcknowledgement query: disabled\nAcknowledgement string: Continue (Yes/No)?\nBanner:\nWelcome to ArbOS\n\nEnter new system banner. CTRL-D to save, CTRL-C to abort.\n[ Banner 입력 ]");
        dte.setTIP("네트워크 장비에 원격 접속 시 Banner 문구에 장비의 정보가 노출되는 경우에 악의적인 사용자에게 유용한 정보를 제공할 위험이 존재함.\n1. 버전 정보를 포함하는 불필요한 정보를 제공하지 않아야 함\n2. 모든 활동이 모니터링 되고 있음을 표시해야 함\n3. 불법 또는 악의적인 행동에 경고를 주는 문구를 반드시 설정해야 함.");
        boolean result = false;
        String status = "";
        ArrayList<String> ipList = finder.searchKeyword("banner");
        Iterator<String> itr = ipList.iterator();
        while(itr.hasNext()){
            String line = itr.next();
            if(line.startsWith("system banner set")){
                // Passes as soon as any line starts with "system banner set"; the banner text
                // itself is not judged here.
                result = true;
                // Status is whatever getBanner returns, not the matched line, and it is
                // overwritten rather than appended on each match.
                status = this.getBanner();
            }
        }
        this.setResult(dte, result, status);
    }

    public void diag3_1(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        // Adds 3 to the total even when sVer is "-" and no comparison is made, so an unknown
        // version counts as a failed grade-H item.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CDPV0301");
        dte.setITEM_GROUP_NAME("3. 패치 관리");
        dte.setITEM_NAME("3.01 벤더에서 제공하는 최신 업데이트 적용");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("패치 적용 정책을 수립하여 주기적으로 패치를 관리하고 있을 경우 양호단, 당사에서 안정 운영을 위해 정한 안전한 표준 OS 버전이 있는 경우 해당 버전의 최신 패치 적용 가능");
        dte.setCOUNTERMEASURE("표준 OS버전으로 업그레이드 적용\n1. Service Demon Stop\nadmin@arbos:/# services sp stop\n2. 기존 OS Package 삭제\nadmin@arbos:/# system files uninstall Peakflow-SP-7.0.3\n3. 새로운 OS 설치\nadmin@arbos:/# system files install disk: arbos-6.1-FGMM-B\n4. Device Reload 실시\nadmin@arbos:/# reload\n5. 새로운 OS Package 설치\nadmin@arbos:/# system files install disk:Peakflow-SP-7.5-FGMM-B\n6. Service Demon Start\nadmin@arbos:/# services sp start");
        dte.setTIP("보안장비는 지속적으로 취약점이 알려지고 있으며 이에 대한 패치도 지속해서 제공되고 있으므로\n보안장비의 보안수준을 높이고 성능 및 기능 향상을 위해서는 버전 업그레이드 및 보안 패치 작업을 수행하여 최신 취약점에 대한 대응이 필요함. ");
        boolean result = false;
        String status = "";
        // Skips parsing when getSYSTEM_VERSION found no version and returned "-"; result then
        // stays false. This relies on doSYSTEMINFO having run first so that sVer holds a parsed
        // value.
        if(!sVer.equalsIgnoreCase("-")) {
            String[] tempArr = sVer.split(" ");
            // sVer is already the last word of its line, so this split normally returns it
            // unchanged.
            String tempVer = tempArr[tempArr.length-1];
            // Keeps the text before the first 'r', removes the dots, and reads the rest as a
            // number. For example, "5.7.0r2" becomes "5.7.0", then "570", then 570, while
            // "5.6.1r1" becomes 561. The text must contain an 'r', because indexOf returns -1
            // otherwise and substring would throw.
            ver = Integer.parseInt(tempVer.substring(0, tempVer.indexOf('r')).replaceAll("\\.",""));
            // Versions from 570 up pass: 570 passes and 561 fails. The comparison works on the
            // joined digits, so the dotted version has to keep the same number of parts for the
            // order to hold.
            if(ver >= 570){
                result = true;
            }
        }
        // Status always shows the raw version text, including "-", whether or not the check
        // passed.
        status = sVer;
        this.setResult(dte, result, status);
    }

    public void diag4_1(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CDPV0401");
        dte.setITEM_GROUP_NAME("4. 로그 관리");
        dte.setITEM_NAME("4.01 로그 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("정책에 따른 로그설정이 되어 있는 경우 양호");
        dte.setCOUNTERMEASURE("특별한 설정 없이 자동으로 Syslog를 확인할 수 있다.\n다만, Syslog를 확인 할 수 없을 경우에는 OS 를 Re-Install 한다.");
        dte.setTIP("로그 정보를 사용함으로써 관리자는 보안장비의 작동과 손상 여부를 파악할 수 있으며,\n어떤 종류의 침입이나 공격이 진행되고 있는지 알 수 있도록 설정이 필요함.\n단, 세부적인 로깅 설정은 보안장비 성능에 영향을 미칠 수 있으므로 사전 검증 필요.");
        // Reported as not applicable because syslog is described as available without any setting;
        // nothing is read from the input.
        this.setResultNA(dte);
    }

    public void diag4_2(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CDPV0402");
        dte.setITEM_GROUP_NAME("4. 로그 관리");
        dte.setITEM_NAME("4.02 로그 정기적 검토");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("로그 수집이 설정되어 있고, 분석용 NMS를 통해 정기적으로 검토되고 있는 경우 양호");
        dte.setCOUNTERMEASURE("[UI 경로]\nAdministration → Notifications → Add Destination → Syslog\nSyslog 서버 정보를 입력한다.\n");
        dte.setTIP("로그를 정기적으로 조사해야 하는 것이 중요하며 로그를 정기적으로 검사함으로써, 해당 장비와 네트워크 상태의 동향을 파악할 수 있음.\n정상적 운영상태 및 그 상태가 로그에 반영되어 있음을 확인함으로써 비정상적인 상태 또는 공격 상태를 식별할 수 있도록 설정이 필요함.");
        // Checked in the web UI, so the result carries the UI note instead of a pass or fail.
        this.setResultR(dte, "UI 체크 항목");
    }

    public void diag4_3(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CDPV0403");
        dte.setITEM_GROUP_NAME("4. 로그 관리");
        dte.setITEM_NAME("4.03 로그 관리");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("정책에 따라 로컬과 별도의 저장 장치에 로그 보관 설정이 되어 있는 경우 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 4.2 항목과 중복 ]");
        dte.setTIP("보안장비 로그를 법규 기준에 따라 보관하고, 효율적이고 경제적으로 저장 관리하는 정책을 수립하지 않으면,\n추후 필요한 용도에 따라 제출 할 수 없게 되므로 로그를 별도의 저장 공간에 저장 및 관리하는 설정이 필요함.");
        // Reported as not applicable because it duplicates item 4.02, per its countermeasure.
        this.setResultNA(dte);
    }

    public void diag4_4(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CDPV0404");
        dte.setITEM_GROUP_NAME("4. 로그 관리");
        dte.setITEM_NAME("4.04 정책 백업 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("보안장비에 적용된 정책을 별도의 파일로 보관하고 있는 경우 양호");
        dte.setCOUNTERMEASURE("Full Backup 실행\n[UI 경로] \nAdministration → Backup and Restore → Back Up Now\n");
        dte.setTIP("보안장비의 정책은 조직의 요구에 맞게 작성되어 운영되어야 하며 이러한 정책들도 중요한 자산이 됨.\n분실 시 조직의 서비스 운영에 큰 차질이 생길 수 있고 정책이 복잡하면 할수록,\n새로운 정책을 수립 하는데 시간과 경제적인 손실이 늘어나게 되므로 정책 백업 설정이 필요함.");
        // Backups are confirmed in the UI, so the note-carrying setResultR is used.
        this.setResultR(dte, "UI 체크 항목");
    }

    public void diag4_5(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CDPV0405");
        dte.setITEM_GROUP_NAME("4. 로그 관리");
        dte.setITEM_NAME("4.05 원격 로그 서버 사용");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("별도의 로그 서버를 구축하여 통합 관리하는 경우 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 4.2 항목과 중복 ]");
        dte.setTIP("로그에는 장비의 이상이나 침입흔적이 남아 있을 수 있기 때문에 별도의 로그 분석시스템에서 장비의 로그를 모으고 분석해야 함.장비와 네트워크 관리에 있어 로그(log)는 아주 중요한 위치를 차지하는 것으로,\n일반적으로 각 장비의 로그를 개별적으로 저장하지 않고 별도의 로그 서버로 한 곳에서 통합 관리가 필요함.");
        // Also folded into item 4.02, so it is reported as not applicable with no lookup.
        this.setResultNA(dte);
    }

    public void diag4_6(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CDPV0406");
        dte.setITEM_GROUP_NAME("4. 로그 관리");
        dte.setITEM_NAME("4.06 로그 서버 설정 관리");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("syslog 패킷이 유입될 수 없도록 ACL을 적용한 경우 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 추후 Arbor TAC을 통해서 기능 개발을 요청할 예정]");
        dte.setTIP("Syslog 서버는 모든 IP로부터 로그 메시지를 받아들이며 공격자는 syslog 서버에 저장된 로그 메시지를 변경하지는 못하지만\n조작된 로그 메시지를 전송함으로써 관리자에게 혼란을 일으킬 수 있음.\n또한, syslog 서버의 디스크를 모두 조작된 로그로 채움으로써 정상적으로 발생한 로그가 저장될 수 없도록 할 수 있음.\n따라서 외부의 IP 주소를 가진 시스템으로부터 로그를 받아들이지 않도록 syslog 서버를 설정하여야 함.\n이를 위해서는 보더 라우터의 외부로부터 syslog 패킷(UDP/514)이 유입될 수 없도록 ACL을 적용이 필요함.");
        // Reported as not applicable because the device has no setting to check.
        this.setResultNA(dte);
    }

    public void diag4_7(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        // One of only two setResultR items that add to se's total; the UI-checked items 4.02 and
        // 4.04 do not.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CDPV0407");
        dte.setITEM_GROUP_NAME("4. 로그 관리");
        dte.setITEM_NAME("4.07 NTP 서버 연동");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("NTP 서버 연동이 되어 있는 경우 양호");
        dte.setCOUNTERMEASURE("[UI 경로]\nAdministration → General → NTP Servers\n");
        dte.setTIP("보안장비들의 시간을 동기화시키는 것은 매우 중요하며 NTP는 RFC958을 통하여 처음 등장하여 장비의 시간 동기화 프로토콜의 표준이 되었음.\n만약 보안장비에 NTP와 같은 프로토콜이 적용되어 있지 않다면 로그파일 관리를 시간별로 일관되게 하지 못할 것이며\n이는 네트워크 관리, accounting, 사고 분석 등을 수행하는 데 큰 단점으로 작용할 것임.\n따라서 정확한 시간 관리는 안전한 보안을 유지할 수 있도록 NTP 서버 연동이 필요함.");
        this.setResultR(dte, "UI 체크 항목");
    }

    public void diag5_1(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        // Like 4.07, it adds its score of 3 to the total while being resolved only through
        // setResultR.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CDPV0501");
        dte.setITEM_GROUP_NAME("5. 기능 관리");
        dte.setITEM_NAME("5.01 정책 관리");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("정책에 대한 주기적인 검사로 미사용 및 중복된 정책을 확인하여 제거하는 경우 양호");
        dte.setCOUNTERMEASURE("[UI 경로]\nProtect → Server Type Configuration\n");
        dte.setTIP("관리자마다 각기 다른 관리 방법을 적용한다면 보안장비의 정책은 다양한 버전이 존재하게 되고\n관리자가 퇴사하거나 팀을 옮기게 될 경우, 이는 보안장비 정책 보안성에 심각한 문제를 발생할 수 있으므로 표준 절차와 지침이 필요함.\n관리자에 따라서 개별적인 정책 관리 방법이 존재하지 않도록 표준적인 정책 관리와 지침이 필요함.");
        this.setResultR(dte, "UI 체크 항목");
    }

    public void diag5_2(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CDPV0502");
        dte.setITEM_GROUP_NAME("5. 기능 관리");
        dte.setITEM_NAME("5.02 NAT 설정");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("NAT 설정으로 내부 네트워크를 보호하는 경우 양호\n단, L2 Layer 구성 방화벽은 NAT 설정 없음.");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 기능 지원하지 않음 ]");
        dte.setTIP("NAT를 사용하는 목적에는 2가지가 있는데, 첫째는 인터넷의 공인 IP주소를 절약할수 있으며,\n둘째는 공공 망과 연결되는 사용자들의 고유한 사설망을 침입자들로부터 보호할 수 있음.\nNAT 설정은 공개된 인터넷과 사설망 사이에 방화벽(Firewall)을 설치하여 외부 공격으로부터 사용자의 통신망을 보호하는 기본적인 수단으로 활용할 수 있음.\n외부 침입자가 내부 시스템을 공격하기 위해서는 내부 사설 IP 주소를 알아야 하므로 NAT 설정으로 내부 네트워크를 보호하는 설정이 필요함. ");
        // NAT is not supported on this device, so the result is fixed as not applicable.
        this.setResultNA(dte);
    }

    public void diag5_3(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CDPV0503");
        dte.setITEM_GROUP_NAME("5. 기능 관리");
        dte.setITEM_NAME("5.03 DMZ 설정");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("DMZ를 구성하여 내부 네트워크를 보호하는 경우 양호\n단, L2 Layer 구성 방화벽은 DMZ 설정 없음.");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 기능 지원하지 않음 ]");
        dte.setTIP("컴퓨터 보안에서의 비무장지대(Demilitarized zone, DMZ)는 조직의 내부 네트워크와 외부 네트워크 사이에 위치한 부분망임.\n내부 네트워크와 외부 네트워크가 DMZ로 연결할 수 있도록 허용하면서도, DMZ 내의 컴퓨터는 오직 외부 네트워크에만 연결할 수 있도록 함.\n즉 DMZ 안에 있는 호스트들은 내부 네트워크로 연결할 수 없는데, 이것은 DMZ에 있는 호스트들이 외부 네트워크로 서비스를 제공하면서\nDMZ 호스트의 침입으로부터 내부 네트워크를 보호할 수 있도록 설정이 필요함. ");
        // DMZ is likewise unsupported, so this item is fixed as not applicable.
        this.setResultNA(dte);
    }

    public void diag5_4(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CDPV0504");
        dte.setITEM_GROUP_NAME("5. 기능 관리");
        dte.setITEM_NAME("5.04 최소한의 서비스만 제공");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("all deny 설정을 하고, Arbor에 최소 서비스만 허용할 경우 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 1.8 항목과 동일 ]");
        dte.setTIP("Arbor는 기본적으로 all deny 설정임. 이와 더붙어 허용할 포트와 IP만 추가함으로써, 관리 포인트도 적어지게 됨.\n필요 없는 포트는 차단되어 침입자의 침입 가능성을 낮출 수 있도록 설정이 필요함.");
        // Reported as not applicable because its countermeasure refers to another item.
        this.setResultNA(dte);
    }

    public void diag5_5(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CDPV0505");
        dte.setITEM_GROUP_NAME("5. 기능 관리");
        dte.setITEM_NAME("5.05 이상징후 탐지 경고 기능 설정");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("이상징후 탐지 시 관리자에게 이메일이나 SMS로 통보되는 경우 양호");
        dte.setCOUNTERMEASURE("[UI 경로]\nAdministration → Notifications → Add Destination\n");
        dte.setTIP("유해 트래픽은 정상적인 네트워크 운용 및 서비스에 지장을 주는 악의적인 공격성 패킷과 바이러스 패킷으로,\n망 운영에 치명적인 장애를 유발하며 동시 다발적인 급속한 확산이 특징임.\n유해 트래픽의 위험성은 지속적인 증가 추세이며 트래픽 관리는 망운용에 필수적인 요소로 부각되고 있음.\n24시간 모니터링을 통한 감시가 여건상 어려울 경우 이메일이나 SMS를 통한 경고 기능 설정으로 대체가 필요함. ");
        // Notification destinations are checked in the UI, so this item carries the UI note.
        this.setResultR(dte, "UI 체크 항목");
    }

    public void diag5_6(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CDPV0506");
        dte.setITEM_GROUP_NAME("5. 기능 관리");
        dte.setITEM_NAME("5.06 장비 사용량 검토");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("장비 사용량을 실시간 알람, 이메일, SMS 경고 기능 등을 이용하여 정기적으로 모니터링 및 검토할 경우 양호");
        dte.setCOUNTERMEASURE("[UI 경로]\nAdministration → Notifications → Add Destination\n");
        dte.setTIP("장비 사용량에 대한 검토로 인해 네트워크 트래픽의 수준을 파악하게 되고, 그에 따른 가용성 향상을 고려해 볼 수 있음으로 모니터링이 필요함.\n전용 NMS 를 이용하여, Dash Board 형태로 관리 필요");
        // Uses the same UI destination path as 5.05 and the same UI note.
        this.setResultR(dte, "UI 체크 항목");
    }

    public void diag5_7(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CDPV0507");
        dte.setITEM_GROUP_NAME("5. 기능 관리");
        dte.setITEM_NAME("5.07 SNMP 서비스 확인");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("SNMP 서비스가 반드시 필요한 경우에만 사용하는 경우 양호");
        dte.setCOUNTERMEASURE("유추하기 어려운 Community String으로 변경\n[UI 경로]\nAdministration → General → SNMP Agent Community\n");
        dte.setTIP("SNMP는 UDP 프로토콜을 사용하기 때문에 SNMP 서비스를 활성화하면 각종 공격(예를 들어 DOS 공격)에 취약해질 뿐만 아니라\n보안장비의 성능저하, 크래쉬, 리로드 등의 위험이 존재함.\n불필요하다면 SNMP 서비스를 중지하고, 관리를 위해 NMS 솔루션과의 연동이 필요하다면\nCommunity String을 유추가 불가능하게 설정 필요함.");
        // The SNMP service is checked in the UI and is not read from the configuration.
        this.setResultR(dte, "UI 체크 항목");
    }

    public void diag5_8(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CDPV0508");
        dte.setITEM_GROUP_NAME("5. 기능 관리");
        dte.setITEM_NAME("5.08 SNMP Community String 복잡성 설정");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("SNMP 서비스를 사용하지 않거나, 유추하기 어려운 community string을 설정한 경우 양호");
        dte.setCOUNTERMEASURE("유추하기 어려운 Community String으로 변경\n[UI 경로]\nAdministration → General → SNMP Agent Community\n");
        dte.setTIP("SNMP의 Public, Private과 같은 디폴트 Community String이 변경되지 않고 그대로 사용될 경우,\n악의적인 사용자가 장비 설정을 쉽게 변경(RW)하여 중요 시스템 정보가 노출될 수 있는 위험이 존재함.\n그러므로 추측하기 어려운 Community String 으로 변경하는 작업이 필요함.");
        // The community string is checked in the UI as well, so no finder lookup is made.
        this.setResultR(dte, "UI 체크 항목");
    }

    public void diag5_9(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CDPV0509");
        dte.setITEM_GROUP_NAME("5. 기능 관리");
        dte.setITEM_NAME("5.09 SNMP 최신 패치");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("SNMP 서비스를 사용하지 않거나, SNMP v3 를 사용하는 경우 양호");
        dte.setCOUNTERMEASURE("SNMP를 사용하지 않거나, SNMP v3 설정\n[UI 경로]\nAdministration → Notifications → Add Destination → SNMP\n");
        dte.setTIP("SNMP 버전은 v1, v2 ,v3 가 존재하는데 v1, v2 는 암호화가 되어 있지 않고 텍스트 열로 전송되지만\nv3 가 암호화가 설정되어 있고 해쉬 값으로 전송하므로 v3 사용이 필요함.");
        // The SNMP version is checked in the UI, so the result is again the UI note.
        this.setResultR(dte, "UI 체크 항목");
    }

    public void diag5_10(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CDPV0510");
        dte.setITEM_GROUP_NAME("5. 기능 관리");
        dte.setITEM_NAME("5.10 유해 트래픽 차단 정책 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("단, 방화벽은 DPI(Deep Packet Inspection) 설정이 해당됨");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 기능 지원하지 않음 ] ");
        dte.setTIP("Arbor에서 제공하고 있는 기본 기능 이외의 부가기능 으로는 네트워크 주소변환(Network Address Translation),\n가상 사설망(VPN), 패킷 내용 검사, 감사 로그 기능등이 있음.\n부가기능을 사용하지 않는다고 운영에 큰 영향을 미치지는 않지만, 사용함으로써 도움을 줄 수 있으므로 설정이 필요함. ");
        // Reported as not applicable as an unsupported feature; STANDARD here holds only a
        // qualifying note.
        this.setResultNA(dte);
    }

    public void diag5_11(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CDPV0511");
        dte.setITEM_GROUP_NAME("5. 기능 관리");
        dte.setITEM_NAME("5.11 부가 기능 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("유해 트래픽 차단 정책이 설정 되어 있는 경우 양호");
        dte.setCOUNTERMEASURE("[UI 경로]\nProtect → Server Type Configuration\n");
        dte.setTIP("유해 트래픽은 정상적인 네트워크 운용 및 서비스에 지장을 주는 악의적인 공격성 패킷과 바이러스 패킷으로,\n망 운영에 치명적인 장애를 유발하며 동시 다발적이고 급속한 확산이 특징임.\n유해 트래픽의 위험성은 지속적인 증가 추세이며 트래픽 관리는 망운용에 필수적인 요소로 부각됨.");
        // Traffic-blocking policy is checked in the UI under the protection settings.
        this.setResultR(dte, "UI 체크 항목");
    }

    public void diag5_12(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CDPV0512");
        dte.setITEM_GROUP_NAME("5. 기능 관리");
        dte.setITEM_NAME("5.12 IPv6 지원 확인");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("IPv6 트래픽 탐지/차단 정책이 설정 되어 있는 경우 양호");
        dte.setCOUNTERMEASURE("[UI 경로]\nProtect → Protection Groups\n");
        dte.setTIP("IPv6 Traffic에 대한 탐지 및 차단이 가능해야한다.");
        // IPv6 detection is checked in the UI through protection groups.
        this.setResultR(dte, "UI 체크 항목");
    }

    public void diag6_1(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CDPV0601");
        dte.setITEM_GROUP_NAME("6. 자체 점검");
        dte.setITEM_NAME("6.01 H/W 자체 검사 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("H/W(메모리, 플래시 등)에 대한 자체 점검 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("정상적으로 H/W 자체 점검이 가능");
        dte.setTIP("제품 구동과 관련한 주요 H/W(메모리, 플래시 등)에 대한 자체 검사 수행이 필요함.");
        // A grade-L item scored 1, reported as not applicable with no lookup.
        this.setResultNA(dte);
    }

    public void diag6_2(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CDPV0602");
        dte.setITEM_GROUP_NAME("6. 자체 점검");
        dte.setITEM_NAME("6.02 S/W 자체 검사 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("S/W(커널, 프로세스 등)에 대한 자체 점검 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 추후 Arbor TAC을 통해서 기능 개발을 요청할 예정]");
        dte.setTIP("제품 구동과 관련한 주요 S/W(커널, 프로세스 등)에 대한 자체 검사 수행이 필요함.");
        // Reported as not applicable because the function is not supported.
        this.setResultNA(dte);
    }

    public void diag6_3(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CDPV0603");
        dte.setITEM_GROUP_NAME("6. 자체 점검");
        dte.setITEM_NAME("6.03 자체 검사 실패 알림 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 4.5 항복과 중복 ]");
        dte.setTIP("장비 구동이나 운영 과정에서의 자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
        // Reported as not applicable because it is folded into another item.
        this.setResultNA(dte);
    }

    public void diag6_4(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CDPV0604");
        dte.setITEM_GROUP_NAME("6. 자체 점검");
        dte.setITEM_NAME("6.04 무결성 검증 결과 관리 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
        dte.setCOUNTERMEASURE("펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호\n펌웨어, 패치 및 OS 설치 파일을 다시 Download 한다.\n");
        dte.setTIP("장비의 펌웨어, 패치, 설정과 로그에 대한 무결성 검증 결과를 저장 및 관리하여 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
        // Resolved by the one-argument setResultR with no note and not added to the total.
        this.setResultR(dte);
    }

    public void diag6_5(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CDPV0605");
        dte.setITEM_GROUP_NAME("6. 자체 점검");
        dte.setITEM_NAME("6.05 펌웨어와 패치의 오프라인 업데이트 제공 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("펌웨어, 패치의 오프라인 업데이트가 가능한 경우 양호");
        dte.setCOUNTERMEASURE("담당자 확인 필요");
        dte.setTIP("장비의 펌웨어와 패치에 대해 오프라인으로 업데이트가 제공되어야 함.");
        // Offline update support depends on the person in charge, so it goes to setResultR with no
        // note.
        this.setResultR(dte);
    }

    public void diag6_6(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CDPV0606");
        dte.setITEM_GROUP_NAME("6. 자체 점검");
        dte.setITEM_NAME("6.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 가능하면 양호");
        dte.setCOUNTERMEASURE("BIOS 설정의 Advance configuration에서 설정 확인 및 설정이 가능");
        dte.setTIP("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 필요함.");
        // Port disabling is done in BIOS settings, outside the configuration this class searches,
        // so it also uses the one-argument setResultR.
        this.setResultR(dte);
    }
}
