/*
 * Finds the external storage root that the relative cache path is joined to, and loads a whole
 * file into memory as bytes for digesting.
 */
package com.cn.daldedor.android.webcache.util;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
	/** 缓存目录，相对于getRootPath() */
	public static final String rootPath = ".YTBank" + File.separator + ".cache";

	public static String getRootPath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	/** 文件内容，供Md5Util计算文件摘要 */
	public static byte[] getFileDigest(File file) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		InputStream in = new FileInputStream(file);
		try {
			byte[] buf = new byte[8192];
			int len;
			// read returns -1 only at the end of the stream; the finally block closes the file
			// even if a read throws.
			while ((len = in.read(buf)) > -1) {
				out.write(buf, 0, len);
			}
		} finally {
			in.close();
		}
		return out.toByteArray();
	}
}
