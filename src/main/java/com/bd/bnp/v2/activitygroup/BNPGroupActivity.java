/*
 * On creation, hosts BNPActivity inside this activity group, started under the id "BNPActivity"
 * via the inherited startChildActivity.
 */
package com.bd.bnp.v2.activitygroup;

import android.content.Intent;
import android.os.Bundle;

import com.bd.bnp.v2.activity.BNPActivity;

public class BNPGroupActivity extends MyActivityGroup {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, BNPActivity.class);
		startChildActivity("BNPActivity", intent);
	}
}
