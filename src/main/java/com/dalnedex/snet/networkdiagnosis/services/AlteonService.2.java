package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

/**
 * Each diagN_M method builds one DiagnosisTagEntity for a single checklist item, with a code in
 * the form CALT plus group and item digits, for example 4.01 giving CALT0401. The grade letters H,
 * M and L pair with scores 3, 2 and 1 throughout this file.
 */
public class AlteonService extends Service {

    public void diag3_7() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        // This item passes straight to setResultNA and never calls se.addTOTAL_COUNT, so its score
        // of 3 does not count toward the total.
        dte.setVUL_SCORE(3);
        dte.setCODE("CALT0307");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.07 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("콘솔 포트(USB 포함) 로그인에 사용되는 전용 계정이나 패스워드가 별도로 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");

        dte.setTIP("콘솔포트(USB포함) 로그인시에는 별도의 ID 나 Password 를 사용한 별도 인증이 필요함.");

        setResultNA(dte);

    }

    public void diag3_8() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        // The score must be set before the next line, because getVUL_SCORE is what supplies the
        // amount added to the total.
        dte.setVUL_SCORE(3);
        // The score is added to the total only in methods that go on to call setResult; the
        // setResultNA items (3.07, 4.02 to 4.07) never add to it. Moving an item between the two
        // paths therefore means adding or removing this call as well, or the total and the
        // per-item results will no longer agree.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CALT0308");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.08 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("각 모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 있고,\n모드별 인증 설정 패스워드를 관리자가 변경 가능하도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE(
                "/cfg/sys/access/user/uid 1/name [id]/\n/cfg/sys/access/user/uid 1/cos [권한 레벨]/\n/cfg/sys/access/user/uid 1/pswd \n/cfg/sys/access/user/uid 1/ena\n");

        dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 가능하고 관리자가 패스워드를 변경할 수 있는 권한 설정이 필요함.");

        // The result is fixed at true and the status is empty, so this item reports the same
        // outcome no matter what the device configuration is.
        boolean result = true;
        String status = "";

        setResult(dte, result, status);
    }

    public void diag3_9() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CALT0309");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.09 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 적합한 권한과 명령어만 제공되도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE(
                "/cfg/sys/access/user/uid [number]/pswd  xxxx/cos [권한 설정 ]/ena");

        // The tip says this item is N/A as a duplicate, but it still takes the setResult path and
        // adds 3 to the total, unlike the other N/A items.
        dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 맞는 권한과 명령어만 사용되도록 설정이 필요함.\n"
                + "[ 중복항목  : ‘3.1 계정별 권한과 명령어 등급 제한 사용 여부’ 항목과 중복 항목이므로  N/A ]");

        // The result is always true with an empty status, which matches the tip marking this item
        // as a duplicate of 3.1.
        boolean result = true;
        String status = "";

        setResult(dte, result, status);
    }

    public void diag4_1() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CALT0401");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.01 패스워드 암호화 저장");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 패스워드(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web, 설정변경 모드) 가 암호화 되어 있으면 양호\nUser , admin 패스워드가 default 일 경우 설정 정보에 안 나타남");
        dte.setCOUNTERMEASURE("확인 명령어로 확인 후 설정 정보에 없으면 default password로 사용 중임 \n" +
                "/cfg/sys/access/user/usrpw\n" +
                "/cfg/sys/access/user/admpw");
        dte.setTIP("장비에 사용되는 패스워드는 암호화(SHA-256 이상) 저장이 필요함.\n" +
                "※ 패스워드 복원(MD5 와 HASH 등) 이 가능한 취약한 암호화 알고리즘은 국가기준에 부적합");

        // The result is fixed at true with an empty status. The countermeasure relies on the
        // absence of usrpw and admpw in the configuration, but this method inspects nothing.
        boolean result = true;
        String status = "";

        setResult(dte, result, status);
    }

    public void diag4_2() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        // Grade L pairs with score 1, following the H=3 and M=2 pattern used by the other items.
        dte.setVUL_SCORE(1);
        dte.setCODE("CALT0402");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.02 설정 변경 모드로 진입 시 패스워드 인증");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("관리접속(Telenet, SSH, Web)에서 설정을 변경할 수 있는 모드로 전환하기 위해서 인증을 거치면 양호");
        dte.setCOUNTERMEASURE("설정 변경 모드 전환 시 인증을 거치도록 적용");

        dte.setTIP("설정변경모드(Cisco장비예 : Priviliged Mode[enable])로 접근하기 위해서는 인증이 필요함.");

        setResultNA(dte);

    }

    public void diag4_3() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CALT0403");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.03 안전한 패스워드 적용");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("패스워드 사용규칙이 적용되어 있으면 양호");
        // The countermeasure text marks this item as a duplicate of 4.1, which is why it reports
        // N/A rather than a computed result.
        dte.setCOUNTERMEASURE("[ 해당 없음 : 4.1 항목과 중복 ]");

        dte.setTIP("- 숫자, 문자, 특수문자 3가지 혼합해서 패스워드 9자리 이상 설정 필요\n"
                + "- 분기별 1회 이상 변경, 패스워드 연속사용 금지\n"
                + "- ID와 동일하거나 이미 알려진 Default 패스워드 등의 추측 가능한 패스워드 사용 금지\n"
                + "- 3회 이상 연속 또는 반복되는 숫자, 문자, 특수문자 사용 금지");

        setResultNA(dte);

    }

    public void diag4_4() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CALT0404");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.04 모든 접속에서 인증 사용 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에 패스워드가 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 4.1 항목과 중복 ]");

        dte.setTIP(
                "인가받은 사용자만 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web) 할 수 있도록 로그인 패스워드 인증을 필요함.\n"
                        +
                        "Alteon OS는 VTY, AUX 기능 없음으로 적용 불가\n" +
                        "Console 로그인 시 default 계정 password 접속을 하기 때문에 default 계정 password를 변경 필요함");

        setResultNA(dte);

    }

    public void diag4_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CALT0405");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.05 중요정보 암호화 전송");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에서 패스워드 등 중요한 정보가 암호화 전송되도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에서 패스워드 등 중요정보가 암호화 전송되도록 설정");

        dte.setTIP("중요정보(아이디, 패스워드 등)가 유출되지 않도록 암호화 통신을 통한 전송이 필요함.\n" +
                "- Telnet, FTP, TFTP 서버는 SSH, SFTP 서버로\n" +
                "- HTTP 서버는 HTTPS 서버로 설정 변경 필요");

        setResultNA(dte);

    }

    public void diag4_6() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CALT0406");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.06 패스워드 마스킹 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하면 양호");
        dte.setCOUNTERMEASURE("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하도록 설정");

        dte.setTIP("패스워드가 입력되는 동안 평문으로 노출되어 유출되지 않도록 마스킹이 필요함.");

        setResultNA(dte);

    }

    public void diag4_7() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CALT0407");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.07 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("개발사를 통해 확인");
        dte.setCOUNTERMEASURE("하드코딩된 중요 정보 삭제");

        dte.setTIP("중요정보(패스워드, 암호화 키 등)가 하드코딩 되지 않아야 함.");

        setResultNA(dte);

    }

}
