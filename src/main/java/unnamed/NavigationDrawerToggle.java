/*
 * Drawer toggle that lets the base class handle an open or close and then asks the fragment's
 * callbacks to refresh the options menu. On an open where the fragment has not yet learned the
 * drawer, it records that the user has learned it, both in the fragment and in persistent
 * settings.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;

import de.brilevel.steamremote.activity.fragment.NavigationDrawerFragment;
import de.brilevel.steamremote.util.AppSettings;

/**
 * A {@link ActionBarDrawerToggle} implementation for the {@link NavigationDrawerFragment}
 *
 */
public class NavigationDrawerToggle extends ActionBarDrawerToggle {
    final NavigationDrawerFragment fragment;

    public NavigationDrawerToggle(NavigationDrawerFragment fragment, Activity activity,
                                  DrawerLayout drawerLayout, int openR, int closeR) {
        super(activity, drawerLayout, openR, closeR);
        this.fragment = fragment;
    }

    @Override
    public void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
        // The fragment may be detached when this fires, so returning early avoids touching its
        // activity or callbacks.
        if (!fragment.isAdded()) {
            return;
        }

        // Callbacks may be null, in which case the menu refresh is skipped.
        if(NavigationDrawerFragment.getCallbacks(fragment) != null)
            NavigationDrawerFragment.getCallbacks(fragment).onInvalidateOptionsMenu();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        if (!fragment.isAdded()) {
            return;
        }

        // The check lets the settings write happen only once; later opens skip it.
        if (!NavigationDrawerFragment.isLearnedDrawer(fragment)) {
            NavigationDrawerFragment.setLearnedDrawer(fragment, true);
            AppSettings.setLearnedDrawer(fragment.getActivity(), true);
        }

        if(NavigationDrawerFragment.getCallbacks(fragment) != null)
            NavigationDrawerFragment.getCallbacks(fragment).onInvalidateOptionsMenu();
    }
}
