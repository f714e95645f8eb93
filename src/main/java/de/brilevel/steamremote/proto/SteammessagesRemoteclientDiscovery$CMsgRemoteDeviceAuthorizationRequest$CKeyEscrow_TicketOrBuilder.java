/*
 * Paired has and get accessors for the five ticket fields, shared by the message and its builder
 * so callers can read either one through a single type; each has-method reports whether its field
 * is set.
 */
package de.brilevel.steamremote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_TicketOrBuilder extends MessageOrBuilder {
    boolean hasPassword();

    ByteString getPassword();

    boolean hasIdentifier();

    long getIdentifier();

    boolean hasPayload();

    ByteString getPayload();

    boolean hasTimestamp();

    int getTimestamp();

    boolean hasUsage();

    SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage getUsage();
}
