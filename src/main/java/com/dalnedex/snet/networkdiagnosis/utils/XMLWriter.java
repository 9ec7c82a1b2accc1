/*
 * An identity Transformer from the default TransformerFactory copies the whole DOM tree into an
 * in-memory StringWriter, and the writer's text is the result.
 */
package com.dalnedex.snet.networkdiagnosis.utils;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * 진단 결과 Document 를 UTF-8 XML 문자열로 변환한다. CDATA 구간은 그대로 유지된다.
 */
public class XMLWriter {

    public static String writeXML(Document doc) {
        StringWriter writer = new StringWriter();
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(new DOMSource(doc), new StreamResult(writer));
        } catch (TransformerException e) {
            // The error is printed, not thrown, so the caller gets whatever was written before it,
            // possibly an empty string.
            e.printStackTrace();
        }
        return writer.toString();
    }
}
