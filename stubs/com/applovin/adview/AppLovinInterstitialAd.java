/*
 * Stand-in for AppLovin's interstitial ad, not the SDK: it shows no ad and uses no network. No ad
 * is ready unless a test's own call to setAdReady makes one so. Each call writes one log line
 * naming itself, so a run can see which ad path was taken.
 */
package com.applovin.adview;

import android.content.Context;
import android.util.Log;

public class AppLovinInterstitialAd {
	private static final String TAG = "AppLovinInterstitialAd";
	private static boolean adReady = false;

	/** For tests only: the app never calls it. */
	public static void setAdReady(boolean ready) {
		adReady = ready;
	}

	public static boolean isAdReadyToDisplay(Context context) {
		Log.i(TAG, "isAdReadyToDisplay " + adReady);
		return adReady;
	}

	public static void show(Context context) {
		Log.i(TAG, "show");
	}
}
