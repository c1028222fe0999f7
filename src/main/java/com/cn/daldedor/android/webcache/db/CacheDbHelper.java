/*
 * Opens the cache database at schema version DbConfig.DB_VERSION and, on first creation, makes a
 * single TWebCache table with a text primary key URL_MD and a text FILE_MD column.
 */
package com.cn.daldedor.android.webcache.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CacheDbHelper extends SQLiteOpenHelper{
	
	
	public CacheDbHelper(Context context, String name) {
		super(context, name, null, DbConfig.DB_VERSION);
	}
	
	private void createTables(SQLiteDatabase db){
		String webCacheSql = "CREATE TABLE TWebCache ( URL_MD TEXT PRIMARY KEY,FILE_MD TEXT)";
		db.execSQL(webCacheSql);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTables(db);
	}

	/**
	 * Upgrades do nothing, so raising DB_VERSION leaves an existing table as it is.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
