package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class ScrtCiscoService extends Service {
	String sVer = "";
	double ver = 0;


	// 3.01: the device is treated as patched when its IOS version is 12.2 or later
	public void diag3_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		// TOTAL_COUNT is raised before the outcome is known. A method that ends in not applicable
		// has to subtract the same score again.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CCSC0301");
		dte.setITEM_GROUP_NAME("3. \ud328\uce58\uad00\ub9ac");
		dte.setITEM_NAME("3.01 \ucd5c\uc2e0 \ubcf4\uc548 \ud328\uce58 \ubc0f \ubca4\ub354 \uad8c\uace0\uc0ac\ud56d \uc801\uc6a9");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("\ud328\uce58 \uc801\uc6a9 \uc815\ucc45\uc744 \uc218\ub9bd\ud558\uc5ec \uc8fc\uae30\uc801\uc73c\ub85c \ud328\uce58\ub97c \uad00\ub9ac\ud558\uace0 \uc788\uc744 \uacbd\uc6b0 \uc591\ud638");
		dte.setCOUNTERMEASURE("\u2022 \ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\ub294 \uc9c0\uc18d\ud574\uc11c \ucde8\uc57d\uc810\uc774 \ubc1c\uacac\ub418\uace0 \uc788\uc73c\uba70, \uc774\uc5d0 \ub300\ud55c \ud328\uce58\ub3c4 \uacc4\uc18d \uc81c\uacf5\ub418\uace0 \uc788\uc74c\n\u2022 \ud14c\uc2a4\ud2b8\uc640 \uc218\uc815\uc744 \ud1b5\ud558\uc5ec \uac80\uc99d \ubc1b\uc740 \ud328\uce58\ub97c \uc0ac\uc6a9\ud558\uc5ec\uc57c \ud558\uba70, \uc774\uc678 \ubc84\uc804\uc740 \uaf2d \ud544\uc694\ud55c \uae30\ub2a5\uc774 \uc788\ub294 \uacbd\uc6b0\ub9cc \uc0ac\uc6a9\ud568\n\u2022 \ucd5c\uc2e0 \ud328\uce58\ub97c \uc801\uc6a9 \ud558\uc9c0 \uc54a\uc744 \uacbd\uc6b0 IP Option, TCP, IPv6, Header \ud328\ud0b7\uc744 \ubc1c\uc1a1\ud560 \uacbd\uc6b0 \uc11c\ube44\uc2a4 \uac70\ubd80 \ub4f1\uc758 \ud53c\ud574\uac00 \ubc1c\uc0dd\ud560 \uc218 \uc788\uc74c\n1. CISCO \ubc84\uc804\ubcc4 \uc815\ubcf4\nhttp://www.cisco.com/web/about/security/intelligence/ios-ref.html");
		dte.setTIP("\ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\uc758 \ubcf4\uc548 \uc218\uc900\uc744 \ub192\uc774\uace0 \uc131\ub2a5 \ubc0f \uae30\ub2a5 \ud5a5\uc0c1\uc744 \uc704\ud574\uc11c\ub294\n\ubc84\uc804 \uc5c5\uadf8\ub808\uc774\ub4dc \ubc0f \ubcf4\uc548 \ud328\uce58 \uc791\uc5c5\uc744 \uc218\ud589\ud558\uc5ec \ucde8\uc57d\uc810\uc744 \ubcf4\uc644\ud558\ub294 \uc791\uc5c5\uc774 \ud544\uc694\ud568.");
		boolean result = false;
		String status = "";
		// For "-", nothing is parsed, so ver keeps its current field value. That value is 0 unless
		// an earlier call set it, which makes the check fail.
		if (sVer.equalsIgnoreCase("-")				
				){
		}else {
			// Only the part before the first "(" is parsed. For example, "12.4(24)T" becomes 12.4,
			// which passes, and "15.1" parses directly to 15.1.
			if (sVer.contains("(")) {
				// Text before "(" that is not a valid double makes parseDouble throw
				// NumberFormatException.
				ver = Double.parseDouble(sVer.substring(0, sVer.indexOf('(')));
			}else {
				ver = Double.parseDouble(sVer);
			}
		}

		// The comparison is numeric on the parsed double, while the status always shows the raw
		// sVer text.
		if(ver >= 12.2) result = true;
		status = "version " + sVer;

		setResult(dte, result, status);
	}
	// 4.01: any snmp-server line means SNMP is in use
	public void diag4_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CCSC0401");
		dte.setITEM_GROUP_NAME("4. \uae30\ub2a5\uad00\ub9ac");
		dte.setITEM_NAME("4.01 SNMP \uc11c\ube44\uc2a4 \ud655\uc778");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP \uc11c\ube44\uc2a4\ub97c \ubd88\ud544\uc694\ud558\uac8c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\ub294 \uacbd\uc6b0 \uc591\ud638");
		dte.setCOUNTERMEASURE("Router# show running-config\nRouter# show snmp\n1. SNMP \uc124\uc815 \ud655\uc778\n2. SNMP \uc11c\ube44\uc2a4 \ub3d9\uc791 \ud655\uc778\n\u203b SNMP \uc11c\ube44\uc2a4 \ube44\ud65c\uc131\ud654 \uc2dc \uc544\ub798 \ubb38\uad6c \ucd9c\ub825\n!\n%SNMP agent not enabled\n!");
		dte.setTIP("SNMP\ub294 *UDP \ud504\ub85c\ud1a0\ucf5c\uc744 \uc0ac\uc6a9\ud558\uae30 \ub54c\ubb38\uc5d0 SNMP \uc11c\ube44\uc2a4\ub97c \ud65c\uc131\ud654\ud558\uba74 \uac01\uc885 \uacf5\uaca9,\n\uc608\ub97c \ub4e4\uc5b4 *DOS \uacf5\uaca9\uc5d0 \ucde8\uc57d\ud574\uc9c8 \ubfd0\ub9cc \uc544\ub2c8\ub77c \ubcf4\uc548\uc7a5\ube44\uc758 \uc131\ub2a5\uc800\ud558, \ud06c\ub798\uc26c, \ub9ac\ub85c\ub4dc\ub4f1\uc758 \uc704\ud5d8\uc774 \uc874\uc7ac\ud568.\n\ubd88\ud544\uc694\ud558\ub2e4\uba74 SNMP \uc11c\ube44\uc2a4\ub97c \uc911\uc9c0\ud558\uace0, \uad00\ub9ac\ub97c \uc704\ud574 NMS \uc194\ub8e8\uc158\uacfc\uc758 \uc5f0\ub3d9\uc774 \ud544\uc694\ud558\ub2e4\uba74 *Community String\uc744 \uc720\ucd94\ud560 \uc218 \uc5c6\uac8c \uc124\uc815\ud568.");

		boolean result = true;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			// A single matching line is enough to fail. With no snmp-server lines the item passes
			// and its status stays empty.
			result = false;
			status += line +"\n";
		}

		setResult(dte, result, status);
	}
	// 4.02: with SNMP v1/v2c, every community string must be long and mix alphanumerics with special characters
	public void diag4_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CCSC0402");
		dte.setITEM_GROUP_NAME("4. \uae30\ub2a5\uad00\ub9ac");
		dte.setITEM_NAME("4.02 SNMP community string \ubcf5\uc7a1\uc131 \uc124\uc815");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP \uc11c\ube44\uc2a4\ub97c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\uac70\ub098, \uc720\ucd94\ud558\uae30 \uc5b4\ub824\uc6b4 Community String\uc744 \uc124\uc815\ud55c \uacbd\uc6b0 \uc591\ud638");
		dte.setCOUNTERMEASURE("Community String \ubb38\uc790\uc5f4 \ubcc0\uacbd\nRouter# config terminal\nRouter(config)# snmp-server Community <\ucee4\ubba4\ub2c8\ud2f0\uba85>");
		dte.setTIP("SNMP\uc758 Public, Private\uacfc \uac19\uc740 \ub514\ud3f4\ud2b8 community String\uc744 \ubcc0\uacbd\ud558\uc9c0 \uc54a\uace0 \uc0ac\uc6a9\ud560 \uacbd\uc6b0,\n\uc545\uc758\uc801\uc778 \uc0ac\uc6a9\uc790\uac00 \uc7a5\ube44 \uc124\uc815\uc744 \uc27d\uac8c \ubcc0\uacbd\ud558\uc5ec \uc911\uc694 \uc2dc\uc2a4\ud15c \uc815\ubcf4\uac00 \ub178\ucd9c\ub420 \uc218 \uc788\uc73c\ubbc0\ub85c\n\ucd94\uce21\ud558\uae30 \uc5b4\ub824\uc6b4 Community String\uc73c\ub85c \ubcc0\uacbd\ud558\ub294 \uc124\uc815\uc774 \ud544\uc694\ud568.");
		
		boolean result = true;
		boolean snmpV1V2 = false;
		boolean snmpV3 = false;
		String status = "";
		
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			String[] words = line.split(" ");
			// Only lines that contain "group" decide the SNMP version. Versions are matched per
			// token, ignoring case.
			if(line.contains("group")) {
				for(int i =0;i<words.length;i++) {
					if(words[i].trim().equalsIgnoreCase("v3")) {
						snmpV3 = true;
					}
					if(words[i].trim().equalsIgnoreCase("v1") || words[i].trim().equalsIgnoreCase("2c")){
						snmpV1V2 = true;
					}
				}
			}
		}
		// If any group line names v1 or 2c, the community checks run even when v3 groups are also
		// present. Only a v3-only configuration is marked not applicable.
		if(snmpV1V2) {
			list = finder.searchKeyword("snmp-server");
			itr = list.iterator();
			while(itr.hasNext()) {
				String line = itr.next();
				String[] words = line.split(" ");
				// words[2] is the third space-separated token. In "snmp-server community Abc12345!
				// RO" that token is the community string. One failing community makes the whole
				// item fail, and every community line is listed in the status.
				if(line.contains("community")) {
					// matches() must cover the whole token: it has to start with a letter or digit
					// and end with a listed special character, or the reverse. For example,
					// "Abc12345!" passes, while "abc!123" fails because it starts and ends
					// alphanumeric.
					if(!words[2].matches("([a-zA-Z0-9].*[!,@,#,$,%,^,&,*,?,_,~])|([!,@,#,$,%,^,&,*,?,_,~].*[a-zA-Z0-9])")) {
						result = false;
					}else if(words[2].length()<9) {
						result = false;
					}
					status += line +"\n";
				}
			}
			setResult(dte, result, status);
		}else if(!snmpV1V2 && snmpV3){
			// TOTAL_COUNT was raised by this item's score at the start, so adding the negative
			// score removes the item from the total again.
			se.addTOTAL_COUNT(dte.getVUL_SCORE()*-1);
			setResultNA(dte, "snmp v3 \uc0ac\uc6a9\uc911");
		}else if(!snmpV1V2 && !snmpV3){
			setResult(dte, false, "snmp \ubc84\uc804 \ubbf8\ud655\uc778");
		}
		
	}
	// 4.03: every SNMP host must also appear in an access-list
	public void diag4_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CCSC0403");
		dte.setITEM_GROUP_NAME("4. \uae30\ub2a5\uad00\ub9ac");
		dte.setITEM_NAME("4.03 SNMP ACL \uc124\uc815");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP \uc11c\ube44\uc2a4\ub97c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\uac70\ub098, SNMP \uc811\uadfc\uc5d0 \ub300\ud55c ACL\uc744 \uc801\uc6a9 \ud55c \uacbd\uc6b0 \uc591\ud638");
		dte.setCOUNTERMEASURE("1. access-list\ub97c \uc774\uc6a9\ud558\uc5ec \ud2b9\uc815 \ud638\uc2a4\ud2b8\ub9cc \uc5f4\uc5b4 \uc8fc\uae30(port:161,162)\n2. Router# config terminal\n3. Router(config)# access-list 100 permit ip host 100.100.100.100 any\n4. Router(config)# access-list 100 deny udp any any eq snmp\n5. Router(config)# access-list 100 deny udp any any eq snmptrap\n6. Router(config)# access-list 100 permit ip any any\n7. Router(config)# interface serial 0 (\ud574\ub2f9 \uc778\ud130\ud398\uc774\uc2a4\uc5d0 \uc124\uc815)\n8. Router(config-if)# ip access-group 100 in\n9. \uc2dc\uc2a4\ucf54 \uc2a4\uc704\uce58 \uc7a5\ube44\uc778 \uacbd\uc6b0 vlan \uc5d0 \uc124\uc815\nRouter(config)# interface vlan1\nRouter(config-if)# ip access-group 100 in");
		dte.setTIP("SNMP ACL\uc744 \uc124\uc815\ud560 \uacbd\uc6b0 \uc811\uc18d \ub300\uc0c1 \ud638\uc2a4\ud2b8\ub97c \uc9c0\uc815\ud558\uc5ec \uc811\uadfc\uc774 \uac00\ub2a5\ud55c IP\ub97c \uc81c\ud55c\ud560 \uc218 \uc788\uc74c.\n\uc774 \uae30\ub2a5\uc744 \uc0ac\uc6a9\ud558\uc5ec \uc815\ubcf4\uc758 \ub178\ucd9c\uc744 \uae30\ubcf8\uc801\uc73c\ub85c \uc81c\ud55c\ud558\ub294 \uac83\uc774 \ud544\uc694\ud568.\n\uc784\uc758\uc758 \ud638\uc2a4\ud2b8\uc5d0\uc11c SNMP \uc811\uadfc\uc744 \ucc28\ub2e8\ud558\uc5ec \ud638\uc2a4\ud2b8\ub85c\ubd80\ud130\uc758 Community String \ucd94\uce21\uacf5\uaca9\uc744 \ucc28\ub2e8\ud560 \uc218 \uc788\uc74c.");
		
		boolean result = false;
		String status = "";
		String hostIP = "";
		int hostCnt = 0;
		int alCnt = 0;
		
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			if(line.startsWith("snmp-server host")) {
				String[] words = line.split(" ");
				hostIP = words[2];
				status += "\n"+line+"\n";
				hostCnt ++;
				
				// The access-list lines are searched again for each host. Every line containing
				// the host text adds to alCnt.
				ArrayList<String> list2 = finder.searchKeyword("access-list");
				Iterator<String> itr2 = list2.iterator();
				while(itr2.hasNext()) {
					String line2 = itr2.next();
					if(line2.contains(hostIP)) {
						status += line2+"\n";
						alCnt++;
					}
				}
			}			
		}		
		
		// The item passes only when the number of matching access-list lines equals the number of
		// hosts. For example, two hosts each found in one access-list line gives 2 == 2, a pass.
		// With no hosts, both counts are 0 and the item also passes.
		if(hostCnt == alCnt)result = true;
		
		setResult(dte, result, status);
	}
	// 4.04: with SNMP v1/v2c, every community must be read-only
	public void diag4_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CCSC0404");
		dte.setITEM_GROUP_NAME("4. \uae30\ub2a5\uad00\ub9ac");
		dte.setITEM_NAME("4.04 SNMP \ucee4\ubba4\ub2c8\ud2f0 \uad8c\ud55c \uc124\uc815");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP Community String \uad8c\ud55c\uc774 RO\uc778 \uacbd\uc6b0 \uc591\ud638");
		dte.setCOUNTERMEASURE("SNMP Community String \uad8c\ud55c \uc124\uc815 \ubc29\ubc95(RW \uad8c\ud55c \uc0ad\uc81c \uad8c\uace0)\nRouter# config terminal\nRouter(config)# snmp-server community <\uc2a4\ud2b8\ub9c1\uba85> RO\nRouter(config)# snmp-server community <\uc2a4\ud2b8\ub9c1\uba85> RW");
		dte.setTIP("SNMP\uc5d0\uc11c\ub294 RO(Read Only)\uc640 RW(Read Write) \ubaa8\ub4dc\ub97c \uc81c\uacf5\ud568.\n\ub300\ubd80\ubd84 RO \ubaa8\ub4dc\ub97c \uc0ac\uc6a9\ud558\uc9c0\ub9cc \uc77c\ubd80 \uad00\ub9ac\uc790\ub4e4\uc740 SNMP\ub97c \uc774\uc6a9\ud55c \uc26c\uc6b4 \uad00\ub9ac\ub97c \uc704\ud574 RW Community \ubb38\uc790\uc5f4\uc744 \uc0ac\uc6a9\ud558\uae30\ub3c4 \ud558\ub294\ub370,\n\uc774\ub54c \ubcf4\uc548 \uc124\uc815\uc744 \ud655\uc2e4\ud558\uac8c \ud558\uc9c0 \uc54a\uc744 \uacbd\uc6b0 SNMP\ub97c \uc774\uc6a9\ud558\uc5ec \uc124\uc815\uc744 \uc218\uc815\ud560 \uc218 \uc788\ub294 \ub4f1 \ubcf4\uc548 \ubb38\uc81c\ub97c \uc720\ubc1c\ud560 \uc218 \uc788\uc74c.\nSNMP\ub97c \uc774\uc6a9\ud558\uba74 \uc804\uccb4 \ub124\ud2b8\uc6cc\ud06c\uc758 \uad6c\uc131, MAC \uc8fc\uc18c, IP \uc8fc\uc18c, SW \uc815\ubcf4, HW \uc815\ubcf4 \ub4f1\uc744 \uc54c \uc218 \uc788\uc74c.");
		
		boolean result = true;
		boolean snmpV1V2 = false;
		boolean snmpV3 = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp-server");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			String[] words = line.split(" ");
			if(line.contains("group")) {
				for(int i =0;i<words.length;i++) {
					if(words[i].trim().equalsIgnoreCase("v3")) {
						snmpV3 = true;
					}
					if(words[i].trim().equalsIgnoreCase("v1") || words[i].trim().equalsIgnoreCase("2c")){
						snmpV1V2 = true;
					}
				}
			}
		}
		if(snmpV1V2) {
			list = finder.searchKeyword("snmp-server");
			itr = list.iterator();
			while(itr.hasNext()) {
				String line = itr.next();
				String[] words = line.split(" ");
				if(line.contains("community")) {
					// The last space-separated token of each community line must be "ro", ignoring
					// case. Any other final token, such as "RW", fails the item.
					if(!(words[words.length -1].equalsIgnoreCase("ro"))) {
						result = false;
					}
					status += line +"\n";
				}
			}
			setResult(dte, result, status);
		}else if(!snmpV1V2 && snmpV3){
			// Subtracting the score here reverses the addition made at the start of the method, so
			// a v3-only device does not count toward TOTAL_COUNT.
			se.addTOTAL_COUNT(dte.getVUL_SCORE()*-1);
			setResultNA(dte, "snmp v3 \uc0ac\uc6a9\uc911");
		}else if(!snmpV1V2 && !snmpV3){
			setResult(dte, false, "snmp \ubc84\uc804 \ubbf8\ud655\uc778");
		}
	}

}
