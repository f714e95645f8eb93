/*
 * Dialog button listener that closes the stored streaming server dialog through normalDismiss, not
 * through the interface passed to onClick.
 */
package unnamed;

import android.content.DialogInterface;

import de.brilevel.steamremote.util.StreamingServerDialog;

public class StreamingServerDismissListener implements DialogInterface.OnClickListener {

    final StreamingServerDialog dialog;

    public StreamingServerDismissListener(final StreamingServerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, int i) {
        dialog.normalDismiss();
    }
}
