/*
 * Opens MainActivity and finishes the splash screen if adReady is set, clearing it first so the
 * other splash paths then do nothing.
 */
package com.ralvonia.smartess.hindi.english.translation;

import android.content.Intent;

class SplashNavigation implements Runnable {

	final Splash_Screen screen;

	SplashNavigation(Splash_Screen activity) {
		this.screen = activity;
	}

	@Override
	public void run() {
		if (screen.adReady) {

			Intent intent = new Intent(screen, MainActivity.class);
			screen.adReady = false;

			screen.startActivity(intent);
			screen.finish();
		}
	}

}
