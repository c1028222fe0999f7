/*
 * Default response layout for MyAPPResponseHandler, which every handler constructor installs:
 * status under "code", message under "mes" and result under "obj", with status "-1" meaning
 * success.
 */
package com.brinevik.service;

public class MyServiceResultManager implements MyAPPResponseHandler.ServiceResultManager {

    private static final String KEY_MESSAGE = "mes";
    private static final String KEY_RESULT = "obj";
    private static final String KEY_STATUS = "code";

    private static final String STATUS_SUCCESS = "-1";

    @Override
    public String getSuccessStatus() {
        return STATUS_SUCCESS;
    }

    @Override
    public String getMessgaeKey() {
        return KEY_MESSAGE;
    }

    @Override
    public String getStatusKey() {
        return KEY_STATUS;
    }

    @Override
    public String getResultKey() {
        return KEY_RESULT;
    }
}
