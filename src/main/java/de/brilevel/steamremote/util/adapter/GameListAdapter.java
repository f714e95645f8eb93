/*
 * Binds each row of a games cursor to an image row. The title is the game name, the subtitle is
 * the name of the PC whose id is in "game_pcid", looked up through the shared PCSQLiteHelper
 * instance, and the icon is loaded in the background from "game_imagepath". CursorAdapter calls
 * newView only when no recycled row exists and calls bindView for every row shown, so all per-row
 * data is set in bindView.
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
import de.brilevel.steamremote.model.PC;
import de.brilevel.steamremote.model.PCSQLiteHelper;
import de.brilevel.steamremote.util.ImageRetrieverTask;

public class GameListAdapter extends CursorAdapter{
	private LayoutInflater inflater;
	
	public GameListAdapter(Context context, Cursor c, int flags) {
		super(context, c, flags);
		
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return inflater.inflate(R.layout.listrow_image, parent, false);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		TextView textName	= (TextView)view.findViewById(R.id.item_title);
		TextView pcname = (TextView)view.findViewById(R.id.item_subtitle);
		
		textName.setText(cursor.getString(cursor.getColumnIndex("game_name")));
		
		PC pc = PCSQLiteHelper.getInstance(context).getPC(cursor.getInt(cursor.getColumnIndex("game_pcid")));
		// If no PC matches the id, the subtitle is set to an empty string so that a recycled row
		// does not keep the previous PC's name.
		pcname.setText((pc != null) ? pc.getName() : "");
		
		String imagePath = cursor.getString(cursor.getColumnIndex("game_imagepath")); 
		ImageView image = (ImageView)view.findViewById(R.id.imgIcon);
		
		new ImageRetrieverTask(context, image).execute(imagePath);		
	}
}
