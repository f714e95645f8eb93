/*
 * Shows a list of PC objects as rows with the PC name as title and its IP as subtitle, using the
 * layout resource passed to the constructor. A new row wraps the inflated layout inside a fresh
 * LinearLayout, and a recycled row is cast back to LinearLayout, so every convertView must come
 * from this adapter.
 */
package de.brilevel.steamremote.util.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.model.PC;

import java.util.List;

public class PCAdapter extends ArrayAdapter<PC> {

	int resource;
	
	public PCAdapter(Context context, int resource, List<PC> devices){
		super(context, resource, devices);
		
		this.resource = resource;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		LinearLayout pcView;
		
		PC pc = getItem(position);
		
		if (convertView == null){
			pcView = new LinearLayout(getContext());
			String inflater = Context.LAYOUT_INFLATER_SERVICE;
			LayoutInflater li;
			li = (LayoutInflater)getContext().getSystemService(inflater);
			// attachToRoot true adds the inflated layout as a child of pcView, and pcView is the
			// row that is returned.
			li.inflate(resource, pcView, true);
		}else
			pcView = (LinearLayout)convertView;
		
		TextView pcname = (TextView)pcView.findViewById(R.id.item_title);
		TextView ipaddr = (TextView)pcView.findViewById(R.id.item_subtitle);
		
		pcname.setText(pc.getName());
		ipaddr.setText(pc.getIP());
				
		return pcView;
	}
}
