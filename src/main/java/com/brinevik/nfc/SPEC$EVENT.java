package com.brinevik.nfc;

/**
 * 读卡事件
 */
public enum SPEC$EVENT {
	IDLE, ERROR, READING, FINISHED
}
