package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

public class AlcatelLucentService extends Service{
	
	/**
	 * Each method builds one result record; the code string pairs with the item number, so 7.03
	 * maps to CACT0703.
	 */
	public void diag7_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// Every item follows one pattern: fill a fresh entity with score, code, texts and grade,
		// then hand it to one of the setResult variants, which decide the reported result.
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0703");
		
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.03 ACL 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("ACL 이력이 원격 Logging 으로 설정되어 있으면 양호.");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다.\n"
				+ "일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로\n"
				+ "ACL 원격 로깅 서비스의 설정이 필요함.");
		
		// The countermeasure text states the device does not support this function, which is why
		// the result is set as not applicable instead of being checked.
		setResultNA(dte);
		
	}
	public void diag7_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CACT0704");
		
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.04 감사기록 기록 관리 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 계정을 대상으로 인증 이력을 기록할 수 있도록 설정되어 있으면 양호");
		// This item groups 7.1 to 7.3, so it is reported as not applicable rather than checked on
		// its own.
		dte.setCOUNTERMEASURE("[ 해당없음  : 7.1, 7.2, 7.3 통합 항목이므로  N/A ]");
		dte.setTIP("1. 모든 계정의 로그인 성공/실패와 같은 인증 이력의 저장\n"
				+ "2. 감사 기능의 시작과 종료 설정\n"
				+ "3. 이벤트의 명칭과 처리 결과(성공/실패/에러 등) 및 일시 저장\n"
				+ "4. 이벤트와 계정의 매칭 저장\n"
				+ "5. 감사 로그를 실시간으로 로그서버에 전송하는 기능\n"
				+ "6. 감사 로그 저장 공간이 부족한 경우 오래된 로그를 덮어쓰는 기능\n"
				+ "7. 인가된 사용자만 로그 파일에 접근할 수 있는 기능");
		
		// Kept as not applicable to match the countermeasure text, which says the combined item is
		// N/A.
		setResultNA(dte);
		
	}
	
	public void diag8_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0801");
		
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.01 H/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("H/W(메모리, 플래시 등)에 대한 자체 점검 설정되어 있으면 양호");
		// Marked as a manual check item, so the result goes to setResultR instead of being derived
		// from device output.
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
		dte.setTIP("제품 구동과 관련한 주요 H/W(메모리, 플래시 등)에 대한 자체 검사 수행이 필요함.");
		
		setResultR(dte);
		
	}
	public void diag8_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0802");
		
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.02 S/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("S/W(커널, 프로세스 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
		dte.setTIP("제품 구동과 관련한 주요 S/W(커널, 프로세스 등)에 대한 자체 검사 수행이 필요함.");
		
		setResultR(dte);
		
	}
	public void diag8_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0803");
		
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.03 자체 검사 실패 알림 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
		dte.setTIP("장비 구동이나 운영 과정에서의 자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		
		setResultR(dte);
		
	}
	public void diag8_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0804");
		
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.04 무결성 검증 결과 관리 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
		dte.setTIP("장비의 펌웨어, 패치, 설정과 로그에 대한 무결성 검증 결과를 저장 및 관리하여 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		
		setResultR(dte);
		
	}
	
	public void diag8_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0805");
		
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.05 펌웨어와 패치의 오프라인 업데이트 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("펌웨어, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
		dte.setTIP("장비의 펌웨어나 설정과 로그와 같은 중요 데이터에 대한 무결성 검증 결과를 저장 및 관리하여 \n"
				+ "관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		
		setResultR(dte);
		
	}
	public void diag8_6() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0806");
		
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 가능하면 양호");
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ]");
		dte.setTIP("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 필요함.");
		
		setResultR(dte);
		
	}
	
	public void diag9_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// The score is read back by getVUL_SCORE on the next line, so it must be set before the
		// total is updated; a value of 2 adds 2 to the total.
		dte.setVUL_SCORE(2);
		// Only the IPv6 items add their score to the running total before the result is set; the
		// group 7 and 8 items never call addTOTAL_COUNT, so changing that changes the total count.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0901");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.01 원격 관리 대상 접근 통제");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("접근통제(ACL)  설정이 있으면 양호");
		// These lines are shown to the operator as a configuration example; the x:x:x placeholders
		// are meant to be replaced and are never run by this class.
		dte.setCOUNTERMEASURE("■ SSH\n" + 
				"1. configure system security management-access-filter ipv6-filter default-action permit\n" + 
				"2.configure system security management-access-filter ipv6-filter entry 10 src-ip x:x:x:x:x:x:x:x/128\n" + 
				"3. configure system security management-access-filter ipv6-filter entry 10 action permit\n" + 
				"4. configure system security management-access-filter ipv6-filter entry 100 next-header tcp\n" + 
				"5. configure system security management-access-filter ipv6-filter entry 100 dst-port 22\n" + 
				"6. configure system security management-access-filter ipv6-filter entry 100 action deny\n" + 
				"■ TELNET\n" + 
				"1. configure system security telnet-server\n" + 
				"2. configure system security management-access-filter ipv6-filter default-action permit\n" + 
				"3.configure system security management-access-filter ipv6-filter entry 10 src-ip x:x:x:x:x:x:x:x/128\n" + 
				"4. configure system security management-access-filter ipv6-filter entry 10 action permit\n" + 
				"5. configure system security management-access-filter ipv6-filter entry 100 next-header tcp\n" + 
				"6. configure system security management-access-filter ipv6-filter entry 100 dst-port 23\n" + 
				"7. configure system security management-access-filter ipv6-filter entry 100 action deny\n" + 
				"");
		dte.setTIP("허가 받은 IP 만 모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 이 가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요.");
		
		// The IPv6 items use a separate not-applicable setter rather than setResultNA, so they are
		// reported apart from the ordinary N/A items.
		setResultIPv6NA(dte);
		
	}
	public void diag9_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		// Score 3 goes to the total here, pairing with grade "H"; across this class 1 pairs with
		// "L", 2 with "M" and 3 with "H".
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0902");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.02 불필요한 SNMP 제거 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("불필요한 경우 SNMP 가 미사용 중이면 양호");
		dte.setCOUNTERMEASURE("(설정 예시)\n"
				+ "1. config system security management-access-filter ipv6-filter \n" + 
				"    A:7750>config>system>security>mgmt-access-filter>ipv6-filter# entry xx\n" + 
				"    A:7750>config>system>security>mgmt-access-filter>ipv6-filter>entry#src-ip x:x:x:x:x:x:x:x/xxx\n" + 
				"    A:7750>config>system>security>mgmt-access-filter>ipv6-filter>entry# action permit\n"
				+ "2. config system snmp no shutdown \n"
				+ "3. config system security snmp community “community명” r\n"
				+ "   config system security snmp community “community명” rwa\n"
				+ "4. config log snmp-trap-group XX\n" + 
				"A:7750SR>config>log>snmp-trap-group$ trap-target “xxxx” address x:x:x:x:x:x:x:x snmpv2c notify-community \"community명\"\n"
				+ "");
		dte.setTIP("SNMP 는 UDP를 이용하기 때문에 공격 주소를 속여서 DoS (Denial of Service) 공격 할 수 있으며,\n" + 
				"Version 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함\n" + 
				"※ 단, SNMP 서비스 사용시 “5.4 접근통제 사용” 항목에 따라 Access Control List (ACL) 를 이용하여 특정 호스트만 접속 허용하도록 설정 필요\n" + 
				"");
		
		setResultIPv6NA(dte);
		
	}
}
