/*
 * Fetches a video archive feed as JSON and lists its entries, opening the chosen entry's link in
 * whatever app handles it. onCreate builds the list with a header, binds an adapter to itemList,
 * shows a progress dialog and queues a GET request on the shared Volley queue. The response
 * listener fills itemList from menu.videoarchive.item and refreshes the adapter. Both listeners
 * then hide the dialog, and onDestroy also hides it if the request is still pending.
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

public class VideoArchiveActivity extends Activity {

	// Log tag
	private static final String TAG = MainActivity.class.getSimpleName();

	// Video archive json url
	private static final String url = "http://www.archive-host.example/Video/GetJSONString";
	private ProgressDialog pDialog;
	private List<AppMenuItem> itemList = new ArrayList<AppMenuItem>();
	private ListView listView;
	private CustomListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_media);

		View v = (getLayoutInflater().inflate(R.layout.listview_header_row, null));
		TextView txt = (TextView) v.findViewById(R.id.txtHeader);
		txt.setText("ভিডিও");

		listView = (ListView) findViewById(R.id.listImageAndText);
		// Reads the link from the clicked row's keyURL view and hands it to the system as an
		// ACTION_VIEW intent.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				TextView keyUrl = (TextView) view.findViewById(R.id.keyURL);
				String turl = (String) keyUrl.getText();
				Uri uri = Uri.parse(turl);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);

			}
		});

		// The adapter is given the same itemList object that the response listener fills later, so
		// new entries show after a data-change notice.
		adapter = new CustomListAdapter(this, itemList);

		// The header is added before setAdapter, so it shows above the list; it also takes
		// position 0, shifting item positions by one. It has no keyURL view, so it is added as
		// not selectable.
		listView.addHeaderView(v, null, false);
		listView.setAdapter(adapter);

		// The dialog uses the parent activity as its context, so this activity must be hosted
		// inside another activity.
		pDialog = new ProgressDialog(getParent());
		pDialog.setMessage("লোডিং...");
		pDialog.show();

		// Creating volley request obj
		JsonObjectRequest feedReq = new JsonObjectRequest(Request.Method.GET, url,
				null, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						Log.d(TAG, response.toString());
						try {
							// If menu, videoarchive or item is missing, the call throws here and
							// lands in the outer catch, which shows the error in a toast.
							JSONObject menu = response.getJSONObject("menu");
							JSONObject videoArchive = menu.getJSONObject("videoarchive");
							JSONArray jsonArr = videoArchive.getJSONArray("item");

							for (int i = 0; i < jsonArr.length(); i++) {
								// Each entry has its own try block, so an entry that lacks title,
								// imageurl or newsUrl is skipped and the rest are still added.
								try {

									JSONObject obj = jsonArr.getJSONObject(i);
									AppMenuItem item = new AppMenuItem();
									item.setTitle(obj.getString("title"));
									item.setImageUrl(obj.getString("imageurl"));
									item.setMainUrl(obj.getString("newsUrl"));
									// No update time is read from the feed, so the field is left
									// null.
									item.setLastUpdate(null);

									itemList.add(item);

								} catch (JSONException e) {
									e.printStackTrace();
								}

								// notifying list adapter about data changes
								// so that it renders the list view with updated
								// data
								adapter.notifyDataSetChanged();
							}
						} catch (JSONException e1) {
							e1.printStackTrace();
							Toast.makeText(getApplicationContext(),
									"Error: " + e1.getMessage(),
									Toast.LENGTH_LONG).show();
						}
						// This runs after a full parse and also after a structural parse failure,
						// so the dialog closes after a bad response as well as a good one.
						hidePDialog();

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// On a network or server failure, the listener logs and toasts the Volley
						// message and then closes the dialog. No entries are added.
						VolleyLog.d(TAG, "Error: " + error.getMessage());
                        Toast.makeText(getApplicationContext(),
                                error.getMessage(),
                                Toast.LENGTH_SHORT).show();
                        // hide the progress dialog
                        hidePDialog();

					}
				});

		// Adding request to request queue
		AppController.getInstance().addToRequestQueue(feedReq);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Closes the dialog if the activity is destroyed before either listener has run.
		hidePDialog();
	}

	private void hidePDialog() {
		if (pDialog != null) {
			pDialog.dismiss();
			pDialog = null;
		}
	}

}
