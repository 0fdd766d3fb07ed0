/*
 * Loads a bundled HTML page from the assets folder into a WebView. A progress dialog is shown
 * first and dismissed when the page finishes or the activity is destroyed, whichever comes first.
 */
package com.bd.bnp.v2.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bd.bnp.v2.R;

public class ZiaurRahmanActivity extends Activity {
	WebView myBrowser;
	private ProgressDialog pDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gothontantra);

        myBrowser = (WebView)findViewById(R.id.webView1);
        // The parent activity serves as the dialog's context, so this activity must be embedded in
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
        
        myBrowser.loadUrl("file:///android_asset/html/ziaur_rahman.html");
    }

    @Override
	public void onDestroy() {
		super.onDestroy();
		hidePDialog();
	}

	private void hidePDialog() {
		// Nulling the field after dismiss lets page-finish and onDestroy both call this without
		// dismissing twice.
		if (pDialog != null) {
			pDialog.dismiss();
			pDialog = null;
		}
	}
    
}
