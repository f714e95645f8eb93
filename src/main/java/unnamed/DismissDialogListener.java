/*
 * Dialog button listener that closes the dialog whatever button index it receives.
 */
package unnamed;

import android.content.DialogInterface;

import de.brilevel.steamremote.activity.PCActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener
    {
     final PCActivity activity;

    public DismissDialogListener(PCActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
