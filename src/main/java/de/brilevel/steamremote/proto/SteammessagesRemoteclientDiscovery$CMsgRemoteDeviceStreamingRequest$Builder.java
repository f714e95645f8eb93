package de.brilevel.steamremote.proto;

import com.google.protobuf.GeneratedMessage;

/**
 * Builder for a streaming request: its request id.
 * Written by hand in the protoc 2.6.1 style of the message beside it. Nothing builds, parses or
 * prints this message: the builder holds what the message calls (create, the constructor with a
 * parent, mergeFrom of a message) and what GeneratedMessage.Builder needs.
 */
public final class SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder extends GeneratedMessage.Builder<SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder> {
    private int bitField0_;
    private int requestId_ = 0;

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

    /**
     * Takes over each field that is set in other.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder mergeFrom(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest other) {
        if (other == SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest.getDefaultInstance()) {
            return this;
        }
        if (other.hasRequestId()) {
            bitField0_ |= 1;
            requestId_ = other.getRequestId();
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }
}
