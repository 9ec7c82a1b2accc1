package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

/**
 * Each diag method builds one checklist item (code, group, name, grade, standard, countermeasure,
 * tip) for an Alteon switch and hands it to the base class; the CODE string "CALTggnn" follows the
 * group and item number in ITEM_NAME.
 */
public class AlteonService extends Service {
	public void diag6_11()  {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// The score tracks ITEM_GRADE in every item here: H is 3, M is 2, L is 1. Keep the two in
		// step when changing either.
		dte.setVUL_SCORE(2);
		// VUL_SCORE is added to the total only for items that call setResult; the setResultNA
		// items (7.3 to 8.4) never add their score, so scored and not-applicable items stay apart
		// in the total.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CALT0611");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.11 불필요한 Traceroute 및 ICMP 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
		// The countermeasure text orders the filters: the gateway allow filter (500) must have a
		// lower number than the ICMP deny filter (1000), or gateway health checks fail.
		dte.setCOUNTERMEASURE("[주의]\nAlteon 스위치는 default gateway 와 ICMP를 이용하여 health check를 하기 때문에 ICMP 차단이 되면 G/W failed가 되어 외부로 통신을 할 수 없게 되므로,\nICMP 차단 filter 사용 시 ICMP filter number 보다 빠른 번호로 G/W health check 용 Filter를 만들어 ICMP를 허용해야 함\n\n(Default G/W에서 오는 ICMP 허용 예)\n/cfg/slb/filt 500/ena/action allow/sip [G/W address]/smask 255.255.255.255\n\n(ICMP 차단 Filter 생성 예)\n/cfg/slb/filt 1000/ena/action deny/proto icmp \uf0e0 icmp 차단 filter 생성\n\n(적용할 포트에 ICMP 차단 Filter 활성화 및 적용 예)\n/cfg/slb/port [number] /filt ena/ add 1000");
		dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에, \n반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");
		
		// The outcome is fixed here rather than derived from device configuration, so this item
		// reports the same result on every run; status stays empty.
		boolean result=true;
		String status="";
		
		
		
		setResult(dte, result, status);
		
	}
	
	public void diag6_12() {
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
		
		// Unlike 6.11 and 6.12, the logging items start from false, so they always report the
		// opposite outcome of those two.
		boolean result=false;
		String status="";
		
		
		
		setResult(dte, result, status);
	}
	public void diag7_2() {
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
	/**
	 * Not-applicable items set their score but skip addTOTAL_COUNT, so their score does not count
	 * toward the total.
	 */
	public void diag7_3() {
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
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CALT0803");
		dte.setITEM_GROUP_NAME("8. 자체 점검") ;
		dte.setITEM_NAME("8.03 자체 검사 실패 알림 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		// This item is marked not applicable because the countermeasure points to item 7.2, which
		// covers remote syslog.
		dte.setCOUNTERMEASURE("[ 해당 없음 : 7.2 항목과 중복 ]");
		dte.setTIP("장비 구동이나 운영 과정에서의 자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		
		
		
		setResultNA(dte);
	}
	public void diag8_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CALT0804");
		dte.setITEM_GROUP_NAME("8. 자체 점검") ;
		dte.setITEM_NAME("8.04 무결성 검증 결과 관리 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 7.2 항목과 중복 ]");
		dte.setTIP("장비의 펌웨어, 패치, 설정과 로그에 대한 무결성 검증 결과를 저장 및 관리하여 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		// Called straight after the setters, unlike the other items, with the same effect.
		setResultNA(dte);
		
	}
}
