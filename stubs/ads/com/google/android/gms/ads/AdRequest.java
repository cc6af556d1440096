/*
 * Stand-in for the ad SDK's AdRequest, which is not served and is not rebuilt here: a request
 * carries nothing, and no ad is ever filled for it.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
