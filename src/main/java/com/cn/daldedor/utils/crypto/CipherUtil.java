/*
 * Decodes a Base64 X.509 RSA public key and encrypts bytes with PKCS#1 v1.5 padding.
 */
package com.cn.daldedor.utils.crypto;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.bouncycastle.util.encoders.Base64;

/**
 * RSA公钥加密，公钥为Base64编码的X.509串
 */
public class CipherUtil {

	public static byte[] encrypt(byte[] data, String publicKey) throws Exception {
		PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
				new X509EncodedKeySpec(Base64.decode(publicKey)));
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key);
		// doFinal rejects data longer than the key size minus 11 bytes, for example more than 245
		// bytes for a 2048-bit key.
		return cipher.doFinal(data);
	}
}
