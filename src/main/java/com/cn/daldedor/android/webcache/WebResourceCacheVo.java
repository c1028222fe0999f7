/*
 * Holds one cache record, mapping an MD5 of a resource URL to an MD5 of its cached file's digest,
 * stored in the TWebCache table. queryByUrlMd looks up rows by URL hash and returns the first one
 * or null. save uses that lookup to choose between insert and update. WebResourceCache saves a
 * record after each download and reads it before reusing a file on disk.
 */
package com.cn.daldedor.android.webcache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cn.daldedor.android.webcache.db.CacheDatabase;
import com.brinevik.entity.BaseVo;

import java.util.ArrayList;
import java.util.List;

public class WebResourceCacheVo extends BaseVo {

    private String urlMd;
    private String fileMd;

    public WebResourceCacheVo() {
    }

    public WebResourceCacheVo(String urlMd, String fileMd){
        this.urlMd = urlMd;
        this.fileMd = fileMd;
    }

    /**
     * 查询
     *
     * @param urlMd
     * @return
     */
    public static WebResourceCacheVo queryByUrlMd(Context context, String urlMd){
        List<WebResourceCacheVo> cacheVoList = new ArrayList<WebResourceCacheVo>();

        CacheDatabase cacheDatabase = CacheDatabase.getInstance(context);
        SQLiteDatabase db = cacheDatabase.getDatabase();
        // The hash is passed as a bound argument rather than spliced into the SQL.
        Cursor cursor = db.rawQuery("select * from TWebCache where URL_MD=?",
                new String[]{urlMd});
        if(cursor != null){
            while (cursor.moveToNext()){
                WebResourceCacheVo cacheVo = new WebResourceCacheVo();
                cacheVo.setUrlMd(cursor.getString(cursor.getColumnIndex("URL_MD")));
                cacheVo.setFileMd(cursor.getString(cursor.getColumnIndex("FILE_MD")));

                cacheVoList.add(cacheVo);
            }
            cursor.close();
        }

        // With several rows for one URL hash the first is returned; with none, null.
        return cacheVoList.size() > 0 ? cacheVoList.get(0) : null;
    }

    public static void insert(Context context, WebResourceCacheVo cacheVo){
        try {
            CacheDatabase cacheDatabase = CacheDatabase.getInstance(context);
            SQLiteDatabase db = cacheDatabase.getDatabase();
            // The row is committed only when setTransactionSuccessful is reached before
            // endTransaction.
            db.beginTransaction();

            ContentValues values = new ContentValues();
            values.put("URL_MD", cacheVo.getUrlMd());
            values.put("FILE_MD", cacheVo.getFileMd());

            db.insert("TWebCache", null, values);
            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void update(Context context, WebResourceCacheVo cacheVo){
        try {
            CacheDatabase cacheDatabase = CacheDatabase.getInstance(context);
            SQLiteDatabase db = cacheDatabase.getDatabase();
            db.beginTransaction();
            try {
                ContentValues values = new ContentValues();
                values.put("URL_MD", cacheVo.getUrlMd());
                values.put("FILE_MD", cacheVo.getFileMd());

                db.update("TWebCache", values, "URL_MD=?",
                        new String[]{cacheVo.getUrlMd()});
                db.setTransactionSuccessful();
            } finally {
                // endTransaction in finally rolls the update back unless setTransactionSuccessful
                // was reached.
                db.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void save(Context context, WebResourceCacheVo cacheVo){
        // Lookup and write are separate calls, not one transaction, so one URL hash ends with at
        // most one update per save when a row already exists.
        WebResourceCacheVo cacheVoq = queryByUrlMd(context, cacheVo.getUrlMd());
        if(cacheVoq == null){
            insert(context, cacheVo);
        }else{
            update(context, cacheVo);
        }
    }

    public String getUrlMd() {
        return urlMd;
    }

    public void setUrlMd(String urlMd) {
        this.urlMd = urlMd;
    }

    public String getFileMd() {
        return fileMd;
    }

    public void setFileMd(String fileMd) {
        this.fileMd = fileMd;
    }
}
