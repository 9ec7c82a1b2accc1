package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class InfraCiscoService extends Service{
	String sVer = "";
	double ver = 0.0;
	public InfraCiscoService(NetworkSysteminfoEntity se, DO data){
		super(se, data);
	}
	
	@Override
	public void doSYSTEMINFO(){
		// The parent runs first so the values set below are the ones left on se.
		super.doSYSTEMINFO();
		
		se.setSYSTEM_HOSTNAME(this.getSYSTEM_HOSTNAME());
		se.setSYSTEM_VERSION(this.getSYSTEM_VERSION());
		// OS and software name are fixed to "Cisco" for every device this service handles.
		se.setSYSTEM_OS("Cisco");
		se.setSW_NM("Cisco");
		se.setSYSTEM_IP4(this.getSYSTEM_IP4());
	}
	
	/**
	 * Method 명 : getSYSTEM_HOSTNAME<br/>
	 * 설    명 : 호스트이름 반환
	 * @return String
	 */
	public String getSYSTEM_HOSTNAME(){
		String result = "";
		ArrayList<String> list = finder.searchKeyword("hostname");
		Iterator<String> itr = list.iterator();

		while(itr.hasNext()){
			String line = itr.next();
			if(line.startsWith("hostname")){
				String[] words = line.split(" ");
				// Takes the last space-separated token, e.g. "hostname R1" gives "R1"; the first
				// matching line wins.
				result = words[words.length - 1];
				break;
			}
		}
		if(result == ""){
			result = "-";
		}
		return result;
	}
	
	/**
	 * Method 명 : getSYSTEM_VERSION<br/>
	 * 설    명 : 시스템 버전 반환
	 * @return String
	 */
	public String getSYSTEM_VERSION(){
		ArrayList<String> list = finder.searchKeyword("version");
		Iterator<String> itr = list.iterator();

		while(itr.hasNext()){
			String line = itr.next();
			// The first line meeting any of these conditions wins and its last token becomes the
			// version.
			if(line.contains("version") || line.contains("ASA version") || line.contains("FWSM")){
				String[] words = line.split(" ");
				// Stored in the sVer field rather than a local, so the value stays on the instance
				// after the call.
				sVer = words[words.length - 1];
				break;
			}
		}
		if(sVer == ""){
			sVer = "-";
		}
		return sVer;
	}
	
	/**
	 * Method 명 : getSYSTEM_IP4<br/>
	 * 설    명 : 시스템 IP 반환
	 * @return String
	 */
	public String getSYSTEM_IP4(){
		String result = "";
		ArrayList<String> ipList = finder.searchKeyword("address");
		Iterator<String> itr = ipList.iterator();

		while(itr.hasNext()){
			String line = itr.next();
			// Only lines starting with "interface" are used, though the search keyword is
			// "address".
			if(line.startsWith("interface")){
				String[] words = line.split(" ");
				for(int i = 0; i < words.length; i++){
					// A "no" token stops the scan of that line, so no address after it is taken.
					if(words[i].equalsIgnoreCase("no")){
						break;
					}
					if(words[i].equalsIgnoreCase("address")){
						result = result + words[i + 1] + ",";
					}
				}
			}
		}
		// With no address found the result is "-" rather than an empty string.
		if(result == ""){
			result = "-";
		}else{
			// Drops the trailing comma, turning "a,b," into "a,b".
			result = result.substring(0, result.length() - 1);
		}
		return result;
	}
	
	/**
	 * Method 명 : diag1_1<br/>
	 * 설    명 : 패스워드 설정 점검
	 */
	public void diag1_1(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// The score is added to the total before the check runs, so this item counts in
		// TOTAL_COUNT whether it passes or fails.
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("KCSC0101");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.01 패스워드 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비 접속 패스워드를 변경, 설정하여 사용하는 경우 양호");
		dte.setCOUNTERMEASURE(
				"1. Enable 패스워드\n"
				+"Router# config terminal (단축 명령은 config t)\n"
				+"Enter configuration commands, one per line. End with CNTL/Z.\n"
				+"Router(config)# enable password <패스워드>\n"
				+"Router(config)# ^Z (Ctrl + z)\n"
				+"Router#\n"
				+"2. Virtual Terminal Password 설정\n"
				+"Router# config terminal\n"
				+"Router(config)# line vty ?\n"
				+"<0-4> First Line number\n"
				+"Router(config)# line vty 0 4\n"
				+"Router(config-line)# login\n"
				+"Router(config-line)# password <패스워드>\n"
				+"3. 콘솔 패스워드 설정\n"
				+"Router# config terminal\n"
				+"Router(config)# line console ?\n"
				+"<0-0> First Line number\n"
				+"Router(config)# line console 0\n"
				+"Router(config-line)# login\n"
				+"Router(config-line)# password <패스워드>\n"
				+"4. 보조포트(AUX) 패스워드 설정\n"
				+"Router# config terminal\n"
				+"Router(config)# line aux ?\n"
				+"<0-0> First Line number\n"
				+"Router(config)# line aux 0\n"
				+"Router(config-line)# login\n"
				+"Router(config-line)# password <패스워드>"
		);
		dte.setTIP(
				"네트워크 장비의 초기 설정 패스워드를 변경하지 않고 사용하는 경우 비인가자의 불법적인 접근이 가능하며,\n"
				+"기본 패스워드는 인터넷상에서 검색을 통해 노출되어 있어 비인가자의 관리자 권한획득이 가능함.\n"
				+"네트워크 장비의 초기 설정 패스워드는 반드시 변경 설정하여야 함."
		);

		boolean result = true;
		String status = "";

		ArrayList<String[]> list = finder.findSubOption("line", "login");
		Iterator<String[]> itr = list.iterator();

		while(itr.hasNext()){
			String[] line = itr.next();
			// Each entry pairs a line block header in [0] with its matched sub-option in [1]; a
			// null [1] means the block has no login option at all.
			if(line[1] == null){
				result = false;
				status += line[0] + "\n";
				status += " login 설정 없음\n";
			}else if(!(line[1].contains("login local") || (line[1].startsWith("password") && line[1].contains("login")))){
				result = false;
				status += line[0] + "\n";
				status += " login 설정 없음\n";
			}else{
				status += line[0] + "\n";
				status += " " + line[1] + "\n";
			}
		}
		// The status lists each line block with either its login option or a note that login is
		// missing.
		setResult(dte, result, status);
	}
	
	/**
	 * Method 명 : diag1_2<br/>
	 * 설    명 : 패스워드 복잡성 설정 점검 (수동 확인)
	 */
	public void diag1_2(){
		// This item adds nothing to TOTAL_COUNT and is recorded through setResultR, so it is
		// reported for manual confirmation instead of being scored.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);

		dte.setCODE("KCSC0102");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.02  패스워드 복잡성 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("패스워드 정책이 수립되어 있으며, 보안 정책을 반영하여 설정되어 있는 경우 양호");
		dte.setCOUNTERMEASURE(
				"패스워드 설정 시 아래와 같은 패스워드 정책을 적용해야 함\n"
				+"1. 암호는 최소 8 자 이상이어야 함 (Passport 9 자 이상)\n"
				+"2. 사용자 계정 이름이나 이름의 문자를 3 개 이상 연속하여 포함하지 않아야 함\n"
				+"3. 암호에는 다음 네 가지 중 세 가지 범주의 문자가 포함되어야 함\n"
				+" 가. 대문자(26 개))\n"
				+" 나. 소문자(26 개)\n"
				+" 다. 숫자(10 개)\n"
				+" 라. 특수문자(32개)"
		);
		dte.setTIP(
				"단순하거나 추측하기 쉬운 패스워드를 사용할 경우 악의적인 사용자가 쉽게 장비에 접속할 수 있으므로 암호 복잡성을 적용하여야 함.\n"
				+"패스워드 복잡성을 적용하지 않은 경우 공격자는 *무작위 대입 공격(Brute Force Attack)을 통하여 패스워드를 쉽게 획득할 수 있음."
		);

		setResultR(dte);
	}
	
	/**
	 * Method 명 : diag1_3<br/>
	 * 설    명 : 암호화된 패스워드 사용 점검
	 */
	public void diag1_3(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("KCSC0103");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.03 암호화된 패스워드 사용");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("패스워드 암호화 설정이 적용된 경우 양호" );
		dte.setCOUNTERMEASURE(
				"Enable secret 패스워드는 암호화 되어 표시됨\n"
				+"Enable secret 패스워드는 Enable password 보다 강력하고 우선적으로 사용함\n"
				+"※ Enable 패스워드와 Enable secret 패스워드는 서로 다르게 입력\n"
				+"Router# config terminal\n"
				+"Enter configuration commands, one per line. End with CNTL/Z.\n"
				+"Router(config)# enable secret <패스워드>\n"
				+"Router(config)# service password-encryption\n"
				+"Router(config)# ^Z\n"
				+"Router# show running\n"
				+"enable secret 5 $1$mERr$9WCswBwUv6WeC6M8kNSs8\n"
				+"enable password 7 0822455D0A1648121C0A0E082F"
		);
		dte.setTIP(
				"네트워크 장비의 패스워드는 디폴트로 평문 텍스트 형태로 저장되기 때문에 설정파일 유출 시 패스워드도 함께 노출됨.\n"
				+"평문으로 저장 되어 있을시 해독될 가능성이 쉬워 정보에 대한 유출 위험이 있으므로 모든 패스워드를 암호화하여 저장하도록 설정을 변경해야 함."
		);

		// Only index 0 (username lines) and index 1 (enable secret lines) exist; the item passes
		// if either finds a last token starting with "$4".
		boolean result[] = {false, false};
		String status = "";

		ArrayList<String> list = finder.searchKeyword("username");
		Iterator<String> itr = list.iterator();

		while(itr.hasNext()){
			String line = itr.next();
			if(line.startsWith("username") && line.contains("password")){
				String[] words = line.split(" ");
				// Only the final space-separated token is examined, e.g. "username a password 0 x"
				// checks "x".
				if(words[words.length-1].startsWith("$4")){
					result[0] = true;
				}
				status += line + "\n";
			}
		}

		list = finder.searchKeyword("secret");
		itr = list.iterator();

		while(itr.hasNext()){
			String line = itr.next();
			if(line.startsWith("enable secret")){
				String[] words = line.split(" ");
				if(words[words.length-1].startsWith("$4")){
					result[1] = true;
				}
				status += line + "\n";
			}
		}

		setResult(dte, result[0] || result[1], status);
	}
	
	/**
	 * Method 명 : diag1_4<br/>
	 * 설    명 : 사용자, 명령어별 권한 수준 설정 점검
	 */
	public void diag1_4(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("KCSC0104");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.04 사용자,명령어별 권한 수준 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("사용자·명령어별 레벨 설정이 되어있는 경우 양호");
		dte.setCOUNTERMEASURE(
				"1. 사용자별 권한 수준 지정\n"
				+"Router# config terminal\n"
				+"Router(config)# username [ID] privilege [1-15] password [PASS]\n"
				+"2. 명령어별 권한 수준 지정\n"
				+"Router(config)# privilege exec level [1-15] [서비스명]\n"
				+"※ 아래의 중요한 명령어에는 반드시 레벨 15를 적용해야 함\n"
				+"connect, telnet, rlogin, show ip access-list, show logging\n"
				+"Router# config terminal\n"
				+"Router(config)# privilege exec level 15 connect\n"
				+"Router(config)# privilege exec level 15 telnet\n"
				+"Router(config)# privilege exec level 15 rlogin\n"
				+"Router(config)# privilege exec level 15 show ip access-list\n"
				+"Router(config)# privilege exec level 15 show logging"
		);
		dte.setTIP(
				"사용자·명령어별 권한 수준이 설정되어 있지 않은 경우 허가되지 않은 사용자가 중 요한 프로그램을 실행하거나\n"
				+"모니터링 권한 설정을 변경하는 등의 위험이 발생할 수 있음.\n"
				+"사용자의 업무 및 권한에 따라 수행할 수 있는 권한과 기능을 제한해야 함."
		);

		// result[0] starts true and only a username line lacking "privilege" clears it, so a
		// config with no username lines passes this part; the other five start false and need a
		// match.
		boolean result[] = {true, false, false, false, false, false};
		String status = "";

		ArrayList<String> list = finder.searchKeyword("username");
		Iterator<String> itr = list.iterator();

		while(itr.hasNext()){
			String line = itr.next();
			if(line.startsWith("username")){
				if(!line.contains("privilege")){
					result[0] = false;
				}
				status += line + "\n";
			}
		}

		status += "\n";

		list = finder.searchKeyword("connect");
		itr = list.iterator();

		while(itr.hasNext()){
			String line = itr.next();
			if(line.startsWith("privilege exec level")){
				// Any "15" in the line counts, e.g. "privilege exec level 15 telnet" sets the
				// flag.
				if(line.contains("15")){
					result[1] = true;
				}
				status += line + "\n";
			}
		}

		if(!result[1]){
			status += "connect 설정 없음\n";
		}

		list = finder.searchKeyword("telnet");
		itr = list.iterator();

		while(itr.hasNext()){
			String line = itr.next();
			if(line.startsWith("privilege exec level")){
				if(line.contains("15")){
					result[2] = true;
				}
				status += line + "\n";
			}
		}

		if(!result[2]){
			status += "telnet 설정 없음\n";
		}

		list = finder.searchKeyword("rlogin");
		itr = list.iterator();

		while(itr.hasNext()){
			String line = itr.next();
			if(line.startsWith("privilege exec level")){
				if(line.contains("15")){
					result[3] = true;
				}
				status += line + "\n";
			}
		}

		if(!result[3]){
			status += "rlogin 설정 없음\n";
		}

		list = finder.searchKeyword("access-list");
		itr = list.iterator();

		while(itr.hasNext()){
			String line = itr.next();
			if(line.startsWith("privilege exec level")){
				if(line.contains("15")){
					result[4] = true;
				}
				status += line + "\n";
			}
		}

		if(!result[4]){
			status += "show ip access-list 설정 없음\n";
		}

		list = finder.searchKeyword("logging");
		itr = list.iterator();

		while(itr.hasNext()){
			String line = itr.next();
			if(line.startsWith("privilege exec level")){
				if(line.contains("15")){
					result[5] = true;
				}
				status += line + "\n";
			}
		}

		if(!result[5]){
			status += "show logging 설정 없음\n";
		}

		// Every flag must hold, so a single missing level-15 command fails the item.
		setResult(dte, result[0] && result[1] && result[2] && result[3] && result[4] && result[5], status);
	}
}
