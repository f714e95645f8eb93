package de.brilevel.steamremote.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builder for a streaming request: its request id.
 * Written by hand in the protoc 2.6.1 style of the message beside it: each setter sets the field's
 * presence bit, each clear resets it, and buildPartial hands both to the message.
 */
public final class SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder extends GeneratedMessage.Builder<SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder> implements SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequestOrBuilder {
    private int bitField0_;
    private int requestId_ = 0;

    public static final Descriptors.Descriptor getDescriptor() {
        return SteammessagesRemoteclientDiscovery.remoteDeviceStreamingRequestDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return SteammessagesRemoteclientDiscovery.remoteDeviceStreamingRequestAccessorTable.ensureFieldAccessorsInitialized(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest.class, SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder.class);
    }

    private SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder() {
    }

    /**
     * The parent is only needed by nested field builders, which this builder does not use; a
     * top-level class can't name GeneratedMessage.BuilderParent, hence Object.
     */
    SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder(Object parent) {
    }

    static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder create() {
        return new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder clear() {
        super.clear();
        requestId_ = 0;
        bitField0_ = 0;
        return this;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return getDescriptor();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest getDefaultInstanceForType() {
        return SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest.getDefaultInstance();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest build() {
        SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest buildPartial() {
        SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest result = new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ |= 1;
        }
        result.requestId_ = requestId_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder mergeFrom(Message other) {
        if (other instanceof SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest) {
            return mergeFrom((SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Takes over each field that is set in other; repeated fields are appended.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder mergeFrom(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest other) {
        if (other == SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest.getDefaultInstance()) {
            return this;
        }
        if (other.hasRequestId()) {
            setRequestId(other.getRequestId());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        if (!hasRequestId()) {
            return false;
        }
        return true;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest parsedMessage = null;
        try {
            parsedMessage = SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public boolean hasRequestId() {
        return (bitField0_ & 1) == 1;
    }

    @Override
    public int getRequestId() {
        return requestId_;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder setRequestId(int value) {
        bitField0_ |= 1;
        requestId_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder clearRequestId() {
        bitField0_ &= ~1;
        requestId_ = 0;
        onChanged();
        return this;
    }
}
