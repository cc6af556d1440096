/*
 * Enlarges the reading text by one step per click. activity.fontSize, kept as decimal text, rises
 * by one only while it is below 30, and is saved under "font_size". The new size is then applied
 * in sp to the TextView children of the scroll view's content layout.
 */
package com.ralvonia.smartess.hindi.english.translation;

import android.content.SharedPreferences;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class FontSizeUpClickListener implements View.OnClickListener {

	final MainActivity activity;

	FontSizeUpClickListener(MainActivity activity) {
		this.activity = activity;

	}

	@Override
	public void onClick(View v) {

		Log.d("check", activity.fontSize);

		// At 29 the size becomes 30; at 30 or above, a click changes nothing and nothing is saved.
		if (Integer.parseInt(activity.fontSize) < 30) {

			Log.d("check", activity.fontSize);

			activity.fontSize = (Integer.parseInt(activity.fontSize) + 1) + "";
         
			SharedPreferences.Editor editor = activity.preferences.edit();
			editor.putString("font_size", activity.fontSize);
			// commit() writes synchronously, before any view is resized.
			editor.commit();

			//View  => LinearLayout => Text Views
			
			int childCount = ((LinearLayout) activity.scrollView.getChildAt(0)).getChildCount();
			
			// Child 0 of scrollView must be a LinearLayout. Starting at 1 leaves its first
			// child alone; only TextView children are resized, in sp.
			for (int i = 1; i < childCount; i++)
 {
	
				if (((LinearLayout) activity.scrollView.getChildAt(0)).getChildAt(i) instanceof TextView) {
					((TextView) ((LinearLayout) activity.scrollView.getChildAt(0)).getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(activity.fontSize));
				}

			}

		} 

	}
}
