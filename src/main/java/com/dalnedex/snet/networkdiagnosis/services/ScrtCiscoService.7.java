package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

public class ScrtCiscoService extends Service {

    public void diag4_21(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        // The item's score is added to the total before the check runs, so it counts in the total
        // whether the item passes or fails.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0421");
        dte.setITEM_GROUP_NAME("4. 기능관리");
        dte.setITEM_NAME("4.21 pad 차단");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("pad 서비스가 차단되어 있는 경우 양호");

        dte.setCOUNTERMEASURE(
                "Router# config terminal\n" +
                "Router(config)# no service pad\n" +
                "Router(config)# ^Z"
        );

        dte.setTIP(
                "라우터 서비스 중 하나인 Pad는 Packet assembler/disassembler라는 뜻의 서비스로서\n " +
                "기계적인 패킷을 서비스 할 때 (주로 X.25 프로토콜 사용 시) 사용하므로 불필요한 경우에는" +
                " 중지해야 함."
        );

        // This starts as failing and becomes passing only when a "no service pad" line is found.
        // The search result has no effect on failure. Every matching line is added to status as
        // evidence.
        boolean result = false;
        String status = "";

        ArrayList<String> list = finder.searchKeyword("pad");

        Iterator<String> itr = list.iterator();
        while (itr.hasNext()){
            String line = itr.next();

            // The keyword search returns any line containing "pad", so only the explicit disable
            // command counts. Lines such as a bare "service pad" leave the result failing.
            if(line.contains("no service pad")){
                result = true;
                status += line + "\n";
            }
        }

        setResult(dte, result, status);
    }

    public void diag4_22(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0422");
        dte.setITEM_GROUP_NAME("4. 기능관리");
        dte.setITEM_NAME("4.22 mask-reply 차단");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("mask-reply가 차단되어 있는 경우 양호");

        dte.setCOUNTERMEASURE(
                "reply 설정 차단\n" +
                "Router# config terminal\n" +
                "Router(config)# interface serial 1/0\n" +
                "Router(config)# no ip mask-reply"
        );

        dte.setTIP(
                "mask-reply는 인터페이스를 통해 netmask를 요청하는 ICMP 패킷 발송 시 응답하도록 하는 설정임.\n" +
                "mask-reply 활성화한 경우 네트워크의 netmask 정보 등이 유출될 수 있으므로 차단해야 함."
        );

        // This starts as passing and any interface can make it fail. If findSubOption returns an
        // empty list, the item passes with an empty status.
        boolean result = true;
        String status = "";

        ArrayList<String[]> list = finder.findSubOption("interface", "mask-reply");

        Iterator<String[]> itr = list.iterator();
        while (itr.hasNext()){
            String[] line = itr.next();
            // A null second element means the interface block has no mask-reply line. Without a
            // "no ip mask-reply" line the device is treated as replying, so the item fails.
            if(line[1] == null){
                result = false;
                status += line[0] + "\n mask-reply 설정 없음\n";
                continue;
            }

            if(line[1].contains("no ip mask-reply")){
                status += line[0] + "\n " + line[1] + "\n";
            }
            else{
                result = false;
                status += line[0] + "\n mask-reply 설정 없음\n";
            }
        }

        setResult(dte, result, status);
    }

    public void diag4_23(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        // Score 1 pairs with grade "L", while the grade "M" items in this class use score 2.
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0423");
        dte.setITEM_GROUP_NAME("4. 기능관리");
        dte.setITEM_NAME("4.23 스위치 허브 보안 강화");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("스위치나 허브에 보안 위협에 관한 대책이 적용되어 있는 경우 양호");

        dte.setCOUNTERMEASURE(
                "1. MAC 플루딩\n" +
                "- 이더넷 환경에서 스니퍼를 이용한 스니핑 공격을 하여 주요 정보 유출이 될 가능성이 높음\n" +
                "- MAC 플루딩 공격은 특정 호스트가 대량의 변조된 MAC 주소를 생성하기 때문에 이를 차단함\n" +
                "- 포트마다 MAC 주소를 스위치에 설정하거나 수용할 수 있는 최대 MAC 주소의 개수를 제한함\n" +

                "2. ARP 스푸핑\n" +
                "- 스위치 장비에 의한 직접적인 공격이 아니라 트래픽의 흐름을 변경하는 공격 유형\n" +
                "- 시스코의 경우 개인 가상랜(VLAN) 기능을 이용하여 ARP 스푸핑에 대한 대책을 세울 수 있음\n" +
                "개인 가생랜은 같은 가상랜 내에서 포트 단위로 분리할 수 있는 기능으로, promiscuous / isolated / community의 포트 속성을 정의하여 트래픽 이동에 대한 제한이 가능함\n" +
                "※ 스위치 기본 보안 설정\n" +
                "- 정적 포트 보안 설정\n" +
                "(port security는 access port , trunk port, tunnel port에만 구성 가능)\n" +
                "Switch> enable\n" +
                "Switch# config terminal\n" +
                "Switch(config)# interface fastethernet 0/1\n" +
                "Switch(config-line)# switchport mode access\n" +
                "Switch(config-line)# switchport port-security mac-add 0050.bf1c.82d3\n" +
                "Switch(config-line)# switchport port-security\n" +

                "- Port Sticky 방식을 사용한 포트 보안 설정\n" +
                "Switch# config terminal\n" +
                "Switch(config)# interface fastethernet 0/1\n" +
                "Switch(config-line)# switchport port-security violation ?\n" +
                "(밑에 있는 명령어를 선택하여 설정)\n" +
                "\tProtect Security violation protect mode (침입 시 해당 장비 접속만 차단)\n" +
                " restrict Security violation restrict mode (추가 로깅 메시지 발생, 보안 침해 카운터 증가)\n" +
                " shutdown Security violation shutdown mode (기본적인 설정이면 침해 발생 시 포트 shutdown)\n" +

                "- MAC Access List 생성 및 적용\n" +
                "Switch# config terminal\n" +
                "Switch(config)# mac access-list extended mac-pc1-to-pc2\n" +
                "Switch(config)# deny host xxxx.xxxx.xxxx host ssss.ssss.ssss\n" +
                "(Mac 호스트 적용)"
        );

        dte.setTIP(
                "스위치 계층의 공격은 크게 두 가지 유형으로 분류되는데, 대체로 장비를 이용하는 공격과\n" +
                "트래픽 흐름을 변경하여 네트워크를 공격하는 유형으로 분류됨.\n" +
                "장비 공격은 스위치의 허술한 보안 설정, 관리 정책 등의 취약점을 이용한 공격이며\n" +
                "네트워크 공격은 스위치 계층의 통신 원리를 이용해 트래픽의 흐름을 변조하여 네트워크 통신을마비시키는 공격임.\n" +
                "허브는 보통 연결된 모든 PC와 통신하는 데 쓰이며, 충돌이 발생하여 데이터를 서로 보내고 있다면\n" +
                "다른 데이터는 기다려야 하므로 속도가 느려지는 문제가 발생함.\n" +
                "허브 및 스위치의 보안 설정이 중요함."
        );

        // This starts as passing, so a config with no interface blocks passes with an empty
        // status.
        boolean result = true;
        String status = "";

        ArrayList<String[]> list = finder.findSubOption("interface", "port-security");

        Iterator<String[]> itr = list.iterator();
        while (itr.hasNext()){
            String[] line = itr.next();
            if(line[1] == null){
                result = false;
                status += line[0] + "\n port-security 설정 없음\n";
                continue;
            }

            // Any port-security sub-option counts, whatever its setting, so only interfaces with
            // none of them fail the item.
            status += line[0] + "\n " + line[1] + "\n";
        }

        setResult(dte, result, status);
    }

    public void diag5_1(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0501");
        dte.setITEM_GROUP_NAME("5. 로그관리");
        dte.setITEM_NAME("5.01 원격 로그서버 사용");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("별도의 로그 서버를 통해 로그를 관리하는 경우 양호");

        dte.setCOUNTERMEASURE(
                "라우터 로깅 설정\n" +
                "Router# config terminal\n" +
                "Router(config)# logging on (log 를 console 이외도 전달)\n" +
                "Router(config)# logging trap informational (severity level 설정)\n" +
                "Router(config)# logging 192.168.3.1 (syslog 서버)\n" +
                "Router(config)# logging facility local6 (syslog facility 설정)\n" +
                "Router(config)# logging source-interface serial 0 (syslog interface)"
        );

        dte.setTIP(
                "네트워크 장비의 관리, 보안 알람뿐만 아니라 일반적인 정보, 분석, 디버깅 메시지 등을\n" +
                "지정된 로그 서버로 보내어 실시간으로 로깅 및 관리하는 것이 운영상 필요함." +
                "일반적으로 장비 내부 버퍼에 로그를 저장할 수 있으나 저장 공간이 한정되어 있고\n" +
                "악의적인 사용자에 의해 변조될 위험이 존재하므로 별도의 외부 로그 서버로의 로그 저장이 필요함."
        );

        boolean result = false;
        String status = "";

        ArrayList<String> list = finder.searchKeyword("logging");

        Iterator<String> itr = list.iterator();
        while (itr.hasNext()){
            String line = itr.next();

            // Any line starting with "logging" is checked, and that test already covers "logging
            // host", so the second test never changes the outcome.
            if(line.startsWith("logging") || line.startsWith("logging host")){
                String[] words = line.split(" ");
                // A word that is an IPv4 address names the remote log server
                for (String word : words) {
                    if (Pattern.matches("^([1-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])(\\.([0-9]|[1-9][0-9]|1[0-9][0-9]|2[0-4][0-9]|25[0-5])){3}$", word)) {
                        // One matching address anywhere in the logging lines is enough to pass.
                        // Every matching word appends its line, so a line with two addresses
                        // appears twice in status.
                        result = true;
                        status += line + "\n";
                    }
                }
            }
        }

        setResult(dte, result, status);
    }
}
