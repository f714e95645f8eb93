/*
 * Read access to the response's four fields, shared by message and builder; each has-method tells
 * an absent field from one holding its default.
 */
package de.brilevel.steamremote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponseOrBuilder
		extends
		MessageOrBuilder {

	boolean hasRequestId();

	int getRequestId();

	boolean hasResult();

	SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult getResult();

	boolean hasPort();

	int getPort();

	boolean hasEncryptedSessionKey();

	ByteString getEncryptedSessionKey();
}
