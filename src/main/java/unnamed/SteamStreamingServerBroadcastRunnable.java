/*
 * Processes one discovery broadcast for the streaming server screen. It logs the sender, header
 * and status, then appends the sender as a streaming server to the fragment's list when no equal
 * entry exists, and notifies the adapter.
 */
package unnamed;

import android.util.Log;

import de.brilevel.steamremote.activity.fragment.SteamStreamingServerFragment;
import de.brilevel.steamremote.model.StreamingServer;
import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader;
import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

/**
 * A {@link Runnable} implementation for receiveing broadcasts in {@link SteamStreamingServerFragment}
 *
 */
public class SteamStreamingServerBroadcastRunnable implements Runnable {
    final SteamStreamingServerFragment fragment;
    final SocketAddress address;
    final SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader header;
    final SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus status;

    public SteamStreamingServerBroadcastRunnable(SteamStreamingServerFragment steamStreamingServerFragment, SocketAddress address, SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader header, SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus status) {
        this.fragment = steamStreamingServerFragment;
        this.address = address;
        this.header = header;
        this.status = status;
    }

    @Override
    public void run() {
        Log.d(SteamStreamingServerFragment.getLogTag(), "address: " + address.toString());
        Log.d(SteamStreamingServerFragment.getLogTag(), "header: " + header.toString());
        Log.d(SteamStreamingServerFragment.getLogTag(), "message: " + status.toString());

        // Non-IP socket addresses have no InetAddress to store, so they are logged and dropped.
        if (address instanceof InetSocketAddress) {
            // Entries combine the sender's IP with the hostname reported in the status; the
            // sender's port is not kept.
            StreamingServer serverInfo = new StreamingServer(((InetSocketAddress) address).getAddress(), status.getHostname());
            // Membership uses StreamingServer's equals, so a host that broadcasts repeatedly is
            // listed once when its entries compare equal.
            if (!fragment.servers.contains(serverInfo)) {
                fragment.servers.add(serverInfo);
                fragment.serverAdapter.notifyDataSetChanged();
            }
        }
    }
}
