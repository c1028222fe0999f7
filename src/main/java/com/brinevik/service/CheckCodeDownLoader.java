/*
 * Downloads a verification-code image on a background thread and passes the decoded Bitmap, or a
 * failure, to a callback on the Handler's thread. One shared instance holds the status flag, the
 * current URL and the callback, so only one download runs at a time. The worker reports through a
 * Message whose what value decides success or failure in handleMessage.
 */
package com.brinevik.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.brinevik.logs.Logs;

import java.io.ByteArrayInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

/**
 * @功能简述： 验证码图片下载类
 *
 */
public class CheckCodeDownLoader {
	private static CheckCodeDownLoader shareInstance = null;
	private final static int DOWNLAOD_START = 0;
	private final static int DOWNLAOD_END = 1;

	int downLoadCheckCodeStatus = DOWNLAOD_END;
	String checkCodeURL;
	CheckCodeDownLoaderCallback iCallback;

	private CheckCodeDownLoader() {
	}

	public static CheckCodeDownLoader sharedCheckCodeDownLoader() {
		if (shareInstance == null) {
			shareInstance = new CheckCodeDownLoader();
		}
		return shareInstance;
	}

	/**
	 * 开始下载图片代码
	 * 
	 * @param checkCodeImgURL
	 * @param iCallback
	 */
	public void downloadCheckCode(final String checkCodeImgURL,
			CheckCodeDownLoaderCallback iCallback) {
		// Calls made while a download is running, or with a null or empty URL, are ignored, and
		// their callback is never invoked.
		if (downLoadCheckCodeStatus == DOWNLAOD_END && checkCodeImgURL != null
				&& !checkCodeImgURL.equals("")) {
			checkCodeURL = checkCodeImgURL;
			this.iCallback = iCallback;
			downLoadCheckCodeStatus = DOWNLAOD_START;
			new Thread(new Runnable() {
				@Override
				public void run() {
					downLoadCheckCodeStatus = DOWNLAOD_START;
					Bitmap bitmap = null;
					try {
						HttpGet request = new HttpGet(checkCodeURL);
						HttpResponse response = APPRestClient
								.getAsyncHttpClient().getHttpClient()
								.execute(request);
						HttpEntity entity = response.getEntity();
						ByteArrayInputStream is = new ByteArrayInputStream(
								EntityUtils.toByteArray(entity));
						bitmap = BitmapFactory.decodeStream(is);
					} catch (Exception e) {
						e.printStackTrace();
						Logs.d("DownLoadCheckCode", e.getMessage());
					}
					// Reset before the result is posted, so a callback can start the next download
					// at once.
					downLoadCheckCodeStatus = DOWNLAOD_END;

					// what is DOWNLAOD_END (1) on success and -1 on failure, and handleMessage
					// treats any value above zero as success. A stream that BitmapFactory cannot
					// decode leaves bitmap null and takes the failure path.
					if (bitmap != null) {
						Message message = handler.obtainMessage(DOWNLAOD_END,
								bitmap);
						handler.sendMessage(message);
					} else {
						Message message = handler.obtainMessage(-1, bitmap);
						handler.sendMessage(message);
					}
				}
			}).start();
		}
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread that creates the instance, so
	 * callbacks run there. It reads iCallback and checkCodeURL at delivery time.
	 */
	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what > 0) {
				Bitmap mBitmap = (Bitmap) msg.obj;
				if (iCallback != null) {
					iCallback.onSuccess(checkCodeURL, mBitmap);
				}
			} else {
				if (iCallback != null) {
					iCallback.onFailure(checkCodeURL, -1, "验证码下载失败");
				}
			}
		}
	};

	/**
	 * 验证码下载回调接口类
	 *
	 */
	public interface CheckCodeDownLoaderCallback {

		/**
		 * 下载成功回调
		 * 
		 * @param checkCodeURL
		 * @param mBitmap
		 */
		public void onSuccess(String checkCodeURL, Bitmap mBitmap);

		/**
		 * 下载失败回调
		 * 
		 * @param checkCodeURL
		 * @param errorCode
		 * @param failMsg
		 */
		public void onFailure(String checkCodeURL, int errorCode, String failMsg);
	}
}
