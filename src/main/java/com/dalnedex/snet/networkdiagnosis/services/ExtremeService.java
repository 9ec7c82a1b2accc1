package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class ExtremeService extends Service {
	String os = "";
	String sVer = "";
	int ver = 0;

	public ExtremeService(NetworkSysteminfoEntity se, DO data) {
		super(se, data);
	}

	@Override
	public void doSYSTEMINFO() {
		super.doSYSTEMINFO();
		se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
		se.setSYSTEM_VERSION(getSYSTEM_VERSION());
		se.setSYSTEM_OS("Extreme");
		se.setSW_NM("Extreme");
		se.setSYSTEM_IP4(getSYSTEM_IP4());
	}

	public String getSYSTEM_HOSTNAME() {
		String result = "";
		ArrayList<String> list = finder.searchKeyword("sysName");
		Iterator<String> itr = list.iterator();
		if (itr.hasNext()) {
			String line = itr.next();
			// Only the first sysName match is examined; its last word, with quotes removed, is the
			// hostname.
			if (line.startsWith("configure")) {
				String[] words = line.split(" ");
				result = words[words.length - 1];
				if (result.contains("\"")) {
					result = result.replaceAll("\"", "");
				}
			}
		}
		// Reference comparison against the initial literal, true only when no hostname was
		// assigned.
		if (result == "") {
			result = "-";
		}
		return result;
	}

	public String getSYSTEM_VERSION() {
		ArrayList<String> list = finder.searchKeyword("version");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("ExtremeXOS")) {
				String[] words = line.split(" ");
				os = "ExtremeXOS";
				for (int i = 0; i < words.length; i++) {
					if (words[i].equalsIgnoreCase("version")) {
						// Takes the word after "version"; if "version" is the last word, this
						// throws ArrayIndexOutOfBoundsException.
						sVer = words[i + 1];
					}
				}
			} else if (line.contains("Extremeware")) {
				String[] words = line.split(" ");
				os = "Extremeware";
				for (int i = 0; i < words.length; i++) {
					if (words[i].equalsIgnoreCase("version")) {
						sVer = words[i + 1];
					}
				}
			}
		}
		// Fallback when no version line named the OS; it runs only while os is still empty, so it
		// depends on getSYSTEM_VERSION having run first.
		if (os == "") {
			list = finder.searchKeyword("ExtremeXOS");
			itr = list.iterator();
			if (itr.hasNext()) {
				os = "ExtremeXOS";
			}
			list = finder.searchKeyword("Extremeware");
			itr = list.iterator();
			// Checked after ExtremeXOS, so a config mentioning both keywords ends up as
			// Extremeware.
			if (itr.hasNext()) {
				os = "Extremeware";
			}
		}
		if (sVer == "") {
			sVer = "-";
		}
		return sVer;
	}

	public String getSYSTEM_IP4() {
		String result = "";
		ArrayList<String> ipList = finder.searchKeyword("ipaddress");
		Iterator<String> itr = ipList.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.startsWith("configure vlan")) {
				String[] words = line.split(" ");
				for (int i = 0; i < words.length; i++) {
					if (words[i].equalsIgnoreCase("ipaddress")) {
						// Every ipaddress on a "configure vlan" line is collected,
						// comma-separated, in config order.
						result += (words[i + 1] + ",");
					}
				}
			}
		}
		if (result == "") {
			result = "-";
		} else {
			// Drops the trailing comma added after the last address.
			result = result.substring(0, result.length() - 1);
		}
		return result;
	}

	/**
	 * 1.1 최신패치적용
	 */
	public void diag1_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CETM0101");
		dte.setITEM_GROUP_NAME("1. 최신 패치 관련 진단 ");
		dte.setITEM_NAME("1.01 최신패치 적용 ");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("현재 설치된 소프트웨어 버전을 확인하여 권고라인 이상으로 설치되어 있으면 양호\n");
		dte.setCOUNTERMEASURE("- 다음 사이트를 참고하여 최신 취약점을 보완함."
				+ "\nhttp://www.extremenetworks.com/services/software-updates.aspx"
				+ "\nhttps://esupport.extremenetworks.com/eservice_enu/start.swe"
				+ "\n- 최소 권고라인은 ExtremeWare 7.8.4 이상, ExtremeXOS 15.3.5 이상이다.(확인 필요)");
		dte.setTIP("OS 뿐만 아니라, Telnet, FTP, SSH, SNMP, SYSLOG, Web 등 모든 어플리케이션에 대해 \n지속적으로 발견되는 취약점의 최신 패치 버전 설치 필요.");

		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("Image");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.startsWith("Image")) {
				status += line;
			}
		}
		if (!sVer.equalsIgnoreCase("-")) {
			// Strips lowercase letters and dots, then keeps the first three digits, so "7.8.4b1"
			// gives 784; a version with fewer than three digits throws
			// StringIndexOutOfBoundsException, and any other leftover character makes parseInt
			// throw.
			ver = Integer.parseInt(sVer.replaceAll("[a-z]", "").replaceAll("\\.", "").substring(0, 3));

			// os is compared by reference, which works only because it is assigned from these same
			// string literals in getSYSTEM_VERSION.
			if (os == "ExtremeXOS") {
				// ExtremeXOS is compared on four digits (15.3.5 -> 1535)
				String digits = sVer.replaceAll("[a-z]", "").replaceAll("\\.", "");
				// The fourth digit is appended only when present, so "15.3.5" becomes 1535 while
				// "15.3" stays 153 and falls below the threshold.
				if (digits.length() > 3 && Character.isDigit(digits.charAt(3))) {
					ver = ver * 10 + Character.digit(digits.charAt(3), 10);
				}
				if (ver >= 1535) {
					result = true;
				}
			} else if (os == "Extremeware") {
				if (ver >= 784) {
					result = true;
				}
			}
		}

		setResult(dte, result, status);
	}

	public void diag2_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CETM0201");
		dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
		dte.setITEM_NAME("2.01 Warning Banner 사용");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("장비의 정보 노출이 없는 경고성 Banner가 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE(
				"1. 관리자 모드로 접속한다.\n" + "2. configure banner\n" + "3. 배너 내용 입력");
		dte.setTIP("네트워크 장비에 원격 접속 시 Banner 문구에 장비의 정보가 노출되는 경우에 악의적인 사용자에게 유용한 정보를 제공할 위험이 존재함.\n"
				+ "1. 버전 정보를 포함하는 불필요한 정보를 제공하지 않아야 함\n"
				+ "2. 모든 활동이 모니터링 되고 있음을 표시해야 함\n"
				+ "3. 불법 또는 악의적인 행동에 경고를 주는 문구를 반드시 설정해야 함");

		boolean result = false;
		String status = "";
		status = getBanner();
		// Passes only if the banner contains "warning", ignoring case.
		if (status.toLowerCase().contains("warning")) {
			result = true;
		}

		setResult(dte, result, status);

	}

	public void diag2_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CETM0202");
		dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
		dte.setITEM_NAME("2.02 원격 관리 대상 접근 통제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Access Profile 생성 후 원격 프로토콜 ACL이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("■ TELNET\n<WARE>\n"
				+ "1. create access-profile <access profile> type ipaddress\n"
				+ "2. configure access-profile [access-profile] [permit | deny] add ipaddress [ip address][mask]\n"
				+ "3. enable telnet access-profile [access-profile]\n" + "  \n<XOS>\n"
				+ "1.\tVi <access profile>.pol\n"
				+ "2.\tPolicy 작성 후 저장\n"
				+ "3.\tConfigure telnet access-profile <access profile>\n\n"
				+ "■ SSH2\n<WARE>\n"
				+ "enable ssh2 {access-profile [<access_profile> | none]} {port <tcp_port_number>}\n" + " \n<XOS>\n"
				+ "1.\tVi <access profile>.pol\n"
				+ "2.\tPolicy 작성 후 저장\n"
				+ "3.\tEnable ssh2 access-profile <access profile>");
		dte.setTIP("허가 받은 IP 만 모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 이 가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요");

		// Each service starts compliant, and a service whose access line is absent stays
		// compliant.
		boolean result[] = { true, true, true };
		String status = "";
		boolean bTelnet = false;
		boolean bSsh = false;
		boolean bWeb = false;
		ArrayList<String> list = finder.searchKeyword("Telnet");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.toLowerCase().startsWith("telnet access")) {
				// "not set" marks telnet non-compliant even when no telnet line is enabled.
				if (line.toLowerCase().contains("not set")) {
					result[0] = false;
				} else if (line.toLowerCase().contains("enable")) {
					bTelnet = true;
				}
				status += (line + "\n");
			}
		}
		if (bTelnet) {
			list = finder.searchKeyword("telnet");
			itr = list.iterator();
			while (itr.hasNext()) {
				String line = itr.next();
				// A "disable telnet" line makes telnet compliant and stops the scan, overriding an
				// earlier "none" profile but not any later one.
				if (line.startsWith("disable telnet")) {
					result[0] = true;
					status += (line + "\n");
					break;
				} else if (line.startsWith("configure telnet access-profile")
						|| line.startsWith("enable telnet access-profile")) {
					if (line.contains("none")) {
						result[0] = false;
					}
					status += (line + "\n");
				}
			}
		}
		status += "\n";

		list = finder.searchKeyword("SSH");
		itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.toLowerCase().startsWith("ssh access")) {
				// SSH counts as active unless its access line says "not loaded".
				if (!line.toLowerCase().contains("not loaded")) {
					bSsh = true;
				}
				status += (line + "\n");
			}
		}
		if (bSsh) {
			list = finder.searchKeyword("ssh2");
			itr = list.iterator();
			while (itr.hasNext()) {
				String line = itr.next();
				if (line.startsWith("disable ssh2")) {
					result[1] = true;
					status += (line + "\n");
					break;
				} else if (line.startsWith("configure ssh2 access-profile")
						|| line.startsWith("enable ssh2 access-profile")) {
					if (line.contains("none")) {
						result[1] = false;
					}
					status += (line + "\n");
				}
			}
		}
		status += "\n";

		list = finder.searchKeyword("Web");
		itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.toLowerCase().startsWith("web access")) {
				if (line.toLowerCase().contains("enable")) {
					bWeb = true;
				}
				status += (line + "\n");
			}
		}
		if (bWeb) {
			list = finder.searchKeyword("web");
			itr = list.iterator();
			while (itr.hasNext()) {
				String line = itr.next();
				if (line.startsWith("disable web")) {
					result[2] = true;
					status += (line + "\n");
					break;
				} else if (line.startsWith("configure web access-profile")
						|| line.startsWith("enable web access-profile")) {
					if (line.contains("none")) {
						result[2] = false;
					}
					status += (line + "\n");
				}
			}
		}

		// The item passes only if telnet, SSH and web all pass.
		setResult(dte, result[0] && result[1] && result[2], status);
	}

	public void diag2_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CETM0203");
		dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
		dte.setITEM_NAME("2.03 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속종료");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 원격접속(telnet, SSH, FTP, HTTP, HTTPS, AUX, Web)이 5분이하로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("1. 관리자 모드로 접속한다.\n" + "2. configure idletimeouts 5 (ExtremeWare 장비)\n"
				+ "configure idletimeout 5 (ExtremeXOS 장비)\n" + "3. enable idletimeouts (ExtremeWare 장비)\n"
				+ "enable idletimeout (ExtremeXOS 장비)");
		dte.setTIP("관리자가 네트워크 장비에 접속한 상태에서 관리용 접속 화면(telnet, SSH, FTP, HTTP, HTTPS, AUX, Web) 을 자리비움 등과 같이 방치한 경우, \n"
				+ "접속 권한이 없는 자가 접속을 악용할 가능성이 존재하므로 \n"
				+ "모든 원격 접속 시 일정 시간 동안 키 입력이 없을 경우 접속을 종료시키는 설정이 필요하다.");

		boolean result = false;
		String status = "";

		ArrayList<String> list = finder.searchKeyword("idle");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// Reset for each line; a line ending in enable(d) keeps 0 and therefore passes the
			// 5-minute check.
			int timeout = 0;
			if (line.contains("CLI idle timeout")) {
				if (!line.toLowerCase().contains("disable")) {
					if (os == "ExtremeXOS") {
						if (!(line.toLowerCase().endsWith("enable") || line.toLowerCase().endsWith("enabled"))) {
							// Reads the number between "(" and "minutes", e.g. "(20 minutes)"
							// gives 20.
							timeout = Integer.parseInt((line.substring(line.indexOf("(") + 1, line.indexOf("minutes")))
									.trim());
						}
					} else if (os == "Extremeware") {
						if (!(line.trim().toLowerCase().endsWith("enable")
								|| line.trim().toLowerCase().endsWith("enabled"))) {
							timeout = Integer.parseInt(
									(line.substring(line.indexOf("enabled") + 8, line.indexOf("min"))).trim());
						}
					}
					// Any single compliant timeout line makes the whole item pass.
					if (timeout <= 5) {
						result = true;
					}
				}
				status += (line + "\n");
			}
		}
		setResult(dte, result, status);
	}

}
