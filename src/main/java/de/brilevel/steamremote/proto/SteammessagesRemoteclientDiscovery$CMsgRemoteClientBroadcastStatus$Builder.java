/*
 * Collects the fields of a host status message and turns them into an immutable message through
 * buildPartial or build. Each of the ten single-valued fields pairs a value with one presence bit
 * in bitField0_, from 1 up to 512. Setters raise that bit, clear methods drop it, and has methods
 * read it; buildPartial copies every value but passes on only those bits. The repeated users list
 * uses bit 1024 differently: it marks whether the list is the builder's own ArrayList, so a list
 * shared with a built or merged message is copied before any change. Parsing from a stream,
 * merging a Message and clone all end in the typed mergeFrom, which copies only the fields the
 * source reports as set.
 */
package de.brilevel.steamremote.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for the status a streaming host broadcasts.
 * Written by hand in the protoc 2.6.1 style of the message beside it: each setter sets the field's
 * presence bit, each clear resets it, and buildPartial hands both to the message.
 */
public final class SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder extends GeneratedMessage.Builder<SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder> implements SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatusOrBuilder {
    /**
     * Presence bits are 1 version, 2 minVersion, 4 connectPort, 8 hostname, 16 enabledServices, 32
     * ostype, 64 is64Bit, 128 remoteControlPort, 256 euniverse and 512 timestamp; 1024 is not a
     * presence bit but marks users_ as this builder's own writable list.
     */
    private int bitField0_;
    private int version_ = 0;
    private int minVersion_ = 0;
    private int connectPort_ = 0;
    // either a String or a ByteString
    private Object hostname_ = "";
    private int enabledServices_ = 0;
    private int ostype_ = 0;
    private boolean is64Bit_ = false;
    /**
     * Starts as the shared immutable empty list, and until ensureUsersIsMutable sets bit 1024 it
     * may also be a list held by a merged or built message, so nothing may write to it directly.
     */
    private List<SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User> users_ = Collections.emptyList();
    private int remoteControlPort_ = 0;
    private int euniverse_ = 0;
    private int timestamp_ = 0;

    public static final Descriptors.Descriptor getDescriptor() {
        return SteammessagesRemoteclientDiscovery.remoteClientBroadcastStatusDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return SteammessagesRemoteclientDiscovery.remoteClientBroadcastStatusAccessorTable.ensureFieldAccessorsInitialized(SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus.class, SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder.class);
    }

    private SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder() {
    }

    /**
     * The parent is only needed by nested field builders, which this builder does not use; a
     * top-level class can't name GeneratedMessage.BuilderParent, hence Object.
     */
    SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder(Object parent) {
    }

    static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder create() {
        return new SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder clear() {
        // The base builder resets its own state first; then every field goes back to its default
        // value.
        super.clear();
        version_ = 0;
        minVersion_ = 0;
        connectPort_ = 0;
        hostname_ = "";
        enabledServices_ = 0;
        ostype_ = 0;
        is64Bit_ = false;
        users_ = Collections.emptyList();
        remoteControlPort_ = 0;
        euniverse_ = 0;
        timestamp_ = 0;
        // Zeroing bitField0_ drops every presence bit and also the ownership bit 1024, which
        // matches users_ being the shared empty list again.
        bitField0_ = 0;
        return this;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder clone() {
        // The snapshot from buildPartial takes over users_ and clears bit 1024, so after cloning
        // both builders hold the same read-only list and each copies it on its next change.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return getDescriptor();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus getDefaultInstanceForType() {
        return SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus.getDefaultInstance();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus build() {
        SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus result = buildPartial();
        // Only build adds this check on the result; buildPartial returns the message without it.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus buildPartial() {
        SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus result = new SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus(this);
        // Values are copied whether or not their bit is set, and only set bits reach
        // to_bitField0_; for example setVersion(7) followed by clearVersion gives a result with
        // version 0 and bit 1 off, so hasVersion is false.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ |= 1;
        }
        result.version = version_;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.min_version = minVersion_;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.connect_port = connectPort_;
        if ((from_bitField0_ & 8) == 8) {
            to_bitField0_ |= 8;
        }
        result.hostname = hostname_;
        if ((from_bitField0_ & 16) == 16) {
            to_bitField0_ |= 16;
        }
        result.enabled_services = enabledServices_;
        if ((from_bitField0_ & 32) == 32) {
            to_bitField0_ |= 32;
        }
        result.ostype = ostype_;
        if ((from_bitField0_ & 64) == 64) {
            to_bitField0_ |= 64;
        }
        result.is_64bit = is64Bit_;
        // When the builder owns the list, it is wrapped read-only and bit 1024 dropped, so the
        // built message gets a list no one can change and the builder's next edit copies it
        // instead of altering the message.
        if ((bitField0_ & 1024) == 1024) {
            users_ = Collections.unmodifiableList(users_);
            bitField0_ &= ~1024;
        }
        result.users = users_;
        if ((from_bitField0_ & 128) == 128) {
            to_bitField0_ |= 128;
        }
        result.remote_control_port = remoteControlPort_;
        if ((from_bitField0_ & 256) == 256) {
            to_bitField0_ |= 256;
        }
        result.euniverse = euniverse_;
        if ((from_bitField0_ & 512) == 512) {
            to_bitField0_ |= 512;
        }
        result.timestamp = timestamp_;
        // Bit 1024 is never put into to_bitField0_, so the message receives presence bits only.
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder mergeFrom(Message other) {
        // A message of this exact type takes the typed field-by-field merge; any other Message
        // goes to the base builder's descriptor-driven merge.
        if (other instanceof SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus) {
            return mergeFrom((SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Takes over each field that is set in other; repeated fields are appended.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder mergeFrom(SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus other) {
        // The default instance has no field set, so merging it changes nothing and the field walk
        // is skipped.
        if (other == SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus.getDefaultInstance()) {
            return this;
        }
        if (other.hasVersion()) {
            setVersion(other.getVersion());
        }
        if (other.hasMinVersion()) {
            setMinVersion(other.getMinVersion());
        }
        if (other.hasConnectPort()) {
            setConnectPort(other.getConnectPort());
        }
        if (other.hasHostname()) {
            // The hostname is taken over in whatever form the other message holds it, String or
            // ByteString, so no UTF-8 conversion happens during a merge.
            bitField0_ |= 8;
            hostname_ = other.hostname;
            onChanged();
        }
        if (other.hasEnabledServices()) {
            setEnabledServices(other.getEnabledServices());
        }
        if (other.hasOstype()) {
            setOstype(other.getOstype());
        }
        if (other.hasIs64Bit()) {
            setIs64Bit(other.getIs64Bit());
        }
        // An empty builder list simply adopts the other message's list without copying and drops
        // bit 1024, so the first later edit copies it; otherwise the list is made private and the
        // other users are appended, for example 2 here plus 3 there gives 5 in that order.
        if (!other.users.isEmpty()) {
            if (users_.isEmpty()) {
                users_ = other.users;
                bitField0_ &= ~1024;
            } else {
                ensureUsersIsMutable();
                users_.addAll(other.users);
            }
            onChanged();
        }
        if (other.hasRemoteControlPort()) {
            setRemoteControlPort(other.getRemoteControlPort());
        }
        if (other.hasEuniverse()) {
            setEuniverse(other.getEuniverse());
        }
        if (other.hasTimestamp()) {
            setTimestamp(other.getTimestamp());
        }
        // Unknown fields carried by the other message are kept as well, after the known fields.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked here; the method returns true without looking at any value.
        return true;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus parsedMessage = null;
        try {
            // If parsing throws InvalidProtocolBufferException, the finally block still merges the
            // partial message it carries before the exception propagates, so fields read before
            // the bad bytes stay in the builder; other IOExceptions leave parsedMessage null and
            // merge nothing.
            parsedMessage = SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public boolean hasVersion() {
        return (bitField0_ & 1) == 1;
    }

    @Override
    public int getVersion() {
        return version_;
    }

    /**
     * A field counts as present once set, even to its default: setVersion(0) makes hasVersion
     * return true.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder setVersion(int value) {
        bitField0_ |= 1;
        version_ = value;
        onChanged();
        return this;
    }

    /**
     * Drops the presence bit and puts the value back to 0, so getVersion reads 0 afterwards.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder clearVersion() {
        bitField0_ &= ~1;
        version_ = 0;
        onChanged();
        return this;
    }

    @Override
    public boolean hasMinVersion() {
        return (bitField0_ & 2) == 2;
    }

    @Override
    public int getMinVersion() {
        return minVersion_;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder setMinVersion(int value) {
        bitField0_ |= 2;
        minVersion_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder clearMinVersion() {
        bitField0_ &= ~2;
        minVersion_ = 0;
        onChanged();
        return this;
    }

    @Override
    public boolean hasConnectPort() {
        return (bitField0_ & 4) == 4;
    }

    @Override
    public int getConnectPort() {
        return connectPort_;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder setConnectPort(int value) {
        bitField0_ |= 4;
        connectPort_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder clearConnectPort() {
        bitField0_ &= ~4;
        connectPort_ = 0;
        onChanged();
        return this;
    }

    @Override
    public boolean hasHostname() {
        return (bitField0_ & 8) == 8;
    }

    @Override
    public String getHostname() {
        // A ByteString is decoded as UTF-8, and the String replaces it only when the bytes are
        // valid UTF-8; invalid bytes are kept as they are and decoded again on each call, with
        // replacement characters in the returned text.
        Object ref = hostname_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            hostname_ = s;
        }
        return s;
    }

    @Override
    public ByteString getHostnameBytes() {
        Object ref = hostname_;
        if (ref instanceof String) {
            // The encoded ByteString replaces the String, so repeated calls encode once, and
            // getHostname decodes it back when asked.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            hostname_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder setHostname(String value) {
        // Null is refused before any state changes, so a failed call leaves the presence bit and
        // the old value in place.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 8;
        hostname_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder setHostnameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 8;
        hostname_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder clearHostname() {
        bitField0_ &= ~8;
        // Resets to the default instance's hostname with bit 8 off.
        hostname_ = SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus.getDefaultInstance().getHostname();
        onChanged();
        return this;
    }

    @Override
    public boolean hasEnabledServices() {
        return (bitField0_ & 16) == 16;
    }

    @Override
    public int getEnabledServices() {
        return enabledServices_;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder setEnabledServices(int value) {
        bitField0_ |= 16;
        enabledServices_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder clearEnabledServices() {
        bitField0_ &= ~16;
        enabledServices_ = 0;
        onChanged();
        return this;
    }

    @Override
    public boolean hasOstype() {
        return (bitField0_ & 32) == 32;
    }

    @Override
    public int getOstype() {
        return ostype_;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder setOstype(int value) {
        bitField0_ |= 32;
        ostype_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder clearOstype() {
        bitField0_ &= ~32;
        ostype_ = 0;
        onChanged();
        return this;
    }

    @Override
    public boolean hasIs64Bit() {
        return (bitField0_ & 64) == 64;
    }

    @Override
    public boolean getIs64Bit() {
        return is64Bit_;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder setIs64Bit(boolean value) {
        bitField0_ |= 64;
        is64Bit_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder clearIs64Bit() {
        bitField0_ &= ~64;
        is64Bit_ = false;
        onChanged();
        return this;
    }

    private void ensureUsersIsMutable() {
        // Copies the current list into a new ArrayList only while bit 1024 is off, so the first
        // edit after a build, merge or clear pays one copy and later edits write in place.
        if ((bitField0_ & 1024) != 1024) {
            users_ = new ArrayList<SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User>(users_);
            bitField0_ |= 1024;
        }
    }

    @Override
    public List<SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User> getUsersList() {
        // This is a read-only view of the current list: with bit 1024 set, later edits show
        // through it, while otherwise the next edit swaps in a copy and the view keeps the old
        // contents.
        return Collections.unmodifiableList(users_);
    }

    @Override
    public int getUsersCount() {
        return users_.size();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User getUsers(int index) {
        // List.get throws IndexOutOfBoundsException for an index outside 0 to getUsersCount()
        // minus 1.
        return users_.get(index);
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$UserOrBuilder getUsersOrBuilder(int index) {
        // Stored elements are built User messages, and each one serves as its own OrBuilder.
        return users_.get(index);
    }

    @Override
    public List<? extends SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$UserOrBuilder> getUsersOrBuilderList() {
        return Collections.unmodifiableList(users_);
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder setUsers(int index, SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The list is made private before set runs, so an out-of-range index throws after the
        // copy, leaving bit 1024 set but the contents unchanged.
        ensureUsersIsMutable();
        users_.set(index, value);
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder setUsers(int index, SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder builderForValue) {
        // The given builder is built at once, so later changes to it do not reach this list.
        return setUsers(index, builderForValue.build());
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder addUsers(SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureUsersIsMutable();
        users_.add(value);
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder addUsers(int index, SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureUsersIsMutable();
        // Valid positions run from 0 to the current size; later users shift up by one.
        users_.add(index, value);
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder addUsers(SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder builderForValue) {
        return addUsers(builderForValue.build());
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder addAllUsers(Iterable<? extends SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User> values) {
        ensureUsersIsMutable();
        // Adds the given users to the end of the list, after it has been made private.
        AbstractMessageLite.Builder.addAll(values, users_);
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder clearUsers() {
        // Points back at the shared empty list and drops bit 1024 so the next add copies; users
        // has no presence bit of its own.
        users_ = Collections.emptyList();
        bitField0_ &= ~1024;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder removeUsers(int index) {
        ensureUsersIsMutable();
        // Later users shift down by one; an index outside the list throws from List.remove.
        users_.remove(index);
        onChanged();
        return this;
    }

    @Override
    public boolean hasRemoteControlPort() {
        return (bitField0_ & 128) == 128;
    }

    @Override
    public int getRemoteControlPort() {
        return remoteControlPort_;
    }

    /**
     * Any int is stored as given, with no range check, and bit 128 marks it present.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder setRemoteControlPort(int value) {
        bitField0_ |= 128;
        remoteControlPort_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder clearRemoteControlPort() {
        bitField0_ &= ~128;
        remoteControlPort_ = 0;
        onChanged();
        return this;
    }

    @Override
    public boolean hasEuniverse() {
        return (bitField0_ & 256) == 256;
    }

    @Override
    public int getEuniverse() {
        return euniverse_;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder setEuniverse(int value) {
        bitField0_ |= 256;
        euniverse_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder clearEuniverse() {
        bitField0_ &= ~256;
        euniverse_ = 0;
        onChanged();
        return this;
    }

    @Override
    public boolean hasTimestamp() {
        return (bitField0_ & 512) == 512;
    }

    @Override
    public int getTimestamp() {
        return timestamp_;
    }

    /**
     * Any int is stored as given, including 0 and negative values, and bit 512 marks it present.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder setTimestamp(int value) {
        bitField0_ |= 512;
        timestamp_ = value;
        onChanged();
        return this;
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder clearTimestamp() {
        // The last presence bit, 512, is dropped and the value reset to 0.
        bitField0_ &= ~512;
        timestamp_ = 0;
        onChanged();
        return this;
    }
}
