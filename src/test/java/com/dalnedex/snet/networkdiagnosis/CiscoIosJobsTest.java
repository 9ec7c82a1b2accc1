package com.dalnedex.snet.networkdiagnosis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.commons.Reader;
import com.dalnedex.snet.networkdiagnosis.services.CiscoService;
import com.dalnedex.snet.networkdiagnosis.services.CmtCiscoService;
import com.dalnedex.snet.networkdiagnosis.services.InfraCiscoService;
import com.dalnedex.snet.networkdiagnosis.services.ScrtCiscoService;
import com.dalnedex.snet.networkdiagnosis.services.Service;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The four Cisco services read cisco.txt. The last test writes its own file to check the texts
 * Reader fills.
 */
class CiscoIosJobsTest {

    @TempDir
    Path dir;

    @Test
    void ciscoReadsTheConfigAndTheShowOutputs() throws Exception {
        Reports report = Reports.run("Cisco", "cisco.txt").assertFull(CiscoService.class, "R1", "15.1");
        assertEquals("T", report.result("CCSC0202")); // access-class under line vty
        assertEquals("T", report.result("CCSC0201")); // banner
        assertEquals("T", report.result("CCSC0503")); // show snmp community
        assertEquals("F", report.result("CCSC0504")); // show snmp group: the v3 group has no access-list
        assertEquals("T", report.result("CCSC0602")); // show port-security
        assertEquals("T", report.result("CCSC0612")); // show access-lists and show ip interface
        // the search gives the interface line whole, though "is" and "up" repeat in it
        assertTrue(report.status("CCSC0612").endsWith("GigabitEthernet0/0 is up, line protocol is up Inbound  access list is 150"));
    }

    @Test
    void infraCiscoGivesAFullReport() throws Exception {
        Reports report = Reports.run("Infra_Cisco", "cisco.txt").assertFull(InfraCiscoService.class, "R1", "15.1");
        assertEquals("T", report.result("KCSC0201"));
        assertEquals("T", report.result("KCSC0205")); // banner
        assertEquals("F", report.result("KCSC0502")); // v2c group, so the community is judged
        assertEquals("T", report.result("KCSC0504")); // RO followed by its ACL is read-only
    }

    @Test
    void cmtCiscoGivesAFullReport() throws Exception {
        Reports report = Reports.run("Cmt_Cisco", "cisco.txt").assertFull(CmtCiscoService.class, "R1", "15.1");
        assertEquals("T", report.result("BCSC0201"));
        assertEquals("T", report.result("BCSC0205")); // banner
        assertEquals("F", report.result("BCSC0402")); // v2c group, so the community is judged
    }

    @Test
    void scrtCiscoGivesAFullReport() throws Exception {
        Reports report = Reports.run("Scrt_Cisco", "cisco.txt").assertFull(ScrtCiscoService.class, "R1", "15.1");
        assertEquals("T", report.result("CCSC0201"));
        assertEquals("T", report.result("CCSC0205")); // banner
        assertEquals("F", report.result("CCSC0402")); // v2c group, so the community is judged
    }

    @Test
    void readFileFillsTheCiscoTexts() throws Exception {
        Path file = dir.resolve("r1.txt");
        // This covers three banner forms: % closing later after body text, ^C closing on the same
        // line, and ^C closing on a line of its own. The logging line comes after a closed banner,
        // so it stays out of it. The blank line before the next prompt stays in the snmp group
        // block.
        Files.write(file, ("R1#show running-config\nbanner exec %\nSession is logged.%\n"
                + "banner login ^CAuthorized access only^C\nbanner motd ^C\n Warning! Unauthorized access is prohibited.\n^C\n"
                + "logging buffered 16384 warnings\n"
                + "R1#show snmp group\ngroupname: NMS-V3                           security model:v3 priv\n"
                + "row status: active\n\n"
                + "R1#show snmp community\nCommunity name: S3cur3C0mm\nstorage-type: nonvolatile        active\n"
                + "R1#show ip access-lists\nExtended IP access list 150\n    10 deny ip 10.0.0.0 0.255.255.255 any log\n\n"
                + "R1#show port-security\nTotal Addresses in System (excluding one mac per port)     : 1\n")
                .getBytes(StandardCharsets.UTF_8));
        // Reader fills static texts that this instance reads. Clearing before and after keeps
        // texts from crossing tests.
        Service service = new Service();
        service.doCLEAR();
        try {
            // The tree is not checked here.
            new Reader().readFile(new DO(), file.toString());
            // every banner block, up to its closing delimiter and no further
            assertEquals("banner exec %\nSession is logged.%\nbanner login ^CAuthorized access only^C\n"
                    + "banner motd ^C\n Warning! Unauthorized access is prohibited.\n^C\n", service.getBanner());
            // a show block runs from its echo line to the next prompt line, blank lines kept
            assertEquals("R1#show snmp group\ngroupname: NMS-V3                           security model:v3 priv\n"
                    + "row status: active\n\n", service.getSnmpGroup());
            assertEquals("R1#show snmp community\nCommunity name: S3cur3C0mm\nstorage-type: nonvolatile        active\n",
                    service.getSnmpCommunity());
            // The indented entry and the trailing blank line stay in the block.
            assertEquals("R1#show ip access-lists\nExtended IP access list 150\n"
                    + "    10 deny ip 10.0.0.0 0.255.255.255 any log\n\n", service.getAccessList());
            assertEquals("R1#show port-security\nTotal Addresses in System (excluding one mac per port)     : 1\n",
                    service.getPortSecurity());
        } finally {
            service.doCLEAR();
        }
    }
}
