/*
 * Drives the avatar change end to end against the stub server. It logs in, opens the mine tab and
 * starts the avatar picker. It feeds the picker a generated PNG through a faked content resolver,
 * then checks that the picker saves the file and finishes with result 15. That result is handed
 * back to the main activity, which must upload the image and show a new avatar URL whose bytes
 * match the saved file. Two more results check the too-large toast and the login-timeout toast
 * after the server is reset.
 */
package com.cn.daldedor.android.activitys.selectavatar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.cn.daldedor.android.AppTestBase;
import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MainFragmentActivity;
import com.cn.daldedor.android.userinfo.Userinfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.file.Files;

public class AvatarTest extends AppTestBase {

	/** A gallery document whose provider gives no file path, or the given one. */
	private static Intent picked(Activity main, String name, String path) {
		// The name becomes the document id, so each case gets its own URI and cursor. The cursor
		// answers only the DATA column, at index 0, and returns path for it. A null path therefore
		// means the provider reports no file path.
		Uri uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A" + name);
		shadowOf(main.getContentResolver()).setCursor(uri, new BaseCursor() {
			public int getColumnIndexOrThrow(String column) {
				return MediaStore.Images.Media.DATA.equals(column) ? 0 : -1;
			}

			public boolean moveToFirst() {
				return true;
			}

			public String getString(int column) {
				return path;
			}
		});
		return new Intent().setData(uri);
	}

	private static String avatar(Activity main) {
		// The avatar view keeps the URL it shows as its tag, so the test compares URLs rather than
		// images.
		return (String) main.findViewById(R.id.cv_avatar).getTag();
	}

	@Test
	public void galleryPickIsSavedUploadedAndShownAndTooBigOrRefusedFilesAreToldApart() throws Exception {
		Userinfo.getInstence().clearAll();
		logIn();
		MainFragmentActivity main = launch(MainFragmentActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainFragmentActivity.class));
		// Lets the launch and then the tab switch settle in simulated time before the avatar is
		// polled.
		idleFor(1000);
		main.findViewById(R.id.mine_tab).performClick();
		idleFor(1100);
		String before = server.baseUrl() + "/img/head/m1.png";
		// Before any change, the avatar points at the member's stored head image on the stub
		// server.
		waitUntil(() -> before.equals(avatar(main)), 10000);

		main.findViewById(R.id.cv_avatar).performClick();
		SelectAvatarActivity select = (SelectAvatarActivity) startNext();
		select.findViewById(R.id.gallery_button).performClick();
		IntentForResult open = shadowOf(select).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.getAction());
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A blank 16x16 bitmap compressed to PNG gives real image bytes for the resolver to
		// return.
		Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		Intent photo = picked(main, "7", null);
		shadowOf(select.getContentResolver()).registerInputStream(photo.getData(), new ByteArrayInputStream(png.toByteArray()));
		shadowOf(select).receiveResult(open.intent, Activity.RESULT_OK, photo);
		assertTrue(select.isFinishing());
		// 15 is also the code the main activity is fed below. The picked image must already be
		// written under the pictures directory.
		assertEquals(15, shadowOf(select).getResultCode());
		File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CACHE_PIC/head_portrait_hz.png");
		assertTrue(saved.length() > 0);

		// The test moves results between activities itself, so the picker's result is delivered to
		// the main activity by hand.
		shadowOf(main).receiveResult(select.getIntent(), 15, shadowOf(select).getResultIntent());
		waitUntil(() -> "上传成功！".equals(ShadowToast.getTextOfLatestToast()), 10000);
		waitUntil(() -> !before.equals(avatar(main)), 10000);
		// The file served at the new avatar URL must match the saved file byte for byte.
		assertArrayEquals(Files.readAllBytes(saved.toPath()), new URL(avatar(main)).openStream().readAllBytes());

		File big = new File(main.getCacheDir(), "big.jpg");
		try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
			// One byte over 4 MiB is 4,194,305 bytes, the smallest size that should trip the
			// too-large toast. setLength sizes the file without writing its content.
			f.setLength(4 * 1024 * 1024 + 1);
		}
		shadowOf(main).receiveResult(select.getIntent(), 15, picked(main, "8", big.getPath()));
		waitUntil(() -> "您选择的图片过大".equals(ShadowToast.getTextOfLatestToast()), 10000);

		// After the server's state is reset, the next upload must be answered with the
		// login-timeout toast.
		server.reset();
		shadowOf(main).receiveResult(select.getIntent(), 15, picked(main, "9", null));
		waitUntil(() -> "上传失败！登录已超时，请重新登录".equals(ShadowToast.getTextOfLatestToast()), 10000);
	}
}
