/*
 * An input filter that rejects the whole inserted text when ContainsEmojiEditText finds an emoji
 * in it.
 */
package com.cn.daldedor.android.input;

import android.text.InputFilter;
import android.text.Spanned;

import com.cn.daldedor.android.views.ContainsEmojiEditText;

/**
 * 过滤Emoji表情等非法字符
 */
public class InputCharFilter implements InputFilter {

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		// Returning "" discards the insertion; returning null keeps it unchanged.
		return ContainsEmojiEditText.containsEmoji(source.subSequence(start, end).toString()) ? "" : null;
	}
}
