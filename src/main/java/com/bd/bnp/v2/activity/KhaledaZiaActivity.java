package com.bd.bnp.v2.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bd.bnp.v2.R;

/**
 * Shows a bundled HTML asset in a WebView, reusing the activity_gothontantra layout, with a
 * progress dialog on the parent activity until loading ends. onPageFinished and onDestroy both
 * call hidePDialog, which dismisses the dialog and sets the field to null, so only the first call
 * takes effect.
 */
public class KhaledaZiaActivity extends Activity {
	WebView myBrowser;
	private ProgressDialog pDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gothontantra);

		myBrowser = (WebView) findViewById(R.id.webView1);

		pDialog = new ProgressDialog(this.getParent());
		pDialog.setMessage("লোডিং...");
		pDialog.show();

		myBrowser.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				hidePDialog();
			}
		});

		myBrowser.loadUrl("file:///android_asset/html/khaleda_zia.html");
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
