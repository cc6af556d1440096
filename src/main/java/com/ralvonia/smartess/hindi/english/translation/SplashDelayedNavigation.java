/*
 * Runs after SplashAdListener's 3000 ms delay when the ad fails to load. If adReady is still set,
 * it clears it, opens MainActivity and finishes the splash screen.
 */
package com.ralvonia.smartess.hindi.english.translation;

import android.content.Intent;

class SplashDelayedNavigation implements Runnable {

	final SplashAdListener listener;

	SplashDelayedNavigation(SplashAdListener adListener) {
		this.listener = adListener;
	}

	@Override
	public void run() {
		if (listener.screen.adReady) {
			Intent intent = new Intent(listener.screen, MainActivity.class);
			listener.screen.adReady = false;
			listener.screen.startActivity(intent);
			listener.screen.finish();
		}
	}

}
