package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

/**
 * Each diag9_N method builds one IPv6 check item from fixed text and records it through
 * setResultIPv6NA. No device configuration is read here, so nothing in this file decides a pass or
 * a fail.
 */
public class CiscoIOSXRService extends Service {
	
	public void diag9_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// The score and the grade agree in every method here: 3 goes with "H", 2 with "M" and 1
		// with "L". If one of them changes, change the other to match.
		dte.setVUL_SCORE(2);	// 취약도
		// The item's score is added to the running total before any text is set. A score of 2 here
		// raises TOTAL_COUNT by 2, so the total is the sum of the scores of every item that ran.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		// Each code is "CCSI09" plus the two-digit item number, so 9.02 becomes CCSI0902. The
		// codes must stay distinct across items.
		dte.setCODE("CCSI0902");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.02 불필요한 SNMP 제거 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("불필요한 경우 SNMP 가 미사용 중이면 양호");
		// The countermeasure text is a literal command listing for display. The placeholders
		// X:X::XX, {String 값} and {ACL번호} are meant to stay as written.
		String contermeasureString = "■ SNMP 서비스가 불필요할 시 미사용으로 설정\n"
								+ "switch(config)# no snmp-server\n\n"
								+ "■ SNMP 서비스 사용 시 접근통제(ACL)를 설정하여 특정 호스트만 열어주도록 설정\n"
								+ "(설정 예시)\n"
								+ "- access-list 를 이용하여 특정 호스트만 열어줌 (port : 161,162)\n"
								+ "switch(config)# ipv6 access-list acl_1\n"
								+ "switch(config-ipv6-acl)# 10 permit ip host X:X::XX any\n"
								+ "switch(config-ipv6-acl)# 20 deny udp any any eq snmp\n"
								+ "switch(config-ipv6-acl)# 30 deny udp any any eq snmptrap\n"
								+ "switch(config-ipv6-acl)# 40 permit ip any any\n"
								+ "switch(config-ipv6-acl)# commit\n\n"
								+ "switch(config)# snmp-server community {String 값} RO {ACL번호}";
		dte.setCOUNTERMEASURE(contermeasureString);
		dte.setTIP("SNMP 는 UDP를 이용하기 때문에 공격 주소를 속여서 DoS (Denial of Service) 공격 할 수 있으며, \n"
								+ "Version 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함\n"
								+ " ※ 단, SNMP 서비스 사용시 “5.4 접근통제 사용” 항목에 따라 Access Control List (ACL) 를 이용하여 특정 호스트만 접속 허용하도록 설정 권고");
		// setResultIPv6NA must come last because it receives the entity after all of its fields
		// have been filled in.
		setResultIPv6NA(dte);
	}

	public void diag9_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);	// 취약도
		// This is the same order as in diag9_2: the score is counted into the total first, and the
		// result is recorded last.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0903");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.03 IP Source Routing 제한 여부");
		dte.setITEM_GRADE("H");
		// The standard text spans two lines joined by "\n", so any change to the wording must keep
		// that line break.
		dte.setSTANDARD("IP Source Routing 이 비활성화 되어 있으면 양호\n"
								+ "Ipv4 source-route 문구가 없으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n"
								+ "switch(config)# no ipv6 source-route");
		dte.setTIP("라우터는 패킷의 목적지를 기준으로 라우팅하는 원칙이 있지만, IP Source Routing 을 활성화하 하면 \n"
								+ "발신측에서 라우팅 경로 정보를 발신 데이터에 포함시켜 라우팅 시키는 방법을 제공할 수 있다. \n"
								+ "이 기능을 제공할 경우 내부의 라우팅 경로를 파악하여 라우팅이 허용 되지 않는 중요 서버로 접근 할 수 있기 때문에 \n"
								+ "IP Source Routing 비활성화 설정이 필요함");
		setResultIPv6NA(dte);
	}

	public void diag9_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);	// 취약도
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0904");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.04 TCP/UDP “small service” 제한");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("TCP/UDP small service를 사용하지 않으면 양호");
		// Each command ends in "\n", which makes every command show on its own line.
		dte.setCOUNTERMEASURE("switch#configure terminal\n"
                +"switch(config)#no service ipv6 tcp-small-servers\n"
                +"switch(config)#no service ipv6 udp-small-servers");
		dte.setTIP("DoS 공격의 대상이 될 수 있는 기본적인 서비스[echo(7/tcp_udp), discard(9/ tcp_udp), \n"
								+ "daytime(13/ tcp_udp), chargen(19/ tcp_udp)]는 \n"
								+ "네트워크 장비에서 일반적으로 사용되지 않으므로 서비스 비활성화를 필요함");
		setResultIPv6NA(dte);
	}

	public void diag9_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);	// 취약도
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0905");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.05 NTP(Network Time Protocol) 서비스 사용 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("NTP 서비스 사용 시 신뢰할 수 있는 NTP 서버와만 연동 되어 있으면 양호 \n"
						+ "단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호");
		// The blank line made by "\n\n" separates the command listing from the note about the
		// default state.
		dte.setCOUNTERMEASURE("■ NTP 서비스 설정 \n"
								+ "switch#configure terminal\n"
								+ "switch(config)#ntp\n"
								+ "switch(config-ntp)#server ip-address\n"
								+ "switch(config-ntp)#access-group ipv6 peer access-list-name\n"
								+ "switch(config-ntp)#access-group ipv6 serve-only access-list-name\n"
								+ "switch(config-ntp)#commit\n\n"
								+ "서비스의 기본 상태는 Ver 3.7.2 이상은 disabled 상태이다.");
		dte.setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써 \n"
								+ "접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능이므로 NTP 활성화가 필요함\n"
                                + "최신 버전으로 설치되어야 하며, 만일, monlist 를 이용한 DDoS 공격에 취약한 버전을 사용할 수 밖에 없는 상황에는 반드시 monlist 를 비활성화 해야 함");
		setResultIPv6NA(dte);
	}

	public void diag9_6() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);	// 취약도
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0906");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.06 uRPF(Unicast Reverse-Path Forwarding) 기능 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("uRPF 기능이 설정되어 있으면 양호");
		// Unlike its other lines, this listing has a line that starts with a leading space.
		dte.setCOUNTERMEASURE("switch#configure terminal\n"
								+ " switch(config)#interface <interface_name>\n"
								+ "switch(config-if)#ipv6 verify unicast source reachable-via {any | rx}\n"
								+ "서비스의 기본 상태는 Ver 3.7.2 이상은 disabled 상태이다.\n\n"
								+ "※ 단, 해당 장비가 이중화 구성 시는 KISA 권고안(2005.5)에 의거 허용함.");
		dte.setTIP("uRPF는 DDoS 나 SYN Flooding 공격 등에서 추적을 피하거나 공격 효과를 극대화하기 위해서 \n"
								+ "존재하지 않는 IP 로 Source IP 를 위조하는 기법을 식별하여 차단할 수 있는 기능이다. \n"
								+ "라우터가 패킷을 받았을 때 Source IP 가 들어온 인터페이스를 통해서 통신 경로가 있는지를 확인하여 경로가 확인되지 않으면\n"
								+ " Spoofing 패킷으로 판단하고 차단하는 설정이므로 uRPF 기능의 활성화를 필요함.");
		setResultIPv6NA(dte);
	}

	public void diag9_7() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);	// 취약도
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0907");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.07 불필요한 Traceroute 및 ICMP 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
		// The inline "//" notes and the tab characters are part of the displayed string, not Java
		// comments.
		dte.setCOUNTERMEASURE("switch#configure terminal\n"
                +"switch(config)#ipv6 access-list DENY_ICMP_TRACEROUTE\n" 
                +"  switch(config-ipv6-acl)#10 deny icmp any any\t\t\t\t//ICMP 차단\n"
                +"  switch(config-ipv6-acl)#20 deny udp any any \t\t\t\t// traceroute 차단\n"
                +"  switch(config-ipv6-acl)#30 permit ip any any\t\t\t\t// 나머지 허용\n"
                +"switch(config)#interface <interface>\n"
                +"switch(config-if)#ipv6 access-group DENY_ICMP_TRACEROUTE ingress");
		dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에, "
								+ "반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");
		setResultIPv6NA(dte);
	}

	public void diag9_8() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// This is the only item in the file with score 1, and it is paired with grade "L".
		dte.setVUL_SCORE(1);	// 취약도
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0908");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.08 ACL 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("ACL 이력이 원격 Logging 으로 설정되어 있으면 양호.");
		// The ACL lines in this listing use IPv4-style host addresses inside an IPv6 access-list.
		dte.setCOUNTERMEASURE("switch#configure terminal\n"
							  +"switch(config)#logging <IP-Address> (로깅 서버 지정)\n"
							  +"switch(config)#ipv6 access-list acl_151\n"
							  +"switch(config-ipv6-acl)#10 deny ipv6 host 255.255.255.255 any [log or log-input]\n" 
							  +"switch(config-ipv6-acl)#20 deny ipv6 host 0.0.0.0 any [log or log-input]\n"
							  +"switch(config-ipv6-acl)#30 permit ipv6 any any\n"
							  +"switch(config-ipv6-acl)#commit\n\n"
							  +"※ deny 설정에 대해서 ACL 로깅을 적용해야함");
		dte.setTIP("중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다.일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 ACL 원격 로깅 서비스의 설정이 필요함.");
		setResultIPv6NA(dte);
	}
}
