/*
 * Holds the icon and title views of one navigation drawer row, together with the adapter that
 * created it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import de.brilevel.steamremote.util.adapter.NavDrawerListAdapter;

public class NavDrawerViewHolder {

    public ImageView icon;
    public TextView title;
    final NavDrawerListAdapter adapter;

    private NavDrawerViewHolder(final NavDrawerListAdapter adapter) {
        this.adapter = adapter;
    }

    // Accessor used by the adapter to reach the private constructor
    public NavDrawerViewHolder(final NavDrawerListAdapter adapter, NavDrawerAccessTag tag) {
        // The tag is never read; it only gives this constructor a signature distinct from the
        // private one.
        this(adapter);
    }

}
