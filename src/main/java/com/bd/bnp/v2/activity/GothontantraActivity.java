/*
 * Displays a bundled HTML asset in a WebView and shows a progress dialog until the page finishes
 * loading. The dialog is dismissed by onPageFinished or by onDestroy, whichever runs first.
 * hidePDialog then sets the field to null, so the later call does nothing.
 */
package com.bd.bnp.v2.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bd.bnp.v2.R;

public class GothontantraActivity extends Activity {
	WebView myBrowser;
	private ProgressDialog pDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gothontantra);

		myBrowser = (WebView) findViewById(R.id.webView1);

		// The dialog is built on the parent activity rather than this one, since this screen runs
		// as a child inside the group.
		pDialog = new ProgressDialog(getParent());
		pDialog.setMessage("লোডিং...");
		pDialog.show();

		myBrowser.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				hidePDialog();
			}
		});

		myBrowser.loadUrl("file:///android_asset/html/bnp.html");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		hidePDialog();
	}

	private void hidePDialog() {
		if (pDialog != null) {
			pDialog.dismiss();
			pDialog = null;
		}
	}
}
