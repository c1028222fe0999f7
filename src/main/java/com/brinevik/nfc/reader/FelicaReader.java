package com.brinevik.nfc.reader;

import android.nfc.tech.NfcF;

import com.brinevik.nfc.NfcUtil;
import com.brinevik.nfc.SPEC$PROP;
import com.brinevik.nfc.bean.Card;

import java.io.IOException;

/**
 * FeliCa 读卡: PMm 为参数, 钱包服务 (0x0117, 免密只读) 第 0 块前 4 字节 (小端) 为余额
 */
public final class FelicaReader {

	private static final int SERVICE_PURSE = 0x0117;

	public static void readCard(NfcF tech, Card card) throws IOException {
		byte[] idm = tech.getTag().getId();
		card.setProperty(SPEC$PROP.PARAM, NfcUtil.toHexString(tech.getManufacturer()));
		tech.connect();
		try {
			// Read Without Encryption: 长度, 06, IDm, 服务数 1, 服务码 (小端), 块数 1, 块 0
			byte[] cmd = new byte[16];
			cmd[0] = (byte) cmd.length;
			cmd[1] = 0x06;
			System.arraycopy(idm, 0, cmd, 2, 8);
			cmd[10] = 1;
			cmd[11] = (byte) SERVICE_PURSE;
			cmd[12] = (byte) (SERVICE_PURSE >> 8);
			cmd[13] = 1;
			cmd[14] = (byte) 0x80;
			cmd[15] = 0;
			// 响应: 长度, 07, IDm, 状态1, 状态2, 块数, 块数据
			byte[] resp = tech.transceive(cmd);
			if (resp.length >= 29 && resp[1] == 0x07 && resp[10] == 0 && resp[11] == 0) {
				card.setProperty(SPEC$PROP.BALANCE, (resp[13] & 0xFF) | (resp[14] & 0xFF) << 8
						| (resp[15] & 0xFF) << 16 | resp[16] << 24);
			}
		} finally {
			tech.close();
		}
	}
}
