package de.brilevel.steamremote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;

/**
 * Builder for a streaming response: request id, result, port and session key.
 * Written by hand in the protoc 2.6.1 style of the message beside it. Nothing builds, parses or
 * prints this message: the builder holds what the message calls (create, the constructor with a
 * parent, mergeFrom of a message) and what GeneratedMessage.Builder needs.
 */
public final class SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder extends GeneratedMessage.Builder<SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder> {
    private int bitField0_;
    private int requestId_ = 0;
    private SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult result_ = SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult.k_ERemoteDeviceStreamingSuccess;
    private int port_ = 0;
    private ByteString encryptedSessionKey_ = ByteString.EMPTY;

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return SteammessagesRemoteclientDiscovery.remoteDeviceStreamingResponseAccessorTable.ensureFieldAccessorsInitialized(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse.class, SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder.class);
    }

    private SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder() {
    }

    /**
     * The parent is only needed by nested field builders, which this builder does not use; a
     * top-level class can't name GeneratedMessage.BuilderParent, hence Object.
     */
    SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder(Object parent) {
    }

    static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder create() {
        return new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse getDefaultInstanceForType() {
        return SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse.getDefaultInstance();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse build() {
        SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse buildPartial() {
        SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse result = new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ |= 1;
        }
        result.requestId_ = requestId_;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.result_ = result_;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.port_ = port_;
        if ((from_bitField0_ & 8) == 8) {
            to_bitField0_ |= 8;
        }
        result.encryptedSessionKey_ = encryptedSessionKey_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Takes over each field that is set in other.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder mergeFrom(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse other) {
        if (other == SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse.getDefaultInstance()) {
            return this;
        }
        if (other.hasRequestId()) {
            bitField0_ |= 1;
            requestId_ = other.getRequestId();
        }
        if (other.hasResult()) {
            bitField0_ |= 2;
            result_ = other.getResult();
        }
        if (other.hasPort()) {
            bitField0_ |= 4;
            port_ = other.getPort();
        }
        if (other.hasEncryptedSessionKey()) {
            bitField0_ |= 8;
            encryptedSessionKey_ = other.getEncryptedSessionKey();
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }
}
