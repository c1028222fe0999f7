/*
 * Keeps one process-wide CacheDatabase: the first getInstance call builds the helper, and the
 * first getDatabase call opens the writable SQLiteDatabase, which later calls reuse.
 */
package com.cn.daldedor.android.webcache.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class CacheDatabase {
	private static CacheDatabase instance;
	private static Object lock = new Object();
	
	private CacheDbHelper helper;
	private SQLiteDatabase database;
	
	private CacheDatabase(Context context){
		if(helper == null){
			helper = new CacheDbHelper(context, "BbwMBank.db");
		}
	}
	
	/**
	 * Only the Context given to the first call reaches the helper; later calls get the existing
	 * instance and their Context is ignored.
	 */
	public static CacheDatabase getInstance(Context context){
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new CacheDatabase(context);
				}
			}
		}
		return instance;
	}

	public SQLiteDatabase getDatabase(){
		if(database == null){
			// Opening through the helper is what runs CacheDbHelper.onCreate when the database
			// file is new.
			database = helper.getWritableDatabase();
		}
		return database;
	}
}
