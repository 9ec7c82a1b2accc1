/*
 * Whole-dump checks for the Alteon, Passport and Netgear jobs. Each test runs one job on one dump
 * through Reports, asserts the service class, hostname and version of the full report, then
 * spot-checks item results. The Alteon and Passport reports are expected to give "-" for both
 * hostname and version.
 */
package com.dalnedex.snet.networkdiagnosis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalnedex.snet.networkdiagnosis.services.AlteonService;
import com.dalnedex.snet.networkdiagnosis.services.InfraAlteonService;
import com.dalnedex.snet.networkdiagnosis.services.InfraPassportService;
import com.dalnedex.snet.networkdiagnosis.services.NetgearGS110TPService;
import com.dalnedex.snet.networkdiagnosis.services.NetgearGSM7212Service;
import com.dalnedex.snet.networkdiagnosis.services.PassportService;

import org.junit.jupiter.api.Test;

class AlteonPassportNetgearJobsTest {

    @Test
    void alteon() throws Exception {
        // the service reads nothing from the dump: its results are fixed
        Reports report = Reports.run("Alteon", "alteon.txt").assertFull(AlteonService.class, "-", "-");
        assertEquals("T", report.result("CALT0203"));
        assertEquals("F", report.result("CALT0201"));
        // Besides T and F, an item can be reported as NA.
        assertEquals("NA", report.result("CALT0920"));
    }

    @Test
    void infraAlteon() throws Exception {
        // Infra_Alteon reads the same alteon.txt dump as the Alteon job.
        Reports report = Reports.run("Infra_Alteon", "alteon.txt").assertFull(InfraAlteonService.class, "-", "-");
        assertEquals("T", report.result("KALT0104"));
        assertEquals("F", report.result("KALT0101"));
    }

    @Test
    void passport() throws Exception {
        Reports report = Reports.run("Passport", "passport.txt").assertFull(PassportService.class, "-", "-");
        assertEquals("T", report.result("CPPT0202"));
        assertEquals("T", report.result("CPPT0607"));
        // Userid/oper has no commandImpact
        assertEquals("F", report.result("CPPT0301"));
        assertEquals("F", report.result("CPPT0503"));
        assertEquals("F", report.result("CPPT0203")); // timeoutPeriod 30
    }

    @Test
    void infraPassport() throws Exception {
        // Passport and Infra_Passport share passport.txt, and their item codes differ in prefix,
        // CPPT against KPPT.
        Reports report = Reports.run("Infra_Passport", "passport.txt").assertFull(InfraPassportService.class, "-", "-");
        assertEquals("T", report.result("KPPT0201"));
        assertEquals("T", report.result("KPPT0504"));
        assertEquals("F", report.result("KPPT0502"));
    }

    @Test
    void netgearGS110TP() throws Exception {
        // no item is judged T by this service; only hostname and version come from the dump
        Reports report = Reports.run("Netgear_GS110TP", "netgear_gs110tp.txt")
                .assertFull(NetgearGS110TPService.class, "\"GS110TP-1\"", "!System Software Version \"5.4.2.30\"");
        assertEquals("F", report.result("CNGT0101"));
    }

    @Test
    void netgearGSM7212() throws Exception {
        // Same raw form as GS110TP: a quoted hostname and the whole version comment line.
        Reports report = Reports.run("Netgear_GSM7212", "netgear_gsm7212.txt")
                .assertFull(NetgearGSM7212Service.class, "\"GSM7212-1\"", "!System Software Version \"6.3.3.7\"");
        // 6.3.3.7 is read out of the whole version line
        assertEquals("T", report.result("CNGM0101"));
        assertEquals("F", report.result("CNGM0201"));
    }
}
