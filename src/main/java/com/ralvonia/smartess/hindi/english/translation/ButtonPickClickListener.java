/*
 * Treats the clicked button's id minus 200 as activity.subTypeId, so id 203 selects 3, then calls
 * showProducts().
 */
package com.ralvonia.smartess.hindi.english.translation;

import android.util.Log;
import android.view.View;

class ButtonPickClickListener implements View.OnClickListener {

	final MainActivity activity;

	ButtonPickClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Log.d("check", v.getId() + "");

		activity.subTypeId = v.getId() - 200;
		activity.showProducts();
	}
}
