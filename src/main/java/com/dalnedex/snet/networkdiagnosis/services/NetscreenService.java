/*
 * Audits one firewall's saved configuration: it fills system details on the shared `se` entity and
 * grades a fixed list of check items. Every lookup goes through the inherited
 * `finder.searchKeyword`, which returns matching configuration lines that each method filters by
 * prefix or substring. Each `diagN_M` method builds a `DiagnosisTagEntity` with a code, texts and
 * a score. It then either judges the lines and calls `setResult`, or calls `setResultNA`,
 * `setResultR` or `setResultIPv6NA` without judging. The field `sVer` is shared:
 * `getSYSTEM_VERSION` writes it and `diag3_1` parses it, so `doSYSTEMINFO` must run before
 * `diag3_1`.
 */
package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class NetscreenService extends Service{

	/**
	 * Software version text as found by `getSYSTEM_VERSION`, or "-" when no version line matched.
	 * It stays "" until that method runs, and `diag3_1` reads it later, so this field carries
	 * state between the two calls.
	 */
	String sVer = "";
	/**
	 * Numeric form of the version that `diag3_1` derives from `sVer`, such as 630 for "6.3.0…".
	 * Nothing else in this class reads it.
	 */
	Integer ver = 0;
	
	/**
	 * Both arguments go straight to the superclass. The `se` and `finder` members used throughout
	 * this class come from there.
	 */
	public NetscreenService(NetworkSysteminfoEntity se, DO data) {
		super(se, data);
	}

	@Override
	public void doSYSTEMINFO(){
		// The superclass runs first, so the hostname, version, OS, software name and IP set below
		// are written after anything it stored and take their place.
		super.doSYSTEMINFO();
		se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
		// Calling `getSYSTEM_VERSION` here is what fills `sVer`. Running `diag3_1` before this
		// method leaves `sVer` empty.
		se.setSYSTEM_VERSION(getSYSTEM_VERSION());
		// OS and software name are fixed labels, set whatever the configuration contains.
		se.setSYSTEM_OS("Netscreen");
		se.setSW_NM("Netscreen");
		se.setSYSTEM_IP4(getSYSTEM_IP4());
	}

	/**
	 * hostname 값 가져오기
	 * @return String
	 */
	public String getSYSTEM_HOSTNAME(){
		String result = "";
		String line = "";
		String[] words;

		
		// Scans every line mentioning "hostname" but keeps only lines that begin with "set
		// hostname".
		ArrayList<String> list = finder.searchKeyword("hostname");
		
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			line = itr.next();
			if(line.startsWith("set hostname")){
				words = line.split(" ");
				// The value is the last space-separated token, and each later match overwrites an
				// earlier one. For example, "set hostname fw01" gives "fw01", and if two such
				// lines exist the second one wins.
				result = words[words.length-1];
			}
		}
		
		// With no matching line, `result` is still the same empty literal it started as, and "-"
		// is returned as the placeholder.
		if(result == "")
			result = "-";
		
		return result;
	}
	
	/**
	 * OS Version 값 가져오기
	 * @return String
	 */
	public String getSYSTEM_VERSION(){
		
		
		String line = "";
		String[] words;
		
		// Only lines that begin with "Software Version:" count. Like the hostname, the last such
		// line wins, but here the value is stored in the field `sVer` rather than a local.
		ArrayList<String> list = finder.searchKeyword("Software");
		
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			line = itr.next();
			if(line.startsWith("Software Version:")){
				words = line.split(" ");
				// Takes the third space-separated token, the first one after "Software Version:".
				// For example, "Software Version: 6.3.0r10.0" stores "6.3.0r10.0". A second call
				// keeps the earlier value if it finds no new line.
				sVer = words[2];		
			}
		}
		
		
		// Only an untouched field turns into "-", and `diag3_1` skips version parsing when it sees
		// that placeholder.
		if(sVer == "")
			sVer= "-";
		
		return sVer;
	}
	
	/**
	 * IP 주소를 가져오는 메소드
	 * @return String
	 */
	public String getSYSTEM_IP4(){
		String result = "";
		String line = "";
		String[] words;
		String tempAddress ="";

		// Collects one address from each line that begins with "set address" and joins them into a
		// comma-separated list.
		ArrayList<String> ipList = finder.searchKeyword("address");
		
		Iterator<String> itr = ipList.iterator();
		while(itr.hasNext()){
			line = itr.next();
			if(line.startsWith("set address")){
				words = line.split(" ");
				
				tempAddress = words[4];
				if(tempAddress.contains("/")){
					tempAddress = tempAddress.substring(0,tempAddress.indexOf('/'));
				}
				result += tempAddress + ",";
			}
		}
		
		// With no matching line the local stays the starting empty literal and "-" is returned.
		// Otherwise the last character, always the trailing comma, is removed.
		if(result == ""){
			result = "-";
		}else{
			result = result.substring(0,result.length()-1);
		}
		
		return result;
	}
	
	
	/**
	 * 1. 계정 관리
	 * 1.1 Default 계정 삭제
	 */
	public void diag1_1(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		// The item's score joins the device total in `se` only in methods that judge the
		// configuration and call `setResult`, or that may fall back to `setResultIPv6NA`. Items
		// that end in `setResultNA` or `setResultR` never make this call.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CNSC0101");
		
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.01 Default 계정 삭제 ");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비에서 제공하고 있는 디폴트 계정명을 변경 또는 삭제하여 사용하면 양호\n(ID 변경이 불가능 할 경우 복잡한 패스워드로 보완해야 함)");
		dte.setCOUNTERMEASURE("<Default 계정(netscreen)의 이름/패스워드 변경>\nNetscreen-> set admin name “계정 이름”\nNetscreen-> set admin password “패스워드”");
		dte.setTIP("디폴트 로그인 계정은 장비 제조업체에서 출고 시 설정되어 나오는 기본 계정정보를 의미함.\n각 제조사의 장비별 디폴트 계정 리스트는 인터넷 등을 통해 쉽게 구할 수 있으며\n악의적인 사용자가 이러한 디폴트 계정을 이용하여 불법적으로 방화벽 장비에 접근할 수 있고\n시스템 침입 경로를 제공하는 등 일반적인 정보시스템 침해사고보다 심각한 피해를 초래할 수 있으므로 디폴트 계정의 삭제를 권장함.");
		
		// The item passes unless a bad line is found, so a configuration with no "set admin" lines
		// passes.
		boolean result = true;
		String status = "";
		
		/**
		 * 1. 설정 정보 불러오기
		 */
		ArrayList<String> ipList = finder.searchKeyword("admin");
		
		/**
		 * 2. 설정 정보 분석
		 */
		Iterator<String> itr = ipList.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			if(line.startsWith("set admin")){
				// A line fails the item only when it holds both the literal default account name
				// tested here and a root privilege. Either part alone does not fail it.
				if(line.contains("netscreen") && line.contains("privilege \"root\"")){
					result = false;
					status += line+"\n";
				}else if(line.contains("user")){
					status += line+"\n";
				}
			}
		}

		
		/**
		 * 3. DiagnosisTagEntity 구성하기.
		 */
		setResult(dte,result,status);
		
	}
	
	/**
	 * 1.2 원격 관리 대상 접근 통제
	 */
	public void diag1_2(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CNSC0102");
		
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.02 원격 관리 대상 접근 통제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 계정에 상위에 있는 패스워드 복잡도가 적용되이 있으면 양호 ");
		dte.setCOUNTERMEASURE("<패스워드 변경 방법>\nNetscreen-> set admin user “user 이름” password “패스워드”");
		dte.setTIP("디폴트 로그인 패스워드는 장비 제조업체에서 출고 시 설정되어 나오는 기본 로그인 패스워드 정보를 의미함(또는 이에 준하는 유추 가능한 패스워드).\n각 제조사의 장비별 디폴트 로그인 패스워드 리스트는 인터넷 등을 통해 쉽게 구할 수 있으므로\n악의적인 사용자가 이러한 디폴트 로그인 패스워드를 이용하여 불법적으로 방화벽 장비에 접근할 수 있고\n시스템 침입 경로를 제공하는 등 일반적인 정보시스템 침해사고보다 심각한 피해를 초래할 수 있으므로 크랙이 어렵도록 아래의 복잡도의 적용을 권장함.\n\n<패스워드 관리 및 설정 권고>\n- 숫자, 문자, 특수문자 중 3가지 혼합해서 패스워드 9자리 이상 설정 권고\n- 반기별 1회 이상 변경, 패스워드 연속사용 금지\n- ID와 동일하거나 이미 알려진 Default 패스워드 등의 추측 가능한 패스워드 사용 금지\n- 연속되는 숫자, 문자, 특수문자 사용 금지\n");
		
		// This item is handed to `setResultR` with no configuration check and no score added to
		// the total.
		setResultR(dte);		
	}
	
	/**
	 * 1.3 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속종료
	 */
	public void diag1_3(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CNSC0103");
		
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.03 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속종료");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("사용자별 계정의 용도 파악 후 적절한 권한이 부여된 경우 양호");
		dte.setCOUNTERMEASURE("<계정 권한 변경 방법>\n#Netscreen-> set admin user “user 이름” password “패스워드” privilege “권한 이름”\n(입력후 save)");
		dte.setTIP("여러 사용자가 접속하여 사용하는 경우, 계정의 부적절한 권한 설정으로 인해 시스템의 침입 경로가 유출될 수 있음.\n예를 들어 보안정책과 관련 없는 사용자에게 보안정책을 수정할 수 있는 권한이 부여된다면, 의도하지 않게 보안정책이 수정될 수 있으므로,\n계정별 권한이 정책에 맞게 부여되도록 설정하는 것을 권장함.");
		
		// Starts as passing, so having no "set admin user" line at all passes the item.
		boolean result = true;
		String status = "";
		String line = "";
		
		/**
		 * 1. 설정 정보 불러오기
		 */
		ArrayList<String> ipList = finder.searchKeyword("user");
		
		/**
		 * 2. 설정 정보 분석
		 */
		Iterator<String> itr = ipList.iterator();
		while(itr.hasNext()){
			line = itr.next();
			if(line.startsWith("set admin user")){
				// Any single user line without the word "privilege" fails the item. Every user
				// line is recorded in the status text, whether it passes or fails.
				if(line.contains("privilege") == false){
					result = false;
				}
				status += line +"\n";
			}
			
		}

		
		/**
		 * 3. DiagnosisTagEntity 구성하기.
		 */
		setResult(dte,result,status);
		
	}
	
	/**
	 * 1.4 패스워드 암호화 사용여부 조사
	 */
	public void diag1_4(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CNSC0104");
		
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.04 패스워드 암호화 사용여부 조사");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("");
		dte.setCOUNTERMEASURE("[해당 없음:제공하는 기능이 없음]");
		dte.setTIP("설정파일(Configuration file)에서 패스워드가 암호화 되어 있지 않은 텍스트 형태를 지니고 있음.\n인증되지 않은 사용자가 설정 파일을 읽음으로써 패스워드가 노출될 수 있는 위험이 있으므로 모든 패스워드를 암호화 하는 설정을 필요로 함.\n장비에 사용되는 패스워드는 암호화(SHA-256 이상 또는 동일 수준) 저장이 필요함.※ 패스워드 복원(MD5 와 HASH 등) 이 가능한 취약한 암호화 알고리즘은 국가기준에 부적합");
		
		// Items ending in `setResultNA` read no configuration lines and add nothing to the device
		// total. Their entity carries only the fixed texts set above.
		setResultNA(dte);
	}
	
	/**
	 * 1.5 패스워드 마스킹 여부
	 */
	public void diag1_5(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CNSC0105");
		
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.05 패스워드 마스킹 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하면 양호");
		dte.setCOUNTERMEASURE("netscreen 방화벽의 패스워드는 기본적으로 암호화 되기 때문에 조치가 불필요.");
		dte.setTIP("패스워드가 입력되는 동안 평문으로 노출되어 유출되지 않도록 마스킹(“” 등 표시)이 필요함.");
		
		setResultNA(dte);
	}
	
	/**
	 * 1.6 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지 
	 */
	public void diag1_6(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CNSC0106");
		
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.06 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("개발사를 통해 확인");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
		dte.setTIP("중요정보(패스워드, 암호화 키 등)가 하드코딩 되지 않아야 함.");
		
		setResultNA(dte);
	}
	
	/**
	 * 1.7 모든 접속에서 인증 사용 여부
	 */
	public void diag1_7(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CNSC0107");
		
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.07 모든 접속에서 인증 사용 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에 패스워드가 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("모든 계정은 패스워드 설정 없이 생성이 불가하기에 조치 불필요");
		dte.setTIP("인가받은 사용자만 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web) 할 수 있도록 로그인 패스워드 인증이 필요함.");
		
		setResultNA(dte);
	}
	
	/**
	 * 1.8 계정 관리 여부
	 */
	public void diag1_8(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CNSC0108");
		
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.08 계정 관리 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("원격 관리 시 관리자 IP만 접근 가능하도록 설정한 경우 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : ‘2.1 원격 관리 접근 제어’ 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("대부분 보안장비는 원격에서 관리하기 위한 관리자 접근방법을 제공하고 있어 이에 대한 통제가 필요함.\n일반적으로 IP 단위로 접근제한을 하여 보안장비에 대한 관리자 접근을 통제함.\n보안장비에서 제공하는 관리자 접근제한 기능을 통해 관리자 단말기 또는 콘솔 장비의 IP를 등록하고 접근을 제한하는 설정이 필요함.");
		
		setResultNA(dte);
	}
	
	/**
	 * 1.9 로그인 실패횟수 제한 여부
	 */
	public void diag1_9(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CNSC0109");
		
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.09 로그인 실패횟수 제한 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("로그온 실패 수가 5회 이하로 제한이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("<로그인 실패 수 제한 설정>\n#Netscreen-> set admin access attempts “제한 횟수”\n(입력후 save)");
		dte.setTIP("암호 공격에서는 자동화된 방법을 통해 모든 사용자 계정에 대해 수천 또는 수백만 개의 암호 조합을 시도하기 때문에\n가능한 로그온 실패 수를 제한이 필요함.");

		// Starts as failing, so the item passes only if an attempts limit line exists with a small
		// enough value.
		boolean result = false;
		String status = "";
		
		ArrayList<String> ipList = finder.searchKeyword("access");
		Iterator<String> itr = ipList.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			// The split runs for every returned line, but the tokens are used only for lines that
			// match the prefix below.
			String[] words = line.split(" ");
			if(line.startsWith("set admin access attempts")){
				// The last token is parsed as the limit. For example, "set admin access attempts
				// 3" gives 3 ≤ 5 and passes, while "… attempts 10" does not. Once any line passes,
				// a later line cannot fail the item. A non-numeric last token makes `parseInt`
				// throw `NumberFormatException`.
				if(Integer.parseInt(words[words.length -1]) <= 5){
					result = true;
				}
				status += line+"\n";
			}
			
		}
		
		setResult(dte,result,status);
	}
	
	/**
	 * 2. 접근 관리
	 * 2.1 원격 관리 접근 제어
	 */
	public void diag2_1(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CNSC0201");
		
		dte.setITEM_GROUP_NAME("2. 접근 관리");
		dte.setITEM_NAME("2.01 원격 관리 접근 제어 상제 ");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("원격 관리 시 관리자 IP만 접근 가능하도록 설정한 경우 양호");
		dte.setCOUNTERMEASURE("<접근 가능한 IP 설정>\nNetscreen-> set admin manager-ip “접근 IP” “서브넷” \n(입력후 save)\n");
		dte.setTIP("대부분 보안장비는 원격에서 관리하기 위한 관리자 접근방법을 제공하고 있어 이에 대한 접근 통제가 필요함.\n일반적으로 IP 단위로 접근제한을 하여 보안장비에 대한 관리자 접근을 통제함.\n보안장비에서 제공하는 관리자 접근제한 기능을 통해 관리자 단말기 또는 콘솔 장비의 IP를 등록하고 접근을 제한할 수 있는 설정이 필요함.");
		
		// Any one "set admin manager-ip" line is enough to pass. The address values themselves are
		// not checked.
		boolean result = false;
		String status = "";
		
		/**
		 * 1. 설정 정보 불러오기
		 */
		ArrayList<String> ipList = finder.searchKeyword("manager-ip");
		
		/**
		 * 2. 설정 정보 분석
		 */
		Iterator<String> itr = ipList.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			if(line.startsWith("set admin manager-ip")){
				result = true;
				status += line + "\n";
			}
			
		}

		
		/**
		 * 3. DiagnosisTagEntity 구성하기.
		 */
		setResult(dte,result,status);
	}
	
	/**
	 * 2.02 암호화 통신
	 */
	public void diag2_2(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CNSC0202");
		
		dte.setITEM_GROUP_NAME("2. 접근 관리");
		dte.setITEM_NAME("2.02 암호화 통신");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에서 패스워드 등 중요정보가 암호화 전송되도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("<https , ssh 를 제외한 서비스 삭제>\nNetscreen-> unset int mgt manage web\nNetscreen-> unset int mgt manage telnet\nNetscreen-> set int mgt manage ssh\nNetscreen-> set int mgt manage ssl\n(입력후 save)");
		dte.setTIP("암호화되지 않은 데이터 전송 시 스니핑 등을 통한 정보유출 위험이 존재하므로, 중요정보(아이디, 패스워드 등)가 유출되지 않도록\n암호화 통신(SSH, HTTPS, IPSec 등) 전송 설정이 필요함.\n- Telnet, FTP, TFTP 서버는 SSH, SFTP 서버로\n- HTTP 서버는 HTTPS 서버로 설정 변경 필요");
		
		// Starts as passing, and each offending management-service line turns it to failing. Lines
		// that mention `mgt` but not "interface mgt manage" are ignored.
		boolean result = true;
		String status = "";
		String line = "";
		
		/**
		 * 1. 설정 정보 불러오기
		 */
		ArrayList<String> ipList = finder.searchKeyword("mgt");
		
		/**
		 * 2. 설정 정보 분석
		 */
		Iterator<String> itr = ipList.iterator();
		while(itr.hasNext()){
			line = itr.next();
			
			if(line.contains("interface mgt manage")){
				// The SSH and SSL branch is tested first, so a line naming ssh or ssl is judged
				// only here. For example, "unset interface mgt manage ssh" fails, because
				// switching off an encrypted service counts against the item.
				if(line.contains("ssh") || line.contains("ssl")){
					if(line.startsWith("unset")){
						result = false;
					}
					status += line+"\n";
				}else if(line.contains("web") || line.contains("telnet")){
					if(line.startsWith("set"))
						result = false;
					status += line+"\n";
				}
				
			}
		}

		/**
		 * 3. DiagnosisTagEntity 구성하기.
		 */
		setResult(dte,result,status);
	}
	
	/**
	 * 2.3 Session timeout 설정
	 */
	public void diag2_3(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CNSC0203");
		
		dte.setITEM_GROUP_NAME("2. 접근 관리");
		dte.setITEM_NAME("2.03 Session timeout 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Session Timeout 시간을 5분 이하로 설정한 경우 양호");
		dte.setCOUNTERMEASURE("Netscreen-> set admin auth web timeout “timeout 시간”\n(입력후 save)");
		dte.setTIP("외부에서의 서비스 사용자가 일정 시간 동안 통신이 없을 시 해당 세션을 종료시키는 것으로\n각 TCP/UDP(모든 접속:SSH, HTTPS 등) 등에 대하여 time out을 설정이 필요함.\n그로 인해 불필요한 session을 정리하고 보안을 강화할 수 있음.");
		
		// Starts as failing, so a configuration with no web timeout line fails this item.
		boolean result = false;
		String status = "";
		
		ArrayList<String> ipList = finder.searchKeyword("auth");
		Iterator<String> itr = ipList.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			String[] words = line.split(" ");
			if(line.startsWith("set admin auth web timeout")){
				// The last token is the timeout value. For example, "set admin auth web timeout 5"
				// passes with 5 ≤ 5, and "… timeout 10" does not. Any passing line keeps the item
				// passing, and a non-numeric last token throws.
				if(Integer.parseInt(words[words.length -1]) <= 5){
					result = true;
				}
				status += line+"\n";
			}
			
		}
		setResult(dte,result,status);
	}
	
	/**
	 * 2.4 Warning Banner 사용
	 */
	public void diag2_4(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CNSC0204");
		
		dte.setITEM_GROUP_NAME("2. 접근 관리");
		dte.setITEM_NAME("2.04 Warning Banner 사용");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("장비의 정보 노출이 없는 경고성 Banner 가 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("<배너 설정 방법>\nNetscreen-> set admin auth banner console login “banner 문구”\n(입력후 save)");
		dte.setTIP("네트워크 장비에 원격 접속 시 Banner 문구에 장비의 정보가 노출되는 경우에 악의적인 사용자에게 유용한 정보를 제공할 위험이 존재함.\n1. 버전 정보를 포함하는 불필요한 정보를 제공하지 않아야 함\n2. 모든 활동이 모니터링 되고 있음을 표시해야 함\n3. 불법 또는 악의적인 행동에 경고를 주는 문구를 반드시 설정해야 함.");
		
		boolean result = false;
		String status = "";
		
		ArrayList<String> ipList = finder.searchKeyword("banner");
		Iterator<String> itr = ipList.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			// Any banner line passes. Its wording is recorded in the status but not inspected.
			if(line.startsWith("set admin auth banner")){
				result = true;
				status += line+"\n";
			}
			
		}
		setResult(dte,result,status);
	}
	
	/**
	 * 3.1 벤더에서 제공하는 최신 업데이트 적용
	 */
	public void diag3_1(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CNSC0301");
		
		dte.setITEM_GROUP_NAME("3. 패치 관리");
		dte.setITEM_NAME("3.01 벤더에서 제공하는 최신 업데이트 적용");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("패치 적용 정책을 수립하여 주기적으로 패치를 관리하고 있을 경우 양호\n단, 당사에서 안정 운영을 위해 정한 표준 OS 버전이 있는 경우 해당 버전의 최신 패치 적용 가능");
		dte.setCOUNTERMEASURE("##save software from tftp “tftp 서버 IP” “파일 이름” to flask\n(입력후 reset)\n소프트웨어 다운로드 : http://www.juniper.net/customers/csc/software/\n(반드시 제공업체와 아래 사항을 협의하여 패치를 수행한다)");
		dte.setTIP("보안장비는 지속적으로 취약점이 알려지고 있으며 이에 대한 패치도 지속해서 제공되고 있으므로\n보안장비의 보안수준을 높이고 성능 및 기능 향상을 위해서는 버전 업그레이드 및 보안 패치 작업을 수행하여 최신 취약점에 대한 대응이 필요함. ");
		
		// This check depends on `sVer`, which only `getSYSTEM_VERSION` fills. The "-" placeholder
		// leaves the item failing, with "-" as the status.
		boolean result = false;
		String status = "";

		if(sVer.equalsIgnoreCase("-") == false){
			// 버전 문자열에서 'r' 앞부분의 숫자만 이어 붙여 비교 (예: 6.3.0 -> 630)
			ver = Integer.parseInt(sVer.substring(0,sVer.indexOf("r")).replaceAll("\\.", ""));
			// The comparison is on the digits joined together. For example, "6.2.0r5" gives 620
			// and fails, while "6.3.0r10.0" gives 630 and passes. A longer string such as "10.0.0"
			// gives 1000 and also passes.
			if(ver >= 630){
				result = true;
			}
		}
		
		// The raw version text is the evidence shown for this item, whether it passed or not.
		status = sVer;
		
		setResult(dte,result,status);
	}
	
	/**
	 * 4.01 로그 설정
	 */
	public void diag4_1(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CNSC0401");
		
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.01 로그 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("정책에 따른 로그설정이 되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("<로그 설정 방법>\nNetscreen-> set syslog config \"syslog ip\"\nNetscreen-> set syslog config \"syslog ip\" facilities local0 local0\nNetscreen-> set syslog config \"syslog ip\" port 3000\nNetscreen-> set syslog config \"syslog ip\" log traffic\n(입력후 save)");
		dte.setTIP("로그 정보를 사용함으로써 관리자는 보안장비의 작동과 손상 여부를 파악할 수 있으며,\n어떤 종류의 침입이나 공격이 진행되고 있는지 알 수 있도록 설정이 필요함.\n단, 세부적인 로깅 설정은 보안장비 성능에 영향을 미칠 수 있으므로 사전 검증 필요.");

		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("syslog");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			// Each "set syslog" line other than a disable line sets the item to passing and is
			// recorded.
			if(line.startsWith("set syslog")){
				// A disable line sets failing and stops the loop at once, so no later line can
				// reset it. With lines "set syslog config X" then "set syslog disable", the item
				// fails.
				if(line.contains("set syslog disable")){
					result = false;
					status += line+"\n";
					break;
				}else{
					result = true;
					status += line+"\n";
				}
			}
		}
		setResult(dte,result,status);
		
	}
	
	/**
	 * 4.02 로그 정기적 검토
	 */
	public void diag4_2(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CNSC0402");
		
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.02 로그 정기적 검토");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("로그 수집이 설정되어 있고, 분석용 NMS를 통해 정기적으로 검토되고 있는 경우 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 4.1 항목과 중복 ]");
		dte.setTIP("로그를 정기적으로 조사해야 하는 것이 중요하며 로그를 정기적으로 검사함으로써, 해당 장비와 네트워크 상태의 동향을 파악할 수 있음.\n정상적 운영상태 및 그 상태가 로그에 반영되어 있음을 확인함으로써 비정상적인 상태 또는 공격 상태를 식별할 수 있도록 설정이 필요함.");
		
		setResultNA(dte);
	}
	
	/**
	 * 4.03 로그 관리
	 */
	public void diag4_3(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CNSC0403");
		
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.03 로그 관리");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("정책에 따라 로컬과 별도의 저장 장치에 로그 보관 설정이 되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 4.1 항목과 중복 ]");
		dte.setTIP("보안장비 로그를 법규 기준에 따라 보관하고, 효율적이고 경제적으로 저장 관리하는 정책을 수립하지 않으면,\n추후 필요한 용도에 따라 제출 할 수 없게 되므로 로그를 별도의 저장 공간에 저장 및 관리하는 설정이 필요함.");
		
		setResultNA(dte);
	}
	
	/**
	 * 4.04 정책 백업 설정
	 */
	public void diag4_4(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CNSC0404");
		
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.04 정책 백업 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("보안장비에 적용된 정책을 별도의 파일로 보관하고 있는 경우 양호");
		dte.setCOUNTERMEASURE("<FWMS라는 시스템에서 full-configuration을 저장하여 조치 불필요>");
		dte.setTIP("보안장비의 정책은 조직의 요구에 맞게 작성되어 운영되어야 하며 이러한 정책들도 중요한 자산이 됨.\n분실 시 조직의 서비스 운영에 큰 차질이 생길 수 있고 정책이 복잡하면 할수록,\n새로운 정책을 수립 하는데 시간과 경제적인 손실이 늘어나게 되므로 정책 백업 설정이 필요함.");
		
		setResultNA(dte);
	}
	
	/**
	 * 4.05 원격 로그 서버 사용
	 */
	public void diag4_5(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CNSC0405");
		
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.05 원격 로그 서버 사용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("별도의 로그 서버를 구축하여 통합 관리하는 경우 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 4.1 항목과 중복 ]");
		dte.setTIP("로그에는 장비의 이상이나 침입흔적이 남아 있을 수 있기 때문에 별도의 로그 분석시스템에서 장비의 로그를 모으고 분석해야 함.장비와 네트워크 관리에 있어 로그(log)는 아주 중요한 위치를 차지하는 것으로,\n일반적으로 각 장비의 로그를 개별적으로 저장하지 않고 별도의 로그 서버로 한 곳에서 통합 관리가 필요함.");
		
		setResultNA(dte);
	}
	
	/**
	 * 4.06 로그 서버 설정 관리
	 */
	public void diag4_6(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CNSC0406");
		
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.06 로그 서버 설정 관리");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("syslog 패킷이 유입될 수 없도록 ACL을 적용한 경우 양호");
		dte.setCOUNTERMEASURE("<별도의 ACL 기능 제공하지 않음>");
		dte.setTIP("Syslog 서버는 모든 IP로부터 로그 메시지를 받아들이며 공격자는 syslog 서버에 저장된 로그 메시지를 변경하지는 못하지만\n조작된 로그 메시지를 전송함으로써 관리자에게 혼란을 일으킬 수 있음.\n또한, syslog 서버의 디스크를 모두 조작된 로그로 채움으로써 정상적으로 발생한 로그가 저장될 수 없도록 할 수 있음.\n따라서 외부의 IP 주소를 가진 시스템으로부터 로그를 받아들이지 않도록 syslog 서버를 설정하여야 함.\n이를 위해서는 보더 라우터의 외부로부터 syslog 패킷(UDP/514)이 유입될 수 없도록 ACL을 적용이 필요함.");
		
		setResultNA(dte);
	}
	
	/**
	 * 4.07 NTP 서버 연동
	 */
	public void diag4_7(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CNSC0407");
		
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.07 NTP 서버 연동");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("NTP 서버 연동이 되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("<NTP 설정 방법>\nNetscreen-> set clock ntp\nNetscreen-> set ntp server \"NTP server IP\"\nNetscreen-> set clock dst-off\nNetscreen-> set clock timezone 9\n(입력후 save)");
		dte.setTIP("보안장비들의 시간을 동기화시키는 것은 매우 중요하며 NTP는 RFC958을 통하여 처음 등장하여 장비의 시간 동기화 프로토콜의 표준이 되었음.\n만약 보안장비에 NTP와 같은 프로토콜이 적용되어 있지 않다면 로그파일 관리를 시간별로 일관되게 하지 못할 것이며\n이는 네트워크 관리, accounting, 사고 분석 등을 수행하는 데 큰 단점으로 작용할 것임.\n따라서 정확한 시간 관리는 안전한 보안을 유지할 수 있도록 NTP 서버 연동이 필요함.");
		
		boolean result = false;
		String status = "";
		
		// Every line containing "set" is scanned, and only the clock and ntp prefixes below are
		// kept.
		ArrayList<String> list = finder.searchKeyword("set");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			// Clock and ntp lines are recorded, but only an ntp server line passes the item.
			if(line.startsWith("set clock") || line.startsWith("set ntp")){
				if(line.startsWith("set ntp server"))
					result = true;
				status += line +"\n";
			}
		}		
		setResult(dte,result,status);
	}
	
	
	/**
	 * 5.1 정책 관리
	 */
	public void diag5_1(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CNSC0501");
		
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.01 정책 관리");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("정책에 대한 주기적인 검사로 미사용 및 중복된 정책을 확인하여 제거하는 경우 양호");
		dte.setCOUNTERMEASURE("<망관리센터에서 배포한 정책 관리 지침 자료 존재>");
		dte.setTIP("관리자마다 각기 다른 관리 방법을 적용한다면 보안장비의 정책은 다양한 버전이 존재하게 되고\n관리자가 퇴사하거나 팀을 옮기게 될 경우, 이는 보안장비 정책 보안성에 심각한 문제를 발생할 수 있으므로 표준 절차와 지침이 필요함.\n관리자에 따라서 개별적인 정책 관리 방법이 존재하지 않도록 표준적인 정책 관리와 지침이 필요함.");
		
		// Policy management is handed to `setResultR` with no configuration check and no score
		// added.
		setResultR(dte);
	}
	
	/**
	 * 5.2 NAT 설정
	 */
	public void diag5_2(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CNSC0502");
		
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.02 NAT 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("NAT 설정으로 내부 네트워크를 보호하는 경우 양호\n단, L2 Layer 구성 방화벽은 NAT 설정 없음.\n단, 성수 통합대외망은 L3 Laye로  NAT 설정");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
		dte.setTIP("NAT를 사용하는 목적에는 2가지가 있는데, 첫째는 인터넷의 공인 IP주소를 절약할수 있으며,\n둘째는 공공 망과 연결되는 사용자들의 고유한 사설망을 침입자들로부터 보호할 수 있음.\nNAT 설정은 공개된 인터넷과 사설망 사이에 방화벽(Firewall)을 설치하여 외부 공격으로부터 사용자의 통신망을 보호하는 기본적인 수단으로 활용할 수 있음.\n외부 침입자가 내부 시스템을 공격하기 위해서는 내부 사설 IP 주소를 알아야 하므로 NAT 설정으로 내부 네트워크를 보호하는 설정이 필요함. ");
		
		setResultNA(dte);
	}
	
	/**
	 * 5.3 DMZ 설정
	 */
	public void diag5_3(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CNSC0503");
		
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.03 DMZ 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("DMZ를 구성하여 내부 네트워크를 보호하는 경우 양호\n단, L2 Layer 구성 방화벽은 DMZ 설정 없음.");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
		dte.setTIP("컴퓨터 보안에서의 비무장지대(Demilitarized zone, DMZ)는 조직의 내부 네트워크와 외부 네트워크 사이에 위치한 부분망임.\n내부 네트워크와 외부 네트워크가 DMZ로 연결할 수 있도록 허용하면서도, DMZ 내의 컴퓨터는 오직 외부 네트워크에만 연결할 수 있도록 함.\n즉 DMZ 안에 있는 호스트들은 내부 네트워크로 연결할 수 없는데, 이것은 DMZ에 있는 호스트들이 외부 네트워크로 서비스를 제공하면서\nDMZ 호스트의 침입으로부터 내부 네트워크를 보호할 수 있도록 설정이 필요함. ");
		
		setResultNA(dte);
	}
	
	/**
	 * 5.4 최소한의 서비스만 제공
	 */
	public void diag5_4(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CNSC0504");
		
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.04 최소한의 서비스만 제공");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("all deny 설정을 하고, 방화벽에 최소 서비스만 허용할 경우 양호");
		dte.setCOUNTERMEASURE("<출발지,목적지 IP 및 포트가 any인 정책에서 허용할 IP,포트로 변경>\nNetscreen-> set policy id xxx \nNetscreen(policy:xxx)-> unset \u201csrc-address 또는 dst-address 또는 service\u201d any\nNetscreen(policy:xxx)-> set \u201csrc-address 또는 dst-address 또는 service\u201d “특정 IP 또는 서비스”\n(입력후 save)");
		dte.setTIP("방화벽은 기본적으로 all deny 설정임. 이와 더불어 허용할 포트와 IP만 추가함으로써, 관리 포인트도 적어지게 됨.\n필요 없는 포트는 차단되어 침입자의 침입 가능성을 낮출 수 있도록 설정이 필요함.");
		
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("policy");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			// Any "set policy id" line counts as passing. The rule's addresses and services are
			// recorded but not examined.
			if(line.startsWith("set policy id")){
				result = true;
				status += line +"\n";
			}
		}
		setResult(dte,result,status);
	}
	
	/**
	 * 5.5 이상징후 탐지 경고 기능 설정
	 */
	public void diag5_5(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CNSC0505");
		
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.05 이상징후 탐지 경고 기능 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("이상징후 탐지 시 관리자에게 이메일이나 SMS로 통보되는 경우 양호");
		dte.setCOUNTERMEASURE("<망관리센터에서 24시간 모니터링하여 이상징후 발생시 담당자에게 전파>");
		dte.setTIP("유해 트래픽은 정상적인 네트워크 운용 및 서비스에 지장을 주는 악의적인 공격성 패킷과 바이러스 패킷으로,\n망 운영에 치명적인 장애를 유발하며 동시 다발적인 급속한 확산이 특징임.\n유해 트래픽의 위험성은 지속적인 증가 추세이며 트래픽 관리는 망운용에 필수적인 요소로 부각되고 있음.\n24시간 모니터링을 통한 감시가 여건상 어려울 경우 이메일이나 SMS를 통한 경고 기능 설정으로 대체가 필요함. ");
		
		setResultNA(dte);
	}
	
	/**
	 * 5.6 장비 사용량 검토
	 */
	public void diag5_6(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CNSC0506");
		
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.06 장비 사용량 검토");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비 사용량을 실시간 알람, 이메일, SMS 경고 기능 등을 이용하여 정기적으로 모니터링 및 검토할 경우 양호");
		dte.setCOUNTERMEASURE("<SNMP 미설정시 SNMP 설정>\nNetscreen-> set snmp community \"커뮤니티 이름\" Read-Write Trap-on traffic version any\nNetscreen-> set snmp host \"커뮤니티 이름\" “SNMP IP”  trap v1\nNetscreen-> set snmp name \"snmp host 이름\"\nNetscreen-> set snmp port listen 161\nNetscreen-> set snmp port trap 162\n(입력후 save)");
		dte.setTIP("장비 사용량에 대한 검토로 인해 네트워크 트래픽의 수준을 파악하게 되고, 그에 따른 가용성 향상을 고려해 볼 수 있음으로 모니터링이 필요함.\n전용 NMS 를 이용하여, Dash Board 형태로 관리 필요");
		
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("snmp");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			// Any "set snmp" line passes this usage-monitoring item. The same configuration can
			// fail 5.07, which checks SNMP community lines.
			if(line.startsWith("set snmp")){
				result = true;
				status += line +"\n";
			}
		}
		setResult(dte,result,status);
	}
	
	/**
	 * 5.7 SNMP 서비스 확인
	 */
	public void diag5_7(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CNSC0507");
		
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.07 SNMP 서비스 확인");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP 서비스가 반드시 필요한 경우에만 사용하는 경우 양호");
		dte.setCOUNTERMEASURE("<불필요한 SNMP 설정 삭제>\nNetscreen-> unset snmp community \"커뮤니티 이름\"\n(입력후 save)");
		dte.setTIP("SNMP는 UDP 프로토콜을 사용하기 때문에 SNMP 서비스를 활성화하면 각종 공격(예를 들어 DOS 공격)에 취약해질 뿐만 아니라\n보안장비의 성능저하, 크래쉬, 리로드 등의 위험이 존재함.\n불필요하다면 SNMP 서비스를 중지하고, 관리를 위해 NMS 솔루션과의 연동이 필요하다면\nCommunity String을 유추가 불가능하게 설정 필요함.");
		
		// Starts as passing, so a configuration with no SNMP community passes this item.
		boolean result = true;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("snmp");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			// A single community line fails the item and every such line is recorded. The item
			// passes only when no community is configured.
			if(line.startsWith("set snmp community")){
				result = false;
				status += line +"\n";
			}
		}
		setResult(dte,result,status);
	}
	
	/**
	 * 5.8 SNMP Community String 복잡성 설정
	 */
	public void diag5_8(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CNSC0508");
		
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.08 SNMP Community String 복잡성 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP 서비스를 사용하지 않거나, 유추하기 어려운 community string을 설정한 경우 양호");
		dte.setCOUNTERMEASURE("<SNMP community string 이름 변경>\nNetscreen-> unset snmp community \"기존 커뮤니티 이름\"\nNetscreen-> set snmp community \"새 커뮤니티 이름\" Read-Write Trap-on traffic version any\nNetscreen-> set snmp host \"새 커뮤니티 이름\" “SNMP IP”  trap v1\n(입력후 save)");
		dte.setTIP("SNMP의 Public, Private과 같은 디폴트 Community String이 변경되지 않고 그대로 사용될 경우,\n악의적인 사용자가 장비 설정을 쉽게 변경(RW)하여 중요 시스템 정보가 노출될 수 있는 위험이 존재함.\n그러므로 추측하기 어려운 Community String 으로 변경하는 작업이 필요함.");
		
		// The item starts as passing and fails on a community name that is unpatterned or short.
		boolean result = true;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("snmp");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			// The fourth space-separated token is taken as the community name, so the line must
			// hold at least four tokens.
			String[] words = line.split(" ");
			// This is a substring test, so a line beginning "unset snmp community" also matches
			// and its name is graded too.
			if(line.contains("set snmp community")){
				// Quotes are stripped before grading, so `"abcdefgh#"` is measured as the
				// 9-character abcdefgh#.
				words[3] = words[3].replaceAll("\"", ""); 
				// The name must hold an alphanumeric and one of the listed specials, in either
				// order and anywhere in it. The commas inside the brackets are themselves accepted
				// characters. The item fails when the name does
				// not match or is shorter than 9 characters. For example, "ab#" is length 3, so
				// it fails. "public" does not match, so it fails. "abcdefgh#" is length 9 and
				// matches, so it passes.
				if(!words[3].matches(".*(([a-zA-Z0-9].*[!,@,#,$,%,^,&,*,?,_,~])|([!,@,#,$,%,^,&,*,?,_,~].*[a-zA-Z0-9])).*") 
						|| words[3].length()<9){
					result = false;
				}
				status += line +"\n";
			}
		}
		setResult(dte,result,status);
	}
	
	/**
	 * 5.9 SNMP 최신 패치
	 */
	public void diag5_9(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CNSC0509");
		
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.09 SNMP 최신 패치");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP 서비스를 사용하지 않거나, SNMP v3 를 사용하는 경우 양호");
		dte.setCOUNTERMEASURE("<SNMP v3 설정>\nset snmpv3 view name “뷰 이름”\nset snmpv3 view “뷰 이름”1 oid .1 mask ff type include\nset snmpv3 local-engine id “장비 ID”\nset snmpv3 user “user 이름” auth “인증방식” auth-pass “인증 패스워드” priv “privacy 암호화”\nset snmpv3 access group “그룹 이름” sec-model usm sec-level auth read “뷰 이름” write “뷰 이름” notify “뷰 이름”\nset snmpv3 group-mapping sec-model usm user “user 이름” group “그룹 이름”\n(입력후 save)");
		dte.setTIP("SNMP 버전은 v1, v2 ,v3 가 존재하는데 v1, v2 는 암호화가 되어 있지 않고 텍스트 열로 전송되지만\nv3 가 암호화가 설정되어 있고 해쉬 값으로 전송하므로 v3 사용이 필요함.");
		
		// Starts as failing. Only an SNMPv3 line passes the item, and with no SNMP lines at all it
		// stays failing.
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("set");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			// Any line containing "set snmpv3" passes and is recorded. Since this is a substring
			// test, "unset snmpv3" lines count as well.
			if(line.contains("set snmpv3")){
				result = true;
				status += line +"\n";
			}else if(line.contains("set snmpv1") || line.contains("set snmpv2")){
				status += line +"\n";
			}
		}
		setResult(dte,result,status);
	}
	
	/**
	 * 5.10 유해 트래픽 차단 정책 설정
	 */
	public void diag5_10(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CNSC0510");
		
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.10 유해 트래픽 차단 정책 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("유해 트래픽 차단 정책이 설정 되어 있는 경우 양호\n단, 방화벽은 DPI(Deep Packet Inspection) 설정이 해당됨");
		dte.setCOUNTERMEASURE("<netscreen의 IDP(Intrusion Detection and Prevention) 라이센스 없으므로 사용 불가>");
		dte.setTIP("방화벽에서 제공하고 있는 기본 기능 이외의 부가기능 으로는 네트워크 주소변환(Network Address Translation),\n가상 사설망(VPN), 패킷 내용 검사, 감사 로그 기능등이 있음.\n부가기능을 사용하지 않는다고 운영에 큰 영향을 미치지는 않지만, 사용함으로써 도움을 줄 수 있으므로 설정이 필요함. ");
		
		setResultNA(dte);
	}
	
	/**
	 * 5.11 부가 기능 설정
	 */
	public void diag5_11(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CNSC0511");
		
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.11 부가 기능 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("유해 트래픽 차단 정책이 설정 되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("<netscreen의 IDP(Intrusion Detection and Prevention) 라이센스 없으므로 사용 불가>");
		dte.setTIP("유해 트래픽은 정상적인 네트워크 운용 및 서비스에 지장을 주는 악의적인 공격성 패킷과 바이러스 패킷으로,\n망 운영에 치명적인 장애를 유발하며 동시 다발적이고 급속한 확산이 특징임.\n유해 트래픽의 위험성은 지속적인 증가 추세이며 트래픽 관리는 망운용에 필수적인 요소로 부각됨.");

		setResultNA(dte);
	}
	
	/**
	 * 6.1 H/W 자체 점검 여부
	 */
	public void diag6_1(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CNSC0601");
		
		dte.setITEM_GROUP_NAME("6. 자체 점검");
		dte.setITEM_NAME("6.01 H/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("H/W(메모리, 플래시 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("<netscreen은 Watch-dog이란 system을 감시하는 process가 기본적으로 동작 함>");
		dte.setTIP("제품 구동과 관련한 주요 H/W(메모리, 플래시 등)에 대한 자체 검사 수행이 필요함.");
		
		setResultNA(dte);
	}
	
	/**
	 * 6.2 S/W 자체 점검 여부
	 */
	public void diag6_2(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CNSC0602");
		
		dte.setITEM_GROUP_NAME("6. 자체 점검");
		dte.setITEM_NAME("6.02 S/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("S/W(커널, 프로세스 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("<netscreen은 Watch-dog이란 system을 감시하는 process가 기본적으로 동작 함>");
		dte.setTIP("제품 구동과 관련한 주요 S/W(커널, 프로세스 등)에 대한 자체 검사 수행이 필요함.");
		
		setResultNA(dte);
	}
	
	/**
	 * 6.3 자체 검사 실패 알림 여부
	 */
	public void diag6_3(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CNSC0603");
		
		dte.setITEM_GROUP_NAME("6. 자체 점검");
		dte.setITEM_NAME("6.03 자체 검사 실패 알림 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 4.1, 5.6 통합 항목 ]");
		dte.setTIP("장비 구동이나 운영 과정에서의 자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		
		setResultNA(dte);
	}
	
	/**
	 * 6.4 무결성 검증 결과 관리 여부
	 */
	public void diag6_4(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CNSC0604");
		
		dte.setITEM_GROUP_NAME("6. 자체 점검");
		dte.setITEM_NAME("6.04 무결성 검증 결과 관리 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 4.1, 5.6 통합 항목 ]");
		dte.setTIP("장비의 펌웨어, 패치, 설정과 로그에 대한 무결성 검증 결과를 저장 및 관리하여 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		
		setResultNA(dte);
	}
	
	/**
	 * 6.5 펌웨어와 패치의 오프라인 업데이트 제공 여부
	 */
	public void diag6_5(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CNSC0605");
		
		dte.setITEM_GROUP_NAME("6. 자체 점검");
		dte.setITEM_NAME("6.05 펌웨어와 패치의 오프라인 업데이트 제공 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("펌웨어, 패치의 오프라인 업데이트가 가능한 경우 양호");
		dte.setCOUNTERMEASURE("담당자 확인 필요");
		dte.setTIP("장비의 펌웨어와 패치에 대해 오프라인으로 업데이트가 제공되어야 함.");
		
		setResultNA(dte);
	}
	
	/**
	 * 6.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부
	 */
	public void diag6_6(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CNSC0606");
		
		dte.setITEM_GROUP_NAME("6. 자체 점검");
		dte.setITEM_NAME("6.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 가능하면 양호");
		dte.setCOUNTERMEASURE("<AUX 비활성화 방법>\nNetscreen-> set console aux disable");
		dte.setTIP("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 필요함.");
		
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("console");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			// Only console aux lines are considered. Such a line passes the item if it also
			// contains "disable", as in "set console aux disable". Other aux lines are recorded
			// without passing.
			if(line.contains("set console aux")){
				if(line.contains("disable"))
					result = true;
				status += line +"\n";
			}
		}
		setResult(dte,result,status);
	}
	
	/**
	 * 7.01 IPv6 ICMP-Flood 차단설정
	 */
	public void diag7_1(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CNSC0701");
		
		dte.setITEM_GROUP_NAME("7. IPv6 보안항목");
		dte.setITEM_NAME("7.01 ICMP-Flood 차단설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("■ WebUI\nSecurity > Screening > Screen (Zone: select a zone name): Enter the following, then click");
		dte.setCOUNTERMEASURE("■ WebUI\nSecurity > Screening > Screen (Zone: select a zone name): Enter the following, then click\nApply:\nICMP Flood Protection: (select)\nThreshold: (enter a value to trigger ICMP flood protection)\n( Threshold의 단위는 pps(packet per seconds)이며, 기본값은 1000 임.)\n \n■ CLI\nset zone “zone name” screen icmp-flood threshold “number”\nset zone “zone name” screen icmp-flood\nsave");
		dte.setTIP("NETSCREEN 침입차단시스템에서는 비인가 접근 또는 외부 해킹에 대한 탐지 및 방어 기능을 제공하므로 취약점이 내포된 설정을 확인하여 공격을 사전에 방지한다.\nICMP ping은 시스템을 공격할 목적으로 flood 할 수 있으므로 제한한다.");
		
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("zone");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			// A zone line with the ICMP flood screen passes. Lines for every zone are gathered, so
			// one zone being protected is enough.
			if(line.startsWith("set zone") && line.contains("screen icmp-flood")){
				result = true;
				status += line +"\n";
			}
		}
		
		// With no matching line the item goes to `setResultIPv6NA` instead of being marked
		// failing, yet its score was already added to the total above. The remaining IPv6 items
		// use the same fallback.
		if(result)
			setResult(dte,result,status);
		else
			setResultIPv6NA(dte);
	}
	
	/**
	 * 7.02 IP-Spoofing 차단설정
	 */
	public void diag7_2(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CNSC0702");
		
		dte.setITEM_GROUP_NAME("7. IPv6 보안항목");
		dte.setITEM_NAME("7.02 IP-Spoofing 차단설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("■ WebUI\nSecurity > Screening > Screen (Zone: select a zone name): Enter the following, then click");
		dte.setCOUNTERMEASURE("■ WebUI\nSecurity > Screening > Screen (Zone: select a zone name): Enter the following, then click\nApply:\nIP Address Spoof Protection: (select)\n\n■ CLI\nset zone “zone name” screen ip-spoofing\nsave");
		dte.setTIP("NETSCREEN 침입차단시스템에서는 비인가 접근 또는 외부 해킹에 대한 탐지 및 방어 기능을 제공하므로 취약점이 내포된 설정을 확인하여 공격을 사전에 방지한다.IP Address를 변조하여 침입차단시스템을 통과하려 할 때 이를 차단한다.");
		
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("zone");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			// A line for any zone that enables IP-spoofing screening passes the item. All such
			// lines are recorded.
			if(line.startsWith("set zone") && line.contains("screen ip-spoofing")){
				result = true;
				status += line +"\n";
			}
		}
		
		if(result)
			setResult(dte,result,status);
		else
			setResultIPv6NA(dte);
	}
	

	/**
	 * 7.03 IPv6-Port-Scan 차단설정
	 */
	public void diag7_3(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CNSC0703");
		
		dte.setITEM_GROUP_NAME("7. IPv6 보안항목");
		dte.setITEM_NAME("7.03 Port-Scan 차단설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("■ WebUI\nSecurity > Screening > Screen (Zone: select a zone name): Enter the following, then click");
		dte.setCOUNTERMEASURE("■ WebUI\nSecurity > Screening > Screen (Zone: select a zone name): Enter the following, then click\nApply:\nPort Scan Protection: (select)\nThreshold: (enter a value to trigger protection against port scans)\n( Threshold 단위는 microseconds 이며 기본값은 5000 임,)\n\nCLI\nset zone “zone name” screen port-scan threshold “number”\nset zone “zone name” screen port-scan\nsave");
		dte.setTIP("NETSCREEN 침입차단시스템에서는 비인가 접근 또는 외부 해킹에 대한 탐지 및 방어 기능을 제공하므로 취약점이 내포된 설정을 확인하여 공격을 사전에 방지한다.\n열려진 서비스 포트를 찾기 위해 Port Scan을 할 경우 이를 차단한다.");
		
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("zone");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			// The port-scan threshold value is not read. Any zone line containing "screen
			// port-scan" passes.
			if(line.startsWith("set zone") && line.contains("screen port-scan")){
				result = true;
				status += line +"\n";
			}
		}
		if(result)
			setResult(dte,result,status);
		else
			setResultIPv6NA(dte);
	}
	
	/**
	 * 7.04 Land Attack 차단설정
	 */
	public void diag7_4(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CNSC0704");
		
		dte.setITEM_GROUP_NAME("7. IPv6 보안항목");
		dte.setITEM_NAME("7.04 Land Attack 차단설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("■ WebUI\nSecurity > Screening > Screen (Zone: select a zone name): Enter the following, then click");
		dte.setCOUNTERMEASURE("■ WebUI\nSecurity > Screening > Screen (Zone: select a zone name): Enter the following, then click\nApply:\nLand Attack Protection: (select)\n\nCLI\nset zone “zone name” screen land\nsave");
		dte.setTIP("NETSCREEN 침입차단시스템에서는 공격자가 임의로 자신의 IP Address와 Port를 대상 서버의 IP Address와 Port와 동일하게 하여 서버에 접속함으로서\n서버의 실행속도가 느려지거나, 마비되는 공격에 대한 방어 기능을 제공하므로 취약점이 내포된 설정을 확인하여 공격을 사전에 방지한다.");
		
		boolean result = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("zone");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			// Land-attack screening on any zone passes the item. With no such line it takes the
			// `setResultIPv6NA` path below.
			if(line.startsWith("set zone") && line.contains("screen land")){
				result = true;
				status += line +"\n";
			}
		}
		if(result)
			setResult(dte,result,status);
		else 
			setResultIPv6NA(dte);
	}
	
	/**
	 * 7.05 Winnuke 차단설정
	 */
	public void diag7_5(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CNSC0705");
		
		dte.setITEM_GROUP_NAME("7. IPv6 보안항목");
		dte.setITEM_NAME("7.05 Winnuke 차단설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("■ WebUI\nSecurity > Screening > Screen (Zone: select a zone name): Select WinNuke Attack");
		dte.setCOUNTERMEASURE("■ WebUI\nSecurity > Screening > Screen (Zone: select a zone name): Select WinNuke Attack\nProtection, then click Apply.\n\n■ CLI\nset zone “zone name” screen winnuke\nsave");
		dte.setTIP("NETSCREEN 침입차단시스템에서는 비인가 접근 또는 외부 해킹에 대한 탐지 및 방어 기능을 제공하므로 취약점이 내포된 설정을 확인하여 공격을 사전에 방지한다.\nWindows NetBios 상의 공격을 탐지한다.");
		
		boolean result = false;
		String status = "";

		ArrayList<String> list = finder.searchKeyword("zone");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			// WinNuke screening on any zone passes the item, and each matching zone line is
			// recorded.
			if(line.startsWith("set zone") && line.contains("screen winnuke")){
				result = true;
				status += line +"\n";
			}
		}
		if(result)
			setResult(dte,result,status);
		else
			setResultIPv6NA(dte);
	}
	
	/**
	 * 7.06 Source-Based Session Limits 설정
	 */
	public void diag7_6(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CNSC0706");
		
		dte.setITEM_GROUP_NAME("7. IPv6 보안항목");
		dte.setITEM_NAME("7.06 Source-Based Session Limits 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("■ WebUI\nSecurity > Screening > Screen (Zone: select a zone name): Enter the following, then click OK:");
		dte.setCOUNTERMEASURE("■ WebUI\nSecurity > Screening > Screen (Zone: select a zone name): Enter the following, then click OK:\nSource IP Based Session Limit: (select)\n( Threshold 단위는 Sessions 이며 기본값은 1024 임)\n \n■ CLI\nset zone “zone name” screen limit-session source-ip-based “number”\nset zone “zone name” screen limit-session source-ip-based\nsave");
		dte.setTIP("특정 IP 에서 많은 Session을 발생하여 DOS(Denail of Service) 공격이 일어날 수 있으므로 \nSource IP 별로 Session 통과가 가능한 Session에 대해서 상한선을 부여하여 공격을 방어.");
		
		boolean result = false;
		String status = "";

		ArrayList<String> list = finder.searchKeyword("zone");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			// Any zone line containing "screen limit-session" passes. The session limit number is
			// not checked against a threshold.
			if(line.startsWith("set zone") && line.contains("screen limit-session")){
				result = true;
				status += line +"\n";
			}
		}
		// With no session-limit line this item also falls back to `setResultIPv6NA` rather than
		// failing, after its score was already counted.
		if(result)
			setResult(dte,result,status);
		else
			setResultIPv6NA(dte);
	}
	
}
