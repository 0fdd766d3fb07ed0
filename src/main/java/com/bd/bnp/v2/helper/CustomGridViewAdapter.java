/*
 * Supplies grid tiles by pairing each name, which ArrayAdapter holds as its item list, with the
 * drawable id at the same index of images.
 */
package com.bd.bnp.v2.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bd.bnp.v2.R;

/**
 * Tiles of a grid screen: tile i shows images[i] above names[i].
 */
public class CustomGridViewAdapter extends ArrayAdapter<String> {
	/**
	 * Must have an entry for every name: getView indexes it by position, so a shorter array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private Integer[] images;

	public CustomGridViewAdapter(Context context, String[] names,
			Integer[] images) {
		super(context, R.layout.grid_row, names);
		this.images = images;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled tile is reused as it is; image and text are both set again on every call, so
		// no old content stays.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.grid_row, parent, false);
		}
		((ImageView) convertView.findViewById(R.id.item_image))
				.setImageResource(images[position]);
		((TextView) convertView.findViewById(R.id.item_text))
				.setText(getItem(position));
		return convertView;
	}
}
