/*
 * Any click on the attached view calls the fragment's static restart, passing the fragment itself;
 * the clicked view is not consulted.
 */
package unnamed;

import android.view.View;

import de.brilevel.steamremote.activity.fragment.SteamStreamingServerFragment;

/**
 * A {@link View.OnClickListener} implementation for {@link SteamStreamingServerFragment}
 *
 */
public class SteamStreamingServerRefreshClickListener implements View.OnClickListener {
    final SteamStreamingServerFragment fragment;

    public SteamStreamingServerRefreshClickListener(SteamStreamingServerFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SteamStreamingServerFragment.restart(fragment);
    }
}
