package com.ralvonia.smartess.hindi.english.translation;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class ExitAdListener extends AdListener {

	final MainActivity activity;

	ExitAdListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onAdLoaded() {

	}

	@Override
	public void onAdFailedToLoad(int errorCode) {

	}

	@Override
	public void onAdClosed() {
		// Only onAdClosed() acts here: it opens Activity_Exit and finishes MainActivity.
		// onAdLoaded() and failed loads do nothing.
		Intent intent = new Intent(activity.getApplicationContext(),
				Activity_Exit.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
