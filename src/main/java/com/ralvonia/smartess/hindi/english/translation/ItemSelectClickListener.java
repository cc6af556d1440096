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

		// Ids are offset by 700: id 712 gives 12. A bookmark row sets only productId, so
		// subProductId keeps the browse screen's product for the way back.
		activity.productId = v.getId() - 700;
		if (activity.mode == "")
			activity.subProductId = v.getId() - 700;

		activity.showProductById();
	}
}
