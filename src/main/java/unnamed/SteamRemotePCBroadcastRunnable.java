/*
 * Handles one received discovery broadcast for the remote PC screen. It logs the sender, header
 * and status, then adds the sender as a streaming server to the fragment's list unless an equal
 * entry is already there, and refreshes the adapter.
 */
package unnamed;

import android.util.Log;

import de.brilevel.steamremote.activity.fragment.SteamRemotePCFragment;
import de.brilevel.steamremote.model.StreamingServer;
import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader;
import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

/**
 * A {@link Runnable} implementation for receiveing broadcasts in {@link SteamRemotePCFragment}
 *
 */
public class SteamRemotePCBroadcastRunnable implements Runnable {
    final SteamRemotePCFragment fragment;
    final SocketAddress address;
    final SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader header;
    final SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus status;

    public SteamRemotePCBroadcastRunnable(SteamRemotePCFragment fragment, SocketAddress address, SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader header, SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus status) {
        this.fragment = fragment;
        this.address = address;
        this.header = header;
        this.status = status;
    }

    @Override
    public void run() {
        Log.d(SteamRemotePCFragment.getLogTag(), "address: " + this.address.toString());
        Log.d(SteamRemotePCFragment.getLogTag(), "header: " + this.header.toString());
        Log.d(SteamRemotePCFragment.getLogTag(), "message: " + this.status.toString());

        // Only IP socket addresses carry an InetAddress; other address types are logged and
        // ignored.
        if(address instanceof InetSocketAddress) {
            // The server is identified by the sender's IP and the hostname from the status
            // message; the sender's port is not kept.
            StreamingServer serverInfo = new StreamingServer(((InetSocketAddress) address).getAddress(), status.getHostname());
            // Duplicate detection relies on StreamingServer's equals, so repeated broadcasts from
            // one host add only one row when they compare equal.
            if (!fragment.servers.contains(serverInfo)) {
                fragment.servers.add(serverInfo);
                fragment.serverAdapter.notifyDataSetChanged();
            }
        }
    }
}
