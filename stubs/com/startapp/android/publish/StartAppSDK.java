/*
 * Stand-in for StartApp's SDK entry point, which is not rebuilt here: init connects to nothing.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

	/**
	 * appId and returnAds are ignored here; the real SDK registers the app under that id and uses
	 * the flag for return ads.
	 */
	public static void init(Context context, String appId, boolean returnAds) {
	}
}
