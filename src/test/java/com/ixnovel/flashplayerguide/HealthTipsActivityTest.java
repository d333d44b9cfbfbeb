/*
 * Runs Robolectric tests of the guide page, always reached the way a user reaches it. open() taps
 * the last tile on a fresh grid and builds HealthTipsActivity from the intent that grid started.
 * It then waits, so the page's timer can fire, and idles the main looper before the text is read.
 * timers() counts live java.util.TimerThread threads across the whole JVM, which lets a test check
 * that opening the page adds one and that destroying it removes it.
 */
package com.ixnovel.flashplayerguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HealthTipsActivityTest {
	ActivityController<HealthTipsActivity> controller;
	HealthTipsActivity page;
	TextView text;

	/** Taps the last tile on the grid, opens the page it starts and waits for its first text. */
	void open() throws InterruptedException {
		GridViewActivity grid = Robolectric.buildActivity(GridViewActivity.class).setup().get();
		((GridView) grid.findViewById(R.id.gridView1)).performItemClick(null, 9, 9);
		GridViewActivityTest.idle();
		controller = Robolectric.buildActivity(HealthTipsActivity.class, shadowOf(grid).getNextStartedActivity()).setup();
		page = controller.get();
		text = page.findViewById(R.id.textView1);
		// Lets the page's background timer run before idle handles whatever it handed to the main
		// looper.
		Thread.sleep(700);
		GridViewActivityTest.idle();
	}

	@Test
	public void showsTheWholeFileOfTheTappedTile() throws Exception {
		open();
		assertEquals("About US\nWe write short guides that help you use your phone.\nThank you for reading this one.\n",
				text.getText().toString());
	}

	@Test
	public void tapOnAReadPageLeavesTheText() throws Exception {
		open();
		String shown = text.getText().toString();
		text.performClick();
		assertEquals(shown, text.getText().toString());
	}

	@Test
	public void backWithALoadedAdFinishesWhenTheAdCloses() throws Exception {
		open();
		page.onBackPressed();
		GridViewActivityTest.idle();
		assertTrue(page.isFinishing());
	}

	@Test
	public void leavingThePageStopsItsTimer() throws Exception {
		// The count is taken first because timer threads of earlier tests in this JVM may still be
		// alive.
		int before = timers();
		open();
		assertEquals(before + 1, timers());
		controller.pause().stop().destroy();
		// A timer thread ends on its own after cancellation, so the wait gives it time to exit
		// before counting.
		Thread.sleep(200);
		assertEquals(before, timers());
	}

	static int timers() {
		int n = 0;
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.isAlive() && t.getClass().getName().equals("java.util.TimerThread")) n++;
		return n;
	}
}
