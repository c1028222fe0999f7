/*
 * Base activity that hides the title bar, sets a layout when one is given, then calls the subclass
 * hooks initGui, initAction and initData in that order. It also drops startActivity calls that
 * come less than a second after the last accepted one.
 */
package com.brinevik.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.brinevik.logs.Logs;

public abstract class YTBaseActivity extends Activity {

    public Activity activity;
    private long lastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature request must come before any setContentView, so it precedes both the
        // layout set here and any content a subclass sets later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getContentLayout() != 0) {
            setContentView(getContentLayout());
        }
        // Set before the hooks run, so they and getResString can use it.
        activity = this;
        initGui();
        initAction();
        initData();
    }

    protected abstract int getContentLayout();

    protected abstract void initGui();

    protected abstract void initAction();

    protected abstract void initData();

    @Override
    protected void onStop() {
        super.onStop();
    }

    protected String getResString(int id) {
        return activity.getResources().getString(id);
    }

    @Override
    public void startActivity(Intent intent) {
        if (isFastDoubleClick()) {
            Logs.d("BaseActivity", "startActivity() 重复调用");
            return;
        } else {
            super.startActivity(intent);
        }

    }

    /**
     * 是否快速点击
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // lastClickTime changes only when a call passes: after a call accepted at 5000 ms, one at
        // 5600 is blocked and one at 6100 passes (gap 1100); a gap of 0 or less also passes. The
        // field starts at 0, so the first call passes.
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

}
