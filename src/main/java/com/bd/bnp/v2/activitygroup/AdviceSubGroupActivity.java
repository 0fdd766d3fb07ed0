/*
 * Shows a titled grid of four advice categories through CustomGridViewAdapter, each category a
 * label paired with an icon. No click handling is set here.
 */
package com.bd.bnp.v2.activitygroup;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.bd.bnp.v2.R;
import com.bd.bnp.v2.helper.CustomGridViewAdapter;

public class AdviceSubGroupActivity extends Activity {
	
	GridView gridView;
	CustomGridViewAdapter customGridAdapter;

	/**
	 * names and images are passed to the adapter together, so both arrays must keep the same
	 * length and order for each label to meet its icon.
	 */
	String[] names = { "কৃষি", "মেডিক্যাল", "পর্যটন","প্রকৌশল" };
	Integer[] images = { R.drawable.advice_agriculture2,	R.drawable.advice_medical2,	R.drawable.advice_tourism2, R.drawable.advice_engineering2 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_advice);
		
		TextView txt = (TextView) findViewById(R.id.txtHeader);
		txt.setText("পরামর্শ");
		
		gridView = (GridView) findViewById(R.id.gridViewAdvice);
		customGridAdapter = new CustomGridViewAdapter(this, names, images);
		gridView.setAdapter(customGridAdapter);
	}
}
