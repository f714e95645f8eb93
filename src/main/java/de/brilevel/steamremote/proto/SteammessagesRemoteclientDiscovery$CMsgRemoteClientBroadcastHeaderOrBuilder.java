/*
 * Read access to the broadcast header fields, shared by the message and its builder; each has*
 * method tells whether the matching get* value was present.
 */
package de.brilevel.steamremote.proto;

import com.google.protobuf.MessageOrBuilder;

public interface SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeaderOrBuilder extends MessageOrBuilder {
   boolean hasClientId();

   long getClientId();

   boolean hasMsgType();

   SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg getMsgType();

   boolean hasInstanceId();

   long getInstanceId();
}
