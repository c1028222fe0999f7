package com.brinevik.nfc;

/**
 * APDU 的十六进制文本与字节互转
 */
final class Util {

	static byte[] hexStringToBytes(String hex) {
		return NfcUtil.hexStringToBytes(hex);
	}

	static String toHexString(byte[] data) {
		return NfcUtil.toHexString(data);
	}
}
