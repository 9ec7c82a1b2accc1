package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class InfraCiscoService extends Service {

	//5. 기능관리
	/**
	 * 5.4 SNMP 커뮤니티 권한 설정
	 */
	public void diag5_4(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KCSC0504");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.04 SNMP 커뮤니티 권한 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP Community String 권한이 RO인 경우 양호");

		dte.setCOUNTERMEASURE(
			"SNMP Community String 권한 설정 방법(RW 권한 삭제 권고)\n"
				+ "Router# config terminal\n"
				+ "Router(config)# snmp-server community <스트링명> RO\n"
				+ "Router(config)# snmp-server community <스트링명> RW"
		);
		dte.setTIP(
			"SNMP에서는 RO(Read Only)와 RW(Read Write) 모드를 제공함.\n"
			+ "대부분 RO 모드를 사용하지만 일부 관리자들은 SNMP를 이용한 쉬운 관리를 위해 RW Community 문자열을 사용하기도 하는데,\n"
			+ "이때 보안 설정을 확실하게 하지 않을 경우 SNMP를 이용하여 설정을 수정할 수 있는 등 보안 문제를 유발할 수 있음.\n"
			+ "SNMP를 이용하면 전체 네트워크의 구성, MAC 주소, IP 주소, SW 정보, HW 정보 등을 알 수 있음.");
		
		// A true result means a non-RO community line was found, and that value is passed to
		// setResult as is.
		boolean result = false;
		boolean snmpV1V2 = false;
		boolean snmpV3 = false;
		String status = "";
		
		// determine the SNMP versions in use from the group definitions
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			String[] words = line.split(" ");
			// Only lines containing "group" decide the SNMP version, and a single v1 or 2c token
			// on any group line is enough to run the community check, even when v3 is also
			// present.
			if(line.contains("group")){
				for(int i=0;i<words.length;i++){
					if(words[i].trim().equalsIgnoreCase("v3"))snmpV3 = true;
					if(words[i].trim().equalsIgnoreCase("v1") || words[i].trim().equalsIgnoreCase("2c"))
						snmpV1V2 = true;
				}
			}
		}

		if( snmpV1V2) {
			list = finder.searchKeyword("snmp-server");
			itr = list.iterator();
			while(itr.hasNext()){
				String line = itr.next();
				String[] words = line.split(" ");
				if(line.contains("community")) {
					// Only the last token of each community line is compared, case-insensitively,
					// against "ro", so any other trailing word such as RW or an ACL name counts as
					// vulnerable, and every community line is copied into the status text.
					if( !words[words.length-1].equalsIgnoreCase("ro"))
						result = true;
					status += line + "\n";
				}
			}
			setResult(dte, result, status);
		}  else if(!snmpV1V2 && snmpV3) {
			// Takes back the score added at the start, so a device that runs only SNMPv3 leaves
			// the total count unchanged and the item is reported as not applicable.
			se.addTOTAL_COUNT(dte.getVUL_SCORE()*-1);
			setResultNA(dte, "snmp v3 사용중");
		} else if(!snmpV1V2 &&!snmpV3) {
			setResult(dte, false, "snmp 버전 미확인");
		}
	}

	/**
	 * 5.5 TFTP 서비스 차단
	 */
	public void diag5_5(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KCSC0505");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.05 TFTP 서비스 차단");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("TFTP 서비스를 사용하지 않거나, ACL을 적용하여 사용하는 경우 양호");

		dte.setCOUNTERMEASURE(
			"외부망에서 사용할 필요가 없는 TFTP 서비스 포트 차단\n"
				+ "Router# config terminal\n"
				+ "Router(config)# no service tftp"
		);
		dte.setTIP(
			"TFTP 서비스는 인증 절차를 요구하지 않으면서 평문으로 통신하므로 보안상 취약함.\n"
				+ "이 서비스를 사용하지 않는다면 비활성화해야 하지만 사용이 필요하다면 접근 제한 (ACL) 설정을 통해 비인가자의 접근을 차단하여야 함.");

		boolean result = false;
		String status = "";

		ArrayList<String> list = finder.searchKeyword("tftp-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			if(line.contains("no tftp-server")) {
				result = true;
				status += line + "\n";
			}
		}
		// When no "no tftp-server" line is found, the item still passes with a true result,
		// because the status text reports that the setting is absent and disabled by default.
		if(!result) {
			setResult(dte, true, "관련 설정 없음\nDefault disabled : 모든 버전");
		} else {
			setResult(dte, result, status);
		}

	}

	/**
	 * 5.6 Spoofing 방지 필터링 적용
	 */
	public void diag5_6(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KCSC0506");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.06 Spoofing 방지 필터링 적용");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("악의적인 공격에 대비하여 Source IP에 ACL을 적용한 경우 양호");

		dte.setCOUNTERMEASURE(
			"1. Global configuration mode 로 접속\n"
				+ "2. access-list number deny ip 127.0.0.0 0.255.255.255 any\n"
				+ "3. access-list number deny ip 224.0.0.0 31.255.255.255 any\n"
				+ "4. access-list number deny ip host 0.0.0.0 any\n"
				+ "5. access-list number permit ip any any"
		);
		dte.setTIP(
			"Source IP 주소가 broadcast, multicast, loopback인 것은 전혀 사용될 필요가 없으나\n"
				+ "종종 악의적인 목적(DoS 공격 시)으로 사용될 수도 있으므로, ACL를 설정하여 변조된 불법 패킷을 차단하도록 설정함.");

		boolean[] result = {false, false, false, false};
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("access-list");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			if(line.startsWith("access-list")) {
				if(line.contains("deny") && line.contains("127.0.0.0")) {
					result[0] = true;
					status += line + "\n";
				}
				if(line.contains("deny") && line.contains("224.0.0.0")) {
					result[1] = true;
					status += line + "\n";
				}
				if(line.contains("deny") && line.contains("0.0.0.0")) {
					result[2] = true;
					status += line + "\n";
				}
				if(line.contains("permit") && line.contains("any any")) {
					result[3] = true;
					status += line + "\n";
				}
			}
		}
		if(!result[0]) status += "127.0.0.0 ACL 설정 없음\n";
		if(!result[1]) status += "224.0.0.0 ACL 설정 없음\n";
		if(!result[2]) status += "0.0.0.0 ACL 설정 없음\n";
		if(!result[3]) status += "permit ACL 설정 없음\n";

		// All four flags must be set to pass, and each missing rule adds its own note to the
		// status text.
		setResult(dte, result[0]&&result[1]&&result[2]&&result[3], status);
	}

	/**
	 * 5.7 DDos 공격 방어 설정
	 */
	public void diag5_7(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KCSC0507");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.07 DDos 공격 방어 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("DDoS 공격 방어 설정이 되어있는 경우");

		dte.setCOUNTERMEASURE(
			"<DDoS 공격 방어 설정 요소>\n"
				+ "1. Fragment 공격 차단 설정\n"
				+ "2. 적절한 ACL을 통한 사전방어 설정 필요\n"
				+ "3. 보안담당자와 네트워크담당자가 연계하여 차단 설정\n"
				+ "<DDoS 공격 방어 설정(차단되어야 하는 IP 대역)>\n"
				+ "1. 0.0.0.0/8 : Default/Broadcast & Other unique IP\n"
				+ "2. 127.0.0.0/8 : Host Loopback IP address\n"
				+ "3. 169.254.0.0/16 : DHCP를 통한 IP 미 할당시 자동 생성되는 IP\n"
				+ "4. 192.0.2.0/24 : TEST-NET IP\n"
				+ "5. 10.0.0.0/8, 172.16.0.0/12, 192.168.0.0/16:RFC 1918 에 정의된 사설 IP\n"
				+ "6. access-list 번호는 100~199 구간을 사용하여 Extended access-list를 사용"
		);
		dte.setTIP(
			"악성 봇을 이용한 DDoS 공격을 위해 해커는 일반 사용자 PC에 봇을 감염시킨 후 봇에 감염된 PC에 공격 명령을 전달함.\n"
				+ "다른 공격 유형으로 명령 및 제어 서버의 접속 없이 감염된 컴퓨터 실행 시 특정 사이트를 공격하도록 제작·유포되어\n"
				+ "해당 서비스를 마비시키는 등 다양한 공격이 존재하므로 각별한 주의가 요구됨.");

		boolean[] result = {false, false, false, false, false};
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("access-list");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("0.0.0.0")) {
				result[0] = true;
				status += line + "\n";
			} if(line.contains("127.0.0.0")) {
				result[1] = true;
				status += line + "\n";
			} if(line.contains("169.254.0.0")) {
				result[2] = true;
				status += line + "\n";
			} if(line.contains("192.0.2.0")) {
				result[3] = true;
				status += line + "\n";
			} if(line.contains("10.0.0.0")) {
				result[4] = true;
				status += line + "\n";
			}
		}
		setResult(dte, result[0]&&result[1]&&result[2]&&result[3]&&result[4], status);
	}

	/**
	 * 5.8 사용하지 않는 인터페이스의 shutdown 설정
	 */
	public void diag5_8(){
		// Unlike the other items, this one never adds its score to the total count, and its result
		// comes from setResultR without scanning the configuration.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("KCSC0508");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.08 사용하지 않는 인터페이스의 shutdown 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("사용하지 않는 인터페이스가 차단된 경우 양호");

		dte.setCOUNTERMEASURE(
			"Router# config terminal\n"
				+ "Router(config)# interface fastethernet 0/1\n"
				+ "Router(config-line)# shutdown\n"
				+ "사용할 포트는 no shutdown 으로 포트 상태를 up 시켜줌"
		);
		dte.setTIP(
			"사용하지 않는 포트에 연결된 인터페이스를 shutdown 하지 않을 경우 물리적인 접근을 통해 비인가자의 불법적인 접근이 가능함.\n"
				+ "네트워크 정보 유출 및 내부 네트워크 손상 위험 방지를 위해 사용하지 않는 인터페이스를 shutdown 시키는 설정이 필요함.");

		setResultR(dte);
	}

}
