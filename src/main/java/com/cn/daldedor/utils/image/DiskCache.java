/*
 * Lists a directory's entries, and appends a file to a cached list if it is absent, first building
 * the list from the directory when the list is null.
 */
package com.cn.daldedor.utils.image;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 本地图片缓存文件列表
 */
public class DiskCache {

	public List<File> listCachedFiles(String dir) {
		List<File> files = new ArrayList<File>();
		File[] list = new File(dir).listFiles();
		// listFiles gives null for a missing or unreadable directory, which leaves the list empty.
		if (list != null) {
			files.addAll(Arrays.asList(list));
		}
		return files;
	}

	public synchronized List<File> addCachedFile(List<File> files, File file, String dir) {
		if (files == null) {
			files = listCachedFiles(dir);
		}
		if (!files.contains(file)) {
			files.add(file);
		}
		return files;
	}
}
