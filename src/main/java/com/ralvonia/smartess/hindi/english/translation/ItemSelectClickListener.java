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

		// Ids are offset by 700, and the same result becomes both productId and
		// subProductId: id 712 gives 12.
		activity.productId = v.getId() - 700;
		activity.subProductId = v.getId() - 700;

		activity.showProductById();
	}
}
