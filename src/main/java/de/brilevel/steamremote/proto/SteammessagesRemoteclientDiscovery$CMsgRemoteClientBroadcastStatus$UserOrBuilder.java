/*
 * Read access to a status user's steam id and auth key id, shared by the message and its builder.
 */
package de.brilevel.steamremote.proto;

import com.google.protobuf.MessageOrBuilder;

public interface SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$UserOrBuilder extends MessageOrBuilder {
   boolean hasSteamid();

   long getSteamid();

   boolean hasAuthKeyId();

   int getAuthKeyId();
}
