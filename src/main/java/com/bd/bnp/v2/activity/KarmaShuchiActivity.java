package com.bd.bnp.v2.activity;

import android.app.Activity;
import android.app.ProgressDialog;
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

/**
 * Loads the list of items from a JSON feed with Volley and shows them below a header row.
 */
public class KarmaShuchiActivity extends Activity {

	private static final String url = "http://www.newsfeed.example/Karmashuchi/GetJSONString";
	private ProgressDialog pDialog;
	private List<AppMenuItem> itemList = new ArrayList<AppMenuItem>();
	private ListView listView;
	private CustomListAdapter adapter;

	private static final String TAG = MainActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_karmashuchi);

		View headerViewMain = getLayoutInflater().inflate(
				R.layout.listview_header_row, null);

		TextView headerview = (TextView) headerViewMain
				.findViewById(R.id.txtHeader);
		headerview.setText("কর্মসুচী");

		listView = (ListView) findViewById(R.id.listImageAndText);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				TextView keyId = (TextView) view.findViewById(R.id.keyId);
				System.out.println(keyId.getText());
			}
		});

		adapter = new CustomListAdapter(this, itemList);
		// The header is added before setAdapter, so list positions are shifted by one row for the
		// header; it has no keyId view, so it is added as not selectable.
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
							// Expects the shape menu.karmashuchi.item[]; if any of these keys is
							// missing, the outer catch shows an error toast and no items are
							// added.
							JSONObject jsonobj = response
									.getJSONObject("menu")
									.getJSONObject("karmashuchi");
							JSONArray jsonA = jsonobj
									.getJSONArray("item");
							for (int i = 0; i < jsonA.length(); i++) {
								// A bad entry is skipped and the remaining entries are still
								// parsed.
								try {
									JSONObject obj = jsonA.getJSONObject(i);
									AppMenuItem item = new AppMenuItem();
									item.setTitle(obj
											.getString("title"));
									item.setImageUrl(obj
											.getString("imageurl"));
									String detail = obj.getString("detail");
									// keep at most the first 75 characters as preview
									item.setDetail((detail.length() > 75 ? detail.substring(0, 75) : detail) + "...");
									item.setId(obj
											.getString("keyId"));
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
						// Reached on both success and parse failure, so the dialog never stays
						// open after a response arrives.
						hidePDialog();

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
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
		hidePDialog();
	}

	/**
	 * Guards against dismissing twice, because onDestroy may run after the response has already
	 * hidden the dialog.
	 */
	private void hidePDialog() {
		if (pDialog != null) {
			pDialog.dismiss();
			pDialog = null;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

}
