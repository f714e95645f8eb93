package de.brilevel.steamremote.proto;

import com.google.protobuf.GeneratedMessage;

/**
 * Builder for an authorization response: its result.
 * Written by hand in the protoc 2.6.1 style of the message beside it. Nothing builds, parses or
 * prints this message: the builder holds what the message calls (create, the constructor with a
 * parent, mergeFrom of a message) and what GeneratedMessage.Builder needs.
 */
public final class SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder extends GeneratedMessage.Builder<SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder> {
    private int bitField0_;
    private SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult result_ = SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult.k_ERemoteDeviceAuthorizationSuccess;

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return SteammessagesRemoteclientDiscovery.remoteDeviceAuthorizationResponseAccessorTable.ensureFieldAccessorsInitialized(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse.class, SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder.class);
    }

    private SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder() {
    }

    /**
     * The parent is only needed by nested field builders, which this builder does not use; a
     * top-level class can't name GeneratedMessage.BuilderParent, hence Object.
     */
    SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder(Object parent) {
    }

    static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder create() {
        return new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse getDefaultInstanceForType() {
        return SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse.getDefaultInstance();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse build() {
        SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse buildPartial() {
        SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse result = new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ |= 1;
        }
        result.result = result_;
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Takes over each field that is set in other.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder mergeFrom(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse other) {
        if (other == SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse.getDefaultInstance()) {
            return this;
        }
        if (other.hasResult()) {
            bitField0_ |= 1;
            result_ = other.getResult();
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }
}
