/*
 * Holds the value and label for BiaoPanview; any int is accepted here, because the view clamps the
 * value to 0-100 when drawing.
 */
package com.cn.daldedor.android.views.biaopan;

/**
 * 表盘数据：百分比数值及中间显示的文字
 */
public class BiaoPanData {
	private int value;
	private String label;

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
