/*
 * Builds a security-audit report for one device from its collected configuration text.
 * doSYSTEMINFO fills the shared system-info entity se with hostname, version and IPv4 addresses.
 * Each diagN_M method builds one DiagnosisTagEntity item (score, code, group, grade, standard,
 * countermeasure and tip) and hands it to one of the inherited setResult, setResultNA, setResultR
 * or setResultIPv6NA calls. The checks read lines through finder.searchKeyword, or the text
 * returned by getAccessList, getUser and getSnmp, and mostly match them by substring. Items sent
 * to setResult first add their VUL_SCORE to the device total through se.addTOTAL_COUNT, as do the
 * three IPv6 items; items sent to setResultNA or setResultR add nothing. The field sVer links the
 * two halves: getSYSTEM_VERSION, normally reached through doSYSTEMINFO, must run before diag1_1
 * reads it.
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
 * The se and finder members, the setResult family of helpers, and getAccessList, getUser and
 * getSnmp are all used here without being declared, so they come to this class through Service.
 */
public class AccedianService extends Service{
	/**
	 * Holds the version token found by getSYSTEM_VERSION so that diag1_1 can compare it later.
	 * While it is still empty, diag1_1 takes the substring from index 0, splits it into one empty
	 * part and throws NumberFormatException, so the version lookup has to run first.
	 */
	String sVer = "";
	int ver=0;

	
	/**
	 * Constructor
	 * @param se
	 * @param data
	 */
	public AccedianService(NetworkSysteminfoEntity se, DO data)
	{
		// Both arguments go straight to Service. The methods below never read the parameters
		// directly; they work only through inherited members such as se and finder.
		super(se,data);
	}
	
	/**
	 * The base collection runs first. Hostname, version, OS, software name and IPv4 are then set
	 * on se from the values parsed here, so they replace anything the base call may have put in
	 * those fields.
	 */
	@Override
	public void doSYSTEMINFO()
	{
		super.doSYSTEMINFO();
		se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
		// getSYSTEM_VERSION also stores its token in sVer, so this is where the field diag1_1
		// depends on normally gets filled.
		se.setSYSTEM_VERSION(getSYSTEM_VERSION());			
		// The OS and software name are fixed literals and are not read from the configuration,
		// unlike the other three fields.
		se.setSYSTEM_OS("Accedian");
		se.setSW_NM("Accedian");
		se.setSYSTEM_IP4(getSYSTEM_IP4());
	}	
	
	/**
	 * Scans the lines the finder returns for "hostname", keeps only those that begin with it, and
	 * takes the last space-separated token of each; when several lines match, the last one wins.
	 * Example: "hostname edge-sw01" gives "edge-sw01".
	 */
	public String getSYSTEM_HOSTNAME()
	{
		String result="";
		ArrayList<String> list = finder.searchKeyword("hostname");
		Iterator<String> itr = list.iterator();
		
		while (itr.hasNext())
		{
			String line = itr.next();//go to next line with cursor
			if (line.startsWith("hostname")) 
			{				
				// A line made of the bare keyword splits into one token, so "hostname" itself
				// would be returned as the name.
				String[] words = line.split(" ");
				result = words[words.length-1];
			}		
		}
		
		// The == test compares references. result is still the initial literal only when no line
		// matched, and in that case "-" is returned in its place.
		if(result == "") result = "-";
		return result;
	}
	
	/**
	 * Applies the same last-token rule as the hostname lookup, but to lines starting with "CLI",
	 * and writes the value into the field sVer instead of a local. Example: a matching line ending
	 * in "R5_9_1" sets sVer to "R5_9_1".
	 */
	public String getSYSTEM_VERSION()
	{	
		ArrayList<String> list = finder.searchKeyword("CLI");
		Iterator<String> itr = list.iterator();
		
		while (itr.hasNext())
		{
			String line = itr.next();//go to next line with cursor
			if (line.startsWith("CLI")) 
			{	
				String[] words = line.split(" ");
				sVer = words[words.length-1];
			}		
		}
		
		// sVer keeps its value across calls. A second call with no matching line therefore returns
		// the version found earlier, and "-" is stored only when the field was never filled.
		if(sVer == "") sVer = "-";
		return sVer;
	}
	
	public String getSYSTEM_IP4()
	{
		String result="";
		ArrayList<String> ipList = finder.searchKeyword("interface");
		Iterator<String> itr = ipList.iterator(); 

		while(itr.hasNext())
		{
			String line = itr.next();
			String tempAddress ="";
			if(line.contains("ip address"))
			{
				String[] words = line.split(" ");
				tempAddress = words[words.length-1];

				if(tempAddress.contains("/")) 
				{
					tempAddress = tempAddress.substring(0,tempAddress.indexOf('/'));
				}			
				// Each address is followed by a comma, so once any line matches, result no longer
				// equals the empty starting literal.
				result = result + tempAddress+",";
			}
		}
		
		// An empty result means no line matched and yields "-". Otherwise the comma left after the
		// last address is cut off.
		if(result == "") {
			result = "-";
		}else {
			result = result.substring(0,result.length()-1);
		}
		return result;
	}

	
	/**
	 * 항목 별 진단
	 */	
	public void diag1_1()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		boolean result=false;	
		String status="";	

		// The score of 2 is added to the device total before the version is examined, so this item
		// counts toward the total whether it passes or fails.
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACD0101");
		dte.setITEM_GROUP_NAME("1. 최신 패치 관련 진단 ");
		dte.setITEM_NAME("1.01 최신패치 적용 ");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("현재 설치된 소프트웨어 버전을 확인하여 R5_9_0 이상으로 설치되어 있으면 양호" + "\n" + 
                "※ 단, 당사에서 안정 운영을 위해 정한 표준 OS 버전이 있는 경우 해당 버전의 최신 패치 적용 가능");  
		dte.setCOUNTERMEASURE("- 다음 사이트를 참고하여 최신 취약점을 보완함. " + "\n" +
		         "https://support.alcatel-lucent.com/"); 
		dte.setTIP(""
				+"OS 뿐만 아니라, Telnet, FTP, SSH, SNMP, SYSLOG, Web 등 모든 어플리케이션에 대해 " + "\n" +
				"지속적으로 발견되는 취약점의 최신 패치 버전 설치 필요."
		);

		// "-" means no CLI version line was found. The comparison is then skipped, result stays
		// false, and the item fails.
		if(!sVer.equalsIgnoreCase("-")) {
			// The version after the first 'R' is compared part by part against R5_9_0. Missing parts
			// count as 0, and a part that is not a number throws NumberFormatException.
			String[] parts = sVer.substring(sVer.indexOf('R')+1).split("_");
			int[] need = {5, 9, 0};
			int cmp = 0;
			// The loop stops at the first part that differs from the threshold. Example: "R5_10_2"
			// ties on 5, then compare(10, 9) is 1, the loop ends and the item passes; "R5_8_9"
			// stops at compare(8, 9) = -1 and fails; "R5_9" ties on both parts and on the padded
			// third, so cmp stays 0 and it passes.
			for(int i=0; i<need.length && cmp==0; i++) {
				int p = i<parts.length ? Integer.parseInt(parts[i]) : 0;
				cmp = Integer.compare(p, need[i]);
			}
			if(cmp>=0) result = true;
		}
		// The raw version string, including "-", becomes the status text shown with the verdict.
		status = sVer;				
		setResult(dte, result, status);	
	}
	
	/**
	 * 항목 별 진단
	 */	
	public void diag2_1()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(1);
		dte.setCODE("CACD0201");
		dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
		dte.setITEM_NAME("2.01 Warning Banner 사용");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("장비의 정보 노출이 없는 경고성 Banner가 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP(""
				+"1. 버전 정보를 포함하는 불필요한 정보를 제공하지 않아야 함" + "\n" +
				"2. 모든 활동이 모니터링 되고 있음을 표시해야 함" + "\n" + 
				"3. 불법 또는 악의적인 행동에 경고를 주는 문구를 반드시 설정해야 함"
		);			
		
		// Reported as not applicable without reading any configuration. The score is set on the
		// item but never added to the device total.
		setResultNA(dte);
	}	
		
	/**
	 * 항목 별 진단
	 */	
	public void diag2_2()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		boolean[] result = {false, false};
		String status="";	
		String accessList="";
		
		dte.setVUL_SCORE(3);
		// The total is raised by 3 before the ACL text is read, so a failure here still counts in
		// the denominator.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACD0202");
		dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
		dte.setITEM_NAME("2.02 원격 관리 대상 접근 통제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("접근 통졔(ACL) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("acl-config ipv4\n" + 
				"acl-config ipv4 ssh interface e1 network 10.2.2.0/24\n" + 
				"acl-config ipv4 snmp interface e1 network 10.2.2.0/24\n" + 
				"acl-config ipv4 http interface e2 network 10.2.2.0/24\n" + 
				"acl-config ipv4 https interface e2 network 10.2.2.0/24");
		dte.setTIP(""
				+"허가 받은 IP만 모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) " +
				"이가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요"
		);							
	
		// getAccessList supplies the ACL configuration as one block of text, and every line of it
		// is copied into status whether it matches or not.
		accessList = getAccessList();		
		Scanner scanner=new Scanner(accessList);
		while(scanner.hasNextLine())
		{
			String line = scanner.nextLine();
			// The two flags may come from different lines, and matching is by substring, so an
			// ipv6 line such as "acl-config ipv6 ssh interface e1 ..." sets the first flag just as
			// an ipv4 line would. HTTP and HTTPS lines have no effect here.
			if(line.contains("ssh interface"))result[0]=true;
			if(line.contains("snmp interface"))result[1]=true;
			
			status +=line + "\n";	
		}
		
		// Passes only when both an SSH ACL line and an SNMP ACL line exist. With an empty access
		// list, both flags stay false and the item fails.
		setResult(dte, result[0] && result[1], status);	
	}	

	
	/**
	 * 항목 별 진단
	 */	
	public void diag2_3()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		dte.setCODE("CACD0203");
		dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
		dte.setITEM_NAME("2.03 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속종료");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 원격접속(telnet, SSH, FTP, HTTP, HTTPS, AUX, Console, Web)이 5분이하로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("관리자가 네트워크 장비에 접속한 상태에서 관리용 접속 화면을 자리비움 등과 같이 방치한 경우, \n" +
				   "접속 권한이 없는 자가 접속을 악용할 가능성이 존재하므로 \n" +
				   "모든 원격 접속 시 일정 시간 동안 키 입력이 없을 경우 접속을 종료시키는 설정이 필요하다.");
		
		// Reported as not applicable. No configuration is read and no score reaches the device
		// total.
		setResultNA(dte);
	}		
	
	/**
	 * 항목 별 진단
	 */	
	public void diag3_1()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		// Starts as passing; only finding more than one distinct admin account turns it into a
		// failure.
		boolean result = true;
		String status="";

		String user="";	
		int adminCnt=0;
		String[] words;
		
		Iterator itr; 
		// The TreeSet keeps distinct account names, so repeated rows for the same name count once.
		TreeSet tSet = new TreeSet();
		
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACD0301");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.01 계정별 권한과 명령어 등급 제한 사용 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("계정별 권한 및 명령어 등급 제한이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("1. manager(actuator)# show users" + "\n" +
							  "2. manager(actuator)# user [user name] password cleartext role [권한 설정]");
		dte.setTIP(""
				+"사용자 별로 권한( Cisco 예 : privilege-level )을 구분하여, \n" +
				"주어진 권한에 맞는 등급(사용 범위)과 명령어만 사용할 수 있도록 통제하는 설정이 필요함."
		);	
		
		// admin
		user = getUser();
		Scanner scanner=new Scanner(user);
		while(scanner.hasNextLine()) 
		{
			String line = scanner.nextLine().trim();
			// Skips the echoed command, header rows starting with "User", separator rows of '='
			// signs and blank lines, so that only account rows reach the parser.
			if(!line.contains("show users") 
					&& !line.startsWith("User") 
					&& !line.contains("=====") 
					&& !line.equals("")) 
			{
				// Splitting on a single space leaves empty strings wherever columns are padded
				// with several spaces; the next two loops remove them.
				words = line.split(" ");
				
		        ArrayList<String> valueList = new ArrayList<String>();
		        for(String str : words) {
		        	if(str.isEmpty()==false){
		        		valueList.add(str);
		        	}
		        }
		        // Moves the non-empty tokens to the front of words. The array is never shorter
		        // than the list, so this cannot overflow. Slots past the last kept token keep
		        // stale values, but only the first two are read, so each account row needs at
		        // least two tokens or words[1] throws.
		        for(int i=0;i<valueList.size();i++) {
		        	words[i]=valueList.get(i);
		        }
				
				// Only rows whose second column equals "admin", ignoring case, add their
				// first-column name. Example: rows "admin admin ..." and "noc admin ..." put two
				// names in the set.
				if(!words[1].equalsIgnoreCase("-")) {
					if(words[1].equalsIgnoreCase("admin")) {
						tSet.add(words[0]);
					}						
				}				
			}
			// Every line, headers included, goes into status because this append sits outside the
			// row filter.
			status +=line + "\n";
		}
		// Counting by iteration gives the number of distinct admin names.
		itr = tSet.iterator();
		while(itr.hasNext())
		{                   
			itr.next();
			adminCnt++;
		}
		
		// Two or more distinct admin accounts fail the item; zero or one passes.
		if(adminCnt>1) {
			result = false;
		}
		
		setResult(dte, result, status);	
	}
	
	/**
	 * 항목 별 진단
	 */	
	public void diag3_2()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		// Passes only while the account list holds at most one name and that name is not "admin".
		boolean result = true;
		String status="";	

		String user="";	
		int userCnt=0;
		String[] words;
		
		Iterator itr; 
		TreeSet tSet = new TreeSet();
		
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACD0302");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.02 Default (Null 포함) 계정 포함 미사용 계정 삭제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비에서 실제 사용하는 계정 외에 불필요한 계정(Default 계정 포함)이 없으면 양호");
		dte.setCOUNTERMEASURE("Manager(actuator)#no user [user name]");
		dte.setTIP(""
				+"장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에는 사용하는 계정만 있어야 하며, \n" +
				"Default(Null 계정 포함) 계정과 미사용 계정의 삭제를 필요함.\n" +
				"Default 로 설정된 계정(admin/admin)을 추측이 어려운 안전한 ID/패스워드로 변경이 필요함."
		);	
		
		user = getUser();
		Scanner scanner=new Scanner(user);
		while(scanner.hasNextLine()) 
		{
			// Uses the same header filter and token compaction as the previous item. Here only the
			// first column is read, so a row with a single token is accepted.
			String line = scanner.nextLine().trim();
			if(!line.contains("show users") 
					&& !line.startsWith("User") 
					&& !line.contains("=====") 
					&& !line.equals("")) 
			{
				words = line.split(" ");
				
		        ArrayList<String> valueList = new ArrayList<String>();
		        for(String str : words) {
		        	if(str.isEmpty()==false){
		        		valueList.add(str);
		        	}
		        }
		        for(int i=0;i<valueList.size();i++) {
		        	words[i]=valueList.get(i);
		        }

				// Every account name goes into the set, whatever its role, so duplicates collapse
				// into one entry.
				tSet.add(words[0]);						
			}
			status +=line + "\n";
		}
		itr = tSet.iterator();
		
		// Each name adds one to userCnt. The exact, case-sensitive name "admin" fails the item at
		// once, and a second name fails it too. Example: {"netops"} passes, {"admin"} fails, and
		// {"netops", "ops2"} fails on the second entry. An empty set leaves result true.
		while(itr.hasNext())	{
			if(itr.next().equals("admin")) {
				result = false;
				userCnt++;
			}
			else {
				userCnt++;
			}
			if(userCnt>1) {
				result = false;
			}
		} 
		
		setResult(dte, result, status);	
	}
	
	/**
	 * 항목 별 진단
	 */	
	public void diag3_3() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		dte.setCODE("CACD0303");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.03 반복 로그인 실패 시 접속 제한 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비에서 5회 이상 연속 로그인 실패시 계정 잠금 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP(""
				+"장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에 Bruteforce 시도를 차단할 수 있도록\n" +
				" 1시간 동안 5회 이상 연속 로그인 실패 시 10분 이상 계정 잠금 기능 설정이 필요함."
		);	
		
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	

	/**
	 * 항목 별 진단
	 */	
	public void diag3_4()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		dte.setCODE("CACD0304");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.04 RADIUS, TACACS+ 등 연동 가능 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("RADIUS, TACACS+ 등의 인증 장비와 연동 기능이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP(""
				+"RADIUS, TACACS+ 등의 인증 장비와 연동할 수 있는 기능이 필요함."
		);

		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}		
	
	/**
	 * 항목 별 진단
	 */	
	public void diag3_5()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		dte.setCODE("CACD0305");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.05 세션 잠금 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("5분동안 활동이 없는 세션을 자동 로그로프 시키는 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : 2.3 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속 종료 항목과 중복 항목이므로  N/A ]" + "\n" +
					"[ 해당 없음: 기능 지원하지 않음 ]" );
		dte.setTIP(""
				+"일정시간(5분) 동안 활동이 없는 세션에 대한 자동 로그오프 기능 및 설정이 필요함."
		);

		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);		
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag3_6()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		// The score is added even though the verdict below is fixed, so this item always counts as
		// a pass in the total.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACD0306");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.06 원격 접근에 ID와 PW 검증 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 을 통한 로그인 시\n" +
						"ID 와 Password 모두를 검증하는 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("부정확한 ID와 PW 입력 시 로그인이 되지 않는지 확인" + "\n" +
			    "Default로 정확한 ID와 PW 입력 시 로그인 수행" + "\n" +
				"[ 중복항목  : ‘4.4 모든 접속에서 인증 사용 여부’ 항목과 중복 항목이므로  N/A ]");
		dte.setTIP(""
				+"모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 에서는\n" +
				"ID 와 Password 에서는 사용한 인증이 필요함"
		);

		// The verdict is a constant pass with an explanatory status; no configuration is read.
		setResult(dte, true, "원격 접속 시 기본적으로 인증을 수행하므로 양호");
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag3_7()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		dte.setCODE("CACD0307");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.07 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("콘솔 포트(USB 포함) 로그인에 사용되는 전용 계정이나 패스워드가 별도로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : ‘4.4 모든 접속에서 인증 사용 여부’ 항목과 중복 항목이므로  N/A ]" + "\n" + 
		                        "[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP(""
				+"콘솔포트(USB포함) 로그인시에는 별도의 ID 나 Password 를 사용한 별도 인증이 필요함."
		);

		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}		
	
	/**
	 * 항목 별 진단
	 */	
	public void diag3_8()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		dte.setCODE("CACD0308");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.08 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("각 모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 있고,\n" +
						"모드별 인증 설정 패스워드를 관리자가 변경 가능하도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : ‘4.2 설정 변경 모드로 진입 시 패스워드 인증 항목’ 과 중복 항목이므로  N/A ]");
		dte.setTIP(""
				+"각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 가능하고 관리자가 패스워드를 변경할 수 있는 권한 설정이 필요함."
		);

		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag3_9()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		dte.setCODE("CACD0309");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.09 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("각 운영모드(관리모드, 운영모드, 모니터링 모드 등)별 각 모드에 적합한 권한과 명령어만 제공되도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : ‘3.1 계정별 권한과 명령어 등급 제한 사용 여부’ 항목과 중복 항목이므로  N/A ]");
		dte.setTIP(""
				+"각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 맞는 권한과 명령어만 사용되도록 설정이 필요함."
		);

		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/******************************************************************************************************************************************************************
	*	D. 패스워드 관리
	******************************************************************************************************************************************************************/
	
	/**
	 * 항목 별 진단
	 */	
	public void diag4_1()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		// Starts as passing, so a configuration with no user password lines passes with an empty
		// status.
		boolean result = true;
		String status="";
		
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());		
		dte.setCODE("CACD0401");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.01 패스워드 암호화 저장");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 패스워드(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web, 설정변경 모드) 가 암호화 되어 있으면 양호 ");
		dte.setCOUNTERMEASURE("암호화 설정 취약시 패스워드 암호화 적용");
		dte.setTIP(""
				+"장비에 사용되는 패스워드는 암호화(SHA-256 이상) 저장이 필요함." + "\n" +
						"※ 패스워드 복원(MD5 와 HASH 등) 이 가능한 취약한 암호화 알고리즘은 국가기준에 부적합"
		);		
		
		// Reads the lines the finder returns for "user"; only those that start with "user" and
		// mention "password" are judged.
		ArrayList<String> list = finder.searchKeyword("user");		
		Iterator<String> itr = list.iterator();
		
		while (itr.hasNext())
		{
			String line = itr.next();//go to next line with cursor

			if (line.startsWith("user") && line.contains("password")) 
			{
				// A password line fails if it lacks "encrypted", or if it uses "password sha" with
				// a "sha1_encrypted" value. Example: "user ops password sha sha1_encrypted ..."
				// fails, while a line carrying another "...encrypted" form passes. Each judged
				// line is also added to status.
				if(!line.contains("encrypted")) result = false;
				if(line.contains("password sha") && line.contains("sha1_encrypted")) 
					result = false;
				status +=line + "\n";					
			}		
		}	
		setResult(dte, result, status);	
	}
	
	/**
	 * 항목 별 진단
	 */	
	public void diag4_2()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(1);
		dte.setCODE("CACD0402");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.02 설정 변경 모드로 진입 시 패스워드 인증");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("관리접속(Telenet, SSH, Web)에서 설정을 변경할 수 있는 모드로 전환하기 위해서 인증을 거치면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP(""
				+"설정변경모드(Cisco장비예 : Priviliged Mode[enable])로 접근하기 위해서는 인증이 필요함."
		);

		setResultNA(dte);
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag4_3()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		boolean result = true;
		String status="";
		
		// The score is set but not added to the device total, because this item ends in a
		// manual-review result rather than a verdict.
		dte.setVUL_SCORE(2);
		dte.setCODE("CACD0403");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.03 안전한 패스워드 적용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("패스워드 사용규칙이 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
		dte.setTIP(""
				+"모든 패스워드(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)는 "
				+"Default 패스워드와 같이"+"\n" +
				"단순하거나 추측하기 쉬운 패스워드를 사용하는 경우에 악의적인 사용자가"+"\n"+
				"쉽게 확인하여 접속 할 위험이 존재하기 때문에 아래의 복잡도와 길이를"+"\n"+
				"만족하는 안전한 패스워드 적용을 필요함"+
                "- 숫자, 문자, 특수문자 3가지 혼합해서 패스워드 9자리 이상 설정 필요"+"\n"+
                "- 분기별 1회 이상 변경, 패스워드 연속사용 금지"+"\n"+
				"- ID와 동일하거나 이미 알려진 Default 패스워드 등의 추측 가능한 패스워드 사용 금지"+"\n"+
				"- 3회 이상 연속 또는 반복되는 숫자, 문자, 특수문자 사용 금지"
		);

		ArrayList<String> list = finder.searchKeyword("user");		
		Iterator<String> itr = list.iterator();
		while (itr.hasNext())
		{
			String line = itr.next();//go to next line with cursor

			// Only user lines with "password sha" are gathered, purely so they can be shown to the
			// reviewer.
			if (line.startsWith("user") && line.contains("password") && line.contains("password sha")) 
			{
				status +=line + "\n";	
			}		
		}		
		// setResultR records the review notice followed by the gathered lines. No pass or fail is
		// derived from them.
		setResultR(dte,"※ 패스워드가 암호화 되어있어 확인이 불가하므로 해당 계정의 패스워드를 확인하여 ACME 패스워드 정책에 맞게 설정 후 회신 요청 드립니다.\n\n" + status);
	}
	
	/**
	 * 항목 별 진단
	 */	
	public void diag4_4()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		dte.setCODE("CACD0404");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.04 모든 접속에서 인증 사용 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에 패스워드가 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP(""
				+"인가받은 사용자만 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web) 할 수 있도록 로그인 패스워드 인증을 필요함."
		);

		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag4_5()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		dte.setCODE("CACD0405");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.05 중요정보 암호화 전송");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에서 패스워드 등 중요한 정보가 암호화 전송되도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음:  DEFAULT 로 SSH 및 HTTPS를 이용한 통신 제공 ]");
		dte.setTIP(""
				+"중요정보(아이디, 패스워드 등)가 유출되지 않도록 암호화 통신을 통한 전송이 필요함."
				+"\n"+"- Telnet, FTP, TFTP 서버는 SSH, SFTP 서버로"
				+"\n"+"- HTTP 서버는 HTTPS 서버로 설정 변경 필요"
		);

		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}
	
	/**
	 * 항목 별 진단
	 */	
	public void diag4_6()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		dte.setCODE("CACD0406");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.06 패스워드 마스킹 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음:  DEFAULT 로 패스워드 문자가 마스킹 처리 ]");
		dte.setTIP(""
				+"패스워드가 입력되는 동안 평문으로 노출되어 유출되지 않도록 마스킹이 필요함."
		);

		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag4_7()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		dte.setCODE("CACD0407");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.07 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("개발사를 통해 확인");
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ] 하드코딩된 중요 정보 삭제");
		dte.setTIP(""
				+"중요정보(패스워드, 암호화 키 등)가 하드코딩 되지 않아야 함."
		);			
		
		// Always a manual-review result with a fixed notice. No configuration is read and nothing
		// is added to the total.
		setResultR(dte,"※ 중요 정보 하드코딩 여부는 확인이 불가하므로 해당 개발사를 통해 확인하여 회신 요청 드립니다.\n\n");
	}
		
	/******************************************************************************************************************************************************************
	*	E. 서비스 점검
	******************************************************************************************************************************************************************/

	/**
	 * 항목 별 진단
	 */	
	public void diag5_1()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		// Passes by default, so an SNMP status text that never reports running leaves the item
		// passing.
		boolean result = true;
		String snmp="";
		String status="";
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACD0501");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.01 불필요한 SNMP 제거 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("불필요한 경우 SNMP가 미사용 중이면 양호");
		dte.setCOUNTERMEASURE("1. manager(actuator)# show acl-config로 설정 확인\n" + 
				 "(설정예시) acl-config ipv4\n" + 
				 "acl-config ipv4 snmp interface e1 network 203.0.113.253/32\n" + 
				 "acl-config ipv4 snmp interface e1 network 203.0.113.254/32");
		dte.setTIP(""
				+"SNMP 는 UDP를 이용하기 때문에 공격 주소를 속여서 DoS (Denial of Service) 공격 할 수 있으며," + "\n" +
				"Version 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함" + "\n" +
				"※ 단, SNMP 서비스 사용시 “5.4 접근통제 사용” 항목에 따라 Access Control List (ACL) 를" + "\n" +
				"이용하여 특정 호스트만 접속 허용하도록 설정 권고"
		);	
		
		// getSnmp supplies the SNMP service status as a block of text that is scanned line by
		// line.
		snmp = getSnmp();
		Scanner scanner=new Scanner(snmp);
		while(scanner.hasNextLine()) 
		{
			String line = scanner.nextLine();
			// The match is case-sensitive and needs both words on the same line; for example a
			// line reading "Status : running" fails the item, while "status running" does not.
			if(line.contains("Status") && line.contains("running")) result=false;
		}
		// The whole SNMP text, not just the matching line, becomes the status.
		status=snmp;
		setResult(dte, result, status);		
			
	}
	
	/**
	 * 항목 별 진단
	 */	
	public void diag5_2()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACD0502");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.02 SNMP 최신버전 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("최신 SNMP Version 이 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("아세디안 SNMP는 V2만 제공하며, R5_9_0버전에서는 Default로 SNMP Version 2만 동작함");
		dte.setTIP(""
				+"SNMP Version 1, Version 2c는 community string에 기반한 인증방식 만을 제공하는 반면에" + "\n" +
				"Version 3는 보안성이 강화된(MD5, SHA) 인증을 제공함으로써 정보들의 유출을 최소화할 수 있으므로, Version 3 사용을 필요함." +"\n" +				
				"※ 장비에서 SNMP Version 3를 지원하지 않을 경우에는 차상위 Version 적용"
		);	
		
		// A fixed pass with an explanatory status, yet the score was still added to the total
		// above.
		setResult(dte, true, "vendor 사에서 제공하는 SNMP Version은 V2이므로 양호");
	}	

	/**
	 * 항목 별 진단
	 */	
	public void diag5_3()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		boolean result = true;
		String status="";	
		
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACD0503");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.03 SNMP Community String 취약성 제거");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP Community String이 public 또는 private로 설정되어 있고 9자리 미만이면 취약");
		dte.setCOUNTERMEASURE("SNMP Community String을 추측이 어려운 단어로 변경하고 9자리 이상으로 설정" +
				"Manager(actuator)# snmp-config community <Community Name>");
		dte.setTIP(""
				+"SNMP Community String 의 기본(Default) 설정값은 Public 또는 Private 문자열로 설정되어 있어서 \n" +			 
					"그대로 사용할 경우 정보가 노출되거나 설정을 변경(RW)시킬 수 있는 위험이 존재하므로, \n" +
				"9자리 이상의 추측하기 어려운 Community String으로 변경이 필요함.");

		ArrayList<String> list = finder.searchKeyword("snmp-config");		
		Iterator<String> itr = list.iterator();
		String[] words;
		
		while (itr.hasNext())
		{
			String line = itr.next();//go to next line with cursor
			// Every returned line is split, but the tokens are used only for community lines.
			// words[2] is the community string only when the line starts with "snmp-config
			// community" and uses single spaces.
			words=line.split(" ");
			if (line.contains("snmp-config community")) 
			{
				// A community string shorter than nine characters, or equal to public or private
				// in any case, fails the item. Example: "snmp-config community abc123" gives
				// "abc123", length 6, and fails. A community line with no third token would make
				// words[2] throw.
				if(words[2].length()<9 || words[2].equalsIgnoreCase("public") || words[2].equalsIgnoreCase("private")) result=false;
				status +=line + "\n";
			}		
		}	
		setResult(dte, result, status);	
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag5_4()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACD0504");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.04 SNMP 접근 통제 사용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("1. manager(actuator)# show acl-config로 설정 확인 " + "\n" +
				 "(설정 예시) acl-config ipv4" + "\n" +
				 "acl-config ipv4 snmp interface e1 network 203.0.113.253/32" + "\n" +
				 "acl-config ipv4 snmp interface e1 network 203.0.113.254/32");
		dte.setTIP(""
				+"SNMP 로 장비의 정보를 수집할 Manager 서버는 특정 접근 가능 IP 로 제한(ACL) 설정이 필요함"
		);	

		// Starts as failing, so with no SNMP ACL line the item fails with an empty status.
		boolean result = false;
		String status="";

		ArrayList<String> list = finder.searchKeyword("acl-config");		
		Iterator<String> itr = list.iterator();
		
		while (itr.hasNext())
		{
			String line = itr.next();//go to next line with cursor

			if (line.contains("acl-config ipv4 snmp")) 
			{
				// Any SNMP ACL line passes, whatever manager address it allows.
				result = true;
				status +=line + "\n";
			}		
		}
		
		setResult(dte, result, status);	
	}

	/**
	 * 항목 별 진단
	 */	
	public void diag5_5()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		dte.setCODE("CACD0505");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.05 SNMP Community String 권한 분리 가능 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("SNMP Community String 이 Read-Write 와 Read-Only 로 권한 분리 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: Read-Write 와 Read-Only 로 권한 분리 설정 없음 ]");
		dte.setTIP(""
				+"SNMP Community String 이 Read-Only 로 권한 분리 설정이 필요함"
		);
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag5_6()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACD0506");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.06 웹(HTTP, HTTPS) 원격관리 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("불필요한 경우 HTTP 서비스를 사용하지 않으면 양호 (사용할 경우 ACL 설정)");
		dte.setCOUNTERMEASURE("1. manager(actuator)# show acl-config로 설정 확인" +
				 "(설정 예시) acl-config ipv4" + "\n" +
				 "acl-config ipv4 http interface e1 network 203.0.113.253/32" + "\n" +
				 "acl-config ipv4 https interface e1 network 203.0.113.254/32");
		dte.setTIP(""
				+"웹 해킹은 취약점이 끊임 없이 발견되기 때문에 불필요한 웹(HTTP/HTTPS) 서비스가 실행될 경우 \n" +
				"계정을 도용 당하거나 장비가 탈취될 가능성이 있으므로, " + "\n" +
				"웹 서비스가 반드시 필요하지 않다면 서비스 비활성화를 필요함");
		boolean[] result = {false, false};
		String status="";
		
		// Any line the finder returns for "http-server" counts as the web service being in use;
		// its content is not examined further.
		boolean bHTTP=false;
		ArrayList<String> list = finder.searchKeyword("http-server");		
		Iterator<String> itr = list.iterator();
		while (itr.hasNext())
		{
			String line = itr.next();//go to next line with cursor
			bHTTP=true;
			status +=line + "\n";
		}	
		
		if(bHTTP) {
			list = finder.searchKeyword("acl-config");		
			itr = list.iterator();
			while (itr.hasNext())
			{
				String line = itr.next();//go to next line with cursor
	
				// "https interface" does not contain "http interface", so an HTTPS ACL line sets
				// only the second flag and a plain HTTP line only the first.
				if (line.contains("http interface")) 
				{
					result[0] = true;
					status +=line + "\n";
				}	
				if (line.contains("https interface")) 
				{
					result[1] = true;
					status +=line + "\n";
				}													
			}
			// When the web service is present, both an HTTP and an HTTPS ACL line are required for
			// a pass.
			setResult(dte, result[0] && result[1], status);	
		}
		else {
			// With no http-server line at all, the item passes with a fixed status and the ACL
			// lines are never read.
			setResult(dte, true, "HTTP 미사용중");	
		}
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag5_7()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(1);
		dte.setCODE("CACD0507");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.07 TFTP 서비스 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("TFTP 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP(""
				+"TFTP 서비스는 인증절차도 없고 평문으로 통신을 하기 때문에 보안상 취약하므로 비활성화를 필요함.");
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}
	
	/**
	 * 항목 별 진단
	 */	
	public void diag5_8()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(1);
		dte.setCODE("CACD0508");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.08 Finger 서비스 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("Finger 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP(""
				+"원격에서 장비에 로그인되거나 등록된 계정 상태를 확인할 수 있는 Finger 서비스는 네트웍 장비에서는 필요하지 않으므로 비활성화를 필요함.");
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag5_9()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(1);
		dte.setCODE("CACD0509");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.09 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("안전하지 않은 평문 통신 서비스(Telnet, FTP, TFTP, HTTP 등)의 비활성화가 가능하면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]" + "\n" +"[ 중복항목 : ‘4.5 중요정보 암호화 전송’ 항목과 중복 항목이므로 N/A ]");
		dte.setTIP(""
				+"Telnet, FTP, TFTP, HTTP 등 평문 통신으로 안전하지 않은 서비스의 비활성화가 필요함."
		);	
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag5_10()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(1);
		dte.setCODE("CACD0510");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.10 원격 통신 시 암호화 통신 기능 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("연동 구성 시 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정이 가능하면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: Default로 SSH, HTTPS를 사용하며, SSL/TLS, IPSec은 미사용 ]" + "\n" +"[ 중복항목 : ‘4.5 중요정보 암호화 전송’ 항목과 중복 항목이므로 N/A ]");
		dte.setTIP(""
				+"관리장비나 연동장비와 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능의 제공이 필요함"
		);	
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag6_1()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		dte.setCODE("CACD0601");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.01 IP Anti-spoofing with ACL 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 네트워크 장비가 아니기 때문에 적용불가]" + "\n" +"※ 단, 해당 장비가 Workgroup Switch 일 경우나 혹은 방화벽 및 백본스위치에서 이미 본 설정이 되어 있을 경우는 허용함");
		dte.setTIP(""
				+"Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서" + "\n" +
				"악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로, " + "\n" +				
				"위와 같이 위조한 IP가 외부 인터페이스에서 유입될 경우 ACL설정하여 위조된 IP에 대한 차단이 필요함."
		);	
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag6_2()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		dte.setCODE("CACD0602");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.02 ARP Anti-spoofing 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("네트워크 장비의 인터페이스에 동시에 올라올 수 있는, 연결된 상대의 MAC 이 하나이면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 네트워크 장비가 아니기 때문에 적용불가]");
		dte.setTIP(""
				+"네트워크 장비의 MAC Learning 과정을 악용하기 위해, 위조 MAC 을 뿌려서 네트워크 장비의 MAC Table 을 위조하면," + "\n" +
				" 악성행위(Gateway IP, DNS 위조 등)를 할 수 있으므로 차단 설정이 필요함"
		);	
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag6_3()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		dte.setCODE("CACD0603");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.03 Directed Broadcasts 제한여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Directed Broadcasts를 사용하지 않으면(disable) 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 네트워크 장비가 아니기 때문에 적용불가]");
		dte.setTIP(""
				+"원래 Broadcast는 L2내에서 발생하지만, ip directed-broadcast(시스코 기준)를\n" +			 
				"enable하게 되면 broadcast가 L3를 통과하게 할 수 있다. \n" +			 
				"그로 인해 공격자가 Source IP를 피해자의 IP로 위조해서 broadcast 에 트래픽을 보내면, \n" +
				"피해자는 네트워크 전체로부터 응답 트래픽을 받는 공격(DoS 의 일종인 smurf)을 받게 되므로 비활성화 설정이 필요함.");
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag6_4()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		dte.setCODE("CACD0604");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.04 IP Source Routing 제한 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("IP Source Routing 이 비활성화 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP(""
				+"라우터는 패킷의 목적지를 기준으로 라우팅하는 원칙이 있지만, IP Source Routing 을 활성화하면 \n" +			 
					"발신측에서 라우팅 경로 정보를 발신 데이터에 포함시켜 라우팅 시키는 방법을 제공할 수 있다. \n" +			 
					"이 기능을 제공할 경우 내부의 라우팅 경로를 파악하여 라우팅이 허용 되지 않는 중요 서버로 접근 할 수 있기 때문에\n" + 
					"IP Source Routing 비활성화 설정이 필요함");
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag6_5()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		dte.setCODE("CACD0605");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.05 TCP/UDP “small service” 제한");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("TCP/UDP small service를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP(""
				+"DoS 공격의 대상이 될 수 있는 기본적인 서비스[echo(7/tcp_udp), discard(9/ tcp_udp), \n" +	
				"daytime(13/ tcp_udp), chargen(19/ tcp_udp)]는\n" +
				" 네트워크 장비에서 일반적으로 사용되지 않으므로 서비스 비활성화를 필요함");
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag6_6()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		dte.setCODE("CACD0606");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.06 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("해당하는 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP(""
				+"CDP(Cisco Discovery Protocol), EDP(Extreme Discovery Protocol), \n"+
				"FDP(Foundry Discovery Protocol : Brocade) 등 벤더별로 \n"+  
				"장비의 모델명, OS 버전정보 등 다양한 정보를 인접 장비간에 공유하는 기능 비활성화 설정 필요함.");
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);	
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag6_7()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACD0607");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.07 NTP(Network Time Protocol) 서비스 사용 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("NTP 서비스 사용 시 신뢰할 수 있는 NTP 서버와만 연동 되어 있으면 양호" + "\n" +
				"단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호");
		dte.setCOUNTERMEASURE("시스템에서 사용 할 NTP 서버 IP 등록"+ "\n" +
				"1. manager(actuator) # no mgr-server"+ "\n" +
				"2. manager(actuator) # ntp-config server [ntp server]"+ "\n" +
				"3. manager(actuator) # timezone utc + 9"+ "\n" +
				"4. manager(actuator) # ntp-date"+ "\n" +
				"5. manager(actuator) # mgr-server");
		dte.setTIP(""
				+"장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써" + "\n" +
				"접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능이므로 NTP 활성화가 필요함");
		
		// Starts as failing; one server line with a literal IPv4 address is enough to pass.
		boolean result = false;
		String status="";

		ArrayList<String> list =  finder.searchKeyword("ntp-config");		
		Iterator<String> itr = list.iterator();
		while (itr.hasNext())
		{
			String line = itr.next();//go to next line with cursor
			// Splitting happens for every line, but thanks to short-circuit && words[2] is read
			// only on "ntp-config server" lines, where it is the server argument.
			String[] words = line.split(" ");

			if (line.contains("ntp-config server") 
				&& Pattern.matches("^([1-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])(\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])){3}$", words[2])){
				result=true;
				status +=line + "\n";
			}		
		}

		// With no accepted server line, the item fails with an empty status.
		setResult(dte,result,status);	
	}
	
	/**
	 * 항목 별 진단
	 */	
	public void diag6_8()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		dte.setCODE("CACD0608");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.08 BOOTP 서비스 제한여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Bootp 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP(""
				+"BOOTP는 디스크가 없는 네트워크 장비가 자동으로 IP 주소를 받게 구성하여\n"
				+"사용자의 PC 설정 없이도 부트되는 운영체제를 가질 수 있게 해주는 프로토콜(DHCP 이전에 설계)이다. \n" +
				"그러나 시스템이나 네트워크 공격자의 공격루트로 활용될 수 있기 때문에 BOOTP Server 의 비활성화를 필요함.");
		
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);		
	}
	
	/**
	 * 항목 별 진단
	 */	
	public void diag6_9()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		dte.setCODE("CACD0609");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.09 ARP Proxy 서비스 제한여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("ARP Proxy 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP(""
				+"Default Gateway를 설정하지 않은 장비에게 ARP 서비스를 제공하는 역할을 하게 하는 기능으로, \n" +
				"호스트가 목적지 IP에 대한 MAC Address를 요청하면 Proxy ARP를 설정한 네트워크 장비가 이에 응답하여 자신의 주소를 목적지 주소인 것처럼 전송해주는 중간자 역할을 하게 된다.\n" +
				"네트워크 장비에 이 설정이 있는 경우 공격자는 MAC 을 위조하여 Proxy ARP를 요청하여 라우터의 응답을 보고 \n" +
				"통신(패킷)을 가로채기, 위변조 등 악성 행위가 가능하므로, 모든 장비에 Gateway 설정을 하고, 이 기능을 disable하는 것을 필요함.");
		
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag6_10()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		dte.setCODE("CACD0610");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.10 uRPF(Unicast Reverse-Path Forwarding) 기능 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("uRPF 기능이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("" + 
				"uRPF는 DDoS 나 SYN Flooding 공격 등에서 추적을 피하거나 공격 효과를 극대화하기 위해서 \n" + 
				"존재하지 않는 IP 로 Source IP 를 위조하는 기법을 식별하여 차단할 수 있는 기능이다. \n" + 
				"라우터가 패킷을 받았을 때 Source IP 가 들어온 인터페이스를 통해서 통신 경로가 있는지를 확인하여 경로가 확인되지 않으면 \n" + 
				"Spoofing 패킷으로 판단하고 차단하는 설정이므로 uRPF 기능의 활성화를 필요함.");
		
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}

	/**
	 * 항목 별 진단
	 */	
	public void diag6_11()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		dte.setCODE("CACD0611");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.11 불필요한 Traceroute 및 ICMP 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP(""
				+"네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에, \n" +			 
					"반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");
		
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag6_12()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		dte.setCODE("CACD0612");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("WAN 구간 장비에 사설IP가 출발지인 패킷을 차단하는 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP(""
				+"WAN 구간에 있는 장비는 외부망에서 사설IP 가 출발지인 패킷이 들어올 수 없으므로, 차단 설정이 필요함.");
		
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag7_1()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(1);
		// The score of 1 is added to the total while the verdict below is always a failure, so
		// this item always counts as failed.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACD0701");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.01 SNMP 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP 가 원격 Logging 으로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("SNMP Trap 관련 sla 설정을 변경한다." + "\n"+
			    	"1. manager# mgr-command" + "\n"+
				"2. manager/mgr# operate sla [sla name] snmp trapsink [trapsink] public [port]" + "\n"+
			    	"※ ACL 설정은 5.4 SNMP 접근 통제 사용 참고");
		dte.setTIP(""
				+"SNMP TRAP 으로 네트워크 장비의 시스템과 트래픽 정보 등을 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n" +
				"내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SNMP 로깅 서비스의 설정이 필요함.");
		
		boolean result = false;
		String status="";

		// The failing verdict is fixed and no configuration is read. The status explains that the
		// needed data is not in the collected output.
		setResult(dte,result,"show sla 명령어를 통한 진단이 필요하며, 현 로그 상황에서는 값을 판별하지 못하기 때문에 취약 처리\n" + 
                              "향후 Config 수집 시 show-sla 명령어 추가 필요");
	}
	
	/**
	 * 항목 별 진단
	 */	
	public void diag7_2()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		dte.setCODE("CACD0702");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.02 SYSLOG 원격 로깅 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Syslog 가 원격 Logging 으로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP(""
				+"SYSLOG 로 네트워크 장비의 이벤트를 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n" +
				"내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 \n" +
				"SYSLOG 원격 로깅 서비스의 설정이 필요함.");
		
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag7_3()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(1);
		dte.setCODE("CACD0703");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.03 ACL 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("ACL 이력이 원격 Logging 으로 설정되어 있으면 양호.");
		dte.setCOUNTERMEASURE("[ 해당 없음: Default 기능 지원으로 별도 설정 없음 ]");
		dte.setTIP(""
				+"중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다.\n" +
				"일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나\n" +
				"공격자에 의해 위조될 가능성이 있으므로 ACL 원격 로깅 서비스의 설정이 필요함.");
		
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag7_4()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		dte.setCODE("CACD0704");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.04 감사기록 기록 관리 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 계정을 대상으로 인증 이력을 기록할 수 있도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP(""
				+"1. 모든 계정의 로그인 성공/실패와 같은 인증 이력의 저장\n" +
				"2. 감사 기능의 시작과 종료 설정\n" +
				"3. 이벤트의 명칭과 처리 결과(성공/실패/에러 등) 및 일시 저장\n" +
				"4. 이벤트와 계정의 매칭 저장\n" +
				"5. 감사 로그를 실시간으로 로그서버에 전송하는 기능\n" +
				"6. 감사 로그 저장 공간이 부족한 경우 오래된 로그를 덮어쓰는 기능\n" +
				"7. 인가된 사용자만 로그 파일에 접근할 수 있는 기능");
		
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/******************************************************************************************************************************************************************
	*	H. 자체 점검
	******************************************************************************************************************************************************************/

	/**
	 * 항목 별 진단
	 */	
	public void diag8_1()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(1);
		dte.setCODE("CACD0801");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.01 H/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("H/W(메모리, 플래시 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP(""
				+"제품 구동과 관련한 주요 H/W(메모리, 플래시 등)에 대한 자체 검사 수행이 필요함."
		);	
		
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag8_2()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(1);
		dte.setCODE("CACD0802");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.02 S/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("S/W(커널, 프로세스 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: Default 기능 지원으로 별도 설정 없음 ]");
		dte.setTIP(""
				+"제품 구동과 관련한 주요 S/W(커널, 프로세스 등)에 대한 자체 검사 수행이 필요함."
		);	
		
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag8_3()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(1);
		dte.setCODE("CACD0803");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.03 자체 검사 실패 알림 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP(""
				+"장비 구동이나 운영 과정에서의 자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함."
		);	
		
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag8_4()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(1);
		dte.setCODE("CACD0804");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.04 무결성 검증 결과 관리 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP(""
				+"장비의 펌웨어, 패치, 설정과 로그에 대한 무결성 검증 결과를 저장 및 관리하여 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함."
		);
		
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag8_5()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(1);
		dte.setCODE("CACD0805");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.05 펌웨어와 패치의 오프라인 업데이트 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("펌웨어, 패치의 오프라인 업데이트가 가능한 경우 양호");
		dte.setCOUNTERMEASURE("담당자 확인 필요");
		dte.setTIP(""
			+"장비의 펌웨어와 패치에 대해 오프라인으로 업데이트가 제공되어야 함"
			);
		
		// Always a manual-review result asking for confirmation. No configuration is read and no
		// score is added.
		setResultR(dte,"※ 펌웨어, 패치의 오프라인 업데이트 여부 확인이 불가능하므로 담당자 확인 후 회신 부탁드립니다.\n\n");
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag8_6()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(1);
		dte.setCODE("CACD0806");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 가능하면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP(""
				+"장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 필요함."
		);
		
		// Reported as not applicable with no configuration read, so this item adds nothing to the
		// device total.
		setResultNA(dte);
	}	
	
	/******************************************************************************************************************************************************************
	*	IPv6 보안항목
	******************************************************************************************************************************************************************/

	/**
	 * 항목 별 진단
	 */	
	public void diag9_1()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		// Unlike the other not-applicable items, each IPv6 item adds its score to the device total
		// before setResultIPv6NA records it.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACD0901");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.01 원격 관리 대상 접근 통제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("접근통제(ACL) 설정이 있으면 양호\n");
		dte.setCOUNTERMEASURE("1. manager(actuator)# show acl-config로 설정값 확인\n" + 
				 "(설정 예시) acl-config ipv6\n" + 
				 "acl-config ipv6 ssh interface e1 network 2001:db8:e0:100::/64\n" + 
				 "acl-config ipv6 snmp interface e1 network 2001:db8:e0:100::/64\n" + 
				 "acl-config ipv6 http interface e2 network 2001:db8:e0:100::/64\n" + 
				 "acl-config ipv6 https interface e2 network 2001:db8:e0:100::/64");
		dte.setTIP(""
				+"허가 받은 IP 만 모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 이\n" + 
				"가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요."
		);							
	
		// The verdict comes only from setResultIPv6NA; no IPv6 ACL lines are read here.
		setResultIPv6NA(dte);
	}
	
	/**
	 * 항목 별 진단
	 */	
	public void diag9_2()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		// The score of 2 is added to the total ahead of the IPv6 not-applicable result, as in the
		// other IPv6 items.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACD0902");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.02 불필요한 SNMP 제거 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("불필요한 경우 SNMP 가 미사용 중이면 양호");
		dte.setCOUNTERMEASURE("1. manager(actuator)# show acl-config로 설정 확인\n" + 
				 "(설정 예시) acl-config ipv6\n" + 
				 "acl-config ipv6 snmp interface e1 network 2001:db8:e0:100::2/128\n" + 
				 "acl-config ipv6 snmp interface e1 network 2001:db8:e0:100::2/128");
		dte.setTIP(""
				+"SNMP 는 UDP를 이용하기 때문에 공격 주소를 속여서 DoS (Denial of Service) 공격 할 수 있으며,\n" + 
				"Version 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함\n" + 
				"※ 단, SNMP 서비스 사용시 “5.4 접근통제 사용” 항목에 따라 Access Control List (ACL) 를 이용하여\n" + 
				"특정 호스트만 접속 허용하도록 설정 권고"
		);	
		
		// The verdict comes only from setResultIPv6NA; no SNMP configuration is read here.
		setResultIPv6NA(dte);
	}	
	
	/**
	 * 항목 별 진단
	 */	
	public void diag9_3()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		// The score of 2 is added to the total ahead of the IPv6 not-applicable result, as in the
		// other IPv6 items.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACD0903");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.03 SNMP 접근 통제 사용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("1. manager(actuator)# show acl-config로 설정 확인\n" + 
				 "acl-config ipv6\n" + 
				 "acl-config ipv6 snmp interface e1 network 2001:db8:e0:100::2/128\n" + 
				 "acl-config ipv6 snmp interface e1 network 2001:db8:e0:100::2/128");
		dte.setTIP(""
				+"SNMP 로 장비의 정보를 수집할 Manager 서버는 특정 접근 가능 IP 로 제한(ACL) 설정이 필요함"
		);

		// The verdict comes only from setResultIPv6NA; no IPv6 SNMP ACL lines are read here.
		setResultIPv6NA(dte);
	}	
}
