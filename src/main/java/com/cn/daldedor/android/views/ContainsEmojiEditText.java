/*
 * An EditText that attaches an EmojiInputWatcher to itself in every constructor, plus a static
 * check for any character outside the accepted ranges.
 */
package com.cn.daldedor.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ContainsEmojiEditText extends EditText {
	int mStart;
	String text;
	boolean hasEmoji;
	Context context;
	public ContainsEmojiEditText(Context context, AttributeSet paramAttributeSet,
			int paramInt) {
		super(context, paramAttributeSet, paramInt);
		this.context = context;
		addWatcher();
	}

	public ContainsEmojiEditText(Context context, AttributeSet paramAttributeSet) {
		super(context, paramAttributeSet);
		this.context = context;
		addWatcher();
	}

	public ContainsEmojiEditText(Context context) {
		super(context);
		this.context = context;
		addWatcher();
	}

	private void addWatcher(){
		this.addTextChangedListener(new EmojiInputWatcher(this));
	}

	/**
	 * A char is at most 0xFFFF, so characters above the basic plane, emoji among them, arrive as
	 * surrogate halves in 0xD800–0xDFFF, which no range accepts.
	 */
	private static boolean isValidChar(char c) {
		if (c == 0x0 ||
				c == 0x9 ||
				c == 0xA ||
				c == 0xD ||
				(c >= 0x20 && c <= 0xD7FF) ||
				(c >= 0xE000 && c <= 0xFFFD) ||
				(c >= 0x10000 && c <= 0x10FFFF)) {
			return true;
		}
		return false;
	}

	/**
	 * Stops at the first rejected char: "ab" and the empty string give false, a surrogate pair
	 * gives true, and null throws on length().
	 */
	public static boolean containsEmoji(String string) {
		int len = string.length();
		boolean hasEmoji = false;
		for (int i = 0; i < len; i++) {
			if (!isValidChar(string.charAt(i))) {
				//如果不能匹配,则该字符是Emoji表情
				hasEmoji = true;
				break;
			}
		}
		return hasEmoji;
	}
}
