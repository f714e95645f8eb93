/*
 * Supplies navigation drawer rows from RowItem objects, where each item's getType value picks one
 * of three layouts: title with icon, title only, or divider. Reporting the type count and each
 * item's type lets the ListView hand getView only recycled rows of the same type, so the holder
 * found in the tag always fits the row. Divider rows are reported as disabled so they cannot be
 * clicked.
 */
package de.brilevel.steamremote.util.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.model.RowItem;

import java.util.ArrayList;

import unnamed.NavDrawerViewHolder;

public class NavDrawerListAdapter extends ArrayAdapter<RowItem> {

	private LayoutInflater inflater;
	
	/**
	 * These values must match what RowItem.getType returns and stay between 0 and
	 * getViewTypeCount() minus one.
	 */
	public static final int TYPE_IMG      = 0;
	public static final int TYPE_NONIMG   = 1;
	public static final int TYPE_DIVIDER  = 2;
	
	public NavDrawerListAdapter(Context context, int textViewResourceId, ArrayList<RowItem> list){
		super(context, textViewResourceId, list);
		
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getViewTypeCount() {
		return 3;
	}
	
	@Override
	public int getItemViewType(int position) {
		return getItem(position).getType();
	}
	
	@Override
	public boolean areAllItemsEnabled() {
		// Returning false makes the ListView ask isEnabled for each position.
		return false;
	}
	
	@Override
	public boolean isEnabled(int position) {
		return (getItem(position).getType() != TYPE_DIVIDER);
	}
	
	@Override
	public View getView(int position, View convertView, final ViewGroup parent) {
		final RowItem rowItem = getItem(position);
		final int type = getItemViewType(position);
 
        final NavDrawerViewHolder holder;
        if (convertView == null) {	
        	//init view
        	if (type == TYPE_IMG){
        		convertView = inflater.inflate(R.layout.listrow_drawer, null);
        	}else if (type == TYPE_NONIMG){
        		convertView = inflater.inflate(R.layout.listrow_drawer_nonimg, null);
        	}else if (type == TYPE_DIVIDER){
        		convertView = inflater.inflate(R.layout.listrow_divider, null);
        	}
        	
        	// The holder caches the title and icon views so later binds skip findViewById. A
        	// divider layout may lack either view, so both are null-checked below.
        	holder = new NavDrawerViewHolder(this, null);
        	holder.title = (TextView)convertView.findViewById(R.id.item_title);
        	holder.icon = (ImageView)convertView.findViewById(R.id.imgIcon);        	        	
        	convertView.setTag(holder);
        }else{
        	holder = (NavDrawerViewHolder)convertView.getTag();
        }
 
        if (holder.title != null)
        	holder.title.setText(rowItem.getTitle());
        
        // Only image rows set an icon, and a row of this type is only ever recycled into another
        // image row.
        if (type == TYPE_IMG){
        	if (holder.icon != null)
        		holder.icon.setImageResource(rowItem.getImageId());
        }
 
        return convertView;
	}
}
