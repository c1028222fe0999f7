/*
 * A text watcher that updates an optional counter view and reports the content state to a
 * TextChangeListener. onTextChanged is passed on unchanged. afterTextChanged reads the limit from
 * the EditText's first LengthFilter each time, writes the count and then calls exactly one of
 * onReset, onHide or onShow.
 */
package com.cn.daldedor.android.input;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 输入框字数监听：显示已输入字数，空/非空/输满时通知TextChangeListener
 */
public class CharCountWatcher implements TextWatcher {
	private final EditText editText;
	private final TextView countView;
	private TextChangeListener callback;

	public CharCountWatcher(Context context, Activity activity, Handler handler, EditText editText) {
		this(context, activity, handler, editText, null);
	}

	public CharCountWatcher(Context context, Activity activity, Handler handler, EditText editText,
			TextView countView) {
		this.editText = editText;
		this.countView = countView;
	}

	public void setCallback(TextChangeListener callback) {
		this.callback = callback;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (callback != null) {
			callback.onTextChanged(s, start, before, count);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		int max = getMaxLength();
		if (countView != null) {
			// With a limit of 140 and 12 characters the counter shows 12/140; with no LengthFilter
			// it shows just 12.
			countView.setText(max > 0 ? s.length() + "/" + max : String.valueOf(s.length()));
		}
		if (callback == null) {
			return;
		}
		// Empty text is checked first and always gives onReset; onHide requires a limit above zero
		// that the length has reached.
		if (s.length() == 0) {
			callback.onReset();
		} else if (max > 0 && s.length() >= max) {
			callback.onHide();
		} else {
			callback.onShow();
		}
	}

	/**
	 * Returns 0 when no LengthFilter is set, which turns off both the full check and the /max
	 * suffix.
	 */
	private int getMaxLength() {
		for (InputFilter filter : editText.getFilters()) {
			if (filter instanceof InputFilter.LengthFilter) {
				return ((InputFilter.LengthFilter) filter).getMax();
			}
		}
		return 0;
	}
}
