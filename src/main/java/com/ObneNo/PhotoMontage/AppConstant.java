package com.ObneNo.PhotoMontage;

import java.util.Arrays;
import java.util.List;

/**
 * Shared gallery settings. FILE_EXTN is fixed-size, so add or remove throws.
 */
public class AppConstant {
	public static final String PHOTO_ALBUM = "MenInDemo";

	// You can add extension of files to load
	public static final List<String> FILE_EXTN = Arrays
			.asList("jpg", "jpeg", "png");
	// total number of columns for grid
	public static final int NUM_OF_COLUMNS = 2;
	// Grid padding
	public static final int GRID_PADDING = 8;

}
