package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;
import java.util.regex.Pattern;

/**
 * Each diagN_M builds one checklist item for a Cisco configuration and records it through
 * setResult, setResultNA or setResultR; only items that call se.addTOTAL_COUNT add their VUL_SCORE
 * to the running total.
 */
public class CiscoService extends Service {

	public void diag7_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0701");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.01 SNMP 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP 가 원격 Logging 으로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n"
				+ "switch(config)#snmp-server enable traps snmp authentication linkdown linkup coldstart\n"
				+ "switch(config)#snmp-server enable traps syslog\n"
				+ "switch(config)#snmp-server host xxx.xxx.xxx.xxx version 3 [auth | noauth | priv] community_string [udp-port port]\n"
				+ "※ ACL 설정은 5.4 SNMP 접근 통제 사용 참고");
		dte.setTIP("SNMP TRAP 으로 네트워크 장비의 시스템과 트래픽 정보 등을 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n"
				+ "내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SNMP 로깅 서비스의 설정이 필요함.");
		
		// Index 0 tracks the syslog trap line and index 1 the
		// authentication/linkdown/linkup/coldstart trap line; both must be seen for a pass.
		boolean[] result = {false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("snmp-server enable traps syslog")) {
				result[0] = true;
				status += line + "\n";
			}
			if (line.contains("snmp-server enable traps snmp authentication linkdown linkup coldstart")) {
				result[1] = true;
				status += line + "\n";
			}
			// Host lines only feed the status text and never affect the result, so a config with
			// both trap lines but no host still passes.
			if (line.contains("snmp-server host")) {
				status += line + "\n"; 
			}
		}
		setResult(dte, (result[0] && result[1]), status);
	}

	public void diag7_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0702");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.02 SYSLOG 원격 로깅 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Syslog 가 원격 Logging 으로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n"
				+ "switch(config)#logging <IP Address>");
		dte.setTIP("SYSLOG 로 네트워크 장비의 이벤트를 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n"
				+ "내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 \n"
				+ "SYSLOG 원격 로깅 서비스의 설정이 필요함.");
		
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("logging");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// The second test is already covered by the first, since every line starting with
			// "logging host" also starts with "logging".
			if (line.startsWith("logging") || line.startsWith("logging host")) {
				// Splitting on a single space yields empty words for runs of spaces; those never
				// match the address pattern, so they are harmless.
				String[] words = line.split(" ");
				for (String word : words) {
					// a word that is an IPv4 address marks a remote logging host
					if (Pattern.matches("^([1-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])(\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])){3}$", word)) {
						result = true;
						// The line is appended once per matching word, so a line naming two
						// addresses appears twice in the status.
						status += line + "\n";
					}
				}
			}
		}
		setResult(dte, result, status);
	}

	public void diag7_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0703");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.03 ACL 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("ACL 이력이 원격 Logging 으로 설정되어 있으면 양호.");
		dte.setCOUNTERMEASURE("switch#configure terminal\n"
				+ "switch(config)#logging <IP Address> (로깅 서버 지정)\n"
				+ "switch(config)#access-list 101 deny ip 10.10.0.0 0.0.255.255 any log (acl 을 로깅함)\n"
				+ "※ deny 설정에 대해서 ACL 로깅을 적용해야함");
		dte.setTIP("중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다.\n"
				+ "일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 ACL 원격 로깅 서비스의 설정이 필요함.");

		// Starts as a pass and is cleared by any deny line without "log", so one unlogged deny
		// fails the whole item.
		boolean result = true;
		String status = "";
		
		String al = getAccessList();
		Scanner scanner = new Scanner(al);
		while (scanner.hasNextLine()) {
			String line = scanner.nextLine();
			// A line holding both "access" and "deny" is appended twice, once here and once below.
			if (line.contains("access")) {
				status += line + "\n";
			}
			if (line.contains("deny")) {
				// This is a substring test, so words such as "logging" or "catalog" on a deny line
				// also satisfy it.
				if (!line.contains("log")) {
					result = false;
				}
				status += line + "\n";
			}
		}
		// This compares references, not contents, so it holds only while status is still the
		// original "" literal; any appended text makes it false.
		if (status == "") {
			// With no access or deny lines at all, the item fails rather than passing by default.
			result = false;
		}
		setResult(dte, result, status);
	}

	/**
	 * Unlike 7.1 to 7.3, this item never calls se.addTOTAL_COUNT, so its score of 3 is not added
	 * to the total.
	 */
	public void diag7_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CCSC0704");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.04 감사기록 기록 관리 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 계정을 대상으로 인증 이력을 기록할 수 있도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당없음  : 7.1, 7.2, 7.3 통합 항목이므로  N/A ]");
		dte.setTIP("\n"
				+ "1. 모든 계정의 로그인 성공/실패와 같은 인증 이력의 저장\n"
				+ "2. 감사 기능의 시작과 종료 설정\n"
				+ "3. 이벤트의 명칭과 처리 결과(성공/실패/에러 등) 및 일시 저장\n"
				+ "4. 이벤트와 계정의 매칭 저장\n"
				+ "5. 감사 로그를 실시간으로 로그서버에 전송하는 기능\n"
				+ "6. 감사 로그 저장 공간이 부족한 경우 오래된 로그를 덮어쓰는 기능\n"
				+ "7. 인가된 사용자만 로그 파일에 접근할 수 있는 기능");
		
		// Marked not applicable because the counter-measure text says it merges 7.1, 7.2 and 7.3.
		setResultNA(dte);
	}

	public void diag8_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSC0801");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.01 H/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("H/W(메모리, 플래시 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[해당 없음:제공하는 기능이 없음]");
		dte.setTIP("제품 구동과 관련한 주요 H/W(메모리, 플래시 등)에 대한 자체 검사 수행이 필요함.");
		
		setResultNA(dte);
	}

	public void diag8_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSC0802");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.02 S/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("S/W(커널, 프로세스 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[해당 없음:제공하는 기능이 없음]");
		dte.setTIP("제품 구동과 관련한 주요 S/W(커널, 프로세스 등)에 대한 자체 검사 수행이 필요함.");
		
		setResultNA(dte);
	}

	public void diag8_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSC0803");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.03 자체 검사 실패 알림 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n"
				+ "switch(config)#logging {IP Address | Hostname}\n");
		dte.setTIP("장비 구동이나 운영 과정에서의 자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		
		// 8.3 to 8.5 are sent to setResultR with no configuration check performed here.
		setResultR(dte);
	}

	public void diag8_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSC0804");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.04 무결성 검증 결과 관리 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\n"
				+ "switch(config)#logging {IP Address | Hostname}");
		dte.setTIP("장비의 펌웨어, 패치, 설정과 로그에 대한 무결성 검증 결과를 저장 및 관리하여 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		
		setResultR(dte);
	}

	public void diag8_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSC0805");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.05 펌웨어와 패치의 오프라인 업데이트 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("펌웨어, 패치의 오프라인 업데이트가 가능한 경우 양호");
		dte.setCOUNTERMEASURE("담당자 확인 필요");
		dte.setTIP("장비의 펌웨어와 패치에 대해 오프라인으로 업데이트가 제공되어야 함");
		
		setResultR(dte);
	}

	public void diag8_6() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSC0806");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 가능하면 양호");
		dte.setCOUNTERMEASURE("[해당없음:수동진단 항목]");
		dte.setTIP("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 필요함.");
		
		setResultNA(dte);
	}

}
