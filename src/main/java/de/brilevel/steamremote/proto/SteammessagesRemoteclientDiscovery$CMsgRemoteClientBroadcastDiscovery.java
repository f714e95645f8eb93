/*
 * Immutable protocol buffer message with a single optional field, number 1, an unsigned 32-bit
 * sequence number. Parsing runs through the static PARSER or the stream constructor, which fills
 * seqNum, sets its presence bit and keeps every other field as unknown fields. Serialization
 * writes seq_num only when that bit is set, then the unknown fields, and caches the size. Builders
 * copy values in through mergeFrom and produce instances through the builder constructor.
 * Descriptor and accessor table come from static fields of SteammessagesRemoteclientDiscovery.
 */
package de.brilevel.steamremote.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.ObjectStreamException;

import unnamed.BroadcastDiscoveryParser;
import unnamed.DescriptorAssigner;

public final class SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery extends GeneratedMessage
		implements SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscoveryOrBuilder {

	/**
	 * The third argument is never read, so parsing is the same as with the two-argument
	 * constructor.
	 */
	public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry, DescriptorAssigner assigner)
			throws InvalidProtocolBufferException {
		this(input, extensionRegistry);
	}

	SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery(GeneratedMessage.Builder<?> builder) {
		super(builder);
		// Takes the unknown fields the builder collected, so fields it did not recognise are kept
		// through a rebuild.
		unknownFields = builder.getUnknownFields();
	}

	/**
	 * Used only for the shared default instance: bitField stays 0, so hasSeqNum is false and
	 * getSeqNum returns 0.
	 */
	private SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery(boolean noInit) {
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private static final SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery defaultInstance = new SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery(
			true);

	static {
		defaultInstance.initFields();
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	/**
	 * Reads tags until input ends or parseUnknownField reports an end-group tag, so partial or
	 * empty input yields a message with no field set.
	 */
	private SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		initFields();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				// Tag 8 is field 1 (8 >> 3 = 1) with varint wire type (8 & 7 = 0); a repeated
				// field 1 overwrites, so the last value wins.
				case 8: {
					bitField |= 0x00000001;
					seqNum = input.readUInt32();
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Attaches the partly filled message so callers can inspect what was read before the
			// failure.
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// Runs on success and on failure, so the unknown fields read so far are always stored
			// and the message is never left with them unset.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return SteammessagesRemoteclientDiscovery.remoteClientBroadcastDiscoveryDescriptor;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		// Binds the shared table to this class and its Builder the first time reflection needs it.
		return SteammessagesRemoteclientDiscovery.remoteClientBroadcastDiscoveryAccessorTable
				.ensureFieldAccessorsInitialized(SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery.class,
						SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery$Builder.class);
	}

	/**
	 * Every static parseFrom and parseDelimitedFrom below delegates to this one parser.
	 */
	public static Parser<SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery> PARSER = new BroadcastDiscoveryParser();

	@Override
	public Parser<SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery> getParserForType() {
		return PARSER;
	}

	/**
	 * Bit 0 records whether seq_num was present on the wire or set, since a plain int cannot tell
	 * 0 from absent.
	 */
	int bitField;
	public static final int SEQ_NUM_FIELD_NUMBER = 1;
	/**
	 * Holds an unsigned 32-bit value in a signed int, so 4294967295 reads back as -1.
	 */
	int seqNum;

	@Override
	public boolean hasSeqNum() {
		return ((bitField & 0x00000001) == 0x00000001);
	}

	@Override
	public int getSeqNum() {
		return seqNum;
	}

	private void initFields() {
		seqNum = 0;
	}

	/**
	 * Cache of isInitialized: -1 not yet computed, 1 true, 0 false.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1)
			return true;
		if (isInitialized == 0)
			return false;

		// Nothing is checked, so the first call caches 1 and every call returns true.
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws java.io.IOException {
		// Computes and caches the size before any bytes are written.
		getSerializedSize();
		// Presence, not value, decides: a seq_num explicitly set to 0 is written, an unset one is
		// not.
		if (((bitField & 0x00000001) == 0x00000001)) {
			output.writeUInt32(1, seqNum);
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * Safe to cache because the message cannot change after construction; -1 means not yet
	 * computed.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField & 0x00000001) == 0x00000001)) {
			// One tag byte plus the varint: seqNum 5 gives 1 + 1 = 2 bytes, seqNum 300 gives 1 + 2
			// = 3.
			size += CodedOutputStream.computeUInt32Size(1, seqNum);
		}
		// Unknown fields are counted too, because writeTo writes them after seq_num.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery parseFrom(
			com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery parseFrom(
			com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery parseFrom(byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery parseFrom(java.io.InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery parseFrom(java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	/**
	 * Reads a varint length prefix first, then exactly that many bytes as the message.
	 */
	public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery parseDelimitedFrom(java.io.InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery parseDelimitedFrom(java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery parseFrom(
			com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery parseFrom(
			com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery$Builder newBuilder() {
		return SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery$Builder.create();
	}

	@Override
	public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery$Builder newBuilderForType() {
		return newBuilder();
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery$Builder newBuilder(
			SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery prototype) {
		// Copies the prototype's set fields and unknown fields into a fresh builder.
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery$Builder newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		// Gives the builder a parent to notify of changes, for use when this message is edited
		// inside another builder.
		SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery$Builder builder = new SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery$Builder(
				parent);
		return builder;
	}
}
