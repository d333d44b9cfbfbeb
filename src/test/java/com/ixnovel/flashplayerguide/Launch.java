/*
 * Finds the launcher activity by asking the package manager, the way a launcher does, instead of
 * naming a class. So it follows whatever the manifest marks as launcher. It then drives that
 * activity and the guide page under Robolectric, using the same tap, idle and wait steps as the
 * page tests.
 */
package com.ixnovel.flashplayerguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: opens the launcher activity, as a launcher would, and prints its tiles' titles.
 * With -Dtile=N it taps tile N, follows into the guide page and prints the page's text.
 * Run: mvn -q test -Dtest=Launch [-Dtile=N]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the manifest's launcher is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity grid = Robolectric.buildActivity(launcher, launch).setup().get();
		GridView gridview = grid.findViewById(R.id.gridView1);
		for (int i = 0; i < gridview.getCount(); i++)
			System.out.println(((TextView) gridview.getAdapter().getView(i, null, gridview).findViewById(R.id.item_text)).getText());
		String tile = System.getProperty("tile");
		// Without the property, only the titles are printed.
		if (tile == null)
			return;
		// A non-numeric tile value makes parseInt throw NumberFormatException.
		int position = Integer.parseInt(tile);
		gridview.performItemClick(null, position, position);
		GridViewActivityTest.idle();
		Activity page = Robolectric.buildActivity(HealthTipsActivity.class, shadowOf(grid).getNextStartedActivity()).setup().get();
		// Same timing as HealthTipsActivityTest.open: sleep so the page's timer fires, then idle.
		Thread.sleep(700);
		GridViewActivityTest.idle();
		System.out.println("----");
		// print, not println, since the page text already ends with its own newline.
		System.out.print(((TextView) page.findViewById(R.id.textView1)).getText());
	}
}
