/*
 * Collects the two fields of a user entry, a long steam id and an int auth key id, and builds an
 * immutable User message from them. Each field pairs a value with a presence bit in bitField0_,
 * which setters raise, clear methods drop, and buildPartial passes on together with the values.
 * Stream parsing, Message merges and clone all route through the typed mergeFrom, which copies
 * only the fields the source reports as set.
 */
package de.brilevel.steamremote.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builder for one user of a broadcast status: steam id and auth key id.
 * Written by hand in the protoc 2.6.1 style of the message beside it: each setter sets the field's
 * presence bit, each clear resets it, and buildPartial hands both to the message.
 */
public final class SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder extends GeneratedMessage.Builder<SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder> implements SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$UserOrBuilder {
    /**
     * Bit 1 marks the steam id as present and bit 2 the auth key id; no other bits are used.
     */
    private int bitField0_;
    private long steamid_ = 0L;
    private int authKeyId_ = 0;

    public static final Descriptors.Descriptor getDescriptor() {
        return SteammessagesRemoteclientDiscovery.remoteClientBroadcastUserDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return SteammessagesRemoteclientDiscovery.remoteClientBroadcastUserAccessorTable.ensureFieldAccessorsInitialized(SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User.class, SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder.class);
    }

    private SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder() {
    }

    /**
     * The parent is only needed by nested field builders, which this builder does not use; a
     * top-level class can't name GeneratedMessage.BuilderParent, hence Object.
     */
    SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder(Object parent) {
    }

    static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder create() {
        return new SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder clear() {
        // After the base builder resets, both values return to 0 and both bits are dropped, so
        // both has methods return false.
        super.clear();
        steamid_ = 0L;
        authKeyId_ = 0;
        bitField0_ = 0;
        return this;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder clone() {
        // The copy is made through a built snapshot, so the new builder holds the same values,
        // presence bits and unknown fields.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return getDescriptor();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User getDefaultInstanceForType() {
        return SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User.getDefaultInstance();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User build() {
        SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User result = buildPartial();
        // Only build adds this check on the result; buildPartial skips it.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User buildPartial() {
        SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User result = new SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Values are copied whether or not their bit is set, and only set bits reach the result;
        // for example setSteamid(0) gives steamId 0 with bit 1, so hasSteamid is true, while a
        // builder that never set it gives 0 with bit 1 off.
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ |= 1;
        }
        result.steamId = steamid_;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.authKeyId = authKeyId_;
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder mergeFrom(Message other) {
        // A message of this exact type takes the typed merge; any other Message goes to the base
        // builder's descriptor-driven merge.
        if (other instanceof SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User) {
            return mergeFrom((SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Takes over each field that is set in other; repeated fields are appended.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder mergeFrom(SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User other) {
        // The default instance has no field set, so merging it changes nothing and is skipped.
        if (other == SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User.getDefaultInstance()) {
            return this;
        }
        // Fields unset in other leave this builder's values alone: merging a user with only auth
        // key id 3 into a builder holding steam id 9 keeps 9 and sets 3.
        if (other.hasSteamid()) {
            setSteamid(other.getSteamid());
        }
        if (other.hasAuthKeyId()) {
            setAuthKeyId(other.getAuthKeyId());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User parsedMessage = null;
        try {
            // On InvalidProtocolBufferException the partial message it carries is merged in the
            // finally block before the exception propagates; other IOExceptions leave
            // parsedMessage null and merge nothing.
            parsedMessage = SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public boolean hasSteamid() {
        return (bitField0_ & 1) == 1;
    }

    @Override
    public long getSteamid() {
        return steamid_;
    }

    /**
     * Any long is accepted, including 0 and negative values, and bit 1 marks it present.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder setSteamid(long value) {
        bitField0_ |= 1;
        steamid_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder clearSteamid() {
        // Drops bit 1 and resets the value to 0L, so the built message reports no steam id.
        bitField0_ &= ~1;
        steamid_ = 0L;
        onChanged();
        return this;
    }

    @Override
    public boolean hasAuthKeyId() {
        return (bitField0_ & 2) == 2;
    }

    @Override
    public int getAuthKeyId() {
        return authKeyId_;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder setAuthKeyId(int value) {
        // Any int is accepted as given, and bit 2 marks it present.
        bitField0_ |= 2;
        authKeyId_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder clearAuthKeyId() {
        bitField0_ &= ~2;
        authKeyId_ = 0;
        onChanged();
        return this;
    }
}
