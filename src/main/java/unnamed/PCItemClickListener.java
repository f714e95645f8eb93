/*
 * Opens the details of the PC in the tapped row, reading its database id from the cursor and
 * passing it to the fragment together with the row position.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import de.brilevel.steamremote.activity.fragment.PCFragment;

/**
 * A {@link android.widget.AdapterView.OnItemClickListener} implementation for the {@link PCFragment}
 *
 */
public class PCItemClickListener implements AdapterView.OnItemClickListener {
    final PCFragment fragment;

    public PCItemClickListener(PCFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View clickedView, int position, long id) {

        Cursor cursor = (Cursor) parent.getAdapter().getItem(position);
        // Expects cursor items with an _id column holding an integer; a non-numeric value throws
        // NumberFormatException.
        int pcId = Integer.parseInt(cursor.getString(cursor.getColumnIndex("_id")));
        fragment.openDetails(pcId, position);

    }
}
