/*
 * Defines two int codes, 0 and 1, naming which bitmap a restore uses.
 */
package com.ObneNo.PhotoMontage;

public class EditorSaveConstants {
	// save restore purpose
	public static final int RESTORE_SAVED_BITMAP = 0;
	public static final int RESTORE_PREVIEW_BITMAP = 1;

}
