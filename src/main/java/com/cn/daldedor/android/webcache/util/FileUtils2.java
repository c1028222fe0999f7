/*
 * Path helpers for files under external storage: createFileFromPath splits a path into parent
 * directory and name, creates the directory tree when needed and then an empty file, and
 * deleteFile removes a regular file if one exists.
 */
package com.cn.daldedor.android.webcache.util;

import android.os.Environment;

import java.io.File;

public class FileUtils2 {
	public static final String externalDir = Environment.getExternalStorageDirectory()+"/";
	
	public static boolean createFileFromPath(String filePath){
		String fileDir = getParentDir(filePath);
		String fileName = getFileName(filePath);
		return createFile(fileDir, fileName);
	}
	
	/**
	 * Returns true only when this call made a new file; an existing file, or a creation error that
	 * is printed, gives false.
	 */
	public static boolean createFile(String fileDir, String fileName){
		boolean isCreated = false;
		File dir = new File(fileDir);
		if(!dir.exists() || !dir.isDirectory()){
			dir.mkdirs();
		}
		
		String filePath = dir.getAbsolutePath() + File.separator + fileName;
		File file = new File(filePath);
		if(!file.exists() || !file.isFile()){
			try {
				isCreated = file.createNewFile();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return isCreated;
	}

	public static void deleteFile(String filePath){
		File file = new File(filePath);
		if(file.exists() && file.isFile()){
			file.delete();
		}
	}
	
	public static String getFileName(String filePath){
		// Takes the text after the last "/": "/a/b/c.txt" gives "c.txt"; a path without "/" makes
		// substring(-1) throw.
		int index = filePath.lastIndexOf("/");
		String name = filePath.substring(index);
		return name.substring(1);
	}
	
	public static String getParentDir(String filePath){
		// Android's File.separator is "/", so "/a/b/c.txt" gives "/a/b"; a path without it makes
		// substring throw.
		int index = filePath.lastIndexOf(File.separator);
		String parent = filePath.substring(0, index);
		return parent;
	}
}
