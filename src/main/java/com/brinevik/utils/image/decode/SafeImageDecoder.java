package com.brinevik.utils.image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brinevik.service.APPRestClient;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

/**
 * <p>Title: SafeImageDecoder.java<／p>
 * <p>Description:通过 APPRestClient 的 HttpClient 同步请求图片<／p>
 */
public class SafeImageDecoder implements ImageDecoder {

	public Bitmap decode(String url) {
		try {
			HttpGet method = new HttpGet(url);
			// Blocking call on the caller's thread; on Android it must run off the main thread.
			HttpResponse response = APPRestClient.getAsyncHttpClient()
					.getHttpClient().execute(method);
			HttpEntity entity = response.getEntity();
			// The whole response body is buffered in memory before decoding starts.
			InputStream is = new ByteArrayInputStream(EntityUtils.toByteArray(entity));
			// Returns null when the bytes are not a decodable image.
			Bitmap bmp = BitmapFactory.decodeStream(is);
			return bmp;
		} catch (IOException e) {
			// the interface declares no checked exceptions, so the failure is passed on unchecked
			throw new RuntimeException(e);
		}
	}
}
