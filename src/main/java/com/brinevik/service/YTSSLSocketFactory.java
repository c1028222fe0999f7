/*
 * Builds Apache HttpClient SSLSocketFactory instances for three cases: the default trust, one CA
 * asset, or a list of certificate assets. The asset-based methods open files from the Android
 * assets and close streams in finally blocks. They print and swallow load and construction errors
 * and return null instead of throwing, so callers must check for null before using the factory.
 */
package com.brinevik.service;

import android.content.Context;

import com.brinevik.http.MySSLSocketFactory;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.List;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class YTSSLSocketFactory {
    /**
     * 使用系统默认的证书校验
     *
     * @return
     */
    public static SSLSocketFactory getTrustAllSSLFactory() {
        // Uses the library's shared default factory, so verification follows the platform's
        // default trust settings.
        return SSLSocketFactory.getSocketFactory();
    }

    /**
     * 信任单个证书
     *
     * @param context
     * @param fileName
     * @return
     */
    public static SSLSocketFactory getTrustSingleSSLFactory(Context context, String fileName) {
        // Stays null unless the asset was read and a factory could be built from the resulting
        // keystore.
        SSLSocketFactory ret = null;
        InputStream inputStream = null;

        try {
            inputStream = context.getAssets().open(fileName);
            KeyStore keyStore = MySSLSocketFactory.getKeystoreOfCA(inputStream);
            // A null keystore skips factory creation, so the method returns null.
            if (keyStore != null) {
                try {
                    ret = new SSLSocketFactory(keyStore);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return ret;
    }

    /**
     * 信任指定的证书
     *
     * @param context
     * @param fileNames
     * @return
     */
    public static SSLSocketFactory getTrustListSSLFactory(Context context, List<String> fileNames) {
        // A null or empty list returns null rather than a factory built from the base keystore
        // alone.
        if (fileNames == null || fileNames.size() == 0) {
            return null;
        }

        KeyStore keyStore = MySSLSocketFactory.getKeystore();
        if (keyStore == null) {
            return null;
        }

        for (int i = 0; i < fileNames.size(); i++) {
            // The asset name is used as the keystore alias, so a repeated name overwrites its
            // earlier entry. An unreadable or invalid certificate is skipped while the rest are
            // still added.
            String alias = fileNames.get(i);
            Certificate certificate = getCertificateFromAssetsFile(context, fileNames.get(i));
            if (certificate != null) {
                try {
                    keyStore.setCertificateEntry(alias, certificate);
                } catch (KeyStoreException e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            // Built even when no certificate was added, in which case it trusts only what the base
            // keystore already held.
            return new SSLSocketFactory(keyStore);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取证书Certificate
     *
     * @return
     */
    private static Certificate getCertificateFromAssetsFile(Context context, String fileName) {
        InputStream inputStream = null;
        Certificate certificate = null;
        try {
            inputStream = context.getAssets().open(fileName);
            // Reads the asset as one X.509 certificate; an IO or certificate error returns null
            // once the stream is closed.
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            certificate = certFactory.generateCertificate(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return certificate;
    }
}
