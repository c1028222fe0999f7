/*
 * Exposes one text value through its getter and toString, so toString returns null while the text
 * is unset.
 */
package com.cn.daldedor.android.widget.OperatorDialog;

public class WebOperatorVo  extends OperatorVo {
	
	private String text;

	public String getText() {
		return text;
	}

	
	@Override
	public String toString() {
		return this.getText();
	}
	
	

}
