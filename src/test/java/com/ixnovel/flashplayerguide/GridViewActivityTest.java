/*
 * Runs Robolectric tests of the grid screen: the ten tiles, what a tap starts, and the back-button
 * dialog. Taps and button clicks only finish once idle() has run the work posted to the main
 * looper, which is where the stub interstitial reports its close. back() and click() chain
 * together: click opens the dialog afresh, presses one button and returns the data URI of the
 * activity that press started.
 */
package com.ixnovel.flashplayerguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GridViewActivityTest {
	/**
	 * JUnit makes a new instance per test, so each test gets its own fully set-up activity and
	 * grid.
	 */
	GridViewActivity activity = Robolectric.buildActivity(GridViewActivity.class).setup().get();
	GridView grid = activity.findViewById(R.id.gridView1);

	/**
	 * Runs every task queued on the main looper, including the stub interstitial's posted
	 * onAdClosed, so what the app does after an ad closes happens before asserts.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsTenTilesInOrderEachWithAPicture() {
		String[] titles = {"Flash Player", "Step # 1", "Step # 2", "Step # 3", "Step # 4", "Step # 5",
				"SWF Player", "Method # 1", "Method # 2", "About US"};
		assertEquals(titles.length, grid.getCount());
		for (int i = 0; i < titles.length; i++) {
			View row = grid.getAdapter().getView(i, null, grid);
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.item_text)).getText().toString());
			assertNotNull(((BitmapDrawable) ((ImageView) row.findViewById(R.id.item_image)).getDrawable()).getBitmap());
		}
	}

	@Test
	public void tapOpensThePageOfThatTileAfterTheAdCloses() {
		// Position 7 and id 7 are passed alike; the intent is expected to carry both as "id" and
		// "pos".
		grid.performItemClick(null, 7, 7);
		idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(HealthTipsActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(7, intent.getIntExtra("id", -1));
		assertEquals(7, intent.getIntExtra("pos", -1));
	}

	AlertDialog back() {
		activity.onBackPressed();
		idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Flash Player Guide decision", shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	Uri click(int button) {
		back().getButton(button).performClick();
		idle();
		// getNextStartedActivity removes the intent it returns, so each click sees only the
		// activity its own button started.
		return shadowOf(activity).getNextStartedActivity().getData();
	}

	@Test
	public void backOpensTheExitDialogWhoseButtonsRateBrowseAndExit() {
		assertEquals("market://details?id=com.ixnovel.flashplayerguide", click(AlertDialog.BUTTON_POSITIVE).toString());
		assertEquals("market://search?q=sampledeveloper", click(AlertDialog.BUTTON_NEGATIVE).toString());
		// The neutral button starts no activity, so it is pressed here rather than through
		// click().
		back().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rateFallsBackToTheWebStoreWhenNothingHandlesMarket() {
		Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.ixnovel.flashplayerguide");
		// Only the web URI gets a resolving activity, so with checked activities the market intent
		// fails to start and the web one is what gets recorded.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
		shadowOf(activity.getApplication()).checkActivities(true);
		assertEquals(web, click(AlertDialog.BUTTON_POSITIVE));
	}
}
