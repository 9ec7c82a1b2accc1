package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

/*
 * Diagnosis checks for Cisco devices: the pad service, mask-reply, port security,
 * and remote logging. Each check builds a DiagnosisTagEntity and records its result.
 */
public class CmtCiscoService extends Service {

	/**
	 * Checks that the pad service is turned off by looking for "no service pad" among the lines
	 * the finder returns for "pad".
	 */
	public void diag4_21(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// The score is added to the total before the check runs, so every call counts toward the
		// total whatever its outcome.
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("BCSC0421");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.21 pad 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("pad 서비스가 차단되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("Router# config terminal\nRouter(config)# no service pad\nRouter(config)# ^Z");
		dte.setTIP("라우터 서비스 중 하나인 Pad는 Packet assembler/disassembler라는 뜻의 서비스로서\n 기계적인 패킷을 서비스 할 때 (주로 X.25 프로토콜 사용 시) 사용하므로 불필요한 경우에는 중지해야 함.");
		
		// Any matching line passes the check even if other pad lines exist. If none of the lines
		// contain "no service pad", the result stays false and the status stays empty.
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("pad");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			if(line.contains("no service pad")){
				result=true;
				status+=line+"\n";
			}
		}
		
		setResult(dte, result, status);
		
	}
	
	public void diag4_22(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("BCSC0422");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.22 mask-reply 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("mask-reply가 차단되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("reply 설정 차단\nRouter# config terminal\nRouter(config)# interface serial 1/0\nRouter(config)# no ip mask-reply");
		dte.setTIP("mask-reply는 인터페이스를 통해 netmask를 요청하는 ICMP 패킷 발송 시 응답하도록 하는 설정임.\nmask-reply 활성화한 경우 네트워크의 netmask 정보 등이 유출될 수 있으므로 차단해야 함.");
		
		boolean result = true;
		String status = "";
		// Each element pairs an interface line with its mask-reply sub-line. The check starts as
		// passed and fails if any one interface lacks the disabling line, so an empty list passes.
		ArrayList<String[]> list = finder.findSubOption("interface","mask-reply");
		Iterator<String[]> itr = list.iterator();
		while(itr.hasNext()){
			String[] line = itr.next();
			// A null second element marks an interface with no mask-reply line, and it fails the
			// check just like any setting other than "no ip mask-reply".
			if(line[1]==null){
				result=false;
				status+=line[0]+"\n mask-reply 설정 없음\n";
			} else if(line[1].contains("no ip mask-reply")){
				status+=line[0]+"\n "+line[1]+"\n";
			} else {
				result=false;
				status+=line[0]+"\n mask-reply 설정 없음\n";
			}
		}
		
		setResult(dte, result, status);
		
	}
	
	/**
	 * Checks that every interface has port security configured. The grade is lower than 4.21 and
	 * 4.22, and the score is 1.
	 */
	public void diag4_23(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("BCSC0423");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.23 스위치 허브 보안 강화");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("스위치나 허브에 보안 위협에 관한 대책이 적용되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("1. MAC 플루딩\n- 이더넷 환경에서 스니퍼를 이용한 스니핑 공격을 하여 주요 정보 유출이 될 가능성이 높음\n- MAC 플루딩 공격은 특정 호스트가 대량의 변조된 MAC 주소를 생성하기 때문에 이를 차단함\n- 포트마다 MAC 주소를 스위치에 설정하거나 수용할 수 있는 최대 MAC 주소의 개수를 제한함\n2. ARP 스푸핑\n- 스위치 장비에 의한 직접적인 공격이 아니라 트래픽의 흐름을 변경하는 공격 유형\n- 시스코의 경우 개인 가상랜(VLAN) 기능을 이용하여 ARP 스푸핑에 대한 대책을 세울 수 있음\n개인 가생랜은 같은 가상랜 내에서 포트 단위로 분리할 수 있는 기능으로, promiscuous / isolated / community의 포트 속성을 정의하여 트래픽 이동에 대한 제한이 가능함\n※ 스위치 기본 보안 설정\n- 정적 포트 보안 설정\n(port security는 access port , trunk port, tunnel port에만 구성 가능)\nSwitch> enable\nSwitch# config terminal\nSwitch(config)# interface fastethernet 0/1\nSwitch(config-line)# switchport mode access\nSwitch(config-line)# switchport port-security mac-add 0050.bf1c.82d3\nSwitch(config-line)# switchport port-security\n- Port Sticky 방식을 사용한 포트 보안 설정\nSwitch# config terminal\nSwitch(config)# interface fastethernet 0/1\nSwitch(config-line)# switchport port-security violation ?\n(밑에 있는 명령어를 선택하여 설정)\n\tProtect Security violation protect mode (침입 시 해당 장비 접속만 차단)\n restrict Security violation restrict mode (추가 로깅 메시지 발생, 보안 침해 카운터 증가)\n shutdown Security violation shutdown mode (기본적인 설정이면 침해 발생 시 포트 shutdown)\n- MAC Access List 생성 및 적용\nSwitch# config terminal\nSwitch(config)# mac access-list extended mac-pc1-to-pc2\nSwitch(config)# deny host xxxx.xxxx.xxxx host ssss.ssss.ssss\n(Mac 호스트 적용)");
		dte.setTIP("스위치 계층의 공격은 크게 두 가지 유형으로 분류되는데, 대체로 장비를 이용하는 공격과\n트래픽 흐름을 변경하여 네트워크를 공격하는 유형으로 분류됨.\n장비 공격은 스위치의 허술한 보안 설정, 관리 정책 등의 취약점을 이용한 공격이며\n네트워크 공격은 스위치 계층의 통신 원리를 이용해 트래픽의 흐름을 변조하여 네트워크 통신을마비시키는 공격임.\n허브는 보통 연결된 모든 PC와 통신하는 데 쓰이며, 충돌이 발생하여 데이터를 서로 보내고 있다면\n다른 데이터는 기다려야 하므로 속도가 느려지는 문제가 발생함.\n허브 및 스위치의 보안 설정이 중요함.");
		
		boolean result = true;
		String status = "";
		// Any port-security sub-line counts as a pass, whatever its content. Only interfaces
		// without one fail, and a config with no interfaces passes.
		ArrayList<String[]> list = finder.findSubOption("interface","port-security");
		Iterator<String[]> itr = list.iterator();
		while(itr.hasNext()){
			String[] line = itr.next();
			if(line[1]==null){
				result=false;
				status+=line[0]+"\n port-security 설정 없음\n";
			} else {
				status+=line[0]+"\n "+line[1]+"\n";
			}
		}
		
		setResult(dte, result, status);
		
	}
	
	public void diag5_1(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("BCSC0501");
		dte.setITEM_GROUP_NAME("5. 로그관리");
		dte.setITEM_NAME("5.01 원격 로그서버 사용");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("별도의 로그 서버를 통해 로그를 관리하는 경우 양호");
		dte.setCOUNTERMEASURE("라우터 로깅 설정\nRouter# config terminal\nRouter(config)# logging on (log 를 console 이외도 전달)\nRouter(config)# logging trap informational (severity level 설정)\nRouter(config)# logging 192.168.3.1 (syslog 서버)\nRouter(config)# logging facility local6 (syslog facility 설정)\nRouter(config)# logging source-interface serial 0 (syslog interface)");
		dte.setTIP("네트워크 장비의 관리, 보안 알람뿐만 아니라 일반적인 정보, 분석, 디버깅 메시지 등을\n지정된 로그 서버로 보내어 실시간으로 로깅 및 관리하는 것이 운영상 필요함.일반적으로 장비 내부 버퍼에 로그를 저장할 수 있으나 저장 공간이 한정되어 있고\n악의적인 사용자에 의해 변조될 위험이 존재하므로 별도의 외부 로그 서버로의 로그 저장이 필요함.");
		
		// This check fails unless some logging line carries an IPv4 address. Logging settings with
		// no address never pass.
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("logging");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			// Every line starting with "logging host" also starts with "logging", so the first
			// test alone decides which lines are scanned.
			if(line.startsWith("logging")||line.startsWith("logging host")){
				String[] words = line.split(" ");
				// A line listing several addresses adds itself to the status once per address.
				for(String word: words){
					// an IPv4 address in a logging line names a remote log server
					if (Pattern.matches("^([1-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])(\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])){3}$", word)){
						result=true;
						status+=line+"\n";
					}
				}
			}
		}
		
		setResult(dte, result, status);
		
	}
	
}
