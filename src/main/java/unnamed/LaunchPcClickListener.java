/*
 * Moves the user from the launch screen to the PC screen when a view is clicked, by asking the
 * hosting Start activity to switch fragments.
 */
package unnamed;

import android.view.View;

import de.brilevel.steamremote.activity.Start;
import de.brilevel.steamremote.activity.fragment.LaunchFragment;

/**
 * A {@link android.view.View.OnClickListener} implementation for the {@link LaunchFragment}
 *
 */
public class LaunchPcClickListener implements View.OnClickListener {
    final LaunchFragment fragment;

    public LaunchPcClickListener(LaunchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((Start)fragment.getActivity()).SwitchToPcFragment();
    }
}
