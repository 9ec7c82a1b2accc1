/*
 * Fills the shared system entity with hostname, version, OS label and IPv4 addresses read from an
 * NX-OS configuration, then runs numbered checks. Each check builds a DiagnosisTagEntity with its
 * score, code and texts, and reads config lines through the inherited finder or command output
 * such as getSnmp. It then reports pass or fail with a status text through setResult, or marks the
 * item N/A or for manual review. Every item judged through setResult first adds its VUL_SCORE to
 * the entity total. Calls must keep an order: doSYSTEMINFO fills sVer, diag1_1 turns it into ver,
 * and diag6_4 and diag6_6 read ver.
 */
package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;
import java.util.TreeSet;
import java.util.regex.Pattern;

/**
 * Reads system information from a Cisco NX-OS configuration and runs the
 * diagnosis checks for remote access control, idle timeouts and user accounts.
 */
public class CiscoNXOSService extends Service {
	
	/**
	 * Version word taken by getSYSTEM_VERSION, or "-" when no version line exists; diag1_1 parses
	 * it, so it stays empty until doSYSTEMINFO has run.
	 */
	String sVer = "";
	/**
	 * Numeric version set only by diag1_1, e.g. 5.2 from "5.2(1)". It stays 0.0 before that call
	 * or when sVer is "-", which turns off the version-based pass in diag6_4 and diag6_6.
	 */
	double ver = 0.0;
	
	/**
	 * Passes the system entity and data to Service; se, finder and the setResult helpers used
	 * throughout come from that parent.
	 */
	public CiscoNXOSService(NetworkSysteminfoEntity se, DO data) {
		super(se, data);
	}

	/**
	 * Runs the parent's collection first; the setters below run after it, so for any field it also
	 * sets, these values are kept. The version lookup here is what fills sVer for diag1_1.
	 */
	@Override
	public void doSYSTEMINFO() {
		super.doSYSTEMINFO();
		se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());		
		se.setSYSTEM_VERSION(getSYSTEM_VERSION());		
		se.setSYSTEM_OS("Cisco_NX_OS");		
		se.setSW_NM("Cisco_NX_OS");
		se.setSYSTEM_IP4(getSYSTEM_IP4());
	}
	
	/**
	 * Takes the second space-separated word of every line starting with hostname, then of every
	 * line starting with switchname. Each match overwrites the last, so a switchname line wins:
	 * "hostname core1" then "switchname n7k" gives "n7k". Returns "-" when neither kind of line is
	 * found.
	 */
	public String getSYSTEM_HOSTNAME() {
		String result = "";		
		ArrayList<String> list = finder.searchKeyword("hostname");
		Iterator<String> itr = list.iterator();
 		while(itr.hasNext()){
			String line = itr.next();
			if(line.startsWith("hostname")){
				String[] words = line.split(" ");
				result = words[1];
			}
		}
 		
 		// Runs after the hostname pass, so a switchname value replaces any hostname value.
 		list = finder.searchKeyword("switchname");
		itr = list.iterator();
 		while(itr.hasNext()){
			String line = itr.next();
			if(line.startsWith("switchname")){
				String[] words = line.split(" ");
				result = words[1];
			}
		}
 		
 		// An empty result means no line matched either prefix.
 		if(result=="")
 			result = "-";
		return result;
	}
	
	/**
	 * Keeps the last line starting with version and writes it into the field, so diag1_1 can parse
	 * the same value later; returns "-" when there is none.
	 */
	public String getSYSTEM_VERSION() {
		ArrayList<String> list = finder.searchKeyword("version");
		Iterator<String> itr = list.iterator();
 		while(itr.hasNext()){
			String line = itr.next();
			if(line.startsWith("version")){
				String[] words = line.split(" ");
				// Keeps the word after "version", so "version 5.2(1)" gives "5.2(1)".
				sVer = words[1];
			}
		}
 		
 		// The dash marks a missing version; diag1_1 tests for it before parsing.
 		if(sVer=="")
 			sVer = "-";
		return sVer;
	}
	
	public String getSYSTEM_IP4() {
		String result = "";		
		ArrayList<String> ipList = finder.searchKeyword("address");
		Iterator<String> itr = ipList.iterator();
 		while(itr.hasNext()) { 			
			String line = itr.next();
			String[] words = line.split(" ");
			for (int i = 0; i < words.length; i++) {
				// Scanning of a line stops at the word no, so a "no ip address ..." line adds
				// nothing.
				if (words[i].equalsIgnoreCase("no")) {
					break;
				}
				if (words[i].equalsIgnoreCase("ip") && words[i + 1].equalsIgnoreCase("address")) {
					if (words[i + 2].contains("/")) {
						words[i + 2] = words[i + 2].substring(0, words[i + 2].indexOf('/'));
					}
					result += words[i + 2] + ",";
					
				}
			}														
		}
 		// With at least one address, the trailing comma added after each one is removed.
 		if(result== "")
 			result = "-";
 		else
		result = result.substring(0, result.length()-1);
		return result;
	}
	
	/**
	 * Passes when the numeric version is 5.2 or higher: "version 5.2(1)" gives 5.2 and passes,
	 * "4.2(6)" gives 4.2 and fails, and a "-" version fails without parsing. Relies on sVer having
	 * been filled by doSYSTEMINFO.
	 */
	public void diag1_1(){	
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());	
		dte.setCODE("CCSN0101");
		dte.setITEM_GROUP_NAME("1. 최신 패치 관련 진단 ");
		dte.setITEM_NAME("1.01 최신패치 적용 ");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("현재 설치된 소프트웨어 버전을 확인하여 5.2 이상으로 설치되어 있으면 양호");
		dte.setCOUNTERMEASURE("다음 사이트를 참고하여 최신 취약점을 보완함."
				+ "\nhttp://www.cisco.com/en/US/products/products_security_advisories_listing.html"
				+ "\nhttp://www.cisco.com/en/US/products/ps9402/prod_release_notes_list.html"
				+ "\n2011년도 최신 NX-OS버전은 7.0 이며, 최소 권고라인은 5.2 이상이다.(확인 필요)");
		dte.setTIP("OS 뿐만 아니라, Telnet, FTP, SSH, SNMP, SYSLOG, Web 등 모든 어플리케이션에 대해 지속적으로 발견되는 취약점의 최신 패치 버전 설치 필요.");
		boolean result = false;
		String status = "";
		
		// NX-OS versions look like "5.2(1)"; the part before '(' is compared numerically
		if(sVer.equalsIgnoreCase("-") == false){
			// Stores into the field rather than a local, so diag6_4 and diag6_6 can compare
			// against the same number afterwards.
			ver = Double.parseDouble(sVer.substring(0,sVer.indexOf('(')));
			if(ver >= 5.2)		result = true;
		}
		// The status always shows the raw version text, including "-" when none was found.
		status = "version " + sVer;
		
		setResult(dte, result, status);
	}
	
	/**
	 * Passes when the banner text from getBanner holds any of four warning words. For example, a
	 * banner reading "Unauthorized use is PROHIBITED" passes through "prohibit". The banner itself
	 * becomes the status.
	 */
	public void diag2_1(){
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());		
		dte.setCODE("CCSN0201");
		dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
		dte.setITEM_NAME("2.01 Warning Banner 사용");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("장비의 정보 노출이 없는 경고성 Banner가 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch# configure terminal"
				+ "\nswitch(config)# banner motd # Banner 내용 입력 #"
				+ "\nBanner 내용  : Warning!  Unauthorized use of this system is prohibited."
				+ "\nYou will be prosecuted to the fullest extent of the law.");
		dte.setTIP("1. 버전 정보를 포함하는 불필요한 정보를 제공하지 않아야 함"
				+ "\n2. 모든 활동이 모니터링 되고 있음을 표시해야 함"
				+ "\n3. 불법 또는 악의적인 행동에 경고를 주는 문구를 반드시 설정해야 함");
		
		boolean result = false;
		String status = "";
		
		status = getBanner();
		// Lower-casing makes the match case-insensitive, and the substring tests mean a word such
		// as "lawful" also matches "law".
		if(status.toLowerCase().contains("warning") || 
				status.toLowerCase().contains("law") || 
				status.toLowerCase().contains("prosecuted") || 
				status.toLowerCase().contains("prohibit")) result = true;
		
		setResult(dte, result, status);
	}

	/**
	 * Judges only line blocks whose header contains vty, and each such block must carry an
	 * access-class sub-line; one block without it fails the item. Console lines are ignored, and
	 * with no vty blocks the item passes with an empty status.
	 */
	public void diag2_2() {

		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0202");
		dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
		dte.setITEM_NAME("2.02 원격 관리 대상 접근 통제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("해당 Line에 SSH 사용 또는 Telnet에 접근통제(ACL) 있으면 양호"
				+ "\n또한 불필요하여 해당 line을 미사용하는 설정이 있으면 양호");
		
		dte.setCOUNTERMEASURE("■ SSH\n switch# configure terminal\n switch(config)# no feature ssh"
				+ "\n switch(config)# ssh key rsa 1024 (RSA 사용 설정)"
				+ "\n switch(config)# feature ssh (SSH 기능 활성화)"
				+ "\n switch(config)# username name sshkey ssh-rsa (사용자에 SSH KEY 지정)"
				+ "\nswtich(config)# line vty (Virtual Terminal Config 설정 모드)"
				+ "\nswtich(config-line)# ip access-class access-list-name in (VTY에 ACL 적용)"
				+ "\n switch(config)# exit"
				+ "\n switch# copy running-config startup-config (저장)"
				+ "\n * NX-OS에서는 기본적으로 SSH가 enabled"
				+ "\n ■ TELNET"
				+ "\n switch# configure terminal"
				+ "\n switch(config)# ip access-list access-list-name"
				+ "\n switch(config-acl)# deny tcp XXX.XXX.XXX.XXX/16 XXX.XXX.XXX.XXX/16"
				+ "\n switch(config-acl)# deny udp XXX.XXX.XXX.XXX/16 XXX.XXX.XXX.XXX/16"
				+ "\n switch(config-acl)# deny tcp XXX.XXX.XXX.XXX/16 XXX.XXX.XXX.XXX/16"
				+ "\n switch(config-acl)# deny udp XXX.XXX.XXX.XXX/16 XXX.XXX.XXX.XXX/16"
				+ "\n switch(config-acl)# permit ip any any"
				+ "\n switch(config)# feature telnet (telnet 활성화)"
				+ "\n switch(config)# line vty (Virtual Terminal Config 설정 모드)"
				+ "\n switch(config-line)# ip access-class access-list-name in (VTY에 ACL을 적용)");
		dte.setTIP("허가 받은 IP 만 모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 이 가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요요");

		// Starts true, so only a vty block without access-class, or a null during the scan, can
		// fail it.
		boolean result = true;
		String status = "";

		try {
			// Each entry is read as the line header at index 0 and its matching access-class
			// sub-line at index 1, which is null when the block has none.
			ArrayList<String[]> list = finder.findSubOption("line", "access-class");
			Iterator<String[]> itr = list.iterator();
			while (itr.hasNext()) {
				String[] line = itr.next();
				if (line[0].contains("vty")) {
					if (line[1] == null) {
						result = false;
						status += line[0] + "\n access-class 설정 없음\n";
					} else
						status += line[0] + "\n " + line[1] + "\n";
				}
			}
		} catch (NullPointerException e) {
			// A null during the scan fails the item rather than stopping the run.
			result = false;
		}

		setResult(dte, result, status);
	}

	/**
	 * Requires every console and vty line block to set an exec-timeout between 1 and 5 minutes;
	 * one missing or out-of-range block fails the item. With no such blocks, the item passes with
	 * an empty status.
	 */
	public void diag2_3() {

		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0203");
		dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
		dte.setITEM_NAME("2.03 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속종료");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 원격접속(telnet, SSH, FTP, HTTP, HTTPS, AUX, Web)이 5분이하로 설정되어 있으면 양호");
		
		dte.setCOUNTERMEASURE("switch# configure terminal"
				+ "\nswitch(config)# line vty"
				+ "\nswitch(config-line)# exec-timeout 5");
		dte.setTIP("관리자가 네트워크 장비에 접속한 상태에서 관리용 접속 화면(telnet, SSH, FTP, HTTP, HTTPS, AUX, Web)을 자리비움 등과 같이 방치한 경우,\n접속 권한이 없는 자가 접속을 악용할 가능성이 존재하므로 모든 원격 접속 시 일정 시간 동안 키 입력이 없을 경우 접속을 종료시키는 설정이 필요하다.");

		boolean result = true;
		String status = "";

		try {
			ArrayList<String[]> list = finder.findSubOption("line", "exec-timeout");
			Iterator<String[]> itr = list.iterator();
			while (itr.hasNext()) {
				String[] line = itr.next();
				// Only console and vty headers are judged; other line blocks returned by the
				// finder are skipped.
				if (line[0].contains("line con") || line[0].contains("line vty")) {
					if (line[1] == null) {
						result = false;
						status += line[0] + "\n exec-timeout 설정 없음\n";
					} else {
						// The minutes are taken as the second word, so "exec-timeout 10" fails,
						// "exec-timeout 5" passes and "exec-timeout 0" (no timeout) fails.
						String[] words = line[1].split(" ");
						if (Integer.parseInt(words[1]) > 5 || Integer.parseInt(words[1]) == 0)
							result = false;
						status += line[0] + "\n " + line[1] + "\n";
					}

				}
			}
		} catch (NullPointerException e) {
			// A null anywhere in the scan fails the item.
			result = false;
		}

		setResult(dte, result, status);
	}

	/**
	 * Combines six flags: at most one account whose line ends in network-admin, plus a level-15
	 * privilege exec line for each of connect, telnet, rlogin, access-list and logging. The status
	 * lists the username and privilege lines, then a note for each command flag still false. The
	 * item passes only if all six flags hold.
	 */
	public void diag3_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0301");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.01 계정별 권한과 명령어 등급 제한 사용 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("계정별 권한 및 명령어 등급 제한이 설정되어 있으면 양호"
				+ "\n계정 정보를 확인하여 사용자 계정에 권한 설정이 되어 있고 network-admin 권한을 갖는 계정이 1개만 존재하면 양호");
		dte.setCOUNTERMEASURE("■ NX-OS에서 제공하는 기본 User roles 사용"
				+ "\nswitch# configure terminal"
				+ "\nswitch(config)# username user-id  password 5 XXXXX role network-admin"
				+ "\nswitch# copy running-config startup-config"
				+ "\n■ User roles 만들어서 사용"
				+ "\nswitch# configure terminal"
				+ "\nswitch(config)# role name role-name"
				+ "\nswitch(config-role)# rule number {deny | permit} command command-string"
				+ "\nswitch(config-role)# rule number {deny | permit} {read | read-write}"
				+ "\nswitch(config-role)# description text"
				+ "\nswitch(config-role)# exit"
				+ "\nswitch(config)# role commit\n");
		dte.setTIP("사용자 별로 권한( Cisco 예 : privilege-level)을 구분하여, 주어진 권한에 맞는 등급(사용범위)과 명정어만 사용할 수 있도록 통제하는 설정이 필요함.");
		
		// [0]: network-admin account count, [1]..[5]: privilege level 15 commands
		boolean[] result = {true, false, false, false, false, false};
		String status = "";
		
		// cnt counts network-admin accounts; a count of zero still passes that flag.
		int cnt = 0;
		ArrayList<String> list = finder.searchKeyword("username");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.startsWith("username")) {
				// Trimming first lets a line with trailing spaces still count, e.g. "username ops
				// password 5 ... role network-admin ".
				if (line.trim().endsWith("network-admin"))
					cnt++;
				status += line + "\n";
			}

		}
		// This fails when there are two or more network-admin accounts.
		if (cnt > 1)
			result[0] = false;

		// A blank line separates the account listing from the privilege listing in the status.
		status += "\n";
		list = finder.searchKeyword("privilege");
		itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// Each test checks for the keyword and for 15 anywhere in the same line, so both must
			// appear in one line but in no fixed position.
			if (line.contains("privilege exec level")) {
				if (line.contains("connect") && line.contains("15"))
					result[1] = true;
				if (line.contains("telnet") && line.contains("15"))
					result[2] = true;
				if (line.contains("rlogin") && line.contains("15"))
					result[3] = true;
				if (line.contains("access-list") && line.contains("15"))
					result[4] = true;
				if (line.contains("logging") && line.contains("15"))
					result[5] = true;
				status += line + "\n";
			}
		}
		// Each still-false command flag adds a note naming the missing setting, so the status
		// shows which of the five blocked the pass.
		if (result[1] == false)
			status += "privilege exec level ~ connect 설정 없음\n";
		if (result[2] == false)
			status += "privilege exec level ~ telnet 설정 없음\n";
		if (result[3] == false)
			status += "privilege exec level ~ rlogin 설정 없음\n";
		if (result[4] == false)
			status += "privilege exec level ~ show ip access-list 설정 없음\n";
		if (result[5] == false)
			status += "privilege exec level ~ show logging 설정 없음\n";

		setResult(dte, result[0] && result[1] && result[2] && result[3] && result[4] && result[5], status);
	}

	/**
	 * Counts username lines that set a password and fails when more than one exists or when one
	 * belongs to admin. One non-admin account, or none, passes; the accounts "ops" plus "backup"
	 * give a count of 2 and fail.
	 */
	public void diag3_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0302");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.02 Default (Null 포함) 계정 포함 미사용 계정 삭제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비에서 실제 사용하는 계정 외에 불필요한 계정(Default 계정 포함)이 없으면 양호");
		dte.setCOUNTERMEASURE("switch#show running-config"
				+ "\nswitch#conf t"
				+ "\nswitch(config)# no username <사용자이름>");
		dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에는 사용하는 계정만 있어야 하며,Default(Null 계정 포함) 계정과 미사용 계정의 삭제를 필요함");

		boolean result = true;
		String status = "";

		int userCnt = 0;
		ArrayList<String> list = finder.searchKeyword("username");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// Lines without the word password, such as those setting only an SSH key, are neither
			// counted nor shown.
			if (line.startsWith("username") && line.contains("password")) {
				// A counted line for the user named admin fails the item.
				if (line.startsWith("username admin "))
					result = false;
				userCnt++;
				status += line + "\n";
			}
		}
		// The count includes the admin line, so admin plus one other account fails on both tests.
		if (userCnt > 1)
			result = false;

		setResult(dte, result, status);
	}
	

	/*
	 * 3. 사용자 계정 관련 점검
	 */
	// 3.03 반복 로그인 실패 시 접속 제한 설정
	public void diag3_3() {
		
		// Marked N/A; like the other N/A items, no VUL_SCORE is added to the total, so it does not
		// weigh on the score.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CCSN0303");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.03 반복 로그인 실패 시 접속 제한 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비에서 5회 이상 연속 로그인 실패시 계정 잠금 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[해당 없음 : 제공하는 기능이 없음]");
		dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에 Bruteforce 시도를 차단할 수 있도록  1시간동안 5회 이상 연속 로그인 실패시 10분 이상 계정 잠금 기능 설정이 필요");
		
		setResultNA(dte);
	}

	// 3.04 RADIUS, TACACS+ 등 연동 가능 여부
	public void diag3_4() {
		
		// Reads the RADIUS and TACACS+ status outputs and passes when either contains "enable" in
		// lower case; the status joins both outputs with a blank line between them.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0304");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.04 RADIUS, TACACS+ 등 연동 가능 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("RADIUS, TACACS+ 등의 인증 장비와 연동 기능이 있으면 양호\nswitch# show feature | inc tacacs\rswitch# show radius status");
		dte.setCOUNTERMEASURE(
				"■ RADIUS\nswitch# configure terminal\nswitch(config)# radius-server key 7 <password>\nswitch(config)# radius-server host 10.10.1.1 key 7 <password> authentication accounting"
						+ "\nswitch(config)# aaa group server radius <radius server group name>"
						+ "\nswitch (config-radius)# server <ip-address>"
						+ "\n■ TACACS+\nswitch# configure terminal"
						+ "\nswitch(config)# feature tacacs+"
						+ "\nswitch(config)# tacacs-server key 7 <password>"
						+ "\nswitch(config)# tacacs-server host 10.10.2.2 key 7 <password>"
						+ "\nswitch(config)# aaa group server tacacs+ < tacacs+ server group name>"
						+ "\nswitch(config-tacacs+)# server <ip-address>");
		dte.setTIP("RADIUS, TACACS+ 등의 인증 장비와 연동할 수 있는 기능이 필요함");

		boolean result[] = {false, false};
		String status = "";
		
		String radius = getRadius();
		String tacacs = getTacacs();
		
		status = status + radius +"\n\n"+ tacacs + "\n";
		
		// This is a substring test, so "enabled" or "Enabled" in the output counts, while
		// "disabled" does not contain the letters of "enable".
		if (radius.toLowerCase().contains("enable")){
			result[0] = true;}
		if (tacacs.toLowerCase().contains("enable")){
			result[1] = true;
		}

		// Either RADIUS or TACACS+ reporting enabled is enough for a pass, and the status still
		// shows both outputs.
		setResult(dte, result[0] || result[1], status);
}

	// 3.05 세션 잠금 여부
	public void diag3_5() {
		
		// N/A with no score added; the countermeasure points to the idle-timeout item, which
		// diag2_3 judges.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CCSN0305");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.05 세션 잠금 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("5분동안 활동이 없는 세션을 자동 로그로프 시키는 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[중복항목  : 2.3 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속 종료 항목과 중복 항목이므로  N/A]");
		dte.setTIP("일정시간(5분) 동안 활동이 없는 세션에 대한 자동 로그오프 기능 및 설정이 필요함");
		
		setResultNA(dte);
	}

	// 3.06 원격 접근에 ID와 PW 검증 여부
	public void diag3_6() {
		
		// N/A with no score added; the standard defers to the password rules of item 4.3.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CCSN0306");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.06 원격 접근에 ID와 PW 검증 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 에 패스워드가 설정되어 있어야 하지만,\nNX-OS 에서는 각 접속 방식 별로 별도의 패스워드 설정이 존재하지 않으므로, 4.3 안전한 패스워드 설정 규칙을 준수하면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : 4.3 안전한 패스워드 적용 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 에서는 ID 와 Password 를 모두 이중 검증이 필요함.");
		
		setResultNA(dte);
	}

	// 3.07 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부
	public void diag3_7() {
		
		// N/A with no score added; the countermeasure points to item 4.3.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CCSN0307");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.07 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("콘솔포트(USB포함) 로그인에 사용되는 전용 계정이나 패스워드가 별도로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : 4.3 안전한 패스워드 적용 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("콘솔포트(USB포함) 로그인시에는 별도의 ID 나 Password 를 사용한 별도 인증이 필요함");
		
		setResultNA(dte);
	}

	// 3.08 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부
	public void diag3_8() {
		
		// N/A with no score added; the countermeasure points to item 4.2.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CCSN0308");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.08 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("각 모드(관리모드, 운영모드, 모니터링 모드 등) 변경 시 별도의 인증 설정이 있고, 모드별 인증 설정 패스워드를 관리자가 변경 가능하도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : 4.2 설정 변경 모드로 진입 시 패스워드 인증 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 가능하고 관리자가 패스워드를 변경할 수 있는 권한 설정이 필요함.");
		
		setResultNA(dte);
	}

	// 3.09 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부
	public void diag3_9() {
		
		// N/A with no score added; the countermeasure points to item 3.1, which diag3_1 judges.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CCSN0309");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.09 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 적합한 권한과 명령어만 제공되도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : 3.1 계정별 권한과 명령어 등급 제한 사용 여부 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 맞는 권한과 명령어만 사용되도록 설정이 필요함.");
		
		setResultNA(dte);
	}

	/*
	 * 4. 패스워드 관리
	 */

	// 4.01 패스워드 암호화 저장
	public void diag4_1() {
		
		// Combines four flags. Flag 0 needs a password strength-check line that does not start
		// with no. Flags 1 to 3 start true and are cleared by a username hash other than $5 or $6,
		// an snmp-server user line without sha, or a console line block lacking login local. With
		// no username, SNMP user or console lines those three pass, but a missing strength-check
		// line always fails.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0401");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.01 패스워드 암호화 저장");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("password strength-check 기능이 설정되어 있고 모든 패스워드(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web, 설정변경 모드)가 \nSHA-256 이상으로 암호화 되어 있으면 양호 \n\nswitch# show password strength-check");
		dte.setCOUNTERMEASURE("switch# configure terminal\nswitch(config)# password strength-check");
		dte.setTIP("장비에 사용되는 패스워드는 암호화(SHA-256 이상) 저장이 필요함.");
		
		boolean result[] = {false, true, true, true};
		String status = "";
		
		// password strength-check
		ArrayList<String> list = finder.searchKeyword("strength-check");
		Iterator<String> itr = list.iterator();

		while (itr.hasNext()) {
			String line = itr.next();

			if (line.contains("password strength-check")){
				// A "no password strength-check" line is shown but does not set the flag; any
				// other matching line sets it, even if a no line also exists.
				if (!line.startsWith("no"))
					result[0] = true;
				status = status + line +"\n";
			}
		}
		status = status +"\n";
		
		// username ...
		list = finder.searchKeyword("username");
		itr = list.iterator();

		while (itr.hasNext()) {
			String line = itr.next();

			if (line.startsWith("username")) {
				// The hash is read as the fifth space-separated token. With "username admin
				// password 5 $5$..." that is words[4] = "$5$...". Only "$5" and "$6" prefixes are
				// accepted, so any other prefix clears the flag. sshkey and passphrase lines hold
				// no password.
				String[] words = line.split(" ");
				if (words.length > 4 && words[2].equals("password") && !words[4].startsWith("$5") && !words[4].startsWith("$6"))
					result[1] = false;
				status = status + line +"\n";
			}
		}
		status = status +"\n";
		
		// snmp-server
		list = finder.searchKeyword("snmp-server");
		itr = list.iterator();

		while (itr.hasNext()) {
			String line = itr.next();

			if (line.startsWith("snmp-server user")){
				// Any occurrence of sha in the line keeps the flag: a line with "auth sha" passes,
				// while one with "auth md5" clears it.
				if (!line.contains("sha"))
					result[2] = false;
				status = status + line +"\n";
			}
		}
		status = status +"\n";
		
		// line con
		try{
			ArrayList<String[]> list2 = finder.findSubOption("line", "login");
			Iterator<String[]> itr2 = list2.iterator();
	
			while (itr2.hasNext()) {
				String line[] = itr2.next();
				
				// Only console blocks are judged here; vty and other line blocks returned for
				// login are skipped.
				if (line[0].contains("line con")){
					if (line[1] == null){
						result[3] = false;
						status = status + line[0] +"\n login local 설정 없음\n";
					}else{
						// A "login local" sub-line keeps the flag; any other login sub-line fails
						// with the same note as a missing one.
						if (line[1].contains("login local"))
							status = status + line[0] + "\n " + line[1]+ "\n";
						else{
							result[3] = false;
							status = status + line[0] +"\n login local 설정 없음\n";
						}
					}
				}
			}
		} catch (NullPointerException e) {
			// A null in the scan fails only the console flag; the other three keep their values.
			result[3] = false;
		}
			
		// The fixed recommendation note is placed ahead of the collected lines in every result,
		// pass or fail.
		setResult(dte, result[0] && result[1] && result[2] && result[3], "※ 모든 패스워드를 SHA-256 이상 암호화 저장할 것을 권고합니다.\n\n" +status);
}

	// 4.02 설정 변경 모드로 진입 시 패스워드 인증
	public void diag4_2() {
		
		// N/A with a custom reason passed to setResultNA instead of a status, and no score added.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSN0402");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.02 설정 변경 모드로 진입 시 패스워드 인증");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("관리접속(Telnet, SSH, Web)에서 설정을 변경할 수 있는 모드로 전환하기 위해서 인증을 거치면 양호\nenable 패스워드 설정이 있으면 양호 ");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
		dte.setTIP("설정변경모드(Cisco장비예 : Priviliged Mode[enable])로 접근하기 위해서는 인증이 필요함.");
		
		setResultNA(dte, "Cisco NX-OS는 Enable 설정이 없으므로 N/A");
	}
    
    /**
     * 4.03 안전한 패스워드 적용
     */
    public void diag4_3(){
    	// Manual review item: lists every username line after a fixed request note and reports
    	// through setResultR. No pass or fail is computed and no score is added.
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CCSN0403");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.03 안전한 패스워드 적용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("패스워드 사용규칙이 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("[수동진단 항목]");
		dte.setTIP("- 숫자, 문자, 특수문자 중 3가지 혼합해서 패스워드 9자리 이상 설정 권고\n"
				+ "- 분기별 1회 이상 변경, 패스워드 연속 사용 금지\n"
				+ "- ID와 동일하거나 이미 알려진 Default 팻워드 등의 추측 가능한 패스워드 사용 금지\n"
				+ "- 연속되는 숫자, 문자, 특수문자 사용 금지");

    	boolean result = true;
    	String status = "";
    	
    	ArrayList<String> list = finder.searchKeyword("username");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
		
			if(line.startsWith("username")) {
				status += line + "\n";
			}
		}
		
		setResultR(dte, "※ 패스워드가 암호화 되어있어 확인이 불가하므로 해당 계정의 패스워드를 확인하여 ACME 패스워드 정책에 맞게 설정 후 회신 요청 드립니다.\n"
				+ status);

    }
    
    /**
     * 4.04 모든 접속에서 인증 사용 여부
     */
    public void diag4_4(){
    	// Judges every line block returned for login, not only console or vty ones. Each block
    	// must hold "login local" or a sub-line with both password and login. One block failing
    	// both tests fails the item; with no blocks, the item passes with an empty status.
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0404");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.04 모든 접속에서 인증 사용 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에 패스워드가 설정되어 있어야 하지만,\n"
				+ "NX-OS 에서는 각 접속 방식 별로 별도의 패스워드 설정이 존재하지 않으므로, 4.3 안전한 패스워드 설정 규칙을 준수하면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : 4.3 안전한 패스워드 적용 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("인가받은 사용자만 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web) 할 수 있도록 로그인 패스워드 인증을 필요함.");
    		
    	boolean result = true;
		String status = "";
	   	
		try {
			ArrayList<String[]> list = finder.findSubOption("line", "login");
			Iterator<String[]> itr = list.iterator();
			while(itr.hasNext()) {
				String[] line = itr.next();
				if(line[1] == null) {
					result = false;
					status += line[0] + "\n login 설정 없음\n";
				} else if(line[1].contains("login local") || ( line[1].contains("password") && line[1].contains("login") ) ) {
					status += line[0] + "\n " + line[1] + "\n";
				} else {
					result = false;
					status += line[0] + "\n login 설정 없음\n";
				}
			}
		} catch(NullPointerException e) {
			result = false;
		}
		
		setResult(dte, result, status);
    }
    
    /**
     * 4.05 중요정보 암호화 전송
     */
    public void diag4_5(){
    	// Fails when a whole trimmed line, compared without case, is exactly one of the plaintext
    	// features telnet, ftp, sftp or http. Disabled "no feature ..." lines and other features
    	// are shown in the status but never fail the item.
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0405");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.05 중요정보 암호화 전송");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에서 패스워드 등 중요정보가 "
				+ "암호화 전송되도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch# configure terminal\nswitch(config)# no feature ssh\nswitch(config)# ssh key rsa\nswitch(config)# feature ssh\nswitch(config)# show ssh key\nswitch(config)# username <사용자명> sshkey <사용자 ssh key>\nswitch(config)# copy running-config startup-config");
		dte.setTIP("중요정보(아이디, 패스워드 등)가 유출되지 않도록 암호화 통신을 통한 전송이 필요함.\n"
				+ "- Telnet, FTP, TFTP 서버는 SSH, SFTP 서버로\n"
				+ "- HTTP 서버는 HTTPS 서버로 설정 변경 필요");
		
		boolean result = true;
		String status = "";
		
	   	ArrayList<String> list = finder.searchKeyword("feature");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
		
			if(line.startsWith("feature") || line.startsWith("no feature")) {
				// The test is a whole-line match, so "feature http-server" does not fail here;
				// that service is judged in diag5_6.
				if(line.trim().equalsIgnoreCase("feature telnet") ||line.trim().equalsIgnoreCase("feature ftp")  ||line.trim().equalsIgnoreCase("feature sftp")  ||line.trim().equalsIgnoreCase("feature http") ) 
					result = false;
				status += line + "\n";
			}
		}
		
		setResult(dte, result, status);
    }
    
    /**
     * 4.06 패스워드 마스킹 여부
     */
    public void diag4_6(){
    	// Always passes with a fixed status note; no configuration is read.
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0406");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.06 패스워드 마스킹 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하면 양호");
		dte.setCOUNTERMEASURE("모든 Cisco 장비는 Default로 패스워드 입력 시 마스킹 적용되어 식별 불가능함");
		dte.setTIP("패스워드가 입력되는 동안 평문으로 노출되어 유출되지 않도록 마스킹이 필요함.");
		
		setResult(dte, true, "※ 기본적으로 Password 입력 시 Screen 에 표시되지 않음");
    }
        
    /**
     * 4.07 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지
     */
    public void diag4_7(){
    	// N/A with no score added.
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CCSN0407");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.07 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("개발사를 통해 확인");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
		dte.setTIP("중요정보(패스워드, 암호화 키 등)가 하드코딩 되지 않아야 함.");
		
		setResultNA(dte);
    }
    
    /**
     * 5.01 불필요한 SNMP 제거 여부
     */
    public void diag5_1(){
    	// Passes only when an snmp-server line naming protocol starts with no or contains disable.
    	// With no such line, SNMP is taken as active and the item fails. Every protocol line is
    	// added to the status.
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0501");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.01 불필요한 SNMP 제거 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("불필요한 경우 SNMP가 미사용 중이면 양호");
		dte.setCOUNTERMEASURE("■ SNMP 서비스가 불필요할 시 미사용으로 설정 \n"
				+ "switch(config)# no snmp-server protocol enable");
		dte.setTIP("-\tSNMP Version 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함※ 단, 해당 담당 부서에서 서비스 유지 및 운영상 꼭 필요하다고 판단시 5.2, 5.3, 5.4, 5.5 항목을 만족해야함.");
		
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			
			if(line.contains("protocol")) {
				// Once set, the pass is kept, so a later enabling line does not undo an earlier
				// disabling one.
				if(line.startsWith("no") || line.contains("disable")) 
					result = true;
				status += line + "\n";
			} 
		}
		
		setResult(dte, result, status);
    }

    /**
     * 5.02 SNMP 최신버전 사용 여부
     */
    public void diag5_2(){
    	// Passes only when at least one SNMP v3 user exists and no host line uses version 1 or 2.
    	// Two users plus a "version 2c" host fails, and no users at all fails whatever the hosts.
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0502");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.02 SNMP 최신버전 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP Version 3 가 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n"
				+ "switch(config)# snmp-server user acme vdc-operator auth sha <사용자 인증 암호> localizedkey\n"	
				+ "switch(config)# snmp-server user admin vdc-admin auth md5 <사용자 인증 암호> priv <사용자 사설 암호> localizedkey\n"
				+ "switch(config)# snmp-server user acmeip vdc-operator auth sha <사용자 인증 암호> localizedkey\n"
				+ "switch(config)# snmp-server user netops01 vdc-admin auth md5 <사용자 인증 암호> priv <사용자 사설 암호> localizedkey");
		dte.setTIP("SNMP Version 1, Version 2c는 community string에 기반한 인증방식 만을 제공하는 반면에\n"
				+ "Version 3는 보안성이 강화된(MD5, SHA) 인증을 제공함으로써 정보들의 유출을 최소화할 수 있으므로, Version 3 사용을 필요함.");

		boolean result = false;
		String status = "";
		
		// SNMP Version 1, 2 사용유무
		int v1v2Cnt = 0;
		// SNMP Version 3 사용유무
		int v3Cnt = 0;
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			
			// The substring "version 2" also matches "version 2c".
			if(line.startsWith("snmp-server host") && ( line.contains("version 1") || line.contains("version 2"))) {
				v1v2Cnt++;
				status += line + "\n";
			}
			// Each snmp-server user line is counted as a version 3 user.
			if(line.startsWith("snmp-server user")) {
				v3Cnt++;
				status += line + "\n";
			}
		}
		// With v3Cnt at 0, the result stays false from its initial value.
		if(v3Cnt > 0) {
			if(v1v2Cnt > 0)
				result = false;
			else
				result = true;
		}

		setResult(dte, result, status);
    }
    
    /**
     * 5.03 SNMP Community String 취약성 제거
     */
    public void diag5_3(){
    	// Reads the SNMP community table from getSnmp. Rows after the first dashed or underscored
    	// separator are data, and the first space-separated word of each non-blank row must be at
    	// least 9 characters long; "public", with 6, fails. Output that lacks the word Community
    	// also fails.
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0503");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.03 SNMP Community String 취약성 제거");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP Community String이 영문 대/소문자, 숫자, 특수문자 중 3가지 이상 조합하여 9자리 이상으로 설정된 경우 양호\n"
				+ "(SNMP Community String 기본 설정값 : public 또는 private)\n\n"
				+ "switch# show running-config snmp all");
		dte.setCOUNTERMEASURE("SNMP Community String을 추측이 어려운 단어로 변경하고 9자리 이상으로 설정\n"
				+ "switch(config)# snmp-server community <커뮤니티 이름> group <사용자 그룹명>");
		dte.setTIP("SNMP Community String 의 기본(Default) 설정값은 Public 또는 Private 문자열로 설정되어 있어서\n"
				+ "그대로 사용할 경우 정보가 노출되거나 설정을 변경(RW)시킬 수 있는 위험이 존재하므로,\n"
				+ "9자리 이상의 추측하기 어려운 Community String으로 변경이 필요함.");
		
		boolean result = true;
		String status = "";
		
		// snmp-server community 설정값 조회
		Scanner scanner = new Scanner(getSnmp());
		boolean check = false;
		
		while(scanner.hasNextLine()) {
			String line = scanner.nextLine();
			
			// The flag is raised only after the separator line has been seen, so the header row
			// and the separator itself are never measured.
			if(check) { 
				if(!line.trim().isEmpty()) {
					String[] words = line.split(" ");
					// words[0] is whatever comes before the first space; a row starting with a
					// space gives an empty word of length 0 and fails.
					if(words[0].length() < 9) {
						result = false;
					}
				}
			}
			if(line.contains("-----") || line.contains("_____")) {
				check = true;
			}
			status += line + "\n";
		}
		
		// An empty or unexpected output without the header word cannot pass, even though no row
		// failed.
		if(!status.contains("Community"))
			result = false;

		setResult(dte, result, status);
    }


	/**
	 * Uses the same community table as diag5_3 but fails when a data row ends with a space, which
	 * leaves an empty last column. Output lacking Community fails. snmp-server host lines that
	 * name a version are appended for display only.
	 */
	public void diag5_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0504");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.04 SNMP 접근 통제 사용");
		dte.setITEM_GRADE("M");

		dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("■ SNMP 서비스가 불필요할 시 미사용으로 설정 \n" + "switch(config)# no snmp-server protocol enable"
				+ "\n■ SNMP 서비스 사용 시 접근통제(ACL)를 설정하여 특정 호스트만 열어주도록 설정 (설정 예시)"
				+ "\n- access-list 를 이용하여 특정 호스트만 열어줌 (port : 161,162)\n"
				+ "1. switch(config)# ip access-list snmp-acl\n" + "2. switch(config-acl)# permit udp any any eq snmp\n"
				+ "3. switch(config-acl)# permit udp any any eq snmptrap\n" + "4. switch(config-acl)# deny udp any any\n"
				+ "5. switch# copy running-config startup-config");
		dte.setTIP("SNMP 로 장비의 정보를 수집할 Manager 서버는 특정 접근 가능 IP 로 제한(ACL) 설정이 필요함");

		boolean result = true;
		String status = "";
		Scanner scanner = new Scanner(getSnmp());
		boolean check = false;

		while (scanner.hasNextLine()) {
			String line = scanner.nextLine();
			if (check && !line.trim().isEmpty()) {
				// The positive limit keeps trailing empty strings, which the plain split would
				// drop. A row with non-space content has at most length minus one spaces, so the
				// limit never merges pieces. "abc g1 " splits into "abc", "g1" and "", and the
				// empty last piece fails the item.
				String[] words = line.split(" ", line.length());
				if (words[words.length - 1].isEmpty()) {
					result = false;
				}
			}

			if (line.contains("-----") || line.contains("_____")) {
				check = true;
			}
			status += line + "\n";
		}
		
		if (!status.contains("Community")) {
			result = false;
		}
		
		status += "\n";

		// These lines only extend the status; they do not change the result.
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("host") && line.contains("version")) {
				status += line + "\n";
			}
		}

		setResult(dte, result, status);
	}

	/**
	 * Collects group names starting with vdc-, network- or priv- from the community table. For
	 * each distinct name it prints the matching role block from getSnmpGroup and fails if any line
	 * in that block contains write. Output lacking Community also fails.
	 */
	public void diag5_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0505");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.05 SNMP Community String 권한 분리 가능 여부");
		dte.setITEM_GRADE("M");

		dte.setSTANDARD("SNMP Community String 이 Read-Only 로 권한 분리 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("SNMP Community String 권한 설정 방법 \nRouter# config terminal\nRouter(config)# snmp-server community {String 값} RO {ACL번호}");
		dte.setTIP("SNMP Community String 이 Read-Only 로 권한 분리 설정이 필요함\n※ 참고문서 - 기반시설 보호법(2014년1월) N-19 Session SNMP 커뮤니티 권한 설정");

		boolean result = true;
		String status = "";
		Scanner scanner = new Scanner(getSnmp());
		boolean check = false;
		ArrayList<String> groupList = new ArrayList<String>();

		while (scanner.hasNextLine()) {
			String line = scanner.nextLine();
			if (check && !line.trim().isEmpty()) {
				String[] words = line.split(" ");
				for (String str : words) {
					// Every word of a data row is tested, so a row naming two such groups adds
					// both.
					if (str.startsWith("vdc-") || str.startsWith("network-") || str.startsWith("priv-")) {
						groupList.add(str);
					}
				}
			}

			if (line.contains("-----") || line.contains("_____")) {
				check = true;
			}
			status += line + "\n";
		}
		
		if (!status.contains("Community")) {
			result = false;
		}
		
		status += "\n";

		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("community") && line.contains("group")) {
				status += line + "\n";
			}
		}

		status += "\n";
		// The TreeSet drops duplicate group names and sorts them, so each role block is printed
		// once, in name order.
		TreeSet<String> distinctData = new TreeSet<String>(groupList);
		ArrayList<String> distinctList = new ArrayList<String>(distinctData);
		for (String groupName : distinctList) {
			// check is reset so that a block still open at the end of the previous group's scan
			// does not carry over.
			check = false;
			// getSnmpGroup is fetched again for each group, since the Scanner consumes its text
			// and the block search must start from the top each time.
			scanner = new Scanner(getSnmpGroup());
			while (scanner.hasNextLine()) {
				String line = scanner.nextLine();
				if (check && !line.trim().isEmpty()) {
					// Lines after a "Role: name" line up to the next blank line form that role's
					// block; a block line with "read-write" contains write and fails the item.
					if (line.contains("write")) {
						result = false;
					}

					status += line + "\n";
				} else if (check && line.trim().isEmpty()) {
					check = false;
				}

				// This test runs after the block check, so the Role line itself is only printed
				// and opens the block for the lines that follow.
				if (line.contains("Role: " + groupName)) {
					check = true;
					status += line + "\n";
				}
			}
			status += "\n";
		}
		

		setResult(dte, result, status);
	}

	/**
	 * Passes only when a "feature http-server" line starts with no. With no such line, the HTTP
	 * server is taken as in use and the item fails.
	 */
	public void diag5_6() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0506");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.06 웹(HTTP, HTTPS) 원격관리 사용 여부");
		dte.setITEM_GRADE("L");

		dte.setSTANDARD("불필요한 경우 HTTP 서비스를 사용하지 않으면 양호 (사용할 경우 ACL 설정)");
		dte.setCOUNTERMEASURE("switch(config)#no feature http-server");
		dte.setTIP("웹 해킹은 취약점이 끊임 없이 발견되기 때문에 불필요한 웹(HTTP/HTTPS) 서비스가 실행될 경우 계정을 도용 당하거나 장비가 탈취될 가능성이 있으므로,\n웹 서비스가 반드시 필요하지 않다면 서비스 비활성화를 필요함");

		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("http-server");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("feature http-server")) {
				if (line.startsWith("no")) {
					result = true;
				}
				status += line + "\n";
			}
		}
		

		setResult(dte, result, status);
	}

	/**
	 * N/A with no score added.
	 */
	public void diag5_7() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSN0507");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.07 TFTP 서비스 사용 여부");
		dte.setITEM_GRADE("L");

		dte.setSTANDARD("TFTP 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE(
				"[ 해당 없음 : NEXUS 스위치는 TFTP Server 와 관련된 Feature가 없음 ]");
		dte.setTIP("※ TFTP 는 모든 IOS가 기본적으로 disabled 상태");

		setResultNA(dte);
	}

	/**
	 * N/A with no score added.
	 */
	public void diag5_8() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSN0508");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.08 Finger 서비스 사용 여부");
		dte.setITEM_GRADE("L");

		dte.setSTANDARD("Finger 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
		dte.setTIP("원격에서 장비에 로그인되거나 등록된 계정 상태를 확인할 수 있는 Finger 서비스는 네트웍 장비에서는 필요하지 않으므로 비활성화를 필요함.");

		setResultNA(dte);
	}

	/**
	 * N/A with no score added; the countermeasure points to item 4.5, which diag4_5 judges.
	 */
	public void diag5_9() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSN0509");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.09 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공 여부");
		dte.setITEM_GRADE("L");

		dte.setSTANDARD("안전하지 않은 평문 통신 서비스(Telnet, FTP, TFTP, HTTP 등)의 비활성화가 가능하면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : 4.5 중요정보 암호화 전송 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("Telnet, FTP, TFTP, HTTP 등 평문 통신으로 안전하지 않은 서비스의 비활성화가 필요함.");

		setResultNA(dte);
	}

	/**
	 * N/A with no score added.
	 */
	public void diag5_10() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSN0510");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.10 원격 통신 시 암호화 통신 기능 제공 여부");
		dte.setITEM_GRADE("L");

		dte.setSTANDARD("연동 구성 시 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정이 가능하면 양호");
		dte.setCOUNTERMEASURE(
				"switch# configure terminal\n" + "switch(config)# feature ssh");
		dte.setTIP("관리장비나 연동장비와 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능의 제공이 필요함.");

		setResultNA(dte);
	}

	public void diag6_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0601");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.01 IP Anti-spoofing with ACL 설정");
		dte.setITEM_GRADE("M");

		dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE(
				"switch#configure terminal\n" + "switch(config)# ip access-list access-list-name\n"
						+ "switch(config-acl)# deny ip 127.0.0.0 0.255.255.255 any\n"
						+ "switch(config-acl)# deny ip 224.0.0.0 31.255.255.255 any\n"
						+ "switch(config-acl)# deny ip host 0.0.0.0 any\n" + "switch(config-acl)# permit ip any any");
		dte.setTIP("Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서 악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로,\n"
				+ " 위와 같이 위조한 IP가 외부 인터페이스에서 유입될 경우 ACL설정하여 위조된 IP에 대한 차단이 필요함.");

		boolean[] result = { false, false };
		String status = "";

		Scanner scanner = new Scanner(getAccessList());
		while (scanner.hasNextLine()) {
			String line = scanner.nextLine();
			if (line.contains("deny") && line.contains("127.0.0.0")) {
				result[0] = true;
			}

			if (line.contains("deny") && line.contains("224.0.0.0")) {
				result[1] = true;
			}

			status += line + "\n";
		}

		setResult(dte, result[0] && result[1], status);
	}

	/**
	 * Shows the system switchport lines and then, for each interface that is not shut down, its
	 * switchport sub-line; an active interface without one fails the item. The eth_port_sec line
	 * is shown last and does not affect the result.
	 */
	public void diag6_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0602");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.02 ARP Anti-spoofing 설정");
		dte.setITEM_GRADE("M");

		dte.setSTANDARD("네트워크 장비의 인터페이스에 동시에 올라올 수 있는, 연결된 상대의 MAC 이 하나이면 양호");
		dte.setCOUNTERMEASURE(
				"1. 상대의 MAC 을 Static 하게 하나만 지정\nfeature port-security\ninterface Ethernet <interface>\n  switchport\n  switchport port-security mac-address <mac address>\n"
						+ "2. 상대의 MAC 이 Dynamic 하게 변경 가능하나 동시에 올라올 수 있는 MAC 의 수량을 하나로 고정 (예 : Cisco 의 Port Security)\nfeature port-security\ninterface Ethernet <interface>\n"
						+ "  switchport\n  switchport port-security\n  switchport port-security maximum 1\n");
		dte.setTIP("네트워크 장비의 MAC Learning 과정을 악용하기 위해, 위조 MAC 을 뿌려서 네트워크 장비의MAC Table 을 위조하면,\n악성행위(Gateway IP, DNS 위조 등)를 할 수 있으므로 차단 설정이 필요함");

		boolean result = true;
		String status = "";

		ArrayList<String> list = finder.searchKeyword("switchport");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// Only switchport lines containing system are listed here, for display.
			if (line.contains("system")) {
				status += line + "\n";
			}
		}

		status += "\n■ 활성화된 Interface의 switchport 설정\n\n";
		try {
			ArrayList<String[]> list2 = finder.findSubOption("interface", "shutdown");
			Iterator<String[]> itr2 = list2.iterator();
			while (itr2.hasNext()) {
				String[] line = itr2.next();
				// A block with no shutdown sub-line counts as active, as does one whose sub-line
				// reads "no shutdown".
				if (line[1] == null || line[1].contains("no shutdown")) {
					String[] words = line[0].split(" ");
					// The interface name is the second word of the header: "interface Ethernet1/5"
					// gives "Ethernet1/5".
					String ifName = words[1];
					status += "interface " + ifName;
					// The switchport lookup is repeated for each active interface. Its header is
					// compared exactly with "interface " plus the name, so other interfaces'
					// blocks are skipped.
					ArrayList<String[]> list3 = finder.findSubOption("interface", "switchport");
					Iterator<String[]> itr3 = list3.iterator();
					while (itr3.hasNext()) {
						String[] line2 = itr3.next();
						if (line2[0].trim().equals("interface " + ifName)) {
							if (line2[1] == null) {
								result = false;
								status += "\n switchport 설정 없음";
							} else {
								status += "\n " + line2[1];
							}
						}
					}
					status += "\n\n";
				}
			}
		} catch (NullPointerException e) {
			// A null during the scan fails the item; the status text gathered so far stays.
			result = false;
		}

		status += "\n";
		list = finder.searchKeyword("eth_port_sec");
		itr = list.iterator();
		// Only the first eth_port_sec line is shown.
		if (itr.hasNext()) {
			String line = itr.next();
			status += line + "\n";
		} else {
			status += "eth_port_sec 설정 없음";
		}

		setResult(dte, result, status);
	}




    /**
     * 6.03 Directed Broadcasts 제한여부
     */
    public void diag6_3(){
        // Lists interfaces from lines holding "Interface status: protocol-up". For each one it
        // shows the lines the finder returns for its name that mention directed-broadcast, and one
        // such line containing enable fails the item. With no up interfaces, it passes with only
        // the headings in the status.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSN0603");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.03 Directed Broadcasts 제한여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("Directed Broadcasts를 사용하지 않으면(disable) 양호");
        dte.setCOUNTERMEASURE("switch#configure terminal\nswitch(config)# interface ethernet X/X(해당 인터페이스)\nswitch(config)#no ip directed-broadcast \n서비스의 기본 상태는 Ver 4.0(1) 이상은 disabled");
        dte.setTIP("원래 Broadcast는 L2내에서 발생하지만, ip directed-broadcast(시스코 기준)를 enable하게 되면 broadcast가 L3를 통과하게 할 수 있다. \n그로 인해 공격자가 Source IP를 피해자의 IP로 위조해서 broadcast 에 트래픽을 보내면, 피해자는 네트워크 전체로부터 응답 트래픽을 받는 공격(DoS 의 일종인 smurf)을 받게 되므로 비활성화 설정이 필요함.");

        boolean result = true;
        //각 점검은 이 부분에서 결과와 사유를 모아서 넣어주면 된다.
        String status = "";
        int ifCnt = 0;
        int enableCnt = 0;
        ArrayList<String> ifList = new ArrayList<>();

        ArrayList<String> list = finder.searchKeyword("Interface");
        Iterator<String> itr = list.iterator();
        status += "■ 사용중인 Interface\n";
        while(itr.hasNext()){
            String line = itr.next();
            if(line.contains("Interface status: protocol-up")) {
                // The first word is kept with its trailing comma as the key, e.g. "Ethernet1/1,",
                // while the status shows it without the comma.
                String[] words = line.split(" ");
                if (!ifList.contains(words[0])) {
                    ifList.add(words[0]);
                    ifCnt++;
                    status += words[0].substring(0, words[0].indexOf(",")) + "\n";
                }
            }
        }
        status += "\n\n■ Directed broadcast 설정\n";
        // ifList already holds no duplicates, so the TreeSet only puts the names in sorted order.
        TreeSet<String> distinctData = new TreeSet<>(ifList);
        ArrayList<String> distinctList = new ArrayList<>(distinctData);
        for (String ifName : distinctList) {
            // The search key is the comma-ended word stored above, not the trimmed name shown in
            // the status.
            ArrayList<String> list2 = finder.searchKeyword(ifName);
            Iterator<String> itr2 = list2.iterator();
            while (itr2.hasNext()) {
                String line2 = itr2.next();
                if(line2.contains("directed-broadcast")) {
                    if(line2.contains("enable"))
                        enableCnt++;
                    status += line2 + "\n";
                }
            }
        }
        // One enabled line on any interface is enough to fail.
        if(enableCnt > 0){
            result = false;
        }
        setResult(dte, result, status);
    }

    /**
     * 6.04 IP Source Routing 제한 여부
     */
    public void diag6_4(){
        // Passes when any line contains "no ip source-route". Otherwise it still passes, with an
        // explanatory status, when ver is 4.0 or higher. If diag1_1 has not run, or the version
        // was "-", ver is 0.0 and the item fails with an empty status.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSN0604");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.04 IP Source Routing 제한 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("IP Source Routing 이 비활성화 되어 있으면 양호");
        dte.setCOUNTERMEASURE("switch#configure terminal\nswitch(config)# no ip source-route\n서비스의 기본 상태는 Ver 4.0(1) 이상은 enabled");
        dte.setTIP("라우터는 패킷의 목적지를 기준으로 라우팅하는 원칙이 있지만, IP Source Routing 을 활성화하 하면 발신측에서 라우팅 경로 정보를 발신 데이터에 포함시켜 라우팅 시키는 방법을 제공할 수 있다. \n이 기능을 제공할 경우 내부의 라우팅 경로를 파악하여 라우팅이 허용 되지 않는 중요 서버로 접근 할 수 있기 때문에 IP Source Routing 비활성화 설정이 필요함");

        boolean result = false;
        //각 점검은 이 부분에서 결과와 사유를 모아서 넣어주면 된다.
        String status = "";

        ArrayList<String> list = finder.searchKeyword("source-route");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if(line.contains("no ip source-route")){
                result = true;
                // Assignment, not append: the status keeps only the last matching line.
                status = line + "\n";
            }
        }

        // With ver 5.2 and no matching line, the item passes and the status ends with the version
        // 5.2.
        if(!result && ver >= 4.0){
            setResult(dte, true, "관련 설정 없음\nDefault disabled : Ver 4.0 이상\n현재 버전 : " + ver);
        }
        else
            setResult(dte, result, status);
    }

    /**
     * 6.05 TCP/UDP “small service” 제한
     */
    public void diag6_5(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        //이 점검 항목은 가중치 계산에서 제외 된다. (적용 안함)
        dte.setCODE("CCSN0605");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.05 TCP/UDP “small service” 제한");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("TCP/UDP small service를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
        dte.setTIP("DoS 공격의 대상이 될 수 있는 기본적인 서비스[echo(7/tcp_udp), discard(9/ tcp_udp), daytime(13/ tcp_udp), chargen(19/ tcp_udp)]는 \n네트워크 장비에서 일반적으로 사용되지 않으므로 서비스 비활성화를 필요함");

        setResultNA(dte);
    }

    /**
     * 6.06 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부
     */
    public void diag6_6(){
        // Same decision as diag6_4 with "no cdp enable" as the disabling line. A match passes;
        // otherwise a ver of 4.0 or more passes with an explanatory status, and a ver of 0.0
        // fails.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSN0606");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.06 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("해당하는 서비스를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("switch#configure terminal\nswitch(config)# no cdp enable\n서비스의 기본 상태는 Ver 4.0(1) 이상은 disabled 상태이다\n");
        dte.setTIP("CDP(Cisco Discovery Protocol), EDP(Extreme Discovery Protocol), FDP(Foundry Discovery Protocol : CISCO(NX-OS)) 등\n벤더별로 장비의 모델명, OS 버전정보 등 다양한 정보를 인접 장비간에 공유하는 기능 비활성화 설정 필요함.");

        boolean result = false;
        //각 점검은 이 부분에서 결과와 사유를 모아서 넣어주면 된다.
        String status = "";

        ArrayList<String> list = finder.searchKeyword("cdp");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if(line.contains("no cdp enable")){
                result = true;
                // Only the last matching line is kept in the status.
                status = line + "\n";
            }
        }

        if(!result && ver >= 4.0){
            setResult(dte, true, "관련 설정 없음\nDefault disabled : Ver 4.0 이상\n현재 버전 : " + ver);
        }
        else
            setResult(dte, result, status);
    }

    /**
     * 6.07 NTP(Network Time Protocol) 서비스 사용 여부
     */
    public void diag6_7(){
        // Passes when any line contains ntp master, ntp server or ntp access-group, collecting
        // each one; which servers are named is not checked. Without any, it fails with an empty
        // status.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSN0607");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.07 NTP(Network Time Protocol) 서비스 사용 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("NTP 서비스 사용 시 신뢰할 수 있는 NTP 서버와만 연동 되어 있으면 양호\n단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호");
        dte.setCOUNTERMEASURE("■ NTP 서비스 설정\nswitch#configure terminal\nswitch(config)# ntp server a.a.a.a prefer use-vrf management\nswitch(config)# ntp peer b.b.b.b use-vrf management\nswitch(config)# ntp access-group peer ntp-peers\nswitch(config)# ip access-list ntp-peers\nswitch(config-acl)# permit udp a.a.a.a/32 x.x.x.x/32 eq ntp\nswitch(config-acl)# permit udp b.b.b.b/32 x.x.x.x/32 eq ntp");
        dte.setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써\n접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능이므로 NTP 활성화가 필요함");

        boolean result = false;
        //각 점검은 이 부분에서 결과와 사유를 모아서 넣어주면 된다.
        String status = "";

        ArrayList<String> list = finder.searchKeyword("ntp");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if(line.contains("ntp master") || line.contains("ntp server") || line.contains("ntp access-group")){
                result = true;
                status += line + "\n";
            }
        }

        setResult(dte, result, status);
    }

    /**
     * 6.08 BOOTP 서비스 제한여부
     */
    public void diag6_8(){
        // N/A with no score added.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CCSN0608");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.08 BOOTP 서비스 제한여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("Bootp 서비스를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        dte.setTIP("BOOTP는 디스크가 없는 네트워크 장비가 자동으로 IP 주소를 받게 구성하여 사용자의 PC 설정 없이도 부트되는 운영체제를 가질 수 있게 해주는 프로토콜(DHCP 이전에 설계)이다. \n그러나 시스템이나 네트워크 공격자의 공격루트로 활용될 수 있기 때문에 BOOTP Server 의 비활성화를 필요함.");

        setResultNA(dte);
    }

    /**
     * 6.09 ARP Proxy 서비스 제한여부
     */
    public void diag6_9(){
        // Same interface scan as diag6_3, but looks for "IP proxy ARP" lines; one containing
        // enable fails the item, and with no up interfaces it passes.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSN0609");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.09 ARP Proxy 서비스 제한여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("ARP Proxy 서비스를 사용하지 않으면 양호\nNX-OS는 기본적으로 전 인터페이스에 proxy-arp 가 disable 되어 있음.");
        dte.setCOUNTERMEASURE("switch#configure terminal\nswitch(config)#interface ethX/X (해당하는 인터페이스 별로 설정)\nswitch(config)#no ip proxy-arp");
        dte.setTIP("Default Gateway를 설정하지 않은 장비에게 ARP 서비스를 제공하는 역할을 하게 하는 기능으로,호스트가 목적지 IP에 대한 MAC Address를 요청하면 Proxy ARP를 설정한 네트워크 장비가 이에 응답하여 자신의 주소를 목적지 주소인 것처럼 전송해주는 중간자 역할을 하게 된다.\n네트워크 장비에 이 설정이 있는 경우 공격자는 MAC 을 위조하여 Proxy ARP를 요청하여 라우터의 응답을 보고 통신(패킷)을 가로채기, 위변조 등 악성 행위가 가능하므로, 모든 장비에 Gateway 설정을 하고, 이 기능을 disable하는 것을 필요함.");

        boolean result = true;
        //각 점검은 이 부분에서 결과와 사유를 모아서 넣어주면 된다.
        String status = "";
        int ifCnt = 0;
        int enableCnt = 0;
        ArrayList<String> ifList = new ArrayList<>();

        ArrayList<String> list = finder.searchKeyword("Interface");
        Iterator<String> itr = list.iterator();
        status += "■ 사용중인 Interface\n";
        while(itr.hasNext()){
            String line = itr.next();
            if(line.contains("Interface status: protocol-up")) {
                String[] words = line.split(" ");
                if (!ifList.contains(words[0])) {
                    ifList.add(words[0]);
                    ifCnt++;
                    status += words[0].substring(0, words[0].indexOf(",")) + "\n";
                }
            }
        }
        status += "\n\n■ ARP Proxy 설정\n";
        TreeSet<String> distinctData = new TreeSet<>(ifList);
        ArrayList<String> distinctList = new ArrayList<>(distinctData);
        for (String ifName : distinctList) {
            ArrayList<String> list2 = finder.searchKeyword(ifName);
            Iterator<String> itr2 = list2.iterator();
            while (itr2.hasNext()) {
                String line2 = itr2.next();
                if(line2.contains("IP proxy ARP")) {
                    if(line2.contains("enable"))
                        enableCnt++;
                    status += line2 + "\n";
                }
            }
        }
        if(enableCnt > 0){
            result = false;
        }
        setResult(dte, result, status);
    }


    /**
     * 6.10 uRPF(Unicast Reverse-Path Forwarding) 기능 설정
     * 추가사항 : Interface가 Up상태인 interface에만 적용
     **/
    public void diag6_10() {
    	// Same interface scan as diag6_3. An "IP unicast reverse path forwarding" line containing
    	// none counts against the item, so one up interface reporting none fails it. With no up
    	// interfaces, it passes.
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0610");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.10 uRPF(Unicast Reverse-Path Forwarding) 기능 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("uRPF 기능이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal"
				+ "\nswitch(config)#interface ethX/X (해당하는 인터페이스 별로 설정)"
				+ "\nswitch(config-if)# no ip verify unicast source reachable-via {any [allow-default] | rx}");
		dte.setTIP("uRPF는 DDoS 나 SYN Flooding 공격 등에서 추적을 피하거나 공격 효과를 극대화하기 위해서 존재하지 않는 IP 로 Source IP 를 위조하는 기법을 식별하여 차단할 수 있는 기능이다.\n"
				+ "라우터가 패킷을 받았을 때 Source IP 가 들어온 인터페이스를 통해서 통신 경로가 있는지를 확인하여 경로가 확인되지 않으면 Spoofing 패킷으로 판단하고 차단하는 설정이므로 uRPF 기능의 활성화를 필요함.");

		boolean result = true;
		String status = "";
		int ifCnt = 0;
		int noneCnt = 0;
		ArrayList<String> ifList = new ArrayList<String>();		
		ArrayList<String> list = finder.searchKeyword("Interface");
		Iterator<String> itr = list.iterator();
		status += "■ 사용중인 Interface\n";
		while (itr.hasNext()) {		
			String line = itr.next();
			if(line.contains("Interface status: protocol-up")) {
				String[] words = line.split(" ");
				if(!ifList.contains(words[0])) {
					ifList.add(words[0]);
					ifCnt++;
					status += words[0].substring(0, words[0].indexOf(",")) + "\n";
				}
			}
		}
		
		status += "\n\n■ uRPF 설정\n";
		TreeSet<String> distinctData = new TreeSet<String>(ifList);
		ArrayList<String> distinctList = new ArrayList<>(distinctData);
		for(String ifName : distinctList) {
			ArrayList<String> list2 = finder.searchKeyword(ifName);
			Iterator<String> itr2 = list2.iterator();	
			while (itr2.hasNext()) {
				String line2 = itr2.next();
				if(line2.contains("IP unicast reverse path forwarding")) {				
					// Only lines containing none add to the count; every matched line is shown.
					if(line2.contains("none"))
						noneCnt++;
					status += line2+"\n";
				}
			}		
		}			
		if(noneCnt > 0)
			result = false;
		setResult(dte, result, status);
    }

    /**
     * 6.11 불필요한 Traceroute 및 ICMP 차단
     **/
    public void diag6_11() {
    	// Same interface scan as diag6_3, judging ICMP redirect and unreachable lines; with no up
    	// interfaces it passes with only the headings.
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0611");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.11 불필요한 Traceroute 및 ICMP 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch(config)# ip access-list DENY_ICMP_TRACEROUTE"
				+ "\nswitch(config-acl)# 10 deny icmp any any\t\t\t//ICMP 차단"
				+ "\nswitch(config-acl)# 20 deny udp any any \t\t\t// traceroute 차단"
				+ "\nswitch(config-acl)# 30 permit ip any any\t\t\t// 나머지 허용"
				+ "\nswitch(config)# interface <interface>"
				+ "\nswitch(config-if)# ip access-group DENY_ICMP_TRACEROUTE in");
		dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에, 반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");
		
		boolean result = true;
		String status = "";
		int ifCnt = 0;
		int enableCnt = 0;
		ArrayList<String> ifList = new ArrayList<String>();		
		ArrayList<String> list = finder.searchKeyword("Interface");
		Iterator<String> itr = list.iterator();
		status += "■ 사용중인 Interface\n";
		while (itr.hasNext()) {		
			String line = itr.next();
			if(line.contains("Interface status: protocol-up")) {
				String[] words = line.split(" ");
				if(!ifList.contains(words[0])) {
					ifList.add(words[0]);
					ifCnt++;
					status += words[0].substring(0, words[0].indexOf(",")) + "\n";
				}
			}
		}
		
		status += "\n\n■ ICMP 설정\n";
		TreeSet<String> distinctData = new TreeSet<String>(ifList);
		ArrayList<String> distinctList = new ArrayList<>(distinctData);
		for(String ifName : distinctList) {
			ArrayList<String> list2 = finder.searchKeyword(ifName);
			Iterator<String> itr2 = list2.iterator();	
			while (itr2.hasNext()) {
				String line2 = itr2.next();
				// Redirect and unreachable lines for each up interface are both collected. An
				// "enable" on either one counts against the item, so one enabled line fails it.
				if(line2.contains("IP icmp redirects") || line2.contains("IP icmp unreachables")) {				
					if(line2.contains("enable"))
						enableCnt++;
					status += line2+"\n";
				}
			}		
		}			
		if(enableCnt > 0)
			result = false;
		setResult(dte, result, status);
    }

    /**
     * 6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단
     **/
    public void diag6_12() {
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0612");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("WAN 구간 장비에 사설IP가 출발지인 패킷을 차단하는 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal"
				+ "\nswitch(config)# ip access-list access-list-name"
				+ "\nswitch(config-acl)# deny ip host 192.168.0.0/16 any"
				+ "\nswitch(config-acl)# deny ip host 172.16.0.0/12 any"
				+ "\nswitch(config-acl)# deny ip host 10.0.0.0/8 any"
				+ "\nswitch(config-acl)# deny ip host 0.0.0.0 any"
				+ "\nswitch(config-acl)# permit ip any any"
				+ "\n\n※ 단, 해당 장비가 Workgroup Switch 일 경우나 혹은 방화벽 및 백본스위치에서 이미 본 설정이 되어 있을 경우는 허용함");
		dte.setTIP("WAN 구간에 있는 장비는 외부망에서 사설IP 가 출발지인 패킷이 들어올 수 없으므로, 차단 설정이 필요함.");
		
		boolean result[] = {false, false, false, false, false}; 
		String status = "";
		
		try {
			// Entries are read as the block header at index 0 and a sub-line at index 1; only
			// headers containing "ip access-list" are judged.
			ArrayList<String[]> list = finder.findSubOption("ip", "ip");
			Iterator<String[]> itr = list.iterator();
			while (itr.hasNext()) {
				String[] line = itr.next();	
				if(line[0].contains("ip access-list")) {									
					// Branches are checked in order, so a deny line holding two ranges sets only the
					// first one's flag.
					if(line[1].contains("deny ip") && line[1].contains("192.168.0.0")) {
						result[0] = true;
						status += line[0]+" "+line[1]+"\n";
					}
					else if(line[1].contains("deny ip") && line[1].contains("172.16.0.0")) {
						result[3] = true;
						status += line[0]+" "+line[1]+"\n";
					}
					else if(line[1].contains("deny ip") && line[1].contains("10.0.0.0")) {
						result[4] = true;
						status += line[0]+" "+line[1]+"\n";
					}
					else if(line[1].contains("deny ip") && ZERO_NETWORK.matcher(line[1]).find()) {
						result[1] = true;
						status += line[0]+" "+line[1]+"\n";
					}
					else if(line[1].contains("permit ip any any")) {
						result[2] = true;
						status += line[0]+" "+line[1]+"\n";
					}				
				}						
			}
		}
		catch(NullPointerException e) {				
		}		
		// A null sub-line ends the scan through the empty catch, and the result is judged on the
		// flags set up to that point.
		setResult(dte, result[0] && result[1] && result[2] && result[3] && result[4], status);
    }

    /**
     * 7.1 SNMP 로깅 여부
     **/
    public void diag7_1() {
		// Passes when any snmp-server host line also contains traps; every such line is listed.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0701");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.01 SNMP 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP 가 원격 Logging 으로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal"
				+ "\nswitch(config)# snmp-server traps snmp [authentication]"
				+ "\nswitch(config)# snmp-server host x.x.x.x version 3 priv snmp-name "
				+ "\nswitch(config)# snmp-server host x.x.x.x use-vrf management"
				+ "\n ※ ACL 설정은 5.4 SNMP 접근 통제 사용 참고");
		dte.setTIP("SNMP TRAP 으로 네트워크 장비의 시스템과 트래픽 정보 등을 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SNMP 로깅 서비스의 설정이 필요함.");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if(line.contains("snmp-server host") && line.contains("traps")) {				
				result = true;
				status += line+"\n";
			}
		}
		setResult(dte, result, status);
    }

    /**
     * 7.2 SYSLOG 원격 로깅 여부
     **/
    public void diag7_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0702");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.02 SYSLOG 원격 로깅 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Syslog 가 원격 Logging 으로 설정되어 있으면 양호\n※ syslog 서비스의 기본 상태는 Disabled");
		dte.setCOUNTERMEASURE("switch#configure terminal"
				+ "\nswitch(config)# logging server x.x.x.x");
		dte.setTIP("SYSLOG 로 네트워크 장비의 이벤트를 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SYSLOG 원격 로깅 서비스의 설정이 필요함.");
		
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("logging");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();				
			// The second test is already covered by the first, since every line starting with
			// "logging server" starts with logging.
			if(line.startsWith("logging") || line.startsWith("logging server")) {					
				String[] words = line.split(" ");
				for(String word : words) {
					if(Pattern.matches("^([1-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])(\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])){3}$", word)) {
						result = true;
						status += line+"\n";
					}
				}
			}
		}
		setResult(dte, result, status);
    }

    /**
     * 7.03 ACL 로깅여부
     **/
    public void diag7_3() {
    	// Fails when any access-list output line containing deny lacks the substring log; with no
    	// deny lines it passes. Lines containing access are listed too, so a line holding both
    	// words appears twice.
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSN0703");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.03 ACL 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("ACL 이력이 원격 Logging 으로 설정되어 있으면 양호.");
		dte.setCOUNTERMEASURE("switch#configure terminal"
				+ "\nswitch(config)# logging server x.x.x.x (로깅 서버 지정)"
				+ "\nswitch(config)# ip access-list access-list-name"
				+ "\nswitch(config-acl)# deny ip 255.255.255.255/32 any log"
				+ "\nswitch(config-acl)# deny ip 0.0.0.0/32 any log"
				+ "\nswitch(config-acl)# permit ip any any"
				+ "\n\n※ deny 설정에 대해서 ACL 로깅을 적용해야함");
		dte.setTIP("중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다.\n일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 ACL 원격 로깅 서비스의 설정이 필요함.");	
	
		
		boolean result = true;
		String status = "";
		Scanner scanner = new Scanner(getAccessList());
		while(scanner.hasNextLine()) {		
			String line = scanner.nextLine();
			if(line.contains("access")) {			
				status += line+"\n";
			}
			// A deny line containing log anywhere, such as one ending in "log", keeps the pass.
			if(line.contains("deny")) {
				if(!line.contains("log"))
					result = false;
				status += line+"\n";
			}
		}	
		setResult(dte, result, status);
    }



   /**
    * N/A with no score added.
    */
   public void diag7_4() {
      DiagnosisTagEntity dte = new DiagnosisTagEntity();
      dte.setVUL_SCORE(3);
      dte.setCODE("CCSN0704");
      dte.setITEM_GROUP_NAME("7. 로그 관리");
      dte.setITEM_NAME("7.04 감사기록 기록 관리 여부");
      dte.setITEM_GRADE("H");
      dte.setSTANDARD("모든 계정을 대상으로 인증 이력을 기록할 수 있도록 설정되어 있으면 양호");
      dte.setCOUNTERMEASURE("switch#config terminal \n" +
            "switch#logging server host ip [severity-level [use-vrf vrf-name]] \n" +
            "switch#logging source-interface loopback virtual-interface \n" +
            "switch#logging level <severity level>");
      dte
            .setTIP("1. 모든 계정의 로그인 성공/실패와 같은 인증 이력의 저장\n" +
                  "2. 감사 기능의 시작과 종료 설정\n" +
                  "3. 이벤트의 명칭과 처리 결과(성공/실패/에러 등) 및 일시 저장\n" +
                  "4. 이벤트와 계정의 매칭 저장\n" +
                  "5. 감사 로그를 실시간으로 로그서버에 전송하는 기능\n" +
                  "6. 감사 로그 저장 공간이 부족한 경우 오래된 로그를 덮어쓰는 기능\n" +
                  "7. 인가된 사용자만 로그 파일에 접근할 수 있는 기능");
      setResultNA(dte);
   }

   /**
    * N/A with an empty tip and no score added.
    */
   public void diag8_1() {
      DiagnosisTagEntity dte = new DiagnosisTagEntity();
      dte.setVUL_SCORE(1);
      dte.setCODE("CCSN0801");
      dte.setITEM_GROUP_NAME("8. 자체 점검");
      dte.setITEM_NAME("8.01 H/W 자체 검사 여부");
      dte.setITEM_GRADE("L");
      dte.setSTANDARD("H/W(메모리, 플래시 등)에 대한 자체 점검 설정되어 있으면 양호");
      dte.setCOUNTERMEASURE("[해당 없음:제공하는 기능이 없음]");
      dte.setTIP("");
      setResultNA(dte);
   }

   /**
    * N/A with an empty tip and no score added.
    */
   public void diag8_2() {
      DiagnosisTagEntity dte = new DiagnosisTagEntity();
      dte.setVUL_SCORE(1);
      dte.setCODE("CCSN0802");
      dte.setITEM_GROUP_NAME("8. 자체 점검");
      dte.setITEM_NAME("8.02 S/W 자체 검사 여부");
      dte.setITEM_GRADE("L");
      dte.setSTANDARD("S/W(커널, 프로세스 등)에 대한 자체 점검 설정되어 있으면 양호");
      dte.setCOUNTERMEASURE("[해당 없음:제공하는 기능이 없음]");
      dte.setTIP("");
      setResultNA(dte);
   }

   /**
    * Manual review through setResultR with no status text; no score is added.
    */
   public void diag8_3() {
      DiagnosisTagEntity dte = new DiagnosisTagEntity();
      dte.setVUL_SCORE(1);
      dte.setCODE("CCSN0803");
      dte.setITEM_GROUP_NAME("8. 자체 점검");
      dte.setITEM_NAME("8.03 자체 검사 실패 알림 여부");
      dte.setITEM_GRADE("L");
      dte.setSTANDARD("자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
      dte.setCOUNTERMEASURE("[담당자 확인 필요]");
      dte.setTIP("");
      setResultR(dte);
   }

   /**
    * Manual review through setResultR with no status text; no score is added.
    */
   public void diag8_4() {
      DiagnosisTagEntity dte = new DiagnosisTagEntity();
      dte.setVUL_SCORE(1);
      dte.setCODE("CCSN0804");
      dte.setITEM_GROUP_NAME("8. 자체 점검");
      dte.setITEM_NAME("8.04 무결성 검증 결과 관리 여부");
      dte.setITEM_GRADE("L");
      dte.setSTANDARD("펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
      dte.setCOUNTERMEASURE("[담당자 확인 필요]");
      dte.setTIP("");
      setResultR(dte);
   }

   /**
    * Manual review through setResultR; no score is added.
    */
   public void diag8_5() {
      DiagnosisTagEntity dte = new DiagnosisTagEntity();
      dte.setVUL_SCORE(1);
      dte.setCODE("CCSN0805");
      dte.setITEM_GROUP_NAME("8. 자체 점검");
      dte.setITEM_NAME("8.05 펌웨어와 패치의 오프라인 업데이트 제공 여부");
      dte.setITEM_GRADE("L");
      dte.setSTANDARD("펌웨어, 패치의 오프라인 업데이트가 가능한 경우 양호");
      dte.setCOUNTERMEASURE("담당자 확인 필요");
      dte.setTIP("장비의 펌웨어와 패치에 대해 오프라인으로 업데이트가 제공되어야 함");
      setResultR(dte);
   }

   /**
    * N/A with an empty tip and no score added.
    */
   public void diag8_6() {
      DiagnosisTagEntity dte = new DiagnosisTagEntity();
      dte.setVUL_SCORE(1);
      dte.setCODE("CCSN0806");
      dte.setITEM_GROUP_NAME("8. 자체 점검");
      dte.setITEM_NAME("8.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부");
      dte.setITEM_GRADE("L");
      dte.setSTANDARD("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 가능하면 양호");
      dte.setCOUNTERMEASURE("[해당 없음:제공하는 기능이 없음]");
      dte.setTIP("");
      setResultNA(dte);
   }

   /**
    * Adds its score to the total before being marked through setResultIPv6NA, unlike the other N/A
    * items, which add nothing.
    */
   public void diag9_1() {

      DiagnosisTagEntity dte = new DiagnosisTagEntity();
      dte.setVUL_SCORE(3);
      se.addTOTAL_COUNT(dte.getVUL_SCORE());
      dte.setCODE("CCSN0901");
      dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
      dte.setITEM_NAME("9.01 원격 관리 대상 접근 통제");
      dte.setITEM_GRADE("H");
      dte
            .setSTANDARD("해당 Line에 SSH 사용 또는 Telnet에 접근통제(ACL) 있으면 양호\n" +
                  "또한 불필요하여 해당 line을 미사용하는 설정이 있으면 양호");
      dte
            .setCOUNTERMEASURE(
                  "switch# configure terminal\n" +
                        "switch(config)# ip access-list access-list-name\n" +
                        "switch(config-acl)# permit ip XXXXX:XXXX:XXXX:XXXX:XXXX:XXXX:XXXX:XXXX/128\n" +
                        "switch(config-acl)# deny ip any any\n" +
                        "switch(config)# feature telnet (telnet 활성화)\n" +
                        "switch(config)# line vty (Virtual Terminal Config 설정 모드)\n" +
                        "switch(config-line)# ip access-class access-list-name in (VTY에 ACL을 적용)");
      dte
            .setTIP("허가 받은 IP 만 모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 이 가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요.");
      setResultIPv6NA(dte);
   }

   /**
    * Like diag9_1, this adds its score before being marked through setResultIPv6NA.
    */
   public void diag9_2() {
      DiagnosisTagEntity dte = new DiagnosisTagEntity();
      dte.setVUL_SCORE(2);
      se.addTOTAL_COUNT(dte.getVUL_SCORE());
      dte.setCODE("CCSN0902");
      dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
      dte.setITEM_NAME("9.02 IP Anti-spoofing with ACL 설정");
      dte.setITEM_GRADE("M");
      dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");
      dte
            .setCOUNTERMEASURE(
                  "switch#configure terminal\n" +
                        "switch(config)# ip access-list access-list-name\n" +
                        "switch(config-acl)# deny ip XXXX:XXXX:XXXX:XXXX:XXXX:XXXX:XXXX:XXXX/128 any\n" +
                        "switch(config-acl)# permit ip any any\n" +
                        " ※ 단, 해당 장비가 Workgroup Switch 일 경우나 혹은 방화벽 및 백본스위치에서 이미 본 설정이 되어 있을 경우는 허용함");
      dte
            .setTIP("Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서 악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로, \n" +
                  "위와 같이 위조한 IP가 외부 인터페이스에서 유입될 경우 ACL설정하여 위조된 IP에 대한 차단이 필요함.");
      setResultIPv6NA(dte);
   }

   /**
    * Like diag9_1, this adds its score before being marked through setResultIPv6NA.
    */
   public void diag9_3() {
      DiagnosisTagEntity dte = new DiagnosisTagEntity();
      dte.setVUL_SCORE(3);
      se.addTOTAL_COUNT(dte.getVUL_SCORE());
      dte.setCODE("CCSN0903");
      dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
      dte.setITEM_NAME("9.03 NTP(Network Time Protocol) 서비스 사용 여부");
      dte.setITEM_GRADE("H");
      dte.setSTANDARD("NTP 서비스 사용 시 신뢰할 수 있는 NTP 서버와만 연동 되어 있으면 양호\n" +
            "단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호");
      dte
            .setCOUNTERMEASURE("■ NTP 서비스 설정 \n" +
                  "switch# configure terminal\n" +
                  "switch(config)# ntp server a:a::a:a use-vrf management\n" +
                  "switch(config)# ntp peer b:b::b:b use-vrf management\n" +
                  "switch(config)# ntp access-group peer ntp-peers\n" +
                  "switch(config)# ip access-list ntp-peers\n" +
                  "switch(config-acl)# permit udp a:a::a:a/128 x:x::x:x/128 eq ntp\n" +
                  "switch(config-acl)# permit udp b:b::b:b/128 x:x::x:x/128 eq ntp");
      dte
            .setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써 접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능이므로 NTP 활성화가 필요함");
      setResultIPv6NA(dte);
   }

   /**
    * Like diag9_1, this adds its score before being marked through setResultIPv6NA.
    */
   public void diag9_4() {
      DiagnosisTagEntity dte = new DiagnosisTagEntity();
      dte.setVUL_SCORE(1);
      se.addTOTAL_COUNT(dte.getVUL_SCORE());
      dte.setCODE("CCSN0904");
      dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
      dte.setITEM_NAME("9.04 ACL 로깅여부");
      dte.setITEM_GRADE("L");
      dte.setSTANDARD("ACL 이력이 원격 Logging 으로 설정되어 있으면 양호.");
      dte
            .setCOUNTERMEASURE("switch#configure terminal\n" +
                  "switch(config)# logging server x:x::x:x (로깅 서버 지정)\n" +
                  "switch(config)# ip access-list access-list-name\n" +
                  "switch(config-acl)# deny ip XXXX:XXXX:XXXX:XXXX:XXXX:XXXX:XXXX:XXXX/128 any log\n" +
                  "switch(config-acl)# permit ip any any\n\n" +
                  "※ deny 설정에 대해서 ACL 로깅을 적용해야함");
      dte
            .setTIP("중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다.\n" +
                  "일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 ACL 원격 로깅 서비스의 설정이 필요함.");
      setResultIPv6NA(dte);
   }
}
