/*
 * Runs one card read off the UI thread as an AsyncTask. The static readCard entry starts a new
 * task, and doInBackground passes the tag to the private readCard. That method reports READING,
 * records the tag ID, then runs the IsoDep and FeliCa readers into one Card before reporting IDLE.
 * On an exception it stores the exception in the card under EXCEPTION and reports ERROR.
 * onPostExecute then always delivers FINISHED with that card.
 */
package com.brinevik.nfc.reader;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcF;
import android.os.AsyncTask;

import com.brinevik.nfc.NfcUtil;
import com.brinevik.nfc.SPEC$EVENT;
import com.brinevik.nfc.SPEC$PROP;
import com.brinevik.nfc.bean.Card;
import com.brinevik.nfc.reader.pboc.StandardPboc;

/**
 * 读卡管理器。
 * 负责开始一个读卡请求。
 */
public final class ReaderManager extends AsyncTask<Tag, SPEC$EVENT, Card> {

    /**
     * 事件处理桥
     */
    private ReaderListener realListener;

    /**
     * 私有构造函数
     * @param realListener 读卡事件侦听器
     */
    private ReaderManager(ReaderListener realListener) {
        // May be null; both callbacks check before calling it.
        this.realListener = realListener;
    }

    /**
     * 读卡信息
     * @param tag 标签
     * @return 卡对象
     */
    private Card readCard(Tag tag) {
        // Created before the try so a partly filled card is still returned after a failure.
        Card card = new Card();
        try {
            // 开始读卡
            publishProgress(SPEC$EVENT.READING);
            // 设置标签ID
            card.setProperty(SPEC$PROP.ID, NfcUtil.toHexString(tag.getId()));

            // Each get returns null when the tag lacks that technology; the two checks are
            // independent, so both readers can fill the same card.
            IsoDep isoDep = IsoDep.get(tag);
            if (isoDep != null) {
                StandardPboc.readCard(isoDep, card);
            }

            NfcF nfcF = NfcF.get(tag);
            if (nfcF != null) {
                FelicaReader.readCard(nfcF, card);
            }

            // 读卡结束
            publishProgress(SPEC$EVENT.IDLE);
        } catch (Exception ex) {
            // 封装异常
            card.setProperty(SPEC$PROP.EXCEPTION, ex);
            // 报异常
            publishProgress(SPEC$EVENT.ERROR);
        }
        return card;
    }

    /**
     * 开始一个读请求
     * @param tag 标签
     * @param l 侦听器
     */
    public static void readCard(Tag tag, ReaderListener l) {
        // An AsyncTask instance runs only once, so each request builds a fresh task.
        new ReaderManager(l).execute(tag);
    }

    /**
     * 后台再执行读，
     * 而不会干扰UI线程
     * @param params 请求参数
     * @return 计算结果
     */
    @Override
    protected Card doInBackground(Tag... params) {
        // Only the first tag passed to execute is read.
        return this.readCard(params[0]);
    }

    /**
     * 任务执行完成
     * @param card 结果
     */
    @Override
    protected void onPostExecute(Card card) {
        // Sent even after ERROR, so the listener should check the card's EXCEPTION property.
        if (realListener != null) {
            // 封装结果
            realListener.onReadEvent(SPEC$EVENT.FINISHED, card);
        }
    }

    /**
     * 报告任务更新状态
     * @param progress 进度状态
     */
    @Override
    protected void onProgressUpdate(SPEC$EVENT... progress) {
        if (realListener != null) {
            // Every publishProgress call here passes exactly one event, so only the first entry is
            // forwarded.
            realListener.onReadEvent(progress[0]);
        }
    }
}
