/*
 * Builds Storyread from the real intent that tapping row 7 in Story produces. It then checks one
 * of two outcomes: the PDF viewer intent Storyread starts, or, when no activity can handle that
 * intent, the toast it shows. Both tests expect Storyread to finish in either case.
 */
package com.pelsaDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoryreadTest {

	/** Taps row 7 of the topic list and returns the intent that Story starts. */
	private Intent tapHydraulicTurbines() {
		Story story = Robolectric.buildActivity(Story.class).setup().get();
		ListView lv = story.findViewById(R.id.lstview);
		// Position and id are both 7, so the extras are those for row 7's title.
		lv.performItemClick(lv.getAdapter().getView(7, null, lv), 7, 7);
		Intent intent = shadowOf(story).getNextStartedActivity();
		assertEquals(Storyread.class.getName(), intent.getComponent().getClassName());
		assertEquals("/sdcard/psys/Hydraulic Turbines.pdf", intent.getStringExtra("pdf path"));
		assertEquals("Hydraulic Turbines.pdf", intent.getStringExtra("pdf name"));
		return intent;
	}

	@Test
	public void tappedTopicOpensItsPdfInAViewerAndFinishes() {
		Storyread read = Robolectric.buildActivity(Storyread.class, tapHydraulicTurbines())
				.setup().get();
		Intent view = shadowOf(read).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// Uri.fromFile percent-encodes the space, so "Hydraulic Turbines.pdf" appears as
		// "Hydraulic%20Turbines.pdf" in the file URI.
		assertEquals(Uri.parse("file:///sdcard/psys/Hydraulic%20Turbines.pdf"), view.getData());
		assertEquals("application/pdf", view.getType());
		assertTrue(read.isFinishing());
	}

	@Test
	public void withoutPdfViewerAToastNamesThePdf() {
		// With checkActivities on, startActivity throws ActivityNotFoundException when no activity
		// resolves the intent, which sends Storyread into its catch branch.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Storyread read = Robolectric.buildActivity(Storyread.class, tapHydraulicTurbines())
				.setup().get();
		// The toast reads "No app found to open " followed by the "pdf name" extra.
		assertTrue(ShadowToast.getTextOfLatestToast().contains("Hydraulic Turbines.pdf"));
		// finish runs after the catch as well, so Storyread closes even when no viewer was found.
		assertTrue(read.isFinishing());
	}
}
