package com.brinevik.nfc;

/**
 * 卡属性标识符
 */
public enum SPEC$PROP {
	ID, SERIAL, PARAM, DATE, CURRENCY, COUNT, BALANCE, ECASH, TLIMIT, DLIMIT, TRANSLOG, EXCEPTION
}
