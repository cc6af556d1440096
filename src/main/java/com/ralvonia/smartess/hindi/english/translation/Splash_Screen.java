package com.ralvonia.smartess.hindi.english.translation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONArray;

/**
 * The first screen. It writes default settings the first time, then requests an interstitial ad
 * and moves on after ten seconds.
 */
@SuppressLint("NewApi") public class Splash_Screen extends Activity {
	InterstitialAd interstitialAd;
	boolean adReady = false;
	/**
	 * The defaults below are stored in the shared preferences file with this name.
	 */
	public static final String PREF_NAME = "App_Storage_Pref";
	private String nightMode, fontSize, bookmark;
	private SharedPreferences prefs;

	private void loadInterstitialAd() {
		// Create the interstitial ad with its unit id.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial));

		// Request an ad.
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// This flag turns true as soon as the request is sent, not when the ad has loaded.
		adReady = true;

		// Listener for the ad's events.
		interstitialAd.setAdListener(new SplashAdListener(this));

		// Continue after a delay of ten seconds.
		Handler handler = new Handler();
		// 10000 ms is 10 seconds. The navigation is posted to this thread's looper.
		handler.postDelayed(new SplashNavigation(this), 10000);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash_screen);

		prefs = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

		nightMode = prefs.getString("night_mode", null);
		fontSize = prefs.getString("font_size", null);
		bookmark = prefs.getString("bookmark", null);

		// A key that was never written reads as null and gets its default: night_mode "false",
		// font_size "18", bookmark an empty array. All values are stored as strings.
		SharedPreferences.Editor edit = prefs.edit();
		if (nightMode == "" || nightMode == null) {
			nightMode = "false";
			edit.putString("night_mode", nightMode);
			edit.commit();
		}
		if (fontSize == "" || fontSize == null) {
			fontSize = "18";
			edit.putString("font_size", fontSize);
			edit.commit();
		}
		if (bookmark == "" || bookmark == null) {
			// An empty JSONArray turns into "[]", so readers can always parse the bookmarks as an
			// array.
			bookmark = new JSONArray().toString();
			edit.putString("bookmark", bookmark);
			edit.commit();
		}

		// The ad is requested only after the defaults are committed.
		loadInterstitialAd();
	}

	@Override
	protected void onDestroy() {
		// Leaving early, by Back, clears the flag that the ten second navigation and the ad
		// listener's paths check, so none of them opens MainActivity afterwards.
		adReady = false;
		super.onDestroy();
	}
}
