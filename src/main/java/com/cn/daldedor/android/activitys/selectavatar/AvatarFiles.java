/*
 * Keeps the avatar image in one fixed file, head_portrait_hz.png inside a CACHE_PIC folder under
 * the shared Pictures directory, writes a Bitmap there as JPEG and asks the media scanner to index
 * it. getAvatarPath builds the path through getAvatarDir, which creates the folder when absent, so
 * every path lookup may touch storage.
 */
package com.cn.daldedor.android.activitys.selectavatar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AvatarFiles {

	static String fileName = "head_portrait_hz.png";

	/**
	 * 获取头像文件路径
	 * 
	 * @return 完整路径
	 */
	public static String getAvatarPath() {
		return new File(getAvatarDir(), fileName).getAbsolutePath();
	}

	public static void notifyGalleryScan(Context context){
    	Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(getAvatarPath());
        Uri contentUri = Uri.fromFile(f);
        intent.setData(contentUri);
        File externalResDir = Environment.getExternalStoragePublicDirectory("vnd.android.cursor.dir/image");
        // Broadcasting ACTION_MEDIA_SCANNER_SCAN_FILE with the file's Uri asks the scanner to
        // index the new file so galleries can list it.
        context.sendBroadcast(intent);
	}

	public static void saveBitmap(Bitmap bitmap) {
		if (bitmap != null) {
			FileOutputStream fileOutputStream = null;
			try {
				// Opening the stream truncates any earlier avatar; a null bitmap skips all of this
				// and leaves the old file as it was.
				fileOutputStream = new FileOutputStream(getAvatarPath());
				Log.d("文件流是否为空", (fileOutputStream == null) + "");
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} finally {
				// Flush and close sit in finally so the stream is closed even if compress throws;
				// an IOException here is printed, not rethrown.
				if (fileOutputStream != null) {
					try {
						fileOutputStream.flush();
						fileOutputStream.close();
						final File file = new File(getAvatarPath());
						Log.d("file.length()", file.length() + "");
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	public static File getAvatarDir() {
		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
			 	                                          	getCacheDirName());
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}
	
	/**
	 * 定义图片存放文件夹名
	 */
	public static  String getCacheDirName() {
		String cacheDirName = "CACHE_PIC";
		return cacheDirName;
	}
}
