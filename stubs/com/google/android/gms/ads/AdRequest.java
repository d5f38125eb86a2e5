/*
 * Stand-in for Google Mobile Ads' AdRequest, which is not rebuilt here: a request that carries
 * nothing, built by AdRequest.Builder().build().
 */
package com.google.android.gms.ads;

public class AdRequest {

	/**
	 * The builder has no setters here, unlike the real AdRequest.Builder, which takes keywords and
	 * other options.
	 */
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
