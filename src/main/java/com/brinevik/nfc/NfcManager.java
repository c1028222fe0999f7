/*
 * Drives a contactless card over NFC for an Android activity. It manages foreground dispatch and
 * adapter status, reads card properties through reader classes, and runs a scripted exchange of
 * APDU commands over IsoDep. Build55Field selects the application, sends the processing-option and
 * Generate AC commands, checks the card's reply and packs the results into a TLV string on an
 * NfcRequest, reporting each failure stage as a negative state string. LoadBalance parses a hex
 * script into the static diMap, then sends authentication, a second Generate AC and a put-data
 * command on the same tag connection, reusing the amount, date, time and random number that
 * Build55Field stored, so Build55Field must run first.
 */
package com.brinevik.nfc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcF;

import com.brinevik.logs.Logs;
import com.brinevik.nfc.bean.Card;
import com.brinevik.nfc.bean.NfcRequest;
import com.brinevik.nfc.reader.FelicaReader;
import com.brinevik.nfc.reader.ReaderListener;
import com.brinevik.nfc.reader.ReaderManager;
import com.brinevik.nfc.reader.pboc.StandardPboc;

import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * NFC工具的相关类
 */
public final class NfcManager {

    /**
     * Fixed at construction; used to build the pending intent and to enable and disable foreground
     * dispatch.
     */
    private final Activity activity;
    private PendingIntent pendingIntent;
    private NfcAdapter nfcAdapter;
    /**
     * Last adapter state seen by getStatus (-1 no adapter, 0 disabled, 1 enabled); updateStatus
     * compares new readings against it.
     */
    private int status;

    private static String[][] TECHLISTS;
    private static IntentFilter[] TAGFILTERS;

    /**
     * 静态变量构造nfc参数
     */
    private static Map<String, String> diMap = new HashMap<String, String>();
    /**
     * Transaction values are static, so every NfcManager instance reads and overwrites the same
     * copies; Build55Field sets the date, time and random number here and LoadBalance's Generate
     * AC reuses them.
     */
    private static String m_sPDOL = null;
    private static String m_sCDOL1 = null;
    private static String m_sCDOL2 = null;
    private static String m_s9A = null;
    private static String m_sDate = null;
    private static String m_s9F21 = null;
    private static String m_s9F37 = null;
    private static String m_s9F27 = null;
    private static String m_s9F10 = null;
    private static String m_s8A = null;
    private static String m_s84 = null;
    private static String chname;
    private static String cash;
    private static String IDCardType;
    private static String IDCardNumber;
    private static String serl;
    /**
     * The amount after Build55Field has converted it to cents and passed it through
     * StringUtil.lpadString with width 12; read again by GetCDOLData.
     */
    private String m_sAuthMount = null;
    /**
     * This default is replaced by the caller's value on each Build55Field call.
     */
    String m_s9C = "99";
    String m_sATC;
    /**
     * Filled from the first Generate AC reply in Build55Field.
     */
    String m_sARQC;
    String m_sAIP = "7C00";
    private static String TAG = "NfcManager";
    private static final SecureRandom RANDOM = new SecureRandom();
    String m_s9F34 = "020300";
    String m_s9F1E = "3038354C30544B48";
    String m_s95_PBOC2 = "0080040800";
    String m_s95_PBOC3 = "0000040800";
    String m_s9F4E = "584143425F41544D000000000000000000000000";
    String m_sDF60 = "00";
    static {
        // TECHLISTS holds two separate alternatives, so a tag matches if it supports IsoDep or
        // NfcF; the try exists because the IntentFilter constructor taking a MIME type declares a
        // checked exception.
        try {
            TECHLISTS = new String[][]{new String[]{IsoDep.class.getName()},
                    new String[]{NfcF.class.getName()}};

            TAGFILTERS = new IntentFilter[]{new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED, "*/*")};
        } catch (Exception e) {
        }
    }

    /**
     * Builds one command from the fixed header, a length byte equal to half the hex length, and
     * the data; 16 bytes (32 hex characters) give the length byte "10", and two hex digits only
     * hold lengths up to FF. Returns the reply as hex, or an empty string when transceive throws,
     * which fails every endsWith("9000") check in callers.
     */
    private String ExternAuth(IsoDep mifare, String sAuthData) {
        String sCMD = "00820000";
        String sResult = "";
        try {
            sCMD += String.format("%1$02X", sAuthData.length() / 2);
            sCMD += sAuthData;
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logs.d(TAG, "Select:" + sCMD);
        byte[] bCMD = Util.hexStringToBytes(sCMD);
        byte[] bResp;
        try {
            bResp = mifare.transceive(bCMD);
            sResult = Util.toHexString(bResp);
        } catch (IOException e) {
            e.printStackTrace();
            Logs.d(TAG, "++++++++++" + e.getMessage());

        }

        return sResult;
    }

    /**
     * bFirst picks one of the two command headers and the matching data layout from GetCDOLData;
     * the length byte is computed as in ExternAuth. Returns the reply hex, or "" on IOException.
     */
    private String GenerateAC(IsoDep mifare, boolean bFirst) {
        String sCMD = "";
        String sCDOL;
        String sResult = "";
        if (bFirst == true)
            sCMD = "80AE8000";
        else
            sCMD = "80AE4000";

        sCDOL = GetCDOLData(bFirst);
        sCMD += String.format("%1$02X", sCDOL.length() / 2);
        sCMD += sCDOL;
        Logs.d(TAG, "Select:" + sCMD);
        byte[] bCMD = Util.hexStringToBytes(sCMD);
        try {
            byte[] bResp = mifare.transceive(bCMD);
            sResult = Util.toHexString(bResp);
        } catch (IOException e) {
            e.printStackTrace();
            Logs.d(TAG, e.getMessage());
        }
        return sResult;
    }

    /**
     * Eight random decimal digits; read as hex they form four bytes, matching the length 04
     * written before this value in Build55Field's TLV string.
     */
    private static String Get9F37() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        String randomnum = sb.toString();
        return randomnum;
    }

    /**
     * Copies the 8C or 8D entry from diMap into the static CDOL field, which is null when the
     * script lacked that tag; returns true in every case.
     */
    private static boolean GetCDOL(boolean bOne) {
        if (bOne)
            m_sCDOL1 = diMap.get("8C");
        else
            m_sCDOL2 = diMap.get("8D");
        return true;
    }

    /**
     * Concatenates stored values, so Build55Field must have run on this instance to set the
     * amount, date, time and random number; the second form puts m_s8A, taken from the script by
     * LoadBalance, in front and leaves out m_s9F4E. Spaces are stripped from the result.
     */
    private String GetCDOLData(boolean bFlag) {
        String sData = "";
        if (bFlag) {
            sData += m_sAuthMount;// 交易金额
            sData += "000000000000";// 其他金额
            sData += "0156";// 交易货币代码
            sData += "0000000000";
            sData += "0156";
            sData += m_s9A;
            sData += "60";
            sData += m_s9F37;
            sData += m_s9F21;
            sData += this.m_s9F4E;
        } else {
            sData += m_s8A;// 8A
            sData += m_sAuthMount;
            sData += "000000000000";// 其他金额
            sData += "0156";// 交易货币代码
            sData += "0000000000";
            sData += "0156";
            sData += m_s9A;
            sData += "60";
            sData += m_s9F37;
            sData += m_s9F21;
        }

        return sData.replace(" ", "").toString();
    }


    /**
     * Walks tag-length-value entries and stores each primitive value in the static diMap under the
     * hex of its tag, so LoadBalance can look up keys such as "91" and "86"; a repeated tag
     * overwrites the earlier value, and empty input stores nothing.
     */
    private static int GetDGIValue(byte[] data) {
        while (data.length > 0) {
            boolean bFlag;

            int nDataLen = 0;
            byte[] bTmpData;

            byte[] bTagName = NfcUtil.SubBytes(data, 0, 1);
            // Bit 0x20 of the first tag byte marks a constructed entry whose value holds further
            // entries; for 0x91, 0x91 & 0x20 is 0, so it is primitive.
            bFlag = NfcUtil.convertIntToBoolean(NfcUtil.Bytes2Int(bTagName)
                    & 0x20);
            int nTagNameLen = 1;
            // Low five bits all set mean a two-byte tag, e.g. 0x9F & 0x1F = 0x1F; 0x91 & 0x1F =
            // 0x11 keeps one byte.
            if ((NfcUtil.Bytes2Int(bTagName) & 0x1F) == 0x1F)
                nTagNameLen = 2;
            bTagName = NfcUtil.SubBytes(data, 0, nTagNameLen);

            bTmpData = NfcUtil.SubBytes(data, nTagNameLen, nTagNameLen + 1);
            nDataLen = NfcUtil.Bytes2Int(bTmpData);
            int nVar = nTagNameLen + 1;
            // A length byte up to 0x80 is the length itself; above it, the excess counts following
            // length bytes, e.g. 0x81 then 0xC8 gives one length byte, value 200, and the data
            // starts one byte later.
            if (nDataLen > 0x80) {
                // long form: the low bits give the number of length bytes
                int nLenBytes = nDataLen - 0x80;
                bTmpData = NfcUtil.SubBytes(data, nVar, nVar + nLenBytes);
                nDataLen = NfcUtil.Bytes2Int(bTmpData);
                nVar += nLenBytes;
            }

            bTmpData = NfcUtil.SubBytes(data, nVar, nVar + nDataLen);
            // Dropping the consumed entry advances the loop; it ends once no bytes remain.
            data = NfcUtil.SubBytes(data, nVar + nDataLen, data.length);

            // Constructed values recurse into the same map, so nested entries land beside
            // top-level ones.
            if (bFlag) {
                GetDGIValue(bTmpData);
            } else {
                String sTagName = NfcUtil.toHexString(bTagName, 0, bTagName.length);
                String sTagValue = NfcUtil.toHexString(bTmpData, 0, bTmpData.length);
                diMap.put(sTagName, sTagValue);
            }
        }
        // Always 0; the results go only to diMap.
        return 0;
    }

    /**
     * Sends sData as a complete command; a longer value is cut to its first 15 bytes.
     */
    private String PutData(IsoDep mifare, String sData) {
        String sResult = "";

        if (15 != sData.length() / 2) {
            sData = sData.substring(0, 15 * 2);
        }
        Logs.d(TAG, "Select:" + sData);
        byte[] bCMD = Util.hexStringToBytes(sData);
        try {
            byte[] abyResp = mifare.transceive(bCMD);

            sResult = Util.toHexString(abyResp);
        } catch (IOException e) {
            e.printStackTrace();
            Logs.d(TAG, e.getMessage());
        }

        return sResult;
    }

    /**
     * Selects by the fixed 8-byte name held in PPSE, giving length byte 08; returns the reply hex,
     * or "" on IOException.
     */
    private static String Select(IsoDep mifare) {
        String sCMD = "00A40400";
        String sResult = "";
        final String PPSE = "A000000333010101";
        sCMD += String.format("%1$02X", PPSE.length() / 2);
        sCMD += PPSE;

        Logs.d(TAG, "Select:" + sCMD);
        byte[] bCMD = Util.hexStringToBytes(sCMD);
        try {
            byte[] bResp = mifare.transceive(bCMD);

            sResult = Util.toHexString(bResp);
        } catch (IOException e) {
            e.printStackTrace();
            Logs.d(TAG, e.getMessage());
        }

        return sResult;
    }

    private int getStatus() {
        if (nfcAdapter == null) return -1;
        return nfcAdapter.isEnabled() ? 1 : 0;
    }

    /**
     * Stores the tag ID, then lets StandardPboc and FelicaReader fill the same Card; both run when
     * the tag supports both technologies. An exception is stored in the card as the EXCEPTION
     * property rather than thrown, so the caller still gets a partial card.
     */
    private Card readCard(Tag tag) {
        Card card = new Card();
        try {
            card.setProperty(SPEC$PROP.ID, NfcUtil.toHexString(tag.getId()));
            IsoDep isoDep = IsoDep.get(tag);
            if (isoDep != null) StandardPboc.readCard(isoDep, card);

            NfcF nfcF = NfcF.get(tag);
            if (nfcF != null) FelicaReader.readCard(nfcF, card);

        } catch (Exception e) {
            card.setProperty(SPEC$PROP.EXCEPTION, e);
        }
        return card;
    }

    @SuppressLint("NewApi")
    private void setupBeam(boolean enabled) {
    }

    private void setupOldFashionBeam(boolean enabled) {
    }

    /**
     * Returns state "0" with ICC data on success; otherwise -1 connect, -2 missing date parts, -3
     * first select, -4 Select, -5 both GPO replies, -7 Generate AC status, -13 wrong first reply
     * byte, -10/-11/-12 reply layout, and -6 any other exception. Only failure paths close the
     * connection, leaving it open for LoadBalance.
     */
    public NfcRequest Build55Field(Tag tag, String amt, String sCMDeal9C) {
        NfcRequest nrepRequest = new NfcRequest();
        IsoDep mifare;
        try {
            mifare = IsoDep.get(tag);
            try {
                // Closing first lets connect start from a fresh link, and a failing close is only
                // logged; IsoDep.get returns null for tags without IsoDep, so the resulting
                // exception ends as state -1.
                mifare.close();
            } catch (Exception e1) {
                Logs.e(TAG, "ERROR:" + e1.getMessage());
            }
            mifare.connect();
        } catch (Exception e1) {
            Logs.e(TAG, "ERROR:" + e1.getMessage());
            nrepRequest.setState("-1");
            return nrepRequest;
        }
        try {
            Logs.d(TAG, "sean-test:connected!");
            SimpleDateFormat sDateForm = new SimpleDateFormat("yyyyMMddHHmmss",
                    Locale.CHINESE);
            Date curDate = new Date(System.currentTimeMillis());
            String sCurrentDate = sDateForm.format(curDate);

            // From the 14-character yyyyMMddHHmmss string, characters 0-8 give yyyyMMdd, 2-8 give
            // yyMMdd and 8-14 give HHmmss.
            m_sDate = sCurrentDate.substring(0, 8);
            m_s9A = sCurrentDate.substring(2, 8);
            m_s9F37 = Get9F37();
            m_s9F21 = sCurrentDate.substring(8, 14);
            nrepRequest.setTranDate(m_sDate);
            nrepRequest.setTranTime(m_s9F21);
            // Converts to cents: "12.34" gives 1234.0 and then 1234. Rounding matters because
            // 0.29*100 is 28.999999999999996, which would truncate to 28. A non-numeric amt throws
            // and ends as state -6.
            double m_flAmount = Double.valueOf(amt) * 100.0D;
            long m_nAmount = Math.round(m_flAmount);
            String m_sAmount = String.valueOf(m_nAmount);
            amt = StringUtil.lpadString(m_sAmount, 12, "0");
            nrepRequest.setTranAmt(amt);
            this.m_sAuthMount = amt;
            this.m_s9C = sCMDeal9C;
            Logs.i("nfc", "9A " + m_s9A + " 9F21 " + m_s9F21 + " 9F37 "
                    + m_s9F37);
            if (m_sDate == null || m_s9A == null || m_s9F21 == null
                    || m_s9F37 == null) {
                mifare.close();
                nrepRequest.setState("-2");
                return nrepRequest;
            }
            String Result;
            // A fixed select sent before Select; its reply must end with the success status word
            // 9000, otherwise the state is -3.
            String CMD = "00A404000E325041592E5359532E4444463031";
            Result = Util.toHexString(mifare.transceive(Util
                    .hexStringToBytes(CMD)));
            if (Result.endsWith("9000") == false) {
                mifare.close();
                nrepRequest.setState("-3");
                return nrepRequest;
            }
            CMD = Select(mifare);
            if (CMD.endsWith("9000") == false) {
                mifare.close();
                nrepRequest.setState("-4");
                return nrepRequest;
            }

            // The two GPO variants differ in leading bytes, in using m_s95_PBOC2 or m_s95_PBOC3,
            // and in the trailing m_sDF60 on the second; both are always sent, and the flow stops
            // with -5 only when neither reply ends with 9000.
            CMD = "80A8000023";
            CMD += "832160000000";
            CMD += m_sAuthMount; // 交易金额
            CMD += "0000000000000156";
            CMD += m_s95_PBOC2;
            CMD += "0156";
            CMD += m_s9A; // 交易日期9A
            CMD += this.m_s9C;
            CMD += m_s9F37;
            String CMD2 = "80A8000024";
            CMD2 += "832260000000";
            CMD2 += m_sAuthMount; // 交易金额
            CMD2 += "0000000000000156";
            CMD2 += m_s95_PBOC3;
            CMD2 += "0156";
            CMD2 += m_s9A; // 交易日期9A
            CMD2 += this.m_s9C;
            CMD2 += m_s9F37;
            CMD2 += m_sDF60;
            Logs.d(TAG, "GPO CMD is " + CMD + "/" + CMD2);
            byte[] abyCMD = Util.hexStringToBytes(CMD);
            byte[] abyCMD2 = Util.hexStringToBytes(CMD2);

            String strGPO = Util.toHexString(mifare.transceive(abyCMD));
            String strGPO2 = Util.toHexString(mifare.transceive(abyCMD2));

            if (strGPO.endsWith("9000") == false
                    && strGPO2.endsWith("9000") == false) {
                mifare.close();
                nrepRequest.setState("-5");
                return nrepRequest;
            }


            // The first Generate AC is built inline rather than through GenerateAC, from the same
            // amount, date, 9C value, random number, time and m_s9F4E.
            CMD = "80AE800034";
            CMD += m_sAuthMount;
            CMD += "0000000000000156";
            CMD += m_s95_PBOC2;
            CMD += "0156";
            CMD += m_s9A;
            CMD += this.m_s9C;
            CMD += m_s9F37;
            CMD += sCurrentDate.substring(8, 14);
            CMD += this.m_s9F4E;
            abyCMD = Util.hexStringToBytes(CMD);
            Logs.d(TAG, "GenerateAC CMD is" + CMD);
            strGPO = Util.toHexString(mifare.transceive(abyCMD));
            Logs.e(TAG, "arqcResult:" + strGPO);
            if (strGPO.endsWith("9000") == false) {
                Logs.i("nfc", "GAC1 response is not end with 9000");
                mifare.close();
                nrepRequest.setState("-7");
                return nrepRequest;
            }
            // Strips the 2-byte status word. The expected layout is 80, a length byte, then 1, 2
            // and 8 bytes, with the rest going to m_s9F10. For example, length 0x12 = 18 minus 11
            // leaves 7 bytes for m_s9F10, and the sum check below passes. A reply too short to
            // slice throws and ends as state -6.
            strGPO = strGPO.substring(0, strGPO.length() - 4);
            if (strGPO.substring(0, 2).equals("80") == false) {
                Logs.i("nfc", "GAC1 response is not start with 80");
                mifare.close();
                nrepRequest.setState("-13");
                return nrepRequest;
            } else {
                String ACTLength = strGPO.substring(2, 4);
                int nACTLength = Integer.parseInt(ACTLength, 16);
                m_s9F27 = strGPO.substring(4, 6);
                m_sATC = strGPO.substring(6, 10);
                m_sARQC = strGPO.substring(10, 26);
                m_s9F10 = strGPO.substring(26);
                if (m_s9F27 == null || m_sATC == null || m_sARQC == null
                        || m_s9F10 == null) {
                    Logs.i("nfc", "Get Response of GAC1 Err," + strGPO);
                    mifare.close();
                    nrepRequest.setState("-10");
                    return nrepRequest;
                }
                if (m_s9F27.length() / 2 != 1 || m_sATC.length() / 2 != 2
                        || m_sARQC.length() / 2 != 8) {
                    Logs.i("nfc", "Get Response of GAC1 Err," + strGPO);
                    mifare.close();
                    nrepRequest.setState("-11");
                    return nrepRequest;
                }
                if ((m_s9F27.length() / 2 + m_sATC.length() / 2
                        + m_sARQC.length() / 2 + m_s9F10.length() / 2) != nACTLength) {
                    Logs.i("nfc", "Get Response of GAC1 Err," + strGPO);
                    mifare.close();
                    nrepRequest.setState("-12");
                    return nrepRequest;
                }

            }

            // Each value follows its tag and a fixed length byte, except 9F10, whose length is
            // computed from the reply, e.g. 7 bytes give "07"; the string becomes the request's
            // ICC data.
            String dcrs = "9F2608" + m_sARQC;
            dcrs += "9F2701" + m_s9F27;
            int m_s9F10_Len = m_s9F10.length() / 2;
            dcrs += "9F10" + String.format("%1$02X", m_s9F10_Len) + this.m_s9F10;
            dcrs += "9F3704" + m_s9F37;
            dcrs += "9F3602" + m_sATC;
            dcrs += "9505" + m_s95_PBOC2;
            dcrs += "9A03" + m_s9A;
            dcrs += "9C01" + this.m_s9C;
            dcrs += "9F0206" + m_sAuthMount;
            dcrs += "5F2A020156";
            dcrs += "8202" + this.m_sAIP;
            dcrs += "9F1A020156";
            dcrs += "9F03060000000000009F33036040009F3403" + m_s9F34;
            dcrs += "9F1E08" + this.m_s9F1E;
            Logs.d(TAG, dcrs);

            nrepRequest.setIccData(dcrs);
            nrepRequest.setState("0");
        } catch (Exception e) {
            Logs.e(TAG, "ERROR:" + e.getMessage());
            try {
                mifare.close();
            } catch (Exception e1) {
                Logs.e(TAG, "ERROR:" + e1.getMessage());
            }
            nrepRequest.setState("-6");
            return nrepRequest;

        }
        return nrepRequest;
    }

    /*
     * 圈存接口
     */
    public int LoadBalance(Tag t, String strExeS) {
        // Returns 1 on success; -2 for an empty or odd-length script or a missing or short tag 91;
        // -4 when the second Generate AC fails; -5 when put data fails; -11 on IOException. It
        // never calls connect, so it relies on the connection Build55Field left open.
        int iResultRet = 1;
        try {
            IsoDep mifare = IsoDep.get(t);
            // Clearing prevents entries from an earlier script from answering this script's
            // lookups.
            diMap.clear();

            String sAuthData = "";
            String sResult = "";
            if (strExeS == null || strExeS.equals("")
                    || (strExeS.length() % 2 != 0)) {
                Logs.i("nfc", "ExecScript String Error");
                iResultRet = -2;
                try {
                    mifare.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return iResultRet;
            }
            byte[] byExeS = Util.hexStringToBytes(strExeS);
            GetDGIValue(byExeS);
            sAuthData = diMap.get("91");
            // At least 20 hex characters are needed because characters 16-20 become m_s8A, which
            // GetCDOLData puts first in the second Generate AC data.
            if (sAuthData == null || sAuthData.length() < 20) {
                Logs.i("nfc", "ExecScript String Error");
                iResultRet = -2;
                try {
                    mifare.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return iResultRet;
            }

            sResult = ExternAuth(mifare, sAuthData);
            if (!sResult.endsWith("9000")) {
                Logs.i("nfc", "ExternAuth Failed,ret=" + sResult);
            }
            this.m_s8A = sAuthData.substring(16, 20);

            if (!GetCDOL(false)) {
                iResultRet = -10;
                try {
                    mifare.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return iResultRet;
            }
            Logs.i("nfc", "8D " + m_sCDOL2);
            sResult = GenerateAC(mifare, false);
            if (!sResult.endsWith("9000")) {
                Logs.i("nfc", "GAC2 Failed,ret=" + sResult);
                iResultRet = -4;
                try {
                    mifare.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return iResultRet;
            }

            // The script's tag 86 value is sent whole as a command through PutData.
            sResult = PutData(mifare, diMap.get("86"));
            if (!sResult.endsWith("9000")) {
                Logs.i("nfc", "PutData Failed,ret=" + sResult);
                iResultRet = -5;
                try {
                    mifare.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return iResultRet;
            }

            // The success path closes here; each early return closes on its own.
            mifare.close();

        } catch (IOException e) {
            e.printStackTrace();
            iResultRet = -11;
            return iResultRet;
        }
        return iResultRet;
    }

    public void onPause() {

        setupOldFashionBeam(false);
        // Foreground dispatch is turned off while the activity is paused; the null check covers
        // devices without an NFC adapter.
        if (nfcAdapter != null) nfcAdapter.disableForegroundDispatch(activity);
    }

    public void onResume() {
        setupOldFashionBeam(true);
        // Re-enabling lets the foreground activity receive tags matching TAGFILTERS and TECHLISTS
        // before other apps do.
        if (nfcAdapter != null)
            nfcAdapter.enableForegroundDispatch(activity, pendingIntent, TAGFILTERS,
                    TECHLISTS);
    }

    /**
     * Returns null when the intent carries no tag.
     */
    public Card readCard(Intent intent) {
        Card card = null;
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag != null) card = readCard(tag);
        return card;
    }

    /**
     * True only means a tag was present and handed to ReaderManager; card data reaches the caller
     * through the listener.
     */
    public boolean readCard(Intent intent, ReaderListener listener) {
        boolean result = false;
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag != null) {
            result = true;
            ReaderManager.readCard(tag, listener);
        }
        return result;
    }

    public NfcManager(Activity activity) {
        this.activity = activity;
        nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        // Relaunches the same activity with SINGLE_TOP so a running instance receives the tag
        // intent; FLAG_MUTABLE lets the system add the tag extras.
        pendingIntent = PendingIntent.getActivity(activity, 0,
                new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
        setupBeam(true);
        // The initial reading is saved so updateStatus can detect later changes.
        status = getStatus();
    }

    /**
     * Returns true only when the state differs from the last reading, e.g. NFC turned off gives 1
     * to 0, true once, then false until the next change.
     */
    public boolean updateStatus() {
        boolean result = false;
        int s = getStatus();
        if (s != status) {
            status = s;
            result = true;
        }
        return result;
    }
}
