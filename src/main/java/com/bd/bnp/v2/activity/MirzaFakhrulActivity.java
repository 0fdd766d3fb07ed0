package com.bd.bnp.v2.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bd.bnp.v2.R;

/**
 * Shows a bundled HTML page in a WebView and reuses the gothontantra layout, which must contain
 * webView1.
 */
public class MirzaFakhrulActivity extends Activity {
	WebView myBrowser;
	private ProgressDialog pDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gothontantra);

		myBrowser = (WebView) findViewById(R.id.webView1);

		// The dialog uses the parent's window because this activity is hosted in an activity
		// group.
		pDialog = new ProgressDialog(this.getParent());
		pDialog.setMessage("লোডিং...");
		pDialog.show();

		myBrowser.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				hidePDialog();
			}
		});

		myBrowser.loadUrl("file:///android_asset/html/fakhrul.html");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		hidePDialog();
	}

	/**
	 * Called from both onPageFinished and onDestroy; the null check makes a second call harmless.
	 */
	private void hidePDialog() {
		if (pDialog != null) {
			pDialog.dismiss();
			pDialog = null;
		}
	}
}
