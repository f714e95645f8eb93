/*
 * Asks the remote PC fragment to restart through triggerRestart whenever the attached view is
 * clicked; the clicked view itself is not used.
 */
package unnamed;

import android.view.View;

import de.brilevel.steamremote.activity.fragment.SteamRemotePCFragment;

/**
 * A {@link View.OnClickListener} implementation for {@link SteamRemotePCFragment}
 *
 */
public class SteamRemotePCRefreshClickListener implements View.OnClickListener {
    final SteamRemotePCFragment fragment;

    public SteamRemotePCRefreshClickListener(SteamRemotePCFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SteamRemotePCFragment.triggerRestart(fragment);
    }
}
