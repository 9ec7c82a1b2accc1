/*
 * Checks the program end to end as a user would start it. One test captures what the main entry
 * point prints for a Cisco dump and parses the XML in that output. The other checks that a vendor
 * the service does not know yields an empty report string.
 */
package com.dalnedex.snet.networkdiagnosis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalnedex.snet.networkdiagnosis.main.NetworkDiagnosisServiceMain;
import com.dalnedex.snet.networkdiagnosis.services.NetworkDiagnosisService;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void mainPrintsTheReportOfTheDump() throws Exception {
        // Keep the real stdout so it can be put back after the run.
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true, "UTF-8"));
        try {
            // The arguments are vendor, asset, dump file name and the directory holding that dump,
            // in that order.
            NetworkDiagnosisServiceMain.main(new String[] {"Cisco", "ASSET-7", "cisco.txt", Reports.DIR});
        } finally {
            // Restoring stdout in finally keeps later tests printing normally even if main throws.
            System.setOut(out);
        }
        String printed = buf.toString(StandardCharsets.UTF_8);
        // Parsing starts at the XML declaration so any text printed before it is skipped; if no
        // declaration is printed, indexOf gives -1 and substring throws.
        Reports report = Reports.parse(printed.substring(printed.indexOf("<?xml")));
        assertEquals("R1", report.text("HOST_NM"));
        // The asset passed on the command line is echoed back in the report.
        assertEquals("ASSET-7", report.text("ASSET"));
    }

    @Test
    void unknownVendorGivesEmptyReport() {
        assertEquals("", new NetworkDiagnosisService("NoSuchVendor", "A1", "cisco.txt", Reports.DIR).makeNetworkDiag());
    }
}
