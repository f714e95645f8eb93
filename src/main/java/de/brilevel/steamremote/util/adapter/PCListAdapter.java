/*
 * Binds a cursor of PCs to two-line rows. The title comes from the "name" column and the second
 * line from the "ip" column, so the cursor must contain both columns.
 */
package de.brilevel.steamremote.util.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import de.brilevel.steamremote.R;

public class PCListAdapter extends CursorAdapter {

	private LayoutInflater inflater;
	
	public PCListAdapter(Context context, Cursor c, int flags) {
		super(context, c, flags);
		
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return inflater.inflate(R.layout.listrow_twolines, parent, false);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		TextView textName	= (TextView)view.findViewById(R.id.item_title);
		TextView textIP		= (TextView)view.findViewById(R.id.item_ip);
		
		textName.setText(cursor.getString(cursor.getColumnIndex("name")));
		textIP.setText(cursor.getString(cursor.getColumnIndex("ip")));
	}
}
