package com.brinevik.http;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

/**
 * SSL 工厂, 即 loopj android-async-http 的 MySSLSocketFactory (getKeystore, getKeystoreOfCA)
 */
public class MySSLSocketFactory extends com.loopj.android.http.MySSLSocketFactory {

	public MySSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException,
			KeyManagementException, KeyStoreException, UnrecoverableKeyException {
		super(truststore);
	}
}
