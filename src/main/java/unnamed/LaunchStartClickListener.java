/*
 * Connects the start/premium dialog to the launch screen. A start click begins a new big-picture
 * task, and a premium click asks the Start activity to begin the upgrade.
 */
package unnamed;

import de.brilevel.steamremote.activity.Start;
import de.brilevel.steamremote.activity.StartPremiumDialog;
import de.brilevel.steamremote.activity.fragment.LaunchFragment;
import de.brilevel.steamremote.activity.fragment.LaunchFragment$StartBigPicture;

/**
 * A {@link de.brilevel.steamremote.activity.StartPremiumDialog.StartOnClickListener} implementation for the {@link LaunchFragment}
 *
 */
public class LaunchStartClickListener implements StartPremiumDialog.StartOnClickListener {

    final LaunchFragment fragment;

    public LaunchStartClickListener(LaunchFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onStartClick() {
        // Each click stores a new task on the fragment and then executes the stored one, so the
        // fragment keeps a handle to the task it started last.
        LaunchFragment.setBigPictureTask(fragment, new LaunchFragment$StartBigPicture(fragment));
        LaunchFragment.getBigPictureTask(fragment).execute();
    }

    @Override
    public void onPremiumClick() {
        ((Start) fragment.getActivity()).UpgradeAppButtonClicked(false);
    }
}
