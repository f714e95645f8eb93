package de.brilevel.steamremote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builder for a key escrow ticket.
 * Written by hand in the protoc 2.6.1 style of the message beside it: each setter sets the field's
 * presence bit, each clear resets it, and buildPartial hands both to the message.
 */
public final class SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder extends GeneratedMessage.Builder<SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder> implements SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_TicketOrBuilder {
    private int bitField0_;
    private ByteString password_ = ByteString.EMPTY;
    private long identifier_ = 0L;
    private ByteString payload_ = ByteString.EMPTY;
    private int timestamp_ = 0;
    private SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage usage_ = SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage.k_EKeyEscrowUsageStreamingDevice;

    public static final Descriptors.Descriptor getDescriptor() {
        return SteammessagesRemoteclientDiscovery.keyEscrowTicketDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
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

    static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder create() {
        return new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder clear() {
        super.clear();
        password_ = ByteString.EMPTY;
        identifier_ = 0L;
        payload_ = ByteString.EMPTY;
        timestamp_ = 0;
        usage_ = SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage.k_EKeyEscrowUsageStreamingDevice;
        bitField0_ = 0;
        return this;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return getDescriptor();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket getDefaultInstanceForType() {
        return SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket.getDefaultInstance();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket build() {
        SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket buildPartial() {
        SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket result = new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket(this);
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

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder mergeFrom(Message other) {
        if (other instanceof SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket) {
            return mergeFrom((SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Takes over each field that is set in other; repeated fields are appended.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder mergeFrom(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket other) {
        if (other == SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket.getDefaultInstance()) {
            return this;
        }
        if (other.hasPassword()) {
            setPassword(other.getPassword());
        }
        if (other.hasIdentifier()) {
            setIdentifier(other.getIdentifier());
        }
        if (other.hasPayload()) {
            setPayload(other.getPayload());
        }
        if (other.hasTimestamp()) {
            setTimestamp(other.getTimestamp());
        }
        if (other.hasUsage()) {
            setUsage(other.getUsage());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket parsedMessage = null;
        try {
            parsedMessage = SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public boolean hasPassword() {
        return (bitField0_ & 1) == 1;
    }

    @Override
    public ByteString getPassword() {
        return password_;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder setPassword(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 1;
        password_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder clearPassword() {
        bitField0_ &= ~1;
        password_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

    @Override
    public boolean hasIdentifier() {
        return (bitField0_ & 2) == 2;
    }

    @Override
    public long getIdentifier() {
        return identifier_;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder setIdentifier(long value) {
        bitField0_ |= 2;
        identifier_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder clearIdentifier() {
        bitField0_ &= ~2;
        identifier_ = 0L;
        onChanged();
        return this;
    }

    @Override
    public boolean hasPayload() {
        return (bitField0_ & 4) == 4;
    }

    @Override
    public ByteString getPayload() {
        return payload_;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder setPayload(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 4;
        payload_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder clearPayload() {
        bitField0_ &= ~4;
        payload_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

    @Override
    public boolean hasTimestamp() {
        return (bitField0_ & 8) == 8;
    }

    @Override
    public int getTimestamp() {
        return timestamp_;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder setTimestamp(int value) {
        bitField0_ |= 8;
        timestamp_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder clearTimestamp() {
        bitField0_ &= ~8;
        timestamp_ = 0;
        onChanged();
        return this;
    }

    @Override
    public boolean hasUsage() {
        return (bitField0_ & 16) == 16;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage getUsage() {
        return usage_;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder setUsage(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 16;
        usage_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder clearUsage() {
        bitField0_ &= ~16;
        usage_ = SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage.k_EKeyEscrowUsageStreamingDevice;
        onChanged();
        return this;
    }
}
