/*
 * Builds the app's main screen as six tabs, each tab's content being an activity group started
 * from an intent, so a tab's later screens open inside that group. The order of the addTab calls
 * fixes the tab indexes, 0 for the first group through 5 for the last, which the tests select by
 * number.
 */
package com.bd.bnp.v2.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.bd.bnp.v2.R;
import com.bd.bnp.v2.activitygroup.ArchiveGroupActivity;
import com.bd.bnp.v2.activitygroup.BNPGroupActivity;
import com.bd.bnp.v2.activitygroup.KarmaShuchiGroupActivity;
import com.bd.bnp.v2.activitygroup.MediaGroupActivity;
import com.bd.bnp.v2.activitygroup.MessageGroupActivity;
import com.bd.bnp.v2.activitygroup.MoreGroupActivity;

/**
 * Launcher: one tab for each activity group, each group holding the screens opened inside it.
 */
public class MainActivity extends TabActivity {
	private TabHost tabHost;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		tabHost = getTabHost();
		addTab("BNP", "বিএনপি", BNPGroupActivity.class);
		addTab("KarmaShuchi", "কর্মসুচী", KarmaShuchiGroupActivity.class);
		addTab("Media", "মিডিয়া", MediaGroupActivity.class);
		addTab("Message", "মেসেজ", MessageGroupActivity.class);
		addTab("Archive", "আর্কাইভ", ArchiveGroupActivity.class);
		addTab("More", "বিবিধ", MoreGroupActivity.class);
	}

	/**
	 * Each tab gets its own intent to its group class, so TabHost starts one group per tab; the
	 * tag names the spec and the label is the text shown on the tab.
	 */
	private void addTab(String tag, String label, Class<?> group) {
		Intent intent = new Intent(this, group);
		tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(label)
				.setContent(intent));
	}
}
