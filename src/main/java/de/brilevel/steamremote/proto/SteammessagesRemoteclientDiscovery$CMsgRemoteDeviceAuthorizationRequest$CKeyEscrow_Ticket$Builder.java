/*
 * Collects the five ticket fields and tracks which of them were explicitly assigned, using one
 * has-bit per field in bitField0_. mergeFrom copies only the fields that the other message reports
 * as present and sets the matching bits. buildPartial copies every value into a new message along
 * with those bits, and build additionally rejects a result that isInitialized reports as
 * incomplete. The accessor table connects both classes to the library's reflection support.
 */
package de.brilevel.steamremote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;

/**
 * Builder for a key escrow ticket.
 * Written by hand in the protoc 2.6.1 style of the message beside it. Nothing builds, parses or
 * prints this message: the builder holds what the message calls (create, the constructor with a
 * parent, mergeFrom of a message) and what GeneratedMessage.Builder needs.
 */
public final class SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder extends GeneratedMessage.Builder<SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder> {
    /**
     * Has-bits are 1 password, 2 identifier, 4 payload, 8 timestamp and 16 usage; a set bit means
     * the field was assigned, not merely left at its default.
     */
    private int bitField0_;
    private ByteString password_ = ByteString.EMPTY;
    private long identifier_ = 0L;
    private ByteString payload_ = ByteString.EMPTY;
    private int timestamp_ = 0;
    /**
     * This default stays in place until a merge brings a usage, and bit 16 alone records whether
     * that happened.
     */
    private SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage usage_ = SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage.k_EKeyEscrowUsageStreamingDevice;

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the shared table to this message and builder pair
        // before it is used.
        return SteammessagesRemoteclientDiscovery.keyEscrowTicketAccessorTable.ensureFieldAccessorsInitialized(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket.class, SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder.class);
    }

    private SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder() {
    }

    /**
     * The parent is only needed by nested field builders, which this builder does not use; a
     * top-level class can't name GeneratedMessage.BuilderParent, hence Object.
     */
    SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder(Object parent) {
    }

    /**
     * The new builder starts with all bits clear and every field at its default.
     */
    static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder create() {
        return new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket getDefaultInstanceForType() {
        return SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket.getDefaultInstance();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket build() {
        // buildPartial checks nothing, so a partial message can still be obtained from it
        // directly.
        SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket result = buildPartial();
        if (!result.isInitialized()) {
            // The library's UninitializedMessageException is thrown with the incomplete result
            // instead of returning it.
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket buildPartial() {
        SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket result = new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket(this);
        // Every value is copied even when its bit is clear, so an unset field carries the
        // builder's default and only the bits tell set from unset; for example, after merging a
        // ticket with only payload and usage, from_bitField0_ is 4 | 16 = 20 and to_bitField0_
        // ends as 20.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ |= 1;
        }
        result.password_ = password_;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.identifier_ = identifier_;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.payload_ = payload_;
        if ((from_bitField0_ & 8) == 8) {
            to_bitField0_ |= 8;
        }
        result.timestamp_ = timestamp_;
        if ((from_bitField0_ & 16) == 16) {
            to_bitField0_ |= 16;
        }
        result.usage_ = usage_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Takes over each field that is set in other.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder mergeFrom(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket other) {
        // Merging the default instance would change nothing, so the identity check also skips the
        // unknown-field merge and onChanged.
        if (other == SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket.getDefaultInstance()) {
            return this;
        }
        // A field absent in other keeps this builder's value, while a present one overwrites
        // rather than combines, so merging identifiers 5 then 9 leaves 9.
        if (other.hasPassword()) {
            bitField0_ |= 1;
            password_ = other.getPassword();
        }
        if (other.hasIdentifier()) {
            bitField0_ |= 2;
            identifier_ = other.getIdentifier();
        }
        if (other.hasPayload()) {
            bitField0_ |= 4;
            payload_ = other.getPayload();
        }
        if (other.hasTimestamp()) {
            bitField0_ |= 8;
            timestamp_ = other.getTimestamp();
        }
        if (other.hasUsage()) {
            bitField0_ |= 16;
            usage_ = other.getUsage();
        }
        // Unknown fields are merged only after the known ones, and onChanged runs once for the
        // whole merge.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }
}
