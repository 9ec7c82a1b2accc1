package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;

/**
 * Alcatel-Lucent Service
 */
public class AlcatelLucentService extends Service {
    /**
     * Scored item: adds its weight of 3 to the total count before checking, so the denominator
     * grows even when the search finds nothing.
     */
    public void diag3_3() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        // Diagnosis Score
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        // Diagnosis Data
        dte.setCODE("CACT0303");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.03 반복 로그인 실패 시 접속 제한 설정");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("장비에서 5회 이상 연속 로그인 실패시 계정 잠금 설정이 되어 있으면 양호");
        dte.setCOUNTERMEASURE("configure system security password attempts 5 time 60 lockout 10");
        dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에 Bruteforce 시도를 차단할 수 있도록 \n" +
                " 1시간 동안 5회 이상 연속 로그인 실패 시 10분 이상 계정 잠금 기능 설정이 필요함.");

        // Diagnosis Result
        boolean result = false;
        String status = "";

        // Diagnosis Search Keyword
        ArrayList<String> list = finder.searchKeyword("attempts");
        Iterator<String> itr = list.iterator();

        // Diagnosis
        while(itr.hasNext()) {
            String line = itr.next();
            // Only this exact setting, 5 attempts in 60 with lockout 10, passes. Stricter values
            // such as "attempts 3" fail. If several lines match, status keeps only the last one,
            // cut from "attempts" onward.
            if(line.contains("attempts 5 time 60 lockout 10")) {
                result = true;
                status = line.substring(line.indexOf("attempts"));
            }
        }

        setResult(dte, result, status);
    }

    public void diag3_4() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        // Diagnosis Score
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        // Diagnosis Data
        dte.setCODE("CACT0304");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.04 RADIUS, TACACS+ 등 연동 가능 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("RADIUS, TACACS+ 등의 인증 장비와 연동 기능이 있으면 양호");
        dte.setCOUNTERMEASURE("configure system security password authentication-order tacplus local radius\n" +
                "configure system security tacplus\n" +
                "configure system security radius");
        dte.setTIP("RADIUS, TACACS+ 등의 인증 장비와 연동할 수 있는 기능이 필요함.");

        // Diagnosis Result
        boolean[] result = {false, false};
        String status = "";

        // Diagnosis Search Keyword
        ArrayList<String> list = finder.searchKeyword("radius");

        // Diagnosis
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            if(line.contains("radius")) {
                result[0] = true;
                status += line + "\n";
            }
        }

        // The second search looks for "tacacs", which does not appear inside the countermeasure
        // keyword "tacplus". Lines that contain only tacplus leave result[1] false.
        list = finder.searchKeyword("tacacs");
        itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            if(line.contains("tacacs")) {
                result[1] = true;
                status += line + "\n";
            }
        }

        // The recommendation header is put first, so it appears even when the item passes. Each
        // "missing" note is added after the matched lines.
        status = "※ 인증 장비와 연동 기능의 설정을 할 것을 권고함\n\n" + status;
        if(!(result[0]))
            status += "RADIUS 설정 없음\n";
        if(!(result[1]))
            status += "TACACS+ 설정 없음\n";

        // Either RADIUS or TACACS+ alone is enough to pass this item.
        setResult(dte, result[0] || result[1], status);
    }

    /**
     * Marked N/A as a duplicate of item 2.3. Unlike the scored items, it never calls
     * se.addTOTAL_COUNT, so it adds nothing to the total.
     */
    public void diag3_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        // Diagnosis Score
        dte.setVUL_SCORE(3);

        // Diagnosis Data
        dte.setCODE("CACT0305");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.05 세션 잠금 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("5분동안 활동이 없는 세션을 자동 로그로프 시키는 설정이 되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목  : 2.3 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속 종료 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("일정시간(5분) 동안 활동이 없는 세션에 대한 자동 로그오프 기능 및 설정이 필요함.");

        // Diagnosis Result
        setResultNA(dte, "※ 2.3 항목과 중복항목이므로 N/A 처리함");
    }

    /**
     * N/A as a duplicate of 4.4, and left out of the total count.
     */
    public void diag3_6() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        // Diagnosis Score
        dte.setVUL_SCORE(3);

        // Diagnosis Data
        dte.setCODE("CACT0306");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.06 원격 접근에 ID와 PW 검증 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 을 통한 로그인 시 ID 와 Password 모두를 검증하는 설정이 되어 있으면 양호");
        dte.setCOUNTERMEASURE("configure system security user [user-name] password “pass-word”[ 중복항목 : ‘4.4 모든 접속에서 인증 사용 여부’ 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 에서는 ID 와 Password 를 모두 이중 검증이 필요함.");

        // Diagnosis Result
        setResultNA(dte, "※ 4.4 항목과 중복항목이므로 N/A 처리함");
    }

    public void diag3_7() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        // Diagnosis Score
        dte.setVUL_SCORE(3);

        // Diagnosis Data
        dte.setCODE("CACT0307");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.07 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("콘솔 포트(USB 포함) 로그인에 사용되는 전용 계정이나 패스워드가 별도로 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("configure system security user [user-name] access console[ 중복항목  : ‘4.4 모든 접속에서 인증 사용 여부’ 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("콘솔포트(USB포함) 로그인시에는 별도의 ID 나 Password 를 사용한 별도 인증이 필요함.");

        // Diagnosis Result
        setResultNA(dte, "※ 4.4 항목과 중복항목이므로 N/A 처리함");
    }

    /**
     * N/A as a duplicate of 4.2, and left out of the total count.
     */
    public void diag3_8() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        // Diagnosis Score
        dte.setVUL_SCORE(3);

        // Diagnosis Data
        dte.setCODE("CACT0308");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.08 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("각 모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 있고, 모드별 인증 설정 패스워드를 관리자가 변경 가능하도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("configure system security profile “administrative[ 중복항목  : ‘4.2 설정 변경 모드로 진입 시 패스워드 인증 항목’ 과 중복 항목이므로  N/A ]");
        dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 가능하고 관리자가 패스워드를 변경할 수 있는 권한 설정이 필요함.");

        // Diagnosis Result
        setResultNA(dte, "※ 4.2 항목과 중복항목이므로 N/A 처리함");
    }

    /**
     * N/A as a duplicate of 3.1, and left out of the total count.
     */
    public void diag3_9() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        // Diagnosis Score
        dte.setVUL_SCORE(3);

        // Diagnosis Data
        dte.setCODE("CACT0309");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.09 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 적합한 권한과 명령어만 제공되도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("configure system security profile “administrative”[ 중복항목  : ‘3.1 계정별 권한과 명령어 등급 제한 사용 여부’ 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 맞는 권한과 명령어만 사용되도록 설정이 필요함.");

        // Diagnosis Result
        setResultNA(dte, "※ 3.1 항목과 중복항목이므로 N/A 처리함");
    }

    /**
     * Although it has a score of 2, this item never calls se.addTOTAL_COUNT, unlike diag3_3 and
     * diag3_4.
     */
    public void diag4_1() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        // Diagnosis Score
        dte.setVUL_SCORE(2);

        // Diagnosis Data
        dte.setCODE("CACT0401");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.01 패스워드 암호화 저장");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 패스워드(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web, 설정변경 모드) 가 암호화 되어 있으면 양호 ");
        dte.setCOUNTERMEASURE("암호화 설정 취약시 패스워드 암호화 적용");
        dte.setTIP("장비에 사용되는 패스워드는 암호화(SHA-256 이상) 저장이 필요함.\n" +
                "※ 패스워드 복원(MD5 와 HASH 등) 이 가능한 취약한 암호화 알고리즘은 국가기준에 부적합");

        // Diagnosis Result
        boolean result = true;
        String status = "";

        // Diagnosis Search Keyword
        String data = getMap("System Security Configuration");
        // Keeps the section text up to and including the first 50-dash separator line: indexOf
        // gives its start and +51 covers "#" plus the 50 dashes. If the separator is absent,
        // indexOf returns -1, the end index becomes 50, and the first 50 characters are kept
        // instead.
        status = data.substring(0, data.indexOf("#--------------------------------------------------") + 51) + "\n";

        // Diagnosis
        Scanner scanner = new Scanner(data);
        while(scanner.hasNextLine()) {
            String line = scanner.nextLine();
            // The "user " test already matches every "no user " line, so any line holding "user "
            // is echoed into status, whether or not it has a password.
            if(line.contains("no user ") || line.contains("user ")) {
                status += line + "\n";
            }
            // A line that has both "user " and "password " is appended twice, once by each test.
            if(line.contains("password ")) {
                // Splits on single spaces and tests only the last token, the quoted hash. A line
                // ending in a trailing space yields an empty last token, which fails the test and
                // marks the item vulnerable.
                String[] words = line.split(" ");
                // Only SHA-256 ($5) or SHA-512 ($6) hashes count as safe
                if(!(words[words.length - 1].startsWith("\"$5") || words[words.length - 1].startsWith("\"$6")))
                    result = false;
                status += line + "\n";
            }
        }

        // This compares references, not contents. Since status was already reassigned from the
        // substring plus a newline at line 221, this branch never takes the empty path, and the
        // advice text is always appended.
        if(status == "")
            result = false;
        else
            status += "\n※ 모든 패스워드를 SHA-256 이상 암호화 저장할 것을 권고합니다.";

        setResult(dte, result, status);
    }
}
