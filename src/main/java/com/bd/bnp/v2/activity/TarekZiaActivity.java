/*
 * Shows a bundled HTML page from the app's assets in a WebView, with a progress dialog that stays
 * up until the page finishes loading or the activity is destroyed.
 */
package com.bd.bnp.v2.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bd.bnp.v2.R;

public class TarekZiaActivity extends Activity {
	WebView myBrowser;
	private ProgressDialog pDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gothontantra);

        myBrowser = (WebView)findViewById(R.id.webView1);
        // The dialog is built on the parent activity, so this activity must run embedded inside
        // another activity.
        pDialog = new ProgressDialog(getParent());
        pDialog.setMessage("লোডিং...");
        pDialog.show();
        
        myBrowser.setWebViewClient(new WebViewClient(){
        	
             @Override
             public void onPageFinished(WebView view, String url){
            	 hidePDialog();
             }
           });

        myBrowser.loadUrl("file:///android_asset/html/tarek.html");
    }

    @Override
	public void onDestroy() {
		super.onDestroy();
		hidePDialog();
	}

	private void hidePDialog() {
		// Clearing the field makes a second call harmless, since both page finish and destroy can
		// reach here.
		if (pDialog != null) {
			pDialog.dismiss();
			pDialog = null;
		}
	}
    
}
