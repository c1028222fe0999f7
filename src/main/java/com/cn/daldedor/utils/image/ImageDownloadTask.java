/*
 * Runs on a worker thread to get one bitmap for a URL and report it to a Handler. It builds a
 * cache key from the URL and requested size, then tries the shared memory cache, then a file of
 * that name in the image directory, and only then the network. A downloaded bitmap is shrunk by an
 * integer divisor, stored in memory and, if external storage is mounted, written as PNG and
 * registered with the disk cache. The handler always gets exactly one message: what 1 with the
 * bitmap, or -1 on failure.
 */
package com.cn.daldedor.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.cn.daldedor.android.webcache.util.Md5Util;
import com.brinevik.logs.Logs;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class ImageDownloadTask  implements Runnable{ // 下载图片
    final AsyncImageLoader2 owner;
    String url;
    Handler handler;
    int size;
	boolean enabled;
	
	ImageDownloadTask(AsyncImageLoader2 owner,String url,int size, Handler handler) {
		this.owner = owner;
        this.url = url;
        this.handler = handler;
        this.size=size;
        enabled = true;
    }
	@Override
	public void run() {
	      Bitmap bitmap = null;
	        String key ;
	        try {
	            // The key is the MD5 hex of the URL bytes; if hashing throws, the last path
	            // segment without its extension is used instead, so ".../img/pic.png" gives "pic".
	            key = Md5Util.md5Hex(url.getBytes());
	        } catch (Exception ex1) {
	            ex1.printStackTrace();
	            if(url.indexOf(".") != -1 && url.indexOf("/") != -1){
	                key = url.substring(url.lastIndexOf("/")+1, url.lastIndexOf("."));
	            }else if(url.indexOf(".") != -1 ){
	            	key = url.substring(0, url.lastIndexOf("."));
	            }else if(url.indexOf("/") != -1){
	            	key = url.substring(url.lastIndexOf("/")+1);
	            }else{
	            	key = url;
	            }
	        }
	        // Each requested size is a separate cache entry, e.g. size 120 turns key "abc" into
	        // "abc_120".
	        if (size>0) {
	        	key +="_"+size;
			}
	        // The disk file is read only when external storage is mounted; an OutOfMemoryError
	        // while decoding leaves bitmap null, so the image is fetched from the network again.
	        if (owner.memoryCache.get(key) != null) {
	            bitmap = owner.memoryCache.get(key);
	        }else if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) &&
	                (new File(AsyncImageLoader2.imageDir + key)).exists()){
	            try{
	                bitmap = BitmapFactory.decodeFile(AsyncImageLoader2.imageDir + key);
	            }catch(java.lang.OutOfMemoryError e){}
	        }
	        if (bitmap == null) {
	            Logs.d("AsyncImageLoader", "缓存中没有图片，网络加载");
	            try {
	                // If the download or decode fails, bitmap is null or an exception is thrown,
	                // and the catches below leave bitmap null so a -1 message is sent.
	                bitmap = ImageUtil2.downloadBitmap(url);
	                int k;
	                if (size>0) {
	                	// Adding one keeps k at least 1 and the scaled width under the target:
	                	// width 1000 with size 300 gives k = 4 and width 250, while width 200
	                	// gives k = 1 and no shrinking. Size 0 or less uses thumbDivisor instead.
	                	k= (bitmap.getWidth()/size)+1;
					}else {
						k= (bitmap.getWidth()/AsyncImageLoader2.thumbDivisor)+1;
					}
	                int scaleWidth = bitmap.getWidth()/k; 
	                int scaleHeight = bitmap.getHeight()/k;
	                Logs.d("AsyncImageLoader", "启动"+key+"=="+bitmap.getWidth()+":"+ bitmap.getHeight()
	                		+"比例"+k+"压缩后比例："+scaleWidth+":"+scaleHeight+"图片下载线程URL："+url);
	                // Width and height are divided by the same k, so the thumbnail keeps roughly
	                // the original aspect ratio.
	                bitmap = ThumbnailUtils.extractThumbnail(bitmap, scaleWidth, scaleHeight);
	            } catch (Exception e) {
	                Logs.d("AsyncImageLoader", "图片下载异常：" + url);
	                e.printStackTrace();
	            }catch(java.lang.OutOfMemoryError e){
	                Logs.d("AsyncImageLoader", "內存溢出：" + url);
	                e.printStackTrace();
	            }
	            if(bitmap != null){
	                Logs.d("AsyncImageLoader", "图片下载成功，执行双缓存操作！" );
	                //缓存到内存
	                owner.memoryCache.put(key, bitmap);
	                //文件缓存；
	                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 判断sd卡是否存在
	                    File dir = new File(AsyncImageLoader2.imageDir);
	                    if (!dir.exists()) {
	                        // mkdir creates only the last directory level, so the parent must
	                        // already exist for the write below to succeed.
	                        dir.mkdir();
	                    }
	                    File file = new File(AsyncImageLoader2.imageDir + key);
	                    Logs.d("AsyncImageLoader", "SD存储图片地址："+file.getPath() );
	                    try {
	                        if (!file.exists()) {
	                            file.createNewFile();
	                        }
	                    } catch (IOException ex) {
	                        ex.printStackTrace();
	                    }
	                    try {
	                        FileOutputStream fos = new FileOutputStream(file);
	                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
	                        fos.close();
	                        // The list returned by the disk cache replaces the shared cachedFiles,
	                        // which the loader first filled from imageDir.
	                        owner.cachedFiles = owner.diskCache.addCachedFile(owner.cachedFiles, file, AsyncImageLoader2.imageDir);
	                    } catch (FileNotFoundException e) {
	                        e.printStackTrace();
	                    } catch (IOException e) {
	                        e.printStackTrace();
	                    }
	                }
	            }else{
	                Logs.d("AsyncImageLoader", "下载drawable空值！");
	            }
	        }
	        if (bitmap != null) {
	            // The handler was created with the no-argument constructor in load, so this
	            // message is handled on the thread that called load, not on this worker thread.
	            Message message = handler.obtainMessage(1, bitmap);
	            handler.sendMessage(message);
	        }else{
	            Message message = handler.obtainMessage(-1, bitmap);
	            handler.sendMessage(message);
	        }
	}
}
