/*
 * Drives Story under Robolectric in two ways. One test taps each of the 27 rows and checks the
 * name and path extras that Storyread receives. The other tests press back on a fresh Story and
 * read the log lines written by the ad classes to see which path back took.
 * AppLovinInterstitialAd's ready flag is static, so it persists across tests and is reset after
 * each one.
 */
package com.pelsaDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.applovin.adview.AppLovinInterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class StoryTest {

	/**
	 * adReady is a static field that outlives each test in the same JVM. Resetting it keeps a
	 * ready ad from leaking into the next test.
	 */
	@After
	public void noAdReady() {
		AppLovinInterstitialAd.setAdReady(false);
	}

	@Test
	public void listShowsTheTopicsAndEachRowOpensItsOwnPdf() {
		Story story = Robolectric.buildActivity(Story.class).setup().get();
		ListView lv = story.findViewById(R.id.lstview);
		ListAdapter adapter = lv.getAdapter();
		assertEquals(27, adapter.getCount());

		// Row 7, for example, is "Hydraulic Turbines", which must give the name "Hydraulic
		// Turbines.pdf" and the path "/sdcard/psys/Hydraulic Turbines.pdf".
		for (int position = 0; position < 27; position++) {
			TextView title = adapter.getView(position, null, lv).findViewById(R.id.list_content);
			assertEquals(story.titles[position], title.getText().toString());
			lv.performItemClick(title, position, adapter.getItemId(position));
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// intent its own click started.
			Intent intent = shadowOf(story).getNextStartedActivity();
			assertEquals(Storyread.class.getName(), intent.getComponent().getClassName());
			assertEquals(title.getText() + ".pdf", intent.getStringExtra("pdf name"));
			assertEquals("/sdcard/psys/" + title.getText() + ".pdf",
					intent.getStringExtra("pdf path"));
		}
	}

	/** Presses back on a new Story and returns the ad calls that the press made. */
	private List<String> pressBack() {
		Story story = Robolectric.buildActivity(Story.class).setup().get();
		// Drops log lines written while Story was being created, so only the back press's own
		// calls remain.
		ShadowLog.clear();
		story.onBackPressed();
		assertTrue(story.isFinishing());
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// Only the two ad tags are kept, each as "tag message", for example "StartAppAd
			// showAd", which lets tests compare whole call sequences.
			if (item.tag.equals("StartAppAd") || item.tag.equals("AppLovinInterstitialAd")) {
				calls.add(item.tag + " " + item.msg);
			}
		}
		return calls;
	}

	private void setWifi(NetworkInfo wifi) {
		ConnectivityManager connManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Replaces what ConnectivityManager reports for TYPE_WIFI. Passing null leaves no wifi
		// info at all.
		shadowOf(connManager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
	}

	@Test
	public void readyAppLovinAdShowsOnEveryOtherBackPress() {
		// Each pressBack builds a new Story, yet the expected results alternate. The alternation
		// state must therefore outlive a single Story: the first press with an ad ready shows
		// nothing, the second shows the ad, and the third shows nothing again.
		AppLovinInterstitialAd.setAdReady(false);
		pressBack(); // no ad ready: the flag is not flipped
		AppLovinInterstitialAd.setAdReady(true);
		assertFalse(pressBack().contains("AppLovinInterstitialAd show"));
		assertTrue(pressBack().contains("AppLovinInterstitialAd show"));
		assertFalse(pressBack().contains("AppLovinInterstitialAd show"));
	}

	@Test
	public void withoutAppLovinAdWifiDecidesTheStartAppPath() {
		// With no wifi set up, the AppLovin check fails and back falls through to
		// StartAppAd.onBackPressed.
		List<String> disconnected = pressBack();
		assertEquals(List.of("AppLovinInterstitialAd isAdReadyToDisplay false",
				"StartAppAd onBackPressed"), disconnected);

		// Null wifi info is expected to take the same path as a disconnected network.
		setWifi(null);
		assertEquals(disconnected, pressBack());

		// With wifi connected, back loads and shows a rewarded video instead of calling
		// onBackPressed.
		setWifi(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertEquals(List.of("AppLovinInterstitialAd isAdReadyToDisplay false",
				"StartAppAd loadAd REWARDED_VIDEO", "StartAppAd showAd"), pressBack());
	}
}
