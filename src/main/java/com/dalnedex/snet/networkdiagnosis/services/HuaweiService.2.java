package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Diagnosis items for one device family. Each method builds a DiagnosisTagEntity and records it
 * through setResult, setResultNA or setResultR. Methods that call se.addTOTAL_COUNT add their
 * VUL_SCORE to the total; the N/A items and diag4_1 do not.
 */
public class HuaweiService extends Service {

    /**
     * 3.3 반복 로그인 실패 시 접속 제한 설정
     */
    public void diag3_3() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        // The score is added to the total before the outcome is known, so a failing item still
        // counts toward the total.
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

        // Only lines returned for the "ssh" keyword are examined; the contains test below then
        // narrows them to the retry setting.
        ArrayList<String> list = finder.searchKeyword("ssh");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()){
            String line = itr.next();
            String[] words = line.split(" ");
            // result starts false, so a config without any authentication-retries line fails this
            // item with an empty status.
            if (line.contains("ssh server authentication-retries")){
                // Takes the last space-separated token as the retry count, so the line must end in
                // an integer or parseInt throws NumberFormatException. Only exactly 5 passes:
                // "authentication-retries 3" and "authentication-retries 6" both leave result
                // false.
                if(Integer.parseInt(words[words.length-1]) == 5){
                    result = true;
                    // Every matching line goes into status whether it passes or not, so the report
                    // shows the configured value either way.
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
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CHUW0304");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.04 RADIUS, TACACS+ 등 연동 가능 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("RADIUS, TACACS+ 등의 인증 장비와 연동 기능이 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 지원안함 ]");
        dte.setTIP("RADIUS, TACACS+ 등의 인증 장비와 연동할 수 있는 기능이 필요함.");

        // Reported as not applicable without reading the config. VUL_SCORE is set, but
        // addTOTAL_COUNT is not called, so this item adds nothing to the total.
        setResultNA(dte);
    }

    /**
     * 3.5 세션 잠금 여부
     * 5분동안 활동이 없는 세션을 자동 로그오프 시키는 설정이 되어 있으면 양호
     * [ 중복항목 : ‘2.3 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속종료’ 항목과 중복 항목 ]
     */
    public void diag3_5() {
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
        // result starts true: the item passes when no vty entry is found, and fails if any vty
        // entry has no authentication-mode.
        boolean result = true;
        String status = "";
        // Each entry pairs a user-interface line (index 0) with its authentication-mode sub-option
        // (index 1). Index 1 is null when the block has no such sub-option.
        ArrayList<String[]> list = finder.findSubOption("user-interface", "authentication-mode");
        Iterator<String[]> itr = list.iterator();
        while (itr.hasNext()) {
            String[] line = itr.next();
            // contains, not equals, so every "user-interface vty ..." block is checked, whatever
            // its range.
            if (line[0].contains("user-interface vty")) {
                if (line[1] == null) {
                    result = false;
                    status += line[0] + "\n authentication-mode 설정 없음\n";
                } else {
                    status += line[0] + "\n " + line[1] + "\n";
                }
            }
        }
        // A blank line separates the per-interface results from the aaa lines that follow.
        status += "\n";

        ArrayList<String> list2 = finder.searchKeyword("aaa");
        Iterator<String> itr2 = list2.iterator();
        while (itr2.hasNext()) {
            String line = itr2.next();
            // Only lines starting with "aaa" are appended. They are shown for context and do not
            // affect result.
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
        // Same rule as diag3_6, applied to console blocks: passes when no console entry exists,
        // fails if any has no authentication-mode.
        boolean result = true;
        String status = "";
        ArrayList<String[]> list = finder.findSubOption("user-interface", "authentication-mode");
        Iterator<String[]> itr = list.iterator();
        while (itr.hasNext()) {
            String[] line = itr.next();
            // Matches "user-interface con" blocks only; vty blocks are judged in diag3_6.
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
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CHUW0308");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.08 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("각 모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 있고, 모드별 인증 설정 패스워드를 관리자가 변경 가능하도록 설정되어 있으면 양호");
        // This item is fixed as N/A by the countermeasure text; no config lines are read.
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
            // Only local-user lines that mention password are listed; the privilege and
            // service-type lines are skipped.
            if (line.contains("password")) {
                status += line + "\n";
            }
        }
        // Reference comparison to the "" literal. status is either the initial literal or a string
        // built by concatenation, so this is true only after at least one password line was
        // appended.
        if(status != ""){
            // The header is added only when password lines were found, so an empty status means no
            // local-user password lines were found.
            status = "☞ 패스워드 암호화 사용중\n☞ 해당 장비가 사용하는 패스워드 암호화 알고리즘 회신 필요\n\n" + status;
        }
        // setResultR records the item without a pass or fail flag, because the cipher algorithm
        // cannot be judged from the config lines alone. No score is added to the total.
        setResultR(dte, status);
    }
}
