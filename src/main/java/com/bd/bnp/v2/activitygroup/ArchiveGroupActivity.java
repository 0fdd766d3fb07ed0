/*
 * On creation, starts ArchiveActivity as a child of this activity group under the id
 * "ArchiveActivity", using the inherited startChildActivity.
 */
package com.bd.bnp.v2.activitygroup;

import android.content.Intent;
import android.os.Bundle;

import com.bd.bnp.v2.activity.ArchiveActivity;

public class ArchiveGroupActivity extends MyActivityGroup {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, ArchiveActivity.class);
		startChildActivity("ArchiveActivity", intent);
	}
}
