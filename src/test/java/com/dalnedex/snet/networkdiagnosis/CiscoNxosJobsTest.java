/*
 * Runs four job variants over one shared dump and checks their item results, then checks how
 * Reader.readFile splits a small hand-written dump into the show texts that Service returns. Each
 * job test passes the expected service class, hostname and version to assertFull, then reads
 * single item results as "T" or "F". In the reader test, readFile gets only a fresh DO, yet a
 * separately created Service returns the texts, so they live in state shared between instances.
 * doCLEAR runs before the read and again in finally, so that state never carries into another
 * test.
 */
package com.dalnedex.snet.networkdiagnosis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.commons.Reader;
import com.dalnedex.snet.networkdiagnosis.services.CiscoNXOSService;
import com.dalnedex.snet.networkdiagnosis.services.CmtCiscoNXOSService;
import com.dalnedex.snet.networkdiagnosis.services.InfraCiscoNXOSService;
import com.dalnedex.snet.networkdiagnosis.services.ScrtCiscoNXOSService;
import com.dalnedex.snet.networkdiagnosis.services.Service;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CiscoNxosJobsTest {

    /**
     * The four job tests below all read this one dump and differ only in the job name, service
     * class and item codes.
     */
    private static final String DUMP = "cisco_nx_os.txt";

    /**
     * JUnit makes a new directory for each test and removes it afterwards, so the written dump
     * never outlives the reader test.
     */
    @TempDir
    Path dir;

    @Test
    void ciscoNxos() throws Exception {
        // The hostname and version are the values this dump carries, and every variant must report
        // the same pair.
        Reports report = Reports.run("Cisco_NX_OS", DUMP).assertFull(CiscoNXOSService.class, "N9K-1", "7.0(3)I7(6)");
        assertEquals("T", report.result("CCSN0201")); // banner
        assertEquals("T", report.result("CCSN0304")); // radius and tacacs
        assertEquals("T", report.result("CCSN0503")); // snmp, no prompt row
        assertEquals("F", report.result("CCSN0504")); // snmp row with a blank acl_filter
        assertEquals("T", report.result("CCSN0505")); // snmpGroup: only the network-operator role is read
        assertEquals("T", report.result("CCSN0601")); // accessList
        assertEquals("F", report.result("CCSN0405")); // feature telnet
        assertEquals("T", report.result("CCSN0611")); // icmp redirects and unreachables disabled
        assertEquals("F", report.result("CCSN0612")); // ANTI-SPOOF denies no private range
    }

    @Test
    void infraCiscoNxos() throws Exception {
        Reports report = Reports.run("Infra_Cisco_NX_OS", DUMP).assertFull(InfraCiscoNXOSService.class, "N9K-1", "7.0(3)I7(6)");
        assertEquals("T", report.result("KCSN0104"));
        assertEquals("T", report.result("KCSN0101")); // sshkey and passphrase lines set no password
        // Items from one variant can fail while others in the same run pass, so each code is
        // checked on its own.
        assertEquals("F", report.result("KCSN0203"));
        assertEquals("T", report.result("KCSN0205"));
        assertEquals("T", report.result("KCSN0506")); // ANTI-SPOOF rules in prefix form
    }

    @Test
    void cmtCiscoNxos() throws Exception {
        Reports report = Reports.run("Cmt_Cisco_NX_OS", DUMP).assertFull(CmtCiscoNXOSService.class, "N9K-1", "7.0(3)I7(6)");
        assertEquals("T", report.result("BCSN0104"));
        assertEquals("T", report.result("BCSN0101")); // sshkey and passphrase lines set no password
        assertEquals("F", report.result("BCSN0203"));
        assertEquals("T", report.result("BCSN0205"));
        assertEquals("T", report.result("BCSN0406")); // ANTI-SPOOF rules in prefix form
    }

    @Test
    void scrtCiscoNxos() throws Exception {
        Reports report = Reports.run("Scrt_Cisco_NX_OS", DUMP).assertFull(ScrtCiscoNXOSService.class, "N9K-1", "7.0(3)I7(6)");
        assertEquals("T", report.result("CCSN0104"));
        assertEquals("T", report.result("CCSN0101")); // sshkey and passphrase lines set no password
        assertEquals("F", report.result("CCSN0203"));
        assertEquals("T", report.result("CCSN0205"));
        assertEquals("T", report.result("CCSN0406")); // ANTI-SPOOF rules in prefix form
    }

    @Test
    void readFileFillsTheNxosShowTexts() throws IOException {
        Path file = dir.resolve("nxos.txt");
        // Each "N9K-1# show ..." prompt line opens a block, and the trailing bare prompt closes
        // the access-list block, which would otherwise run to the end of the file.
        Files.write(file, ("N9K-1# show running-config\nbanner motd #\nWarning! Authorized use only.\n#\n"
                + "logging server 10.1.1.20 5\nN9K-1# show radius status\nDistribution : Enabled\n"
                + "N9K-1# show feature | inc tacacs\ntacacs+               1          enabled\n"
                + "N9K-1# show snmp community\nCommunity            Group / Access      context    acl_filter\n"
                + "---------            --------------      -------    ----------\n"
                + "Mon!t0r2024          network-operator                          \n"
                + "N9K-1# show snmp group\n\nRole: network-operator\n  1       permit  read\n\n"
                + "N9K-1# show ip access-lists\n\nIP access list ANTI-SPOOF\n        10 deny ip 127.0.0.0/8 any log\n"
                + "N9K-1# \n").getBytes(StandardCharsets.UTF_8));
        Service service = new Service();
        // Clearing before the read drops texts left by an earlier test, which would otherwise show
        // up in the getters.
        service.doCLEAR();
        try {
            new Reader().readFile(new DO(), file.toString());
            // The banner runs from "banner motd #" through the lone closing "#", so the
            // running-config prompt before it and the logging line after it are left out.
            assertEquals("banner motd #\nWarning! Authorized use only.\n#\n", service.getBanner());
            assertEquals("N9K-1# show radius status\nDistribution : Enabled\n", service.getRadius());
            assertEquals("N9K-1# show feature | inc tacacs\ntacacs+               1          enabled\n", service.getTacacs());
            // trailing spaces kept, next prompt line left out
            assertEquals("N9K-1# show snmp community\nCommunity            Group / Access      context    acl_filter\n"
                    + "---------            --------------      -------    ----------\n"
                    + "Mon!t0r2024          network-operator                          \n", service.getSnmp());
            // Blank lines inside a block are kept, both the one after the echo line and the one
            // before the access-list prompt.
            assertEquals("N9K-1# show snmp group\n\nRole: network-operator\n  1       permit  read\n\n", service.getSnmpGroup());
            assertEquals("N9K-1# show ip access-lists\n\nIP access list ANTI-SPOOF\n        10 deny ip 127.0.0.0/8 any log\n",
                    service.getAccessList());
        } finally {
            // Clearing again in finally resets the shared texts even when an assertion above has
            // failed.
            service.doCLEAR();
        }
    }
}
