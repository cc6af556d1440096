/*
 * Stand-in for the ad SDK's banner view: an empty FrameLayout that a layout can hold.
 * loadAd(AdRequest) loads nothing, so the banner stays empty and takes no height.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Does nothing here; the SDK's loadAd fetches and shows a banner.
	 */
	public void loadAd(AdRequest request) {
	}
}
