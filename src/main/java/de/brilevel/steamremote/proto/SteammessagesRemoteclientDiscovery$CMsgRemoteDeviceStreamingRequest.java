/*
 * Holds a single-field protocol buffer message carrying an unsigned 32-bit request id, and
 * converts it to and from the wire format. Parsing runs through the private stream constructor,
 * which fills the field and its presence bit and keeps unrecognized tags as unknown fields. The
 * static parseFrom methods reach that constructor through PARSER. Serializing writes the field
 * only when its presence bit is set, then the unknown fields. isInitialized and getSerializedSize
 * cache their answers, so both rely on the fields not changing after the first call.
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

import java.io.InputStream;

import unnamed.ConstructorAccessTag;
import unnamed.DeviceStreamingRequestParser;

public final class SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest extends
		GeneratedMessage implements
		SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequestOrBuilder {
	/**
	 * Lets code outside this class, such as the parser object, reach the private parsing
	 * constructor; the access tag argument is not used.
	 */
	public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry, ConstructorAccessTag accessTag)
			throws InvalidProtocolBufferException {
		this(input, extensionRegistry);
	}

	// Use CMsgRemoteDeviceStreamingRequest.newBuilder() to construct.
	SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest(GeneratedMessage.Builder<?> builder) {
		super(builder);
		// Only the builder's unknown fields are taken here; this constructor itself sets neither
		// the request id nor its presence bit.
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * Used by the static initializer to make the default instance; it sets no fields, so
	 * initFields has to run afterwards.
	 */
	private SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	/**
	 * Shared instance with no presence bits set: hasRequestId is false, getRequestId returns 0 and
	 * isInitialized returns false.
	 */
	private static final SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest defaultInstance;

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;

	@Override public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	private SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Defaults are set before reading, so a field missing from the input reads as its default
		// value.
		initFields();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				// readTag returns 0 at the end of input, which ends the loop.
				int tag = input.readTag();
				switch (tag) {
					case 0:
						done = true;
						break;
					// Unrecognized tags go into unknownFields so writeTo can emit them again;
					// parseUnknownField returns false on an end-group tag, which also stops the
					// loop.
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// Tag 8 is field 1 with the varint wire type (1 << 3 | 0). If field 1 appears
					// twice, the later value overwrites the earlier one.
					case 8: {
						bitField0_ |= 0x00000001;
						requestId_ = input.readUInt32();
						break;
					}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The partly filled message is attached to the exception so a caller can see what was
			// read before the failure.
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			// Any other I/O failure is turned into the protocol exception type, again carrying the
			// partial message.
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// Runs on success and failure alike, so unknown fields read before an error are kept
			// in the unfinished message.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return SteammessagesRemoteclientDiscovery.remoteDeviceStreamingRequestDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return SteammessagesRemoteclientDiscovery.remoteDeviceStreamingRequestAccessorTable.ensureFieldAccessorsInitialized(
				SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest.class,
				SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder.class);
	}

	public static Parser<SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest> PARSER =
			new DeviceStreamingRequestParser();

	@Override public Parser<SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest> getParserForType() {
		return PARSER;
	}

	// Bit set of the fields present in this message
	int bitField0_;
	public static final int REQUEST_ID_FIELD_NUMBER = 1;
	/**
	 * Meaningful only when bit 0x1 of bitField0_ is set; otherwise it holds the default 0.
	 */
	int requestId_;

	@Override
	public boolean hasRequestId() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	@Override
	public int getRequestId() {
		// Returns 0 both when the field is absent and when it was sent as 0; hasRequestId tells
		// the two apart.
		return requestId_;
	}

	private void initFields() {
		requestId_ = 0;
	}

	/**
	 * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1) return true;
		if (isInitialized == 0) return false;

		// The request id is the only required field, so a message without it is reported as not
		// initialized.
		if (!hasRequestId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output)
			throws java.io.IOException {
		// Computes and caches the size as a side effect; the returned value is not used here.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeUInt32(1, requestId_);
		}
		// Unknown fields are written after the known field, in the order they were collected.
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means the size has not been computed yet.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			// Example: a request id of 5 costs 2 bytes, one tag byte and one varint byte; 300
			// needs a two-byte varint, giving 3.
			size += CodedOutputStream
					.computeUInt32Size(1, requestId_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;

	/**
	 * Java serialization goes through the superclass's replacement object rather than this class's
	 * fields.
	 */
	@Override protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Each parseFrom and parseDelimitedFrom overload hands its input to PARSER; the delimited
	 * forms first read a varint length prefix.
	 */
	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest parseFrom(
			ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest parseFrom(
			ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest parseFrom(
			byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest parseFrom(
			byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest parseFrom(
			InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest parseFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest parseDelimitedFrom(
			InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest parseDelimitedFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest parseFrom(
			CodedInputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest parseFrom(
			CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder newBuilder() {
		return SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder.create();
	}

	@Override public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder newBuilderForType() {
		return newBuilder();
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder newBuilder(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest prototype) {
		// Starts from an empty builder and merges in the prototype's field values; toBuilder
		// relies on this.
		return newBuilder().mergeFrom(prototype);
	}

	@Override public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override protected SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		// The builder is tied to the given parent, so changes to it can be reported to the
		// enclosing builder.
		SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder builder = new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest$Builder(parent);
		return builder;
	}

	static {
		// Runs once when the class loads, giving every caller of getDefaultInstance the same
		// object.
		defaultInstance = new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingRequest(
				true);
		defaultInstance.initFields();
	}
}
