/*
 * On creation, hosts MediaActivity inside this activity group, started under the id
 * "MediaActivity" via the inherited startChildActivity.
 */
package com.bd.bnp.v2.activitygroup;

import android.content.Intent;
import android.os.Bundle;

import com.bd.bnp.v2.activity.MediaActivity;

public class MediaGroupActivity extends MyActivityGroup {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, MediaActivity.class);
		startChildActivity("MediaActivity", intent);
	}
}
