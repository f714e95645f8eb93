/*
 * Handles taps on the game list in PCActivity. Header rows are skipped; for a list row, the game
 * id is read from that row's cursor and logged.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import de.brilevel.steamremote.activity.PCActivity;

public class GameItemClickListener implements AdapterView.OnItemClickListener 
    {
     final PCActivity activity;

    public GameItemClickListener(PCActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        Log.d("PCActivity", "Click: id: " + id);
        Log.d("PCActivity", "Click: position: " + position);

        // Positions count header views first. With one header, position 0 is the header and
        // position 1 is the first cursor row, which getItemAtPosition returns by skipping the
        // headers.
        if (position < ((ListView) adapterView).getHeaderViewsCount()) {
            //clicks on header are ignored
        } else {
            //clicks on list items
            Cursor cur = (Cursor) adapterView.getItemAtPosition(position);
            // The _id column is read as text and parsed, so a non-numeric value throws
            // NumberFormatException.
            int gameId = Integer.parseInt(cur.getString(cur.getColumnIndex("_id")));
            Log.d("PCActivity", "game id: " + gameId);
        }
    }
}
