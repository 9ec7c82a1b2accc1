package com.dalnedex.snet.networkdiagnosis;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.commons.Finder;
import com.dalnedex.snet.networkdiagnosis.commons.Reader;
import com.dalnedex.snet.networkdiagnosis.services.CiscoIOSXRService;
import com.dalnedex.snet.networkdiagnosis.services.CmtCiscoIOSXRService;
import com.dalnedex.snet.networkdiagnosis.services.InfraCiscoIOSXRService;
import com.dalnedex.snet.networkdiagnosis.services.ScrtCiscoIOSXRService;
import com.dalnedex.snet.networkdiagnosis.services.Service;

import java.util.List;

import org.junit.jupiter.api.Test;

class CiscoIosXrJobsTest {

    private static final String DUMP = "cisco_ios_xr.txt";
    private static final String PROMPT = "RP/0/RSP0/CPU0:PE1#";

    @Test
    void ciscoIosXr() throws Exception {
        Reports r = Reports.run("Cisco_IOS_XR", DUMP).assertFull(CiscoIOSXRService.class, "PE1", "6.1.4");
        assertEquals("T", r.result("CCSI0201")); // banner has "Warning"
        assertEquals("F", r.result("CCSI0203")); // line default exec-timeout 10 0
        assertEquals("F", r.result("CCSI0502")); // show snmp group: snmpv2c
        assertEquals("T", r.result("CCSI0503")); // community Xk9mR2vL7q; the v3 host ends in a user name
        assertEquals("T", r.result("CCSI0404")); // line console and line default set a secret
        assertEquals("F", r.result("CCSI0703")); // show access-lists: deny without log
        assertEquals("T", r.result("CCSI0601")); // the Up interface has an inbound access list
        assertEquals("T", r.result("CCSI0602")); // l2vpn maximum 5 and static-mac-address
        assertEquals("T", r.result("CCSI0609")); // Proxy ARP is disabled on the Up interface
        assertEquals("T", r.result("CCSI0611")); // ICMP redirects and unreachables are never sent
    }

    @Test
    void infraCiscoIosXr() throws Exception {
        Reports r = Reports.run("Infra_Cisco_IOS_XR", DUMP).assertFull(InfraCiscoIOSXRService.class, "PE1", "6.1.4");
        assertEquals("T", r.result("KCSI0205"));
        assertEquals("F", r.result("KCSI0202"));
        assertEquals("T", r.result("KCSI0523"));
    }

    @Test
    void cmtCiscoIosXr() throws Exception {
        Reports r = Reports.run("Cmt_Cisco_IOS_XR", DUMP).assertFull(CmtCiscoIOSXRService.class, "PE1", "6.1.4");
        assertEquals("T", r.result("BCSI0205"));
        assertEquals("F", r.result("BCSI0202"));
        assertEquals("T", r.result("BCSI0423"));
    }

    @Test
    void scrtCiscoIosXr() throws Exception {
        Reports r = Reports.run("Scrt_Cisco_IOS_XR", DUMP).assertFull(ScrtCiscoIOSXRService.class, "PE1", "6.1.4");
        assertEquals("T", r.result("CCSI0205"));
        assertEquals("F", r.result("CCSI0202"));
        assertEquals("T", r.result("CCSI0423"));
    }

    @Test
    void readFileFillsTheIosXrTexts() {
        Service service = new Service();
        service.doCLEAR();
        try {
            DO data = new DO();
            new Reader().readFile(data, Reports.DIR + DUMP);

            // the banner block ends at its closing ^C
            assertEquals("banner motd ^C\nWarning! Authorized access only. All activity is monitored and logged.\n^C\n",
                    service.getBanner());
            // each show block runs from its echo line to the next prompt line
            assertEquals(PROMPT + "show user all\nUsername: noc01\nGroups: root-system\n"
                    + "Authenticated using method local\nUser noc01 has the following Task ID(s):\n", service.getUser());
            assertTrue(service.getSnmpGroup().startsWith(PROMPT + "show snmp group\n"));
            assertTrue(service.getSnmpGroup().endsWith("row status: active\n\n"));
            assertEquals(PROMPT + "show access-lists\nipv4 access-list VTY-ACL\n 10 permit ipv4 10.1.1.0 0.0.0.255 any\n"
                    + " 20 deny ipv4 any any\n", service.getAccessList());
            assertTrue(service.getRadius().startsWith(PROMPT + "show radius\n"));
            assertTrue(service.getRadius().endsWith("Retransmit limit: 3\n"));
            assertTrue(service.getTacacs().startsWith(PROMPT + "show tacacs\nServer: 10.1.1.21/49"));

            // a sub-line hangs one level deep, under the last column-0 line
            List<String[]> max = new Finder(data).findSubOption("l2vpn", "maximum");
            assertEquals(1, max.size());
            assertArrayEquals(new String[] {"l2vpn ", "maximum 5 "}, max.get(0));
        } finally {
            service.doCLEAR();
        }
    }
}
