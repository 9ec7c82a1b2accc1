/*
 * Builds the security checklist for one network device type. doSYSTEMINFO fills the shared
 * system-info entity with placeholder hostname, version and IP values and a fixed OS name. Each
 * diagN_M method then builds one DiagnosisTagEntity with its code, group, item name, grade,
 * standard, countermeasure text and tip, and hands it to one of the inherited result methods. The
 * inherited se entity is the state every method writes to. The sVer field carries the version
 * string from getSYSTEM_VERSION to diag1_1, so doSYSTEMINFO has to run before diag1_1 for that
 * item's status to hold the version placeholder.
 */
package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

/**
 * Relies on the se entity and the setResult, setResultNA, setResultR and setResultIPv6NA methods
 * from Service. In this class, each item passed to setResult first adds its VUL_SCORE through
 * se.addTOTAL_COUNT, items passed to setResultNA or setResultR add nothing, and the single
 * setResultIPv6NA item adds its score. If every diag method runs once, the addTOTAL_COUNT calls
 * written here sum to 84: 82 from the 42 setResult items plus 2 from item 9.13.
 */
public class AlteonService extends Service {

	Integer ver = 0;
	/**
	 * Written by getSYSTEM_VERSION and read by diag1_1 as that item's status. Until
	 * getSYSTEM_VERSION runs, it keeps the value it was initialised with here.
	 */
	String sVer = "";
	
	/**
	 * Passes both arguments straight to the Service constructor. This constructor stores and
	 * checks nothing of its own.
	 */
	public AlteonService(NetworkSysteminfoEntity se, DO data) {
		super(se, data);
	}

	@Override
	public void doSYSTEMINFO() {
		// The parent's system-info step runs first, and the setters below then write the hostname,
		// version, OS, software name and IPv4 fields of the same entity. Whatever the parent put
		// in those fields is replaced by the values set here.
		super.doSYSTEMINFO();
		se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
		// getSYSTEM_VERSION is called here for its side effect as well as its return value: it
		// stores "-" in sVer, which diag1_1 later copies into its status.
		se.setSYSTEM_VERSION(getSYSTEM_VERSION());
		// OS and software name are fixed literals, not read from the data object, so every entity
		// this class fills gets the same two values.
		se.setSYSTEM_OS("Alteon");
		se.setSW_NM("Alteon");
		se.setSYSTEM_IP4(getSYSTEM_IP4());
	}

	public String getSYSTEM_HOSTNAME() {
		// Returns "-" whatever the device data holds. The data object passed to the constructor is
		// never consulted for the hostname.
		String result = "";
		result = "-";
		return result;
	}

	public String getSYSTEM_VERSION() {
		// Unlike the hostname and IP getters, this one writes its result into the sVer field
		// before returning it. That field write is what ties diag1_1's status to this method
		// having run.
		sVer = "-";
		return sVer;
	}

	public String getSYSTEM_IP4() {
		// Like the hostname getter, this yields "-" without looking at the data object, so the
		// IPv4 field holds the placeholder after doSYSTEMINFO.
		String result = "";
		result = "-";
		return result;
	}

	//대항목 1: 진단대상 최신 패치 적용여부 확인
	public void diag1_1() {
		// Item CALT0101, grade M, score 2. It is one of the six setResult items in this class that
		// pass false; the other five are 2.01, 2.02, 5.02, 7.01 and 7.02, and together their
		// scores are 2+1+3+1+1+3 = 11.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		// setVUL_SCORE must run before this line, because addTOTAL_COUNT reads the score back
		// through getVUL_SCORE. Moving this call above the setter would add whatever score the new
		// entity held before it was set.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CALT0101");
		dte.setITEM_GROUP_NAME("1. 최신 패치 관련 진단 ");
		dte.setITEM_NAME("1.01 최신패치 적용 ");
		dte.setITEM_GRADE("M");
		// Adding the char '\n' to a String concatenates it as a character, so the standard text
		// shows as two lines. The same pattern is used for several countermeasures and tips below.
		dte.setSTANDARD("현재 설치 된 소프트웨어 버전을 확인하여 30.5.xxx 이상으로 설치되어 있으면 양호" + '\n'
				+ "※ 단, 당사에서 안정 운영을 위해 정한 표준 OS 버전이 있는 경우 해당 버전의 최신 패치 적용 가능");
		dte.setCOUNTERMEASURE("다음 사이트를 통해서 최신 OS로 Upgrade 진행" + '\n' + "https://support.radware.com/");
		dte.setTIP("OS 뿐만 아니라, Telnet, FTP, SSH, SNMP, SYSLOG, Web 등모든 어플리케이션에 대해 지속적으로 발견되는 취약점의 최신 패치 버전 설치 필요.");

		boolean result = false;
		String status = "";
		if (!sVer.equalsIgnoreCase("-")) {
			
		}

		// status is taken from sVer whether or not the comparison above matched. After
		// doSYSTEMINFO has run, sVer is "-", so this item reports "-" as its status, while result
		// stays false.
		status = sVer;

		setResult(dte, result, status);
	}

	//대항목 2. 원격 접근 제어 점검
//	- 2.01 Warning Banner 사용
	public void diag2_1() {
		// Item CALT0201, grade L, score 1. The score goes into the total, and setResult receives
		// false with an empty status, so the reported outcome does not depend on the device data.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CALT0201");
		dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
		dte.setITEM_NAME("2.01 Warning Banner 사용");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("장비의 정보 노출이 없는 경고성 Banner가 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("/cfg/sys/notice");
		dte.setTIP("1. 버전 정보를 포함하는 불필요한 정보를 제공하지 않아야 함"
				+ '\n' + "2. 모든 활동이 모니터링 되고 있음을 표시해야 함"
				+ '\n' + "3. 불법 또는 악의적인 행동에 경고를 주는 문구를 반드시 설정해야 함");

		boolean result = false;
		String status = "";

		setResult(dte, result, status);
	}

//	- 2.02 원격 관리 대상 접근 통제
	public void diag2_2() {
		// Item CALT0202, grade H, score 3. It is the highest-scoring item passed to setResult with
		// false; the other is 7.02, also 3. Together they contribute 6 of the 11 points tied to
		// false results.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CALT0202");
		dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
		dte.setITEM_NAME("2.02 원격 관리 대상 접근 통제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("접근 통졔(ACL) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("/cfg/sys/access/mgmt/add [mgmt. address] [mgmt. network mask] [mgmt. acess protocol]");
		dte.setTIP("허가 받은 IP만 모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 이가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요");

		boolean result = false;
		String status = "";

		setResult(dte, result, status);
	}

//	- 2.03 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속종료
	public void diag2_3() {
		// Item CALT0203, grade H, score 3. The total grows by 3 before setResult is called with
		// true and an empty status.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CALT0203");
		dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
		dte.setITEM_NAME("2.03 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속종료");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 원격접속(telnet, SSH, FTP, HTTP, HTTPS, AUX, Console, Web 등)이 5분이하로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("/cfg/sys/idle 5");
		dte.setTIP("관리자가 네트워크 장비에 접속한 상태에서 관리용 접속 화면을 자리비움 등과 같이 방치한 경우, "
				+ '\n' + "접속 권한이 없는 자가 접속을 악용할 가능성이 존재하므로 "
				+ '\n' + "모든 원격 접속 시 일정 시간 동안 키 입력이 없을 경우 접속을 종료시키는 설정이 필요하다.");

		// Unlike 2.01 and 2.02 in the same group, this item starts its result at true. No
		// statement between here and the call changes it.
		boolean result = true;
		String status = "";

		setResult(dte, result, status);
	}

	//대항목 3. 사용자 계정 관련 점검
//	3.01 계정별 권한과 명령어 등급 제한 사용 여부
	public void diag3_1() {
		// Item CALT0301, grade H, score 3. Its countermeasure joins four configuration command
		// lines with '\n', and the result passed to setResult is true.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CALT0301");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.01 계정별 권한과 명령어 등급 제한 사용 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("계정별 권한 및 명령어 등급 제한이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("/cfg/sys/access/user/uid 1/name [id]/" + '\n' +
				"/cfg/sys/access/user/uid 1/cos [권한 레벨]/" + '\n' +
				"/cfg/sys/access/user/uid 1/pswd "+'\n'+
				"/cfg/sys/access/user/uid 1/ena");
		dte.setTIP("사용자 별로 권한( Cisco 예 : privilege-level )을 구분하여, "
				+ '\n' + "주어진 권한에 맞는 등급(사용 범위)과 명령어만 사용할 수 있도록 통제하는 설정이 필요함.");

		boolean result = true;
		String status = "";

		setResult(dte, result, status);
	}

//	3.02 Default (Null 포함) 계정 포함 미사용 계정 삭제
	public void diag3_2() {
		// Item CALT0302, score 3. It follows the same sequence as 3.01: set the score, add it to
		// the total, fill the text fields, then call setResult with true and an empty status.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CALT0302");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.02 Default (Null 포함) 계정 포함 미사용 계정 삭제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비에서 실제 사용하는 계정 외에 불필요한 계정(Default 계정 포함)이 없으면 양호");
		dte.setCOUNTERMEASURE("/cfg/sys/access/user/usrpw " + '\n'
				+ "/cfg/sys/access/user/admpw");
		dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에는 사용하는 계정만 있어야 하며, "
				+ '\n' + "Default(Null 계정 포함) 계정과 미사용 계정의 삭제를 필요함."
				+ '\n' + "Default 로 설정된 계정(admin/admin)을 추측이 어려운 안전한 ID/패스워드로 변경이 필요함."
				+ '\n' + "※ NETGEAR 스위치는 default 사용자 계정인 admin, user 계정이 활성화 되어 있음"
				+ '\n' + "삭제는 불가하여 default 사용자 계정의 default password 변경이 필요함.");

		boolean result = true;
		String status = "";

		setResult(dte, result, status);
	}

//	3.03 반복 로그인 실패 시 접속 제한 설정
	public void diag3_3() {
		// Item CALT0303 sets a score of 3 on the entity but never calls addTOTAL_COUNT. It is
		// handed to setResultNA, which receives only the entity and no result flag or status.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);

		dte.setCODE("CALT0303");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.03 반복 로그인 실패 시 접속 제한 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비에서 5회 이상 연속 로그인 실패시 계정 잠금 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에 Bruteforce 시도를 차단할 수 있도록"
				+ '\n' + " 1시간 동안 5회 이상 연속 로그인 실패 시 10분 이상 계정 잠금 기능 설정이 필요함.");
		setResultNA(dte);
	}

//	3.04 RADIUS, TACACS+ 등 연동 가능 여부
	public void diag3_4() {
		// Item CALT0304 is reported through setResultNA with no total update. Its score of 3 stays
		// on the entity only.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);

		dte.setCODE("CALT0304");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.04 RADIUS, TACACS+ 등 연동 가능 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("RADIUS, TACACS+ 등의 인증 장비와 연동 기능이 있으면 양호");
		dte.setCOUNTERMEASURE("[사용은 가능 하나 미사용 중]");
		dte.setTIP("RADIUS, TACACS+ 등의 인증 장비와 연동할 수 있는 기능이 필요함.");
		setResultNA(dte);
	}

//	3.05 세션 잠금 여부
	public void diag3_5() {
		// Item CALT0305, score 3, goes through the counted path: the total grows by 3 and
		// setResult receives true. The countermeasure text mentions N/A, but that text has no
		// effect on which result method the code calls.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CALT0305");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.05 세션 잠금 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("5분동안 활동이 없는 세션을 자동 로그로프 시키는 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("/cfg/sys/idle [ X분 ]"
				+ '\n' + "[ 중복항목  : 2.3 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속 종료 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("일정시간(5분) 동안 활동이 없는 세션에 대한 자동 로그오프 기능 및 설정이 필요함.");

		boolean result = true;
		String status = "";

		setResult(dte, result, status);
	}

//	3.06 원격 접근에 ID와 PW 검증 여부
	public void diag3_6() {
		// Item CALT0306 is the only item in this class reported through setResultR. Like the
		// setResultNA items, it adds nothing to the total and passes no result or status.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);

		dte.setCODE("CALT0306");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.06 원격 접근에 ID와 PW 검증 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 원격 접근 을 통한 로그인 시 ID와 Password 모두를 검증하는 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 검증이 필요한 경우 Radius, tacacs+ 서버를 연동하면 검증 가능 함 ]");
		dte.setTIP("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 에서는"
				+ '\n' + "ID 와 Password 에서는 사용한 인증이 필요함");
		setResultR(dte);
	}



    public void diag3_7() {
        // Item CALT0307, score 3, is reported as not applicable. No addTOTAL_COUNT call precedes
        // setResultNA.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        dte.setCODE("CALT0307");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.07 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("콘솔 포트(USB 포함) 로그인에 사용되는 전용 계정이나 패스워드가 별도로 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");

        dte.setTIP("콘솔포트(USB포함) 로그인시에는 별도의 ID 나 Password 를 사용한 별도 인증이 필요함.");

        setResultNA(dte);

    }

    public void diag3_8() {
        // Item CALT0308, score 3, counted. Its standard and countermeasure embed '\n' inside the
        // literals instead of concatenating a char, with the same line-break effect. The
        // countermeasure string also ends with a trailing line break.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CALT0308");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.08 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("각 모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 있고,\n모드별 인증 설정 패스워드를 관리자가 변경 가능하도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE(
                "/cfg/sys/access/user/uid 1/name [id]/\n/cfg/sys/access/user/uid 1/cos [권한 레벨]/\n/cfg/sys/access/user/uid 1/pswd \n/cfg/sys/access/user/uid 1/ena\n");

        dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 가능하고 관리자가 패스워드를 변경할 수 있는 권한 설정이 필요함.");

        boolean result = true;
        String status = "";

        setResult(dte, result, status);
    }

    public void diag3_9() {
        // Item CALT0309, score 3, counted, result true. Its tip calls it a duplicate of 3.01 and
        // says N/A, yet the code still routes it through setResult and the total.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CALT0309");
        dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
        dte.setITEM_NAME("3.09 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 적합한 권한과 명령어만 제공되도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE(
                "/cfg/sys/access/user/uid [number]/pswd  xxxx/cos [권한 설정 ]/ena");

        dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 맞는 권한과 명령어만 사용되도록 설정이 필요함.\n"
                + "[ 중복항목  : ‘3.1 계정별 권한과 명령어 등급 제한 사용 여부’ 항목과 중복 항목이므로  N/A ]");

        boolean result = true;
        String status = "";

        setResult(dte, result, status);
    }

    public void diag4_1() {
        // Item CALT0401, grade M, score 2. It is the only counted item in group 4; items 4.02
        // through 4.07 below all skip addTOTAL_COUNT and use setResultNA.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CALT0401");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.01 패스워드 암호화 저장");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 패스워드(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web, 설정변경 모드) 가 암호화 되어 있으면 양호\nUser , admin 패스워드가 default 일 경우 설정 정보에 안 나타남");
        dte.setCOUNTERMEASURE("확인 명령어로 확인 후 설정 정보에 없으면 default password로 사용 중임 \n" +
                "/cfg/sys/access/user/usrpw\n" +
                "/cfg/sys/access/user/admpw");
        dte.setTIP("장비에 사용되는 패스워드는 암호화(SHA-256 이상) 저장이 필요함.\n" +
                "※ 패스워드 복원(MD5 와 HASH 등) 이 가능한 취약한 암호화 알고리즘은 국가기준에 부적합");

        boolean result = true;
        String status = "";

        setResult(dte, result, status);
    }

    public void diag4_2() {
        // Item CALT0402, grade L, score 1. It is not added to the total and is passed to
        // setResultNA.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CALT0402");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.02 설정 변경 모드로 진입 시 패스워드 인증");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("관리접속(Telenet, SSH, Web)에서 설정을 변경할 수 있는 모드로 전환하기 위해서 인증을 거치면 양호");
        dte.setCOUNTERMEASURE("설정 변경 모드 전환 시 인증을 거치도록 적용");

        dte.setTIP("설정변경모드(Cisco장비예 : Priviliged Mode[enable])로 접근하기 위해서는 인증이 필요함.");

        setResultNA(dte);

    }

    public void diag4_3() {
        // Item CALT0403, score 2, not counted. The four password rules in the tip are joined with
        // embedded line breaks into one string.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CALT0403");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.03 안전한 패스워드 적용");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("패스워드 사용규칙이 적용되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 4.1 항목과 중복 ]");

        dte.setTIP("- 숫자, 문자, 특수문자 3가지 혼합해서 패스워드 9자리 이상 설정 필요\n"
                + "- 분기별 1회 이상 변경, 패스워드 연속사용 금지\n"
                + "- ID와 동일하거나 이미 알려진 Default 패스워드 등의 추측 가능한 패스워드 사용 금지\n"
                + "- 3회 이상 연속 또는 반복되는 숫자, 문자, 특수문자 사용 금지");

        setResultNA(dte);

    }

    public void diag4_4() {
        // Item CALT0404, score 2, reported as not applicable with no total update. The tip's three
        // sentences are joined with '+' across lines.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CALT0404");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.04 모든 접속에서 인증 사용 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에 패스워드가 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 4.1 항목과 중복 ]");

        dte.setTIP(
                "인가받은 사용자만 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web) 할 수 있도록 로그인 패스워드 인증을 필요함.\n"
                        +
                        "Alteon OS는 VTY, AUX 기능 없음으로 적용 불가\n" +
                        "Console 로그인 시 default 계정 password 접속을 하기 때문에 default 계정 password를 변경 필요함");

        setResultNA(dte);

    }

    public void diag4_5() {
        // Item CALT0405, score 2, handled the same way as 4.02 to 4.04: entity fields set, no
        // addTOTAL_COUNT call, then setResultNA.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CALT0405");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.05 중요정보 암호화 전송");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에서 패스워드 등 중요한 정보가 암호화 전송되도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에서 패스워드 등 중요정보가 암호화 전송되도록 설정");

        dte.setTIP("중요정보(아이디, 패스워드 등)가 유출되지 않도록 암호화 통신을 통한 전송이 필요함.\n" +
                "- Telnet, FTP, TFTP 서버는 SSH, SFTP 서버로\n" +
                "- HTTP 서버는 HTTPS 서버로 설정 변경 필요");

        setResultNA(dte);

    }

    public void diag4_6() {
        // Item CALT0406, score 2, not counted. Nothing in this method reads the device data.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CALT0406");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.06 패스워드 마스킹 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하면 양호");
        dte.setCOUNTERMEASURE("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하도록 설정");

        dte.setTIP("패스워드가 입력되는 동안 평문으로 노출되어 유출되지 않도록 마스킹이 필요함.");

        setResultNA(dte);

    }

    public void diag4_7() {
        // Item CALT0407, score 2, ends group 4 with setResultNA. Its score stays out of the
        // running total.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CALT0407");
        dte.setITEM_GROUP_NAME("4. 패스워드 관리");
        dte.setITEM_NAME("4.07 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("개발사를 통해 확인");
        dte.setCOUNTERMEASURE("하드코딩된 중요 정보 삭제");

        dte.setTIP("중요정보(패스워드, 암호화 키 등)가 하드코딩 되지 않아야 함.");

        setResultNA(dte);

    }



    public void diag5_1() {
        // Item CALT0501, grade M, score 2, counted with result true. The long tip holds several
        // paragraphs separated by embedded '\n' and a blank line.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CALT0501");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.01 불필요한 SNMP 제거 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("불필요한 경우 SNMP가 미사용 중이면 양호");
        dte.setCOUNTERMEASURE("SNMP 서비스가 불필요할 경우에 미상용으로 설정\n/cfg/sys/acces/snmp d\nSNMP ACL 설정 \n/cfg/sys/access/mgmt/add [허용 SNMP 서버 IP] [서버 NETMASK] snmp");
        dte.setTIP("SNMP 는 UDP를 이용하기 때문에 공격 주소를 속여서 DoS (Denial of Service) 공격 할 수 있으며,\nVersion 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함\n※ 단, SNMP 서비스 사용시 “5.4 접근통제 사용” 항목에 따라 Access Control List (ACL) 를 이용하여 특정 호스트만 접속 허용하도록 설정 권고\n\n- Alteon 스위치는 default 로 snmp 가 disable 되어 있음 \n-SNMP V1, V2를 Default로 사용을 하며 SNMPV3 사용시 V1,V2를 내릴 수 있음 \n-SNMP read community default 값은 public , wirte community 값의 default 값은 private으로 많이 알려진 값을 사용 하고 있으므로 변경이 필요 함\n-SNMPV3 Default 계정 id를 삭제를 할 수는 없어 계정 password 변경이 필요 함");
        boolean result = true;
        String  status = "";
        setResult(dte, result, status);
    }
    public void diag5_2() {
        // Item CALT0502, score 1, counted, and passed to setResult with false. It is the only item
        // in group 5 whose result is false.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CALT0502");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.02 SNMP 최신버전 사용 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("최신 SNMP Version 이 적용되어 있으면 양호");
        dte.setCOUNTERMEASURE("SNMP Version 3 설치 및 설정");
        dte.setTIP("SNMP Version 1, Version 2c는 community string에 기반한 인증방식 만을 제공하는 반면에\nVersion 3는 보안성이 강화된(MD5, SHA) 인증을 제공함으로써 정보들의 유출을 최소화할 수 있으므로, Version 3 사용을 필요함.\n※ 장비에서 SNMP Version 3를 지원하지 않을 경우에는 차상위 Version 적용");
        boolean result = false;
        String  status = "";
        setResult(dte, result, status);
    }
    public void diag5_3() {
        // Item CALT0503, score 1, counted, result true. Its countermeasure lists two command lines
        // separated by '\n'.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CALT0503");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.03 SNMP Community String 취약성 제거");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("SNMP Community String이 public 또는 private로 설정되어 있고 9자리 미만이면 취약");
        dte.setCOUNTERMEASURE("/cfg/sys/ssnmp/rcom\n/cfg/sys/ssnmp/wcom");
        dte.setTIP("SNMP Community String 의 기본(Default) 설정값은 Public 또는 Private 문자열로 설정되어 있어서 n그대로 사용할 경우 정보가 노출되거나 설정을 변경(RW)시킬 수 있는 위험이 존재하므로, \n9자리 이상의 추측하기 어려운 Community String으로 변경이 필요함.");
        boolean result = true;
        String  status = "";
        setResult(dte, result, status);
    }
    public void diag5_4() {
        // Item CALT0504, score 2, counted, result true. Its countermeasure text matches that of
        // item 2.02.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CALT0504");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.04 SNMP 접근 통제 사용");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호");
        dte.setCOUNTERMEASURE("/cfg/sys/access/mgmt/add [mgmt. address] [mgmt. network mask] [mgmt. acess protocol]");
        dte.setTIP("SNMP 로 장비의 정보를 수집할 Manager 서버는 특정 접근 가능 IP 로 제한(ACL) 설정이 필요함");
        boolean result = true;
        String  status = "";
        setResult(dte, result, status);
    }
    public void diag5_5() {
        // Item CALT0505, score 2, is the only item in group 5 that skips addTOTAL_COUNT. It goes
        // to setResultNA.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CALT0505");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.05 SNMP Community String 권한 분리 가능 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("SNMP Community String 이 Read-Write 와 Read-Only 로 권한 분리 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("SNMP Community String 을 Read-Write 와 Read-Only 로 권한 분리하여 설정");
        dte.setTIP("SNMP Community String 이 Read-Only 로 권한 분리 설정이 필요함\n");
        setResultNA(dte);
    }
    public void diag5_6() {
        // Item CALT0506, score 1, counted, result true.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CALT0506");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.06 웹(HTTP, HTTPS) 원격관리 사용 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("불필요한 경우 HTTP 서비스를 사용하지 않으면 양호 (사용할 경우 ACL 설정)");
        dte.setCOUNTERMEASURE("/cfg/sys/acesss/http dis\n/cfg/sys/access/https/https ena");
        dte.setTIP("웹 해킹은 취약점이 끊임 없이 발견되기 때문에 불필요한 웹(HTTP/HTTPS) 서비스가 실행될 경우 \n계정을 도용 당하거나 장비가 탈취될 가능성이 있으므로, \n웹 서비스가 반드시 필요하지 않다면 서비스 비활성화를 필요함");
        boolean result = true;
        String  status = "";
        setResult(dte, result, status);
    }
    public void diag5_7() {
        // Item CALT0507, score 1, counted, result true. The countermeasure creates a deny filter
        // and then attaches it to a port, two steps on two lines.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CALT0507");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.07 TFTP 서비스 사용 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("TFTP 서비스를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("/cfg/slb/filt 1000/ena/proto udp/sport 69/action deny\n/c/slb/port 1/filt en/add 1000");
        dte.setTIP("TFTP 서비스는 인증절차도 없고 평문으로 통신을 하기 때문에 보안상 취약하므로 비활성화를 필요함.");
        boolean result = true;
        String  status = "";
        setResult(dte, result, status);
    }
    public void diag5_8() {
        // Item CALT0508 follows the same two-line filter countermeasure shape as 5.07, with score
        // 1, counted and true.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CALT0508");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.08 Finger 서비스 사용 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("Finger 서비스를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("/cfg/slb/filt 1000/ena/proto tcp/sport 79/action deny\n/c/slb/port 1/filt en/add 1000");
        dte.setTIP("원격에서 장비에 로그인되거나 등록된 계정 상태를 확인할 수 있는 Finger 서비스는 네트웍 장비에서는 필요하지 않으므로 비활성화를 필요함.");
        boolean result = true;
        String  status = "";
        setResult(dte, result, status);
    }
    public void diag5_9() {
        // Item CALT0509, score 1, not counted. setResultNA is called with the entity alone.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CALT0509");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.09 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("안전하지 않은 평문 통신 서비스(Telnet, FTP, TFTP, HTTP 등)의 비활성화가 가능하면 양호");
        dte.setCOUNTERMEASURE(" [ 중복항목 : ‘4.5 중요정보 암호화 전송’ 항목과 중복 항목이므로 N/A ]");
        dte.setTIP("Telnet, FTP, TFTP, HTTP 등 평문 통신으로 안전하지 않은 서비스의 비활성화가 필요함.");
        setResultNA(dte);
    }
    public void diag5_10() {
        // Item CALT0510, score 1, not counted, reported through setResultNA. It closes group 5.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CALT0510");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.10 원격 통신 시 암호화 통신 기능 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("연동 구성 시 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정이 가능하면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목 : ‘4.5 중요정보 암호화 전송’ 항목과 중복 항목이므로 N/A ]");
        dte.setTIP("관리장비나 연동장비와 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능의 제공이 필요함");
        setResultNA(dte);
    }
    public void diag6_1() {
        // Item CALT0601, grade M, score 2, counted, result true. The countermeasure string holds
        // three command lines, the last attaching filters 100 and 200 to a port.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CALT0601");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.01 IP Anti-spoofing with ACL 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("/cfg/slb/filt 100/ena/dip 224.0.0.0 /dmask 240.0.0.0/ action allow\n/cfg/slb/filt 200/ena/sip 127.0.0.0 /smask 255.255.255.0/ action deny\n/c/slb/port 1/filt en/add 100/add 200");
        dte.setTIP("Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서\n악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로, \n위와 같이 위조한 IP가 외부 인터페이스에서 유입될 경우 ACL설정하여 위조된 IP에 대한 차단이 필요함.");
        boolean result = true;
        String  status = "";
        setResult(dte, result, status);
    }

	public void diag6_11()  {
		// Item CALT0611, score 2, counted, result true. Its countermeasure is one literal with the
		// same text that diag9_22 builds piece by piece, so an edit to one leaves the other
		// unchanged.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CALT0611");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.11 불필요한 Traceroute 및 ICMP 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
		dte.setCOUNTERMEASURE("[주의]\nAlteon 스위치는 default gateway 와 ICMP를 이용하여 health check를 하기 때문에 ICMP 차단이 되면 G/W failed가 되어 외부로 통신을 할 수 없게 되므로,\nICMP 차단 filter 사용 시 ICMP filter number 보다 빠른 번호로 G/W health check 용 Filter를 만들어 ICMP를 허용해야 함\n\n(Default G/W에서 오는 ICMP 허용 예)\n/cfg/slb/filt 500/ena/action allow/sip [G/W address]/smask 255.255.255.255\n\n(ICMP 차단 Filter 생성 예)\n/cfg/slb/filt 1000/ena/action deny/proto icmp \uf0e0 icmp 차단 filter 생성\n\n(적용할 포트에 ICMP 차단 Filter 활성화 및 적용 예)\n/cfg/slb/port [number] /filt ena/ add 1000");
		dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에, \n반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");
		
		boolean result=true;
		String status="";
		
		
		
		setResult(dte, result, status);
		
	}
	
	public void diag6_12() {
		// Item CALT0612, score 2, counted, result true. It is the last item in group 6.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CALT0612");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("WAN 구간 장비에 사설IP가 출발지인 패킷을 차단하는 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("/cfg/slb/filt 500/ena/action deny/sip 172.16.0.0/smask 255.255.0.0\n\n(적용할 포트에  차단 Filter 활성화 및 적용 예)\n/cfg/slb/port [number] /filt ena/ add 500");
		dte.setTIP("WAN 구간에 있는 장비는 외부망에서 사설IP 가 출발지인 패킷이 들어올 수 없으므로, 차단 설정이 필요함.\nAlteon 스위치는 filter 명령어로 통해서 출발지가 사설 IP인 경우 차단 가능 ");
		
		boolean result=true;
		String status="";
		
		
		
		setResult(dte, result, status);
	}
	public void diag7_1() {
		// Item CALT0701, grade L, score 1. It adds 1 to the total and passes false to setResult.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CALT0701");
		dte.setITEM_GROUP_NAME("7. 로그 관리") ;
		dte.setITEM_NAME("7.01 SNMP 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP 가 원격 Logging 으로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("/cfg/sys/ssnmp/trap1 [x.x.x.x]");
		dte.setTIP("SNMP TRAP 으로 네트워크 장비의 시스템과 트래픽 정보 등을 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SNMP 로깅 서비스의 설정이 필요함.");
		
		boolean result=false;
		String status="";
		
		
		
		setResult(dte, result, status);
	}
	public void diag7_2() {
		// Item CALT0702, grade H, score 3, counted and passed false. With 7.01 it gives group 7
		// four points, all on false results.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CALT0702");
		dte.setITEM_GROUP_NAME("7. 로그 관리") ;
		dte.setITEM_NAME("7.02 SYSLOG 원격 로깅 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Syslog 가 원격 Logging 으로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("/cfg/sys/syslog/hst1 [syslog 서버 IP ] 7 0");
		dte.setTIP("SYSLOG 로 네트워크 장비의 이벤트를 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 \nSYSLOG 원격 로깅 서비스의 설정이 필요함.");
		
		boolean result=false;
		String status="";
		
		
		
		setResult(dte, result, status);
	}
	public void diag7_3() {
		// Item CALT0703, score 1, reported through setResultNA with no addTOTAL_COUNT call.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CALT0703");
		dte.setITEM_GROUP_NAME("7. 로그 관리") ;
		dte.setITEM_NAME("7.03 ACL 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("ACL 이력이 원격 Logging 으로 설정되어 있으면 양호.");
		dte.setCOUNTERMEASURE("Alteon 스위치는 자동으로 log로 저장 됨");
		dte.setTIP("중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다.\n일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나\n공격자에 의해 위조될 가능성이 있으므로 ACL 원격 로깅 서비스의 설정이 필요함.");
		
		
		
		setResultNA(dte);
	}
	public void diag7_4() {
		// Item CALT0704, score 3, not counted. Its tip lists seven numbered requirements separated
		// by '\n'.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CALT0704");
		dte.setITEM_GROUP_NAME("7. 로그 관리") ;
		dte.setITEM_NAME("7.04 감사기록 기록 관리 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 계정을 대상으로 인증 이력을 기록할 수 있도록 설정되어 있으면 양호\n[SNMP 연동을 통한 로그 서버에 전송]");
		dte.setCOUNTERMEASURE("Alteon 스위치는 모든 계정 로그인시 장비 log를 통해서 알림");
		dte.setTIP("1. 모든 계정의 로그인 성공/실패와 같은 인증 이력의 저장\n2. 감사 기능의 시작과 종료 설정\n3. 이벤트의 명칭과 처리 결과(성공/실패/에러 등) 및 일시 저장\n4. 이벤트와 계정의 매칭 저장\n5. 감사 로그를 실시간으로 로그서버에 전송하는 기능\n6. 감사 로그 저장 공간이 부족한 경우 오래된 로그를 덮어쓰는 기능\n7. 인가된 사용자만 로그 파일에 접근할 수 있는 기능");
		
		
		setResultNA(dte);
	}
	public void diag8_1() {
		// Item CALT0801, score 1. Like every item in group 8, it skips the total and ends in
		// setResultNA.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CALT0801");
		dte.setITEM_GROUP_NAME("8. 자체 점검") ;
		dte.setITEM_NAME("8.01 H/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("H/W(메모리, 플래시 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("제품 구동과 관련한 주요 H/W(메모리, 플래시 등)에 대한 자체 검사 수행이 필요함.");
		
		
		
		setResultNA(dte);
	}
	public void diag8_2() {
		// Item CALT0802, score 1, not counted, not-applicable path.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CALT0802");
		dte.setITEM_GROUP_NAME("8. 자체 점검") ;
		dte.setITEM_NAME("8.02 S/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("S/W(커널, 프로세스 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: Default 기능 지원으로 별도 설정 없음 ]");
		dte.setTIP("제품 구동과 관련한 주요 S/W(커널, 프로세스 등)에 대한 자체 검사 수행이 필요함.");
		
		
		
		
		setResultNA(dte);
	}
	public void diag8_3() {
		// Item CALT0803, score 1, not counted. The countermeasure points back to item 7.2.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CALT0803");
		dte.setITEM_GROUP_NAME("8. 자체 점검") ;
		dte.setITEM_NAME("8.03 자체 검사 실패 알림 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 7.2 항목과 중복 ]");
		dte.setTIP("장비 구동이나 운영 과정에서의 자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		
		
		
		setResultNA(dte);
	}
	public void diag8_4() {
		// Item CALT0804, score 1, reported as not applicable with no total update.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CALT0804");
		dte.setITEM_GROUP_NAME("8. 자체 점검") ;
		dte.setITEM_NAME("8.04 무결성 검증 결과 관리 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 7.2 항목과 중복 ]");
		dte.setTIP("장비의 펌웨어, 패치, 설정과 로그에 대한 무결성 검증 결과를 저장 및 관리하여 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		setResultNA(dte);
		
	}

    public void diag8_5(){
        // Item CALT0805, score 1, not counted. Its standard and tip text differ from the item name
        // set above, and nothing in the code compares them.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);

        dte.setCODE("CALT0805");

        dte.setITEM_GROUP_NAME("8. 자체 점검");
        dte.setITEM_NAME("8.05 펌웨어와 패치의 오프라인 업데이트 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("펌웨어, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 7.2 항목과 중복 ]");
        dte.setTIP("장비의 펌웨어나 설정과 로그와 같은 중요 데이터에 대한 무결성 검증 결과를 저장 및 관리하여 \n관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");

        setResultNA(dte);
    }

    public void diag8_6(){
        // Item CALT0806, score 1, ends group 8 with setResultNA.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);

        dte.setCODE("CALT0806");

        dte.setITEM_GROUP_NAME("8. 자체 점검");
        dte.setITEM_NAME("8.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 가능하면 양호");
        dte.setCOUNTERMEASURE("Alteon 스위치는 AUX, USB, Console 포트를 비활성화 설정이 없음");
        dte.setTIP("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 필요함.");

        setResultNA(dte);
    }

    public void diag9_1(){
        // Item CALT0901 opens the IPv6 group with score 3, counted, result true. Its standard and
        // countermeasure mirror item 2.02, which passes false instead.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(3);

        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0901");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.01 원격 관리 대상 접근 통제");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("접근통제(ACL)  설정이 있으면 양호");
        dte.setCOUNTERMEASURE("/cfg/sys/access/mgmt/add [mgmt. address] [mgmt. network mask] [mgmt. acess protocol]");
        dte.setTIP("허가 받은 IP 만 모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 이\n가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요.");

        boolean result = true;
        String status = "";

        setResult(dte,result,status);
    }

    public void diag9_2(){
        // Item CALT0902, score 2, counted, result true. The tip repeats most of item 5.01's notes
        // in a shorter form.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);

        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0902");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.02 불필요한 SNMP 제거 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("불필요한 경우 SNMP 가 미사용 중이면 양호");
        dte.setCOUNTERMEASURE("/cfg/sys/acces/snmp d");
        dte.setTIP("SNMP 는 UDP를 이용하기 때문에 공격 주소를 속여서 DoS (Denial of Service) 공격 할 수 있으며,\nVersion 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함\n- Alteon 스위치는 default 로 snmp 가 disable 되어 있음 \n-SNMP V1, V2를 Default로 사용을 하며 SNMPV3 사용시 V1,V2를 내릴 수 있음\n-SNMP read community default 값은 public , wirte community 값의 default 값은 private으로 많이 알려진 값을 사용 하고 있으므로 변경이 필요 함\n-SNMPV3 Default 계정 id를 삭제를 할 수는 없어 계정 password 변경이 필요 함");

        boolean result = true;
        String status = "";

        setResult(dte,result,status);
    }

    public void diag9_3(){
        // Item CALT0903, score 1, counted, result true.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);

        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0903");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.03 SNMP 최신버전 사용 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("SNMP Version 3 가 적용되어 있으면 양호");
        dte.setCOUNTERMEASURE("SNMP Version 3 설치 및 설정");
        dte.setTIP("SNMP Version 1, Version 2c는 community string에 기반한 인증방식 만을 제공하는 반면에\nVersion 3는 보안성이 강화된(MD5, SHA) 인증을 제공함으로써 정보들의 유출을 최소화할 수 있으므로, Version 3 사용을 필요함.\n-SNMP V1, V2를 Default로 사용을 하며 SNMPV3 사용시 V1,V2를 내릴 수 있음\n-SNMP read community default 값은 public , wirte community 값의 default 값은 private으로 많이 알려진 값을 사용 하고 있으므로 변경이 필요 함\n-SNMPV3 Default 계정 id를 삭제를 할 수는 없어 계정 password 변경이 필요 함");

        boolean result = true;
        String status = "";

        setResult(dte,result,status);
    }

    public void diag9_4(){
        // Item CALT0904, score 1, counted, result true. Its countermeasure matches item 5.03's two
        // command lines.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);

        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0904");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.04 SNMP Community String 취약성");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("SNMP Community String이 public 또는 private로 설정되어 있고 9자리 미만이면 취약");
        dte.setCOUNTERMEASURE("/cfg/sys/ssnmp/rcom\n/cfg/sys/ssnmp/wcom");
        dte.setTIP("SNMP Community String 의 기본(Default) 설정값은 Public 또는 Private 문자열로 설정되어 있어서\n그대로 사용할 경우 정보가 노출되거나 설정을 변경(RW)시킬 수 있는 위험이 존재하므로,\n9자리 이상의 추측하기 어려운 Community String으로 변경이 필요함.");

        boolean result = true;
        String status = "";

        setResult(dte,result,status);
    }

    public void diag9_5(){
        // Item CALT0905, score 2, counted, result true. The countermeasure uses the add6 form of
        // the management access command.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);

        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0905");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.05 SNMP 접근 통제 사용");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호");
        dte.setCOUNTERMEASURE("/cfg/sys/access/mgmt/add6 [mgmt. address] [mgmt. network Prefix] [mgmt. acess protocol]");
        dte.setTIP("SNMP 로 장비의 정보를 수집할 Manager 서버는 특정 접근 가능 IP 로 제한(ACL) 설정이 필요함");

        boolean result = true;
        String status = "";

        setResult(dte,result,status);
    }

    public void diag9_6(){
        // Item CALT0906, score 2. Unlike item 5.05, which shares its topic and is not counted,
        // this one adds its score and goes through setResult with true.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);

        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0906");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.06 SNMP Community String 권한 분리 가능 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("SNMP Community String 이 Read-Write 와 Read-Only 로 권한 분리 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("SNMP Community String 를 Read-Write 와 Read-Only 로 권한 분리하여 설정");
        dte.setTIP("SNMP Community String 이 Read-Write 와 Read-Only 로 권한 분리 설정이 필요함");

        boolean result = true;
        String status = "";

        setResult(dte,result,status);
    }

    public void diag9_7(){
        // Item CALT0907, score 1, counted, result true. The standard text carries three lines
        // joined by '\n'.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);

        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0907");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.07 웹(HTTP, HTTPS) 원격관리 사용 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("불필요한 경우 HTTP 서비스를 사용하지 않으면 양호 (사용할 경우 ACL 설정)\nAlteon 스위치 OS version 29.5 이하 에서는 HTTP 서비스 기능이 없음\n대신 HTTPS로 사용을 할 수 있고 특정 사용자만 HTTPS로 접속 할 수 있게 ACL 설정 필요 함");
        dte.setCOUNTERMEASURE("/cfg/sys/acesss/http dis\n/cfg/sys/access/https/https ena");
        dte.setTIP("웹 해킹은 취약점이 끊임 없이 발견되기 때문에 불필요한 웹(HTTP/HTTPS) 서비스가 실행될 경우 계정을 도용 당하거나 장비가 탈취될 가능성이 있으므로,\n웹 서비스가 반드시 필요하지 않다면 서비스 비활성화를 필요함");

        boolean result = true;
        String status = "";

        setResult(dte,result,status);
    }

    public void diag9_8(){
        // Item CALT0908, score 1, counted, result true, with the same filter countermeasure as
        // item 5.07.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);

        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0908");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.08 TFTP 서비스 사용 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("TFTP 서비스를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("/cfg/slb/filt 1000/ena/proto udp/sport 69/action deny\n/c/slb/port 1/filt en/add 1000");
        dte.setTIP("TFTP 서비스는 인증절차도 없고 평문으로 통신을 하기 때문에 보안상 취약하므로 비활성화를 필요함.");

        boolean result = true;
        String status = "";

        setResult(dte,result,status);
    }

    public void diag9_9(){
        // Item CALT0909, score 1, counted, result true, with the same filter countermeasure as
        // item 5.08.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);

        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0909");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.09 Finger 서비스 사용 여부");
        dte.setITEM_GRADE("1");
        dte.setSTANDARD("Finger 서비스를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("/cfg/slb/filt 1000/ena/proto tcp/sport 79/action deny\n/c/slb/port 1/filt en/add 1000");
        dte.setTIP("원격에서 장비에 로그인되거나 등록된 계정 상태를 확인할 수 있는 Finger 서비스는 네트웍 장비에서는 필요하지 않으므로 비활성화를 필요함.");

        boolean result = true;
        String status = "";

        setResult(dte,result,status);
    }



    public void diag9_10(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0910");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.10 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("안전하지 않은 평문 통신 서비스(Telnet, FTP, TFTP, HTTP 등)의 비활성화가 가능하면 양호");

        dte.setCOUNTERMEASURE("");
        dte.setTIP("Telnet, FTP, TFTP, HTTP 등 평문 통신으로 안전하지 않은 서비스의 비활성화가 필요함.");


        // The result is hard-coded to true with an empty status, so this item always reports
        // as passing.
        boolean result = true;
        String status = "";

        setResult(dte, result, status);
    }

    public void diag9_11(){
        // Item CALT0911, score 1, counted, result true.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0911");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.11 원격 통신 시 암호화 통신 기능 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("연동 구성 시 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정이 가능하면 양호");


        dte.setCOUNTERMEASURE("연동 구성 시 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정");
        dte.setTIP("관리장비나 연동장비와 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능의 제공이 필요함.");


        boolean result = true;
        String status = "";

        setResult(dte, result, status);
    }

    public void diag9_12(){
        // Item CALT0912, score 2, counted, result true. The countermeasure is split across two
        // concatenated literals.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0912");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.12 IP Anti-spoofing with ACL 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");


        dte.setCOUNTERMEASURE("/cfg/slb/filt 100/ena/ipver v6/sip 0::1/smask 128/ action deny" +
                "\n/c/slb/port 1/filt en/add 100");
        dte.setTIP("Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서 악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로,\n위와 같이 위조한 IP가 외부 인터페이스에서 유입될 경우 ACL설정하여 위조된 IP에 대한 차단이 필요함.");


        boolean result = true;
        String status = "";

        setResult(dte, result, status);
    }

    /**
     * Not-applicable item for IPv6. Its VUL_SCORE of 2 is added to the total here and taken back
     * by setResultIPv6NA, so it never counts.
     */
    public void diag9_13(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0913");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.13 ARP Anti-spoofing 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("네트워크 장비의 인터페이스에 동시에 올라올 수 있는, 연결된 상대의 MAC 이 하나이면 양호");


        dte.setCOUNTERMEASURE("IPv6 지원 안됨");
        dte.setTIP("네트워크 장비의 MAC Learning 과정을 악용하기 위해, 위조 MAC 을 뿌려서 네트워크 장비의MAC Table 을 위조하면,\n악성행위(Gateway IP, DNS 위조 등)를 할 수 있으므로 차단 설정이 필요함");


        // setResultIPv6NA is used instead of setResult, so no result or status value is passed for
        // this item.
        setResultIPv6NA(dte);
    }

    public void diag9_14(){
        // Item CALT0914, grade H, score 3, counted, result true.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0914");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.14 Directed Broadcasts 제한여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("Directed Broadcasts를 사용하지 않으면(disable) 양호");


        dte.setCOUNTERMEASURE("/cfg/l3/frwd/dirbr dis");
        dte.setTIP("원래 Broadcast는 L2내에서 발생하지만, ip directed-broadcast(시스코 기준)를 enable하게 되면 broadcast가 L3를 통과하게 할 수 있다.\n그로 인해 공격자가 Source IP를 피해자의 IP로 위조해서 broadcast 에 트래픽을 보내면,\n피해자는 네트워크 전체로부터 응답 트래픽을 받는 공격(DoS 의 일종인 smurf)을 받게 되므로 비활성화 설정이 필요함.");


        boolean result = true;
        String status = "";

        setResult(dte, result, status);
    }

    public void diag9_15(){
        // Item CALT0915, score 3, counted and passed true, even though its countermeasure text
        // reads like the not-supported items that use setResultNA.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0915");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.15 IP Source Routing 제한 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("IP Source Routing 이 비활성화 되어 있으면 양호");


        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        dte.setTIP("라우터는 패킷의 목적지를 기준으로 라우팅하는 원칙이 있지만, IP Source Routing 을 활성화하 하면 발신측에서 라우팅 경로 정보를 발신 데이터에 포함시켜 라우팅 시키는 방법을 제공할 수 있다. 이 기능을 제공할 경우 내부의 라우팅 경로를 파악하여 라우팅이 허용 되지 않는 중요 서버로 접근 할 수 있기 때문에 IP Source Routing 비활성화 설정이 필요함");


        boolean result = true;
        String status = "";

        setResult(dte, result, status);
    }

    public void diag9_16(){
        // Item CALT0916, score 3. It skips addTOTAL_COUNT and is reported through setResultNA.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(3);

        dte.setCODE("CALT0916");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.16 TCP/UDP “small service” 제한");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("TCP/UDP small service를 사용하지 않으면 양호");


        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        dte.setTIP("DoS 공격의 대상이 될 수 있는 기본적인 서비스[echo(7/tcp_udp), discard(9/ tcp_udp),daytime(13/ tcp_udp),\nchargen(19/ tcp_udp)]는 네트워크 장비에서 일반적으로 사용되지 않으므로 서비스 비활성화를 필요함");


        setResultNA(dte);
    }

    public void diag9_17(){
        // Item CALT0917, score 2, not counted, not-applicable path.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);

        dte.setCODE("CALT0917");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.17 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("해당하는 서비스를 사용하지 않으면 양호");


        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        dte.setTIP("CDP(Cisco Discovery Protocol), EDP(Extreme Discovery Protocol),FDP(Foundry Discovery Protocol : Brocade) 등" +
                "\n벤더별로 장비의 모델명, OS 버전정보 등 다양한 정보를 인접 장비간에 공유하는 기능 비활성화 설정 필요함.");


        setResultNA(dte);
    }

    public void diag9_18(){
        // Item CALT0918, score 3, counted, result true. The countermeasure is four command lines
        // concatenated with '\n'.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0918");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.18 NTP(Network Time Protocol) 서비스 사용 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("NTP 서비스 사용 시 신뢰할 수 있는 NTP 서버와만 연동 되어 있으면 양호\n단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호");


        dte.setCOUNTERMEASURE("/cfg/sys/ntp/prisrv x.x.x.x" +
                "\n/cfg/sys/ntp/secsrv Y.Y.Y.Y" +
                "\n/cfg/sys/tznoe +9 (한국시간)" +
                "\n/cfg/sys/on");
        dte.setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써" +
                "\n접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능(NTP)이므로 활성화를 필요함.");


        boolean result = true;
        String status = "";

        setResult(dte, result, status);
    }

    public void diag9_19(){
        // Item CALT0919, score 2, counted, result true.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0919");

        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.19 BOOTP 서비스 제한여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("Bootp 서비스를 사용하지 않으면 양호");


        dte.setCOUNTERMEASURE("/cfg/sys/bootp dis");
        dte.setTIP("BOOTP는 디스크가 없는 네트워크 장비가 자동으로 IP 주소를 받게 구성하여\n" +
                "사용자의 PC 설정 없이도 부트되는 운영체제를 가질 수 있게 해주는 프로토콜(DHCP 이전에 설계)이다.\n" +
                "그러나 시스템이나 네트워크 공격자의 공격루트로 활용될 수 있기 때문에 BOOTP Server 의 비활성화를 필요함.");


        boolean result = true;
        String status = "";

        setResult(dte, result, status);
    }


    /**
     * Reports the ARP Proxy item as not applicable through setResultNA. Its score of 2 is set only
     * on the entity and is not added to the total count.
     */
    public void diag9_20() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);

        dte.setCODE("CALT0920");
        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.20 ARP Proxy 서비스 제한여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("ARP Proxy 서비스를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        // TIP starts empty and is built by four appends. The second piece has no trailing '\n', so
        // its sentence and the third one end up on the same line.
        String TIP = "";
        TIP = TIP + "Default Gateway를 설정하지 않은 장비에게 ARP 서비스를 제공하는 역할을 하게 하는 기능으로,\n";
        TIP = TIP + "호스트가 목적지 IP에 대한 MAC Address를 요청하면 Proxy ARP를 설정한 네트워크 장비가 이에 응답하여 자신의 주소를 목적지 주소인 것처럼 전송해주는 중간자 역할을 하게 된다.";
        TIP = TIP + "네트워크 장비에 이 설정이 있는 경우 공격자는 MAC 을 위조하여 Proxy ARP를 요청하여 라우터의 응답을 보고\n";
        TIP = TIP + "통신(패킷)을 가로채기, 위변조 등 악성 행위가 가능하므로, 모든 장비에 Gateway 설정을 하고, 이 기능을 disable하는 것을 필요함.";
        dte.setTIP(TIP);

        setResultNA(dte);
    }

    /**
     * This item never adds its score to the total count before being reported as not applicable,
     * like 9.20, so its score of 2 does not enter the running total.
     */
    public void diag9_21() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        dte.setCODE("CALT0921");
        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.21 uRPF(Unicast Reverse-Path Forwarding) 기능 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("uRPF 기능이 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        String TIP = "";
        // A single append onto an empty TIP, so the tip is just this one paragraph with no line
        // breaks.
        TIP = TIP + "uRPF는 DDoS 나 SYN Flooding 공격 등에서 추적을 피하거나 공격 효과를 극대화하기 위해서 존재하지 않는 IP 로 Source IP 를 위조하는 기법을 식별하여 차단할 수 있는 기능이다. 라우터가 패킷을 받았을 때 Source IP 가 들어온 인터페이스를 통해서 통신 경로가 있는지를 확인하여 경로가 확인되지 않으면 Spoofing 패킷으로 판단하고 차단하는 설정이므로 uRPF 기능의 활성화를 필요함.";
        dte.setTIP(TIP);

        setResultNA(dte);
    }

    public void diag9_22() {
        // Item CALT0922, score 2, counted, result true.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0922");
        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.22 불필요한 Traceroute 및 ICMP 차단");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
        // The countermeasure is assembled by appending eight pieces onto an empty string. Each
        // piece carries its own '\n' or '\n\n', so the text comes out with the same line layout as
        // the single literal in diag6_11.
        String COUNTERMEASURE = "";
        COUNTERMEASURE = COUNTERMEASURE + "[주의]\n";
        COUNTERMEASURE = COUNTERMEASURE + "Alteon 스위치는 default gateway 와 ICMP를 이용하여 health check를 하기 때문에 ICMP 차단이 되면 G/W failed가 되어 외부로 통신을 할 수 없게 되므로,\n";
        COUNTERMEASURE = COUNTERMEASURE + "ICMP 차단 filter 사용 시 ICMP filter number 보다 빠른 번호로 G/W health check 용 Filter를 만들어 ICMP를 허용해야 함\n\n";
        COUNTERMEASURE = COUNTERMEASURE + "(Default G/W에서 오는 ICMP 허용 예)\n";
        COUNTERMEASURE = COUNTERMEASURE + "/cfg/slb/filt 500/ena/action allow/sip [G/W address]/smask 255.255.255.255\n\n";
        COUNTERMEASURE = COUNTERMEASURE + "(ICMP 차단 Filter 생성 예)\n";
        COUNTERMEASURE = COUNTERMEASURE + "/cfg/slb/filt 1000/ena/action deny/proto icmp \uf0e0 icmp 차단 filter 생성\n\n";
        COUNTERMEASURE = COUNTERMEASURE + "(적용할 포트에 ICMP 차단 Filter 활성화 및 적용 예)\n";
        COUNTERMEASURE = COUNTERMEASURE + "/cfg/slb/port [number] /filt ena/ add 1000";
        dte.setCOUNTERMEASURE(COUNTERMEASURE);
        String TIP = "";
        TIP = TIP + "네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에,\n";
        TIP = TIP + "반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.";
        dte.setTIP(TIP);
        boolean result = true;
        String status = "";

        setResult(dte, result, status);
    }

    public void diag9_23() {
        // Item CALT0923, score 2, counted, result true. The countermeasure is three appended
        // lines.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0923");
        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.23 WAN구간에서 사설 IP를 출발지인 패킷 차단");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("WAN 구간 장비에 사설IP가 출발지인 패킷을 차단하는 설정이 있으면 양호");
        String COUNTERMEASURE = "";
        COUNTERMEASURE = COUNTERMEASURE + "/c/slb/fil 100/ipver v6/sip 0::1/smask 128/en/action deny\n";
        COUNTERMEASURE = COUNTERMEASURE + "(적용할 포트에  차단 Filter 활성화 및 적용 예)\n";
        COUNTERMEASURE = COUNTERMEASURE + "/cfg/slb/port [number] /filt ena/ add 500";
        dte.setCOUNTERMEASURE(COUNTERMEASURE);
        String TIP = "";
        TIP = TIP + "WAN 구간에 있는 장비는 외부망에서 사설IP 가 출발지인 패킷이 들어올 수 없으므로, 차단 설정이 필요함.\n";
        TIP = TIP + "Alteon 스위치는 filter 명령어로 통해서 출발지가 사설 IP인 경우 차단 가능";
        dte.setTIP(TIP);
        boolean result = true;
        String status = "";

        setResult(dte, result, status);
    }

    public void diag9_24() {
        // Item CALT0924, score 1, counted, result true. Its countermeasure differs from item 7.01
        // only in the address placeholder.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0924");
        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.24 SNMP 로깅여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("SNMP 가 원격 Logging 으로 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("/cfg/sys/ssnmp/trap1 [x:x]");
        String TIP = "";
        TIP = TIP + "SNMP TRAP 으로 네트워크 장비의 시스템과 트래픽 정보 등을 지정된 Logging Server 에 원격 저장 및 관리가 필요하다.\n";
        TIP = TIP + "내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SNMP 로깅 서비스의 설정이 필요함.";
        dte.setTIP(TIP);
        boolean result = true;
        String status = "";

        setResult(dte, result, status);
    }

    public void diag9_25() {
        // Item CALT0925, grade H, score 3, counted. It passes true, where item 7.02 with the same
        // standard passes false.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CALT0925");
        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.25 SYSLOG 원격 로깅 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("Syslog 가 원격 Logging 으로 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("/cfg/sys/syslog/hst1 [syslog 서버 IP ] 7 0 ");
        String TIP = "";
        TIP = TIP + "SYSLOG 로 네트워크 장비의 이벤트를 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SYSLOG 원격 로깅 서비스의 설정이 필요함.";
        dte.setTIP(TIP);
        boolean result = true;
        String status = "";

        setResult(dte, result, status);
    }

    public void diag9_26() {
        // Item CALT0926, score 1, skips the total and uses setResultNA, matching item 7.03.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);

        dte.setCODE("CALT0926");
        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.26 ACL 로깅여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("ACL 이력이 원격 Logging 으로 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("Alteon 스위치는 자동으로 log로 저장 됨");
        String TIP = "";
        TIP = TIP + "중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다.\n";
        TIP = TIP + "일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 ACL 원격 로깅 서비스의 설정이 필요함.";
        dte.setTIP(TIP);

        setResultNA(dte);
    }

    public void diag9_27() {
        // Item CALT0927, score 3, not counted. Its seven-line tip is built by appending each
        // numbered line onto an empty TIP before setResultNA is called.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(3);

        dte.setCODE("CALT0927");
        dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
        dte.setITEM_NAME("9.27 감사기록 기록 관리 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("모든 계정을 대상으로 인증 이력을 기록할 수 있도록 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("Alteon 스위치는 모든 계정 로그인시 장비 log를 통해서 알림 ");
        String TIP = "";
        TIP = TIP + "1. 모든 계정의 로그인 성공/실패와 같은 인증 이력의 저장\n";
        TIP = TIP + "2. 감사 기능의 시작과 종료 설정\n";
        TIP = TIP + "3. 이벤트의 명칭과 처리 결과(성공/실패/에러 등) 및 일시 저장\n";
        TIP = TIP + "4. 이벤트와 계정의 매칭 저장\n";
        TIP = TIP + "5. 감사 로그를 실시간으로 로그서버에 전송하는 기능\n";
        TIP = TIP + "6. 감사 로그 저장 공간이 부족한 경우 오래된 로그를 덮어쓰는 기능\n";
        TIP = TIP + "7. 인가된 사용자만 로그 파일에 접근할 수 있는 기능";
        dte.setTIP(TIP);

        setResultNA(dte);
    }
}
