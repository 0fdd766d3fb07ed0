package com.bd.bnp.v2.activitygroup;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.view.Window;

import java.util.ArrayList;

/**
 * Holds the screens of one tab: each child is started through the group's LocalActivityManager
 * and its window shown as the group's content. The ids are kept in the order they were started,
 * so that Back shows the child before.
 */
public class MyActivityGroup extends ActivityGroup {
	/**
	 * Oldest first; the last id is the child shown.
	 */
	private ArrayList<String> idList = new ArrayList<String>();

	public void startChildActivity(String id, Intent intent) {
		Window window = getLocalActivityManager().startActivity(id, intent);
		// A null window means nothing was started, so the id is not kept.
		if (window != null) {
			idList.add(id);
			setContentView(window.getDecorView());
		}
	}

	/**
	 * A child that finishes (Back pressed in it) is destroyed and the one before it shown again;
	 * the tab's first screen finishing leaves the group, as Android does.
	 */
	@Override
	public void finishFromChild(Activity child) {
		int last = idList.size() - 1;
		// One id or none means Back on the tab's first screen, so the whole group finishes.
		if (last < 1) {
			finish();
			return;
		}
		LocalActivityManager manager = getLocalActivityManager();
		manager.destroyActivity(idList.remove(last), true);
		String previousId = idList.get(last - 1);
		Intent previousIntent = manager.getActivity(previousId).getIntent();
		// The same id and intent bring back the kept child instead of a new one, as the Back tests
		// check.
		setContentView(manager.startActivity(previousId, previousIntent)
				.getDecorView());
	}

	/** Back, where the group has the key, does the same as in the child shown. */
	@Override
	public void onBackPressed() {
		finishFromChild(getCurrentActivity());
	}
}
