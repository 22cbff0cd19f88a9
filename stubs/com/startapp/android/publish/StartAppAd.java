/*
 * Stand-in for StartApp's ad SDK, not the SDK: it shows no ad and uses no network. Each call
 * writes one log line naming itself, so a run can see which ad path was taken.
 */
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	public enum AdMode {
		REWARDED_VIDEO
	}

	private static final String TAG = "StartAppAd";

	public StartAppAd(Context context) {
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}

	public void onPause() {
		Log.i(TAG, "onPause");
	}

	public void loadAd(AdMode mode) {
		Log.i(TAG, "loadAd " + mode);
	}

	public void showAd() {
		Log.i(TAG, "showAd");
	}

	public void onBackPressed() {
		Log.i(TAG, "onBackPressed");
	}
}
