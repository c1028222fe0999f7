/*
 * Null-or-empty check; a string of spaces does not count as empty.
 */
package com.brinevik.utils;

public class StringTools {

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}
}
