/*
 * Keeps an EditText limited to letters, digits and underscores by rewriting its contents whenever
 * the text changes.
 */
package com.cn.daldedor.android.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 仅限字母、数字和下划线的输入
 *
 */
public class AlphanumericWatcher implements TextWatcher {

	private EditText editText;

	public AlphanumericWatcher(EditText editText){
		this.editText=editText;
	}


	/**
	 * The pattern matches every character outside _a-zA-Z0-9, so "ab-c 1" becomes "abc1"; it is
	 * compiled again on each call.
	 */
	public static String filterInvalid(String content){
		String strReplace = null;
		String regex = "[^_a-zA-Z0-9]";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(content);
		strReplace = m.replaceAll("").trim();
		return strReplace;
	}
	
	public void afterTextChanged(Editable s) {
		
	}

	public void beforeTextChanged(CharSequence s, int start, int count,int after) {
		
	}

	/**
	 * Filters the whole field, not just the changed range. setText runs only when something was
	 * removed, and the re-entrant call it triggers then finds nothing to remove, which stops the
	 * loop. The cursor is moved to the end.
	 */
	public void onTextChanged(CharSequence s, int start, int before, int count){
		String content = editText.getText().toString();
		String text = filterInvalid(content.toString());
		if (!content.equals(text)) {
			editText.setText(text);
			editText.setSelection(text.length());
		}

	}

}
