/*
 * Forwards a tap on a navigation drawer row to the drawer fragment's selectItem, passing the row's
 * adapter position; the view and row id are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import de.brilevel.steamremote.activity.fragment.NavigationDrawerFragment;

/**
 * A {@link android.widget.AdapterView.OnItemClickListener} implementation for the {@link NavigationDrawerFragment}
 *
 */
public class NavigationDrawerItemClickListener implements AdapterView.OnItemClickListener {
    final NavigationDrawerFragment fragment;

    public NavigationDrawerItemClickListener(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Position is the zero-based adapter index.
        fragment.selectItem(position);
    }
}
