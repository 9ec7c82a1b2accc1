package com.dalnedex.snet.networkdiagnosis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalnedex.snet.networkdiagnosis.services.NetworkDiagnosisService;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Runs a label on a dump under src/test/resources the way a user does, and reads the XML report.
 */
public final class Reports {

    /**
     * Resolved against the working directory, so tests must run from the project root. It ends
     * with the separator, ahead of a dump name.
     */
    public static final String DIR = new File("src/test/resources").getAbsolutePath() + File.separator;

    private final Document doc;

    private Reports(Document doc) {
        this.doc = doc;
    }

    public static Reports run(String vendor, String dump) throws Exception {
        // "A1" is the asset value; makeNetworkDiag returns the whole report as an XML string.
        return parse(new NetworkDiagnosisService(vendor, "A1", dump, DIR).makeNetworkDiag());
    }

    /** Writes a small dump into dir and returns its path. */
    public static String write(Path dir, String text) throws IOException {
        // Each call gets a fresh unique name, so several dumps in one test never overwrite each
        // other.
        Path file = Files.createTempFile(dir, "dump", ".txt");
        Files.write(file, text.getBytes(StandardCharsets.UTF_8));
        return file.toString();
    }

    public static Reports parse(String xml) throws Exception {
        return new Reports(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))));
    }

    public String text(String tag) {
        // Only the first element with this tag is read; a missing tag throws NullPointerException.
        return doc.getElementsByTagName(tag).item(0).getTextContent().trim();
    }

    /** The RESULT of the DIAGNOSIS whose CODE is given, or null when the item is missing. */
    public String result(String code) {
        return field(code, "RESULT");
    }

    public String status(String code) {
        return field(code, "STATUS");
    }

    private String field(String code, String tag) {
        NodeList list = doc.getElementsByTagName("DIAGNOSIS");
        for (int i = 0; i < list.getLength(); i++) {
            Element e = (Element) list.item(i);
            // Every DIAGNOSIS must carry a CODE; the first match wins.
            if (e.getElementsByTagName("CODE").item(0).getTextContent().equals(code)) {
                return e.getElementsByTagName(tag).item(0).getTextContent().trim();
            }
        }
        return null;
    }

    /** One DIAGNOSIS per public diag method of the service (none threw), and the dump's host and version. */
    public Reports assertFull(Class<?> service, String host, String version) {
        // Only methods declared on the class itself count, and overloads count once. The count
        // must match exactly, so a new public diag method without its report item fails the
        // label's test.
        long methods = Arrays.stream(service.getDeclaredMethods())
                .filter(m -> m.getName().startsWith("diag") && Modifier.isPublic(m.getModifiers()))
                .map(Method::getName).distinct().count();
        assertEquals(methods, doc.getElementsByTagName("DIAGNOSIS").getLength(), "DIAGNOSIS count");
        assertEquals(host, text("HOST_NM"));
        assertEquals(version, text("SW_INFO"));
        return this;
    }
}
