/*
 * Shows a list of ImageEntry items as rows with a name and an icon, the icon being loaded in the
 * background by an ImageRetrieverTask from the entry's image path. The backing list is untyped, so
 * every element must be an ImageEntry for the cast in getView to succeed. remove changes only the
 * list itself, which the adapter shares with whoever passed it in.
 */
package de.brilevel.steamremote.util.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.model.ImageEntry;
import de.brilevel.steamremote.util.ImageRetrieverTask;

import java.util.ArrayList;

import unnamed.LabelIconViewHolder;

public class StartListAdapter extends BaseAdapter {

	private ArrayList items;
	private LayoutInflater inflater;
	private Context context;
	
	public StartListAdapter(Context context, ArrayList items){
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}
	
	public void remove(int position){
		// Positions past the end are ignored; for example, remove(5) on a list of three items
		// leaves it unchanged.
		if (items.size() > position)
			items.remove(position);
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LabelIconViewHolder holder;
		if (convertView == null){
			convertView = inflater.inflate(R.layout.listrow_image, null);
			
			holder = new LabelIconViewHolder();
			holder.label = (TextView)convertView.findViewById(R.id.item_title);
			holder.icon = (ImageView)convertView.findViewById(R.id.imgIcon);
			
			convertView.setTag(holder);
		}else
			holder = (LabelIconViewHolder) convertView.getTag();
		
		ImageEntry entry = (ImageEntry)items.get(position);
		holder.label.setText(entry.getName());
		// The layout may have no icon view, and in that case no image task is started.
		if (holder.icon != null){
			new ImageRetrieverTask(context, holder.icon).execute(entry.getImagePath());
		}
		
		return convertView;
	}

}
