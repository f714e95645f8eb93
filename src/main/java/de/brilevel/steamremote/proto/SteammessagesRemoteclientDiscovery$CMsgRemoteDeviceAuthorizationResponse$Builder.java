package de.brilevel.steamremote.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builder for an authorization response: its result.
 * Written by hand in the protoc 2.6.1 style of the message beside it: each setter sets the field's
 * presence bit, each clear resets it, and buildPartial hands both to the message.
 */
public final class SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder extends GeneratedMessage.Builder<SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder> implements SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponseOrBuilder {
    private int bitField0_;
    private SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult result_ = SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult.k_ERemoteDeviceAuthorizationSuccess;

    public static final Descriptors.Descriptor getDescriptor() {
        return SteammessagesRemoteclientDiscovery.remoteDeviceAuthorizationResponseDescriptor;
    }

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
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder clear() {
        super.clear();
        result_ = SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult.k_ERemoteDeviceAuthorizationSuccess;
        bitField0_ = 0;
        return this;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return getDescriptor();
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

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder mergeFrom(Message other) {
        if (other instanceof SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse) {
            return mergeFrom((SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Takes over each field that is set in other; repeated fields are appended.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder mergeFrom(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse other) {
        if (other == SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse.getDefaultInstance()) {
            return this;
        }
        if (other.hasResult()) {
            setResult(other.getResult());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        if (!hasResult()) {
            return false;
        }
        return true;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse parsedMessage = null;
        try {
            parsedMessage = SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public boolean hasResult() {
        return (bitField0_ & 1) == 1;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult getResult() {
        return result_;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder setResult(SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 1;
        result_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder clearResult() {
        bitField0_ &= ~1;
        result_ = SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult.k_ERemoteDeviceAuthorizationSuccess;
        onChanged();
        return this;
    }
}
