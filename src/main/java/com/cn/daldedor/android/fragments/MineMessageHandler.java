/*
 * Handler for MineFragment's UI messages, keyed on msg.what. Code 1 hides the wait dialog and
 * toasts msg.obj when it is present, 2 shows the dialog, 3 resets the title bar, 4 refreshes the
 * data, 5 updates the card status and 888 clears the stored token. Every message is logged first,
 * and codes without a case get no other handling.
 */
package com.cn.daldedor.android.fragments;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.cn.daldedor.android.cache.AppConfig;
import com.brinevik.logs.Logs;

/**
 * Handles various android message types.
 */
class MineMessageHandler extends Handler {
    final MineFragment fragment;

    MineMessageHandler(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        Logs.d("msg is ", msg.what + "===" + msg.obj);

        switch (msg.what) {
            case 0:
                Logs.e("bbarwebview load:", "" + msg.obj.toString());
                break;

            case 1://关闭加载动画
                // Cases 1 and 2 both check isShowing, so repeated messages neither dismiss nor
                // show the dialog twice.
                if (fragment.waitDialog.isShowing()) {
                    fragment.waitDialog.dismiss();
                }
                if (msg.obj != null) {
                    Toast.makeText(fragment.activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                }
                break;


            case 2:
                Logs.d("bbar msg 2", "---");
                if (!fragment.waitDialog.isShowing()) {
                    fragment.waitDialog.show();
                }
                break;

            case 3:
                fragment.initTitleBar("");
                break;

            case 4:

                fragment.refreshData();
                break;

            case 5:
                fragment.updateCardStatus();
                break;

            case 888:
                // Clears the in-memory token and the saved preference; commit writes the
                // preference synchronously.
                AppConfig.tokenId = "";
                fragment.editor.putString(AppConfig.userTokenKey, "");
                fragment.editor.commit();
                break;
        }
    }
}
