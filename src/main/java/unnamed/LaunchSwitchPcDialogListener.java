/*
 * Any button of the attached dialog switches the hosting Start activity to the PC screen; which
 * button was pressed is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import de.brilevel.steamremote.activity.Start;
import de.brilevel.steamremote.activity.fragment.LaunchFragment;

/**
 * A {@link DialogInterface.OnClickListener} implementation for the {@link LaunchFragment}
 *
 */
public class LaunchSwitchPcDialogListener implements DialogInterface.OnClickListener{
    final LaunchFragment fragment;

    public LaunchSwitchPcDialogListener(LaunchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Throws ClassCastException if the fragment is hosted by an activity other than Start.
        Start activity = (Start) fragment.getActivity();
        activity.SwitchToPcFragment();
    }
}
