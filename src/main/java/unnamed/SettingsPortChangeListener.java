/*
 * Validates a new port setting before it is stored. The value is parsed as an integer and checked
 * against IPProtocol's valid range, and an out-of-range value shows an error dialog and is
 * rejected.
 */
package unnamed;

import android.app.AlertDialog;
import android.preference.Preference;
import android.util.Log;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.activity.fragment.SettingsFragment;
import de.brilevel.steamremote.network.data.IPProtocol;

/**
 * A {@link Preference.OnPreferenceChangeListener} implementation for the {@link SettingsFragment}
 *
 */
public class SettingsPortChangeListener implements Preference.OnPreferenceChangeListener {
    final SettingsFragment fragment;

    public SettingsPortChangeListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Starts false, so every path except a valid port rejects the change.
        boolean returnvalue = false;

        try {
            // A non-numeric value throws here and is caught below, so it is rejected with only a
            // log entry and no dialog.
            int parsedPort = Integer.parseInt(newValue.toString());
            if (IPProtocol.isPortInValidRange(parsedPort)) {
                returnvalue = true;
            } else {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.getActivity());

                // set title
                alertDialogBuilder.setTitle(fragment.getResources().getString(R.string.error_dialog_title));
                // The OK button has no listener; it only closes the dialog.
                alertDialogBuilder.setMessage(fragment.getResources().getString(R.string.error_dialog_invalid_port)).setPositiveButton(android.R.string.ok, null);
                alertDialogBuilder.show();
            }
        }
        catch(Exception e) {
            Log.w("SettingsFragment",  "Failed to parse port: " + newValue.toString());
        }
        return returnvalue;
    }
}
