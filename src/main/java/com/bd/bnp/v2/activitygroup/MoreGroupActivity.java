/*
 * On creation, hosts MoreActivity inside this activity group, started under the id "MoreActivity"
 * via the inherited startChildActivity.
 */
package com.bd.bnp.v2.activitygroup;

import android.content.Intent;
import android.os.Bundle;

import com.bd.bnp.v2.activity.MoreActivity;

public class MoreGroupActivity extends MyActivityGroup {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, MoreActivity.class);
		startChildActivity("MoreActivity", intent);
	}
}
