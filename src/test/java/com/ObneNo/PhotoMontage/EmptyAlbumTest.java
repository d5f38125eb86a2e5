/*
 * Turns Robolectric's fake media provider off for this class only, builds the grid, and checks
 * emptyimg and the cell count. The property is cleared after all tests so later classes get the
 * provider back.
 */
package com.ObneNo.PhotoMontage;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.GridView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * With no media store the gallery query gives no cursor: the grid shows the empty album.
 */
@RunWith(RobolectricTestRunner.class)
public class EmptyAlbumTest {

	@BeforeClass
	public static void noMediaStore() {
		System.setProperty("robolectric.installFakeMediaProvider", "false");
	}

	@AfterClass
	public static void mediaStoreBack() {
		System.clearProperty("robolectric.installFakeMediaProvider");
	}

	@Test
	public void gridShowsTheEmptyAlbum() {
		GridActivity grid = Robolectric.buildActivity(GridActivity.class).setup().get();
		assertEquals(View.VISIBLE, grid.findViewById(R.id.emptyimg).getVisibility());
		// GridView.getCount is 0 whether or not an adapter was set, so this checks for no cells
		// either way.
		assertEquals(0, ((GridView) grid.findViewById(R.id.PhoneimageList)).getCount());
	}
}
