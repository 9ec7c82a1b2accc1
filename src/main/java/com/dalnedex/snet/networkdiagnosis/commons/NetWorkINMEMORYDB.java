/*
 * Process-wide mutable static strings: two default directory paths, each ending in a slash, plus
 * asset code and vendor name.
 */
package com.dalnedex.snet.networkdiagnosis.commons;

public class NetWorkINMEMORYDB {

	public static String MANUAL_DIAG = "/home/sgwas/diagnosis/"; // default
	public static String MANUAL_DIAG_RESULT = "/usr/local/snetManager/txFiles/inbound/diagResults/";

	public static String Asset_Cd = "";//자산정보 에이실정보
	public static String vendorName="";
}
