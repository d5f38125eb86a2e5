/*
 * Lazily created, process-wide holder of one Bitmap: the last setBitmap wins, and getBitmap gives
 * null until the first set.
 */
package com.example.photoeditor.graphics;

import android.graphics.Bitmap;

/**
 * Holds the one bitmap that the grid hands to the picture screen.
 */
public class ImageProcessor {
	private static ImageProcessor instance;
	private Bitmap bitmap;

	/**
	 * synchronized keeps two threads from each creating an instance on first use.
	 */
	public static synchronized ImageProcessor getInstance() {
		if (instance == null) {
			instance = new ImageProcessor();
		}
		return instance;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}
}
