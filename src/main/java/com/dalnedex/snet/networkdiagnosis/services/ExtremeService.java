/*
 * Runs a fixed checklist of security checks against the collected command output and configuration
 * text of a switch and records one DiagnosisTagEntity per item on the shared system entity se.
 * doSYSTEMINFO fills the hostname, version and IPv4 fields. Through getSYSTEM_VERSION it also sets
 * the os and sVer fields that many diag methods branch on, so it has to run before them. diag1_1
 * then derives ver, which diag5_2 reads. Each diag method fills its item's texts, adds its score
 * to se's total if the item is scored, scans lines from finder.searchKeyword and ends through
 * setResult, setResultNA, setResultR or setResultIPv6NA. Several SNMP items take the score back
 * when SNMP is found disabled.
 */
package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;

/**
 * finder, se and the setResult family are not declared here, so they come from Service; every diag
 * method reads lines through finder and writes its outcome through those setters.
 */
public class ExtremeService extends Service {
	/**
	 * Set only by getSYSTEM_VERSION, to "ExtremeXOS", "Extremeware" or left as ""; every branch on
	 * os in the diag methods silently takes no branch while it is still "".
	 */
	String os = "";
	/**
	 * The version word taken from the output by getSYSTEM_VERSION, or "-" when none was found;
	 * diag1_1 turns it into the numeric ver.
	 */
	String sVer = "";
	/**
	 * Numeric version computed in diag1_1: three digits for Extremeware (7.8.4 gives 784) and up
	 * to four for ExtremeXOS; stays 0 until diag1_1 runs or when sVer is "-".
	 */
	int ver = 0;

	/**
	 * Only forwards both arguments to Service; no field of this class is set here, so os, sVer and
	 * ver keep their initial values until doSYSTEMINFO and diag1_1 run.
	 */
	public ExtremeService(NetworkSysteminfoEntity se, DO data) {
		super(se, data);
	}

	@Override
	public void doSYSTEMINFO() {
		// The base class fills its part of se first; the setters below then write the
		// platform-specific fields, so any value the base class put in those fields is
		// overwritten.
		super.doSYSTEMINFO();
		se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
		// Besides returning the version string, this call sets the os and sVer fields as a side
		// effect, which the later diag methods depend on.
		se.setSYSTEM_VERSION(getSYSTEM_VERSION());
		se.setSYSTEM_OS("Extreme");
		se.setSW_NM("Extreme");
		// Stores either a comma-joined list of VLAN addresses or "-" when no VLAN address command
		// was found.
		se.setSYSTEM_IP4(getSYSTEM_IP4());
	}

	/**
	 * Takes the host name from the last word of a configure command carrying sysName, with any
	 * double quotes removed, and returns "-" when nothing usable is found.
	 */
	public String getSYSTEM_HOSTNAME() {
		String result = "";
		ArrayList<String> list = finder.searchKeyword("sysName");
		Iterator<String> itr = list.iterator();
		// Only the first line returned for sysName is examined; if that first line does not start
		// with "configure", later matching lines are not tried and the result is "-".
		if (itr.hasNext()) {
			String line = itr.next();
			if (line.startsWith("configure")) {
				String[] words = line.split(" ");
				// The name is the last space-separated word, so configure snmp sysName "sw1"
				// yields "sw1" in quotes, and the quotes are stripped on the next step to give
				// sw1.
				result = words[words.length - 1];
				if (result.contains("\"")) {
					result = result.replaceAll("\"", "");
				}
			}
		}
		// result is still the initial literal only when no name was taken, so an empty or missing
		// name is reported as "-".
		if (result == "") {
			result = "-";
		}
		return result;
	}

	/**
	 * Finds the OS family and version word in lines containing "version" and stores both in the os
	 * and sVer fields; the returned value is sVer.
	 */
	public String getSYSTEM_VERSION() {
		ArrayList<String> list = finder.searchKeyword("version");
		Iterator<String> itr = list.iterator();
		// Every matching line is examined, so when several lines mention a version the last one
		// seen decides both os and sVer.
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.contains("ExtremeXOS")) {
				String[] words = line.split(" ");
				os = "ExtremeXOS";
				for (int i = 0; i < words.length; i++) {
					if (words[i].equalsIgnoreCase("version")) {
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
		// Fallback when no version line named the OS: the family is inferred from any line
		// mentioning it. Extremeware is checked second, so if both names appear anywhere, os ends
		// as "Extremeware".
		if (os == "") {
			list = finder.searchKeyword("ExtremeXOS");
			itr = list.iterator();
			if (itr.hasNext()) {
				os = "ExtremeXOS";
			}
			list = finder.searchKeyword("Extremeware");
			itr = list.iterator();
			if (itr.hasNext()) {
				os = "Extremeware";
			}
		}
		// A missing version is stored as "-" in the field itself, which diag1_1 tests before
		// parsing.
		if (sVer == "") {
			sVer = "-";
		}
		return sVer;
	}

	/**
	 * Collects the address following the word ipaddress on each "configure vlan" command and
	 * returns them joined by commas, or "-" when there are none.
	 */
	public String getSYSTEM_IP4() {
		String result = "";
		ArrayList<String> ipList = finder.searchKeyword("ipaddress");
		Iterator<String> itr = ipList.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// Only VLAN configuration commands count; other lines that merely contain ipaddress,
			// such as output tables, are skipped.
			if (line.startsWith("configure vlan")) {
				String[] words = line.split(" ");
				for (int i = 0; i < words.length; i++) {
					if (words[i].equalsIgnoreCase("ipaddress")) {
						// Each address is followed by a comma, so two VLANs give "a,b," here
						// before the trailing comma is removed below.
						result += (words[i + 1] + ",");
					}
				}
			}
		}
		if (result == "") {
			result = "-";
		} else {
			// Drops the single trailing comma added after the last address.
			result = result.substring(0, result.length() - 1);
		}
		return result;
	}

	/**
	 * 1.1 최신패치적용
	 */
	public void diag1_1() {
		// The rest of this method classifies the version in sVer against a minimum per OS family
		// and stores the derived number in the ver field for later items.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		// The item's score is added to se's total before any check runs; the outcome recorded by
		// setResult is judged against this total.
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
		// Lines beginning with "Image" are concatenated into status with no separator between
		// them; they only document the installed image and do not affect the result.
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.startsWith("Image")) {
				status += line;
			}
		}
		// With no known version (sVer "-") ver stays 0 and result stays false, so the item is
		// recorded as failing.
		if (!sVer.equalsIgnoreCase("-")) {
			// Strips lowercase letters and dots, then keeps the first three digits: 7.8.4b1
			// becomes 7841, then 784. The value must have at least three digits after stripping.
			ver = Integer.parseInt(sVer.replaceAll("[a-z]", "").replaceAll("\\.", "").substring(0, 3));

			if (os == "ExtremeXOS") {
				// ExtremeXOS is compared on four digits (15.3.5 -> 1535)
				String digits = sVer.replaceAll("[a-z]", "").replaceAll("\\.", "");
				// Adds a fourth digit when one exists, so 16.1.2 goes from 161 to 1612 and passes,
				// while 12.6.3 goes to 1263 and fails.
				if (digits.length() > 3 && Character.isDigit(digits.charAt(3))) {
					ver = ver * 10 + Character.digit(digits.charAt(3), 10);
				}
				if (ver >= 1535) {
					result = true;
				}
			} else if (os == "Extremeware") {
				// Extremeware keeps the three-digit value, so 7.8.4 gives 784 and passes, and
				// 7.6.2 gives 762 and fails.
				if (ver >= 784) {
					result = true;
				}
			}
		}

		// When os matched neither family, result is still false here and the item fails even if a
		// version was parsed.
		setResult(dte, result, status);
	}

	public void diag2_1() {
		// Scores the login banner: the item passes when the text returned by getBanner contains
		// "warning" in any letter case.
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
		// The banner text returned by getBanner becomes the reported status as is, whether or not
		// it passes.
		status = getBanner();
		// Matching is case-insensitive, so WARNING or Warning also pass; a banner without that
		// word fails whatever else it says.
		if (status.toLowerCase().contains("warning")) {
			result = true;
		}

		setResult(dte, result, status);

	}

	public void diag2_2() {
		// Checks that Telnet, SSH and Web management access are each either disabled or bound to
		// an access profile; all three parts must hold for the item to pass.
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

		// Each protocol starts as passing and is cleared only by evidence found below, so a
		// protocol with no matching lines at all counts as compliant.
		boolean result[] = { true, true, true };
		String status = "";
		boolean bTelnet = false;
		boolean bSsh = false;
		boolean bWeb = false;
		ArrayList<String> list = finder.searchKeyword("Telnet");
		Iterator<String> itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			// A Telnet status line reporting "not set" fails Telnet at once; since that branch is
			// checked first, such a line never turns on the configuration scan below.
			if (line.toLowerCase().startsWith("telnet access")) {
				if (line.toLowerCase().contains("not set")) {
					result[0] = false;
				} else if (line.toLowerCase().contains("enable")) {
					// An enabled Telnet service makes the configuration commands decide the
					// outcome in the scan that follows.
					bTelnet = true;
				}
				status += (line + "\n");
			}
		}
		if (bTelnet) {
			list = finder.searchKeyword("telnet");
			itr = list.iterator();
			// Lines are read in order. A "disable telnet" line restores the pass and ends the
			// scan, so a "none" profile that appears only after it is never seen.
			while (itr.hasNext()) {
				String line = itr.next();
				if (line.startsWith("disable telnet")) {
					result[0] = true;
					status += (line + "\n");
					break;
				} else if (line.startsWith("configure telnet access-profile")
						|| line.startsWith("enable telnet access-profile")) {
					// A Telnet access-profile command naming none means no access profile is
					// bound, which fails Telnet.
					if (line.contains("none")) {
						result[0] = false;
					}
					status += (line + "\n");
				}
			}
		}
		// A blank line separates each protocol's evidence in the reported status.
		status += "\n";

		list = finder.searchKeyword("SSH");
		itr = list.iterator();
		while (itr.hasNext()) {
			String line = itr.next();
			if (line.toLowerCase().startsWith("ssh access")) {
				// Any SSH status line that does not say "not loaded" turns on the configuration
				// scan; unlike Telnet, this status line never fails SSH by itself.
				if (!line.toLowerCase().contains("not loaded")) {
					bSsh = true;
				}
				status += (line + "\n");
			}
		}
		if (bSsh) {
			list = finder.searchKeyword("ssh2");
			itr = list.iterator();
			// Same rule as for Telnet: "disable ssh2" passes and ends the scan, and a profile
			// command naming none fails SSH.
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
				// Only a Web status line containing "enable" starts the configuration scan;
				// otherwise Web keeps its initial pass.
				if (line.toLowerCase().contains("enable")) {
					bWeb = true;
				}
				status += (line + "\n");
			}
		}
		if (bWeb) {
			list = finder.searchKeyword("web");
			itr = list.iterator();
			// Same rule as for Telnet and SSH: a "disable web" line passes and stops, and a
			// profile command naming none fails Web.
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

		// All three protocols must pass; one protocol bound to the profile none is enough to fail
		// the item.
		setResult(dte, result[0] && result[1] && result[2], status);
	}

	public void diag2_3() {
		// Reads the CLI idle timeout from status lines and passes when a non-disabled line shows a
		// timeout of five minutes or less.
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
			// timeout resets to 0 for each line, so a line from which no number is parsed counts
			// as zero minutes and passes the test below.
			int timeout = 0;
			if (line.contains("CLI idle timeout")) {
				// A line that mentions disable is only recorded in status; it never sets the pass.
				if (!line.toLowerCase().contains("disable")) {
					if (os == "ExtremeXOS") {
						// ExtremeXOS lines that end in enable or enabled carry no minute value.
						// Otherwise the number sits between "(" and "minutes", so a line ending
						// "Enabled (20 minutes)" gives 20.
						if (!(line.toLowerCase().endsWith("enable") || line.toLowerCase().endsWith("enabled"))) {
							timeout = Integer.parseInt((line.substring(line.indexOf("(") + 1, line.indexOf("minutes")))
									.trim());
						}
					} else if (os == "Extremeware") {
						// Extremeware takes the text starting 8 characters past "enabled" (the
						// word and one separator) up to "min". The number must parse as an integer
						// or the method throws.
						if (!(line.trim().toLowerCase().endsWith("enable")
								|| line.trim().toLowerCase().endsWith("enabled"))) {
							timeout = Integer.parseInt(
									(line.substring(line.indexOf("enabled") + 8, line.indexOf("min"))).trim());
						}
					}
					// Any single qualifying line sets the pass and nothing clears it, so one line
					// at five minutes or less is enough even if another shows a longer timeout.
					if (timeout <= 5) {
						result = true;
					}
				}
				status += (line + "\n");
			}
		}
		// With no "CLI idle timeout" line at all, result stays false and status is empty.
		setResult(dte, result, status);
	}

	
	/* 3.1	계정별 권한과 명령어 등급 제한 사용 여부 */
	public void diag3_1() {
		// Fails when more than one administrator account is created, since that means several
		// accounts share the same highest privilege.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CETM0301");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.01 계정별 권한과 명령어 등급 제한 사용 여부");
		dte.setITEM_GRADE("H");
		
		dte.setSTANDARD("계정별 권한 및 명령어 등급 제한이 설정되어 있으면 양호\n");
		dte.setCOUNTERMEASURE("동일한 권한의 계정이 2개 이상인 경우 용도 확인 후 삭제 또는 권한에 맞게 사용자 계정을 설정/변경한다.\n" + 
				"Extreme은 계정을 등록할 때 사용 권한이 결정된다. \n따라서 사용 권한을 변경할 경우에는 계정을 새로 등록한 뒤에 기존의 계정을 삭제한다.\n" + 
				"1. 관리자 모드로 접속한다.\n" + 
				"2. create account [admin | pppuser | user] <username> {encrypted} {<password>}\n" + 
				"사용 권한을 결정하여 부여한다.\n" + 
				"3. show accounts로 새로 등록한 계정 정보를 확인한다.");
		dte.setTIP("사용자 별로 권한( Cisco 예 : privilege-level )을 구분하여, \n"
				+ "주어진 권한에 맞는 등급(사용 범위)과 명령어만 사용할 수 있도록 통제하는 설정이 필요함.\n"
				+ "비 인가된 사용자가 접근하더라도 허가된 권한 수준이 아니면 중요한 프로그램을 실행하지 못하도록 설정하여야 한다.\n"
				+ "또한, 권한을 구분함으로써 monitoring 권한 침해사고 시 설정변경을 막을 수 있다.");
		
		boolean result = true;
		String status = "";
		
		int userCnt = 0;
		ArrayList<String> list = finder.searchKeyword("account");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			
			// Only command lines that begin with "create account admin" are counted; accounts
			// created with other privilege levels are ignored.
			if(line.startsWith("create account admin")) {
				userCnt++;
				status += line + "\n";
			}
		}
		// Two admin accounts give userCnt 2 and fail; exactly one passes; none passes too, with
		// status replaced by a message meaning no registered account.
		if(userCnt > 1) result = false;
		else if(userCnt == 0) status = "등록된 계정 없음";
		
		setResult(dte, result, status);
	}
	/* 3.2	 Default (Null 포함) 계정 포함 미사용 계정 삭제 */
	public void diag3_2() {
		// Combines two checks: at most one admin account, and SNMPv3 default users either disabled
		// or no SNMPv3 users added at all.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CETM0302");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.02 Default (Null 포함) 계정 포함 미사용 계정 삭제");
		dte.setITEM_GRADE("H");
		
		dte.setSTANDARD("장비에서 실제 사용하는 계정 외에 불필요한 계정(Default 계정 포함)이 없으면 양호\n");
		dte.setCOUNTERMEASURE(""
				+ "< Default 및 불필요한 계정 삭제 >\n"
				+ "delete account <name>\n"
				+ "\n"
				+ "<Snmp default 및 불필요한 계정 삭제>\n"
				+ "configure snmpv3 delete user [all-non-defaults | {hex <hex value>} <username>]\n"
				+ "disable snmpv3 default-user\n"
				+ "disable snmpv3 default-group"
				+ "");
		dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에는 사용하는 계정만 있어야 하며, \n"
				+ "Default(Null 계정 포함) 계정과 미사용 계정의 삭제를 필요함.");
		
		// The account part starts passing and the SNMPv3 part starts failing until a disable line,
		// or the absence of added users, sets it.
		boolean[] result = {true, false};
		String status = "";
		
		int userCnt = 0, sUserCnt = 0;
		ArrayList<String> list = finder.searchKeyword("account");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			
			// Unlike diag3_1 this uses contains, so an admin-create command anywhere in a line is
			// counted.
			if(line.contains("create account admin")) {
				userCnt++;
				status += line + "\n";
			}
		}
		// Zero admin accounts pass here with a message meaning no default account; this replaces
		// status before the SNMPv3 lines are appended.
		if(userCnt > 1) result[0] = false;
		else if(userCnt == 0) status = "Default 계정 없음";
		
		
		status+="\n";
		list = finder.searchKeyword("snmpv3");
		itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			
			if(line.contains("configure snmpv3 add user")) {
				status += line + "\n";
				sUserCnt++;
			}
			// Lines are read in order and each disable or enable default- line overwrites
			// result[1], so the last such line decides.
			if(line.contains("disable snmpv3 default-")) {
				result[1] = true;
				status += line + "\n";
			}
			// An enable line fails only when it turns on the default user; enabling another
			// default object, such as the default group, sets the part back to passing.
			if(line.contains("enable snmpv3 default-")) {
				result[1] = false;
				if(!line.contains("default-user")) result[1] = true;
				status += line + "\n";
			}
		}
		// With no "configure snmpv3 add user" line the SNMPv3 part passes no matter which default
		// lines appeared.
		if(sUserCnt == 0) result[1] = true;
		
		setResult(dte, result[0] && result[1], status);
	}
	/* 3.3	 반복 로그인 실패 시 접속 제한 설정 */
	public void diag3_3() {
		// Reported as not applicable; the score is never added to se's total for this item.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CETM0303");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.03 반복 로그인 실패 시 접속 제한 설정");
		dte.setITEM_GRADE("H");
		
		dte.setSTANDARD("장비에서 5회 이상 연속 로그인 실패시 계정 잠금 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
		dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에 Bruteforce 시도를 차단할 수 있도록 \n 1시간 동안 5회 이상 연속 로그인 실패 시 5분 이상 계정 잠금 기능 설정이 필요함.");
		setResultNA(dte);
	}
	/* 3.4	 RADIUS, TACACS+ 등 연동 가능 여부 */
	public void diag3_4() {
		// Passes when RADIUS or TACACS+ authentication is reported as enabled in the output from
		// getRadius or getTacacs.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		dte.setCODE("CETM0304");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.04 RADIUS, TACACS+ 등 연동 가능 여부");
		dte.setITEM_GRADE("H");
		
		dte.setSTANDARD("RADIUS, TACACS+ 등의 인증 장비와 연동하여 사용하고  있으면 양호");
		dte.setCOUNTERMEASURE("" + 
				"TACACS+\n" + 
				"configure tacacs primary server [server-ip] 49 client-ip [IP Addr] vr VR-Default\n" + 
				"configure tacacs primary shared-secret [encrypted]\n" + 
				"configure tacacs secondary server [server-ip] 49 client-ip [IP Addr] vr VR-Default\n" + 
				"configure tacacs secondary shared-secret [encrypted]\n" + 
				"configure tacacs-accounting primary server [server-ip] 49 client-ip [IP Addr] vr VR-Default\n" + 
				"configure tacacs-accounting primary shared-secret [encrypted]\n" + 
				"configure tacacs-accounting secondary server [server-ip] 49 client-ip [IP Addr] vr VR-Default\n" + 
				"configure tacacs-accounting secondary shared-secret [encrypted]\n" + 
				"enable tacacs\n" + 
				"enable tacacs-accounting\n" + 
				"\n" + 
				"Radius\n" + 
				"configure radius mgmt-access primary server [server-ip] 1812 client-ip [IP Addr] vr VR-Default\n" + 
				"configure radius mgmt-access primary shared-secret encrypted [encrypted]\n" + 
				"configure radius netlogin primary server [server-ip] 1812 client-ip [IP Addr] vr VR-Default\n" + 
				"configure radius netlogin primary shared-secret [encrypted]\n" + 
				"enable radius netlogin"
				+ "");
		dte.setTIP("RADIUS, TACACS+ 등의 인증 장비와 연동할 수 있는 기능이 필요하며, 인증 장비와 연동하여 원격 접급해야함");
		
		boolean[] result = {false, false};
		String status = "";
		
		String radius = this.getRadius(), tacacs = this.getTacacs();
		// Both outputs are always reported, RADIUS first, separated by a blank line.
		status += radius + "\n\n" + tacacs + "\n";
		
		if(os == "ExtremeXOS") {
			if(radius.toLowerCase().contains("radius: enabled")) result[0] = true; 
			// The lowercased text is compared with fixed strings, so the exact spacing in the
			// admin status phrase has to match the device output for this alternative to count.
			if(tacacs.toLowerCase().contains("admin status                :  enabled") ||
					tacacs.toLowerCase().contains("tacacs+: enabled")) result[1] = true;
			
		}
		else if(os == "Extremeware") {
			if(radius.toLowerCase().contains("radius: enabled")) result[0] = true; 
			if(tacacs.toLowerCase().contains("tacacs+: enabled")) result[1] = true;
		}
		// Either service being enabled is enough; when os matched neither family both stay false
		// and the item fails.
		setResult(dte, result[0] || result[1], status);
	}
	/* 3.5	 세션 잠금 여부 */
	public void diag3_5() {
		// Not applicable and left out of se's total, since the score is never added here.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CETM0305");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.05 세션 잠금 여부");
		dte.setITEM_GRADE("H");
		
		dte.setSTANDARD("5분 동안 활동이 없는 세션을 자동 로그오프 시키는 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목 : 2.3 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속 종료 항목과 중복 항목이므로 N/A ]");
		dte.setTIP("일정시간(5분) 동안 활동이 없는 세션에 대한 자동 로그오프 기능 및 설정이 필요함.");
		setResultNA(dte);
	}
	/* 3.6	 원격 접근에 ID와 PW 검증 여부 */
	public void diag3_6() {
		// Not applicable; as in the other not-applicable items the score is set on the entity but
		// never added to se's total.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CETM0306");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.06 원격 접근에 ID와 PW 검증 여부");
		dte.setITEM_GRADE("H");
		
		dte.setSTANDARD("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 을 통한 로그인 시 ID 와 Password 모두를 검증하는 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : ‘4.4 모든 접속에서 인증 사용 여부’ 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 에서는 ID 와 Password 를 모두 이중 검증이 필요함\n"
				+ "Extreme OS에서는 원격 접속시 기본적으로 ID와 Password 확인 후 접속 허용함.");
		setResultNA(dte);
	}


	public void diag3_7() {
		// Not applicable and not counted in se's total.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CETM0307");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.07 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("콘솔 포트(USB 포함) 로그인에 사용되는 전용 계정이나 패스워드가 별도로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : ‘4.4 모든 접속에서 인증 사용 여부’ 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("콘솔포트(USB포함) 로그인시에는 별도의 ID 나 Password 를 사용한 별도 인증이 필요함.\nExtreme OS에서는 Console 별도 계정 지원 하지 않음.");
		this.setResultNA(dte);
	}

	public void diag3_8() {

		// Not applicable and not counted in se's total.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CETM0308");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.08 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("각 모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 있고, 모드별 인증 설정 패스워드를 관리자가 변경 가능하도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목  : ‘4.2 설정 변경 모드로 진입 시 패스워드 인증 항목’ 과 중복 항목이므로  N/A ]");
		dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 가능하고 관리자가 패스워드를 변경할 수 있는 권한 설정이 필요함.");
		this.setResultNA(dte);
	}

	public void diag3_9() {
		// Not applicable and not counted in se's total.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		dte.setCODE("CETM0309");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.09 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 적합한 권한과 명령어만 제공되도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목 : 3.1 계정별 권한과 명령어 등급 제한 사용 여부 항목과 중복 항목이므로 N/A ]");
		dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 맞는 권한과 명령어만 사용되도록 설정이 필요함.\nExtreme OS 에서는 자체적으로 User 와 Admin으로 권한 차등 부여. 별도 설정 없음");
		this.setResultNA(dte);
	}

	public void diag4_1() {
		// Checks that account passwords are stored with a SHA-2 crypt hash, detected by the "$5"
		// or "$6" prefix in the account commands.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CETM0401");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.01 패스워드 암호화 저장");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 패스워드(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web, 설정변경 모드) 가 암호화 되어 있으면 양호\n");
		dte.setCOUNTERMEASURE("암호화 설정 취약시 패스워드 암호화 적용\n"
				+ "암호화 알고리즘 SHA-256 이상을 지원하는 버전으로 패치 또는 옵션 변경 후 패스워드 암호화 적용");
		dte.setTIP("장비에 사용되는 패스워드는 암호화(SHA-256 이상) 저장이 필요함.\n"
				+ "※ 패스워드 복원(MD5 와 HASH 등) 이 가능한 취약한 암호화 알고리즘은 국가기준에 부적합");

		boolean result=true;
		String status="";
		ArrayList<String> searchstring =finder.searchKeyword("account");
		Iterator<String> itr=searchstring.iterator();
		while(itr.hasNext()) {
			String line=itr.next();
			if((line.contains("create account")||line.contains("configure account"))) {
					// Any create or configure account line lacking either prefix fails the item at
					// this point.
					if(!(line.contains("$5")||line.contains("$6"))) result=false;
					status+= line+"\n";
			}
		}

		// With no account lines, status is replaced by a message meaning no registered account and
		// the item passes, since result was never cleared.
		if(status=="") status= "등록된 계정 없음";
		else{
			// Appends the output of getExtremePassword. If "$5" or "$6" now appears anywhere in
			// the combined text, result is set true, even after an earlier line failed.
			status+=this.getExtremePassword();
			if(status.contains("$5")||status.contains("$6")) result=true;
		}
		this.setResult(dte,result,status);
	}

	public void diag4_2() {

		// Not applicable; entering configuration mode has no separate authentication step here,
		// and the item is left out of se's total.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CETM0402");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.02 설정 변경 모드로 진입 시 패스워드 인증");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("관리접속(Telenet, SSH, Web)에서 설정을 변경할 수 있는 모드로 전환하기 위해서 인증을 거치면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("설정변경모드(Cisco장비예 : Priviliged Mode[enable])로 접근하기 위해서는 인증이 필요함.");
		this.setResultNA(dte);

	}

	public void diag4_3() {
		// Cannot be decided from the configuration, so it is recorded for manual review while
		// still adding its score to the total.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CETM0403");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.03 안전한 패스워드 적용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("패스워드 사용규칙이 적용되어 있으면 양호\n");
		dte.setCOUNTERMEASURE("안전한 패스워드를 적용한다.\n"
				+ "1. 관리자 모드로 접속한다.\n"
				+ "2. create account [admin | pppuser |sma-ftp-user |user] <username> {encrypted}\n"
				+ "{<password>}\n" + "3. 안전한 암호를 입력하고, 확인 암호도 동일하게 입력한다.\n"
				+ "※ 기본으로 admin과 user 계정을 제공한다. 최대 16 account를 지원한다.\n"
				+ "※ show account 명령을 사용해서 현재의 account를 확인할 수 있다. \n"
				+ "너무 많은 계정을 생성함으로써 관리의 어려움을 초래하지 않는 것이 바람직하다.\n");
		dte.setTIP("모든 패스워드(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)는 Default 패스워드와 같이 단순하거나 \n"
				+ "추측하기 쉬운 패스워드를 사용하는 경우에 악의적인 사용자가 쉽게 확인하여 접속 할 위험이 존재하기 때문에 \n"
				+ "아래의 복잡도와 길이를 만족하는 안전한 패스워드 적용을 필요함."
				+ "- 숫자, 문자, 특수문자 3가지 혼합해서 패스워드 9자리 이상 설정 필요\n" + "- 분기별 1회 이상 변경, 패스워드 연속사용 금지\n"
				+ "- ID와 동일하거나 이미 알려진 Default 패스워드 등의 추측 가능한 패스워드 사용 금지\n"
				+ "- 3회 이상 연속 또는 반복되는 숫자, 문자, 특수문자 사용 금지");
		String status="";
		ArrayList<String> searchstring =finder.searchKeyword("account");
		Iterator<String> itr=searchstring.iterator();
		while(itr.hasNext()) {
			String line=itr.next();
			// Every account creation line is collected so the reviewer sees which accounts need
			// their passwords checked.
			if(line.contains("create account")) status+= line+"\n";
		}
		// The fixed message asks for the accounts' passwords to be checked against the password
		// policy; the collected account lines follow it.
		this.setResultR(dte,"※ 패스워드가 암호화 되어있어 확인이 불가하므로 해당 계정의 패스워드를 확인하여 ACME 패스워드 정책에 맞게 설정 후 회신 요청 드립니다.\n"+status);
	}



	//[PART] 4. Password Management
	public void diag4_4() {
		// Not applicable and not counted in se's total.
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
		// Checks that management traffic is encrypted: Telnet must be reported disabled, and
		// enabled Web access must be the HTTPS variant.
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

		// Telnet starts failing and passes only if a status line says disabled; SSH and Web start
		// passing.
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

				// For ExtremeXOS the Telnet line is cut just after its first closing parenthesis
				// before it is reported; Extremeware lines are kept whole.
				if (os == "ExtremeXOS") {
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
				// The access profile part of the SSH line is cut off before it is reported; the
				// SSH lines add to status and do not change the result.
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
			if (line.startsWith("Web Access") || line.startsWith("Web access") || line.contains("Web HTTP Access")
					|| line.contains("Web HTTP access") || line.contains("Web HTTPS Access")
					|| line.contains("Web HTTPS access")) {
				// A disabled Web line is only reported, trimmed before its access profile part
				// when it has one.
				if (line.toLowerCase().contains("disabled")) {
					if (line.contains(": Access Profile")) {
						status += line.substring(0, line.indexOf(": Access Profile")).trim() + "\n";
					} else {
						status += line + "\n";
					}

				} else if (line.toLowerCase().contains("enabled")) {
					// An enabled Web line that is not the HTTPS variant fails the item; an enabled
					// HTTPS line is allowed.
					if (!line.contains("HTTPS")) {
						result[2] = false;
					}
					if (line.contains(": Access Profile")) {
						status += line.substring(0, line.indexOf(": Access Profile")).trim() + "\n";
					} else {
						status += line + "\n";
					}

					// For each enabled Web line, every "HTTPS Port Number" line is appended, so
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

		setResult(dte, (result[0] && result[1] && result[2]), status);
	}

	public void diag4_6() {
		// Recorded as passing without looking at the configuration, on the grounds that password
		// input is masked by default.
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

		setResult(dte, true, "기본적으로 Password 입력시 Screen 에 표시되지 않음");
	}

	public void diag4_7() {
		// Recorded as passing without looking at the configuration, on the grounds that secrets
		// are shown in encrypted form by default.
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

		setResult(dte, true, "기본적으로 계정의 Password, SNMP, Community, MD5 인증키 값 등에 대하여 암호화하여 표기함");
	}

	// [PART] 5. 서비스 점검
	public void diag5_1() {
		// Checks whether SNMP is disabled. A disabled SNMP makes the item not applicable; an
		// enabled one is marked as failing for review against items 5.2 to 5.4.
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
			// The first "SNMP Access" status line decides the item; the break below stops the scan
			// after it.
			if (line.startsWith("SNMP Access") || line.startsWith("SNMP access")) {
				// Only these two exact layouts, with their tabs or spaces, are recognized as
				// disabled; a disabled line written differently falls through to the checks that
				// follow.
				if (line.contains("SNMP Access:\t\t\tdisabled")
						|| line.contains("SNMP access                      : Disabled")) {
					status = line + "\n";
					// A disabled SNMP marks the item not applicable, takes its score back from the
					// total and skips the remaining checks.
					se.addTOTAL_COUNT(dte.getVUL_SCORE() * -1);
					setResultNA(dte);
					return;
				} else if (line.toLowerCase().contains("enabled")) {
					result = false;
				}

				// status is assigned, not appended, and the access profile part of the line is cut
				// off before it is reported.
				if (line.contains(": Access Profile")) {
					status = line.substring(0, line.indexOf(": Access Profile"));
				} else {
					status = line + "\n";
				}
				break;
			}
		}

		// no "SNMP Access" status line found: fall back to the configuration command
		if (status == "") {
			// The configuration has to contain the exact command "enable snmp access" (ignoring
			// case and surrounding spaces) to fail; partial commands do not count.
			list = finder.searchKeyword("snmp");
			itr = list.iterator();
			while (itr.hasNext()) {
				String line = itr.next();
				if (line.trim().equalsIgnoreCase("enable snmp access")) {
					result = false;
					status += line + "\n";
				}
			}
		}

		// With neither a status line nor the enable command found, the item passes with an empty
		// status.
		setResult(dte, result, status);
	}



    /**
     * 5.02. SNMP 최신버전 사용 여부
     **/
    public void diag5_2() {
        // Checks that the OS version can run SNMPv3 and that v1/v2c access is turned off, with a
        // separate path for each OS family.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CETM0502");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.02 SNMP 최신버전 사용 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("최신 SNMP Version 이 적용되어 있으면 양호");
        dte.setCOUNTERMEASURE(
                "1. SNMP Version 3을 지원하는 OS 버전으로 업그레이드를 수행한다.\n"
                        + "- ExtremeWare 7.1.0 이상, ExtremeXOS 10.1 이상\n"
                        + "2. 관리자 모드로 접속한다.\n"
                        + "3. enable snmp access snmpv3\n"
                        + "4. disable snmp access snmp-v1v2c");
        dte.setTIP("SNMP Version 1, Version 2c는 community string에 기반한 인증방식 만을 제공하는 반면에\n"
                + "Version 3는 보안성이 강화된(MD5, SHA) 인증을 제공함으로써 정보들의 유출을 최소화할 수 있으므로, Version 3 사용을 필요함.");

        // 취약의 기준 : v1이나 v2c를 사용하는지 v3을 사용하는지 보다 중요한 것은 자체기능이 v3을 지원하는지가 더 중요.

        // 변수선언
        boolean result = true;
        String status = "";

        if (os == "Extremeware") // ExtremeWare 7.1.0 이상
        {
            // ver is read as diag1_1 left it. If diag1_1 has not run or sVer was "-", ver is 0 and
            // this reports the version as unable to run SNMPv3.
            if (ver < 710) {
                result = false;
                status = "ExtremeWare 7.1.0 미만은 SNMP v3을 지원하지 않음";
                setResult(dte, result, status);
                return;
            }

            ArrayList<String> list = finder.searchKeyword("SNMP");

            Iterator<String> itr = list.iterator();

            while (itr.hasNext()) {
                String line = itr.next();

                if (line.startsWith("SNMP Access") || (line.startsWith("SNMP access"))) {
                    // A disabled SNMP takes the score back from the total and marks the item not
                    // applicable, as in diag5_1.
                    if (line.contains("SNMP Access:\t\t\tdisabled")) // snmp Disable시
                    {
                        status = line + "\n";
                        se.addTOTAL_COUNT(dte.getVUL_SCORE() * -1);
                        setResultNA(dte);
                        return;
                    }

                    // Passes only when the line states "v1v2c disabled"; any other wording of the
                    // v1/v2c state fails.
                    if (!line.contains("v1v2c disabled"))
                        result = false;

                    if (line.contains(": Access Profile")) {
                        status = line.substring(0, line.indexOf(": Access Profile"));
                        break;
                    } else {
                        status = line + "\n";
                        break;
                    }
                }
            }
        } else if (os == "ExtremeXOS") {
            // Uses the same ver as diag1_1 computed for ExtremeXOS, where 15.3.5 gives 1535.
            if (ver < 101) {
                result = false;
                status = "ExtremeXOS 10.1 미만은 SNMP v3을 지원하지 않음";
                setResult(dte, result, status);
                return;
            }

            ArrayList<String> list = finder.searchKeyword("SNMP");
            Iterator<String> itr = list.iterator();

            while (itr.hasNext()) {
                String line = itr.next();

                if (line.startsWith("SNMP Access") || (line.startsWith("SNMP access"))) {
                    if (line.contains("SNMP access                      : Disabled")) // snmp Disable시
                    {
                        status = line + "\n";
                        se.addTOTAL_COUNT(dte.getVUL_SCORE() * -1);
                        setResultNA(dte);
                        return;
                    }

                    // Compared in lower case, so "v1,v2c Disabled" as printed in any letter case
                    // passes.
                    if (!line.toLowerCase().contains("v1,v2c disabled"))
                        result = false;

                    if (line.contains(": Access Profile")) {
                        status = line.substring(0, line.indexOf(": Access Profile"));
                        break;
                    } else {
                        status = line + "\n";
                        break;
                    }
                }
            }
        }

        // Reached when os matched neither family or no status line was found; only the exact
        // "enable snmp access" command then fails the item.
        if (status == "") // 위에서 SNMP에 대한 정보를 찾지 못하면 snmp를 한번더 찾아본다.
        {
            ArrayList<String> list = finder.searchKeyword("snmp");
            Iterator<String> itr = list.iterator();

            while (itr.hasNext()) {
                String line = itr.next();

                if (line.trim().equalsIgnoreCase("enable snmp access")) {
                    result = false;
                    status += line + "\n";
                }
            }
        }

        setResult(dte, result, status);
    }

    /**
     * 5.03. SNMP Community String 취약성 제거
     **/
    public void diag5_3() {
        // Checks SNMP community names. When v1/v2c is active every community name must be at least
        // nine characters; when only v3 is active, or SNMP is off, the item is not applicable.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CETM0503");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.03 SNMP Community String 취약성 제거");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("SNMP Community String이 public 또는 private로 설정되어 있고 9자리 미만이면 취약");
        dte.setCOUNTERMEASURE("SNMP Community String을 추측이 어려운 단어로 변경하고 9자리 이상으로 설정configure snmp add community [readonly] [커뮤니티이름]");
        dte.setTIP("SNMP Community String 의 기본(Default) 설정값은 Public 또는 Private 문자열로 설정되어 있어서 \n"
                + "그대로 사용할 경우 정보가 노출되거나 설정을 변경(RW)시킬 수 있는 위험이 존재하므로, \n"
                + "9자리 이상의 추측하기 어려운 Community String으로 변경이 필요함.");

        // 변수선언
        boolean result = true;
        String status = "";
        // These two flags record which SNMP versions are enabled; both false after the scans means
        // SNMP is off.
        boolean snmpV12 = false;
        boolean snmpV3 = false;
        // The SNMP output is fetched up front and only read later, when v1/v2c turns out to be
        // enabled.
        String snmp = getSnmp();

        if (os == "Extremeware") {
            ArrayList<String> list = finder.searchKeyword("SNMP");
            Iterator<String> itr = list.iterator();

            while (itr.hasNext()) {
                String line = itr.next();

                if (line.startsWith("SNMP Access")) {
                    // SNMP가 Enable 인 경우
                    if (line.contains("SNMP Access:\t\t\tenabled")) {
                        status += line + "\n";
                        snmpV12 = true;
                        snmpV3 = true;
                        break;
                    }
                    // SNMP v1/v2c만 disable인 경우
                    else if (line.contains("v1v2c disabled") && line.contains("v3 enabled")) {
                        // Keeps the line up to and including "v3 enabled", which is 10 characters
                        // long, so any text after that phrase is dropped from status.
                        status += line.substring(0, line.lastIndexOf("v3 enabled") + 10);
                        snmpV12 = false;
                        snmpV3 = true;
                        break;
                    }
                    // SNMP v3만 disable인 경우
                    else if (line.contains("v1v2c enabled") && line.contains("v3 disabled")) {
                        // Same cut for "v3 disabled", whose 11 characters end the kept text.
                        status += line.substring(0, line.lastIndexOf("v3 disabled") + 11);
                        snmpV12 = true;
                        snmpV3 = false;
                        break;
                    }
                    // SNMP가 Disable 인 경우
                    else if (line.contains("SNMP Access:\t\t\tdisabled")) {
                        // SNMP fully disabled takes the score back from the total and ends the
                        // item as not applicable at once.
                        status += line + "\n";
                        se.addTOTAL_COUNT(dte.getVUL_SCORE() * -1);
                        setResultNA(dte);
                        return;
                    }
                }
            }
        } else if (os == "ExtremeXOS") {
            ArrayList<String> list = finder.searchKeyword("SNMP");
            Iterator<String> itr = list.iterator();

            while (itr.hasNext()) {
                String line = itr.next();

                if (line.startsWith("SNMP access")) {
                    // SNMP가 Enable 인 경우
                    if (line.contains("SNMP access                      : Enabled")) {
                        // Keeps the ExtremeXOS line through ": Enabled", which is 9 characters
                        // long.
                        status += line.substring(0, line.lastIndexOf(": Enabled") + 9);
                        snmpV12 = true;
                        snmpV3 = true;
                        break;
                    }
                    // SNMP v1/v2c만 disable인 경우
                    else if (line.contains("v1,v2c Disabled") && line.contains("v3 Enabled")) {
                        status += line.substring(0, line.lastIndexOf("v3 Enabled") + 10);
                        snmpV12 = false;
                        snmpV3 = true;
                        break;
                    }
                    // SNMP v3만 disable인 경우
                    else if (line.contains("v1,v2c Enabled") && line.contains("v3 Disabled")) {
                        status += line.substring(0, line.lastIndexOf("v3 Disabled") + 11);
                        snmpV12 = true;
                        snmpV3 = false;
                        break;
                    }
                    // SNMP가 Disable 인 경우
                    else if (line.contains("SNMP access                      : Disabled")) {
                        status += line + "\n";
                        se.addTOTAL_COUNT(dte.getVUL_SCORE() * -1);
                        setResultNA(dte);
                        return;
                    }
                }
            }
        }
        // Fallback when no status line set either flag: configuration commands are read in order,
        // so an enable followed by a disable of one version leaves only the other version on.
        if ((snmpV12 == false) && (snmpV3 == false)) // 위에서 SNMP에 대한 정보를 찾지 못하면 snmp를 한번더 찾아본다.
        {
            ArrayList<String> list = finder.searchKeyword("snmp");
            Iterator<String> itr = list.iterator();

            while (itr.hasNext()) {
                String line = itr.next();

                if (line.trim().equalsIgnoreCase("enable snmp access")) {
                    status += line + "\n";
                    snmpV12 = true;
                    snmpV3 = true;
                }
                // SNMP v1/v2c만 disable인 경우

                if (line.contains("disable snmp access snmp-v1v2c")) {
                    status += line + "\n";
                    snmpV12 = false;
                }

                if (line.contains("disable snmp access snmpv3")) {
                    status += line + "\n";
                    snmpV3 = false;
                }
            }
        }

        status += "\n";

        // With neither version enabled the score is taken back and the item becomes not applicable
        // with a note meaning SNMP is not used.
        if ((snmpV12 == false) && (snmpV3 == false)) {
            status += "snmp 미사용\n";
            se.addTOTAL_COUNT(dte.getVUL_SCORE() * -1);
            setResultNA(dte, status);
            return;
        } else if ((snmpV12 == false) && (snmpV3 == true)) {
            se.addTOTAL_COUNT(dte.getVUL_SCORE() * -1);
            setResultNA(dte, status);
            return;
        } else if (snmpV12 == true) { // Community Name 이 9자리 미만이면 취약
            status += "\n" + snmp;
            @SuppressWarnings("resource")
            Scanner scanner = new Scanner(snmp);
            // Every line naming a community is checked; the last space-separated word is taken as
            // the name, so "Community Name : public" gives public, 6 characters, which fails.
            while (scanner.hasNextLine()) {
                String line = scanner.nextLine();
                String[] words = line.split(" ");

                if (line.contains("Community Name")) {
                    if (words[words.length - 1].length() < 9) {
                        result = false;
                    }
                }
            }
        }

        // Reached only when v1/v2c is enabled; result stays true when every community name has
        // nine or more characters or when no community line exists.
        setResult(dte, result, status);
    }

    /**
     * 5.04. SNMP 접근 통제 사용
     **/
    public void diag5_4() {
        // Checks that SNMP is bound to an access profile other than none, using configuration
        // commands and, on ExtremeXOS, the status line.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CETM0504");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.04 SNMP 접근 통제 사용");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호");
        dte.setCOUNTERMEASURE(
                "<ware>\n1. 관리자 모드로 접속한다.\ncreate access-profile <access profile> type ipaddress\n"
                        + "configure access-profile <access profile> add {permit | deny} ipaddress <ip address> <mask>\n"
                        + "configure snmp access-profile [readonly] <access profile>\n\n" + "<xos>\n"
                        + "1. 관리자 모드로 접속한다.\n" + "2. vi <access profile>.pol\n"
                        + "3. Policy 작성 후 저장\nconfigure snmp access access-profile <access profile>");
        dte.setTIP("SNMP 로 장비의 정보를 수집할 Manager 서버는 접근 가능 IP 로 제한(ACL) 설정이 필요함");
        // 변수선언
        boolean result = true;
        String status = "";
        ArrayList<String> list = finder.searchKeyword("snmp");
        Iterator<String> itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();

            if (line.contains("snmp access-profile")) {
                // A profile command naming none fails the item, but a later ExtremeXOS status line
                // that names a profile can still set it back to passing.
                if (line.toLowerCase().contains("none"))
                    result = false;

                status += line + "\n";
            }

        }

        if (os == "ExtremeXOS") {
            list = finder.searchKeyword("SNMP");
            itr = list.iterator();
            while (itr.hasNext()) {
                String line = itr.next();
                // On ExtremeXOS an SNMP access status line that carries an access profile name
                // counts as proof of access control.
                if (line.toLowerCase().startsWith("snmp access")) {
                    if (line.toLowerCase().contains("access profile name")) {
                        result = true;
                        status += line + "\n";
                    }
                }
            }
        }

        // With no profile line of either kind the item fails with a note saying the access-profile
        // setting is missing.
        if (status == "") {
            result = false;
            status += "snmp access-profile 설정이 없으므로 취약\n";
        }

        setResult(dte, result, status);
    }

    /**
     * 5.05. SNMP Community String 권한 분리 가능 여부
     **/
    public void diag5_5() {
        // Passes when the count of read-write SNMP communities is reported as 0 or None, meaning
        // only read-only communities exist.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CETM0505");
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.05 SNMP Community String 권한 분리 가능 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("SNMP Community String 이 Read-Only 로 권한 분리 설정이 되어 있으면 양호");
        dte.setCOUNTERMEASURE("configure snmp add community [readonly] [커뮤니티이름]");
        dte.setTIP(
                "SNMP에서는 RO(Read Only)와 RW(Read Write) 모드를 제공함. 대부분 RO 모드를 사용하지만 \n"
                        + "일부 관리자들은 SNMP를 이용한 쉬운 관리를 위해 RW Community 문자열을 사용하기도 하는데, \n"
                        + "이때 보안 설정을 확실하게 하지 않을 경우 SNMP를 이용하여 설정을 수정할 수 있는 등 보안 문제를 \n"
                        + "유발할 수 있음. SNMP를 이용하면 전체 네트워크의 구성, MAC 주소, IP 주소, SW 정보, HW 정보 등을 알 수 있음\n"
                        + "SNMP Community String 이 Read-Only 로 권한 분리 설정이 필요함\n"
                        + "※ 참고문서 - 기반시설 보호법(2014년1월) N-19 Session SNMP 커뮤니티 권한 설정");
        // 변수선언
        boolean result = false; // Read Write Communities 가 0 또는 None 이면 양호
        String status = "";
        ArrayList<String> list = finder.searchKeyword("Read");
        Iterator<String> itr = list.iterator();

        while (itr.hasNext()) {
            String line = itr.next();

            if (line.contains("Read Write Communities")) {
                // Judged from the end of the trimmed line; the last matching line decides because
                // each line can only set the pass, and any other ending leaves result false.
                if (line.trim().endsWith("0") || line.trim().endsWith("None"))
                    result = true;
                status += line + "\n";
            }

        }

        // With no "Read Write Communities" line the item fails with an empty status.
        setResult(dte, result, status);
    }

    /**
     * 5.06. 웹(HTTP, HTTPS) 원격관리 사용 여부
     **/
    public void diag5_6() {
        // Passes when web management is disabled or restricted by an access profile, judged from
        // lines containing web.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CETM0506");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.06 웹(HTTP, HTTPS) 원격관리 사용 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("불필요한 경우 HTTP 서비스를 사용하지 않으면 양호 (사용할 경우 ACL 설정)");
        dte.setCOUNTERMEASURE(
                "disable web http\ndisable web https\nHTTP 서비스가 필요한 경우 아래와 같이 ACL 설정\n"
                        + "enable web https access-profile [none | <access-profile>] port <port number>");
        dte.setTIP("웹 해킹은 취약점이 끊임 없이 발견되기 때문에 불필요한 웹(HTTP/HTTPS) 서비스가 실행될 경우 \n"
                + "계정을 도용 당하거나 장비가 탈취될 가능성이 있으므로, \n"
                + "웹 서비스가 반드시 필요하지 않다면 서비스 비활성화를 필요함");

        // 변수선언
        boolean result = false;
        String status = "";
        ArrayList<String> list = finder.searchKeyword("web");
        Iterator<String> itr = list.iterator();

        try {
            while (itr.hasNext()) {
                String line = itr.next();

                // Either a disable command or an access-profile command on any web line is enough
                // to pass; every matching line is reported.
                if (line.contains("disable web")) {
                    result = true;
                    status += line + "\n";
                }
                if (line.contains("web access-profile")) {
                    result = true;
                    status += line + "\n";
                }
            }
        } catch (NullPointerException e) {
            // A NullPointerException raised during the scan is recorded as a pass rather than
            // propagated.
            result = true;
        }

        setResult(dte, result, status);
    }



    public void diag5_7() {
        // 1. TFTP 서비스 사용을 하지 않았으면 양호

        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        // Not applicable and not counted in se's total.
        dte.setVUL_SCORE(1);
        dte.setCODE("CETM0507");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.07 TFTP 서비스 사용 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("TFTP 서비스를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        dte.setTIP("TFTP 서비스는 인증절차도 없고 평문으로 통신을 하기 때문에 보안상 취약하므로 비활성화를 필요함.");

        setResultNA(dte);
    }

    public void diag5_8() {
        // 1. Finger 서비스를 사용하지 않으면 양호

        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        // Not applicable and not counted in se's total.
        dte.setVUL_SCORE(1);
        dte.setCODE("CETM0508");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.08 Finger 서비스 사용 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("Finger 서비스를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        dte.setTIP("원격에서 장비에 로그인되거나 등록된 계정 상태를 확인할 수 있는 Finger 서비스는 네트웍 장비에서는 필요하지 않으므로 비활성화를 필요함.");

        setResultNA(dte);
    }

    public void diag5_9() {
        // 1. 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화가 가능하면 양호

        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        // Not applicable and not counted in se's total.
        dte.setVUL_SCORE(1);
        dte.setCODE("CETM0509");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.09 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("안전하지 않은 평문 통신 서비스(Telnet, FTP, TFTP, HTTP 등)의 비활성화가 가능하면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목 : 4.5. 중요정보 암호화 전송 항목과 중복 항목이므로 N/A ]");
        dte.setTIP("Telnet, FTP, TFTP, HTTP 등 평문 통신으로 안전하지 않은 서비스의 비활성화가 필요함.");

        setResultNA(dte);
    }

    public void diag5_10() {
        // 1. 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정이 가능하면 양호

        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        // Not applicable and not counted in se's total.
        dte.setVUL_SCORE(1);
        dte.setCODE("CETM0510");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.10 원격 통신 시 암호화 통신 기능 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("연동 구성 시 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정이 가능하면 양호");
        dte.setCOUNTERMEASURE("enable ssh" + "\n" + "[ 중복항목 : 4.5. 중요정보 암호화 전송 항목과 중복 항목이므로 N/A ]");
        dte.setTIP("관리장비나 연동장비와 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능의 제공이 필요함");

        setResultNA(dte);
    }

    public void diag6_1() {
        // 1.ACL 설정이 있으면 양호
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        // Passes only when all four anti-spoofing access-list rules from the countermeasure text
        // appear in access-list lines.
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CETM0601");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.01 IP Anti-spoofing with ACL 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("ACL 설정이 있으면 양호"
                + "\n" + "1. create access-list <name> icmp dest any source any redirect"
                + "\n" + "2. create access-list <name> ip dest 127.0.0.0/24 source any deny"
                + "\n" + "3. create access-list <name> ip dest 224.0.0.0/4 source any deny"
                + "\n" + "4. create access-list <name> ip dest 0.0.0.0/0 source any deny");
        dte.setTIP("Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서 악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로, \n"
                + "위와 같이 위조한 IP가 외부 인터페이스에서 유입될 경우 ACL설정하여 차단을 필요함.");
        // 풀이 작업
        boolean[] result = {false, false, false, false};
        String status = "";

        ArrayList<String> list = finder.searchKeyword("access-list");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // Each rule is matched as a substring, so the exact prefix and keyword order in the
            // rule text must match; each match is reported.
            if (line.contains("icmp dest any source any redirect")) {
                result[0] = true;
                status += line + "\n";
            }
            if (line.contains("ip dest 127.0.0.0/24 source any deny")) {
                result[1] = true;
                status += line + "\n";
            }
            if (line.contains("ip dest 224.0.0.0/4 source any deny")) {
                result[2] = true;
                status += line + "\n";
            }
            if (line.contains("ip dest 0.0.0.0/0 source any deny")) {
                result[3] = true;
                status += line + "\n";
            }
        }

        // Missing any one of the four rules fails the item.
        setResult(dte, result[0] && result[1] && result[2] && result[3], status);
    }

    public void diag6_2() {
        // ***********************************
        // 1. 상대의 MAC 을 Static 하게 하나만 지정
        //  configure iparp add <ip_addr> {vr <vr_name>} <mac>
        // ***********************************
        // 1. 라우터 MAC 설정이 있으면 양호
        // 2. limit-learning 설정이 있으면 양호
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        // Passes when both a static ARP entry and a MAC limit-learning port command are present.
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CETM0602");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.02 ARP Anti-spoofing 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("네트워크 장비의 인터페이스에 동시에 올라올 수 있는, 연결된 상대의 MAC 이 하나이면 양호");
        dte.setCOUNTERMEASURE("1. 상대의 MAC 을 Static 하게 하나만 지정" + "\n" + "configure iparp add <ip_addr> {vr <vr_name>} <mac>"
                +"\n" + "  " + "\n"
                + "2. 상대의 MAC 이 Dynamic 하게 변경 가능하나 동시에 올라올 수 있는 MAC 의 수량을 하나로 고정 (예 : Cisco 의 Port Security)"
                + "\n" + "configure ports <portlist> vlan <vlan_name> limit-learning <number> action [blackhole | stop-learning]");
        dte.setTIP("네트워크 장비의 MAC Learning 과정을 악용하기 위해, 위조 MAC 을 뿌려서 네트워크 장비의 MAC Table 을 위조하면,\n "
                + "악성행위(Gateway IP, DNS 위조 등)를 할 수 있으므로 차단 설정이 필요함");
        // 풀이 작업
        boolean[] result = {false, false};
        String status = "";

        boolean deCheck = false;
        ArrayList<String> list = finder.searchKeyword("Dynamic");
        Iterator<String> itr = list.iterator();
        // #9 Dynamic Entries: 100  [100/2048]
        // #10 No Dynamic Entries: [100/500]
        int i;
        while (itr.hasNext()) {
            String line = itr.next();
            String[] words = line.split(" ");

            // For a "Dynamic Entries" line the words are scanned for a ":" token followed by a
            // non-empty word, which has to parse as an integer.
            if (line.contains("Dynamic Entries")) {
                for (i = 0; i < words.length - 1; i++) {
                    if (words[i].equalsIgnoreCase(":")) {
                        deCheck = true;
                    }
                    if (deCheck == true && !words[i + 1].isEmpty()) {
                        deCheck = false;
                        if (Integer.parseInt(words[i + 1]) == 0) {

                        }
                        break;
                    }
                }
                // The part of the line from "Dynamic" onward is reported, leaving out any text
                // before it.
                status += line.substring(line.indexOf("Dynamic")) + "\n";
            }
        }

        list = finder.searchKeyword("iparp");
        itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // Any "configure iparp add" command counts as a static ARP entry.
            if (line.contains("configure iparp add")) {
                result[0] = true;
                status += line + "\n";
            }
        }

        list = finder.searchKeyword("limit-learning");
        itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // Only limit-learning lines that begin with "configure ports" count.
            if (line.startsWith("configure ports")) {
                result[1] = true;
                status += line + "\n";
            }
        }

        // A missing part is named in status so the report shows which of the two settings is
        // absent.
        if (result[0] == false) {
            status += "Mac Static 설정 없음" + "\n";
        }
        if (result[1] == false) {
            status += "Limit-Learning 설정 없음" + "\n";
        }

        setResult(dte, result[0] && result[1], status);
    }

    public void diag6_3() {
        // 기능을 지원하지 않아 항상 N/A
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        // Not applicable and not counted in se's total.
        dte.setVUL_SCORE(3);
        dte.setCODE("CETM0603");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.03 Directed Broadcasts 제한여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("Directed Broadcasts를 사용하지 않으면(disable) 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        dte.setTIP("원래 Broadcast는 L2내에서 발생하지만, ip directed-broadcast(시스코 기준)를 enable하게 되면 broadcast가 L3를 통과하게 할 수 있다. \n"
                + "그로 인해 공격자가 Source IP를 피해자의 IP로 위조해서 broadcast 에 트래픽을 보내면, \n"
                + "피해자는 네트워크 전체로부터 응답 트래픽을 받는 공격(DoS 의 일종인 smurf)을 받게 되므로 비활성화 설정이 필요함.");
        setResultNA(dte);
    }

    public void diag6_4() {
        // 1. disable ip-option loose-source-route 있는지
        // 2. disable ip-option strict-source-route 있는지
        // 위 2가지 확인
        // 있다면 양호
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        // Passes only when both loose and strict source routing are disabled by their exact
        // disable commands.
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CETM0604");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.04 IP Source Routing 제한 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("IP Source Routing 이 비활성화 되어 있으면 양호");
        dte.setCOUNTERMEASURE("1. 관리자 모드로 접속한다." + "\n" + "disable ip-option loose-source-route" + "\n" + "disable ip-option strict-source-route");
        dte.setTIP("라우터는 패킷의 목적지를 기준으로 라우팅하는 원칙이 있지만, IP Source Routing 을 활성화하 하면 \n"
                + "발신측에서 라우팅 경로 정보를 발신 데이터에 포함시켜 라우팅 시키는 방법을 제공할 수 있다. \n"
                + "이 기능을 제공할 경우 내부의 라우팅 경로를 파악하여 라우팅이 허용 되지 않는 중요 서버로 접근 할 수 있기 때문에 IP Source Routing 비활성화 설정이 필요함");
        // 풀이 작업
        boolean[] result = {false, false};
        String status = "";

        ArrayList<String> list = finder.searchKeyword("ip-option");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // Every source-route line is reported, including enable lines, while only the two
            // disable commands set the flags.
            if (line.contains("source-route")) {
                if (line.contains("disable ip-option loose-source-route")) {
                    result[0] = true;
                }
                if (line.contains("disable ip-option strict-source-route")) {
                    result[1] = true;
                }
                status += line + "\n";
            }
        }
        setResult(dte, result[0] && result[1], status);
    }




	// tcp/udp small service
	public void diag6_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		// Not applicable and not counted in se's total.
		dte.setVUL_SCORE(3);
		
		dte.setCODE("CETM0605");
		
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		
		dte.setITEM_NAME("6.05 TCP/UDP “small service” 제한");
		
		dte.setITEM_GRADE("H");
		
		dte.setSTANDARD("TCP/UDP small service를 사용하지 않으면 양호");
		
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		
		dte.setTIP("DoS 공격의 대상이 될 수 있는 기본적인 서비스[echo(7/tcp_udp), discard(9/ tcp_udp), \n" + 
				"daytime(13/ tcp_udp), chargen(19/ tcp_udp)]는\n" + 
				" 네트워크 장비에서 일반적으로 사용되지 않으므로 서비스 비활성화를 필요함");
		
		// not supported by the device: reported as N/A
		setResultNA(dte);
	}

	// neighbour discovery (EDP) service
	public void diag6_6() {
		// Passes when the neighbour discovery protocol is off, judged from the show edp output or,
		// failing that, from the configuration commands.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		// code
		dte.setCODE("CETM0606");
		
		// item group name
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		
		// item name
		dte.setITEM_NAME("6.06 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부");
		
		// item grade
		dte.setITEM_GRADE("M");
		
		dte.setSTANDARD("해당하는 서비스를 사용하지 않으면 양호");
		
		// edp port all
		dte.setCOUNTERMEASURE("disable edp port all");
				
		dte.setTIP("CDP(Cisco Discovery Protocol), EDP(Extreme Discovery Protocol),\n" + 
					"FDP(Foundry Discovery Protocol : Brocade) 등 벤더별로 \n장비의 모델명, OS 버전정보 등 다양한 정보를 인접 장비간에 공유하는 기능 비활성화를 필요함.");
		
		boolean result = true;
		String status = "";

		// [ diagnose ]
		special:
			for(;;) {
				String edp = this.getEdp();
				
				// output ending with the command itself: fall back to the configuration lines
				if (edp.trim().endsWith("show edp")) {
					// [ search "edp" ]
					ArrayList<String> list = finder.searchKeyword("edp");
		
					Iterator<String> itr = list.iterator();
					String line = "";
					while(itr.hasNext()) {
						line = itr.next();
						
						if (line.contains("edp port")) {
							// Any edp port command starting with enable fails the item; disable
							// commands are only reported.
							if (line.startsWith("enable")) result = false;
							status += line + "\n";
						}
					}
		
					// With no edp port command at all the outcome cannot be told, so the item
					// fails with a message saying so.
					if (status == "") {
						result = false;
						status = "서비스 사용 여부 확인 불가";
					}
													
					break special;
		
				} else {
					// cut off the next command echoed after the port list
					if (edp.contains("EDP enabled on ports\t:show")) edp = edp.substring(0, edp.indexOf("EDP enabled on ports\t:") + 22);
		
					if (os == "ExtremeXOS") {
						// no ports listed after the colon means EDP is off
						if (edp.trim().endsWith("ports\t:")) result = true; 
						else result = false;
					} else if (os == "Extremeware") {
						// On Extremeware any occurrence of enabled in the output fails; otherwise
						// result stays true.
						if (edp.contains("enabled")) result = false;
					}
					
					status = edp;					
					
					break special;
				}
			}
		
		// [ passed ]
		setResult(dte, result, status);
	}

	// ntp service
	public void diag6_7() {
		// Passes when the SNTP client is enabled and a primary or secondary server is configured.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		// code
		dte.setCODE("CETM0607");
		
		// item group name
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		
		// item name
		dte.setITEM_NAME("6.07 NTP(Network Time Protocol) 서비스 사용 여부");
		
		// item grade
		dte.setITEM_GRADE("H");
		
		dte.setSTANDARD("NTP 서비스 사용 시 신뢰할 수 있는 NTP 서버와만 연동 되어 있으면 양호\n" + 
					"단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호");
		
		dte.setCOUNTERMEASURE(	"■ SNTP 서비스 설정\n" + 
						"1. 관리자 모드로 접속한다.\n" + 
						"enable sntp-client\n\n" + 

						"■ SNTP 서버 설정\n" +
						"1. ExtremeWare : config sntp-client [primary | secondary] server [<ipaddress> | <host_name>]\n" + 
						"2. ExtremeXOS  : configure sntp-client [primary | secondary] <host-name or ip> {vr<vr_name>}");
				
		dte.setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써\n" + 
					"접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능이므로 NTP 활성화가 필요함");
		

		// [0]: client enabled, [1]: server configured
		boolean[] result = {false, false};
		String status = "";
		
		// [ search "sntp-client" ]
		ArrayList<String> list = finder.searchKeyword("sntp-client");

		Iterator<String> itr = list.iterator();
		String line = "";
		while(itr.hasNext()) {
			line = itr.next();
			
			// Each flag is set by any matching line, so several server lines are all reported.
			if (line.contains("enable sntp-client")) {
				result[0] = true;
				status += line + "\n";
			}
			
			if (line.contains("configure sntp-client primary") ||
					line.contains("configure sntp-client secondary")) {
				result[1] = true;
				status += line + "\n";
			}
		}

	    // [ passed ]
		if (result[0] && result[1]) setResult(dte, true, status);
		else setResult(dte, false, "disable sntp-client");
	}

	// bootp service
	public void diag6_8() {
		// Passes unless the BOOTP relay is enabled; ExtremeXOS is judged from the status line and
		// Extremeware from configuration commands.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		// code
		dte.setCODE("CETM0608");
		
		// item group name
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		
		// item name
		dte.setITEM_NAME("6.08 BOOTP 서비스 제한여부");
		
		// item grade
		dte.setITEM_GRADE("M");
		
		dte.setSTANDARD("Bootp 서비스를 사용하지 않으면 양호");
		
		dte.setCOUNTERMEASURE("disable bootprelay");
		
		dte.setTIP(	"BOOTP는 디스크가 없는 네트워크 장비가 자동으로 IP 주소를 받게 " + 
					"구성하여 사용자의 PC 설정 없이도 부트되는 운영체제를 가질 수 있게 해주는 " + 
					"프로토콜(DHCP 이전에 설계)이다. \n" + 
					"그러나 시스템이나 네트워크 공격자의 공격루트로 활용될 수 있기 때문에 " + 
					"BOOTP Server 의 비활성화를 필요함.");

		boolean result = true;
		String status = ""; 
		
		// [ diagnose ]
		if (os == "ExtremeXOS") {
			ArrayList<String> list = finder.searchKeyword("Bootprelay");

			Iterator<String> itr = list.iterator();
			String line = "";
			while(itr.hasNext()) {
				line = itr.next();
				
				if (line.contains("Bootprelay : ")) {
					// Each matching line overwrites the result, so the last Bootprelay status line
					// read decides.
					if (line.contains("Enabled")) {
						result = false;
						status += line + "\n";
					} else if (line.contains("Disabled")) {
						result = true;
						status += line + "\n";
					}
				}
			}

		} else if (os == "Extremeware") {
			ArrayList<String> list = finder.searchKeyword("bootprelay");

			Iterator<String> itr = list.iterator();
			String line = "";
			while(itr.hasNext()) {
				line = itr.next();

				// Only the exact enable or disable command counts, compared ignoring case and
				// surrounding spaces; the last one read decides.
				if (line.trim().equalsIgnoreCase("enable bootprelay")) {
					result = false;
					status += line + "\n";
				} else if (line.trim().equalsIgnoreCase("disable bootprelay")) {
					result = true;
					status += line + "\n";
				}
			}

		}
			
		// With nothing found, including when os matched neither family, the item passes with a
		// message saying there is no BOOTP setting.
		if (status == "") status = "bootp 설정이 없으므로 양호\n";
		
		// [ passed ]
		setResult(dte, result, status);
	}

	// arp proxy service
	public void diag6_9() {
		// Fails when any proxy ARP entry is configured.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		
		// code
		dte.setCODE("CETM0609");
		
		// item group name
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		
		// item name
		dte.setITEM_NAME("6.09 ARP Proxy 서비스 제한여부");
		
		// item grade
		dte.setITEM_GRADE("M");
		
		dte.setSTANDARD("ARP Proxy 서비스를 사용하지 않으면 양호");
		
		dte.setCOUNTERMEASURE("ARP Proxy 설정 제거\n" + 
						"1. 관리자 모드로 접속한다.\n" + 
						"2. configure iparp delete proxy [<ip address> {<mask>} | all]");
		
		dte.setTIP("Default Gateway를 설정하지 않은 장비에게 ARP 서비스를 제공하는 역할을 하게 하는 기능으로, \n" + 
					"호스트가 목적지 IP에 대한 MAC Address를 요청하면 Proxy ARP를 설정한 네트워크 장비가 이에 응답하여 자신의 주소를 목적지 주소인 것처럼 전송해주는 중간자 역할을 하게 된다.\n" + 
					"네트워크 장비에 이 설정이 있는 경우 공격자는 MAC 을 위조하여 Proxy ARP를 요청하여 라우터의 응답을 보고 \n" + 
					"통신(패킷)을 가로채기, 위변조 등 악성 행위가 가능하므로, 모든 장비에 Gateway 설정을 하고, 이 기능을 disable하는 것을 필요함.");

		boolean result = true;
		String status = "";

		ArrayList<String> list = finder.searchKeyword("proxy");
		Iterator<String> itr = list.iterator();
		String line = "";
		while(itr.hasNext()) {
			line = itr.next();
			// Any "iparp add proxy" command fails the item and is reported; proxy entries removed
			// elsewhere are not considered.
			if (line.contains("iparp add proxy")) {
				result = false;
				status += line + "\n";
			}
		}

		// No proxy entry means a pass with a message saying there is no ARP proxy setting.
		if (status == "") status = "ARP Proxy 설정이 없으므로 양호\n";

		// [ passed ]
		setResult(dte, result, status);
	}

	// uRPF
	public void diag6_10() {
		// Not applicable and not counted in se's total.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		
		// code
		dte.setCODE("CETM0610");
		
		// item group name
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		
		// item name
		dte.setITEM_NAME("6.10 uRPF(Unicast Reverse-Path Forwarding) 기능 설정");
		
		// item grade
		dte.setITEM_GRADE("M");
		
		dte.setSTANDARD("uRPF 기능이 설정되어 있으면 양호");
		
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
				
		dte.setTIP("uRPF는 DDoS 나 SYN Flooding 공격 등에서 추적을 피하거나 공격 효과를 극대화하기 위해서 \n" + 
					"존재하지 않는 IP 로 Source IP 를 위조하는 기법을 식별하여 차단할 수 있는 기능이다. \n" + 
					"라우터가 패킷을 받았을 때 Source IP 가 들어온 인터페이스를 통해서 통신 경로가 있는지를 확인하여 경로가 확인되지 않으면 \n" + 
					"Spoofing 패킷으로 판단하고 차단하는 설정이므로 uRPF 기능의 활성화를 필요함.");

		// not supported by the device: reported as N/A
		setResultNA(dte);
	}



  public void diag6_11() {
    // Passes only when a policy is returned by getPolicy and the traceroute_deny access list is
    // applied in the configuration.
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(2);
    se.addTOTAL_COUNT(dte.getVUL_SCORE());

    dte.setCODE("CETM0611");
    dte.setITEM_GROUP_NAME("6. 환경설정 점검");
    dte.setITEM_NAME("6.11 불필요한 Traceroute 및 ICMP 차단");
    dte.setITEM_GRADE("M");
    dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
    dte.setCOUNTERMEASURE(
        "Edit policy Policy_name\nentry  entry_name  {\n  if {\n      protocol icmp;\n      } then {\n      deny;\n      }\n}\n  \nconfigure access-list Policy_name ports Ports_Number [ingress/egress]");
    dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에, \n반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");

    boolean[] result = {false, false}; // 2개 결과 확인
    String status = "";

    String policy = getPolicy();
    // A policy text that is the empty literal counts as having no policy; the text itself becomes
    // the start of status either way.
    if (policy != "") {
      result[0] = true;
    }
    status = policy;

    ArrayList<String> list = finder.searchKeyword("traceroute_deny");
    Iterator<String> itr = list.iterator();

    while (itr.hasNext()) {
      String line = itr.next();
      // Only the configure access-list command naming traceroute_deny marks the list as applied;
      // each such line is appended after a blank line.
      if (line.contains("configure access-list traceroute_deny")) {
        result[1] = true;
        status += "\n" + line + "\n";
      }
    }
    // With neither a policy nor an applied list the status explains that no blocking is
    // configured.
    if (status == "") {
      status = "Traceroute 및 ICMP 차단 설정이 없으므로 취약\n";
    }
    setResult(dte, result[0] && result[1], status);
  }

  public void diag6_12() {
    // Passes only when the policy text from getPolicy mentions all three private IPv4 ranges; each
    // range is checked as a plain substring.
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(2);
    se.addTOTAL_COUNT(dte.getVUL_SCORE());

    dte.setCODE("CETM0612");
    dte.setITEM_GROUP_NAME("6. 환경설정 점검");
    dte.setITEM_NAME("6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단");
    dte.setITEM_GRADE("M");
    dte.setSTANDARD("WAN 구간 장비에 사설IP가 출발지인 패킷을 차단하는 설정이 있으면 양호");
    dte.setCOUNTERMEASURE(
        "if match any { \n    source-address 192.168.0.0/16 ;\n    source-address 172.16.0.0/12 ;\n    source-address 10.0.0.0/8\n}\nthen {\n  deny  ;\n}");
    dte.setTIP("WAN 구간에 있는 장비는 외부망에서 사설IP 가 출발지인 패킷이 들어올 수 없으므로, 차단 설정이 필요함.");

    boolean[] result = {true, true, true}; // 3개 결과 확인
    String status = "";

    String policy = getPolicy();
    status = policy;

    // Each range is reported as present or absent after the policy text, so status always lists
    // all three.
    if (policy.contains("192.168.0.0")) {
      status += "\n192.168.0.0 차단 설정 있음\n";
    } else {
      result[0] = false;
      status += "\n192.168.0.0 차단 설정 없음\n";
    }

    if (policy.contains("172.16.0.0")) {
      status += "\n172.16.0.0 차단 설정 있음\n";
    } else {
      result[1] = false;
      status += "\n172.16.0.0 차단 설정 없음\n";
    }

    if (policy.contains("10.0.0.0")) {
      status += "\n10.0.0.0 차단 설정 있음\n";
    } else {
      result[2] = false;
      status += "\n10.0.0.0 차단 설정 없음\n";
    }

    // Missing any one range fails the item.
    setResult(dte, result[0] && result[1] && result[2], status);
  }

  public void diag7_1() {
    // Requires SNMP traps enabled plus both an SNMPv3 target address and target parameters.
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(1);
    se.addTOTAL_COUNT(dte.getVUL_SCORE());

    dte.setCODE("CETM0701");
    dte.setITEM_GROUP_NAME("7. 로그 관리");
    dte.setITEM_NAME("7.01 SNMP 로깅여부");
    dte.setITEM_GRADE("L");
    dte.setSTANDARD("SNMP 가 원격 Logging 으로 설정되어 있으면 양호");
    dte.setCOUNTERMEASURE(
        "1. 관리자모드로 접속한다.\nenable snmp traps\n=========================================================================\nconfigure snmpv3 add target-addr [{hex <hex value>} | <addr name>] param\n[{hex <hex value>} | <param name>] ipaddress <ip address> {/<target-addr\nmask>} {transport-port <port>} {from <source IP address>} {tag-list {hex\n<hex value>} <tag>, {hex <hex value>} <tag>, ...} {volatile}\n\nconfigure snmpv3 add target-params [hex <hex value> | <param name>] user\n[hex <hex value> | <user name>] mp-model [snmpv1 | snmpv2c | snmpv3]\nsec-model [snmpv1 | snmpv2c | usm] {sec-level [noauth | authnopriv | priv]}\n{volatile}\n=========================================================================\nor\n=========================================================================\nconfigure snmp add trapreceiver <ip address> {port <number>} community {hex} <community string> {from <source ip address>} {mode [enhanced | standard]} trap-group {auth-traps{,}} {extreme-traps{,}} {link-up-down-traps{,}} {ospf-traps{,} {ping-traceroute-traps{,}} {rmon-traps{,}} {security-traps{,}} {smart-traps{,}} {stp-traps{,}} {system-traps{,}} {vrrp-traps{,}}\n=========================================================================");
    dte.setTIP(
        "SNMP TRAP 으로 네트워크 장비의 시스템과 트래픽 정보 등을 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SNMP 로깅 서비스의 설정이 필요함.");

    boolean[] result = {false, false, false}; // 3개 결과 확인
    String status = "";

    ArrayList<String> list = finder.searchKeyword("SNMP");
    Iterator<String> itr = list.iterator();

    while (itr.hasNext()) {
      String line = itr.next();
      // An SNMP Traps status line that says enabled, in any case, satisfies the first part; these
      // lines are not added to status.
      if (line.contains("SNMP Traps") && line.toLowerCase().contains("enabled")) {
        result[0] = true;
      }
    }

    // status is still the initial literal at this point, so this configuration scan always runs.
    if (status == "") {
      list = finder.searchKeyword("snmp");
      itr = list.iterator();

      while (itr.hasNext()) {
        String line = itr.next();
        if (line.contains("enable snmp trap")) {
          result[0] = true;
          // Trap commands that mention a port are not reported, though they still satisfy the
          // first part.
          if (!line.contains("port")) {
            status = status + line + "\n";
          }
        }
      }
    }

    if (!result[0] && status != "") {
      result[0] = true;
      status += "SNMP Traps 설정이 없으나 Default로 활성화 되어 있으므로 양호\n";
    } else if (!result[0]) {
      status += "SNMP Traps 설정이 없으므로 취약\n";
    }
    status += "\n";

    list = finder.searchKeyword("target-addr");
    itr = list.iterator();

    while (itr.hasNext()) {
      String line = itr.next();
      // Any add target-addr command satisfies the second part; each one is reported.
      if (line.contains("add target-addr")) {
        result[1] = true;
        status += line + "\n";
      }
    }

    list = finder.searchKeyword("target-params");
    itr = list.iterator();

    while (itr.hasNext()) {
      String line = itr.next();
      // Any add target-params command satisfies the third part; each one is reported.
      if (line.contains("add target-params")) {
        result[2] = true;
        status += line + "\n";
      }
    }

    setResult(dte, result[0] && result[1] && result[2], status);
  }

  public void diag7_2() {
    // Passes when syslog is enabled or a syslog log target is present; server add commands are
    // only reported.
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(3);
    se.addTOTAL_COUNT(dte.getVUL_SCORE());

    dte.setCODE("CETM0702");
    dte.setITEM_GROUP_NAME("7. 로그 관리");
    dte.setITEM_NAME("7.02 SYSLOG 원격 로깅 여부");
    dte.setITEM_GRADE("H");
    dte.setSTANDARD("Syslog 가 원격 Logging 으로 설정되어 있으면 양호");
    dte.setCOUNTERMEASURE(
        "1. 관리자모드로 접속한다.\n2. enable syslog\n3. configure syslog {add} <hostname/ip> [local0 ... local7]");
    dte.setTIP("SYSLOG 로 네트워크 장비의 이벤트를 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 \nSYSLOG 원격 로깅 서비스의 설정이 필요함.");

    boolean result = false;
    String status = "";

    ArrayList<String> list = finder.searchKeyword("syslog");
    Iterator<String> itr = list.iterator();

    while (itr.hasNext()) {
      String line = itr.next();
      // Server add lines alone do not pass the item; a line can be appended twice if it matches
      // both tests.
      if (line.contains("configure syslog add")) {
        status = status + line + "\n";
      }
      // A log target line or a line starting with enable syslog sets the pass.
      if (line.contains("log target syslog") || line.startsWith("enable syslog")) {
        result = true;
        status = status + line + "\n";
      }
    }

    setResult(dte, result, status);
  }

  public void diag7_3() {
    // Passes when any policy line contains the "Log ;" action, meaning an ACL rule logs its
    // matches.
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(1);
    se.addTOTAL_COUNT(dte.getVUL_SCORE());

    dte.setCODE("CETM0703");
    dte.setITEM_GROUP_NAME("7. 로그 관리");
    dte.setITEM_NAME("7.03 ACL 로깅여부");
    dte.setITEM_GRADE("L");
    dte.setSTANDARD("ACL 이력이 원격 Logging 으로 설정되어 있으면 양호.");
    dte.setCOUNTERMEASURE("ACL then 구문에 “log;” 추가\nIf{\n…..\n}\nThen{\n…..\nLog;\n}");
    dte.setTIP("중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다.\n일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 ACL 원격 로깅 서비스의 설정이 필요함.");

    boolean result = false;
    String status = "";

    ArrayList<String> list = finder.searchKeyword("Log");
    Iterator<String> itr = list.iterator();

    while (itr.hasNext()) {
      String line = itr.next();
      if (line.contains("Log ;")) {
        result = true;
        // status is assigned, not appended, so only the last matching line is reported.
        status = line + "\n";
      }
    }
    setResult(dte, result, status);
  }

  public void diag7_4() {
    // Not applicable and not counted in se's total.
    DiagnosisTagEntity dte = new DiagnosisTagEntity();
    dte.setVUL_SCORE(3);
    dte.setCODE("CETM0704");
    dte.setITEM_GROUP_NAME("7. 로그 관리");
    dte.setITEM_NAME("7.04 감사기록 기록 관리 여부");
    dte.setITEM_GRADE("H");
    dte.setSTANDARD("모든 계정을 대상으로 인증 이력을 기록할 수 있도록 설정되어 있으면 양호");
    dte.setCOUNTERMEASURE("[ 해당 없음 : 7.1, 7.2, 7.3 통합항목 ]");
    dte.setTIP(
        "장비에서 발생하는 모든 이벤트(로그인, 설정변경, ACL접근 로그 등)의 감사 기록에 대한 다음 기능 설정이 필요함\n\n1. 모든 계정의 로그인 성공/실패와 같은 인증 이력의 저장\n2. 감사 기능의 시작과 종료 설정\n3. 이벤트의 명칭과 처리 결과(성공/실패/에러 등) 및 일시 저장\n4. 이벤트와 계정의 매칭 저장\n5. 감사 로그를 실시간으로 로그서버에 전송하는 기능\n6. 감사 로그 저장 공간이 부족한 경우 오래된 로그를 덮어쓰는 기능\n7. 인가된 사용자만 로그 파일에 접근할 수 있는 기능");
    setResultNA(dte);
  }

	/*============================================================
	 * 	Item 8. 장비 자체 점검
	 ============================================================*/
	/**
	 * 8.01 H/W 자체 검사 여부
	 */	
	public void diag8_1()
	{
		// Scored item recorded as passing without reading the configuration.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1); 
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CETM0801");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.01 H/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("H/W(메모리, 플래시 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 장비 booting 시 기본 점검 Process 에 포함되어 있음 ]");
		dte.setTIP("제품 구동과 관련한 주요 H/W(메모리, 플래시 등)에 대한 자체 검사 수행이 필요함.");
		// 설정값을 확인하지 않고 Item 결과가 OK 임
		setResult(dte, true, "장비 Booting 시 기본 점검 Process 에 포함되어 있음");
	}
	
	/**
	 * 8.02 S/W 자체 검사 여부
	 */	
	public void diag8_2()
	{
		// Scored item recorded as passing without reading the configuration.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CETM0802");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.02 S/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("S/W(커널, 프로세스 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 장비 booting 시 기본 점검 Process 에 포함되어 있음 ]");
		dte.setTIP("제품 구동과 관련한 주요 S/W(커널, 프로세스 등)에 대한 자체 검사 수행이 필요함.");
		// 설정값을 확인하지 않고 Item 결과가 OK 임
		setResult(dte, true, "장비 Booting 시 기본 점검 Process 에 포함되어 있음");
	}
	
	/**
	 * 8.03 자체 검사 실패 알림 여부
	 */	
	public void diag8_3()
	{
		// Recorded for manual review with a fixed note; the score is not added to se's total.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CETM0803");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.03 자체 검사 실패 알림 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("Extreme OS 에서는 장비 자체 내부 Control Packet 유실등 발생시 Log 로 저장함\nExtreme Ware : show sys-health-check\nExtreme XOS : debug hal show sys-health-check");
		dte.setTIP("장비 구동이나 운영 과정에서의 자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");
		
		setResultR(dte, "가이드라인에서 show sys-health-check 명령어를 통한 진단방법이 명시되어 있지만, 담당자 인터뷰를 통한 확인 필요");
	}
	
	/**
	 * 8.04 무결성 검증 결과 관리 여부
	 */	
	public void diag8_4()
	{
		// Recorded for manual review with no note and not added to se's total.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CETM0804");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.04 무결성 검증 결과 관리 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음 : 장비 자체 내부 Control Packet 유실등 발생시 Log 로 저장함 ]");
		dte.setTIP("장비의 펌웨어, 패치, 설정과 로그에 대한 무결성 검증 결과를 저장 및 관리하여 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");

		setResultR(dte);
	}
	
	/**
	 * 8.05 펌웨어와 패치의 오프라인 업데이트 제공 여부
	 */	
	public void diag8_5()
	{
		// Recorded for manual review with no note and not added to se's total.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CETM0805");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.05 펌웨어와 패치의 오프라인 업데이트 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("펌웨어, 패치의 오프라인 업데이트가 가능한 경우 양호");
		dte.setCOUNTERMEASURE("담당자 확인 필요");
		dte.setTIP("장비의 펌웨어와 패치에 대해 오프라인으로 업데이트가 제공되어야 함");
		
		setResultR(dte);
	}
	
	/**
	 * 8.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부
	 */	
	public void diag8_6()
	{
		// Not applicable and not counted in se's total.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(1);
		dte.setCODE("CETM0806");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 가능하면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 필요함.");
		setResultNA(dte);
	}
	
	/*============================================================
	 * 	Item 9. IPv6 보안항목
	 ============================================================*/
	/**
	 * 9.01 원격관리 대상 접근 통제
	 */	
	public void diag9_1()
	{
		// Checks IPv6 remote access control: the item applies only when IPv6 is enabled, and then
		// Telnet, SSH2 and Web must each be disabled or bound to an access profile.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CETM0901");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.01 원격 관리 대상 접근 통제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("접근통제(ACL) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("■ SSH2\n"
								+ "<XOS>\n"
								+ "Vi IPv6_telnet.pol\n"
								+ "Policy 작성\n"
								+ "entry ipv6 {\n"
								+ "if match any {\n"
								+ "source-address 2001::1/128;\n"
								+ "}\n"
								+ "then\n{\n"
								+ "deny;\n"
								+ "}}\n\n"
								+ "enable ssh2 access-profile IPv6_telnet.pol\n\n"
								+ "■ TELNET\n"
								+ "<xos>\n"
								+ "Vi IPv6_telnet.pol\n"
								+ "Policy 작성\n"
								+ "entry ipv6 {\n"
								+ "if match any {\n"
								+ "source-address 2001::1/128;\n"
								+ "}\n"
								+ "then\n{\n"
								+ "deny;\n"
								+ "}}\n\n"
								+ "configure telnet access-profile IPv6_telnet.pol");
		dte.setTIP("허가 받은 IP 만 모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Web) 이\n가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요.");
		boolean[] result = {false, false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("ipv6");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			// Any line containing "enable ipv6" marks IPv6 as in use; status keeps only the last
			// such line.
			if(line.contains("enable ipv6"))	status = line + "\n";
		}
		// Without IPv6 the item goes to setResultIPv6NA; the score added above is not taken back
		// here.
		if(status=="") {
			setResultIPv6NA(dte);
			return;
		}
		list = finder.searchKeyword("telnet");
		itr = list.iterator();
		try
		{
			while(itr.hasNext())
			{
				String line = itr.next();
				// A disable line passes Telnet and ends the scan; any access-profile line also
				// passes, including one naming none.
				if(line.contains("disable telnet"))
				{
					result[0] = true;
					status += (line + "\n");
					break;
				}
				if(line.contains("telnet access-profile"))
				{
					result[0] = true;
					status += (line + "\n");
				}			
			}
		}
		catch(NullPointerException e) {
			// A NullPointerException during the scan counts as a pass for that protocol; the same
			// rule is used for SSH2 and Web below.
			result[0] = true;
		}
		
		list = finder.searchKeyword("ssh2");
		itr = list.iterator();
		try
		{
			while(itr.hasNext())
			{
				String line = itr.next();
				// Same rule for SSH2: a disable line passes and stops, and any ssh2 access-profile
				// line passes.
				if(line.contains("disable ssh2"))
				{
					result[1] = true;
					status += (line + "\n");
					break;
				}
				if(line.contains("ssh2 access-profile"))
				{
					result[1] = true;
					status += (line + "\n");
				}			
			}
		}
		catch(NullPointerException e) {
			result[1] = true;
		}
		list = finder.searchKeyword("web");
		itr = list.iterator();
		try
		{
			while(itr.hasNext())
			{
				String line = itr.next();
				// Same rule for Web: a disable line passes and stops, and any web access-profile
				// line passes.
				if(line.contains("disable web"))
				{
					result[2] = true;
					status += (line + "\n");
					break;
				}
				if(line.contains("web access-profile"))
				{
					result[2] = true;
					status += (line + "\n");
				}			
			}
		}
		catch(NullPointerException e) {
			result[2] = true;
		}
		// All three protocols must pass; a protocol with no matching line fails the item.
		setResult(dte, (result[0] && result[1] && result[2]), status);
	}
	
	/**
	 * 9.02 SNMP 접근 통제 사용 	
	 */
	public void diag9_2()
	{
		// Applies only when IPv6 is enabled, and then passes when any SNMP access-profile command
		// is present.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CETM0902");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.02 SNMP 접근 통제 사용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("1. 관리자 모드로 접속한다.\n"
				+ "2. vi <access profile>.pol\n"
				+ "3. Policy 작성 후 저장\n"
				+ "entry ipv6 {\n"
				+ "if match any {\n"
				+ "source-address 2001::1/128;\n"
				+ "}\n"
				+ "then\n"
				+ "{\n"
				+ "deny;\n"
				+ "}}\n\n"
				+ "4.\tconfigure snmp access access-profile <access profile> ");
		dte.setTIP("SNMP 로 장비의 정보를 수집할 Manager 서버는 특정 접근 가능 IP 로 제한(ACL) 설정이 필요함");
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("ipv6");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			// Same IPv6 gate as diag9_1: the last "enable ipv6" line starts status, and without
			// one the item is IPv6 not applicable.
			if(line.contains("enable ipv6"))	status = line + "\n";
		}
		if(status == "") {
			setResultIPv6NA(dte);
			return;
		}
		list = finder.searchKeyword("snmp");
		itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			// Any line containing "snmp access-profile" passes; every such line is appended after
			// the IPv6 line.
			if(line.contains("snmp access-profile"))
			{
				result = true;
				status += (line + "\n");
			}			
		}
		setResult(dte, result, status);
	}
	
	/**
	 * 9.03 불필요한 Traceroute 및 ICMP 차단
	 */	
	public void diag9_3()
	{
		// Applies only when IPv6 is enabled, and then requires a traceroute_deny policy, an ICMPv6
		// protocol match and an applied access list.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("CETM0903");
		dte.setITEM_GROUP_NAME("9. IPv6 보안항목");
		dte.setITEM_NAME("9.03 불필요한 Traceroute 및 ICMP 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
		dte.setCOUNTERMEASURE("Edit policy Policy_name\n"
							+ "entry  entry_name  {\n"
							+ "   if {\n"
							+ "      protocol icmpv6;\n"
							+ "      } then {\n"
							+ "      deny;\n"
							+ "      }\n"
							+ "}\n\n"
							+ "Configure access-list Policy_name ports Ports_Number [ingress/egress]");
		dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에,\n"
				   + "반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");
		boolean [] result = {false, false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("ipv6");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext())
		{
			String line = itr.next();
			// Same IPv6 gate as diag9_1 and diag9_2.
			if(line.contains("enable ipv6"))	status = line + "\n";
		}
		if(status == "") {
			setResultIPv6NA(dte);
			return;
		}
		list = finder.searchKeyword("traceroute_deny");
		itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			// The policy must appear in a line containing "Policy: traceroute_deny".
			if(line.contains("Policy: traceroute_deny")) {
				result[0] = true;
				status += (line + "\n");
			}			
		}
		list = finder.searchKeyword("icmpv6");
		itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			// Only lines that begin with "protocol icmpv6" count.
			if(line.startsWith("protocol icmpv6")) {
				result[1] = true;
				status += (line + "\n");
			}			
		}
		list = finder.searchKeyword("access-list");
		itr = list.iterator();
		while(itr.hasNext()) {
			String line = itr.next();
			// Any configure access-list command counts here, whatever policy it applies.
			if(line.startsWith("configure access-list")) {
				result[2] = true;
				status += (line + "\n");
			}			
		}
		// All three parts are required; each found line is reported under the IPv6 line.
		setResult(dte, (result[0] && result[1] && result[2]), status);
	}
}
