/*
 * Blocks emoji typed into a ContainsEmojiEditText. Before each change it saves the text and the
 * edit start; after the change it tests the inserted characters. On a match it shows a toast and
 * restores the saved text. The shared hasEmoji flag makes the watcher skip the change caused by
 * that restore and then clear itself.
 */
package com.cn.daldedor.android.views;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.Toast;

class EmojiInputWatcher implements TextWatcher {
	final ContainsEmojiEditText editText;

	EmojiInputWatcher(ContainsEmojiEditText containsEmojiEditText) {
		this.editText = containsEmojiEditText;
	}

	@Override
	public void afterTextChanged(Editable arg0) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		if (!editText.hasEmoji) {
			// 非法字符的开始位置
			editText.mStart = start;
			editText.text = s.toString();
		}

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (!editText.hasEmoji) {
			// 在已经有emoji的前提下，输入一个非emoji的字符将会使得count变为1
			if (count >= 2)// 表情符号的字符长度最小为2
			{
				// 提取新输入的emoji表情
				CharSequence input = s.subSequence(editText.mStart, editText.mStart + count);
				if (ContainsEmojiEditText.containsEmoji(input.toString())) {
					editText.hasEmoji = true;
					Toast.makeText(editText.context, "不支持输入Emoji表情符号", Toast.LENGTH_SHORT).show();
					// setText fires this watcher again; with hasEmoji true both callbacks skip
					// their checks, and onTextChanged clears the flag.
					editText.setText(editText.text);
					CharSequence text = editText.getText();
					if (text instanceof Spannable) {
						Spannable spanText = (Spannable) text;
						// The cursor goes back to where the rejected input began, clamped to the
						// restored length.
						Selection.setSelection(spanText, Math.min(editText.mStart, text.length()));
					}
				}
			}
		}else{
			editText.hasEmoji = false;
		}

	}

}
