package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressWarnings("ALL")
public class BrocadeService extends Service{

    /**
     *
     * @desc 5.09 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공 여부
     */
    public void diag5_9(){// 4.5 에서 검진하므로 N/A
        // This item only records an N/A result. It does not add its score to the total count,
        // unlike the scored items below.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CBCD0509");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.09 안전하지 않은 서비스(Telnet, FTP, TFTP, HTTP 등) 비활성화 기능 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("안전하지 않은 평문 통신 서비스(Telnet, FTP, TFTP, HTTP 등)의 비활성화가 가능하면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목  : 4.5 중요정보 암호화 전송 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("Telnet, FTP, TFTP, HTTP 등 평문 통신으로 안전하지 않은 서비스의 비활성화가 필요함.");

        setResultNA(dte, "※ 4.5 항목과 중복항목이므로 N/A 처리함");
    }
    public void diag5_10(){ // 4.5 에서 검진하므로 N/A
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(1);
        dte.setCODE("CBCD0510");
        dte.setITEM_GROUP_NAME("5. 서비스 점검");
        dte.setITEM_NAME("5.10 원격 통신 시 암호화 통신 기능 제공 여부");
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("연동 구성 시 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능 설정이 가능하면 양호");
        dte.setCOUNTERMEASURE("[ 중복항목  : 4.5 중요정보 암호화 전송 항목과 중복 항목이므로  N/A ]");
        dte.setTIP("관리장비나 연동장비와 암호화(SSL/TLS, HTTPS, SSH, IPSec 등) 통신 기능의 제공이 필요함.");

        setResultNA(dte, "※ 4.5 항목과 중복항목이므로 N/A 처리함");
    }

    /**
     *
     * @desc 6.01 IP Anti-spoofing with ACL 설정
     */
    public void diag6_1(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        // The score is added to the total before any matching happens, so it is counted whether
        // the item passes or fails.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0601");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.01 IP Anti-spoofing with ACL 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("Source IP가 위조된 불법 패킷을 차단할 수 있게 ACL이 설정되어 있으면 양호");
        dte.setCOUNTERMEASURE("Brocade# conf t\n" +
                "Brocade(config)# access-list <number> deny ip 127.0.0.0 0.255.255.255 any\n" +
                "Brocade(config)# access-list <number> deny ip 224.0.0.0 31.255.255.255 any\n" +
                "Brocade(config)# access-list <number> deny ip host 0.0.0.0 any\n" +
                "Brocade(config)# access-list <number> permit ip any any\n" +
                "Brocade(config)# end\n" +
                "Brocade# write memory");
        dte.setTIP("Source IP 를 broadcast, multicast, 내부 IP 인 것들로 위조(Spoofing)해서 악의적인 목적(DoS 공격 시)으로 사용될 수 있으므로,\n" +
                " 위와 같이 위조한 IP가 외부 인터페이스에서 유입될 경우 ACL설정하여 위조된 IP에 대한 차단이 필요함.");
        boolean[] result = {false, false, false, false}; // 규칙대로 나타난다 가정.. 변형있을수있음
        String status = "";
        ArrayList<String> list = finder.searchKeyword("access-list");
        Iterator<String> itr = list.iterator();
        String line;
        while(itr.hasNext()){
            line = itr.next();
            if( line.contains("deny ip")
                    && line.contains("127.0.0.0 0.255.255.255"))
            {
                result[0] = true;
                status += line +"\n";
            }
            if( line.contains("deny ip")
                    && line.contains("224.0.0.0 31.255.255.255"))
            {
                result[1] = true;
                status += line +"\n";
            }
            if( line.contains("deny ip")
                    && line.contains("0.0.0.0"))
            {
                result[2] = true;
                status += line +"\n";
            }
            // Matching does not depend on order, so a permit line placed before the deny lines
            // still counts.
            if( line.contains("permit ip any"))
            {
                result[3] = true;
                status += line +"\n";
            }
        }
        // All four ACL patterns must appear somewhere among the access-list lines. If no
        // access-list lines are found, the item fails.
        setResult(dte, result[0] && result[1] && result[2] && result[3], status);
    }

    /**
     *
     * @desc 6.02 ARP Anti-spoofing 설정
     */
    public void diag6_2(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0602");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.02 ARP Anti-spoofing 설정");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("네트워크 장비의 인터페이스에 동시에 올라올 수 있는, 연결된 상대의 MAC 이 하나이면 양호");
        dte.setCOUNTERMEASURE("1. 상대의 MAC 을 Static 하게 하나만 지정\n" +
                        "ServerIronADX#conf t\n" +
                        "ServerIronADX(config)#vlan 5\n" +
                        "ServerIronADX(config-vlan-5)#\n" +
                        "ServerIronADX(config-vlan-5)# static-mac-address 1145.5563.67FF e 1 priority 0\n" +
                        "ServerIronADX(config-vlan-5)#end\n" +
                        "ServerIronADX#wr m\n\n" +
                        "2. 상대의 MAC 이 Dynamic 하게 변경 가능하나 동시에 올라올 수 있는 MAC 의 수량을 하나로 고정 (예 : Cisco 의 Port Security)\n" +
                        "2-1) enable 방법\n" +
                        "Brocade#conf t\n" +
                        "Brocade(config)#port security\n" +
                        "Brocade(config-port-security)#enable\n" +
                        "Brocade(config-port-security)#end\n" +
                        "Brocade#wr m\n\n" +
                        "2-2) disable 방법\n" +
                        "Brocade#conf t\n" +
                        "Brocade(config)#port security\n" +
                        "Brocade(config-port-security)#no enable\n" +
                        "Brocade(config-port-security)#end\n" +
                        "Brocade#wr m\n\n" +
                        "2-3) 인터페이스에 enable 방법\n" +
                        "Brocade#conf t\n" +
                        "Brocade(config)#interface ethernet 7/11\n" +
                        "Brocade(config-if-e1000-7/11)#port security\n" +
                        "Brocade(config-port-security-e1000-7/11)#enable\n" +
                        "Brocade(config-port-security-e1000-7/11)#end\n" +
                        "Brocade#wr m\n\n" +
                        "2-4) MAC 개수 지정 방법\n" +
                        "Brocade#conf t\n" +
                        "Brocade(config)#interface ethernet 7/11\n" +
                        "Brocade(config-if-e1000-7/11)#port security\n" +
                        "Brocade(config-port-security-e1000-7/11)#maximum 1\n" +
                        "Brocade(config-port-security-e1000-7/11)#end\n" +
                        "Brocade#wr m");
        dte.setTIP("네트워크 장비의 MAC Learning 과정을 악용하기 위해, 위조 MAC 을 뿌려서 네트워크 장비의MAC Table 을 위조하면,\n" +
                        "악성행위(Gateway IP, DNS 위조 등)를 할 수 있으므로 차단 설정이 필요함");

        // The check starts out passing. If no vlan block is returned, the item passes with an
        // empty status.
        boolean result = true;
        String status = "";
        try {
            ArrayList<String[]> list = finder.findSubOption("vlan", "static-mac-address");
            Iterator<String[]> itr = list.iterator();
            String[] line;
            while(itr.hasNext()){
                line = itr.next();
                // A null sub-option means this vlan block has no static-mac-address line, which
                // fails the item. The block header is still written to the status.
                if( line[1] == null ) {
                    result = false;
                    status += line[0] +"\n static-mac-address 설정 없음\n" ;
                }else status += line[0] +"\n " + line[1] + "\n";
            }
        }catch(NullPointerException e){
            result = false;
        }
        setResult(dte, result, status);
    }

    /**
     *
     * @desc 6.03 Directed Broadcasts 제한여부
     */
    public void diag6_3(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0603");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.03 Directed Broadcasts 제한여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("Directed Broadcasts를 사용하지 않으면(disable) 양호");
        dte.setCOUNTERMEASURE("Brocade# conf t\n" +
                "Brocade(config)# no ip directed-broadcast\n" +
                "Brocade(config)# end\n" +
                "Brocade# write memory");
        dte.setTIP("원래 Broadcast는 L2내에서 발생하지만, ip directed-broadcast(시스코 기준)를 enable하게 되면 broadcast가 L3를 통과하게 할 수 있다. \n" +
                "그로 인해 공격자가 Source IP를 피해자의 IP로 위조해서 broadcast 에 트래픽을 보내면, 피해자는 네트워크 전체로부터 응답 트래픽을 받는 공격(DoS 의 일종인 smurf)을 받게 되므로 비활성화 설정이 필요함.");

        // Only an explicit enabling line can fail this item. If there are no directed-broadcast
        // lines at all, the item passes.
        boolean result = true;  // 규칙대로 설정되었다고 가정
        String status = "";
        ArrayList<String> list = finder.searchKeyword("directed-broadcast");
        Iterator<String> itr = list.iterator();
        String line;
        while(itr.hasNext()){
            line = itr.next();
            // A line counts as disabled if it contains "no" anywhere. Every matched line goes into
            // the status, whether it passes or fails.
            if( !line.contains("no") && line.contains("ip directed-broadcast") )
                result = false;
            status += line +"\n";
        }
        setResult(dte, result, status);
    }

    /**
     *
     * @desc 6.04 IP Source Routing 제한 여부
     */
    public void diag6_4(){
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0604");
        dte.setITEM_GROUP_NAME("6. 환경설정 점검");
        dte.setITEM_NAME("6.04 IP Source Routing 제한 여부");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("IP Source Routing 이 비활성화 되어 있으면 양호");
        dte.setCOUNTERMEASURE("- Security filter를 이용하여 정책을 설정 한 후 Client Vlan에 설정한다.\n" +
                "Brocade# conf t\n" +
                "Brocade(config)# security filter <Name>\n" +
                "Brocade(config-sec-filter)# rule ip-option strict-source-route drop\n" +
                "Brocade(config-sec-filter)# rule ip-option loose-source-route drop\n" +
                "Brocade(config-sec-filter)# exit\n" +
                "Brocade(config)# interface ve <number>\n" +
                "Brocade(config-if)# security apply-filter <Name>\n" +
                "Brocade(config-if)# end\n" +
                "Brocade# write memory");
        dte.setTIP("라우터는 패킷의 목적지를 기준으로 라우팅하는 원칙이 있지만, IP Source Routing 을 활성화하 하면\n" +
                "발신측에서 라우팅 경로 정보를 발신 데이터에 포함시켜 라우팅 시키는 방법을 제공할 수 있다. \n" +
                "이 기능을 제공할 경우 내부의 라우팅 경로를 파악하여 라우팅이 허용 되지 않는 중요 서버로 접근 할 수 있기 때문에\n" +
                "IP Source Routing 비활성화 설정이 필요함");

        // Indices 0 and 1 are the strict and loose source-route drop rules and must be found
        // before they count. Index 2 (the filter is applied to an interface) and index 3
        // (source-route is not enabled) start out passing and can only be cleared.
        boolean[] result = {false, false, true, true};  // 규칙대로 설정되었다고 가정
        String status = "";
        String[] words;
        String filterName = "";

        try {
            ArrayList<String[]> list = finder.findSubOption("security", "ip-option");
            Iterator<String[]> itr = list.iterator();
            while (itr.hasNext()) {
                String[] line = itr.next();
                // The header is split before the null check because the filter name is taken from
                // its last word later on.
                words = line[0].split(" ");
                // A security block that has no ip-option rule clears the strict-route flag. A
                // later block can set it again.
                if( line[1] == null ){
                    result[0] = false;
                    continue;
                }else{
                    if( line[0].contains("security filter") ) {
                        if( line[1].contains("rule ip-option strict-source-route drop") ) {
                            result[0] = true;
                            status += line[0] + "\n " + line[1] + "\n";
                        }

                        if( line[1].contains("rule ip-option loose-source-route drop") ) {
                            result[1] = true;
                            status += line[0] + "\n " + line[1] + "\n";
                        }

                        // Once both drop rules have been seen, this branch runs for every later
                        // matching security line as well. Each run looks up the filter's
                        // interfaces again and adds a blank line to the status.
                        if( result[0] && result[1] ){
                            // The filter name is the last space-separated word of the header. For
                            // example, "security filter SR" gives "SR".
                            filterName = words[words.length-1]; // filter이름찾고
                            status += "\n";
                            // filter이름을 포함한 구역찾기
                            try {
                                // Only interface blocks that mention the filter name are searched,
                                // and the rule requires each of them to apply it with "security
                                // apply-filter".
                                ArrayList<String[]> list2 = finder.findSubOption("interface", filterName);
                                Iterator<String[]> itr2 = list2.iterator();
                                while(itr2.hasNext()){
                                    String[] line2 = itr2.next();
                                    // An interface block with no line containing the filter name
                                    // fails the apply check.
                                    if( line2[1] == null ) {
                                        result[2] = false;
                                        status += line2[0] + "\n " + filterName + " 설정 없음\n";
                                    }
                                    else{
                                        if( line2[1].contains("security apply-filter") )
                                            status += line2[0] + "\n " + line2[1] + "\n";
                                        else
                                            result[2] = false;
                                    }
                                }
                            }catch (NullPointerException e){
                                // If the interface lookup throws a NullPointerException, the
                                // strict-route flag is cleared, and that fails the whole item.
                                result[0] = false;
                            }
                        }
                    }
                }
            }
        }catch(NullPointerException e){
            result[0] = false;
        }

        // This is a separate check on the global "ip source-route" command. It runs even when the
        // filter checks above have already failed.
        ArrayList<String> list = finder.searchKeyword("source-route");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()){
            String line = itr.next();
            // As in the directed-broadcast check, any line containing "no" is treated as a
            // disabling line.
            if( !line.contains("no") && line.contains("ip source-route") )
                result[3] = false;
            status += line +"\n";
        }
         // All four conditions must hold for the item to pass. The status collects the filter,
         // interface, and source-route lines that were found.
         setResult(dte, result[0] && result[1] && result[2] && result[3], status);
    }

}
