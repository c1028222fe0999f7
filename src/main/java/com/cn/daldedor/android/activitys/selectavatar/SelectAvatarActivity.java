/*
 * Lets the user take or pick an avatar picture and answers its caller with result 15 on success or
 * 10 otherwise. The camera button starts an image capture, the gallery button a document picker on
 * API 19 and above or a content picker below, each under its own request code. onActivityResult
 * turns the returned Bitmap, or an image decoded from the returned Uri, into the avatar file
 * through AvatarFiles, sets the result and finishes. avatarBitmap holds that Bitmap until
 * onDestroy recycles it.
 */
package com.cn.daldedor.android.activitys.selectavatar;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MainFragmentActivity;
import com.cn.daldedor.android.activitys.MyBaseActivity;
import com.brinevik.logs.Logs;

public class SelectAvatarActivity extends MyBaseActivity implements View.OnClickListener {
	private Button cameraButton;
	private Button galleryButton;
	private Button cancelButton;
	/**
	 * These constant fields serve as switch labels in onActivityResult, so they must stay distinct
	 * compile-time constants.
	 */
	public final int requestCamera = 10;
	public final int requestGetContent = 31;
	public final int requestOpenDocument = 32;
	private Bitmap avatarBitmap = null;
	 Uri imageUri;

	@Override
	public int getLayoutId() {
		return R.layout.phhoto_window;
	}

	@Override
	public boolean shouldInterceptBack() {
		return false;
	}

	@Override
	public void onBackIntercepted() {

	}

	@Override
	public void initViews() {
		cameraButton = (Button) findViewById(R.id.camera_button);
		galleryButton = (Button) findViewById(R.id.gallery_button);
		cancelButton = (Button) findViewById(R.id.cancel_button);
	}

	@Override
	public void loadData() {
		// onActivityResult builds its reply Intent from activity, which is set here.
		activity = this;
	}

	@Override
	public void initListeners() {
		cameraButton.setOnClickListener(this);
		galleryButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// resultCode is never checked; a cancelled pick shows up as a null Intent or a missing
		// image instead.
		super.onActivityResult(requestCode, resultCode, data);
		// setIntent is returned whenever the picker's own Intent is not; only the camera fallback
		// puts a Uri in it.
		Intent setIntent = new Intent(activity, MainFragmentActivity.class);
		Logs.d("", "-----------------------------3");
		switch (requestCode) {
		case requestCamera:
			Logs.d("", "-----------------------------4");
			// With a data Uri, the "data" extra is saved as the avatar and the camera's own Intent
			// goes back with 15, even if that extra is null, since saveBitmap skips a null Bitmap.
			if(data != null && data.getData() != null){
				Logs.d("", "-----------------------------5");
				avatarBitmap = (Bitmap) data.getParcelableExtra("data");
				AvatarFiles.saveBitmap(avatarBitmap);
				AvatarFiles.notifyGalleryScan(this);
				Logs.e("图片是否有路径", "" + AvatarFiles.getAvatarPath());
				setResult(15, data);
				break;
				
			}
			// Without a Uri the Bitmap is inserted into MediaStore and its new Uri returned. A
			// null data Intent or a failed insert throws here and ends in 10; for example, backing
			// out of the camera gives null data and result 10.
			try {
				avatarBitmap = (Bitmap)data.getParcelableExtra("data");
				 imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(),
						avatarBitmap, null, null));
				setIntent.setData(imageUri);
				setResult(15, setIntent);
			} catch (Exception e) {
				setResult(10, setIntent);
			}
			Logs.e("select's data is null ", "CHOOSE_SMALL_PICTURE: data = " + data);
			break;
		case requestGetContent:
			Logs.d("", "-----------------------------6");
			if(data != null){
				Logs.d("", "-----------------------------7");
				// Without a "data" extra the image is decoded from the returned Uri; no image gives 10.
				avatarBitmap = (Bitmap) data.getParcelableExtra("data");
				if (avatarBitmap == null && data.getData() != null) {
					try {
						avatarBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				savePicked(data, setIntent);
			}else{
				setResult(10, setIntent);
				Logs.e("", "CHOOSE_SMALL_PICTURE: data = " + data);
			}
			break;
		case requestOpenDocument:
			Logs.d("", "-----------------------------41");
			if(data != null){
				Logs.d("", "-----------------------------41");
				Uri uri = data.getData();
	           ContentResolver cr = this.getContentResolver();
	            try {
	                // If decoding fails, avatarBitmap is null and result 10 is returned below.
	                avatarBitmap = MediaStore.Images.Media.getBitmap(cr, uri);
	            } catch (Exception e) {
	                e.printStackTrace();
	                avatarBitmap = null;
	            }
	            Logs.d("图片返回地址", uri.toString());
	            savePicked(data, setIntent);
			}else{
				setResult(10, setIntent);
				Logs.e("", "CHOOSE_SMALL_PICTURE: data = " + data);
			}
            break;
		default:
			Logs.d("", "-----------------------------8");
			setResult(10, setIntent);
			break;
        }
		// Runs for every request code, so one result always closes this screen.
		finish();
	}

	/** Saves the picked avatarBitmap and answers 15, or 10 when nothing could be decoded. */
	private void savePicked(Intent data, Intent setIntent) {
		if (avatarBitmap != null) {
			AvatarFiles.saveBitmap(avatarBitmap);
			AvatarFiles.notifyGalleryScan(this);
			// The picker's own Intent is returned, so the caller reads the picked Uri from it,
			// while the saved copy lives at AvatarFiles.getAvatarPath.
			setResult(15, data);
		} else {
			setResult(10, setIntent);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.camera_button: {
			Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
			startActivityForResult(intent, requestCamera);
			break;
		}

		case R.id.gallery_button: {
	        Intent intent = new Intent();
	        intent.setType("image/*");
	        // These crop extras go on this Intent only; the pre-19 branch starts a separate
	        // ACTION_GET_CONTENT Intent without them.
	        intent.putExtra("crop", "");  
            intent.putExtra("aspectX", 1);  
            intent.putExtra("aspectY", 1);  
            intent.putExtra("outputX", 200);  
            intent.putExtra("outputY", 200);
            intent.putExtra("scale", true);  
            intent.putExtra("return-data", true); 
            intent.putExtra("outputFormat", android.graphics.Bitmap.CompressFormat.JPEG.toString());  
            intent.putExtra("noFaceDetection", true);  
	        // API level 19 is the first with ACTION_OPEN_DOCUMENT.
	        if (Build.VERSION.SDK_INT >= 19) {
	    		Logs.d("高版本", "----");
	    		intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
	    		intent.addCategory(Intent.CATEGORY_OPENABLE);
			    startActivityForResult(intent, requestOpenDocument);
			}else {
	    		Logs.d("低版本", "----");
	        	Intent intentGallery = new Intent(Intent.ACTION_GET_CONTENT);
	        	intentGallery.setType("image/*");
	        	startActivityForResult(intentGallery, requestGetContent);
			}
			break;
		}

		case R.id.cancel_button: {
			finish();
			break;
		}
		}

	}
	
	@Override
	protected void onDestroy() {
		// recycle frees the pixel memory, so the Bitmap cannot be drawn after this.
		if(avatarBitmap != null){
			avatarBitmap.recycle();
		}
		super.onDestroy();
	};
}
