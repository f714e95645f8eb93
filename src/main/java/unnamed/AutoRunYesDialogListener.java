/*
 * Dialog button listener that closes the current dialog and then opens the auto-run dialog through
 * LocaleHelper.showAutoRunDialog. It hands on the same callback, so the final yes or no choice
 * still reaches it.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import de.brilevel.steamremote.util.LocaleHelper;
import de.brilevel.steamremote.util.LocaleHelper$AutoRunDecided;

public final class AutoRunYesDialogListener implements DialogInterface.OnClickListener {
    final Context context;
    final LocaleHelper$AutoRunDecided decided;

    public AutoRunYesDialogListener(Context context, LocaleHelper$AutoRunDecided decided) {
        this.context = context;
        this.decided = decided;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        LocaleHelper.showAutoRunDialog(this.context, this.decided);
    }
}
