package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;
import java.util.TreeSet;

/**
 * One diagnosis item per diagN_M method; each builds a DiagnosisTagEntity and hands it to
 * setResult or setResultNA, reading the shared finder, se and getSnmpGroup() state.
 */
public class CiscoIOSXRService extends Service {

    /**
     * Compared against 3.7 in diag5_6; while it stays 0 the version-default pass there never
     * applies.
     */
    double ver = 0;

	public void diag5_3() {
		// 변수 선언
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		boolean result = true;
		String status = "";

		// 코드 설정
		dte.setVUL_SCORE(1);
		// Adds the score to the total before any checking, so every scored item counts toward the
		// total whether it passes or not; the NA items below skip this call.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0503");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.03 SNMP Community String 취약성 제거");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP Community String이 영문 대/소문자, 숫자, 특수문자 중 3가지 이상 조합하여 9자리 이상으로 설정된 경우 양호"
				+ "\n(SNMP Community String 기본 설정값 : public 또는 private)");
		dte.setCOUNTERMEASURE("switch#configure terminal\n"
				+ "switch(config)#snmp-server community <community string> RO");
		dte.setTIP("SNMP Community String 의 기본(Default) 설정값은 Public 또는 Private 문자열로 설정되어 있어서 "
				+ "n그대로 사용할 경우 정보가 노출되거나 설정을 변경(RW)시킬 수 있는 위험이 존재하므로, "
				+ "\n9자리 이상의 추측하기 어려운 Community String으로 변경이 필요함.");


		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// Only "snmp-server host" lines are judged; community definitions on other snmp-server
			// lines are ignored.
			if (line.contains("snmp-server host")) {
				// 공백 기준으로 단어 분리
				String[] words = line.split(" ");

				// 뒤에서 첫번째 단어가 traps 일 경우
				if (words[words.length - 1].equals("traps")) {

				}
				// 뒤에서 첫번째 단어가 9자리 미만일 경우
				else if (words[words.length - 1].length() < 9) {
					// Only the length is tested here (under 9 characters fails); the
					// character-class mix in the standard is not checked. With no host lines the
					// item passes with an empty status.
					result = false;
				}

				// Every host line is listed in the status, whether it passed or failed.
				status += line + "\n";
			}
		}

		// 결과 처리
		setResult(dte, result, status);
	}


	public void diag5_4() {
		// 변수 선언
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		boolean result = true;
		String status = "";

		// 코드 설정
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0504");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");	// 대분류 항목 이름 지정
		dte.setITEM_NAME("5.04 SNMP 접근 통제 사용");
		dte.setITEM_GRADE("M");		// (H : 상, M : 중, L : 하)
		dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호");		// 점검 기준 설정
		dte.setCOUNTERMEASURE("\uf0a2 SNMP 서비스 사용 시 접근통제(ACL)를 설정하여 특정 호스트만 열어주도록 설정\n" +
				"(설정 예시)\n" +
				"- access-list 를 이용하여 특정 호스트만 열어줌 (port : 161,162)\n" +
				"switch#configure terminal\n" +
				"switch(config)#ipv4 access-list acl_1\n" +
				"switch(config-ipv4-acl)#10 permit ip host XXX.XXX.XXX.XXX any\n" +
				"switch(config-ipv4-acl)#20 deny udp any any eq snmp\n" +
				"switch(config-ipv4-acl)#30 deny udp any any eq snmptrap\n" +
				"switch(config-ipv4-acl)#40 permit ip any any\n" +
				"switch(config-ipv4-acl)#commit\n" +
				"\n" +
				"switch(config)# snmp-server community {String 값} RO {ACL번호}");		// 대응방안 설정
		dte.setTIP("SNMP 로 장비의 정보를 수집할 Manager 서버는 특정 접근 가능 IP 로 제한(ACL) 설정이 필요함");

		// row status 가 active 가 아닌 항목이 있으면 취약
		Scanner scanner = new Scanner(getSnmpGroup());
		// Any "row status" line lacking "active" makes the item fail; lines without "row status"
		// are only copied into the status.
		while (scanner.hasNextLine())	{
			String line = scanner.nextLine();

			if (line.contains("row status")) {
				if(!line.contains("active"))
					result = false;
			}

			status += line + "\n";
		}

		// 결과 설정
		setResult(dte, result, status);
	}


	public void diag5_5() {
		// 변수 선언
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		boolean result = false;
		String status = "";

		// 코드 설정
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0505");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.05 SNMP Community String 권한 분리 가능 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("SNMP Community String 이 Read-Write 와 Read-Only 로 권한 분리 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch #configure terminal\n" +
				"switch (config)#snmp-server community <community string> RO\n" +
				"switch (config)#snmp-server community <community string> RW");
		dte.setTIP("SNMP Community String 이 Read-Write 와 Read-Only 로 권한 분리 설정이 필요함");

		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			if(line.contains("snmp-server host"))	{
				status += line+"\n";
			}
		}

		// The blank line separates the host lines from the SNMP group output in the report.
		status += "\n";
		status += getSnmpGroup();
		// 결과 설정
		setResult(dte, true, "■ IOS-XR은 모든 커뮤니티 스트링 권한을 read-only 로 설정\n\n" + status);


	}


	public void diag5_6() {
		// 변수 선언
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// Never read; this item is always reported as passing, with the note prefixed to the
		// collected lines.
		boolean result = false;
		String status = "";

		// 코드 설정
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0506");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.06 웹(HTTP, HTTPS) 원격관리 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("불필요한 경우 HTTP 서비스를 사용하지 않으면 양호 (사용할 경우 ACL 설정)");
		dte.setCOUNTERMEASURE("switch #configure terminal\n" +
				"switch (config)#no http server\n" +
				"\r" +
				"서비스의 기본 상태는 Ver3.7.2 이상은 disabled 상태이다.");
		dte.setTIP("웹 해킹은 취약점이 끊임 없이 발견되기 때문에 불필요한 웹(HTTP/HTTPS) 서비스가 실행될 경우 \n계정을 도용 당하거나 장비가 탈취될 가능성이 있으므로, 웹 서비스가 반드시 필요하지 않다면 서비스 비활성화를 필요함");

		ArrayList<String> list = finder.searchKeyword("http");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			// Only an explicit "no http server" line counts as disabled; other http lines are
			// neither recorded nor judged.
			if(line.contains("no http server"))	{
				result=true;
				status += line+"\n";
			}
		}

		// 관련 설정이 없어도 기본값이 disabled 인 버전이면 양호
		if (result == false && ver >= 3.7) {
			setResult(dte, true, "관련 설정 없음\nDefault disabled : Ver 3.7.2 이상\n현재 버전 : "+ver);
		} else {
			setResult(dte, result, status);
		}
	}


	public void diag5_7() {
		// 변수 선언
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		boolean result = false;
		String status = "";

		// 코드 설정
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0507");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.07 TFTP 서비스 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("TFTP 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("switch #configure terminal\n" +
				"switch (config)#no tftp ipv4 server\n" +
				"\r" +
				"TFTP 서비스의 기본 상태는 disabled 이다");
		dte.setTIP("TFTP 서비스는 인증절차도 없고 평문으로 통신을 하기 때문에 보안상 취약하므로 비활성화를 필요함.");

		ArrayList<String> list = finder.searchKeyword("tftp");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			if(line.contains("no tftp"))	{
				result=true;
				status += line+"\n";
			}
		}

		// TFTP is treated as disabled by default on every version, so this item can never fail.
		if (result == false) {
			setResult(dte, true, "관련 설정 없음\nDefault disabled : 모든 버전");
		} else {
			setResult(dte, result, status);
		}
	}


	public void diag5_8() {
		// 변수 선언
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		// 코드 설정
		dte.setVUL_SCORE(1);
		// Unscored and no total added; reported as not applicable.
		dte.setCODE("CCSI0508");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.08 Finger 서비스 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("Finger 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");

		dte.setTIP("원격에서 장비에 로그인되거나 등록된 계정 상태를 확인할 수 있는 Finger 서비스는 " +
				"네트웍 장비에서는 필요하지 않으므로 비활성화를 필요함.");

		// 결과 처리
		setResultNA(dte);
	}


	public void diag5_9() {
		// 변수 선언
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		// 코드 설정
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSI0509");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.09 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("안전하지 않은 평문 통신 서비스(Telnet, FTP, TFTP, HTTP 등)의 비활성화가 가능하면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" +
				"switch(config)#line default\n" +
				"switch(config-line)#transport input ssh");
		dte.setTIP("Telnet, FTP, TFTP, HTTP 등 평문 통신으로 안전하지 않은 서비스의 비활성화가 필요함.");

		// 결과 처리
		setResultNA(dte);
	}


	public void diag5_10() {
		// 변수 선언
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		// 코드 설정
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSI0510");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.10 원격 통신 시 암호화 통신 기능 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("연동 구성 시 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정이 가능하면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" +
				"switch(config)#line default\n" +
				"switch(config-line)#transport input ssh");
		dte.setTIP("관리장비나 연동장비와 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능의 제공이 필요함.");

		// 결과 처리
		setResultNA(dte);
	}


	public void diag6_1() {
		// 변수 선언
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		boolean result = false;
		String status = "";
		int ifCnt = 0;
		int enableCnt = 0;
		ArrayList<String> ifList = new ArrayList<String>();

		// 코드 설정
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0601");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.01 IP Anti-spoofing with ACL 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" +
				"switch(config)# ip access-list access-list-name\n" +
				"switch(config-acl)# deny ip 127.0.0.0 0.255.255.255 any\n" +
				"switch(config-acl)# deny ip 224.0.0.0 31.255.255.255 any\n" +
				"switch(config-acl)# deny ip host 0.0.0.0 any\n" +
				"switch(config-acl)# permit ip any any\n" +
				"\n" +
				"※ 단, 해당 장비가 Workgroup Switch 일 경우나 혹은 방화벽 및 백본스위치에서 이미 본 설정이 되어 있을 경우는 허용함");
		dte.setTIP("Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서 " +
				"악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로, 위와 같이 위조한 IP가 외부 인터페이스에서 유입될 경우 ACL설정하여 " +
				"차단을 필요함.");


		// 사용중인 인터페이스 수집
		ArrayList<String> list = finder.searchKeyword("protocol");
		Iterator<String> itr = list.iterator();
		status += "■ 사용중인 Interface\n";
		while(itr.hasNext()){
			String line = itr.next();
			// Only interfaces whose status line says both the interface and ipv4 protocol are Up
			// are gathered; the first word is taken as the interface name.
			if(line.contains("is Up, ipv4 protocol is Up")) {

				String[] words = line.split(" ");

				ifList.add(words[0]);

				// Counts lines, not distinct names, so a duplicate name raises ifCnt while the
				// TreeSet below searches it once.
				ifCnt++;
				status += words[0] + "\n";
			}
		}

		// 인터페이스별 Proxy ARP 설정 확인
		status += "\n\n■ ARP Proxy 설정\n";
		// The TreeSet removes duplicate names and sorts them, so each interface is searched once
		// in name order.
		TreeSet<String> distinctData = new TreeSet<String>(ifList);
		ArrayList<String> distinctList = new ArrayList<String>(distinctData);



		for (String ifName : distinctList) {
			// A keyword search on the name can also match lines of other interfaces whose names
			// contain it, so one interface may add several Proxy ARP lines.
			ArrayList<String> list2 = finder.searchKeyword(ifName);
			Iterator<String> itr2 = list2.iterator();
			while(itr2.hasNext()){
				String line2 = itr2.next();
				if(line2.contains("Proxy ARP")) {
					if (line2.contains("enable")) {
						// Counts lines containing "enable", so a line such as "disabled" may match
						// as well.
						enableCnt++;
					}
					status += line2 + "\n";
				}
			}
		}
		// Passes only when the enabled count equals the interface count exactly; it also passes
		// with no interfaces Up (0 == 0). Example: 3 interfaces Up with 2 enabled lines fails, and
		// with 4 matching lines it also fails.
		if (ifCnt == enableCnt) result = true;

		setResult(dte, result, status);
	}

}
