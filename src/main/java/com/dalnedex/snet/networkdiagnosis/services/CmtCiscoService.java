package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Diagnoses a Cisco configuration: fills system info and runs checks, each producing one
 * DiagnosisTagEntity passed to setResult or setResultR.
 */
public class CmtCiscoService extends Service {

	/**
	 * Set by getSYSTEM_VERSION and kept on the instance, so it holds the last version string
	 * found, or "-" if none.
	 */
	String sVer = "";
	double ver = 0.0f;

	public CmtCiscoService(NetworkSysteminfoEntity se, DO data) {
		super(se, data);
	}
	
	@Override
	public void doSYSTEMINFO() {
		// The base class fills its fields first; the setters below then overwrite hostname,
		// version, OS, model and IPv4 for Cisco.
		super.doSYSTEMINFO();
		se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
		se.setSYSTEM_VERSION(getSYSTEM_VERSION());
		se.setSYSTEM_OS("Cisco");			// OS유형은 고정
		se.setSW_NM("Cisco");				// 장비모델명은 Cisco로 고정
		se.setSYSTEM_IP4(getSYSTEM_IP4());
	}
	
	public String getSYSTEM_HOSTNAME() {
		String result = "";
		ArrayList<String> list = finder.searchKeyword("hostname");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			// Only a line starting with "hostname" counts; its last space-separated token is the
			// name, so "hostname R1" gives "R1".
			if(line.startsWith("hostname")) {
				String [] words = line.split(" ");
				result = words[words.length - 1];
				break;
			}
		}
		if(result == "")
			result = "-";
		return result;
	}

	public String getSYSTEM_VERSION() {
		ArrayList<String> list = finder.searchKeyword("version");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			// The first line containing "version" or "FWSM" is used, and its last token is the
			// version, so "ASA Version 9.1" style lines give the trailing number.
			if(line.contains("version") || line.contains("ASA version") || line.contains("FWSM")) {
				String [] words = line.split(" ");
				sVer = words[words.length - 1];
				break;
			}
		}
		
		if(sVer == "")
			sVer = "-";
		return sVer;
	}

	public String getSYSTEM_IP4() {
		String result = "";
		
		ArrayList<String> ipList = finder.searchKeyword("address");
		Iterator<String> itr = ipList.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			// Only lines starting with "interface" are scanned for addresses.
			if(line.startsWith("interface")) {
				String [] words = line.split(" ");
				for(int i=0; i<words.length; i++) {
					// Tokens after a "no" are ignored, so a negated address on the same line is
					// not collected.
					if(words[i].equalsIgnoreCase("no")) {
						break;
					}
					if(words[i].equalsIgnoreCase("address")) {
						result += words[i+1]+",";
					}
				}
			}
		}

		if(result == "")
			result = "-";
		else if(result.length() != 0)
			result = result.substring(0, result.length()-1);
		return result;
	}

	public void diag1_1(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		// The score is added to the total before the check runs, so it counts whether the item
		// passes or fails.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("BCSC0101");					// CODE(M) 진단항목 코드
		dte.setITEM_GROUP_NAME("1. 계정 관리");		// ITEM_GROUP_NAME(M) 카테고리명
		dte.setITEM_NAME("1.01 패스워드 설정");		// ITEM_NAME(M) 점검항목명
		dte.setITEM_GRADE("H");						// ITEM_GRADE(M) 등급(상/중/하)[/상]
		dte.setSTANDARD("장비 접속 패스워드를 변경, 설정하여 사용하는 경우 양호"); //STANDARD(M) 판단 기준
		dte.setCOUNTERMEASURE("1. Enable 패스워드\n"
								+ "Router# config terminal (단축 명령은 config t)\n"
								+ "Enter configuration commands, one per line. End with CNTL/Z.\n"
								+ "Router(config)# enable password <패스워드>\n"
								+ "Router(config)# ^Z (Ctrl + z)\n"
								+ "Router#\n"
								+ "2. Virtual Terminal Password 설정\n"
								+ "Router# config terminal\n"
								+ "Router(config)# line vty ?\n"
								+ "<0-4> First Line number\n"
								+ "Router(config)# line vty 0 4\n"
								+ "Router(config-line)# login\n"
								+ "Router(config-line)# password <패스워드>\n"
								+ "3. 콘솔 패스워드 설정\n"
								+ "Router# config terminal\n"
								+ "Router(config)# line console ?\n"
								+ "<0-0> First Line number\n"
								+ "Router(config)# line console 0\n"
								+ "Router(config-line)# login\n"
								+ "Router(config-line)# password <패스워드>\n"
								+ "4. 보조포트(AUX) 패스워드 설정\n"
								+ "Router# config terminal\n"
								+ "Router(config)# line aux ?\n"
								+ "<0-0> First Line number\n"
								+ "Router(config)# line aux 0\n"
								+ "Router(config-line)# login\n"
								+ "Router(config-line)# password <패스워드>"
								); //COUNTERMEASURE(M)대응방안
		dte.setTIP("네트워크 장비의 초기 설정 패스워드를 변경하지 않고 사용하는 경우 비인가자의 불법적인 접근이 가능하며,\n"
				+ "기본 패스워드는 인터넷상에서 검색을 통해 노출되어 있어 비인가자의 관리자 권한획득이 가능함.\n"
				+ "네트워크 장비의 초기 설정 패스워드는 반드시 변경 설정하여야 함."
				); // TIP(O) 부가 설명

		boolean result = true;
		String status = "";

		// Each entry pairs a "line" section (index 0) with its "login" sub-option (index 1).
		ArrayList<String[]> list = finder.findSubOption("line", "login");
		Iterator<String[]> itr = list.iterator();
		String [] line;
		while(itr.hasNext()) {
			line = itr.next();
			// A null sub-option means the line section has no login setting, which fails the whole
			// item.
			if(line[1] == null) {
				result = false;
				status += line[0] + "\n login 설정 없음\n";
			}
			else if(!line[1].contains("login local")
					&& !(line[1].startsWith("password") && line[1].contains("login"))) {
				result = false;
				status += line[0] + "\n login 설정 없음\n";
			}
			else
				status += line[0] + "\n " + line[1] + "\n";
		}

		// Passes only if every line section passed; with no line sections at all it passes.
		setResult(dte, result, status);
	}
	
	public void diag1_2(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		dte.setCODE("BCSC0102");					// CODE(M) 진단항목 코드
		dte.setITEM_GROUP_NAME("1. 계정 관리");		// ITEM_GROUP_NAME(M) 카테고리명
		dte.setITEM_NAME("1.02  패스워드 복잡성 설정");		// ITEM_NAME(M) 점검항목명
		dte.setITEM_GRADE("H");						// ITEM_GRADE(M) 등급(상/중/하)[/상]
		dte.setSTANDARD("패스워드 정책이 수립되어 있으며, 보안 정책을 반영하여 설정되어 있는 경우 양호"); //STANDARD(M) 판단 기준
		dte.setCOUNTERMEASURE("패스워드 설정 시 아래와 같은 패스워드 정책을 적용해야 함\n"
								+ "1. 암호는 최소 8 자 이상이어야 함 (Passport 9 자 이상)\n"
								+ "2. 사용자 계정 이름이나 이름의 문자를 3 개 이상 연속하여 포함하지 않아야 함\n"
								+ "3. 암호에는 다음 네 가지 중 세 가지 범주의 문자가 포함되어야 함\n"
								+ " 가. 대문자(26 개))\n"
								+ " 나. 소문자(26 개)\n"
								+ " 다. 숫자(10 개)\n"
								+ " 라. 특수문자(32개)"
								); //COUNTERMEASURE(M)대응방안
		dte.setTIP("단순하거나 추측하기 쉬운 패스워드를 사용할 경우 악의적인 사용자가 쉽게 장비에 접속할 수 있으므로 암호 복잡성을 적용하여야 함.\n"
				+ "패스워드 복잡성을 적용하지 않은 경우 공격자는 *무작위 대입 공격(Brute Force Attack)을 통하여 패스워드를 쉽게 획득할 수 있음."
				); // TIP(O) 부가 설명

		// This item has no automated check; setResultR records it without a pass/fail evaluation
		// here.
		setResultR(dte);
	}
	
	public void diag1_3(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("BCSC0103");							// CODE(M) 진단항목 코드
		dte.setITEM_GROUP_NAME("1. 계정 관리");				// ITEM_GROUP_NAME(M) 카테고리명
		dte.setITEM_NAME("1.03 암호화된 패스워드 사용");	// ITEM_NAME(M) 점검항목명
		dte.setITEM_GRADE("H");								// ITEM_GRADE(M) 등급(상/중/하)[/상]
		dte.setSTANDARD("패스워드 암호화 설정이 적용된 경우 양호");				// STANDARD(M) 판단 기준
		dte.setCOUNTERMEASURE("Enable secret 패스워드는 암호화 되어 표시됨\n"
								+ "Enable secret 패스워드는 Enable password 보다 강력하고 우선적으로 사용함\n"
								+ "※ Enable 패스워드와 Enable secret 패스워드는 서로 다르게 입력\n"
								+ "Router# config terminal\n"
								+ "Enter configuration commands, one per line. End with CNTL/Z.\n"
								+ "Router(config)# enable secret <패스워드>\n"
								+ "Router(config)# service password-encryption\n"
								+ "Router(config)# ^Z\n"
								+ "Router# show running\n"
								+ "enable secret 5 $1$mERr$9WCswBwUv6WeC6M8kNSs8\n"
								+ "enable password 7 0822455D0A1648121C0A0E082F"
								); //COUNTERMEASURE(M)대응방안
		dte.setTIP("네트워크 장비의 패스워드는 디폴트로 평문 텍스트 형태로 저장되기 때문에 설정파일 유출 시 패스워드도 함께 노출됨.\n"
				+ "평문으로 저장 되어 있을시 해독될 가능성이 쉬워 정보에 대한 유출 위험이 있으므로 모든 패스워드를 암호화하여 저장하도록 설정을 변경해야 함."
				); // TIP(O) 부가 설명

		// Index 0 tracks username passwords, index 1 the enable secret; either one with a "$4"
		// prefix on its last token is enough to pass.
		boolean []result = {false, false};
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("username");
		Iterator<String> itr = list.iterator();
		String line;
		String [] words;
		while(itr.hasNext()) {
			line = itr.next();
			if(line.startsWith("username") && line.contains("password")) {
				words = line.split(" ");
				// Only the last token is examined, and only its "$4" prefix decides the result.
				if(words[words.length-1].startsWith("$4"))
					result[0] = true;
				status += line + "\n";
			}
		}

		list = finder.searchKeyword("secret");
		itr = list.iterator();
		while(itr.hasNext()) {
			line = itr.next();
			if(line.startsWith("enable secret")) {
				words = line.split(" ");
				if(words[words.length-1].startsWith("$4"))
					result[1] = true;
				status += line + "\n";
			}
		}

		setResult(dte, result[0] || result[1], status);
	}
	
	public void diag1_4(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("BCSC0104");		// CODE(M) 진단항목 코드
		dte.setITEM_GROUP_NAME("1. 계정 관리");		// ITEM_GROUP_NAME(M) 카테고리명
		dte.setITEM_NAME("1.04 사용자,명령어별 권한 수준 설정");		// ITEM_NAME(M) 점검항목명
		dte.setITEM_GRADE("M");		// ITEM_GRADE(M) 등급(상/중/하)[/상]
		dte.setSTANDARD("사용자·명령어별 레벨 설정이 되어있는 경우 양호");		// STANDARD(M) 판단 기준
		dte.setCOUNTERMEASURE("1. 사용자별 권한 수준 지정\n"
								+ "Router# config terminal\n"
								+ "Router(config)# username [ID] privilege [1-15] password [PASS]\n"
								+ "2. 명령어별 권한 수준 지정\n"
								+ "Router(config)# privilege exec level [1-15] [서비스명]\n"
								+ "※ 아래의 중요한 명령어에는 반드시 레벨 15를 적용해야 함\n"
								+ "connect, telnet, rlogin, show ip access-list, show logging\n"
								+ "Router# config terminal\n"
								+ "Router(config)# privilege exec level 15 connect\n"
								+ "Router(config)# privilege exec level 15 telnet\n"
								+ "Router(config)# privilege exec level 15 rlogin\n"
								+ "Router(config)# privilege exec level 15 show ip access-list\n"
								+ "Router(config)# privilege exec level 15 show logging"
								); //COUNTERMEASURE(M)대응방안
		dte.setTIP("사용자·명령어별 권한 수준이 설정되어 있지 않은 경우 허가되지 않은 사용자가 중 요한 프로그램을 실행하거나\n"
				+ "모니터링 권한 설정을 변경하는 등의 위험이 발생할 수 있음.\n"
				+ "사용자의 업무 및 권한에 따라 수행할 수 있는 권한과 기능을 제한해야 함."
				); // TIP(O) 부가 설명

		// Index 0 starts true so that having no username lines passes; indexes 1 to 5 start false
		// and each needs a matching level-15 privilege line.
		boolean []result = {true, false, false, false, false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("username");
		Iterator<String> itr = list.iterator();
		String line;
		while(itr.hasNext()) {
			line = itr.next();
			if(line.startsWith("username")) {
				// Any one username line without "privilege" fails index 0 for good.
				if(!line.contains("privilege"))
					result[0] = false;
				status += line + "\n";
			}
		}

		status += "\n";
		list = finder.searchKeyword("connect");
		itr = list.iterator();
		while(itr.hasNext()) {
			line = itr.next();
			// A privilege line passes if "15" appears anywhere in it, not only as the level
			// number.
			if(line.startsWith("privilege exec level")) {
				if(line.contains("15"))
					result[1] = true;
				status += line + "\n";
			}
		}
		// Each missing command gets a note in status so the report names what is absent.
		if(!result[1])
			status += "connect 설정 없음\n";

		list = finder.searchKeyword("telnet");
		itr = list.iterator();
		while(itr.hasNext()) {
			line = itr.next();
			if(line.startsWith("privilege exec level")) {
				if(line.contains("15"))
					result[2] = true;
				status += line + "\n";
			}
		}
		if(!result[2])
			status += "telnet 설정 없음\n";

		list = finder.searchKeyword("rlogin");
		itr = list.iterator();
		while(itr.hasNext()) {
			line = itr.next();
			if(line.startsWith("privilege exec level")) {
				if(line.contains("15"))
					result[3] = true;
				status += line + "\n";
			}
		}
		if(!result[3])
			status += "rlogin 설정 없음\n";

		list = finder.searchKeyword("access-list");
		itr = list.iterator();
		while(itr.hasNext()) {
			line = itr.next();
			if(line.startsWith("privilege exec level")) {
				if(line.contains("15"))
					result[4] = true;
				status += line + "\n";
			}
		}
		if(!result[4])
			status += "show ip access-list 설정 없음\n";

		list = finder.searchKeyword("logging");
		itr = list.iterator();
		while(itr.hasNext()) {
			line = itr.next();
			if(line.startsWith("privilege exec level")) {
				if(line.contains("15"))
					result[5] = true;
				status += line + "\n";
			}
		}
		if(!result[5])
			status += "show logging 설정 없음\n";

		// All six conditions must hold for the item to pass.
		setResult(dte, result[0] && result[1] && result[2] && result[3] && result[4] && result[5], status);
	}

	
}
