/*
 * Deferred task that, when run, makes the fragment's drawer toggle sync its indicator with the
 * drawer's current open or closed state.
 */
package unnamed;

import de.brilevel.steamremote.activity.fragment.NavigationDrawerFragment;

/**
 * A {@link Runnable} implementation for the {@link NavigationDrawerFragment}
 *
 */
public class NavigationDrawerSyncRunnable implements Runnable {
    final NavigationDrawerFragment fragment;

    public NavigationDrawerSyncRunnable(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        NavigationDrawerFragment.getDrawerToggle(fragment).syncState();
    }
}
