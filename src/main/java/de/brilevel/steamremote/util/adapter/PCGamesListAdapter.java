/*
 * Binds a games cursor to rows that show only a game name and an icon, read from the "game_name"
 * and "game_imagepath" columns of the current cursor row. A new ImageRetrieverTask fetches the
 * icon on every bind, including binds of recycled rows.
 */
package de.brilevel.steamremote.util.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.util.ImageRetrieverTask;

public class PCGamesListAdapter extends CursorAdapter {

	private LayoutInflater inflater;
	
	public PCGamesListAdapter(Context context, Cursor c, int flags) {
		super(context, c, flags);
		
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// parent supplies the layout params, but attachToRoot is false because the ListView adds
		// the returned row itself.
		return inflater.inflate(R.layout.listrow_image_nosubtitle, parent, false);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		TextView textName = (TextView)view.findViewById(R.id.item_title);
		textName.setText(cursor.getString(cursor.getColumnIndex("game_name")));
		
		String imagePath = cursor.getString(cursor.getColumnIndex("game_imagepath"));
		ImageView image = (ImageView)view.findViewById(R.id.imgIcon);
		
		new ImageRetrieverTask(context, image).execute(imagePath);
	}
}
