/*
 * Dialog button listener whose click just dismisses the dialog, whichever button fired.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissOnlyListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
