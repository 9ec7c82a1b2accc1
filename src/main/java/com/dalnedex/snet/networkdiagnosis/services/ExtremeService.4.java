package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class ExtremeService extends Service {

	String os = ""; //ExtremeXOS, Extremeware

	//[PART] 4. Password Management
	public void diag4_4() {
		// This item is not added to the total count, since it is always reported as not
		// applicable.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);
		dte.setCODE("CETM0404");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.04 모든 접속에서 인증 사용 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에 패스워드가 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 원격 접속 시 Default 로 ID/PW 인증 적용됨 ]");
		dte.setTIP("인가받은 사용자만 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web) 할 수 있도록 로그인 패스워드 인증을 필요함.\nExtreme OS에서는 원격 접속시 기본적으로 ID와 Password 확인 후 접속 허용함.");

		setResultNA(dte);
	}

	public void diag4_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CETM0405");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.05 중요정보 암호화 전송");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에서\n패스워드 등 중요정보가 암호화 전송되도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("enable ssh2 ( Module 설치 시 ssl 적용가능 )\ndisable telnet\ndisable web");
		dte.setTIP("중요정보(아이디, 패스워드 등)가 유출되지 않도록 암호화 통신 전송을 필요함.\n- Telnet, FTP, TFTP 서버는 SSH, SFTP 서버로\n- HTTP 서버는 HTTPS 서버로 설정 변경 필요");

		// Slot 0 is Telnet, 1 is SSH and 2 is Web. Only Telnet starts false, so a missing SSH or
		// Web line never fails the item, but a missing Telnet line always does.
		boolean[] result = { false, true, true };
		String status = "";

		ArrayList<String> list = finder.searchKeyword("Telnet");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.startsWith("Telnet Access") || line.startsWith("Telnet access")) {
				if (line.toLowerCase().contains("disabled")) {
					result[0] = true;
				}

				// Telnet text goes into the status only when os holds one of these two names. With
				// the initial empty value, the Telnet lines still set result[0] but add no text.
				if (os == "ExtremeXOS") {
					// This keeps the text up to and including the first ")". For example, "Telnet
					// Access (port 23) x" becomes "Telnet Access (port 23)". If there is no ")",
					// indexOf gives -1, so the substring is empty.
					status += line.substring(0, line.indexOf(")") + 1) + "\n";
				} else if (os == "Extremeware") {
					status += line + "\n";
				}
			}
		}
		
		list = finder.searchKeyword("SSH");
		itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.startsWith("SSH Access") || line.startsWith("SSH access")) {
				if (line.toLowerCase().contains("enabled")) {
					result[1] = true;
				}
				// The access-profile suffix is cut and the rest is trimmed, so the status shows
				// only the state.
				if (line.contains(": Access Profile")) {
					status += line.substring(0, line.indexOf(": Access Profile")).trim() + "\n";
				} else {
					status += line + "\n";
				}
			}
		}

		list = finder.searchKeyword("Web");
		itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// Web lines are matched in both capitalisations, either at the start or anywhere for
			// the HTTP and HTTPS variants.
			if (line.startsWith("Web Access") || line.startsWith("Web access") || line.contains("Web HTTP Access")
					|| line.contains("Web HTTP access") || line.contains("Web HTTPS Access")
					|| line.contains("Web HTTPS access")) {
				if (line.toLowerCase().contains("disabled")) {
					result[2] = true;
					if (line.contains(": Access Profile")) {
						status += line.substring(0, line.indexOf(": Access Profile")).trim() + "\n";
					} else {
						status += line + "\n";
					}

				} else if (line.toLowerCase().contains("enabled")) {
					if (line.contains(": Access Profile")) {
						status += line.substring(0, line.indexOf(": Access Profile")).trim() + "\n";
					} else {
						status += line + "\n";
					}

					// Every enabled Web line appends all the "HTTPS Port Number" lines again, so
					// two enabled lines list the port twice.
					ArrayList<String> list2 = finder.searchKeyword("HTTPS");
					Iterator<String> itr2 = list2.iterator();
					while (itr2.hasNext()) {
						String line2 = itr2.next();
						if (line2.startsWith("HTTPS Port Number")) {
							status += line2 + "\n";
						}
					}
				}
			}
		}

		// The item passes only when Telnet is disabled and no earlier slot has been turned false.
		setResult(dte, (result[0] && result[1] && result[2]), status);
	}

	public void diag4_6() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CETM0406");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.06 패스워드 마스킹 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하면 양호");
		dte.setCOUNTERMEASURE("[ 해당없음 : Default 로 마스킹 적용 ]");
		dte.setTIP("패스워드가 입력되는 동안 평문으로 노출되어 유출되지 않도록 마스킹이 필요함.\nExtreme OS에서는 기본적으로 Password 입력시 Screen에 표시되지 않음");

		// Masking is built in, so this item always passes with a fixed note.
		setResult(dte, true, "기본적으로 Password 입력시 Screen 에 표시되지 않음");
	}

	public void diag4_7() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CETM0407");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.07 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("패스위드 및 암호화 키가 Plain-Text 로 표시 되지 않으면 양호함");
		dte.setCOUNTERMEASURE("[ 해당 없음 : Default 로 인증키 값 암호화됨 ]");
		dte.setTIP("중요정보(패스워드, 암호화 키 등)가 하드코딩 되지 않아야 함.\nExtreme OS에서는 기본적으로 계정의 Password, SNMP Community, MD5 인증키 값등에 대하여 암호화 하여 표기함.");

		// Stored keys are shown encrypted by default, so this item always passes.
		setResult(dte, true, "기본적으로 계정의 Password, SNMP, Community, MD5 인증키 값 등에 대하여 암호화하여 표기함");
	}

	// [PART] 5. 서비스 점검
	public void diag5_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CETM0501");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.01 불필요한 SNMP 제거 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("불필요한 경우 SNMP가 미사용 중이면 양호");
		dte.setCOUNTERMEASURE(
				"SNMP 서비스가 불필요할 경우에 미사용으로 설정 \n" + "user@host> diable snmp access\n"
						+ "※ 단, 해당 담당부서에서 서비스 유지 및 운영상 꼭 필요하다고 판단시 5.2, 5.3, 5.4 항목을 만족해야함"
				);
		dte.setTIP("- SNMP(Simple Network Management Protocol)은 네트워크 디바이스 관리를 쉽게하는 Application Layer 프로토콜로,\n"
				+ "이는 네트워크를 확장, 네트워크의 문제를 해결, 네트워크의 성능을 관리하는 도구로 사용되나 악용시에 네트워크 장비 접근 및 설정 변경등으로 시스템 장애가 발생할 수 있음.\n"
				+ "- SNMP 는 UDP를 이용하기 때문에 공격 주소를 속여서 DoS (Denial of Service) 공격 할 수 있으며, 이는 라우터의 성능 저하, 크래쉬(crash) 및 리로드(reload) 결과를 초래함.\n"
				+ "- SNMP Version 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함");

		boolean result = true;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("SNMP");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.startsWith("SNMP Access") || line.startsWith("SNMP access")) {
				// These must match the exact spacing of the two output formats. A "disabled"
				// written any other way falls through to the enabled check.
				if (line.contains("SNMP Access:\t\t\tdisabled")
						|| line.contains("SNMP access                      : Disabled")) {
					status = line + "\n";
					// A disabled SNMP marks the item not applicable and skips the remaining
					// checks.
					setResultNA(dte);
					return;
				} else if (line.toLowerCase().contains("enabled")) {
					result = false;
				}

				if (line.contains(": Access Profile")) {
					// This assigns the status without a trailing newline, unlike the other
					// branches.
					status = line.substring(0, line.indexOf(": Access Profile"));
				} else {
					status = line + "\n";
				}
				// Only the first SNMP access line is used.
				break;
			}
		}

		// no "SNMP Access" status line found: fall back to the configuration command
		if (status == "") {
			list = finder.searchKeyword("snmp");
			itr = list.iterator();
			while (itr.hasNext()) {
				String line = itr.next();
				// Any "enable snmp access" command in the configuration fails the item, whatever
				// its case or surrounding spaces.
				if (line.trim().equalsIgnoreCase("enable snmp access")) {
					result = false;
					status += line + "\n";
				}
			}
		}

		setResult(dte, result, status);
	}

}
