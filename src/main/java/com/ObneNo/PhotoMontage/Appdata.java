/*
 * Holds one content Uri in a static field shared across the app.
 */
package com.ObneNo.PhotoMontage;

import android.net.Uri;

public class Appdata {
	public static Uri uri;

}
