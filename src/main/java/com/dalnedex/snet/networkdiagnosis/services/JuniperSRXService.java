/*
 * Runs a fixed list of configuration checks against a Juniper SRX device's "set"-style
 * configuration and fills a system-info record. Each check calls finder.searchKeyword(keyword) to
 * get the matching configuration lines, filters them with plain substring tests, and builds a
 * DiagnosisTagEntity holding the item code, group, grade, standard, countermeasure and tip texts.
 * Every check that passes a pass/fail flag to setResult first adds its VUL_SCORE to se through
 * addTOTAL_COUNT; the items handed to setResultR, setResultNA or setResultC add nothing. The only
 * state shared between methods is se and the field sVer. sVer is filled by getSYSTEM_VERSION
 * during doSYSTEMINFO and read by diag3_1, so doSYSTEMINFO must run before diag3_1.
 */
package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Diagnosis service for one SRX device. The inherited se receives the system fields and the score
 * totals, and the inherited finder supplies the configuration lines that every check searches.
 */
public class JuniperSRXService extends Service 
{

	/**
	 * Version text as found by getSYSTEM_VERSION: empty until that method runs, "-" when it finds
	 * no version line, otherwise the last word of the last "set version " line. diag3_1 compares
	 * against this value and reports it.
	 */
	String sVer = ""; 
	double ver = 0;
	
	/**
	 * Passes both arguments to the superclass and sets up nothing else, so sVer is still empty
	 * until doSYSTEMINFO has run.
	 */
	public JuniperSRXService(NetworkSysteminfoEntity se, DO data) 
	{
		super(se, data);
	}

	/**
	 * Runs the superclass step first, so the hostname, version, OS, software name and IPv4 values
	 * set below are the ones left on se. Calling getSYSTEM_VERSION here is also what fills sVer
	 * for diag3_1.
	 */
	@Override
	public void doSYSTEMINFO() 
	{
		super.doSYSTEMINFO();
		
		se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
		se.setSYSTEM_VERSION(getSYSTEM_VERSION());
		// OS and software name are fixed strings and are not read from the configuration.
		se.setSYSTEM_OS("Juniper_SRX");
		se.setSW_NM("Juniper_SRX");
		se.setSYSTEM_IP4(getSYSTEM_IP4());
	}

	/**
	 * Reads a string from getSRXHost in the form "<node number>|<comma-separated names>" and picks
	 * a name by node number: node 1 takes the first name, node 2 is handled below, and any other
	 * number gives "-".
	 */
	public String getSYSTEM_HOSTNAME() 
	{	
		String result = "";
		
		String temp = getSRXHost();
		// The text before the first '|' must parse as an int. A string with no '|' makes
		// substring(0, -1) throw, and a prefix that is not a number throws NumberFormatException.
		int nodeCheck = Integer.parseInt(temp.substring(0,temp.indexOf("|")));
		// Everything after the first '|' is the name list, for example "fw-a,fw-b," from
		// "1|fw-a,fw-b,".
		String sHost = temp.substring(temp.indexOf("|") + 1);
				
		if(nodeCheck == 1)
		{
			// Takes the text before the first comma: "fw-a,fw-b," gives "fw-a". A list with no
			// comma makes substring(0, -1) throw.
			result = sHost.substring(0,sHost.indexOf(','));
		}
		else if(nodeCheck == 2)
		{
			// Node 2 takes the text between the first and last comma. For "2|fw-a,fw-b," the
			// result is "fw-b", and for one shared name "2|fw," it is "fw". It throws if the list
			// has no comma.
			result = sHost.indexOf(',') == sHost.lastIndexOf(',') ? sHost.substring(0,sHost.indexOf(',')) : sHost.substring(sHost.indexOf(',')+1,sHost.lastIndexOf(','));
		}
		else
		{
			// Reached for any node number other than 1 or 2, such as 0 or 3.
			result = "-";
		}
		
		return result;
	}

	/**
	 * Returns the device version and also stores it in the field sVer, which diag3_1 reads later.
	 */
	public String getSYSTEM_VERSION() 
	{
		// Every line returned for "version" is examined, but only lines that start with "set
		// version " are used.
		ArrayList<String> list = finder.searchKeyword("version");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			// The prefix test keeps out lines that only mention the word somewhere, such as a
			// version string inside another statement. When there are several matching lines, each
			// one overwrites sVer, so the last one wins.
			if(line.startsWith("set version "))
			{
				String[] words = line.split(" ");
				// The value is the last space-separated word: "set version 12.3X48-D40" gives
				// "12.3X48-D40".
				String tempStr = words[words.length - 1];
				if(tempStr.contains("X"))
				{
					// The whole value is kept, 'X' included: diag3_1 parses the parts before and
					// after the 'X' ("12.3X48-D40" gives 12.3 and 48).
					sVer = tempStr;
				}
				else
				{
					// A value with no 'X' is stored unchanged. diag3_1 then cannot parse it and
					// reports the item as not passed.
					sVer = tempStr;
				}
			}	
		}
		
		// When no "set version " line was found, sVer is replaced with "-". diag3_1 treats "-" as
		// an unknown version.
		if(sVer == "")
		{
			sVer = "-";
		}
		
		return sVer;
	}

	/**
	 * Builds a comma-separated list of addresses from lines that contain "address" and also
	 * mention groups or interfaces. Returns "-" when no line qualifies.
	 */
	public String getSYSTEM_IP4() 
	{
		String result = "";
		
		ArrayList<String> ipList = finder.searchKeyword("address");
		Iterator<String> itr = ipList.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			String tempAddress = "";
			
			// "interface" is also a substring of "interfaces", so both forms of interface
			// statement are picked up, along with any groups line that contains "address".
			if(line.contains("groups") || line.contains("interface"))
			{
				String[] words = line.split(" ");
				
				// The address is taken as the last word of the line, so the line must end with the
				// address value for the result to make sense.
				tempAddress = words[words.length - 1];
				
				// Removes the prefix length: a last word of the form "address/24" keeps only the
				// part before '/'. A value without '/' is kept whole.
				if(tempAddress.contains("/"))
				{
					tempAddress = tempAddress.substring(0,tempAddress.indexOf('/'));
				}
				
				// Each address is followed by a comma, and duplicates are not removed. Two
				// qualifying lines give "a,b," at this point.
				result = result + tempAddress + ",";
			}
		}
		
		if(result == "")
		{
			result = "-";
		}
		else
		{
			// Removes the trailing comma, so "a,b," becomes "a,b". This branch runs only when at
			// least one address was added, so the string is never empty here.
			result = result.substring(0,result.length()-1);
		}
		
		return result;
	}
	
	/**
	 * Item CJNS0101 reads no configuration. The result is recorded through setResultC with a fixed
	 * note that the root account cannot be deleted on SRX, and nothing is added to the total
	 * score.
	 */
	public void diag1_1() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CJNS0101");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.01 Default 계정 삭제 ");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비에서 제공하고 있는 디폴트 계정명을 변경 또는 삭제하여 사용하면 양호\n(ID 변경이 불가능 할 경우 복잡한 패스워드로 보완해야 함)");
		dte.setCOUNTERMEASURE("<Default 계정(root)의 패스워드 변경>\n# set system root-authentication plain-text-password\n  New password: “입력”  Retype New password : “입력” (password 입력후 commit)");
		dte.setTIP("디폴트 로그인 계정은 장비 제조업체에서 출고 시 설정되어 나오는 기본 계정정보를 의미함.\n각 제조사의 장비별 디폴트 계정 리스트는 인터넷 등을 통해 쉽게 구할 수 있으며\n악의적인 사용자가 이러한 디폴트 계정을 이용하여 불법적으로 방화벽 장비에 접근할 수 있고\n시스템 침입 경로를 제공하는 등 일반적인 정보시스템 침해사고보다 심각한 피해를 초래할 수 있으므로 디폴트 계정의 삭제를 권장함.");
		setResultC(dte,  "SRX 방화벽은 Default 계정의 ID “root”를 삭제 할 수 없으므로 불가");
	}

	/**
	 * Item CJNS0102 gathers authentication lines as evidence but sets no pass/fail flag. The
	 * outcome goes through setResultR together with the gathered text, and nothing is added to the
	 * total score.
	 */
	public void diag1_2() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CJNS0102");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.02 안전한 패스워드 사용");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 계정에 상위에 있는 패스워드 복잡도가 적용되이 있으면 양호 ");
		dte.setCOUNTERMEASURE("<패스워드 변경 방법>\n# set system login user “user 이름” class “user 등급” authentication plain-text-password\n  New password: “입력”  Retype New password : “입력” (password 입력후 commit)");
		dte.setTIP("디폴트 로그인 패스워드는 장비 제조업체에서 출고 시 설정되어 나오는 기본 로그인 패스워드 정보를 의미함(또는 이에 준하는 유추 가능한 패스워드).\n각 제조사의 장비별 디폴트 로그인 패스워드 리스트는 인터넷 등을 통해 쉽게 구할 수 있으므로\n악의적인 사용자가 이러한 디폴트 로그인 패스워드를 이용하여 불법적으로 방화벽 장비에 접근할 수 있고\n시스템 침입 경로를 제공하는 등 일반적인 정보시스템 침해사고보다 심각한 피해를 초래할 수 있으므로 크랙이 어렵도록 아래의 복잡도의 적용을 권장함.\n<패스워드 관리 및 설정 권고>\n- 숫자, 문자, 특수문자 중 3가지 혼합해서 패스워드 9자리 이상 설정 권고\n- 반기별 1회 이상 변경, 패스워드 연속사용 금지\n- ID와 동일하거나 이미 알려진 Default 패스워드 등의 추측 가능한 패스워드 사용 금지\n- 연속되는 숫자, 문자, 특수문자 사용 금지\n");
		
		boolean bEncrypt = false;
		String status = "";
		
		// Every "system" line that also contains "authentication" is kept, which includes both
		// root-authentication and per-user authentication statements.
		ArrayList<String> list = finder.searchKeyword("system");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			if(line.contains("authentication"))
			{
				bEncrypt = true;
				status = status + line + "\n";
			}
		}
		
		// The request to check the passwords by hand is added only when at least one
		// authentication line was found. With no lines found, status stays empty.
		if(bEncrypt)
		{
			status = status + "\n" + "※ 패스워드가 암호화 되어있어 확인이 불가하므로 해당 계정의 패스워드를 확인하여 ACME 패스워드 정책에 맞게 설정 후 회신 요청 드립니다.";
		}
	
		setResultR(dte, status);
	}

	/**
	 * Item CJNS0103 passes if at least one user login line assigns a class.
	 */
	public void diag1_3() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		// The score is added before any result is decided, so this item always counts toward the
		// total, whether it passes or fails.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0103");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.03 계정별 권한 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("사용자별 계정의 용도 파악 후 적절한 권한이 부여된 경우 양호");
		dte.setCOUNTERMEASURE("<계정 권한 변경 방법>\n# set system login user “user 이름” class “user 등급”\n  (입력후 commit)");
		dte.setTIP("여러 사용자가 접속하여 사용하는 경우, 계정의 부적절한 권한 설정으로 인해 시스템의 침입 경로가 유출될 수 있음.\n예를 들어 보안정책과 관련 없는 사용자에게 보안정책을 수정할 수 있는 권한이 부여된다면, 의도하지 않게 보안정책이 수정될 수 있으므로,\n계정별 권한이 정책에 맞게 부여되도록 설정하는 것을 권장함.");

		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("user");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			// Both substrings must appear in the same line, for example "set system login user
			// admin class super-user".
			if(line.contains("set system login") && line.contains("class") )
			{
				result = true;
				status = status + line + "\n";
			}
		}
		
		// When nothing matched, status is given a fixed "no system login setting" message so the
		// reported evidence is not blank.
		if(status == "")
		{
			status = "system login 설정 없음";
		}
		
		setResult(dte, result ,status);
	}

	/**
	 * Item CJNS0104 reads nothing. It is recorded through setResultNA with an empty standard text
	 * and is not counted in the total score.
	 */
	public void diag1_4() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CJNS0104");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.04 패스워드 암호화 사용여부 조사");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("");
		dte.setCOUNTERMEASURE("[해당 없음:제공하는 기능이 없음]");
		dte.setTIP("설정파일(Configuration file)에서 패스워드가 암호화 되어 있지 않은 텍스트 형태를 지니고 있음.\n인증되지 않은 사용자가 설정 파일을 읽음으로써 패스워드가 노출될 수 있는 위험이 있으므로 모든 패스워드를 암호화 하는 설정을 필요로 함.\n장비에 사용되는 패스워드는 암호화(SHA-256 이상 또는 동일 수준) 저장이 필요함.");
		
		setResultNA(dte);
	}

	/**
	 * Item CJNS0105 always passes with a fixed explanation, but it still adds its score to the
	 * total.
	 */
	public void diag1_5() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0105");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.05 패스워드 마스킹 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하면 양호");
		dte.setCOUNTERMEASURE("기본 설정의 패스워드 문자가 마스킹 되어 처리되기 때문에 별 다른 설정 필요 없음");
		dte.setTIP("패스워드가 입력되는 동안 평문으로 노출되어 유출되지 않도록 마스킹(“” 등 표시)이 필요함.");
		
		setResult(dte, true ,"기본 설정의 패스워드 문자가 마스킹 되어 처리되기 때문에 별 다른 설정 필요 없음");
	}

	/**
	 * Item CJNS0106 reads nothing. It is recorded through setResultNA and is not counted in the
	 * total score.
	 */
	public void diag1_6() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		
		dte.setCODE("CJNS0106");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.06 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("개발사를 통해 확인");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
		dte.setTIP("중요정보(패스워드, 암호화 키 등)가 하드코딩 되지 않아야 함.");
		
		setResultNA(dte);
	}

	/**
	 * Item CJNS0107 passes if any "system" line sets a password for a login user or for root.
	 */
	public void diag1_7() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);	
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CJNS0107");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.07 모든 접속에서 인증 사용 여부");
		dte.setITEM_GRADE("M");	
		dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에 패스워드가 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("모든 계정은 패스워드 설정 없이 생성이 불가하기에 조치 불필요");
		dte.setTIP("인가받은 사용자만 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web) 할 수 있도록 로그인 패스워드 인증이 필요함.");
		
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("system");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			// A line passes only if it names a login user or root-authentication and also contains
			// "password", for example a root-authentication encrypted-password statement.
			if( (line.contains("login user") || line.contains("root-authentication")) && line.contains("password"))
			{
				result = true;
				status = status + line + "\n";
			}
		}
		
		// When no line matches, the item fails and status is empty, because there is no fallback
		// message as in diag1_3.
		setResult(dte, result , status);
	}

	/**
	 * Item CJNS0108 reads nothing and is recorded through setResultNA. Its countermeasure text
	 * matches diag2_1's and marks the item as a duplicate, so it is not counted in the total
	 * score.
	 */
	public void diag1_8() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		
		dte.setCODE("CJNS0108");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.08 계정 관리 여부");
		dte.setITEM_GRADE("M");	
		dte.setSTANDARD("원격 관리 시 관리자 IP만 접근 가능하도록 설정한 경우 양호");
		dte.setCOUNTERMEASURE("<Firewall Filter을 사용하여 loopback interface에 Manager-ip>\n" + 
				"set policy-options prefix-list manager-ip “접속하고자 하는 IP”\n" + 
				"set firewall filter manager-ip term block_non_manager from source-address 0.0.0.0/0\n" + 
				"set firewall filter manager-ip term block_non_manager from source-prefix-list manager-ip except\n" + 
				"set firewall filter manager-ip term block_non_manager from protocol tcp\n" + 
				"set firewall filter manager-ip term block_non_manager from destination-port ssh\n" + 
				"set firewall filter manager-ip term block_non_manager from destination-port https\n" + 
				"set firewall filter manager-ip term block_non_manager from destination-port telnet\n" + 
				"set firewall filter manager-ip term block_non_manager from destination-port http\n" + 
				"set firewall filter manager-ip term block_non_manager then discard\n" + 
				"set firewall filter manager-ip term accept_everything_else then accept\n" + 
				"set interfaces lo0 unit 0 family inet filter input manager-ip\n" + 
				"(입력후 commit)\n" + 
				"[ 중복항목  : ‘2.1 원격 관리 접근 제어’ 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("대부분 보안장비는 원격에서 관리하기 위한 관리자 접근방법을 제공하고 있어 이에 대한 통제가 필요함.\n" + 
				"일반적으로 IP 단위로 접근제한을 하여 보안장비에 대한 관리자 접근을 통제함.\n" + 
				"보안장비에서 제공하는 관리자 접근제한 기능을 통해 관리자 단말기 또는 콘솔 장비의 IP를 등록하고 접근을 제한하는 설정이 필요함.");
	
		setResultNA(dte);
	}

	/**
	 * Item CJNS0109 passes if some tries-before-disconnect setting is 5 or lower.
	 */
	public void diag1_9() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0109");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.09 로그인 실패횟수 제한 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("로그온 실패 수가 5회 이하로 제한이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("<로그인 실패 수 제한 설정>\n# set system login retry-options tries-before-disconnect “제한 횟수”\n  (입력후 commit)");
		dte.setTIP("암호 공격에서는 자동화된 방법을 통해 모든 사용자 계정에 대해 수천 또는 수백만 개의 암호 조합을 시도하기 때문에\n가능한 로그온 실패 수를 제한이 필요함.");
	
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("retry-options");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			if(line.contains("set system login") && line.contains("tries-before-disconnect"))
			{
				// The limit is taken as the last word of the line, so this assumes the number ends
				// the statement.
				String[] words = line.split(" ");
				String tempStr = words[words.length - 1];
				
				// For "set system login retry-options tries-before-disconnect 3", 3 <= 5, so the
				// item passes. Once result is true it is never set back, so one line at 3 still
				// passes even if another line says 10. A non-numeric last word throws
				// NumberFormatException.
				if( Integer.parseInt(tempStr) <= 5 )
					result = true;
				
				status = status + line + "\n";
			}
		}

		setResult(dte, result, status);
	}

	/**
	 * Item CJNS0201 passes only when the "manager-ip" lines include a prefix-list, a firewall
	 * filter and a filter bound to an inet family.
	 */
	public void diag2_1() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0201");
		dte.setITEM_GROUP_NAME("2. 접근 관리");
		dte.setITEM_NAME("2.01 원격 관리 접근 제어");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("원격 관리 시 관리자 IP만 접근 가능하도록 설정한 경우 양호");
		dte.setCOUNTERMEASURE("<Firewall Filter을 사용하여 loopback interface에 Manager-ip>\n" + 
				"set policy-options prefix-list manager-ip “접속하고자 하는 IP”\n" + 
				"set firewall filter manager-ip term block_non_manager from source-address 0.0.0.0/0\n" + 
				"set firewall filter manager-ip term block_non_manager from source-prefix-list manager-ip except\n" + 
				"set firewall filter manager-ip term block_non_manager from protocol tcp\n" + 
				"set firewall filter manager-ip term block_non_manager from destination-port ssh\n" + 
				"set firewall filter manager-ip term block_non_manager from destination-port https\n" + 
				"set firewall filter manager-ip term block_non_manager from destination-port telnet\n" + 
				"set firewall filter manager-ip term block_non_manager from destination-port http\n" + 
				"set firewall filter manager-ip term block_non_manager then discard\n" + 
				"set firewall filter manager-ip term accept_everything_else then accept\n" + 
				"set interfaces lo0 unit 0 family inet filter input manager-ip\n" + 
				"(입력후 commit) \n");
		dte.setTIP("대부분 보안장비는 원격에서 관리하기 위한 관리자 접근방법을 제공하고 있어 이에 대한 접근 통제가 필요함.\n" + 
				"일반적으로 IP 단위로 접근제한을 하여 보안장비에 대한 관리자 접근을 통제함.\n" + 
				"보안장비에서 제공하는 관리자 접근제한 기능을 통해 관리자 단말기 또는 콘솔 장비의 IP를 등록하고 접근을 제한할 수 있는 설정이 필요함.");
	
		// One flag per required piece: [0] is the prefix-list definition, [1] is any firewall
		// filter line, and [2] is the filter applied to an interface family.
		boolean[] result = new boolean[3];
		result[0] = false;
		result[1] = false;
		result[2] = false;
		
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("manager-ip");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			// The three tests are independent, so a line that matches more than one is added to
			// status once for each match.
			if(line.contains("policy-options prefix-list"))
			{
				result[0] = true;
				status = status + line + "\n";
			}
			if(line.contains("firewall filter"))
			{
				result[1] = true;
				status = status + line + "\n";
			}
			if(line.contains("family inet filter"))
			{
				result[2] = true;
				status = status + line + "\n";
			}
		}
		// A blank line separates the matched configuration from the list of missing pieces that
		// follows.
		status = status + "\n";
		if(result[0] == false)
			status = status + "policy-options prefix-list 설정 없음\n";
		if(result[1] == false)
			status = status + "firewall filter 설정 없음\n";
		if(result[2] == false)
			status = status + "family inet filter 설정 없음\n";

		// All three flags are needed. For example, a prefix-list and firewall filter with no
		// "family inet filter" line fail, and the status adds "family inet filter 설정 없음".
		setResult(dte, (result[0] && result[1] && result[2]), status);
	}

	/**
	 * Item CJNS0202 starts as passing and fails when a manager-ip filter lists telnet or http as a
	 * destination port.
	 */
	public void diag2_2() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0202");
		dte.setITEM_GROUP_NAME("2. 접근 관리");
		dte.setITEM_NAME("2.02 암호화 통신");
		dte.setITEM_GRADE("H");	
		dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에서 패스워드 등 중요정보가 암호화 전송되도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("<https , ssh 를 제외한 서비스 삭제> \n" + 
				"# delete firewall filter manager-ip term block_non_manager from destination-port http\n" + 
				"# delete firewall filter manager-ip term block_non_manager from destination-port telnet\n" + 
				"  (입력후 commit)");
		dte.setTIP("암호화되지 않은 데이터 전송 시 스니핑 등을 통한 정보유출 위험이 존재하므로, 중요정보(아이디, 패스워드 등)가 유출되지 않도록\n" + 
				"암호화 통신(SSH, HTTPS, IPSec 등) 전송 설정이 필요함.\n" + 
				"- Telnet, FTP, TFTP 서버는 SSH, SFTP 서버로\n" + 
				"- HTTP 서버는 HTTPS 서버로 설정 변경 필요");
		
		// Starting from true means that a configuration with no manager-ip destination-port lines
		// passes with empty status.
		boolean result = true;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("manager-ip");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			if(line.contains("set firewall filter") && line.contains("destination-port"))
			{
				// The trailing spaces in "telnet " and "http " keep "https" from matching. Every line
				// the search returns ends in a space, so a last word of telnet or http is caught too.
				if(line.contains("telnet ") || line.contains("http "))
				{
					result = false;
				}
				
				status = status + line + "\n";
			}
		}

		setResult(dte, result, status);
	}

	/**
	 * Item CJNS0203 passes if some idle-timeout on a login class is 5 minutes or less.
	 */
	public void diag2_3() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0203");
		dte.setITEM_GROUP_NAME("2. 접근 관리");
		dte.setITEM_NAME("2.03 Session timeout 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Session Timeout 시간을 5분 이하로 설정한 경우 양호");
		dte.setCOUNTERMEASURE("# set system login class “class 이름” permissions all idle-timeout “timeout 시간”\n" + 
				"  (입력후 commit)");
		dte.setTIP("외부에서의 서비스 사용자가 일정 시간 동안 통신이 없을 시 해당 세션을 종료시키는 것으로\n" + 
				"각 TCP/UDP(모든 접속:SSH, HTTPS 등) 등에 대하여 time out을 설정이 필요함.\n" + 
				"그로 인해 불필요한 session을 정리하고 보안을 강화할 수 있음.");
		
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("idle-timeout");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			// Only "idle-timeout" lines that are system login statements are considered.
			if(line.contains("set system login"))
			{
				String[] words = line.split(" ");
				String tempStr = words[words.length - 1];
				
				// The timeout is the last word: "... permissions all idle-timeout 3" gives 3 <= 5,
				// so the item passes, while 10 on its own does not. One passing line is enough
				// even if other lines are higher. A non-numeric last word throws
				// NumberFormatException.
				if( Integer.parseInt(tempStr) <= 5 )
					result = true;
				
				status = status + line + "\n";
			}
		}
		
		setResult(dte,result,status);
	}

	/**
	 * Item CJNS0204 passes when any login message (banner) line exists. The banner text itself is
	 * not examined.
	 */
	public void diag2_4() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0204");
		dte.setITEM_GROUP_NAME("2. 접근 관리");
		dte.setITEM_NAME("2.04 Warning Banner 사용");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("장비의 정보 노출이 없는 경고성 Banner 가 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("<배너 설정 방법>\n# set system login message “banner 문구”\n  (입력후 commit)");
		dte.setTIP("네트워크 장비에 원격 접속 시 Banner 문구에 장비의 정보가 노출되는 경우에 악의적인 사용자에게 유용한 정보를 제공할 위험이 존재함.\n" + 
				"1. 버전 정보를 포함하는 불필요한 정보를 제공하지 않아야 함\n" + 
				"2. 모든 활동이 모니터링 되고 있음을 표시해야 함\n" + 
				"3. 불법 또는 악의적인 행동에 경고를 주는 문구를 반드시 설정해야 함.");
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("message");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			if(line.contains("set system login"))
			{
				result = true;
				status = status + line + "\n";
			}
		}
		
		setResult(dte, result, status);
	}

	/**
	 * Item CJNS0301 passes when the stored version is at least 12.3X48, judged from the numbers
	 * around the 'X'.
	 */
	public void diag3_1() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0301");
		dte.setITEM_GROUP_NAME("3. 패치 관리");
		dte.setITEM_NAME("3.01 벤더에서 제공하는 최신 업데이트 적용");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("패치 적용 정책을 수립하여 주기적으로 패치를 관리하고 있을 경우 양호단, 당사에서 안정 운영을 위해 정한 표준 OS 버전이 있는 경우 해당 버전의 최신 패치 적용 가능");
		dte.setCOUNTERMEASURE("#run request system software add /var/tmp/junos-srx1k3k-12.1X44-D40 reboot\n" + 
				"소프트웨어 다운로드 : http://www.juniper.net/customers/csc/software/\n" + 
				"(반드시 제공업체와 아래 사항을 협의하여 패치를 수행한다)");
		dte.setTIP("보안장비는 지속적으로 취약점이 알려지고 있으며 이에 대한 패치도 지속해서 제공되고 있으므로\n" + 
				"보안장비의 보안수준을 높이고 성능 및 기능 향상을 위해서는 버전 업그레이드 및 보안 패치 작업을 수행하여 최신 취약점에 대한 대응이 필요함. ");
		
		boolean result = false;
		String status = "";
				
		// sVer is only filled by getSYSTEM_VERSION, so doSYSTEMINFO must run before this check. A
		// version without an 'X' followed by a '-' fails without parsing.
		if(sVer.equalsIgnoreCase("-") == false && sVer.indexOf('X') > 0 && sVer.indexOf('-') > sVer.indexOf('X'))
		{
			//기준 버전 : 12.3X48
			
			double ver1 = Double.parseDouble(sVer.substring(0, sVer.indexOf('X')));
			// The version must look like "12.3X48-D40": the part before 'X' is a decimal, and the
			// part between 'X' and the first '-' is an integer. Here ver1 = 12.3 and ver2 = 48.
			int ver2 = Integer.parseInt(sVer.substring(sVer.indexOf('X') + 1, sVer.indexOf('-')));
	
			// Both parts must reach the baseline. "12.3X48-D40" gives 12.3 >= 12.3 and 48 >= 48,
			// so it passes. "15.1X49-D100" also passes. "12.1X44-D40" fails because 12.1 < 12.3.
			if(ver1 >= 12.3)
			{
				if(ver2 >= 48)
				{
					result = true;
				}
			}
			else
			{
				// Same value as the initial one; a lower major part always leaves the item failed.
				result = false;
			}
		}

		// The status always shows the stored version, so "-" or an unparsed value is still
		// reported.
		status = "현재 버전 : " + sVer;
		
		setResult(dte, result, status);
	}

	/**
	 * Item CJNS0401 passes when syslog writes to the messages file at "any notice".
	 */
	public void diag4_1() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0401");
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.01 로그 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("정책에 따른 로그설정이 되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("<로그 설정 방법>\n" + 
				"#set system syslog file messages any notice\n" + 
				"  (입력후 commit)");
		dte.setTIP("로그 정보를 사용함으로써 관리자는 보안장비의 작동과 손상 여부를 파악할 수 있으며,\n" + 
				"어떤 종류의 침입이나 공격이 진행되고 있는지 알 수 있도록 설정이 필요함.\n" + 
				"단, 세부적인 로깅 설정은 보안장비 성능에 영향을 미칠 수 있으므로 사전 검증 필요.");
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("syslog");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			// The match is on the exact phrase "file messages any notice". A messages file set to
			// another level, such as "any any", does not pass.
			if(line.contains("set system syslog") && line.contains("file messages any notice"))
			{
				result = true;
				status = status + line + "\n";
			}
		}

		setResult(dte, result, status);
	}

	/**
	 * Item CJNS0402 passes when at least one remote syslog host is configured.
	 */
	public void diag4_2() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0402");
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.02 로그 정기적 검토");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("로그 수집이 설정되어 있고, 분석용 NMS를 통해 정기적으로 검토되고 있는 경우 양호");
		dte.setCOUNTERMEASURE("<Syslog 설정 방법>\n" + 
				"# set system syslog host “syslog 서버 IP”any any\n" + 
				"  (입력후 commit)");
		dte.setTIP("로그를 정기적으로 조사해야 하는 것이 중요하며 로그를 정기적으로 검사함으로써, " +  
				"해당 장비와 네트워크 상태의 동향을 파악할 수 있음.\n" + 
				"정상적 운영상태 및 그 상태가 로그에 반영되어 있음을 확인함으로써 " + 
				"비정상적인 상태 또는 공격 상태를 식별할 수 있도록 설정이 필요함.");
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("syslog");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			if(line.contains("set system syslog host"))
			{
				result = true;
				// status is replaced rather than appended, so with several host lines only the
				// last one is reported. The pass result does not depend on which one it is.
				status = line + "\n";
			}
		}

		setResult(dte, result, status);
	}

	/**
	 * Item CJNS0403 uses the same rule as diag4_2: any "set system syslog host" line passes. Only
	 * the item code and texts differ.
	 */
	public void diag4_3() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0403");
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.03 로그 관리");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("정책에 따라 로컬과 별도의 저장 장치에 로그 보관 설정이 되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("<Syslog 설정 방법>\n# set system syslog host “syslog 서버 IP”any any\n" + 
				"(입력후 commit)\n" + 
				"");
		dte.setTIP("보안장비 로그를 법규 기준에 따라 보관하고, 효율적이고 경제적으로 저장 관리하는 정책을 수립하지 않으면,\n" + 
				"추후 필요한 용도에 따라 제출 할 수 없게 되므로 로그를 별도의 저장 공간에 저장 및 관리하는 설정이 필요함.");

		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("syslog");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			if(line.contains("set system syslog host"))
			{
				result = true;
				// Same check as diag4_2, and only the last host line is kept.
				status = line + "\n";
			}
		}
		
		setResult(dte, result, status);
	}

	/**
	 * Item CJNS0404 reads nothing. It is recorded through setResultR with no status text and is
	 * not counted in the total score.
	 */
	public void diag4_4() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		
		dte.setCODE("CJNS0404");
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.04 정책 백업 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("보안장비에 적용된 정책을 별도의 파일로 보관하고 있는 경우 양호");
		dte.setCOUNTERMEASURE("<FWMS라는 시스템에서 full-configuration을 저장하여 조치 불필요>");
		dte.setTIP("보안장비의 정책은 조직의 요구에 맞게 작성되어 운영되어야 하며 이러한 정책들도 중요한 자산이 됨.\n" + 
				"분실 시 조직의 서비스 운영에 큰 차질이 생길 수 있고 정책이 복잡하면 할수록,\n" + 
				"새로운 정책을 수립 하는데 시간과 경제적인 손실이 늘어나게 되므로 정책 백업 설정이 필요함.");
		
		setResultR(dte);
	}

	/**
	 * Item CJNS0405 uses the same remote syslog host rule as diag4_2 and diag4_3, under its own
	 * code.
	 */
	public void diag4_5() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0405");
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.05 원격 로그 서버 사용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("별도의 로그 서버를 구축하여 통합 관리하는 경우 양호");
		dte.setCOUNTERMEASURE("<Syslog 설정 방법>\n# set system syslog host “syslog 서버 IP”any any\n" + 
				"(입력후 commit)\n" + 
				"");
		dte.setTIP("로그에는 장비의 이상이나 침입흔적이 남아 있을 수 있기 때문에 별도의 로그 분석시스템에서 장비의 로그를 모으고 분석해야 함.장비와 네트워크 관리에 있어 로그(log)는 아주 중요한 위치를 차지하는 것으로,\n" + 
				"일반적으로 각 장비의 로그를 개별적으로 저장하지 않고 별도의 로그 서버로 한 곳에서 통합 관리가 필요함.");
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("syslog");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			if(line.contains("set system syslog host"))
			{
				result = true;
				// Same check as diag4_2, and only the last host line is kept.
				status = line + "\n";
			}
		}
		
		setResult(dte, result, status);
	}

	/**
	 * Item CJNS0406 passes when any manager-ip firewall filter line mentions syslog.
	 */
	public void diag4_6() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0406");
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.06 로그 서버 설정 관리");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("syslog 패킷이 유입될 수 없도록 ACL을 적용한 경우 양호");
		dte.setCOUNTERMEASURE("<Firewall filter에 syslog 설정>\n# set firewall filter manager-ip term block_non_manager from protocol udp destination-port syslog\n" + 
				"  (입력후 commit)");
		dte.setTIP("Syslog 서버는 모든 IP로부터 로그 메시지를 받아들이며 공격자는 syslog 서버에 저장된 로그 메시지를 변경하지는 못하지만\n" + 
				"조작된 로그 메시지를 전송함으로써 관리자에게 혼란을 일으킬 수 있음.\n" + 
				"또한, syslog 서버의 디스크를 모두 조작된 로그로 채움으로써 정상적으로 발생한 로그가 저장될 수 없도록 할 수 있음.\n" + 
				"따라서 외부의 IP 주소를 가진 " + 
				"시스템으로부터 로그를 받아들이지 않도록 syslog 서버를 설정하여야 함.\n" + 
				"이를 위해서는 보더 라우터의 외부로부터 syslog 패킷(UDP/514)이 유입될 수 없도록 ACL을 적용이 필요함.");
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("manager-ip");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			// Any occurrence of "syslog" in the filter line counts, for example a term that
			// matches destination-port syslog.
			if(line.contains("set firewall filter") && line.contains("syslog"))
			{
				result = true;
				status = status + line + "\n";
			}
		}
		
		setResult(dte, result, status);
	}

	/**
	 * Item CJNS0407 passes when at least one NTP server is configured. Every server line is added
	 * to status.
	 */
	public void diag4_7() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0407");
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.07 NTP 서버 연동");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("NTP 서버 연동이 되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("<NTP 설정 방법>\n# set system ntp server “ntp 서버 IP”\n  (입력후 commit)");
		dte.setTIP("보안장비들의 시간을 동기화시키는 것은 매우 중요하며 NTP는 RFC958을 통하여 처음 등장하여 장비의 시간 동기화 프로토콜의 표준이 되었음.\n" + 
				"만약 보안장비에 NTP와 같은 프로토콜이 적용되어 있지 않다면 로그파일 관리를 시간별로 일관되게 하지 못할 것이며\n" + 
				"이는 네트워크 관리, accounting, 사고 분석 등을 수행하는 데 큰 단점으로 작용할 것임.\n" + 
				"따라서 정확한 시간 관리는 안전한 보안을 유지할 수 있도록 NTP 서버 연동이 필요함.");
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("ntp");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			if(line.contains("set system ntp server"))
			{
				result = true;
				status = status + line + "\n";
			}
		}
		
		setResult(dte, result, status);
	}

	/**
	 * Item CJNS0501 reads nothing and is recorded through setResultR without being counted.
	 */
	public void diag5_1() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CJNS0501");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.01 정책 관리");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("정책에 대한 주기적인 검사로 미사용 및 중복된 정책을 확인하여 제거하는 경우 양호");
		dte.setCOUNTERMEASURE("<망관리센터에서 배포한 정책 관리 지침 자료 존재>");
		dte.setTIP("관리자마다 각기 다른 관리 방법을 적용한다면 보안장비의 정책은 다양한 버전이 존재하게 되고\n" + 
				"관리자가 퇴사하거나 팀을 옮기게 될 경우, 이는 보안장비 정책 보안성에 심각한 문제를 발생할 수 있으므로 표준 절차와 지침이 필요함.\n" + 
				"관리자에 따라서 개별적인 정책 관리 방법이 존재하지 않도록 표준적인 정책 관리와 지침이 필요함.");
		setResultR(dte);
	}

	/**
	 * Item CJNS0502 reads nothing and is recorded through setResultNA without being counted.
	 */
	public void diag5_2() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CJNS0502");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.02 NAT 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("NAT 설정으로 내부 네트워크를 보호하는 경우 양호\n단, L2 Layer 구성 방화벽은 NAT 설정 없음.\n단, 성수 통합대외망은 L3 Laye로  NAT 설정");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
		dte.setTIP("NAT를 사용하는 목적에는 2가지가 있는데, 첫째는 인터넷의 공인 IP주소를 절약할수 있으며,\n" + 
				"둘째는 공용 망과 연결되는 사용자들의 고유한 사설망을 침입자들로부터 보호할 수 있음.\n" + 
				"NAT 설정은 공개된 인터넷과 사설망 사이에 방화벽(Firewall)을 설치하여 외부 공격으로부터 사용자의 통신망을 보호하는 기본적인 수단으로 활용할 수 있음.\n" + 
				"외부 침입자가 내부 시스템을 공격하기 위해서는 내부 사설 IP 주소를 알아야 하므로 NAT 설정으로 내부 네트워크를 보호하는 설정이 필요함. ");
		
		setResultNA(dte);
	}

	/**
	 * Item CJNS0503 reads nothing and is recorded through setResultNA without being counted.
	 */
	public void diag5_3() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CJNS0503");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.03 DMZ 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("DMZ를 구성하여 내부 네트워크를 보호하는 경우 양호\n단, L2 Layer 구성 방화벽은 DMZ 설정 없음.");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
		dte.setTIP("컴퓨터 보안에서의 비무장지대(Demilitarized zone, DMZ)는 조직의 내부 네트워크와 외부 네트워크 사이에 위치한 부분망임.\n" + 
				"내부 네트워크와 외부 네트워크가 DMZ로 연결할 수 있도록 허용하면서도, DMZ 내의 컴퓨터는 오직 외부 네트워크에만 연결할 수 있도록 함.\n" + 
				"즉 DMZ 안에 있는 호스트들은 내부 네트워크로 연결할 수 없는데, 이것은 DMZ에 있는 호스트들이 외부 네트워크로 서비스를 제공하면서\n" + 
				"DMZ 호스트의 침입으로부터 내부 네트워크를 보호할 수 있도록 설정이 필요함. ");
		
		setResultNA(dte);
	}

	/**
	 * Item CJNS0504 reads nothing. The any-to-any policy review is left to setResultR without
	 * being counted.
	 */
	public void diag5_4() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CJNS0504");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.04 최소한의 서비스만 제공");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("all deny 설정을 하고, 방화벽에 최소 서비스만 허용할 경우 양호");
		dte.setCOUNTERMEASURE("<출발지,목적지 IP 및 포트가 any인 정책에서 허용할 IP,포트로 변경>\n" + 
				"# delete security polices from-zone untrust to-zone trust policy “정책 이름” match “source-address 또는 destination-address 또는 application” any\n" + 
				"# set security polices from-zone untrust to-zone trust policy “정책 이름” match “source-address 또는 destination-address 또는 application” “허용할 IP 및 포트”\n" + 
				"  (입력후 commit)");
		dte.setTIP("방화벽은 기본적으로 all deny 설정임. 이와 더불어 허용할 포트와 IP만 추가함으로써, 관리 포인트도 적어지게 됨.\n" + 
				"필요 없는 포트는 차단되어 침입자의 침입 가능성을 낮출 수 있도록 설정이 필요함.");
		setResultR(dte);
	}

	/**
	 * Item CJNS0505 reads nothing and is recorded through setResultR without being counted.
	 */
	public void diag5_5() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CJNS0505");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.05 이상징후 탐지 경고 기능 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("이상징후 탐지 시 관리자에게 이메일이나 SMS로 통보되는 경우 양호");
		dte.setCOUNTERMEASURE("<망관리센터에서 24시간 모니터링하여 이상징후 발생시 담당자에게 전파>");
		dte.setTIP("유해 트래픽은 정상적인 네트워크 운용 및 서비스에 지장을 주는 악의적인 공격성 패킷과 바이러스 패킷으로,\n" + 
				"망 운영에 치명적인 장애를 유발하며 동시 다발적인 급속한 확산이 특징임.\n" + 
				"유해 트래픽의 위험성은 지속적인 증가 추세이며 트래픽 관리는 망운용에 필수적인 요소로 부각되고 있음.\n" + 
				"24시간 모니터링을 통한 감시가 여건상 어려울 경우 이메일이나 SMS를 통한 경고 기능 설정으로 대체가 필요함. ");
		
		setResultR(dte);
	}

	/**
	 * Item CJNS0506 passes when SNMP communities under groups have both a read-only authorization
	 * line and a clients line.
	 */
	public void diag5_6() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0506");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.06 장비 사용량 검토");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비 사용량을 실시간 알람, 이메일, SMS 경고 기능 등을 이용하여 정기적으로 모니터링 및 검토할 경우 양호");
		dte.setCOUNTERMEASURE("<SNMP 미설정시 SNMP 설정>\n# set groups node0 snmp community “커뮤니티 이름” authorization read-only\n" + 
				"# set groups node0 snmp community “커뮤니티 이름” clients “SNMP IP”\n" + 
				"# set groups node1 snmp community “커뮤니티 이름” authorization read-only\n" + 
				"# set groups node1 snmp community “커뮤니티 이름” clients “SNMP IP”\n" + 
				"(입력후 commit)");
		dte.setTIP("장비 사용량에 대한 검토로 인해 네트워크 트래픽의 수준을 파악하게 되고, 그에 따른 가용성 향상을 고려해 볼 수 있음으로 모니터링이 필요함.\n" + 
				"전용 NMS 를 이용하여, Dash Board 형태로 관리 필요");

		// [0] records a read-only authorization line and [1] records a clients line. The two can
		// come from different lines, different nodes or different communities.
		boolean[] result = new boolean[2];
		result[0] = false;
		result[1] = false;
		
		String status = "";

		ArrayList<String> list = finder.searchKeyword("snmp");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			// Only community statements inside configuration groups are considered, for example
			// "set groups node0 snmp community X clients ...". A community set outside groups is
			// not counted.
			if(line.contains("set groups") && line.contains("snmp community"))
			{
				if(line.contains("authorization read-only"))
				{
					result[0] = true;
					status = status + line + "\n";
				}
				// A line containing both "authorization read-only" and "clients" sets both flags
				// and is added to status twice.
				if(line.contains("clients"))
				{
					result[1] = true;
					status = status + line + "\n";
				}
			}
		}

		// Both flags are required. A read-only community without a clients restriction fails.
		setResult(dte,(result[0] && result[1]) ,status);
	}

	/**
	 * Item CJNS0507 starts as passing and fails as soon as any line sets an SNMP system name.
	 */
	public void diag5_7() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0507");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.07 SNMP 서비스 확인");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP 서비스가 반드시 필요한 경우에만 사용하는 경우 양호");
		dte.setCOUNTERMEASURE("<불필요한 SNMP 설정 삭제>\n" + 
				"# delete groups node0 snmp community “커뮤니티 이름”\n" + 
				"# delete groups node1 snmp community “커뮤니티 이름”\n" + 
				"  (입력후 commit)");
		dte.setTIP("SNMP는 UDP 프로토콜을 사용하기 때문에 SNMP 서비스를 활성화하면 각종 공격(예를 들어 DOS 공격)에 취약해질 뿐만 아니라\n" + 
				"보안장비의 성능저하, 크래쉬, 리로드 등의 위험이 존재함.\n" + 
				"불필요하다면 SNMP 서비스를 중지하고, 관리를 위해 NMS 솔루션과의 연동이 필요하다면\n" + 
				"Community String을 유추가 불가능하게 설정 필요함.");
		
		boolean result = true;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("snmp");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			// Lines containing "snmp name" are the only trigger. Community or v3 lines alone leave
			// the item passing, and with no such lines status is empty.
			if(line.contains("snmp name"))
			{
				result = false;
				status = status + line + "\n";
			}
		}
		
		setResult(dte,result,status);
	}

	/**
	 * Item CJNS0508 checks the length of every distinct SNMP community line's name. No community
	 * lines means a pass with empty status.
	 */
	public void diag5_8() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0508");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.08 SNMP Community String 복잡성 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP 서비스를 사용하지 않거나, 유추하기 어려운 community string을 설정한 경우 양호");
		dte.setCOUNTERMEASURE("<SNMP community string 이름 변경>\n" + 
				"# delete groups node0 snmp community “기존 커뮤니티 이름”\n" + 
				"# delete groups node1 snmp community “기존 커뮤니티 이름”\n" + 
				"# set groups node0 snmp community “새 커뮤니티 이름”\n" + 
				"# set groups node1 snmp community “새 커뮤니티 이름”\n" + 
				"  (입력후 commit)");
		dte.setTIP("SNMP의 Public, Private과 같은 디폴트 Community String이 변경되지 않고 그대로 사용될 경우,\n" + 
				"악의적인 사용자가 장비 설정을 쉽게 변경(RW)하여 중요 시스템 정보가 노출될 수 있는 위험이 존재함.\n" + 
				"그러므로 추측하기 어려운 Community String 으로 변경하는 작업이 필요함.");
		boolean result = true;
		String status = "";
		
		ArrayList<String> communityList = new ArrayList<String>();
		
		ArrayList<String> list = finder.searchKeyword("snmp");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			// Every line containing "snmp community" is collected, inside or outside groups,
			// including the separate authorization and clients lines of one community.
			if(line.contains("snmp community"))
			{
				String[] words = line.split(" ");

				communityList.add(line);
			}
		}
		// 중복된 community 설정 라인 제거
		HashSet hs = new HashSet(communityList);
		// After copying through the HashSet, repeated identical lines appear only once. The list
		// order then follows the set's iteration order, so status lines may not be in
		// configuration order.
		communityList.clear();
		communityList = new ArrayList(hs);
		
		for(int i=0;i<communityList.size();i++)
		{
			String line = communityList.get(i);
			
			String[] words = line.split(" ");
			// The token after "community" (the community name) is checked. It fails if it is
			// shorter than 9 characters.
			int idx = Arrays.asList(words).indexOf("community");
			// For "set groups node0 snmp community abc authorization read-only", "community" is at
			// index 4, so the name is "abc". Its length is 3 < 9, so the item fails. When
			// "community" is not a whole word in the line, the last word is used instead.
			String name = (idx >= 0 && idx + 1 < words.length) ? words[idx + 1] : words[words.length - 1];
			if(name.length() < 9)
			{
				result = false;
			}
			// Every distinct community line goes into status, whether or not its name is long
			// enough.
			status = status + line + "\n";
		}
		
		setResult(dte,result,status);
	}

	/**
	 * Item CJNS0509 passes only when no SNMP community line exists. v3 lines are shown as evidence
	 * but do not decide the result.
	 */
	public void diag5_9() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0509");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.09 SNMP 최신 패치");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP 서비스를 사용하지 않거나, SNMP v3 를 사용하는 경우 양호");
		dte.setCOUNTERMEASURE("<SNMP v3 설정>\n" + 
				"set groups node0 snmp v3 usm local-engine user \"user 이름\" \"인증 방식\" authentication-password \"인증 패스워드\"\n" + 
				"set groups node0 snmp v3 usm local-engine user \"user 이름\" \"암호화 방식\" privacy-password \"privacy 패스워드\"\n" + 
				"set groups node0 snmp v3 vacm security-to-group security-model usm security-name \"security 이름\" group ALL-ACCESS\n" + 
				"set groups node0 snmp v3 vacm access group ALL-ACCESS default-context-prefix security-model usm security-level privacy read-view GLOBAL\n" + 
				"set groups node0 snmp v3 vacm access group ALL-ACCESS default-context-prefix security-model usm security-level privacy write-view GLOBAL\n" + 
				"set groups node0 snmp v3 vacm access group ALL-ACCESS default-context-prefix security-model usm security-level privacy notify-view GLOBAL\n" + 
				"set groups node0 snmp engine-id \"방화벽 fxp0 IP\"\n" + 
				"set groups node0 snmp view GLOBAL oid internet include\n" + 
				"set groups node1 snmp v3 usm local-engine user \"user 이름\" \"인증 방식\" authentication-password \"인증 패스워드\"\n" + 
				"set groups node1 snmp v3 usm local-engine user \"user 이름\" \"암호화 방식\" privacy-password \"privacy 패스워드\"\n" + 
				"set groups node1 snmp v3 vacm security-to-group security-model usm security-name \"security 이름\" group ALL-ACCESS\n" + 
				"set groups node1 snmp v3 vacm access group ALL-ACCESS default-context-prefix security-model usm security-level privacy read-view GLOBAL\n" + 
				"set groups node1 snmp v3 vacm access group ALL-ACCESS default-context-prefix security-model usm security-level privacy write-view GLOBAL\n" + 
				"set groups node1 snmp v3 vacm access group ALL-ACCESS default-context-prefix security-model usm security-level privacy notify-view GLOBAL\n" + 
				"set groups node1 snmp engine-id \"방화벽 fxp0 IP\"\n" + 
				"set groups node1 snmp view GLOBAL oid internet include\n" + 
				"  (입력후 commit)");
		dte.setTIP("SNMP 버전은 v1, v2 ,v3 가 존재하는데 v1, v2 는 암호화가 되어 있지 않고 텍스트 열로 전송되지만\n" + 
				"v3 가 암호화가 설정되어 있고 해쉬 값으로 전송하므로 v3 사용이 필요함.");
		boolean result = true;
		String status = "";

		ArrayList<String> list = finder.searchKeyword("snmp");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			// v3 lines are only recorded; their presence neither passes nor fails the item.
			if(line.contains("snmp v3"))
			{
				status = status + line + "\n";
			}
			
			// Any community line fails the item, even when v3 is configured alongside it.
			if(line.contains("snmp community"))
			{
				result = false;
				status = status + line + "\n";
			}
			
		}

		setResult(dte,result,status);
	}

	/**
	 * Item CJNS0510 reads nothing and is recorded through setResultR without being counted.
	 */
	public void diag5_10() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		
		dte.setCODE("CJNS0510");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.10 유해 트래픽 차단 정책 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("유해 트래픽 차단 정책이 설정 되어 있는 경우 양호\n단, 방화벽은 DPI(Deep Packet Inspection) 설정이 해당됨");
		dte.setCOUNTERMEASURE("<SRX의 IDP(Intrusion Detection and Prevention) 라이센스 없으므로 사용 불가>");
		dte.setTIP("방화벽에서 제공하고 있는 기본 기능 이외의 부가기능 으로는 네트워크 주소변환(Network Address Translation),\n" + 
				"가상 사설망(VPN), 패킷 내용 검사, 감사 로그 기능등이 있음.\n" + 
				"부가기능을 사용하지 않는다고 운영에 큰 영향을 미치지는 않지만, 사용함으로써 도움을 줄 수 있으므로 설정이 필요함. ");
		
		setResultR(dte);
	}

	/**
	 * Item CJNS0511 reads nothing and is recorded through setResultR without being counted.
	 */
	public void diag5_11() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CJNS0511");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.11 부가 기능 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("유해 트래픽 차단 정책이 설정 되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("<SRX의 IDP(Intrusion Detection and Prevention) 라이센스 없으므로 사용 불가>");
		dte.setTIP("유해 트래픽은 정상적인 네트워크 운용 및 서비스에 지장을 주는 악의적인 공격성 패킷과 바이러스 패킷으로,\n" + 
				"망 운영에 치명적인 장애를 유발하며 동시 다발적이고 급속한 확산이 특징임.\n" + 
				"유해 트래픽의 위험성은 지속적인 증가 추세이며 트래픽 관리는 망운용에 필수적인 요소로 부각됨.");
		
		setResultR(dte);
	}

	/**
	 * Item CJNS0601 always passes with a fixed watchdog note and adds its score to the total.
	 */
	public void diag6_1() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0601");
		dte.setITEM_GROUP_NAME("6. 자체 점검");
		dte.setITEM_NAME("6.01 H/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("H/W(메모리, 플래시 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("<SRX는 Watch-dog이란 system을 감시하는 process가 기본적으로 동작 함>");
		dte.setTIP("제품 구동과 관련한 주요 H/W(메모리, 플래시 등)에 대한 자체 검사 수행이 필요함.");
		
		setResult(dte, true ,"<SRX는 Watch-dog이란 system을 감시하는 process가 기본적으로 동작 함>");
	}

	/**
	 * Item CJNS0602 always passes with the same fixed watchdog note and adds its score to the
	 * total.
	 */
	public void diag6_2() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0602");
		dte.setITEM_GROUP_NAME("6. 자체 점검");
		dte.setITEM_NAME("6.02 S/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("S/W(커널, 프로세스 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("<SRX는 Watch-dog이란 system을 감시하는 process가 기본적으로 동작 함>");
		dte.setTIP("제품 구동과 관련한 주요 S/W(커널, 프로세스 등)에 대한 자체 검사 수행이 필요함.");
		
		setResult(dte, true, "<SRX는 Watch-dog이란 system을 감시하는 process가 기본적으로 동작 함>");
	}

	/**
	 * Item CJNS0603 reads nothing. The notification setup is left to setResultR without being
	 * counted.
	 */
	public void diag6_3() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		
		dte.setCODE("CJNS0603");
		dte.setITEM_GROUP_NAME("6. 자체 점검");
		dte.setITEM_NAME("6.03 자체 검사 실패 알림 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("<SNMP , Syslog 설정 방법>\n" + 
				"# set groups node0 snmp community “커뮤니티 이름” authorization read-only\n" + 
				"# set groups node0 snmp community “커뮤니티 이름” clients “SNMP IP”\n" + 
				"# set groups node1 snmp community “커뮤니티 이름” authorization read-only\n" + 
				"# set groups node1 snmp community “커뮤니티 이름” clients “SNMP IP”\n" + 
				"# set system syslog host “syslog 서버 IP”any any\n" + 
				"  (입력후 commit)");
		dte.setTIP("장비 구동이나 운영 과정에서의 자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		
		setResultR(dte);
	}

	/**
	 * Item CJNS0604 reads nothing and is recorded through setResultR without being counted.
	 */
	public void diag6_4() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		
		dte.setCODE("CJNS0604");
		dte.setITEM_GROUP_NAME("6. 자체 점검");
		dte.setITEM_NAME("6.04 무결성 검증 결과 관리 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("<SNMP , Syslog 설정 방법>\n" + 
				"# set groups node0 snmp community “커뮤니티 이름” authorization read-only\n" + 
				"# set groups node0 snmp community “커뮤니티 이름” clients “SNMP IP”\n" + 
				"# set groups node1 snmp community “커뮤니티 이름” authorization read-only\n" + 
				"# set groups node1 snmp community “커뮤니티 이름” clients “SNMP IP”\n" + 
				"# set system syslog host “syslog 서버 IP”any any\n" + 
				"  (입력후 commit)");
		dte.setTIP("장비의 펌웨어, 패치, 설정과 로그에 대한 무결성 검증 결과를 저장 및 관리하여 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 " + 
				"필요함.");
		
		setResultR(dte);
	}

	/**
	 * Item CJNS0605 reads nothing and is recorded through setResultR without being counted.
	 */
	public void diag6_5() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		
		dte.setCODE("CJNS0605");
		dte.setITEM_GROUP_NAME("6. 자체 점검");
		dte.setITEM_NAME("6.05 펌웨어와 패치의 오프라인 업데이트 제공 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("펌웨어, 패치의 오프라인 업데이트가 가능한 경우 양호");
		dte.setCOUNTERMEASURE("담당자 확인 필요");
		dte.setTIP("장비의 펌웨어와 패치에 대해 오프라인으로 업데이트가 제공되어야 함");
		
		setResultR(dte);
	}

	/**
	 * Item CJNS0606 passes only when both the auxiliary port and USB storage are disabled.
	 */
	public void diag6_6() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0606");
		dte.setITEM_GROUP_NAME("6. 자체 점검");
		dte.setITEM_NAME("6.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 가능하면 양호");
		dte.setCOUNTERMEASURE("<AUX, USB 비활성화 방법>\n" + 
				"# set system ports auxiliary disable\n" + 
				"# set chassis usb storage disable");
		dte.setTIP("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 필요함.");
		boolean[] result = new boolean[2];
		result[0] = false;
		result[1] = false;
		
		String status = "";
		
		// The first search covers "ports" lines for the auxiliary disable statement, which sets
		// flag [0].
		ArrayList<String> list = finder.searchKeyword("ports");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			if(line.contains("set system ports auxiliary disable"))
			{
				result[0] = true;
				status = status + line + "\n";
			}
		}
		
		// list and itr are reused for a second search over "chassis" lines. The USB storage
		// disable statement sets flag [1].
		list = finder.searchKeyword("chassis");
		itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			if(line.contains("set chassis usb storage disable"))
			{
				result[1] = true;
				status = status + line + "\n";
			}
		}
		
		// Both statements must be present. Disabling only one port type fails the item, while
		// status still shows the one that was found.
		setResult(dte,(result[0] && result[1]), status);
	}

	/**
	 * Item CJNS0701 passes when a screen has ICMP flood protection with a threshold and a security
	 * zone line names that screen.
	 */
	public void diag7_1() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0701");
		dte.setITEM_GROUP_NAME("7. IPv6 보안항목");
		dte.setITEM_NAME("7.01 ICMP-Flood 차단설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("show security screen ids-option “Screen Name” icmp flood\nshow security zones security-zone “Zone Name” screen");
		dte.setCOUNTERMEASURE("set security screen ids-option “Screen Name” icmp flood threshold\n" + 
				"set security zones security-zone “Zone Name” screen “screen name”");
		dte.setTIP("SRX 침입차단시스템에서는 비인가 접근 또는 외부 해킹에 대한 탐지 및 방어 기능을 제공하므로 취약점이 내포된 설정을 확인하여 공격을 사전에 방지한다.\n" + 
				"ICMP ping은 시스템을 공격할 목적으로 flood 할 수 있으므로 제한한다.");
		
		// [0] records a screen line with the ICMP flood threshold and [1] records a zone line that
		// mentions the screen's name.
		boolean[] result = new boolean[2];
		result[0] = false;
		result[1] = false;
		
		String status = "";
		
		// bScreen and screenName carry what was found on earlier lines into later iterations. A
		// zone line is tested only after a matching screen line has been seen, so the line order
		// from searchKeyword matters.
		boolean bScreen = false;
		String screenName = "";
		
		ArrayList<String> list = finder.searchKeyword("security");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			if(line.contains("set security screen ids-option") && line.contains("icmp flood threshold"))
			{
				String[] words = line.split(" ");
				
				result[0] = true;
				status = status + line + "\n";
				// In "set security screen ids-option NAME icmp flood threshold 1000", splitting on
				// spaces puts the screen name at index 4. A later matching screen line replaces
				// the stored name.
				screenName = words[4];
				bScreen = true;
			}
			if(bScreen == true)
			{
				// The zone test is a plain substring test on the stored name, so any zone
				// statement that contains that text is counted.
				if(line.contains("set security zones security-zone") && line.contains(screenName))
				{
					result[1] = true;
					status = status + line + "\n";
				}
			}
		}
		
		// Both flags are needed. A screen that no zone line refers to fails, and so does a zone
		// line that comes before the screen definition.
		setResult(dte,(result[0] && result[1]), status);
	}

	/**
	 * Item CJNS0702 uses the same two-step screen and zone check as diag7_1, keyed on "ip
	 * spoofing" in the ids-option line.
	 */
	public void diag7_2() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0702");
		dte.setITEM_GROUP_NAME("7. IPv6 보안항목");
		dte.setITEM_NAME("7.02 IP-Spoofing 차단설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("show security screen ids-option “screen name” ip spoofing\nshow security zones security-zone “Zone Name” screen");
		dte.setCOUNTERMEASURE("set security screen ids-option “screen name” ip spoofing\n" + 
				"set security zones security-zone “Zone Name” screen “screen name”");
		dte.setTIP("SRX 침입차단시스템에서는 비인가 접근 또는 외부 해킹에 대한 탐지 및 방어 기능을 제공하므로 취약점이 내포된 설정을 확인하여 공격을 사전에 방지한다." + 
				"IP Address를 변조하여 침입차단시스템을 통과하려 할 때 이를 차단한다.");
		
		boolean[] result = new boolean[2];
		result[0] = false;
		result[1] = false;
		
		String status = "";
		
		boolean bScreen = false;
		String screenName = "";
		
		ArrayList<String> list = finder.searchKeyword("security");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			if(line.contains("set security screen ids-option") && line.contains("ip spoofing"))
			{
				String[] words = line.split(" ");
				
				result[0] = true;
				status = status + line + "\n";
				// Word 4 of "set security screen ids-option NAME ip spoofing" is NAME, which is
				// then looked for in later zone lines.
				screenName = words[4];
				bScreen = true;
			}
			if(bScreen == true)
			{
				if(line.contains("set security zones security-zone") && line.contains(screenName))
				{
					result[1] = true;
					status = status + line + "\n";
				}
			}
		}
		
		setResult(dte,(result[0] && result[1]), status);
	}

	/**
	 * Item CJNS0703 uses the same screen and zone check as diag7_1, keyed on "tcp port-scan".
	 */
	public void diag7_3() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0703");
		dte.setITEM_GROUP_NAME("7. IPv6 보안항목");
		dte.setITEM_NAME("7.03 Port-Scan 차단설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("show security screen ids-option “screen name” tcp port-scan \n" + 
				"show security zones security-zone “Zone Name” screen");
		dte.setCOUNTERMEASURE("set security screen ids-option “screen name” tcp port-scan \n" + 
				"set security zones security-zone “Zone Name” screen “screen name”");
		dte.setTIP("SRX 침입차단시스템에서는 비인가 접근 또는 외부 해킹에 대한 탐지 및 방어 기능을 제공하므로 취약점이 내포된 설정을 확인하여 공격을 사전에 방지한다.\n" + 
				"열려진 서비스 포트를 찾기 위해 Port Scan을 할 경우 이를 차단한다.");
		
		boolean[] result = new boolean[2];
		result[0] = false;
		result[1] = false;
		
		String status = "";
		
		boolean bScreen = false;
		String screenName = "";
		
		ArrayList<String> list = finder.searchKeyword("security");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			if(line.contains("set security screen ids-option") && line.contains("tcp port-scan"))
			{
				String[] words = line.split(" ");
				
				result[0] = true;
				status = status + line + "\n";
				// The screen name again comes from word 4, for example NAME in "set security
				// screen ids-option NAME tcp port-scan threshold 5000".
				screenName = words[4];
				bScreen = true;
			}
			if(bScreen == true)
			{
				if(line.contains("set security zones security-zone") && line.contains(screenName))
				{
					result[1] = true;
					status = status + line + "\n";
				}
			}
		}
		
		setResult(dte,(result[0] && result[1]), status);
	}

	/**
	 * Item CJNS0704 uses the same screen and zone check as diag7_1, keyed on "tcp land".
	 */
	public void diag7_4() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0704");
		dte.setITEM_GROUP_NAME("7. IPv6 보안항목");
		dte.setITEM_NAME("7.04 Land Attack 차단설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("show security screen ids-option test tcp land\n" + 
				"show security zones security-zone “Zone Name” screen");
		dte.setCOUNTERMEASURE("set security screen ids-option test tcp land\n" + 
				"set security zones security-zone “Zone Name” screen “screen name”");
		dte.setTIP("SRX 침입차단시스템에서는 공격자가 임의로 자신의 IP Address와 Port를 대상 서버의 IP Address와 Port와 동일하게 하여 서버에 접속함으로서\n" + 
				"서버의 실행속도가 느려지거나, 마비되는 공격에 대한 방어 기능을 제공하므로 취약점이 내포된 설정을 확인하여 공격을 사전에 방지한다.");
		
		boolean[] result = new boolean[2];
		result[0] = false;
		result[1] = false;
		
		String status = "";
		
		boolean bScreen = false;
		String screenName = "";
		
		ArrayList<String> list = finder.searchKeyword("security");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			if(line.contains("set security screen ids-option") && line.contains("tcp land"))
			{
				String[] words = line.split(" ");
				
				result[0] = true;
				status = status + line + "\n";
				screenName = words[4];
				bScreen = true;
			}
			if(bScreen == true)
			{
				if(line.contains("set security zones security-zone") && line.contains(screenName))
				{
					result[1] = true;
					status = status + line + "\n";
				}
			}
		}
		
		setResult(dte,(result[0] && result[1]), status);
	}

	/**
	 * Item CJNS0705 uses the same screen and zone check as diag7_1, keyed on "tcp winnuke".
	 */
	public void diag7_5() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0705");
		dte.setITEM_GROUP_NAME("7. IPv6 보안항목");
		dte.setITEM_NAME("7.05 Winnuke 차단설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("show security screen ids-option “screen name” tcp winnuke\n" + 
				"show security zones security-zone “Zone Name” screen");
		dte.setCOUNTERMEASURE("set security screen ids-option “Screen Name” tcp winnuke\n" + 
				"set security zones security-zone “Zone Name” screen “screen name”");
		dte.setTIP("SRX 침입차단시스템에서는 비인가 접근 또는 외부 해킹에 대한 탐지 및 방어 기능을 제공하므로 취약점이 내포된 설정을 확인하여 공격을 사전에 방지한다.\n" + 
				"Windows NetBios 상의 공격을 탐지한다.");
		
		boolean[] result = new boolean[2];
		result[0] = false;
		result[1] = false;
		
		String status = "";
		
		boolean bScreen = false;
		String screenName = "";
		
		ArrayList<String> list = finder.searchKeyword("security");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			if(line.contains("set security screen ids-option") && line.contains("tcp winnuke"))
			{
				String[] words = line.split(" ");
				
				result[0] = true;
				status = status + line + "\n";
				screenName = words[4];
				bScreen = true;
			}
			if(bScreen == true)
			{
				if(line.contains("set security zones security-zone") && line.contains(screenName))
				{
					result[1] = true;
					status = status + line + "\n";
				}
			}
		}
		
		setResult(dte,(result[0] && result[1]), status);
	}

	/**
	 * Item CJNS0706 uses the same screen and zone check as diag7_1, keyed on "source-ip-based"
	 * session limits.
	 */
	public void diag7_6() 
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CJNS0706");
		dte.setITEM_GROUP_NAME("7. IPv6 보안항목");
		dte.setITEM_NAME("7.06 Source-Based Session Limits 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("show security screen ids-option test limit-session source-ip-based\n" + 
				"show security zones security-zone “Zone Name” screen");
		dte.setCOUNTERMEASURE("set security screen ids-option test limit-session source-ip-based “limit sessions”\n" + 
				"set security zones security-zone “Zone Name” screen “screen name”");
		dte.setTIP("특정 IP 에서 많은 Session을 발생하여 DOS(Denail of Service) 공격이 일어날 수 있으므로 \n" + 
				"Source IP 별로 Session 통과 가능한 Session에 대해서 상한선을 부여하여 공격을 방어.");
		
		boolean[] result = new boolean[2];
		result[0] = false;
		result[1] = false;
		
		String status = "";
		
		boolean bScreen = false;
		String screenName = "";
		
		ArrayList<String> list = finder.searchKeyword("security");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			
			// Only "source-ip-based" is required, so the session limit value itself is not
			// checked. Any screen with that option passes the first step.
			if(line.contains("set security screen ids-option") && line.contains("source-ip-based"))
			{
				String[] words = line.split(" ");
				
				result[0] = true;
				status = status + line + "\n";
				screenName = words[4];
				bScreen = true;
			}
			if(bScreen == true)
			{
				if(line.contains("set security zones security-zone") && line.contains(screenName))
				{
					result[1] = true;
					status = status + line + "\n";
				}
			}
		}
		
		setResult(dte,(result[0] && result[1]), status);
	}
}
