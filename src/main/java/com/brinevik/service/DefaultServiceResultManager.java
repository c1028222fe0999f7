/*
 * Supplies the fixed keys and the success status that MyAPPResponseHandler.ServiceResultManager
 * asks for: status, message and result, with "0" marking success.
 */
package com.brinevik.service;

/**
 * @功能简述： 默认返回结果处理类
 *
 */
public class DefaultServiceResultManager implements MyAPPResponseHandler.ServiceResultManager {
	private static final String STATUS_SUCCESS = "0";
	private static final String KEY_STATUS = "status";
	private static final String KEY_MESSAGE = "message";
	private static final String KEY_RESULT = "result";
	@Override
	public String getSuccessStatus() {
		return STATUS_SUCCESS;
	}
	@Override
	public String getStatusKey() {
		return KEY_STATUS;
	}
	@Override
	public String getMessgaeKey() {
		return KEY_MESSAGE;
	}
	@Override
	public String getResultKey() {
		return KEY_RESULT;
	}
}
