package com.pelsaDex;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class LocalDataBase {
	/**
	 * Flips the stored "isEven" flag on every call and returns the value it had
	 * before the flip.
	 */
	public static boolean isAppOpenEven() {
		// A missing key reads as false, so the first call ever returns false and later calls
		// alternate true, false.
		boolean isEven = PreferenceManager
				.getDefaultSharedPreferences(Story.mContext).getBoolean("isEven",
				false);
		boolean flipped = !isEven;
		SharedPreferences.Editor editor = PreferenceManager
				.getDefaultSharedPreferences(Story.mContext).edit();
		editor.putBoolean("isEven", flipped);
		editor.commit();
		Log.i("Tag------isAppOpenEven ", "Tag------" + isEven);
		Log.i("Tag------bool ", "Tag------" + flipped);
		return isEven;
	}
}
