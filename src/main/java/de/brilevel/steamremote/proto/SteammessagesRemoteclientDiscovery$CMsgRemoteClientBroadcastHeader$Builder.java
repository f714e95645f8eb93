package de.brilevel.steamremote.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builder for the broadcast header: client id, message type and instance id.
 * Written by hand in the protoc 2.6.1 style of the message beside it: each setter sets the field's
 * presence bit, each clear resets it, and buildPartial hands both to the message.
 */
public final class SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder extends GeneratedMessage.Builder<SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder> implements SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeaderOrBuilder {
    private int bitField0_;
    private long clientId_ = 0L;
    private SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg msgType_ = SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg.k_ERemoteClientBroadcastMsgDiscovery;
    private long instanceId_ = 0L;

    public static final Descriptors.Descriptor getDescriptor() {
        return SteammessagesRemoteclientDiscovery.remoteClientBroadcastHeaderDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return SteammessagesRemoteclientDiscovery.remoteClientBroadcastHeaderAccessorTable.ensureFieldAccessorsInitialized(SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader.class, SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder.class);
    }

    private SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder() {
    }

    /**
     * The parent is only needed by nested field builders, which this builder does not use; a
     * top-level class can't name GeneratedMessage.BuilderParent, hence Object.
     */
    SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder(Object parent) {
    }

    static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder create() {
        return new SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder clear() {
        super.clear();
        clientId_ = 0L;
        msgType_ = SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg.k_ERemoteClientBroadcastMsgDiscovery;
        instanceId_ = 0L;
        bitField0_ = 0;
        return this;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return getDescriptor();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader getDefaultInstanceForType() {
        return SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader.getDefaultInstance();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader build() {
        SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader buildPartial() {
        SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader result = new SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ |= 1;
        }
        result.clientId = clientId_;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.msgType = msgType_;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.instanceId = instanceId_;
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder mergeFrom(Message other) {
        if (other instanceof SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader) {
            return mergeFrom((SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Takes over each field that is set in other; repeated fields are appended.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder mergeFrom(SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader other) {
        if (other == SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader.getDefaultInstance()) {
            return this;
        }
        if (other.hasClientId()) {
            setClientId(other.getClientId());
        }
        if (other.hasMsgType()) {
            setMsgType(other.getMsgType());
        }
        if (other.hasInstanceId()) {
            setInstanceId(other.getInstanceId());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader parsedMessage = null;
        try {
            parsedMessage = SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public boolean hasClientId() {
        return (bitField0_ & 1) == 1;
    }

    @Override
    public long getClientId() {
        return clientId_;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder setClientId(long value) {
        bitField0_ |= 1;
        clientId_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder clearClientId() {
        bitField0_ &= ~1;
        clientId_ = 0L;
        onChanged();
        return this;
    }

    @Override
    public boolean hasMsgType() {
        return (bitField0_ & 2) == 2;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg getMsgType() {
        return msgType_;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder setMsgType(SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 2;
        msgType_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder clearMsgType() {
        bitField0_ &= ~2;
        msgType_ = SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg.k_ERemoteClientBroadcastMsgDiscovery;
        onChanged();
        return this;
    }

    @Override
    public boolean hasInstanceId() {
        return (bitField0_ & 4) == 4;
    }

    @Override
    public long getInstanceId() {
        return instanceId_;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder setInstanceId(long value) {
        bitField0_ |= 4;
        instanceId_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder clearInstanceId() {
        bitField0_ &= ~4;
        instanceId_ = 0L;
        onChanged();
        return this;
    }
}
