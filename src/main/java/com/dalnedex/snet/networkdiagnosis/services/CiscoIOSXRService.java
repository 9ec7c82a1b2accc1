package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;

/**
 * Collects the system information of a Cisco IOS XR device and runs its diagnosis checks.
 */
public class CiscoIOSXRService extends Service {
	String sVer ="";
	double ver = 0;
	
	public CiscoIOSXRService(NetworkSysteminfoEntity se, DO data) {
		super(se, data);
	}
	
	@Override
	public void doSYSTEMINFO() {
		// The parent collection runs first; the fields set here come after it.
		super.doSYSTEMINFO();
		
        se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
        se.setSYSTEM_VERSION(getSYSTEM_VERSION());
        // OS and software name are fixed for this device type, whatever the collected output
        // shows.
        se.setSYSTEM_OS("Cisco_IOS_XR");
        se.setSW_NM("Cisco_IOS_XR");
        
        se.setSYSTEM_IP4(getSYSTEM_IP4());
	}
	
	/**
	 * Returns the configured host name, falling back to the uptime line, or "-" when neither is
	 * found.
	 */
	public String getSYSTEM_HOSTNAME() {
		String result = "";	
		ArrayList<String> list = finder.searchKeyword("hostname");
		
		for(Iterator<String> itr = list.iterator(); itr.hasNext();) {
			String line = itr.next();
			// "hostname R1" yields R1, the second space-separated token.
			if(line.startsWith("hostname")) {
				String[] words = line.split(" ");
				result = words[1];
				break;
			}
		}
		
		// fall back to the "<host> uptime is ..." line
		if(result == "") {
			list = finder.searchKeyword("uptime");
			
			for(Iterator<String> itr = list.iterator(); itr.hasNext();) {
				String line = itr.next();
				if(line.contains("uptime is")) {
					String[] words = line.split(" ");
					// The host name is the first token, for example "R1 uptime is 3 weeks" yields
					// R1.
					result = words[0];
					break;
				}
			}
			
		}
		
		// "-" marks a host name that was found in neither source.
		if(result == "") {
			result = "-";
		}
		return result;
	}
	
	/**
	 * Returns the IOS XR version from the configuration header line, or "-" when it is absent.
	 */
	public String getSYSTEM_VERSION() {
		ArrayList<String> ipList = finder.searchKeyword("IOS");
		
		for(Iterator<String> itr = ipList.iterator(); itr.hasNext();) {
			String line = itr.next();
			// The version is the last token on the matching line, for example "IOS XR
			// Configuration 6.1.2" yields "6.1.2". The value is kept in sVer for diag1_1.
			if(line.contains("IOS XR Configuration")) {
				String[] words = line.split(" ");
				sVer = words[words.length-1];
				
				break;
			}
		}
		// "-" marks an unknown version; diag1_1 treats it as a failure.
		if(sVer == "") {
			sVer = "-";
		}
		
		return sVer;
	}
	
	/**
	 * Returns all IPv4 addresses joined by commas, or "-" when none are found.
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
		
		// Returns "-" when no address line matched.
		if(resultIpv4 == "") {
			resultIpv4 = "-";
		} else {
			resultIpv4 = resultIpv4.substring(0, resultIpv4.length()-1);
		}
		return resultIpv4;
	}
	
	
		
	// 1. 최신 패치 관련 진단
	
	public void diag1_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
        // Each check adds its score to the total count before the result is set, whether or not it
        // passes.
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
          
		if(!sVer.equalsIgnoreCase("-")) {
			// Reads only the first three characters of the version, so "6.1.2" becomes 6.1 and
			// "4.1.0" passes the 4.1 threshold. sVer is filled by getSYSTEM_VERSION, so that must
			// run before this check; while it is still "-", no parse happens and the item fails.
			ver = Double.parseDouble(sVer.substring(0, 3));
			if(ver >= 4.1) {
				result = true;
			} 
		}

    	status = "version " + sVer;
        
        setResult(dte, result, status);
	}
		
	// 2. 원격 접근 제어 점검
	
	public void diag2_1() {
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
        // Passes when the banner text contains "warning" in any letter case; an empty banner
        // fails.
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
        
        // Starts as passing, so the outcome comes only from the line default blocks below.
        boolean result = true;
        String status = "";
        
        try {
    		ArrayList<String[]> list = finder.findSubOption("line", "access-class");
    	    
    		for(Iterator<String[]> itr = list.iterator(); itr.hasNext();) {
    			String[] line = itr.next();
    			// Only the "line default" block counts. Each such block overwrites result, so the
    			// last one decides, and with no such block the item passes.
    			if(line[0].contains("line default")) {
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
    				// fails and "exec-timeout 5 0" passes; the seconds part is ignored.
    				if(Integer.parseInt(words[1]) > 5) {
    					result = false;			
    				}
    				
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
        
        boolean result = true;
        String status = "";
        boolean b1 = true;
        boolean b2 = false;
        
        int rootSystemCnt =0;
        
        Scanner scanner = new Scanner(getUser());

        while (scanner.hasNextLine()) {
                String line = scanner.nextLine();
                status += line + "\n";
        }
        // A user listing without "Username" means no user output was available.
        if(!status.contains("Username")) {
        	b1 =false;
        	status = "show user all 설정 없음\n";
        }
        
        try {
    		ArrayList<String[]> list = finder.findSubOption("username", "group");        
	    
    		for(Iterator<String[]> itr = list.iterator(); itr.hasNext();) {
    			String[] line = itr.next();
    			
    			if(line[1] == null) {
    				status += "\n" + line[0] +"\n"+ " "+ "group"+" 설정 없음\n";
    				continue;
    			}
    			b2 =true;
    			if(line[1].contains("root-system")) {
    				rootSystemCnt ++;
    			}
        	    
        	    // When a user's entry is already in status, its group line is appended under it
        	    // instead of repeating the username header.
        	    if(status.contains(line[0])) {
        	    	status += " "+ line[1]+"\n";
        	    	continue;
        	    }
    			status += "\n" + line[0] +"\n"+ " "+ line[1]+"\n";
    		}
    		
        } catch (NullPointerException e) {
		}
        
        // With no username carrying a group option, the user listing gathered above is replaced by
        // this message.
        if(!b2) {
        	status = "username"+" 설정 없음";
        }
        
        if(rootSystemCnt>1) {
			result =false;
		}
			
		
		// The item fails when neither the user listing nor any username group option was found, or
		// when more than one group line names root-system.
		if(!b1&&!b2) {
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

        Scanner scanner = new Scanner(getUser());
        
        while (scanner.hasNextLine()) {
                String line = scanner.nextLine();
                if(line.startsWith("Username:")) {
                	userCnt++;
                	if(line.contains("admin")) {
                		result =false;
                	}
                }
                
                if(line.startsWith("Groups:")) {
                	if(line.contains("root-system")) {
                		rootSystemCnt++;
                	}
                }
                status +=line+"\n";
        }
		
		// More than one "Username:" entry in the user listing, or more than two root-system group
		// lines, fails the item. An account line containing "admin" has already failed it above.
		if(userCnt>1||rootSystemCnt>2) {
			result =false;
		}
		
		setResult(dte, result, status);
	}
	
	
}
