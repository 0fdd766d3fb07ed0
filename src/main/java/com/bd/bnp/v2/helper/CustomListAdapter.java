/*
 * Count and items come straight from the given list, and each row's id is simply its position.
 * Rows are recycled, so getView resets every view of a row, text and visibility alike, for the
 * item at that position.
 */
package com.bd.bnp.v2.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.bd.bnp.v2.R;

import java.util.List;

/**
 * Rows of a feed list: the item's image, title, detail and date, and the hidden keyId and keyURL
 * views that the click listeners read.
 */
public class CustomListAdapter extends BaseAdapter {
	private Activity activity;
	private List<AppMenuItem> items;

	public CustomListAdapter(Activity activity, List<AppMenuItem> items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int location) {
		return items.get(location);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(
					R.layout.list_row, parent, false);
		}
		AppMenuItem item = items.get(position);

		NetworkImageView thumbNail = (NetworkImageView) convertView
				.findViewById(R.id.thumbnail);
		// The thumbnail goes through the app's shared ImageLoader, whose memory cache keeps
		// bitmaps already fetched, keyed by URL.
		thumbNail.setImageUrl(item.getImageUrl(), AppController.getInstance()
				.getImageLoader());
		show(convertView, R.id.title, item.getTitle());
		show(convertView, R.id.detail, item.getDetail());
		show(convertView, R.id.date, item.getLastUpdate());
		((TextView) convertView.findViewById(R.id.keyId)).setText(item.getId());
		((TextView) convertView.findViewById(R.id.keyURL)).setText(item
				.getMainUrl());
		return convertView;
	}

	/**
	 * Visibility is set on every call along with the text, so a recycled row never keeps showing a
	 * field its new item lacks; only null hides the view, while an empty string leaves it visible
	 * and blank.
	 */
	private void show(View row, int viewId, String text) {
		TextView view = (TextView) row.findViewById(viewId);
		view.setText(text);
		view.setVisibility(text == null ? View.GONE : View.VISIBLE);
	}
}
