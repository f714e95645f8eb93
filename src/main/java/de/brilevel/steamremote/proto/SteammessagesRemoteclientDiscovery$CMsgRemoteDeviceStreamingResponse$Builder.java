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
 * Builder for a streaming response: request id, result, port and session key.
 * Written by hand in the protoc 2.6.1 style of the message beside it: each setter sets the field's
 * presence bit, each clear resets it, and buildPartial hands both to the message.
 */
public final class SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder extends GeneratedMessage.Builder<SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder> implements SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponseOrBuilder {
    private int bitField0_;
    private int requestId_ = 0;
    private SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult result_ = SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult.k_ERemoteDeviceStreamingSuccess;
    private int port_ = 0;
    private ByteString encryptedSessionKey_ = ByteString.EMPTY;

    public static final Descriptors.Descriptor getDescriptor() {
        return SteammessagesRemoteclientDiscovery.remoteDeviceStreamingResponseDescriptor;
    }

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
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder clear() {
        super.clear();
        requestId_ = 0;
        result_ = SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult.k_ERemoteDeviceStreamingSuccess;
        port_ = 0;
        encryptedSessionKey_ = ByteString.EMPTY;
        bitField0_ = 0;
        return this;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return getDescriptor();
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

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder mergeFrom(Message other) {
        if (other instanceof SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse) {
            return mergeFrom((SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Takes over each field that is set in other; repeated fields are appended.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder mergeFrom(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse other) {
        if (other == SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse.getDefaultInstance()) {
            return this;
        }
        if (other.hasRequestId()) {
            setRequestId(other.getRequestId());
        }
        if (other.hasResult()) {
            setResult(other.getResult());
        }
        if (other.hasPort()) {
            setPort(other.getPort());
        }
        if (other.hasEncryptedSessionKey()) {
            setEncryptedSessionKey(other.getEncryptedSessionKey());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        if (!hasRequestId()) {
            return false;
        }
        if (!hasResult()) {
            return false;
        }
        return true;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse parsedMessage = null;
        try {
            parsedMessage = SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse) e.getUnfinishedMessage();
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

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder setRequestId(int value) {
        bitField0_ |= 1;
        requestId_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder clearRequestId() {
        bitField0_ &= ~1;
        requestId_ = 0;
        onChanged();
        return this;
    }

    @Override
    public boolean hasResult() {
        return (bitField0_ & 2) == 2;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult getResult() {
        return result_;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder setResult(SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 2;
        result_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder clearResult() {
        bitField0_ &= ~2;
        result_ = SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult.k_ERemoteDeviceStreamingSuccess;
        onChanged();
        return this;
    }

    @Override
    public boolean hasPort() {
        return (bitField0_ & 4) == 4;
    }

    @Override
    public int getPort() {
        return port_;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder setPort(int value) {
        bitField0_ |= 4;
        port_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder clearPort() {
        bitField0_ &= ~4;
        port_ = 0;
        onChanged();
        return this;
    }

    @Override
    public boolean hasEncryptedSessionKey() {
        return (bitField0_ & 8) == 8;
    }

    @Override
    public ByteString getEncryptedSessionKey() {
        return encryptedSessionKey_;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder setEncryptedSessionKey(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 8;
        encryptedSessionKey_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder clearEncryptedSessionKey() {
        bitField0_ &= ~8;
        encryptedSessionKey_ = ByteString.EMPTY;
        onChanged();
        return this;
    }
}
