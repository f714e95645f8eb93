/*
 * Protobuf message for a remote-client discovery broadcast status, holding ten optional scalar
 * fields and a repeated list of user submessages. The private stream constructor turns wire tags
 * into field values and records each scalar's presence in bitField0. Before the object is handed
 * out, it seals the users list and the unknown fields. Getters read the fields, and each
 * has-method tests a presence bit, so a getter on an absent field returns the default set by
 * initFields. writeTo and getSerializedSize walk the same bits in field-number order, and the
 * static parse and builder helpers go through PARSER and the Builder class.
 */
package de.brilevel.steamremote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ConstructorMarker;
import unnamed.BroadcastStatusParser;

/**
 * Outside the constructors, only the hostname cache in getHostname and getHostnameBytes and the
 * two memo fields change after construction.
 */
public final class SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus extends GeneratedMessage
        implements SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatusOrBuilder {
    /**
     * These are the protobuf field numbers; the wire tag read in the parsing constructor is number
     * << 3 | wire type, so field 3 as a varint is tag 24.
     */
    public static final int CONNECT_PORT_FIELD_NUMBER = 3;
    public static final int ENABLED_SERVICES_FIELD_NUMBER = 6;
    public static final int EUNIVERSE_FIELD_NUMBER = 11;
    public static final int HOSTNAME_FIELD_NUMBER = 4;
    public static final int IS64BIT_FIELD_NUMBER = 8;
    public static final int MIN_VERSION_FIELD_NUMBER = 2;
    public static final int OSTYPE_FIELD_NUMBER = 7;
    public static final int REMOTE_CONTROL_PORT_FIELD_NUMBER = 10;
    public static final int TIMESTAMP_FIELD_NUMBER = 12;
    public static final int USERS_FIELD_NUMBER = 9;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Every static parseFrom overload and getParserForType go through this parser; user
     * submessages are decoded with the User class's own PARSER.
     */
    public static Parser<SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus> PARSER = new BroadcastStatusParser();
    /**
     * Built with the constructor that sets no field values, so hostname and users stay null until
     * the static block below runs initFields.
     */
    private static final SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus defaultInstance = new SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus(true);
    /**
     * Tri-state memo: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs, then the cached byte count.
     */
    private int memoizedSerializedSize;
    // presence bits: 1 version, 2 min_version, 4 connect_port, 8 hostname, 0x10 enabled_services,
    // 0x20 ostype, 0x40 is_64bit, 0x80 remote_control_port, 0x100 euniverse, 0x200 timestamp
    int bitField0;
    int version;
    /**
     * Has no presence bit; an absent field is the shared empty list from initFields, and after a
     * parse that saw users it is an unmodifiable ArrayList.
     */
    List<SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User> users;
    /**
     * Tags the parser does not recognise are kept here so writeTo can emit them again unchanged.
     */
    private final UnknownFieldSet unknownFields;
    int min_version;
    int connect_port;
    // either a String or a ByteString
    Object hostname;
    int enabled_services;
    int ostype;
    boolean is_64bit;
    int remote_control_port;
    int euniverse;
    int timestamp;

    static {
        // Must run after the field initializer above, because the noInit constructor leaves the
        // object fields null.
        defaultInstance.initFields();
    }

    /**
     * Lets code outside the class reach the private parsing constructor; only the stream and
     * registry are passed on.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus(CodedInputStream stream, ExtensionRegistryLite lite, ConstructorMarker marker) {
        this(stream, lite);
    }

    /**
     * Copies only the builder's unknown fields and resets both memo caches; this constructor
     * assigns no other field.
     */
    SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance; field defaults come later from the static block.
     */
    private SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the stream ends or an end-group tag appears; a scalar seen twice keeps its
     * last value, and repeated users entries accumulate in order.
     */
    private SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus(CodedInputStream stream, ExtensionRegistryLite lite) {
        try {
            boolean done = false;
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults must be in place before the loop, because fields with no tag in the input
            // are never touched by it.
            this.initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            // Bit 128 here only means the users list has been allocated; it is unrelated to bit
            // 128 of bitField0, which marks remote_control_port.
            int mutableBitField1 = 0;
            while (!done) {
                try {
                    try {
                        // The low three bits are the wire type: 8 is field 1 as a varint, 34 is
                        // field 4 as length-delimited (4 << 3 | 2).
                        int tag = stream.readTag();
                        switch (tag) {
                            // Tag 0 means the input is exhausted, which ends the loop normally.
                            case 0:
                                done = true;
                                continue;
                            case 8:
                                this.bitField0 |= 1;
                                this.version = stream.readInt32();
                                continue;
                            case 16:
                                this.bitField0 |= 2;
                                this.min_version = stream.readInt32();
                                continue;
                            case 24:
                                this.bitField0 |= 4;
                                this.connect_port = stream.readUInt32();
                                continue;
                            case 34: {
                                // Kept as undecoded bytes; UTF-8 decoding is deferred to
                                // getHostname.
                                ByteString bs = stream.readBytes();
                                this.bitField0 |= 8;
                                this.hostname = bs;
                                continue;
                            }
                            case 48:
                                this.bitField0 |= 16;
                                this.enabled_services = stream.readUInt32();
                                continue;
                            case 56:
                                this.bitField0 |= 32;
                                this.ostype = stream.readInt32();
                                continue;
                            case 64:
                                this.bitField0 |= 64;
                                this.is_64bit = stream.readBool();
                                continue;
                            case 74: {
                                // The list is allocated on the first users entry only, so a
                                // message without users keeps the shared empty list.
                                if ((mutableBitField1 & 128) != 128) {
                                    this.users = new ArrayList<>();
                                    mutableBitField1 |= 128;
                                }
                                // The nested message is read within its length prefix, using the
                                // User parser and the same extension registry.
                                this.users.add(stream.readMessage(SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User.PARSER, lite));
                                continue;
                            }
                            case 80:
                                this.bitField0 |= 128;
                                this.remote_control_port = stream.readUInt32();
                                continue;
                            case 88:
                                this.bitField0 |= 256;
                                this.euniverse = stream.readInt32();
                                continue;
                            case 96:
                                this.bitField0 |= 512;
                                this.timestamp = stream.readUInt32();
                                continue;
                            default:
                                // parseUnknownField stores the field in unknownFieldsBuilder and
                                // returns false on an end-group tag, which stops parsing.
                                if (!this.parseUnknownField(stream, unknownFieldsBuilder, lite, tag)) {
                                    done = true;
                                }
                                continue;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message to the exception so callers can
                        // inspect what was decoded before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Any other I/O error is wrapped into a protocol-buffer exception carrying
                        // the partial message.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // Seals the users list and unknown fields even on failure, so the partial
                    // message attached to the exception is in the same shape as a finished one.
                    if ((mutableBitField1 & 128) == 128) {
                        this.users = Collections.unmodifiableList(this.users);
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                    throw e;
                }
            }
            // Same sealing as the failure path; after this no caller can add to users.
            if ((mutableBitField1 & 128) == 128) {
                this.users = Collections.unmodifiableList(this.users);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        } catch (Throwable thrown) {
            // The constructor declares no checked exceptions, so rethrow passes
            // InvalidProtocolBufferException through unchecked to the parser.
            throw rethrow(thrown);
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return SteammessagesRemoteclientDiscovery.remoteClientBroadcastStatusDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its Builder, for the
        // reflection-based methods of GeneratedMessage.
        return SteammessagesRemoteclientDiscovery.remoteClientBroadcastStatusAccessorTable.ensureFieldAccessorsInitialized(SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus.class, SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder.class);
    }

    @Override
    public Parser<SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus> getParserForType() {
        return PARSER;
    }

    @Override
    public boolean hasVersion() {
        // Presence is tracked apart from the value, so version 0 sent explicitly gives true here,
        // while an absent version also reads 0 but gives false.
        return (this.bitField0 & 1) == 1;
    }

    @Override
    public int getVersion() {
        return this.version;
    }

    @Override
    public boolean hasMinVersion() {
        return (this.bitField0 & 2) == 2;
    }

    @Override
    public int getMinVersion() {
        return this.min_version;
    }

    @Override
    public boolean hasConnectPort() {
        return (this.bitField0 & 4) == 4;
    }

    @Override
    public int getConnectPort() {
        return this.connect_port;
    }

    @Override
    public boolean hasHostname() {
        return (this.bitField0 & 8) == 8;
    }

    @Override
    public String getHostname() {
        // Returns the String form, decoding the stored bytes when needed.
        Object ref = this.hostname;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            // Only valid UTF-8 is cached as a String; invalid bytes stay stored so
            // getHostnameBytes still returns the original bytes, and each call decodes them again.
            if (bs.isValidUtf8()) {
                this.hostname = s;
            }

            return s;
        }
    }

    @Override
    public ByteString getHostnameBytes() {
        Object ref = this.hostname;
        if (ref instanceof String) {
            // Encodes once and caches the bytes, which writeTo and getSerializedSize then reuse.
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.hostname = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    @Override
    public boolean hasEnabledServices() {
        return (this.bitField0 & 16) == 16;
    }

    @Override
    public int getEnabledServices() {
        return this.enabled_services;
    }

    @Override
    public boolean hasOstype() {
        return (this.bitField0 & 32) == 32;
    }

    @Override
    public int getOstype() {
        return this.ostype;
    }

    @Override
    public boolean hasIs64Bit() {
        return (this.bitField0 & 64) == 64;
    }

    @Override
    public boolean getIs64Bit() {
        return this.is_64bit;
    }

    @Override
    public List<SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User> getUsersList() {
        // Returns the field itself, not a copy; it is either the empty list or the unmodifiable
        // list built while parsing.
        return this.users;
    }

    @Override
    public List<? extends SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$UserOrBuilder> getUsersOrBuilderList() {
        return this.users;
    }

    @Override
    public int getUsersCount() {
        return this.users.size();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User getUsers(int index) {
        // An index outside 0 to getUsersCount() - 1 throws IndexOutOfBoundsException from the
        // list.
        return this.users.get(index);
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$UserOrBuilder getUsersOrBuilder(int index) {
        return this.users.get(index);
    }

    @Override
    public boolean hasRemoteControlPort() {
        return (this.bitField0 & 128) == 128;
    }

    @Override
    public int getRemoteControlPort() {
        return this.remote_control_port;
    }

    @Override
    public boolean hasEuniverse() {
        return (this.bitField0 & 256) == 256;
    }

    @Override
    public int getEuniverse() {
        return this.euniverse;
    }

    @Override
    public boolean hasTimestamp() {
        return (this.bitField0 & 512) == 512;
    }

    @Override
    public int getTimestamp() {
        return this.timestamp;
    }

    /**
     * Sets proto defaults: zero numbers, false, empty hostname, and no users.
     */
    private void initFields() {
        this.version = 0;
        this.min_version = 0;
        this.connect_port = 0;
        this.hostname = "";
        this.enabled_services = 0;
        this.ostype = 0;
        this.is_64bit = false;
        this.users = Collections.emptyList();
        this.remote_control_port = 0;
        this.euniverse = 0;
        this.timestamp = 0;
    }

    @Override
    public final boolean isInitialized() {
        // The message declares no required fields, so any state other than a cached 0 ends as true
        // and is cached as 1.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != 1) {
            if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called first so the memoized sizes of this message and its users are filled in before
        // any bytes are written.
        this.getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.version);
        }

        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.min_version);
        }

        if ((this.bitField0 & 4) == 4) {
            output.writeUInt32(3, this.connect_port);
        }

        if ((this.bitField0 & 8) == 8) {
            output.writeBytes(4, this.getHostnameBytes());
        }

        if ((this.bitField0 & 16) == 16) {
            output.writeUInt32(6, this.enabled_services);
        }

        if ((this.bitField0 & 32) == 32) {
            output.writeInt32(7, this.ostype);
        }

        if ((this.bitField0 & 64) == 64) {
            output.writeBool(8, this.is_64bit);
        }

        // Users are written between fields 8 and 10, keeping the output in ascending field-number
        // order; each one is length-prefixed.
        for (int i = 0; i < this.users.size(); ++i) {
            output.writeMessage(9, this.users.get(i));
        }

        if ((this.bitField0 & 128) == 128) {
            output.writeUInt32(10, this.remote_control_port);
        }

        if ((this.bitField0 & 256) == 256) {
            output.writeInt32(11, this.euniverse);
        }

        if ((this.bitField0 & 512) == 512) {
            output.writeUInt32(12, this.timestamp);
        }

        // Unknown fields kept from parsing are appended after all known ones.
        this.getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The cached size is reused as is, so it assumes the fields have not changed since it was
        // computed.
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        } else {
            int size = 0;
            if ((this.bitField0 & 1) == 1) {
                // Each term is tag bytes plus value bytes: version 1 costs 2 bytes, while a
                // negative int32 is sign-extended to a 10-byte varint, 11 in all.
                size += CodedOutputStream.computeInt32Size(1, this.version);
            }

            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.min_version);
            }

            if ((this.bitField0 & 4) == 4) {
                size += CodedOutputStream.computeUInt32Size(3, this.connect_port);
            }

            if ((this.bitField0 & 8) == 8) {
                // Converts hostname to a ByteString and caches it, then counts the tag, the length
                // prefix and the bytes.
                size += CodedOutputStream.computeBytesSize(4, this.getHostnameBytes());
            }

            if ((this.bitField0 & 16) == 16) {
                size += CodedOutputStream.computeUInt32Size(6, this.enabled_services);
            }

            if ((this.bitField0 & 32) == 32) {
                size += CodedOutputStream.computeInt32Size(7, this.ostype);
            }

            if ((this.bitField0 & 64) == 64) {
                size += CodedOutputStream.computeBoolSize(8, this.is_64bit);
            }

            for (int i = 0; i < this.users.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(9, this.users.get(i));
            }

            if ((this.bitField0 & 128) == 128) {
                size += CodedOutputStream.computeUInt32Size(10, this.remote_control_port);
            }

            if ((this.bitField0 & 256) == 256) {
                size += CodedOutputStream.computeInt32Size(11, this.euniverse);
            }

            if ((this.bitField0 & 512) == 512) {
                size += CodedOutputStream.computeUInt32Size(12, this.timestamp);
            }

            // Unknown fields add their own encoded size so the total matches what writeTo emits.
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        // Java serialization goes through the superclass's replacement object instead of these
        // fields.
        return super.writeReplace();
    }

    /**
     * Each parse overload delegates to PARSER, so all of them build the message through the
     * parsing constructor.
     */
    public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes as one message.
     */
    public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The builder starts empty; build() yields a new message.
     */
    public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder newBuilder() {
        return SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder.create();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder newBuilderForType() {
        return newBuilder();
    }

    public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder newBuilder(SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus prototype) {
        // Copies every field of the prototype into a fresh builder; toBuilder uses this with the
        // current message.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Used by the protobuf runtime when this message is edited as a nested builder under a
        // parent.
        return new SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$Builder(parent);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased at run time, so the compiler checks no
        // exception type; the RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
