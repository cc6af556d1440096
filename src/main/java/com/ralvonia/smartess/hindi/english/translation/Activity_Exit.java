/*
 * Shows an exit screen with yes, no and rate buttons above a grid of other apps listed by a
 * server. onCreate sets a full-screen layout, wires the buttons, configures the shared image
 * loader and, only when a network is up, starts a ShuffleTask; otherwise it shows a blocking
 * alert. fetchLinks posts this app's package name, parses the JSON reply and adds each listed app
 * except this one to exitLinks. showExitLinks binds a list to the grid and is called by
 * ExitHandler with appList when it receives message 0.
 */
package com.ralvonia.smartess.hindi.english.translation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi") public class Activity_Exit extends Activity {
	String jsonResponse;
	/**
	 * The exitlinks.url system property, when set, replaces the default endpoint; fetchLinks does
	 * nothing at all when the url equals the empty string.
	 */
	String url = System.getProperty("exitlinks.url", "http://www.applinks.example/exit/exitlinks.php");
	ArrayList exitLinks = new ArrayList();
	ArrayList appList = new ArrayList();
	String packageName;
	/**
	 * Created as a field initializer, so it binds to the Looper of the thread that constructs the
	 * activity.
	 */
	Handler handler = new ExitHandler(this);
	AppViewHolder viewHolder;
	Button btnYes, btnNo, btnRate;
	GridView gridView;
	Context context;
	ArrayList drawnIndices;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions imageOptions;

	void showExitLinks(final ArrayList exitLinks) {
		gridView = (GridView) findViewById(R.id.gridView_exit);

		if (0 <= exitLinks.size()) {
			ExitAppAdapter exitAppAdapter = new ExitAppAdapter(this, this,
					R.layout.exit_link_listitem, exitLinks);
			gridView.setAdapter(exitAppAdapter);
		}

		// The click listener receives the same list object that was given to the adapter.
		gridView.setOnItemClickListener(new ExitItemClickListener(this,
				exitLinks));
	}

	final void fetchLinks() {
		if (!url.equals("")) {

			HttpClient httpclient = new DefaultHttpClient();

			// Permitting everything in the calling thread's StrictMode policy lets the blocking
			// HTTP request below run even on the main thread, where network access would otherwise
			// be rejected.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);

			HttpPost httppost = new HttpPost(url);

			try {
				// Add your data
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
				nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				// Execute HTTP Post Request
				try {
					// A failed request is swallowed here, leaving jsonResponse as it was before
					// the call; the connection manager is shut down either way.
					HttpResponse response = httpclient.execute(httppost);
					jsonResponse = EntityUtils
							.toString(response.getEntity());
				} catch (Exception e) {
					e.toString();
				}
				httpclient.getConnectionManager().shutdown();
				// The reply must be an object whose data array holds objects with AppName, PkgName
				// and AppIcon strings; a missing key or malformed text throws JSONException, which
				// ends the loop and keeps the items already added.
				JSONObject jsonObject = new JSONObject(jsonResponse);
				JSONArray linksArray = jsonObject.getJSONArray("data");
				for (int i = 0; i < linksArray.length(); i++) {
					JSONObject curObj = linksArray.getJSONObject(i);
					String title = curObj.getString("AppName");
					String packageName = curObj.getString("PkgName");
					String icon = curObj.getString("AppIcon");

					// The local packageName shadows the field; the field is reset to this app's
					// trimmed package name on every pass, while the listed name is compared
					// untrimmed, so "com.a.b " with a trailing space would not be skipped.
					this.packageName = getApplicationContext()
							.getPackageName().trim();
					// Skip this app itself
					if (!packageName.equals(this.packageName)) {
						AppItem item = new AppItem();
						item.setTitle(title);
						item.setSubtitle(packageName);
						item.setImageUrl(icon);

						exitLinks.add(item);
						AppItem.setSavedItems(exitLinks);

					}
				}

			} catch (JSONException e) {
				e.toString();
			} catch (IOException e) {
				e.toString();
			}

		}
	}

	public void showAlert(String message) {
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();

		// Setting Dialog Title
		alertDialog.setTitle("Alert !");

		// Setting Dialog Message
		alertDialog.setMessage(message);

		// Setting OK Button
		alertDialog.setCancelable(false);
		alertDialog.setButton("OK", new ExitDialogDismissListener(this, alertDialog));

		// Showing Alert Message
		alertDialog.show();
	}

	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// if no network is available networkInfo will be null
		// otherwise check if we are connected
		if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
			return cm.getActiveNetworkInfo().isAvailable()
					&& cm.getActiveNetworkInfo().isConnected();
		}
		return false;
	}

	// ////////on back button pressed/////////
	@Override
	public void onBackPressed() {
		// Ends the whole process, not only this activity: the task is moved to the back and the
		// process is killed.
		super.onBackPressed();
		moveTaskToBack(true);
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to come before setContentView; Android throws if a window
		// feature is requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Remove notification bar
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.exit_link_layout);

		context = this;
		btnYes = (Button) findViewById(R.id.btn_yes);
		btnNo = (Button) findViewById(R.id.btn_no);
		btnRate = (Button) findViewById(R.id.btn_rate);

		btnYes.setOnClickListener(new ExitYesClickListener(this));
		
		btnNo.setOnClickListener(new ExitHomeClickListener(this));
		
		btnRate.setOnClickListener(new ExitRateClickListener(this));

		// The image loader is a process-wide singleton, configured here before any icon loads; one
		// placeholder drawable covers loading, empty URIs and failures, images are cached in
		// memory and on disk, and bitmaps decode as RGB_565, two bytes per pixel instead of four.
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.exit_sample_loading)
		.showImageForEmptyUri(R.drawable.exit_sample_loading)
		.showImageOnFail(R.drawable.exit_sample_loading)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565).build();

		if (isNetworkAvailable()) {
			(new ShuffleTask(this)).execute();
		} else {
			// no network connectivity
			showAlert("Please Connect Internet !!!!");
		}
	}
}
