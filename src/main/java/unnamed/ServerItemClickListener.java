/*
 * Handles a tap in the streaming server list. The position indexes the dialog's servers list, the
 * server goes to the callback if there is one, and the dialog closes through normalDismiss.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import de.brilevel.steamremote.model.StreamingServer;
import de.brilevel.steamremote.util.ServerSelected;
import de.brilevel.steamremote.util.StreamingServerDialog;

public class ServerItemClickListener implements AdapterView.OnItemClickListener {

    final StreamingServerDialog dialog;
    final ServerSelected selected;

    public ServerItemClickListener(final StreamingServerDialog dialog, final ServerSelected selected) {
        this.dialog = dialog;
        this.selected = selected;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, final View view, int i, long l) {
        // The list must show servers in this list's order, or the position picks the wrong one.
        StreamingServer server = dialog.servers.get(i);

        if (selected != null)
            selected.execute(server);

        //After everything is done, dismiss the dialog
        dialog.normalDismiss();
    }
}
