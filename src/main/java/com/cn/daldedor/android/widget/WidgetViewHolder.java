/*
 * Stores the context and, once at construction, looks up the top bar's title text and its left and
 * right buttons from the given view.
 */
package com.cn.daldedor.android.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.cn.daldedor.android.R;

public class WidgetViewHolder
{
    private Context context;
    private View view;
    private Button negativeButton;
    private Button positiveButton;
    private TextView titleView;

    public WidgetViewHolder(Context context, View view)
    {
      this.context = context;
      bindViews(view);
    }

    private void bindViews(View target)
    {
      this.view = target;

      // findViewById returns null when the layout lacks an id, and each cast throws
      // ClassCastException if the found view has another type.
      this.titleView = ((TextView)this.view.findViewById(R.id.tvTopTitle));
      this.positiveButton = ((Button)this.view.findViewById(R.id.btnTopLeft));
      this.negativeButton = ((Button)this.view.findViewById(R.id.btnTopRight));
    }
}
