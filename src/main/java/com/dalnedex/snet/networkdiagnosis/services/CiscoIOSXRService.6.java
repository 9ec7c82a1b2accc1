package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * Each public diag method builds one DiagnosisTagEntity for a single checklist item and passes it
 * to setResult or setResultNA. Items that are scored add their VUL_SCORE to se's total count
 * before the result is set.
 */
public class CiscoIOSXRService extends Service {
    /*
     * 6.08 BOOTP service restriction
     */
    public void diag6_8 ()
    {
        // Only the score is set here; se.addTOTAL_COUNT is not called. This N/A item therefore
        // adds nothing to the running total, unlike the scored items below.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        
        dte.setCODE("CCSI0608");
        dte.setITEM_GROUP_NAME("6. \ud658\uacbd\uc124\uc815 \uc810\uac80" );
        dte.setITEM_NAME("6.08 BOOTP \uc11c\ube44\uc2a4 \uc81c\ud55c\uc5ec\ubd80" );
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("Bootp \uc11c\ube44\uc2a4\ub97c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\uc73c\uba74 \uc591\ud638");
        dte.setCOUNTERMEASURE("[ \ud574\ub2f9 \uc5c6\uc74c : \uc81c\uacf5\ud558\ub294 \uae30\ub2a5\uc774 \uc5c6\uc74c ]");
        dte.setTIP("" +
        		"BOOTP\ub294 \ub514\uc2a4\ud06c\uac00 \uc5c6\ub294 \ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\uac00 \uc790\ub3d9\uc73c\ub85c IP \uc8fc\uc18c\ub97c \ubc1b\uac8c \uad6c\uc131\ud558\uc5ec \n" +
        		"\uc0ac\uc6a9\uc790\uc758 PC \uc124\uc815 \uc5c6\uc774\ub3c4 \ubd80\ud2b8\ub418\ub294 \uc6b4\uc601\uccb4\uc81c\ub97c \uac00\uc9c8 \uc218 \uc788\uac8c \ud574\uc8fc\ub294 \ud504\ub85c\ud1a0\ucf5c(DHCP \uc774\uc804\uc5d0 \uc124\uacc4)\uc774\ub2e4. \n" +
        		"\uadf8\ub7ec\ub098 \uc2dc\uc2a4\ud15c\uc774\ub098 \ub124\ud2b8\uc6cc\ud06c \uacf5\uaca9\uc790\uc758 \uacf5\uaca9\ub8e8\ud2b8\ub85c \ud65c\uc6a9\ub420 \uc218 \uc788\uae30 \ub54c\ubb38\uc5d0 BOOTP Server \uc758 \ube44\ud65c\uc131\ud654\ub97c \ud544\uc694\ud568.");
        
        // The item is reported as not applicable without searching the configuration. The finder
        // is never consulted for it.
        setResultNA(dte);
    }
    
    /**
     * 6.09 ARP Proxy service restriction
     */
    public void diag6_9 ()
    {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        // Adds the score to the total before any checking. The total grows by 2 whether this item
        // later passes or fails.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        
        dte.setCODE("CCSI0609");
        dte.setITEM_GROUP_NAME("6. \ud658\uacbd\uc124\uc815 \uc810\uac80" );
        dte.setITEM_NAME("6.09 ARP Proxy \uc11c\ube44\uc2a4 \uc81c\ud55c\uc5ec\ubd80" );
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("ARP Proxy \uc11c\ube44\uc2a4\ub97c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\uc73c\uba74 \uc591\ud638");
        dte.setCOUNTERMEASURE(
        		"switch#configure terminal\n" + 
        		"switch(config)#interface <interface_name>\n" + 
						"switch(config-if)#no proxy-arp\n" + 
						"IOS-XR OS\ub294 \uae30\ubcf8\uc801\uc73c\ub85c \uc804 \uc778\ud130\ud398\uc774\uc2a4\uc5d0 proxy-arp \uac00 disable \ub418\uc5b4 \uc788\uc74c");
        dte.setTIP("" +
        		"Default Gateway\ub97c \uc124\uc815\ud558\uc9c0 \uc54a\uc740 \uc7a5\ube44\uc5d0\uac8c ARP \uc11c\ube44\uc2a4\ub97c \uc81c\uacf5\ud558\ub294 \uc5ed\ud560\uc744 \ud558\uac8c \ud558\ub294 \uae30\ub2a5\uc73c\ub85c, \n" +
						"\ud638\uc2a4\ud2b8\uac00 \ubaa9\uc801\uc9c0 IP\uc5d0 \ub300\ud55c MAC Address\ub97c \uc694\uccad\ud558\uba74 Proxy ARP\ub97c \uc124\uc815\ud55c \ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\uac00 \uc774\uc5d0 \uc751\ub2f5\ud558\uc5ec \n" +
						"\uc790\uc2e0\uc758 \uc8fc\uc18c\ub97c \ubaa9\uc801\uc9c0 \uc8fc\uc18c\uc778 \uac83\ucc98\ub7fc \uc804\uc1a1\ud574\uc8fc\ub294 \uc911\uac04\uc790 \uc5ed\ud560\uc744 \ud558\uac8c \ub41c\ub2e4.\n" +
						"\ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\uc5d0 \uc774 \uc124\uc815\uc774 \uc788\ub294 \uacbd\uc6b0 \uacf5\uaca9\uc790\ub294 MAC \uc744 \uc704\uc870\ud558\uc5ec Proxy ARP\ub97c \uc694\uccad\ud558\uc5ec \ub77c\uc6b0\ud130\uc758 \uc751\ub2f5\uc744 \ubcf4\uace0 \n" +
						"\ud1b5\uc2e0(\ud328\ud0b7)\uc744 \uac00\ub85c\ucc44\uae30, \uc704\ubcc0\uc870 \ub4f1 \uc545\uc131 \ud589\uc704\uac00 \uac00\ub2a5\ud558\ubbc0\ub85c, \ubaa8\ub4e0 \uc7a5\ube44\uc5d0 Gateway \uc124\uc815\uc744 \ud558\uace0, \uc774 \uae30\ub2a5\uc744 disable\ud558\ub294 \uac83\uc744 \ud544\uc694\ud568.");
        
        
        //////////// Check
        boolean result = false;
        String status = "";
        int ifCnt = 0;
        int enableCnt = 0;
        
        ArrayList<String> ifList = new ArrayList<String>();
        
        // The search collects interface status lines. A line is kept only if it shows both the
        // line state and the IPv4 protocol as Up.
        ArrayList<String> list = finder.searchKeyword("protocol");
        Iterator<String> itr = list.iterator();
        status += "\u25a0 \uc0ac\uc6a9\uc911\uc778 Interface\n";
        while(itr.hasNext()){
            String line = itr.next();
            // This is a literal substring match, so spacing and case must match the device output
            // exactly. An interface that is Up with IPv4 down is never counted.
            if(line.contains("is Up, ipv4 protocol is Up"))
            {
                // The first space-separated token is taken as the interface name. A line with
                // leading spaces would give an empty string here.
                String[] words = line.split(" ");
                ifList.add(words[0]);
                // ifCnt counts matching lines, not distinct names. If one name appears twice,
                // ifCnt becomes 2 while the loop below visits it once.
                ifCnt += 1;
                status += words[0] + "\n";
            }
        }
        
        status += "\n\n\u25a0 ARP Proxy \uc124\uc815\n";
        // The TreeSet removes duplicate names and sorts them. Each interface is searched once, in
        // name order, and its lines appear in status in that order.
        TreeSet<String> distinctData = new TreeSet<>(ifList);
        ArrayList<String> distinctList = new ArrayList<>(distinctData);
        for(String ifName : distinctList)
        {
            // Searching by the bare name also returns lines from any interface whose name contains
            // this one as a substring. Those lines are counted as well.
            ArrayList<String> list2 = finder.searchKeyword(ifName);
            Iterator<String> itr2 = list2.iterator();
            while(itr2.hasNext()){
                String line2 = itr2.next();
                if(line2.contains("Proxy ARP"))
                {
                    // Every Proxy ARP line that contains "enable" adds one, and several such lines
                    // for one interface each add one. Every Proxy ARP line is written to status
                    // whatever its value.
                    if(line2.contains("enable")) {
                        enableCnt++;
                    }
                    status += line2 + "\n";
                }
            }
        }
        
        // The result is true only when the two counts are exactly equal. With no Up interfaces,
        // both counts are 0 and the result is true. For example, 3 Up interfaces with 2 matching
        // lines gives false.
        if(ifCnt == enableCnt) {
            result = true;
        }
        
        setResult(dte, result, status);
    }
    
    /**
     * 6.10 uRPF(Unicast Reverse-Path Forwarding) setting
     */
    public void diag6_10 ()
    {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        
        dte.setCODE("CCSI0610");
        dte.setITEM_GROUP_NAME("6. \ud658\uacbd\uc124\uc815 \uc810\uac80" );
        dte.setITEM_NAME("6.10 uRPF(Unicast Reverse-Path Forwarding) \uae30\ub2a5 \uc124\uc815" );
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("uRPF \uae30\ub2a5\uc774 \uc124\uc815\ub418\uc5b4 \uc788\uc73c\uba74 \uc591\ud638");
        dte.setCOUNTERMEASURE("" +
        		"switch#configure terminal\n" +
        		"switch(config)#interface <interface_name>\n" +
        		"switch(config-if)#ipv4 verify unicast source reachable-via {any | rx}");
        dte.setTIP("" +
        		"uRPF\ub294 DDoS \ub098 SYN Flooding \uacf5\uaca9 \ub4f1\uc5d0\uc11c \ucd94\uc801\uc744 \ud53c\ud558\uac70\ub098 \uacf5\uaca9 \ud6a8\uacfc\ub97c \uadf9\ub300\ud654\ud558\uae30 \uc704\ud574\uc11c \n" +
        		"\uc874\uc7ac\ud558\uc9c0 \uc54a\ub294 IP \ub85c Source IP \ub97c \uc704\uc870\ud558\ub294 \uae30\ubc95\uc744 \uc2dd\ubcc4\ud558\uc5ec \ucc28\ub2e8\ud560 \uc218 \uc788\ub294 \uae30\ub2a5\uc774\ub2e4. \n" +
        		"\ub77c\uc6b0\ud130\uac00 \ud328\ud0b7\uc744 \ubc1b\uc558\uc744 \ub54c Source IP \uac00 \ub4e4\uc5b4\uc628 \uc778\ud130\ud398\uc774\uc2a4\ub97c \ud1b5\ud574\uc11c \ud1b5\uc2e0 \uacbd\ub85c\uac00 \uc788\ub294\uc9c0\ub97c \ud655\uc778\ud558\uc5ec \uacbd\ub85c\uac00 \ud655\uc778\ub418\uc9c0 \uc54a\uc73c\uba74 \n" +
        		"Spoofing \ud328\ud0b7\uc73c\ub85c \ud310\ub2e8\ud558\uace0 \ucc28\ub2e8\ud558\ub294 \uc124\uc815\uc774\ubbc0\ub85c uRPF \uae30\ub2a5\uc758 \ud65c\uc131\ud654\ub97c \ud544\uc694\ud568.");
        
        
        //////////// Check
        boolean result = false;
        String status = "";
        int ifCnt = 0;
        int enableCnt = 0;
        
        ArrayList<String> ifList = new ArrayList<String>();
        
        ArrayList<String> list = finder.searchKeyword("protocol");
        Iterator<String> itr = list.iterator();
        status += "\u25a0 \uc0ac\uc6a9\uc911\uc778 Interface\n";
        while(itr.hasNext()){
            String line = itr.next();
            
            // The same Up/Up filter and first-token rule as in diag6_9 pick the interfaces to
            // inspect.
            if(line.contains("is Up, ipv4 protocol is Up"))
            {
                String[] words = line.split(" ");
                ifList.add(words[0]);
                ifCnt += 1;
                status += words[0] + "\n";
            }
        }
        
        status += "\n\n\u25a0 uRPF \uc124\uc815\n";
        TreeSet<String> distinctData = new TreeSet<>(ifList);
        ArrayList<String> distinctList = new ArrayList<>(distinctData);
        for(String ifName : distinctList)
        {
            ArrayList<String> list2 = finder.searchKeyword(ifName);
            Iterator<String> itr2 = list2.iterator();
            while(itr2.hasNext()){
                String line2 = itr2.next();
                // The match ignores case, so "Verify Unicast Source" and "verify unicast source"
                // both count. Each matching line adds one, even if it repeats for the same
                // interface.
                if(line2.toLowerCase().contains("verify unicast source"))
                {
                    enableCnt++;
                    status += line2 + "\n";
                }
            }
        }
        
        // The result passes only when the number of uRPF lines equals the number of Up interface
        // lines. No Up interfaces gives 0 == 0, which is true.
        if(ifCnt == enableCnt) {
            result = true;
        }
        
        setResult(dte, result, status);
    }
    
    /**
     * 6.11 Blocking unnecessary Traceroute and ICMP
     */
    public void diag6_11 ()
    {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        
        dte.setCODE("CCSI0611");
        dte.setITEM_GROUP_NAME("6. \ud658\uacbd\uc124\uc815 \uc810\uac80" );
        dte.setITEM_NAME("6.11 \ubd88\ud544\uc694\ud55c Traceroute \ubc0f ICMP \ucc28\ub2e8" );
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("\uc7a5\ube44\uac00 \uad6c\ucd95\ub41c \uad6c\uac04\uc5d0\uc11c Traceroute \uc640 ICMP \uac00 \ubd88\ud544\uc694\ud55c \uacbd\uc6b0 \ucc28\ub2e8(ACL)\ub418\uc5b4 \uc788\uc73c\uba74 \uc591\ud638");
        dte.setCOUNTERMEASURE("" + 
						"switch(config)# ipv4 access-list DENY_ICMP_TRACEROUTE\n" + 
						"switch(config-ipv4-acl)#10 deny icmp any any\t\t\t\t//ICMP \ucc28\ub2e8\n" + 
						"switch(config-ipv4-acl)#20 deny udp any any \t\t\t\t// traceroute \ucc28\ub2e8\n" + 
						"switch(config-ipv4-acl)#30 permit ip any any\t\t\t\t// \ub098\uba38\uc9c0 \ud5c8\uc6a9\n" + 
						"switch(config)#interface <interface>\n" + 
						"switch(config-if)#ipv4 access-group DENY_ICMP_TRACEROUTE ingress");
        dte.setTIP("" + 
						"\ub124\ud2b8\uc6cc\ud06c\uc758 \uc720\uc9c0\uad00\ub9ac\ub97c \uc704\ud55c \uc0c1\ud0dc \uccb4\ud06c\uc5d0 \ub9ce\uc774 \uc0ac\uc6a9\ub418\ub294 traceroute \uc640 ICMP \ub294 \n" + 
						"\uacf5\uaca9\uc790\uac00 \ub9dd \uad6c\uc131\uc744 \ud30c\uc545\ud560 \uc218 \uc788\ub294 \ub3c4\uad6c\ub85c\ub3c4 \uc0ac\uc6a9\ub418\uae30 \ub54c\ubb38\uc5d0, \ubc18\ub4dc\uc2dc \ud544\uc694\ud558\uc9c0 \uc54a\ub2e4\uba74 \uc11c\ube44\uc2a4\uc758 \ucc28\ub2e8(ACL)\uc774 \ud544\uc694\ud568.");
        
        
        //////////// Check
        boolean[] result = {true, true};
        // result[0] tracks ICMP redirects and result[1] tracks ICMP unreachables. Both start true,
        // so an interface with neither line leaves the item passing.
        String status = "";
        // ifCnt is counted here but is not used in the verdict of this item.
        int ifCnt = 0;
        
        ArrayList<String> ifList = new ArrayList<String>();
        
        ArrayList<String> list = finder.searchKeyword("protocol");
        Iterator<String> itr = list.iterator();
        status += "\u25a0 \uc0ac\uc6a9\uc911\uc778 Interface\n";
        while(itr.hasNext()){
            String line = itr.next();
            
            if(line.contains("is Up, ipv4 protocol is Up"))
            {
                String[] words = line.split(" ");
                ifList.add(words[0]);
                ifCnt += 1;
                status += words[0] + "\n";
            }
        }
        
        status += "\n\n\u25a0 ICMP \uc124\uc815\n";
        TreeSet<String> distinctData = new TreeSet<>(ifList);
        ArrayList<String> distinctList = new ArrayList<>(distinctData);
        for(String ifName : distinctList) {
            ArrayList<String> list2 = finder.searchKeyword(ifName);
            Iterator<String> itr2 = list2.iterator();
            while(itr2.hasNext()){
                String line2 = itr2.next();
                // For redirects, only "never sent" clears the flag. "always sent" is only recorded
                // in status. Any other wording is neither recorded nor scored.
                if(line2.contains("ICMP redirects"))
                {
                    // Once a flag is set to false it is never set back to true. One interface with
                    // "never sent" fails that part for the whole device.
                    if(line2.contains("never sent")) {
                        result[0] = false;
                        status += line2 + "\n";
                    }
                    else if(line2.contains("always sent")) {
                        status += line2 + "\n";
                    }
                }
                // This is a separate if, not else-if, so one line can update both flags if it
                // mentions both phrases.
                if(line2.contains("ICMP unreachables")) {
                    if(line2.contains("never sent")) {
                        result[1] = false;
                        status += line2 + "\n";
                    }
                    else if(line2.contains("always sent")) {
                        status += line2 + "\n";
                    }
                }
                
            }
        }
        
        // The item passes only if neither the redirect flag nor the unreachable flag was cleared
        // on any interface.
        setResult(dte, result[0] && result[1], status);
    }
    
    /**
     * 6.12 Blocking packets with a private source IP on the WAN segment
     */
    public void diag6_12 ()
    {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        // As with diag6_8, the score is set but not added to the total, because the item ends as
        // N/A.
        dte.setVUL_SCORE(2);
        
        dte.setCODE("CCSI0612");
        dte.setITEM_GROUP_NAME("6. \ud658\uacbd\uc124\uc815 \uc810\uac80" );
        dte.setITEM_NAME("6.12 WAN\uad6c\uac04\uc5d0\uc11c \uc0ac\uc124 IP\ub97c \ucd9c\ubc1c\uc9c0\uc778 \ud328\ud0b7 \ucc28\ub2e8" );
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("WAN \uad6c\uac04 \uc7a5\ube44\uc5d0 \uc0ac\uc124IP\uac00 \ucd9c\ubc1c\uc9c0\uc778 \ud328\ud0b7\uc744 \ucc28\ub2e8\ud558\ub294 \uc124\uc815\uc774 \uc788\uc73c\uba74 \uc591\ud638");
        // This countermeasure text is sample configuration shown to the user. It is not parsed or
        // checked anywhere in this method.
        dte.setCOUNTERMEASURE("" +
        		"router bgp 9644\n" + 
						"address-family ipv4 unicast\n" + 
						"neighbor <ip address>\n" + 
						"ttl-security\n" + 
						"remote-as 65333\n" + 
						"ebgp-multihop 255\n" + 
						"description <your description>\n" + 
						"update-source Loopback999\n" + 
						"password clear <your password>\n" + 
						"address-family ipv4 unicast\n" + 
						"maximum-prefix 100 90\n" + 
						"route-policy drop in\n" + 
						"route-policy CYMRUBOGONS out\n" + 
						"soft-reconfiguration inbound always\n" + 
						"route-policy drop\n" + 
						" drop\n" + 
						"end-policy\n" + 
						"!\n" + 
						"route-policy CYMRUBOGONS\n" + 
						"if (community matches-every BOGONS) then\n" + 
						" set next-hop 192.0.2.1\n" + 
						"else\n" + 
						" drop\n" + 
						"endif\n" + 
						"end-policy\n" + 
						"!\n" + 
						"community-set BOGONS\n" + 
						" 65333:888\n" + 
						"end-set\n" + 
						"!\n" + 
						"router static\n" + 
						" address-family ipv4 unicast\n" + 
						" 192.0.2.1/32 Null0\n" + 
						"192.0.2.0/24\n" + 
						"end-set\n");
        dte.setTIP("" +
        		"WAN \uad6c\uac04\uc5d0 \uc788\ub294 \uc7a5\ube44\ub294 \uc678\ubd80\ub9dd\uc5d0\uc11c \uc0ac\uc124IP \uac00 \ucd9c\ubc1c\uc9c0\uc778 \ud328\ud0b7\uc774 \ub4e4\uc5b4\uc62c \uc218 \uc5c6\uc73c\ubbc0\ub85c, " +
        		"\ucc28\ub2e8 \uc124\uc815\uc774 \ud544\uc694\ud568.");
        
        
        //////////// Check
        setResultNA(dte);
    }

    /**
     * 7.1 SNMP logging
     */
    public void diag7_1 ()
    {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        // This item is graded L with a score of 1, half the weight of the M items above.
        dte.setVUL_SCORE(1);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        
        dte.setCODE("CCSI0701");
        dte.setITEM_GROUP_NAME("7. \ub85c\uadf8 \uad00\ub9ac" );
        dte.setITEM_NAME("7.01 SNMP \ub85c\uae45\uc5ec\ubd80" );
        dte.setITEM_GRADE("L");
        dte.setSTANDARD("SNMP \uac00 \uc6d0\uaca9 Logging \uc73c\ub85c \uc124\uc815\ub418\uc5b4 \uc788\uc73c\uba74 \uc591\ud638");
        dte.setCOUNTERMEASURE("" +
        		"Global configuration mode\ub85c \ub4e4\uc5b4\uac04\ub2e4.\n" + 
        		"switch#configure terminal\n" + 
        		"switch(config)#snmp-server traps snmp [ authentication | coldstart | linkdown | linkup | warmstart ]\n" + 
        		"switch(config)#snmp-server traps syslog\n" + 
        		"switch(config)#snmp-server host address traps community-string [udp-port port] [notification-type]\n" + 
        		"\n" + 
        		" \u203b ACL \uc124\uc815\uc740 5.4 SNMP \uc811\uadfc \ud1b5\uc81c \uc0ac\uc6a9 \ucc38\uace0");
        dte.setTIP("" +
        		"SNMP TRAP \uc73c\ub85c \ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\uc758 \uc2dc\uc2a4\ud15c\uacfc \ud2b8\ub798\ud53d \uc815\ubcf4 \ub4f1\uc744 \uc9c0\uc815\ub41c Logging Server \uc5d0 \uc6d0\uaca9 \uc800\uc7a5 \ubc0f \uad00\ub9ac\uac00 \ud544\uc694\ud558\ub2e4. \n" +
        		"\ub0b4\ubd80 \ubc84\ud37c(Buffer)\uc5d0 \uc800\uc7a5\ud560 \uacbd\uc6b0 \ucda9\ubd84\ud788 \uc800\uc7a5\ud558\uc9c0 \ubabb\ud558\uac70\ub098 \uacf5\uaca9\uc790\uc5d0 \uc758\ud574 \uc704\uc870\ub420 \uac00\ub2a5\uc131\uc774 \uc788\uc73c\ubbc0\ub85c SNMP \ub85c\uae45 \uc11c\ube44\uc2a4\uc758 \uc124\uc815\uc774 \ud544\uc694\ud568.");
        
        
        //////////// Check
        boolean result = false;
        String status = "";
        // Every configuration line containing "snmp-server" is scanned. Only host lines affect the
        // result and the status.
        ArrayList<String> list = finder.searchKeyword("snmp-server");
        Iterator<String> itr = list.iterator();
        
        while(itr.hasNext()) {
            String line = itr.next();
            
            // All snmp-server host lines are written to status, whether or not they name traps.
            // This lets the report show hosts configured without traps.
            if(line.contains("snmp-server host"))
            {
                // A single host line containing "traps" is enough to pass. The result is never
                // reset to false, so later lines cannot undo it. With no host lines, status stays
                // empty and the result is false.
                if(line.contains("traps")) {
                    result = true;
                }
                status += line + "\n";
            }
        }
        
        setResult(dte, result, status);
    }
    
    
}
