/*
 * Stand-in for the ad SDK's AdListener: a() when an ad has loaded, b() when it is closed, and
 * onAdFailedToLoad when a load fails, which is the only one the stand-in ever reports.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void a() {
	}

	public void b() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
