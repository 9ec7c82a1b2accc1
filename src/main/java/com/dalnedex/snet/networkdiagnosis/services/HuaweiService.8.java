package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

/**
 * Each diag method builds one fixed result for an IPv6 item with constant text and reads nothing
 * from the device in this file. Codes run CHUW0902 to CHUW0908 in step with the item numbers.
 */
public class HuaweiService extends Service{
	
	/**
	 * 9.2 불필요한 SNMP 제거 여부
	 */
	public void diag9_2() {
		// 결과 엔터티 생성
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// Score and grade are set independently. Here 3 goes with grade M, while 9.5 and 9.6 use 3
		// with H and the L items use 1. Changing one does not change the other.
		dte.setVUL_SCORE(3);
		// The score is read back from the entity so the total always matches VUL_SCORE. Every call
		// adds it again, so running a method twice counts the item twice.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CHUW0902");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.02 불필요한 SNMP 제거 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("불필요한 경우 SNMP 가 미사용 중이면 양호");
		
		// This text is shown to users as device commands. The "acl 2000" in step 나 must match the
		// ACL number created in step 가.
		dte.setCOUNTERMEASURE("가. ACL 설정\n"
				+ "[Quidway] acl ipv6 number 2000\n"
				+ "[Quidway] rule 5 permit source X:X::X:X 0\n"
				+ "[Quidway] quit [Quidway] quit\n\n"
				+ "나. 설정된 Access-List 에 대하여, SNMP 에 적용\n"
				+ "[Quidway] snmp-agent community read cipher %$%$mgWjV3noj#8Hd'A#JXR+2G>5%$%$ acl 2000");
		// The second and third strings are joined with no newline, so the ※ note runs straight on
		// after the previous sentence.
		dte.setTIP("SNMP 는 UDP를 이용하기 때문에 공격 주소를 속여서 DoS (Denial of Service) 공격 할 수 있으며,\n" 
				+ "Version 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함"
				+ "※ 단, SNMP 서비스 사용시 “5.4 접근통제 사용” 항목에 따라 Access Control List (ACL) 를 이용하여 특정 호스트만 접속 허용하도록 설정 권고");
		
		// This is the last call. All fields, including the score, must be set before the entity is
		// handed over.
		setResultIPv6NA(dte);
	}
	
	/**
	 * 9.3 TFTP 서비스 사용 여부
	 */
	public void diag9_3() {
		// 결과 엔터티 생성
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CHUW0903");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.03 TFTP 서비스 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("TFTP 서비스를 사용하지 않으면 양호");
		
		// As in 9.2, the tftp-server ACL number must match the ACL defined above it.
		dte.setCOUNTERMEASURE("가. ACL 설정\n"
				+ "[Quidway] acl ipv6 number 2000\n"
				+ "[Quidway] rule 5 permit source X:X::X:X 0\n"
				+ "[Quidway] quit [Quidway] quit\n\n"
				+ "나. 설정된 Access-List 에 대하여, tftp 에 적용\n"
				+ "[Quidway] tftp-server acl 2000");
		dte.setTIP("TFTP 서비스는 인증절차도 없고 평문으로 통신을 하기 때문에 보안상 취약하므로 비활성화를 필요함.");
		
		setResultIPv6NA(dte);
	}
	
	/**
	 * 9.4 SNMP 로깅 여부
	 */
	public void diag9_4() {
		// 결과 엔터티 생성
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CHUW0904");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.04 SNMP 로깅 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP 가 원격 Logging 으로 설정되어 있으면 양호");
		
		dte.setCOUNTERMEASURE("가. SNMP TRAP 설정 방법\n" + 
				"[Quidway] snmp-agent trap enable\n" + 
				"[Quidway] snmp-agent target-host trap ipv6 address udp-domain X:X::X:X " + 
				"params securityname");
		dte.setTIP("SNMP TRAP 으로 네트워크 장비의 시스템과 트래픽 정보 등을 지정된 Logging Server 에 원격 저장 및 관리가 필요하다.\n" + 
				"내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SNMP 로깅 서비스의 설정이 필요함.");
		
		setResultIPv6NA(dte);
	}
	
	/**
	 * 9.5 SYSLOG 원격 로깅 여부
	 */
	public void diag9_5() {
		// 결과 엔터티 생성
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CHUW0905");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.05 SYSLOG 원격 로깅 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Syslog 설정이 있으면 양호");
		
		dte.setCOUNTERMEASURE("Info-center 기능 활성화를 통한 시스템 로깅 사용\n"
				+ "[Quidway] info-center enable");
		dte.setTIP("SYSLOG 로 네트워크 장비의 이벤트를 지정된 Logging Server 에 원격 저장 및 관리가 필요하다.\n" + 
				"내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SYSLOG 원격 로깅 서비스의 설정이 필요함.");
		
		setResultIPv6NA(dte);
	}
	
	/**
	 * 9.6 감사기록 기록 관리 여부
	 */
	public void diag9_6() {
		// 결과 엔터티 생성
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CHUW0906");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.06 감사기록 기록 관리 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 계정을 대상으로 인증 이력을 기록할 수 있도록 설정되어 있으면 양호");
		
		// This item gives no commands of its own. It points to 9.4 and 9.5, yet still adds its
		// score of 3 to the total.
		dte.setCOUNTERMEASURE("[ 해당 없음 : 9.4, 9.5 통합항목 ]");
		dte.setTIP("1. 모든 계정의 로그인 성공/실패와 같은 인증 이력의 저장\n" + 
				"2. 감사 기능의 시작과 종료 설정\n" + 
				"3. 이벤트의 명칭과 처리 결과(성공/실패/에러 등) 및 일시 저장\n" + 
				"4. 이벤트와 계정의 매칭 저장\n" + 
				"5. 감사 로그를 실시간으로 로그서버에 전송하는 기능\n" + 
				"6. 감사 로그 저장 공간이 부족한 경우 오래된 로그를 덮어쓰는 기능\n" + 
				"7. 인가된 사용자만 로그 파일에 접근할 수 있는 기능");
		
		setResultIPv6NA(dte);
	}
	
	/**
	 * 9.7 자체 검사 실패 알림 여부
	 */
	public void diag9_7() {
		// 결과 엔터티 생성
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CHUW0907");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.07 자체 검사 실패 알림 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		
		// This is a sample configuration block, with "#" as a section separator. It ends with a
		// trailing newline, unlike the other countermeasures.
		dte.setCOUNTERMEASURE("info-center source default channel 2 log level warning trap state off\n"
				+ "info-center loghost ipv6 X:X::X:X facility local6\n"
				+ "info-center logbuffer size 1024\n#\n"
				+ "snmp-agent\n"
				+ "snmp-agent local-engineid 800007DB035439DF0EF070\n"
				+ "snmp-agent community read cipher %$%$Gj<r~uK:C8x@pf5nMx309RI@%$%$ acl 2000\n"
				+ "snmp-agent sys-info version v2c v3\n"
				+ "snmp-agent target-host trap ipv6 address udp-domain X:X::X:X params securityname trapuser v2c\n"
				+ "snmp-agent trap enable\n");
		dte.setTIP("장비 구동이나 운영 과정에서의 자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		
		setResultIPv6NA(dte);
	}
	
	/**
	 * 9.8 무결성 검증 결과 관리 여부
	 */
	public void diag9_8() {
		// 결과 엔터티 생성
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CHUW0908");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.08 무결성 검증 결과 관리 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		
		// This refers to 9.7 instead of repeating its commands.
		dte.setCOUNTERMEASURE("[ 해당 없음 : 9.7 통합항목 ]");
		dte.setTIP("장비의 펌웨어, 패치, 설정과 로그에 대한 무결성 검증 결과를 저장 및 관리하여 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		
		setResultIPv6NA(dte);
	}
}
