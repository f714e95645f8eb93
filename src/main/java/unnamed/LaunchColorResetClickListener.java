/*
 * On any dialog button press, puts the launch screen's PC image back under a translucent grey
 * tint. This is the same filter LaunchTouchListener applies when there is nothing to start.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.PorterDuff;

import de.brilevel.steamremote.activity.fragment.LaunchFragment;

/**
 * A {@link DialogInterface.OnClickListener} implementation for the {@link LaunchFragment}
 *
 */
public class LaunchColorResetClickListener implements DialogInterface.OnClickListener {
    final LaunchFragment fragment;

    public LaunchColorResetClickListener(LaunchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LaunchFragment.getPcImage(fragment).getDrawable().setColorFilter(0x77808080, PorterDuff.Mode.SRC_ATOP);
    }
}
