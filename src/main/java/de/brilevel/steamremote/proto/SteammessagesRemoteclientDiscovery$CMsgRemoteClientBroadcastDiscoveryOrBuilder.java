/*
 * Read accessors shared by the message and its builder for sequence number presence and value.
 */
package de.brilevel.steamremote.proto;

import com.google.protobuf.MessageOrBuilder;

public interface SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscoveryOrBuilder
		extends MessageOrBuilder {

	boolean hasSeqNum();

	int getSeqNum();
}
