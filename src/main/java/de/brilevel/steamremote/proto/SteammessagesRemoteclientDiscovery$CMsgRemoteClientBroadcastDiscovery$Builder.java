package de.brilevel.steamremote.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builder for the discovery request: its sequence number.
 * Written by hand in the protoc 2.6.1 style of the message beside it: each setter sets the field's
 * presence bit, each clear resets it, and buildPartial hands both to the message.
 */
public final class SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery$Builder extends GeneratedMessage.Builder<SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery$Builder> implements SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscoveryOrBuilder {
    private int bitField0_;
    private int seqNum_ = 0;

    public static final Descriptors.Descriptor getDescriptor() {
        return SteammessagesRemoteclientDiscovery.remoteClientBroadcastDiscoveryDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return SteammessagesRemoteclientDiscovery.remoteClientBroadcastDiscoveryAccessorTable.ensureFieldAccessorsInitialized(SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery.class, SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery$Builder.class);
    }

    private SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery$Builder() {
    }

    /**
     * The parent is only needed by nested field builders, which this builder does not use; a
     * top-level class can't name GeneratedMessage.BuilderParent, hence Object.
     */
    SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery$Builder(Object parent) {
    }

    static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery$Builder create() {
        return new SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery$Builder();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery$Builder clear() {
        super.clear();
        seqNum_ = 0;
        bitField0_ = 0;
        return this;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery$Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return getDescriptor();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery getDefaultInstanceForType() {
        return SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery.getDefaultInstance();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery build() {
        SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery buildPartial() {
        SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery result = new SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ |= 1;
        }
        result.seqNum = seqNum_;
        result.bitField = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery$Builder mergeFrom(Message other) {
        if (other instanceof SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery) {
            return mergeFrom((SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Takes over each field that is set in other; repeated fields are appended.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery$Builder mergeFrom(SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery other) {
        if (other == SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery.getDefaultInstance()) {
            return this;
        }
        if (other.hasSeqNum()) {
            setSeqNum(other.getSeqNum());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery parsedMessage = null;
        try {
            parsedMessage = SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public boolean hasSeqNum() {
        return (bitField0_ & 1) == 1;
    }

    @Override
    public int getSeqNum() {
        return seqNum_;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery$Builder setSeqNum(int value) {
        bitField0_ |= 1;
        seqNum_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery$Builder clearSeqNum() {
        bitField0_ &= ~1;
        seqNum_ = 0;
        onChanged();
        return this;
    }
}
