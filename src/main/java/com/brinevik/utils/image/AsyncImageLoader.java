/*
 * An eagerly created singleton that clears the image cache by deleting the entries directly inside
 * AsyncImageLoader2.imageDir.
 */
package com.brinevik.utils.image;

import com.cn.daldedor.utils.image.AsyncImageLoader2;

import java.io.File;

/**
 * 图片缓存控制: 清除异步图片加载 (AsyncImageLoader2) 的磁盘缓存
 */
public class AsyncImageLoader {

	private static final AsyncImageLoader controller = new AsyncImageLoader();

	public static AsyncImageLoader getController() {
		return controller;
	}

	public void clear() {
		File[] files = new File(AsyncImageLoader2.imageDir).listFiles();
		// listFiles returns null when the directory is missing, and then nothing is deleted.
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}
}
