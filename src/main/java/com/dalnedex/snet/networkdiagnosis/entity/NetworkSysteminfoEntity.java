/*
 * Collects the report for one diagnosed device: descriptive system fields, weighted counters and
 * the per-item results. Service sets SW_TYPE, SCRIPT, DATE and TIME in doSYSTEMINFO and adds each
 * checked DiagnosisTagEntity through addDiag. It also files item names into VUL_ITEMLIST,
 * NOCHECK_ITEMLIST or MANUALCHECK_ITEMLIST by result. Service's doSUMMARY then derives SCORE from
 * TOTAL_COUNT and VUL_COUNT, so those two must be complete before it runs.
 */
package com.dalnedex.snet.networkdiagnosis.entity;

import java.util.ArrayList;

public class NetworkSysteminfoEntity {
	/**
	 * Every string field starts as "None", so a field never set still reads "None" rather than
	 * null; the setters can still store null.
	 */
	private String SYSTEM_HOSTNAME="None";
	private String SYSTEM_IP4="None";	//SYSTEM_IP4
	private String SYSTEM_IP6="None";	//SYSTEM_IP6
	private String SYSTEM_OS="None";	//운영체제
	private String SYSTEM_OSARCH="None";	//플랫폼(아키텍쳐) ex)i386
	private String SYSTEM_OSREV="None";
	private String SYSTEM_DB="None";			//DB 없으면 None
	private String SYSTEM_WEB="None";			//Web 없으면 None
	private String SYSTEM_WAS="None";			//WAS 없으면 None
	private String SYSTEM_BIN="None";
	private String SYSTEM_LIB="None";
	private String SYSTEM_PORT_TCP4="None";
	private String SYSTEM_PORT_TCP6="None";
	private String SYSTEM_PROCESS="None";
	private String SYSTEM_SHELL="None";
	private String SYSTEM_VERSION="None";
	private String SCRIPT="None";				//jar 파일명
	private String SW_TYPE="None";
	private String SW_NM ="None";			//장비명
	private String ASSET ="None";			//Asset_code
	private String DATE="None";
	private String TIME="None";

	/**
	 * Service moves VUL_COUNT and TOTAL_COUNT by each item's VUL_SCORE rather than by 1, so
	 * addVUL_COUNT(3) then addVUL_COUNT(2) leaves 5. SCORE stays 0 until doSUMMARY sets it.
	 */
	private int VUL_COUNT=0;
	private int TOTAL_COUNT=0;
	private int SCORE=0;
	/**
	 * Item names by outcome: VUL_ITEMLIST for F, NOCHECK_ITEMLIST for C and NA,
	 * MANUALCHECK_ITEMLIST for R; T items go only to diag. Duplicate names are kept.
	 */
	private ArrayList<String> VUL_ITEMLIST = new ArrayList<String>();
	private ArrayList<String> NOCHECK_ITEMLIST = new ArrayList<String>();
	private ArrayList<String> MANUALCHECK_ITEMLIST = new ArrayList<String>();
	/**
	 * Full DiagnosisTagEntity records, one per recorded result, in the order they were added.
	 */
	private ArrayList<DiagnosisTagEntity> diag = new ArrayList<DiagnosisTagEntity>();
	
	//getter
	public String getSYSTEM_HOSTNAME() {
		return SYSTEM_HOSTNAME;
	}
	public String getSYSTEM_IP4() {
		return SYSTEM_IP4;
	}
	public String getSYSTEM_IP6() {
		return SYSTEM_IP6;
	}
	public String getSYSTEM_OS() {
		return SYSTEM_OS;
	}
	public String getSYSTEM_OSARCH() {
		return SYSTEM_OSARCH;
	}
	public String getSYSTEM_OSREV() {
		return SYSTEM_OSREV;
	}
	public String getSYSTEM_DB() {
		return SYSTEM_DB;
	}
	public String getSYSTEM_WEB() {
		return SYSTEM_WEB;
	}
	public String getSYSTEM_WAS() {
		return SYSTEM_WAS;
	}
	public String getSYSTEM_BIN() {
		return SYSTEM_BIN;
	}
	public String getSYSTEM_LIB() {
		return SYSTEM_LIB;
	}
	public String getSYSTEM_PORT_TCP4() {
		return SYSTEM_PORT_TCP4;
	}
	public String getSYSTEM_PORT_TCP6() {
		return SYSTEM_PORT_TCP6;
	}
	public String getSYSTEM_PROCESS() {
		return SYSTEM_PROCESS;
	}
	public String getSYSTEM_SHELL() {
		return SYSTEM_SHELL;
	}
	public String getSYSTEM_VERSION() {
		return SYSTEM_VERSION;
	}
	public String getSCRIPT() {
		return SCRIPT;
	}
	public String getSW_TYPE() {
		return SW_TYPE;
	}
	public String getSW_NM() {
		return SW_NM;
	}
	public String getASSET() {
		return ASSET;
	}
	public int getVUL_COUNT() {
		return VUL_COUNT;
	}
	public int getTOTAL_COUNT() {
		return TOTAL_COUNT;
	}
	public int getSCORE() {
		return SCORE;
	}
	/**
	 * Returns the list itself, so a caller that adds to it changes this entity's state.
	 */
	public ArrayList<String> getVUL_ITEMLIST() {
		return VUL_ITEMLIST;
	}
	public ArrayList<String> getNOCHECK_ITEMLIST() {
		return NOCHECK_ITEMLIST;
	}
	public ArrayList<String> getMANUALCHECK_ITEMLIST() {
		return MANUALCHECK_ITEMLIST;
	}
	public String getDATE() {
		return DATE;
	}
	public String getTIME() {
		return TIME;
	}
	
	//setter
	public void setSYSTEM_HOSTNAME(String sYSTEM_HOSTNAME) {
		SYSTEM_HOSTNAME = sYSTEM_HOSTNAME;
	}
	public void setSYSTEM_IP4(String sYSTEM_IP4) {
		SYSTEM_IP4 = sYSTEM_IP4;
	}
	public void setSYSTEM_IP6(String sYSTEM_IP6) {
		SYSTEM_IP6 = sYSTEM_IP6;
	}
	public void setSYSTEM_OS(String sYSTEM_OS) {
		SYSTEM_OS = sYSTEM_OS;
	}
	public void setSYSTEM_OSARCH(String sYSTEM_OSARCH) {
		SYSTEM_OSARCH = sYSTEM_OSARCH;
	}
	public void setSYSTEM_OSREV(String sYSTEM_OSREV) {
		SYSTEM_OSREV = sYSTEM_OSREV;
	}
	public void setSYSTEM_DB(String sYSTEM_DB) {
		SYSTEM_DB = sYSTEM_DB;
	}
	public void setSYSTEM_WEB(String sYSTEM_WEB) {
		SYSTEM_WEB = sYSTEM_WEB;
	}
	public void setSYSTEM_WAS(String sYSTEM_WAS) {
		SYSTEM_WAS = sYSTEM_WAS;
	}
	public void setSYSTEM_BIN(String sYSTEM_BIN) {
		SYSTEM_BIN = sYSTEM_BIN;
	}
	public void setSYSTEM_LIB(String sYSTEM_LIB) {
		SYSTEM_LIB = sYSTEM_LIB;
	}
	public void setSYSTEM_PORT_TCP4(String sYSTEM_PORT_TCP4) {
		SYSTEM_PORT_TCP4 = sYSTEM_PORT_TCP4;
	}
	public void setSYSTEM_PORT_TCP6(String sYSTEM_PORT_TCP6) {
		SYSTEM_PORT_TCP6 = sYSTEM_PORT_TCP6;
	}
	public void setSYSTEM_PROCESS(String sYSTEM_PROCESS) {
		SYSTEM_PROCESS = sYSTEM_PROCESS;
	}
	public void setSYSTEM_SHELL(String sYSTEM_SHELL) {
		SYSTEM_SHELL = sYSTEM_SHELL;
	}
	public void setSYSTEM_VERSION(String sYSTEM_VERSION) {
		SYSTEM_VERSION = sYSTEM_VERSION;
	}
	public void setSCRIPT(String sCRIPT) {
		SCRIPT = sCRIPT;
	}
	public void setSW_TYPE(String sW_TYPE) {
		SW_TYPE = sW_TYPE;
	}
	public void setSW_NM(String sW_NM) {
		SW_NM = sW_NM;
	}
	public void setASSET(String aSSET) {
		ASSET = aSSET;
	}
	/**
	 * setVUL_COUNT overwrites the running sum that addVUL_COUNT builds; TOTAL_COUNT has no setter,
	 * so only addTOTAL_COUNT can move it.
	 */
	public void setVUL_COUNT(int vUL_COUNT) {
		VUL_COUNT = vUL_COUNT;
	}
	public void addVUL_COUNT(int i) {
		VUL_COUNT += i;
	}
	/**
	 * Negative arguments are allowed; Service passes the negated item score to take an item out of
	 * the total.
	 */
	public void addTOTAL_COUNT(int i) {
		TOTAL_COUNT += i;
	}
	public void setSCORE(int sCORE) {
		SCORE = sCORE;
	}
	/**
	 * Replaces the list object, so later addVUL_ITEMLIST calls go to the new list; passing null
	 * makes those calls throw NullPointerException.
	 */
	public void setVUL_ITEMLIST(ArrayList<String> vUL_ITEMLIST) {
		VUL_ITEMLIST = vUL_ITEMLIST;
	}
	public void addVUL_ITEMLIST(String vUL_ITEMLIST) {
		this.VUL_ITEMLIST.add(vUL_ITEMLIST);
	}
	public void setNOCHECK_ITEMLIST(ArrayList<String> nOCHECK_ITEMLIST) {
		NOCHECK_ITEMLIST = nOCHECK_ITEMLIST;
	}
	public void addNOCHECK_ITEMLIST(String nOCHECK_ITEMLIST) {
		this.NOCHECK_ITEMLIST.add(nOCHECK_ITEMLIST);
	}
	public void setMANUALCHECK_ITEMLIST(ArrayList<String> mANUALCHECK_ITEMLIST) {
		MANUALCHECK_ITEMLIST = mANUALCHECK_ITEMLIST;
	}
	public void addMANUALCHECK_ITEMLIST(String mANUALCHECK_ITEMLIST) {
		this.MANUALCHECK_ITEMLIST.add(mANUALCHECK_ITEMLIST);
	}
	public void setDATE(String dATE) {
		DATE = dATE;
	}
	public void setTIME(String tIME) {
		TIME = tIME;
	}

	public ArrayList<DiagnosisTagEntity> getDiag() {
		return diag;
	}

	/**
	 * Swaps in the caller's list; addDiag then appends to it, and a null list makes addDiag throw.
	 */
	public void setDiag(ArrayList<DiagnosisTagEntity> diag) {
		this.diag = diag;
	}
	
	/**
	 * Appends without checking for null or for an item already present.
	 */
	public void addDiag(DiagnosisTagEntity d){
		this.diag.add(d);
	}
	
}
