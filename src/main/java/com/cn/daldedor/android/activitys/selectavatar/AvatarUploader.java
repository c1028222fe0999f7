/*
 * Uploads an avatar image file as a multipart POST and reports the outcome to a Handler as message
 * codes. uploadAvatar checks the file size first, rejecting files above 4 MiB with message 8 and
 * re-encoding files above 2 MiB in place through compressImageFile, which chains
 * decodeSampledBitmap, calculateSampleSize and saveBytesToFile. It then posts message 2, sends the
 * file, and posts 13 with the server's reply or 14 on failure.
 */
package com.cn.daldedor.android.activitys.selectavatar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.cn.daldedor.utils.HttpClientManager;
import com.brinevik.logs.Logs;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * 上传头像
 */
public class AvatarUploader {
	private Context context = null;
	private Handler handler = null;
	private Activity activity ;
	public AvatarUploader(Context context, Handler handler,Activity activity) {
		this.context = context;
		this.handler = handler;
		this.activity=activity;
	}
	
	/**
	 * 可以进行等比例压缩，能够节省内存空间
	 * @param options 已读取尺寸的解码参数
	 * @param reqWidth 目标宽度
	 * @param reqHeight 目标高度
	 * @return 采样率
	 */
	public static int calculateSampleSize(BitmapFactory.Options options,int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		// The smaller rounded ratio wins: 1920x2560 against 480x800 gives round(4.0)=4 and
		// round(3.2)=3, so 3, which BitmapFactory rounds down to a power of two, 2. An image
		// within both limits keeps 1.
		if (height > reqHeight || width > reqWidth) {
			final int widthRatio = Math.round((float) width / (float) reqWidth);
			final int heightRatio = Math.round((float) height/ (float) reqHeight);
			inSampleSize = widthRatio < heightRatio ? widthRatio : heightRatio;
		}
		return inSampleSize;
	}
	
	/**
	 * 通过制定图片文件来压缩生成Bitmap对象
	 * @param pathName 图片文件路径
	 * @return 压缩后的Bitmap
	 */
	public static Bitmap decodeSampledBitmap(String pathName) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass only fills outWidth and outHeight without allocating pixels; the second,
		// after the flag is cleared, decodes at the chosen sample size.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(pathName, options);
		// 计算采样率
		options.inSampleSize = calculateSampleSize(options, 480, 800);
		options.inJustDecodeBounds = false;
		// 根据采样率加载图片
		Bitmap bitmap = BitmapFactory.decodeFile(pathName, options);
		return bitmap;
	}
	
	/**
	 * 将字节数组生成文件
	 * @param bytes	 字节数组
	 * @param desFileName 要生成的文件路径
	 * @return	生成的文件
	 */
	public static File saveBytesToFile(byte[] bytes, String desFileName) {  
        BufferedOutputStream bos = null;  
        File file = null;  
        try {  
            // The File exists before the stream is opened, so a failed write still returns it,
            // perhaps empty or partial; compressImageFile detects that by comparing lengths.
            file = new File(desFileName);  
            FileOutputStream fos = new FileOutputStream(file);  
            bos = new BufferedOutputStream(fos);  
            bos.write(bytes);  
        } catch (Exception e) {  
            e.printStackTrace();  
        } finally {  
            if (bos != null) {  
                try {  
                    bos.close();  
                } catch (IOException e1) {  
                    e1.printStackTrace();  
                }  
            }  
        }  
        return file;  
    }  

	/**
	 * 根据图片文件路径Path生成图片文件
	 * @param pathFile 图片文件路径
	 * @return 压缩后写回的文件
	 */
	private File compressImageFile(String pathFile) {
		Bitmap bmp = decodeSampledBitmap(pathFile);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Quality-50 JPEG bytes overwrite the original file at pathFile, so the upload later sends
		// the re-encoded image under the same name.
		bmp.compress(Bitmap.CompressFormat.JPEG, 50, baos);
		byte[] bytes = baos.toByteArray();
		File saved = saveBytesToFile(bytes, pathFile);
		return saved.length() == bytes.length ? saved : null;
	}

	/**
	 * 以 MultipartEntity 上传头像文件
	 */
	public void uploadAvatar(String pathUrl, Map<String, String> params, String filePath){

		File file = new File(filePath); 

		// 4 MiB is 4,194,304 bytes: a 5,000,000-byte file gets message 8 and nothing is sent,
		// while a 3,000,000-byte file is compressed first.
		if(file.length() > 1024 * 1024 * 4){
			handler.sendEmptyMessage(8);
			return;
		}
		
		if(file.length() > 1024 * 1024 * 2){
			if (compressImageFile(filePath) == null) {
				handler.sendEmptyMessage(14);
				return;
			}
		}
		
		Message msg = new Message();
		Bundle data = new Bundle();
		String state = "";
		String message = "";
		try {
			
			// From here a normal run ends with either message 13 or message 14.
			handler.sendEmptyMessage(2);
			HttpPost post = new HttpPost(pathUrl);
			MultipartEntity p = new MultipartEntity();
			Logs.e("filePath", "" + filePath.toString());
			Logs.e("Path", "" + pathUrl.toString());
			p.addPart("file", new FileBody(new File(filePath), "image/*"));
			post.setEntity(p);
			// execute is synchronous and blocks the calling thread until the server answers, so
			// this method belongs on a worker thread.
			HttpResponse response = HttpClientManager.getClient(activity).getAsyncHttpClient().getHttpClient().execute(post);
			int code = response.getStatusLine().getStatusCode();
			Logs.d("", "code="+code);
			if (code == 200) {
				String resultStr = EntityUtils.toString(response.getEntity(), "UTF-8");
				JSONObject mJsonObject = new JSONObject(resultStr);
				Logs.e("result", ""+resultStr);
				// optString gives "" for a missing key, so a reply without "code" or "mes" still
				// yields message 13 with empty strings; a body that is not a JSON object throws
				// and becomes 14.
				state = mJsonObject.optString("code");
				message = mJsonObject.optString("mes");
				Logs.d("result", ""+resultStr);
				msg.what = 13;
				data.putString("status", state);
				data.putString("message", message);
				msg.setData(data);
				handler.sendMessage(msg);
			}else{
				Logs.d("------返回码中失败", "");
				if (response.getEntity() != null) {
					response.getEntity().consumeContent();
				}
				handler.sendEmptyMessage(14);
			}
			
		} catch (Exception e) {
			handler.sendEmptyMessage(14);
			Logs.d("------try中失败", "" + e.toString());
		}
	}
}
