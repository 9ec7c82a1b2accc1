package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

/**
 * Builds Alteon diagnosis items. Each diagN_M method fills one DiagnosisTagEntity and hands it to
 * setResult, setResultNA or setResultR. The base Service supplies se and those helpers.
 */
public class AlteonService extends Service {

	Integer ver = 0;
	/**
	 * Holds "-" once getSYSTEM_VERSION has run. Until then it is "", so diag1_1 reports an empty
	 * status if it runs before doSYSTEMINFO.
	 */
	String sVer = "";
	
	public AlteonService(NetworkSysteminfoEntity se, DO data) {
		super(se, data);
	}

	@Override
	public void doSYSTEMINFO() {
		// The base class runs first, so the Alteon values set below override whatever it writes to
		// the same fields.
		super.doSYSTEMINFO();
		se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
		se.setSYSTEM_VERSION(getSYSTEM_VERSION());
		se.setSYSTEM_OS("Alteon");
		se.setSW_NM("Alteon");
		se.setSYSTEM_IP4(getSYSTEM_IP4());
	}

	public String getSYSTEM_HOSTNAME() {
		String result = "";
		result = "-";
		return result;
	}

	public String getSYSTEM_VERSION() {
		// The version is fixed at "-" here, and that marker is the value diag1_1 compares against.
		sVer = "-";
		return sVer;
	}

	public String getSYSTEM_IP4() {
		String result = "";
		result = "-";
		return result;
	}

	//대항목 1: 진단대상 최신 패치 적용여부 확인
	public void diag1_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// VUL_SCORE is the item's weight. Adding it to TOTAL_COUNT right away means the weight
		// counts toward the total however the item is judged.
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CALT0101");
		dte.setITEM_GROUP_NAME("1. 최신 패치 관련 진단 ");
		dte.setITEM_NAME("1.01 최신패치 적용 ");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("현재 설치 된 소프트웨어 버전을 확인하여 30.5.xxx 이상으로 설치되어 있으면 양호" + '\n'
				+ "※ 단, 당사에서 안정 운영을 위해 정한 표준 OS 버전이 있는 경우 해당 버전의 최신 패치 적용 가능");
		dte.setCOUNTERMEASURE("다음 사이트를 통해서 최신 OS로 Upgrade 진행" + '\n' + "https://support.radware.com/");
		dte.setTIP("OS 뿐만 아니라, Telnet, FTP, SSH, SNMP, SYSLOG, Web 등모든 어플리케이션에 대해 지속적으로 발견되는 취약점의 최신 패치 버전 설치 필요.");

		boolean result = false;
		String status = "";
		// The branch is empty, so result stays false for every version, and diag1_1 always reports
		// a failed check.
		if (!sVer.equalsIgnoreCase("-")) {
			
		}

		// The status shows the raw version string, "-" when the version is unknown.
		status = sVer;

		// setResult must come after TOTAL_COUNT was incremented, so this item's weight is already
		// in the total when the result is recorded.
		setResult(dte, result, status);
	}

	//대항목 2. 원격 접근 제어 점검
//	- 2.01 Warning Banner 사용
	public void diag2_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		// Weight 1 for this low-grade ("L") item. The high-grade ("H") items use 3, and CALT0101
		// uses 2.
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

		// No configuration is inspected, so this item always records a fail with an empty status.
		boolean result = false;
		String status = "";

		setResult(dte, result, status);
	}

//	- 2.02 원격 관리 대상 접근 통제
	public void diag2_2() {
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

		// This item is always recorded as passing and nothing on the device is read. The same
		// holds for CALT0301, CALT0302 and CALT0305.
		boolean result = true;
		String status = "";

		setResult(dte, result, status);
	}

	//대항목 3. 사용자 계정 관련 점검
//	3.01 계정별 권한과 명령어 등급 제한 사용 여부
	public void diag3_1() {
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
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// Unlike the scored items, this one never adds its weight to TOTAL_COUNT. It goes to
		// setResultNA instead, so an N/A item leaves the total untouched.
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
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// This weight is also not added to TOTAL_COUNT, since the item is reported through
		// setResultNA.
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
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		// The countermeasure text calls this item a duplicate of 2.03 and N/A, yet the code scores
		// it and passes it through setResult, so its weight still counts.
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
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// TOTAL_COUNT is not incremented here. The item goes to setResultR, so it is handled apart
		// from the scored pass/fail items.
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

}
