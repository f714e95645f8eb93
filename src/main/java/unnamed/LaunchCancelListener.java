/*
 * Responds to a dialog of the launch screen being cancelled by dismissing that dialog.
 */
package unnamed;

import android.content.DialogInterface;

import de.brilevel.steamremote.activity.fragment.LaunchFragment;

/**
 * A {@link DialogInterface.OnCancelListener} implementation for the {@link LaunchFragment}
 *
 */
public class LaunchCancelListener implements DialogInterface.OnCancelListener {
    final LaunchFragment fragment;

    public LaunchCancelListener(LaunchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Acts only on the dialog passed in, so one instance can serve any dialog.
        dialog.dismiss();
    }
}
