package com.brinevik.nfc.reader;

import com.brinevik.nfc.SPEC$EVENT;

/**
 * 读事件监听器
 *
 */
public interface ReaderListener {

    /**
     * 状态改变
     * @param event 事件值
     * @param params 事件参数
     */
    void onReadEvent(SPEC$EVENT event, Object... params);
}
