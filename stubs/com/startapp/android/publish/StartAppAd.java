/*
 * Stand-in for StartApp's full-screen ad, which is not rebuilt here: it loads and shows nothing,
 * and takes the activity's resume and pause as they come.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public void loadAd() {
	}

	public void showAd() {
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
