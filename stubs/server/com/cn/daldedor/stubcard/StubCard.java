/*
 * Stands in for the NFC card itself (a device): a PBOC debit card with electronic cash (ISO-DEP,
 * ISO 7816 APDUs) and a FeliCa purse (NfcF). It holds its own data and answers the commands the
 * readers send. Cryptograms are digests of its key and the command; MACs and ARPCs are not checked.
 */
package com.cn.daldedor.stubcard;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the card state in public fields that test code can set and read; transceive dispatches an
 * APDU by its header and needs the application selected first, while transceiveF answers one
 * FeliCa read form only.
 */
public class StubCard {

	public static final String PPSE = "325041592E5359532E4444463031";
	public static final String AID = "A000000333010101";
	/** PDOL: 9F66 9F02 9F03 9F1A 95 5F2A 9A 9C 9F37 (33 bytes) */
	static final String PDOL = "9F66049F02069F03069F1A0295055F2A029A039C019F3704";
	static final int PDOL_LEN = 33, CDOL1_LEN = 52, CDOL2_LEN = 34;
	/** 日志格式: 9A 9F21 9F02 9F03 9F1A 5F2A 9F4E 9C 9F36 (45 bytes) */
	static final String LOG_FORMAT = "9A039F21039F02069F03069F1A025F2A029F4E149C019F3602";
	static final int LOG_SFI = 11, LOG_MAX = 10;

	public byte[] id = hex("04A1B2C3D4E5F6");
	public String pan = "6228480000000000017";
	public String effective = "200101";
	public String expiry = "301231";
	/** 电子现金余额, 单笔限额, 余额上限, 单位分 */
	public long ecash = 12345, tlimit = 100000, dlimit = 500000;
	public int atc = 7;
	/** 交易日志, 每条为按 LOG_FORMAT 拼好的十六进制 */
	public List<String> log = new ArrayList<String>();
	public byte[] idm = hex("0123456789ABCDEF");
	public byte[] pmm = hex("0120220427674EFF");
	public int purse = 1500;

	private final byte[] key = hex("404142434445464748494A4B4C4D4E4F");
	private boolean appSelected;

	/** IsoDep.transceive */
	public byte[] transceive(byte[] apdu) {
		String c = toHex(apdu);
		String head = c.substring(0, 8);
		int lc = apdu.length > 4 ? apdu[4] & 0xFF : 0;
		String data = apdu.length > 5 ? c.substring(10, 10 + lc * 2) : "";
		if (head.equals("00A40400")) {
			appSelected = data.equals(AID);
			if (data.equals(PPSE)) {
				return ok(tlv("6F", tlv("84", PPSE) + tlv("A5", tlv("BF0C", tlv("61", tlv("4F", AID) + "870101")))));
			}
			return appSelected ? ok(tlv("6F", tlv("84", AID) + tlv("A5", tlv("50", toHex("PBOC DEBIT".getBytes()))
					+ tlv("9F38", PDOL) + tlv("BF0C", tlv("9F4D", hex2(LOG_SFI) + hex2(LOG_MAX)))))) : sw("6A82");
		}
		if (!appSelected) {
			return sw("6985");
		}
		if (head.equals("80A80000")) {
			if (!data.startsWith("83") || Integer.parseInt(data.substring(2, 4), 16) != PDOL_LEN) {
				return sw("6700");
			}
			// Only the tag and length are checked; the terminal data, which a card would use for
			// its risk checks, is never examined here.
			atc++;
			return ok(tlv("77", tlv("82", "7C00") + tlv("94", "08010100")));
		}
		if (c.startsWith("00B2")) {
			int rec = apdu[2] & 0xFF, sfi = (apdu[3] & 0xFF) >> 3;
			if (sfi == 1 && rec == 1) {
				String p = pan.length() % 2 == 0 ? pan : pan + "F";
				return ok(tlv("70", tlv("5A", p) + tlv("5F24", expiry) + tlv("5F25", effective)));
			}
			return sfi == LOG_SFI && rec >= 1 && rec <= log.size() ? ok(log.get(rec - 1)) : sw("6A83");
		}
		if (head.startsWith("80CA")) {
			String tag = head.substring(4);
			String v = tag.equals("9F79") ? bcd(ecash) : tag.equals("9F78") ? bcd(tlimit) : tag.equals("9F77") ? bcd(dlimit)
					: tag.equals("9F51") ? "0156" : tag.equals("9F36") ? String.format("%04X", atc)
					: tag.equals("9F4F") ? LOG_FORMAT : null;
			return v == null ? sw("6A88") : ok(tlv(tag, v));
		}
		if (head.startsWith("80AE")) {
			// Any P1 other than 0x80 is taken as the second GENERATE AC; the reply's type byte
			// follows only that, never a decision of the card to decline.
			boolean first = apdu[2] == (byte) 0x80;
			if (lc != (first ? CDOL1_LEN : CDOL2_LEN)) {
				return sw("6700");
			}
			String body = (first ? "80" : "40") + String.format("%04X", atc) + cryptogram(data) + "07010103A00000";
			return ok(tlv("80", body));
		}
		if (head.equals("00820000")) {
			return sw(lc == 10 ? "9000" : "6700");
		}
		if (head.equals("04DA9F79")) {
			if (lc != 10) {
				return sw("6700");
			}
			ecash = Long.parseLong(data.substring(0, 12));
			return sw("9000");
		}
		return sw("6D00");
	}

	/** NfcF.transceive: Read Without Encryption of the purse service 0x0117, block 0 */
	public byte[] transceiveF(byte[] cmd) {
		byte[] resp = new byte[13];
		resp[1] = 0x07;
		System.arraycopy(idm, 0, resp, 2, 8);
		boolean read = cmd.length == 16 && cmd[1] == 0x06 && toHex(cmd).substring(4, 20).equals(toHex(idm))
				&& cmd[10] == 1 && cmd[11] == 0x17 && cmd[12] == 0x01 && cmd[13] == 1 && cmd[15] == 0;
		if (!read) {
			resp[10] = (byte) 0xFF;
			resp[11] = (byte) 0xA6;
			resp[0] = (byte) 12;
			return java.util.Arrays.copyOf(resp, 12);
		}
		resp = java.util.Arrays.copyOf(resp, 29);
		resp[0] = 29;
		resp[12] = 1;
		for (int i = 0; i < 4; i++) {
			resp[13 + i] = (byte) (purse >> (8 * i));
		}
		return resp;
	}

	/** 一条交易日志 (日期 yyMMdd, 时间 HHmmss, 金额分, 类型 9C) */
	public void addLog(String date, String time, long amount, int type) {
		log.add(date + time + bcd(amount) + "000000000000" + "0156" + "0156"
				+ toHex(java.util.Arrays.copyOf("STUB SHOP".getBytes(), 20)) + hex2(type) + String.format("%04X", atc));
	}

	private String cryptogram(String data) {
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			md.update(key);
			md.update(hex(data + String.format("%04X", atc)));
			return toHex(md.digest()).substring(0, 16);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static String tlv(String tag, String value) {
		return tag + hex2(value.length() / 2) + value;
	}

	static String bcd(long amount) {
		return String.format("%012d", amount);
	}

	static String hex2(int v) {
		return String.format("%02X", v);
	}

	static byte[] ok(String hexData) {
		return hex(hexData + "9000");
	}

	static byte[] sw(String sw) {
		return hex(sw);
	}

	public static byte[] hex(String s) {
		byte[] b = new byte[s.length() / 2];
		for (int i = 0; i < b.length; i++) {
			b[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
		}
		return b;
	}

	public static String toHex(byte[] b) {
		StringBuilder sb = new StringBuilder();
		for (byte x : b) {
			sb.append(String.format("%02X", x));
		}
		return sb.toString();
	}
}
