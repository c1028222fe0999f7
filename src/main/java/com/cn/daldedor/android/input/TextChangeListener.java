/*
 * Callback contract for a text-input component: show, reset and hide notifications, plus a
 * text-change notification carrying the text and three integers.
 */
package com.cn.daldedor.android.input;

public interface TextChangeListener
{
    void onShow();
    void onReset();
    void onHide();
    void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3);
}
