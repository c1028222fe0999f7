/*
 * Reads a contactless PBOC debit/credit card over IsoDep and stores the values it finds as Card
 * properties. readCard owns the connection and chains the steps. Every command goes through send,
 * which returns null on a non-9000 status. find also accepts null and returns null, so a failed
 * step leaves its property unset or null instead of throwing.
 */
package com.brinevik.nfc.reader.pboc;

import android.nfc.tech.IsoDep;

import com.brinevik.nfc.NfcUtil;
import com.brinevik.nfc.SPEC$PROP;
import com.brinevik.nfc.bean.Card;
import com.brinevik.nfc.bean.Transaction;

import java.io.IOException;
import java.util.ArrayList;

/**
 * PBOC 借贷记应用 (含电子现金) 读卡:
 * SELECT PPSE 取 AID, SELECT AID, GPO 取 AFL, READ RECORD 取卡号/有效期, GET DATA 取电子现金余额/限额/币种/ATC, 读交易日志
 */
public final class StandardPboc {

	private static final String PPSE = "325041592E5359532E4444463031"; // 2PAY.SYS.DDF01

	public static void readCard(IsoDep tech, Card card) throws Exception {
		tech.connect();
		try {
			// If the PPSE reply has no 4F, or the AID select fails, reading stops with nothing
			// set, and the finally block still closes the connection.
			byte[] aid = find(send(tech, select(PPSE)), 0x4F);
			byte[] fci = aid == null ? null : send(tech, select(NfcUtil.toHexString(aid)));
			if (fci == null) {
				return;
			}
			readRecords(tech, card, fci);
			card.setProperty(SPEC$PROP.ECASH, amount(getData(tech, 0x9F79)));
			card.setProperty(SPEC$PROP.TLIMIT, amount(getData(tech, 0x9F78)));
			card.setProperty(SPEC$PROP.DLIMIT, amount(getData(tech, 0x9F77)));
			byte[] cur = getData(tech, 0x9F51);
			if (cur != null) {
				// The currency is BCD, so its hex digits are read as a decimal number: bytes 01 56
				// give 156.
				card.setProperty(SPEC$PROP.CURRENCY, Integer.parseInt(NfcUtil.toHexString(cur)));
			}
			byte[] atc = getData(tech, 0x9F36);
			if (atc != null) {
				card.setProperty(SPEC$PROP.COUNT, NfcUtil.Bytes2Int(atc));
			}
			// The log entry value is the log file's SFI followed by its record count, and readLog
			// takes them in that order.
			byte[] logEntry = find(fci, 0x9F4D);
			if (logEntry != null) {
				card.setProperty(SPEC$PROP.TRANSLOG, readLog(tech, logEntry[0], logEntry[1], getData(tech, 0x9F4F)));
			}
		} finally {
			tech.close();
		}
	}

	/**
	 * GPO (PDOL 数据填零) 后按 AFL 读记录: 5A 卡号, 5F25 生效日期, 5F24 失效日期
	 */
	private static void readRecords(IsoDep tech, Card card, byte[] fci) throws IOException {
		int pdolLen = 0;
		byte[] pdol = find(fci, 0x9F38);
		// Adds up the length byte of each PDOL entry; a tag takes two bytes when its low five bits
		// are all set. For 9F66 04 9F02 06 the total is 10.
		for (int i = 0; pdol != null && i < pdol.length; i++) {
			if ((pdol[i] & 0x1F) == 0x1F) {
				i++;
			}
			pdolLen += pdol[++i] & 0xFF;
		}
		// With pdolLen 10 this gives 83 0A followed by ten zero bytes; with no PDOL it gives 83
		// 00.
		String data = "83" + hexByte(pdolLen) + NfcUtil.toHexString(new byte[pdolLen]);
		byte[] gpo = send(tech, "80A80000" + hexByte(data.length() / 2) + data + "00");
		if (gpo == null) {
			return;
		}
		byte[] afl = find(gpo, 0x94);
		// A format 1 reply (tag 80) is primitive and holds the AIP and then the AFL without tags,
		// so the AFL starts after the tag, the length and two AIP bytes. A format 2 reply carries
		// it in tag 94, which find reaches inside the template.
		if (afl == null && (gpo[0] & 0xFF) == 0x80) {
			afl = NfcUtil.SubBytes(gpo, 4, gpo.length); // 格式1: 80 len AIP(2) AFL
		}
		StringBuilder pan = new StringBuilder();
		String start = null;
		String end = null;
		// Each 4-byte AFL entry holds the SFI in its top five bits, then the first and last record
		// numbers: 08 01 03 00 reads records 1 to 3 of SFI 1.
		for (int i = 0; afl != null && i + 3 < afl.length; i += 4) {
			for (int rec = afl[i + 1]; rec <= afl[i + 2]; rec++) {
				byte[] r = send(tech, readRecord(rec, (afl[i] & 0xFF) >> 3));
				byte[] v = find(r, 0x5A);
				if (v != null) {
					pan.append(NfcUtil.toHexString(v).replace("F", ""));
				}
				if ((v = find(r, 0x5F25)) != null) {
					start = NfcUtil.toHexString(v);
				}
				if ((v = find(r, 0x5F24)) != null) {
					end = NfcUtil.toHexString(v);
				}
			}
		}
		if (pan.length() > 0) {
			card.setProperty(SPEC$PROP.SERIAL, pan.toString());
		}
		if (start != null && end != null) {
			card.setProperty(SPEC$PROP.DATE, start + "-" + end);
		}
	}

	/**
	 * 按日志格式 (9F4F) 解析每条日志: 9A 日期, 9F21 时间, 9F02 金额, 9C 交易类型
	 */
	private static ArrayList<Transaction> readLog(IsoDep tech, int sfi, int max, byte[] format) throws IOException {
		ArrayList<Transaction> list = new ArrayList<Transaction>();
		// Stops after max records or at the first failed read; a null format gives an empty list.
		for (int rec = 1; format != null && rec <= max; rec++) {
			byte[] r = send(tech, readRecord(rec, sfi));
			if (r == null) {
				break;
			}
			Transaction t = new Transaction();
			String date = "";
			String time = "";
			// Fields sit back to back in format order: with 9A 03 9F21 03, the date is bytes 0-2
			// and the time is bytes 3-5.
			for (int i = 0, pos = 0; i < format.length && pos < r.length; i++) {
				int tag = format[i] & 0xFF;
				if ((tag & 0x1F) == 0x1F) {
					tag = (tag << 8) | (format[++i] & 0xFF);
				}
				int len = format[++i] & 0xFF;
				byte[] v = NfcUtil.SubBytes(r, pos, Math.min(pos + len, r.length));
				pos += len;
				if (tag == 0x9A) {
					date = NfcUtil.toHexString(v);
				} else if (tag == 0x9F21) {
					time = NfcUtil.toHexString(v);
				} else if (tag == 0x9F02) {
					t.setAmount(amount(v));
				} else if (tag == 0x9C) {
					t.setType(v[0] & 0xFF);
				}
			}
			// 处理码 20 以下为借记 (消费/取现), 其余为贷记 (退货/圈存)
			t.setSign(t.getType() < 0x20 ? '-' : '+');
			// Joins the date and time hex, so 150101 and 123000 give 150101123000; a field missing
			// from the format stays empty.
			t.setTime(date + time);
			t.setData(NfcUtil.toHexString(r));
			list.add(t);
		}
		return list;
	}

	private static String select(String name) {
		return "00A40400" + hexByte(name.length() / 2) + name + "00";
	}

	private static String readRecord(int rec, int sfi) {
		// P2 is the SFI shifted left by 3 and combined with 04, which marks P1 as a record number:
		// SFI 1 gives 0C.
		return "00B2" + hexByte(rec) + hexByte((sfi << 3) | 4) + "00";
	}

	private static byte[] getData(IsoDep tech, int tag) throws IOException {
		return find(send(tech, "80CA" + String.format("%04X", tag) + "00"), tag);
	}

	/**
	 * @return 响应数据 (不含状态字), 状态字不是 9000 时为 null
	 */
	private static byte[] send(IsoDep tech, String cmd) throws IOException {
		byte[] resp = tech.transceive(NfcUtil.hexStringToBytes(cmd));
		int n = resp.length;
		// A reply shorter than two bytes, or one that does not end in 90 00, yields null.
		if (n < 2 || resp[n - 2] != (byte) 0x90 || resp[n - 1] != 0) {
			return null;
		}
		return NfcUtil.SubBytes(resp, 0, n - 2);
	}

	/**
	 * 在 BER-TLV 数据 (含嵌套模板) 中找标签的值
	 */
	private static byte[] find(byte[] data, int tag) {
		// Top-level items are scanned in order, and each constructed value is searched depth first
		// before the scan moves on. A length byte above 80 gives the number of length bytes that
		// follow, so 81 1A means 26.
		int i = 0;
		while (data != null && i + 1 < data.length) {
			int t = data[i++] & 0xFF;
			boolean constructed = (t & 0x20) != 0;
			if ((t & 0x1F) == 0x1F) {
				t = (t << 8) | (data[i++] & 0xFF);
			}
			int len = data[i++] & 0xFF;
			if (len > 0x80) {
				int n = len - 0x80;
				len = NfcUtil.Bytes2Int(NfcUtil.SubBytes(data, i, i + n));
				i += n;
			}
			byte[] value = NfcUtil.SubBytes(data, i, Math.min(i + len, data.length));
			i += len;
			if (t == tag) {
				return value;
			}
			byte[] inner = constructed ? find(value, tag) : null;
			if (inner != null) {
				return inner;
			}
		}
		return null;
	}

	/**
	 * BCD 金额 (分) 转元
	 */
	private static Float amount(byte[] bcd) {
		// Amounts are BCD cents: 00 00 00 01 23 45 gives 12345, which becomes 123.45.
		return bcd == null ? null : Long.parseLong(NfcUtil.toHexString(bcd)) / 100f;
	}

	private static String hexByte(int value) {
		return String.format("%02X", value);
	}
}
