/*
 * Receives callbacks from the streaming server dialog. execute fills PCDetailsActivity's host
 * fields from the chosen server; search clears earlier results and runs a new search.
 */
package unnamed;

import android.text.TextUtils;

import de.brilevel.steamremote.activity.PCDetailsActivity;
import de.brilevel.steamremote.model.StreamingServer;
import de.brilevel.steamremote.network.data.IPProtocol;
import de.brilevel.steamremote.network.discovery.Arp;
import de.brilevel.steamremote.util.ServerSelected;

public class ServerSelectedListener implements ServerSelected
    {
     final PCDetailsActivity activity;

    public ServerSelectedListener(PCDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void execute(StreamingServer server) {
        // The MAC comes from an ARP lookup on the server's IP. It is stored on the server before
        // the checks below read it back.
        server.setMac(Arp.getHardwareAddress(server.getServerAddress().getHostAddress()));
        PCDetailsActivity.getHostIpField(activity).setText(server.getServerAddress().getHostAddress());
        // Host wake-on-LAN defaults are filled only when a MAC is found. The subnet field gets the
        // derived broadcast address if one is returned, send-multiple and broadcast are checked,
        // and the packet counter is set to 5 and the interval to 1.
        if (!TextUtils.isEmpty(server.getMac())) {
            PCDetailsActivity.getHostMacField(activity).setText(server.getMac());
            String bip = IPProtocol.getBroadcastIP(server.getServerAddress().getHostAddress());
            if (!TextUtils.isEmpty(bip)) {
                PCDetailsActivity.getHostSubnetField(activity).setText(bip);
            }
            PCDetailsActivity.getHostSendMultipleBox(activity).setChecked(true);
            PCDetailsActivity.getHostBroadcastBox(activity).setChecked(true);

            PCDetailsActivity.getHostPacketCounterBar(activity).setProgress(5);
            PCDetailsActivity.getHostIntervalBar(activity).setProgress(1);
        } else {
            // With no MAC found the field is emptied, so a MAC from an earlier selection does not
            // remain.
            PCDetailsActivity.getHostMacField(activity).setText("");
        }
    }

    @Override
    public void search() {
        // The dialog is null before the first search. Otherwise old results are cleared before
        // searching again.
        if (PCDetailsActivity.getStreamingServerDialog(activity) != null) {
            PCDetailsActivity.getStreamingServerDialog(activity).clearServers();
        }
        PCDetailsActivity.startServerSearch(activity);
    }
}
