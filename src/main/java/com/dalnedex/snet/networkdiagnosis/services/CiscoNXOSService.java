package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Reads system information from a Cisco NX-OS configuration and runs the
 * diagnosis checks for remote access control, idle timeouts and user accounts.
 */
public class CiscoNXOSService extends Service {
	
	String sVer = "";
	double ver = 0.0;
	
	public CiscoNXOSService(NetworkSysteminfoEntity se, DO data) {
		super(se, data);
	}

	@Override
	public void doSYSTEMINFO() {
		// Fills sVer through getSYSTEM_VERSION, which diag1_1 reads later, so this has to run
		// before diag1_1 or the version check sees an empty string.
		super.doSYSTEMINFO();
		se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());		
		se.setSYSTEM_VERSION(getSYSTEM_VERSION());		
		se.setSYSTEM_OS("Cisco_NX_OS");		
		se.setSW_NM("Cisco_NX_OS");
		se.setSYSTEM_IP4(getSYSTEM_IP4());
	}
	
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
 		
 		// This loop runs after the hostname loop, so when both keywords are present the switchname
 		// value wins. Within each loop the last matching line wins.
 		list = finder.searchKeyword("switchname");
		itr = list.iterator();
 		while(itr.hasNext()){
			String line = itr.next();
			if(line.startsWith("switchname")){
				String[] words = line.split(" ");
				result = words[1];
			}
		}
 		
 		if(result=="")
 			result = "-";
		return result;
	}
	
	public String getSYSTEM_VERSION() {
		ArrayList<String> list = finder.searchKeyword("version");
		Iterator<String> itr = list.iterator();
 		while(itr.hasNext()){
			String line = itr.next();
			if(line.startsWith("version")){
				String[] words = line.split(" ");
				// Keeps the last space-separated word, so "version 5.2(1)" gives "5.2(1)".
				sVer = words[words.length-1];		
			}
		}
 		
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
				// A "no" token stops the scan of this line, so negated lines such as "no ip
				// address ..." add no address.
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
 		if(result== "")
 			result = "-";
 		else
		result = result.substring(0, result.length()-1);
		return result;
	}
	
	/**
	 * Reads the sVer field left by getSYSTEM_VERSION rather than searching the configuration
	 * again.
	 */
	public void diag1_1(){	
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		// The score counts toward the total before the check runs, so every item adds to the total
		// whether it passes or fails.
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
			// Takes the text before the first '(' as a decimal, so "5.2(1)" becomes 5.2 and
			// passes, while "4.1(2)" becomes 4.1 and fails.
			ver = Double.parseDouble(sVer.substring(0,sVer.indexOf('(')));
			if(ver >= 5.2)		result = true;
		}
		status = "version " + sVer;
		
		setResult(dte, result, status);
	}
	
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
		
		// Matches the banner text without regard to case. Any one of the four keywords is enough
		// to pass.
		status = getBanner();
		if(status.toLowerCase().contains("warning") || 
				status.toLowerCase().contains("law") || 
				status.toLowerCase().contains("prosecuted") || 
				status.toLowerCase().contains("prohibit")) result = true;
		
		setResult(dte, result, status);
	}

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

		// Starts as passing, so a configuration with no vty line passes this item.
		boolean result = true;
		String status = "";

		try {
			// Each entry pairs a line header in [0] with its matching sub-option in [1]. [1] is
			// null when that line block has no access-class.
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
			result = false;
		}

		setResult(dte, result, status);
	}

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
				// Checks both the console and vty blocks. Any block with no timeout, or with a
				// timeout above 5, fails the item.
				if (line[0].contains("line con") || line[0].contains("line vty")) {
					if (line[1] == null) {
						result = false;
						status += line[0] + "\n exec-timeout 설정 없음\n";
					} else {
						// The minutes are taken as the second word, so "exec-timeout 10" fails and
						// "exec-timeout 5" passes.
						String[] words = line[1].split(" ");
						if (Integer.parseInt(words[1]) > 5)
							result = false;
						status += line[0] + "\n " + line[1] + "\n";
					}

				}
			}
		} catch (NullPointerException e) {
			result = false;
		}

		setResult(dte, result, status);
	}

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
		
		int cnt = 0;
		// Counts user lines that end with the network-admin role and lists every user line in the
		// status.
		ArrayList<String> list = finder.searchKeyword("username");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.startsWith("username")) {
				if (line.endsWith("network-admin"))
					cnt++;
				status += line + "\n";
			}

		}
		// This fails only when there are three or more network-admin accounts.
		if (cnt > 2)
			result[0] = false;

		status += "\n";
		list = finder.searchKeyword("privilege");
		itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// Each flag turns true when some "privilege exec level" line names its command
			// together with "15". The flags never turn back to false.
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
		// Adds a note to the status for each command that has no level 15 line, so the status
		// shows what is missing.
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

		// The item passes only when the account count check and all five command flags hold.
		setResult(dte, result[0] && result[1] && result[2] && result[3] && result[4] && result[5], status);
	}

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
			// Only username lines that carry a password are counted. Lines without a password are
			// skipped and do not appear in the status.
			if (line.startsWith("username") && line.contains("password")) {
				// Any counted line containing "admin" anywhere fails the item, including a role
				// name such as network-admin.
				if (line.contains("admin"))
					result = false;
				userCnt++;
				status += line + "\n";
			}
		}
		// More than one counted account fails the item, so only a single password account can
		// pass.
		if (userCnt > 1)
			result = false;

		setResult(dte, result, status);
	}
	
}
