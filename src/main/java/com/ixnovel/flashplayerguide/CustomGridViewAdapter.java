/*
 * Builds each grid cell on demand from a list of Item tiles. getView reuses the recycled cell the
 * grid passes in when there is one, and otherwise inflates the layout id given at construction. It
 * then writes the tile's title and bitmap into that cell's item_text and item_image views.
 */
package com.ixnovel.flashplayerguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Inflates the given row layout for each tile and shows the tile's picture and title in it.
 */
public class CustomGridViewAdapter extends ArrayAdapter<Item> {
	int layoutResourceId;

	public CustomGridViewAdapter(Context context, int layoutResourceId, ArrayList<Item> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null)
		{
			// Passing the parent with attachToRoot false gives the row the grid's layout params
			// without attaching it, since the grid adds the returned view itself.
			row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
		}
		// Position comes straight from the grid, so it is within the list handed to super.
		Item item = getItem(position);
		((TextView) row.findViewById(R.id.item_text)).setText(item.title);
		((ImageView) row.findViewById(R.id.item_image)).setImageBitmap(item.image);
		return row;
	}
}
