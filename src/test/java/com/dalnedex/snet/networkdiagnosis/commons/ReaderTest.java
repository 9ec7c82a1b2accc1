/*
 * Checks how the three Reader parsers turn a dump file into the DO tree. Each test writes a dump
 * into a temporary folder and lets Reader fill a fresh DO. It then queries the result through
 * Finder or Service. Every stored line is trimmed and ends in a single space, and nested lines are
 * stored joined after their parents' text.
 */
package com.dalnedex.snet.networkdiagnosis.commons;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalnedex.snet.networkdiagnosis.Reports;
import com.dalnedex.snet.networkdiagnosis.services.Service;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ReaderTest {

    /**
     * JUnit supplies a new temporary directory for each test, and Reports.write places the dumps
     * in it.
     */
    @TempDir
    Path dir;


    @Test
    void readFileHangsIndentedLinesUnderTheirColumnZeroLine() throws IOException {
        DO data = new DO();
        // The dump mixes indented children, a blank line, a '#' line, a '!' comment line and a
        // line with runs of spaces.
        new Reader().readFile(data, Reports.write(dir, "line vty 0 4\n access-class 10 in\n\n  password 7 XYZ\nline con 0\n"
                + "#\n sysname S1\n!Software Version V200R008\nCLI idle timeout       : Enabled\n"));
        Finder finder = new Finder(data);

        // The blank line does not close the block, so "password 7 XYZ" still hangs under "line vty
        // 0 4". "line con 0" has no password child, so its pair holds null.
        List<String[]> pairs = finder.findSubOption("line", "password");
        assertEquals(2, pairs.size());
        assertArrayEquals(new String[] {"line vty 0 4 ", "password 7 XYZ "}, pairs.get(0));
        assertArrayEquals(new String[] {"line con 0 ", null}, pairs.get(1));
        // a comment line is kept, but is no parent
        assertEquals(List.of("sysname S1 "), finder.searchKeyword("sysname"));
        assertEquals(List.of("!Software Version V200R008 "), finder.searchKeyword("!Software"));
        // runs of spaces stay in the line
        assertEquals(List.of("CLI idle timeout       : Enabled "), finder.searchKeyword("idle"));
        // With no "interface" lines at all, findSubOption gives null rather than an empty list.
        assertEquals(null, finder.findSubOption("interface", "shutdown"));
    }

    @Test
    void readFileLeavesTheTreeEmptyForAMissingFile() {
        DO data = new DO();
        // A missing file raises nothing here, and the tree simply stays empty.
        new Reader().readFile(data, dir.resolve("missing.txt").toString());
        assertTrue(data.getData().isEmpty());
    }

    @Test
    void readFileFortiFollowsConfigEditNextEnd() throws IOException {
        DO data = new DO();
        // In this format, config and edit lines open a level, and next and end close it.
        new Reader().readFileForti(data, Reports.write(dir, "#config-version=FGT60D-5.06-FW-build1486:opmode=0\n"
                + "config system global\n    set hostname \"FW01\"\nend\nconfig system snmp community\n    edit 1\n"
                + "        set name \"x\"\n    next\n    edit 2\n        set name \"y\"\n    next\nend\nset top 1\n"));
        Finder finder = new Finder(data);

        assertEquals(List.of("config system global set hostname \"FW01\" "), finder.searchKeyword("hostname"));
        // Each edit block yields its own entry, with its edit number in the stored path.
        assertEquals(List.of("config system snmp community edit 1 set name \"x\" ",
                "config system snmp community edit 2 set name \"y\" "), finder.searchKeyword("name"));
        // A set line after the last end carries no parent prefix.
        assertEquals(List.of("set top 1 "), finder.searchKeyword("top"));
        // The leading #config-version line is stored under the sw_version prefix.
        assertEquals(List.of("sw_version #config-version=FGT60D-5.06-FW-build1486:opmode=0 "),
                finder.searchKeyword("sw_version"));
    }

    @Test
    void readFileAlcatelNestsByIndentAndMapsEchoSections() throws IOException {
        DO data = new DO();
        // Here indentation sets the nesting, and each echo line starts a named section.
        new Reader().readFileAlcatel(data, Reports.write(dir, "# TiMOS-C-14.0.R13 cpm/hops64 ALCATEL SR 7750\n"
                + "echo \"System Configuration\"\n#----------\n    system\n        name \"PE1\"\n        time\n"
                + "            ntp\n            exit\n        exit\n        location \"x\"\n    exit\n"
                + "echo \"Log Configuration\"\n    log\n        syslog 1\n"
                + "echo \"System Configuration\"\n    system\n"));
        Finder finder = new Finder(data);

        // The hit carries the echo line and "system" as parents; the "time", "ntp" and "exit"
        // lines in between do not appear in it.
        assertEquals(List.of("echo \"System Configuration\" system name \"PE1\" "), finder.searchKeyword("name"));
        assertEquals(List.of("echo \"System Configuration\" system location \"x\" "), finder.searchKeyword("location"));
        assertEquals("# TiMOS-C-14.0.R13 cpm/hops64 ALCATEL SR 7750 ", finder.searchKeyword("#").get(0));
        // A fresh Service already returns the sections that readFileAlcatel recorded.
        Service service = new Service();
        // getMap keys a section by the echo title without quotes and returns its raw lines joined
        // by newlines, with indentation kept and no trailing newline.
        assertEquals("echo \"Log Configuration\"\n    log\n        syslog 1", service.getMap("Log Configuration"));
        // A second echo with the same title appends its lines to the existing section rather than
        // replacing it.
        assertEquals("echo \"System Configuration\"\n#----------\n    system\n        name \"PE1\"\n        time\n"
                + "            ntp\n            exit\n        exit\n        location \"x\"\n    exit\n"
                + "echo \"System Configuration\"\n    system", service.getMap("System Configuration"));
    }
}
