/*
 * On creation, starts MessageActivity as a child of this activity group under the id
 * "MessageActivity", using the inherited startChildActivity.
 */
package com.bd.bnp.v2.activitygroup;

import android.content.Intent;
import android.os.Bundle;

import com.bd.bnp.v2.activity.MessageActivity;

public class MessageGroupActivity extends MyActivityGroup {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, MessageActivity.class);
		startChildActivity("MessageActivity", intent);
	}
}
