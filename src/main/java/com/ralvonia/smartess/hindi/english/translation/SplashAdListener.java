package com.ralvonia.smartess.hindi.english.translation;

import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {

	final Splash_Screen screen;

	SplashAdListener(Splash_Screen activity) {
		this.screen = activity;
	}

	@Override
	public void onAdLoaded() {
		// show() runs only while adReady is set, so once another path has cleared it to leave for
		// MainActivity, this does nothing.
		if (screen.interstitialAd.isLoaded() && screen.adReady) {

			screen.interstitialAd.show();
		}
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		// Falls back to MainActivity after 3000 ms.
		new Handler().postDelayed(new SplashDelayedNavigation(this), 3000);
	}

	@Override
	public void onAdClosed() {
		if (screen.adReady) {
			Intent intent = new Intent(screen, MainActivity.class);
			screen.adReady = false;
			screen.startActivity(intent);
			screen.finish();
		}
	}

}
