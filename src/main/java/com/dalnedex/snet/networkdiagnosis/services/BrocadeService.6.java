package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class BrocadeService extends Service {

    public void diag6_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        // The score is added to the total before the check runs, so it counts toward the total
        // whatever the outcome.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0605");
        dte.setITEM_GROUP_NAME("6. \ud658\uacbd\uc124\uc815 \uc810\uac80");
        dte.setITEM_NAME("6.05 TCP/UDP \u201csmall service\u201d \uc81c\ud55c");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("TCP/UDP small service\ub97c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\uc73c\uba74 \uc591\ud638");
        dte.setCOUNTERMEASURE("syn-fragments \uc81c\ud55c \uc124\uc815\uc774 \ub418\uc5b4 \uc788\uc73c\uba74 \uc591\ud638\n- Security filter\ub97c \uc774\uc6a9\ud558\uc5ec \uc815\ucc45\uc744 \uc124\uc815 \ud55c \ud6c4 Client Vlan\uc5d0 \uc124\uc815\ud55c\ub2e4.\nBrocade# conf t\nBrocade(config)# security filter <Name>\nBrocade(config-sec-filter)# rule ip-option syn-fragments drop\nBrocade(config-sec-filter)# exit\nBrocade(config)# interface ve <number>\nBrocade(config-if)# security apply-filter <Name>\nBrocade(config-if)# end\nBrocade# write memory");
        dte.setTIP("DoS \uacf5\uaca9\uc758 \ub300\uc0c1\uc774 \ub420 \uc218 \uc788\ub294 \uae30\ubcf8\uc801\uc778 \uc11c\ube44\uc2a4[echo(7/tcp_udp), discard(9/ tcp_udp), daytime(13/ tcp_udp), chargen(19/ tcp_udp)]\ub294 \n\ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\uc5d0\uc11c \uc77c\ubc18\uc801\uc73c\ub85c \uc0ac\uc6a9\ub418\uc9c0 \uc54a\uc73c\ubbc0\ub85c \uc11c\ube44\uc2a4 \ube44\ud65c\uc131\ud654\ub97c \ud544\uc694\ud568");

        // result[0] means a security filter with the syn-fragments drop rule was found; result[1]
        // starts true and is cleared by any interface that lacks the filter, so the item passes
        // only when both hold.
        boolean[] result = new boolean[] {false, true};
        String status = "";
        String filterName = "";

        try {
            ArrayList<String[]> list = finder.findSubOption("security", "ip-option");

            Iterator<String[]> itr = list.iterator();
            while(itr.hasNext()) {
                String[] line = itr.next();
                String[] words = line[0].split(" ");

                // A "security" block with no ip-option sub-line clears result[0] even if an
                // earlier block set it, so the outcome depends on block order and a later bare
                // filter overrides an earlier match.
                if(line[1] == null) {
                    result[0] = false;
                    continue;
                }
                else if(line[0].contains("security filter") && line[1].contains("rule ip-option syn-fragments drop")) {
                    result[0] = true;
                    status += line[0]+ "\n " + line[1] + "\n";
                    // The filter name is taken as the last space-separated word of the block
                    // header, e.g. "security filter F1" gives "F1", and it is then used as the
                    // sub-option to look for under each interface.
                    filterName = words[words.length-1];

                    // This branch always runs, since result[0] was set true just above.
                    if(result[0]) {
                        // check that the interfaces apply the found filter
                        status += "\n";
                        try {
                            // A separate interface search runs for every matching filter, so with
                            // several matching filters each interface is checked against each
                            // filter name in turn, and the status text collects all of them.
                            ArrayList<String[]> list2 = finder.findSubOption("interface", filterName);

                            Iterator<String[]> itr2 = list2.iterator();
                            while(itr2.hasNext()) {
                                String[] line2 = itr2.next();
                                if(line2[1] == null) {
                                    result[1] = false;
                                    status += line2[0] + "\n " + filterName + " \uc124\uc815 \uc5c6\uc74c\n";
                                }
                                else if(line2[1].contains("security apply-filter")){
                                    status += line2[0]+ "\n " + line2[1] + "\n";
                                }
                                else result[1] = false;
                            }
                        } catch(NullPointerException npe) {
                            // A NullPointerException during the interface search clears only
                            // result[0], so the item fails while result[1] is left as it was.
                            result[0] = false;
                        }
                    }
                }
            }
        } catch(NullPointerException npe) {
            result[0] = false;
        }

        // When no security block has the syn-fragments rule, result[0] stays false and the item
        // fails with an empty status.
        setResult(dte, result[0] && result[1], status);

    }

    public void diag6_6() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0606");
        dte.setITEM_GROUP_NAME("6. \ud658\uacbd\uc124\uc815 \uc810\uac80");
        dte.setITEM_NAME("6.06 \ubd88\ud544\uc694\ud55c \uc778\uc811\uc7a5\ube44 \uac80\uc0c9 (\uc608 : CDP, EDP, FDP) \uc11c\ube44\uc2a4 \ube44\ud65c\uc131\ud654 \uc5ec\ubd80");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("\ud574\ub2f9\ud558\ub294 \uc11c\ube44\uc2a4\ub97c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\uc73c\uba74 \uc591\ud638");
        dte.setCOUNTERMEASURE("\uc608\uc2dc) CDP / FDP Disable \ubc29\ubc95\nBrocade# conf t\nBrocade(config)# no cdp run\nBrocade(config)# no fdp run\nBrocade(config-if)# end\nBrocade# write memory");
        dte.setTIP("CDP(Cisco Discovery Protocol), EDP(Extreme Discovery Protocol), FDP(Foundry Discovery Protocol : Brocade) \ub4f1\n\ubca4\ub354\ubcc4\ub85c \uc7a5\ube44\uc758 \ubaa8\ub378\uba85, OS \ubc84\uc804\uc815\ubcf4 \ub4f1 \ub2e4\uc591\ud55c \uc815\ubcf4\ub97c \uc778\uc811 \uc7a5\ube44\uac04\uc5d0 \uacf5\uc720\ud558\ub294 \uae30\ub2a5 \ube44\ud65c\uc131\ud654 \uc124\uc815 \ud544\uc694\ud568.");

        boolean[] result = new boolean[] {false, false};
        String status = "";

        ArrayList<String> list = finder.searchKeyword("cdp");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            if(line.contains("no cdp run")) {
                result[0] = true;
                status += line + "\n";
            }
        }

        list = finder.searchKeyword("fdp");
        itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            if(line.contains("no fdp run")) {
                result[1] = true;
                status += line + "\n";
            }
        }

        setResult(dte, result[0] && result[1], status);
    }

    public void diag6_7() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0607");
        dte.setITEM_GROUP_NAME("6. \ud658\uacbd\uc124\uc815 \uc810\uac80");
        dte.setITEM_NAME("6.07 NTP(Network Time Protocol) \uc11c\ube44\uc2a4 \uc0ac\uc6a9 \uc5ec\ubd80");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("NTP \uc11c\ube44\uc2a4 \uc0ac\uc6a9 \uc2dc \uc2e0\ub8b0\ud560 \uc218 \uc788\ub294 NTP \uc11c\ubc84\uc640\ub9cc \uc5f0\ub3d9 \ub418\uc5b4 \uc788\uc73c\uba74 \uc591\ud638\n\ub2e8, \uc811\uadfc \ud1b5\uc81c(ACL) \uac00 \uac00\ub2a5\ud55c \ubc84\uc804\uc5d0\uc11c\ub294 \uc124\uc815\ub418\uc5b4 \uc788\uc5b4\uc57c \uc591\ud638");
        dte.setCOUNTERMEASURE("\uc608\uc2dc) SNTP \uc124\uc815 \ubc29\ubc95\nBrocade# conf t\nBrocade(config)# sntp server <SNTP Server IP>\nBrocade(config)# end\nBrocade(config)# write memory");
        dte.setTIP("\uc7a5\ube44\uc758 \uc2dc\uac04\uc744 \ub3d9\uae30\ud654\ud558\ub294 NTP \ub294 \ub124\ud2b8\uc6cc\ud06c\uc5d0 \uc788\ub294 \ubaa8\ub4e0 \uc7a5\ube44\uc758 \uc2dc\uac04\uc744 \ub3d9\uae30\ud654 \ud568\uc73c\ub85c\uc368\n\uc811\uc18d\uc774\ub825, \uc7a5\uc560\uc774\ub825, \ub85c\uadf8\uc774\ub825 \ub4f1\uc758 \uc815\ud655\ud55c \ubd84\uc11d\uc744 \uac00\ub2a5\ud558\uac8c \ud558\ub294 \uc911\uc694 \uae30\ub2a5\uc774\ubbc0\ub85c NTP \ud65c\uc131\ud654\uac00 \ud544\uc694\ud568");

        // The item passes when any line from the "sntp" keyword search contains "sntp server";
        // every matching line is appended to the status.
        boolean result = false;
        String status = "";

        ArrayList<String> list = finder.searchKeyword("sntp");
        Iterator<String> itr = list.iterator();
        while(itr.hasNext()) {
            String line = itr.next();
            if(line.contains("sntp server")) {
                result = true;
                status += line + "\n";
            }
        }

        setResult(dte, result, status);
    }

    public void diag6_8() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0608");
        dte.setITEM_GROUP_NAME("6. \ud658\uacbd\uc124\uc815 \uc810\uac80");
        dte.setITEM_NAME("6.08 BOOTP \uc11c\ube44\uc2a4 \uc81c\ud55c\uc5ec\ubd80");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("Bootp \uc11c\ube44\uc2a4\ub97c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\uc73c\uba74 \uc591\ud638");
        dte.setCOUNTERMEASURE("Brocade(config-if-mgmt-1)# dhcp-client disable");
        dte.setTIP("BOOTP\ub294 \ub514\uc2a4\ud06c\uac00 \uc5c6\ub294 \ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\uac00 \uc790\ub3d9\uc73c\ub85c IP \uc8fc\uc18c\ub97c \ubc1b\uac8c \uad6c\uc131\ud558\uc5ec \uc0ac\uc6a9\uc790\uc758 PC \uc124\uc815 \uc5c6\uc774\ub3c4 \ubd80\ud2b8\ub418\ub294 \uc6b4\uc601\uccb4\uc81c\ub97c \uac00\uc9c8 \uc218 \uc788\uac8c \ud574\uc8fc\ub294 \ud504\ub85c\ud1a0\ucf5c(DHCP \uc774\uc804\uc5d0 \uc124\uacc4)\uc774\ub2e4. \n\uadf8\ub7ec\ub098 \uc2dc\uc2a4\ud15c\uc774\ub098 \ub124\ud2b8\uc6cc\ud06c \uacf5\uaca9\uc790\uc758 \uacf5\uaca9\ub8e8\ud2b8\ub85c \ud65c\uc6a9\ub420 \uc218 \uc788\uae30 \ub54c\ubb38\uc5d0 BOOTP Server \uc758 \ube44\ud65c\uc131\ud654\ub97c \ud544\uc694\ud568.");

        // result starts false, so the item counts as good only if at least one interface has a
        // dhcp-client sub-line; interfaces without one are skipped and add nothing to the status.
        boolean result = false;
        String status = "";

        try {
            ArrayList<String[]> list = finder.findSubOption("interface", "dhcp-client");

            Iterator<String[]> itr = list.iterator();
            while(itr.hasNext()) {
                String[] line = itr.next();
                // A null second element means the interface block has no matching sub-option.
                if(line[1] == null) continue;
                else {
                    result = true;
                    status += line[0]+ "\n " + line[1] + "\n";
                }
            }
        } catch(NullPointerException npe) {
            result = false;
        }

        setResult(dte, result, status);
    }

    public void diag6_9() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CBCD0609");
        dte.setITEM_GROUP_NAME("6. \ud658\uacbd\uc124\uc815 \uc810\uac80");
        dte.setITEM_NAME("6.09 ARP Proxy \uc11c\ube44\uc2a4 \uc81c\ud55c\uc5ec\ubd80");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("ARP Proxy \uc11c\ube44\uc2a4\ub97c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\uc73c\uba74 \uc591\ud638");
        dte.setCOUNTERMEASURE("\uc608\uc2dc) Proxy ARP disable \ubc29\ubc95\nBrocade# conf t\nBrocade(config)# int e <number>\nBrocade(config-if)# no ip-local-proxy-arp\nBrocade(config)# end\nBrocade# write memory");
        dte.setTIP("Default Gateway\ub97c \uc124\uc815\ud558\uc9c0 \uc54a\uc740 \uc7a5\ube44\uc5d0\uac8c ARP \uc11c\ube44\uc2a4\ub97c \uc81c\uacf5\ud558\ub294 \uc5ed\ud560\uc744 \ud558\uac8c \ud558\ub294 \uae30\ub2a5\uc73c\ub85c,\ud638\uc2a4\ud2b8\uac00 \ubaa9\uc801\uc9c0 IP\uc5d0 \ub300\ud55c MAC Address\ub97c \uc694\uccad\ud558\uba74 Proxy ARP\ub97c \uc124\uc815\ud55c \ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\uac00 \uc774\uc5d0 \uc751\ub2f5\ud558\uc5ec \uc790\uc2e0\uc758 \uc8fc\uc18c\ub97c \ubaa9\uc801\uc9c0 \uc8fc\uc18c\uc778 \uac83\ucc98\ub7fc \uc804\uc1a1\ud574\uc8fc\ub294 \uc911\uac04\uc790 \uc5ed\ud560\uc744 \ud558\uac8c \ub41c\ub2e4.\n\ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\uc5d0 \uc774 \uc124\uc815\uc774 \uc788\ub294 \uacbd\uc6b0 \uacf5\uaca9\uc790\ub294 MAC \uc744 \uc704\uc870\ud558\uc5ec Proxy ARP\ub97c \uc694\uccad\ud558\uc5ec \ub77c\uc6b0\ud130\uc758 \uc751\ub2f5\uc744 \ubcf4\uace0 \ud1b5\uc2e0(\ud328\ud0b7)\uc744 \uac00\ub85c\ucc44\uae30, \uc704\ubcc0\uc870 \ub4f1 \uc545\uc131 \ud589\uc704\uac00 \uac00\ub2a5\ud558\ubbc0\ub85c, \ubaa8\ub4e0 \uc7a5\ube44\uc5d0 Gateway \uc124\uc815\uc744 \ud558\uace0, \uc774 \uae30\ub2a5\uc744 disable\ud558\ub294 \uac83\uc744 \ud544\uc694\ud568.");

        // result starts true, so a config with no interface blocks at all passes; each interface
        // must then show "no ip-local-proxy-arp" or the item fails.
        boolean result = true;
        String status = "";

        try {
            ArrayList<String[]> list = finder.findSubOption("interface", "ip-local-proxy-arp");

            Iterator<String[]> itr = list.iterator();
            while(itr.hasNext()) {
                String[] line = itr.next();
                // An interface with no ip-local-proxy-arp line is counted as failing, and the
                // status records that the setting is missing.
                if(line[1] == null) {
                    result = false;
                    status += line[0]+ "\n ip-local-proxy-arp \uc124\uc815 \uc5c6\uc74c\n";
                }
                else if(line[1].contains("no ip-local-proxy-arp")){
                    status += line[0] + "\n " + line[1] + "\n";
                }
                else {
                    result = false;
                    status += line[0]+ "\n " + line[1] + "\n";
                }
            }
        } catch(NullPointerException npe) {
            result = false;
        }

        setResult(dte, result, status);
    }

    public void diag6_10() {
        // Unlike the other items, this score is not added to the total count, since the item is
        // always reported as not applicable.
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CBCD0610");
        dte.setITEM_GROUP_NAME("6. \ud658\uacbd\uc124\uc815 \uc810\uac80");
        dte.setITEM_NAME("6.10 uRPF(Unicast Reverse-Path Forwarding) \uae30\ub2a5 \uc124\uc815");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("uRPF \uae30\ub2a5\uc774 \uc124\uc815\ub418\uc5b4 \uc788\uc73c\uba74 \uc591\ud638");
        dte.setCOUNTERMEASURE("[ \ud574\ub2f9 \uc5c6\uc74c: \uae30\ub2a5 \uc9c0\uc6d0\ud558\uc9c0 \uc54a\uc74c ]");
        dte.setTIP("uRPF\ub294 DDoS \ub098 SYN Flooding \uacf5\uaca9 \ub4f1\uc5d0\uc11c \ucd94\uc801\uc744 \ud53c\ud558\uac70\ub098 \uacf5\uaca9 \ud6a8\uacfc\ub97c \uadf9\ub300\ud654\ud558\uae30 \uc704\ud574\uc11c \uc874\uc7ac\ud558\uc9c0 \uc54a\ub294 IP \ub85c Source IP \ub97c \uc704\uc870\ud558\ub294 \uae30\ubc95\uc744 \uc2dd\ubcc4\ud558\uc5ec \ucc28\ub2e8\ud560 \uc218 \uc788\ub294 \uae30\ub2a5\uc774\ub2e4.\n\ub77c\uc6b0\ud130\uac00 \ud328\ud0b7\uc744 \ubc1b\uc558\uc744 \ub54c Source IP \uac00 \ub4e4\uc5b4\uc628 \uc778\ud130\ud398\uc774\uc2a4\ub97c \ud1b5\ud574\uc11c \ud1b5\uc2e0 \uacbd\ub85c\uac00 \uc788\ub294\uc9c0\ub97c \ud655\uc778\ud558\uc5ec \uacbd\ub85c\uac00 \ud655\uc778\ub418\uc9c0 \uc54a\uc73c\uba74 Spoofing \ud328\ud0b7\uc73c\ub85c \ud310\ub2e8\ud558\uace0 \ucc28\ub2e8\ud558\ub294 \uc124\uc815\uc774\ubbc0\ub85c uRPF \uae30\ub2a5\uc758 \ud65c\uc131\ud654\ub97c \ud544\uc694\ud568.");

        // The item is marked not applicable without searching the config, matching the
        // countermeasure text that says the feature is unsupported.
        setResultNA(dte);
    }
}
