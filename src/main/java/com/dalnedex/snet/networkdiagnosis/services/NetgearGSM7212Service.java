/*
 * Fills a system-information record for a Netgear GSM7212 switch and produces its checklist of
 * security diagnosis items. doSYSTEMINFO reads hostname, version and interface-address lines
 * through the inherited finder and writes them, together with fixed OS and software names, into
 * the inherited se entity. Each diagN_M method builds one DiagnosisTagEntity holding a code,
 * group, item name, grade, score, standard, countermeasure and tip, then hands it to setResult,
 * setResultNA or setResultR from the parent class. The version line that getSYSTEM_VERSION keeps
 * in the sVer field is the only collected value any diagnosis reads, so diag1_1 depends on that
 * getter having run before it. Items reported through setResult first pass their score to
 * se.addTOTAL_COUNT, while the not-applicable item and the setResultR item do not.
 */
package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Every check is a public no-argument method named after its checklist number, such as diag6_3 for
 * item 6.03 with code CNGM0603. If each diag method runs once, sixteen of them call
 * se.addTOTAL_COUNT, with scores that sum to 31: 2+1+3+3+1+2+1+1+2+1+2+3+3+2+1+3.
 */
public class NetgearGSM7212Service extends Service{

	Integer ver = 0;
	/**
	 * Holds the whole last line that matched "version", not just the number. It starts as the
	 * empty literal and becomes "-" when nothing matched. diag1_1 reads it later, so its value
	 * outlives the getSYSTEM_VERSION call that set it.
	 */
	String sVer = "";

	/**
	 * Hands both arguments to the Service constructor and sets nothing else, so ver and sVer keep
	 * their declared starting values until doSYSTEMINFO runs.
	 */
	public NetgearGSM7212Service(NetworkSysteminfoEntity se, DO data) {
		super(se, data);
	}

	@Override
	public void doSYSTEMINFO() {
		// The parent's system-info step runs before the device-specific setters below. Any of
		// these fields the parent sets is then overwritten by the values written here.
		super.doSYSTEMINFO();

		//대상자산 정보 저장
		se.setSYSTEM_HOSTNAME(getSYSTEM_HOSTNAME());
		// Calling getSYSTEM_VERSION here also stores the version line in sVer, which diag1_1
		// parses later. Without this call, sVer stays empty and diag1_1 reports false with an
		// empty status.
		se.setSYSTEM_VERSION(getSYSTEM_VERSION());
		// The OS and software names are fixed strings for this model rather than values read from
		// the collected data.
		se.setSYSTEM_OS("Netgear_GSM7212");
		se.setSW_NM("Netgear_GSM7212");
		// Yields a comma-separated list when several interface addresses are found, or "-" when
		// none are.
		se.setSYSTEM_IP4(getSYSTEM_IP4());

	}


	/**
	 * 장비 HostName 정보 수집
	 *
	 * @return HostName 정보
	 */
	public String getSYSTEM_HOSTNAME() {

		// Starts as the empty literal, and it stays that exact object only when no "hostname" line
		// is found. The test after the loop relies on this.
		String result = "";

		// Each matching line is processed and overwrites result, so the hostname comes from the
		// last matching line in the list.
		ArrayList<String> list = finder.searchKeyword("hostname");
		Iterator<String> itr = list.iterator();
		while(itr.hasNext()){
		    String line = itr.next();
		    // Takes the second space-separated word. For example, "hostname core-sw" splits into
		    // ["hostname", "core-sw"] and yields "core-sw".
		    String[] words = line.split(" ");
		    result = words[1];
		}
		// Replaces the untouched empty result with "-" when no line matched, so the entity
		// receives a visible placeholder.
		if(result == ""){
			result = "-";
		}

		return result;
	}

	/**
	 * 장비 Version 정보 수집
	 *
	 * @return Version 정보
	 */
	public String getSYSTEM_VERSION() {

		// Despite the name ipList, this holds the lines found for "version". The loop below keeps
		// only the last of them.
		ArrayList<String> ipList = finder.searchKeyword("version");
		Iterator<String> itr = ipList.iterator();
		while(itr.hasNext()){
			String line = itr.next();
			sVer = line;
		}
		// Because sVer is a field, a second call that finds no line keeps the value from the
		// earlier call instead of falling back to "-". Only the untouched starting state is turned
		// into "-".
		if(sVer == ""){
			sVer = "-";
		}

		// Returns the value now held in sVer, so doSYSTEMINFO and diag1_1 see the same version
		// string.
		return sVer;
	}

	/**
	 * 장비 IP 정보 수집
	 *
	 * @return IP 정보
	 */
	public String getSYSTEM_IP4() {

		// Collects one address per contributing line, each followed by a comma; the trailing comma
		// is cut off after the loop.
		String result = "";

		// Only the lines found for "interface" are scanned, and among them only lines that also
		// contain "ip address" contribute an address.
		ArrayList<String> ipList = finder.searchKeyword("interface");	 // 인터페이스

		Iterator<String> itr = ipList.iterator();
		while(itr.hasNext()){
		    String line = itr.next();
		    String tempAddress = "";
		    if(line.contains("ip address")){
		    	String[] words = line.split(" ");
		    	tempAddress = words[words.length-1];
		    	if(tempAddress.contains("/")){
		    		tempAddress = tempAddress.substring(0, tempAddress.indexOf('/') );
		    	}

		    	result += tempAddress +",";
		    }
		}

		// result is still the initial empty literal only when no line contributed, so "-" is
		// returned for a device with no matching address line.
		if(result == ""){
			result = "-";
		}else{
			result = result.substring(0,result.length()-1);
		}

		return result;
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag1_1(){
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);
		// Reads the score back from dte, so this call must come after setVUL_SCORE. Adding to the
		// total before reporting is what every setResult-based item in this class does.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		// Codes are CNGM followed by the two-digit group and two-digit item number, so item 1.01
		// becomes CNGM0101 and item 5.10 becomes CNGM0510.
		dte.setCODE("CNGM0101");
		dte.setITEM_GROUP_NAME("1. 최신 패치 관련 진단 ");
		dte.setITEM_NAME("1.01 최신패치 적용 ");
		// The grade letter matches the score set above, as in every item of this class: H goes
		// with 3, M with 2 and L with 1.
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("현재 설치된 소프트웨어 버전을 확인하여 OS Version 이 6.3.3.7 이면 양호\n(현재 GSM7212 는 단종 상태이므로 Firmware Version 6.3.3.7 이 마지막 버전임.)");
		dte.setCOUNTERMEASURE("<1> Firmware 는 http://downloadcenter.netgear.com/ 사이트를 통해 다운로드 받을 수 있다.\n" +
				                             "(GSM7212 로 검색하여 나오는 항목을 선택하면 해당 자료가 검색됨.)\n\n" +
				                           "<2> CLI (Console) 을 통해 접속할 경우\n" +
				                              "(gsm7212)   #copy  tftp://[IP_address]/./[Filename]  system:image\n\n" +
				                           "위 명령을 실행하기에 앞서, Firmware 를 업데이트하기 위하여 TFTP Server로 동작하기 위한 PC에서" +
				                           "TFTP Server 프로그램이 구동되어 있어야 한다. (TFTP 관련 프로그램은 인터넷에서 검색하여 설치.)\n\n" +
				                           "업데이트가 완료되면 장비를 재가동해야 함.\n" +
				                             "(gsm7212)   #reload\n\n" +
				                           "재가동 후 버전 확인은 아래 명령어로 확인 가능.\n" +
				                             "(gsm7212)   #show  hardware\n\n" +
				                          "<3> Web Browser 를 통해 접속할 경우\n" +
				                             "(System – Management – Utilities – HTTP File Transfer) 경로로 접속하여 아래와 같이 실행.\n\n" +
				                           "장비 재가동 후 첫 화면에서 버전이 맞게 올라오는지 확인.");
		dte.setTIP("OS 뿐만 아니라, Telnet, FTP, SSH, SNMP, SYSLOG, Web 등모든 어플리케이션에 대해 지속적으로 발견되는 취약점의 최신 패치 버전 설치 필요.");

		boolean result = false;
		String status = "";

		// "-" means getSYSTEM_VERSION found no version line. The comparison is then skipped and
		// result stays false.
		if(!sVer.equalsIgnoreCase("-")){ // Version 정보 조회 여부 확인

			String[] checkVer = sVer.replaceAll("[^0-9.]", "").split("[.]");

			if(checkVer[0].equals("6") && checkVer[1].equals("3")
					&& checkVer[2].equals("3") && checkVer[3].equals("7")){
				result = true;
			}
		}
		// The status carries the raw version line, or "-", so the report shows what was actually
		// read whichever branch was taken.
		status = sVer;
		setResult(dte, result, status);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag2_1(){
		// Warning-banner item, grade L with score 1. No device data is examined, so the result
		// stays false and the status stays empty when they reach setResult.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(1);
		// Counted in the total because this item is reported through setResult rather than as not
		// applicable.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CNGM0201");
		dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
		dte.setITEM_NAME("2.01 Warning Banner 사용");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("정보 노출이 없는 경고성 Banner 가 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("<1> 메모장 (notepad) 등을 열어 배너로 쓸 내용을 작성한다.\n" +
									        "‘txt’ 파일로 저장한 뒤, TFTP 를 통해 장비에 적용해야 한다.\n\n" +
				                        "<2> CLI (Console) 을 통해 접속할 경우\n" +
				                           "(gsm7212)   #copy  tftp://[IP_address]/./[Filename]  nvram:clibanner\n" +
				                          "예) (gsm7212)   #copy  tftp://192.168.1.100/./banner.txt  nvram:clibanner\n\n" +
				                        "위 명령을 실행하기에 앞서, Firmware 를 업데이트하기 위하여 TFTP Server로 동작하기 위한 PC에서\n\n" +
				                        "TFTP Server 프로그램이 구동되어 있어야 한다. (TFTP 관련 프로그램은 인터넷에서 검색하여 설치.)\n\n" +
				                        "<3> Web Browser 를 통해 접속할 경우\n" +
				                           "(System – Management – Utilities – HTTP File Transfer) 경로로 접속하여 아래와 같이 실행.\n\n" +
				                        "Warning Banner 는 CLI (Console)에서만 확인이 가능하므로 Telnet 또는 Console 을 통해 확인.");
		dte.setTIP("네트워크 장비에 원격 접속 시 Banner 문구에 장비의 정보가 노출되는 경우에 악의적인 사용자에게 유용한 정보를 제공할 위험이 존재함.\n" +
								   "1. 버전 정보를 포함하는 불필요한 정보를 제공하지 않아야 함\n" +
								   "2. 모든 활동이 모니터링 되고 있음을 표시해야 함\n" +
								   "3. 불법 또는 악의적인 행동에 경고를 주는 문구를 반드시 설정해야 함");

		boolean result = false;
		String status = "";

		setResult(dte, result, status);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag2_2(){
		// Reported through setResultNA with a countermeasure saying the feature is unsupported.
		// Unlike the setResult items, its score of 3 is not passed to se.addTOTAL_COUNT.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);

		dte.setCODE("CNGM0202");
		dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
		dte.setITEM_NAME("2.02 원격 관리 대상 접근 통제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("접근 통졔(ACL) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("허가 받은 IP만 모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 이가능하도록 접근을 통제(ACL:Access Control-List) 하는 설정이 필요");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag2_3(){
		// Idle-session timeout item. The countermeasure text holds the console and telnet
		// commands, including the default five-minute timeout and the 0-160 and 1-160 minute
		// ranges.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);
		// The score of 3 is added before reporting, matching the other setResult items.
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CNGM0203");
		dte.setITEM_GROUP_NAME("2. 원격 접근 제어 점검");
		dte.setITEM_NAME("2.03 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속종료");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 원격접속(telnet, SSH, FTP, HTTP, HTTPS, AUX, Console, Web 등)이 5분이하로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("<1> Serial (Console) 의 경우\n"+
				                            "(gsm7212)   #show  serial\n"+
									      "Serial Port Login Timeout (minutes)............ 5\n"+
									      "Baud Rate (bps)................................ 9600\n"+
									      "Character Size (bits).......................... 8\n"+
									      "Flow Control................................... Disable\n"+
									      "Stop Bits...................................... 1\n"+
									      "Parity......................................... none\n\n"+
									   "기본적으로 5분이 지나면 자동 로그아웃되게 설정되어 있음.\n\n"+
									   "이를 변경하고자 할 경우\n"+
                                        "(GSM7212)    #configure\n"+
                                        "(GSM7212) (Config)   #lineconfig\n"+
                                        "(GSM7212) (Line)   #serial timeout ?\n"+
                                          "<0-160>                  Enter time in minutes.\n"+
                                        "(GSM7212) (Line)   #serial timeout  <0-160>\n\n"+
                             "<2> 원격 Telnet 의 경우\n"+
                                "(gsm7212)   #show  telnetcon\n"+
                                   "Remote Connection Login Timeout (minutes)...... 5\n"+
                                   "Maximum Number of Remote Connection Sessions... 5\n"+
                                   "Allow New Telnet Sessions...................... Yes\n\n"+
                               "기본적으로 5분이 지나면 자동 로그아웃되게 설정되어 있음.\n\n"+
                               "이를 변경하고자 할 경우\n"+
                                "(gsm7212)   #telnetcon  timeout  <1-160>\n\n"+
                             "SSH의 경우 telnetcon 대신 sshcon 명령으로 동일하게 설정 가능.\n\n"+
                             "<3> Web Browser 의 경우 특별히 세팅해줄 수 있는 기능이 없다.\n" +
								     "Web 으로 접속 시에는 자동 로그아웃되지 않으니 열린 Web Browser 를 완전히 종료 해야한다.");
		dte.setTIP("관리자가 네트워크 장비에 접속한 상태에서 관리용 접속 화면을 자리비움 등과 같이 방치한 경우, \n" +
		                            "접속 권한이 없는 자가 접속을 악용할 가능성이 존재하므로 \n" +
		                            "모든 원격 접속 시 일정 시간 동안 키 입력이 없을 경우 접속을 종료시키는 설정이 필요하다.");

		boolean result = false;

		String status = "";

		// The fixed false result and empty status go to setResult without any configuration being
		// read.
		setResult(dte, result, status);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag3_1(){
		// Per-account privilege item of grade H. It goes to setResultNA, so its score of 3 does
		// not raise the total count.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);

		dte.setCODE("CNGM0301");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.01 계정별 권한과 명령어 등급 제한 사용 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("계정별 권한 및 명령어 등급 제한이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]\n" +
				                            "단, Admin 계정은 Read / Write 모두 가능. (모든 설정 제어 가능)\n" +
				                            "Guest 계정 및 향후 생성하는 계정은 ReadOnly (설정 제어 불가능)\n" +
				                            ":: Ping Test, Show 명령어군을 통한 조회, Telnet 명령만 가능.");
		dte.setTIP("사용자 별로 권한( Cisco 예 : privilege-level )을 구분하여, \n" +
				                             "주어진 권한에 맞는 등급(사용 범위)과 명령어만 사용할 수 있도록 통제하는 설정이 필요함.");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag3_2(){
		// Unused and default account item. It is scored and counted like the other setResult
		// items, and the account deletion commands live only in the countermeasure text.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CNGM0302");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.02 Default (Null 포함) 계정 포함 미사용 계정 삭제");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비에서 실제 사용하는 계정 외에 불필요한 계정(Default 계정 포함)이 없으면 양호");
		dte.setCOUNTERMEASURE("Admin 계정은 Read / Write 모두 가능. (모든 설정 제어 가능)\n" +
                							"Guest 계정 및 향후 생성하는 계정은 ReadOnly (설정 제어 불가능)\n" +
                							":: Ping Test, Show 명령어군을 통한 조회, Telnet 명령만 가능.\n\n" +
                							"(gsm7212)   #configure\n" +
                							"(gsm7212)   #no  users  name  <계정명>\n\n" +
                							"기존에 생성되어 있는 Guest 계정을 삭제하려면\n" +
                							"(gsm7212)   #no  users  name  guest");
		dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에는 사용하는 계정만 있어야 하며, \n" +
							                       "Default(Null 계정 포함) 계정과 미사용 계정의 삭제를 필요함.\n" +
							                       "Default 로 설정된 계정(admin/admin)을 추측이 어려운 안전한 ID/패스워드로 변경이 필요함.\n" +
							                       "※ NETGEAR 스위치는 default 사용자 계정인 admin, user 계정이 활성화 되어 있음\n" +
							                       "삭제는 불가하여 default 사용자 계정의 default password 변경이 필요함.");

		boolean result = false;

		String status = "";

		setResult(dte, result, status);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag3_3(){
		// Lockout after repeated login failures. The countermeasure marks the feature as
		// unsupported, and the item goes to setResultNA without being counted.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);

		dte.setCODE("CNGM0303");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.03 반복 로그인 실패 시 접속 제한 설정");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("장비에서 5회 이상 연속 로그인 실패시 계정 잠금 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("장비(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web)에 Bruteforce 시도를 차단할 수 있도록\n " +
				"1시간 동안 5회 이상 연속 로그인 실패 시 10분 이상 계정 잠금 기능 설정이 필요함.");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag3_4(){
		// The countermeasure lists RADIUS show and configure commands, yet the item is still
		// reported as not applicable rather than judged.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);

		dte.setCODE("CNGM0304");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.04 RADIUS, TACACS+ 등 연동 가능 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("RADIUS, TACACS+ 등의 인증 장비와 연동 기능이 있으면 양호");
		dte.setCOUNTERMEASURE("<1> RADIUS 구성 상태 확인\n" +
									           "(gsm7212)   #show  radius\n\n" +
									         "  <2>RADIUS 설정\n" +
									         "  (gsm7212)   #configure\n" +
									       "(gsm7212) (config)  #radius  server  ?\n\n" +
									         "  host                     Configure RADIUS server host parameters.\n" +
									         "  key                      Configure the RADIUS key.\n" +
									         "  msgauth                 Enable/Disable the message authenticator attribute\n" +
									         "                           for this server.\n" +
									         "  primary                  Configure the primary RADIUS server.\n" +
									         "  retransmit               Configure the retransmit value for the RADIUS server.\n" +
			                               "timeout                  Configure the RADIUS server timeout value.\n\n" +
				                             "  RADIUS 연동 활성화\n" +
				                          "(gsm7212)   #radius  accounting  mode\n\n" +
				                            "  RADIUS 연동 비활성화\n" +
				                         "(gsm7212)   #no  radius  accounting  mode\n\n" +
				                          "   * TACACS+ 는 미지원\n");
		dte.setTIP("RADIUS, TACACS+ 등의 인증 장비와 연동할 수 있는 기능이 필요함.");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag3_5(){
		// The countermeasure names item 2.03 as the duplicate of this session-lock check, so this
		// entry goes to setResultNA and is not scored a second time.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);

		dte.setCODE("CNGM0305");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.05 세션 잠금 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("5분동안 활동이 없는 세션을 자동 로그로프 시키는 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 중복항목 : ‘2.3 원격접속 시 입력이 없는 IDLE 상태가 유지되는 경우 접속종료’ 항목과 중복 항목이므로  N/A ]");
		dte.setTIP("일정시간(5분) 동안 활동이 없는 세션에 대한 자동 로그오프 기능 및 설정이 필요함.");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag3_6(){
		// Remote ID and password check with score 3. It is reported as not applicable and leaves
		// the total count untouched.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);

		dte.setCODE("CNGM0306");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.06 원격 접근에 ID와 PW 검증 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 원격 접근 을 통한 로그인 시 ID와 Password 모두를 검증하는 설정이 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("모든 원격 접근(SSH, Telnet, FTP, TFTP, Web, SNMP, AUX, Console, Web) 에서는\n"
						+ "ID 와 Password 에서는 사용한 인증이 필요함");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag3_7(){
		// Separate console-port authentication item, handled the same way as 3.06: unsupported,
		// not counted, reported through setResultNA.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);

		dte.setCODE("CNGM0307");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.07 콘솔포트(USB포함) 로그인용 별도 인증 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("콘솔 포트(USB 포함) 로그인에 사용되는 전용 계정이나 패스워드가 별도로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("콘솔포트(USB포함) 로그인시에는 별도의 ID 나 Password 를 사용한 별도 인증이 필요함.");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag3_8(){
		// Per-mode authentication item. Its standard spans two lines, joined by a newline inside
		// the string.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);

		dte.setCODE("CNGM0308");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.08 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 인증 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("각 모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 있고,\n" +
			   "모드별 인증 설정 패스워드를 관리자가 변경 가능하도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 변경시 별도의 인증 설정이 가능하고 관리자가 패스워드를 변경할 수 있는 " +
				"권한 설정이 필요함.");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag3_9(){
		// Last item of group 3. Like most entries in that group, it is reported through
		// setResultNA and adds nothing to the total.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);

		dte.setCODE("CNGM0309");
		dte.setITEM_GROUP_NAME("3. 사용자 계정 관련 점검");
		dte.setITEM_NAME("3.09 운영모드별(관리모드, 운영모드, 모니터링 모드 등) 적합 권한 설정 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 적합한 권한과 명령어만 제공되도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("각 운영모드(관리모드, 운영모드, 모니터링 모드 등) 별 각 모드에 맞는 권한과 명령어만 사용되도록 설정이 필요함.");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag4_1(){
		// Password-encryption item of grade M with score 2. The countermeasure describes how
		// passwords stay hidden in the running config and web menu, and the entry is reported as
		// not applicable.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);

		dte.setCODE("CNGM0401");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.01 패스워드 암호화 저장");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 패스워드(Telnet, SSH, FTP, TFTP, SNMP, AUX, Console, Web, 설정변경 모드) 가 암호화 되어 있으면 양호 ");
		dte.setCOUNTERMEASURE("<1> console 에서 ‘show running-config’ 로 확인하면 Password 가 전혀 노출되지 않는다.\n" +
					                        "<2> Web Browser 에서 ‘Management – Security – Account Manage’ 메뉴에서도 평문으로 표시되지 않는다.");
		dte.setTIP("장비에 사용되는 패스워드는 암호화(SHA-256 이상) 저장이 필요함.\n" +
				                              "※ 패스워드 복원(MD5 와 HASH 등) 이 가능한 취약한 암호화 알고리즘은 국가기준에 부적합");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag4_2(){
		// The only grade L item in group 4, so its score is 1. It is counted and reported through
		// setResult.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CNGM0402");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.02 설정 변경 모드로 진입 시 패스워드 인증");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("관리접속(Telenet, SSH, Web)에서 설정을 변경할 수 있는 모드로 전환하기 위해서 인증을 거치면 양호");
		dte.setCOUNTERMEASURE("User:admin\n" +
					                        "Password:********\n" +
					                       "(GSM7212)   >enable passwd\n" +
					             "Enter new password:********             enable 로 접근하기 위한 Password 설정 (기본 null)\n" +
					          "Confirm new password:********          설정한 Password 확인 절차\n" +
					                           "Password Changed!\n" +
					                       "(GSM7212)   >enable\n" +
					                        "Password:\n" +
					                        "Incorrect Password!                       잘못된 Password 입력 시 접근 불가\n" +
					                       "(GSM7212)   >enable\n" +
					                        "Password:********\n" +
					                       "(GSM7212)   #                           Privilege Mode 로 진입");
		dte.setTIP("설정변경모드(Cisco장비예 : Priviliged Mode[enable])로 접근하기 위해서는 인증이 필요함.");

		boolean result = false;
		String status = "";

		setResult(dte, result, status);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag4_3(){
		// Reported through setResultR with an extra note, the only item in this class that uses
		// that call. Like the not-applicable items, it does not add its score of 2 to the total.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);

		dte.setCODE("CNGM0403");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.03 안전한 패스워드 적용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("패스워드 사용규칙이 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("해당 제품은 8자리를 초과하는 Password 설정이 불가하므로, 숫자, 문자, 특수문자 3가지 혼합하여 8자리로 설정할 것을 권고함");
		dte.setTIP("모든 패스워드(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)는 Default 패스워드와 같이 \n"
						+ "단순하거나 추측하기 쉬운 패스워드를 사용하는 경우에 악의적인 사용자가 쉽게 확인하여 접속 할 위험이 \n"
						+ "존재하기 때문에 아래의 복잡도와 길이를 만족하는 안전한 패스워드 적용을 필요함.\n" +
						"- 숫자, 문자, 특수문자 3가지 혼합해서 패스워드 9자리 이상 설정 필요\n" +
						"- 분기별 1회 이상 변경, 패스워드 연속사용 금지\n" +
						"- ID와 동일하거나 이미 알려진 Default 패스워드 등의 추측 가능한 패스워드 사용 금지\n" +
						"- 3회 이상 연속 또는 반복되는 숫자, 문자, 특수문자 사용 금지");

		// The note says the initial password is null and that the device offers no setting for
		// password rules.
		setResultR(dte, "초기 Password 는 null 값이므로 반드시 Password 를 설정해야 한다.\n" +
				"Password 사용 규칙을 정할 수 있는 기능이 없다.");
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag4_4(){
		// Authentication-on-every-connection item, grade M with score 2. It is marked unsupported
		// and reported through setResultNA.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);

		dte.setCODE("CNGM0404");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.04 모든 접속에서 인증 사용 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에 패스워드가 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("인가받은 사용자만 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web) 할 수 있도록 로그인 패스워드 인증을 필요함.");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag4_5(){
		// Encrypted-transmission item. Items 5.09 and 5.10 name this one as their duplicate, and
		// it is itself reported as not applicable.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);

		dte.setCODE("CNGM0405");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.05 중요정보 암호화 전송");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 접속(Telnet, SSH, FTP, SNMP, VTY, AUX, Console, Web)에서 패스워드 등 중요한 정보가 암호화 전송되도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("기본적으로 장비의 계정은 암호화 처리됨.\n" +
											"SFTP 는 미지원, SSH 설정은 가능하게 되어 있으나 TFTP를 통하여 DSA / RSA 키 값을 장비에 저장해 주어야 함.\n" +
											"(gsm7212)   #copy  tftp://[IP_address]/./[Filename]  nvram:sshkey-dsa\n" +
											"(gsm7212)   #copy  tftp://[IP_address]/./[Filename]  nvram:sshkey-rsa1\n" +
											"(gsm7212)   #copy  tftp://[IP_address]/./[Filename]  nvram:sshkey-rsa2\n\n" +
											"SSH 를 Enable.\n" +
											"(gsm7212)   #ip  ssh\n\n" +
											"HTTPS 를 Enable.\n" +
											"(gsm7212)   #ip  http  secure-server");
		dte.setTIP("중요정보(아이디, 패스워드 등)가 유출되지 않도록 암호화 통신을 통한 전송이 필요함.\n" +
					  "- Telnet, FTP, TFTP 서버는 SSH, SFTP 서버로\n" +
					  "- HTTP 서버는 HTTPS 서버로 설정 변경 필요");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag4_6(){
		// Password-masking item. The countermeasure states that characters are shown masked by
		// default, and the entry goes to setResultNA.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);

		dte.setCODE("CNGM0406");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.06 패스워드 마스킹 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("모든 패스워드 입력 화면에서 입력하는 패스워드 문자가 마스킹 처리되어 식별이 불가능하면 양호");
		dte.setCOUNTERMEASURE("기본적으로 패스워드 문자는 * 표시 또는 · 으로 표시됨.");
		dte.setTIP("패스워드가 입력되는 동안 평문으로 노출되어 유출되지 않도록 마스킹이 필요함.");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag4_7(){
		// Hard-coded secrets item whose standard defers to the developer. It is reported through
		// setResultNA without a score contribution.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);

		dte.setCODE("CNGM0407");
		dte.setITEM_GROUP_NAME("4. 패스워드 관리");
		dte.setITEM_NAME("4.07 중요정보(패스워드, 암호화 키 등)의 하드코딩 금지");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("개발사를 통해 확인");
		dte.setCOUNTERMEASURE("패스워드 및 암호화 키 등은 평문저장이 되지 않고 암호화 되어 저장됨.\n" +
									     "(NETGEAR Korea 에 질의 - 확인)");
		dte.setTIP("중요정보(패스워드, 암호화 키 등)가 하드코딩 되지 않아야 함.");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag5_1(){
		// Unneeded SNMP item, grade M with score 2. It is counted in the total and reported
		// through setResult with a fixed false result.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CNGM0501");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.01 불필요한 SNMP 제거 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("불필요한 경우 SNMP가 미사용 중이면 양호");
		dte.setCOUNTERMEASURE("<1> CLI (Console) 을 통해 설정 할 경우\n" +
								                       "(GSM7212)   #configure\n" +
								    "(GSM7212) (Config)   #no snmp-server  community  mode  <SNMP Community 이름>\n" +
								       "(GSM7212) (Config)   #no snmp-server  community  mode  public\n" +
								      "(GSM7212) (Config)   #no snmp-server  community  mode  private  Status 란에 Disable 되어 있으면 미사용 (기본 Enable)\n\n" +
								         "<2> Web Browser 를 통해 설정 할 경우\n" +
								  "‘Management – SNMP – Community Config’ 항목에서 Status 를 Disable 로 변경 후 Submit.\n");
		dte.setTIP("SNMP 는 UDP를 이용하기 때문에 공격 주소를 속여서 DoS (Denial of Service) 공격 할 수 있으며,\n" +
									"Version 1 은 최악의 경우 장비를 제어(재부팅,설정변경)할 수도 있기 때문에 미사용시 서비스 제거를 필요함\n"
			+ "※ 단, SNMP 서비스 사용시 “5.4 접근통제 사용” 항목에 따라 Access Control List (ACL) 를\n이용하여 특정 호스트만 접속 허용하도록 설정 권고");

		boolean result = false;

		String status = "";

		setResult(dte, result, status);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag5_2(){
		// SNMP version item. Its countermeasure is an empty string while the tip carries the
		// guidance, and it is counted with score 1.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CNGM0502");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.02 SNMP 최신버전 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("최신 SNMP Version 이 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("");
		dte.setTIP("SNMP Version 1, Version 2c는 community string에 기반한 인증방식 만을 제공하는 반면에\n"+
								"Version 3는 보안성이 강화된(MD5, SHA) 인증을 제공함으로써 정보들의 유출을 최소화할 수 있으므로, Version 3 사용을 필요함.\n" +
								"※ 장비에서 SNMP Version 3를 지원하지 않을 경우에는 차상위 Version 적용");

		boolean result = false;

		String status = "";

		setResult(dte, result, status);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag5_3(){
		// Community-string item. Unlike most items here, its standard text describes the failing
		// condition (public or private, fewer than nine characters) rather than the good one.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CNGM0503");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.03 SNMP Community String 취약성 제거");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP Community String이 public 또는 private로 설정되어 있고 9자리 미만이면 취약");
		dte.setCOUNTERMEASURE("SNMP Community String 을 추측이 어려운 단어로 변경하고 9자리 이상으로 설정\n\n" +
						                 "<1> CLI (Console) 를 통해 설정 할 경우\n" +
						              "(gsm7212) (config) #snmp-server  community  <community name>            << 생성\n" +
						               "(gsm7212) (config) #no  snmp-server  community  <community name>        << 삭제\n" +
						             "(gsm7212) (config) #snmp-server  community  <ro | rw> <community name>   << 속성변경\n\n" +
						                 "<community name>은 ACME 정책에 따라 정해질 수 있음.\n" +
						   "CLI 에서는 생성 / 삭제만 가능하며 Community Name 수정은 불가능.\n\n" +
						   "<2> Web Browser 를 통해 설정 할 경우\n\n" +
						  "‘Management – SNMP – Community Config’ 를 통해 위의 화면에서 설정.\n" +
						                  "IP 설정 및 Community 관련 내용들을 생성 / 수정 / 삭제 가능");
		dte.setTIP("SNMP Community String 의 기본(Default) 설정값은 Public 또는 Private 문자열로 설정되어 있어서 \n" +
						           "그대로 사용할 경우 정보가 노출되거나 설정을 변경(RW)시킬 수 있는 위험이 존재하므로, \n" +
						  "9자리 이상의 추측하기 어려운 Community String으로 변경이 필요함.");
		boolean result = false;

		String status = "";

		setResult(dte, result, status);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag5_4(){
		// SNMP access-control item, marked unsupported and reported through setResultNA without
		// touching the total.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);

		dte.setCODE("CNGM0504");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.04 SNMP 접근 통제 사용");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("SNMP 로 장비의 정보를 수집할 Manager 서버는 특정 접근 가능 IP 로 제한(ACL) 설정이 필요함");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag5_5(){
		// Read-write and read-only separation item. Its countermeasure repeats the CLI and web
		// steps used by 5.03, and it is counted with score 2.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CNGM0505");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.05 SNMP Community String 권한 분리 가능 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("SNMP Community String 이 Read-Write 와 Read-Only 로 권한 분리 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("<1> CLI (Console) 를 통해 설정 할 경우\n" +
						       "(gsm7212) (config) #snmp-server  community  <community name>            << 생성\n" +
						     "(gsm7212) (config) #no  snmp-server  community  <community name>        << 삭제\n" +
						    "(gsm7212) (config) #snmp-server  community  <ro | rw> <community name>   << 속성변경\n\n" +
						      "<community name>은 ACME 정책에 따라 정해질 수 있음.\n" +
						      "CLI 에서는 생성 / 삭제만 가능하며 Community Name 수정은 불가능.\n\n" +
						      "<2> Web Browser 를 통해 설정 할 경우\n\n" +
						     "‘Management – SNMP – Community Config’ 를 통해 위의 화면에서 설정.\n" +
						      "IP 설정 및 Community 관련 내용들을 생성 / 수정 / 삭제 가능");
		dte.setTIP("SNMP Community String 이 Read-Write 와 Read-Only 로 권한 분리 설정이 필요함\n");
		boolean result = false;

		String status = "";

		setResult(dte, result, status);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag5_6(){
		// Web management item, grade L with score 1. It is counted, and its countermeasure lists
		// the enable and disable commands for HTTP and HTTPS.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CNGM0506");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.06 웹(HTTP, HTTPS) 원격관리 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("불필요한 경우 HTTP 서비스를 사용하지 않으면 양호 (사용할 경우 ACL 설정)");
		dte.setCOUNTERMEASURE("<1> CLI (Console) 를 통해 설정 할 경우\n" +
												      "HTTPS 를 Enable.\n" +
												         "(gsm7212)   #ip  http  secure-server\n" +
												    "HTTPS 를 Disable.(기본)\n" +
												         "(gsm7212)   #no  ip  http  secure-server\n" +
												    "HTTP 를 Enable. (기본)\n" +
												        "(gsm7212)   #ip  http  server\n" +
												   "HTTP 를 Disable.\n" +
												         "(gsm7212)   #no  ip  http  server\n\n" +
												          "<2> Web Browser 를 통해 설정 할 경우\n" +
												 "‘Management – Access – IP Config’ 접속 후 Web Mode 를 Disable 시키면 HTTP 비활성화.\n" +
												             "(기본 Enable)\n\n" +
												"‘Management – Security – Secure HTTP – Config’ 접속 후 HTTPS Admin Mode 를 Enable 시키면 HTTPS 활성화.\n" +
												             "(기본 Disable)");

		dte.setTIP("웹 해킹은 취약점이 끊임 없이 발견되기 때문에 불필요한 웹(HTTP/HTTPS) 서비스가 실행될 경우 \n" +
								  "계정을 도용 당하거나 장비가 탈취될 가능성이 있으므로, \n" +
								       "웹 서비스가 반드시 필요하지 않다면 서비스 비활성화를 필요함");
		boolean result = false;

		String status = "";

		setResult(dte, result, status);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag5_7(){
		// TFTP item. The countermeasure says the service cannot be disabled and lacks ACLs, so it
		// is reported as not applicable.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(1);

		dte.setCODE("CNGM0507");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.07 TFTP 서비스 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("TFTP 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("File Upload 시 HTTP 및 TFTP 를 사용토록 되어 있으며 비활성화 할 수 없음.\n" +
												  "ACL 을 미지원하므로 접근 제한 불가능.\n" +
														"[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("TFTP 서비스는 인증절차도 없고 평문으로 통신을 하기 때문에 보안상 취약하므로 비활성화를 필요함.");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag5_8(){
		// Finger service item, marked unsupported and reported through setResultNA.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(1);

		dte.setCODE("CNGM0508");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.08 Finger 서비스 사용 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("Finger 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("원격에서 장비에 로그인되거나 등록된 계정 상태를 확인할 수 있는 Finger 서비스는 네트웍 장비에서는 필요하지 않으므로 비활성화를 필요함.");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag5_9(){
		// Grade L with score 1. Because it goes to setResultNA, nothing is added to the total.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(1);

		dte.setCODE("CNGM0509");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.09 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("안전하지 않은 평문 통신 서비스(Telnet, FTP, TFTP, HTTP 등)의 비활성화가 가능하면 양호");
		// This item duplicates 4.05, so it is reported as not applicable.
		dte.setCOUNTERMEASURE("[ 중복항목 : ‘4.5 중요정보 암호화 전송’ 항목과 중복 항목이므로 N/A ]");
		dte.setTIP("Telnet, FTP, TFTP, HTTP 등 평문 통신으로 안전하지 않은 서비스의 비활성화가 필요함.");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag5_10(){
		// Grade L with score 1, reported like 5.09 through setResultNA.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(1);

		dte.setCODE("CNGM0510");
		dte.setITEM_GROUP_NAME("5. 서비스 점검");
		dte.setITEM_NAME("5.10 원격 통신 시 암호화 통신 기능 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("연동 구성 시 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정이 가능하면 양호");
		// This item duplicates 4.05, so it is reported as not applicable.
		dte.setCOUNTERMEASURE("[ 중복항목 : ‘4.5 중요정보 암호화 전송’ 항목과 중복 항목이므로 N/A ]");
		dte.setTIP("관리장비나 연동장비와 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능의 제공이 필요함");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag6_1(){
		// Passes its own reason text to setResultNA, the only not-applicable item in this class
		// that does so.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);

		dte.setCODE("CNGM0601");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.01 IP Anti-spoofing with ACL 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서\n" +
									"악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로, \n" +
									"위와 같이 위조한 IP가 외부 인터페이스에서 유입될 경우 ACL설정하여 위조된 IP에 대한 차단이 필요함.");

		// The extra text states that the device supports neither ACLs nor DoS blocking.
		setResultNA(dte, "GSM7212 의 경우 ACL 미지원 및 DoS 차단 기능이 없음.");
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag6_2(){
		// ARP anti-spoofing item, counted with score 2. Its countermeasure covers both static MAC
		// binding and a dynamic limit of one address.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CNGM0602");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.02 ARP Anti-spoofing 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("네트워크 장비의 인터페이스에 동시에 올라올 수 있는, 연결된 상대의 MAC 이 하나이면 양호");
		dte.setCOUNTERMEASURE("<1> 상대방 MAC을 Static 하게 설정하는 방법\n" +
				                          "(GSM7212) (Config)#interface  [Port number]\n" +
				                           "(GSM7212) (Config)#interface  0/1\n\n" +
				                     "(GSM7212) (Interface 0/1)#port-security  mac-address  [MAC Address]  [VLAN ID]\n" +
				                  "(GSM7212) (Interface 0/1)#port-security  mac-address  00:00:00:00:00:00  1\n \n" +
				                    "<2> 상대 MAC 을 Dynamic 하게 허용하지만 동시에 올라올 수 있는 MAC 개수를 하나로 지정\n" +
				                 "  * 예) 시스코 장비의 Port Security \n" +
				                         "(GSM7212) (Interface 0/1)#port-security  max-dynamic  ?  (기본 600)\n" +
				                                   "<0-600>                  Set Dynamic Limit for the interface.\n\n" +
				                         "(GSM7212) (Interface 0/1)#port-security  max-dynamic  1");
		dte.setTIP("네트워크 장비의 MAC Learning 과정을 악용하기 위해, 위조 MAC 을 뿌려서 네트워크 장비의 MAC Table 을 위조하면,\n " +
												  "악성행위(Gateway IP, DNS 위조 등)를 할 수 있으므로 차단 설정이 필요함");

		boolean result = false;

		String status = "";

		setResult(dte, result, status);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag6_3(){
		// Directed-broadcast item, counted with score 3. The countermeasure offers storm control
		// as a substitute, since no setting to disable directed broadcasts exists.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CNGM0603");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.03 Directed Broadcasts 제한여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Directed Broadcasts를 사용하지 않으면(disable) 양호");
		dte.setCOUNTERMEASURE("Directed Broadcasts 를 사용하지 않도록 설정하는 기능은 없으나 Storm Control 을 통해 Broadcast 패킷의 임계값을 설정할 수 있다.\n\n" +
				                             "<1> CLI (Console) 을 통해 설정 할 경우\n" +
				                          "(GSM7212)   #configure\n" +
				                        "(GSM7212) (Config)   #storm-control  broadcast                  << Storm Control 기능 활성화.\n" +
				                  "Port Speed 의 Percentage 값으로 지정할 수 있음. (기본 5%)\n" +
				         "(GSM7212) (Config)   #storm-control  broadcast  level  <0-100%>\n\n" +
				                            "<2> Web Browser 를 통해 설정 할 경우\n\n" +
				                 "‘Traffic Management – Traffic Control – Broadcast Storm and Flow Control’ 로 접속하여 설정.");
		dte.setTIP("원래 Broadcast는 L2내에서 발생하지만, ip directed-broadcast(시스코 기준)를\n"
									+ "enable하게 되면 broadcast가 L3를 통과하게 할 수 있다. \n"
									+ "그로 인해 공격자가 Source IP를 피해자의 IP로 위조해서 broadcast 에 트래픽을 보내면, \n"
									+ "피해자는 네트워크 전체로부터 응답 트래픽을 받는 공격(DoS 의 일종인 smurf)을 받게 되므로 비활성화 설정이 필요함.");

		boolean result = false;

		String status = "";

		setResult(dte, result, status);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag6_4(){
		// IP source routing item of grade H, marked unsupported and not counted.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);

		dte.setCODE("CNGM0604");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.04 IP Source Routing 제한 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("IP Source Routing 이 비활성화 되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("라우터는 패킷의 목적지를 기준으로 라우팅하는 원칙이 있지만, IP Source Routing 을 활성화하 하면 \n"
				+ "발신측에서 라우팅 경로 정보를 발신 데이터에 포함시켜 라우팅 시키는 방법을 제공할 수 있다. \n"
				+ "이 기능을 제공할 경우 내부의 라우팅 경로를 파악하여 라우팅이 허용 되지 않는 중요 서버로 접근 할 수 있기 때문에\n"
				+ "IP Source Routing 비활성화 설정이 필요함");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag6_5(){
		// Small-services item of grade H. The tip lists the echo, discard, daytime and chargen
		// ports, and the entry goes to setResultNA.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);

		dte.setCODE("CNGM0605");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.05 TCP/UDP “small service” 제한");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("TCP/UDP small service를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("DoS 공격의 대상이 될 수 있는 기본적인 서비스[echo(7/tcp_udp), discard(9/ tcp_udp), \n" +
						               "daytime(13/ tcp_udp), chargen(19/ tcp_udp)]는\n " +
						            "네트워크 장비에서 일반적으로 사용되지 않으므로 서비스 비활성화를 필요함");
		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag6_6(){
		// Neighbour-discovery item of grade M, reported as not applicable.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);

		dte.setCODE("CNGM0606");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.06 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("불필요한 인접 장비 검색(CDP, EDP, FDP) 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("CDP(Cisco Discovery Protocol), EDP(Extreme Discovery Protocol), \n"
				+ "FDP(Foundry Discovery Protocol : Brocade) 등 벤더별로 \n"
				+ "장비의 모델명, OS 버전정보 등 다양한 정보를 인접 장비간에 공유하는 기능 비활성화 설정 필요함.");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag6_7(){
		// NTP item, counted with score 3. The countermeasure gives the SNTP server commands, and
		// the tip notes the switch cannot act as an NTP server.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CNGM0607");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.07 NTP(Network Time Protocol) 서비스 사용 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("NTP 서비스 사용 시 신뢰할 수 있는 NTP 서버와만 연동 되어 있으면 양호\n" +
								"단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호");
		dte.setCOUNTERMEASURE("<1> CLI (Console) 를 통해 설정 할 경우\n" +
										             "(GSM7212)   #configure\n" +
										          "(GSM7212)(Config)   #sntp  server  <NTP Server IP Address | Hostname>\n\n" +
										              "<2> Web Browser 를 통해 설정 할 경우\n\n" +
										      "‘Management – SNTP – Server Configuration’ 접속하여 Create – SNTP IP(IPv4) 또는 Hostname(DNS) 으로 입력.");
		dte.setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써\n" +
									"접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능이므로 NTP 활성화가 필요함\n" +
									"※ NETGEAR 스위치는 NTP 서버 구성은 할 수 없음");

		boolean result = false;

		String status = "";

		setResult(dte, result, status);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag6_8(){
		// BOOTP item, counted with score 2. The countermeasure shows the bootp, dhcp and none
		// choices for the network protocol.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CNGM0608");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.08 BOOTP 서비스 제한여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("Bootp 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("<1> CLI (Console) 를 통해 설정 할 경우\n" +
		                             "(GSM7212)   #network  protocol  <bootp | dhcp | none>\n" +
		                          "장비에 유동IP 를 설정하려면 DHCP 를 사용하고\n" +
		                          "장비에 고정IP 를 설정하려면 none 를 선택한다.\n\n" +
		                        "<2> Web Browser 를 통해 설정 할 경우\n\n" +
		                           "‘Management – Access – DHCP / Bootp Config’ 항목에서 설정한다. 옵션은 CLI 와 같다.");
		dte.setTIP("BOOTP는 디스크가 없는 네트워크 장비가 자동으로 IP 주소를 받게 구성하여\n" +
									"사용자의 PC 설정 없이도 부트되는 운영체제를 가질 수 있게 해주는 프로토콜(DHCP 이전에 설계)이다. \n" +
									"그러나 시스템이나 네트워크 공격자의 공격루트로 활용될 수 있기 때문에 BOOTP Server 의 비활성화를 필요함.");

		boolean result = false;

		String status = "";

		setResult(dte, result, status);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag6_9(){
		// Proxy ARP item of grade M, marked unsupported and reported through setResultNA.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);

		dte.setCODE("CNGM0609");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.09 ARP Proxy 서비스 제한여부");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("ARP Proxy 서비스를 사용하지 않으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("Default Gateway를 설정하지 않은 장비에게 ARP 서비스를 제공하는 역할을 하게 하는 기능으로, \n"
				+ "호스트가 목적지 IP에 대한 MAC Address를 요청하면 Proxy ARP를 설정한 네트워크 장비가 이에 응답하여 자신의 주소를 목적지 주소인 것처럼 전송해주는 중간자 역할을 하게 된다.\n"
				+ "네트워크 장비에 이 설정이 있는 경우 공격자는 MAC 을 위조하여 Proxy ARP를 요청하여 라우터의 응답을 보고 \n"
				+ "통신(패킷)을 가로채기, 위변조 등 악성 행위가 가능하므로, 모든 장비에 Gateway 설정을 하고, 이 기능을 disable하는 것을 필요함.");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag6_10(){
		// uRPF item of grade M, reported as not applicable.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);

		dte.setCODE("CNGM0610");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.10 uRPF(Unicast Reverse-Path Forwarding) 기능 설정");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("uRPF 기능이 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("uRPF는 DDoS 나 SYN Flooding 공격 등에서 추적을 피하거나 공격 효과를 극대화하기 위해서 \n"
				+ "존재하지 않는 IP 로 Source IP 를 위조하는 기법을 식별하여 차단할 수 있는 기능이다. \n"
				+ "라우터가 패킷을 받았을 때 Source IP 가 들어온 인터페이스를 통해서 통신 경로가 있는지를 확인하여 경로가 확인되지 않으면 \n"
				+ "Spoofing 패킷으로 판단하고 차단하는 설정이므로 uRPF 기능의 활성화를 필요함.");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag6_11(){
		// Traceroute and ICMP filtering item, marked unsupported because it needs ACLs.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);

		dte.setCODE("CNGM0611");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.11 불필요한 Traceroute 및 ICMP 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("장비가 구축된 구간에서 Traceroute 와 ICMP 가 불필요한 경우 차단(ACL)되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("네트워크의 유지관리를 위한 상태 체크에 많이 사용되는 traceroute 와 ICMP 는 공격자가 망 구성을 파악할 수 있는 도구로도 사용되기 때문에, \n"
				+ "반드시 필요하지 않다면 서비스의 차단(ACL)이 필요함.");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag6_12(){
		// Private-source filtering item, the last of group 6, reported through setResultNA.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(2);

		dte.setCODE("CNGM0612");
		dte.setITEM_GROUP_NAME("6. 환경설정 점검");
		dte.setITEM_NAME("6.12 WAN구간에서 사설 IP를 출발지인 패킷 차단");
		dte.setITEM_GRADE("M");
		dte.setSTANDARD("WAN 구간 장비에 사설IP가 출발지인 패킷을 차단하는 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("WAN 구간에 있는 장비는 외부망에서 사설IP 가 출발지인 패킷이 들어올 수 없으므로, 차단 설정이 필요함.");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag7_1(){
		// SNMP logging item, counted with score 1. The countermeasure shows the snmptrap command
		// with an example trap target.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(1);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CNGM0701");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.01 SNMP 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("SNMP 가 원격 Logging 으로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("<1> CLI (Console) 를 통해 설정 할 경우\n" +
									             "(GSM7212)   #configure\n" +
					"(GSM7212)(config)   #snmptrap  <Community Name>  <SNMP Trap IP Address>  snmpversion\n" +
			                                            "<snmpv1 | snmpv2>\n\n" +
			                  "예) (GSM7212)(config)   #snmptrap  public  192.168.1.230  snmpversion  snmpv2\n\n" +
				"<2> Web Browser 를 통해 설정 할 경우\n\n" +
			"‘Management – SNMP – Trap Config’ 로 접속하여 설정.");
		dte.setTIP("SNMP TRAP 으로 네트워크 장비의 시스템과 트래픽 정보 등을 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n" +
				  "내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 SNMP 로깅 서비스의 설정이 필요함.");

		boolean result = false;

		String status = "";

		setResult(dte, result, status);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag7_2(){
		// Remote syslog item, counted with score 3, with both CLI and web steps in the
		// countermeasure.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);
		se.addTOTAL_COUNT(dte.getVUL_SCORE());

		dte.setCODE("CNGM0702");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.02 SYSLOG 원격 로깅 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("Syslog 가 원격 Logging 으로 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("<1> CLI (Console) 를 통해 설정 할 경우\n\n" +
							"(GSM7212)   #configure\n" +
				         "(GSM7212) (config)   #logging  host  <SYSLOG Server IP>  <Port>  <Level>\n" +
					                              "(GSM7212) (config)   #logging  syslog\n\n" +
				           "<2> Web Browser 를 통해 설정 할 경우\n \n" +
				    "‘Management – Log – Syslog Configuration’ 에 접속하여 Admin Status 를 Enable.\n" +
				"‘Management – Log – Host Configuration’ 에 접속하여 Syslog IP 를 입력.\n" +
                    "‘Management – Log – Console Log Configuration’ 에 접속하여 Severity Level 을 설정.");
		dte.setTIP("SYSLOG 로 네트워크 장비의 이벤트를 지정된 Logging Server 에 원격 저장 및 관리가 필요하다. \n" +
								"내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나 공격자에 의해 위조될 가능성이 있으므로 \n" +
								"SYSLOG 원격 로깅 서비스의 설정이 필요함.");

		boolean result = false;

		String status = "";

		setResult(dte, result, status);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag7_3(){
		// ACL logging item of grade L, marked unsupported and not counted.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(1);

		dte.setCODE("CNGM0703");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.03 ACL 로깅여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("ACL 이력이 원격 Logging 으로 설정되어 있으면 양호.");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("중요한 접근 통제(ACL) 설정에 대하여 로깅 설정을 하면 차단 이력을 모니터링을 할 수 있다.\n"
				+ "일반적으로 내부 버퍼(Buffer)에 저장할 경우 충분히 저장하지 못하거나\n"
				+ "공격자에 의해 위조될 가능성이 있으므로 ACL 원격 로깅 서비스의 설정이 필요함.");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag7_4(){
		// Audit-record item of grade H. The countermeasure notes that only failed logins are
		// logged, yet the entry is reported through setResultNA rather than judged.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(3);

		dte.setCODE("CNGM0704");
		dte.setITEM_GROUP_NAME("7. 로그 관리");
		dte.setITEM_NAME("7.04 감사기록 기록 관리 여부");
		dte.setITEM_GRADE("H");
		dte.setSTANDARD("모든 계정을 대상으로 인증 이력을 기록할 수 있도록 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("계정의 접속 시 로그인 실패의 경우 위와 같은 로그가 저장됨. 로그인 성공에 대한 로그는 없음.");
		dte.setTIP("장비에서 발생하는 모든 이벤트(로그인, 설정변경, ACL접근 로그 등)의 감사 기록에 대한 다음 기능 설정이 필요함\n" +
								  "1. 모든 계정의 로그인 성공/실패와 같은 인증 이력의 저장\n" +
								   "2. 감사 기능의 시작과 종료 설정\n" +
								   "3. 이벤트의 명칭과 처리 결과(성공/실패/에러 등) 및 일시 저장\n" +
		  "4. 이벤트와 계정의 매칭 저장\n" +
				     "5. 감사 로그를 실시간으로 로그서버에 전송하는 기능\n" +
				     "6. 감사 로그 저장 공간이 부족한 경우 오래된 로그를 덮어쓰는 기능\n" +
		 "7. 인가된 사용자만 로그 파일에 접근할 수 있는 기능");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag8_1(){
		// Hardware self-check item, score 1 for grade L, reported as not applicable.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(1);

		dte.setCODE("CNGM0801");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.01 H/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("H/W(메모리, 플래시 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("제품 구동과 관련한 주요 H/W(메모리, 플래시 등)에 대한 자체 검사 수행이 필요함.");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag8_2(){
		// Software self-check item, handled the same way as 8.01.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(1);

		dte.setCODE("CNGM0802");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.02 S/W 자체 검사 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("S/W(커널, 프로세스 등)에 대한 자체 점검 설정되어 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("제품 구동과 관련한 주요 S/W(커널, 프로세스 등)에 대한 자체 검사 수행이 필요함.");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag8_3(){
		// Self-check failure alert item, marked unsupported and reported through setResultNA.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(1);

		dte.setCODE("CNGM0803");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.03 자체 검사 실패 알림 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("장비 구동이나 운영 과정에서의 자체 검사 실패 시 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag8_4(){
		// Integrity-result item, reported as not applicable without a score contribution.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(1);

		dte.setCODE("CNGM0804");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.04 무결성 검증 결과 관리 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("펌웨어, 패치, 설정, 로그 등 중요 데이터의 무결성 검증 결과에 대한 관리자 알림(Syslog, SNMP, NMS 등) 설정이 있으면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("장비의 펌웨어, 패치, 설정과 로그에 대한 무결성 검증 결과를 저장 및 관리하여 관리자에게 알림(Syslog, SNMP, NMS 등) 설정이 필요함.");

		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag8_5(){
		// Offline update item. Its countermeasure defers to the person in charge, and it is still
		// reported through setResultNA.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(1);

		dte.setCODE("CNGM0805");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.05 펌웨어와 패치의 오프라인 업데이트 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("펌웨어, 패치의 오프라인 업데이트가 가능한 경우 양호");
		dte.setCOUNTERMEASURE("담당자 확인 필요");
		dte.setTIP("장비의 펌웨어와 패치에 대해 오프라인으로 업데이트가 제공되어야 함");
		setResultNA(dte);
	}

	/**
	 * 취약점 유무판단
	 *
	 */
	@SuppressWarnings("unused")
	public void diag8_6(){
		// Last item of the checklist, grade L with score 1. It is reported through setResultNA
		// like the rest of group 8.
		DiagnosisTagEntity dte = new DiagnosisTagEntity();

		dte.setVUL_SCORE(1);

		dte.setCODE("CNGM0806");
		dte.setITEM_GROUP_NAME("8. 자체 점검");
		dte.setITEM_NAME("8.06 모든 불필요한 포트(AUX, USB, Console 등) 비활성화 제공 여부");
		dte.setITEM_GRADE("L");
		dte.setSTANDARD("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 가능하면 양호");
		dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
		dte.setTIP("장비에 있는 모든 포트(AUX, USB, Console 등) 의 비활성화 설정이 필요함.");

		setResultNA(dte);
	}
}
