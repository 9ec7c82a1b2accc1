/*
 * Runs one job per vendor dump, six in all, and checks chosen item results, two banner status
 * texts and one score. The last test writes a single mixed dump and checks how Reader.readFile
 * sorts its lines into the banner, account, access-list, edp, radius, tacacs and policy texts. A
 * separately created Service returns those texts, so they live in state shared between instances.
 * doCLEAR runs before the read and in finally so no text carries into another test.
 */
package com.dalnedex.snet.networkdiagnosis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.commons.Reader;
import com.dalnedex.snet.networkdiagnosis.services.AccedianService;
import com.dalnedex.snet.networkdiagnosis.services.BrocadeService;
import com.dalnedex.snet.networkdiagnosis.services.DdosPeakflowService;
import com.dalnedex.snet.networkdiagnosis.services.DdosPravailService;
import com.dalnedex.snet.networkdiagnosis.services.ExtremeService;
import com.dalnedex.snet.networkdiagnosis.services.HuaweiService;
import com.dalnedex.snet.networkdiagnosis.services.Service;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExtremeAccedianHuaweiBrocadeArborJobsTest {

    /**
     * A fresh directory for each test holds the written dump and is removed afterwards.
     */
    @TempDir
    Path dir;

    @Test
    void extremeJob() throws Exception {
        // The expected hostname and version are the values the dump carries, checked before any
        // item result.
        Reports r = Reports.run("Extreme", "extreme.txt").assertFull(ExtremeService.class, "X450-CORE", "15.3.5.2");
        assertEquals("T", r.result("CETM0101"));
        assertEquals("F", r.result("CETM0202"));
        assertEquals("T", r.result("CETM0201")); // banner
        assertEquals("T", r.result("CETM0304")); // radius, its prompt marked "* " (unsaved configuration)
        assertEquals("T", r.result("CETM0503")); // snmp community listing
        assertEquals("T", r.result("CETM0606")); // edp
        assertEquals("T", r.result("CETM0611")); // policy present
        assertEquals("F", r.result("CETM0612")); // policy lacks 192.168/172.16
    }

    @Test
    void accedianJob() throws Exception {
        Reports r = Reports.run("Accedian", "accedian.txt").assertFull(AccedianService.class, "MetroNID-01", "R5_8_2");
        assertEquals("F", r.result("CACD0101"));
        assertEquals("T", r.result("CACD0607"));
        assertEquals("T", r.result("CACD0202")); // accessList
        assertEquals("F", r.result("CACD0302")); // user: admin listed
        assertEquals("F", r.result("CACD0501")); // snmp: Status running
        assertEquals("T", r.result("CACD0504")); // snmp acl for 203.0.113.253 and 10.1.1.60
    }

    @Test
    void huaweiJob() throws Exception {
        Reports r = Reports.run("Huawei", "huawei.txt").assertFull(HuaweiService.class, "S5700-CORE", "V200R008C00SPC500");
        assertEquals("T", r.result("CHUW0201")); // the warning is in the multi-line header
        assertEquals("F", r.result("CHUW0203"));
        assertEquals("T", r.result("CHUW0303"));
        assertEquals("NA", r.result("CHUW0505")); // snmp-agent sys-info version v3
        assertEquals("F", r.result("CHUW0610")); // GigabitEthernet0/0/1 has no urpf line
    }

    @Test
    void brocadeJob() throws Exception {
        Reports r = Reports.run("Brocade", "brocade.txt").assertFull(BrocadeService.class, "ICX-CORE1", "08.0.30tT7f3");
        assertEquals("T", r.result("CBCD0201")); // banner motd body
        assertEquals("F", r.result("CBCD0203"));
        assertEquals("T", r.result("CBCD0604"));
        assertEquals("F", r.result("CBCD0504")); // snmp-server community public ro, no ACL
        assertEquals("F", r.result("CBCD0404")); // enable telnet authentication sets no telnet password
    }

    @Test
    void ddosPeakflowJob() throws Exception {
        // Besides the "T" result, status gives the text the judgement was made on.
        Reports r = Reports.run("Ddos_Peakflow", "ddos_peakflow.txt").assertFull(DdosPeakflowService.class, "arbos-sp1", "7.0.3r4");
        assertEquals("T", r.result("CDPF0204"));
        // The status is the "system banner set" line followed by its banner lines, joined by
        // newlines and with no trailing newline.
        assertEquals("system banner set\nWarning! Unauthorized access is prohibited.\nAll sessions are logged.",
                r.status("CDPF0204"));
        assertEquals("F", r.result("CDPF0203"));
        assertEquals("F", r.result("CDPF0301"));
        assertEquals("T", r.result("CDPF0407"));
    }

    @Test
    void ddosPravailJob() throws Exception {
        Reports r = Reports.run("Ddos_Pravail", "ddos_pravail.txt").assertFull(DdosPravailService.class, "arbos-pv1", "5.8.1r2");
        assertEquals("T", r.result("CDPV0204"));
        assertEquals("system banner set\nWarning! This system is for authorized use only.\nAll activity is monitored and logged.",
                r.status("CDPV0204"));
        assertEquals("F", r.result("CDPV0109"));
        assertEquals("T", r.result("CDPV0301"));
        assertEquals("F", r.result("CDPV0203")); // system idle set 15
        // text reads a report value by key, and the score comes back as a string.
        assertEquals("70", r.text("SCORE")); // N/A 1.08 adds nothing to the total, judged 2.01 adds its 3
    }

    @Test
    void readFileFillsTheTextsOfTheseVendors() throws IOException {
        Path file = dir.resolve("dump.txt");
        // The dump mixes line shapes from several vendors in one file. The reader sorts each line
        // by its shape alone, so one read fills several texts at once.
        Files.write(file, ("configure banner before-login save-to-configuration\nWARNING: Authorized users only.\n\n"
                + "configure snmp sysName \"X1\"\n"
                + "header shell information \"\nWarning! Monitored.\n\" \n#\n"
                + "system banner set\nWarning! Arbor.\nservices aaa max_login_failures set 5\n"
                + "create account admin admin encrypted \"$5$a\"\ncreate account user op encrypted \"$6$b\"\n"
                + "acl-config ipv4 ssh interface Management network 203.0.113.253/32\n"
                + "X1 # show edp\nEDP enabled on ports\t:\n"
                + "X1 # show policy detail\n"
                + "X1 # show radius\nSwitch Management Radius: enabled\n"
                + "X1 # show tacacs\nAdmin Status                :  enabled\n"
                + "X1 #\n").getBytes(StandardCharsets.UTF_8));
        // The getters on this instance return what readFile stored during the read.
        Service service = new Service();
        service.doCLEAR();
        try {
            new Reader().readFile(new DO(), file.toString());
            // The three banner forms are appended in file order. The closing quote line of the
            // header block is stored without its trailing space. The snmp sysName line, the lone
            // "#" and the aaa line are left out.
            assertEquals("configure banner before-login save-to-configuration\nWARNING: Authorized users only.\n\n"
                    + "header shell information \"\nWarning! Monitored.\n\"\n"
                    + "system banner set\nWarning! Arbor.\n", service.getBanner());
            // Both account lines are kept in file order, each ending with a newline.
            assertEquals("create account admin admin encrypted \"$5$a\"\ncreate account user op encrypted \"$6$b\"\n",
                    service.getExtremePassword());
            // The acl-config line counts as the access-list text, though no show prompt comes
            // before it.
            assertEquals("acl-config ipv4 ssh interface Management network 203.0.113.253/32\n", service.getAccessList());
            // The tab inside the edp line is kept as it stands.
            assertEquals("X1 # show edp\nEDP enabled on ports\t:\n", service.getEdp());
            // The radius block stops at the next prompt, so the tacacs listing is not part of it.
            assertEquals("X1 # show radius\nSwitch Management Radius: enabled\n", service.getRadius());
            // The bare "X1 #" prompt at the end closes the tacacs block.
            assertEquals("X1 # show tacacs\nAdmin Status                :  enabled\n", service.getTacacs());
            // a policy listing without entries leaves the text unset: diag6_11 compares it with "" by identity
            assertSame("", service.getPolicy());
        } finally {
            // Clearing in finally resets the shared texts even when an assertion above fails.
            service.doCLEAR();
        }
    }
}
