package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import java.util.Scanner;

// Diagnosis checks for section 5 (service inspection) of the Alcatel-Lucent device,
// each building a DiagnosisTagEntity and recording a pass, fail or not-applicable result.
public class AlcatelLucentService extends Service {

	// 5.02 SNMP 최신버전 사용 여부
	public void diag5_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		// 정보입력
		dte.setVUL_SCORE(1);
		// The score is added to the total before the result is known, so every evaluated item
		// counts toward the total whether it passes or fails.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0502");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.02 SNMP 최신버전 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("최신 SNMP Version 이 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("SNMP Version 3이 적용되어 있으면 양호"
				+ "1. configure system security user alu snmp authentication md5 12345678901234567890123456789012 privacy des-key 123456789\n"
				+ "   01234567890123456789012\n"
				+ "2. configure system security snmp access group alu security-model usm security-level privacy read iso write iso notify iso");
		dte.setTIP("SNMP Version 1, Version 2c는 community string에 기반한 인증방식 만을 제공하는 반면에 Version 3는 보안성이 강화된(MD5, SHA) 인증을 제공함으로써 정보들의 유출을 최소화할 수 있으므로, Version 3 사용을 필요함.\n"
				+ "※ 장비에서 SNMP Version 3를 지원하지 않을 경우에는 차상위 Version 적용");

		boolean result = true;
		String status = "";

		String data = getMap("System Security Configuration");
		// Keeps the header up to and including the dashed separator: 51 is the marker's 50
		// characters plus one. If the marker is absent, indexOf gives -1 and the end index becomes
		// 50, so the first 50 characters are kept.
		status = data.substring(0, data.indexOf("#--------------------------------------------------") + 51) + "\n";
		Scanner scanner = new Scanner(data);
		// Any line containing "community" fails the check, so one v1/v2c community entry is enough
		// to mark SNMP as not the latest version. With no such line the result stays true.
		while (scanner.hasNextLine()) {
			String line = scanner.nextLine();
			// The match depends on the exact twelve-space indent of the snmp block in the captured
			// output. Reformatted indentation would drop these lines from the status without
			// changing the result.
			if (line.startsWith("            snmp")) {
				status = status + line + "\n";
			}
			if (line.contains("access group")) {
				status = status + line + "\n";
			}
			// community 설정이 있으면 SNMP v1/v2c 사용으로 판단
			if (line.contains("community")) {
				result = false;
				status = status + line + "\n";
			}
		}

		setResult(dte, result, status);
	}

	// 5.03 SNMP Community String 취약성 제거
	public void diag5_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		// 정보입력
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0503");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.03 SNMP Community String 취약성 제거");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP Community String이 public 또는 private로 설정되어 있고 9자리 미만이면 취약");
		dte.setCOUNTERMEASURE("SNMP Community String을 추측이 어려운 단어로 변경하고 9자리 이상으로 설정\n"
				+ "1. Router(config)# system security snmp community {String 값} R/RW");
		dte.setTIP("SNMP Community String 의 기본(Default) 설정값은 Public 또는 Private 문자열로 설정되어 있어서\n"
				+ "그대로 사용할 경우 정보가 노출되거나 설정을 변경(RW)시킬 수 있는 위험이 존재하므로, \n"
				+ "9자리 이상의 추측하기 어려운 Community String으로 변경이 필요함.");

		boolean result = true;
		String status = "";
		// Records whether any community string was seen, so the note about encrypted community
		// values is appended only when one exists.
		boolean bSnmpV2 = false;

		String data = getMap("System Security Configuration");
		status = data.substring(0, data.indexOf("#--------------------------------------------------") + 51) + "\n";
		Scanner scanner = new Scanner(data);
		while (scanner.hasNextLine()) {
			String line = scanner.nextLine();
			if (line.startsWith("            snmp")) {
				status = status + line + "\n";
			}
			if (line.contains("access group")) {
				status = status + line + "\n";
			}
			// Same test as 5.02: a community line both fails this item and is copied into the
			// status as evidence.
			if (line.contains("community")) {
				result = false;
				bSnmpV2 = true;
				status = status + line + "\n";
			}
		}

		if (bSnmpV2) {
			status = status + "\n※ Community String값이 암호화 되어있어 확인이 불가하므로 ACME 패스워드 정책에 맞게 설정 후 회신 요청 드립니다.";
		}

		setResult(dte, result, status);
	}

	// 5.04 SNMP 접근 통제 사용
	public void diag5_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		// 정보입력
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0504");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.04 SNMP 접근 통제 사용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("1. configure system security management-access-filter ip-filter\n"
				+ "   A:7750>config>system>security>mgmt-access-filter>ip-filter# entry xx\n"
				+ "   A:7750>config>system>security>mgmt-access-filter>ip-filter>entry#src-ip x.x.x.x/xx\n"
				+ "   A:7750>config>system>security>mgmt-access-filter>ip-filter>entry# action permit\n"
				+ "2. configure system snmp no shutdown \n"
				+ "3. configure system security snmp community “community명” r\n"
				+ "   configure system security snmp community “community명” rwa\n"
				+ "4. configure log snmp-trap-group XX\n"
				+ "   A:7750SR>config>log>snmp-trap-group$ trap-target “xxxx” address x.x.x.x snmpv2c notify-community community명");
		dte.setTIP("SNMP 로 장비의 정보를 수집할 Manager 서버는 접근 가능 IP 로 제한(ACL) 설정이 필요함");

		boolean result = false;
		String status = "";

		String data = getMap("System Security Configuration");
		// Cuts the text at the first "password" so only settings before it are searched. If
		// "password" does not occur, indexOf returns -1 and substring throws
		// StringIndexOutOfBoundsException.
		data = data.substring(0, data.indexOf("password"));
		// Both words must appear in the cut text. "entry" is not tied to the filter here, so an
		// entry line belonging to any other section before "password" also satisfies it.
		if (data.contains("management-access-filter") && data.contains("entry")) {
			result = true;
		}
		// The whole cut section becomes the status, unlike the other checks, which collect only
		// the matching lines.
		status = data;

		setResult(dte, result, status);
	}

	// 5.05 SNMP Community String 권한 분리 가능 여부
	public void diag5_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		// 정보입력
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CACT0505");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.05 SNMP Community String 권한 분리 가능 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("SNMP Community String 이 Read-Only 로 권한 분리 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("SNMP Community String 을 Read-Write 와 Read-Only 로 권한 분리하여 설정");
		dte.setTIP("SNMP Community String 이 Read-Only 로 권한 분리 설정이 필요함");

		// Passes only when no community line exists. Read-only versus read-write access is not
		// inspected, so any community fails.
		boolean result = true;
		String status = "";
		boolean bSnmpV2 = false;

		String data = getMap("System Security Configuration");
		status = data.substring(0, data.indexOf("#--------------------------------------------------") + 51) + "\n";
		Scanner scanner = new Scanner(data);
		while (scanner.hasNextLine()) {
			String line = scanner.nextLine();
			if (line.startsWith("            snmp")) {
				status = status + line + "\n";
			}
			if (line.contains("access group")) {
				status = status + line + "\n";
			}
			if (line.contains("community")) {
				result = false;
				bSnmpV2 = true;
				status = status + line + "\n";
			}
		}

		// With no community configured the item passes, and this note explains why the evidence
		// contains no community line.
		if (!bSnmpV2) {
			status = status + "\nSNMP Community 설정 없음.";
		}

		setResult(dte, result, status);
	}

	// 5.06 웹(HTTP, HTTPS) 원격관리 사용 여부
	public void diag5_6() {
		// The not-applicable items below never call addTOTAL_COUNT, so their scores stay out of
		// the total, unlike the evaluated checks above.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0506");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.06 웹(HTTP, HTTPS) 원격관리 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("불필요한 경우 HTTP 서비스를 사용하지 않으면 양호 (사용할 경우 ACL 설정)");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("웹 해킹은 취약점이 끊임 없이 발견되기 때문에 불필요한 웹(HTTP/HTTPS) 서비스가 실행될 경우 \n"
				+ "계정을 도용 당하거나 장비가 탈취될 가능성이 있으므로, \n"
				+ "웹 서비스가 반드시 필요하지 않다면 서비스 비활성화를 필요함");
		setResultNA(dte);
	}

	// 5.07 TFTP 서비스 사용 여부
	public void diag5_7() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0507");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.07 TFTP 서비스 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("TFTP 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("TFTP 서비스는 인증절차도 없고 평문으로 통신을 하기 때문에 보안상 취약하므로 비활성화를 필요함.");
		setResultNA(dte);
	}

	// 5.08 Finger 서비스 사용 여부
	public void diag5_8() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0508");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.08 Finger 서비스 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("Finger 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("원격에서 장비에 로그인되거나 등록된 계정 상태를 확인할 수 있는 Finger 서비스는 네트웍 장비에서는 필요하지 않으므로 비활성화를 필요함.");
		setResultNA(dte);
	}

	// 5.09 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공
	// 여부
	public void diag5_9() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0509");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.09 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("안전하지 않은 평문 통신 서비스(Telnet, FTP, TFTP, HTTP 등)의 비활성화가 가능하면 양호");
		dte.setCOUNTERMEASURE(
				"configure system security no telnet-server\n" + "configure system security no ftp-server\n"
						+ "[ 중복항목 : ‘4.5 중요정보 암호화 전송’ 항목과 중복 항목이므로 N/A ]");
		dte.setTIP("Telnet, FTP, TFTP, HTTP 등 평문 통신으로 안전하지 않은 서비스의 비활성화가 필요함.");
		// Passes a reason text that is shown with the N/A result, because this item is covered by
		// item 4.5.
		setResultNA(dte, "※ 4.5 항목과 중복항목이므로 N/A 처리함");
	}

	// 5.10 원격 통신 시 암호화 통신 기능 제공 여부
	public void diag5_10() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CACT0510");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.10 원격 통신 시 암호화 통신 기능 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("연동 구성 시 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정이 가능하면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 4.5 항목과 중복 ]");
		dte.setTIP("관리장비나 연동장비와 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능의 제공이 필요함");
		setResultNA(dte);
	}
}
