package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class CiscoService extends Service {

    /**
     * 3.2 Default (Null 포함) 계정 포함 미사용 계정 삭제
     */
    public void diag3_2() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        // The score is added to the total before evaluation, whether this item passes or fails.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0302");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.02 Default (Null 포함) 계정 포함 미사용 계정 삭제");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("장비에서 실제 사용하는 계정 외에 불필요한 계정(Default 계정 포함)이 없으면 양호\nCisco Default 계정 삭제 필요 (cisco, admin, administrator 등)");
        dte.setCOUNTERMEASURE("switch#show run | inc username\n" +
                "switch#configure terminal\n" +
                "switch(config)#no username <사용자명>\n" +
                "switch(config)#no username cisco (Defalut 계정 삭제)");
        dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에는 사용하는 계정만 있어야 하며, \n" +
                "Default(Null 계정 포함) 계정과 미사용 계정의 삭제를 필요함.\n" +
                "Default 로 설정된 계정(admin/admin)을 추측이 어려운 안전한 ID/패스워드로 변경이 필요함.");

        // The check starts as passing, so a config with no qualifying username lines at all is
        // reported as passing with an empty status.
        boolean result = true;
        String status = "";

        int userCnt = 0;
        ArrayList<String> list = finder.searchKeyword("username");

        for(Iterator itr = list.iterator();itr.hasNext();){
            String line = (String) itr.next();
            // Only username lines that carry a password or secret are counted; a bare username
            // line is neither counted nor shown in status.
            if(line.startsWith("username") //시작이 username
                    && (line.contains("password") || line.contains("secret")) ) {//password나 secret가 붙어 있어야함

                // "admin" is a substring of "administrator", so that third test can never change
                // the outcome; any line naming such an account, even inside a longer name, fails
                // the check.
                if(line.contains("cisco") || line.contains("admin") || line.contains("administrator")){
                    result = false;
                }
                userCnt ++;
                status += line + "\n";
            }
        }

        // More than one qualifying username line fails the item even when none is a default name;
        // a single non-default account with a password or secret passes.
        if(userCnt > 1){
            result = false;
        }
        setResult(dte,result,status);
    }

    /**
     * 3.3 반복 로그인 실패 시 접속 제한
     */
    public void diag3_3() {
        // N/A items never call addTOTAL_COUNT, so their score is left out of the total; only items
        // evaluated through setResult add theirs.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);

        dte.setCODE("CCSC0303");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.03 반복 로그인 실패 시 접속 제한 설정");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("장비에서 5회 이상 연속 로그인 실패시 계정 잠금 설정이 되어 있으면 양호");
        dte.setCOUNTERMEASURE("[해당 없음 : 제공하는 기능이 없음]");
        dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에 Bruteforce 시도를 차단할 수 있도록 \n" +
                " 1시간 동안 5회 이상 연속 로그인 실패 시 10분 이상 계정 잠금 기능 설정이 필요함.");
        setResultNA(dte);
    }

    /**
     * 3.4 RADIUS, TACACS+ 등 연동 가능 여부
     */
    public void diag3_4() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0304");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.04 RADIUS, TACACS+ 등 연동 가능 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("RADIUS, TACACS+ 등의 인증 장비와 연동 기능이 있으면 양호");
        dte.setCOUNTERMEASURE("switch#configure terminal\n" +
                "switch(config)#aaa new-model\n" +
                "switch(config)#tacacs-server host [IP] key [string]");
        dte.setTIP("RADIUS, TACACS+ 등의 인증 장비와 연동할 수 있는 기능이 필요하며, 인증 장비와 연동하여 원격 접근해야함");

        boolean[] result = {false,false};
        String status1 = "";
        String status2 = "";

        ArrayList<String> list = finder.searchKeyword("aaa");
        for(Iterator itr = list.iterator();itr.hasNext();){
            String line = (String) itr.next();
            // "no aaa new-model" also contains "aaa new-model", so the negated form must be tested
            // first; swapping the branches would mark a disabled AAA as enabled.
            if(line.contains("no aaa new-model")){
                result[0] = false;
            }else if(line.contains("aaa new-model")){
                result[0] = true;
            }
            status1 += line + "\n";

        }
        // The blank line separates the aaa lines from the tacacs-server lines in the combined
        // status.
        status1 += "\n";
        list = finder.searchKeyword("tacacs-server");
        for(Iterator itr = list.iterator();itr.hasNext();){
            String line = (String) itr.next();
            if (line.contains("host")){
                result[1] = true;
            }
            status2 += line + "\n";
        }
        // Without a host line, any collected tacacs-server lines are replaced by this message in
        // the status.
        if(!result[1]){
            status2 = "tacacs-server host 설정 없음";
        }
        // The item passes only when AAA new-model is enabled and at least one tacacs-server host
        // line exists.
        setResult(dte,result[0] && result[1],status1+status2);
    }

    /**
     * 3.5 세션 잠금 여부
     */
    public void diag3_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);

        dte.setCODE("CCSC0305");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.05 세션 잠금 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("5분동안 활동이 없는 세션을 자동 로그로프 시키는 설정이 되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목  : 2.3 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속 종료 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("일정시간(5분) 동안 활동이 없는 세션에 대한 자동 로그오프 기능 및 설정이 필요함.");
        setResultNA(dte);
    }

    /**
     * 3.6 원격 접근에 ID와 PW 검증 여부
     */
    public void diag3_6() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);

        dte.setCODE("CCSC0306");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.06 원격 접근에 ID와 PW 검증 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("모든 원격 접근 을 통한 로그인 시 ID놔 Password 모두를 검증하는 설정이 되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목  : 4.4 모든 접속에서 인증 사용 여부 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 에서는 ID 와 Password 에서는 사용한 인증이 필요함");
        setResultNA(dte);
    }

    /**
     * 3.7 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부
     */
    public void diag3_7() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);

        dte.setCODE("CCSC0307");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.07 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("콘솔 포트(USB 포함) 로그인에 사용되는 전용 계정이나 패스워드가 별도로 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목  : 4.4 모든 접속에서 인증 사용 여부 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("콘솔포트(USB포함) 로그인시에는 별도의 ID 나 Password 를 사용한 별도 인증이 필요함.");
        setResultNA(dte);
    }

    /**
     * 3.8 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부
     */
    public void diag3_8() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);

        dte.setCODE("CCSC0308");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.08 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("각 모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 있고, 모드별 인증 설정 패스워드를 관리자가 변경 가능하도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목  : 4.2 설정 변경 모드로 진입 시 패스워드 인증 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 가능하고 관리자가 패스워드를 변경할 수 있는 권한 설정이 필요함.");
        setResultNA(dte);
    }

    /**
     * 3.9 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부
     */
    public void diag3_9() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);

        dte.setCODE("CCSC0309");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.09 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 적합한 권한과 명령어만 제공되도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목  : 3.1 계정별 권한과 명령어 등급 제한 사용 여부 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 맞는 권한과 명령어만 사용되도록 설정이 필요함.");
        setResultNA(dte);
    }
}
