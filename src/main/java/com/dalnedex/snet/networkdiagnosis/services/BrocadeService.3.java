package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each diagN_M method builds one DiagnosisTagEntity for a single checklist item and hands it to
 * setResult, setResultNA or setResultR; items that call se.addTOTAL_COUNT add their VUL_SCORE to
 * the total before reporting.
 */
public class BrocadeService extends Service{

    public void diag3_9() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CBCD0309");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.09 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 적합한 권한과 명령어만 제공되도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목  : 3.1 계정별 권한과 명령어 등급 제한 사용 여부 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 맞는 권한과 명령어만 사용되도록 설정이 필요함.");

        // This item never adds its score to se's total count, so an N/A result here leaves the
        // total unchanged.
        setResultNA(dte
            ,"※ 3.1 항목과 중복항목이므로 N/A 처리함");
    }

    public void diag4_1() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0401");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.01 패스워드 암호화 저장");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 패스워드(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web, 설정변경 모드) 가 암호화 되어 있으면 양호");
        dte.setCOUNTERMEASURE("Brocade# conf t\n" +
            "Brocade(config)# Service password-encryption\n" +
            "Brocade(config)# end\n" +
            "Brocade# write memory");
        dte.setTIP("장비에 사용되는 패스워드는 암호화(SHA-256 이상) 저장이 필요함.");


        // result[0] tracks the service password-encryption line and result[1] tracks any hashed
        // password; the item passes only when both are true.
        boolean[] result = {false,false};
        String status = "";
        ArrayList<String> list = finder.searchKeyword("password-encryption");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if(line.contains("service password-encryption")){
                result[0] = true;
                status += line + "\n";
            }

        }
        // This replaces, rather than appends to, the status, which is still empty at this point
        // because no matching line was added.
        if(!result[0]) status = "service password-encryption sha256 설정 없음\n";


        list = finder.searchKeyword("enable");
        itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // Only the last space-separated token is tested, so the hash prefix must end the line;
            // a line with trailing text after the hash is not counted as hashed.
            if(line.startsWith("enable") && line.contains("super-user-password")){
                String[] words = line.split(" ");
                // One hashed password starting with $5, $6 or $8 is enough to set result[1]; other
                // unhashed passwords in the same list do not reset it to false.
                if(words[words.length-1].startsWith("$5") || words[words.length-1].startsWith("$6") || words[words.length-1].startsWith("$8")){
                    result[1] = true;
                }

                // The line is appended whether or not its hash prefix matched, so the status shows
                // every super-user-password line for the reviewer.
                status += line + "\n";
            }

        }

        list = finder.searchKeyword("password");
        itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // The searchKeyword("password") results are narrowed to lines starting with
            // "username", and the same last-token hash test applies. A single hashed username
            // password can pass result[1] even when no super-user-password line exists.
            if(line.startsWith("username")){
                String[] words = line.split(" ");
                if(words[words.length-1].startsWith("$5") || words[words.length-1].startsWith("$6") || words[words.length-1].startsWith("$8")){
                    result[1] = true;
                }

                status += line + "\n";
            }

        }

        setResult(dte,result[0] && result[1], status);
    }

    public void diag4_2() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0402");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.02 설정 변경 모드로 진입 시 패스워드 인증");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("관리접속(Telnet, SSH, Web)에서 설정을 변경할 수 있는 모드로 전환하기 위해서 인증을 거치면 양호\n" +
            "enable 패스워드 설정이 있으면 양호 ");
        dte.setCOUNTERMEASURE("암호 문자열은 숫자로 시작할 수 없다.\n" +
            "예시) enable secret 설정 방법\n" +
            "Brocade# configure terminal\n" +
            "Brocade(config)# enable super-user-password <text>\n" +
            "Brocade(config)# end\n" +
            "Brocade# write memory");
        dte.setTIP("설정변경모드(Cisco장비예 : Priviliged Mode[enable])로 접근하기 위해서는 인증이 필요함.");

        // If no line matches, result stays false and the status stays empty, so the failure is
        // reported with an empty status.
        boolean result = false;
        String status = "";
        ArrayList<String> list = finder.searchKeyword("super-user-password");
        Iterator<String> itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();
            if(line.contains("enable super-user-password")){
                result = true;
                status += line + "\n";
            }
        }

        setResult(dte,result,status);
    }

    public void diag4_3() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0403");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.03 안전한 패스워드 적용");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("패스워드 사용규칙이 적용되어 있으면 양호");
        dte.setCOUNTERMEASURE("패스워드 사용규칙에 따라 계정 패스워드 설정");
        dte.setTIP("- 숫자, 문자, 특수문자 중 3가지 혼합해서 패스워드 9자리 이상 설정 권고\n" +
            "- 분기별 1회 이상 변경, 패스워드 연속 사용 금지\n" +
            "- ID와 동일하거나 이미 알려진 Default 팻워드 등의 추측 가능한 패스워드 사용 금지\n" +
            "- 연속되는 숫자, 문자, 특수문자 사용 금지");

        boolean result = false;
        String status = "";
        ArrayList<String> list = finder.searchKeyword("username");
        Iterator<String> itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();
            // The password lines are only collected for display and no pass or fail is computed.
            // The hashes cannot be judged here, so setResultR reports the item for manual review.
            if(line.contains("password")){
                status += line + "\n";
            }

        }
        status += "\n※ 패스워드가 암호화 되어있어 확인이 불가하므로 해당 계정의 패스워드를 확인하여 ACME 패스워드 정책에 맞게 설정 후 회신 요청 드립니다.";

        setResultR(dte,status);
    }

    public void diag4_4() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0404");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.04 모든 접속에서 인증 사용 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에 패스워드가 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("예시1) VTY 패스워드 설정 방법\n" +
            "Brocade# configure terminal\n" +
            "Brocade(config)# enable telnet password <text>\n" +
            "Brocade(config)# end\n" +
            "Brocade# write memory\n" +
            "\n" +
            "예시2) console 패스워드 설정 방법\n" +
            "Brocade# configure terminal\n" +
            "Brocade(config)# enable super-user-password <text>\n" +
            "Brocade(config)# end\n" +
            "Brocade# write memory");
        dte.setTIP("인가받은 사용자만 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web) 할 수 있도록 로그인 패스워드 인증이 필요함.");

        // The three flags are for the telnet password, the super-user-password and at least one
        // username entry; all three must be found for a pass.
        boolean[] result = {false,false,false};
        String status = "";

        ArrayList<String> list = finder.searchKeyword("enable");
        Iterator<String> itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();
            // This uses contains, not startsWith, so any line with "enable telnet" in it counts,
            // including lines unrelated to the telnet password.
            if(line.contains("enable telnet")){
                result[0] = true;
                status +=  line + "\n";
            }
            // One line can satisfy both checks here and then be appended to the status twice.
            if(line.startsWith("enable") && line.contains("super-user-password")){
                result[1] = true;
                status +=  line + "\n";
            }
        }

        list = finder.searchKeyword("password");
        itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();
            if(line.startsWith("username")){
                result[2] = true;
                status += line + "\n";
            }

        }
        setResult(dte,result[0] && result[1] && result[2],status);
    }

    /**
     * This item, like 4.07, skips se.addTOTAL_COUNT and is always reported as N/A with no
     * configuration lookup.
     */
    public void diag4_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CBCD0405");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.05 중요정보 암호화 전송");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에서 패스워드 등 중요정보가 암호화 전송되도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        dte.setTIP("중요정보(아이디, 패스워드 등)가 유출되지 않도록 암호화 통신을 통한 전송이 필요함.\n" +
            "- Telnet, FTP, TFTP 서버는 SSH, SFTP 서버로\n" +
            "- HTTP 서버는 HTTPS 서버로 설정 변경 필요");

        setResultNA(dte);
    }

    public void diag4_6() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0406");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.06 패스워드 마스킹 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하면 양호");
        dte.setCOUNTERMEASURE("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하도록 설정");
        dte.setTIP("패스워드가 입력되는 동안 평문으로 노출되어 유출되지 않도록 마스킹이 필요함.");

        boolean result = false;
        String status = "";
        ArrayList<String> list = finder.searchKeyword("password-masking");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if(line.contains("enable user password-masking")){
                result = true;
                status += line + "\n";
            }
        }
        // On a miss, the status is replaced with a fixed notice and recommendation text instead of
        // the empty list of matched lines.
        if(!result){
            status = "enable user password-masking 설정 없음\n" +
                "※ enable user password-masking 설정을 할 것을 권고함";
        }
        setResult(dte,result,status);
    }

    public void diag4_7() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CBCD0407");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.07 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("하드코딩된 중요 정보 삭제");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
        dte.setTIP("중요정보(패스워드, 암호화 키 등)가 하드코딩 되지 않아야 함.");

        setResultNA(dte);
    }

}
