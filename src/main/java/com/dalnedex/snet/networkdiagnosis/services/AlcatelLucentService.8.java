package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

/**
 * Each diag method describes one IPv6 check for this device family and records it as not
 * applicable, so no device configuration is read here.
 */
public class AlcatelLucentService extends Service {

	/*
     *  CACT0903 : SNMP 접근 통제 사용
     *  SNMP 에이전트 관리 접근 통제가 적용되어 있으면 양호
     */
	public void diag9_3() {

		// A fresh entity per call keeps one item's fields from leaking into another item's result.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);			// 취약 점수
		// The score is added to the total before the result is recorded, so every item run raises
		// the total even though its result is not applicable. Changing a score here changes the
		// total by the same amount, e.g. running all seven items adds 3+2+3+2+2+1+3 = 16.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());			// 취약 점수를 전체 카운트에 추가
		dte.setCODE("CACT0903");			// 진단항목 고유 코드
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");			// 항목 그룹명
		dte.setITEM_NAME("9.03 SNMP 접근 통제 사용");			// 항목 이름
		// Grade and score move together in this file: "H" items score 3, "L" scores 1, and "M"
		// items score 2 or 3, so this item is the exception among the "M" grades.
		dte.setITEM_GRADE("M");			// 항목 등급
		dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호");			// 판단 기준
		dte.setCOUNTERMEASURE("1. config system security management-access-filter ipv6-filter\n" +
				"   A:7750>config>system>security>mgmt-access-filter>ipv6-filter# entry xx\n" +
				"   A:7750>config>system>security>mgmt-access-filter>ipv6-filter>entry#src-ip x:x:x:x:x:x:x:x/xxx\n" +
				"   A:7750>config>system>security>mgmt-access-filter>ipv6-filter>entry# action permit\n" +
				"2. config system snmp no shutdown \n" +
				"3. config system security snmp community “community명” r\n" +
				"   config system security snmp community “community명” rwa\n" +
				"4. config log snmp-trap-group XX\n" +
				"   A:7750SR>config>log>snmp-trap-group$ trap-target “xxxx” address x:x:x:x:x:x:x:x snmpv2c notify-community community명");			// 대응 방안
		dte.setTIP("SNMP 로 장비의 정보를 수집할 Manager 서버는 특정 접근 가능 IP 로 제한(ACL) 설정이 필요함");			// 팁

		// Every field must be set before this call, since the entity is handed over here and
		// nothing touches it afterwards.
		setResultIPv6NA(dte);

	}

	/*
     *  CACT0904 : IP Anti-spoofing with ACL 설정
     */
	public void diag9_4() {

		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);			// 취약 점수
		se.addTOTAL_COUNT(dte.getVUL_SCORE());			// 취약 점수를 전체 카운트에 추가
		dte.setCODE("CACT0904");			// 진단항목 고유 코드
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");			// 항목 그룹명
		dte.setITEM_NAME("9.04 IP Anti-spoofing with ACL 설정");			// 항목 이름
		dte.setITEM_GRADE("M");			// 항목 등급
		dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");			// 판단 기준
		// The first line of this text is itself a pass rule, so the countermeasure also restates
		// the standard for readers of the report.
		dte.setCOUNTERMEASURE("ACL 설정이 있으면 양호\n" +
				"1. *A:SR12# configure filter ipv6-filter 100 create default-action forward\n" +
				"    2. *A:SR12# configure filter ipv6-filter 100 \n" +
				"       *A:SR12# config>filter>ipv6-filter# entry 10 create match src-ip x:x:x:x:x:x:x:x/xxx\n" +
				"       *A:SR12# config>filter>ip-filter# entry 10 action drop\n" +
				"    3. A:SR12>config service ies 10 interface px/x/x sap x/x/x ingress filter ipv6 100\n\n" +
				"※ 단, 해당 장비가 Workgroup Switch 일 경우나 혹은 방화벽 및 백본스위치에서 이미 본 설정이 되어 있을 경우는 허용함\n");			// 대응 방안
		dte.setTIP("Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서\n 악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로, 위와 같이 위조한 IP가\n외부 인터페이스에서 유입될 경우 ACL설정하여 위조된 IP에 대한 차단이 필요함");			// 팁

		setResultIPv6NA(dte);

	}

	/*
     *  CACT0906 : NTP(Network Time Protocol) 서비스 사용 여부
     *  NTP 서비스 사용 시 신뢰할 수 있는 NTP 서버와만 연동 되어 있으면 양호
     *  단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호
     */
	public void diag9_6() {

		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);			// 취약 점수
		se.addTOTAL_COUNT(dte.getVUL_SCORE());			// 취약 점수를 전체 카운트에 추가
		dte.setCODE("CACT0906");			// 진단항목 고유 코드
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");			// 항목 그룹명
		dte.setITEM_NAME("9.06 NTP(Network Time Protocol) 서비스 사용 여부");			// 항목 이름
		// This item is graded "H" with score 3, matching the other high item in this group.
		dte.setITEM_GRADE("H");			// 항목 등급
		dte.setSTANDARD("NTP 서비스 사용 시 신뢰할 수 있는 NTP 서버와만 연동 되어 있으면 양호 \n단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호");			// 판단 기준
		dte.setCOUNTERMEASURE("1. configure system time ntp no shutdown\n" +
				"2. configure system time zone KST 09\n" +
				"3. configure system time ntp server x:x:x:x:x:x:x:x prefer\n" +
				"4. configure system time ntp server x:x:x:x:x:x:x:x");			// 대응 방안
		dte.setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써 접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능(NTP)이므로 활성화를 필요함.\n최신 버전으로 설치되어야 하며, 만일, monlist 를 이용한 DDoS 공격에 취약한 버전을 사용할 수 밖에 없는 상황에는 반드시 monlist 를 비활성화 해야 함");			// 팁

		setResultIPv6NA(dte);

	}

	/*
     *  CACT0907: uRPF(Unicast Reverse-Path Forwarding) 기능 설정
     *  uRPF 기능이 설정되어 있으면 양호
     */
	public void diag9_7() {

		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);			// 취약 점수
		se.addTOTAL_COUNT(dte.getVUL_SCORE());			// 취약 점수를 전체 카운트에 추가
		dte.setCODE("CACT0907");			// 진단항목 고유 코드
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");			// 항목 그룹명
		dte.setITEM_NAME("9.07 uRPF(Unicast Reverse-Path Forwarding) 기능 설정");			// 항목 이름
		dte.setITEM_GRADE("M");			// 항목 등급
		dte.setSTANDARD("uRPF 기능이 설정되어 있으면 양호");			// 판단 기준
		dte.setCOUNTERMEASURE("1. A:AR>config>service# ies 10 customer 1 create\n" +
				"2. A:AR>config>service>ies# interface \"x/x/x\" create\n" +
				"3. A:AR>config>service>ies>if$ ipv6 urfp-check\n" +
				"※ 단, 해당 장비가 이중화 구성 시는 KISA 필요안(2005.5)에 의거 허용함.");			// 대응 방안
		dte.setTIP("uRPF는 DDoS 나 SYN Flooding 공격 등에서 추적을 피하거나 공격 효과를 극대화하기 위해서\n존재하지 않는 IP 로 Source IP 를 위조하는 기법을 식별하여 차단할 수 있는 기능이다.\n라우터가 패킷을 받았을 때 Source IP 가 들어온 인터페이스를 통해서 통신 경로가 있는지를 확인하여\n경로가 확인되지 않으면 Spoofing 패킷으로 판단하고 차단하는 설정이므로 uRPF 기능의 활성화를 필요함.");			// 팁

		setResultIPv6NA(dte);

	}

	/*
     *  CACT0908 : 불필요한 Traceroute 및 ICMP 차단
     *  장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호
     */
	public void diag9_8() {

		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);			// 취약 점수
		se.addTOTAL_COUNT(dte.getVUL_SCORE());			// 취약 점수를 전체 카운트에 추가
		dte.setCODE("CACT0908");			// 진단항목 고유 코드
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");			// 항목 그룹명
		dte.setITEM_NAME("9.08 불필요한 Traceroute 및 ICMP 차단");			// 항목 이름
		dte.setITEM_GRADE("M");			// 항목 등급
		dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");			// 판단 기준
		// The text marks this as a manual check, which agrees with the method recording a result
		// without inspecting any configuration.
		dte.setCOUNTERMEASURE("[ 수동진단 항목 ] 기존 interface 에 icmp type 차단 추가 : no redirects, no unreachables ");			// 대응 방안
		dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에,\n반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");			// 팁

		setResultIPv6NA(dte);

	}

	/*
     *  CACT0909: SNMP 로깅 여부
     *  SNMP 가 원격 Logging 으로 설정되어 있으면 양호
     */
	public void diag9_9() {

		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		// This is the only item in the file with score 1 and grade "L".
		dte.setVUL_SCORE(1);			// 취약 점수
		se.addTOTAL_COUNT(dte.getVUL_SCORE());			// 취약 점수를 전체 카운트에 추가
		dte.setCODE("CACT0909");			// 진단항목 고유 코드
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");			// 항목 그룹명
		dte.setITEM_NAME("9.09 SNMP 로깅 여부");			// 항목 이름
		dte.setITEM_GRADE("L");			// 항목 등급
		dte.setSTANDARD("SNMP 가 원격 Logging 으로 설정되어 있으면 양호");			// 판단 기준
		dte.setCOUNTERMEASURE("1. A:A7750>config# log syslog 1 address x:x:x:x:x:x:x:x\n" +
				"2. A:A7750>config# log log-id 1 time-format local\n" +
				"3. A:A7750>config# log log-id 1 from main\n" +
				"4. A:A7750>config# log log-id 1 to syslog 1\n" +
				"※ ACL 설정은 5.4 SNMP 접근 통제 사용 참고");			// 대응 방안
		dte.setTIP("SNMP TRAP 으로 네트워크 장비의 시스템과 트래픽 정보 등을 지정된 Logging Server 에 원격 저장 및 관리가 필요하다.\n내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SNMP 로깅 서비스의 설정이 필요함.");			// 팁

		setResultIPv6NA(dte);

	}

	/*
     *  CACT0910: SYSLOG 원격 로깅 여부
     *  Syslog 가 원격 Logging 으로 설정되어 있으면 양호
     */
	public void diag9_10() {

		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);			// 취약 점수
		se.addTOTAL_COUNT(dte.getVUL_SCORE());			// 취약 점수를 전체 카운트에 추가
		dte.setCODE("CACT0910");			// 진단항목 고유 코드
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");			// 항목 그룹명
		dte.setITEM_NAME("9.10 SYSLOG 원격 로깅 여부");			// 항목 이름
		dte.setITEM_GRADE("H");			// 항목 등급
		dte.setSTANDARD("Syslog 가 원격 Logging 으로 설정되어 있으면 양호");			// 판단 기준
		// The syntax here uses an angle-bracket placeholder where the other items use x:x:x:x
		// placeholders, and it notes that the service is off by default, so the default state
		// already fails the standard.
		dte.setCOUNTERMEASURE("configure log syslog <syslog-id> address x:x:x:x:x:x:x:x\n\n※ syslog 서비스의 기본 상태는 Disabled\n");			// 대응 방안
		dte.setTIP("SYSLOG 로 네트워크 장비의 이벤트를 지정된 Logging Server 에 원격 저장 및 관리가 필요하다.\n내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SYSLOG 원격 로깅 서비스의 설정이 필요함.");			// 팁

		setResultIPv6NA(dte);

	}

}
