/*
 * Lists LocalePlugin objects as rows of an icon and a friendly name, read directly from the list
 * given to the constructor. getView inflates a row only when no recycled view is offered. It keeps
 * the row's icon and title views in an IconTitleViewHolder stored as the view's tag, so a reused
 * row skips the view lookups.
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
import de.brilevel.steamremote.model.LocalePlugin;

import java.util.List;

import unnamed.IconTitleViewHolder;

public class PluginListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<LocalePlugin> plugins; 
	
	public PluginListAdapter(Context context, List<LocalePlugin> plugins){
		this.plugins   = plugins;
		this.inflater  = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return plugins.size();
	}

	@Override
	public boolean isEmpty() {
		return plugins.size() == 0;
	}

	@Override
	public Object getItem(int position) {
		return plugins.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so an item's id shifts when items before it are added or
		// removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IconTitleViewHolder holder = null;
		if (convertView == null){
			convertView = inflater.inflate(R.layout.listrow_plugin_noarrow, null);
			
			holder = new IconTitleViewHolder();
			holder.icon = (ImageView)convertView.findViewById(R.id.plugin_icon);
			holder.title = (TextView)convertView.findViewById(R.id.tvPluginTitle);
			
			convertView.setTag(holder);
		}else
			holder = (IconTitleViewHolder) convertView.getTag();
		
		holder.icon.setImageDrawable(plugins.get(position).getIcon());
		holder.title.setText(plugins.get(position).getFriendlyName());
		
		return convertView;
	}
}
