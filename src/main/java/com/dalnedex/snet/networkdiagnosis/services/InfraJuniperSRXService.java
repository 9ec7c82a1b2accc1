/*
 * Builds a diagnosis report for a Juniper SRX firewall from its configuration text, with one
 * method per checklist item. Each check asks the inherited finder for the lines that match a
 * keyword, filters them by substring tests, and passes a pass/fail flag and the matching lines as
 * evidence to an inherited result setter. Checks that go through setResult first add their
 * VUL_SCORE to se's total count; checks answered with setResultR or setResultNA do not. The
 * system-info step stores the parsed version in a field, which the patch check later prints, so
 * doSYSTEMINFO must run before diag3_1 for that text to be filled in.
 */
package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Juniper SRX version of Service: se is the system-info record being filled, and finder supplies
 * configuration lines by keyword; both are inherited.
 */
public class InfraJuniperSRXService extends Service {

	/**
	 * Holds the last version token parsed by getSYSTEM_VERSION. diag3_1 reports whatever it holds,
	 * which is its initial value if the version has not been read yet.
	 */
	String sVer = "";
	double ver = 0;
	
	public InfraJuniperSRXService(NetworkSysteminfoEntity se, DO data) {
		super(se, data);
	}
	
	/**
	 * Fills the host name, version, IPv4 list and fixed OS and software labels into se, using the
	 * three parsers below.
	 */
	@Override
	public void doSYSTEMINFO() {
		// The inherited step runs first, so for any field it also sets, the values written below
		// are the ones left in se.
		super.doSYSTEMINFO();
		
		se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
		// Besides returning the version, this call stores it in sVer for later use by diag3_1.
		se.setSYSTEM_VERSION(getSYSTEM_VERSION());
		se.setSYSTEM_OS("Juniper_SRX");
		se.setSW_NM("Juniper_SRX");
		se.setSYSTEM_IP4(getSYSTEM_IP4());
	}
	
	/**
	 * Collects the host names from every line returned for "host-name" and joins them with commas.
	 * Example: "set system host-name fw1;" and "set groups g system host-name fw2;" give
	 * "fw1,fw2"; no lines gives "-".
	 */
	public String getSYSTEM_HOSTNAME() {
		String result ="";
		ArrayList<String> list = finder.searchKeyword("host-name");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
        	String line = itr.next();
        	String[] words = line.split(" ");
        	// The value is the last space-separated token. A line ending in a space would leave an
        	// empty token here.
        	String tempStr = words[words.length-1];
        	// Drops the statement terminator and anything after it, so "fw1;" becomes "fw1".
        	if(tempStr.contains(";")) {
        		tempStr = tempStr.substring(0, tempStr.indexOf(";"));
        	}
        	result += tempStr+",";
        }
		// With at least one name found, the trailing comma from the loop is cut off; otherwise the
		// placeholder "-" is returned.
		if(result == "") {
			result = "-";
		} else {
			result = result.substring(0, result.length()-1);
		}
		return result;
	}
	
	/**
	 * Scans the lines returned for "version" and keeps the last token of each "set version" line,
	 * so the last such line wins. Example: "set version V;" leaves "V" in sVer.
	 */
	public String getSYSTEM_VERSION() {
        
		ArrayList<String> list = finder.searchKeyword("version");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
			String line = itr.next();
			// The keyword search can return lines that only mention "version" elsewhere; only
			// lines that are a top-level "set version" statement are parsed.
			if(line.contains("set version")) {
				String[] words = line.split(" ");
				sVer = words[words.length-1];
				if(sVer.contains(";")) {
					sVer = sVer.substring(0, sVer.indexOf(';'));
				}
			}
		}
		// With no match, sVer keeps its earlier value, so a second call does not reset a version
		// found before. If nothing was ever found, it becomes "-".
		if(sVer == "") {
			sVer = "-";
		}
        return sVer;
    }
	
	/**
	 * Gathers IPv4 interface addresses from the "address" lines, strips the prefix length and
	 * joins them with commas. Example: "set interfaces ge-0/0/0 unit 0 family inet address
	 * a.b.c.d/24" adds "a.b.c.d".
	 */
	public String getSYSTEM_IP4() {
        String result = "";
        
        ArrayList<String> ipList = finder.searchKeyword("address");
        Iterator<String> itr = ipList.iterator();
        while(itr.hasNext()) {
        	String line = itr.next();
        	String tempAddress = "";
        	// Only "family inet" lines under interfaces or groups count, which leaves out inet6
        	// and addresses used in other configuration sections.
        	if(line.contains("family inet") && (line.contains("set groups") || line.contains("set interfaces"))) {
            	String[] words = line.split(" ");
            	tempAddress = words[words.length-1];
            	// A token without a "/" is kept whole.
            	if(tempAddress.contains("/")) {
            		tempAddress = tempAddress.substring(0, tempAddress.indexOf('/'));
            	}
        		result += tempAddress+",";
        	}
        }
        // Same empty handling as the host name: "-" when nothing matched, otherwise the trailing
        // comma is removed.
        if(result == "") {
        	result = "-";
        } else {
        	result = result.substring(0, result.length()-1);
        }
		return result;
    }
	
	/**
	 * Reported for manual review with a fixed note, because this item is not derived from the
	 * configuration. No score is added to the total.
	 */
	public void diag1_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		dte.setCODE("KJNS0101");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.01 보안장비 Default 계정 변경");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD(""
				+ "장비에서 제공하고 있는 디폴트 계정명을 변경하여 사용하는 경우 양호\n"
				+ "(ID 변경이 불가능 할 경우 패스워드로 보완 필요)");
		dte.setCOUNTERMEASURE("디폴트 계정명 변경");
		dte.setTIP(""
				+ "디폴트 로그인 계정은 장비 제조업체에서 출고 시 설정되어 나오는 기본 계정정보를 의미함.\n"
				+ "각 제조사의 장비별 디폴트 계정 리스트는 인터넷 등을 통해 쉽게 구할 수 있으며\n"
				+ "악의적인 사용자가 이러한 디폴트 계정을 이용하여 불법적으로 방화벽 장비에 접근할 수 있고 시스템 침입 경로를 제공하는 등\n"
				+ "일반적인 정보시스템 침해사고보다 심각한 피해를 초래할 수 있음.");
		
		// setResultR is used here with a note, while diag1_2 and diag5_4 call the one-argument
		// form.
		setResultR(dte, "SRX 방화벽은 Default 계정의 ID “root”를 삭제 할 수 없음");
	}
	
	/**
	 * Manual-review item with no configuration parsing and no evidence note.
	 */
	public void diag1_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		dte.setCODE("KJNS0102");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.02  보안장비 Default 패스워드 변경");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD(""
				+ "장비 디폴트 패스워드 또는 유추 가능한 패스워드를 사용하지 않은 경우 양호\n"
				+ "(특수문자, 숫자, 영문 대소문자 포함 8자리이상)");
		dte.setCOUNTERMEASURE(""
				+ "디폴트 패스워드를 특수문자, 숫자, 영문 대소문자 포함하여 8자리 이상으로 변경");
		dte.setTIP(""
				+ "디폴트 로그인 패스워드는 장비 제조업체에서 출고 시 설정되어 나오는 기본 로그인 패스워드 정보를 의미함.\n"
				+ "각 제조사의 장비별 디폴트 로그인 패스워드 리스트는 인터넷 등을 통해 쉽게 구할 수 있으므로\n"
				+ "악의적인 사용자가 이러한 디폴트 로그인 패스워드를 이용하여 불법적으로 방화벽 장비에 접근할 수 있고 시스템 침입 경로를 제공하는 등\n"
				+ "일반적인 정보시스템 침해사고보다 심각한 피해를 초래할 수 있음.");
		
		setResultR(dte);
	}

	/**
	 * Passes when any login user line assigns a class. Example: "set system login user admin class
	 * super-user" sets result true and is kept as evidence.
	 */
	public void diag1_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		// Adding the score before the result is set keeps the total in step with the items that
		// are evaluated automatically.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNS0103");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.03 보안장비 계정별 권한 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("사용자별 계정의 용도 파악 및 적절한 권한을 부여하는 경우 양호");
		dte.setCOUNTERMEASURE("사용자별 계정의 용도 파악 및 적절한 권한 부여");
		dte.setTIP(""
				+ "여러 사용자가 접속하여 사용하는 경우, 계정의 부적절한 권한 설정으로 인해 시스템의 침입 경로가 유출될 수 있음.\n"
				+ "예를 들어 보안정책과 관련 없는 사용자에게 보안정책을 수정할 수 있는 권한이 부여된다면,\n"
				+ "의도하지 않게 보안정책이 수정될 수 있으므로, 계정별 권한의 타당성을 확인해야 함.");
		
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("user");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
        	String line = itr.next();
        	// Both substrings must appear in the same line; lines returned for "user" from other
        	// sections are ignored.
        	if(line.contains("set system login") && line.contains("class")) {
    			result = true;
    			status += line+"\n";
    		}
        }
        setResult(dte, result, status);
	}

	/**
	 * Passes when the lines returned for "manager-ip" include a policy-options prefix-list
	 * definition, which is taken as evidence that managing hosts are restricted.
	 */
	public void diag1_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNS0104");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.04 보안장비 계정 관리");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("불필요한 공용계정 및 휴면계정을 제거하거나 관리하는 경우 양호");
		dte.setCOUNTERMEASURE("불필요한 공용계정 및 휴면계정 제거");
		dte.setTIP(""
				+ "계정 관리가 미흡한 경우 자신의 업무와 관련이 없는 애플리케이션 및 자원에 접속할 수 있기 때문에 보안사고의 위험이 증가함.\n"
				+ "공용계정 및 휴면계정이 존재하는 시스템은 침해사고 및 장애 발생 시 사후 추적이 어려움.\n"
				+ "공용 계정의 사용을 금지하고, 사용하지 않는 계정은 즉시 삭제하도록 계정 관리를 해야 함.");
		
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("manager-ip");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
        	String line = itr.next();
        	// One prefix-list line is enough to pass, whatever other lines are returned.
        	if(line.contains("set policy-options prefix-list")) {
    			result = true;
    		}
        	// Unlike most checks, every returned line is added to the evidence, matching or not,
        	// so the report shows the whole manager-ip context.
        	status += line+"\n";
        }
        setResult(dte, result, status);
	}
	
	/**
	 * Passes when any retry-options line sets tries-before-disconnect to 5 or less. No matching
	 * line leaves result false with empty evidence.
	 */
	public void diag1_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNS0105");
		dte.setITEM_GROUP_NAME("1. 계정 관리");
		dte.setITEM_NAME("1.05 로그인 실패횟수 제한");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("로그온 실패 수를 5회 이하로 제한한 경우 양호");
		dte.setCOUNTERMEASURE("로그온 실패 수를 5회 이하로 제한");
		dte.setTIP(""
				+ "암호 공격에서는 자동화된 방법을 통해 모든 사용자 계정에 대해 수천 또는 수백만 개의 암호 조합을 시도하기 때문에 "
				+ "가능한 로그온 실패 수를 제한하여야 함.");
		
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("retry-options");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
			String line = itr.next();
			// Lines from the "retry-options" search that set other options, such as lockout
			// settings, are skipped so that only the try count is parsed.
			if(line.contains("set system login") && line.contains("tries-before-disconnect")) {
				String[] words = line.split(" ");
				String tempStr = words[words.length-1];
				// The last token must be an integer, optionally followed by ';'. Example: "set system
				// login retry-options tries-before-disconnect 5;" gives 5, which passes. A
				// non-numeric value throws NumberFormatException. One matching value of 5 or below
				// is enough to pass.
				if(tempStr.contains(";")) {
					tempStr = tempStr.substring(0, tempStr.indexOf(';'));
				}
				if(Integer.parseInt(tempStr)<=5) {
					result = true;
				}
				status += line+"\n";
			}
		}
        setResult(dte, result, status);
	}
	
	/**
	 * Marked not applicable, with a note that item 1.4 already covers this check. No score is
	 * added to the total.
	 */
	public void diag2_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		dte.setCODE("KJNS0201");
		dte.setITEM_GROUP_NAME("2. 접근 관리");
		dte.setITEM_NAME("2.01 보안장비 원격 관리 접근 통제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("원격 관리 시 관리자 IP만 접근 가능하도록 설정한 경우 양호");
		dte.setCOUNTERMEASURE(""
				+ "원격 관리 시 관리자 및 특정 IP만 접근 가능하도록 함");
		dte.setTIP(""
				+ "대부분 보안장비는 원격에서 관리하기 위한 관리자 접근방법을 제공하고 있어 이에 대한 통제가 필요함.\n"
				+ "일반적으로 IP 단위로 접근제한을 하여 보안장비에 대한 관리자 접근을 통제함.\n"
				+ "보안장비에서 제공하는 관리자 접근제한 기능을 통해 관리자 단말기 또는 콘솔 장비의 IP를 등록하고 접근을 제한할 수 있음.");
		
		setResultNA(dte, "[ 해당 없음 : 1.4 항목과 중복 ]");
	}
	
	/**
	 * Starts as passing and fails when a management filter term allows telnet or http by
	 * destination port. With no filter lines returned, the item passes with empty evidence.
	 */
	public void diag2_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNS0202");
		dte.setITEM_GROUP_NAME("2. 접근 관리");
		dte.setITEM_NAME("2.02 보안장비 보안 접속");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("보안장비 접속 시 암호화 통신을 하는 경우 양호");
		dte.setCOUNTERMEASURE(""
				+ "보안장비 접속 시, 가능하다면 SSL 등의 암호화 접속 활용");
		dte.setTIP(""
				+ "암호화되지 않은 데이터 전송 시 *스니핑 등을 통한 정보유출 위험이 존재함.\n"
				+ "SSL 인증 등의 암호화 접속을 통해 장비에 접속하도록 설정해야 함.\n\n"
				+ "스니핑(Sniffing) : 스니퍼(Sniffer)는 '컴퓨터 네트워크상에 흘러다니는 트래픽을 엿듣는 도청장치'라고 말할 수 있으며\n"
				+ "'스니핑'이란 이러한 스니퍼를 이용하여 네트워크상의 데이터를 도청하는 행위를 말함.");
		
		// The default is true because this check looks for a forbidden setting rather than a
		// required one.
		boolean result = true;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("manager-ip");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("set firewall filter") && line.contains("destination-port")) {
				// The trailing space in each pattern keeps "https" and "telnets" from matching.
				// Example: "... destination-port https" still passes, while "... destination-port
				// http" fails.
				if(line.contains("telnet ") || line.contains("http ")) {
					result = false;
				}
				// Every filter line that names a destination port is kept as evidence, including
				// the ones that passed.
				status += line +"\n";
			}
		}
        setResult(dte, result, status);
	}
	
	/**
	 * Passes when any login idle-timeout is 10 or less. Example: "set system login class c
	 * idle-timeout 10;" parses to 10 and passes, while 15 alone fails.
	 */
	public void diag2_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNS0203");
		dte.setITEM_GROUP_NAME("2. 접근 관리");
		dte.setITEM_NAME("2.03 Session timeout 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Session Timeout 시간을 설정한 경우 양호");
		dte.setCOUNTERMEASURE(""
				+ "Session Timeout 시간을 설정");
		dte.setTIP("외부에서의 서비스 사용자가 일정 시간 동안 통신이 없을 시 해당 세션을 종료시키는 것으로 각 TCP/UDP 등에 대하여 time out을 설정해야 함.\n"
				+ "그로 인해 불필요한 session을 정리하고 보안을 강화할 수 있음.");
		
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("idle-timeout");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
			String line = itr.next();
			// Only login settings are parsed. The last token must be an integer after the ';' is
			// stripped, or parseInt throws NumberFormatException.
			if(line.contains("set system login")) {
				String[] words = line.split(" ");
				String tempStr = words[words.length-1];
				if(tempStr.contains(";")) {
					tempStr = tempStr.substring(0, tempStr.indexOf(';'));
				}
				if(Integer.parseInt(tempStr)<=10) {
					result = true;
				}
				status += line+"\n";
			}
		}
        
        setResult(dte, result, status);
	}

	/**
	 * Always reported for manual review, with the current version taken from sVer.
	 */
	public void diag3_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		dte.setCODE("KJNS0301");
		dte.setITEM_GROUP_NAME("3. 패치 관리");
		dte.setITEM_NAME("3.01 벤더에서 제공하는 최신 업데이트 적용");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("패치 적용 정책을 수립하여 주기적으로 패치를 관리하고 있을 경우 양호");
		dte.setCOUNTERMEASURE("장비 별 제공하는 최신 취약점 정보를 파악 후 최신 패치 및 업그레이드를 수행");
		dte.setTIP("보안장비는 지속적으로 취약점이 알려지고 있으며 이에 대한 패치도 지속해서 제공되고 있으므로\n"
				+ "보안장비의 보안수준을 높이고 성능 및 기능 향상을 위해서는\n"
				+ "버전 업그레이드 및 보안 패치 작업을 수행하여 최신 취약점을 보완하는 작업이 필요함.");
		
		// If doSYSTEMINFO has not run, sVer still holds its initial value and the note shows no
		// version.
		setResultR(dte, "수동 진단 필요\n현재 버전 : "+sVer);
	}
	
	/**
	 * Passes when the syslog configuration writes a "messages" file at severity notice for any
	 * facility.
	 */
	public void diag4_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNS0401");
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.01 보안장비 로그 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("정책에 따른 로그설정이 되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("정책에 따른 로깅 설정");
		dte.setTIP("로그 정보를 사용함으로써 관리자는 보안장비의 작동과 손상 여부를 파악할 수 있으며 어떤 종류의 침입이나 공격이 진행되고 있는지 알 수 있음.");
		
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("syslog");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
			String line = itr.next();
			// The match is on the exact substring "file messages any notice", so another severity
			// or file name, or extra spaces between the words, does not pass.
			if(line.contains("set system syslog") && line.contains("file messages any notice")) {
				result = true;
				status += line+"\n";
			}
		}
        setResult(dte, result, status);
	}
	
	/**
	 * Passes when any syslog host is configured, which is taken as evidence that logs are
	 * collected for review.
	 */
	public void diag4_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNS0402");
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.02 보안장비 로그 정기적 검토");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("로그 수집이 설정되어 있고, 분석이 정기적으로 되고 있는 경우 양호");
		dte.setCOUNTERMEASURE("보안장비 로그를 정기적으로 분석하여 보관");
		dte.setTIP("로그를 정기적으로 조사해야 하는 것이 중요하며 로그를 정기적으로 검사함으로써, 해당 장비와 네트워크 상태의 동향을 파악할 수 있음.\n"
				+ "정상적 운영상태 및 그 상태가 로그에 반영되어 있음을 확인함으로써 비정상적인 상태 또는 공격 상태를 식별할 수 있음.");
		
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("syslog");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("set system syslog host")) {
				result = true;
				// The evidence is assigned, not appended, so it ends up holding the last matching
				// host line.
				status = line+"\n";
			}
		}
        setResult(dte, result, status);
	}
	
	/**
	 * Not applicable, with a note pointing to item 4.2. No score is added.
	 */
	public void diag4_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		dte.setCODE("KJNS0403");
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.03 보안장비 로그 보관");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("정책에 따라 로그 보관 설정이 되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("로그 기록 정책을 수립하고 정책에 따라 로깅 설정");
		dte.setTIP("보안장비 로그를 법규 기준에 따라 보관하고, 효율적이고 경제적으로 저장 관리하는 정책을 수립하지 않으면, "
				+ "추후 필요한 용도에 따라 제출 할 수 없게 됨.");
		
		setResultNA(dte, "[ 해당 없음 : 4.2 항목과 중복 ]");
	}
	
	/**
	 * Not applicable, with a note saying the full configuration is already stored in an external
	 * system. No score is added.
	 */
	public void diag4_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		dte.setCODE("KJNS0404");
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.04 보안장비 정책 백업 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("보안장비에 적용된 정책을 별도의 파일로 보관하고 있는 경우 양호");
		dte.setCOUNTERMEASURE("보안장비에 적용된 정책을 별도의 파일로 보관");
		dte.setTIP("보안장비의 정책은 조직의 요구에 맞게 작성되어 운영되어야 하며 이러한 정책들도 중요한 자산이 됨.\n"
				+ "분실 시 조직의 서비스 운영에 큰 차질이 생길 수 있고 정책이 복잡하면 할수록, 새로운 정책을 수립 하는데 시간과 경제적인 손실이 늘어나게 됨.");
		
		setResultNA(dte, "FWMS라는 시스템에서 full-configuration을 저장하여 조치 불필요");
	}
	
	/**
	 * Not applicable, with a note pointing to item 4.2, the same syslog host check. No score is
	 * added.
	 */
	public void diag4_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		dte.setCODE("KJNS0405");
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.05 원격 로그 서버 사용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("별도의 로그 서버를 구축하여 통합 관리하는 경우 양호");
		dte.setCOUNTERMEASURE("보안장비 로그 설정 메뉴에서 syslog 설정");
		dte.setTIP("로그에는 장비의 이상이나 침입흔적이 남아 있을 수 있기 때문에 별도의 로그 분석 시스템에서 장비의 로그를 모으고 분석해야 함.\n"
				+ "장비와 네트워크 관리에 있어 로그(log)는 아주 중요한 위치를 차지하는 것으로,\n"
				+ "일반적으로 각 장비의 로그를 개별적으로 저장하지 않고 별도의 로그 서버로 한 곳에서 통합 관리할 것을 권함.");
		
		setResultNA(dte, "[ 해당 없음 : 4.2 항목과 중복 ]");
	}
	
	/**
	 * Passes when a firewall filter line returned for "manager-ip" mentions syslog, which is read
	 * as an ACL that covers syslog traffic.
	 */
	public void diag4_6() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNS0406");
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.06 로그 서버 설정 관리");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("syslog 패킷이 유입될 수 없도록 ACL을 적용한 경우 양호");
		dte.setCOUNTERMEASURE("syslog 서버에서 로그 수집 제한 기능 설정");
		dte.setTIP(""
				+ "*Syslog 서버는 모든 IP로부터 로그 메시지를 받아들이며 공격자는 syslog 서버에 저장된 로그 메시지를 변경하지는 못하지만\n"
				+ "조작된 로그 메시지를 전송함으로써 관리자에게 혼란을 일으킬 수 있음.\n"
				+ "또한, syslog 서버의 디스크를 모두 조작된 로그로 채움으로써 정상적으로 발생한 로그가 저장될 수 없도록 할 수 있음.\n"
				+ "따라서 외부의 IP 주소를 가진 시스템으로부터 로그를 받아들이지 않도록 syslog 서버를 설정하여야 함.\n"
				+ "이를 위해서는 보더 라우터의 외부로부터 syslog 패킷(UDP 포트 514)이 유입될 수 없도록 ACL을 적용함.\n\n"
				+ "Syslog : Syslog 란 로깅 메세지 프로그램의 표준이며 Syslog는 다양한 프로그램들이 생성하는 메세지들을 저장하고,\n"
				+ "메세지들을 이용해서 다양한 분석 등이 가능하도록 로그 메세지들을 제공함.");
		
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("manager-ip");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
			String line = itr.next();
			// Any filter line that contains "syslog" counts, whether the term accepts or discards
			// that traffic.
			if(line.contains("set firewall filter") && line.contains("syslog")) {
				result = true;
				status += line +"\n";
			}
		}
        setResult(dte, result, status);
	}
	
	/**
	 * Passes when at least one NTP server is configured, and each server line is kept as evidence.
	 */
	public void diag4_7() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNS0407");
		dte.setITEM_GROUP_NAME("4. 로그 관리");
		dte.setITEM_NAME("4.07 NTP 서버 연동");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("NTP 서버 연동이 되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("보안장비 시간 설정에서 NTP 프로토콜 연동 확인 및 벤더사에 문의");
		dte.setTIP(""
				+ "보안장비들의 시간을 동기화시키는 것은 매우 중요하며 NTP는 RFC958을 통하여 처음 등장하여 장비의 시간 동기화 프로토콜의 표준이 되었음.\n"
				+ "만약 보안장비에 NTP와 같은 프로토콜이 적용되어 있지 않다면 로그파일 관리를 시간별로 일관되게 하지 못할 것이며\n"
				+ "이는 네트워크 관리, accounting, 사고 분석 등을 수행하는 데 큰 단점으로 작용할 것임.\n"
				+ "따라서 정확한 시간 관리는 안전한 보안을 유지하는 필수적인 조건이라 할 수 있음.");
		
		boolean result = false;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("ntp");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
			String line = itr.next();
			// Other NTP statements, such as boot-server or authentication keys, do not count.
			if(line.contains("set system ntp server")) {
				result = true;
				status += line +"\n";
			}
		}
        setResult(dte, result, status);
	}
	
	/**
	 * Manual-review item with a fixed note about management guidelines. No score is added.
	 */
	public void diag5_1() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		dte.setCODE("KJNS0501");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.01 정책 관리");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("정책에 대한 주기적인 검사로 미사용 및 중복된 정책을 확인하여 제거하는 경우 양호");
		dte.setCOUNTERMEASURE("정책에 대한 주기적인 검사로 미사용 및 중복된 정책을 확인하여 제거");
		dte.setTIP(""
				+ "관리자마다 각기 다른 관리 방법을 적용한다면 보안장비의 정책은 다양한 버전이 존재하게 되고\n"
				+ "관리자가 퇴사하거나 팀을 옮기게 될 경우, 이는 보안장비 정책 보안성에 심각한 문제를 발생할 수 있으므로 "
				+ "표준 절차와 지침이 필요함.\n"
				+ "관리자에 따라서 개별적인 정책 관리 방법이 존재하지 않도록 표준적인 정책 관리와 지침이 필요함.");

		setResultR(dte, "망관리센터에서 배포한 정책 관리 지침 자료 존재");
	}
	
	/**
	 * Not applicable: the note says the device offers no such function. No score is added.
	 */
	public void diag5_2() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		dte.setCODE("KJNS0502");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.02 NAT 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("NAT 설정으로 내부 네트워크를 보호하는 경우 양호");
		dte.setCOUNTERMEASURE("NAT 설정을 적용");
		dte.setTIP("NAT를 사용하는 목적에는 2가지가 있는데, 첫째는 인터넷의 공인 IP주소를 절약할 수 있으며,\n"
				+ "둘째는 공공 망과 연결되는 사용자들의 고유한 사설망을 침입자들로부터 보호할 수 있음.\n"
				+ "NAT 설정은 공개된 인터넷과 사설망 사이에 방화벽(Firewall)을 설치하여 외부 공격으로부터 사용자의 통신망을 보호하는 기본적인 수단으로 활용할 수 있음.\n"
				+ "외부 침입자가 내부 시스템을 공격하기 위해서는 내부 사설 IP 주소를 알아야 하므로 NAT 설정으로 내부 네트워크를 보호할 수 있음.");
		
		setResultNA(dte, "[ 해당 없음 : 제공하는 기능이 없음 ]");
	}
	
	/**
	 * Not applicable for the same reason as diag5_2. No score is added.
	 */
	public void diag5_3() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		dte.setCODE("KJNS0503");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.03 DMZ 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("DMZ를 구성하여 내부 네트워크를 보호하는 경우 양호");
		dte.setCOUNTERMEASURE("DMZ를 구성하여 내부 네트워크를 보호");
		dte.setTIP("컴퓨터 보안에서의 비무장지대(Demilitarized zone, DMZ)는 조직의 내부 네트워크와 외부 네트워크 사이에 위치한 부분망임.\n"
				+ "내부 네트워크와 외부 네트워크가 DMZ로 연결할 수 있도록 허용하면서도, DMZ 내의 컴퓨터는 오직 외부 네트워크에만 연결할 수 있도록 함.\n"
				+ "즉 DMZ 안에 있는 호스트들은 내부 네트워크로 연결할 수 없는데,\n"
				+ "이것은 DMZ에 있는 호스트들이 외부 네트워크로 서비스를 제공하면서 DMZ 호스트의 침입으로부터 내부 네트워크를 보호하기 위함임.");

		setResultNA(dte, "[ 해당 없음 : 제공하는 기능이 없음 ]");
	}
	
	/**
	 * Manual-review item with no note and no configuration parsing.
	 */
	public void diag5_4() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		dte.setCODE("KJNS0504");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.04 최소한의 서비스만 제공");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("all deny 설정을 하고, 방화벽에 최소 서비스만 허용할 경우 양호");
		dte.setCOUNTERMEASURE("방화벽에 최소 서비스만 허용");
		dte.setTIP("방화벽은 기본적으로 all deny 설정임. 이와 더불어 허용할 포트와 IP만 추가함으로써, 관리 포인트도 적어지게 됨.\n"
				+ "필요 없는 포트는 차단되어 침입자의 침입 가능성을 낮출 수 있음.");
		
		setResultR(dte);
	}
	
	/**
	 * Manual-review item whose note says monitoring is done elsewhere. No score is added.
	 */
	public void diag5_5() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		dte.setCODE("KJNS0505");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.05 이상징후 탐지 경고 기능 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("이상징후 탐지 시 관리자에게 이메일이나 SMS로 통보되는 경우 양호");
		dte.setCOUNTERMEASURE("이상징후 탐지 시 관리자에게 이메일이나 SMS로 통보");
		dte.setTIP(""
				+ "유해 트래픽은 정상적인 네트워크 운용 및 서비스에 지장을 주는 악의적인 공격성 패킷과 바이러스 패킷으로,\n"
				+ "망 운영에 치명적인 장애를 유발하며 동시 다발적인 급속한 확산이 특징임.\n"
				+ "유해 트래픽의 위험성은 지속적인 증가 추세이며 트래픽 관리는 망운용에 필수적인 요소로 부각되고 있음.\n"
				+ "24시간 모니터링을 통한 감시가 여건상 어려울 경우 이메일이나 SMS를 통한 경고 기능 설정으로 대체함.");
		
		setResultR(dte, "망관리센터에서 24시간 모니터링하여 이상징후 발생시 담당자에게 전파");
	}
	
	/**
	 * Passes only when group SNMP community settings include both a read-only authorization and a
	 * client restriction.
	 */
	public void diag5_6() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNS0506");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.06 장비 사용량 검토");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비 사용량을 정기적으로 모니터링 및 검토할 경우 양호");
		dte.setCOUNTERMEASURE("장비 사용량을 정기적으로 모니터링");
		dte.setTIP(""
				+ "장비 사용량에 대한 검토로 인해 네트워크 트래픽의 수준을 파악하게 되고, 그에 따른 가용성 향상을 고려해 볼 수 있음.\n"
				+ "보안장비의 Web Dash Board를 모니터링함.");
		
		// The two flags are set separately and may come from different lines. Example: one line
		// with "authorization read-only" and another with "clients" together pass, while read-only
		// alone fails.
		boolean[] result = {false, false};
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
			String line = itr.next();
			// Only community statements inside "set groups" are examined. Communities set directly
			// under "set snmp" do not count.
			if(line.contains("set groups") && line.contains("snmp community")) {
				if(line.contains("authorization read-only")) {
					result[0] =  true;
					status += line +"\n";
				}
				if(line.contains("clients")) {
					result[1] = true;
					status += line+"\n";
				}
			}
		}
        setResult(dte, (result[0] && result[1]), status);
	}
	
	/**
	 * Starts as passing and fails when any SNMP line contains "snmp name", which is taken as a
	 * sign that the SNMP service is configured.
	 */
	public void diag5_7() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNS0507");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.07 SNMP 서비스 확인");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP 서비스를 불필요하게 사용하지 않는 경우 양호");
		dte.setCOUNTERMEASURE("불필요한 경우 SNMP 서비스 중지");
		dte.setTIP(""
				+ "SNMP는 UDP 프로토콜을 사용하기 때문에 SNMP 서비스를 활성화하면 각종 공격, 예를 들어 DOS 공격에 취약해질 뿐만 아니라\n"
				+ "보안장비의 성능저하, 크래쉬, 리로드 등의 위험이 존재함.\n"
				+ "불필요하다면 SNMP 서비스를 중지하고, 관리를 위해 NMS 솔루션과의 연동이 필요하다면 Community String을 유추가 불가능하게 설정함.");
		
		// No "snmp name" lines means the item passes with empty evidence.
		boolean result = true;
		String status = "";
		ArrayList<String> list = finder.searchKeyword("snmp");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
			String line = itr.next();
			if(line.contains("snmp name")) {
				result = false;
				status += line +"\n";
			}
		}
        setResult(dte, result, status);
	}
	
	/**
	 * Fails when any distinct SNMP community name is shorter than 9 characters. With no community
	 * lines, it passes.
	 */
	public void diag5_8() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());
		dte.setCODE("KJNS0508");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.08 SNMP Community String 복잡성 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("SNMP 서비스를 사용하지 않거나, 유추하기 어려운 community string을 설정한 경우 양호");
		dte.setCOUNTERMEASURE("유추하기 어려운 community string을 설정");
		dte.setTIP(""
				+ "SNMP의 Public, Private과 같은 디폴트 Community String이 변경되지 않고 그대로 사용될 경우,\n"
				+ "악의적인 사용자가 장비 설정을 쉽게 변경(RW)하여 중요 시스템 정보가 노출될 수 있는 위험이 존재함.\n"
				+ "그러므로 추측하기 어려운 Community String 으로 변경하는 작업이 필요함.");
		
		boolean result = true;
		String status = "";
		ArrayList<String> communityList = new ArrayList<String>();
		ArrayList<String> list = finder.searchKeyword("snmp");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
			String line = itr.next();
			// Only lines that contain "snmp community" are reduced to their community prefix.
			// Other SNMP lines never reach the length test.
			if(line.contains("snmp community")) {
				String[] words = line.split(" ");
				// The token after "community" is the community name, and the kept prefix ends with
				// it. Example: "set groups G snmp community abc authorization read-only" is cut
				// before "authorization", leaving "set groups G snmp community abc ".
				int cut = Arrays.asList(words).indexOf("community") + 2;
				line = String.join(" ", Arrays.copyOfRange(words, 0, Math.min(cut, words.length))) + " ";
				communityList.add(line);
			}
		}
        
        // remove duplicate community entries
        HashSet hs = new HashSet(communityList);
		communityList.clear();
		communityList = new ArrayList<String>(hs);
		
		// split drops the trailing empty string left by the appended space, so the last word is
		// the community name. Example: "set groups G snmp community abc " yields "abc", which has
		// length 3 and fails; "abcdefghi" has length 9 and passes.
		for(int i=0; i<communityList.size(); i++) {
			String line = communityList.get(i);
			String[] words = line.split(" ");
			// If "community" is not a separate token, indexOf gives -1 and the cut keeps only the
			// first word, so that first word is the one measured here.
			if(words[words.length-1].length()<9)
				result = false;
			status += line +"\n";
		}
        setResult(dte, result, status);
	}
	
	/**
	 * Not applicable, with a note that the device lacks the license for the intrusion detection
	 * feature. No score is added.
	 */
	public void diag5_9() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		dte.setCODE("KJNS0509");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.09 부가 기능 설정"); 
		dte.setITEM_GRADE("M"); 
		dte.setSTANDARD("방화벽에서 제공하고 있는 부가기능을 사용하는 경우 양호");
		dte.setCOUNTERMEASURE("방화벽에서 제공하고 있는 부가기능 사용");
		dte.setTIP(""
				+ "방화벽에서 제공하고 있는 기본 기능 이외의 부가기능 으로는 네트워크 주소변환(Network Address Translation),\n"
				+ "가상 사설망(VPN), 패킷 내용 검사, 감사 로그 기능등이 있음.\n"
				+ "\t부가기능을 사용하지 않는다고 운영에 큰 영향을 미치지는 않지만, 사용함으로써 도움을 줄 수 있음.");

		setResultNA(dte, "SRX의 IDP(Intrusion Detection and Prevention) 라이센스 없으므로 사용 불가");
	}
	
	/**
	 * Not applicable for the same license reason as diag5_9. No score is added.
	 */
	public void diag5_10() {
		DiagnosisTagEntity dte = new DiagnosisTagEntity();
		
		dte.setVUL_SCORE(2);
		dte.setCODE("KJNS0510");
		dte.setITEM_GROUP_NAME("5. 기능 관리");
		dte.setITEM_NAME("5.10 유해 트래픽 차단 정책 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("유해 트래픽 차단 정책이 설정 되어 있는 경우 양호");
		dte.setCOUNTERMEASURE("유해 트래픽 차단 정책 설정");
		dte.setTIP(""
				+ "유해 트래픽은 정상적인 네트워크 운용 및 서비스에 지장을 주는 악의적인 공격성 패킷과 바이러스 패킷으로,\n"
				+ "망 운영에 치명적인 장애를 유발하며 동시 다발적이고 급속한 확산이 특징임.\n"
				+ "유해 트래픽의 위험성은 지속적인 증가 추세이며 트래픽 관리는 망운용에 필수적인 요소로 부각됨.");

		setResultNA(dte, "SRX의 IDP(Intrusion Detection and Prevention) 라이센스 없으므로 사용 불가");
	}
}
