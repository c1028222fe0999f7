/*
 * Turns numbered messages into actions on a WebViewFragment: 0 loads msg.obj as a URL or
 * javascript: string through LoadUrlTask on the UI thread, 1 and 2 hide or show the wait dialog, 5
 * reports progress to a page function, 9 and 10 reset the page, 13 and 14 report upload results,
 * 19 passes a pending result on, and 888 clears the stored token. It reads the fragment's
 * package-private fields directly, so waitDialog (made in initAction) and the views must exist
 * before matching messages arrive.
 */
package com.cn.daldedor.android.webview;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.cn.daldedor.android.cache.AppConfig;
import com.brinevik.logs.Logs;

class FragmentHandler extends Handler {
	
	final WebViewFragment fragment;

	FragmentHandler(WebViewFragment reference) { 
		fragment = reference;
	}

	@Override
	public void handleMessage(Message msg) {
		Logs.e("此次的handler中的 msg", msg.what + "");
		switch (msg.what) {
		case 0:
			Logs.e("webview load:", "" + msg.obj.toString());
			// msg.obj must be non-null here, since toString is called on it both for the log and
			// in LoadUrlTask.
			fragment.activity.runOnUiThread(new LoadUrlTask(this,msg));
			Logs.e("webview load over", "----");

			break;

		case 2:
			Logs.d("menu msg 2", "---");
			// Showing only when hidden keeps repeated 2 messages from calling show again.
			if (!fragment.waitDialog.isShowing()) {
				fragment.waitDialog.show();
			}
			break;

		case 1:

			// Dismisses the dialog, then shows msg.obj as a short toast when one is given.
			if (fragment.waitDialog.isShowing())
				fragment.waitDialog.dismiss();
			if (msg.obj != null) {
				Toast.makeText(fragment.activity, msg.obj.toString(),
						Toast.LENGTH_SHORT).show();
			}
			
			break;
			
		case 4:
			if (msg.obj == null) {
				msg.obj = "";
			}
			break;

		case 5:
			// msg.obj must be decimal text; "42" loads
			// "javascript:<jsProgressCallback>('hzbank','42')", while non-numeric text throws
			// NumberFormatException.
			fragment.progress = Integer.parseInt(msg.obj.toString());
			fragment.webView.loadUrl("javascript:" + fragment.jsProgressCallback
					+ "('hzbank','" + fragment.progress + "')");
			Logs.e(fragment.logTag,
					"javascript:" + fragment.jsProgressCallback + "('hzbank','"
							+ fragment.progress + "')");
			break;

		case 8:
			Logs.d("load pic", "--ready start--");
			break;

		case 9:
		case 10:
			fragment.resetWebView();
			break;
		case 13:
			fragment.waitDialog.setLoadingText("上传成功！");

			String uploadResult = msg.getData().getString("response_str");
			Logs.e("上传成功--返回数据", uploadResult);

			// Passes the response_str value from the message bundle to the page's uploadRst
			// function as a quoted string argument.
			fragment.webView.loadUrl("javascript:uploadRst('" + uploadResult
					+ "')");
			
			fragment.waitDialog.dismiss();

			break;
		case 14:
			fragment.waitDialog.setLoadingText("上传出错！");
			fragment.waitDialog.dismiss();
			Toast.makeText(fragment.activity, "上传出错！", Toast.LENGTH_SHORT).show();
			break;

		case 19:
			// Stores the text for onPendingResult to read; a null obj throws here.
			fragment.pendingResult = msg.obj.toString();
			fragment.onPendingResult();
			break;
			
		case 888:
			// Clears the token both in memory and in the fragment's preferences; commit writes
			// synchronously.
			AppConfig.tokenId = "";
			fragment.prefsEditor.putString(AppConfig.userTokenKey, "");
			fragment.prefsEditor.commit();
			break;
		default:
			break;
		}
	}

}
