/*
 * Shows six buttons and a vertically scrolling news ticker. Five buttons each ask the parent
 * MyActivityGroup to start a different activity through startChildActivity, passing the target
 * class's simple name as the key; the sixth has an empty handler. The ticker is a
 * VerticalMarqueeTextView filled from HTML in a string resource. Its scrolling follows the
 * activity lifecycle: it is paused in onCreate, resumed in onResume, paused in onPause and stopped
 * in onDestroy. attachBaseContext wraps the context in CalligraphyContextWrapper so the
 * Calligraphy library can apply its fonts to the inflated views.
 */
package com.bd.bnp.v2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;

import com.bd.bnp.v2.R;
import com.bd.bnp.v2.activitygroup.MyActivityGroup;
import com.bd.bnp.v2.helper.VerticalMarqueeTextView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BNPActivity extends Activity {

	private Button buttonBNP;
	private Button buttonZia;
	private Button buttonKhaledaZia;
	private Button buttonTarekZia;
	private Button buttonMirzaFakhrul;
	private Button buttonSongothon;
	private VerticalMarqueeTextView vmTextView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bnp);
		buttonBNP = (Button) findViewById(R.id.btnBNP);
		buttonBNP.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each button follows the same pattern: the intent is built on the parent, and the
				// group starts the target under a string key equal to the class's simple name, so
				// the key and the class must be changed together.
				Intent intent = new Intent(getParent(),
						GothontantraActivity.class);
				((MyActivityGroup) getParent()).startChildActivity(
						"GothontantraActivity", intent);
			}
		});

		buttonZia = (Button) findViewById(R.id.btnZia);
		buttonZia.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getParent(),
						ZiaurRahmanActivity.class);
				((MyActivityGroup) getParent()).startChildActivity(
						"ZiaurRahmanActivity", intent);

			}
		});

		buttonKhaledaZia = (Button) findViewById(R.id.btnKhaleda);
		buttonKhaledaZia.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getParent(),
						KhaledaZiaActivity.class);
				((MyActivityGroup) getParent()).startChildActivity(
						"KhaledaZiaActivity", intent);
			}
		});

		buttonTarekZia = (Button) findViewById(R.id.btnTareq);
		buttonTarekZia.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getParent(),
						TarekZiaActivity.class);
				((MyActivityGroup) getParent()).startChildActivity(
						"TarekZiaActivity", intent);
			}
		});

		buttonMirzaFakhrul = (Button) findViewById(R.id.btnFakhrul);
		buttonMirzaFakhrul.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getParent(),
						MirzaFakhrulActivity.class);
				((MyActivityGroup) getParent()).startChildActivity(
						"MirzaFakhrulActivity", intent);
			}
		});

		buttonSongothon = (Button) findViewById(R.id.btnSongothon);
		// The listener is empty, so tapping this button does nothing.
		buttonSongothon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});


    	vmTextView = (VerticalMarqueeTextView) findViewById(R.id.txtLatestNews);
    	// Html.fromHtml turns the resource's markup into styled text, and ScrollingMovementMethod
    	// also lets the user scroll the text by hand.
    	vmTextView.setText(Html.fromHtml(getString(R.string.latestnews_txt)));
    	vmTextView.setMovementMethod(new ScrollingMovementMethod());
    	// Pausing here leaves the ticker in the paused state that onResume checks before it
    	// resumes scrolling, so the ticker only moves while the activity is in the foreground.
    	vmTextView.pauseMarquee();

	}
	
	@Override
	protected void onResume() {
		// Resuming only when isPaused() is true avoids calling resumeMarquee on a ticker that is
		// already running.
		if(vmTextView.isPaused())
		{
			vmTextView.resumeMarquee();
		}
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		vmTextView.pauseMarquee();
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		// The ticker is stopped for good here, unlike the pause in onPause, which onResume can
		// undo.
		vmTextView.stopMarquee();
		super.onDestroy();
	}
	
	@Override 
    protected void attachBaseContext(Context newBase) { 
        // Calligraphy only takes effect when it wraps the base context, so the wrapper is
        // installed in attachBaseContext, before any view is inflated.
        super.attachBaseContext(new CalligraphyContextWrapper(newBase)); 
}

}
