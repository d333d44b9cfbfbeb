/*
 * A plain holder of a bitmap and a title, read directly by the adapter.
 */
package com.ixnovel.flashplayerguide;

import android.graphics.Bitmap;

/**
 * One tile of the grid: its picture and its title.
 */
public class Item {
	Bitmap image;
	String title;

	public Item(Bitmap image, String title) {
		this.image = image;
		this.title = title;
	}
}
