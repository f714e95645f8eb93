/*
 * Dialog button listener that asks the server-selection callback to start a search. It does
 * nothing when no callback was given and does not dismiss the dialog itself.
 */
package unnamed;

import android.content.DialogInterface;

import de.brilevel.steamremote.util.ServerSelected;
import de.brilevel.steamremote.util.StreamingServerDialog;

public class ServerDiscoverClickListener implements DialogInterface.OnClickListener {
    final StreamingServerDialog dialog;
    final ServerSelected selected;

    public ServerDiscoverClickListener(final StreamingServerDialog dialog, final ServerSelected selected) {
        this.dialog = dialog;
        this.selected = selected;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, int i) {
        if (selected != null)
            selected.search();
    }
}
