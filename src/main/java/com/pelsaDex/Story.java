/*
 * Lists the titles array in a ListView through MyAdapter, and a tapped row starts Storyread with a
 * PDF path and file name as extras. onCreate stores this activity in the static mContext, which
 * LocalDataBase.isAppOpenEven reads for its preferences, so that method depends on onCreate having
 * run. The StartApp ad object is told of every resume and pause. On Back the activity picks one of
 * three ad paths, and then always closes.
 */
package com.pelsaDex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.startapp.android.publish.StartAppAd;

public class Story extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Set in onCreate and read by LocalDataBase; it stays null until the first Story has been
	 * created.
	 */
	public static Context mContext = null;
	public static boolean showadOnOnResume = false;
	String[] titles = { "Ash Handling Plant", "Choice of size and number of Generating Units",
			"Comparison of PWR and BWR", "Electrostatic Precipitators", "Excitation Systems", "Factors for Site Selection of NPPs",
			"Fast Breeder Reactors", "Hydraulic Turbines", "Hydro Power Potential and Hydrology", "Important Terms",
			"Magnetic Amplifier Regulator and Solid State Electronic Regulator", "Nuclear Reactions", "Operating Reserves", "Power Plant Transformers",
			"Primary and Secondary Distribution Network", "Principle of Operation of Thermal Power Plants", "Process", "Selection of site for thermal power plant",
			"Site Selection for Hydropower Plants and Classification of Hydropower Plants", "Sources of Energy", "Specific Speed", "Static Excitation Systems",
			"Substation Earthing", "Substations", "Superheater and Reheaters", "Types of Distribution Feeders", "Voltage Drop and Load Calculation"};

	private ListView lv = null;

	/**
	 * Built at field initialization with this activity, so it exists before onCreate runs.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Assigned in onCreate and used by onBackPressed to look up Wi-Fi state.
	 */
	private ConnectivityManager connManager = null;

	private NetworkInfo mWifi = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before findViewById, otherwise lstview is not found and lv is null.
		setContentView(R.layout.story_activity);
		// Published early so that any later isAppOpenEven call has a context for the default
		// preferences.
		mContext = this;
		AppLovinSdk.initializeSdk(this);

		lv = findViewById(R.id.lstview);
		// Each row is drawn by MyAdapter from list_item, and row n shows titles[n].
		lv.setAdapter(new MyAdapter(this, R.layout.list_item, titles));
		lv.setOnItemClickListener(this);
		connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Forwarding resume and pause lets the StartApp ad object follow this activity's
		// visibility.
		startAppAd.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

	@Override
	public void onBackPressed() {
		// Looked up at each press, as Wi-Fi may change while the list is open; null when there is
		// no Wi-Fi network info.
		mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// The && short-circuits, so the stored flag is read and flipped only when an AppLovin ad
		// is ready. If an ad is ready on every press and the flag starts false, the first press
		// returns false and shows nothing from AppLovin, and the second returns true and shows it.
		// The interstitial therefore appears on every second such press.
		if (AppLovinInterstitialAd
				.isAdReadyToDisplay(Story.this)
				&& LocalDataBase.isAppOpenEven()) {
			AppLovinInterstitialAd.show(Story.this);
		} else if (mWifi != null && mWifi.isConnected()) {
			// Requests a rewarded video and then asks for it to be shown straight away, on the
			// same Back press.
			startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
			startAppAd.showAd(); // show the ad
		} else {
			// Without Wi-Fi and without a ready AppLovin ad, the press is passed to StartApp's own
			// back handling.
			startAppAd.onBackPressed();
		}
		// Runs after whichever branch was taken, so this activity closes on every Back press,
		// whatever ad was shown.
		super.onBackPressed();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The extras keys "pdf path" and "pdf name" contain spaces, and Storyread must read
		// exactly these strings.
		Intent intent = new Intent(Story.this, Storyread.class);

		// Branch n uses titles[n] plus ".pdf" under /sdcard/psys; the 27 titles take positions 0 to
		// 26.
		if (position == 0) {
			intent.putExtra("pdf path", "/sdcard/psys/Ash Handling Plant.pdf");
			intent.putExtra("pdf name", "Ash Handling Plant.pdf");
		}else if (position == 1) {
			intent.putExtra("pdf path", "/sdcard/psys/Choice of size and number of Generating Units.pdf");
			intent.putExtra("pdf name", "Choice of size and number of Generating Units.pdf");
		}else if (position == 2) {
			intent.putExtra("pdf path", "/sdcard/psys/Comparison of PWR and BWR.pdf");
			intent.putExtra("pdf name", "Comparison of PWR and BWR.pdf");
		}else if (position == 3) {
			intent.putExtra("pdf path", "/sdcard/psys/Electrostatic Precipitators.pdf");
			intent.putExtra("pdf name", "Electrostatic Precipitators.pdf");
		}else if (position == 4) {
			intent.putExtra("pdf path", "/sdcard/psys/Excitation Systems.pdf");
			intent.putExtra("pdf name", "Excitation Systems.pdf");
		}else if (position == 5) {
			intent.putExtra("pdf path", "/sdcard/psys/Factors for Site Selection of NPPs.pdf");
			intent.putExtra("pdf name", "Factors for Site Selection of NPPs.pdf");
		}else if (position == 6) {
			intent.putExtra("pdf path", "/sdcard/psys/Fast Breeder Reactors.pdf");
			intent.putExtra("pdf name", "Fast Breeder Reactors.pdf");
		}else if (position == 7) {
			intent.putExtra("pdf path", "/sdcard/psys/Hydraulic Turbines.pdf");
			intent.putExtra("pdf name", "Hydraulic Turbines.pdf");
		}else if (position == 8) {
			intent.putExtra("pdf path", "/sdcard/psys/Hydro Power Potential and Hydrology.pdf");
			intent.putExtra("pdf name", "Hydro Power Potential and Hydrology.pdf");
		}else if (position == 9) {
			intent.putExtra("pdf path", "/sdcard/psys/Important Terms.pdf");
			intent.putExtra("pdf name", "Important Terms.pdf");
		}else if (position == 10) {
			intent.putExtra("pdf path", "/sdcard/psys/Magnetic Amplifier Regulator and Solid State Electronic Regulator.pdf");
			intent.putExtra("pdf name", "Magnetic Amplifier Regulator and Solid State Electronic Regulator.pdf");
		}else if (position == 11) {
			intent.putExtra("pdf path", "/sdcard/psys/Nuclear Reactions.pdf");
			intent.putExtra("pdf name", "Nuclear Reactions.pdf");
		}else if (position == 12) {
			intent.putExtra("pdf path", "/sdcard/psys/Operating Reserves.pdf");
			intent.putExtra("pdf name", "Operating Reserves.pdf");
		}else if (position == 13) {
			intent.putExtra("pdf path", "/sdcard/psys/Power Plant Transformers.pdf");
			intent.putExtra("pdf name", "Power Plant Transformers.pdf");
		}else if (position == 14) {
			intent.putExtra("pdf path", "/sdcard/psys/Primary and Secondary Distribution Network.pdf");
			intent.putExtra("pdf name", "Primary and Secondary Distribution Network.pdf");
		}else if (position == 15) {
			intent.putExtra("pdf path", "/sdcard/psys/Principle of Operation of Thermal Power Plants.pdf");
			intent.putExtra("pdf name", "Principle of Operation of Thermal Power Plants.pdf");
		}else if (position == 16) {
			intent.putExtra("pdf path", "/sdcard/psys/Process.pdf");
			intent.putExtra("pdf name", "Process.pdf");
		}else if (position == 17) {
			intent.putExtra("pdf path", "/sdcard/psys/Selection of site for thermal power plant.pdf");
			intent.putExtra("pdf name", "Selection of site for thermal power plant.pdf");
		}else if (position == 18) {
			intent.putExtra("pdf path", "/sdcard/psys/Site Selection for Hydropower Plants and Classification of Hydropower Plants.pdf");
			intent.putExtra("pdf name", "Site Selection for Hydropower Plants and Classification of Hydropower Plants.pdf");
		}else if (position == 19) {
			intent.putExtra("pdf path", "/sdcard/psys/Sources of Energy.pdf");
			intent.putExtra("pdf name", "Sources of Energy.pdf");
		}else if (position == 20) {
			intent.putExtra("pdf path", "/sdcard/psys/Specific Speed.pdf");
			intent.putExtra("pdf name", "Specific Speed.pdf");
		}else if (position == 21) {
			intent.putExtra("pdf path", "/sdcard/psys/Static Excitation Systems.pdf");
			intent.putExtra("pdf name", "Static Excitation Systems.pdf");
		}else if (position == 22) {
			intent.putExtra("pdf path", "/sdcard/psys/Substation Earthing.pdf");
			intent.putExtra("pdf name", "Substation Earthing.pdf");
		}else if (position == 23) {
			intent.putExtra("pdf path", "/sdcard/psys/Substations.pdf");
			intent.putExtra("pdf name", "Substations.pdf");
		}else if (position == 24) {
			intent.putExtra("pdf path", "/sdcard/psys/Superheater and Reheaters.pdf");
			intent.putExtra("pdf name", "Superheater and Reheaters.pdf");
		}else if (position == 25) {
			intent.putExtra("pdf path", "/sdcard/psys/Types of Distribution Feeders.pdf");
			intent.putExtra("pdf name", "Types of Distribution Feeders.pdf");
		}else if (position == 26) {
			intent.putExtra("pdf path", "/sdcard/psys/Voltage Drop and Load Calculation.pdf");
			intent.putExtra("pdf name", "Voltage Drop and Load Calculation.pdf");
		}else if (position == 27) {
			intent.putExtra("pdf path", "/sdcard/cbsephys12/lesson_30.pdf");
			intent.putExtra("pdf name", "lesson_27.pdf");
		}else if (position == 22) {
			intent.putExtra("pdf path", "/sdcard/cbsephys12/The_general_electronic_configuration_of_s.pdf");
			intent.putExtra("pdf name","The_general_electronic_configuration_of_s.pdf");
		}
		// Called whether or not a branch matched, so Storyread always opens on a tap.
		startActivity(intent);
	}

	/**
	 * A non-static inner class, because it uses the activity's getLayoutInflater() and its titles
	 * array. The text comes from titles, not from getItem, although both hold the same strings.
	 */
	public class MyAdapter extends ArrayAdapter<String> {

		public MyAdapter(Context context, int textViewResourceId,
				String[] objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			// Reuses the recycled row when the ListView passes one in and inflates only when
			// convertView is null; attachToRoot is false because the ListView adds the row itself.
			if (row == null) {
				row = getLayoutInflater().inflate(R.layout.list_item, parent,
						false);
			}

			// The row's text view is looked up again on every call, since there is no view holder,
			// which keeps reused rows correct at some cost per call.
			TextView titleView = row.findViewById(R.id.list_content);
			// Reads titles directly; positions stay in range because the adapter was built over
			// this same array.
			titleView.setText(titles[position]);

			return row;
		}
	}
}
