/*
 * Shows a splash screen for about two seconds and then opens Story. onCreate initializes the
 * StartApp SDK and starts a background thread that sleeps in 100 ms steps until the splash time is
 * used up or the thread is interrupted.
 */
package com.pelsaDex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity {
	protected boolean _active = true;
	protected int _splashTime = 2000; // time to display the splash screen in ms
	public static int current=0;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		Thread splashThreed = new Thread() {

			@Override
			public void run() {
				try {
					int waited = 0;
					// The counter only advances while _active is true, so with _splashTime at 2000
					// the loop ends after 20 sleeps of 100 ms.
					while (_active && waited < _splashTime) {
						sleep(100);
						if (_active)
							waited += 100;
					}
				} catch (InterruptedException e) {
					// do nothing
				} finally {
					// Running in finally means Story is launched even when the sleep is
					// interrupted; finish() keeps Back from returning to the splash.
					startActivity(new Intent(MainActivity.this, Story.class));
					finish();
				}
			}
		};
		splashThreed.start();
	}
}
