/*
 * Lists StreamingServer entries, each row showing the hostname as title and the numeric server
 * address as subtitle, with an optional image and a highlighted selection. showImage is fixed when
 * the adapter is built, while setSelected can move the highlight at any time. getView compares
 * each position with selectedPosition on every bind. Rows are recycled through a
 * TitleSubtitleViewHolder kept in the view's tag.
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
import de.brilevel.steamremote.model.StreamingServer;

import java.util.List;

import unnamed.TitleSubtitleViewHolder;

public class ServerListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<StreamingServer> servers;
	private boolean showImage = true;
	/**
	 * -1 matches no position, so no row starts selected.
	 */
	private int selectedPosition = -1;
	
	public ServerListAdapter(Context context, List<StreamingServer> items){
		servers = items;
		inflater = LayoutInflater.from(context);
	}
	
	public ServerListAdapter(Context context, List<StreamingServer> items, boolean showImage){
		servers = items;
		inflater = LayoutInflater.from(context);
		this.showImage = showImage;
	}

	@Override
	public int getCount() {
		return servers.size();
	}

	@Override
	public boolean isEmpty() {
		return servers.size() == 0;
	}

	@Override
	public Object getItem(int position) {
		return servers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Only stores the position; a row shows the change the next time getView draws it.
	 */
	public void setSelected(int position){
		selectedPosition = position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TitleSubtitleViewHolder holder;
		if (convertView == null){
			convertView = inflater.inflate(R.layout.listrow_streamingserver, null);
			
			holder = new TitleSubtitleViewHolder();
			holder.title = (TextView)convertView.findViewById(R.id.item_title);
			holder.subtitle = (TextView)convertView.findViewById(R.id.item_subtitle);
			holder.image = (ImageView)convertView.findViewById(R.id.item_image);
			
			convertView.setTag(holder);
		}else{
			holder = (TitleSubtitleViewHolder) convertView.getTag();
		}
		
		holder.title.setText(servers.get(position).getHostname());
		holder.subtitle.setText(servers.get(position).getServerAddress().getHostAddress());
		holder.image.setVisibility(showImage ? View.VISIBLE : View.GONE);
		
		// Set on every bind so that a recycled row that was highlighted at another position is
		// cleared.
		convertView.setSelected((selectedPosition == position));
		
		return convertView;
	}

}
