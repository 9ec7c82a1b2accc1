/*
 * Scores a Juniper device configuration against a fixed list of security items, each keyed by a
 * KJNP code. Each item method fills a DiagnosisTagEntity with its score, grade and advice text.
 * Tested items pull lines from finder.searchKeyword, decide pass or fail mostly by substring tests
 * on those lines, and hand the entity, the outcome and the matched lines to setResult. Items
 * passed straight to setResultR or setResultNA skip the test and add nothing to the total that
 * addTOTAL_COUNT builds on se. The version text found during doSYSTEMINFO is kept in sVer, diag3_1
 * turns it into the number ver, and diag5_16 reads ver, so the version-based outcomes depend on
 * that order of calls.
 */
package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The fields se and finder and the result helpers are not declared here and come from Service; the
 * two fields below are the only state this class adds, shared between the system-info step and the
 * version-based items.
 */
public class InfraJuniperService extends Service {
	
	/**
	 * Numeric release parsed from sVer by diag3_1. It stays 0 until then, which sends diag5_16 to
	 * its no-source-route search instead of its version shortcut.
	 */
	double ver = 0;
	/**
	 * Version text from the last "set version" line, or "-" once getSYSTEM_VERSION has found none.
	 * It is read by diag3_1 and shown in the diag5_16 status.
	 */
	String sVer = "";
	
	/**
	 * Hands both arguments to Service unchanged and sets up nothing else, so ver starts at 0 and
	 * sVer at the empty string.
	 */
	public InfraJuniperService(NetworkSysteminfoEntity se, DO data) {
		super(se, data);
	}
	/**
	 * Runs the base step first, then writes hostname, version and IPv4 list into se, with OS and
	 * software name fixed to "Juniper". The version call also fills sVer, which the later version
	 * items rely on.
	 */
	@Override
	public void doSYSTEMINFO() {
		super.doSYSTEMINFO();
		se.setSYSTEM_HOSTNAME(this.getSYSTEM_HOSTNAME());
		se.setSYSTEM_VERSION(this.getSYSTEM_VERSION());
		se.setSYSTEM_OS("Juniper");
		se.setSW_NM("Juniper");
		se.setSYSTEM_IP4(this.getSYSTEM_IP4());
	}
	
	/**
	 * Takes the last space-separated word of each host-name line, so the last line returned wins.
	 * For example, "set system host-name edge-rt1" gives "edge-rt1". With no lines, the result
	 * becomes "-".
	 */
	public String getSYSTEM_HOSTNAME() {
		String result = "";
		ArrayList<String> list = finder.searchKeyword("host-name");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			String words[] = line.split(" ");
			result = words[words.length-1];
		}
		if(result == "") result = "-";
		return result;
	}
	/**
	 * Only lines that start with "set version" count, and the last one wins. For example, "set
	 * version 15.1R7.9" leaves "15.1R7.9". The value is stored in the sVer field as well as
	 * returned, and it becomes "-" when nothing matched.
	 */
	public String getSYSTEM_VERSION() {
		ArrayList<String> list = finder.searchKeyword("version");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if (line.startsWith("set version")) {
				String words[] = line.split(" ");
				sVer = words[words.length-1];
			}
		}
		if (sVer == "") sVer = "-";
		return sVer;
	}
	public String getSYSTEM_IP4() {
		String result = "";
		String tempStr = "";
		ArrayList<String> ipList = finder.searchKeyword("interfaces");
		Iterator<String> itr = ipList.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if (line.contains("inet address")) {
				String words[] = line.split(" ");
				tempStr = words[words.length-1];
				if(tempStr.contains("/"))
					result += tempStr.substring(0, tempStr.indexOf('/'))+",";
				else
					result += ",";
			}
		}
		// No matching line gives "-". Otherwise the comma left by the final append is cut off.
		if(result == "") result = "-";
		else result = result.substring(0, result.length()-1);
		return result;
	}

	public void diag1_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		// The score is added to the total before the test runs, so the total counts this item
		// whether it passes or fails. The other scored items follow the same order.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0101");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.01 패스워드 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비 접속 패스워드를 변경, 설정하여 사용하는 경우 양호");
		dte.setCOUNTERMEASURE("user@juniper> configure\n" + 
				"[edit]\n" + 
				"user@juniper# set system root-authentication plain-text-passwd\n" + 
				"New password : 패스워드 <- 새로운 패스워드 입력\n" + 
				"retype new password: : 패스워드 <- 입력했던 패스워드 확인");
		dte.setTIP("네트워크 장비의 초기 설정 패스워드를 변경하지 않고 사용하는 경우 비인가자의 불법적인 접근이 가능하며,\n" + 
				"기본 패스워드는 인터넷상에서 검색을 통해 노출되어 있어 비인가자의 관리자 권한획득이 가능함.\n" + 
				"네트워크 장비의 초기 설정 패스워드는 반드시 변경 설정하여야 함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("root-authentication");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			// This also matches the encrypted-password form of the line. The status keeps only the
			// last matching line, not all of them.
			if (line.contains("set system root-authentication")) {
				result = true;
				status = line;
			}
		}
		setResult(dte, result, status);
	}
	/**
	 * Described but not tested here: the entity goes to setResultR without adding its score to the
	 * total.
	 */
	public void diag1_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("KJNP0102");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.02  패스워드 복잡성 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("패스워드 정책이 수립되어 있으며, 보안 정책을 반영하여 설정되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("패스워드 설정 시 아래와 같은 패스워드 정책을 적용해야 함\n" + 
				"1. 암호는 최소 8 자 이상이어야 함 (Passport 9 자 이상)\n" + 
				"2. 사용자 계정 이름이나 이름의 문자를 3 개 이상 연속하여 포함하지 않아야 함\n" + 
				"3. 암호에는 다음 네 가지 중 세 가지 범주의 문자가 포함되어야 함\n" + 
				" 가. 대문자(26 개))\n" + 
				" 나. 소문자(26 개)\n" + 
				" 다. 숫자(10 개)\n" + 
				" 라. 특수문자(32개)");
		dte.setTIP("단순하거나 추측하기 쉬운 패스워드를 사용할 경우 악의적인 사용자가 쉽게 장비에 접속할 수 있으므로 암호 복잡성을 적용하여야 함.\n" + 
				"패스워드 복잡성을 적용하지 않은 경우 공격자는 *무작위 대입 공격(Brute Force Attack)을 통하여 패스워드를 쉽게 획득할 수 있음.");
		setResultR(dte);
	}
	/**
	 * Like diag1_1, but it requires the encrypted-password form, so a plain-text
	 * root-authentication line alone fails. The status again keeps only the last match.
	 */
	public void diag1_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0103");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.03 암호화된 패스워드 사용");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("패스워드 암호화 설정이 적용된 경우 양호");
		dte.setCOUNTERMEASURE("user@juniper> configure\n" + 
				"[edit]\n" + 
				"user@juniper# set system root-authentication encrypted-password \"#1$14c5.%4Bopasddfs0\"\n" + 
				"user@juniper# ^Z");
		dte.setTIP("네트워크 장비의 패스워드는 디폴트로 평문 텍스트 형태로 저장되기 때문에 설정파일 유출 시 패스워드도 함께 노출됨.\n" + 
				"평문으로 저장 되어 있을시 해독될 가능성이 쉬워 정보에 대한 유출 위험이 있으므로 모든 패스워드를 암호화하여 저장하도록 설정을 변경해야 함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("root-authentication");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if (line.contains("set system root-authentication encrypted-password")) {
				result = true;
				status = line;
			}
		}
		setResult(dte, result, status);
	}

	/**
	 * Passes when any login line defines a class with "set system login class". Every such line is
	 * appended to the status, one per line.
	 */
	public void diag1_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0104");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.04 사용자,명령어별 권한 수준 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("사용자·명령어별 레벨 설정이 되어있는 경우 양호");
		dte.setCOUNTERMEASURE("1. [edit system login] hierarchy level:\n" + 
				"2. [edit system]\n" + 
				"login {\n" + 
				"    class class-name {\n" + 
				"        allow-commands “regular-expression”;\n" + 
				"        deny-commands “regular-expression”;\n" + 
				"        idle-timeout minutes;\n" + 
				"        permissions [ permissions ];\n" + 
				"    }\n" + 
				"}");
		dte.setTIP("사용자·명령어별 권한 수준이 설정되어 있지 않은 경우 허가되지 않은 사용자가 중 요한 프로그램을 실행하거나\n" + 
				"모니터링 권한 설정을 변경하는 등의 위험이 발생할 수 있음.\n" + 
				"사용자의 업무 및 권한에 따라 수행할 수 있는 권한과 기능을 제한해야 함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("login");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if (line.contains("set system login class")) {
				result = true;
				status += line+"\n";
			}
		}
		setResult(dte, result, status);
	}
	
	public void diag2_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0201");
		dte.setITEM_GROUP_NAME("2. 접근관리");
		dte.setITEM_NAME("2.01 VTY 접근(ACL) 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("VTY 접근 시 접근 통제(ACL) 설정이 되어있는 경우 양호");
		dte.setCOUNTERMEASURE("ACL 로깅 설정\n" + 
				"Access-list를 생성하면 기본 Deny가 되므로 네트워크 담당자를 통해 설정\n" + 
				"user@juniper>configure\n" + 
				"[edit]\n" + 
				"user@juniper# source-address 127.0.0.0/24;\n" + 
				"user@juniper# source-address 224.0.0.0/4;\n" + 
				"user@juniper# source-address 0.0.0.0/0;");
		dte.setTIP("VTY(Virtual Teletype) 사용 시 Telnet이나 SSH로 원격 접속이 가능함.\n" + 
				"원격 접속 시 평문으로 정보가 전송되는 Telnet은 패스워드 추측 공격(Password Guessing) 및\n" + 
				"스니핑 공격에 취약하므로 보안상 SSH 사용을 권고함.인가된 사용자만의 안전한 접근 관리를 위해 접속할 수 있는 IP를 제한하여 비인가자의 접근을 차단하여야 함.");
		boolean[] result = {false, false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("source-address");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if (line.contains("source-address 127.0.0.0")) {
				result[0] = true;
				status += line+"\n";
			}
			if (line.contains("source-address 224.0.0.0")) {
				result[1] = true;
				status += line+"\n";
			}
			if (line.contains("source-address 0.0.0.0")) {
				result[2] = true;
				status += line+"\n";
			}
		}
		setResult(dte, result[0]&&result[1]&&result[2], status);
	}
	
	/**
	 * Scored item worth 3. The status lists every line of the "set admin auth timeout" form,
	 * whether that line passed or not.
	 */
	public void diag2_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0202");
		dte.setITEM_GROUP_NAME("2. 접근관리");
		dte.setITEM_NAME("2.02 Session Timeout 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Session Timeout 시간을 5분 이하로 설정한 경우 양호");
		dte.setCOUNTERMEASURE("user@juniper> configure\n" + 
				"[edit]\n" + 
				"user@juniper# set admin auth timeout 360");
		dte.setTIP("관리자가 네트워크 장비에 로그인 후 세션을 종료하지 않고 자리를 비우는 동안\n" + 
				"악의적인 사용자가 접속된 터미널을 이용하여 불법적인 행위를 시도할 수 있음.원격 접속 시 일정 시간 동안 키 입력이 없는 경우 연결된 접속을 자동 종료시키는 설정이 필요함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("timeout");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			String words[] = line.split(" ");
			if (line.contains("set admin auth timeout")) {
				// Passes if any such line ends in a number of at most 360. For example, 300
				// passes, while 600 does not set the flag but is still listed. The last word must
				// parse as an int; otherwise Integer.parseInt throws NumberFormatException out of
				// this method.
				if (Integer.parseInt(words[words.length-1]) <= 360)
					result = true;
				status += line+"\n";
			}
		}
		setResult(dte, result, status);
	}
	
	/**
	 * Passes on any ssh line that contains "set ssh enable". A bare "set ssh" line does not count.
	 */
	public void diag2_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0203");
		dte.setITEM_GROUP_NAME("2. 접근관리");
		dte.setITEM_NAME("2.03 VTY 접속 시 안전한 프로토콜 사용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("VTY 접속 시 SSH를 사용하는 경우 양호");
		dte.setCOUNTERMEASURE("1. SSH 버전 확인\n" + 
				"user@juniper# set ssh\n" + 
				"2. services로 검색하여 ssh를 사용하지 않을 경우 접속 가능 IP를 제한하여야 함\n" + 
				"user@juniper> configure\n" + 
				"[edit]\n" + 
				"user@juniper# set ssh enable");
		dte.setTIP("VTY 접속 시 Telnet 프로토콜을 많이 사용하지만, Telnet은 패킷을 암호화하지 않은 텍스트 형태로 전송하므로\n" + 
				"스니핑 공격에 의해 패스워드가 쉽게 노출되는 취약점이 존재함.따라서 패킷 자체를 암호화하여 전송하는 SSH 프로토콜 사용을 권장함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("ssh");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if (line.contains("set ssh enable")) {
				result = true;
				status += line+"\n";
			}
		}
		setResult(dte, result, status);
	}
	
	public void diag2_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0204");
		dte.setITEM_GROUP_NAME("2. 접근관리");
		dte.setITEM_NAME("2.04 불필요한 보조 입출력 포트 사용 금지");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("불필요한 보조 입·출력 포트 사용을 제한한 경우 양호");
		dte.setCOUNTERMEASURE("user@juniper> configure\n" + 
				"[edit]\n" + 
				"user@juniper# edit interfaces so-1/0/3\n" + 
				"[edit interfaces so-1/0/3]\n" + 
				"user@juniper# set unit0 family inet address 10.0.20.1/24\n" + 
				"user@juniper# commit");
		dte.setTIP("불필요한 보조 입·출력 포트가 활성화되어 있으면 비인가자가 불법적인 접속을 시도 할 수 있으므로\n" + 
				"라우터나 스위치의 불필요한 포트를 차단하여 외부 접속으로 인한 내부 네트워크의 장애 발생과 데이터 손실을 예방하여야 함.");
		// Any interface unit with an inet address counts, in set form or in the edit form of the
		// countermeasure.
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("family");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if (line.matches(".*unit ?\\d+ family inet address .*")) {
				result = true;
				status += line+"\n";
			}
		}
		setResult(dte, result, status);
	}
	
	/**
	 * Passes on any message line that also contains "set system login", and every such line goes
	 * into the status.
	 */
	public void diag2_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0205");
		dte.setITEM_GROUP_NAME("2. 접근관리");
		dte.setITEM_NAME("2.05 로그온 시 경고 메시지 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("로그온 시 접근에 대한 경고 메시지를 설정한 경우 양호");
		dte.setCOUNTERMEASURE("1. [edit system login]\n" + 
				"message text;");
		dte.setTIP("네트워크 장비에 로그온을 시도하는 사용자들에게 관리자는 시스템의 불법적인 사용에 대하여 경고 창을 띄움으로써 경각심을 줄 수 있음.\n" + 
				"불필요한 정보를 제공하지 않으면서 모든 활동이 모니터링 되고 있음을 표시하고, 불법 또는, 악의적인 행동에 경고를 주는 메시지 설정이 필요함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("message");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("set system login")) {
				result = true;
				status += line+"\n";
			}
		}
		setResult(dte, result, status);
	}

	public void diag3_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0301");
		dte.setITEM_GROUP_NAME("3. 패치관리");
		dte.setITEM_NAME("3.01 최신 보안 패치 및 벤더 권고사항 적용");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("패치 적용 정책을 수립하여 주기적으로 패치를 관리하고 있을 경우 양호");
		dte.setCOUNTERMEASURE("• 네트워크 장비는 지속해서 취약점이 발견되고 있으며, 이에 대한 패치도 계속 제공되고 있음\n" + 
				"• 테스트와 수정을 통하여 검증 받은 패치를 사용하여야 하며, 이외 버전은 꼭 필요한 기능이 있는 경우만 사용함\n" + 
				"• 최신 패치를 적용 하지 않을 경우 IP Option, TCP, IPv6, Header 패킷을 발송할 경우 서비스 거부 등의 피해가 발생할 수 있음\n" + 
				"Juniper 버전별 정보\n" + 
				"http://www.juniper.net/us/en/products-services/routing/");
		dte.setTIP("네트워크 장비의 보안 수준을 높이고 성능 및 기능 향상을 위해서는\n" + 
				"버전 업그레이드 및 보안 패치 작업을 수행하여 취약점을 보완하는 작업이 필요함.");
		boolean result = false;
		String status = "";
		// Parsing is skipped when no version was found ("-") or when 'R' is missing or comes
		// first. This is the only place ver is set, so diag5_16 sees 0 unless this method ran
		// earlier with a version it could parse.
		if (!sVer.equalsIgnoreCase("-") && sVer.indexOf('R') > 0){
			// Uses the text before the first 'R' as a number. For example, "12.3R4" gives 12.3,
			// which is below 13.2 and fails, while "15.1R7" gives 15.1 and passes. A version
			// without an 'R' fails without parsing.
			ver = Double.parseDouble(sVer.substring(0, sVer.indexOf('R')));
			if (ver >= 13.2) result = true;
		}
		// The status is the version text in every case, pass or fail.
		status = sVer;
		setResult(dte, result, status);
	}

	/**
	 * Scored item worth 1. Passes when any syslog line contains "archive files", as in "set system
	 * syslog archive files 5 size 5m".
	 */
	public void diag4_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0401");
		dte.setITEM_GROUP_NAME("4. 로그관리");
		dte.setITEM_NAME("4.01 원격 로그서버 사용");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("별도의 로그 서버를 통해 로그를 관리하는 경우 양호");
		dte.setCOUNTERMEASURE("user@juniper> configure\n" + 
				"edit\n" + 
				"user@juniper# edit system syslog\n" + 
				"[edit system syslog]\n" + 
				"user@juniper# set archive files 5 sizes 5m world-readable\n" + 
				"(files 5는 파일 수를 5개까지 표시하여 데이터를 사용하며, 5m은 최대 사이즈를 5m까지 허용하는 것을 뜻함)");
		dte.setTIP("네트워크 장비의 관리, 보안 알람뿐만 아니라 일반적인 정보, 분석, 디버깅 메시지 등을\n" + 
				"지정된 로그 서버로 보내어 실시간으로 로깅 및 관리하는 것이 운영상 필요함.일반적으로 장비 내부 버퍼에 로그를 저장할 수 있으나 저장 공간이 한정되어 있고\n" + 
				"악의적인 사용자에 의해 변조될 위험이 존재하므로 별도의 외부 로그 서버로의 로그 저장이 필요함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("syslog");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if (line.contains("archive files")) {
				result = true;
				status += line+"\n";
			}
		}
		setResult(dte, result, status);
	}

	/**
	 * Not assessed: the entity goes to setResultNA, and no score is added to the total.
	 */
	public void diag4_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("KJNP0402");
		dte.setITEM_GROUP_NAME("4. 로그관리");
		dte.setITEM_NAME("4.02 로깅 버퍼 크기 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("저장되는 로그 데이터보다 버퍼 용량이 큰 경우 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 진단 대상 아님 ]");
		dte.setTIP("기본적으로 로그는 파일이 아닌 버퍼 메모리에 저장되는데 메모리의 양을 초과하여 로그가 저장될 경우\n" + 
				"로그 정보를 잃게 되어 침해사고 발생 시 침입 흔적을 알 수 없는 상황이 발생함.\n" + 
				"저장되는 로그 데이터 용량을 고려하여 버퍼 크기를 설정하여야 함.");
		setResultNA(dte);
	}

	/**
	 * Combines three keyword searches into one status. The SNMP flag needs a "set snmp trap-group"
	 * line, and the syslog flag needs an "archive files" line, tested the same way as in diag4_1.
	 */
	public void diag4_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0403");
		dte.setITEM_GROUP_NAME("4. 로그관리");
		dte.setITEM_NAME("4.03 정책에 따른 로깅 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("로그 기록 정책에 따라 로깅 설정이 되어있는 경우 양호");
		dte.setCOUNTERMEASURE("1. 콘솔 로깅\n" + 
				" 콘솔 로그 메시지는 오직 콘솔 포트에서만 보이므로 이 로그를 보기 위해서는 반드시 콘솔 포트에 연결하여야 함\n" + 
				"2. Buffered 로깅\n" + 
				" Buffered 로깅은 로그를 라우터의 RAM에 저장하는데 이 버퍼가 가득 차게 되면 오래된 로그는 자동으로 새로운 로그에 의해 대체됨\n" + 
				"3. Terminal 로깅\n" + 
				" Terminal monitor 명령을 사용하여 로깅을 설정하면 라우터에서 발생하는 로그 메시지를 VTY terminal에 보냄\n" + 
				"4. Syslog\n" + 
				" 시스코 라우터는 라우터의 로그 메시지가 외부의 syslog 서버에 저장되도록 설정할 수 있음\n" + 
				"5. SNMP traps\n" + 
				" SNMP trap이 설정되면 SNMP는 특별한 상황을 외부의 SNMP 서버에 전송하도록 설정할 수 있음\n" + 
				"6. ACL 침입 로깅\n" + 
				" 표준 또는, 확장된 액세스 리스트를 설정할 때 특정한 룰에 매칭하였을 경우 해당 패킷 정보를 로그에 남기도록 설정할 수 있는데,\n" + 
				" 이는 액세스 리스트 룰의 끝에 로그나 로그 인풋을 추가하면 됨\n" + 
				" 로그 인풋은 로그와는 달리 인터페이스 정보도 함께 남기게 되므로 어떤 인터페이스를 통해 로그가 남았는지를 알 수 있음");
		dte.setTIP("관리자는 로그 정보를 통해 장비의 상태와 서비스 정상 여부를 파악할 수 있으며 네트워크에 어떤 종류의 공격이나 침입이 진행되고 있는지 알 수 있음.\n" + 
				"정책에 따른 로깅 설정을 통해 로그를 정기적으로 검사하고 정상적인 운영 상태 및 공격 유형을 식별하여 네트워크 동향을 파악하여야 함.");
		// The third flag starts true and is only ever set true, so firewall lines holding "then
		// reject log" add to the status but do not change the outcome.
		boolean[] result = {false, false, true};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("trap-group");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("set snmp trap-group")) {
				result[0] = true;
				status += line+"\n";
			}
		}
		list = finder.searchKeyword("syslog");
		itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if (line.contains("archive files")) {
				result[1] = true;
				status += line+"\n";
			}
		}
		list = finder.searchKeyword("log");
		itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("set firewall") && line.contains("then reject log")) {
				result[2] = true;
				status += line+"\n";
			}
		}
		setResult(dte, result[0]&&result[1]&&result[2], status);
	}

	/**
	 * Passes on any "set system ntp server" line. Every ntp line goes into the status whether it
	 * matched or not, so a boot-server line alone is listed even though the item fails.
	 */
	public void diag4_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0404");
		dte.setITEM_GROUP_NAME("4. 로그관리");
		dte.setITEM_NAME("4.04 NTP 서버 연동");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("NTP 서비스가 서버로 설정된 경우 양호");
		dte.setCOUNTERMEASURE("Juniper 라우터에서 NTP를 설정하기 위해 Boot 서버 설정 필요\n" + 
				"user@juniper> configure\n" + 
				"[edit]\n" + 
				"user@juniper# edit system ntp\n" + 
				"[edit system ntp]\n" + 
				"user@juniper# set boot-server 1.1.1.1 <- (NTP 서버주소)\n" + 
				"• 클라이언트 모드\n" + 
				"user@juniper# set server (NTP 서버주소)\n" + 
				"• 브로드캐스트 모드\n" + 
				"user@juniper# set broadcast (NTP 서버주소)\n" + 
				"• Symmetric ative 모드\n" + 
				"user@juniper# set peer (NTP 서버주소) prefer\n" + 
				"user@juniper# set peer (NTP 서버주소)");
		dte.setTIP("NTP(Network Time Protocol)는 로그의 통합 보관 시 시간의 동기화 등\n" + 
				"정확하고 일관된 시간 관리를 위한 필수적인 조건이라 할 수 있음.\n" + 
				"하지만 NTP가 사용하는 프로토콜은 보안 위협에 취약하므로 별도의 내부 NTP 서버나 신뢰할 수 있는 서버로 설정해서 사용하여야 함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("ntp");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if (line.contains("set system ntp server")) {
				result = true;
			}
			status += line + "\n";
		}
		setResult(dte, result, status);
	}

	/**
	 * Passes on any line containing "timestamp format". Every timestamp line is listed, matched or
	 * not.
	 */
	public void diag4_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0405");
		dte.setITEM_GROUP_NAME("4. 로그관리");
		dte.setITEM_NAME("4.05 timestamp 로그 설정");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("timestamp 로그 설정이 되어있는 경우 양호");
		dte.setCOUNTERMEASURE("user@juniper> set cli timestamp format '%m-%d-%T' <- 해당 월 일 시간을 입력.");
		dte.setTIP("로그에 시간 정보가 없다면 사고 발생 시 공격 및 침입시도 시간에 관한 정보를 정확히 분석할 수 없어 로그 기록에 대한 신뢰성이 떨어지\n" + 
				" 로그 분석에 차질이 빚어질 수 있으므로 로그의 무결성을 위해 timestamp 로그 설정을 권고함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("timestamp");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if (line.contains("timestamp format")) {
				result = true;
			}
			status += line + "\n";
		}
		setResult(dte, result, status);
	}

	/**
	 * Passes only when the snmp search returns no lines at all. Any line of any kind turns the
	 * item to fail, and every line is listed.
	 */
	public void diag5_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0501");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.01 SNMP 서비스 확인");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP 서비스를 불필요하게 사용하지 않는 경우 양호");
		dte.setCOUNTERMEASURE("user@juniper> configure\n" + 
				"user@juniper# no set snmp community public");
		dte.setTIP("SNMP는 *UDP 프로토콜을 사용하기 때문에 SNMP 서비스를 활성화하면 각종 공격,\n" + 
				"예를 들어 *DOS 공격에 취약해질 뿐만 아니라 보안장비의 성능저하, 크래쉬, 리로드등의 위험이 존재함.\n" + 
				"불필요하다면 SNMP 서비스를 중지하고, 관리를 위해 NMS 솔루션과의 연동이 필요하다면 *Community String을 유추할 수 없게 설정함.");
		boolean result = true;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			result = false;
			status += line + "\n";
		}
		setResult(dte, result, status);
	}

	public void diag5_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0502");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.02 SNMP community string 복잡성 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP 서비스를 사용하지 않거나, 유추하기 어려운 Community String을 설정한 경우 양호");
		dte.setCOUNTERMEASURE("");
		dte.setTIP("SNMP의 Public, Private과 같은 디폴트 community String을 변경하지 않고 사용할 경우,\n" + 
				"악의적인 사용자가 장비 설정을 쉽게 변경하여 중요 시스템 정보가 노출될 수 있으므로\n" + 
				"추측하기 어려운 Community String으로 변경하는 설정이 필요함.");
		// Starts as a pass, so no community lines and no v3 line give a pass with an empty status.
		// Each community name that breaks the rule below sets it to fail for good.
		boolean result = true;
		boolean v3 = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			// The community name is taken as the fourth word, such as "public" in "set snmp
			// community public authorization read-only".
			String words[] = line.split(" ");
			// An SNMP v3 line takes the item out of scoring when no community line exists.
			if(line.contains("set snmp v3")) {
				v3 = true;
			}
			if(line.contains("set snmp community")) {
				// The name must be at least 9 characters long. It must also hold a letter or digit
				// and one of the listed symbols, in either order and anywhere in it. For
				// example, "Abcdef12!" passes, while "public" and "abcdefghij" fail. The commas
				// inside the brackets are matched as literal characters too.
				if(!(words[3].matches(".*(([a-zA-Z0-9].*[!,@,#,$,%,^,&,*,?,_,~])|([!,@,#,$,%,^,&,*,?,_,~].*[a-zA-Z0-9])).*")
						&&words[3].length() >= 9))
					result = false;
				status += line + "\n";
			}
		}
		// The negative add takes back the score that was added above, so the total stays as if
		// this item were never counted.
		if (v3 && status.isEmpty()) {
			se.addTOTAL_COUNT(dte.getVUL_SCORE()*-1);
			setResultNA(dte, "SNMP v3은 해당되지 않음");
			return;
		}
		setResult(dte, result, status);
	}

	public void diag5_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0503");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.03 SNMP ACL 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP 서비스를 사용하지 않거나, SNMP 접근에 대한 ACL을 적용 한 경우 양호");
		dte.setCOUNTERMEASURE("1. 해당 인터페이스에서만 접속가능\n" + 
				"[edit snmp]\n" + 
				"snmp {\n" + 
				"    interface [ so-0/0/0.0 so-0/0/0.1 at-1/0/1.0 at-1/0/1.1 ];\n" + 
				"}\n" + 
				"2. 203.0.113.xxx에서만 해당 네트워크 장비로 접속가능\n" + 
				"[edit snmp community]\n" + 
				"clients {\n" + 
				"    default restrict;\n" + 
				"    203.0.113.xxx <restrict>;\n" + 
				"}");
		dte.setTIP("SNMP ACL을 설정할 경우 접속 대상 호스트를 지정하여 접근이 가능한 IP를 제한할 수 있음.\n" + 
				"이 기능을 사용하여 정보의 노출을 기본적으로 제한하는 것이 필요함.\n" + 
				"임의의 호스트에서 SNMP 접근을 차단하여 호스트로부터의 Community String 추측공격을 차단할 수 있음.");
		// Needs both an SNMP line that names an interface and a community line with clients;
		// either one alone fails. A line that meets both tests is appended twice.
		boolean[] result = {false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("set snmp") && line.contains("interface")) {
				result[0] = true;
				status += line+"\n";
			}
			if(line.contains("set snmp community") && line.contains("clients")) {
				result[1] = true;
				status += line+"\n";
			}
		}
		setResult(dte, result[0]&&result[1], status);
	}

	public void diag5_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("KJNP0504");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.04 SNMP 커뮤니티 권한 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP Community String 권한이 RO인 경우 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 진단 대상 아님 ]");
		dte.setTIP("SNMP에서는 RO(Read Only)와 RW(Read Write) 모드를 제공함.\n" + 
				"대부분 RO 모드를 사용하지만 일부 관리자들은 SNMP를 이용한 쉬운 관리를 위해 RW Community 문자열을 사용하기도 하는데,\n" + 
				"이때 보안 설정을 확실하게 하지 않을 경우 SNMP를 이용하여 설정을 수정할 수 있는 등 보안 문제를 유발할 수 있음.\n" + 
				"SNMP를 이용하면 전체 네트워크의 구성, MAC 주소, IP 주소, SW 정보, HW 정보 등을 알 수 있음.");
		setResultNA(dte);
	}

	public void diag5_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("KJNP0505");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.05 TFTP 서비스 차단");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("TFTP 서비스를 사용하지 않거나, ACL을 적용하여 사용하는 경우 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
		dte.setTIP("TFTP 서비스는 인증 절차를 요구하지 않으면서 평문으로 통신하므로 보안상 취약함.\n" + 
				"이 서비스를 사용하지 않는다면 비활성화해야 하지만 사용이 필요하다면 접근 제한 (ACL) 설정을 통해 비인가자의 접근을 차단하여야 함.");
		setResultNA(dte);
	}

	public void diag5_6() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0506");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.06 Spoofing 방지 필터링 적용");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("악의적인 공격에 대비하여 Source IP에 ACL을 적용한 경우 양호");
		dte.setCOUNTERMEASURE("1. Configure Firewall Filters\n" + 
				"[edit firewall]\n" + 
				"firewall {\n" + 
				"    filter filter-name {\n" + 
				"        term term-name {\n" + 
				"            accounting-profile name;\n" + 
				"            from {\n" + 
				"                source-address 127.0.0.0/24;\n" + 
				"                source-address 224.0.0.0/4;\n" + 
				"                source-address 0.0.0.0/0;\n" + 
				"            }\n" + 
				"            then {\n" + 
				"                discard;\n" + 
				"            }\n" + 
				"        }\n" + 
				"    }\n" + 
				"}\n" + 
				"2. Apply Firewall Filters\n" + 
				"[edit interfaces interface-name unit logical-unit-number family inet]\n" + 
				"interfaces {\n" + 
				"    interface-name {\n" + 
				"        unit logical-unit-number {\n" + 
				"            family inet {\n" + 
				"                filter {\n" + 
				"                    input filter-name;\n" + 
				"                    output filter-name;\n" + 
				"                }\n" + 
				"            }\n" + 
				"        }\n" + 
				"    }\n" + 
				"}");
		dte.setTIP("Source IP 주소가 broadcast, multicast, loopback인 것은 전혀 사용될 필요가 없으나\n" + 
				"종종 악의적인 목적(DoS 공격 시)으로 사용될 수도 있으므로, ACL를 설정하여 변조된 불법 패킷을 차단하도록 설정함.");
		boolean[] result = {false, false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("filter");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if (line.contains("set firewall filter") && line.contains("term")) {
				if(line.contains("source-address 127.0.0.0/24")) {
					result[0] = true;
					status += line+"\n";
				}
				if(line.contains("source-address 224.0.0.0/4")) {
					result[1] = true;
					status += line+"\n";
				}
				if(line.contains("source-address 0.0.0.0/0")) {
					result[2] = true;
					status += line+"\n";
				}
			}
		}
		setResult(dte, result[0]&&result[1]&&result[2], status);
	}

	public void diag5_7() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0507");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.07 DDos 공격 방어 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("DDoS 공격 방어 설정이 되어있는 경우");
		dte.setCOUNTERMEASURE("<DDoS 공격 방어 설정 요소>\n" + 
				"1. Fragment 공격 차단 설정\n" + 
				"2. 적절한 ACL을 통한 사전방어 설정 필요\n" + 
				"3. 보안담당자와 네트워크담당자가 연계하여 차단 설정\n" + 
				"<DDoS 공격 방어 설정(차단되어야 하는 IP 대역)>\n" + 
				"1. 0.0.0.0/8 : Default/Broadcast & Other unique IP\n" + 
				"2. 127.0.0.0/8 : Host Loopback IP address\n" + 
				"3. 169.254.0.0/16 : DHCP를 통한 IP 미 할당시 자동 생성되는 IP\n" + 
				"4. 192.0.2.0/24 : TEST-NET IP\n" + 
				"5. 10.0.0.0/8, 172.16.0.0/12, 192.168.0.0/16:RFC 1918 에 정의된 사설 IP\n" + 
				"6. access-list 번호는 100~199 구간을 사용하여 Extended access-list를 사용");
		dte.setTIP("악성 봇을 이용한 DDoS 공격을 위해 해커는 일반 사용자 PC에 봇을 감염시킨 후 봇에 감염된 PC에 공격 명령을 전달함.\n" + 
				"다른 공격 유형으로 명령 및 제어 서버의 접속 없이 감염된 컴퓨터 실행 시 특정 사이트를 공격하도록 제작·유포되어\n" + 
				"해당 서비스를 마비시키는 등 다양한 공격이 존재하므로 각별한 주의가 요구됨.");
		boolean[] result = {false, false, false, false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("access-list");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("deny") && ZERO_NETWORK.matcher(line).find()) {
				result[0] = true;
				status += line+"\n";
			}
			if(line.contains("deny") && line.contains("127.0.0.0")) {
				result[1] = true;
				status += line+"\n";
			}
			if(line.contains("deny") && line.contains("169.254.0.0")) {
				result[2] = true;
				status += line+"\n";
			}
			if(line.contains("deny") && line.contains("192.0.2.0")) {
				result[3] = true;
				status += line+"\n";
			}
			if(line.contains("deny") && line.contains("10.0.0.0")) {
				result[4] = true;
				status += line+"\n";
			}
		}
		setResult(dte, result[0] && result[1] && result[2] && result[3] && result[4], status);
	}

	/**
	 * Described but not tested: the entity goes to setResultR, and the total is left unchanged.
	 */
	public void diag5_8() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("KJNP0508");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.08 사용하지 않는 인터페이스의 shutdown 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("사용하지 않는 인터페이스가 차단된 경우 양호");
		dte.setCOUNTERMEASURE("기본적인 인터페이스 비활성\n" + 
				"[edit interface interface-name] <- 해당 인터페이스 이름 삽입\n" + 
				"disable;\n" + 
				"예제>\n" + 
				"user@juniper# configure\n" + 
				"user@juniper# edit interfaces\n" + 
				"[edit interfaces]\n" + 
				"user@juniper# set so-1/1/0 disable\n" + 
				"user@juniper# ^z\n" + 
				"user@juniper# edit interface\n" + 
				"[edit interfaces]\n" + 
				"user@juniper# show so-1/1/0\n" + 
				"so-1/1/0 {\n" + 
				"    disable;\n" + 
				"    mtu 8000;\n" + 
				"    clocking internal;\n" + 
				"    encapsulation aaa;\n" + 
				"    sonet-options {\n" + 
				"        fcs 16;\n" + 
				"    }\n" + 
				"    unit 0 {\n" + 
				"        family inet {\n" + 
				"            address 1.1.1.1/32 {\n" + 
				"                destination 1.1.1.2;\n" + 
				"            }\n" + 
				"        }\n" + 
				"    }\n" + 
				"}");
		dte.setTIP("사용하지 않는 포트에 연결된 인터페이스를 shutdown 하지 않을 경우 물리적인 접근을 통해 비인가자의 불법적인 접근이 가능함.\n" + 
				"네트워크 정보 유출 및 내부 네트워크 손상 위험 방지를 위해 사용하지 않는 인터페이스를 shutdown 시키는 설정이 필요함.");
		setResultR(dte);
	}

	/**
	 * Not assessed: the entity goes to setResultNA, and no score is added to the total.
	 */
	public void diag5_9() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("KJNP0509");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.09 TCP keepalive 서비스 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("TCP Keepalive 서비스가 설정된 경우 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 진단 대상 아님 ]");
		dte.setTIP("TCP/IP 기반으로 연결된 상태에서 클라이언트의 갑작스러운 리부팅이나 스위치 Off 가 일어날 경우\n" + 
				"해당 세션을 서버에서 자동으로 종료시키지 못하므로 TCP/IP의 timeout 기능인 Keepalive를 사용하여비정상적으로 종료된 세션이 정상적으로 종료될 수 있도록 하여야 함.");
		setResultNA(dte);
	}

	public void diag5_10() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0510");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.10 Finger 서비스 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Finger 서비스를 차단하고 있는 경우 양호");
		dte.setCOUNTERMEASURE("user@juniper> configure\n" + 
				"[edit]\n" + 
				"user@juniper# edit system services\n" + 
				"[edit system services]\n" + 
				"no finger {\n" + 
				"<connection-limit limit>;\n" + 
				"<rate-limit limit>;}");
		dte.setTIP("Finger 서비스를 사용할 경우 기본적인 장비의 접속 상태가 노출될 수 있고,\n" + 
				"특별히 NMS 등에서 사용하지 않으면 VTY(Virtual Teletype)의 사용 현황을 원격에서 파악하는 것이 가능하므로\n" + 
				"Finger 서비스 제한 설정이 필요함.");
		// Starts as a pass. Any finger line that lacks "no finger" fails the item; for example,
		// "set system services finger" fails.
		boolean result = true;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("finger");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if (!line.contains("no finger")) result = false;
			status += line + "\n";
		}
		// The status is still empty only when the search returned no lines, because every line is
		// appended above. In that case a fixed notice replaces it and the item passes.
		if (status == "") status = "관련 설정 없음";
		setResult(dte, result, status);
	}

	/**
	 * Not assessed: handed to setResultNA without touching the total.
	 */
	public void diag5_11() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("KJNP0511");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.11 웹 서비스 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("웹 서비스를 차단한 경우 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 진단 대상 아님 ]");
		dte.setTIP("네트워크 장비에서 제공하는 관리용 웹(HTTP) 사이트는 기존에 알려진 웹 취약점이나 패스워드 추측 공격 등에 취약할 수 있으므로\n" + 
				"불필요한 경우에는 HTTP 사용을제한하여야 함.\n" + 
				"HTTP 서버를 사용해야 한다면 HTTP 서버에 접속할 수 있는 관리자 IP를 제한해야 함.");
		setResultNA(dte);
	}

	/**
	 * Not assessed: handed to setResultNA without touching the total.
	 */
	public void diag5_12() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("KJNP0512");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.12 TCP/UDP small 서비스 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("TCP/UDP Small 서비스가 제한되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 진단 대상 아님 ]");
		dte.setTIP("Cisco 제품의 경우 DoS 공격의 대상이 될 수 있는 서비스(echo, discard, daytime,chargen)를\n" + 
				"기본적으로 제공하므로 보안상 위험이 존재함.\n" + 
				"이러한 서비스는 일반적으로 거의 사용하지 않으므로 서비스가 불필요하게 열려있다면 제거하여 DoS 공격을 예방할 수 있음.");
		setResultNA(dte);
	}

	public void diag5_13() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0513");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.13 Bootp 서비스 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Bootp 서비스가 제한되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("DHCP 서버 IP 주소와 서버가 연결되어있는 스위치에 대한 인터페이스 지정 옵션 제거\n" + 
				"user@switch> configure\n" + 
				"[edit]\n" + 
				"user@switchr# edit forwarding-options helpers bootp\n" + 
				"[edit forwarding-options helpers bootp]\n" + 
				"user@switch# no set interface (인터페이스 포트) server (주소)");
		dte.setTIP("Bootp는 네트워크를 이용하여 사용자가 OS를 로드할 수 있게 하고 자동으로 IP 주소를 받게 구성하는 프로토콜임.\n" + 
				"Bootp 서비스를 제공하는 또 다른 라우터 상의 OS 사본에 접속할 수 있으며,\n" + 
				"OS 소프트웨어의 복사본을 다운로드 할 수 있는 취약점이 존재하므로 사용하지 않는다면 비활성화 해야함.");
		// Any bootp line at all fails the item. With none, it passes, and the status gets the same
		// fixed notice as diag5_10.
		boolean result = true;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("bootp");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			result = false;
			status += line + "\n";
		}
		if (status == "") status = "관련 설정 없음";
		setResult(dte, result, status);
	}
	
	/**
	 * Not assessed: handed to setResultNA, and the total is left as it is.
	 */
	public void diag5_14() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("KJNP0514");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.14 CDP 서비스 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("CDP 서비스가 제한되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 진단 대상 아님 ]");
		dte.setTIP("CDP(Cisco Discovery Protocol)는 Cisco 제품의 관리를 목적으로 만든 프로토콜로서\n" + 
				"같은 네트워크에 있는 장비들과 정보를 공유하고, 같은 세그먼트에 있는 다른 라우터에\n" + 
				"IOS version, Model, device 등의 정보를 제공함.\n" + 
				"이 프로토콜은 관리적인 목적으로는 많은 이점이 있지만, 보안에 대한 검증이 되지않으므로 서비스 사용을 제한하여야 함.");
		setResultNA(dte);
	}

	/**
	 * Not assessed: handed to setResultNA, and the total is left as it is.
	 */
	public void diag5_15() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("KJNP0515");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.15 Directed-broadcast 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Directed Broadcasts가 제한된 경우 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
		dte.setTIP("Directed Broadcast는 Dos(Denial Of Service)의 일종인 Smurf 공격에 주로 쓰이는 방식으로\n" + 
				"목표지점에 도달하기 전까지 Unicast 방식으로 전송되다가 최종 라우터를 통과할 때\n" + 
				"비로소 Directed Broadcast를 알아볼 수 있으므로 장치별로 이러한 패킷을 제한할 수 있도록 설정하여야 함.");
		setResultNA(dte);
	}

	public void diag5_16() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0516");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.16 Source 라우팅 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("IP Source Routing이 제한되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("user@juniper> configure\n" + 
				"[edit]\n" + 
				"user@juniper# no-source-route");
		dte.setTIP("라우터에서 패킷의 목적지에 따라 패킷을 라우팅하는 것이 기본이지만,\n" + 
				"때에 따라 송신 측에서 라우팅 경로 정보를 송신 데이터에 포함해 라우팅시키는 방법을 사용하는 경우가 있음.\n" + 
				"거의 사용하지 않는 방법이지만 내부의 라우팅 경로를 파악하여 라우팅 이 되지 않는 중요 서버로 접근할 수 있으므로\n" + 
				"소스 라우팅을 기본적으로 차단하여야 함.");
		boolean result = false;
		String status = "";
		// At 8.5 or above, the item passes without searching, and the status states the current
		// version. For example, after diag3_1 parses "12.3R4", ver is 12.3 and this branch is
		// taken.
		if (ver >= 8.5) {
			result = true;
			status = "Junos OS 8.5 이상에서는 Source Routing은 기본적으로 disabled 상태\n" + 
					"현재 버전 : " + sVer;
		}
		else {
			// Below 8.5, including ver 0 when diag3_1 has not parsed a version, any
			// no-source-route line passes. With none found, the status stays empty and the item
			// fails.
			ArrayList<String> list = finder.searchKeyword("no-source-route");
			Iterator<String> itr = list.iterator();
			while(itr.hasNext()) {
				String line = itr.next();
				result = true;
				status += line + "\n";
			}
		}
		setResult(dte, result, status);
	}

	/**
	 * Described but not tested: the entity goes to setResultR, and no score is added.
	 */
	public void diag5_17() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("KJNP0517");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.17 Proxy ARP 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("ARP Proxy 서비스가 제한되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("user@juniper> configure\n" + 
				"[edit]\n" + 
				"user@juniper# delete interfaces (interface-name) unit logical - unit\n" + 
				"-member proxy-arp");
		dte.setTIP("통신을 방해하거나 가로채기를 할 수 있게 하는 ARP 프록시(Proxy) 서비스 제한 여부를 점검함.\n" + 
				"ARP 프록시는 IP와 MAC 주소의 캐시 기능을 제공하는데 악의적인 사용자가 잘못된 IP와 MAC 정보를 보내올 경우\n" + 
				"ARP 프록시는 잘못된 정보를 보관하게 됨.\n" + 
				"이를 통해 잘못된 IP와 MAC이 관련된 호스트에 대한 정상적인 통신을 방해하므로 ARP Proxy 차단해야 함.");
		setResultR(dte);
	}

	public void diag5_18() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0518");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.18 ICMP unreachable, Redirect 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("ICMP unreachable, ICMP Redirect가 차단되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("ICMP 트래픽을 추적하여 옵션 지정 가능\n" + 
				"[edit protocols router-options]를 통하여 특정 ICMP 옵션 값 변환 가능\n" + 
				"<> 표시 한곳에는 해당 옵션 값을 넣어주어야 함\n" + 
				"\n" + 
				"[edit protocols router-discovery]\n" + 
				"traceoptions {\n" + 
				"    file name <replace> <size size> <files number> <no-stamp>\n" + 
				"        <(world-readable | no-world-readable)>;\n" + 
				"    flag flag <flag-modifier> <disable>;\n" + 
				"}\n" + 
				"ICMP 프로토콜의 트래픽을 추적하기 위한 명령어\n" + 
				"[edit]\n" + 
				"routing-options {\n" + 
				"    traceoptions {\n" + 
				"        file routing-log;\n" + 
				"    }\n" + 
				"}\n" + 
				"protocols {\n" + 
				"    router-discovery {\n" + 
				"        traceoptions {\n" + 
				"            file icmp-log;\n" + 
				"            flag state;\n" + 
				"        }\n" + 
				"    }\n" + 
				"}");
		dte.setTIP("ICMP unreachable 메시지에는 특정 호스트 및 게이트웨이에 패킷을 보냈을 때\n" + 
				"어떠한 이유로 전달될 수 없는지 나타내는 코드들을 포함하고 있으므로\n" + 
				"스캔을 통해 해당 정보가 공격자에게 유출될 수 있음.\n" + 
				"ICMP Redirect는 라우터가 송신 측 호스트에 적합하지 않은 경로로 설정되어 있으면\n" + 
				"해당 호스트에 대한 최적 경로를 다시 지정해주는 용도로 사용되지만 불필요하게 설정되어 있다면 특정 목적지로 가기 위해\n" + 
				"고의적으로 변경하여 패킷을 가로채는 방법으로 악용될 수 있으므로 서비스를 중지하여야 함.");
		// The ICMP flag and the reject flag are set independently. So "protocol icmp" on one
		// filter line and "then reject" on another, even in a different filter, still give a pass.
		boolean[] result = {false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("filter");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("protocol icmp")) {
				result[0] = true;
				status += line+"\n";
			}
			if(line.contains("then reject")) {
				result[1] = true;
				status += line+"\n";
			}
		}
		setResult(dte, result[0] && result[1], status);
	}

	/**
	 * Not assessed: handed to setResultNA with no change to the total.
	 */
	public void diag5_19() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("KJNP0519");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.19 identd 서비스 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("identd 서비스가 차단되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 진단 대상 아님 ]");
		dte.setTIP("identd 서비스는 클라이언트에게 접속을 요청한 사용자에 대한 신원 확인을 위해 사용하며,\n" + 
				"인증 데몬에 대한 응답을 받았을 경우 유효성을 체크하지 않고 전적으로 클라이언트에서 처리하므로 인증이 위조될 수 있음.\n" + 
				"identd 가 정상적으로 동작하려면 서버와 클라이언트가 모두 작동하여야 하지만 서비스보다 필터링하는 게 대부분이므로\n" + 
				"보안과 속도 등의 문제 해결을 위해 대규모의 집단에서 사용하지 않는다면 identd 서비스를 차단해야 함.");
		setResultNA(dte);
	}

	public void diag5_20() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0520");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.20 Domain lookup 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Domain lookup이 차단되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("user@juniper# no ip domain-lookup\n" + 
				"user@juniper# ^Z");
		dte.setTIP("Domain lookup은 라우터 상에서 명령어 수행 시 오타가 발생하는 경우 그 명령어를 주위 인접 서버나 라우터에 묻게 함.\n" + 
				"이때 속도가 저하되거나 불필요한 시간을 낭비하게 되므로 차단할 것을 권고함.");
		// Passes on any line containing "no ip domain-lookup". Every domain-lookup line is listed
		// whether it matched or not.
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("domain-lookup");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if (line.contains("no ip domain-lookup")) {
				result = true;
			}
			status += line + "\n";
		}
		setResult(dte, result, status);
	}

	public void diag5_21() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0521");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.21 pad 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("pad 서비스가 차단되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("user@juniper> configure\n" + 
				"[edit]\n" + 
				"user@juniper# no hello-padding (adaptive | loose | strict);");
		dte.setTIP("라우터 서비스 중 하나인 Pad는 Packet assembler/disassembler라는 뜻의 서비스로서\n" + 
				" 기계적인 패킷을 서비스 할 때 (주로 X.25 프로토콜 사용 시) 사용하므로 불필요한 경우에는 중지해야 함.");
		// Passes on any line containing "no hello-padding". Lines with other hello-padding
		// settings are listed but leave the item failing.
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("hello-padding");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if (line.contains("no hello-padding")) {
				result = true;
			}
			status += line + "\n";
		}
		setResult(dte, result, status);
	}

	public void diag5_22() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNP0522");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.22 mask-reply 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("mask-reply가 차단되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("user@juniper> configure\n" + 
				"[edit]\n" + 
				"user@juniper# no ip mask-reply");
		dte.setTIP("mask-reply는 인터페이스를 통해 netmask를 요청하는 ICMP 패킷 발송 시 응답하도록 하는 설정임.\n" + 
				"mask-reply 활성화한 경우 네트워크의 netmask 정보 등이 유출될 수 있으므로 차단해야 함.");
		// Passes on any line containing "no ip mask-reply". Every mask-reply line is listed,
		// matched or not.
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("mask-reply");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if (line.contains("no ip mask-reply")) {
				result = true;
			}
			status += line + "\n";
		}
		setResult(dte, result, status);
	}

	/**
	 * Not assessed: handed to setResultNA, and no score is added to the total.
	 */
	public void diag5_23() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("KJNP0523");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.23 스위치 허브 보안 강화");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("스위치나 허브에 보안 위협에 관한 대책이 적용되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("1. MAC 플루딩\n" + 
				"- 이더넷 환경에서 스니퍼를 이용한 스니핑 공격을 하여 주요 정보 유출이 될 가능성이 높음\n" + 
				"- MAC 플루딩 공격은 특정 호스트가 대량의 변조된 MAC 주소를 생성하기 때문에 이를 차단함\n" + 
				"- 포트마다 MAC 주소를 스위치에 설정하거나 수용할 수 있는 최대 MAC 주소의 개수를 제한함\n" + 
				"2. ARP 스푸핑\n" + 
				"- 스위치 장비에 의한 직접적인 공격이 아니라 트래픽의 흐름을 변경하는 공격 유형\n" + 
				"- 시스코의 경우 개인 가상랜(VLAN) 기능을 이용하여 ARP 스푸핑에 대한 대책을 세울 수 있음\n" + 
				"개인 가생랜은 같은 가상랜 내에서 포트 단위로 분리할 수 있는 기능으로, promiscuous / isolated / community의 포트 속성을 정의하여 트래픽 이동에 대한 제한이 가능함\n" + 
				"※ 스위치 기본 보안 설정\n" + 
				"- 정적 포트 보안 설정\n" + 
				"(port security는 access port , trunk port, tunnel port에만 구성 가능)\n" + 
				"Switch> enable\n" + 
				"Switch# config terminal\n" + 
				"Switch(config)# interface fastethernet 0/1\n" + 
				"Switch(config-line)# switchport mode access\n" + 
				"Switch(config-line)# switchport port-security mac-add 0050.bf1c.82d3\n" + 
				"Switch(config-line)# switchport port-security\n" + 
				"- Port Sticky 방식을 사용한 포트 보안 설정\n" + 
				"Switch# config terminal\n" + 
				"Switch(config)# interface fastethernet 0/1\n" + 
				"Switch(config-line)# switchport port-security violation ?\n" + 
				"(밑에 있는 명령어를 선택하여 설정)\n" + 
				"\tProtect Security violation protect mode (침입 시 해당 장비 접속만 차단)\n" + 
				" restrict Security violation restrict mode (추가 로깅 메시지 발생, 보안 침해 카운터 증가)\n" + 
				" shutdown Security violation shutdown mode (기본적인 설정이면 침해 발생 시 포트 shutdown)\n" + 
				"- MAC Access List 생성 및 적용\n" + 
				"Switch# config terminal\n" + 
				"Switch(config)# mac access-list extended mac-pc1-to-pc2\n" + 
				"Switch(config)# deny host xxxx.xxxx.xxxx host ssss.ssss.ssss\n" + 
				"(Mac 호스트 적용)");
		dte.setTIP("스위치 계층의 공격은 크게 두 가지 유형으로 분류되는데, 대체로 장비를 이용하는 공격과\n" + 
				"트래픽 흐름을 변경하여 네트워크를 공격하는 유형으로 분류됨.\n" + 
				"장비 공격은 스위치의 허술한 보안 설정, 관리 정책 등의 취약점을 이용한 공격이며\n" + 
				"네트워크 공격은 스위치 계층의 통신 원리를 이용해 트래픽의 흐름을 변조하여 네트워크 통신을마비시키는 공격임.\n" + 
				"허브는 보통 연결된 모든 PC와 통신하는 데 쓰이며, 충돌이 발생하여 데이터를 서로 보내고 있다면\n" + 
				"다른 데이터는 기다려야 하므로 속도가 느려지는 문제가 발생함.\n" + 
				"허브 및 스위치의 보안 설정이 중요함.");
		setResultNA(dte);
	}
	
}
