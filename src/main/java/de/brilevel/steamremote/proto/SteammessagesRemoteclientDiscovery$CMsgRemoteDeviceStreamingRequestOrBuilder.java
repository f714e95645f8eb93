/*
 * Read access to the request id, shared by the request message and its builder.
 */
package de.brilevel.steamremote.proto;

import com.google.protobuf.MessageOrBuilder;

public interface SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequestOrBuilder
		extends
		MessageOrBuilder {

	boolean hasRequestId();

	int getRequestId();
}
