/*
 * Decrypts hex-encoded AES ciphertext with a key string held in a process-wide singleton. decrypt
 * turns the hex text into bytes, builds an AES key from the key string's bytes and runs a
 * PKCS7-padded ECB cipher, returning null if any step throws. decryptStream reads a whole text
 * stream, joins its lines and passes them through decrypt, returning a new byte stream of the
 * plaintext when that succeeds.
 */
package com.cn.daldedor.android.webcache.util;

import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {
	
	private static AesDecryptor instance;

	private String key;
	private AesDecryptor(String key){
		this.key = key;
	}
	
	/**
	 * The key of the first call wins; later calls with a different key still get the instance
	 * built with the first one.
	 */
	public synchronized static AesDecryptor getInstance(String key){
		if(instance == null){
			instance = new AesDecryptor(key);
		}
		return instance;
	}
	
	private Key toSecretKey(byte[] keyBytes){
		SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
		return keySpec;
	}
	
	/**
	 * Two hex digits per byte: "0aff" gives {0x0A, (byte)0xFF}, since 255.byteValue() is -1; an
	 * odd final digit is dropped because length/2 rounds down.
	 */
	private byte[] hexToBytes(String hexStr){
		byte[] byteData = new byte[hexStr.length()/2];
		for(int i =0 ; i<byteData.length; i++){
			byteData[i] = Integer.valueOf(hexStr.substring(i*2, i*2+2), 16).byteValue();
		}
		return byteData;
	}

	public InputStream decryptStream(InputStream inputStream) {
		BufferedReader br = null;
		StringBuffer buff = new StringBuffer();
		try {
			br = new BufferedReader(new InputStreamReader(inputStream));
			String line = "";
			// readLine strips line breaks, so hex text spread over several lines is rejoined into
			// one string.
			while((line = br.readLine()) != null){
				buff.append(line);
			}
			String encoder = buff.toString();
			String decoder = decrypt(encoder);
			// When decrypt returns null, the original stream reference is returned instead.
			if(decoder != null){
				inputStream = new ByteArrayInputStream(decoder.getBytes());
			}
		} catch (IOException e) {
			Log.e("AES256EncryptUtil", "流解密失败:" + e.getMessage(), e);
		} finally{
			try {
				if(br != null){
					br.close();
				}
			} catch (IOException e) {
				Log.e("AES256EncryptUtil", "BR关闭失败");
			}
		}
		return inputStream;
	}

	public String decrypt(String value) {
		String decryptStr = null;
		try {
			// AES accepts 16, 24 or 32 key bytes; any other length makes init throw, which the
			// catch below turns into a null result.
			Key key = toSecretKey(this.key.getBytes());
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] byteCoder = hexToBytes(value);
			decryptStr = new String(cipher.doFinal(byteCoder));
		} catch (Exception e) {
			Log.e("AES256EncryptUtil", "字符串解密失败："+ e.getMessage(), e);
		}

		return decryptStr;
	}
	
}
