/*
 * Screenshot helper with no assertions: the launcher's decor view is drawn onto a canvas over a
 * bitmap of its own size, saved losslessly, and its location printed.
 */
package com.ObneNo.PhotoMontage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

/**
 * The start, no test: runs the launcher screen under Robolectric and writes what it shows to
 * target/MainActivity.png. Run it with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		View screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
		// The size comes from the laid-out decor view; a zero width or height would make
		// createBitmap throw.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// The path is relative to the working directory, and the target folder must already exist
		// there.
		try (FileOutputStream out = new FileOutputStream("target/MainActivity.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("MainActivity shows its screen: target/MainActivity.png");
	}
}
