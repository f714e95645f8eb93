/*
 * Holds the reply to a device streaming request in protocol buffer form: the request id it
 * answers, a result code, a port and an encrypted session key, each with its own presence bit in
 * bitField0_. The private stream constructor reads fields by tag, and the static parseFrom methods
 * reach it through PARSER. writeTo and getSerializedSize emit each field only when its bit is set,
 * in field-number order, followed by the unknown fields. Only the request id and the result are
 * required. isInitialized and the serialized size are cached after the first call, so fields must
 * not change afterwards.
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
import unnamed.DeviceStreamingResponseParser;

public final class SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse extends
		GeneratedMessage implements
		SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponseOrBuilder {
	/**
	 * Lets code outside this class, such as the parser object, reach the private parsing
	 * constructor; the access tag argument is not used.
	 */
	public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry, ConstructorAccessTag accessTag)
			throws InvalidProtocolBufferException {
		this(input, extensionRegistry);
	}

	// Use CMsgRemoteDeviceStreamingResponse.newBuilder() to construct.
	SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse(GeneratedMessage.Builder<?> builder) {
		super(builder);
		// Only the builder's unknown fields are taken here; this constructor sets none of the four
		// fields or their presence bits.
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * Used by the static initializer for the default instance; initFields must run afterwards to
	 * fill in the defaults.
	 */
	private SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	/**
	 * Shared instance with no bits set: every has-method returns false, yet getResult still
	 * returns k_ERemoteDeviceStreamingSuccess and getEncryptedSessionKey returns an empty
	 * ByteString.
	 */
	private static final SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse defaultInstance;

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;

	@Override public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	private SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Defaults are set before reading, so fields missing from the input keep their default
		// values.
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
					// Unrecognized tags are kept so writeTo emits them again; a false return from
					// parseUnknownField, on an end-group tag, stops the loop.
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// Tag 8 is field 1 as a varint (1 << 3 | 0); a repeated field 1 overwrites the
					// earlier value.
					case 8: {
						bitField0_ |= 0x00000001;
						requestId_ = input.readUInt32();
						break;
					}
					// Tag 16 is field 2 as a varint. A number matching no result value leaves
					// result_ and bit 0x2 untouched, so unless a valid result also appears the
					// message fails isInitialized, and writeTo emits the number only through the
					// unknown fields.
					case 16: {
						int rawValue = input.readEnum();
						SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult value = SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult.valueOf(
								rawValue);
						if (value == null) {
							// Unknown enum values are kept as unknown fields
							unknownFields.mergeVarintField(2, rawValue);
						} else {
							bitField0_ |= 0x00000002;
							result_ = value;
						}
						break;
					}
					// Tag 24 is field 3 as a varint. The unsigned 32-bit value lands in a Java
					// int, so values above Integer.MAX_VALUE read as negative.
					case 24: {
						bitField0_ |= 0x00000004;
						port_ = input.readUInt32();
						break;
					}
					// Tag 34 is field 4 with the length-delimited wire type (4 << 3 | 2);
					// readBytes reads a length prefix and then that many bytes.
					case 34: {
						bitField0_ |= 0x00000008;
						encryptedSessionKey_ = input.readBytes();
						break;
					}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The partly filled message travels with the exception so a caller can inspect what
			// was read.
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			// Other I/O failures are wrapped in the protocol exception type, again carrying the
			// partial message.
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// Runs on success and failure alike, so unknown fields read before an error are kept.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return SteammessagesRemoteclientDiscovery.remoteDeviceStreamingResponseDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return SteammessagesRemoteclientDiscovery.remoteDeviceStreamingResponseAccessorTable.ensureFieldAccessorsInitialized(
				SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse.class,
				SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder.class);
	}

	public static Parser<SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse> PARSER =
			new DeviceStreamingResponseParser();

	@Override public Parser<SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse> getParserForType() {
		return PARSER;
	}

	// Bit set of the fields present in this message
	int bitField0_;
	public static final int REQUEST_ID_FIELD_NUMBER = 1;
	/**
	 * Meaningful only when bit 0x1 is set; otherwise it stays 0.
	 */
	int requestId_;

	@Override
	public boolean hasRequestId() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	@Override
	public int getRequestId() {
		return requestId_;
	}

	public static final int RESULT_FIELD_NUMBER = 2;
	/**
	 * Never null after initFields; it holds k_ERemoteDeviceStreamingSuccess when the field is
	 * absent.
	 */
	SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult result_;

	@Override
	public boolean hasResult() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	@Override
	public SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult getResult() {
		// Returns the success value both when the sender sent it and when the field is missing;
		// hasResult tells the two apart.
		return result_;
	}

	public static final int PORT_FIELD_NUMBER = 3;
	/**
	 * Meaningful only when bit 0x4 is set; otherwise it stays 0.
	 */
	int port_;

	@Override
	public boolean hasPort() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	@Override
	public int getPort() {
		return port_;
	}

	public static final int ENCRYPTED_SESSION_KEY_FIELD_NUMBER = 4;
	/**
	 * Holds ByteString.EMPTY when the field is absent, so callers never see null here.
	 */
	ByteString encryptedSessionKey_;

	@Override
	public boolean hasEncryptedSessionKey() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}

	@Override
	public ByteString getEncryptedSessionKey() {
		return encryptedSessionKey_;
	}

	private void initFields() {
		requestId_ = 0;
		result_ = SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult.k_ERemoteDeviceStreamingSuccess;
		port_ = 0;
		encryptedSessionKey_ = ByteString.EMPTY;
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

		// Both the request id and the result must be present; the port and the session key are
		// optional.
		if (!hasRequestId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasResult()) {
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
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			// The wire carries the enum's declared number from getNumber, not its Java ordinal.
			output.writeEnum(2, result_.getNumber());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeUInt32(3, port_);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeBytes(4, encryptedSessionKey_);
		}
		// Unknown fields come last, so an unrecognized result number read at parse time follows
		// field 4 on output.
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
			size += CodedOutputStream
					.computeUInt32Size(1, requestId_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream
					.computeEnumSize(2, result_.getNumber());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream
					.computeUInt32Size(3, port_);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			// Example: a 32-byte key costs 34 bytes: one tag byte, one length byte and the 32 data
			// bytes.
			size += CodedOutputStream
					.computeBytesSize(4, encryptedSessionKey_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;

	@Override protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Each parseFrom and parseDelimitedFrom overload hands its input to PARSER; the delimited
	 * forms first read a varint length prefix.
	 */
	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse parseFrom(
			ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse parseFrom(
			ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse parseFrom(
			byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse parseFrom(
			byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse parseFrom(
			InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse parseFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse parseDelimitedFrom(
			InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse parseDelimitedFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse parseFrom(
			CodedInputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse parseFrom(
			CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder newBuilder() {
		return SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder.create();
	}

	@Override public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder newBuilderForType() {
		return newBuilder();
	}

	public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder newBuilder(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse prototype) {
		// Starts from an empty builder and merges in the prototype's field values; toBuilder
		// relies on this.
		return newBuilder().mergeFrom(prototype);
	}

	@Override public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override protected SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		// The builder is tied to the given parent, so its changes can be reported to the enclosing
		// builder.
		SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder builder = new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse$Builder(parent);
		return builder;
	}

	static {
		// Runs once when the class loads, giving every caller of getDefaultInstance the same
		// object.
		defaultInstance = new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceStreamingResponse(
				true);
		defaultInstance.initFields();
	}
}
