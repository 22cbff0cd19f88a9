/*
 * Checks the app's launch path: the launcher intent must name MainActivity, and that splash screen
 * must finish no sooner than its _splashTime and start Story. The test then builds Story from that
 * exact started intent and expects a 27-row topic list, so the splash-to-list hand-off is
 * exercised end to end.
 */
package com.pelsaDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void splashOpensTheTopicListAfterItsTimeAndFinishes() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.pelsaDex");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

		// The clock starts before the activity is built, so the elapsed time checked later
		// includes setup as well as the splash delay.
		long start = System.currentTimeMillis();
		MainActivity splash = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		ShadowActivity shadow = shadowOf(splash);
		// Polls every 20 ms and gives up after 10000 ms, so a splash that never finishes fails the
		// assertion below instead of hanging the run.
		while (!splash.isFinishing() && System.currentTimeMillis() - start < 10000) {
			Thread.sleep(20);
		}
		assertTrue(splash.isFinishing());
		// A splash that finishes earlier than its own _splashTime fails here.
		assertTrue(System.currentTimeMillis() - start >= splash._splashTime);
		Intent started = shadow.getNextStartedActivity();
		assertEquals(Story.class.getName(), started.getComponent().getClassName());

		// Building Story from the intent the splash started passes along whatever that intent
		// carries.
		Story story = Robolectric.buildActivity(Story.class, started).setup().get();
		assertEquals(27, ((ListView) story.findViewById(R.id.lstview)).getCount());
	}
}
