/*
 * Accepts directory entries whose name begins with the given prefix, for use with File.list or
 * File.listFiles; the match is case-sensitive.
 */
package com.cn.daldedor.android.webcache.util;

import java.io.File;
import java.io.FilenameFilter;

public class PrefixFilenameFilter implements FilenameFilter {

	private String prefix;
	public PrefixFilenameFilter(String prefix){
		this.prefix = prefix;
	}
	
	@Override
	public boolean accept(File dir, String filename) {
		return filename.startsWith(prefix);
	}
}
