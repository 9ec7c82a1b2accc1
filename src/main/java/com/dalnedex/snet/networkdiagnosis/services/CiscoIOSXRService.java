/*
 * Judges a Cisco IOS XR device from the lines that finder returns. It first fills in system
 * details and then checks a series of security items. doSYSTEMINFO fills in the host name, version
 * and IPv4 addresses, and sets constant OS names; as a side effect, getSYSTEM_VERSION leaves the
 * version text in sVer. diag1_1 parses sVer into ver, which diag5_6 and diag6_6 read, so
 * doSYSTEMINFO has to run before diag1_1, and diag1_1 before those two. Each diag method builds
 * its own DiagnosisTagEntity, searches by keyword or by block and sub-option, and reports through
 * setResult, setResultNA, setResultR or setResultIPv6NA. Several interface checks share one
 * pattern: collect the names of interfaces reported Up with ipv4 protocol Up, search each name for
 * a setting line, then compare counts.
 */
package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Scanner;
import java.util.TreeSet;
import java.util.regex.Pattern;

/**
 * Collects the system information of a Cisco IOS XR device and runs its diagnosis checks.
 */
public class CiscoIOSXRService extends Service {
	/**
	 * Version text shared between methods. It stays empty until getSYSTEM_VERSION stores the last
	 * word of the matching configuration line, or "-" when no such line is found. diag1_1 parses
	 * it, so getSYSTEM_VERSION (reached through doSYSTEMINFO) must have run first, or diag1_1
	 * works from an empty string.
	 */
	String sVer ="";
	/**
	 * Numeric form of the first three characters of sVer, written only by diag1_1; "6.5.3" becomes
	 * 6.5. diag5_6 and diag6_6 compare it with 3.7 to apply their default-disabled pass. Until
	 * diag1_1 has run it stays 0, and that pass is not taken.
	 */
	double ver = 0;
	
	/**
	 * Hands both arguments to the superclass unchanged and reads no device text itself, so sVer
	 * and ver keep their initial values until doSYSTEMINFO and diag1_1 run.
	 */
	public CiscoIOSXRService(NetworkSysteminfoEntity se, DO data) {
		super(se, data);
	}
	
	@Override
	public void doSYSTEMINFO() {
		// The superclass collection runs first, so the device-specific values set below are
		// written after it.
		super.doSYSTEMINFO();
		
        se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
        // Besides returning the version for the setter, getSYSTEM_VERSION stores it in the sVer
        // field. This call is what prepares the value that diag1_1 later parses.
        se.setSYSTEM_VERSION(getSYSTEM_VERSION());
        // The OS and software names are constants, not read from the device text, so they are the
        // same for every IOS XR device.
        se.setSYSTEM_OS("Cisco_IOS_XR");
        se.setSW_NM("Cisco_IOS_XR");
        
        // The stored value is a comma-separated address list, or "-" when no address line matched.
        se.setSYSTEM_IP4(getSYSTEM_IP4());
	}
	
	/**
	 * Takes the name from the first line that starts with "hostname": "hostname R1" gives "R1".
	 * Only the second word is kept, so words after the name are dropped. Lines that begin with
	 * spaces fail startsWith, so indented occurrences are skipped.
	 */
	public String getSYSTEM_HOSTNAME() {
		String result = "";	
		ArrayList<String> list = finder.searchKeyword("hostname");
		
		for(Iterator<String> itr = list.iterator(); itr.hasNext();) {
			String line = itr.next();
			if(line.startsWith("hostname")) {
				String[] words = line.split(" ");
				result = words[1];
				break;
			}
		}
		
		// fall back to the "<host> uptime is ..." line
		if(result == "") {
			// Used only when no hostname line gave a name. The first word of the first line
			// containing "uptime is" is taken, so "R1 uptime is 3 weeks, 2 days" gives "R1".
			list = finder.searchKeyword("uptime");
			
			for(Iterator<String> itr = list.iterator(); itr.hasNext();) {
				String line = itr.next();
				if(line.contains("uptime is")) {
					String[] words = line.split(" ");
					result = words[0];
					break;
				}
			}
			
		}
		
		// When neither search assigned a name, "-" is returned instead of an empty string, so
		// callers never get an empty host name from this path.
		if(result == "") {
			result = "-";
		}
		return result;
	}
	
	/**
	 * Keeps the last word of the first line containing "IOS XR Configuration": "!! IOS XR
	 * Configuration 6.5.3" sets sVer to "6.5.3". The value goes into the field, not a local, so
	 * diag1_1 sees it later. A repeated call that finds no line keeps whatever an earlier call
	 * stored.
	 */
	public String getSYSTEM_VERSION() {
		ArrayList<String> ipList = finder.searchKeyword("IOS");
		
		for(Iterator<String> itr = ipList.iterator(); itr.hasNext();) {
			String line = itr.next();
			if(line.contains("IOS XR Configuration")) {
				String[] words = line.split(" ");
				sVer = words[words.length-1];
				
				break;
			}
		}
		// With no matching line sVer becomes "-". diag1_1 treats "-" as an unknown version, skips
		// parsing and fails the item.
		if(sVer == "") {
			sVer = "-";
		}
		
		return sVer;
	}
	
	/**
	 * Builds a comma-separated list from two kinds of lines returned for "address": configuration
	 * lines containing "ipv4 address", and status lines reporting ipv4 protocol Up together with
	 * an Internet address. Addresses are appended in the order the lines come back and are not
	 * de-duplicated, so an address seen in both forms appears twice.
	 */
	public String getSYSTEM_IP4() {
		String resultIpv4 = "";
		ArrayList<String> ipList = finder.searchKeyword("address");
		
		for(Iterator<String> itr = ipList.iterator(); itr.hasNext();) {
			String line = itr.next();
			if(line.contains("ipv4 address")) {
				String[] words = line.split(" ");
				for(int i=0; i<words.length; i++) {
					if(words[i].equalsIgnoreCase("address")) {
						resultIpv4 += words[i+1] + ",";
					}
				}
				
			}
			if(line.contains("ipv4 protocol is Up") && line.contains("Internet address")) {
				String[] words = line.split(" ");
				// drop the prefix length after '/'
				if(words[words.length-1].contains("/")) {
					words[words.length-1] = words[words.length-1].substring(0, words[words.length-1].indexOf('/'));
				}
				resultIpv4 += words[words.length-1] + ",";
			}
		}
		
		if(resultIpv4 == "") {
			resultIpv4 = "-";
		} else {
			resultIpv4 = resultIpv4.substring(0, resultIpv4.length()-1);
		}
		return resultIpv4;
	}
	
	
		
	// 1. 최신 패치 관련 진단
	
	public void diag1_1() {
		// Like the other scored items, this one creates an entity, sets its score and adds that
		// score to the total count before any check runs. The score is therefore counted whether
		// the item passes or fails. It then fills in the descriptive fields, tests the device text
		// and hands result and status to setResult.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSI0101"); 
        dte.setITEM_GROUP_NAME("1. 최신 패치 관련 진단 ");
        dte.setITEM_NAME("1.01 최신패치 적용 "); 
        dte.setITEM_GRADE("M");  
        dte.setSTANDARD("현재 설치된 소프트웨어 버전을 확인하여 4.1 이상으로 설치되어 있으면 양호"+"\n"+
                "switch#show version");
        dte.setCOUNTERMEASURE("다음 사이트를 참고하여 최신 취약점을 보완함."+"\n"+
                "http://www.cisco.com/en/US/products/products_security_advisories_listing.html"+"\n"+
                "http://www.cisco.com/en/US/products/ps5845/prod_release_notes_list.html");           
        dte.setTIP("OS 뿐만 아니라, Telnet, FTP, SSH, SNMP, SYSLOG, Web 등 "+"\n"+
                "모든 어플리케이션에 대해 지속적으로 발견되는 취약점의 최신 패치 버전 설치 필요."); 
        
        boolean result = false;
        String status = "";
          
		// Only the first three characters of sVer are parsed, so "6.5.3" gives 6.5 and passes,
		// while "4.0.1" gives 4.0 and fails. The parsed number is also stored in ver for diag5_6
		// and diag6_6. When sVer is "-", nothing is parsed, ver keeps its earlier value and the
		// item fails.
		if(!sVer.equalsIgnoreCase("-")) {
			ver = Double.parseDouble(sVer.substring(0, 3));
			if(ver >= 4.1) {
				result = true;
			} 
		}

    	// The status always shows the raw version text, including "-" when no version was found,
    	// so the report shows what was compared.
    	status = "version " + sVer;
        
        setResult(dte, result, status);
	}
		
	// 2. 원격 접근 제어 점검
	
	public void diag2_1() {
		// Passes when the text returned by getBanner contains "warning" in any letter case; a
		// banner without that word, or an empty banner, fails. The whole banner text becomes the
		// status, so a reviewer can see what was judged.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSI0201"); 
        dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
        dte.setITEM_NAME("2.01 Warning Banner 사용"); 
        dte.setITEM_GRADE("L");  
        dte.setSTANDARD("장비의 정보 노출이 없는 경고성 Banner가 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("1. switch(config)# banner motd d"+"\n"+
        		" Enter TEXT message.  End with the character 'd'."+"\n"+
        		"2. Warning! Unauthorized use of this system is prohibited."+"\n"+
        		" You will be prosecuted to the fullest extent of the law. d"+"\n"+
                " ※ 단, 원격접속을 사전 차단하고, Console 로만 접속 가능할 경우 2.1, 2.2, 2.3 항목은 허용");           
        dte.setTIP("1. 버전 정보를 포함하는 불필요한 정보를 제공하지 않아야 함"+"\n"+
                "2. 모든 활동이 모니터링 되고 있음을 표시해야 함"+"\n"+
                "3. 불법 또는 악의적인 행동에 경고를 주는 문구를 반드시 설정해야 함"); 
        
        boolean result = false;
        String status = "";
        
        status = getBanner();
        if(status.toLowerCase().contains("warning")) {
			  result =true;
		} 
        	
        setResult(dte, result, status);
	}
	
	public void diag2_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSI0202"); 
        dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
        dte.setITEM_NAME("2.02 원격 관리 대상 접근 통제"); 
        dte.setITEM_GRADE("H");  
        dte.setSTANDARD("접근 통졔(ACL) 설정이 있으면 양호");
        dte.setCOUNTERMEASURE("switch#configure terminal"+"\n"+
        		"switch(config)#ipv4 access-list acl_1"+"\n"+
        		"switch(config-ipv4-acl)#10 permit ipv4 host 192.168.4.29 any"+"\n"+
        		"switch(config-ipv4-acl)#20 permit ipv4 host 192.168.143.214 any"+"\n"+
        		"switch(config-ipv4-acl)#exit"+"\n"+
        		"switch(config)#line default"+"\n"+
        		"switch(config-line)#access-class ingress acl_1"+"\n"+
        		"switch(config-line)#commit");           
        dte.setTIP("허가 받은 IP 만 모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 이 "+"\n"+
                			     "가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요"); 
        
        // Starts as failing, so only a line default block with an access-class can pass the item.
        boolean result = false;
        String status = "";
        
        try {
    		// Each entry pairs a "line" block header in [0] with that block's access-class
    		// sub-option in [1], or null when the block has none. Blocks other than "line
    		// default", such as console or template blocks, are skipped below and never affect the
    		// result.
    		ArrayList<String[]> list = finder.findSubOption("line", "access-class");
    	    
    		for(Iterator<String[]> itr = list.iterator(); itr.hasNext();) {
    			String[] line = itr.next();
    			// Only the "line default" block counts. Each such block overwrites result, so the
    			// last one decides, and with no such block the item fails.
    			if(line[0].contains("line default")) {
    				// The continue stops the assignment to true further down from running for a
    				// block that has no access-class, so only a block that has one can pass the
    				// item.
    				if(line[1] == null) {
    					result = false;
    					status += line[0] + "\n"+ " "+ "access-class"+" 설정 없음\n";
    					continue;
    				}
    				
    				result = true;
    				status += line[0] + "\n"+ " "+ line[1]+"\n";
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

        dte.setCODE("CCSI0203"); 
        dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
        dte.setITEM_NAME("2.03 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속종료"); 
        dte.setITEM_GRADE("H");  
        dte.setSTANDARD("모든 원격접속(telnet, SSH, FTP, HTTP, HTTPS, AUX, Console, Web)이 5분이하로 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("");           
        dte.setTIP("관리자가 네트워크 장비에 접속한 상태에서 관리용 접속 화면(telnet, SSH, FTP, HTTP, HTTPS, AUX, Console, Web) 을 "+"\n"+
        		"자리비움 등과 같이 방치한 경우, 접속 권한이 없는자가 접속을 악용할 가능성이 존재하므로 "+"\n"+
        		"모든 원격 접속 시 일정 시간 동안 키 입력이 없을 경우에는 접속을 종료 시키는 설정이 필요함. "); 
        
        // Starts as passing, so a configuration with no "line default" block passes with an empty
        // status. The loop below can only turn the result false, and once false nothing sets it
        // back.
        boolean result = true;
        String status = "";
        
        try {
    		ArrayList<String[]> list = finder.findSubOption("line", "exec-timeout");
    	    
    		for(Iterator<String[]> itr = list.iterator(); itr.hasNext();) {
    			String[] line = itr.next();
    			if(line[0].contains("line default")) {
    				if(line[1] == null) {
    					result = false;
    					status += line[0] + "\n"+ " "+ "exec-timeout"+" 설정 없음\n";
    					continue;
    				}
    				
    				// "exec-timeout <minutes> <seconds>"
    				String[] words = line[1].split(" ");

    				// The value after "exec-timeout" is the minutes part, so "exec-timeout 10 0"
    				// fails and "exec-timeout 5 0" passes; "0 0" turns the timeout off and fails.
    				if(Integer.parseInt(words[1]) > 5 || (Integer.parseInt(words[1]) == 0 && (words.length < 3 || Integer.parseInt(words[2]) == 0))) {
    					result = false;			
    				}
    				
    				// "exec-timeout 0 30" passes: the minutes are 0 but the seconds are not, so
    				// the timeout is still set. The option line is recorded whether it passed or
    				// not. Only NullPointerException is caught here, so a non-numeric value makes
    				// parseInt throw NumberFormatException out of the method.
    				status += line[0] + "\n"+ " "+ line[1]+"\n";
    			}
    		}
    	    
        } catch (NullPointerException e) {
        	result = false;
		}
        
        setResult(dte, result, status);
	}
	
	// 3. 사용자 계정 관련 점검
	
	public void diag3_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSI0301"); 
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.01 계정별 권한과 명령어 등급 제한 사용 여부"); 
        dte.setITEM_GRADE("H");  
        dte.setSTANDARD("계정별 권한 및 명령어 등급 제한이 설정되어 있으면 양호"+"\n"+
                "Root-system 권한을 갖는 계정이 1개만 존재하면 양호");
        dte.setCOUNTERMEASURE("switch#configure terminal"+"\n"+
        		"switch(config)#usergroup <usergroup-name>"+"\n"+
        		"switch(config-ug)#description <string>"+"\n"+
        		"switch(config-ug)#taskgroup <taskgroup-name>"+"\n"+
        		"switch(config-ug)#commit"+"\n"+
        		"switch(config)#username <user-name>"+"\n"+
        		"switch(config-un)#password {0 | 7} <password> 또는 secret {0 | 5} <password>"+"\n"+
        		"switch(config-un)#group <group-name>"+"\n"+
        		"switch(config-un)#commit");           
        dte.setTIP("사용자 별로 권한( Cisco 예 : privilege-level )을 구분하여,"+"\n"+
        		"주어진 권한에 맞는 등급(사용 범위)과 명령어만 사용할 수 있도록 통제하는 설정이 필요함."); 
        
        // Defaults to passing. The item fails only on more than one root-system group, or when
        // neither a user listing nor a username group option is found.
        boolean result = true;
        String status = "";
        boolean hasUserListing = true;
        boolean hasUserGroup = false;
        
        int rootSystemCnt =0;
        
        // The user listing from getUser is copied line by line into status. If it never mentions
        // "Username", the listing counts as absent and status is replaced by a single note.
        Scanner scanner = new Scanner(getUser());

        while (scanner.hasNextLine()) {
                String line = scanner.nextLine();
                status += line + "\n";
        }
        if(!status.contains("Username")) {
        	hasUserListing =false;
        	status = "show user all 설정 없음\n";
        }
        
        try {
    		// Each username block is paired with its group sub-option. A block with a null [1]
    		// only adds a note and does not count toward hasUserGroup.
    		ArrayList<String[]> list = finder.findSubOption("username", "group");        
	    
    		for(Iterator<String[]> itr = list.iterator(); itr.hasNext();) {
    			String[] line = itr.next();
    			
    			if(line[1] == null) {
    				status += "\n" + line[0] +"\n"+ " "+ "group"+" 설정 없음\n";
    				continue;
    			}
    			hasUserGroup =true;
    			// Counts group options naming root-system. Two usernames each with "group
    			// root-system" give 2, which fails the item further down; a single one passes.
    			if(line[1].contains("root-system")) {
    				rootSystemCnt ++;
    			}
        	    
        	    // When the username header is already in status, from the user listing or an
        	    // earlier entry, only the group line is appended, so the header is not repeated
        	    // for users with several groups.
        	    if(status.contains(line[0])) {
        	    	status += " "+ line[1]+"\n";
        	    	continue;
        	    }
    			status += "\n" + line[0] +"\n"+ " "+ line[1]+"\n";
    		}
    		
        } catch (NullPointerException e) {
		}
        
        // With no group option at all, everything gathered so far, including the user listing, is
        // replaced by a single note.
        if(!hasUserGroup) {
        	status = "username"+" 설정 없음";
        }
        
        if(rootSystemCnt>1) {
			result =false;
		}
			
		
		// A user listing alone, with no group options, still passes, because both flags must be
		// missing for this rule to fail the item.
		if(!hasUserListing&&!hasUserGroup) {
			result =false;
		}
			

		setResult(dte, result, status);
	}
	
	public void diag3_2() {

		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSI0302"); 
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.02 Default (Null 포함) 계정 포함 미사용 계정 삭제"); 
        dte.setITEM_GRADE("H");  
        dte.setSTANDARD("장비에서 실제 사용하는 계정 외에 불필요한 계정(Default 계정 포함)이 없으면 양호");
        dte.setCOUNTERMEASURE("switch#admin"+"\n"+
        		"switch(admin)#show running-config"+"\n"+
        		"switch(admin)#configure terminal"+"\n"+
        		"switch(admin-config)#no username <사용자명>");           
        dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에는 사용하는 계정만 있어야 하며, "+"\n"+
        		"Default(Null 계정 포함) 계정과 미사용 계정의 삭제를 필요함."+"\n"+
                        "Default 로 설정된 계정(admin/admin)을 추측이 어려운 안전한 ID/패스워드로 변경이 필요함."); 
        
        boolean result = true;
        String status = "";
        
        int userCnt = 0;
        int rootSystemCnt =0;

        // Reads the user listing again from getUser. Each "Username:" line counts one user and
        // fails the item if it contains "admin" anywhere in the line, so a name such as "netadmin"
        // fails too.
        Scanner scanner = new Scanner(getUser());
        
        while (scanner.hasNextLine()) {
                String line = scanner.nextLine();
                if(line.startsWith("Username:")) {
                	userCnt++;
                	if(line.contains("admin")) {
                		result =false;
                	}
                }
                
                // Root-system groups are counted from "Groups:" lines. Every listing line, counted
                // or not, is copied into status.
                if(line.startsWith("Groups:")) {
                	if(line.contains("root-system")) {
                		rootSystemCnt++;
                	}
                }
                status +=line+"\n";
        }
		
		// More than one user fails the item, as do three or more root-system groups. A single
		// non-admin user with one root-system group passes; two users fail whatever their groups
		// are.
		if(userCnt>1||rootSystemCnt>2) {
			result =false;
		}
		
		setResult(dte, result, status);
	}
	
	

  /**
   * Not-applicable item: no score is added to the total count and no device text is read. The
   * other items that report only through setResultNA or setResultR also skip the count, while the
   * IPv6 group at the end adds its scores.
   */
  public void diag3_3() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(3);
    dte.setCODE("CCSI0303");
    dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
    dte.setITEM_NAME("3.03 반복 로그인 실패 시 접속 제한 설정");
    dte.setITEM_GRADE("H");
    dte.setSTANDARD("장비에서 5회 이상 연속 로그인 실패시 계정 잠금 설정이 되어 있으면 양호");
    dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
    dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에 Bruteforce 시도를 차단할 수 있도록 \n 1시간 동안 5회 이상 연속 로그인 실패 시 10분 이상 계정 잠금 기능 설정이 필요함.");
    setResultNA(dte);
  }
  /**
   * Judges RADIUS and TACACS+ separately from the texts returned by getRadius and getTacacs.
   */
  public void diag3_4() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(3);
    se.addTOTAL_COUNT(dte.getVUL_SCORE());
    dte.setCODE("CCSI0304");
    dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
    dte.setITEM_NAME("3.04 RADIUS, TACACS+ 등 연동 가능 여부");
    dte.setITEM_GRADE("H");
    dte.setSTANDARD("RADIUS, TACACS+ 등의 인증 장비와 연동 기능이 있으면 양호");
    dte.setCOUNTERMEASURE("■ RADIUS\nswitch#configure terminal\nswitch(config)#radius-server host <hostname or ip>\nswitch(config-radius-host)#retransmit <retries>\nswitch(config-radius-host)#timeout <seconds>\nswitch(config-radius-host)#key 7 <auth-key>\nswitch(config-radius-host)#exit \nswitch(config)#radius source-interface <interface>\n\n■ TACACS+\nswitch#config terminal\nswitch(config)#tacacs-server host <hostname or ip> port <port number>\nswitch(config-tacacs-host)#key 7 <auth-key>\nswitch(config-tacacs-host)#timeout <second>\nswitch(config-tacacs-host)#exit\nswitch(config)#tacacs source-interface <interface>");
    dte.setTIP("RADIUS, TACACS+ 등의 인증 장비와 연동할 수 있는 기능이 필요함.");

    // result[0] holds the RADIUS finding and result[1] the TACACS+ finding. Both start false, so
    // empty texts fail the item.
    boolean[] result = {false, false};
    String status = "";

    // Both texts go into status, separated by a blank line, whatever the outcome, so the report
    // always shows both configurations.
    String radius = getRadius();
    String tacacs = getTacacs();

    status += radius+"\n\n"+tacacs+"\n";

    if(radius.toLowerCase().contains("enable"))
      result[0] = true;
    if(tacacs.toLowerCase().contains("enable"))
      result[1] = true;
    // The item passes when either the RADIUS or the TACACS+ text contains "enable", ignoring case.
    // One of the two enabled is enough.
    setResult(dte, result[0] || result[1], status);
  }
  /**
   * Reported as not applicable because the idle-timeout check in diag2_3 covers it; nothing is
   * read or counted.
   */
  public void diag3_5() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(3);
    dte.setCODE("CCSI0305");
    dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
    dte.setITEM_NAME("3.05 세션 잠금 여부");
    dte.setITEM_GRADE("H");
    dte.setSTANDARD("5분 동안 활동이 없는 세션을 자동 로그오프 시키는 설정이 되어 있으면 양호");
    dte.setCOUNTERMEASURE("[ 중복항목 : ‘2.3 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속종료’ 항목과 중복 항목이므로  N/A ]");
    dte.setTIP("일정시간(5분) 동안 활동이 없는 세션에 대한 자동 로그오프 기능 및 설정이 필요함.");
    setResultNA(dte);
  }
  /**
   * This overload of setResultNA also takes a status note pointing to item 4.4, which diag4_4
   * checks against the line blocks.
   */
  public void diag3_6() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(3);
    dte.setCODE("CCSI0306");
    dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
    dte.setITEM_NAME("3.06 원격 접근에 ID와 PW 검증 여부");
    dte.setITEM_GRADE("H");
    dte.setSTANDARD("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 을 \n통한 로그인 시 ID 와 Password 모두를 검증하는 설정이 되어 있으면 양호");
    dte.setCOUNTERMEASURE("[ 중복항목 : ‘4.4 모든 접속에서 인증 사용 여부’ 항목과 중복 항목이므로  N/A ]");
    dte.setTIP("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 에서는\nID 와 Password 에서는 사용한 인증이 필요함");
    setResultNA(dte, "[ 해당 없음  : 4.4 항목과 중복 ]");
  }
  /**
   * Although the countermeasure marks this item as a duplicate, the method still adds its score
   * and checks the configuration. Only blocks whose header contains "line con" are examined, and a
   * password option containing "login" passes.
   */
  public void diag3_7() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(3);
    se.addTOTAL_COUNT(dte.getVUL_SCORE());
    dte.setCODE("CCSI0307");
    dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
    dte.setITEM_NAME("3.07 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부");
    dte.setITEM_GRADE("H");
    dte.setSTANDARD("콘솔포트(USB포함) 로그인에 사용되는 전용 계정이나 패스워드가 별도로 설정되어 있으면 양호");
    dte.setCOUNTERMEASURE("[ 중복항목 : ‘4.4 모든 접속에서 인증 사용 여부’ 항목과 중복 항목이므로  N/A ]");
    dte.setTIP("콘솔포트(USB포함) 로그인시에는 별도의 ID 나 Password 를 사용한 별도 인증이 필요함.");

    boolean result = false;
    String status = "";

    try {
      ArrayList<String[]> list = finder.findSubOption("line","password");
      Iterator<String[]> itr = list.iterator();
      while(itr.hasNext()){
        String[] line = itr.next();
        // The outcome depends on block order. A console block with a login password sets true, and
        // a later console block without a password sets false again. A password option without
        // "login" leaves the previous outcome as it was. With no console block the item fails.
        if(line[0].contains("line con")) {

          if(line[1] == null){
            result = false;
            status += line[0]+"\n 인증 설정 없음\n";
            continue;
          }

          if(line[1].contains("login"))
            result = true;

          status += line[0]+"\n "+line[1]+"\n";
        }
      }
    } catch (NullPointerException e){
      result = false;
    }
    setResult(dte, result, status);
  }
  /**
   * Not applicable; it defers to item 4.2, which diag4_2 also reports as not applicable.
   */
  public void diag3_8() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(3);
    dte.setCODE("CCSI0308");
    dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
    dte.setITEM_NAME("3.08 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부");
    dte.setITEM_GRADE("H");
    dte.setSTANDARD("각 모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 있고,\n모드별 인증 설정 패스워드를 관리자가 변경 가능하도록 설정되어 있으면 양호");
    dte.setCOUNTERMEASURE("[ 중복항목 : ‘4.2 설정 변경 모드로 진입 시 패스워드 인증’ 항목과 중복 항목이므로 N/A ]");
    dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 가능하고 \n관리자가 패스워드를 변경할 수 있는 권한 설정이 필요함.");
    setResultNA(dte);
  }
  /**
   * Not applicable; it defers to item 3.1, which diag3_1 judges from the username groups.
   */
  public void diag3_9() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(3);
    dte.setCODE("CCSI0309");
    dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
    dte.setITEM_NAME("3.09 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부");
    dte.setITEM_GRADE("H");
    dte.setSTANDARD("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 적합한 권한과 명령어만 제공되도록 설정되어 있으면 양호");
    dte.setCOUNTERMEASURE("[ 중복항목 : ‘3.1 계정별 권한과 명령어 등급 제한 사용 여부’ 항목과 중복 항목이므로  N/A ]");
    dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 맞는 권한과 명령어만 사용되도록 설정이 필요함.");
    setResultNA(dte);
  }

  /**
   * Judges up to three sources in turn, and any failure sticks: username secrets, then SNMP user
   * lines, then passwords of line blocks. setResult receives the recommendation note in front of
   * all collected sections.
   */
  public void diag4_1() {
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(2);
    se.addTOTAL_COUNT(dte.getVUL_SCORE());
    dte.setCODE("CCSI0401");
    dte.setITEM_GROUP_NAME("4. 패스워드 관리");
    dte.setITEM_NAME("4.01 패스워드 암호화 저장");
    dte.setITEM_GRADE("M");
    dte.setSTANDARD("모든 패스워드(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web, 설정변경 모드) 가 암호화 되어 있으면 양호");
    dte.setCOUNTERMEASURE("• Privileged 모드\n[ 해당 없음 : 제공하는 기능이 없음 ]\n모든 IOS-XR 소프트 웨어는 기본적으로 사용자 계정에 대해 password 가 암호화 되어 저장됨.\n\n•원격 접속모드\nswitch#configure terminal\nswitch(config)#line console\nswitch(config-line)#secret 5 <plain text>\n\nLine default 패스워드 설정\nswitch#configure terminal\nswitch(config)#line default\nswitch(config-line)#secret 5 <plain text>\n\nLine template 패스워드 설정\nswitch#configure terminal\nswitch(config)#line template <사용자 정의된 이름>\nswitch(config-line)#secret 5 <plain text>");
    dte.setTIP("장비에 사용되는 패스워드는 암호화(SHA-256 이상) 저장이 필요함.\n※ 패스워드 복원(MD5 와 HASH 등) 이 가능한 취약한 암호화 알고리즘은 국가기준에 부적합");
    boolean result = true;
    String status = "";

    try {
      ArrayList<String[]> list = finder.findSubOption("username","secret");
      Iterator<String[]> itr = list.iterator();
      while(itr.hasNext()){
        String[] line = itr.next();

        if(line[1] == null){
          result = false;
          status += line[0]+"\n secret 설정 없음\n";
          continue;
        }

        // the last word of the secret line is the stored hash, which must start with "$5"
        String[] words = line[1].split(" ");
        // A username block passes only if the last word of its secret line starts with "$5". A
        // last word such as "$1$abc", or a plain-text value, fails, and a username block without
        // any secret fails as well.
        if (!words[words.length-1].startsWith("$5"))
          result = false;

        status += line[0]+"\n "+line[1]+"\n";
      }
    }catch (NullPointerException e){
      result = false;
    }
    status +="\n";

    // SNMP user lines are only copied into status for the reader; they never change the result.
    ArrayList<String> list2 = finder.searchKeyword("snmp-server");
    Iterator<String> itr2 = list2.iterator();

    while(itr2.hasNext()){
      String line = itr2.next();
      if(line.contains("snmp-server user")){

        status +=line+"\n";
      }
    }

    status +="\n";

    try {
      // Line blocks are judged only on whether a password option exists. Its value is not
      // inspected, so any password line keeps the item passing.
      ArrayList<String[]> list = finder.findSubOption("line","password");
      Iterator<String[]> itr = list.iterator();
      while(itr.hasNext()){
        String[] line = itr.next();

        if(line[1] == null){
          result = false;
          status += line[0]+"\n 패스워드 설정 없음\n";
          continue;
        }

        status += line[0]+"\n "+line[1]+"\n";
      }
    }catch (NullPointerException e){
      result = false;
    }

    // The recommendation note is placed before the status, so it appears whatever the outcome.
    setResult(dte, result, "※ 모든 패스워드를 SHA-256 이상 암호화 저장할 것을 권고합니다.\n\n"+status);
  }
  


	/**
	 * Not applicable and not counted; no device text is read.
	 */
	public void diag4_2()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSI0402");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.02 설정 변경 모드로 진입 시 패스워드 인증");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("관리접속(Telnet, SSH, Web)에서 설정을 변경할 수 있는 모드로 전환하기 위해서 인증을 거치면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
		dte.setTIP("설정변경모드(Cisco장비예 : Priviliged Mode[enable])로 접근하기 위해서는 인증이 필요함.");

		setResultNA(dte);
	}

	/**
	 * Password strength itself is not measured. The item compares how many users the listing shows
	 * with how many "Password:" lines it shows.
	 */
	public void diag4_3()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0403");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.03 안전한 패스워드 적용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("패스워드 사용규칙이 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" +
				"switch(config)# username <사용자이름> secret  5 <사용자 암호>");
		dte.setTIP("모든 패스워드(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)는Default 패스워드와 같이\n" +
				"단순하거나 추측하기 쉬운 패스워드를 사용하는 경우에 악의적인 사용자가 쉽게 확인하여 접속 할 위험이 존재하기 때문에 \n" +
				"아래의 복잡도와 길이를 만족하는 안전한 패스워드 적용을 필요함.\n" +
				"\n" +
				"- 숫자, 문자, 특수문자 3가지 혼합해서 패스워드 9자리 이상 설정 권고\n" +
				"- 분기별 1회 이상 변경, 패스워드 연속사용 금지\n" +
				"- ID와 동일하거나 이미 알려진 Default 패스워드 등의 추측 가능한 패스워드 사용 금지\n" +
				"- 3회 이상 연속 또는 반복되는 숫자, 문자, 특수문자 사용 금지\n" +
				"- 연속되는 숫자, 문자 특수문자 사용 금지");

		boolean result = true;
		String status = "";
		int userCnt = 0;
		int passwordCnt = 0;

		String line;
		// Only "Username:" lines raise userCnt; "Groups:" lines are copied into the status
		// without being counted.
		Scanner scanner = new Scanner(getUser());
		while (scanner.hasNextLine())
		{
			line = scanner.nextLine();
			if (line.startsWith("Username:") || line.startsWith("Groups:"))
			{
				if (line.startsWith("Username:"))
					userCnt++;
				status += line + "\n";
			}
			if (line.startsWith("Password:"))
			{
				passwordCnt++;
				status += line + "\n";
			}
		}
		// With no password lines at all, the item goes to setResultR with the collected status and
		// a note, instead of being judged pass or fail. The score has already been added to the
		// total in either branch.
		if (passwordCnt == 0)
		{
			setResultR(dte, status + "\nPassword 설정값 없음\n");
		}
		else
		{
			// Three "Username:" lines with only two "Password:" lines fail; equal counts pass.
			if (userCnt != passwordCnt)
			{
				result = false;
			}
			setResult(dte, result, status);
		}

	}

	public void diag4_4()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0404");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.04 모든 접속에서 인증 사용 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에 패스워드가 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("VTY, AUX, Console에 패스워드가 설정되어 있으면 양호\n" +
				"라우터의 Virtual Terminal Password 설정\n" +
				"1. switch#configure terminal\n" +
				"2. switch(config)#line default 또는 line template\n" +
				"3. switch(config-line)#secret 5 <password>\n" +
				"\n" +
				"라우터의 콘솔 패스워드 설정\n" +
				"1. switch#configure terminal\n" +
				"2. switch(config)#line console\n" +
				"3. switch(config-line)#secret 5 <password>");
		dte.setTIP("인가받은 사용자만 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web) 할 수 있도록 로그인 패스워드 인증을 필요함.");

		boolean result = true;
		String status = "";
		try
		{
			// Each entry's [0] holds the line block text and [1] the matching password sub-option.
			// A null [1] means that block has no password setting and fails the item, unless the
			// block has a secret, as the countermeasure sets. An empty list passes.
			HashMap<String, String> secrets = new HashMap<String, String>();
			// Secrets are keyed by the exact block header text. A password entry falls back to a
			// secret only when both searches return the same header string for that block.
			for (String[] secret : finder.findSubOption("line", "secret"))
				if (secret[1] != null) secrets.put(secret[0], secret[1]);
			ArrayList<String[]> list = finder.findSubOption("line", "password");
			Iterator<String[]> itr = list.iterator();
			while (itr.hasNext())
			{
				String[] line = itr.next();
				if (line[1] == null && secrets.containsKey(line[0]))
				{
					// The secret line is shown in place of the missing password, and the result is
					// left as it was.
					status += line[0] + "\n " + secrets.get(line[0]) + "\n";
				}
				else if (line[1] == null)
				{
					result = false;
					status += line[0] + "\n 인증 설정 없음\n";
				}
				else
				{
					status += line[0] + "\n " + line[1] + "\n";
				}
			}
		}
		catch (NullPointerException e)
		{
			// A null pointer from either search fails the item, keeping the status gathered so
			// far.
			result = false;
		}

		setResult(dte, result, status);
	}

	/**
	 * Only "line default" blocks are judged. A missing transport option fails, and so does one
	 * mentioning telnet: "transport input ssh" passes while "transport input ssh telnet" fails.
	 * With no line default block the item passes with an empty status.
	 */
	public void diag4_5()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0405");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.05 중요정보 암호화 전송");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에서 패스워드 등 중요정보가 암호화 전송되도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#crypto key generate rsa\n" +
				"switch(config)#ssh server\n" +
				"switch(config)#commit\n" +
				"\n" +
				"switch(config)#line default\n" +
				"switch(config-line)#transport input ssh\n" +
				"switch(config-line)#exec-timeout <타임아웃 간격(sec)>");
		dte.setTIP("중요정보(아이디, 패스워드 등)가 유출되지 않도록 암호화 통신 전송을 필요함.\n" +
				"- Telnet, FTP, TFTP 서버는 SSH, SFTP 서버로\n" +
				"- HTTP 서버는 HTTPS 서버로 설정 변경 필요");

		boolean result = true;
		String status = "";

		try
		{
			ArrayList<String[]> list = finder.findSubOption("line", "transport");
			Iterator<String[]> itr = list.iterator();
			while (itr.hasNext())
			{
				String[] line = itr.next();
				if (line[0].contains("line default"))
				{
					if (line[1] == null)
					{
						result = false;
						status += line[0] + "\n transport input 설정 없음\n";
						continue;
					}
					else if (line[1].contains("telnet"))
					{
						result = false;
					}
					status += line[0] + "\n transport input ssh 설정 없음\n";
				}
			}
		}
		catch (NullPointerException e)
		{
			result = false;
		}
		setResult(dte, result, status);
	}

	/**
	 * Always passes with a fixed status while still adding its score to the total; no device text
	 * is read.
	 */
	public void diag4_6()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0406");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.06 패스워드 마스킹 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하면 양호\n" +
				"로그인 할때 패스워드 입력시에 확인");
		dte.setCOUNTERMEASURE("모든 Cisco 장비는 Default 로 패스워드 입력 시 마스킹 적용되어 식별 불가능함");
		dte.setTIP("패스워드가 입력되는 동안 평문으로 노출되어 유출되지 않도록 마스킹이 필요함.");

		setResult(dte, true, "※ 기본적으로 Password 입력 시 Screen 에 표시되지 않음");
	}

	/**
	 * Not applicable and not counted; the standard defers to the vendor, and nothing is read.
	 */
	public void diag4_7()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CCSI0407");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.07 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("개발사를 통해 확인");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
		dte.setTIP("중요정보(패스워드, 암호화 키 등)가 하드코딩 되지 않아야 함.");

		setResultNA(dte);

	}

	/**
	 * Any "snmp-server host" line fails the item and is listed. Other snmp-server lines, such as
	 * communities, are not judged here, so a configuration without host lines passes with an empty
	 * status.
	 */
	public void diag5_1()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0501");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.01 불필요한 SNMP 제거 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("불필요한 경우 SNMP가 미사용 중이면 양호");
		dte.setCOUNTERMEASURE("■ SNMP 서비스가 불필요할 시 미사용으로 설정\n" +
				"switch(config)# no snmp-server\n");
		dte.setTIP("SNMP 는 UDP를 이용하기 때문에 공격 주소를 속여서 DoS (Denial of Service) 공격 할 수 있으며, " +
				"\nVersion 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함\n" +
				"※ 단, SNMP 서비스 사용시 “5.4 접근통제 사용” 항목에 따라 Access Control List (ACL) 를 이용하여 특정 호스트만 접속 허용하도록 설정 권고");

		boolean result = true;
		String status = "";

		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext())
		{
			String line = itr.next();
			if (line.contains("snmp-server host"))
			{
				result = false;
				status += line + "\n";
			}
		}

		setResult(dte, result, status);
	}

	/**
	 * Fails when the group text from getSnmpGroup contains the lower-case words "snmpv1" or
	 * "snmpv2"; the whole group text is the status. An empty group text passes.
	 */
	public void diag5_2()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0502");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.02 SNMP 최신버전 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP Version 3 가 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#config terminal\n" +
				"switch(config)#snmp-server user netops NETOPS v3 auth sha encrypted <ENCRYPTED_PASSWORD>\n" +
				"switch(config)#snmp-server user netopsip NETOPS v3 auth sha encrypted <ENCRYPTED_PASSWORD>\n" +
				"switch(config)#snmp-server group NETOPS v3 auth");
		dte.setTIP("SNMP Version 1, Version 2c는 community string에 기반한 인증방식 만을 제공하는 반면에 \n" +
				"Version 3는 보안성이 강화된(MD5, SHA) 인증을 제공함으로써 정보들의 유출을 최소화할 수 있으므로, Version 3 사용을 필요함.");

		boolean result = true;
		String status = "";
		status = getSnmpGroup();
		if (status.contains("snmpv1") || status.contains("snmpv2"))
		{
			result = false;
		}
		setResult(dte, result, status);
	}




	public void diag5_3() {
		// 변수 선언
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		boolean result = true;
		String status = "";

		// 코드 설정
		dte.setVUL_SCORE(1);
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
			// A v1/v2c host line ends in its community; a version 3 host line ends in a user name,
			// so it is not judged. Community definitions are judged by their own name below.
			if (line.contains("snmp-server host") && !line.contains("version 3")) {
				// 공백 기준으로 단어 분리
				String[] words = line.split(" ");

				// 뒤에서 첫번째 단어가 traps 일 경우
				if (words[words.length - 1].equals("traps")) {

				}
				// 뒤에서 첫번째 단어가 9자리 미만일 경우
				else if (words[words.length - 1].length() < 9) {
					// Only the length is tested here (under 9 characters fails); the
					// character-class mix in the standard is not checked. With no host or community
					// lines the item passes with an empty status.
					result = false;
				}

				status += line + "\n";
			}
			else if (line.startsWith("snmp-server community")) {
				// The community name is the third word: "snmp-server community public RO" yields
				// "public", six characters, which fails. This branch runs only for lines that
				// start with the phrase, so indented lines are not judged.
				if (line.split(" ")[2].length() < 9)
					result = false;
				status += line + "\n";
			}
		}

		// 결과 처리
		setResult(dte, result, status);
	}


	/**
	 * Judges each "row status" line of the getSnmpGroup text; one without "active" fails the item.
	 * Every line of that text, judged or not, is copied into status.
	 */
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


	/**
	 * Always reported as passing, with a fixed note placed before the status. The host lines and
	 * SNMP group text are gathered only for display, and the local result is never consulted.
	 */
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

		status += "\n";
		status += getSnmpGroup();
		// 결과 설정
		setResult(dte, true, "■ IOS-XR은 모든 커뮤니티 스트링 권한을 read-only 로 설정\n\n" + status);


	}


	public void diag5_6() {
		// 변수 선언
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// Starts failing; only a "no http server" line or the version default below turns the item
		// to pass.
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
			// Only an explicit "no http server" line counts as disabled; an "http server" line is
			// recorded as enabled, and other http lines are neither recorded nor judged.
			if(line.contains("no http server"))	{
				result=true;
				status += line+"\n";
			} else if(line.contains("http server")) {
				status += line+"\n";
			}
		}

		// 관련 설정이 없어도 기본값이 disabled 인 버전이면 양호
		if (result == false && status.isEmpty() && ver >= 3.7) {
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
			// A "no tftp" line passes. Any other tftp line containing "server" is listed and fails
			// the item, unless a "no tftp" line also appears.
			if(line.contains("no tftp"))	{
				result=true;
				status += line+"\n";
			} else if(line.contains("server")) {
				status += line+"\n";
			}
		}

		// TFTP is treated as disabled by default on every version unless a tftp server line enables it.
		if (result == false && status.isEmpty()) {
			setResult(dte, true, "관련 설정 없음\nDefault disabled : 모든 버전");
		} else {
			setResult(dte, result, status);
		}
	}


	/**
	 * Not applicable and not counted; 5.09 and 5.10 below also only record their descriptive
	 * fields.
	 */
	public void diag5_8() {
		// 변수 선언
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		// 코드 설정
		dte.setVUL_SCORE(1);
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


	/**
	 * Reported as not applicable even though the countermeasure gives a transport command; no
	 * score is added.
	 */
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


	/**
	 * Not applicable; it shows the same transport command as 5.09 for its countermeasure.
	 */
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
		int aclCnt = 0;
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
			// are gathered, once per name; the first word is taken as the interface name.
			if(line.contains("is Up, ipv4 protocol is Up") && !ifList.contains(line.split(" ")[0])) {

				String[] words = line.split(" ");

				ifList.add(words[0]);

				ifCnt++;
				status += words[0] + "\n";
			}
		}

		// 인터페이스별 Inbound ACL 설정 확인
		status += "\n\n■ Inbound ACL 설정\n";
		// ifList already holds each name once, so the TreeSet only sorts the names. The ACL lines
		// then appear in alphabetical interface order.
		TreeSet<String> distinctData = new TreeSet<String>(ifList);
		ArrayList<String> distinctList = new ArrayList<String>(distinctData);



		for (String ifName : distinctList) {
			// A keyword search on the name can also match lines of other interfaces whose names
			// contain it, so one interface may add several Inbound lines.
			ArrayList<String> list2 = finder.searchKeyword(ifName);
			Iterator<String> itr2 = list2.iterator();
			while(itr2.hasNext()){
				String line2 = itr2.next();
				if(line2.contains("Inbound")) {
					if (!line2.trim().endsWith("access list is not set")) {
						// Counts an interface whose inbound access list is set, such as
						// "Inbound  common access list is not set, access list is ANTI-SPOOF".
						aclCnt++;
					}
					status += line2 + "\n";
				}
			}
		}
		// Passes only when the ACL count equals the interface count exactly; it also passes
		// with no interfaces Up (0 == 0). Example: 3 interfaces Up with 2 ACL lines fails, and
		// with 4 matching lines it also fails.
		if (ifCnt == aclCnt) result = true;

		setResult(dte, result, status);
	}

	
	
	public void diag6_2() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		/*-- 항목 속성 --*/
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CCSI0602");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.02 ARP Anti-spoofing 설정");
		dte.setITEM_GRADE("M");
		
		/*-- 항목 내용 --*/
		dte.setSTANDARD("네트워크 장비의 인터페이스에 동시에 올라올 수 있는, 연결된 상대의 MAC 이 하나이면 양호");
		dte.setCOUNTERMEASURE("1. 상대의 MAC 을 Static 하게 하나만 지정\n" + 
				"switch# configure\n" + 
				"switch(config)# l2vpn\n" + 
				"switch(config-l2vpn)# bridge group <name>\n" + 
				"switch(config-l2vpn-bg)# bridge-domain <name>\n" + 
				"switch(config-l2vpn-bg-bd)# interface <interface>\n" + 
				"switch(config-l2vpn-bg-bd-ac)# static-mac-address <static mac>\n" + 
				"\n" + 
				"2. 상대의 MAC 이 Dynamic 하게 변경 가능하나 동시에 올라올 수 있는 MAC 의 수량을 최소값인 5개로 고정\n" + 
				"switch#configure terminal\n" + 
				"switch(config)#l2vpn\n" + 
				"switch(config-l2vpn)#bridge group <name>\n" + 
				"switch(config-l2vpn-bg)#bridge-domain <name>\n" + 
				"switch(config-l2vpn-bg-bd)#mac\n" + 
				"switch(config-l2vpn-bg-bd-mac)#limit\n" + 
				"switch(config-l2vpn-bg-bd-mac-limit)#maximum 5\n" + 
				"switch(config-l2vpn-bg-bd-mac-limit)#action no-flood\n" + 
				"\n" + 
				"IOS-XR OS는 기본적으로 전 인터페이스에 proxy-arp 가 disable 되어 있음\n");
		dte.setTIP("네트워크 장비의 MAC Learning 과정을 악용하기 위해, 위조 MAC 을 뿌려서 네트워크 장비의 MAC Table 을 위조하면,\n" + 
				" 악성행위(Gateway IP, DNS 위조 등)를 할 수 있으므로 차단 설정이 필요함");
		
		// result[0] is the static MAC part and result[1] the MAC limit part; both must be true for
		// the item to pass.
		boolean [] result = {false, false};
		String status = "";
		
		try {
			ArrayList<String[]> list = finder.findSubOption("l2vpn", "static-mac-address");
			Iterator<String[]> itr = list.iterator();
			while(itr.hasNext()) {
				String[] line = itr.next();
				if( line[1] == null ) {
					status += line[0] + "\n static-mac-address 설정 없음\n";
				} else {
					// Any single l2vpn block with a static MAC address sets the first part; blocks
					// without one are only noted.
					result[0] = true;
					status += line[0] + "\n " + line[1] + "\n";
				}
			}
		} catch (NullPointerException e) {
			result[0] = false;
		}
		
		try {
			ArrayList<String[]> list = finder.findSubOption("l2vpn", "maximum");
			Iterator<String[]> itr = list.iterator();
			while(itr.hasNext()) {
				String[] line = itr.next();
				if( line[1] == null ) {
					status += line[0] + "\n maximum 설정 없음\n";
				} else {
					String[] words = line[1].split(" ");
					// Only a limit of exactly 5 passes: "maximum 5" sets the second part, while
					// "maximum 10" or "maximum 3" leave it false but are still listed.
					if(words[0].equalsIgnoreCase("maximum") && Integer.parseInt(words[1]) == 5) {
						result[1] = true;
					}
					status += line[0] + "\n " + line[1] + "\n";
				}
			}
		} catch (NullPointerException e) {
			result[1] = false;
		}
		
		setResult(dte, (result[0] && result[1]) ? true : false, status);
	}

	public void diag6_3() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		/*-- 항목 속성 --*/
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CCSI0603");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.03 Directed Broadcasts 제한여부");
		dte.setITEM_GRADE("H");
		
		/*-- 항목 내용 --*/
		dte.setSTANDARD("Directed Broadcasts를 사용하지 않으면(disable) 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" + 
				"switch(config)#interface <interface_name>\n" + 
				"switch(config-if)#no ipv4 directed-broadcast");
		dte.setTIP("원래 Broadcast는 L2내에서 발생하지만, ip directed-broadcast(시스코 기준)를 enable하게 되면 broadcast가 L3를 통과하게 할 수 있다. \n" + 
				"그로 인해 공격자가 Source IP를 피해자의 IP로 위조해서 broadcast 에 트래픽을 보내면, \n" + 
				"피해자는 네트워크 전체로부터 응답 트래픽을 받는 공격(DoS 의 일종인 smurf)을 받게 되므로 비활성화 설정이 필요함.");
		
		// Starts passing and fails only on a Directed broadcast line containing "enable". With no
		// Up interfaces or no such lines, the item passes.
		boolean result = true;
		String status = "";
		int ifCnt = 0;
		int enableCnt = 0;
		ArrayList<String> ifList = new ArrayList<String>();
		
		ArrayList<String> list = finder.searchKeyword("protocol");
		
		Iterator<String> itr = list.iterator();
		status += "■ 사용중인 Interface\n";
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("is Up, ipv4 protocol is Up") && !ifList.contains(line.split(" ")[0])) {
				String[] words = line.split(" ");
				ifList.add(words[0]);
				ifCnt++;
				status += words[0]+"\n";
			}
		}
		
		status += "\n\n■ Directed broadcast 설정\n";
		// ifList 에서 중복된 항목을 제거하기 위한 자료구조
		TreeSet<String> distinctData = new TreeSet<String>(ifList);		
		// 중복된 항목이 제거된 ifList
		ArrayList<String> distinctList = new ArrayList<String>(distinctData);
		for(String ifName : distinctList) {
			ArrayList<String> list2 = finder.searchKeyword(ifName);
			Iterator<String> itr2 = list2.iterator();
			while(itr2.hasNext()) {
				String line2 = itr2.next();
				if(line2.contains("Directed broadcast")) {
					if(line2.contains("enable"))
						enableCnt++;
					status += line2+"\n";
				}
			}
		}
		
		// Any count above zero fails, so one enabled interface out of five is enough to fail. The
		// interface count is shown in the status but never compared.
		if(enableCnt > 0) {
			result = false;
		}
		
		setResult(dte, result, status);	
	}	

	public void diag6_4() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		/*-- 항목 속성 --*/
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CCSI0604");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.04 IP Source Routing 제한 여부");
		dte.setITEM_GRADE("H");
		
		/*-- 항목 내용 --*/
		dte.setSTANDARD("IP Source Routing 이 비활성화 되어 있으면 양호\n" + 
				"Ipv4 source-route 문구가 없으면 양호");
		dte.setCOUNTERMEASURE("switch #configure terminal\n" + 
				"switch (config)# no ipv4 source-route");
		dte.setTIP("라우터는 패킷의 목적지를 기준으로 라우팅하는 원칙이 있지만, IP Source Routing 을 활성화하 하면 \n" + 
				"발신측에서 라우팅 경로 정보를 발신 데이터에 포함시켜 라우팅 시키는 방법을 제공할 수 있다. \n" + 
				"이 기능을 제공할 경우 내부의 라우팅 경로를 파악하여 라우팅이 허용 되지 않는 중요 서버로 접근 할 수 있기 때문에 IP Source Routing 비활성화 설정이 필요함");
		
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("source-route");
		
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			// An explicit "no ipv4 source-route" passes, and so does a configuration with no
			// "ipv4 source-route" line, as the standard text treats absence as acceptable.
			if(line.contains("no ipv4 source-route")) { result = true; status += line+"\n"; }
			else if(line.contains("ipv4 source-route")) { status += line+"\n"; }
		}
		// status gathers both the "no" line and any enabling line, so a configuration with only
		// "ipv4 source-route" has a non-empty status and fails.
		if(status.isEmpty()) result = true;
	
		setResult(dte, result, status);	
	}	

	public void diag6_5() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		/*-- 항목 속성 --*/
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CCSI0605");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.05 TCP/UDP “small service” 제한");
		dte.setITEM_GRADE("H");
		
		/*-- 항목 내용 --*/
		dte.setSTANDARD("TCP/UDP small service를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("switch #configure terminal\n" + 
				"switch (config)#no service ipv4 tcp-small-servers\n" + 
				"switch (config)#no service ipv4 udp-small-servers");
		dte.setTIP("DoS 공격의 대상이 될 수 있는 기본적인 서비스[echo(7/tcp_udp), discard(9/ tcp_udp), \n" + 
				"daytime(13/ tcp_udp), chargen(19/ tcp_udp)]는\n" + 
				" 네트워크 장비에서 일반적으로 사용되지 않으므로 서비스 비활성화를 필요함");
		
		// One flag per protocol. Each becomes true only on an explicit "no service ipv4 ..." line,
		// so a configuration with neither line fails even though nothing enables the services.
		boolean[] result = {false, false};
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("tcp-small-servers");
		
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("no service ipv4 tcp-small-servers")) {result[0] = true; status += line+"\n";}
		}
		
		list = finder.searchKeyword("udp-small-servers");
		
		itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("no service ipv4 udp-small-servers")) { result[1] = true; status += line+"\n"; }
		}
	
		// Both the TCP and UDP lines must be present; one of the two alone fails.
		setResult(dte, (result[0] && result[1]) ? true : false, status);	
	}

	public void diag6_6() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		/*-- 항목 속성 --*/
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CCSI0606");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.06 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부");
		dte.setITEM_GRADE("M");
		
		/*-- 항목 내용 --*/
		dte.setSTANDARD("CDP(Cisco Discovery Protocol)서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("switch #configure terminal\n" + 
				"switch (config)# no cdp\n" + 
				"\n" + 
				"서비스의 기본 상태는 Ver 3.7.2 이상은 disabled 상태이다.");
		dte.setTIP("CDP(Cisco Discovery Protocol), EDP(Extreme Discovery Protocol), \n" + 
				"FDP(Foundry Discovery Protocol : Brocade) 등 벤더별로 \n" + 
				"장비의 모델명, OS 버전정보 등 다양한 정보를 인접 장비간에 공유하는 기능 비활성화를 필요함.");
		
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("cdp");
		
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("no cdp")) { result = true; status += line+"\n"; }
			else if(line.trim().startsWith("cdp")) { status += line+"\n"; }
		}
		
		// Mirrors diag5_6: "no cdp" passes and other lines beginning with "cdp" are listed. With
		// no cdp lines, diag1_1's ver decides: ver 6.1 passes with a note, and ver 0 fails with an
		// empty status.
		if(result == false && status.isEmpty() && (ver >= 3.7)) {
			setResult(dte, true, "관련 설정 없음\nDefault disabled : Ver 3.7.2 이상\n현재 버전 : " + ver);
		} else {
			setResult(dte, result, status);	
		}
	}	
	
	public void diag6_7() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		/*-- 항목 속성 --*/
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CCSI0607");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.07 NTP(Network Time Protocol) 서비스 사용 여부");
		dte.setITEM_GRADE("H");
		
		/*-- 항목 내용 --*/
		dte.setSTANDARD("NTP 서비스 사용 시 신뢰할 수 있는 NTP 서버와만 연동 되어 있으면 양호\n" + 
				"단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호");
		dte.setCOUNTERMEASURE("■ NTP 서비스 설정 \n" + 
				"switch#configure terminal\n" + 
				"switch(config)#ntp\n" + 
				"switch(config-ntp)#server ip-address\n" + 
				"switch(config-ntp)#access-group ipv4 peer access-list-name\n" + 
				"switch(config-ntp)#access-group ipv4 serve-only access-list-name\n" + 
				"switch(config-ntp)#commit\n" + 
				"\n" + 
				"서비스의 기본 상태는 Ver 3.7.2 이상은 disabled 상태이다.");
		dte.setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써 \n" + 
				"접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능이므로 NTP 활성화가 필요함");
		
		// Three independent parts, server, master and access-group; any one of them passing passes
		// the whole item.
		boolean[] result = {false, false, false};
		String status = "";
		
		try {
			ArrayList<String[]> list = finder.findSubOption("ntp", "server");
			Iterator<String[]> itr = list.iterator();
			while(itr.hasNext()) {
				String[] line = itr.next();
				if( line[1] == null ) {
					result[0] = false;
				} else {
					String[] words = line[1].split(" ");
					if(words[0].equalsIgnoreCase("server") && 
							Pattern.matches("^([1-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])(\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])){3}$", words[1])) {
						result[0] = true;
						status += " " + line[1] + "\n";
					} 
				}
			}
		} catch (NullPointerException e) {
			result[0] = false;
		}
		
		try {
			ArrayList<String[]> list = finder.findSubOption("ntp", "master");
			Iterator<String[]> itr = list.iterator();
			while(itr.hasNext()) {
				String[] line = itr.next();
				String[] words = line[1].split(" ");
				if( line[1] == null ) {
					result[1] = false;
				} else {
					if(words[0].equalsIgnoreCase("master")) {
						result[1] = true;
						status += " " + line[1] + "\n";
					}
					
				}
			}
		} catch (NullPointerException e) {
			result[1] = false;
		}
		
		try {
			ArrayList<String[]> list = finder.findSubOption("ntp", "access-group");
			Iterator<String[]> itr = list.iterator();
			while(itr.hasNext()) {
				String[] line = itr.next();
				String[] words = line[1].split(" ");
				if( line[1] == null ) {
					result[2] = false;
				} else {
					if(words[0].equalsIgnoreCase("access-group")) {
						result[2] = true;
						status += " " + line[1] + "\n";
					}
					
				}
			}
		} catch (NullPointerException e) {
			result[2] = false;
		}
		
		// The "ntp" header is added only when some part passed, so a failing item shows an empty
		// status.
		if(result[0] || result[1] || result[2]) status = "ntp\n" + status;
	
		setResult(dte, (result[0] || result[1] || result[2]) ? true : false, status);	
	}
	

    /*
     * 6.08 BOOTP service restriction
     */
    public void diag6_8 ()
    {
        // Not applicable and not counted. Its item strings are written as Unicode escapes, as in
        // several items that follow.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        
        dte.setCODE("CCSI0608");
        dte.setITEM_GROUP_NAME("6. \ud658\uacbd\uc124\uc815 \uc810\uac80" );
        dte.setITEM_NAME("6.08 BOOTP \uc11c\ube44\uc2a4 \uc81c\ud55c\uc5ec\ubd80" );
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("Bootp \uc11c\ube44\uc2a4\ub97c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\uc73c\uba74 \uc591\ud638");
        dte.setCOUNTERMEASURE("[ \ud574\ub2f9 \uc5c6\uc74c : \uc81c\uacf5\ud558\ub294 \uae30\ub2a5\uc774 \uc5c6\uc74c ]");
        dte.setTIP("" +
        		"BOOTP\ub294 \ub514\uc2a4\ud06c\uac00 \uc5c6\ub294 \ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\uac00 \uc790\ub3d9\uc73c\ub85c IP \uc8fc\uc18c\ub97c \ubc1b\uac8c \uad6c\uc131\ud558\uc5ec \n" +
        		"\uc0ac\uc6a9\uc790\uc758 PC \uc124\uc815 \uc5c6\uc774\ub3c4 \ubd80\ud2b8\ub418\ub294 \uc6b4\uc601\uccb4\uc81c\ub97c \uac00\uc9c8 \uc218 \uc788\uac8c \ud574\uc8fc\ub294 \ud504\ub85c\ud1a0\ucf5c(DHCP \uc774\uc804\uc5d0 \uc124\uacc4)\uc774\ub2e4. \n" +
        		"\uadf8\ub7ec\ub098 \uc2dc\uc2a4\ud15c\uc774\ub098 \ub124\ud2b8\uc6cc\ud06c \uacf5\uaca9\uc790\uc758 \uacf5\uaca9\ub8e8\ud2b8\ub85c \ud65c\uc6a9\ub420 \uc218 \uc788\uae30 \ub54c\ubb38\uc5d0 BOOTP Server \uc758 \ube44\ud65c\uc131\ud654\ub97c \ud544\uc694\ud568.");
        
        setResultNA(dte);
    }
    
    /**
     * 6.09 ARP Proxy service restriction
     */
    public void diag6_9 ()
    {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        
        dte.setCODE("CCSI0609");
        dte.setITEM_GROUP_NAME("6. \ud658\uacbd\uc124\uc815 \uc810\uac80" );
        dte.setITEM_NAME("6.09 ARP Proxy \uc11c\ube44\uc2a4 \uc81c\ud55c\uc5ec\ubd80" );
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("ARP Proxy \uc11c\ube44\uc2a4\ub97c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\uc73c\uba74 \uc591\ud638");
        dte.setCOUNTERMEASURE(
        		"switch#configure terminal\n" + 
        		"switch(config)#interface <interface_name>\n" + 
						"switch(config-if)#no proxy-arp\n" + 
						"IOS-XR OS\ub294 \uae30\ubcf8\uc801\uc73c\ub85c \uc804 \uc778\ud130\ud398\uc774\uc2a4\uc5d0 proxy-arp \uac00 disable \ub418\uc5b4 \uc788\uc74c");
        dte.setTIP("" +
        		"Default Gateway\ub97c \uc124\uc815\ud558\uc9c0 \uc54a\uc740 \uc7a5\ube44\uc5d0\uac8c ARP \uc11c\ube44\uc2a4\ub97c \uc81c\uacf5\ud558\ub294 \uc5ed\ud560\uc744 \ud558\uac8c \ud558\ub294 \uae30\ub2a5\uc73c\ub85c, \n" +
						"\ud638\uc2a4\ud2b8\uac00 \ubaa9\uc801\uc9c0 IP\uc5d0 \ub300\ud55c MAC Address\ub97c \uc694\uccad\ud558\uba74 Proxy ARP\ub97c \uc124\uc815\ud55c \ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\uac00 \uc774\uc5d0 \uc751\ub2f5\ud558\uc5ec \n" +
						"\uc790\uc2e0\uc758 \uc8fc\uc18c\ub97c \ubaa9\uc801\uc9c0 \uc8fc\uc18c\uc778 \uac83\ucc98\ub7fc \uc804\uc1a1\ud574\uc8fc\ub294 \uc911\uac04\uc790 \uc5ed\ud560\uc744 \ud558\uac8c \ub41c\ub2e4.\n" +
						"\ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\uc5d0 \uc774 \uc124\uc815\uc774 \uc788\ub294 \uacbd\uc6b0 \uacf5\uaca9\uc790\ub294 MAC \uc744 \uc704\uc870\ud558\uc5ec Proxy ARP\ub97c \uc694\uccad\ud558\uc5ec \ub77c\uc6b0\ud130\uc758 \uc751\ub2f5\uc744 \ubcf4\uace0 \n" +
						"\ud1b5\uc2e0(\ud328\ud0b7)\uc744 \uac00\ub85c\ucc44\uae30, \uc704\ubcc0\uc870 \ub4f1 \uc545\uc131 \ud589\uc704\uac00 \uac00\ub2a5\ud558\ubbc0\ub85c, \ubaa8\ub4e0 \uc7a5\ube44\uc5d0 Gateway \uc124\uc815\uc744 \ud558\uace0, \uc774 \uae30\ub2a5\uc744 disable\ud558\ub294 \uac83\uc744 \ud544\uc694\ud568.");
        
        
        //////////// Check
        boolean result = false;
        // Starts failing. The item passes when the number of Proxy ARP lines containing "disable"
        // equals the number of Up interfaces: 2 interfaces each with one disabled line give 2 == 2
        // and pass. 0 interfaces with 0 lines also pass.
        String status = "";
        int ifCnt = 0;
        int disableCnt = 0;
        
        ArrayList<String> ifList = new ArrayList<String>();
        
        ArrayList<String> list = finder.searchKeyword("protocol");
        Iterator<String> itr = list.iterator();
        status += "\u25a0 \uc0ac\uc6a9\uc911\uc778 Interface\n";
        while(itr.hasNext()){
            String line = itr.next();
            if(line.contains("is Up, ipv4 protocol is Up") && !ifList.contains(line.split(" ")[0]))
            {
                String[] words = line.split(" ");
                ifList.add(words[0]);
                // A name already listed is skipped, so ifCnt counts distinct interfaces.
                ifCnt += 1;
                status += words[0] + "\n";
            }
        }
        
        status += "\n\n\u25a0 ARP Proxy \uc124\uc815\n";
        TreeSet<String> distinctData = new TreeSet<>(ifList);
        ArrayList<String> distinctList = new ArrayList<>(distinctData);
        for(String ifName : distinctList)
        {
            ArrayList<String> list2 = finder.searchKeyword(ifName);
            Iterator<String> itr2 = list2.iterator();
            while(itr2.hasNext()){
                String line2 = itr2.next();
                if(line2.contains("Proxy ARP"))
                {
                    // Every Proxy ARP line that contains "disable" adds one, and several such lines
                    // for one interface each add one. Every Proxy ARP line is written to status
                    // whatever its value.
                    if(line2.contains("disable")) {
                        disableCnt++;
                    }
                    status += line2 + "\n";
                }
            }
        }
        
        // Equality is exact, so 3 Up interfaces with only 2 disabled lines fail, and so do 3
        // interfaces whose searches return 4 such lines.
        if(ifCnt == disableCnt) {
            result = true;
        }
        
        setResult(dte, result, status);
    }
    
    /**
     * 6.10 uRPF(Unicast Reverse-Path Forwarding) setting
     */
    public void diag6_10 ()
    {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        
        dte.setCODE("CCSI0610");
        dte.setITEM_GROUP_NAME("6. \ud658\uacbd\uc124\uc815 \uc810\uac80" );
        dte.setITEM_NAME("6.10 uRPF(Unicast Reverse-Path Forwarding) \uae30\ub2a5 \uc124\uc815" );
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("uRPF \uae30\ub2a5\uc774 \uc124\uc815\ub418\uc5b4 \uc788\uc73c\uba74 \uc591\ud638");
        dte.setCOUNTERMEASURE("" +
        		"switch#configure terminal\n" +
        		"switch(config)#interface <interface_name>\n" +
        		"switch(config-if)#ipv4 verify unicast source reachable-via {any | rx}");
        dte.setTIP("" +
        		"uRPF\ub294 DDoS \ub098 SYN Flooding \uacf5\uaca9 \ub4f1\uc5d0\uc11c \ucd94\uc801\uc744 \ud53c\ud558\uac70\ub098 \uacf5\uaca9 \ud6a8\uacfc\ub97c \uadf9\ub300\ud654\ud558\uae30 \uc704\ud574\uc11c \n" +
        		"\uc874\uc7ac\ud558\uc9c0 \uc54a\ub294 IP \ub85c Source IP \ub97c \uc704\uc870\ud558\ub294 \uae30\ubc95\uc744 \uc2dd\ubcc4\ud558\uc5ec \ucc28\ub2e8\ud560 \uc218 \uc788\ub294 \uae30\ub2a5\uc774\ub2e4. \n" +
        		"\ub77c\uc6b0\ud130\uac00 \ud328\ud0b7\uc744 \ubc1b\uc558\uc744 \ub54c Source IP \uac00 \ub4e4\uc5b4\uc628 \uc778\ud130\ud398\uc774\uc2a4\ub97c \ud1b5\ud574\uc11c \ud1b5\uc2e0 \uacbd\ub85c\uac00 \uc788\ub294\uc9c0\ub97c \ud655\uc778\ud558\uc5ec \uacbd\ub85c\uac00 \ud655\uc778\ub418\uc9c0 \uc54a\uc73c\uba74 \n" +
        		"Spoofing \ud328\ud0b7\uc73c\ub85c \ud310\ub2e8\ud558\uace0 \ucc28\ub2e8\ud558\ub294 \uc124\uc815\uc774\ubbc0\ub85c uRPF \uae30\ub2a5\uc758 \ud65c\uc131\ud654\ub97c \ud544\uc694\ud568.");
        
        
        //////////// Check
        boolean result = false;
        // Starts failing and passes only when the count of uRPF lines equals the count of Up
        // interfaces, including the case of zero interfaces and zero lines.
        String status = "";
        int ifCnt = 0;
        int enableCnt = 0;
        
        ArrayList<String> ifList = new ArrayList<String>();
        
        ArrayList<String> list = finder.searchKeyword("protocol");
        Iterator<String> itr = list.iterator();
        status += "\u25a0 \uc0ac\uc6a9\uc911\uc778 Interface\n";
        while(itr.hasNext()){
            String line = itr.next();
            
            if(line.contains("is Up, ipv4 protocol is Up") && !ifList.contains(line.split(" ")[0]))
            {
                String[] words = line.split(" ");
                ifList.add(words[0]);
                ifCnt += 1;
                status += words[0] + "\n";
            }
        }
        
        status += "\n\n\u25a0 uRPF \uc124\uc815\n";
        TreeSet<String> distinctData = new TreeSet<>(ifList);
        ArrayList<String> distinctList = new ArrayList<>(distinctData);
        for(String ifName : distinctList)
        {
            ArrayList<String> list2 = finder.searchKeyword(ifName);
            Iterator<String> itr2 = list2.iterator();
            while(itr2.hasNext()){
                String line2 = itr2.next();
                // Counts every line containing "verify unicast source" in any case. 3 Up
                // interfaces with uRPF lines on only 2 give 3 != 2 and fail. A name that also
                // matches another interface's lines adds extra counts and breaks the equality too.
                if(line2.toLowerCase().contains("verify unicast source"))
                {
                    enableCnt++;
                    status += line2 + "\n";
                }
            }
        }
        
        if(ifCnt == enableCnt) {
            result = true;
        }
        
        setResult(dte, result, status);
    }
    
    /**
     * 6.11 Blocking unnecessary Traceroute and ICMP
     */
    public void diag6_11 ()
    {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        
        dte.setCODE("CCSI0611");
        dte.setITEM_GROUP_NAME("6. \ud658\uacbd\uc124\uc815 \uc810\uac80" );
        dte.setITEM_NAME("6.11 \ubd88\ud544\uc694\ud55c Traceroute \ubc0f ICMP \ucc28\ub2e8" );
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("\uc7a5\ube44\uac00 \uad6c\ucd95\ub41c \uad6c\uac04\uc5d0\uc11c Traceroute \uc640 ICMP \uac00 \ubd88\ud544\uc694\ud55c \uacbd\uc6b0 \ucc28\ub2e8(ACL)\ub418\uc5b4 \uc788\uc73c\uba74 \uc591\ud638");
        dte.setCOUNTERMEASURE("" + 
						"switch(config)# ipv4 access-list DENY_ICMP_TRACEROUTE\n" + 
						"switch(config-ipv4-acl)#10 deny icmp any any\t\t\t\t//ICMP \ucc28\ub2e8\n" + 
						"switch(config-ipv4-acl)#20 deny udp any any \t\t\t\t// traceroute \ucc28\ub2e8\n" + 
						"switch(config-ipv4-acl)#30 permit ip any any\t\t\t\t// \ub098\uba38\uc9c0 \ud5c8\uc6a9\n" + 
						"switch(config)#interface <interface>\n" + 
						"switch(config-if)#ipv4 access-group DENY_ICMP_TRACEROUTE ingress");
        dte.setTIP("" + 
						"\ub124\ud2b8\uc6cc\ud06c\uc758 \uc720\uc9c0\uad00\ub9ac\ub97c \uc704\ud55c \uc0c1\ud0dc \uccb4\ud06c\uc5d0 \ub9ce\uc774 \uc0ac\uc6a9\ub418\ub294 traceroute \uc640 ICMP \ub294 \n" + 
						"\uacf5\uaca9\uc790\uac00 \ub9dd \uad6c\uc131\uc744 \ud30c\uc545\ud560 \uc218 \uc788\ub294 \ub3c4\uad6c\ub85c\ub3c4 \uc0ac\uc6a9\ub418\uae30 \ub54c\ubb38\uc5d0, \ubc18\ub4dc\uc2dc \ud544\uc694\ud558\uc9c0 \uc54a\ub2e4\uba74 \uc11c\ube44\uc2a4\uc758 \ucc28\ub2e8(ACL)\uc774 \ud544\uc694\ud568.");
        
        
        //////////// Check
        boolean[] result = {true, true};
        // Both flags start true, so with no Up interfaces or no ICMP lines the item passes.
        // Redirects are tracked in result[0] and unreachables in result[1].
        String status = "";
        int ifCnt = 0;
        
        ArrayList<String> ifList = new ArrayList<String>();
        
        ArrayList<String> list = finder.searchKeyword("protocol");
        Iterator<String> itr = list.iterator();
        status += "\u25a0 \uc0ac\uc6a9\uc911\uc778 Interface\n";
        while(itr.hasNext()){
            String line = itr.next();
            
            if(line.contains("is Up, ipv4 protocol is Up") && !ifList.contains(line.split(" ")[0]))
            {
                String[] words = line.split(" ");
                ifList.add(words[0]);
                ifCnt += 1;
                status += words[0] + "\n";
            }
        }
        
        status += "\n\n\u25a0 ICMP \uc124\uc815\n";
        TreeSet<String> distinctData = new TreeSet<>(ifList);
        ArrayList<String> distinctList = new ArrayList<>(distinctData);
        for(String ifName : distinctList) {
            ArrayList<String> list2 = finder.searchKeyword(ifName);
            Iterator<String> itr2 = list2.iterator();
            while(itr2.hasNext()){
                String line2 = itr2.next();
                // For redirects, only "always sent" clears the flag. "never sent" is only recorded
                // in status. Any other wording is neither recorded nor scored.
                if(line2.contains("ICMP redirects"))
                {
                    // Once a flag is set to false it is never set back to true. One interface with
                    // "always sent" fails that part for the whole device.
                    if(line2.contains("always sent")) {
                        result[0] = false;
                        status += line2 + "\n";
                    }
                    else if(line2.contains("never sent")) {
                        status += line2 + "\n";
                    }
                }
                if(line2.contains("ICMP unreachables")) {
                    if(line2.contains("always sent")) {
                        result[1] = false;
                        status += line2 + "\n";
                    }
                    else if(line2.contains("never sent")) {
                        status += line2 + "\n";
                    }
                }
                
            }
        }
        
        // Both parts must hold, so one interface that always sends unreachables fails the whole
        // item even when redirects are never sent.
        setResult(dte, result[0] && result[1], status);
    }
    
    /**
     * 6.12 Blocking packets with a private source IP on the WAN segment
     */
    public void diag6_12 ()
    {
        // Not applicable and not counted; only the descriptive fields are recorded.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        
        dte.setCODE("CCSI0612");
        dte.setITEM_GROUP_NAME("6. \ud658\uacbd\uc124\uc815 \uc810\uac80" );
        dte.setITEM_NAME("6.12 WAN\uad6c\uac04\uc5d0\uc11c \uc0ac\uc124 IP\ub97c \ucd9c\ubc1c\uc9c0\uc778 \ud328\ud0b7 \ucc28\ub2e8" );
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("WAN \uad6c\uac04 \uc7a5\ube44\uc5d0 \uc0ac\uc124IP\uac00 \ucd9c\ubc1c\uc9c0\uc778 \ud328\ud0b7\uc744 \ucc28\ub2e8\ud558\ub294 \uc124\uc815\uc774 \uc788\uc73c\uba74 \uc591\ud638");
        dte.setCOUNTERMEASURE("" +
        		"router bgp 9644\n" + 
						"address-family ipv4 unicast\n" + 
						"neighbor <ip address>\n" + 
						"ttl-security\n" + 
						"remote-as 65333\n" + 
						"ebgp-multihop 255\n" + 
						"description <your description>\n" + 
						"update-source Loopback999\n" + 
						"password clear <your password>\n" + 
						"address-family ipv4 unicast\n" + 
						"maximum-prefix 100 90\n" + 
						"route-policy drop in\n" + 
						"route-policy CYMRUBOGONS out\n" + 
						"soft-reconfiguration inbound always\n" + 
						"route-policy drop\n" + 
						" drop\n" + 
						"end-policy\n" + 
						"!\n" + 
						"route-policy CYMRUBOGONS\n" + 
						"if (community matches-every BOGONS) then\n" + 
						" set next-hop 192.0.2.1\n" + 
						"else\n" + 
						" drop\n" + 
						"endif\n" + 
						"end-policy\n" + 
						"!\n" + 
						"community-set BOGONS\n" + 
						" 65333:888\n" + 
						"end-set\n" + 
						"!\n" + 
						"router static\n" + 
						" address-family ipv4 unicast\n" + 
						" 192.0.2.1/32 Null0\n" + 
						"192.0.2.0/24\n" + 
						"end-set\n");
        dte.setTIP("" +
        		"WAN \uad6c\uac04\uc5d0 \uc788\ub294 \uc7a5\ube44\ub294 \uc678\ubd80\ub9dd\uc5d0\uc11c \uc0ac\uc124IP \uac00 \ucd9c\ubc1c\uc9c0\uc778 \ud328\ud0b7\uc774 \ub4e4\uc5b4\uc62c \uc218 \uc5c6\uc73c\ubbc0\ub85c, " +
        		"\ucc28\ub2e8 \uc124\uc815\uc774 \ud544\uc694\ud568.");
        
        
        //////////// Check
        setResultNA(dte);
    }

    /**
     * 7.1 SNMP logging
     */
    public void diag7_1 ()
    {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        
        dte.setCODE("CCSI0701");
        dte.setITEM_GROUP_NAME("7. \ub85c\uadf8 \uad00\ub9ac" );
        dte.setITEM_NAME("7.01 SNMP \ub85c\uae45\uc5ec\ubd80" );
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("SNMP \uac00 \uc6d0\uaca9 Logging \uc73c\ub85c \uc124\uc815\ub418\uc5b4 \uc788\uc73c\uba74 \uc591\ud638");
        dte.setCOUNTERMEASURE("" +
        		"Global configuration mode\ub85c \ub4e4\uc5b4\uac04\ub2e4.\n" + 
        		"switch#configure terminal\n" + 
        		"switch(config)#snmp-server traps snmp [ authentication | coldstart | linkdown | linkup | warmstart ]\n" + 
        		"switch(config)#snmp-server traps syslog\n" + 
        		"switch(config)#snmp-server host address traps community-string [udp-port port] [notification-type]\n" + 
        		"\n" + 
        		" \u203b ACL \uc124\uc815\uc740 5.4 SNMP \uc811\uadfc \ud1b5\uc81c \uc0ac\uc6a9 \ucc38\uace0");
        dte.setTIP("" +
        		"SNMP TRAP \uc73c\ub85c \ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\uc758 \uc2dc\uc2a4\ud15c\uacfc \ud2b8\ub798\ud53d \uc815\ubcf4 \ub4f1\uc744 \uc9c0\uc815\ub41c Logging Server \uc5d0 \uc6d0\uaca9 \uc800\uc7a5 \ubc0f \uad00\ub9ac\uac00 \ud544\uc694\ud558\ub2e4. \n" +
        		"\ub0b4\ubd80 \ubc84\ud37c(Buffer)\uc5d0 \uc800\uc7a5\ud560 \uacbd\uc6b0 \ucda9\ubd84\ud788 \uc800\uc7a5\ud558\uc9c0 \ubabb\ud558\uac70\ub098 \uacf5\uaca9\uc790\uc5d0 \uc758\ud574 \uc704\uc870\ub420 \uac00\ub2a5\uc131\uc774 \uc788\uc73c\ubbc0\ub85c SNMP \ub85c\uae45 \uc11c\ube44\uc2a4\uc758 \uc124\uc815\uc774 \ud544\uc694\ud568.");
        
        
        //////////// Check
        boolean result = false;
        // Starts failing. Any "snmp-server host" line that also contains "traps" passes the item,
        // while a host line without that word does not. Every host line is listed either way.
        String status = "";
        ArrayList<String> list = finder.searchKeyword("snmp-server");
        Iterator<String> itr = list.iterator();
        
        while(itr.hasNext()) {
            String line = itr.next();
            
            if(line.contains("snmp-server host"))
            {
                if(line.contains("traps")) {
                    result = true;
                }
                status += line + "\n";
            }
        }
        
        setResult(dte, result, status);
    }
    
    


    //7.02 SYSLOG 원격 로깅 여부
    public void diag7_2() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSI0702");
        dte.setITEM_GROUP_NAME("7. 로그 관리");
        dte.setITEM_NAME("7.02 SYSLOG 원격 로깅 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("Syslog 가 원격 Logging 으로 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE( "switch#configure terminal" + "\n"
                + "switch(config)#logging {IP-Address | hostname}");
        dte.setTIP( "SYSLOG 로 네트워크 장비의 이벤트를 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. " + "\n"
                + "내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SYSLOG 원격 로깅 서비스의 설정이 필요함.");

        boolean result = false;
        String status = "";

        ArrayList<String> list = finder.searchKeyword("logging");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if(line.startsWith("logging") || line.startsWith("logging host")) {
                String[] words = line.split(" ");
                for (String word : words) {
                    if (Pattern.matches("^([1-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])(\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])){3}$", word)) {
                        result = true;
                        status = status + line + "\n";
                    }
                }
            }
        }
        setResult(dte, result, status);
    }

    //7.03 ACL 로깅여부
    public void diag7_3() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSI0703");
        dte.setITEM_GROUP_NAME("7. 로그 관리");
        dte.setITEM_NAME("7.03 ACL 로깅여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD( "ACL 이력이 원격 Logging 으로 설정되어 있으면 양호.");
        dte.setCOUNTERMEASURE( "switch#configure terminal" + "\n"
                + "switch(config)#logging <IP-Address> (로깅 서버 지정)" + "\n"
                + "switch(config)#ipv4 access-list acl_151" + "\n"
                + "switch(config-ipv4-acl)#10 deny ipv4 host 255.255.255.255 any [log or log-input]" + "\n"
                + "switch(config-ipv4-acl)#20 deny ipv4 host 0.0.0.0 any [log or log-input]" + "\n"
                + "switch(config-ipv4-acl)#30 permit ipv4 any any" + "\n"
                + "switch(config-ipv4-acl)#commit" + "\n"
                + "※ deny 설정에 대해서 ACL 로깅을 적용해야함");
        dte.setTIP( "중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다." + "\n"
                + "일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 " + "\n"
                + "공격자에 의해 위조될 가능성이 있으므로 ACL 원격 로깅 서비스의 설정이 필요함.");

        boolean result = true;
        String status = "";

        Scanner scanner = new Scanner(getAccessList());
        while (scanner.hasNextLine()) {
            String line =  scanner.nextLine();
            // Lines containing "access" are listed as headers so the deny entries can be read
            // under their list names.
            if(line.contains("access")){
                status = status + line + "\n";
            }
            if(line.contains("deny")){
                if(!line.contains("log")) {
                    result = false;
                }
                status = status + line + "\n";
            }
        }
        setResult(dte, result, status);
    }

    //7.04 감사기록 기록 관리 여부
    public void diag7_4() {
        // Not applicable and not counted; no device text is read.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CCSI0704");
        dte.setITEM_GROUP_NAME("7. 로그 관리");
        dte.setITEM_NAME("7.04 감사기록 기록 관리 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD( "모든 계정을 대상으로 인증 이력을 기록할 수 있도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE( "switch#configure terminal" + "\n"
                + "switch (config)#logging bufferd <severity>" + "\n"
                + "switch (config)#logging bufferd <buffer size>" + "\n"
                + "switch (config)#logging <IP-Address> vrf default");
        dte.setTIP( "1. 모든 계정의 로그인 성공/실패와 같은 인증 이력의 저장" + "\n"
                + "2. 감사 기능의 시작과 종료 설정" + "\n"
                + "3. 이벤트의 명칭과 처리 결과(성공/실패/에러 등) 및 일시 저장" + "\n"
                + "4. 이벤트와 계정의 매칭 저장" + "\n"
                + "5. 감사 로그를 실시간으로 로그서버에 전송하는 기능" + "\n"
                + "6. 감사 로그 저장 공간이 부족한 경우 오래된 로그를 덮어쓰는 기능" + "\n"
                + "7. 인가된 사용자만 로그 파일에 접근할 수 있는 기능");
        setResultNA(dte);
    }

    //8.01 H/W 자체 검사 여부
    public void diag8_1() {
        // Not applicable and not counted; 8.02 and 8.06 are handled the same way.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CCSI0801");
        dte.setITEM_GROUP_NAME("8. 자체 점검");
        dte.setITEM_NAME("8.01 H/W 자체 검사 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD( "H/W(메모리, 플래시 등)에 대한 자체 점검 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
        dte.setTIP(  "제품 구동과 관련한 주요 H/W(메모리, 플래시 등)에 대한 자체 검사 수행이 필요함.");
        setResultNA(dte);
    }

    //8.02 S/W 자체 검사 여부
    public void diag8_2() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CCSI0802");
        dte.setITEM_GROUP_NAME("8. 자체 점검");
        dte.setITEM_NAME("8.02 S/W 자체 검사 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD( "S/W(커널, 프로세스 등)에 대한 자체 점검 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
        dte.setTIP( "제품 구동과 관련한 주요 S/W(커널, 프로세스 등)에 대한 자체 검사 수행이 필요함.");
        setResultNA(dte);
    }

    //8.03 자체 검사 실패 알림 여부
    public void diag8_3() {
        // Reported through setResultR without reading device text or adding to the total; 8.04 and
        // 8.05 do the same.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CCSI0803");
        dte.setITEM_GROUP_NAME("8. 자체 점검");
        dte.setITEM_NAME("8.03 자체 검사 실패 알림 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD( "자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
        dte.setTIP( "장비 구동이나 운영 과정에서의 자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
        setResultR(dte);
    }

    //8.04 무결성 검증 결과 관리 여부
    public void diag8_4() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CCSI0804");
        dte.setITEM_GROUP_NAME("8. 자체 점검");
        dte.setITEM_NAME("8.04 무결성 검증 결과 관리 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD( "펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
        dte.setTIP( "장비의 펌웨어, 패치, 설정과 로그에 대한 무결성 검증 결과를 저장 및 관리하여 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
        setResultR(dte);
    }

    //8.05 펌웨어와 패치의 오프라인 업데이트 제공 여부
    public void diag8_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CCSI0805");
        dte.setITEM_GROUP_NAME("8. 자체 점검");
        dte.setITEM_NAME("8.05 펌웨어와 패치의 오프라인 업데이트 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD( "펌웨어, 패치의 오프라인 업데이트가 가능한 경우 양호");
        dte.setCOUNTERMEASURE("담당자 확인 필요");
        dte.setTIP( "장비의 펌웨어와 패치에 대해 오프라인으로 업데이트가 제공되어야 함");
        setResultR(dte);
    }

    //8.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부
    public void diag8_6() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CCSI0806");
        dte.setITEM_GROUP_NAME("8. 자체 점검");
        dte.setITEM_NAME("8.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD( "장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 가능하면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
        dte.setTIP( "장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 필요함.");
        setResultNA(dte);
    }

    //9.01 원격 관리 대상 접근 통제
    public void diag9_1() {
        // The IPv6 items add their score to the total count before reporting through
        // setResultIPv6NA, unlike the not-applicable items above. None of them reads device text.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSI0901");
        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.01 원격 관리 대상 접근 통제");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD( "접근통제(ACL) 설정이 있으면 양호");
        dte.setCOUNTERMEASURE("switch(config)#ipv6 access-list acl_1" + "\n"
                             +"switch(config-ipv6-acl)#10 permit ipv6 host X:X::X any" + "\n"
                             +"switch(config-ipv6-acl)#exit" + "\n"
                             +"switch(config)#line default" + "\n"
                             +"switch(config-line)#access-class ingress acl_1" + "\n"
                             +"switch(config-line)#commit");
        dte.setTIP( "허가 받은 IP 만 모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 이 \n"
                           +"가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요." );
        setResultIPv6NA(dte);
    }

	
	public void diag9_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);	// 취약도
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0902");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.02 불필요한 SNMP 제거 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("불필요한 경우 SNMP 가 미사용 중이면 양호");
		// The countermeasure is built in a local variable and then set, which has the same effect
		// as the direct setter calls in the other items.
		String countermeasure = "■ SNMP 서비스가 불필요할 시 미사용으로 설정\n"
								+ "switch(config)# no snmp-server\n\n"
								+ "■ SNMP 서비스 사용 시 접근통제(ACL)를 설정하여 특정 호스트만 열어주도록 설정\n"
								+ "(설정 예시)\n"
								+ "- access-list 를 이용하여 특정 호스트만 열어줌 (port : 161,162)\n"
								+ "switch(config)# ipv6 access-list acl_1\n"
								+ "switch(config-ipv6-acl)# 10 permit ip host X:X::XX any\n"
								+ "switch(config-ipv6-acl)# 20 deny udp any any eq snmp\n"
								+ "switch(config-ipv6-acl)# 30 deny udp any any eq snmptrap\n"
								+ "switch(config-ipv6-acl)# 40 permit ip any any\n"
								+ "switch(config-ipv6-acl)# commit\n\n"
								+ "switch(config)# snmp-server community {String 값} RO {ACL번호}";
		dte.setCOUNTERMEASURE(countermeasure);
		dte.setTIP("SNMP 는 UDP를 이용하기 때문에 공격 주소를 속여서 DoS (Denial of Service) 공격 할 수 있으며, \n"
								+ "Version 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함\n"
								+ " ※ 단, SNMP 서비스 사용시 “5.4 접근통제 사용” 항목에 따라 Access Control List (ACL) 를 이용하여 특정 호스트만 접속 허용하도록 설정 권고");
		setResultIPv6NA(dte);
	}

	public void diag9_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);	// 취약도
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0903");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.03 IP Source Routing 제한 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("IP Source Routing 이 비활성화 되어 있으면 양호\n"
								+ "Ipv4 source-route 문구가 없으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n"
								+ "switch(config)# no ipv6 source-route");
		dte.setTIP("라우터는 패킷의 목적지를 기준으로 라우팅하는 원칙이 있지만, IP Source Routing 을 활성화하 하면 \n"
								+ "발신측에서 라우팅 경로 정보를 발신 데이터에 포함시켜 라우팅 시키는 방법을 제공할 수 있다. \n"
								+ "이 기능을 제공할 경우 내부의 라우팅 경로를 파악하여 라우팅이 허용 되지 않는 중요 서버로 접근 할 수 있기 때문에 \n"
								+ "IP Source Routing 비활성화 설정이 필요함");
		setResultIPv6NA(dte);
	}

	public void diag9_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);	// 취약도
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0904");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.04 TCP/UDP “small service” 제한");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("TCP/UDP small service를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n"
                +"switch(config)#no service ipv6 tcp-small-servers\n"
                +"switch(config)#no service ipv6 udp-small-servers");
		dte.setTIP("DoS 공격의 대상이 될 수 있는 기본적인 서비스[echo(7/tcp_udp), discard(9/ tcp_udp), \n"
								+ "daytime(13/ tcp_udp), chargen(19/ tcp_udp)]는 \n"
								+ "네트워크 장비에서 일반적으로 사용되지 않으므로 서비스 비활성화를 필요함");
		setResultIPv6NA(dte);
	}

	public void diag9_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);	// 취약도
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0905");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.05 NTP(Network Time Protocol) 서비스 사용 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("NTP 서비스 사용 시 신뢰할 수 있는 NTP 서버와만 연동 되어 있으면 양호 \n"
						+ "단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호");
		dte.setCOUNTERMEASURE("■ NTP 서비스 설정 \n"
								+ "switch#configure terminal\n"
								+ "switch(config)#ntp\n"
								+ "switch(config-ntp)#server ip-address\n"
								+ "switch(config-ntp)#access-group ipv6 peer access-list-name\n"
								+ "switch(config-ntp)#access-group ipv6 serve-only access-list-name\n"
								+ "switch(config-ntp)#commit\n\n"
								+ "서비스의 기본 상태는 Ver 3.7.2 이상은 disabled 상태이다.");
		dte.setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써 \n"
								+ "접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능이므로 NTP 활성화가 필요함\n"
                                + "최신 버전으로 설치되어야 하며, 만일, monlist 를 이용한 DDoS 공격에 취약한 버전을 사용할 수 밖에 없는 상황에는 반드시 monlist 를 비활성화 해야 함");
		setResultIPv6NA(dte);
	}

	public void diag9_6() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);	// 취약도
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0906");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.06 uRPF(Unicast Reverse-Path Forwarding) 기능 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("uRPF 기능이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n"
								+ " switch(config)#interface <interface_name>\n"
								+ "switch(config-if)#ipv6 verify unicast source reachable-via {any | rx}\n"
								+ "서비스의 기본 상태는 Ver 3.7.2 이상은 disabled 상태이다.\n\n"
								+ "※ 단, 해당 장비가 이중화 구성 시는 KISA 권고안(2005.5)에 의거 허용함.");
		dte.setTIP("uRPF는 DDoS 나 SYN Flooding 공격 등에서 추적을 피하거나 공격 효과를 극대화하기 위해서 \n"
								+ "존재하지 않는 IP 로 Source IP 를 위조하는 기법을 식별하여 차단할 수 있는 기능이다. \n"
								+ "라우터가 패킷을 받았을 때 Source IP 가 들어온 인터페이스를 통해서 통신 경로가 있는지를 확인하여 경로가 확인되지 않으면\n"
								+ " Spoofing 패킷으로 판단하고 차단하는 설정이므로 uRPF 기능의 활성화를 필요함.");
		setResultIPv6NA(dte);
	}

	public void diag9_7() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);	// 취약도
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0907");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.07 불필요한 Traceroute 및 ICMP 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n"
                +"switch(config)#ipv6 access-list DENY_ICMP_TRACEROUTE\n" 
                +"  switch(config-ipv6-acl)#10 deny icmp any any\t\t\t\t//ICMP 차단\n"
                +"  switch(config-ipv6-acl)#20 deny udp any any \t\t\t\t// traceroute 차단\n"
                +"  switch(config-ipv6-acl)#30 permit ip any any\t\t\t\t// 나머지 허용\n"
                +"switch(config)#interface <interface>\n"
                +"switch(config-if)#ipv6 access-group DENY_ICMP_TRACEROUTE ingress");
		dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에, "
								+ "반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");
		setResultIPv6NA(dte);
	}

	public void diag9_8() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);	// 취약도
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0908");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.08 ACL 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("ACL 이력이 원격 Logging 으로 설정되어 있으면 양호.");
		dte.setCOUNTERMEASURE("switch#configure terminal\n"
							  +"switch(config)#logging <IP-Address> (로깅 서버 지정)\n"
							  +"switch(config)#ipv6 access-list acl_151\n"
							  +"switch(config-ipv6-acl)#10 deny ipv6 host 255.255.255.255 any [log or log-input]\n" 
							  +"switch(config-ipv6-acl)#20 deny ipv6 host 0.0.0.0 any [log or log-input]\n"
							  +"switch(config-ipv6-acl)#30 permit ipv6 any any\n"
							  +"switch(config-ipv6-acl)#commit\n\n"
							  +"※ deny 설정에 대해서 ACL 로깅을 적용해야함");
		dte.setTIP("중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다.일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 ACL 원격 로깅 서비스의 설정이 필요함.");
		setResultIPv6NA(dte);
	}
}
