/*
 * Builds a security checklist for one kind of network appliance from its collected configuration
 * text. Device facts go into the system-info entity `se`, and each numbered diag method fills one
 * DiagnosisTagEntity with a code, group, item name, grade, score, standard, countermeasure and
 * tip. It then hands that entity to one of the inherited result setters. Only a few items inspect
 * configuration lines, fetched by keyword through the inherited finder and then matched by line
 * prefix; the rest are recorded as not applicable or as needing a manual check. The version word
 * found by getSYSTEM_VERSION is kept in a field and reused by diag3_1, so system info must be
 * gathered before that check runs.
 */
package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Neither `se` nor `finder` is declared in this class, so both come from Service. Every method
 * here reads or writes through them and does not own them.
 */
public class DdosPeakflowService extends Service{
	
	
	// VARIABLE
	String sVer		= "";
	/**
	 * Holds the numeric form of the software version, assigned only inside diag3_1, and stays 0
	 * until that check runs. The field sVer above holds the raw version word that
	 * getSYSTEM_VERSION writes and diag3_1 reads.
	 */
	Integer ver		= 0;
	// METHOD
	
	public DdosPeakflowService(NetworkSysteminfoEntity se, DO data) {
		// Both arguments go to Service unchanged; this constructor does no setup of its own.
		super(se, data);
	}
	
	/**
	 * Runs the parent's system-info step first and then writes this appliance's fields, so for any
	 * field both steps touch, the value set here is the one left in `se`. Calling
	 * getSYSTEM_VERSION here is also what fills sVer before diag3_1 reads it.
	 */
	@Override
	public void doSYSTEMINFO() {
		// parent Service
		super.doSYSTEMINFO();
		// Own Service
		se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
		se.setSYSTEM_VERSION(getSYSTEM_VERSION());
		// The OS and software names are fixed literals, not values read from the configuration.
		se.setSYSTEM_OS("Ddos_Peakflow");
		se.setSW_NM("Ddos_Peakflow");
		se.setSYSTEM_IP4(getSYSTEM_IP4());
	}
	
	/**
	 * Takes the last space-separated word of each line beginning "system name set" among the lines
	 * returned for the keyword "name". When several lines match, the last one wins; for example,
	 * "system name set core-a" yields "core-a". If no line matches, it returns "-".
	 */
	public String getSYSTEM_HOSTNAME() {
		String result = "";
		ArrayList<String> list = finder.searchKeyword("name");

		for (Iterator<String> itr = list.iterator(); itr.hasNext();) {
			String line = itr.next();
			if (line.startsWith("system name set")) {
				String[] words = line.split(" ");
				result = words[words.length - 1];
			}
		}
		// This reference comparison is true only while `result` still holds the very literal it
		// was initialised with, which is the case exactly when no line matched.
		if(result == "") {
			result = "-"; 
		}
		return result;
	}

	/**
	 * Works like getSYSTEM_HOSTNAME but stores the last word of any "Software Version" line in the
	 * field sVer rather than a local. The value therefore outlives the call and diag3_1 can read
	 * it. A "-" tells diag3_1 that no version line was found.
	 */
	public String getSYSTEM_VERSION() {
		ArrayList<String> list = finder.searchKeyword("Version");
		
		for (Iterator<String> itr = list.iterator(); itr.hasNext();) {
			String line = itr.next();
			if (line.startsWith("Software Version")) {
				String[] words = line.split(" ");
				sVer = words[words.length - 1];
			}
		}
		// sVer is not reset at the start of the method. On a repeated call where no line matches,
		// the value from the earlier call is returned unchanged rather than "-".
		if(sVer == "") {
			sVer = "-"; 
		}

		return sVer;
	}

	/**
	 * Collects one address per line starting "ip interfaces ifconfig", using the fifth
	 * space-separated word (index 4) and cutting off anything from the first '/'. The addresses
	 * are joined with commas; for fifth words "a/24" and "b" the result is "a,b". With no matching
	 * line it returns "-".
	 */
	public String getSYSTEM_IP4() {
		String result = "";
		ArrayList<String> ipList = finder.searchKeyword("interfaces");
		
		for(Iterator<String> itr = ipList.iterator(); itr.hasNext(); ) {
			String line = itr.next();
			String tempAddress = "";
			if(line.startsWith("ip interfaces ifconfig")){
				String[] words = line.split(" ");
				// Each matching line must have at least five words, otherwise this index throws
				// ArrayIndexOutOfBoundsException.
				tempAddress = words[4];
				if(tempAddress.contains("/")) {
					tempAddress = tempAddress.substring(0, tempAddress.indexOf('/'));
				}
				// Every address is followed by a comma, which is why the else branch below trims
				// exactly one trailing character.
				result += tempAddress + ",";
			}
		}
		if(result == "") {
			result = "-"; 
		}else {
			result = result.substring(0, result.length()-1);
		}
		
		return result;
	}
	
	
	// ACCOUNT
	public  void diag1_1() {
		
		// Each diag method has the same shape: create the entity, set its score, set its text,
		// then record a result. Throughout this class the score pairs with the grade, 3 with H, 2
		// with M and 1 with L; a new item should keep that pairing.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		// Each code is a fixed prefix followed by a two-digit group number and a two-digit item
		// number. So this item is 0101 and diag5_10 further down is 0510.
		dte.setCODE("CDPF0101");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.01 Default 계정 삭제 ");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("[ 해당 없음 : 기능 지원하지 않음 ]");
		dte.setCOUNTERMEASURE("복잡한 패스워드로 보완\n" + 
				"[UI 경로]\n" + 
				"Administration → Accounts/Accounting → User Accounts → admin 에서 Password 변경");
		dte.setTIP(
				"디폴트 로그인 계정은 장비 제조업체에서 출고 시 설정되어 나오는 기본 계정정보를 의미함.\n" + 
		    	"각 제조사의 장비별 디폴트 계정 리스트는 인터넷 등을 통해 쉽게 구할 수 있으며\n" + 
		    	"악의적인 사용자가 이러한 디폴트 계정을 이용하여 불법적으로 방화벽 장비에 접근할 수 있고\n" + 
		    	"시스템 침입 경로를 제공하는 등 일반적인 정보시스템 침해사고보다 심각한 피해를 초래할 수 있으므로 디폴트 계정의 삭제를 권장함.");

		// Reads no configuration and records the item through setResultNA. Unlike the five
		// scanning items (2.01, 2.03, 2.04, 3.01 and 4.07), it never adds its score to the total
		// count.
		setResultNA(dte);
	}
	
	/**
	 * Recorded through the one-argument setResultR, as are diag6_4 and diag6_6. The other review
	 * items pass the fixed UI-check note as a second argument. Nothing is read from the
	 * configuration.
	 */
	public   void diag1_2() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CDPF0102");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.02 원격 관리 대상 접근 통제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 계정에 상위에 있는 패스워드 복잡도가 적용되이 있으면 양호 ");
		dte.setCOUNTERMEASURE("<패스워드 관리 및 설정 권고> 조건을 만족하는 유추 불가능한 패스워드를 설정한다.\n" + 
				"[UI 경로]\n" + 
				"Administration → Accounts/Accounting → User Accounts → admin 에서 Password 변경");
		dte.setTIP(
		"Default 로그인 패스워드는 장비 제조업체에서 출고 시 설정되어 나오는 기본 로그인 패스워드 정보를 의미함(또는 이에 준하는 유추 가능한 패스워드).\n" + 
		"각 제조사의 장비별 Default 로그인 패스워드 리스트는 인터넷 등을 통해 쉽게 구할 수 있으므로\n" + 
		"악의적인 사용자가 이러한 Default 로그인 패스워드를 이용하여 불법적으로 Arbor 장비에 접근할 수 있고\n" + 
		"시스템 침입 경로를 제공하는 등 일반적인 정보시스템 침해사고보다 심각한 피해를 초래할 수 있으므로 크랙이 어렵도록 아래의 복잡도의 적용을 권장함. \n" + 
		"<패스워드 관리 및 설정 권고>\n" + 
		"- 숫자, 문자, 특수문자 중 3가지 혼합해서 패스워드 10자리 이상 설정 권고\n" + 
		"- 반기별 1회 이상 변경, 패스워드 연속사용 금지\n" + 
		"- ID와 동일하거나 이미 알려진 Default 패스워드 등의 추측 가능한 패스워드 사용 금지\n" + 
		"- 연속되는 숫자, 문자, 특수문자 사용 금지\n");

		setResultR(dte);
	}
	
	/**
	 * Recorded for manual review with the same UI-check note that every two-argument setResultR
	 * call in this class passes. As with the other non-scanning items, the total count is left
	 * alone.
	 */
	public   void diag1_3() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CDPF0103");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.03 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속종료");
		dte.setITEM_GRADE("H");
		
		dte.setSTANDARD("사용자별 계정의 용도 파악 후 적절한 권한이 부여된 경우 양호");
		dte.setCOUNTERMEASURE(	"[UI 경로]\n" + 
								"Administration → Accounts/Accounting → UserAccounts 에서 계정 별 적절한 Group 설정");
		dte.setTIP(
			"여러 사용자가 접속하여 사용하는 경우, 계정의 부적절한 권한 설정으로 인해 시스템의 침입 경로가 유출될 수 있음.\n" + 
			"예를 들어 보안정책과 관련 없는 사용자에게 보안정책을 수정할 수 있는 권한이 부여된다면, 의도하지 않게 보안정책이 수정될 수 있으므로,\n" + 
			"계정별 권한이 정책에 맞게 부여되도록 설정하는 것을 권장함.");

		setResultR(dte, "UI 체크 항목");

	}
	
	/**
	 * The standard is an empty string, so the countermeasure and tip carry all of this item's
	 * text. The result is not applicable.
	 */
	public   void diag1_4() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CDPF0104");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.04 패스워드 암호화 사용여부 조사");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("");
		dte.setCOUNTERMEASURE("개발사를 통해 확인 결과 Blowfish 사용\n" + 
				"Blowfish : 32~448비트의 가변적인 키 길이를 제공하므로 각 보안강도 이상의 비트를 가질 경우 안전함");
		dte.setTIP(
			"설정파일(Configuration file)에서 패스워드가 암호화 되어 있지 않은 텍스트 형태를 지니고 있음.\n" + 
			"인증되지 않은 사용자가 설정 파일을 읽음으로써 패스워드가 노출될 수 있는 위험이 있으므로 모든 패스워드를 암호화 하는 설정을 필요로 함.\n" + 
			"장비에 사용되는 패스워드는 암호화(SHA-256 이상 또는 동일 수준) 저장이 필요함.");

		setResultNA(dte);
	}
	
	/**
	 * Not applicable; the countermeasure only states what was observed on the device, and no
	 * configuration line is examined.
	 */
	public   void diag1_5() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CDPF0105");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.05 패스워드 마스킹 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하면 양호");
		dte.setCOUNTERMEASURE("정상적으로 Password가 마스킹 되는 것을 확인 가능");
		dte.setTIP(
		"패스워드가 입력되는 동안 평문으로 노출되어 유출되지 않도록 마스킹(“” 등 표시)이 필요함.");
		setResultNA(dte);
	}
	
	/**
	 * Its countermeasure marks the item as unsupported, so it is recorded as not applicable with
	 * score 2.
	 */
	public   void diag1_6() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		
		dte.setCODE("CDPF0106");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.06 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("개발사를 통해 확인");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 기능 지원하지 않음 ]");
		dte.setTIP(
		"중요정보(패스워드, 암호화 키 등)가 하드코딩 되지 않아야 함.");
		setResultNA(dte);
	}
	
	/**
	 * Not applicable even though the countermeasure gives a UI path, since login protection is not
	 * read from the configuration.
	 */
	public   void diag1_7() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		
		dte.setCODE("CDPF0107");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.07 모든 접속에서 인증 사용 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("SSH, HTTPS, Console로 접속하여 패스워드가 설정되어 있는지 확인");
		dte.setCOUNTERMEASURE("[UI 경로] \n" + 
							  "Administration→ Accounts/Accounting→ User Accounts\n" + 
							  "SSH, HTTPS, Console 등 모든 접근에 대해 패스워드 인증 설정 한다.");
		dte.setTIP("인가받은 사용자만 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web) 할 수 있도록 로그인 패스워드 인증이 필요함.");
		setResultNA(dte);
	}
	
	/**
	 * Its countermeasure points to item 2.01 as a duplicate, and 2.01 is the item that actually
	 * scans access lines, so this one stays not applicable.
	 */
	public   void diag1_8() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CDPF0108");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.08 계정 관리 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("원격 관리 시 관리자 IP만 접근 가능하도록 설정한 경우 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : ‘2.1 원격 관리 접근 제어’ 항목과 중복 항목이므로  N/A ]");
		dte.setTIP(
		"대부분 보안장비는 원격에서 관리하기 위한 관리자 접근방법을 제공하고 있어 이에 대한 통제가 필요함.\n" + 
		"일반적으로 IP 단위로 접근제한을 하여 보안장비에 대한 관리자 접근을 통제함.\n" + 
		"보안장비에서 제공하는 관리자 접근제한 기능을 통해 관리자 단말기 또는 콘솔 장비의 IP를 등록하고 접근을 제한하는 설정이 필요함.");

		setResultNA(dte);
	}
	
	/**
	 * The five-attempt limit named in the standard is left to a manual check: no configuration is
	 * read, and setResultR receives the UI-check note.
	 */
	public   void diag1_9() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		
		dte.setCODE("CDPF0109");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.09 로그인 실패횟수 제한 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("로그온 실패 수가 5회 이하로 제한이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[UI]\n" + 
							  "Administration→ Accounts/Accounting→ Options\n" + 
					  		  "로그인 실패횟수 제한 변경 가능");
		dte.setTIP(
		"암호 공격에서는 자동화된 방법을 통해 모든 사용자 계정에 대해 수천 또는 수백만 개의 암호 조합을 시도하기 때문에\n" + 
		"가능한 로그온 실패 수를 제한이 필요함.");

		setResultR(dte, "UI 체크 항목");

	}
	
	// ACCESS
	public   void diag2_1() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		// The score is added to the total before a result is decided, so a failing item still
		// counts toward the total. setVUL_SCORE has to come first because this call reads the
		// score back.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CDPF0201");
		dte.setITEM_GROUP_NAME("2. 접근 관리");
		dte.setITEM_NAME("2.01 원격 관리 접근 제어 상제 ");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("원격 관리 시 관리자 IP만 접근 가능하도록 설정한 경우 양호");
		dte.setCOUNTERMEASURE("[CLI]\n"+
							  "ip access add [접근 서비스] [적용 Mgt Port] [접근허용 IP]\n" +
					  		  "admin@arbos:/# ip access add https all 0.0.0.0/0\n" +
					  		  "admin@arbos:/# ip access add ssh all 0.0.0.0/0\n"+
					  		  "admin@arbos:/# ip access commit\n");
		dte.setTIP(
		"대부분 보안장비는 원격에서 관리하기 위한 관리자 접근방법을 제공하고 있어 이에 대한 접근 통제가 필요함.\n" + 
		"일반적으로 IP 단위로 접근제한을 하여 보안장비에 대한 관리자 접근을 통제함.\n" + 
		"보안장비에서 제공하는 관리자 접근제한 기능을 통해 관리자 단말기 또는 콘솔 장비의 IP를 등록하고 접근을 제한할 수 있는 설정이 필요함.");

		boolean result 		= false;
		String status 		= "";
								
		// Passes when at least one line starts with "ip access add". Every such line is appended
		// to status with a trailing newline, so status stays empty exactly when the check fails.
		ArrayList<String> ipList = finder.searchKeyword("access");
						
		for(Iterator<String> itr = ipList.iterator(); itr.hasNext(); ) {
			String line = itr.next();
			if(line.startsWith("ip access add")){
				result = true;
				status = status + line + "\n";
			}
		}
		
		setResult(dte, result, status);
		
	}
	
	/**
	 * Not applicable; the countermeasure records that the device offers only encrypted management
	 * protocols, and nothing is scanned.
	 */
	public   void diag2_2() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CDPF0202");
		dte.setITEM_GROUP_NAME("2. 접근 관리");
		dte.setITEM_NAME("2.02 암호화 통신");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("");
		dte.setCOUNTERMEASURE("해당 장비는 HTTPS, SSH만 지원");
		dte.setTIP(
		"암호화되지 않은 데이터 전송 시 스니핑 등을 통한 정보유출 위험이 존재하므로, 중요정보(아이디, 패스워드 등)가 유출되지 않도록\n" + 
		"암호화 통신(SSH, HTTPS, IPSec 등) 전송 설정이 필요함.\n" + 
		"- Telnet, FTP, TFTP 서버는 SSH, SFTP 서버로\n" + 
		"- HTTP 서버는 HTTPS 서버로 설정 변경 필요");

		setResultNA(dte);
		
	}
	
	public   void diag2_3() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		// Like diag2_1, this adds its score to the total before the outcome is known.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CDPF0203");
		dte.setITEM_GROUP_NAME("2. 접근 관리");
		dte.setITEM_NAME("2.03 Session timeout 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Session Timeout 시간을 5분 이하로 설정한 경우 양호");
		dte.setCOUNTERMEASURE("[CLI]\n" + 
							  "admin@arbos:/# system idle set [Minutes]\n" + 
							  "\n" + 
							  "[HTTPS] \n" + 
							  "Administration → User Interface → Global Settings → Login Timeout Period");
		dte.setTIP(
		"외부에서의 서비스 사용자가 일정 시간 동안 통신이 없을 시 해당 세션을 종료시키는 것으로\n" + 
		"각 TCP/UDP(모든 접속:SSH, HTTPS 등) 등에 대하여 time out을 설정이 필요함.\n" + 
		"그로 인해 불필요한 session을 정리하고 보안을 강화할 수 있음.");

		boolean result 		= false;
		String status 		= "";
				
		ArrayList<String> ipList = finder.searchKeyword("idle");
						
		for(Iterator<String> itr = ipList.iterator(); itr.hasNext(); ) {
			String line = itr.next();
			// A "system idle set" line whose last word, the minutes, is 5 or less passes. Every
			// such line is copied into status.
			if(line.startsWith("system idle set")){
				String[] words = line.split(" ");
				// The flag is never cleared once set, so "system idle set 10" followed by "system
				// idle set 3" still passes. Any matching line whose last word is not a plain
				// integer makes parseInt throw NumberFormatException.
				if(Integer.parseInt(words[words.length-1]) <= 5){
					result = true;
				}
				status = status + line + "\n";
			}
		}
		
		setResult(dte, result, status);

	}
	
	public   void diag2_4() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		// Score 1 goes into the total here, matching grade L.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CDPF0204");
		dte.setITEM_GROUP_NAME("2. 접근 관리");
		dte.setITEM_NAME("2.04 Warning Banner 사용");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("장비의 정보 노출이 없는 경고성 Banner 가 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[CLI]\n" + 
					"admin@arbos:/# system banner set\n" + 
					"Current banner:\n" + 
					"Acknowledgement query: disabled\n" + 
					"Acknowledgement string: Continue (Yes/No)?\n" + 
					"Banner:\n" + 
					"Welcome to ArbOS\n" + 
					"\n" + 
					"Enter new system banner. CTRL-D to save, CTRL-C to abort.\n" + 
					"[ Banner 입력 ]");
		dte.setTIP(
		"네트워크 장비에 원격 접속 시 Banner 문구에 장비의 정보가 노출되는 경우에 악의적인 사용자에게 유용한 정보를 제공할 위험이 존재함.\n" + 
		"1. 버전 정보를 포함하는 불필요한 정보를 제공하지 않아야 함\n" + 
		"2. 모든 활동이 모니터링 되고 있음을 표시해야 함\n" + 
		"3. 불법 또는 악의적인 행동에 경고를 주는 문구를 반드시 설정해야 함.");

		boolean result 		= false;
		String status 		= "";
				
		ArrayList<String> ipList = finder.searchKeyword("banner");
						
		for(Iterator<String> itr = ipList.iterator(); itr.hasNext(); ) {
			String line = itr.next();
			// Passes on any "system banner set" line. status is replaced rather than appended with
			// getBanner's return value, so only the last call's value is kept, and status stays
			// empty when nothing matches.
			if(line.startsWith("system banner set")){
				result = true;
				status = getBanner();
			}
		}
		
		setResult(dte, result, status);

	}
	
	// PATCH
	public   void diag3_1() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		// Adds score 3 to the total before the version is parsed.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CDPF0301");
		dte.setITEM_GROUP_NAME("3. 패치 관리");
		dte.setITEM_NAME("3.01 벤더에서 제공하는 최신 업데이트 적용");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("패치 적용 정책을 수립하여 주기적으로 패치를 관리하고 있을 경우 양호\n" + 
				"단, 당사에서 안정 운영을 위해 정한 안전한 표준 OS 버전이 있는 경우 해당 버전의 최신 패치 적용 가능");
		dte.setCOUNTERMEASURE("표준 OS버전으로 업그레이드 적용\n" + 
				"1. Service Demon Stop\n" + 
				"admin@arbos:/# services sp stop\n" + 
				"2. 기존 OS Package 삭제\n" + 
				"admin@arbos:/# system files uninstall Peakflow-SP-7.0.3\n" + 
				"3. 새로운 OS 설치\n" + 
				"admin@arbos:/# system files install disk: arbos-6.1-FGMM-B\n" + 
				"4. Device Reload 실시\n" + 
				"admin@arbos:/# reload\n" + 
				"5. 새로운 OS Package 설치\n" + 
				"admin@arbos:/# system files install disk:Peakflow-SP-7.5-FGMM-B\n" + 
				"6. Service Demon Start\n" + 
				"admin@arbos:/# services sp start");
		dte.setTIP(
		"보안장비는 지속적으로 취약점이 알려지고 있으며 이에 대한 패치도 지속해서 제공되고 있으므로\n" + 
		"보안장비의 보안수준을 높이고 성능 및 기능 향상을 위해서는 버전 업그레이드 및 보안 패치 작업을 수행하여 최신 취약점에 대한 대응이 필요함. ");

		boolean result		= false;
		String status 		= "";

		// When sVer is "-" the parse is skipped and the item fails with status "-". Otherwise the
		// word must contain an 'r' preceded only by digits and dots, because an indexOf of -1
		// makes substring throw and non-digits make parseInt throw. getSYSTEM_VERSION must have
		// run first; with sVer still empty, this branch is taken and substring gets -1.
		if(!sVer.equalsIgnoreCase("-")) {
			// sVer is already a single word taken from a space split, so this split returns it
			// unchanged.
			String tempArr[] = sVer.split(" ");
			String tempVer = tempArr[tempArr.length-1];
			// version digits before 'r', dots removed (e.g. 7.5.x -> 75x)
			ver = Integer.parseInt(tempVer.substring(0, tempVer.indexOf('r')).replaceAll("\\.", ""));
			// The number is compared after the dots are removed. For example, "7.5.1r2" becomes
			// 751 and passes, while "7.4.9r1" becomes 749 and fails.
			if(ver >= 750) {
				result = true;
			}
		}
		
		// status is the raw version word, or "-", whether or not the check passed.
		status = sVer;		
		
		setResult(dte, result, status);
		
	}
	
	// LOG
	public   void diag4_1() {
		
		// Not applicable; the countermeasure says syslog is available without extra settings, so
		// nothing is scanned.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		
		dte.setCODE("CDPF0401");
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.01 로그 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("정책에 따른 로그설정이 되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("특별한 설정 없이 자동으로 Syslog를 확인할 수 있다.\n" + 
				"다만, Syslog를 확인 할 수 없을 경우에는 OS 를 Re-Install 한다.");
		dte.setTIP(
		"로그 정보를 사용함으로써 관리자는 보안장비의 작동과 손상 여부를 파악할 수 있으며,\n" + 
		"어떤 종류의 침입이나 공격이 진행되고 있는지 알 수 있도록 설정이 필요함.\n" + 
		"단, 세부적인 로깅 설정은 보안장비 성능에 영향을 미칠 수 있으므로 사전 검증 필요.");

		setResultNA(dte);
		
	}
	
	/**
	 * Recorded for manual review. Items 4.03 and 4.05 name this item as their duplicate and stay
	 * not applicable.
	 */
	public   void diag4_2() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		
		dte.setCODE("CDPF0402");
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.02 로그 정기적 검토");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("로그 수집이 설정되어 있고, 분석용 NMS를 통해 정기적으로 검토되고 있는 경우 양호");
		dte.setCOUNTERMEASURE("[UI 경로]\n" + 
					"Administration → Notification → Groups → Add Notification Group\n" + 
					"Syslog 서버 정보를 입력한다.");
		dte.setTIP(
		"로그를 정기적으로 조사해야 하는 것이 중요하며 로그를 정기적으로 검사함으로써, 해당 장비와 네트워크 상태의 동향을 파악할 수 있음.\n" + 
		"정상적 운영상태 및 그 상태가 로그에 반영되어 있음을 확인함으로써 비정상적인 상태 또는 공격 상태를 식별할 수 있도록 설정이 필요함.");

		setResultR(dte, "UI 체크 항목");

	}
	
	/**
	 * Not applicable because its countermeasure defers to item 4.02.
	 */
	public   void diag4_3() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		
		dte.setCODE("CDPF0403");
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.03 로그 관리");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("정책에 따라 로컬과 별도의 저장 장치에 로그 보관 설정이 되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 4.2 항목과 중복 ]");
		dte.setTIP(
		"보안장비 로그를 법규 기준에 따라 보관하고, 효율적이고 경제적으로 저장 관리하는 정책을 수립하지 않으면,\n" + 
		"추후 필요한 용도에 따라 제출 할 수 없게 되므로 로그를 별도의 저장 공간에 저장 및 관리하는 설정이 필요함.");
		setResultNA(dte);
		
	}
	
	/**
	 * Policy backups are exported through the UI, so the item is left for manual review with the
	 * UI-check note.
	 */
	public   void diag4_4() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		
		dte.setCODE("CDPF0404");
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.04 정책 백업 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("보안장비에 적용된 정책을 별도의 파일로 보관하고 있는 경우 양호");
		dte.setCOUNTERMEASURE("[UI 경로]\n" + 
							  "Administration→ System Maintenance→ Config Version→ Export에서 Download하여 파일로 보관한다.");
		dte.setTIP(
		"보안장비의 정책은 조직의 요구에 맞게 작성되어 운영되어야 하며 이러한 정책들도 중요한 자산이 됨.\n" + 
		"분실 시 조직의 서비스 운영에 큰 차질이 생길 수 있고 정책이 복잡하면 할수록,\n" + 
		"새로운 정책을 수립 하는데 시간과 경제적인 손실이 늘어나게 되므로 정책 백업 설정이 필요함.");
		
		setResultR(dte, "UI 체크 항목");
	}
	
	/**
	 * Like 4.03, this defers to 4.02 and is recorded as not applicable.
	 */
	public   void diag4_5() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		
		dte.setCODE("CDPF0405");
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.05 원격 로그 서버 사용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("별도의 로그 서버를 구축하여 통합 관리하는 경우 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 4.2 항목과 중복 ]");
		dte.setTIP(
		"로그에는 장비의 이상이나 침입흔적이 남아 있을 수 있기 때문에 별도의 로그 분석시스템에서 장비의 로그를 모으고 분석해야 함.\n" + 
		"장비와 네트워크 관리에 있어 로그(log)는 아주 중요한 위치를 차지하는 것으로,\n" + 
		"일반적으로 각 장비의 로그를 개별적으로 저장하지 않고 별도의 로그 서버로 한 곳에서 통합 관리가 필요함.");

		setResultNA(dte);
		
	}
	
	/**
	 * Not applicable; the countermeasure says the function is unsupported, so no ACL line is
	 * searched for.
	 */
	public   void diag4_6() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CDPF0406");
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.06 로그 서버 설정 관리");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("syslog 패킷이 유입될 수 없도록 ACL을 적용한 경우 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 추후 Arbor TAC을 통해서 기능 개발을 요청할 예정]");
		dte.setTIP(
		"Syslog 서버는 모든 IP로부터 로그 메시지를 받아들이며 공격자는 syslog 서버에 저장된 로그 메시지를 변경하지는 못하지만\n" + 
		"조작된 로그 메시지를 전송함으로써 관리자에게 혼란을 일으킬 수 있음.\n" + 
		"또한, syslog 서버의 디스크를 모두 조작된 로그로 채움으로써 정상적으로 발생한 로그가 저장될 수 없도록 할 수 있음.\n" + 
		"따라서 외부의 IP 주소를 가진 시스템으로부터 로그를 받아들이지 않도록 syslog 서버를 설정하여야 함.\n" + 
		"이를 위해서는 보더 라우터의 외부로부터 syslog 패킷(UDP/514)이 유입될 수 없도록 ACL을 적용이 필요함.");

		setResultNA(dte);
		
	}
	
	public   void diag4_7() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		// This is the last of the five items that add their score to the total.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CDPF0407");
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.07 NTP 서버 연동");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("NTP 서버 연동이 되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("[CLI] \n" + 
				"services ntp server add [NTP Server]\n" +
				"operator@device-01:/#services ntp server add 203.0.113.25");
		dte.setTIP(
		"보안장비들의 시간을 동기화시키는 것은 매우 중요하며 NTP는 RFC958을 통하여 처음 등장하여 장비의 시간 동기화 프로토콜의 표준이 되었음.\n" + 
		"만약 보안장비에 NTP와 같은 프로토콜이 적용되어 있지 않다면 로그파일 관리를 시간별로 일관되게 하지 못할 것이며\n" + 
		"이는 네트워크 관리, accounting, 사고 분석 등을 수행하는 데 큰 단점으로 작용할 것임.\n" + 
		"따라서 정확한 시간 관리는 안전한 보안을 유지할 수 있도록 NTP 서버 연동이 필요함.");
		boolean result 		= false;
		String status 		= "";
				
		// Passes when any line begins "services ntp server add". Those lines are joined into
		// status, one per line; with none, status is empty.
		ArrayList<String> list = finder.searchKeyword("ntp");
		
		for(Iterator<String> itr = list.iterator(); itr.hasNext(); ) {
			String line = itr.next();
			if(line.startsWith("services ntp server add")){
				result = true;
				status = status + line + "\n";
			}
		}
		
		setResult(dte, result, status);
		
	}

	// FUNCTION
	public   void diag5_1() {
		
		// Policy review happens in the UI, so the item is recorded with setResultR and the
		// UI-check note.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CDPF0501");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.01 정책 관리");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("정책에 대한 주기적인 검사로 미사용 및 중복된 정책을 확인하여 제거하는 경우 양호");
		dte.setCOUNTERMEASURE("[UI 경로]\n" + 
						 	  "Administration→ Monitoring → Managed Objects →  Host Detection");
		dte.setTIP(
		"관리자마다 각기 다른 관리 방법을 적용한다면 보안장비의 정책은 다양한 버전이 존재하게 되고\n" + 
		"관리자가 퇴사하거나 팀을 옮기게 될 경우, 이는 보안장비 정책 보안성에 심각한 문제를 발생할 수 있으므로 표준 절차와 지침이 필요함.\n" + 
		"관리자에 따라서 개별적인 정책 관리 방법이 존재하지 않도록 표준적인 정책 관리와 지침이 필요함.");
		setResultR(dte, "UI 체크 항목");

	}
	
	/**
	 * Not applicable; the standard itself excludes layer-2 deployments and the countermeasure
	 * marks NAT as unsupported.
	 */
	public   void diag5_2() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CDPF0502");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.02 NAT 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("NAT 설정으로 내부 네트워크를 보호하는 경우 양호\n" + 
				 "단, L2 Layer 구성 방화벽은 NAT 설정 없음.");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 기능 지원하지 않음 ]");
		dte.setTIP(
		"NAT를 사용하는 목적에는 2가지가 있는데, 첫째는 인터넷의 공인 IP주소를 절약할수 있으며,\n" + 
		"둘째는 공공 망과 연결되는 사용자들의 고유한 사설망을 침입자들로부터 보호할 수 있음.\n" + 
		"NAT 설정은 공개된 인터넷과 사설망 사이에 방화벽(Firewall)을 설치하여 외부 공격으로부터 사용자의 통신망을 보호하는 기본적인 수단으로 활용할 수 있음.\n" + 
		"외부 침입자가 내부 시스템을 공격하기 위해서는 내부 사설 IP 주소를 알아야 하므로 NAT 설정으로 내부 네트워크를 보호하는 설정이 필요함. ");
		setResultNA(dte);
		
	}
	
	/**
	 * Same outcome and layer-2 exception as the NAT item, applied to DMZ.
	 */
	public   void diag5_3() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CDPF0503");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.03 DMZ 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("DMZ를 구성하여 내부 네트워크를 보호하는 경우 양호\n" + 
				 "단, L2 Layer 구성 방화벽은 DMZ 설정 없음.");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 기능 지원하지 않음 ]");
		dte.setTIP(
		"컴퓨터 보안에서의 비무장지대(Demilitarized zone, DMZ)는 조직의 내부 네트워크와 외부 네트워크 사이에 위치한 부분망임.\n" + 
		"내부 네트워크와 외부 네트워크가 DMZ로 연결할 수 있도록 허용하면서도, DMZ 내의 컴퓨터는 오직 외부 네트워크에만 연결할 수 있도록 함.\n" + 
		"즉 DMZ 안에 있는 호스트들은 내부 네트워크로 연결할 수 없는데, 이것은 DMZ에 있는 호스트들이 외부 네트워크로 서비스를 제공하면서\n" + 
		"DMZ 호스트의 침입으로부터 내부 네트워크를 보호할 수 있도록 설정이 필요함. ");
		setResultNA(dte);
		
	}
	
	/**
	 * Its countermeasure says it matches item 1.08, which is itself not applicable, so this stays
	 * not applicable.
	 */
	public   void diag5_4() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CDPF0504");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.04 최소한의 서비스만 제공");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("all deny 설정을 하고, Arbor에 최소 서비스만 허용할 경우 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 1.8 항목과 동일 ]");
		dte.setTIP(
		"Arbor는 기본적으로 all deny 설정임. 이와 더불어 허용할 포트와 IP만 추가함으로써, 관리 포인트도 적어지게 됨.\n" + 
		"필요 없는 포트는 차단되어 침입자의 침입 가능성을 낮출 수 있도록 설정이 필요함.");
		setResultNA(dte);
		
	}
	
	/**
	 * Alert notification is set up in the UI and left for manual review. Item 6.03 names this item
	 * as its duplicate.
	 */
	public   void diag5_5() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CDPF0505");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.05 이상징후 탐지 경고 기능 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("이상징후 탐지 시 관리자에게 이메일이나 SMS로 통보되는 경우 양호");
		dte.setCOUNTERMEASURE("[UI 경로]\n" + 
							  "Administration → Notification → Groups → Add Notification Group\n" + 
							  "Email 정보를 입력한다.");
		dte.setTIP(
		"유해 트래픽은 정상적인 네트워크 운용 및 서비스에 지장을 주는 악의적인 공격성 패킷과 바이러스 패킷으로,\n" + 
		"망 운영에 치명적인 장애를 유발하며 동시 다발적인 급속한 확산이 특징임.\n" + 
		"유해 트래픽의 위험성은 지속적인 증가 추세이며 트래픽 관리는 망운용에 필수적인 요소로 부각되고 있음.\n" + 
		"24시간 모니터링을 통한 감시가 여건상 어려울 경우 이메일이나 SMS를 통한 경고 기능 설정으로 대체가 필요함. ");

		setResultR(dte, "UI 체크 항목");
	}
	
	/**
	 * Usage monitoring is a UI setting, so the item is recorded with the UI-check note and is not
	 * scored into the total.
	 */
	public   void diag5_6() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CDPF0506");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.06 장비 사용량 검토");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비 사용량을 실시간 알람, 이메일, SMS 경고 기능 등을 이용하여 정기적으로 모니터링 및 검토할 경우 양호");
		dte.setCOUNTERMEASURE("[UI 경로]\n" + 
							  "Administration → Notification → Groups → Add Notification Group");
		dte.setTIP(
		"장비 사용량에 대한 검토로 인해 네트워크 트래픽의 수준을 파악하게 되고, 그에 따른 가용성 향상을 고려해 볼 수 있음으로 모니터링이 필요함.\n" + 
		"전용 NMS 를 이용하여, Dash Board 형태로 관리 필요");
		setResultR(dte, "UI 체크 항목");
	}
	
	/**
	 * The SNMP items 5.07, 5.08 and 5.09 all go to manual review through the same UI path. None of
	 * them reads an SNMP line from the configuration.
	 */
	public   void diag5_7() {

		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CDPF0507");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.07 SNMP 서비스 확인");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP 서비스가 반드시 필요한 경우에만 사용하는 경우 양호");
		dte.setCOUNTERMEASURE("유추하기 어려운 Community String으로 변경\n" + 
							  "[UI 경로]\n" + 
					          "Administration→ Peakflow Appliances → SNMP");
		dte.setTIP(
		"SNMP는 UDP 프로토콜을 사용하기 때문에 SNMP 서비스를 활성화하면 각종 공격(예를 들어 DOS 공격)에 취약해질 뿐만 아니라\n" + 
		"보안장비의 성능저하, 크래쉬, 리로드 등의 위험이 존재함.\n" + 
		"불필요하다면 SNMP 서비스를 중지하고, 관리를 위해 NMS 솔루션과의 연동이 필요하다면\n" + 
		"Community String을 유추가 불가능하게 설정 필요함.");

		setResultR(dte, "UI 체크 항목");
	}
	
	/**
	 * Community-string strength is not derived from the configuration, so this item is a manual
	 * review with the UI-check note.
	 */
	public   void diag5_8() {

		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CDPF0508");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.08 SNMP Community String 복잡성 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP 서비스를 사용하지 않거나, 유추하기 어려운 community string을 설정한 경우 양호");
		dte.setCOUNTERMEASURE("유추하기 어려운 Community String으로 변경\n" + 
							  "[UI 경로]\n" + 
							  "Administration→ Peakflow Appliances → SNMP");
		dte.setTIP(
		"SNMP의 Public, Private과 같은 디폴트 Community String이 변경되지 않고 그대로 사용될 경우,\n" + 
		"악의적인 사용자가 장비 설정을 쉽게 변경(RW)하여 중요 시스템 정보가 노출될 수 있는 위험이 존재함.\n" + 
		"그러므로 추측하기 어려운 Community String 으로 변경하는 작업이 필요함.");
		setResultR(dte, "UI 체크 항목");
	}
	
	/**
	 * SNMP version 3 use is checked by hand; the standard passes either no SNMP at all or version
	 * 3.
	 */
	public   void diag5_9() {

		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CDPF0509");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.09 SNMP 최신 패치");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP 서비스를 사용하지 않거나, SNMP v3 를 사용하는 경우 양호");
		dte.setCOUNTERMEASURE("SNMP를 사용하지 않거나, SNMP v3 설정\n" + 
							  "[UI 경로]\n" + 
							  "Administration→ Peakflow Appliances → SNMP");
		dte.setTIP(
		"SNMP 버전은 v1, v2 ,v3 가 존재하는데 v1, v2 는 암호화가 되어 있지 않고 텍스트 열로 전송되지만\n" + 
		"v3 가 암호화가 설정되어 있고 해쉬 값으로 전송하므로 v3 사용이 필요함.");

		setResultR(dte, "UI 체크 항목");
	}
	
	/**
	 * Not applicable, with the countermeasure marking the function unsupported.
	 */
	public   void diag5_10() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		
		dte.setCODE("CDPF0510");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.10 유해 트래픽 차단 정책 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("유해 트래픽 차단 정책이 설정 되어 있는 경우 양호\n" + 
				 "단, 방화벽은 DPI(Deep Packet Inspection) 설정이 해당됨");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 기능 지원하지 않음 ] ");
		dte.setTIP(
		"Arbor에서 제공하고 있는 기본 기능 이외의 부가기능 으로는 네트워크 주소변환(Network Address Translation),\n" + 
		"가상 사설망(VPN), 패킷 내용 검사, 감사 로그 기능등이 있음.\n" + 
		"부가기능을 사용하지 않는다고 운영에 큰 영향을 미치지는 않지만, 사용함으로써 도움을 줄 수 있으므로 설정이 필요함. ");
		setResultNA(dte);
		
	}
	
	/**
	 * Its standard repeats the first line of 5.10's standard, and it is likewise recorded as not
	 * applicable.
	 */
	public   void diag5_11() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		
		dte.setCODE("CDPF0511");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.11 부가 기능 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("유해 트래픽 차단 정책이 설정 되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 기능 지원하지 않음 ] ");
		dte.setTIP(
		"유해 트래픽은 정상적인 네트워크 운용 및 서비스에 지장을 주는 악의적인 공격성 패킷과 바이러스 패킷으로,\n" + 
		"망 운영에 치명적인 장애를 유발하며 동시 다발적이고 급속한 확산이 특징임.\n" + 
		"유해 트래픽의 위험성은 지속적인 증가 추세이며 트래픽 관리는 망운용에 필수적인 요소로 부각됨.");
		setResultNA(dte);
		
	}
	
	/**
	 * IPv6 handling is checked through two UI paths given in the countermeasure, so the result is
	 * a manual review with the note.
	 */
	public   void diag5_12() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		
		dte.setCODE("CDPF0512");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.12 IPv6 지원 확인");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("IPv6 트래픽 탐지/차단 정책이 설정 되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("[UI 경로]\n" + 
				  "Administration → Peakflow Appliances\n" + 
   				  "   \n" + 
   				  "[UI 경로]\n" + 
   				  "Administration → Monitoring → Managed Objects");
		dte.setTIP(
		"IPv6 Traffic에 대한 탐지 및 차단이 가능해야한다.");
		setResultR(dte, "UI 체크 항목");
	}
	
	// CHECK LIST
	public   void diag6_1() {
		
		// Recorded as not applicable even though the countermeasure names a UI path for hardware
		// alerts.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		
		dte.setCODE("CDPF0601");
		dte.setITEM_GROUP_NAME("6. 자체 점검");
		dte.setITEM_NAME("6.01 H/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("H/W(메모리, 플래시 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[UI 경로]\n" + 
							  "Administration→ Detection → System Monitoring Alerts\n" + 
				   			  "정상적으로 H/W 자체 점검이 가능");
		dte.setTIP(
		"제품 구동과 관련한 주요 H/W(메모리, 플래시 등)에 대한 자체 검사 수행이 필요함.");
		setResultNA(dte);
		
	}
	
	/**
	 * Software self-check alerts are a UI option, so the item is left for manual review with the
	 * UI-check note.
	 */
	public   void diag6_2() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		
		dte.setCODE("CDPF0602");
		dte.setITEM_GROUP_NAME("6. 자체 점검");
		dte.setITEM_NAME("6.02 S/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("S/W(커널, 프로세스 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[UI 경로]\n" + 
							"Administration→ Detection → System Monitoring Alerts → Enable process error alerts");
		dte.setTIP("제품 구동과 관련한 주요 S/W(커널, 프로세스 등)에 대한 자체 검사 수행이 필요함.");
		setResultR(dte, "UI 체크 항목");
	}
	
	/**
	 * Not applicable; the countermeasure names item 5.05 as the duplicate.
	 */
	public   void diag6_3() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		
		dte.setCODE("CDPF0603");
		dte.setITEM_GROUP_NAME("6. 자체 점검");
		dte.setITEM_NAME("6.03 자체 검사 실패 알림 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 5.5 항복과 중복 ]");
		dte.setTIP("장비 구동이나 운영 과정에서의 자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		setResultNA(dte);
		
	}
	
	/**
	 * Uses the one-argument setResultR, so no UI-check note is attached to this review result.
	 */
	public   void diag6_4() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		
		dte.setCODE("CDPF0604");
		dte.setITEM_GROUP_NAME("6. 자체 점검");
		dte.setITEM_NAME("6.04 무결성 검증 결과 관리 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호\n" + 
							  "펌웨어, 패치 및 OS 설치 파일을 다시 Download 한다.");
		dte.setTIP("장비의 펌웨어, 패치, 설정과 로그에 대한 무결성 검증 결과를 저장 및 관리하여 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		setResultR(dte);
		
	}
	
	/**
	 * Not applicable; the countermeasure leaves offline updates to be confirmed with the person in
	 * charge.
	 */
	public   void diag6_5() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		
		dte.setCODE("CDPF0605");
		dte.setITEM_GROUP_NAME("6. 자체 점검");
		dte.setITEM_NAME("6.05 펌웨어와 패치의 오프라인 업데이트 제공 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("펌웨어, 패치의 오프라인 업데이트가 가능한 경우 양호");
		dte.setCOUNTERMEASURE("담당자 확인 필요");
		dte.setTIP("장비의 펌웨어와 패치에 대해 오프라인으로 업데이트가 제공되어야 함.");
		setResultNA(dte);
		
	}
	
	/**
	 * Closes the list with a one-argument setResultR. As with every item except the five scanning
	 * ones, its score is never added to the total.
	 */
	public   void diag6_6() {
		
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		
		dte.setCODE("CDPF0606");
		dte.setITEM_GROUP_NAME("6. 자체 점검");
		dte.setITEM_NAME("6.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("장비에 있는 모든 포트(AUX, USB, Console 등)들에 대해 비활성화 설정이 필요함");
		dte.setCOUNTERMEASURE("BIOS 설정의 Advance configuration에서 설정 확인 및 설정이 가능");
		dte.setTIP("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 필요함.");
		setResultR(dte);
		
	}
}
