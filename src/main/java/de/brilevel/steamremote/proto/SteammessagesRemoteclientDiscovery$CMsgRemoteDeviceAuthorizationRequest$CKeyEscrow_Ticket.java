/*
 * A protocol buffer message holding a key escrow ticket with five optional fields: two byte
 * strings (password, payload), an unsigned 64-bit identifier, an unsigned 32-bit timestamp and a
 * usage enum. The private parsing constructor reads the stream tag by tag. It stores each value
 * and sets that field's presence bit in bitField0_, and keeps unrecognised tags and unrecognised
 * usage numbers as unknown fields. Serialization writes only the fields whose bit is set, in
 * field-number order, followed by the unknown fields, using a size that getSerializedSize caches.
 * Builders come from newBuilder or toBuilder, and the default instance is created in the static
 * block.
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

import unnamed.ProtoConstructorMarker;
import unnamed.KeyEscrowTicketParser;

public final class SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket extends GeneratedMessage implements SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_TicketOrBuilder {
    private static final long serialVersionUID = 0;
    /**
     * These numbers match the tags in the parsing switch, where tag = field number << 3 | wire
     * type; for example, field 1 with length-delimited type 2 gives 10, and field 5 with varint
     * type 0 gives 40.
     */
    public static final int PASSWORD_FIELD_NUMBER = 1;
    public static final int IDENTIFIER_FIELD_NUMBER = 2;
    public static final int PAYLOAD_FIELD_NUMBER = 3;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    public static final int USAGE_FIELD_NUMBER = 5;

    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser, and
     * getParserForType returns it.
     */
    public static Parser<SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket> PARSER = new KeyEscrowTicketParser();

    /**
     * Built by the no-init constructor and filled by initFields in the static block, so all of its
     * getters return the defaults and all of its has-methods return false.
     */
    private static final SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Presence bits: 1 password, 2 identifier, 4 payload, 8 timestamp, 16 usage; a ticket that
     * carries only an identifier and a usage has 2 | 16 = 18.
     */
    int bitField0_;
    ByteString password_;
    /**
     * Read as uint64 into a signed long, so wire values above Long.MAX_VALUE come back negative.
     */
    long identifier_;
    ByteString payload_;
    /**
     * Read as uint32 into a signed int, so wire values of 2^31 and above come back negative.
     */
    int timestamp_;
    SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage usage_;
    /**
     * -1 means not yet computed; isInitialized replaces it with 1 on its first call.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs, and it is never reset, so the cached size holds only
     * while the fields stay unchanged after construction.
     */
    private int memoizedSerializedSize;

    /**
     * Public entry to the private parsing constructor; the marker argument is ignored.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ProtoConstructorMarker marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Only the unknown fields are taken from the builder here; this constructor assigns no field
     * values or presence bits itself.
     */
    SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only from the static block, and it leaves the fields unset until initFields runs
     * there.
     */
    private SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Throws InvalidProtocolBufferException on malformed input, with the partly parsed message
     * attached.
     */
    private SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Defaults are set before the loop so that fields missing from the input read as empty,
        // zero or the single usage constant.
        this.initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    case 10:
                        this.bitField0_ |= 1;
                        this.password_ = input.readBytes();
                        break;
                    case 16:
                        this.bitField0_ |= 2;
                        this.identifier_ = input.readUInt64();
                        break;
                    case 26:
                        this.bitField0_ |= 4;
                        this.payload_ = input.readBytes();
                        break;
                    case 32:
                        this.bitField0_ |= 8;
                        this.timestamp_ = input.readUInt32();
                        break;
                    case 40: {
                        int rawValue = input.readEnum();
                        SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage value = SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage.valueOf(rawValue);
                        // valueOf returns null for any number other than 0, so the presence bit
                        // stays clear and usage_ keeps its default.
                        if (value == null) {
                            // unknown enum numbers are kept as unknown fields
                            unknownFields.mergeVarintField(5, rawValue);
                        } else {
                            this.bitField0_ |= 16;
                            this.usage_ = value;
                        }
                        break;
                    }
                    default:
                        // parseUnknownField returns false on an end-group tag, which also stops
                        // parsing; any other unknown tag is stored in the unknown-field builder.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message so a caller can see what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O error is wrapped so that callers only need to handle
            // InvalidProtocolBufferException.
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message has its unknown
            // fields set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return SteammessagesRemoteclientDiscovery.keyEscrowTicketDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return SteammessagesRemoteclientDiscovery.keyEscrowTicketAccessorTable.ensureFieldAccessorsInitialized(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket.class, SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder.class);
    }

    @Override
    public Parser<SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket> getParserForType() {
        return PARSER;
    }

    /**
     * Each has-method tests one presence bit; the getters don't check it and return the initFields
     * default while the bit is clear.
     */
    @Override
    public boolean hasPassword() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public ByteString getPassword() {
        return this.password_;
    }

    @Override
    public boolean hasIdentifier() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public long getIdentifier() {
        return this.identifier_;
    }

    @Override
    public boolean hasPayload() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public ByteString getPayload() {
        return this.payload_;
    }

    @Override
    public boolean hasTimestamp() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    public int getTimestamp() {
        return this.timestamp_;
    }

    @Override
    public boolean hasUsage() {
        return (this.bitField0_ & 16) == 16;
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage getUsage() {
        return this.usage_;
    }

    /**
     * The usage default is the enum's only constant, whose wire number is 0.
     */
    private void initFields() {
        this.password_ = ByteString.EMPTY;
        this.identifier_ = 0L;
        this.payload_ = ByteString.EMPTY;
        this.timestamp_ = 0;
        this.usage_ = SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage.k_EKeyEscrowUsageStreamingDevice;
    }

    /**
     * No field is required, so the first call stores 1 and every call returns true; the branch for
     * 0 is never reached because nothing here stores 0.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before anything is written; the return value is not needed here.
        this.getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, this.password_);
        }

        if ((this.bitField0_ & 2) == 2) {
            output.writeUInt64(2, this.identifier_);
        }

        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, this.payload_);
        }

        if ((this.bitField0_ & 8) == 8) {
            output.writeUInt32(4, this.timestamp_);
        }

        if ((this.bitField0_ & 16) == 16) {
            output.writeEnum(5, this.usage_.getNumber());
        }

        // Unknown fields come last, including usage numbers that valueOf rejected during parsing,
        // so they are written back out unchanged.
        this.getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Returns the cached value after the first call, so writeTo and later callers don't
        // recompute it.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Tag byte plus varint length plus the data: a 3-byte password costs 1 + 1 + 3 = 5
                // bytes.
                size += CodedOutputStream.computeBytesSize(1, this.password_);
            }

            if ((this.bitField0_ & 2) == 2) {
                // One tag byte plus the varint; for example, an identifier of 300 needs 2 varint
                // bytes, 3 in total, while a negative long needs 10 varint bytes.
                size += CodedOutputStream.computeUInt64Size(2, this.identifier_);
            }

            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, this.payload_);
            }

            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeUInt32Size(4, this.timestamp_);
            }

            if ((this.bitField0_ & 16) == 16) {
                // The size uses the enum's wire number; number 0 costs 1 tag byte plus 1 value
                // byte.
                size += CodedOutputStream.computeEnumSize(5, this.usage_.getNumber());
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Defers to GeneratedMessage, which substitutes its own serialized form for Java
     * serialization.
     */
    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Whole-input parse overloads; each one fails with InvalidProtocolBufferException on malformed
     * data.
     */
    public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can follow one another in one stream.
     */
    public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder newBuilder() {
        return SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder.create();
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a new builder and merges every set field and the unknown fields from the prototype.
     */
    public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder newBuilder(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Used by GeneratedMessage when this message is edited as a nested builder, so that changes
     * are reported to the given parent.
     */
    @Override
    protected SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket$Builder(parent);
    }

    static {
        // The no-init constructor skips initFields, so it is called here to give the default
        // instance its field defaults.
        defaultInstance = new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket(true);
        defaultInstance.initFields();
    }
}
