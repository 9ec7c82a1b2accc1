package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Diagnosis items of group 5 for Huawei devices; each method builds one DiagnosisTagEntity from
 * the searched config lines and records exactly one result.
 */
public class HuaweiService extends Service
{
	public void diag5_2()
	{


        DiagnosisTagEntity dte = new DiagnosisTagEntity();

         dte.setVUL_SCORE(1);
        dte.setCODE("CHUW0502");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.02 SNMP 최신버전 사용 여부");
        dte.setITEM_GRADE("L");        // 상,중,하
        dte.setSTANDARD("SNMP Version 3 가 적용되어 있으면 양호\n13년 8월 ACME통전솔,보안팀 협의사항이며 기존 V2로 유지.");
        dte.setCOUNTERMEASURE("snmp-agent sys-info version v2c v3\nsnmp-agent target-host trap address udp-domain 203.0.113.4 params securityname acmetest v2c");
        dte.setTIP("SNMP Version 1, Version 2c는 community string에 기반한 인증방식 만을 제공하는 반면에 \nVersion 3는 보안성이 강화된(MD5, SHA) 인증을 제공함으로써 정보들의 유출을 최소화할 수 있으므로, \nVersion 3 사용을 필요함.※ 장비에서 SNMP Version 3를 지원하지 않을 경우에는 차상위 Version 적용");


        boolean result = true;

        String status = "";		// 설정된 결과를 표시하면 된다.
        ArrayList<String> list = finder.searchKeyword("snmp-agent");

        Iterator<String> itr = list.iterator();


        while (itr.hasNext())
        {
            String line = itr.next();
            // Only "sys-info version" lines are collected; the result is always reported through
            // setResultC with the agreed note, whatever version they show.
            if (line.contains("sys-info version"))
            {
                status += line + "\n";
            }
        }


        // This item never adds its score to TOTAL_COUNT, unlike 5.03 to 5.07.
        setResultC(dte,  "※ 13년 8월 ACME통전솔, 보안팀 협의사항이며 기존 V2로 유지\n\n" + status);

	}

	
	public void diag5_3()
	{


        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CHUW0503");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.03 SNMP Community String 취약성 제거");
        dte.setITEM_GRADE("L");        // 상,중,하
        dte.setSTANDARD("SNMP Community String이 public 또는 private로 설정되어 있고 9자리 미만이면 취약");
        dte.setCOUNTERMEASURE("[Quidway]snmp-agent community read cipher %$%$CIPHER_PLACEHOLDER%$%$ acl 2000");
        dte.setTIP("SNMP Community String 의 기본(Default) 설정값은 Public 또는 Private 문자열로 설정되어 있어서 \n그대로 사용할 경우 정보가 노출되거나 설정을 변경(RW)시킬 수 있는 위험이 존재하므로, \n9자리 이상의 추측하기 어려운 Community String으로 변경이 필요함.");


        boolean result = true;

        String status = "";		// 설정된 결과를 표시하면 된다.
        boolean bCipher = false;

        ArrayList<String> list = finder.searchKeyword("snmp-agent");

        Iterator<String> itr = list.iterator();


        while (itr.hasNext())
        {
            String line = itr.next();


            if (line.contains("community"))
            {
                status += line + "\n";
            }

            // One "cipher" line anywhere in the snmp-agent output sets the flag, even if it is not
            // a community line, and prefixes the reply-request notice to all listed lines.
            if (line.contains("cipher"))
                bCipher = true;

        }

        // 결과 set
        if (status == "")
        {
            status = "community 설정 없음";
            setResult(dte, true, status);
        } else
        {

            if (bCipher)
                status = "☞ community 값이 모두 암호화 되어 확인이 불가, 해당 계정들이 ACME 패스워드 정책에 맞게 설정되어 있는지 회신 필요\n\n" + status;
            // When communities exist the outcome is left to setResultR rather than decided here,
            // since cipher values cannot be read from the config.
            setResultR(dte, status);

        }



    }


	public void diag5_4()
	{

        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CHUW0504");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.04 SNMP 접근 통제 사용");
        dte.setITEM_GRADE("M");        // 상,중,하
        dte.setSTANDARD("SNMP Agent 관리 접근 통제가 적용되어 있으면 양호");
        dte.setCOUNTERMEASURE("[Quidway]snmp-agent community read cipher %$%$CIPHER_PLACEHOLDER%$%$ acl 2000");
        dte.setTIP("SNMP 로 장비의 정보를 수집할 Manager 서버는 특정 접근 가능 IP 로 제한(ACL) 설정이 필요함");


        boolean result = true;

        String status = "";		// 설정된 결과를 표시하면 된다.
        ArrayList<String> list = finder.searchKeyword("snmp-agent");

        Iterator<String> itr = list.iterator();


        while (itr.hasNext())
        {
            String line = itr.next();

            // Every read or write community line is listed; a single one without "acl" fails the
            // whole item, and later lines with an acl do not clear it.
            if (line.contains("snmp-agent community") )
            {
                if ((line.contains("read") || line.contains("write")) )
                {
                    if (!line.contains("acl"))
                    {
                        result = false;

                    }


                    status += line + "\n";
                }
            }
        }


        setResult(dte, result, status);



    }

	
	public void diag5_5()
	{


        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(2);
        dte.setCODE("CHUW0505");
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.05 SNMP Community String 권한 분리 가능 여부");
        dte.setITEM_GRADE("M");        // 상,중,하
        dte.setSTANDARD("SNMP Community String 이 Read-Write 와 Read-Only 로 권한 분리 설정이 되어 있으면 양호");
        dte.setCOUNTERMEASURE("[Quidway]snmp-agent community read cipher %$%$CIPHER_PLACEHOLDER%$%$ acl 2000");
        dte.setTIP("SNMP Community String 이 Read-Write 와 Read-Only 로 권한 분리 설정이 필요함");
        boolean result = false;

        String status = "";		// 설정된 결과를 표시하면 된다.
        ArrayList<String> list = finder.searchKeyword("snmp-agent");

        Iterator<String> itr = list.iterator();


        while (itr.hasNext())
        {
            String line = itr.next();

            String[] words = line.split(" ");
            // 조건은 Version 2C 인 경우에만..
            if (line.contains("snmp-agent sysinfo version"))
            {
                // Assumes the matched line has at least four space-separated words, e.g.
                // "snmp-agent sysinfo version v3"; a shorter line throws
                // ArrayIndexOutOfBoundsException. The v2c path only skips the line.
                if (words[3].equalsIgnoreCase("v3"))
                {
                    // Takes back the score added to the total above, so an item judged N/A does
                    // not count toward TOTAL_COUNT.
                    se.addTOTAL_COUNT(dte.getVUL_SCORE() * -1);
                    setResultNA(dte, "SNMP v3은 해당되지 않음");
                    // Returns before the final setResult, so a v3 device gets only the N/A result
                    // and its community lines are not reported.
                    return;
                }

                continue;
            }

            
            if (line.contains("snmp-agent community") )
            {
                // Any community carrying read or write marks the item good; lines with neither are
                // still listed but leave result unchanged.
                if (line.contains("read") || line.contains("write"))
                {
                    result = true;
                    status += line + "\n";
                    continue;
                }

                status += line + "\n";


                continue;
            }

        }

        // No community or sysinfo lines at all counts as a pass, the same as finding a read or
        // write community.
        if (status == "")
            result = true;
        setResult(dte, result, status);


		

	}
	
	public void diag5_6()
	{


        DiagnosisTagEntity dte = new DiagnosisTagEntity();


        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CHUW0506");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.06 웹(HTTP, HTTPS) 원격관리 사용 여부");
        dte.setITEM_GRADE("L");        // 상,중,하
        dte.setSTANDARD("HTTP 서비스를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("기본값으로 HTTP Service 비활성화");
        dte.setTIP("웹 해킹은 취약점이 끊임 없이 발견되기 때문에 불필요한 웹(HTTP/HTTPS) 서비스가 실행될 경우 \n계정을 도용 당하거나 장비가 탈취될 가능성이 있으므로, \n웹 서비스가 반드시 필요하지 않다면 서비스 비활성화를 필요함");

        boolean result = false;

        String status = "";		// 설정된 결과를 표시하면 된다.
        // Only lines containing "undo" are searched, so an explicit "undo http" line is the
        // evidence of a disabled service.
        ArrayList<String> list = finder.searchKeyword("undo");

        Iterator<String> itr = list.iterator();


        while (itr.hasNext())
        {
            String line = itr.next();
            if (line.contains("undo http"))
            {
                result = true;
                status += line + "\n";
            }
        }

        // 결과 set

        if (status == "")
        {
            result = true;
            status = "관련설정 없음\n ☞ default HTTP Service diable";
        }
        setResult(dte, result, status);

	}
	
	public void diag5_7()
	{



        DiagnosisTagEntity dte = new DiagnosisTagEntity();

         dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CHUW0507");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.07 TFTP 서비스 사용 여부");
        dte.setITEM_GRADE("L");        // 상,중,하
        dte.setSTANDARD("TFTP 서비스를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("가. ACL 설정\n[Quidway] acl number 2000\n[Quidway] rule 5 deny source 203.0.113.1 0\n[Quidway] rule 10 deny source 203.0.113.2 0\n[Quidway] rule 15 deny source 203.0.113.3 0\n[Quidway] rule 20 deny source 203.0.113.4\n[Quidway] quit\n\n나. 설정된 Access-List 에 대하여, tftp 에 적용\n[Quidway] tftp-server acl 2000");
        dte.setTIP("TFTP 서비스는 인증절차도 없고 평문으로 통신을 하기 때문에 보안상 취약하므로 비활성화를 필요함.");

        // Stays true only when the search returns no lines.
        boolean result = true;

        String status = "";		// 설정된 결과를 표시하면 된다.
        ArrayList<String> list = finder.searchKeyword("tftp-server");

        Iterator<String> itr = list.iterator();


        // Any tftp-server line at all, including an ACL binding as shown in the countermeasure,
        // fails the item, and each one is listed.
        while (itr.hasNext())
        {
            String line = itr.next();
            result = false;
            status += line + "\n";
        }


        // 결과 set
        setResult(dte, result, status);



	}

	public void diag5_8()
	{


        DiagnosisTagEntity dte = new DiagnosisTagEntity();

         dte.setVUL_SCORE(1);
        dte.setCODE("CHUW0508");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.08 Finger 서비스 사용 여부");
        dte.setITEM_GRADE("L");        // 상,중,하
        dte.setSTANDARD("Finger 서비스를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음: Huawei S5328은 기본적으로 Finger protocol은 지원하지 않음 ]");
        dte.setTIP("원격에서 장비에 로그인되거나 등록된 계정 상태를 확인할 수 있는 Finger 서비스는 네트웍 장비에서는 필요하지 않으므로 비활성화를 필요함.");

        // Finger is not supported on this device family, so the item is reported as N/A without
        // scoring or reading the config.
        setResultNA(dte);

	}

	public void diag5_9()
	{


        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);
        dte.setCODE("CHUW0509");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.09 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공 여부");
        dte.setITEM_GRADE("L");        // 상,중,하
        dte.setSTANDARD("안전하지 않은 평문 통신 서비스(Telnet, FTP, TFTP, HTTP 등)의 비활성화가 가능하면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목 : ‘4.5 중요정보 암호화 전송’ 항목과 중복 항목이므로 N/A ]");
        dte.setTIP("Telnet, FTP, TFTP, HTTP 등 평문 통신으로 안전하지 않은 서비스의 비활성화가 필요함.");
        // Duplicates item 4.5, so it is reported as N/A without reading the config.
        setResultNA(dte);

	}

	public void diag5_10()
	{


        DiagnosisTagEntity dte = new DiagnosisTagEntity();

        dte.setVUL_SCORE(1);
        dte.setCODE("CHUW0510");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.10 원격 통신 시 암호화 통신 기능 제공 여부");
        dte.setITEM_GRADE("L");        // 상,중,하
        dte.setSTANDARD("연동 구성 시 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정이 가능하면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 4.5 항목과 중복 ]");
        dte.setTIP("관리장비나 연동장비와 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능의 제공이 필요함");
        // Duplicates item 4.5, so it is reported as N/A without reading the config.
        setResultNA(dte);

	}
	
}
