package de.brilevel.steamremote.util;

import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader;
import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus;

import java.net.SocketAddress;

/**
 * Told by SteamInHomeDiscovery, on its own thread, of each status answer from a streaming host.
 */
public interface SteamStreamServerFoundListener {
    void onSteamStreamServerFound(SocketAddress address, SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader header, SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus status);
}
