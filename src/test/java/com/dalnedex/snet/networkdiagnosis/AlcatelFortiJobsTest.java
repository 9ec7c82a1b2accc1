/*
 * End-to-end checks run the Alcatel-Lucent and FortiOS dumps through Reports, asserting the
 * service class, hostname and version of each full report before spot-checking item results. One
 * test drives Reader directly on small files written to a temporary directory. Reader stores its
 * texts through Service's static setters, so that test brackets its reads with doCLEAR.
 */
package com.dalnedex.snet.networkdiagnosis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.commons.Finder;
import com.dalnedex.snet.networkdiagnosis.commons.Reader;
import com.dalnedex.snet.networkdiagnosis.services.AlcatelLucentService;
import com.dalnedex.snet.networkdiagnosis.services.InfraFortiOSService;
import com.dalnedex.snet.networkdiagnosis.services.Service;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AlcatelFortiJobsTest {

    @TempDir
    Path dir;

    @Test
    void alcatelLucent() throws Exception {
        Reports report = Reports.run("Alcatel_Lucent", "alcatel_lucent.txt")
                .assertFull(AlcatelLucentService.class, "PE-BUSAN-02", "14.0.R13");
        assertEquals("T", report.result("CACT0201")); // pre-login-message in the mapped Login Control section
        assertEquals("T", report.result("CACT0602")); // static-host under Service Configuration
        assertEquals("F", report.result("CACT0302")); // user "admin" still defined
    }

    @Test
    void fortiOS() throws Exception {
        // The FortiOS job is expected to resolve to InfraFortiOSService, the same class the
        // Infra_FortiOS job below gets from the same dump.
        Reports report = Reports.run("FortiOS", "fortios.txt")
                .assertFull(InfraFortiOSService.class, "FGT-SEOUL-01", "FGT100D-5.06");
        assertEquals("T", report.result("KFOT0401")); // set logtraffic in a firewall policy
        assertEquals("F", report.result("KFOT0508")); // "nms2019!": 8 characters, the quotes not counted
    }

    @Test
    void infraFortiOS() throws Exception {
        Reports report = Reports.run("Infra_FortiOS", "fortios.txt")
                .assertFull(InfraFortiOSService.class, "FGT-SEOUL-01", "FGT100D-5.06");
        assertEquals("T", report.result("KFOT0105")); // admin-lockout-threshold 3
        assertEquals("F", report.result("KFOT0507")); // snmp sysinfo configured
    }

    @Test
    void readerStartsAFreshAlcatelMapAndClosesAFortiConfigInsideAnEdit() throws IOException {
        Service service = new Service();
        service.doCLEAR();
        Reader reader = new Reader();
        reader.readFileAlcatel(new DO(), Reports.write(dir, "echo \"Log Configuration\"\n    log\n"));
        reader.readFileAlcatel(new DO(), Reports.write(dir, "echo \"System Configuration\"\n    system\n"));
        // a section of the earlier file does not survive into the next read
        assertNull(service.getMap("Log Configuration"));
        // A section is its echo line plus each later line, joined by a newline and with no newline
        // after the last one, so this file's two lines give exactly this string.
        assertEquals("echo \"System Configuration\"\n    system", service.getMap("System Configuration"));

        DO data = new DO();
        // Trace: config and edit push contexts, and the first next pops the inner edit 1. The
        // following end finds ip-range (a config, not an edit) on top, so it pops only that. The
        // next after it pops edit 1, and the last end pops config system dhcp server, so config
        // system ntp starts again at the root.
        reader.readFileForti(data, Reports.write(dir, "config system dhcp server\n    edit 1\n        config ip-range\n"
                + "            edit 1\n                set start-ip 10.1.1.10\n            next\n        end\n    next\nend\n"
                + "config system ntp\n    set ntpsync enable\nend\n"));
        // The found line is the word chain from the root, each word followed by a space.
        assertEquals(List.of("config system dhcp server edit 1 config ip-range edit 1 set start-ip 10.1.1.10 "),
                new Finder(data).searchKeyword("start-ip"));
        // the inner end closes only ip-range, so the next config is back under config system
        assertEquals(List.of("dhcp", "ntp"), List.copyOf(data.getData().get("config").getData().get("system").getData().keySet()));
        service.doCLEAR();
    }

}
