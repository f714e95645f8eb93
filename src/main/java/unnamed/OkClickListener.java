/*
 * Dialog button listener that continues the pending flow by calling continueWith on the stored
 * callback, without dismissing the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import de.brilevel.steamremote.util.LocaleHelper$OkClicked;

public final class OkClickListener implements DialogInterface.OnClickListener {
    final LocaleHelper$OkClicked okClicked;

    public OkClickListener(LocaleHelper$OkClicked okClicked) {
        this.okClicked = okClicked;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.okClicked.continueWith();
    }
}
