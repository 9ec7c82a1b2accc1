package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;

/**
 * Checks for the Cisco IOS XR items. Each item builds one DiagnosisTagEntity and reports it
 * through a setResult variant. Only the scored items add VUL_SCORE to se's TOTAL_COUNT.
 */
public class CiscoIOSXRService extends Service
{

	/**
	 * Not applicable on this platform. No TOTAL_COUNT is added, so this item never counts toward
	 * the total.
	 */
	public void diag4_2()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSI0402");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.02 설정 변경 모드로 진입 시 패스워드 인증");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("관리접속(Telnet, SSH, Web)에서 설정을 변경할 수 있는 모드로 전환하기 위해서 인증을 거치면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
		dte.setTIP("설정변경모드(Cisco장비예 : Priviliged Mode[enable])로 접근하기 위해서는 인증이 필요함.");

		setResultNA(dte);
	}

	public void diag4_3()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0403");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.03 안전한 패스워드 적용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("패스워드 사용규칙이 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n" +
				"switch(config)# username <사용자이름> secret  5 <사용자 암호>");
		dte.setTIP("모든 패스워드(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)는Default 패스워드와 같이\n" +
				"단순하거나 추측하기 쉬운 패스워드를 사용하는 경우에 악의적인 사용자가 쉽게 확인하여 접속 할 위험이 존재하기 때문에 \n" +
				"아래의 복잡도와 길이를 만족하는 안전한 패스워드 적용을 필요함.\n" +
				"\n" +
				"- 숫자, 문자, 특수문자 3가지 혼합해서 패스워드 9자리 이상 설정 권고\n" +
				"- 분기별 1회 이상 변경, 패스워드 연속사용 금지\n" +
				"- ID와 동일하거나 이미 알려진 Default 패스워드 등의 추측 가능한 패스워드 사용 금지\n" +
				"- 3회 이상 연속 또는 반복되는 숫자, 문자, 특수문자 사용 금지\n" +
				"- 연속되는 숫자, 문자 특수문자 사용 금지");

		boolean result = false;
		String status = "";
		int userCnt = 0;
		int passwordCnt = 0;

		String line;
		// Both "Username:" and "Groups:" lines raise userCnt, so one user with a groups line
		// counts twice against a single "Password:" line.
		Scanner scanner = new Scanner(getUser());
		while (scanner.hasNextLine())
		{
			line = scanner.nextLine();
			if (line.startsWith("Username:") || line.startsWith("Groups:"))
			{
				userCnt++;
				status += line + "\n";
			}
			if (line.startsWith("Password:"))
			{
				passwordCnt++;
				status += line + "\n";
			}
		}
		// If no "Password:" line appears at all, the item goes to setResultR with the collected
		// lines instead of being reported as pass or fail.
		if (passwordCnt == 0)
		{
			setResultR(dte, status + "\nPassword 설정값 없음\n");
		}
		else
		{
			if (userCnt != passwordCnt)
			{
				result = false;
			}
			setResult(dte, result, status);
		}

	}

	public void diag4_4()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0404");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.04 모든 접속에서 인증 사용 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에 패스워드가 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("VTY, AUX, Console에 패스워드가 설정되어 있으면 양호\n" +
				"라우터의 Virtual Terminal Password 설정\n" +
				"1. switch#configure terminal\n" +
				"2. switch(config)#line default 또는 line template\n" +
				"3. switch(config-line)#secret 5 <password>\n" +
				"\n" +
				"라우터의 콘솔 패스워드 설정\n" +
				"1. switch#configure terminal\n" +
				"2. switch(config)#line console\n" +
				"3. switch(config-line)#secret 5 <password>");
		dte.setTIP("인가받은 사용자만 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web) 할 수 있도록 로그인 패스워드 인증을 필요함.");

		boolean result = true;
		String status = "";
		try
		{
			// Each entry's [0] holds the line block text and [1] the matching password sub-option.
			// A null [1] means that block has no password setting and fails the item. An empty
			// list passes.
			ArrayList<String[]> list = finder.findSubOption("line", "password");
			Iterator<String[]> itr = list.iterator();
			while (itr.hasNext())
			{
				String[] line = itr.next();
				if (line[1] == null)
				{
					result = false;
					status += line[0] + "\n 인증 설정 없음\n";
				}
				else
				{
					status += line[0] + "\n " + line[1] + "\n";
				}
			}
		}
		catch (NullPointerException e)
		{
			result = false;
		}

		setResult(dte, result, status);
	}

	public void diag4_5()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0405");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.05 중요정보 암호화 전송");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에서 패스워드 등 중요정보가 암호화 전송되도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#crypto key generate rsa\n" +
				"switch(config)#ssh server\n" +
				"switch(config)#commit\n" +
				"\n" +
				"switch(config)#line default\n" +
				"switch(config-line)#transport input ssh\n" +
				"switch(config-line)#exec-timeout <타임아웃 간격(sec)>");
		dte.setTIP("중요정보(아이디, 패스워드 등)가 유출되지 않도록 암호화 통신 전송을 필요함.\n" +
				"- Telnet, FTP, TFTP 서버는 SSH, SFTP 서버로\n" +
				"- HTTP 서버는 HTTPS 서버로 설정 변경 필요");

		boolean result = true;
		String status = "";

		try
		{
			ArrayList<String[]> list = finder.findSubOption("line", "transport");
			Iterator<String[]> itr = list.iterator();
			while (itr.hasNext())
			{
				String[] line = itr.next();
				// Only the "line default" block is judged here. Other line blocks, such as
				// templates, are skipped entirely.
				if (line[0].contains("line default"))
				{
					// A missing transport sub-option fails the item. The continue keeps the second
					// message from being appended for the same block.
					if (line[1] == null)
					{
						result = false;
						status += line[0] + "\n transport input 설정 없음\n";
						continue;
					}
					else if (line[1].contains("telnet"))
					{
						result = false;
					}
					status += line[0] + "\n transport input ssh 설정 없음\n";
				}
			}
		}
		catch (NullPointerException e)
		{
			result = false;
		}
		setResult(dte, result, status);
	}

	public void diag4_6()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0406");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.06 패스워드 마스킹 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하면 양호\n" +
				"로그인 할때 패스워드 입력시에 확인");
		dte.setCOUNTERMEASURE("모든 Cisco 장비는 Default 로 패스워드 입력 시 마스킹 적용되어 식별 불가능함");
		dte.setTIP("패스워드가 입력되는 동안 평문으로 노출되어 유출되지 않도록 마스킹이 필요함.");

		// This is a fixed pass with an explanatory note. Nothing is read from the device.
		setResult(dte, true, "※ 기본적으로 Password 입력 시 Screen 에 표시되지 않음");
	}

	/**
	 * Not applicable, and like diag4_2 it adds nothing to TOTAL_COUNT.
	 */
	public void diag4_7()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		dte.setCODE("CCSI0407");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.07 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("개발사를 통해 확인");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
		dte.setTIP("중요정보(패스워드, 암호화 키 등)가 하드코딩 되지 않아야 함.");

		setResultNA(dte);

	}

	public void diag5_1()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0501");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.01 불필요한 SNMP 제거 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("불필요한 경우 SNMP가 미사용 중이면 양호");
		dte.setCOUNTERMEASURE("■ SNMP 서비스가 불필요할 시 미사용으로 설정\n" +
				"switch(config)# no snmp-server\n");
		dte.setTIP("SNMP 는 UDP를 이용하기 때문에 공격 주소를 속여서 DoS (Denial of Service) 공격 할 수 있으며, " +
				"\nVersion 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함\n" +
				"※ 단, SNMP 서비스 사용시 “5.4 접근통제 사용” 항목에 따라 Access Control List (ACL) 를 이용하여 특정 호스트만 접속 허용하도록 설정 권고");

		boolean result = true;
		String status = "";

		// Only "snmp-server host" lines fail the item. Other snmp-server lines, such as community
		// or user entries, are ignored. No matches means pass with an empty status.
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext())
		{
			String line = itr.next();
			if (line.contains("snmp-server host"))
			{
				result = false;
				status += line + "\n";
			}
		}

		setResult(dte, result, status);
	}

	public void diag5_2()
	{
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSI0502");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.02 SNMP 최신버전 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP Version 3 가 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#config terminal\n" +
				"switch(config)#snmp-server user netops NETOPS v3 auth sha encrypted <ENCRYPTED_PASSWORD>\n" +
				"switch(config)#snmp-server user netopsip NETOPS v3 auth sha encrypted <ENCRYPTED_PASSWORD>\n" +
				"switch(config)#snmp-server group NETOPS v3 auth");
		dte.setTIP("SNMP Version 1, Version 2c는 community string에 기반한 인증방식 만을 제공하는 반면에 \n" +
				"Version 3는 보안성이 강화된(MD5, SHA) 인증을 제공함으로써 정보들의 유출을 최소화할 수 있으므로, Version 3 사용을 필요함.");

		boolean result = true;
		String status = "";
		// The whole getSnmpGroup output is both the status text and the input of the check.
		status = getSnmpGroup();
		// This is a plain substring test, so "snmpv2c" also matches "snmpv2". Output with neither
		// string, including an empty one, passes.
		if (status.contains("snmpv1") || status.contains("snmpv2"))
		{
			result = false;
		}
		setResult(dte, result, status);
	}

}
