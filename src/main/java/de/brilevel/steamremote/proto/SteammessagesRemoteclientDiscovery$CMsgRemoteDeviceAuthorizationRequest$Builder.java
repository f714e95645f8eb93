package de.brilevel.steamremote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;

/**
 * Builder for an authorization request: device token, device name and encrypted request.
 * Written by hand in the protoc 2.6.1 style of the message beside it. Nothing builds, parses or
 * prints this message: the builder holds what the message calls (create, the constructor with a
 * parent, mergeFrom of a message) and what GeneratedMessage.Builder needs.
 */
public final class SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder extends GeneratedMessage.Builder<SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder> {
    private int bitField0_;
    private ByteString deviceToken_ = ByteString.EMPTY;
    // either a String or a ByteString
    private Object deviceName_ = "";
    private ByteString encryptedRequest_ = ByteString.EMPTY;

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return SteammessagesRemoteclientDiscovery.remoteDeviceAuthorizationRequestAccessorTable.ensureFieldAccessorsInitialized(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest.class, SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder.class);
    }

    private SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder() {
    }

    /**
     * The parent is only needed by nested field builders, which this builder does not use; a
     * top-level class can't name GeneratedMessage.BuilderParent, hence Object.
     */
    SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder(Object parent) {
    }

    static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder create() {
        return new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest getDefaultInstanceForType() {
        return SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest.getDefaultInstance();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest build() {
        SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest buildPartial() {
        SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest result = new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ |= 1;
        }
        result.deviceToken = deviceToken_;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.deviceName = deviceName_;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.encryptedRequest = encryptedRequest_;
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Takes over each field that is set in other.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder mergeFrom(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest other) {
        if (other == SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest.getDefaultInstance()) {
            return this;
        }
        if (other.hasDeviceToken()) {
            bitField0_ |= 1;
            deviceToken_ = other.getDeviceToken();
        }
        if (other.hasDeviceName()) {
            bitField0_ |= 2;
            deviceName_ = other.deviceName;
        }
        if (other.hasEncryptedRequest()) {
            bitField0_ |= 4;
            encryptedRequest_ = other.getEncryptedRequest();
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }
}
