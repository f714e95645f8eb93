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
 * Builder for an authorization request: device token, device name and encrypted request.
 * Written by hand in the protoc 2.6.1 style of the message beside it: each setter sets the field's
 * presence bit, each clear resets it, and buildPartial hands both to the message.
 */
public final class SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder extends GeneratedMessage.Builder<SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder> implements SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequestOrBuilder {
    private int bitField0_;
    private ByteString deviceToken_ = ByteString.EMPTY;
    // either a String or a ByteString
    private Object deviceName_ = "";
    private ByteString encryptedRequest_ = ByteString.EMPTY;

    public static final Descriptors.Descriptor getDescriptor() {
        return SteammessagesRemoteclientDiscovery.remoteDeviceAuthorizationRequestDescriptor;
    }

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
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder clear() {
        super.clear();
        deviceToken_ = ByteString.EMPTY;
        deviceName_ = "";
        encryptedRequest_ = ByteString.EMPTY;
        bitField0_ = 0;
        return this;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return getDescriptor();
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

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder mergeFrom(Message other) {
        if (other instanceof SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest) {
            return mergeFrom((SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Takes over each field that is set in other; repeated fields are appended.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder mergeFrom(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest other) {
        if (other == SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest.getDefaultInstance()) {
            return this;
        }
        if (other.hasDeviceToken()) {
            setDeviceToken(other.getDeviceToken());
        }
        if (other.hasDeviceName()) {
            bitField0_ |= 2;
            deviceName_ = other.deviceName;
            onChanged();
        }
        if (other.hasEncryptedRequest()) {
            setEncryptedRequest(other.getEncryptedRequest());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        if (!hasDeviceToken()) {
            return false;
        }
        if (!hasEncryptedRequest()) {
            return false;
        }
        return true;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest parsedMessage = null;
        try {
            parsedMessage = SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public boolean hasDeviceToken() {
        return (bitField0_ & 1) == 1;
    }

    @Override
    public ByteString getDeviceToken() {
        return deviceToken_;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder setDeviceToken(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 1;
        deviceToken_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder clearDeviceToken() {
        bitField0_ &= ~1;
        deviceToken_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

    @Override
    public boolean hasDeviceName() {
        return (bitField0_ & 2) == 2;
    }

    @Override
    public String getDeviceName() {
        Object ref = deviceName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            deviceName_ = s;
        }
        return s;
    }

    @Override
    public ByteString getDeviceNameBytes() {
        Object ref = deviceName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            deviceName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder setDeviceName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 2;
        deviceName_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder setDeviceNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 2;
        deviceName_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder clearDeviceName() {
        bitField0_ &= ~2;
        deviceName_ = SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest.getDefaultInstance().getDeviceName();
        onChanged();
        return this;
    }

    @Override
    public boolean hasEncryptedRequest() {
        return (bitField0_ & 4) == 4;
    }

    @Override
    public ByteString getEncryptedRequest() {
        return encryptedRequest_;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder setEncryptedRequest(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 4;
        encryptedRequest_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder clearEncryptedRequest() {
        bitField0_ &= ~4;
        encryptedRequest_ = ByteString.EMPTY;
        onChanged();
        return this;
    }
}
