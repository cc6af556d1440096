/*
 * Stand-in for the ad SDK's banner view: a plain empty View that a layout can hold. a(AdRequest)
 * loads nothing, so the banner stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void a(AdRequest request) {
	}
}
