package com.dalnedex.snet.networkdiagnosis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.commons.Finder;
import com.dalnedex.snet.networkdiagnosis.commons.Reader;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;
import com.dalnedex.snet.networkdiagnosis.services.InfraJuniperSRXService;
import com.dalnedex.snet.networkdiagnosis.services.InfraJuniperService;
import com.dalnedex.snet.networkdiagnosis.services.JuniperSRXService;
import com.dalnedex.snet.networkdiagnosis.services.JuniperService;
import com.dalnedex.snet.networkdiagnosis.services.NetscreenService;
import com.dalnedex.snet.networkdiagnosis.services.PumpkinService;
import com.dalnedex.snet.networkdiagnosis.services.Service;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JuniperJobsTest {

    @TempDir
    Path dir;


    @Test
    void juniper() throws Exception {
        Reports report = Reports.run("Juniper", "juniper.txt").assertFull(JuniperService.class, "MX-EDGE1", "15.1R7.9");
        assertEquals("F", report.result("CJNP0101")); // 15.1 < 17.4
        assertEquals("T", report.result("CJNP0203")); // idle-timeout 5
        assertEquals("F", report.result("CJNP0405")); // system services telnet
        assertEquals("T", report.result("CJNP0806")); // system ports console / auxiliary disable
    }

    @Test
    void infraJuniper() throws Exception {
        Reports report = Reports.run("Infra_Juniper", "juniper.txt")
                .assertFull(InfraJuniperService.class, "MX-EDGE1", "15.1R7.9");
        assertEquals("T", report.result("KJNP0301")); // 15.1 >= 13.2
        assertEquals("T", report.result("KJNP0502")); // community Mon1tor2024! beside a v3 user
        assertEquals("F", report.result("KJNP0501")); // snmp in use
        assertEquals("T", report.result("KJNP0204")); // fxp0 unit 0 family inet address
    }

    @Test
    void juniperSrx() throws Exception {
        // the hostname comes from Service.getSRXHost(): node0 prompt, so the first host-name
        Reports report = Reports.run("Juniper_SRX", "juniper_srx.txt")
                .assertFull(JuniperSRXService.class, "SRX-FW1-A", "12.3X48-D40.2");
        assertEquals("T", report.result("CJNS0301")); // 12.3X48
        assertEquals("T", report.result("CJNS0109")); // tries-before-disconnect 3
        assertEquals("F", report.result("CJNS0203")); // idle-timeout 10
        assertEquals("T", report.result("CJNS0701")); // icmp flood screen bound to a zone
    }

    @Test
    void infraJuniperSrx() throws Exception {
        Reports report = Reports.run("Infra_Juniper_SRX", "infra_juniper_srx.txt")
                .assertFull(InfraJuniperSRXService.class, "SRX-FW2-A,SRX-FW2-B", "12.3X48-D40.2");
        assertEquals("T", report.result("KJNS0105")); // tries-before-disconnect 5, set form without ";"
        assertEquals("F", report.result("KJNS0203")); // idle-timeout 15, set form without ";"
        assertEquals("F", report.result("KJNS0508")); // community Pub1ic
    }

    @Test
    void netscreen() throws Exception {
        Reports report = Reports.run("Netscreen", "netscreen.txt")
                .assertFull(NetscreenService.class, "SSG140-FW1", "6.3.0r12.0,");
        assertEquals("T", report.result("CNSC0301")); // 6.3.0 -> 630
        assertEquals("F", report.result("CNSC0202")); // interface mgt manage telnet
        assertEquals("F", report.result("CNSC0203")); // admin auth web timeout 10
        assertEquals("T", report.result("CNSC0701")); // zone screen icmp-flood
    }

    @Test
    void pumpkin() throws Exception {
        Reports report = Reports.run("Pumpkin", "pumpkin.txt").assertFull(PumpkinService.class, "PK-EDGE1", "10.2");
        assertEquals("T", report.result("CPPK0202")); // terminal-access terms
        assertEquals("F", report.result("CPPK0509")); // system services telnet
        assertEquals("T", report.result("CPPK0701")); // snmp trap-group
        assertEquals("T", report.result("CPPK0806")); // set system ports console|auxiliary disable
    }

    @Test
    void readFileGivesSrxHostsByNodeAndKeepsSemicolons() throws IOException {
        Service service = new Service();
        service.doCLEAR();
        try {
            // a cluster dump taken on node1 names the second host
            new Reader().readFile(new DO(), Reports.write(dir, "{secondary:node1}\nadmin@FW-B> show configuration | display set\n"
                    + "set groups node0 system host-name FW-A\nset groups node1 system host-name FW-B\n"));
            assertEquals("2|FW-A,FW-B,", service.getSRXHost());
            assertEquals("FW-B", new JuniperSRXService(new NetworkSysteminfoEntity(), new DO()).getSYSTEM_HOSTNAME());
            service.doCLEAR();

            // a node1 dump with one shared host-name names it
            new Reader().readFile(new DO(), Reports.write(dir, "{secondary:node1}\nset system host-name FW-CL\n"));
            assertEquals("FW-CL", new JuniperSRXService(new NetworkSysteminfoEntity(), new DO()).getSYSTEM_HOSTNAME());
            service.doCLEAR();

            // a standalone box is node 1, whatever the file before it said; ';' stays in the line
            DO data = new DO();
            new Reader().readFile(data, Reports.write(dir, "set system host-name FW01\nset system login class NOC idle-timeout 10;\n"));
            assertEquals("1|FW01,", service.getSRXHost());
            assertEquals(List.of("set system login class NOC idle-timeout 10; "), new Finder(data).searchKeyword("idle-timeout"));
            service.doCLEAR();

            // a file without host-name leaves no node behind: the SRX hostname is "-"
            new Reader().readFile(new DO(), Reports.write(dir, "set version 12.3X48-D40.2\n"));
            assertEquals("0|", service.getSRXHost());
        } finally {
            service.doCLEAR();
        }
    }
}
