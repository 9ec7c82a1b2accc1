package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

// This file is an excerpt of the class CiscoService. This part holds the diagnosis
// routines for IPv6 security items 9.01 to 9.08, each of which fills a
// DiagnosisTagEntity and passes it on as a result.
// Members used here that the rest of the class declares:
//   se  (field; receives the added total count)
//   void setResultIPv6NA(DiagnosisTagEntity dte)
public class CiscoService extends Service {
	
	/**
	 * Builds the 9.01 item, remote management access control, rated H with score 3, and passes it
	 * on as not applicable to IPv6 without reading any device configuration.
	 */
	public void diag9_1 () {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// Adds the item's score to se's total before any other field is set, so the score counts
		// toward the total even though every item here ends as IPv6 not-applicable; keep this call
		// paired with setVUL_SCORE, because se reads the score back through the getter.
		dte.setVUL_SCORE(3);                   se.addTOTAL_COUNT(dte.getVUL_SCORE());
		// Codes run CCSC0901 to CCSC0908 in step with the method number, and each code must stay
		// unique so results for different items stay apart.
		dte.setCODE("CCSC0901");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.01 원격 관리 대상 접근 통제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("접근통제(ACL) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\nswitch(config)#ipv6 access-list acl_1\nswitch(config-ipv6-acl)#10 permit ipv6 host X:X::X any\n" +
			"switch(config-ipv6-acl)#exit\nswitch(config)#line default\nswitch(config-line)#access-class ingress acl_1\nswitch(config-line)#commit\n" );
		dte.setTIP("허가 받은 IP 만 모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 이 \n가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요.");
		// setResultIPv6NA receives the fully populated entity, so every field must be set before
		// this call; a field set after it may not reach the result.
		setResultIPv6NA(dte);
		
	}
	
	/**
	 * Builds the 9.02 item, removal of unneeded SNMP, rated M with score 2; the countermeasure
	 * text lists both the disable path and the ACL path for when SNMP stays in use.
	 */
	public void diag9_2 () {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);                   se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0902");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.02 불필요한 SNMP 제거 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("불필요한 경우 SNMP 가 미사용 중이면 양호");
		dte.setCOUNTERMEASURE("■ SNMP 서비스가 불필요할 시 미사용으로 설정\n" + "switch(config)# no snmp-server\n" + "■ SNMP 서비스 사용 시 접근통제(ACL)를 설정하여 특정 호스트만 열어주도록 설정\n" + 
		"(설정 예시)\n" + "- access-list 를 이용하여 특정 호스트만 열어줌 (port : 161,162)\n" + "switch#configure terminal\n" + "Router(config)# ipv6 access-list acl_1\n" + 
		"switch(config-ipv6-acl)# 10 permit ip host X:X::XX any\n" + "switch(config-ipv6-acl)# 20 deny udp any any eq snmp\n" +
		"switch(config-ipv6-acl)# 30 deny udp any any eq snmptrap\n" + "switch(config-ipv6-acl)# 40 permit ip any any\n" + "Router(config-ipv6-acl)# commit\n" + 
		"- 해당 interface에 설정\n" + "switch#configure terminal\n" + "switch(config)#interface <interface_name>");
		dte.setTIP("-\tSNMP Version 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함\n" + 
			"※ 단, SNMP 서비스 사용 시 Access Control List (ACL) 를 이용하여 특정 호스트만 접속 허용하도록 설정 권고");
		setResultIPv6NA(dte);
	}
	
	/**
	 * Builds the 9.03 item, IP source routing, rated H with score 3, ending as IPv6
	 * not-applicable.
	 */
	public void diag9_3 () {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);                   se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0903");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.03 IP Source Routing 제한 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("IP Source Routing 이 비활성화 되어 있으면 양호\nIpv4 source-route 문구가 없으면 양호");
		dte.setCOUNTERMEASURE("switch #configure terminal\nswitch(config)# no ipv6 source-route" );
		dte.setTIP("라우터는 패킷의 목적지를 기준으로 라우팅하는 원칙이 있지만, IP Source Routing 을 활성화하 하면 \n" + 
			"발신측에서 라우팅 경로 정보를 발신 데이터에 포함시켜 라우팅 시키는 방법을 제공할 수 있다. \n" + 
			"이 기능을 제공할 경우 내부의 라우팅 경로를 파악하여 라우팅이 허용 되지 않는 중요 서버로 접근 할 수 있기 때문에 \n" + 
			"IP Source Routing 비활성화 설정이 필요함");
		setResultIPv6NA(dte);
	}
	
	/**
	 * Builds the 9.04 item, TCP/UDP small services, rated H with score 3, ending as IPv6
	 * not-applicable.
	 */
	public void diag9_4 () {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);                   se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0904");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.04 TCP/UDP “small service” 제한");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("TCP/UDP small service를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" + "switch(config)#no service ipv6 tcp-small-servers\n" + 
		"switch(config)#no service ipv6 udp-small-servers");
		dte.setTIP("DoS 공격의 대상이 될 수 있는 기본적인 서비스[echo(7/tcp_udp), discard(9/ tcp_udp), \n" + 
			"daytime(13/ tcp_udp), chargen(19/ tcp_udp)]는 \n" + 
			"네트워크 장비에서 일반적으로 사용되지 않으므로 서비스 비활성화를 필요함");
		setResultIPv6NA(dte);
	}
	
	/**
	 * Builds the 9.05 item, the NTP service, rated H with score 3, ending as IPv6 not-applicable.
	 */
	public void diag9_5 () {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);                   se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0905");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.05 NTP(Network Time Protocol) 서비스 사용 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("NTP 서비스 사용 시 신뢰할 수 있는 NTP 서버와만 연동 되어 있으면 양호 \n단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호");
		dte.setCOUNTERMEASURE("■  NTP 서비스 설정 \nswitch#configure terminal\nswitch(config)#ntp\nswitch(config-ntp)#server ip-address\n" + 
			"switch(config-ntp)#access-group ipv6 peer access-list-name\n" + "switch(config-ntp)#access-group ipv6 serve-only access-list-name\n" + "switch(config-ntp)#commit\n" +
			"서비스의 기본 상태는 Ver 3.7.2 이상은 disabled 상태이다.");
		dte.setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써 \n" + "접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능이므로 NTP 활성화가 필요함");
		setResultIPv6NA(dte);
	}
	
	/**
	 * Builds the 9.06 item, the uRPF setting, rated M with score 2, ending as IPv6 not-applicable.
	 */
	public void diag9_6 () {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);                   se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0906");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.06 uRPF(Unicast Reverse-Path Forwarding) 기능 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("uRPF 기능이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" + "switch(config)#interface <interface_name>\n" + "switch(config-if)#ipv6 verify unicast source reachable-via {any | rx}");
		dte.setTIP("uRPF는 DDoS 나 SYN Flooding 공격 등에서 추적을 피하거나 공격 효과를 극대화하기 위해서 \n" + "존재하지 않는 IP 로 Source IP 를 위조하는 기법을 식별하여 차단할 수 있는 기능이다. \n" + 
			"라우터가 패킷을 받았을 때 Source IP 가 들어온 인터페이스를 통해서 통신 경로가 있는지를 확인하여 경로가 확인되지 않으면\n" + " Spoofing 패킷으로 판단하고 차단하는 설정이므로 uRPF 기능의 활성화를 필요함.");
		setResultIPv6NA(dte);
	}
	
	/**
	 * Builds the 9.07 item, blocking traceroute and ICMP, rated M with score 2; the tab characters
	 * inside the countermeasure string only align the inline notes in the displayed text.
	 */
	public void diag9_7 () {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);                   se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0907");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.07 불필요한 Traceroute 및 ICMP 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" + 
		"switch(config)# ipv6 access-list DENY_ICMP_TRACEROUTE\n" + 
		"switch(config-ipv6-acl)#10 deny icmp any any\t\t\t//ICMP 차단\n" + 
		"switch(config-ipv6-acl)#20 deny udp any any \t\t\t// traceroute 차단\n" + 
		"switch(config-ipv6-acl)#30 permit ip any any\t  \t\t        // 나머지 허용\n" + 
		"switch(config)#interface <interface>\n" + 
		"switch(config-if)#ipv6 access-group DENY_ICMP_TRACEROUTE ingress");
		dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에, \n반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");
		setResultIPv6NA(dte);
	}
	
	/**
	 * Builds the 9.08 item, ACL logging, rated L with score 1, ending as IPv6 not-applicable.
	 */
	public void diag9_8 () {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// Scores across 9.01 to 9.08 follow the grade, with H at 3, M at 2 and L at 1, so together
		// these eight items add 3+2+3+3+3+2+2+1 = 19 to the total; changing a grade without
		// changing its score breaks that pattern.
		dte.setVUL_SCORE(1);                   se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0908");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.08 ACL 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("ACL 이력이 원격 Logging 으로 설정되어 있으면 양호.");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" + 
		"switch(config)# logging IP Address (로깅 서버 지정)\n" + 
		"switch(config)# ipv6 access-list acl_151\n" + 
		"switch(config-ipv6-acl)# 10 deny ipv6 host 255.255.255.255 any [log or log-input]\n" + 
		"switch(config-ipv6-acl)# 20 deny ipv6 host 0.0.0.0 any [log or log-input]\n" + 
		"switch(config-ipv6-acl)# 30 permit ipv6 any any\n" + 
		"switch(config-ipv6-acl)# commit※ deny 설정에 대해서 ACL 로깅을 적용해야함");
		dte.setTIP("중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다.일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 ACL 원격 로깅 서비스의 설정이 필요함.");
		setResultIPv6NA(dte);
	}
	
	
}
