/*
 * Builds an XML report as an in-memory DOM document whose root element DIAGNOSIS_LIST is created
 * once, in the constructor. makeSYSTEMINFO, makeSUMMARY and makeDIAGNOSIS each read the system
 * info entity from the shared Service and append their elements under that root. The children
 * therefore appear in the order those methods are called, and calling one twice adds a second
 * copy. getDoc hands back the built tree; nothing here serializes it.
 */
package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.utils.DateTimeUtil;

import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SrvMakeReportManager{

    /**
     * Every make method reads its values through svc.getSysteminfoEntity(), calling the getter
     * again for each field instead of holding the entity.
     */
    private Service svc;
    //create the root node 1 of xml
    private Document doc;
    /**
     * Parent of every section element; it belongs to doc as created in the constructor, and all
     * make methods append to it rather than to doc.
     */
    private Node root;


    /**
     * Creates an empty document holding only the root element. If builder creation throws
     * ParserConfigurationException, the stack trace is printed and doc and root stay null, so a
     * later make call would end in a NullPointerException.
     */
    public SrvMakeReportManager(Service svc) {
        this.svc = svc;

        try {
            //获得DOM解析器工厂，工作就是用于创建DOM解析器
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            //获得具体的DOM解析器
            DocumentBuilder db = dbf.newDocumentBuilder();
            //创建一个Document文件的树结构对象, 此时xml文件为空
            doc = db.newDocument();
            root = doc.createElement("DIAGNOSIS_LIST");
            // Appending root makes it the document element; a DOM Document accepts only one
            // element child, so every section must go under root.
            doc.appendChild(root);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
    }

    public Document getDoc() {
        return doc;
    }

    /**
     * Only doc is replaced; root still refers to the element created inside the constructor's
     * document.
     */
    public void setDoc(Document doc) {
        this.doc = doc;
    }


    //write systemInfoEntity field to Node 3
    public void makeSYSTEMINFO()
    {
        Element SYSTEMINFO = doc.createElement("SYSTEMINFO");
        root.appendChild(SYSTEMINFO);

        //write the tag SW_TYPE
        Element SW_TYPE = doc.createElement("SW_TYPE");
        SW_TYPE.appendChild(doc.createTextNode(svc.getSysteminfoEntity().getSW_TYPE()));
        SYSTEMINFO.appendChild(SW_TYPE);
        //write the tag SW_NM
        Element SW_NM = doc.createElement("SW_NM");
        SW_NM.appendChild(doc.createTextNode(svc.getSysteminfoEntity().getSW_NM()));
        SYSTEMINFO.appendChild(SW_NM);
        //write the tag SW_INFO
        Element SW_INFO = doc.createElement("SW_INFO");
        SW_INFO.appendChild(doc.createTextNode(svc.getSysteminfoEntity().getSYSTEM_VERSION()));
        SYSTEMINFO.appendChild(SW_INFO);
        //write the tag SW_DIR
        Element SW_DIR = doc.createElement("SW_DIR");
        // SW_DIR, SW_USER and SW_ETC take no entity field and are filled with a literal dash on
        // every call.
        SW_DIR.appendChild(doc.createTextNode("-"));
        SYSTEMINFO.appendChild(SW_DIR);
        //write the tag SW_USER
        Element SW_USER = doc.createElement("SW_USER");
        SW_USER.appendChild(doc.createTextNode("-"));
        SYSTEMINFO.appendChild(SW_USER);
        //write the tag SW_ETC
        Element SW_ETC = doc.createElement("SW_ETC");
        SW_ETC.appendChild(doc.createTextNode("-"));
        SYSTEMINFO.appendChild(SW_ETC);
        //write the tag HOST_NM
        Element HOST_NM = doc.createElement("HOST_NM");
        HOST_NM.appendChild(doc.createTextNode(svc.getSysteminfoEntity().getSYSTEM_HOSTNAME()));
        SYSTEMINFO.appendChild(HOST_NM);
        //write the tag ASSET
        Element ASSET = doc.createElement("ASSET");
        ASSET.appendChild(doc.createTextNode(svc.getSysteminfoEntity().getASSET()));
        SYSTEMINFO.appendChild(ASSET);
        //write the tag SCRIPT
        Element SCRIPT = doc.createElement("SCRIPT");
        SCRIPT.appendChild(doc.createTextNode(svc.getSysteminfoEntity().getSCRIPT()));
        SYSTEMINFO.appendChild(SCRIPT);
        //write the tag DATE
        Element DATE = doc.createElement("DATE");
        // DATE and TIME each read the clock in a separate call, so the two values come from two
        // slightly different instants.
        DATE.appendChild(doc.createTextNode(DateTimeUtil.getCurrDate()));
        SYSTEMINFO.appendChild(DATE);
        //write the tag Time
        Element TIME = doc.createElement("TIME");
        TIME.appendChild(doc.createTextNode(DateTimeUtil.getCurrTimeFmt()));
        SYSTEMINFO.appendChild(TIME);
        //write the tag IP_ADDRESS
        Element IP_Address = doc.createElement("IP_ADDRESS");
        IP_Address.appendChild(doc.createTextNode(svc.getSysteminfoEntity().getSYSTEM_IP4()));
        SYSTEMINFO.appendChild(IP_Address);
    }
    //create the SUMMARY node4
    public void makeSUMMARY()
    {
        //The three lists listed below need to be strung together to process the list
        String VUL_ITEMLIST = " ";
        String NOCHECK_ITEMLIST = " ";
        String MANUALCHECK_ITEMLIST = " ";

        for (Iterator<String> VUL = svc.getSysteminfoEntity().getVUL_ITEMLIST().iterator();VUL.hasNext();)
        {
            String str = VUL.next();
            VUL_ITEMLIST = VUL_ITEMLIST + " " + str;
        }
        for(Iterator<String> NOCHECK = svc.getSysteminfoEntity().getNOCHECK_ITEMLIST().iterator();NOCHECK.hasNext();)
        {
            String str = NOCHECK.next();
            NOCHECK_ITEMLIST = NOCHECK_ITEMLIST + " " + str;
        }
        for(Iterator<String> MANUALCHECK = svc.getSysteminfoEntity().getMANUALCHECK_ITEMLIST().iterator();MANUALCHECK.hasNext();)
        {
            String str = MANUALCHECK.next();
            MANUALCHECK_ITEMLIST = MANUALCHECK_ITEMLIST + " " + str;
        }

        Element SUMMARY = doc.createElement("SUMMARY");
        root.appendChild(SUMMARY);

        //write the tag VUL_COUNT
        Element VUL_COUNT = doc.createElement("VUL_COUNT");
        // The count is the list size, so a repeated item is counted each time it appears;
        // appending an empty string turns the number into text.
        VUL_COUNT.appendChild(doc.createTextNode(svc.getSysteminfoEntity().getVUL_ITEMLIST().size()+""));
        SUMMARY.appendChild(VUL_COUNT);
        //write the tag SCORE
        Element SCORE = doc.createElement("SCORE");
        // Whatever type getSCORE returns is turned into text by the same string concatenation.
        SCORE.appendChild(doc.createTextNode(svc.getSysteminfoEntity().getSCORE()+""));
        SUMMARY.appendChild(SCORE);
        //write the tag VUL_ITEMLIST
        Element VUL_ITEM = doc.createElement("VUL_ITEMLIST");
        VUL_ITEM.appendChild(doc.createTextNode(VUL_ITEMLIST));
        SUMMARY.appendChild(VUL_ITEM);
        //write the tag NOCHECK_ITEMLIST
        Element NOCHECK_ITEM = doc.createElement("NOCHECK_ITEMLIST");
        NOCHECK_ITEM.appendChild(doc.createTextNode(NOCHECK_ITEMLIST));
        SUMMARY.appendChild(NOCHECK_ITEM);
        //write the tag MANUALCHECK_ITEMLIST
        Element MANUALCHECK_ITEM = doc.createElement("MANUALCHECK_ITEMLIST");
        MANUALCHECK_ITEM.appendChild(doc.createTextNode(MANUALCHECK_ITEMLIST));
        SUMMARY.appendChild(MANUALCHECK_ITEM);
    }
    public void makeDIAGNOSIS()
    {
        //Create a node for each diagnosis item
        for(Iterator<DiagnosisTagEntity> idiag = svc.getSysteminfoEntity().getDiag().iterator(); idiag.hasNext();)
        {
            DiagnosisTagEntity dte = idiag.next();
            Element DIAGNOSIS = doc.createElement("DIAGNOSIS");
            root.appendChild(DIAGNOSIS);
            //write the tag CODE
            Element CODE = doc.createElement("CODE");
            CODE.appendChild(doc.createTextNode(dte.getCODE()));
            DIAGNOSIS.appendChild(CODE);
            //write the tag ITEM_GROUP_NAME
            Element ITEM_GROUP_NAME = doc.createElement("ITEM_GROUP_NAME");
            ITEM_GROUP_NAME.appendChild(doc.createTextNode(dte.getITEM_GROUP_NAME()));
            DIAGNOSIS.appendChild(ITEM_GROUP_NAME);
            //write the tag ITEM_NAME
            Element ITEM_NAME = doc.createElement("ITEM_NAME");
            ITEM_NAME.appendChild(doc.createTextNode(dte.getITEM_NAME()));
            DIAGNOSIS.appendChild(ITEM_NAME);
            //write the tag ITEM_GRADE
            Element ITEM_GRADE = doc.createElement("ITEM_GRADE");
            ITEM_GRADE.appendChild(doc.createTextNode(dte.getITEM_GRADE()));
            DIAGNOSIS.appendChild(ITEM_GRADE);
            //write the tag STANDARD
            Element STANDARD = doc.createElement("STANDARD");
            // Free-text fields go into CDATA sections padded with newlines, so their characters
            // are written without entity escaping. STANDARD has no null check, so a null value is
            // concatenated as the four letters null.
            STANDARD.appendChild(doc.createCDATASection("\n"+dte.getSTANDARD()+"\n"));
            DIAGNOSIS.appendChild(STANDARD);
            //write the tag STATUS
            Element STATUS = doc.createElement("STATUS");
            // A null or empty STATUS, COUNTERMEASURE or TIP gets a CDATA section holding only a
            // newline, so the element always has one child node.
            if(dte.getSTATUS() == null || dte.getSTATUS().length() == 0) STATUS.appendChild(doc.createCDATASection("\n"));
            else
                STATUS.appendChild(doc.createCDATASection("\n"+dte.getSTATUS()+"\n"));
            DIAGNOSIS.appendChild(STATUS);
            //write the tag COUNTERMEASURE
            Element COUNTERMEASURE = doc.createElement("COUNTERMEASURE");
            if(dte.getCOUNTERMEASURE() == null || dte.getCOUNTERMEASURE().length() == 0) COUNTERMEASURE.appendChild(doc.createCDATASection("\n"));
            else COUNTERMEASURE.appendChild(doc.createCDATASection("\n"+dte.getCOUNTERMEASURE()+"\n"));
            DIAGNOSIS.appendChild(COUNTERMEASURE);
            //write the tag TIP
            Element TIP = doc.createElement("TIP");
            if(dte.getTIP() == null || dte.getTIP().length() == 0) TIP.appendChild(doc.createCDATASection("\n"));
            else
                TIP.appendChild(doc.createCDATASection("\n"+dte.getTIP()+"\n"));
            DIAGNOSIS.appendChild(TIP);
            //write the tag RESULT
            Element RESULT = doc.createElement("RESULT");
            // RESULT, like CODE and the other plain fields, is a text node, so a serializer
            // escapes any markup characters in it.
            RESULT.appendChild(doc.createTextNode(dte.getRESULT()));
            DIAGNOSIS.appendChild(RESULT);

        }
    }
}
