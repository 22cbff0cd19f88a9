package com.pelsaDex;

import java.io.File;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Opens the PDF that Story hands over ("pdf path", "pdf name") in the device's PDF viewer, then
 * finishes so that back returns to the topic list.
 */
public class Storyread extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String pdfPath = getIntent().getStringExtra("pdf path");
		String pdfName = getIntent().getStringExtra("pdf name");

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(pdfPath)), "application/pdf");
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No app found to open " + pdfName,
					Toast.LENGTH_LONG).show();
		}
		finish();
	}
}
