package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each diag method builds one DiagnosisTagEntity, adds its VUL_SCORE to the running total on se
 * before any check runs, and ends with setResult or setResultR. So the item counts toward the
 * total whatever the verdict.
 */
public class CiscoService extends Service {

    /**
     * 항목코드 : CCSC0401
     * 항목명 : 4.01 패스워드 암호화 저장
     * 위험도 : 중
     * 설명 : Cisco 장비에서 사용되는 모든 패스워드는 SHA-256 이상의 알고리즘 사용 및 암호화 저장을 권고함.
     * 평가 조건 : 모든 패스워드(Telnet, SSH, FTP,  TFTP, SNMP, AUX,  Console, Web, 설정변경 모드)가 암호화 되어 있으면 양호
     */
    public void diag4_1() {
    	
    	// 진단 결과 클래스 객체 선언
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        
        // 취약 시 해당 항목의 배점
        dte.setVUL_SCORE(2);
        
        // 총 배점에 추가
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        
        // 항목별 필수 구현 값
        dte.setCODE("CCSC0401");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.01 패스워드 암호화 저장");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 패스워드(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web, 설정변경 모드) 가 암호화 되어 있으면 양호 ");
        dte.setCOUNTERMEASURE("switch#configure terminal\nswitch(config)#configure terminal\n" +
                "switch(config)#enable secret password\n\n"
                + "sha256 적용방법\n" + "Ex) \nswitch#configure terminal\nswitch (config)#enable password level 2 4 "
                + "$1$FaD0$Xyti5Rkls3LoyxzS8\n\n" + "switch #configure terminal\nswitch (config)#enable secret 4 "
                + "tnhtc92DXBhelxjYk8LWJrPV36S2i4ntXrpb4RFmfqY\n" + "WARNING : SHA256 암호화 유형을 지정한 후에 다시 일반 MD5 "
                + "암호화 모드로 되돌릴수 없으므로, 암호화된 비밀번호를 잃어 버릴 경우 복구가 불가능 함\n\n"
                + "※ 아래와 같은 문구로 sha256 알고리즘을 적용하는 장비 존재\n"
                + "- 계정 패스워드 설정\n" + "username root privilege 14 algorithm-type sha256 secret {password-string}\n\n"
                + "- Enable 패스워드를 sha256 으로 설정\n" + "enable algorithm-type sha256 secret {password-string}");
        dte.setTIP("장비에 사용되는 패스워드는 암호화(SHA-256 이상) 저장이 필요함.\n" + "※ 패스워드 복원(MD5 와 HASH 등) 이 가능한 취약한 암호화 알고리즘은 국가기준에 부적합");

        // 세부 진단 결과용 변수 생성
        boolean[] result = new boolean[]{false, false, false, false};
        String status1 = "", status2 = "", status3 = "", status4 = "", status5 = "";
        
        // 암호화 관련 명령어 확인
        ArrayList<String> list = finder.searchKeyword("password-encryption");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // 일반 평문을 암호화하여 저장할 것을 명시
            if (line.trim().equals("service password-encryption")) {
                result[0] = true;
                status1 += line + "\n";
            }
        }
        status1 += "\n";

        // Enable 모드 암호화 여부 확인    
        list = finder.searchKeyword("secret");
        itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // startsWith means the line must begin with "enable secret". Indented or prefixed
            // lines do not count here.
            if (line.startsWith("enable secret")) {
                // The split is on single spaces, so the last token is the stored hash. For "enable
                // secret 5 $1$abc" the last token is "$1$abc". That fails the prefix test below
                // even though a secret is set.
                String[] words = line.split(" ");
                // 마지막 값(해시)의 접두어로 암호화 방식 확인
                if (words[words.length - 1].startsWith("$5")
                        || words[words.length - 1].startsWith("$6")
                        || words[words.length - 1].startsWith("$8")) {
                    result[1] = true;
                }
                status2 += line + "\n";
            }
        }
        status2 += "\n";
        
        // password를 통한 Enable모드 암호화 여부 확인
        list = finder.searchKeyword("password");
        itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if (line.startsWith("enable password")) {
                result[2] = true;
                status3 += line + "\n";
            }
        }
        // result[2] ends true in every case: either the loop found an "enable password" line, or
        // status3 is still the empty literal. The verdict below therefore turns on result[0],
        // result[1] and result[3].
        if (status3 == "") result[2] = true;
        status3 += "\n";

        // 사용자 패스워드 암호화 여부 확인
        list = finder.searchKeyword("username");
        itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // A username line counts only if it also names a password or a secret. A bare
            // "username x" line is neither flagged nor listed.
            if (line.startsWith("username") && (line.contains("password") || line.contains("secret"))) {
                result[3] = true;
                status4 += line + "\n";
            }
        }
        status4 += "\n";

        try {
            // line type 하위 패스워드 설정 확인
            ArrayList<String[]> list2 = finder.findSubOption("line", "password");
            Iterator<String[]> itr2 = list2.iterator();
            while (itr2.hasNext()) {
                String[] line = itr2.next();

                // A null second element is a line block with no password sub-option. It is
                // skipped, so only blocks that carry a password reach status5.
                if (line[1] == null) continue;
                status5 += line[0] + "\n " + line[1] + "\n";
            }
        } catch (NullPointerException e) {
        	// nullpointer exception
        }

        // 진단 결과 판별 메소드
        setResult(dte, (result[0] && result[1] && result[2] && result[3]),
                "※ 모든 패스워드를 SHA-256 이상 암호화 저장할 것을 권고합니다.\n\n" +
                        status1 + status2 + status3 + status4 + status5);
    }

    /**
     * 항목코드 : CCSC0402
     * 항목명 : 4.02 설정 변경 모드로 진입 시 패스워드 인증
     * 위험도 : 하
     * 설명 : 관리접속(Telenet, SSH, Web)에서 설정을 변경할 수 있는 모드로 전환하기 위해서 인증을 거치면 양호
     * 평가 조건 : 관리접속(Telenet, SSH, Web)에서 설정을 변경할 수 있는 모드로 전환하기 위해서 인증을 거치면 양호
     */
    public void diag4_2() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0402");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.02 설정 변경 모드로 진입 시 패스워드 인증");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("관리접속(Telenet, SSH, Web)에서 설정을 변경할 수 있는 모드로 전환하기 위해서 인증을 거치면 양호");
        dte.setCOUNTERMEASURE("switch#configure terminal\n" +
                "switch(config)#enable secret {password | encryption-password}");
        dte.setTIP("설정변경모드(Cisco장비예 : Priviliged Mode[enable])로 접근하기 위해서는 인증이 필요함.");

        boolean result = false;
        String status = "";

        // 설정 변경 모드 진입 패스워드 설정 ( enable ) 확인
        ArrayList<String> list = finder.searchKeyword("enable");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // secret 설정
            if (line.contains("enable secret") || line.contains("enable password")) {
                result = true;
                status += line + "\n";
            }
        }
        // With no matching line, result stays false and status is empty.
        setResult(dte, result, status);
    }

    /**
     * 항목코드 : CCSC0403
     * 항목명 : 4.03 안전한 패스워드 적용
     * 위험도 : 중
     * 설명 : 패스워드 사용규칙이 적용되어 있으면 양호
     * 평가 조건 : 패스워드 사용규칙이 적용되어 있으면 양호
     */
    public void diag4_3() {
    	
    	// 진단 결과 클래스 객체 선언
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        
        // 취약 시 해당 항목의 배점
        dte.setVUL_SCORE(2);
        
        // 총 배점에 추가
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        
        // 항목별 필수 구현 값
        dte.setCODE("CCSC0403");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.03 안전한 패스워드 적용");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("패스워드 사용규칙이 적용되어 있으면 양호");
        dte.setCOUNTERMEASURE("switch#configure terminal\nswitch(config)# username <사용자이름> secret  5 <사용자 암호>");
        dte.setTIP("모든 패스워드(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)는 Default 패스워드와 같이\n"
                + "단순하거나 추측하기 쉬운 패스워드를 사용하는 경우에 악의적인 사용자가 쉽게 확인하여 접속 할 위험이 존재하기 때문에\n"
                + "복잡도와 길이를 만족하는 안전한 패스워드 적용을 필요함.");

        boolean[] result = new boolean[]{false, false, false};
        String status = "";

        // Enable 패스워드 암호화 설정
        ArrayList<String> list = finder.searchKeyword("secret");
        Iterator<String> itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();
            if (line.startsWith("enable secret")) {
                result[0] = true;
                status += line + "\n";
            }
        }
        
        if(!result[0]) {
        	
        }

        // Enable 패스워드 평문 설정확인
        status += "\n";
        list = finder.searchKeyword("password");
        itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();
            if (line.startsWith("enable password")) {
                result[1] = true;
                status += line + "\n";
            }
        }
        //패스워드 설정 명령어 없음으로 해당없음
        if(!result[1]) {
        	
        }
        // 사용자계정(username) 설정 확인
        status += "\n";
        list = finder.searchKeyword("username");
        itr = list.iterator();
        
        while (itr.hasNext()) {
            String line = itr.next();
            if (line.startsWith("username") && (line.contains("password") || line.contains("secret"))) {
                result[2] = true;
                status += line + "\n";
            }
        }
        
        //패스워드 설정 명령어 없음으로 해당없음
        if(!result[2]) {
        	
        }
        status += "\n";

        try {
            // line type 하위 패스워드 설정 확인
            ArrayList<String[]> list2 = finder.findSubOption("line", "password");

            Iterator<String[]> itr2 = list2.iterator();
            while (itr2.hasNext()) {
                String[] line = itr2.next();
                if (line[1] == null) continue;
                status += line[0] + "\n " + line[1] + "\n";
            }
        } catch (NullPointerException e) {
        	// nullpointer exception
        }

        // setResultR takes no verdict flag. The collected status text is only handed over for
        // manual checking against the password policy.
        setResultR(dte,
                "※ 패스워드가 암호화 되어있어 확인이 불가하므로 해당 계정의 패스워드를 확인하여 ACME 패스워드 정책에 맞게 설정 후 회신 요청 드립니다.\n\n" + status);
    }

    /**
     * 항목코드 : CCSC0404
     * 항목명 : 4.04 모든 접속에서 인증 사용 여부
     * 위험도 : 중
     * 설명 : 모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에 패스워드가 설정되어 있으면 양호
     * 평가 조건 : 모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에 패스워드가 설정되어 있으면 양호
     */
    public void diag4_4() {
    	
    	// 진단 결과 클래스 객체 선언
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        
        // 취약 시 해당 항목의 배점
        dte.setVUL_SCORE(2);
        
        // 총 배점에 추가
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        
        // 항목별 필수 구현 값
        dte.setCODE("CCSC0404");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.04 모든 접속에서 인증 사용 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에 패스워드가 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("■ Virtual Terminal Password 설정\n" +
                "switch#configure terminal\n" +
                "switch(config)#line vty 0 4\n" +
                "switch(config-line)#password xxxxxx 또는 login local\n" +
                "\n" +
                "■ aux 패스워드 설정\n" +
                "switch#configure terminal\n" +
                "switch(config)#line aux 0\n" +
                "switch(config-line)#password xxxxxx 또는 login local\n" +
                "\n" +
                "■ 콘솔 패스워드 설정\n" +
                "switch#configure terminal\n" +
                "switch(config)#line console 0\n" +
                "switch(config-line)#password xxxxxx 또는 login local");
        dte.setTIP("인가받은 사용자만 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web) 할 수 있도록 로그인 패스워드 인증을 필요함.");

        // result starts true, so a config with no line blocks at all passes this item.
        boolean result = true;
        String status = "";

        //line별로 비밀번호 설정 확인(password, login)
        boolean bLogin = false;
        boolean bPassword = false;
        String lineName = "";
        try {
            ArrayList<String[]> list = finder.findSubOption("line", "login");
            Iterator<String[]> itr = list.iterator();

            while (itr.hasNext()) {
                String[] line = itr.next();
                // lineName is the block header, such as "line vty 0 4". It pairs the login entry
                // with the password entry of the same block.
                lineName = line[0];
                status += line[0] + "\n";

                if (line[1] == null) {
                    bLogin = false;
                } else if (line[1].contains("login local")) {
                    bLogin = true;
                    status += " " + line[1] + "\n";
                }

                // 같은 line의 password 설정 확인
                ArrayList<String[]> list2 = finder.findSubOption("line", "password");
                Iterator<String[]> itr2 = list2.iterator();

                while (itr2.hasNext()) {
                    String[] line2 = itr2.next();

                    // Matching is by substring of the header, so a header that contains another
                    // block's name also matches.
                    if (line2[0].contains(lineName)) {
                        if (line2[1] == null) {
                            bPassword = false;
                        } else if (line2[1].contains("password")) {
                            bPassword = true;
                            status += " " + line2[1] + "\n";
                        }
                    }
                }

                // A block passes only with both a "login local" entry and a password entry. Each
                // of the three other combinations fails the item and adds its own note.
                if (!bLogin && !bPassword) {
                    result = false;
                    status += " ☞ password **** login 혹은 login local 설정 없음\n";
                } else if (!bLogin && bPassword) {
                    result = false;
                    status += " ☞ login 설정 없음\n";
                } else if (bLogin && !bPassword) {
                    result = false;
                    status += " ☞ password **** login 설정 없음\n";
                }
            }
        } catch (NullPointerException e) {
            // A NullPointerException from the sub-option lookup fails the whole item, not just one
            // block.
            result = false;
        }

        setResult(dte, result, status);
    }

    /**
     * 항목코드 : CCSC0405
     * 항목명 : 4.05 중요정보 암호화 전송
     * 위험도 : 중
     * 설명 : 모든 접속(telnet, SSH, FTP, HTTP, HTTPS, AUX, Web)에서 패스워드 등 중요한 정보가 암호화 전송되도록 설정되어 있으면 양호
     * 평가 조건 : 모든 접속(telnet, SSH, FTP, HTTP, HTTPS, AUX, Web)에서 패스워드 등 중요한 정보가 암호화 전송되도록 설정되어 있으면 양호
     */
    public void diag4_5() {
    	
    	// 진단 결과 클래스 객체 선언
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        
        // 취약 시 해당 항목의 배점
        dte.setVUL_SCORE(2);
        
        // 총 배점에 추가
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        
        // 항목별 필수 구현 값
        dte.setCODE("CCSC0405");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.05 중요정보 암호화 전송");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 접속(telnet, SSH, FTP, HTTP, HTTPS, AUX, Web)에서 패스워드 등 중요한 정보가 암호화 전송되도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("■ SSH 설정 방법\n" +
                "switch#configure terminal\n" +
                "switch(config)#ip domain-name <도매인이름>\n" +
                "switch(config)#crypto key generate rsa general-keys modulus <key size>\n" +
                "switch(config)#ip ssh time-out <타임아웃 간격(sec)>\n" +
                "switch(config)#ip ssh authentication-retries <인증재시도 횟수>\n" +
                "switch(config)#line vty 0 4\n" +
                "switch(config-line)#transport input ssh\n" +
                "\n" +
                "■ HTTPS 설정 방법\n" +
                "switch#configure terminal\n" +
                "switch(config)#ip http secure-server");
        dte.setTIP("중요정보(아이디, 패스워드 등)가 유출되지 않도록 암호화 통신 전송을 필요함.\n" +
                "- Telnet, FTP, TFTP 서버는 SSH, SFTP 서버로\n" +
                "- HTTP 서버는 HTTPS 서버로 설정 변경 필요");

        // result[2] starts true and is only ever cleared. With no line blocks the transport check
        // passes, while both HTTP flags start false.
        boolean[] result = new boolean[]{false, false, true};
        String status = "";
        ArrayList<String> list = finder.searchKeyword("http");
        
        Iterator<String> itr = list.iterator();
        
        while (itr.hasNext()) {
            String line = itr.next();
            if (line.contains("http server")) {
                // A server counts as disabled only when its line starts with "no ip". A plain "ip
                // http server" line leaves result[0] false and is listed.
                if (line.startsWith("no ip")) result[0] = true;
                status += line + "\n";
            }

            if (line.contains("http secure-server")) {
                if (line.startsWith("no ip")) result[1] = true;
                status += line + "\n";
            }
        }
        status += "\n";

        try {
            // aux, console 을 제외한 line의 transport input 설정 확인
            ArrayList<String[]> list2 = finder.findSubOption("line", "input");

            Iterator<String[]> itr2 = list2.iterator();
            while (itr2.hasNext()) {
                String[] line = itr2.next();
                // Aux and console blocks are not checked for transport input and are left out of
                // status.
                if (line[0].contains("line aux") || line[0].contains("line con")) continue;

                // A block with no input sub-option is treated the same as one without a transport
                // input setting.
                if (line[1] == null) {
                    result[2] = false;
                    status += line[0] + "\n transport input 설정 없음\n";
                } else {
                    if (line[1].contains("transport input")) {
                        // telnet anywhere in the transport input line fails the item. For example,
                        // "transport input telnet ssh" clears result[2] even though ssh is
                        // allowed.
                        if (line[1].contains("telnet")) result[2] = false;
                        status += line[0] + "\n " + line[1] + "\n";
                    } else {
                        // An input entry that is not a transport input line also fails, the same
                        // as a missing setting.
                        result[2] = false;
                        status += line[0] + "\n transport input 설정 없음\n";
                    }
                }
            }
        } catch (NullPointerException e) {
            // A lookup that throws NullPointerException counts as a failed transport check.
            result[2] = false;
        }

        // The item passes only when the plain server is disabled, result[1] is set, and every
        // checked block allows no telnet.
        setResult(dte, result[0] && result[1] && result[2], status);
    }
}
