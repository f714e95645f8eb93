/*
 * Dialog button listener that reports a negative choice by calling finished(false) on the callback
 * captured at construction, ignoring the which argument.
 */
package unnamed;

import android.content.DialogInterface;

import de.brilevel.steamremote.util.LocaleHelper$AutoRunDecided;

public final class AutoRunNoListener implements DialogInterface.OnClickListener {
    final LocaleHelper$AutoRunDecided decided;

    public AutoRunNoListener(LocaleHelper$AutoRunDecided decided) {
        this.decided = decided;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.decided.finished(false);
    }
}
