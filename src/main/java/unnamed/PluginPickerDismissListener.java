package unnamed;

import android.content.DialogInterface;

/**
 * Cancel-button listener for the plugin picker that dismisses the dialog passed to onClick rather
 * than the stored reference.
 */
class PluginPickerDismissListener implements DialogInterface.OnClickListener {

    final PluginPickerDialog dialog;

    PluginPickerDismissListener(final PluginPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
