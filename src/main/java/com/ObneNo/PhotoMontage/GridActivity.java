/*
 * Lists gallery images whose file path contains "Photo hordings" in a grid and opens the tapped
 * one in Display_image. onCreate loads ads and fills myPhotos through fillDB, then wraps that list
 * in AllImgAdapter_grid, so fillDB must run before the adapter is built. A tap decodes the full
 * file into the ImageProcessor singleton, passes its path as the "path" extra and finishes this
 * screen. Back leads to MainActivity.
 */
package com.ObneNo.PhotoMontage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.example.photoeditor.graphics.ImageProcessor;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class GridActivity extends Activity {
	GridView grid;
	ImageView back, emptyimg, home;
	boolean gridclick = false;
	AllImgAdapter_grid adapter;
	ArrayList<img> myPhotos;
	private InterstitialAd interstitial;
	AdRequest adRequest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		StartAppSDK.init(GridActivity.this, "YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.album_grid);

		AdView adView = this.findViewById(R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		adView.loadAd(adRequest1);
		interstitial = new InterstitialAd(GridActivity.this);
		interstitial.setAdUnitId(getResources().getString(
				R.string.admob_intersitials));
		// The banner's request object is reused for the interstitial load.
		interstitial.loadAd(adRequest1);

		emptyimg = findViewById(R.id.emptyimg);

		fillDB();
		grid = findViewById(R.id.PhoneimageList);
		adapter = new AllImgAdapter_grid(getApplicationContext(), myPhotos);

		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				gridclick = true;
				// decodeFile returns null when the file cannot be decoded, and that null is then
				// what Display_image reads from the singleton.
				Bitmap myImg = BitmapFactory.decodeFile(myPhotos.get(position).getPath());
				ImageProcessor.getInstance().setBitmap(myImg);
				Intent i = new Intent(GridActivity.this, Display_image.class);
				i.putExtra("path", myPhotos.get(position).getPath());
				Log.e("Photo status", "" + gridclick);
				startActivity(i);
				finish();

			}
		});
		back = findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent ii = new Intent(GridActivity.this, MainActivity.class);
				ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(ii);
				finish();
				startAppAd.showAd();
				startAppAd.loadAd();
			}
		});

	}

	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	@SuppressLint({ "NewApi", "InlinedApi" })
	private void fillDB() {
		Cursor cursor;
		// A fresh list is made on every call. When the query returns null, the list stays empty,
		// emptyimg is shown and the method returns early.
		myPhotos = new ArrayList<img>();
		String[] proj = { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
				MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.DISPLAY_NAME, };
		// The LIKE pattern puts % on both sides of the text, so any path containing "Photo
		// hordings" anywhere matches, whether in a folder or a file name.
		cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj,
				MediaStore.Images.Media.DATA + " like ? ", new String[] { "%" + "Photo hordings" + "%" }, null);
		try {
			if (cursor != null) {
				try {
					// getCount is read only for logging. A RuntimeException from it closes the
					// cursor and is rethrown to the outer catch, which discards it.
					cursor.getCount();
					Log.i("size of array", "" + cursor.getCount());
				} catch (RuntimeException ex) {
					cursor.close();
					throw ex;
				}
			} else {
				emptyimg.setVisibility(View.VISIBLE);
				return;
			}
		} catch (Exception e) {
		}
		for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
			Log.i("data ", "" + cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));
			// For a row with _ID 42 and a path ending in /Photo hordings/a.jpg, this adds img(42,
			// that path). The "" + prefix turns a null path into the text "null". The other two
			// projected columns are never read.
			img album = new img(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)), ""
					+ cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));
			myPhotos.add(album);
		}
		cursor.close();

	}

	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	public void onResume() {
		super.onResume();
		// StartApp's ad object is told about resume and pause so it follows this activity's
		// lifecycle.
		startAppAd.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

	@Override
	public void onBackPressed() {
		// Leaves for MainActivity with CLEAR_TOP, as the back button handler does, before the
		// default back handling runs.
		Intent i = new Intent(GridActivity.this,MainActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
		super.onBackPressed();

	}

}
