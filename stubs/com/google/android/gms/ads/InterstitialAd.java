/*
 * Stand-in for Google Mobile Ads' interstitial, which is not rebuilt here: loadAd marks it loaded
 * without any network, and show displays nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/**
	 * The id is dropped here; the real InterstitialAd keeps it and refuses to load without one.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
	}
}
