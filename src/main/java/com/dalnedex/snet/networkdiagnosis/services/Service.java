/*
 * Shared base for vendor checks: it records each item's outcome on a NetworkSysteminfoEntity and
 * keeps configuration fragments in static fields. A check builds a DiagnosisTagEntity, decides its
 * result and calls setResult or a setResultC, setResultR, setResultNA or setResultIPv6NA variant.
 * These set RESULT and STATUS, update the weighted counters and item lists, and append the item to
 * diag. doSYSTEMINFO fills the header, and doSUMMARY must run after all results are recorded. The
 * static fragments are shared by every instance, so values from one device remain until doCLEAR
 * resets them.
 */
package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.DO;
import com.dalnedex.snet.networkdiagnosis.commons.Finder;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;
import com.dalnedex.snet.networkdiagnosis.entity.NetworkSysteminfoEntity;
import com.dalnedex.snet.networkdiagnosis.utils.DateTimeUtil;

import java.util.HashMap;
import java.util.regex.Pattern;

public class Service {

	protected NetworkSysteminfoEntity se;
	protected DO data;
	protected Finder finder;

	// 0.0.0.0 as a number of its own, in host, mask or /8 form, and not inside 10.0.0.0
	protected static final Pattern ZERO_NETWORK = Pattern.compile("(^|[^0-9.])0\\.0\\.0\\.0(?![0-9])");

	// a username line that sets a password or secret, not an sshkey or passphrase line
	protected static final Pattern SETS_PASSWORD = Pattern.compile(" (password|secret) ");
	
	/**
	 * Static, so every Service instance and subclass reads and writes the same fragments; the
	 * getters return "" until something is set.
	 */
	private static String banner = "";
	private static String policy = "";
	private static String radius = "";
	private static String tacacs = "";
	private static String edp = "";
	private static String snmp = "";
	private static String portSecurity = "";
	private static String accessList = "";
	private static String user = "";
	private static String allSnmp = "";
	private static String snmpGroup = "";
	private static String snmpCommunity = "";
	private static String extremePassword = "";
	private static String version = "";
	private static int SRXNode = 0;
	private static String SRXHost = "";

	/**
	 * Null until initMap runs, so putMap and getMap throw NullPointerException before then; each
	 * initMap call discards all earlier entries.
	 */
	private static HashMap<String, String> hmap;

	public Service(NetworkSysteminfoEntity se, DO data) {
		this.se = se;
		this.data = data;
		this.finder = new Finder(data);
	}
	
	/**
	 * Leaves se, data and finder null, so only the static members and the accessors that don't
	 * touch those fields are usable.
	 */
	public Service(){
	
	}

	public NetworkSysteminfoEntity getSysteminfoEntity() {
		return se;
	}

	public void setSysteminfoEntity(NetworkSysteminfoEntity se) {
		this.se = se;
	}

	public void doSYSTEMINFO(){
		se.setSW_TYPE("NW");
		se.setSCRIPT("NetworkDiagnosis.jar");
		se.setDATE(DateTimeUtil.getCurrDate());
		se.setTIME(DateTimeUtil.getCurrTimeFmt());	
	}	
	public void doSUMMARY(){
		// Example: TOTAL 20 and VUL 5 give (20-5)*100/20 = 75. Integer division truncates, so 7 of
		// 9 gives 77. TOTAL 0 leaves SCORE unset, and a negative TOTAL after IPv6 removals
		// gives a negative score.
		if(se.getTOTAL_COUNT() != 0){
			se.setSCORE((se.getTOTAL_COUNT()-se.getVUL_COUNT())*100/se.getTOTAL_COUNT());	
		}
	}
	
	/**
	 * C, R and NA outcomes leave VUL_COUNT untouched; C and NA go to NOCHECK_ITEMLIST and R to
	 * MANUALCHECK_ITEMLIST. Unlike setResult, these methods don't clear finder.values.
	 */
	public void setResultC(DiagnosisTagEntity dte){
		dte.setRESULT("C");
		dte.setSTATUS("불가");
		se.addNOCHECK_ITEMLIST(dte.getITEM_NAME());
		se.addDiag(dte);
	}
	public void setResultC(DiagnosisTagEntity dte, String status){
		dte.setRESULT("C");
		dte.setSTATUS(status);
		se.addNOCHECK_ITEMLIST(dte.getITEM_NAME());
		se.addDiag(dte);
	}
	public void setResultR(DiagnosisTagEntity dte){
		dte.setRESULT("R");
		dte.setSTATUS("인터뷰 필요");
		se.addMANUALCHECK_ITEMLIST(dte.getITEM_NAME());		
		se.addDiag(dte);	
	}
	public void setResultR(DiagnosisTagEntity dte, String status){
		dte.setRESULT("R");
		dte.setSTATUS(status);
		se.addMANUALCHECK_ITEMLIST(dte.getITEM_NAME());		
		se.addDiag(dte);	
	}
	public void setResultNA(DiagnosisTagEntity dte){
		dte.setRESULT("NA");
		dte.setSTATUS("해당 없음");
		se.addNOCHECK_ITEMLIST(dte.getITEM_NAME());
		se.addDiag(dte);
	}
	public void setResultNA(DiagnosisTagEntity dte, String status){
		dte.setRESULT("NA");
		dte.setSTATUS(status);
		se.addNOCHECK_ITEMLIST(dte.getITEM_NAME());
		se.addDiag(dte);
	}
		
	/**
	 * Subtracts the item's score from TOTAL_COUNT so doSUMMARY scores over the remaining items:
	 * TOTAL 20 with an item of score 4 drops to 16, and VUL 4 then gives (16-4)*100/16 = 75.
	 */
	public void setResultIPv6NA(DiagnosisTagEntity dte){
		se.addTOTAL_COUNT(dte.getVUL_SCORE()*-1);
		dte.setRESULT("NA");
		dte.setSTATUS("ipv6 미사용");
		se.addNOCHECK_ITEMLIST(dte.getITEM_NAME());		
		se.addDiag(dte);
	}

	/**
	 * status must not be null, since it is trimmed; blank or all-space text is replaced by a fixed
	 * no-setting message. A false result adds the item's score to VUL_COUNT, so two failed items
	 * worth 2 and 3 add 5.
	 */
	public void setResult(DiagnosisTagEntity dte, boolean result, String status){

		if(result){
			dte.setRESULT("T");
		}
		else{
			dte.setRESULT("F");
			se.addVUL_COUNT(dte.getVUL_SCORE());
			se.addVUL_ITEMLIST(dte.getITEM_NAME());
		}
		if(status.trim().isEmpty()){
			dte.setSTATUS("관련 설정 없음");
		}
		else{
			dte.setSTATUS(status);
		}
		// Clearing finder.values here makes the next check start with an empty collection;
		// setResult is the only result method that does so.
		finder.values.clear();
		se.addDiag(dte);
	}
	
	public String getBanner() {
		return banner;
	}
	public static void setBanner(String value) {
		banner = value;
	}
	public void clearBanner() {
		banner = "";
	}	
	
	public String getPolicy() {
		return policy;
	}
	public static void setPolicy(String value) {
		policy = value;
	}
	public void clearPolicy() {
		policy = "";
	}	
	
	public String getRadius() {
		return radius;
	}
	public static void setRadius(String value) {
		radius = value;
	}
	public void clearRadius() {
		radius = "";
	}	
	
	public String getTacacs() {
		return tacacs;
	}
	public static void setTacacs(String value) {
		tacacs = value;
	}
	public void clearTacacs() {
		tacacs = "";
	}
	
	public String getEdp() {
		return edp;
	}
	public static void setEdp(String value) {
		edp = value;
	}
	public void clearEdp() {
		edp = "";
	}
	public String getSnmp() {
		return snmp;
	}
	public static void setSnmp(String value) {
		snmp = value;
	}
	public void clearSnmp() {
		snmp = "";
	}	
	
	public String getPortSecurity() {
		return portSecurity;
	}
	public static void setPortSecurity(String value) {
		portSecurity = value;
	}
	public void clearPortSecurity() {
		portSecurity = "";
	}	
	
	public String getAccessList() {
		return accessList;
	}
	public static void setAccessList(String value) {
		accessList = value;
	}
	public void clearAccessList() {
		accessList = "";
	}		
	
	public String getUser() {
		return user;
	}
	public static void setUser(String value) {
		user = value;
	}
	public void clearUser() {
		user = "";
	}	
	
	public String getAllSnmp() {
		return allSnmp;
	}
	public static void setAllSnmp(String value) {
		// Unlike the plain setters, setAllSnmp, setSnmpGroup, setSnmpCommunity, setExtremePassword
		// and setVersion append: setVersion("a") then setVersion("b") leaves "ab" until
		// clearVersion.
		allSnmp += value;
	}
	public void clearAllSnmp() {
		allSnmp = "";
	}
	
	public String getSnmpGroup() {
		return snmpGroup;
	}
	public static void setSnmpGroup(String value) {
		snmpGroup += value;
	}
	public void clearSnmpGroup() {
		snmpGroup = "";
	}	
	
	public String getSnmpCommunity() {
		return snmpCommunity;
	}
	public static void setSnmpCommunity(String value) {
		snmpCommunity += value;
	}
	public void clearSnmpCommunity() {
		snmpCommunity = "";
	}	
	
	public String getExtremePassword() {
		return extremePassword;
	}
	public static void setExtremePassword(String value) {
		extremePassword += value;
	}
	public void clearExtremePassword() {
		extremePassword = "";
	}		
	
	public String getVersion() {
		return version;
	}
	public static void setVersion(String value) {
		version += value;
	}
	public void clearVersion() {
		version = "";
	}		
	
	public static void initMap(){
		hmap = new HashMap<String, String>();
	}
	
	public static void putMap(String key, String value){
		hmap.put(key, value);
	}
	
	public String getMap(String key){
		return hmap.get(key);
	}
	/**
	 * Returns the node and the accumulated host text joined by "|": node 1 and host "fw1" give
	 * "1|fw1".
	 */
	public String getSRXHost() {
		return SRXNode + "|" + SRXHost;
	}
	
	/**
	 * Replaces the node but appends the host; clearSRXHost empties only the host, so SRXNode keeps
	 * its last value.
	 */
	public static void setSRXHost(int node, String host){
		SRXNode = node;
		SRXHost += host;
	}
	public void clearSRXHost() {
		SRXHost = "";
	}
	
	/**
	 * Resets all fifteen static strings to "" but leaves SRXNode and the map as they are.
	 */
	public void doCLEAR(){
		clearAccessList();
		clearBanner();
		clearEdp();
		clearPolicy();
		clearPortSecurity();
		clearRadius();
		clearSnmp();
		clearTacacs();
		clearUser();
		clearAllSnmp();
		clearSnmpGroup();
		clearSnmpCommunity();
		clearExtremePassword();
		clearVersion();
		clearSRXHost();
	}
}
