package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class CmtCiscoService extends Service {

	String sVer = "";
	double ver = 0.0;
	public void diag3_1(){
		/** 3. 패치관리 */
		/** 3.01 최신 보안 패치 및 벤더 권고사항 적용 */
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);
		// Every check adds its score to the total before the result is decided; a check that ends
		// as not applicable must subtract it again.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0301");
		dte.setITEM_GROUP_NAME("3. 패치관리");
		dte.setITEM_NAME("3.01 최신 보안 패치 및 벤더 권고사항 적용");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("패치 적용 정책을 수립하여 주기적으로 패치를 관리하고 있을 경우 양호");

		dte.setCOUNTERMEASURE("" +
				"• 네트워크 장비는 지속해서 취약점이 발견되고 있으며, 이에 대한 패치도 계속 제공되고 있음" + "\n" +
				"• 테스트와 수정을 통하여 검증 받은 패치를 사용하여야 하며, 이외 버전은 꼭 필요한 기능이 있는 경우만 사용함" + "\n" +
				"• 최신 패치를 적용 하지 않을 경우 IP Option, TCP, IPv6, Header 패킷을 발송할 경우 서비스 거부 등의 피해가 발생할 수 있음" + "\n" +
				"1. CISCO 버전별 정보" +"\n" + "http://www.cisco.com/web/about/security/intelligence/ios-ref.html");

		dte.setTIP("네트워크 장비의 보안 수준을 높이고 성능 및 기능 향상을 위해서는" + "\n" +"버전 업그레이드 및 보안 패치 작업을 수행하여 취약점을 보완하는 작업이 필요함.");

		boolean result = false;
		String status = "";

		// sVer is parsed only when it is not "-"; the text before the first "(" is taken, so
		// "12.4(15)T" gives 12.4, and a value that is not a plain number throws
		// NumberFormatException.
		if(!sVer.equalsIgnoreCase("-")){
			if(sVer.contains("(")){
				ver = Double.parseDouble(sVer.substring(0,sVer.indexOf('(')));
			}else{
				ver = Double.parseDouble(sVer);
			}

		}

		// The version is compared as a double, so "12.10" reads as 12.1 and fails, while 12.2 and
		// above pass; when sVer is "-", ver keeps its previous value, which starts at 0.0, so the
		// check fails.
		if(ver >= 12.2){
			result = true;
		}

		status = "version " + sVer;

		setResult(dte, result, status);
	}

	/** snmp 서비스 확인 */
	public void diag4_1(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0401");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.01 SNMP 서비스 확인");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP 서비스를 불필요하게 사용하지 않는 경우 양호");
		dte.setCOUNTERMEASURE("Router# show running-config" +"\n" +
				"Router# show snmp" + "\n" +
				"1. SNMP 설정 확인"+ "\n"+
				"2. SNMP 서비스 동작 확인"+ "\n"+
				"※ SNMP 서비스 비활성화 시 아래 문구 출력" + "\n"+
				"!" + "\n"+
				"%SNMP agent not enabled" + "\n"+
				"!");
		dte.setTIP("SNMP는 *UDP 프로토콜을 사용하기 때문에 SNMP 서비스를 활성화하면 각종 공격," + "\n"+
				"예를 들어 *DOS 공격에 취약해질 뿐만 아니라 보안장비의 성능저하, 크래쉬, 리로드등의 위험이 존재함." + "\n"+
				"불필요하다면 SNMP 서비스를 중지하고, 관리를 위해 NMS 솔루션과의 연동이 필요하다면 *Community String을 유추할 수 없게 설정함.");
		boolean result = true;
		String status = "";

		ArrayList<String> list = finder.searchKeyword("snmp-server");

		for(Iterator<String> itr = list.iterator(); itr.hasNext();){
			String line = itr.next();

			// Any snmp-server line at all marks the item as vulnerable, and each such line is
			// collected into the status; with no lines the result stays true.
			result = false;
			status = status+line+"\n";
		}

		setResult(dte, result, status);
	}

	/** 4.02 SNMP community string 복잡성 설정 */
	public void diag4_2(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0402");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.02 SNMP community string 복잡성 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP 서비스를 사용하지 않거나, 유추하기 어려운 Community String을 설정한 경우 양호");
		dte.setCOUNTERMEASURE("Community String 문자열 변경" + "\n"+
				"Router# config terminal" + "\n" +
				"Router(config)# snmp-server Community <커뮤니티명>" );
		dte.setTIP("SNMP의 Public, Private과 같은 디폴트 community String을 변경하지 않고 사용할 경우," + "\n"+
				"악의적인 사용자가 장비 설정을 쉽게 변경하여 중요 시스템 정보가 노출될 수 있으므로" + "\n"+
				"추측하기 어려운 Community String으로 변경하는 설정이 필요함.");
		boolean result = true;

		boolean snmpV1V2 = false;
		boolean snmpV3 = false;

		String status = "";

		ArrayList<String> list = finder.searchKeyword("snmp-server");

		for(Iterator<String> itr = list.iterator(); itr.hasNext();){
			String line = itr.next();
			String words [] = line.split(" ");

			// Only "group" lines decide the SNMP version, and a single line may set both flags.
			if(line.contains("group")){
				for(int i=0; i < words.length; i++){
					if(words[i].trim().equalsIgnoreCase("v3")){
						snmpV3 = true;
					}

					if(words[i].trim().equalsIgnoreCase("v1") || words[i].trim().equalsIgnoreCase("2c")){
						snmpV1V2 = true;
					}
				}
			}
		}
		// When v1 or 2c is seen, the item is judged on the community lines even if v3 is also
		// present.
		if(snmpV1V2){
			list = finder.searchKeyword("snmp-server");

			for(Iterator<String> itr = list.iterator(); itr.hasNext();){
				String line = itr.next();
				String words [] = line.split(" ");

				if(line.contains("community")){
					// The community string is the third space-separated token, and it passes only
					// if it has 9 or more characters and begins with a letter or digit and ends
					// with one of the listed symbols, or the reverse; a line with fewer than three
					// tokens throws ArrayIndexOutOfBoundsException.
					if(!words[2].matches("([a-zA-Z0-9].*[!,@,#,$,%,^,&,*,?,_,~])|([!,@,#,$,%,^,&,*,?,_,~].*[a-zA-Z0-9])")
							|| words[2].length() < 9){
						result = false;
					}

					status = status+line+"\n";
				}

			}

			setResult(dte, result, status);

		}else{
			if(!snmpV1V2 && snmpV3){
				// v3 alone makes the item not applicable, so the score added at the start is taken
				// back out of the total.
				se.addTOTAL_COUNT(dte.getVUL_SCORE() * -1);
				setResultNA(dte, "snmp v3 사용중");
			}else{
				// When no group line names a version, the item is recorded as vulnerable.
				if(!snmpV1V2 && !snmpV3){
					setResult(dte, false, "snmp 버전 미확인");
				}
			}
		}

	}

	/** 4.03 SNMP ACL 설정 */
	public void diag4_3(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0403");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.03 SNMP ACL 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP 서비스를 사용하지 않거나, SNMP 접근에 대한 ACL을 적용 한 경우 양호");
		dte.setCOUNTERMEASURE("1. access-list를 이용하여 특정 호스트만 열어 주기(port:161,162)" + "\n"+
				"2. Router# config terminal" + "\n" +
				"3. Router(config)# access-list 100 permit ip host 100.100.100.100 any" + "\n" +
				"4. Router(config)# access-list 100 deny udp any any eq snmp" + "\n" +
				"5. Router(config)# access-list 100 deny udp any any eq snmptrap" + "\n" +
				"6. Router(config)# access-list 100 permit ip any any" + "\n" +
				"7. Router(config)# interface serial 0 (해당 인터페이스에 설정)" + "\n" +
				"8. Router(config-if)# ip access-group 100 in"+ "\n" +
				"9. 시스코 스위치 장비인 경우 vlan 에 설정"+ "\n" +
				"Router(config)# interface vlan1"+ "\n" +
				"Router(config-if)# ip access-group 100 in");
		dte.setTIP("SNMP ACL을 설정할 경우 접속 대상 호스트를 지정하여 접근이 가능한 IP를 제한할 수 있음." + "\n" +
				"이 기능을 사용하여 정보의 노출을 기본적으로 제한하는 것이 필요함."+ "\n" +
				"임의의 호스트에서 SNMP 접근을 차단하여 호스트로부터의 Community String 추측공격을 차단할 수 있음.");

		boolean result = false;
		String status = "";
		String hostIP = "";
		Integer hostCnt = 0;
		Integer alCnt = 0;

		ArrayList<String> list = finder.searchKeyword("snmp-server");

		for(Iterator<String> itr = list.iterator(); itr.hasNext();){
			String line = itr.next();

			if(line.startsWith("snmp-server host")){
				String [] words = line.split(" ");
				hostIP = words[2];
				status = status+"\n"+line+"\n";
				hostCnt++;
				ArrayList<String> list2 = finder.searchKeyword("access-list");

				for(Iterator<String> itr2 = list2.iterator(); itr2.hasNext();){
					String line2 = itr2.next();

					// alCnt counts every matching access-list line, not every host, so a host that
					// matches two lines can make up for a host that matches none.
					if(line2.contains(hostIP)){
						status = status+line2+"\n";
						alCnt++;
					}
				}
			}
		}

		// With no snmp-server host lines both counts are 0, and the item passes.
		if(hostCnt == alCnt){
			result = true;
		}

		setResult(dte, result, status);
	}

	/** 4.04 SNMP 커뮤니티 권한 설정 */
	public void diag4_4(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("BCSC0404");
		dte.setITEM_GROUP_NAME("4. 기능관리");
		dte.setITEM_NAME("4.04 SNMP 커뮤니티 권한 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP Community String 권한이 RO인 경우 양호");
		dte.setCOUNTERMEASURE("SNMP Community String 권한 설정 방법(RW 권한 삭제 권고)"+ "\n" +
				"Router# config terminal" + "\n"+
				"Router(config)# snmp-server community <스트링명> RO" +"\n"+
				"Router(config)# snmp-server community <스트링명> RW");
		dte.setTIP("SNMP에서는 RO(Read Only)와 RW(Read Write) 모드를 제공함." + "\n"+
				"대부분 RO 모드를 사용하지만 일부 관리자들은 SNMP를 이용한 쉬운 관리를 위해 RW Community 문자열을 사용하기도 하는데," + "\n"+
				"이때 보안 설정을 확실하게 하지 않을 경우 SNMP를 이용하여 설정을 수정할 수 있는 등 보안 문제를 유발할 수 있음."+ "\n" +
				"SNMP를 이용하면 전체 네트워크의 구성, MAC 주소, IP 주소, SW 정보, HW 정보 등을 알 수 있음.");
		boolean result = true;

		boolean snmpV1V2 = false;
		boolean snmpV3 = false;

		String status = "";

		ArrayList<String> list = finder.searchKeyword("snmp-server");

		for(Iterator<String> itr = list.iterator(); itr.hasNext();){
			String line = itr.next();
			String words [] = line.split(" ");

			if(line.contains("group")){
				for(int i=0; i < words.length; i++){
					if(words[i].trim().equalsIgnoreCase("v3")){
						snmpV3 = true;
					}

					if(words[i].trim().equalsIgnoreCase("v1") || words[i].trim().equalsIgnoreCase("2c")){
						snmpV1V2 = true;
					}
				}
			}
		}

		if(snmpV1V2){
			list = finder.searchKeyword("snmp-server");

			for(Iterator<String> itr = list.iterator(); itr.hasNext();){
				String line = itr.next();
				String [] words = line.split(" ");

				if(line.contains("community")){
					// any community without RO permission is vulnerable
					if(!words[words.length-1].equalsIgnoreCase("ro")){
						result = false;
					}

					status = status+line+"\n";
				}

			}

			setResult(dte, result, status);

		}else{
			if(!snmpV1V2 && snmpV3){
				// As in 4.02, v3 alone returns the added score and the item is marked not
				// applicable.
				se.addTOTAL_COUNT(dte.getVUL_SCORE() * -1);
				setResultNA(dte, "snmp v3 사용중");
			}else{
				if(!snmpV1V2 && !snmpV3){
					setResult(dte, false, "snmp 버전 미확인");
				}
			}
		}
	}
}
