package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class ExtremeService extends Service {

	/*============================================================
	 * 	Item 8. 장비 자체 점검
	 ============================================================*/
	/**
	 * 8.01 H/W 자체 검사 여부
	 */	
	public void diag8_1()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// This score is added to the total before the result is set; diag8_3 to diag8_6 set a
		// score but never add it to the total.
		dte.setVUL_SCORE(1); 
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CETM0801");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.01 H/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("H/W(메모리, 플래시 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 장비 booting 시 기본 점검 Process 에 포함되어 있음 ]");
		dte.setTIP("제품 구동과 관련한 주요 H/W(메모리, 플래시 등)에 대한 자체 검사 수행이 필요함.");
		// 설정값을 확인하지 않고 Item 결과가 OK 임
		setResult(dte, true, "장비 Booting 시 기본 점검 Process 에 포함되어 있음");
	}
	
	/**
	 * 8.02 S/W 자체 검사 여부
	 */	
	public void diag8_2()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CETM0802");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.02 S/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("S/W(커널, 프로세스 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 장비 booting 시 기본 점검 Process 에 포함되어 있음 ]");
		dte.setTIP("제품 구동과 관련한 주요 S/W(커널, 프로세스 등)에 대한 자체 검사 수행이 필요함.");
		// 설정값을 확인하지 않고 Item 결과가 OK 임
		setResult(dte, true, "장비 Booting 시 기본 점검 Process 에 포함되어 있음");
	}
	
	/**
	 * 8.03 자체 검사 실패 알림 여부
	 */	
	public void diag8_3()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CETM0803");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.03 자체 검사 실패 알림 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("Extreme OS 에서는 장비 자체 내부 Control Packet 유실등 발생시 Log 로 저장함\nExtreme Ware : show sys-health-check\nExtreme XOS : debug hal show sys-health-check");
		dte.setTIP("장비 구동이나 운영 과정에서의 자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		
		// Result is left for manual confirmation, with the given reason text.
		setResultR(dte, "가이드라인에서 show sys-health-check 명령어를 통한 진단방법이 명시되어 있지만, 담당자 인터뷰를 통한 확인 필요");
	}
	
	/**
	 * 8.04 무결성 검증 결과 관리 여부
	 */	
	public void diag8_4()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CETM0804");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.04 무결성 검증 결과 관리 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 장비 자체 내부 Control Packet 유실등 발생시 Log 로 저장함 ]");
		dte.setTIP("장비의 펌웨어, 패치, 설정과 로그에 대한 무결성 검증 결과를 저장 및 관리하여 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");

		// Manual-confirmation result with no extra reason text.
		setResultR(dte);
	}
	
	/**
	 * 8.05 펌웨어와 패치의 오프라인 업데이트 제공 여부
	 */	
	public void diag8_5()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CETM0805");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.05 펌웨어와 패치의 오프라인 업데이트 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("펌웨어, 패치의 오프라인 업데이트가 가능한 경우 양호");
		dte.setCOUNTERMEASURE("담당자 확인 필요");
		dte.setTIP("장비의 펌웨어와 패치에 대해 오프라인으로 업데이트가 제공되어야 함");
		
		setResultR(dte);
	}
	
	/**
	 * 8.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부
	 */	
	public void diag8_6()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CETM0806");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 가능하면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 필요함.");
		// Reported as not applicable.
		setResultNA(dte);
	}
	
	/*============================================================
	 * 	Item 9. IPv6 보안항목
	 ============================================================*/
	/**
	 * 9.01 원격관리 대상 접근 통제
	 */	
	public void diag9_1()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CETM0901");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.01 원격 관리 대상 접근 통제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("접근통제(ACL) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("■ SSH2\n"
								+ "<XOS>\n"
								+ "Vi IPv6_telnet.pol\n"
								+ "Policy 작성\n"
								+ "entry ipv6 {\n"
								+ "if match any {\n"
								+ "source-address 2001::1/128;\n"
								+ "}\n"
								+ "then\n{\n"
								+ "deny;\n"
								+ "}}\n\n"
								+ "enable ssh2 access-profile IPv6_telnet.pol\n\n"
								+ "■ TELNET\n"
								+ "<xos>\n"
								+ "Vi IPv6_telnet.pol\n"
								+ "Policy 작성\n"
								+ "entry ipv6 {\n"
								+ "if match any {\n"
								+ "source-address 2001::1/128;\n"
								+ "}\n"
								+ "then\n{\n"
								+ "deny;\n"
								+ "}}\n\n"
								+ "configure telnet access-profile IPv6_telnet.pol");
		dte.setTIP("허가 받은 IP 만 모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 이\n가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요.");
		// Slots are telnet, ssh2 and web in that order; the item passes only if all three are
		// true.
		boolean[] result = {false, false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("ipv6");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			// Each matching line replaces status rather than appending, so only the last "enable
			// ipv6" line ends up in the result text.
			if(line.contains("enable ipv6"))	status = line + "\n";
		}
		// status is non-empty only if some ipv6 line contains "enable ipv6"; otherwise the item is
		// marked IPv6 not-applicable and nothing further is checked. The == compares references,
		// so this relies on status still being the same "" literal assigned above, which holds
		// because it is only ever reassigned to a concatenated line.
		if(status=="") {
			setResultIPv6NA(dte);
			return;
		}
		list = finder.searchKeyword("telnet");
		itr = list.iterator();
		try
		{
			while(itr.hasNext())
			{
				String line = itr.next();
				// A "disable telnet" line settles the telnet check and stops the scan, so later
				// access-profile lines for telnet are not added to status.
				if(line.contains("disable telnet"))
				{
					result[0] = true;
					status += (line + "\n");
					break;
				}
				// Every "telnet access-profile" line counts and is appended; the scan continues in
				// case a disable line follows.
				if(line.contains("telnet access-profile"))
				{
					result[0] = true;
					status += (line + "\n");
				}			
			}
		}
		catch(NullPointerException e) {
			result[0] = true;
		}
		
		list = finder.searchKeyword("ssh2");
		itr = list.iterator();
		try
		{
			while(itr.hasNext())
			{
				String line = itr.next();
				if(line.contains("disable ssh2"))
				{
					result[1] = true;
					status += (line + "\n");
					break;
				}
				if(line.contains("ssh2 access-profile"))
				{
					result[1] = true;
					status += (line + "\n");
				}			
			}
		}
		catch(NullPointerException e) {
			result[1] = true;
		}
		list = finder.searchKeyword("web");
		itr = list.iterator();
		try
		{
			while(itr.hasNext())
			{
				String line = itr.next();
				if(line.contains("disable web"))
				{
					result[2] = true;
					status += (line + "\n");
					break;
				}
				if(line.contains("web access-profile"))
				{
					result[2] = true;
					status += (line + "\n");
				}			
			}
		}
		catch(NullPointerException e) {
			result[2] = true;
		}
		// Example: telnet disabled, ssh2 with an access-profile, but no web line, gives {true,
		// true, false} and the item fails.
		setResult(dte, (result[0] && result[1] && result[2]), status);
	}
	
	/**
	 * 9.02 SNMP 접근 통제 사용 	
	 */
	public void diag9_2()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CETM0902");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.02 SNMP 접근 통제 사용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("1. 관리자 모드로 접속한다.\n"
				+ "2. vi <access profile>.pol\n"
				+ "3. Policy 작성 후 저장\n"
				+ "entry ipv6 {\n"
				+ "if match any {\n"
				+ "source-address 2001::1/128;\n"
				+ "}\n"
				+ "then\n"
				+ "{\n"
				+ "deny;\n"
				+ "}}\n\n"
				+ "4.\tconfigure snmp access access-profile <access profile> ");
		dte.setTIP("SNMP 로 장비의 정보를 수집할 Manager 서버는 특정 접근 가능 IP 로 제한(ACL) 설정이 필요함");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("ipv6");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			if(line.contains("enable ipv6"))	status = line + "\n";
		}
		if(status == "") {
			setResultIPv6NA(dte);
			return;
		}
		list = finder.searchKeyword("snmp");
		itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			// Only "snmp access-profile" lines count; with none the item fails, and status then
			// holds only the ipv6 line.
			if(line.contains("snmp access-profile"))
			{
				result = true;
				status += (line + "\n");
			}			
		}
		setResult(dte, result, status);
	}
	
	/**
	 * 9.03 불필요한 Traceroute 및 ICMP 차단
	 */	
	public void diag9_3()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CETM0903");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.03 불필요한 Traceroute 및 ICMP 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
		dte.setCOUNTERMEASURE("Edit policy Policy_name\n"
							+ "entry  entry_name  {\n"
							+ "   if {\n"
							+ "      protocol icmpv6;\n"
							+ "      } then {\n"
							+ "      deny;\n"
							+ "      }\n"
							+ "}\n\n"
							+ "Configure access-list Policy_name ports Ports_Number [ingress/egress]");
		dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에,\n"
				   + "반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");
		boolean [] result = {false, false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("ipv6");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			if(line.contains("enable ipv6"))	status = line + "\n";
		}
		if(status == "") {
			setResultIPv6NA(dte);
			return;
		}
		// Slots are the traceroute_deny policy, an icmpv6 protocol rule and an applied
		// access-list; all three must be found.
		list = finder.searchKeyword("traceroute_deny");
		itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			// Matches only lines containing the exact text "Policy: traceroute_deny"; a policy
			// with another name does not count.
			if(line.contains("Policy: traceroute_deny")) {
				result[0] = true;
				status += (line + "\n");
			}			
		}
		list = finder.searchKeyword("icmpv6");
		itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			// startsWith needs the line to begin with "protocol icmpv6"; this depends on the
			// searched lines having no leading indentation.
			if(line.startsWith("protocol icmpv6")) {
				result[1] = true;
				status += (line + "\n");
			}			
		}
		list = finder.searchKeyword("access-list");
		itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			// Any "configure access-list" line sets this slot, whether or not it applies the
			// icmpv6 policy found above.
			if(line.startsWith("configure access-list")) {
				result[2] = true;
				status += (line + "\n");
			}			
		}
		setResult(dte, (result[0] && result[1] && result[2]), status);
	}
}
