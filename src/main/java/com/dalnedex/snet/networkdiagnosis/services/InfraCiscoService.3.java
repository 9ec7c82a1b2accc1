package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Each diag method scores one checklist item. It adds the item's VUL_SCORE to the running total
 * before evaluating, so the total counts every item run, passed or not.
 */
public class InfraCiscoService extends Service {

	/**
	 * Version string read by diag3_1. "-" means no version, and other values must parse as a
	 * number, optionally followed by "(...)".
	 */
	String sVer = "";
	double ver = 0;
	
	/**
	 * 3.1 최신 보안 패치 및 벤더 권고사항 적용
	 */
	public void diag3_1(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KCSC0301");
		dte.setITEM_GROUP_NAME("3. 패치관리");
		dte.setITEM_NAME("3.01 최신 보안 패치 및 벤더 권고사항 적용");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("패치 적용 정책을 수립하여 주기적으로 패치를 관리하고 있을 경우 양호");
		dte.setCOUNTERMEASURE("• 네트워크 장비는 지속해서 취약점이 발견되고 있으며, 이에 대한 패치도 계속 제공되고 있음\n"
				+ "• 테스트와 수정을 통하여 검증 받은 패치를 사용하여야 하며, 이외 버전은 꼭 필요한 기능이 있는 경우만 사용함\n"
				+ "• 최신 패치를 적용 하지 않을 경우 IP Option, TCP, IPv6, Header 패킷을 발송할 경우 서비스 거부 등의 피해가 발생할 수 있음\n"
				+ "1. CISCO 버전별 정보\n"
				+ "http://www.cisco.com/web/about/security/intelligence/ios-ref.html");
		dte.setTIP("네트워크 장비의 보안 수준을 높이고 성능 및 기능 향상을 위해서는\n"
				+ "버전 업그레이드 및 보안 패치 작업을 수행하여 취약점을 보완하는 작업이 필요함.");

		boolean result = false;
		String status = "";
		if (!sVer.equalsIgnoreCase("-")) {
			if (sVer.contains("(")) {
				// Only the text before the first "(" is parsed. For example, "12.4(15)T" gives
				// 12.4, which passes the 12.2 threshold.
				ver = Double.parseDouble(sVer.substring(0, sVer.indexOf('(')));
			} else {
				// A value that is neither "-" nor numeric, such as "12.2.1", throws
				// NumberFormatException here and setResult is never reached.
				ver = Double.parseDouble(sVer);
			}
		}
		// With sVer "-", ver keeps whatever it held before, starting at 0, so a fresh instance
		// fails this check.
		if(ver >= 12.2) {
			result = true;
		}
		status = "version "+sVer;
		setResult(dte, result, status);
	}
	
	/**
	 * 4.1 원격 로그서버 사용
	 */
	public void diag4_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KCSC0401");
		dte.setITEM_GROUP_NAME("4. 로그관리");
		dte.setITEM_NAME("4.01 원격 로그서버 사용");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("별도의 로그 서버를 통해 로그를 관리하는 경우 양호");
		dte.setCOUNTERMEASURE("라우터 로깅 설정\n"
				+ "Router# config terminal\n"
				+ "Router(config)# logging on (log 를 console 이외도 전달)\n"
				+ "Router(config)# logging trap informational (severity level 설정)\n"
				+ "Router(config)# logging 192.168.3.1 (syslog 서버)\n"
				+ "Router(config)# logging facility local6 (syslog facility 설정)\n"
				+ "Router(config)# logging source-interface serial 0 (syslog interface)");
		dte.setTIP("네트워크 장비의 관리, 보안 알람뿐만 아니라 일반적인 정보, 분석, 디버깅 메시지 등을\n"
				+ "지정된 로그 서버로 보내어 실시간으로 로깅 및 관리하는 것이 운영상 필요함."
				+ "일반적으로 장비 내부 버퍼에 로그를 저장할 수 있으나 저장 공간이 한정되어 있고\n"
				+ "악의적인 사용자에 의해 변조될 위험이 존재하므로 별도의 외부 로그 서버로의 로그 저장이 필요함.");

		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("logging");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// The second test is already covered by the first, so any line beginning with
			// "logging" is scanned.
			if (line.startsWith("logging") || line.startsWith("logging host")) {
				String regex = "^([1-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])(\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])){3}$";
				String[] words = line.split(" ");
				for (String e : words) {
					boolean TF = Pattern.matches(regex, e);
					if (TF) {
						result = true;
						// A line is appended once for each matching word, so a line holding two
						// addresses appears twice in the status.
						status += line+"\n";
					}
				}
			}
		}
		setResult(dte, result, status);
	}
	
	/**
	 * 4.2 로깅 버퍼 크기 설정
	 */
	public void diag4_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KCSC0402");
		dte.setITEM_GROUP_NAME("4. 로그관리");
		dte.setITEM_NAME("4.02 로깅 버퍼 크기 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("저장되는 로그 데이터보다 버퍼 용량이 큰 경우 양호");
		dte.setCOUNTERMEASURE("Router# config terminal\n"
				+ "Router(config)# logging on (로그를 메모리에 백업)\n"
				+ "Router(config)# logging buffered 16000 (16KByte 할당)\n"
				+ "Router(config)# logging buffered information (severity 레벨 설정)\n"
				+ "Router(config)# ^Z");
		dte.setTIP("기본적으로 로그는 파일이 아닌 버퍼 메모리에 저장되는데 메모리의 양을 초과하여 로그가 저장될 경우\n"
				+ "로그 정보를 잃게 되어 침해사고 발생 시 침입 흔적을 알 수 없는 상황이 발생함.\n"
				+ "저장되는 로그 데이터 용량을 고려하여 버퍼 크기를 설정하여야 함.");

		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("logging");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// Any logging line that mentions "buffered" passes. The configured buffer size is not
			// compared against anything.
			if (line.contains("buffered")) {
				result = true;
				status += line+"\n";
			}
		}
		setResult(dte, result, status);

	}
	
	/**
	 * 4.3 정책에 따른 로깅 설정
	 */
	public void diag4_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KCSC0403");
		dte.setITEM_GROUP_NAME("4. 로그관리");
		dte.setITEM_NAME("4.03 정책에 따른 로깅 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("로그 기록 정책에 따라 로깅 설정이 되어있는 경우 양호");
		dte.setCOUNTERMEASURE("1. 콘솔 로깅\n" + " 콘솔 로그 메시지는 오직 콘솔 포트에서만 보이므로 이 로그를 보기 위해서는 반드시 콘솔 포트에 연결하여야 함\n"
				+ "2. Buffered 로깅\n" + " Buffered 로깅은 로그를 라우터의 RAM에 저장하는데 이 버퍼가 가득 차게 되면 오래된 로그는 자동으로 새로운 로그에 의해 대체됨\n"
				+ "3. Terminal 로깅\n" + " Terminal monitor 명령을 사용하여 로깅을 설정하면 라우터에서 발생하는 로그 메시지를 VTY terminal에 보냄\n"
				+ "4. Syslog\n" + " 시스코 라우터는 라우터의 로그 메시지가 외부의 syslog 서버에 저장되도록 설정할 수 있음\n"
				+ "5. SNMP traps\n" + " SNMP trap이 설정되면 SNMP는 특별한 상황을 외부의 SNMP 서버에 전송하도록 설정할 수 있음\n" + "6. ACL 침입 로깅\n"
				+ " 표준 또는, 확장된 액세스 리스트를 설정할 때 특정한 룰에 매칭하였을 경우 해당 패킷 정보를 로그에 남기도록 설정할 수 있는데,\n"
				+ " 이는 액세스 리스트 룰의 끝에 로그나 로그 인풋을 추가하면 됨\n"
				+ " 로그 인풋은 로그와는 달리 인터페이스 정보도 함께 남기게 되므로 어떤 인터페이스를 통해 로그가 남았는지를 알 수 있음");
		dte.setTIP("관리자는 로그 정보를 통해 장비의 상태와 서비스 정상 여부를 파악할 수 있으며 네트워크에 어떤 종류의 공격이나 침입이 진행되고 있는지 알 수 있음.\n"
				+ "정책에 따른 로깅 설정을 통해 로그를 정기적으로 검사하고 정상적인 운영 상태 및 공격 유형을 식별하여 네트워크 동향을 파악하여야 함.");

		// Index 0 is the SNMP syslog trap, 1 is the remote syslog host, and 2 is deny-logging.
		// Index 2 starts true and can only be cleared, so having no access-list deny lines counts
		// as passing.
		boolean[] result = { false, false, true };
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("snmp-server enable traps syslog")) {
				result[0] = true;
				status += line+"\n";
			}
		}
		list = finder.searchKeyword("logging");
		itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.startsWith("logging") || line.startsWith("logging host")) {
				String regex = "^([1-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])(\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])){3}$";
				String[] words = line.split(" ");
				for (String e : words) {
					boolean TF = Pattern.matches(regex, e);
					if (TF) {
						result[1] = true;
						status += line+"\n";
					}
				}
			}
		}
		list = finder.searchKeyword("access-list");
		itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("deny")) {
				// This is a substring test, so "log-input" also satisfies it. A deny line without
				// it fails the whole item, yet it is still added to the status.
				if(!line.contains("log")){
					result[2] = false;
				}
				status += line+"\n";
			}
		}
		// The item passes only when all three conditions hold.
		setResult(dte, result[0]&&result[1]&&result[2], status);

	}

	
}
