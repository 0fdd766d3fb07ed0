/*
 * On creation, launches KarmaShuchiActivity as a child of this activity group, keyed
 * "KarmaShuchiActivity", through the inherited startChildActivity method.
 */
package com.bd.bnp.v2.activitygroup;

import android.content.Intent;
import android.os.Bundle;

import com.bd.bnp.v2.activity.KarmaShuchiActivity;

public class KarmaShuchiGroupActivity extends MyActivityGroup {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, KarmaShuchiActivity.class);
		startChildActivity("KarmaShuchiActivity", intent);
	}
}
