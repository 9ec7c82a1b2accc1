package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each diag method builds one DiagnosisTagEntity, adds its score to the shared total, fills in the
 * descriptive fields, scans the config through finder, and hands the verdict and matched lines to
 * setResult.
 */
public class ScrtCiscoService extends Service {
	
    /**
     * The version is compared with exact double equality in diag4_16, so only values such as 12.4
     * stored exactly as that literal match the default-enabled list. The initial 0.0 never matches
     * it.
     */
    double ver = 0.0;

    /**
     * @Method Name : diag4_16
     * @Description : Source routing blocking
     */
    public void diag4_16() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        
        // The score is added to the shared total before the check runs, so the item always counts
        // toward the total whether it passes or fails.
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0416");
        dte.setITEM_GROUP_NAME("4. \uae30\ub2a5\uad00\ub9ac");
        dte.setITEM_NAME("4.16 Source \ub77c\uc6b0\ud305 \ucc28\ub2e8");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("IP Source Routing\uc774 \uc81c\ud55c\ub418\uc5b4 \uc788\ub294 \uacbd\uc6b0 \uc591\ud638");
        dte.setCOUNTERMEASURE("IP Source Routing \ucc28\ub2e8\n" +
        				"Router# config terminal\n" +
        				"Router(config)# no ip source-route\n" +
        				"Router(config)# ^Z");
        dte.setTIP("\ub77c\uc6b0\ud130\uc5d0\uc11c \ud328\ud0b7\uc758 \ubaa9\uc801\uc9c0\uc5d0 \ub530\ub77c \ud328\ud0b7\uc744 \ub77c\uc6b0\ud305\ud558\ub294 \uac83\uc774 \uae30\ubcf8\uc774\uc9c0\ub9cc,\n" + 
						"\ub54c\uc5d0 \ub530\ub77c \uc1a1\uc2e0 \uce21\uc5d0\uc11c \ub77c\uc6b0\ud305 \uacbd\ub85c \uc815\ubcf4\ub97c \uc1a1\uc2e0 \ub370\uc774\ud130\uc5d0 \ud3ec\ud568\ud574 \ub77c\uc6b0\ud305\uc2dc\ud0a4\ub294 \ubc29\ubc95\uc744 \uc0ac\uc6a9\ud558\ub294 \uacbd\uc6b0\uac00 \uc788\uc74c.\n" +
						"\uac70\uc758 \uc0ac\uc6a9\ud558\uc9c0 \uc54a\ub294 \ubc29\ubc95\uc774\uc9c0\ub9cc \ub0b4\ubd80\uc758 \ub77c\uc6b0\ud305 \uacbd\ub85c\ub97c \ud30c\uc545\ud558\uc5ec \ub77c\uc6b0\ud305 \uc774 \ub418\uc9c0 \uc54a\ub294 \uc911\uc694 \uc11c\ubc84\ub85c \uc811\uadfc\ud560 \uc218 \uc788\uc73c\ubbc0\ub85c\n" +
						"\uc18c\uc2a4 \ub77c\uc6b0\ud305\uc744 \uae30\ubcf8\uc801\uc73c\ub85c \ucc28\ub2e8\ud558\uc5ec\uc57c \ud568.");
        
        // Unlike the interface checks, this starts as failing and passes as soon as one matching
        // line exists anywhere in the keyword hits. Lines that mention source-route without the
        // "no" form are ignored rather than counted against the item, and they do not appear in
        // the status.
        boolean result = false;
        
        String status = "";
        
        ArrayList<String> list = finder.searchKeyword("source-route");
        Iterator<String> itr = list.iterator();
        
        while(itr.hasNext()) {
        	String line = itr.next();
        	// This is a substring match, so a line with any prefix or suffix around "no ip
        	// source-route" still counts. Every matching line is appended, so duplicates show up
        	// repeatedly in the status.
        	if( line.contains("no ip source-route") ) {
        		result = true;
        		status += line + "\n";
        	} 
        }
        
        // Versions on which source routing is enabled by default
        if( !result && (ver == 11.1 || ver == 11.2 || ver == 11.3 || 
        		ver == 12.0 || ver == 12.1 || ver == 12.2 || ver == 12.3 || ver == 12.4 || ver == 15.0) ) {
        	setResult(dte, false, "\uad00\ub828 \uc124\uc815 \uc5c6\uc74c\nDefault enabled : Ver 11.1, Ver 11.2, Ver 11.3, Ver 12.0, Ver 12.1, Ver 12.2, Ver 12.3, Ver 12.4, Ver 15.0\n\ud604\uc7ac \ubc84\uc804 : " + ver);
        } else {
        	setResult(dte, result, status);
        }
        
    }
    
    /**
     * @Method Name : diag4_17
     * @Description : Proxy ARP blocking
     */
    public void diag4_17() {
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
        
        // This adds to the total unconditionally, the same as the other items in this class.
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0417");
        dte.setITEM_GROUP_NAME("4. \uae30\ub2a5\uad00\ub9ac");
        dte.setITEM_NAME("4.17 Proxy ARP \ucc28\ub2e8");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("ARP Proxy \uc11c\ube44\uc2a4\uac00 \uc81c\ud55c\ub418\uc5b4 \uc788\ub294 \uacbd\uc6b0 \uc591\ud638");
        dte.setCOUNTERMEASURE("Proxy ARP\ub97c \ucc28\ub2e8\ud558\uae30 \uc704\ud574\uc11c\ub294 no ip proxy-arp \uba85\ub839 \uc0ac\uc6a9\n" + 
        				"\uc774\ub354\ub137 \uc778\ud130\ud398\uc774\uc2a4\uc5d0 \ub300\ud55c \uc801\uc6a9 \uc608\n" +
        				"Router# config terminal\n" +
        				"Router(config)# interface fastethernet 0/1\n" +
        				"Router(config-line)# no ip proxy-arp\n" +
        				"Router(config)# ^Z");
        dte.setTIP("\ud1b5\uc2e0\uc744 \ubc29\ud574\ud558\uac70\ub098 \uac00\ub85c\ucc44\uae30\ub97c \ud560 \uc218 \uc788\uac8c \ud558\ub294 ARP \ud504\ub85d\uc2dc(Proxy) \uc11c\ube44\uc2a4 \uc81c\ud55c \uc5ec\ubd80\ub97c \uc810\uac80\ud568.\n" + 
        				"ARP \ud504\ub85d\uc2dc\ub294 IP\uc640 MAC \uc8fc\uc18c\uc758 \uce90\uc2dc \uae30\ub2a5\uc744 \uc81c\uacf5\ud558\ub294\ub370 \uc545\uc758\uc801\uc778 \uc0ac\uc6a9\uc790\uac00 \uc798\ubabb\ub41c IP\uc640 MAC \uc815\ubcf4\ub97c \ubcf4\ub0b4\uc62c \uacbd\uc6b0\n" + 
        				"ARP \ud504\ub85d\uc2dc\ub294 \uc798\ubabb\ub41c \uc815\ubcf4\ub97c \ubcf4\uad00\ud558\uac8c \ub428.\n" + 
        				"\uc774\ub97c \ud1b5\ud574 \uc798\ubabb\ub41c IP\uc640 MAC\uc774 \uad00\ub828\ub41c \ud638\uc2a4\ud2b8\uc5d0 \ub300\ud55c \uc815\uc0c1\uc801\uc778 \ud1b5\uc2e0\uc744 \ubc29\ud574\ud558\ubbc0\ub85c ARP Proxy \ucc28\ub2e8\ud574\uc57c \ud568.");
        
        boolean result = true;
        
        String status = "";
        
        // Each entry pairs an interface header (index 0) with its matching proxy-arp sub-line
        // (index 1). The item starts as passing and any single interface without "no ip proxy-arp"
        // fails it. An empty list leaves result true with an empty status.
        ArrayList<String[]> list = finder.findSubOption("interface", "proxy-arp");
        Iterator<String[]> itr = list.iterator();
        
        while(itr.hasNext()) {
        	String[] line = itr.next();
        	// A null second element means the interface block has no proxy-arp line at all. It
        	// counts as a failure, the same as a proxy-arp line without the "no" form.
        	if( line[1] == null ) {
        		result = false;
        		status += line[0] + "\n ARP Proxy \uc124\uc815 \uc5c6\uc74c\n";
        	} else if( line[1].contains("no ip proxy-arp") ) {
        		status += line[0] + "\n " + line[1] + "\n";
        	} else {
        		result = false;
        		status += line[0] + "\n ARP Proxy \uc124\uc815 \uc5c6\uc74c\n";
        	}
        }
        
        setResult(dte, result, status);
    }
    
    /**
     * @Method Name : diag4_18
     * @Description : ICMP unreachable, ICMP Redirect blocking
     */
    public void diag4_18() {
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
        
        // This adds to the total unconditionally. The two sub-checks below share this one score of
        // 2.
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0418");
        dte.setITEM_GROUP_NAME("4. \uae30\ub2a5\uad00\ub9ac");
        dte.setITEM_NAME("4.18 ICMP unreachable, Redirect \ucc28\ub2e8");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("ICMP unreachable, ICMP Redirect\uac00 \ucc28\ub2e8\ub418\uc5b4 \uc788\ub294 \uacbd\uc6b0 \uc591\ud638");
        dte.setCOUNTERMEASURE("\uc778\ud130\ud398\uc774\uc2a4\uc5d0 no ip unreachables\ub97c \uc2e4\ud589\ud558\uc5ec \ucc28\ub2e8\ud558\uba74 \uc2a4\uce94 \uc2dc \uc18c\uc694\ub418\ub294 \uc2dc\uac04\ub3c4 \uae38\uc5b4\uc838 \uc2a4\uce94 \uacf5\uaca9\uc744 \uc9c0\uc5f0\u00b7\ucc28\ub2e8 \uac00\ub2a5\ud568\n" + 
        				"Router# config terminal\n" +
        				"Router(config)# interface FastEthernet0/1 (\uc778\ud130\ud398\uc774\uc2a4 \uc120\ud0dd)\n" +
        				"Router(config-if)# no ip unreachables\n" +
        				"RIP, OSPF \ub4f1\uc758 \ud504\ub85c\ud1a0\ucf5c\uc744 \uc0ac\uc6a9\ud568\uc73c\ub85c\uc368 ICMP Redirect \uc81c\uac70 \uac00\ub2a5\n" +
        				"Router# config terminal\n" +
        				"Router(config)# interface FastEthernet0/1 (\uc778\ud130\ud398\uc774\uc2a4 \uc120\ud0dd)\n" +
        				"Router(config-if)# no ip redirects");
        dte.setTIP("ICMP unreachable \uba54\uc2dc\uc9c0\uc5d0\ub294 \ud2b9\uc815 \ud638\uc2a4\ud2b8 \ubc0f \uac8c\uc774\ud2b8\uc6e8\uc774\uc5d0 \ud328\ud0b7\uc744 \ubcf4\ub0c8\uc744 \ub54c\n" + 
        				"\uc5b4\ub5a0\ud55c \uc774\uc720\ub85c \uc804\ub2ec\ub420 \uc218 \uc5c6\ub294\uc9c0 \ub098\ud0c0\ub0b4\ub294 \ucf54\ub4dc\ub4e4\uc744 \ud3ec\ud568\ud558\uace0 \uc788\uc73c\ubbc0\ub85c\n" + 
        				"\uc2a4\uce94\uc744 \ud1b5\ud574 \ud574\ub2f9 \uc815\ubcf4\uac00 \uacf5\uaca9\uc790\uc5d0\uac8c \uc720\ucd9c\ub420 \uc218 \uc788\uc74c.\n" + 
        				"ICMP Redirect\ub294 \ub77c\uc6b0\ud130\uac00 \uc1a1\uc2e0 \uce21 \ud638\uc2a4\ud2b8\uc5d0 \uc801\ud569\ud558\uc9c0 \uc54a\uc740 \uacbd\ub85c\ub85c \uc124\uc815\ub418\uc5b4 \uc788\uc73c\uba74\n" + 
        				"\ud574\ub2f9 \ud638\uc2a4\ud2b8\uc5d0 \ub300\ud55c \ucd5c\uc801 \uacbd\ub85c\ub97c \ub2e4\uc2dc \uc9c0\uc815\ud574\uc8fc\ub294 \uc6a9\ub3c4\ub85c \uc0ac\uc6a9\ub418\uc9c0\ub9cc \ubd88\ud544\uc694\ud558\uac8c \uc124\uc815\ub418\uc5b4 \uc788\ub2e4\uba74 \ud2b9\uc815 \ubaa9\uc801\uc9c0\ub85c \uac00\uae30 \uc704\ud574\n" + 
        				"\uace0\uc758\uc801\uc73c\ub85c \ubcc0\uacbd\ud558\uc5ec \ud328\ud0b7\uc744 \uac00\ub85c\ucc44\ub294 \ubc29\ubc95\uc73c\ub85c \uc545\uc6a9\ub420 \uc218 \uc788\uc73c\ubbc0\ub85c \uc11c\ube44\uc2a4\ub97c \uc911\uc9c0\ud558\uc5ec\uc57c \ud568.");
        
        // There are two independent flags: index 0 for unreachables and index 1 for redirects. The
        // item passes only if every interface has both "no" forms. For example, three interfaces
        // all with "no ip unreachables" but one missing "no ip redirects" gives true && false, so
        // the item fails.
        boolean[] result = {true, true};
        
        String status = "";
        
        ArrayList<String[]> list = finder.findSubOption("interface", "unreachables");
        Iterator<String[]> itr = list.iterator();
        
        while(itr.hasNext()) {
        	String[] line = itr.next();
        	if( line[1] == null ) {
        		result[0] = false;
        		status += line[0] + "\n ICMP unreachable \uc124\uc815 \uc5c6\uc74c\n";
        	} else if( line[1].contains("no ip unreachables") ) {
        		status += line[0] + "\n " + line[1] + "\n";
        	} else {
        		result[0] = false;
        		status += line[0] + "\n ICMP unreachable \uc124\uc815 \uc5c6\uc74c\n";
        	}
        }
        
        // The list and iterator are reused for the second lookup. The status keeps growing, so the
        // report lists all unreachables lines first, then all redirects lines.
        list = finder.findSubOption("interface", "redirects");
        itr = list.iterator();
        
        while(itr.hasNext()) {
        	String[] line = itr.next();
        	if( line[1] == null ) {
        		result[1] = false;
        		status += line[0] + "\n ICMP redirects \uc124\uc815 \uc5c6\uc74c\n";
        	} else if( line[1].contains("no ip redirects") ) {
        		status += line[0] + "\n " + line[1] + "\n";
        	} else {
        		result[1] = false;
        		status += line[0] + "\n ICMP redirects \uc124\uc815 \uc5c6\uc74c\n";
        	}
        }
        // If both sub-option lists are empty, both flags stay true and the item passes with an
        // empty status.
        setResult(dte, result[0] && result[1], status);
        
    }
    
    /**
     * @Method Name : diag4_19
     * @Description : identd service blocking
     */
    public void diag4_19() {
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
        
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0419");
        dte.setITEM_GROUP_NAME("4. \uae30\ub2a5\uad00\ub9ac");
        dte.setITEM_NAME("4.19 identd \uc11c\ube44\uc2a4 \ucc28\ub2e8");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("identd \uc11c\ube44\uc2a4\uac00 \ucc28\ub2e8\ub418\uc5b4 \uc788\ub294 \uacbd\uc6b0 \uc591\ud638");
        dte.setCOUNTERMEASURE("1. identd \uae30\ub2a5\uc774 \ud544\uc694\ud55c \uacbd\uc6b0\n" + 
        				"identd\ub294 \ucd94\uc801 \uc2dc \uac80\ubb38\uc18c \uc5ed\ud560 \ubc0f TCP \uc11c\ube44\uc2a4 \uc0ac\uc6a9\uc790 \uc774\ub984\uc744\uc6d0\uaca9 \uc0ac\uc774\ud2b8\uc5d0 \uc54c\ub824\uc8fc\ub294 \uae30\ub2a5\uc744 \ud558\uc5ec \ub2e4\ub978 \uc0ac\uc6a9\uc790\uac00 \uc0ac\uc774\ud2b8\uc5d0 \uce68\uc785 \ud588\uc744 \uacbd\uc6b0 \ub300\uc751\uc774 \uac00\ub2a5\ud568\n" + 
        				"\uc2e4\ud589 \uc2dc\ud0a4\uc9c0 \uc54a\ub294\ub2e4\uba74 \uc218\ub9ce\uc740 \uae30\ub85d\uc744 \uc0b4\ud3b4\ubd10\uc57c \ud558\uae30 \ub54c\ubb38\uc5d0 \uae34 \uc2dc\uac04\uc774 \uc18c\uc694 \ub420 \uc218 \uc788\uc5b4, \uc790\uc2e0\uc758 \uc2dc\uc2a4\ud15c \uad6c\uc131\uc5d0 \ub530\ub77c \uc124\uc815 \ub610\ub294, \ud574\uc81c\ud560 \uac83\uc744 \uad8c\uace0\ud568\n" + 
        				"2. identd \uc11c\ube44\uc2a4 \ucc28\ub2e8\n" + 
        				"Router# config terminal\n" + 
        				"Router(config)# no ip identd\n" + 
        				"Router(config)# ^Z");
        dte.setTIP("identd \uc11c\ube44\uc2a4\ub294 \ud074\ub77c\uc774\uc5b8\ud2b8\uc5d0\uac8c \uc811\uc18d\uc744 \uc694\uccad\ud55c \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud55c \uc2e0\uc6d0 \ud655\uc778\uc744 \uc704\ud574 \uc0ac\uc6a9\ud558\uba70,\n" + 
        				"\uc778\uc99d \ub370\ubaac\uc5d0 \ub300\ud55c \uc751\ub2f5\uc744 \ubc1b\uc558\uc744 \uacbd\uc6b0 \uc720\ud6a8\uc131\uc744 \uccb4\ud06c\ud558\uc9c0 \uc54a\uace0 \uc804\uc801\uc73c\ub85c \ud074\ub77c\uc774\uc5b8\ud2b8\uc5d0\uc11c \ucc98\ub9ac\ud558\ubbc0\ub85c \uc778\uc99d\uc774 \uc704\uc870\ub420 \uc218 \uc788\uc74c.\n" + 
        				"identd \uac00 \uc815\uc0c1\uc801\uc73c\ub85c \ub3d9\uc791\ud558\ub824\uba74 \uc11c\ubc84\uc640 \ud074\ub77c\uc774\uc5b8\ud2b8\uac00 \ubaa8\ub450 \uc791\ub3d9\ud558\uc5ec\uc57c \ud558\uc9c0\ub9cc \uc11c\ube44\uc2a4\ubcf4\ub2e4 \ud544\ud130\ub9c1\ud558\ub294 \uac8c \ub300\ubd80\ubd84\uc774\ubbc0\ub85c\n" + 
        				"\ubcf4\uc548\uacfc \uc18d\ub3c4 \ub4f1\uc758 \ubb38\uc81c \ud574\uacb0\uc744 \uc704\ud574 \ub300\uaddc\ubaa8\uc758 \uc9d1\ub2e8\uc5d0\uc11c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\ub294\ub2e4\uba74 identd \uc11c\ube44\uc2a4\ub97c \ucc28\ub2e8\ud574\uc57c \ud568.");
        
        // This passes only if at least one keyword hit contains "no ip identd". An empty search
        // result fails the item with an empty status.
        boolean result = false;
        
        String status = "";
        
        ArrayList<String> list = finder.searchKeyword("identd");
        Iterator<String> itr = list.iterator();
        
        while(itr.hasNext()) {
        	String line = itr.next();
        	if( line.contains("no ip identd") ) {
        		result = true;
        		status += line + "\n";
        	} 
        }
        setResult(dte, result, status);
    }

    /**
     * @Method Name : diag4_20
     * @Description : Domain lookup blocking
     */
    public void diag4_20(){
    	DiagnosisTagEntity dte = new DiagnosisTagEntity();
        
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());

        dte.setCODE("CCSC0420");
        dte.setITEM_GROUP_NAME("4. \uae30\ub2a5\uad00\ub9ac");
        dte.setITEM_NAME("4.20 Domain lookup \ucc28\ub2e8");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("Domain lookup\uc774 \ucc28\ub2e8\ub418\uc5b4 \uc788\ub294 \uacbd\uc6b0 \uc591\ud638");
        dte.setCOUNTERMEASURE("Domain Lookup \ucc28\ub2e8 \uc124\uc815\n" + 
        				"Router# config terminal\n" + 
        				"Router(config)# no ip domain-lookup\n" + 
        				"Router(config)# ^Z");
        dte.setTIP("Domain lookup\uc740 \ub77c\uc6b0\ud130 \uc0c1\uc5d0\uc11c \uba85\ub839\uc5b4 \uc218\ud589 \uc2dc \uc624\ud0c0\uac00 \ubc1c\uc0dd\ud558\ub294 \uacbd\uc6b0 \uadf8 \uba85\ub839\uc5b4\ub97c \uc8fc\uc704 \uc778\uc811 \uc11c\ubc84\ub098 \ub77c\uc6b0\ud130\uc5d0 \ubb3b\uac8c \ud568.\n" + 
        				"\uc774\ub54c \uc18d\ub3c4\uac00 \uc800\ud558\ub418\uac70\ub098 \ubd88\ud544\uc694\ud55c \uc2dc\uac04\uc744 \ub0ad\ube44\ud558\uac8c \ub418\ubbc0\ub85c \ucc28\ub2e8\ud560 \uac83\uc744 \uad8c\uace0\ud568.");

        // This passes only if at least one keyword hit contains "no ip domain-lookup". An empty
        // search result fails the item with an empty status.
        boolean result = false;
        
        String status = "";
        
        ArrayList<String> list = finder.searchKeyword("domain-lookup");
        Iterator<String> itr = list.iterator();
        
        while(itr.hasNext()) {
        	String line = itr.next();
        	if( line.contains("no ip domain-lookup") ) {
        		result = true;
        		status += line + "\n";
        	} 
        }
        setResult(dte, result, status);
    }


}
