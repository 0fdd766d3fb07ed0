package com.bd.bnp.v2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.bd.bnp.v2.R;
import com.bd.bnp.v2.activitygroup.AdviceSubGroupActivity;
import com.bd.bnp.v2.activitygroup.MyActivityGroup;
import com.bd.bnp.v2.helper.CustomGridViewAdapter;

/**
 * Shows a header over a four-cell grid of labels and icons, built by CustomGridViewAdapter from
 * parallel arrays. Only the first cell responds to taps: it asks the parent MyActivityGroup to
 * start AdviceSubGroupActivity as a child under the key "AdviceSubGroupActivity".
 */
public class MoreActivity extends Activity {
	GridView gridView;
	CustomGridViewAdapter customGridAdapter;
	String[] names = { "পরামর্শ", "অনলাইন লিংক", "যোগাযোগ", "আভিযোগ" };
	Integer[] images = { R.drawable.more_advice2, R.drawable.more_onlinelink2, R.drawable.more_contact2,
			R.drawable.more_complain2 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more);

		TextView headerview = (TextView) findViewById(R.id.txtHeader);
		headerview.setText("বিবিধ");

		gridView = (GridView) findViewById(R.id.gridViewMore);
		customGridAdapter = new CustomGridViewAdapter(this, names, images);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position 0 is the cell with the more_advice2 icon; taps on positions 1 to 3 are
				// ignored. The cast throws ClassCastException if the parent is not a
				// MyActivityGroup.
				if (position == 0) {
					Intent myIntent = new Intent(getParent(),
							AdviceSubGroupActivity.class);
					((MyActivityGroup) getParent()).startChildActivity(
							"AdviceSubGroupActivity", myIntent);
				}
			}
		});
		gridView.setAdapter(customGridAdapter);
	}
}
