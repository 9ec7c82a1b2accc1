package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;

public class CiscoService extends Service {
	double ver = 0.0;
	
	public void diag5_6() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		// The score is added to the total before checking, so every evaluated item raises the
		// denominator whether it passes or fails.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0506");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.06 웹(HTTP, HTTPS) 원격관리 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("불필요한 경우 HTTP 서비스를 사용하지 않으면 양호 (사용할 경우 ACL 설정)");
		dte.setCOUNTERMEASURE("HTTP 서비스가 불필요할 경우\n1. switch#configure terminal\n2. switch (config)#no ip http server\n\nHTTP 서비스가 필요할 경우 ACL 설정이 필요함\n1. switch#configure terminal\n2. switch (config)#ip http server\n3. switch (config)#ip access-list standard 20\n4. switch (config-std-nacl)#permit xxxx xxxx\n5. switch (config-std-nacl)#permit xxxx xxxx\n6. switch (config-std-nacl)#permit xxxx xxxx\n7. switch (config-std-nacl)#exit\n8. switch (config)#ip http access-class 20");
		dte.setTIP("웹 해킹은 취약점이 끊임 없이 발견되기 때문에 불필요한 웹(HTTP/HTTPS) 서비스가 실행될 경우 \n계정을 도용 당하거나 장비가 탈취될 가능성이 있으므로, \n웹 서비스가 반드시 필요하지 않다면 서비스 비활성화를 필요함");
		// 검사 진행
		boolean result=false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("http");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = (String) itr.next();
			if(line.contains("no ip http server")) {
				result=true;
				status+=line+"\n";
			}
		}
		// 버전 확인
		if(!result && ver >= 12.3)
			setResult(dte, true, "관련 설정 없음\nDefault disabled : Ver 12.3 이상\n현재 버전 : "+ver);
		else
			setResult(dte, result, status);
	}
	
	public void diag5_7() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0507");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.07 TFTP 서비스 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("TFTP 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\nswitch(config)# no tftp-server");
		dte.setTIP("TFTP 서비스는 인증절차도 없고 평문으로 통신을 하기 때문에 보안상 취약하므로 비활성화를 필요함.");
		
		// 검사 진행
		boolean result=false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("tftp-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = (String) itr.next();
			if(line.contains("no tftp-server")) {
				result=true;
				status+=line+"\n";
			}
		}
		
		// An absent setting is reported as a pass, because TFTP server is disabled by default on
		// every version.
		if(!result)
			setResult(dte, true, "관련 설정 없음\nDefault disabled : 모든 버전");
		else
			setResult(dte, result, status);
	}
	
	public void diag5_8() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0508");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.08 Finger 서비스 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("Finger 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\nswitch(config)# no service finger");
		dte.setTIP("원격에서 장비에 로그인되거나 등록된 계정 상태를 확인할 수 있는 Finger 서비스는 네트웍 장비에서는 필요하지 않으므로 비활성화를 필요함.");
		
		// 검사 진행
		boolean result=false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("finger");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = (String) itr.next();
			if(line.contains("no service finger")) {
				result=true;
				status+=line+"\n";
			}
		}
		// 버전 확인
		if(!result && (ver==12.1 || ver==12.2 || ver==12.3 || ver==12.4 || ver==15.0 || ver==15.1))
			setResult(dte, true, "관련 설정 없음\nDefault disabled : Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0, Ver 15.1\n현재 버전 : "+ver);
		else
			setResult(dte, result, status);
	}
	
	/**
	 * Not applicable here, so no score is added to the total count, unlike the checked items.
	 */
	public void diag5_9() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSC0509");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.09 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("안전하지 않은 평문 통신 서비스(Telnet, FTP, TFTP, HTTP 등)의 비활성화가 가능하면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : 4.5 중요정보 암호화 전송 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("Telnet, FTP, TFTP, HTTP 등 평문 통신으로 안전하지 않은 서비스의 비활성화가 필요함.");
		setResultNA(dte);
	}
	
	/**
	 * Same as diag5_9: not applicable and left out of the total count.
	 */
	public void diag5_10() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CCSC0510");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.10 원격 통신 시 암호화 통신 기능 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("연동 구성 시 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정이 가능하면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : 4.5 중요정보 암호화 전송 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("관리장비나 연동장비와 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능의 제공이 필요함");
		setResultNA(dte);
	}

	public void diag6_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// Medium-grade items weigh 2 in the total, against 1 for the low-grade service checks.
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0601");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.01 IP Anti-spoofing with ACL 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("switch#configure terminal\nswitch(config)#access-list number deny ip 127.0.0.0 0.255.255.255 any\nswitch(config)#access-list number deny ip 224.0.0.0 31.255.255.255 any\nswitch(config)#access-list number deny ip host 0.0.0.0 any\nswitch(config)#access-list number permit ip any any");
		dte.setTIP("Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서 악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로, \n위와 같이 위조한 IP가 외부 인터페이스에서 유입될 경우 ACL설정하여 차단을 필요함.");
		// 검사 진행
		boolean result[] = {false, false, false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("access-list");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = (String) itr.next();
			// Only global numbered ACL lines count; named ACL entries are indented and returned
			// lines that only mention access-list elsewhere are skipped.
			if(line.startsWith("access-list")) {
				if(line.contains("deny") && line.contains("127.0.0.0")) {
					result[0]=true;
					status+=line+"\n";
				}
				if(line.contains("deny") && line.contains("224.0.0.0")) {
					result[1]=true;
					status+=line+"\n";
				}
				if(line.contains("deny") && line.contains("0.0.0.0")) {
					result[2]=true;
					status+=line+"\n";
				}
				// Matches "any any" anywhere in the line, so a permit with a narrower source that
				// ends in two any tokens also counts.
				if(line.contains("permit") && line.contains("any any")) {
					result[3]=true;
					status+=line+"\n";
				}
			}
		}
		if(!result[0])
			status+="127.0.0.0 ACL 설정 없음\n";
		if(!result[1])
			status+="224.0.0.0 ACL 설정 없음\n";
		if(!result[2])
			status+="0.0.0.0 ACL 설정 없음\n";
		if(!result[3])
			status+="permit ACL 설정 없음\n";
		// Passes only when all four entries are found; the status then lists the matching lines
		// followed by one note per missing entry.
		setResult(dte, result[0]&&result[1]&&result[2]&&result[3], status);
	}
	
	public void diag6_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CCSC0602");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.02 ARP Anti-spoofing 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("네트워크 장비의 인터페이스에 동시에 올라올 수 있는, 연결된 상대의 MAC 이 하나이면 양호");
		dte.setCOUNTERMEASURE("1. 상대의 MAC 을 Static 하게 하나만 지정\n2. 상대의 MAC 이 Dynamic 하게 변경 가능하나 동시에 올라올 수 있는 MAC 의 수량을 하나로 고정 (예 : Cisco 의 Port Security)");
		dte.setTIP("네트워크 장비의 MAC Learning 과정을 악용하기 위해, 위조 MAC 을 뿌려서 네트워크 장비의 MAC Table 을 위조하면,\n 악성행위(Gateway IP, DNS 위조 등)를 할 수 있으므로 차단 설정이 필요함");
		// 검사 진행
		boolean result = false;
		String status = "";
		status = getPortSecurity();
		Scanner scanner = new Scanner(status);
		while(scanner.hasNextLine()) {
			String line = scanner.nextLine();
			String words[] = line.split(" ");
			// Passes when the "total addresses in system" line ends in a value other than "0"; if
			// the output lacks that line the result stays false.
			if(line.trim().toLowerCase().startsWith("total addresses in system")) {
				result=true;
				// Takes the last space-separated token, so a line ending in a space yields an
				// empty token and still counts as a pass.
				if(words[words.length-1].equalsIgnoreCase("0"))
					result=false;
			}	
		}
		setResult(dte, result, status);
	}
}
