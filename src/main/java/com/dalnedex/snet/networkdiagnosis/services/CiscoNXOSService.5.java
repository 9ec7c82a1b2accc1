package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * Each public diag method builds one DiagnosisTagEntity for a single checklist item, fills its
 * fixed metadata, inspects lines returned by finder, and records the outcome through setResult or
 * setResultNA.
 */
public class CiscoNXOSService extends Service{


    /**
     * Version threshold compared against 4.0 in diag6_4 and diag6_6; while it stays 0, the
     * version-based default pass in those checks never applies.
     */
    double ver = 0;

    /**
     * 6.03 Directed Broadcasts 제한여부
     */
    public void diag6_3(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        // The score is added to the total only for items that are actually evaluated; diag6_5 and
        // diag6_8 skip this because they end in setResultNA.
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSN0603");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.03 Directed Broadcasts 제한여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("Directed Broadcasts를 사용하지 않으면(disable) 양호");
        dte.setCOUNTERMEASURE("switch#configure terminal\nswitch(config)# interface ethernet X/X(해당 인터페이스)\nswitch(config)#no ip directed-broadcast \n서비스의 기본 상태는 Ver 4.0(1) 이상은 disabled");
        dte.setTIP("원래 Broadcast는 L2내에서 발생하지만, ip directed-broadcast(시스코 기준)를 enable하게 되면 broadcast가 L3를 통과하게 할 수 있다. \n그로 인해 공격자가 Source IP를 피해자의 IP로 위조해서 broadcast 에 트래픽을 보내면, 피해자는 네트워크 전체로부터 응답 트래픽을 받는 공격(DoS 의 일종인 smurf)을 받게 되므로 비활성화 설정이 필요함.");

        // Starts as passing and flips only when an interface reports directed-broadcast enabled,
        // so no matching lines at all still counts as passing.
        boolean result = true;
        //각 점검은 이 부분에서 결과와 사유를 모아서 넣어주면 된다.
        String status = "";
        int ifCnt = 0;
        int enableCnt = 0;
        ArrayList<String> ifList = new ArrayList<>();

        ArrayList<String> list = finder.searchKeyword("Interface");
        Iterator<String> itr = list.iterator();
        status += "■ 사용중인 Interface\n";
        while(itr.hasNext()){
            String line = itr.next();
            // Only interfaces whose status line reports protocol-up are inspected; the first
            // space-separated token is taken as the interface name.
            if(line.contains("Interface status: protocol-up")) {
                String[] words = line.split(" ");
                // The same interface can appear on several matching lines; the contains check
                // keeps each name once in ifList.
                if (!ifList.contains(words[0])) {
                    ifList.add(words[0]);
                    ifCnt++;
                    // Assumes the first token contains a comma; without one indexOf returns -1 and
                    // substring throws StringIndexOutOfBoundsException.
                    status += words[0].substring(0, words[0].indexOf(",")) + "\n";
                }
            }
        }
        status += "\n\n■ Directed broadcast 설정\n";
        // The TreeSet sorts the names, so the per-interface section of status lists interfaces in
        // string order instead of discovery order.
        TreeSet<String> distinctData = new TreeSet<>(ifList);
        ArrayList<String> distinctList = new ArrayList<>(distinctData);
        for (String ifName : distinctList) {
            // The full token, comma included, is used as the search keyword for that interface's
            // detail lines.
            ArrayList<String> list2 = finder.searchKeyword(ifName);
            Iterator<String> itr2 = list2.iterator();
            while (itr2.hasNext()) {
                String line2 = itr2.next();
                if(line2.contains("directed-broadcast")) {
                    // Any directed-broadcast line containing "enable" counts, and a single one
                    // fails the whole item.
                    if(line2.contains("enable"))
                        enableCnt++;
                    status += line2 + "\n";
                }
            }
        }
        if(enableCnt > 0){
            result = false;
        }
        setResult(dte, result, status);
    }

    /**
     * 6.04 IP Source Routing 제한 여부
     */
    public void diag6_4(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSN0604");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.04 IP Source Routing 제한 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("IP Source Routing 이 비활성화 되어 있으면 양호");
        dte.setCOUNTERMEASURE("switch#configure terminal\nswitch(config)# no ip source-route\n서비스의 기본 상태는 Ver 4.0(1) 이상은 enabled");
        dte.setTIP("라우터는 패킷의 목적지를 기준으로 라우팅하는 원칙이 있지만, IP Source Routing 을 활성화하 하면 발신측에서 라우팅 경로 정보를 발신 데이터에 포함시켜 라우팅 시키는 방법을 제공할 수 있다. \n이 기능을 제공할 경우 내부의 라우팅 경로를 파악하여 라우팅이 허용 되지 않는 중요 서버로 접근 할 수 있기 때문에 IP Source Routing 비활성화 설정이 필요함");

        // Starts as failing; only an explicit "no ip source-route" line turns it into a pass.
        boolean result = false;
        //각 점검은 이 부분에서 결과와 사유를 모아서 넣어주면 된다.
        String status = "";

        ArrayList<String> list = finder.searchKeyword("source-route");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if(line.contains("no ip source-route")){
                result = true;
                // Assignment instead of append, so when several lines match only the last one is
                // kept in status.
                status = line + "\n";
            }
        }

        // With no explicit setting, a pass is granted only when ver is at least 4.0, and the
        // reported reason names the version.
        if(!result && ver >= 4.0){
            setResult(dte, true, "관련 설정 없음\nDefault disabled : Ver 4.0 이상\n현재 버전 : " + ver);
        }
        else
            setResult(dte, result, status);
    }

    /**
     * 6.05 TCP/UDP “small service” 제한
     */
    public void diag6_5(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        //이 점검 항목은 가중치 계산에서 제외 된다. (적용 안함)
        dte.setCODE("CCSN0605");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.05 TCP/UDP “small service” 제한");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("TCP/UDP small service를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음 : 제공하는 기능이 없음 ]");
        dte.setTIP("DoS 공격의 대상이 될 수 있는 기본적인 서비스[echo(7/tcp_udp), discard(9/ tcp_udp), daytime(13/ tcp_udp), chargen(19/ tcp_udp)]는 \n네트워크 장비에서 일반적으로 사용되지 않으므로 서비스 비활성화를 필요함");

        setResultNA(dte);
    }

    /**
     * 6.06 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부
     */
    public void diag6_6(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSN0606");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.06 불필요한 인접장비 검색 (예 : CDP, EDP, FDP) 서비스 비활성화 여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("해당하는 서비스를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("switch#configure terminal\nswitch(config)# no cdp enable\n서비스의 기본 상태는 Ver 4.0(1) 이상은 disabled 상태이다\n");
        dte.setTIP("CDP(Cisco Discovery Protocol), EDP(Extreme Discovery Protocol), FDP(Foundry Discovery Protocol : CISCO(NX-OS)) 등\n벤더별로 장비의 모델명, OS 버전정보 등 다양한 정보를 인접 장비간에 공유하는 기능 비활성화 설정 필요함.");

        boolean result = false;
        //각 점검은 이 부분에서 결과와 사유를 모아서 넣어주면 된다.
        String status = "";

        // Same explicit-or-version-default rule as diag6_4, applied to "no cdp enable".
        ArrayList<String> list = finder.searchKeyword("cdp");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            if(line.contains("no cdp enable")){
                result = true;
                status = line + "\n";
            }
        }

        if(!result && ver >= 4.0){
            setResult(dte, true, "관련 설정 없음\nDefault disabled : Ver 4.0 이상\n현재 버전 : " + ver);
        }
        else
            setResult(dte, result, status);
    }

    /**
     * 6.07 NTP(Network Time Protocol) 서비스 사용 여부
     */
    public void diag6_7(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSN0607");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.07 NTP(Network Time Protocol) 서비스 사용 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("NTP 서비스 사용 시 신뢰할 수 있는 NTP 서버와만 연동 되어 있으면 양호\n단, 접근 통제(ACL) 가 가능한 버전에서는 설정되어 있어야 양호");
        dte.setCOUNTERMEASURE("■ NTP 서비스 설정\nswitch#configure terminal\nswitch(config)# ntp server a.a.a.a prefer use-vrf management\nswitch(config)# ntp peer b.b.b.b use-vrf management\nswitch(config)# ntp access-group peer ntp-peers\nswitch(config)# ip access-list ntp-peers\nswitch(config-acl)# permit udp a.a.a.a/32 x.x.x.x/32 eq ntp\nswitch(config-acl)# permit udp b.b.b.b/32 x.x.x.x/32 eq ntp");
        dte.setTIP("장비의 시간을 동기화하는 NTP 는 네트워크에 있는 모든 장비의 시간을 동기화 함으로써\n접속이력, 장애이력, 로그이력 등의 정확한 분석을 가능하게 하는 중요 기능이므로 NTP 활성화가 필요함");

        boolean result = false;
        //각 점검은 이 부분에서 결과와 사유를 모아서 넣어주면 된다.
        String status = "";

        ArrayList<String> list = finder.searchKeyword("ntp");
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            String line = itr.next();
            // Any one of master, server or access-group passes; every matching line is appended,
            // so status lists all of them.
            if(line.contains("ntp master") || line.contains("ntp server") || line.contains("ntp access-group")){
                result = true;
                status += line + "\n";
            }
        }

        // With no matching line, result stays false and status is empty.
        setResult(dte, result, status);
    }

    /**
     * 6.08 BOOTP 서비스 제한여부
     */
    public void diag6_8(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CCSN0608");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.08 BOOTP 서비스 제한여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("Bootp 서비스를 사용하지 않으면 양호");
        dte.setCOUNTERMEASURE("[ 해당 없음: 기능 지원하지 않음 ]");
        dte.setTIP("BOOTP는 디스크가 없는 네트워크 장비가 자동으로 IP 주소를 받게 구성하여 사용자의 PC 설정 없이도 부트되는 운영체제를 가질 수 있게 해주는 프로토콜(DHCP 이전에 설계)이다. \n그러나 시스템이나 네트워크 공격자의 공격루트로 활용될 수 있기 때문에 BOOTP Server 의 비활성화를 필요함.");

        setResultNA(dte);
    }

    /**
     * 6.09 ARP Proxy 서비스 제한여부
     */
    public void diag6_9(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSN0609");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.09 ARP Proxy 서비스 제한여부");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("ARP Proxy 서비스를 사용하지 않으면 양호\nNX-OS는 기본적으로 전 인터페이스에 proxy-arp 가 disable 되어 있음.");
        dte.setCOUNTERMEASURE("switch#configure terminal\nswitch(config)#interface ethX/X (해당하는 인터페이스 별로 설정)\nswitch(config)#no ip proxy-arp");
        dte.setTIP("Default Gateway를 설정하지 않은 장비에게 ARP 서비스를 제공하는 역할을 하게 하는 기능으로,호스트가 목적지 IP에 대한 MAC Address를 요청하면 Proxy ARP를 설정한 네트워크 장비가 이에 응답하여 자신의 주소를 목적지 주소인 것처럼 전송해주는 중간자 역할을 하게 된다.\n네트워크 장비에 이 설정이 있는 경우 공격자는 MAC 을 위조하여 Proxy ARP를 요청하여 라우터의 응답을 보고 통신(패킷)을 가로채기, 위변조 등 악성 행위가 가능하므로, 모든 장비에 Gateway 설정을 하고, 이 기능을 disable하는 것을 필요함.");

        // Same structure as diag6_3, but the per-interface lines are matched on "IP proxy ARP"
        // instead of directed-broadcast.
        boolean result = true;
        //각 점검은 이 부분에서 결과와 사유를 모아서 넣어주면 된다.
        String status = "";
        int ifCnt = 0;
        int enableCnt = 0;
        ArrayList<String> ifList = new ArrayList<>();

        ArrayList<String> list = finder.searchKeyword("Interface");
        Iterator<String> itr = list.iterator();
        status += "■ 사용중인 Interface\n";
        while(itr.hasNext()){
            String line = itr.next();
            if(line.contains("Interface status: protocol-up")) {
                String[] words = line.split(" ");
                if (!ifList.contains(words[0])) {
                    ifList.add(words[0]);
                    ifCnt++;
                    // Relies on the same comma in the first token as diag6_3; a token without one
                    // throws here.
                    status += words[0].substring(0, words[0].indexOf(",")) + "\n";
                }
            }
        }
        status += "\n\n■ ARP Proxy 설정\n";
        TreeSet<String> distinctData = new TreeSet<>(ifList);
        ArrayList<String> distinctList = new ArrayList<>(distinctData);
        for (String ifName : distinctList) {
            ArrayList<String> list2 = finder.searchKeyword(ifName);
            Iterator<String> itr2 = list2.iterator();
            while (itr2.hasNext()) {
                String line2 = itr2.next();
                if(line2.contains("IP proxy ARP")) {
                    // Any matching line containing "enable" counts, and one such line is enough to
                    // fail the item.
                    if(line2.contains("enable"))
                        enableCnt++;
                    status += line2 + "\n";
                }
            }
        }
        if(enableCnt > 0){
            result = false;
        }
        setResult(dte, result, status);
    }

}
