/*
 * An empty class with no fields or methods.
 */
package com.cn.daldedor.android.views.dataview;

public class DataView {
}
