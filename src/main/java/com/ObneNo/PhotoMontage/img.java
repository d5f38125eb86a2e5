/*
 * Plain value holder pairing a long id with a path; the grid adapter hands these out and tests
 * read getPath from them.
 */
package com.ObneNo.PhotoMontage;

/**
 * One gallery picture: its media-store id, which the grid passes to getThumbnail, and its file's
 * path.
 */
public class img {
	long thumb;
	String path;

	public img(long thumb, String path) {
		this.thumb = thumb;
		this.path = path;
	}

	public long getThumb() {
		return thumb;
	}

	public String getPath() {
		return path;
	}
}
