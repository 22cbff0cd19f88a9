/*
 * Stand-in for AppLovin's ad SDK, not the SDK: it uses no network. The call writes one log line
 * naming itself.
 */
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
	public static void initializeSdk(Context context) {
		Log.i("AppLovinSdk", "initializeSdk");
	}
}
