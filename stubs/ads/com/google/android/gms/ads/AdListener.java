/*
 * Stand-in for the ad SDK's AdListener: onAdLoaded() when an ad has loaded, onAdClosed() when
 * it is closed, and onAdFailedToLoad when a load fails, which is the only one the stand-in ever
 * reports.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
