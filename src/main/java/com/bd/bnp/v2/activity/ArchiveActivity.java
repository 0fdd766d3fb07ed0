/*
 * Shows a header and a three-cell grid, where CustomGridViewAdapter builds each cell from the
 * matching entries of the names and images arrays. Only a tap on the second cell does anything: it
 * asks the parent activity, which must be a MyActivityGroup, to open VideoArchiveActivity as a
 * child screen.
 */
package com.bd.bnp.v2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bd.bnp.v2.R;
import com.bd.bnp.v2.activitygroup.MyActivityGroup;
import com.bd.bnp.v2.helper.CustomGridViewAdapter;

public class ArchiveActivity extends Activity {
	GridView gridView;
	CustomGridViewAdapter customGridAdapter;
	private ListView lstArchive;
	/**
	 * names and images run in parallel, so index i of each gives the label and icon of grid cell
	 * i; the two arrays must keep the same length and order.
	 */
	String[] names = { "ফটো", "ভিডিও", "লাইব্রেরি" };
	Integer[] images = { R.drawable.archive_photo2,
			R.drawable.archive_video2, R.drawable.archive_library2 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_archive);

		TextView headerview = (TextView) findViewById(R.id.txtHeader);
		headerview.setText("আর্কাইভ");

		gridView = (GridView) findViewById(R.id.gridViewArchive);
		customGridAdapter = new CustomGridViewAdapter(this, names, images);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position 1 is the cell with the archive_video2 icon; taps on positions 0 and 2
				// fall through with no action.
				if (position == 1) {
					// The intent is built on getParent() and handed to the group, so the new
					// screen opens inside the group; hosting this activity anywhere else makes the
					// cast throw ClassCastException.
					Intent myIntent = new Intent(getParent(),
							VideoArchiveActivity.class);
					((MyActivityGroup) getParent()).startChildActivity(
							"VideoArchiveActivity", myIntent);
				}
			}
		});
		gridView.setAdapter(customGridAdapter);
	}
}
