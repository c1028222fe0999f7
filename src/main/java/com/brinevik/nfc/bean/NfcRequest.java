/*
 * Carries one request's state, date, time, field-55 ICC data and amount, all as strings with no
 * format checks. The five-argument constructor fills every field and then writes the date, time,
 * ICC data and amount to the debug log. The no-argument constructor leaves every field null and
 * logs nothing, so its fields have to be filled through the setters.
 */
package com.brinevik.nfc.bean;

import com.brinevik.logs.Logs;

/***
 * 
    NFC请求信息
 *
 */

public class NfcRequest {
	
	private String state;
	
	private String tranDate;	//交易日期
	private String tranTime;	//交易时间
	private	String iccData;		//55域电子现金和现金信息
	private String tranAmt;
	
    /**
     * Log tag, used only by the constructor's debug calls.
     */
    private String tag = "NfcRequest";

	public NfcRequest(){
		
	}

	public NfcRequest(String state, String tranDate, String tranTime,
			String iccData, String tranAmt) {
		super();
		this.state = state;
		this.tranDate = tranDate;
		this.tranTime = tranTime;
		this.iccData = iccData;
		this.tranAmt = tranAmt;
		// Values are read back through the getters after assignment, so the log shows what was
		// stored; state is the one field not logged.
		Logs.d(tag, "getTranDate:" + getTranDate());
		Logs.d(tag, "getTranTime:" + getTranTime());
		Logs.d(tag, "getIccData:" + getIccData());
		Logs.d(tag, "getTranAmt:" + getTranAmt());
	}

	public String getIccData() {
		return iccData;
	}

	public String getState() {
		return state;
	}

	public String getTranAmt() {
		return tranAmt;
	}

	public String getTranDate() {
		return tranDate;
	}

	public String getTranTime() {
		return tranTime;
	}

	public void setIccData(String iccData) {
		this.iccData = iccData;
	}

	public void setState(String state) {
		this.state = state;
	}

	/**
	 * The amount is stored as given; no numeric parsing happens here.
	 */
	public void setTranAmt(String tranAmt) {
		this.tranAmt = tranAmt;
	}

	public void setTranDate(String tranDate) {
		this.tranDate = tranDate;
	}

	public void setTranTime(String tranTime) {
		this.tranTime = tranTime;
	}

    
}
