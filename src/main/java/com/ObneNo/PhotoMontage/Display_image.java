/*
 * Shows the bitmap left in the ImageProcessor singleton, which the grid screen sets just before
 * starting this activity. It saves that bitmap to the device gallery and lets the user share it.
 * onCreate stores the content URI string returned by insertImage in result, and the share button's
 * handler builds an ACTION_SEND intent from that string. Back, from either the button or the
 * system key, returns to the grid with FLAG_ACTIVITY_CLEAR_TOP and finishes this screen. Banner,
 * interstitial and StartApp ads are loaded alongside.
 */
package com.ObneNo.PhotoMontage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.photoeditor.graphics.ImageProcessor;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.Calendar;

public class Display_image extends Activity {
	AdRequest adRequest;
	ImageView back, finalimage, home;
	String result;
	private InterstitialAd interstitial;
	RelativeLayout mRelativeLayoutMain;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		startAppAd.loadAd(); // This will load an ad
		startAppAd.showAd();
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.share_screen);
		finalimage = findViewById(R.id.image_view);

		mRelativeLayoutMain = findViewById(R.id.capture_id_rl);

		AdView adView1 = this.findViewById(R.id.adViewbottom);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView1.loadAd(adRequest);
		interstitial = new InterstitialAd(Display_image.this);
		interstitial.setAdUnitId(getResources().getString(
				R.string.admob_intersitials));
		AdRequest adRequest2 = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest2);
		// This relies on the grid screen's setBitmap call having run first. The same bitmap is
		// both displayed and written to the gallery below.
		Bitmap bitmap = ImageProcessor.getInstance().getBitmap();
		finalimage.setImageBitmap(bitmap);
		// store the edited image in the gallery so it can be shared by URI
		result = MediaStore.Images.Media.insertImage(
				getContentResolver(),
				bitmap,
				"", "");

		// Holds the source file path sent by the grid screen under the "path" extra; in this class
		// it is only logged.
		shareImagePath = getIntent().getStringExtra("path");
		Log.e("path of imae", "" + shareImagePath);

		share = findViewById(R.id.share_ibtn);
		share.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				sharedButtonClicked();
				interstitial.show();

			}
		});
		back = findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent ii = new Intent(Display_image.this, GridActivity.class);
				// CLEAR_TOP closes any activities above an existing grid instance instead of
				// stacking a second grid on top.
				ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(ii);
				finish();
			}
		});

	}

	Button share;

	/**
	 * Draws the whole layout into a bitmap of its size, then cuts out a centered region the size
	 * of finalimage. For a 1080 by 1920 layout and a 1000 by 1000 image, x = 40 and y = 460. The
	 * views must already be laid out, because a zero width makes createBitmap throw.
	 */
	private Bitmap captureImage() {
		Calendar.getInstance();
		Bitmap bitmap = Bitmap.createBitmap(mRelativeLayoutMain.getWidth(),
				mRelativeLayoutMain.getHeight(), Bitmap.Config.ARGB_8888);

		bitmap = ThumbnailUtils.extractThumbnail(bitmap, bitmap.getWidth(),
				bitmap.getHeight());
		Canvas b = new Canvas(bitmap);

		mRelativeLayoutMain.draw(b);
		int x = ((mRelativeLayoutMain.getWidth() - finalimage.getWidth()) / 2);
		int y = ((mRelativeLayoutMain.getHeight() - finalimage.getHeight()) / 2);
		mBitmapMain = Bitmap.createBitmap(bitmap, x, y,
				finalimage.getWidth(), finalimage.getHeight());
		return mBitmapMain;
	}

	private void sharedButtonClicked() {

		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		// result is the content URI string that insertImage returned in onCreate. It is null when
		// the picture could not be saved, and then there is nothing to share.
		if (result == null) {
			return;
		}
		share.putExtra(Intent.EXTRA_STREAM, Uri.parse(result));
		startActivity(Intent.createChooser(share, "Share via"));

	}

	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
	private StartAppAd startAppAd = new StartAppAd(this);

	private String shareImagePath;
	Bitmap mBitmapMain = null;

	@Override
	public void onBackPressed() {
		Intent i = new Intent(Display_image.this,GridActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
	}
}
