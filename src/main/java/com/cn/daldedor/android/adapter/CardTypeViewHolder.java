/*
 * Caches the radio button that shows one card type's name.
 */
package com.cn.daldedor.android.adapter;

import android.widget.RadioButton;

class CardTypeViewHolder
{
	RadioButton radioButton;
}
