/*
 * Fills each exit-screen grid row from an AppItem. A new row is inflated only when none is
 * recycled, and its icon and name views are cached in an AppViewHolder set as the row's tag. The
 * item's image URL and title are then bound. The holder is kept in activity.viewHolder, so that
 * field refers to the row this adapter bound most recently.
 */
package com.ralvonia.smartess.hindi.english.translation;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class ExitAppAdapter extends ArrayAdapter {
	final Activity_Exit activity;
	int layoutResId;
	Context context;
	ArrayList items = new ArrayList();

	public ExitAppAdapter(Activity_Exit activity, Context context,
			int layoutResourceId, ArrayList gridItems) {
		super(context, layoutResourceId, gridItems);
		this.activity = activity;
		this.layoutResId = layoutResourceId;
		this.context = context;
		this.items = gridItems;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if(null == convertView) {
			LayoutInflater inflater = ((Activity) this.context).getLayoutInflater();
			convertView = inflater.inflate(this.layoutResId, parent, false);
			this.activity.viewHolder = new AppViewHolder();
			this.activity.viewHolder.icon = (ImageView) convertView.findViewById(R.id.exit_page_appicon);
			this.activity.viewHolder.name = (TextView) convertView.findViewById(R.id.exit_page_appname);
			convertView.setTag(this.activity.viewHolder);
		} else {
			this.activity.viewHolder = (AppViewHolder) convertView.getTag();
		}

		// Elements must be AppItem, or this cast throws.
		AppItem item = (AppItem) this.items.get(position);
		this.activity.imageLoader.displayImage(item.getImageUrl(),
				this.activity.viewHolder.icon);
		this.activity.viewHolder.name.setText(item.getTitle());
		// TextView.setTextSize(float) takes scaled pixels, so this is 18sp.
		this.activity.viewHolder.name.setTextSize(18);

		return convertView;
	}
}
