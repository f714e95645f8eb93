/*
 * Turns one discovery broadcast reply into a StreamingServer entry on the PC details screen. The
 * runnable carries the sender address, broadcast header and status message. When run, it logs all
 * three. Then, only for an internet socket address, it builds a server from the sender's IP and
 * the hostname in the status and hands it to the streaming-server dialog, if one is open.
 */
package unnamed;

import android.util.Log;

import de.brilevel.steamremote.activity.PCDetailsActivity;
import de.brilevel.steamremote.model.StreamingServer;
import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader;
import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

public class AddServerRunnable implements Runnable {

	public AddServerRunnable(final PCDetailsActivity activity, final SocketAddress address, final SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader header, final SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus status) {
		super();
		this.activity = activity;
		this.address = address;
		this.header = header;
		this.status = status;
	}

	final PCDetailsActivity activity;
	final SocketAddress address;
	final SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader header;
	final SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus status;

	@Override
	public void run() {
		Log.d("PCDetailsActivity", "address: " + address.toString());
		Log.d("PCDetailsActivity", "header: " + header.toString());
		Log.d("PCDetailsActivity", "message: " + status.toString());
		// Other SocketAddress kinds are logged but add no server.
		if (address instanceof InetSocketAddress) {
			final InetSocketAddress addr = (InetSocketAddress) address;
			// Only the host address is kept; the port the reply came from is dropped.
			final StreamingServer server = new StreamingServer(
					addr.getAddress(), status.getHostname());
			// With no dialog open the reply is dropped; nothing holds the server for later.
			if (PCDetailsActivity.getStreamingServerDialog(activity) != null)
				PCDetailsActivity.getStreamingServerDialog(activity).addServer(
						server);
		}
	}

}
