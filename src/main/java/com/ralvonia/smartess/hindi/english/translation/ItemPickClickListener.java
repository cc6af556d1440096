/*
 * Treats the clicked view's id minus 100 as activity.typeId, so id 105 gives 5, then calls
 * showSubTypes().
 */
package com.ralvonia.smartess.hindi.english.translation;

import android.util.Log;
import android.view.View;

class ItemPickClickListener implements View.OnClickListener {

	final MainActivity activity;

	ItemPickClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		Log.d("check", v.getId() + "");

		activity.typeId = v.getId() - 100;
		activity.showSubTypes();

	}
}
