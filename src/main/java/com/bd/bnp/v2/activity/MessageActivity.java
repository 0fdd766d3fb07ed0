package com.bd.bnp.v2.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.bd.bnp.v2.R;
import com.bd.bnp.v2.helper.CustomGridViewAdapter;

/**
 * Shows a header over a static three-cell grid of labels and icons, built by
 * CustomGridViewAdapter. No click listener is set, so tapping a cell does nothing.
 */
public class MessageActivity extends Activity {
	GridView gridView;
	CustomGridViewAdapter customGridAdapter;
	/**
	 * names and images run in parallel: entry i of each gives the label and icon of cell i, so
	 * they must keep the same length and order.
	 */
	String[] names = { "স্ক্রিপ্ট মেসেজ", "অডিও মেসেজ", "ভিডিও মেসেজ" };
	Integer[] images = { R.drawable.message_script2, R.drawable.message_audio2,
			R.drawable.message_video2 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message);

		TextView headerview = (TextView) findViewById(R.id.txtHeader);
		headerview.setText("মেসেজ");

		gridView = (GridView) findViewById(R.id.gridViewMessage);
		customGridAdapter = new CustomGridViewAdapter(this, names, images);
		gridView.setAdapter(customGridAdapter);
	}
}
