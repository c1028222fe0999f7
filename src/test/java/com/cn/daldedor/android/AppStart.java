package com.cn.daldedor.android;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the manifest's launcher activity on this machine's stub server, starts each
 * activity the app asks for as the system would, and prints every screen it reaches.
 * Run alone: mvn -B test -Dtest=AppStart
 */
public class AppStart extends AppTestBase {

	@Test
	public void start() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity activity = launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		for (int i = 0; activity != null && i < 10; i++) {
			idleFor(500);
			waitUntil(() -> true, 0);
			System.out.println("[screen] " + activity.getClass().getSimpleName() + ": " + screen(activity));
			ViewPager guide = (ViewPager) activity.findViewById(R.id.index_page_viewer);
			if (guide != null) {
				// the person swipes to the guide's last page and taps its button
				guide.setCurrentItem(guide.getAdapter().getCount() - 1);
				idleFor(500);
				for (int page = 0; page < guide.getChildCount(); page++) {
					View button = guide.getChildAt(page).findViewById(R.id.index_item_btn);
					if (button.getVisibility() == View.VISIBLE) {
						button.performClick();
					}
				}
			}
			idleFor(5000);
			Activity next = startNext();
			if (next == null) {
				Thread.sleep(1500);
				idleFor(2000);
				System.out.println("[screen] " + activity.getClass().getSimpleName() + ": " + screen(activity));
			}
			activity = next;
		}
	}
}
