/*
 * Stand-in for StartApp's ad SDK, not the SDK: it shows no ad and uses no network. Each call
 * writes one log line naming itself.
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.util.Log;

public class StartAppSDK {
	public static void init(Activity activity, String appId, boolean returnAds) {
		Log.i("StartAppSDK", "init");
	}
}
