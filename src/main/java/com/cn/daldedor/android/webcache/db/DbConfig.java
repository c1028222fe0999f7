/*
 * Holds the schema version that CacheDbHelper passes to SQLiteOpenHelper.
 */
package com.cn.daldedor.android.webcache.db;

public class DbConfig {

	public static int DB_VERSION = 1;
	
}
