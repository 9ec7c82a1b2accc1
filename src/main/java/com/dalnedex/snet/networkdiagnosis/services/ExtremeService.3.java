package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each diag method builds one checklist item for an Extreme device and records its outcome through
 * the Service result setters.
 */
public class ExtremeService extends Service {

	/**
	 * Duplicate of item 4.4, so it is always reported as N/A without inspecting the configuration.
	 */
	public void diag3_7() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CETM0307");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.07 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("콘솔 포트(USB 포함) 로그인에 사용되는 전용 계정이나 패스워드가 별도로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : ‘4.4 모든 접속에서 인증 사용 여부’ 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("콘솔포트(USB포함) 로그인시에는 별도의 ID 나 Password 를 사용한 별도 인증이 필요함.\nExtreme OS에서는 Console 별도 계정 지원 하지 않음.");
		this.setResultNA(dte);
	}

	public void diag3_8() {

		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CETM0308");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.08 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("각 모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 있고, 모드별 인증 설정 패스워드를 관리자가 변경 가능하도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : ‘4.2 설정 변경 모드로 진입 시 패스워드 인증 항목’ 과 중복 항목이므로  N/A ]");
		dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 가능하고 관리자가 패스워드를 변경할 수 있는 권한 설정이 필요함.");
		this.setResultNA(dte);
	}

	public void diag3_9() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CETM0309");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.09 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 적합한 권한과 명령어만 제공되도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목 : 3.1 계정별 권한과 명령어 등급 제한 사용 여부 항목과 중복 항목이므로 N/A ]");
		dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 맞는 권한과 명령어만 사용되도록 설정이 필요함.\nExtreme OS 에서는 자체적으로 User 와 Admin으로 권한 차등 부여. 별도 설정 없음");
		this.setResultNA(dte);
	}

	public void diag4_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		// Only scored checks add their score to the total. The N/A items (3.07–3.09, 4.02) never
		// call addTOTAL_COUNT.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CETM0401");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.01 패스워드 암호화 저장");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 패스워드(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web, 설정변경 모드) 가 암호화 되어 있으면 양호\n");
		dte.setCOUNTERMEASURE("암호화 설정 취약시 패스워드 암호화 적용\n"
				+ "암호화 알고리즘 SHA-256 이상을 지원하는 버전으로 패치 또는 옵션 변경 후 패스워드 암호화 적용");
		dte.setTIP("장비에 사용되는 패스워드는 암호화(SHA-256 이상) 저장이 필요함.\n"
				+ "※ 패스워드 복원(MD5 와 HASH 등) 이 가능한 취약한 암호화 알고리즘은 국가기준에 부적합");

		boolean result=true;
		String status="";
		ArrayList<String> searchstring =finder.searchKeyword("account");
		Iterator<String> itr=searchstring.iterator();
		while(itr.hasNext()) {
			String line=itr.next();
			if((line.contains("create account")||line.contains("configure account"))) {
					// An account line without a "$5" or "$6" marker fails the item. Every matching
					// line is still recorded as evidence.
					if(!(line.contains("$5")||line.contains("$6"))) result=false;
					status+= line+"\n";
			}
		}

		// Identity comparison: this holds only when no account line matched, because status then
		// still refers to the initial empty literal.
		if(status=="") status= "등록된 계정 없음";
		else{
			// The device's password output is appended so that hashes which appear only there can
			// still pass the check below.
			status+=this.getExtremePassword();
			// A "$5" or "$6" marker anywhere in the combined text forces a pass, even if an
			// earlier account line had none.
			if(status.contains("$5")||status.contains("$6")) result=true;
		}
		this.setResult(dte,result,status);
	}

	public void diag4_2() {

		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CETM0402");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.02 설정 변경 모드로 진입 시 패스워드 인증");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("관리접속(Telenet, SSH, Web)에서 설정을 변경할 수 있는 모드로 전환하기 위해서 인증을 거치면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("설정변경모드(Cisco장비예 : Priviliged Mode[enable])로 접근하기 위해서는 인증이 필요함.");
		this.setResultNA(dte);

	}

	public void diag4_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CETM0403");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.03 안전한 패스워드 적용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("패스워드 사용규칙이 적용되어 있으면 양호\n");
		dte.setCOUNTERMEASURE("안전한 패스워드를 적용한다.\n"
				+ "1. 관리자 모드로 접속한다.\n"
				+ "2. create account [admin | pppuser |sma-ftp-user |user] <username> {encrypted}\n"
				+ "{<password>}\n" + "3. 안전한 암호를 입력하고, 확인 암호도 동일하게 입력한다.\n"
				+ "※ 기본으로 admin과 user 계정을 제공한다. 최대 16 account를 지원한다.\n"
				+ "※ show account 명령을 사용해서 현재의 account를 확인할 수 있다. \n"
				+ "너무 많은 계정을 생성함으로써 관리의 어려움을 초래하지 않는 것이 바람직하다.\n");
		dte.setTIP("모든 패스워드(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)는 Default 패스워드와 같이 단순하거나 \n"
				+ "추측하기 쉬운 패스워드를 사용하는 경우에 악의적인 사용자가 쉽게 확인하여 접속 할 위험이 존재하기 때문에 \n"
				+ "아래의 복잡도와 길이를 만족하는 안전한 패스워드 적용을 필요함."
				+ "- 숫자, 문자, 특수문자 3가지 혼합해서 패스워드 9자리 이상 설정 필요\n" + "- 분기별 1회 이상 변경, 패스워드 연속사용 금지\n"
				+ "- ID와 동일하거나 이미 알려진 Default 패스워드 등의 추측 가능한 패스워드 사용 금지\n"
				+ "- 3회 이상 연속 또는 반복되는 숫자, 문자, 특수문자 사용 금지");
		String status="";
		ArrayList<String> searchstring =finder.searchKeyword("account");
		Iterator<String> itr=searchstring.iterator();
		while(itr.hasNext()) {
			String line=itr.next();
			// Only "create account" lines are listed here. "configure account" lines are skipped,
			// unlike in diag4_1.
			if(line.contains("create account")) status+= line+"\n";
		}
		// Passwords are stored encrypted and cannot be judged from the configuration, so this item
		// is returned for manual review with the account list attached.
		this.setResultR(dte,"※ 패스워드가 암호화 되어있어 확인이 불가하므로 해당 계정의 패스워드를 확인하여 ACME 패스워드 정책에 맞게 설정 후 회신 요청 드립니다.\n"+status);
	}

}
