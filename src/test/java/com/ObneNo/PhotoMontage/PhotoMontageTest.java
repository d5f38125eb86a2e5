/*
 * Drives the app end to end under Robolectric: each test writes its own pictures into the fake
 * media store, builds and clicks the launcher, grid and picture screen, and reads the started
 * intents back from the activity shadows. The grid hands a tapped picture on twice, as a path
 * extra and as the ImageProcessor bitmap, and the tests check both.
 */
package com.ObneNo.PhotoMontage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;

import com.example.photoeditor.graphics.ImageProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app from the launcher to sharing a picture, on the gallery of Robolectric's fake
 * media provider.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoMontageTest {
	/** Puts a PNG file into the gallery as a saving app does, and gives the stream that writes it. */
	private OutputStream addFile(String folder, String name) throws Exception {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
		// The relative path puts the file under Pictures/<folder>/, and that folder is what
		// separates Photo hordings pictures from the others in the grid checks.
		values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + folder + "/");
		// insert makes the row and the returned stream fills its file; callers must close it,
		// which they do with try-with-resources.
		return resolver.openOutputStream(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values));
	}

	private void addPicture(String folder, String name, int width, int height) throws Exception {
		Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.RED);
		try (OutputStream out = addFile(folder, name)) {
			// A lossless PNG of a solid bitmap, so decoding gives back exactly width by height,
			// which the 40 by 30 checks rely on.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/**
	 * Counts every image row in the store, from any folder, since the query has no selection.
	 */
	private int galleryRows() {
		try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
			return cursor.getCount();
		}
	}

	private static void assertOpened(Activity from, Class<?> screen) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		// The mask is nonzero only when CLEAR_TOP is set, whatever other flags the intent carries.
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(from.isFinishing());
	}

	private static GridActivity openGrid() {
		// setup runs the lifecycle through resume and shows the window; the child-view checks
		// below need the cell views to exist.
		return Robolectric.buildActivity(GridActivity.class).setup().get();
	}

	/** Taps the grid's first cell and gives the intent that the tap starts. */
	private static Intent tapFirstCell(GridActivity grid) {
		GridView cells = grid.findViewById(R.id.PhoneimageList);
		cells.performItemClick(cells.getChildAt(0), 0, 0);
		// getNextStartedActivity removes the intent it returns, so each call sees the next one, or
		// null when none is left.
		return shadowOf(grid).getNextStartedActivity();
	}

	/** Opens the picture screen with the intent that a tap on a new grid's first cell starts. */
	private static Display_image openPicture() {
		return Robolectric.buildActivity(Display_image.class, tapFirstCell(openGrid())).setup().get();
	}

	@Test
	public void myWorkOpensTheGrid() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.mywork).performClick();
		assertEquals(GridActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void gridShowsThePicturesOfPhotoHordingsOnly() throws Exception {
		addPicture("Photo hordings", "one.png", 40, 30);
		addPicture("Photo hordings", "two.png", 40, 30);
		// Two pictures in Photo hordings and one in Other: a count of 2 shows the folder filter at
		// work, while 3 would mean it is ignored.
		addPicture("Other", "three.png", 40, 30);
		GridView cells = openGrid().findViewById(R.id.PhoneimageList);
		assertEquals(AppConstant.NUM_OF_COLUMNS, cells.getNumColumns());
		assertEquals(2, cells.getAdapter().getCount());
		assertEquals(2, cells.getChildCount());
		for (int i = 0; i < 2; i++) {
			assertTrue(((img) cells.getAdapter().getItem(i)).getPath().contains("Pictures/Photo hordings/"));
			assertNotNull(((ImageView) cells.getChildAt(i).findViewById(R.id.imageView1)).getDrawable());
		}
	}

	@Test
	public void tapOpensThePicture() throws Exception {
		addPicture("Photo hordings", "one.png", 40, 30);
		GridActivity grid = openGrid();
		Intent next = tapFirstCell(grid);
		assertEquals(Display_image.class.getName(), next.getComponent().getClassName());
		String path = next.getStringExtra("path");
		// Matched without the extension, so the check holds however the store finishes the file
		// name.
		assertTrue(path.contains("Pictures/Photo hordings/one"));
		Bitmap held = ImageProcessor.getInstance().getBitmap();
		// 40 by 30 is the size addPicture wrote, so the held bitmap is the full picture, not a
		// reduced thumbnail.
		assertEquals(40, held.getWidth());
		assertEquals(30, held.getHeight());
		assertTrue(grid.isFinishing());
	}

	@Test
	public void pictureScreenShowsSavesAndSharesThePicture() throws Exception {
		addPicture("Photo hordings", "one.png", 40, 30);
		// Taken before opening, because the picture screen saves a copy as it opens, adding
		// exactly one row.
		int rows = galleryRows();
		Display_image screen = openPicture();
		Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.image_view)).getDrawable()).getBitmap();
		// assertSame: the view shows the very Bitmap object that the grid left in ImageProcessor.
		assertSame(ImageProcessor.getInstance().getBitmap(), shown);
		assertEquals(rows + 1, galleryRows());

		screen.findViewById(R.id.share_ibtn).performClick();
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/*", share.getType());
		Uri copy = share.getParcelableExtra(Intent.EXTRA_STREAM);
		ContentResolver resolver = screen.getContentResolver();
		try (InputStream in = resolver.openInputStream(copy)) {
			Bitmap saved = BitmapFactory.decodeStream(in);
			assertEquals(40, saved.getWidth());
			assertEquals(30, saved.getHeight());
		}
		try (Cursor cursor = resolver.query(copy, null, null, null, null)) {
			// One row for the shared Uri shows the copy is a store entry, and the decode above
			// shows that it holds the picture.
			assertEquals(1, cursor.getCount());
		}
		// Called last only to see that it completes without throwing here.
		screen.displayInterstitial();
	}

	@Test
	public void shareOfAFileThatCannotBeDecodedStartsNoChooser() throws Exception {
		try (OutputStream out = addFile("Photo hordings", "broken.png")) {
			// Text bytes under a .png name give a gallery row whose file cannot be decoded.
			out.write("not a picture".getBytes());
		}
		Display_image screen = openPicture();
		screen.findViewById(R.id.share_ibtn).performClick();
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void backFromThePictureOpensTheGrid() throws Exception {
		addPicture("Photo hordings", "one.png", 40, 30);
		Display_image screen = openPicture();
		screen.findViewById(R.id.back).performClick();
		assertOpened(screen, GridActivity.class);
		// A new screen for the system back case, because the first one is already finishing.
		screen = openPicture();
		screen.onBackPressed();
		assertOpened(screen, GridActivity.class);
	}

	@Test
	public void backFromTheGridOpensTheLauncher() {
		GridActivity grid = openGrid();
		grid.findViewById(R.id.back).performClick();
		assertOpened(grid, MainActivity.class);
		grid = openGrid();
		grid.onBackPressed();
		assertOpened(grid, MainActivity.class);
		grid.displayInterstitial();
	}
}
