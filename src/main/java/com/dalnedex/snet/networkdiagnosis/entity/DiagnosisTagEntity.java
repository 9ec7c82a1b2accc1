/*
 * Holds one checked item of a diagnosis: its code, group, name, grade, level, result code, status
 * text, countermeasure, tip and score. It has plain fields with getters and setters only.
 * Service's result methods fill RESULT and STATUS and append the object to
 * NetworkSysteminfoEntity's diag list.
 */
package com.dalnedex.snet.networkdiagnosis.entity;

public class DiagnosisTagEntity {
	private String CODE;  //항목코드(N+1~5)
	private String ITEM_GROUP_NAME; //양식
	private String ITEM_NAME; //항목명
	private String ITEM_GRADE;
	private String STANDARD; //수준  상,중,하
	private String STATUS;	//점검결과 설명
	private String COUNTERMEASURE;	//조치방법
	private String TIP;	//TIP
	private String RESULT;	//점검결과 T, F, NA, C, R
	/**
	 * Weight of the item: Service adds it to VUL_COUNT when the result is F and subtracts it from
	 * TOTAL_COUNT for an IPv6 NA, so an item worth 3 moves either count by 3.
	 */
	private int VUL_SCORE;	//점수
	
	
	public String getCODE() {
		return CODE;
	}
	public String getITEM_GROUP_NAME() {
		return ITEM_GROUP_NAME;
	}
	public String getITEM_NAME() {
		return ITEM_NAME;
	}
	public String getITEM_GRADE() {
		return ITEM_GRADE;
	}
	public String getSTANDARD() {
		return STANDARD;
	}
	public String getSTATUS() {
		return STATUS;
	}
	public String getCOUNTERMEASURE() {
		return COUNTERMEASURE;
	}
	public String getTIP() {
		return TIP;
	}
	public String getRESULT() {
		return RESULT;
	}
	public int getVUL_SCORE() {
		return VUL_SCORE;
	}
	public void setCODE(String cODE) {
		CODE = cODE;
	}
	public void setITEM_GROUP_NAME(String iTEM_GROUP_NAME) {
		ITEM_GROUP_NAME = iTEM_GROUP_NAME;
	}
	public void setITEM_NAME(String iTEM_NAME) {
		ITEM_NAME = iTEM_NAME;
	}
	public void setITEM_GRADE(String iTEM_GRADE) {
		ITEM_GRADE = iTEM_GRADE;
	}
	public void setSTANDARD(String sTANDARD) {
		STANDARD = sTANDARD;
	}
	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}
	public void setCOUNTERMEASURE(String cOUNTERMEASURE) {
		COUNTERMEASURE = cOUNTERMEASURE;
	}
	public void setTIP(String tIP) {
		TIP = tIP;
	}
	public void setRESULT(String rESULT) {
		RESULT = rESULT;
	}
	public void setVUL_SCORE(int vUL_SCORE) {
		VUL_SCORE = vUL_SCORE;
	}
	
	

	
}
