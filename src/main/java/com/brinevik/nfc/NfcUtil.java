package com.brinevik.nfc;

/**
 * 字节工具
 */
public final class NfcUtil {

	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	public static String toHexString(byte[] data) {
		return toHexString(data, 0, data.length);
	}

	public static String toHexString(byte[] data, int offset, int length) {
		char[] buf = new char[length * 2];
		for (int i = 0; i < length; i++) {
			buf[i * 2] = HEX[(data[offset + i] >> 4) & 0x0F];
			buf[i * 2 + 1] = HEX[data[offset + i] & 0x0F];
		}
		return new String(buf);
	}

	public static byte[] hexStringToBytes(String hex) {
		byte[] data = new byte[hex.length() / 2];
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
		}
		return data;
	}

	/**
	 * @return data[from, to)
	 */
	public static byte[] SubBytes(byte[] data, int from, int to) {
		byte[] sub = new byte[to - from];
		System.arraycopy(data, from, sub, 0, sub.length);
		return sub;
	}

	/**
	 * 大端无符号整数
	 */
	public static int Bytes2Int(byte[] data) {
		int value = 0;
		for (byte b : data) {
			value = (value << 8) | (b & 0xFF);
		}
		return value;
	}

	public static boolean convertIntToBoolean(int value) {
		return value != 0;
	}
}
