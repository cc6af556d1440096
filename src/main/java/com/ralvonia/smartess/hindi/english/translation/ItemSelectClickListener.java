package com.ralvonia.smartess.hindi.english.translation;

import android.util.Log;
import android.view.View;

class ItemSelectClickListener implements View.OnClickListener {

	final MainActivity activity;

	ItemSelectClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		Log.d("check", v.getId() + "");

		// Ids are offset by 700, and the same result becomes both bookmarkId and
		// selectedItemIndex: id 712 gives 12.
		activity.bookmarkId = v.getId() - 700;
		activity.selectedItemIndex = v.getId() - 700;

		activity.selectItem();
	}
}
