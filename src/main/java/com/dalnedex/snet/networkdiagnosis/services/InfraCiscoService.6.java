package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class InfraCiscoService extends Service {
	/**
	 * Device version used by the default-behaviour checks below. It stays 0 unless set elsewhere,
	 * and 0 matches none of the listed versions.
	 */
	double ver = 0d;

    public void diag5_9() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);

        // The score is added to the running total before the result is set, so every item counts
        // toward the total whether it passes or fails.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("KCSC0509");
        dte.setITEM_GROUP_NAME("5. 기능관리");
        dte.setITEM_NAME("5.09 TCP keepalive 서비스 설정");
        dte.setITEM_GRADE("M");

        dte.setSTANDARD("TCP Keepalive 서비스가 설정된 경우 양호");
        dte.setCOUNTERMEASURE("사용되지 않는 터미널 삭제, 원격에서의 동일한 터미널 접속 방지\n" +
                "Router# config terminal\n" +
                "Router(config) service tcp-keepalives-in (비정상 종료 세션 종료)");
        dte.setTIP(
                "TCP/IP 기반으로 연결된 상태에서 클라이언트의 갑작스러운 리부팅이나 스위치 Off 가 일어날 경우\n" +
                        "해당 세션을 서버에서 자동으로 종료시키지 못하므로 TCP/IP의 timeout 기능인 Keepalive를 사용하여" +
                        "비정상적으로 종료된 세션이 정상적으로 종료될 수 있도록 하여야 함.");

        boolean result = false;
        String status = "";

        // The search keyword is broader than the match below, so the contains test filters out
        // lines like "no service tcp-keepalives-in". With an empty list the item fails with an
        // empty status.
        ArrayList<String> list = finder.searchKeyword("tcp-keepalives-in");
        Iterator<String> itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();
            if (line.contains("service tcp-keepalives-in")) {
                result = true;
                // Every matching line is appended, so duplicates show up more than once in the
                // status, while the result stays simply true.
                status = status + line + "\n";
            }
        }

        setResult(dte, result, status);
    }


    public void diag5_10() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);

        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("KCSC0510");
        dte.setITEM_GROUP_NAME("5. 기능관리");
        dte.setITEM_NAME("5.10 Finger 서비스 차단");
        dte.setITEM_GRADE("M");

        dte.setSTANDARD("Finger 서비스를 차단하고 있는 경우 양호");
        dte.setCOUNTERMEASURE("최근 출시되는 IOS는 no service finger 명령 대신 no ip finger 명령을 사용하기도 함\n" +
                "Router# config terminal\n" + "Router(config)# no service finger (이전)\n" +
                "Router(config)# no ip finger");
        dte.setTIP("Finger 서비스를 사용할 경우 기본적인 장비의 접속 상태가 노출될 수 있고,\n" +
                "특별히 NMS 등에서 사용하지 않으면 VTY(Virtual Teletype)의 사용 현황을 원격에서 파악하는 것이 가능하므로\n" +
                "Finger 서비스 제한 설정이 필요함.");

        boolean result = false;
        String status = "";

        ArrayList<String> list = finder.searchKeyword("finger");
        Iterator<String> itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();
            // Either the older or the newer command form counts as the finger service being
            // blocked.
            if (line.contains("no service finger") || line.contains("no ip finger")) {
                result = true;
                status = status + line + "\n";
            }
        }
        
        // Exact double equality against the parsed version, so only values that read exactly as
        // 12.1, 12.2, 12.3, 12.4 or 15.0 get the default-disabled pass; 12.25 or 16.0 fall to the
        // plain result.
        if(result == false && (ver == 12.1 || ver == 12.2 || ver == 12.3 || ver == 12.4 || ver == 15.0))
        		setResult(dte, true, "관련 설정 없음\nDefault disabled : Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0\n"
        					+ "현재 버전 : " + ver);
        else
        		setResult(dte, result, status);
    }


    public void diag5_11() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);

        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("KCSC0511");
        dte.setITEM_GROUP_NAME("5. 기능관리");
        dte.setITEM_NAME("5.11 웹 서비스 차단");
        dte.setITEM_GRADE("M");

        dte.setSTANDARD("웹 서비스를 차단한 경우 양호");
        dte.setCOUNTERMEASURE("Router# config terminal\n"
                + "Router(config)# no ip http server\n" + "Router(config)# ^Z");
        dte.setTIP("네트워크 장비에서 제공하는 관리용 웹(HTTP) 사이트는 기존에 알려진 웹 취약점이나 패스워드 추측 공격 등에 취약할 수 있으므로\n"
                + "불필요한 경우에는 HTTP 사용을제한하여야 함.\n"
                + "HTTP 서버를 사용해야 한다면 HTTP 서버에 접속할 수 있는 관리자 IP를 제한해야 함.");

        boolean result = false;
        String status = "";

        ArrayList<String> list = finder.searchKeyword("http");
        Iterator<String> itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();
            if (line.contains("no ip http server")) {
                result = true;
                status = status + line + "\n";
            }
        }
        
        // Unlike the finger check this is a range test: any version at or above 12.3 with no "no
        // ip http server" line passes as default-disabled. A version left at 0 never matches, so
        // the item then fails.
        if (result == false && ver >= 12.3)
        		setResult(dte, true, "관련 설정 없음\nDefault disabled : Ver 12.3 이상\n현재 버전 : " + ver);
        else
        		setResult(dte, result, status);

    }


    public void diag5_12() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);

        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("KCSC0512");
        dte.setITEM_GROUP_NAME("5. 기능관리");
        dte.setITEM_NAME("5.12 TCP/UDP small 서비스 차단");
        dte.setITEM_GRADE("M");

        dte.setSTANDARD("TCP/UDP Small 서비스가 제한되어 있는 경우 양호");
        dte.setCOUNTERMEASURE("서비스 거부 공격을 완전히 차단하지는 못하지만, 알려진 서비스 거부 공격 포트 설정 권고\n" +
                "TCP/UDP 관련 Small 서버들의 기능은 Disable 설정함\n" +
                "Router# config terminal\n" + "Router(config)# no service tcp-small-servers\n" +
                "Router(config)# no service udp-small-servers\n" + "Router(config)# ^Z");
        dte.setTIP("Cisco 제품의 경우 DoS 공격의 대상이 될 수 있는 서비스(echo, discard, daytime,chargen)를\n" +
                "기본적으로 제공하므로 보안상 위험이 존재함.\n" +
                "이러한 서비스는 일반적으로 거의 사용하지 않으므로 서비스가 불필요하게 열려있다면 제거하여 DoS 공격을 예방할 수 있음.");

        // Index 0 tracks tcp-small-servers and index 1 tracks udp-small-servers; both must be
        // found for a plain pass.
        boolean[] result = {false, false};
        String status = "";

        ArrayList<String> list = finder.searchKeyword("tcp-small-servers");
        Iterator<String> itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();
            if (line.contains("no service tcp-small-servers")) {
                result[0] = true;
                status = status + line + "\n";
            }
        }

        list = finder.searchKeyword("udp-small-servers");
        itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();
            if (line.contains("no service udp-small-servers")) {
                result[1] = true;
                status = status + line + "\n";
            }
        }

	        // Tcp off and udp not found with the version in this list: passes, and the status
	        // gives the default-disabled note, not the collected lines. Only the udp flag missing
	        // is covered here; udp found with tcp missing falls through to the final else and
	        // fails.
	        if(result[0]==true && result[1]==false && (ver == 11.3 || ver == 12.0
	        		|| ver == 12.1 || ver == 12.2 || ver == 12.3 || ver == 12.4 || ver == 15.0))
	        	setResult(dte, true, "관련 설정 없음\nDefault disabled : Ver 11.3, Ver 12.0, Ver 12.1, "
	        			+ "Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0\n"
	        			+ "현재 버전 : " + ver);
	        else if(result[0]==true && result[1]==false && (ver == 11.1 || ver == 11.2))
	        	setResult(dte, false, "관련 설정 없음\nDefault enabled : Ver 11.1, Ver 11.2\n"
	        			+ "현재 버전 : " + ver);
	        else
	        	setResult(dte, result[0] && result[1], status);

    }


    public void diag5_13() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);

        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("KCSC0513");
        dte.setITEM_GROUP_NAME("5. 기능관리");
        dte.setITEM_NAME("5.13 Bootp 서비스 차단");
        dte.setITEM_GRADE("M");

        dte.setSTANDARD("Bootp 서비스가 제한되어 있는 경우 양호");
        dte.setCOUNTERMEASURE("라우터를 자동 리부팅 하는 취약점이 존재하므로 서비스를 차단하여 방어하기를 권고함\n" +
                "Bootp 차단 설정\n" + "Router# config terminal\n" + "Router(config)# no ip bootp server");
        dte.setTIP("Bootp는 네트워크를 이용하여 사용자가 OS를 로드할 수 있게 하고 자동으로 IP 주소를 받게 구성하는 프로토콜임.\n" +
                "Bootp 서비스를 제공하는 또 다른 라우터 상의 OS 사본에 접속할 수 있으며,\n" +
                "OS 소프트웨어의 복사본을 다운로드 할 수 있는 취약점이 존재하므로 사용하지 않는다면 비활성화 해야함.");

        boolean result = false;
        String status = "";

        ArrayList<String> list = finder.searchKeyword("bootp");
        Iterator<String> itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();
            if (line.contains("no ip bootp server")) {
                result = true;
                status = status + line + "\n";
            }
        }
        
        // Both branches set false when nothing is found; the listed versions only change the
        // status text to the default-enabled note.
        if(result == false && (ver == 11.1 || ver == 11.2 || ver == 11.3 
        		|| ver == 12.0 || ver == 12.1 || ver == 12.2 || ver == 12.3 || ver == 12.4 || ver == 15.0))
        	setResult(dte, false, "관련 설정 없음\nDefault enabled : Ver 11.1, Ver 11.2, Ver 11.3, "
        			+ "Ver 12.0, Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0\n"
        			+ "현재 버전 : " + ver);
        else
        		setResult(dte, result, status);
    }


    public void diag5_14() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);

        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("KCSC0514");
        dte.setITEM_GROUP_NAME("5. 기능관리");
        dte.setITEM_NAME("5.14 CDP 서비스 차단");
        dte.setITEM_GRADE("M");

        dte.setSTANDARD("CDP 서비스가 제한되어 있는 경우 양호");
        dte.setCOUNTERMEASURE("Router# config terminal\n" + "Router(config)# no cdp run\n"
                + "Router(config)# interface FastEthernet0/1\n" + "Router(config-if)#no cdp enable");
        dte.setTIP("CDP(Cisco Discovery Protocol)는 Cisco 제품의 관리를 목적으로 만든 프로토콜로서\n"
                + "같은 네트워크에 있는 장비들과 정보를 공유하고, 같은 세그먼트에 있는 다른 라우터에\n"
                + "IOS version, Model, device 등의 정보를 제공함.\n"
                + "이 프로토콜은 관리적인 목적으로는 많은 이점이 있지만, 보안에 대한 검증이 되지않으므로 서비스 사용을 제한하여야 함.");

        boolean result = false;
        String status = "";

        ArrayList<String> list = finder.searchKeyword("cdp");
        Iterator<String> itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();
            // Only the global "no cdp run" counts. A per-interface "no cdp enable" line alone
            // leaves the result false.
            if (line.contains("no cdp run")) {
                result = true;
                status = status + line + "\n";
            }
        }
        
        // Strictly greater than 10.3, so a version of exactly 10.3 falls to the else and is judged
        // only on the config lines. When no line is found, both branches give false; this branch
        // only swaps the status text for the default-enabled note.
        if (result == false && ver > 10.3)
        		setResult(dte, false, "관련 설정 없음\nDefault enabled : Ver 10.3 이후\n"
        				+ "현재 버전 : " + ver);
        else
        		setResult(dte, result, status);
    }

}
