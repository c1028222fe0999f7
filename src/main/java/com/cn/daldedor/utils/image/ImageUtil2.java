/*
 * Blocking HTTP helpers that GET a URL, read the whole body into memory and decode it into a
 * Bitmap. downloadBitmap chains openStream, readStream and decodeBitmap, so it must run off the UI
 * thread.
 */
package com.cn.daldedor.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageUtil2 {
	private static String TAG = "ImageUtil";

	public static Bitmap decodeBitmap(byte[] bytes) {
		// An empty body returns null without calling the decoder; decodeByteArray also returns
		// null for bytes it cannot decode.
		if (bytes.length != 0) {
			return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		}
		return null;
	}


	public static InputStream openStream(String path) throws IOException {
		URL url = new URL(path);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setRequestMethod("GET");
		// 8 second connect and read timeouts.
		conn.setConnectTimeout(8 * 1000);
		conn.setReadTimeout(8 * 1000);
		// Any status other than 200 returns null, and readStream then throws NullPointerException
		// on it, so downloadBytes fails for such responses.
		if (conn.getResponseCode() == 200) {
			if (conn.getInputStream() != null) {
				return conn.getInputStream();
			}
		}
		return null;
	}


	public static byte[] readStream(InputStream inputStream) throws IOException {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int len = 0;
		try {
			while ((len = inputStream.read(buffer)) != -1) {
				outputStream.write(buffer, 0, len);
			}
			outputStream.close();
		} finally {
			// The input stream is closed even when a read throws.
			inputStream.close();
		}
		return outputStream.toByteArray();
	}


	public static Bitmap downloadBitmap(String path) throws IOException {
		return decodeBitmap(downloadBytes(path));
	}


	public static byte[] downloadBytes(String path) throws IOException {
		return readStream(openStream(path));
	}
}
