/*
 * Fetches a JSON media-news feed with Volley and lists it under a header; tapping a row opens that
 * item's link in whatever app handles it. onCreate wires up the list, header and adapter, shows a
 * progress dialog, then queues a GET request on AppController's shared queue. onResponse reads
 * menu.medianews.item into AppMenuItem objects, appends them to itemList, which the
 * CustomListAdapter also holds, and refreshes the adapter. The response path, the error path and
 * onDestroy all call hidePDialog, which dismisses the dialog only once.
 */
package com.bd.bnp.v2.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bd.bnp.v2.R;
import com.bd.bnp.v2.helper.AppController;
import com.bd.bnp.v2.helper.AppMenuItem;
import com.bd.bnp.v2.helper.CustomListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaActivity extends Activity {

	private static final String url = "http://www.newsfeed.example/MediaNews/GetJSONString";
	private ProgressDialog pDialog;
	private List<AppMenuItem> itemList = new ArrayList<AppMenuItem>();
	private ListView listView;
	private CustomListAdapter adapter;

	/**
	 * The tag is taken from MainActivity, so log lines written here carry that class's name rather
	 * than this one's.
	 */
	private static final String TAG = MainActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_media);

		View headerViewMain = getLayoutInflater().inflate(
				R.layout.listview_header_row, null);

		TextView headerview = (TextView) headerViewMain
				.findViewById(R.id.txtHeader);
		headerview.setText("\u09ae\u09bf\u09a1\u09bf\u09df\u09be \u09a8\u09bf\u0989\u099c");

		listView = (ListView) findViewById(R.id.listImageAndText);

		 listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		 @Override
		 public void onItemClick(AdapterView<?> parent, View view, int
		 position,
		 long id) {

			 // The item's link is read from the keyURL view in the tapped row. The header row has
			 // no such view; it is added as not selectable, so it is never tapped here.
			 TextView keyUrl = (TextView) view.findViewById(R.id.keyURL);
			 
			// The row's link text is parsed into a Uri, and ACTION_VIEW lets the system pick an
			// app to open it.
			Uri uri = Uri.parse((String)keyUrl.getText());
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);

		 }
		 });

		adapter = new CustomListAdapter(this, itemList);
		// The header is added before setAdapter, with isSelectable set to false, so list positions
		// are shifted by one row for the header.
		listView.addHeaderView(headerViewMain, null, false);
		listView.setAdapter(adapter);

		pDialog = new ProgressDialog(this.getParent());
		// Showing progress dialog before making http request
		pDialog.setMessage("লোডিং...");
		pDialog.show();

		// Creating volley request obj
		JsonObjectRequest feedReq = new JsonObjectRequest(Request.Method.GET, url,
				null, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						Log.d(TAG, response.toString());

						try {
							// The response is expected to look like
							// {"menu":{"medianews":{"item":[{...},...]}}}. If any level is
							// missing, a JSONException is thrown; the outer catch shows its
							// message as a toast and no items are added.
							JSONObject jsonobj = response
									.getJSONObject("menu")
									.getJSONObject("medianews");
							JSONArray jsonA = jsonobj
									.getJSONArray("item");

							for (int i = 0; i < jsonA.length(); i++) {
								// Each item has its own try block, so an item missing any field is
								// skipped while the rest still load. The item is only added after
								// all of its setters succeed, so a half-filled item never reaches
								// the list.
								try {
									JSONObject obj = jsonA.getJSONObject(i);
									AppMenuItem item = new AppMenuItem();
									item.setTitle(obj
											.getString("title"));
									item.setImageUrl(obj
											.getString("imageurl"));
									// The full detail text is kept and "..." is appended with no
									// truncation; for example, "abc" becomes "abc...".
									item.setDetail(obj
											.getString("detail")+"...");
									item.setMainUrl(obj
											.getString("newsUrl"));
									item.setLastUpdate(obj
											.getString("date"));

									itemList.add(item);

								} catch (JSONException e) {
									e.printStackTrace();
								}

								// notifying list adapter about data changes
								// so that it renders the list view with
								// updated data
								adapter.notifyDataSetChanged();
							}

						} catch (JSONException e1) {
							e1.printStackTrace();
							Toast.makeText(getApplicationContext(),
									"Error: " + e1.getMessage(),
									Toast.LENGTH_LONG).show();

						}

						// This runs after parsing whether or not it succeeded, so the dialog also
						// closes when the feed is malformed.
						hidePDialog();

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// On a network or HTTP failure, the error message is logged and shown as a
						// short toast, and the list stays empty.
						VolleyLog.d(TAG, "Error: " + error.getMessage());
						Toast.makeText(getApplicationContext(),
								error.getMessage(), Toast.LENGTH_SHORT).show();
						// hide the progress dialog
						hidePDialog();
					}
				});
		// Adding request to request queue
		AppController.getInstance().addToRequestQueue(feedReq);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// If the activity is destroyed before the request answers, the dialog is dismissed here; a
		// later callback then finds pDialog null and skips the dismiss.
		hidePDialog();
	}

	private void hidePDialog() {
		if (pDialog != null) {
			pDialog.dismiss();
			pDialog = null;
		}
	}

	/**
	 * Inflates R.menu.main; returning true makes the menu shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

}
