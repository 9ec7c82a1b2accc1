package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each diag method builds one check on its own and reports it through setResult, so the methods
 * can run in any order. Each call adds to the total again.
 */
public class InfraCiscoService extends Service {
	public void diag5_19() {
		// 5.19 identd 서비스 차단
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		// The item's score is added to the running total before the check runs, so it counts
		// whether or not the item passes. A score change must stay in this order, or the total
		// will miss it.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KCSC0519");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.19 identd 서비스 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("identd 서비스가 차단되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("1. identd 기능이 필요한 경우\n"
				+ "identd는 추적 시 검문소 역할 및 TCP 서비스 사용자 이름을원격 사이트에 알려주는 기능을 하여 다른 사용자가 사이트에 침입 했을 경우 대응이 가능함\n"
				+ "실행 시키지 않는다면 수많은 기록을 살펴봐야 하기 때문에 긴 시간이 소요 될 수 있어, 자신의 시스템 구성에 따라 설정 또는, 해제할 것을 권고함\n"
				+ "2. identd 서비스 차단\n" + "Router# config terminal\n" + "Router(config)# no ip identd\n"
				+ "Router(config)# ^Z");
		dte.setTIP("identd 서비스는 클라이언트에게 접속을 요청한 사용자에 대한 신원 확인을 위해 사용하며,\n"
				+ "인증 데몬에 대한 응답을 받았을 경우 유효성을 체크하지 않고 전적으로 클라이언트에서 처리하므로 인증이 위조될 수 있음.\n"
				+ "identd 가 정상적으로 동작하려면 서버와 클라이언트가 모두 작동하여야 하지만 서비스보다 필터링하는 게 대부분이므로\n"
				+ "보안과 속도 등의 문제 해결을 위해 대규모의 집단에서 사용하지 않는다면 identd 서비스를 차단해야 함.");

		// Starts false because the item passes only when a disabling line is found. An empty
		// search result leaves it failed with an empty status.
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("identd");
		for (Iterator<String> itr = list.iterator(); itr.hasNext();) {
			String line = itr.next();
			// The keyword search may return other lines that mention identd, so only the "no ip
			// identd" form sets the result. Each matching line is appended, so duplicates appear
			// once per occurrence.
			if (line.contains("no ip identd")) {
				result = true;
				status += line + "\n";
			}
		}
		setResult(dte, result, status);
	}
	public void diag5_20() {
		// 5.20 Domain lookup 차단
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KCSC0520");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.20 Domain lookup 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Domain lookup이 차단되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("Domain Lookup 차단 설정\n" + "Router# config terminal\n" + "Router(config)# no ip domain-lookup\n"
				+ "Router(config)# ^Z");
		dte.setTIP("Domain lookup은 라우터 상에서 명령어 수행 시 오타가 발생하는 경우 그 명령어를 주위 인접 서버나 라우터에 묻게 함.\n"
				+ "이때 속도가 저하되거나 불필요한 시간을 낭비하게 되므로 차단할 것을 권고함.");

		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("domain-lookup");
		for (Iterator<String> itr = list.iterator(); itr.hasNext();) {
			String line = itr.next();
			if (line.contains("no ip domain-lookup")) {
				result = true;
				status += line + "\n";
			}
		}
		setResult(dte, result, status);
	}
	public void diag5_21() {
		// 5.21 pad 차단
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KCSC0521");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.21 pad 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("pad 서비스가 차단되어 있는 경우 양호");
		dte.setCOUNTERMEASURE(
				"Router# config terminal\n" + "Router(config)# no service pad\n" + "Router(config)# ^Z");
		dte.setTIP("라우터 서비스 중 하나인 Pad는 Packet assembler/disassembler라는 뜻의 서비스로서\n"
				+ " 기계적인 패킷을 서비스 할 때 (주로 X.25 프로토콜 사용 시) 사용하므로 불필요한 경우에는 중지해야 함.");

		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("pad");
		for (Iterator<String> itr = list.iterator(); itr.hasNext();) {
			String line = itr.next();
			// "pad" also matches unrelated lines, so only the exact "no service pad" text counts
			// as disabled.
			if (line.contains("no service pad")) {
				result = true;
				status += line + "\n";
			}
		}
		setResult(dte, result, status);
	}
	public void diag5_22() {
		// 5.22 mask-reply 차단
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KCSC0522");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.22 mask-reply 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("mask-reply가 차단되어 있는 경우 양호");
		dte.setCOUNTERMEASURE(
				"reply 설정 차단\n" + "Router# config terminal\n" + "Router(config)# interface serial 1/0\n"
						+ "Router(config)# no ip mask-reply");
		dte.setTIP("mask-reply는 인터페이스를 통해 netmask를 요청하는 ICMP 패킷 발송 시 응답하도록 하는 설정임.\n"
				+ "mask-reply 활성화한 경우 네트워크의 netmask 정보 등이 유출될 수 있으므로 차단해야 함.");

		// Starts true because every interface must disable mask-reply, and one interface with no
		// option or another value makes it false. With no interfaces returned the item passes with
		// an empty status.
		boolean result = true;
		String status = "";
		ArrayList<String[]> list = finder.findSubOption("interface", "mask-reply");
		for (Iterator<String[]> itr = list.iterator(); itr.hasNext();) {
			String[] line = itr.next();
			// A null second element means the interface block had no mask-reply line; it is
			// reported as missing, the same as an enabled setting.
			if (line[1] == null) {
				result = false;
				status += line[0] + "\n mask-reply 설정 없음\n";
			} else if (line[1].contains("no ip mask-reply")) {
				status += line[0] + "\n " + line[1] + "\n";
			} else {
				result = false;
				status += line[0] + "\n mask-reply 설정 없음\n";
			}
		}
		setResult(dte, result, status);
	}
	public void diag5_23() {
		// 5.23 스위치 허브 보안 강화
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// This item weighs 1 against the 2 of the other items here, matching its "L" grade.
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KCSC0523");
		dte.setITEM_GROUP_NAME("5. 기능관리");
		dte.setITEM_NAME("5.23 스위치 허브 보안 강화");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("스위치나 허브에 보안 위협에 관한 대책이 적용되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("1. MAC 플루딩\n"
				+ "- 이더넷 환경에서 스니퍼를 이용한 스니핑 공격을 하여 주요 정보 유출이 될 가능성이 높음\n"
				+ "- MAC 플루딩 공격은 특정 호스트가 대량의 변조된 MAC 주소를 생성하기 때문에 이를 차단함\n"
				+ "- 포트마다 MAC 주소를 스위치에 설정하거나 수용할 수 있는 최대 MAC 주소의 개수를 제한함\n"
				+ "2. ARP 스푸핑\n" + "- 스위치 장비에 의한 직접적인 공격이 아니라 트래픽의 흐름을 변경하는 공격 유형\n"
				+ "- 시스코의 경우 개인 가상랜(VLAN) 기능을 이용하여 ARP 스푸핑에 대한 대책을 세울 수 있음\n"
				+ "개인 가생랜은 같은 가상랜 내에서 포트 단위로 분리할 수 있는 기능으로, promiscuous / isolated / community의 포트 속성을 정의하여 트래픽 이동에 대한 제한이 가능함\n"
				+ "※ 스위치 기본 보안 설정\n" + "- 정적 포트 보안 설정\n" + "(port security는 access port , trunk port, tunnel port에만 구성 가능)\n"
				+ "Switch> enable\n" + "Switch# config terminal\n" + "Switch(config)# interface fastethernet 0/1\n"
				+ "Switch(config-line)# switchport mode access\n"
				+ "Switch(config-line)# switchport port-security mac-add 0050.bf1c.82d3\n"
				+ "Switch(config-line)# switchport port-security\n"
				+ "- Port Sticky 방식을 사용한 포트 보안 설정\n" + "Switch# config terminal\n"
				+ "Switch(config)# interface fastethernet 0/1\n" + "Switch(config-line)# switchport port-security violation ?\n"
				+ "(밑에 있는 명령어를 선택하여 설정)\n" + "\tProtect Security violation protect mode (침입 시 해당 장비 접속만 차단)\n"
				+ " restrict Security violation restrict mode (추가 로깅 메시지 발생, 보안 침해 카운터 증가)\n"
				+ " shutdown Security violation shutdown mode (기본적인 설정이면 침해 발생 시 포트 shutdown)\n"
				+ "- MAC Access List 생성 및 적용\n" + "Switch# config terminal\n"
				+ "Switch(config)# mac access-list extended mac-pc1-to-pc2\n"
				+ "Switch(config)# deny host xxxx.xxxx.xxxx host ssss.ssss.ssss\n" + "(Mac 호스트 적용)");
		dte.setTIP("스위치 계층의 공격은 크게 두 가지 유형으로 분류되는데, 대체로 장비를 이용하는 공격과\n"
				+ "트래픽 흐름을 변경하여 네트워크를 공격하는 유형으로 분류됨.\n"
				+ "장비 공격은 스위치의 허술한 보안 설정, 관리 정책 등의 취약점을 이용한 공격이며\n"
				+ "네트워크 공격은 스위치 계층의 통신 원리를 이용해 트래픽의 흐름을 변조하여 네트워크 통신을마비시키는 공격임.\n"
				+ "허브는 보통 연결된 모든 PC와 통신하는 데 쓰이며, 충돌이 발생하여 데이터를 서로 보내고 있다면\n"
				+ "다른 데이터는 기다려야 하므로 속도가 느려지는 문제가 발생함.\n"
				+ "허브 및 스위치의 보안 설정이 중요함.");

		// Any port-security line under an interface counts as configured, whatever its value; only
		// an interface without one fails the item.
		boolean result = true;
		String status = "";
		ArrayList<String[]> list = finder.findSubOption("interface", "port-security");
		for (Iterator<String[]> itr = list.iterator(); itr.hasNext();) {
			String[] line = itr.next();
			if (line[1] == null) {
				result = false;
				status += line[0] + "\n port-security 설정 없음\n";
			} else {
				status += line[0] + "\n " + line[1] + "\n";
			}
		}
		setResult(dte, result, status);
	}
}
