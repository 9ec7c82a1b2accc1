/*
 * Picks a diagnosis routine from a vendor label and turns one saved device file into an XML report
 * string. managerJob matches the label to a do method. That method fills a new DO instance from
 * the file under NetWorkINMEMORYDB.MANUAL_DIAG, creates a NetworkSysteminfoEntity and the matching
 * service, and runs its system-info step. Each do method then hands the service class to
 * doDiagMethods, which calls the service's diag methods by reflection, stores the asset code, runs
 * the summary and clear steps and has SrvMakeReportManager build the document. The data, entity,
 * service and report-manager fields are replaced on each run, so they hold only the latest run.
 */
package com.dalnedex.snet.networkdiagnosis.controller;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.commons.NetWorkINMEMORYDB;
import com.dalnedex.snet.networkdiagnosis.commons.Reader;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;
import com.dalnedex.snet.networkdiagnosis.services.AccedianService;
import com.dalnedex.snet.networkdiagnosis.services.AlcatelLucentService;
import com.dalnedex.snet.networkdiagnosis.services.AlteonService;
import com.dalnedex.snet.networkdiagnosis.services.BrocadeService;
import com.dalnedex.snet.networkdiagnosis.services.CiscoIOSXRService;
import com.dalnedex.snet.networkdiagnosis.services.CiscoNXOSService;
import com.dalnedex.snet.networkdiagnosis.services.CiscoService;
import com.dalnedex.snet.networkdiagnosis.services.CmtCiscoIOSXRService;
import com.dalnedex.snet.networkdiagnosis.services.CmtCiscoNXOSService;
import com.dalnedex.snet.networkdiagnosis.services.CmtCiscoService;
import com.dalnedex.snet.networkdiagnosis.services.DdosPeakflowService;
import com.dalnedex.snet.networkdiagnosis.services.DdosPravailService;
import com.dalnedex.snet.networkdiagnosis.services.ExtremeService;
import com.dalnedex.snet.networkdiagnosis.services.HuaweiService;
import com.dalnedex.snet.networkdiagnosis.services.InfraAlteonService;
import com.dalnedex.snet.networkdiagnosis.services.InfraCiscoIOSXRService;
import com.dalnedex.snet.networkdiagnosis.services.InfraCiscoNXOSService;
import com.dalnedex.snet.networkdiagnosis.services.InfraCiscoService;
import com.dalnedex.snet.networkdiagnosis.services.InfraFortiOSService;
import com.dalnedex.snet.networkdiagnosis.services.InfraJuniperSRXService;
import com.dalnedex.snet.networkdiagnosis.services.InfraJuniperService;
import com.dalnedex.snet.networkdiagnosis.services.InfraPassportService;
import com.dalnedex.snet.networkdiagnosis.services.JuniperSRXService;
import com.dalnedex.snet.networkdiagnosis.services.JuniperService;
import com.dalnedex.snet.networkdiagnosis.services.NetgearGS110TPService;
import com.dalnedex.snet.networkdiagnosis.services.NetgearGSM7212Service;
import com.dalnedex.snet.networkdiagnosis.services.NetscreenService;
import com.dalnedex.snet.networkdiagnosis.services.PassportService;
import com.dalnedex.snet.networkdiagnosis.services.PumpkinService;
import com.dalnedex.snet.networkdiagnosis.services.ScrtCiscoIOSXRService;
import com.dalnedex.snet.networkdiagnosis.services.ScrtCiscoNXOSService;
import com.dalnedex.snet.networkdiagnosis.services.ScrtCiscoService;
import com.dalnedex.snet.networkdiagnosis.services.Service;
import com.dalnedex.snet.networkdiagnosis.services.SrvMakeReportManager;
import com.dalnedex.snet.networkdiagnosis.utils.XMLWriter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

public class Controller {
	/**
	 * One Reader per Controller, reused by every run; each do method passes it the data field to
	 * fill.
	 */
	private Reader reader = new Reader();
	/**
	 * These four fields are assigned by a do method before doDiagMethods reads svc and se and sets
	 * mrm, so they carry meaning only after such a method has run; each call to managerJob
	 * replaces them.
	 */
	private DO data;
	private NetworkSysteminfoEntity se;
	private Service svc;
	private SrvMakeReportManager mrm;
	
	/**
	 * Empty by default; vendor selects the case in managerJob, fileName is appended to the
	 * MANUAL_DIAG prefix, and asset_Cd is written into the entity as the asset.
	 */
	String vendor = "";
	String fileName = "";
	String asset_Cd = "";
	
	/**
	 * Leaves asset_Cd empty, so doDiagMethods stores an empty string as the asset.
	 */
	public Controller(String vendor, String fileName){
	    this.vendor = vendor;
	    this.fileName = fileName;
	}
	
	/**
	 * Arguments are stored as given; a null vendor makes the string switch in managerJob throw a
	 * NullPointerException, and a null fileName is concatenated into the path as the text null.
	 */
	public Controller(String vendor, String fileName, String asset_Cd){
        this.vendor = vendor;
        this.fileName = fileName;
        this.asset_Cd = asset_Cd;
    }

	/**
	 * Labels match exactly and case-sensitively, so "cisco" or "Cisco " falls to the default and
	 * yields an empty string instead of a report. Both "FortiOS" and "Infra_FortiOS" end up
	 * running InfraFortiOSService.
	 */
	public String managerJob(){
		switch(vendor) {
			case "Accedian": return doACCEDIAN();
			
			case "Alcatel_Lucent": return doALCATELLUCENT();
			
			case "Alteon": return doALTEON();
			
			case "Brocade": return doBROCADE(); 
				
			case "Cisco": return doCISCO();
			case "Cisco_NX_OS": return doCISCONXOS();
			case "Cisco_IOS_XR": return doCISCOIOSXR();
			
			case "Ddos_Peakflow": return doDDOSPEAKFLOW();
			case "Ddos_Pravail": return doDDOSPRAVAIL();
			
			case "Extreme": return doEXTREME();
			
			case "FortiOS": return doFORTIOS(); 
			
			case "Huawei": return doHUAWEI();
			
			case "Juniper": return doJUNIPER();
			case "Juniper_SRX": return doJUNIPERSRX();
				
			case "Netscreen": return doNETSCREEN();
			
			case "Netgear_GS110TP": return doNETGEAR_GS110TP();
			case "Netgear_GSM7212": return doNETGEAR_GSM7212();
			
			case "Passport": return doPASSPORT();
			
			case "Pumpkin": return doPUMPKIN();
						
			case "Infra_Cisco": return doINFRACISCO();
			case "Infra_Cisco_NX_OS": return doINFRACISCONXOS();
			case "Infra_Cisco_IOS_XR": return doINFRACISCOIOSXR();
				
			case "Infra_Alteon": return doINFRAALTEON();
			
			case "Infra_Juniper": return doINFRAJUNIPER();
			case "Infra_Juniper_SRX" : return doINFRAJUNIPERSRX();
			
			case "Infra_FortiOS" : return doINFRAFORTIOS();
			
			case "Infra_Passport" : return doINFRAPASSPORT();
			
			case "Cmt_Cisco" : return doCMTCISCO();
			case "Cmt_Cisco_NX_OS" : return doCMTCISCONXOS();
			case "Cmt_Cisco_IOS_XR" : return doCMTCISCOIOSXR();
			
			case "Scrt_Cisco" : return doSCRTCISCO();
			case "Scrt_Cisco_NX_OS" : return doSCRTCISCONXOS();
			case "Scrt_Cisco_IOS_XR" : return doSCRTCISCOIOSXR();
			// An unknown label reads no file and leaves every run field as it was.
			default : return "";
		}
	}
	
	// Runs every public diag* method of the service in name order, then builds the XML report
	private String doDiagMethods(Class<?> svcClass) {
		
		// Names are collected and sorted first because getMethods returns methods in no fixed
		// order; sorting gives a repeatable run order.
		ArrayList<String> mArr = new ArrayList<String>();
		
		// getMethods also returns public methods inherited from superclasses; only names starting
		// with lowercase "diag" are kept, and an overloaded name is added once per overload, so it
		// is invoked that many times.
		for (Method m : svcClass.getMethods()) {			
			if (m.getName().startsWith("diag")) {
				mArr.add(m.getName());
			}
		}
		// Natural String order compares character by character, so diag10 runs before diag2, while
		// a zero-padded diag02 runs before diag10.
		Collections.sort(mArr);
		
		for (String m : mArr) {
			Method method;
			try {
				// Looks up a method with no parameters declared directly in svcClass; a diag
				// method that takes parameters or is only inherited is not found here, and the
				// printed NoSuchMethodException lets the loop go on.
				method = svcClass.getDeclaredMethod(m);
				// Runs on the current svc, which the caller must have set to an instance of
				// svcClass; an exception thrown inside the diag method arrives wrapped in
				// InvocationTargetException.
				method.invoke(svc);
				System.out.println(method.getName());
			} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
				// A failure is only printed, so the remaining diag methods still run and the
				// report is built from whatever the earlier ones stored.
				e.printStackTrace();
			}
		}
		
		// Set only after all diag methods have run; with the two-argument constructor the value is
		// the empty string.
		se.setASSET(asset_Cd);
		
		// The summary runs after every diag method and before the clear step, and the report
		// manager is created only after both.
		svc.doSUMMARY();
		svc.doCLEAR();
		
		// A new manager per run is given the finished service; the system-info, summary and
		// diagnosis sections are added in that order before the document is serialized.
		mrm = new SrvMakeReportManager(svc);
		mrm.makeSYSTEMINFO();
		mrm.makeSUMMARY();
		mrm.makeDIAGNOSIS();
		return XMLWriter.writeXML(mrm.getDoc());
	}

	// Vendor별 진단 시작
	private String doACCEDIAN() {
		// Every do method follows the same steps: a new DO instance, filled from MANUAL_DIAG plus
		// fileName with no separator added, a new entity, then the vendor service built from both,
		// whose doSYSTEMINFO runs before any diag method.
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new AccedianService(se, data);
		svc.doSYSTEMINFO();
		
		// The class literal decides which diag methods are found; it must match the class of svc,
		// or invoke throws an IllegalArgumentException, which the catch in doDiagMethods does not
		// cover.
		return doDiagMethods(AccedianService.class);
	}

	private String doALCATELLUCENT() {
		data = new DO();
		// Uses readFileAlcatel instead of readFile; every other step matches the other vendors.
		reader.readFileAlcatel(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new AlcatelLucentService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(AlcatelLucentService.class);
	}

	/**
	 * Reached by the "Alteon" label.
	 */
	private String doALTEON() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		// Only the constructed service and the class passed on differ from the methods around it.
		svc = new AlteonService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(AlteonService.class);
	}

	private String doBROCADE() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new BrocadeService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(BrocadeService.class);
	}

	private String doCISCO() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new CiscoService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(CiscoService.class);
	}

	private String doCISCONXOS() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new CiscoNXOSService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(CiscoNXOSService.class);
	}

	private String doCISCOIOSXR() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new CiscoIOSXRService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(CiscoIOSXRService.class);
	}

	private String doDDOSPEAKFLOW() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new DdosPeakflowService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(DdosPeakflowService.class);
	}

	private String doDDOSPRAVAIL() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new DdosPravailService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(DdosPravailService.class);
	}

	private String doEXTREME() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new ExtremeService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(ExtremeService.class);
	}

	private String doFORTIOS() {
		data = new DO();
		// Reads with readFileForti and builds InfraFortiOSService, the same reader and service
		// that doINFRAFORTIOS uses, so both labels produce reports from one service class.
		reader.readFileForti(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new InfraFortiOSService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(InfraFortiOSService.class);
	}

	private String doHUAWEI() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new HuaweiService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(HuaweiService.class);
	}

	private String doJUNIPER() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new JuniperService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(JuniperService.class);
	}
	
	/**
	 * Handled apart from doJUNIPER only through the service class; both read with plain readFile.
	 */
	private String doJUNIPERSRX() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new JuniperSRXService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(JuniperSRXService.class);
	}

	private String doNETSCREEN() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new NetscreenService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(NetscreenService.class);
	}

	/**
	 * The two Netgear methods differ only in the service class they construct and pass on.
	 */
	private String doNETGEAR_GS110TP() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new NetgearGS110TPService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(NetgearGS110TPService.class);
	}

	private String doNETGEAR_GSM7212() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new NetgearGSM7212Service(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(NetgearGSM7212Service.class);
	}

	private String doPASSPORT() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new PassportService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(PassportService.class);
	}

	/**
	 * Reached by the "Pumpkin" label.
	 */
	private String doPUMPKIN() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		// Same order as the other methods: the entity must exist before the service is built,
		// because the service receives it in its constructor.
		svc = new PumpkinService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(PumpkinService.class);
	}

	private String doINFRAALTEON() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new InfraAlteonService(se, data);
		svc.doSYSTEMINFO();		
		
		return doDiagMethods(InfraAlteonService.class);
	}

	/**
	 * The Infra, Cmt and Scrt Cisco methods below differ only in the service class they construct;
	 * all read with plain readFile.
	 */
	private String doINFRACISCO() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new InfraCiscoService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(InfraCiscoService.class);
	}

	private String doINFRACISCONXOS() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new InfraCiscoNXOSService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(InfraCiscoNXOSService.class);
	}

	private String doINFRACISCOIOSXR() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new InfraCiscoIOSXRService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(InfraCiscoIOSXRService.class);
	}

	private String doINFRAJUNIPER() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new InfraJuniperService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(InfraJuniperService.class);
	}
	
	/**
	 * The diag methods run here are those declared in InfraJuniperSRXService, independent of the
	 * ones in JuniperSRXService.
	 */
	private String doINFRAJUNIPERSRX() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new InfraJuniperSRXService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(InfraJuniperSRXService.class);
	}

	private String doINFRAFORTIOS() {
		data = new DO();
		// Same reader and service as doFORTIOS, so both labels give the same kind of report.
		reader.readFileForti(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new InfraFortiOSService(se, data);
		svc.doSYSTEMINFO();		
		
		return doDiagMethods(InfraFortiOSService.class);
	}

	private String doINFRAPASSPORT() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new InfraPassportService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(InfraPassportService.class);
	}

	/**
	 * The file is read again on every call, so repeated managerJob calls pick up changes to the
	 * file.
	 */
	private String doCMTCISCO() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new CmtCiscoService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(CmtCiscoService.class);
	}

	private String doCMTCISCONXOS() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new CmtCiscoNXOSService(se, data);
		svc.doSYSTEMINFO();		
		
		return doDiagMethods(CmtCiscoNXOSService.class);
	}

	private String doCMTCISCOIOSXR() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new CmtCiscoIOSXRService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(CmtCiscoIOSXRService.class);
	}

	/**
	 * The system-info step runs before the diag methods, so they see whatever it stored in the
	 * entity.
	 */
	private String doSCRTCISCO() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new ScrtCiscoService(se, data);
		svc.doSYSTEMINFO();		
		
		return doDiagMethods(ScrtCiscoService.class);
	}

	private String doSCRTCISCONXOS() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new ScrtCiscoNXOSService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(ScrtCiscoNXOSService.class);
	}

	/**
	 * None of the do methods catches exceptions, so any unchecked exception thrown while reading
	 * the file or in doSYSTEMINFO leaves managerJob without a report.
	 */
	private String doSCRTCISCOIOSXR() {
		data = new DO();
		reader.readFile(data, NetWorkINMEMORYDB.MANUAL_DIAG + fileName);
		se = new NetworkSysteminfoEntity();
		svc = new ScrtCiscoIOSXRService(se, data);
		svc.doSYSTEMINFO();
		
		return doDiagMethods(ScrtCiscoIOSXRService.class);
	}
}
