/*
 * Cancels the big-picture start task it was built with when the dialog button is pressed. Which
 * button was pressed is not checked, and each listener is bound to one task.
 */
package unnamed;

import android.content.DialogInterface;

import de.brilevel.steamremote.activity.fragment.LaunchFragment$StartBigPicture;

/**
 * A {@link DialogInterface.OnClickListener} implementation for {@link LaunchFragment$StartBigPicture}
 *
 */
public class StartBigPictureCancelListener implements  DialogInterface.OnClickListener {
    final LaunchFragment$StartBigPicture task;

    public StartBigPictureCancelListener(LaunchFragment$StartBigPicture startBigPicture) {
        this.task = startBigPicture;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        task.cancel(true);
    }
}
