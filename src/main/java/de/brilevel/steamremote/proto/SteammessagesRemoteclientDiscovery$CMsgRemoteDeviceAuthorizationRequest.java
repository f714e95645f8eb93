/*
 * Holds a device authorization request made of three optional byte fields: a token, a UTF-8 name
 * and an encrypted payload. The private stream constructor decodes the wire format into the fields
 * and records which were present in bitField0. writeTo and getSerializedSize encode the present
 * fields back out in field-number order, followed by any unknown fields. The name is kept as
 * either a String or a ByteString and is converted lazily in whichever direction a getter needs.
 * Instances come from PARSER, from a builder or from the shared default instance, whose field
 * values are filled only by the static block at the end.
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

import unnamed.ConstructorMarker;
import unnamed.DeviceAuthorizationRequestParser;

public final class SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest extends GeneratedMessage
  implements SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequestOrBuilder
{
  private static final long serialVersionUID = 0L;
  public static Parser<SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest> PARSER = new DeviceAuthorizationRequestParser();
  /**
   * Built with the no-init constructor, so its fields stay null until the static block at the end
   * runs initFields.
   */
  private static final SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest defaultInstance = new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest(true);
  public static final int DEVICE_TOKEN_FIELD_NUMBER = 1;
  ByteString deviceToken;
  public static final int DEVICE_NAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString; getDeviceName and getDeviceNameBytes switch the stored
   * form on demand.
   */
  Object deviceName;
  public static final int ENCRYPTED_REQUEST_FIELD_NUMBER = 3;
  ByteString encryptedRequest;
  /**
   * Presence bits: 1 for the token, 2 for the name and 4 for the encrypted request. A field
   * without its bit is neither written nor counted in the size.
   */
  int bitField0;
  /**
   * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cached result of getSerializedSize, with -1 meaning not yet computed. Once set, the value is
   * returned without reading the fields again.
   */
  private int memoizedSerializedSize = -1;

  // Entry point used by the parser to reach the private parsing constructor.
  public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConstructorMarker marker) {
    this(input, extensionRegistry);
  }

  /**
   * Takes over the builder's unknown fields and passes the builder itself to the base constructor.
   */
  SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Leaves the field values unset; its only caller is the defaultInstance initializer.
   */
  private SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest(boolean noInit) {
 this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest getDefaultInstanceForType() {
    return defaultInstance;
  }
  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields; } 
  /**
   * Reads tags until the input ends (tag 0) or until parseUnknownField reports that parsing should
   * stop.
   */
  private SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    try {
      // Defaults are set first, so absent fields read as empty bytes or an empty name rather than
      // null.
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done)
        {
          int tag = input.readTag();
          ByteString bs;
          switch (tag) {
          case 0:
            done = true;
            break;
          default:
            // Unrecognised tags are kept in unknownFields so that writeTo writes them back out.
            if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
              break;
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited byte string; tags
          // 18 and 26 follow the same rule for fields 2 and 3.
          case 10:
            this.bitField0 |= 1;
            this.deviceToken = input.readBytes();
            break;
          case 18:
            // The name bytes are stored unchecked; UTF-8 validity is tested only later, in
            // getDeviceName.
            bs = input.readBytes();
            this.bitField0 |= 2;
            this.deviceName = bs;
            break;

                    case 26:
                        this.bitField0 |= 4;
                        this.encryptedRequest = input.readBytes();
                        break;
                    }
          }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets callers inspect the fields read before the
        // failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so an unfinished message still carries the unknown
        // fields seen so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    } catch (Throwable t) {
      // Rethrows any throwable unchanged without wrapping it, so the constructor needs no throws
      // clause.
      throw rethrow(t);
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return SteammessagesRemoteclientDiscovery.remoteDeviceAuthorizationRequestDescriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Binds the reflective field accessors to this class and its Builder on first use.
    return SteammessagesRemoteclientDiscovery.remoteDeviceAuthorizationRequestAccessorTable.ensureFieldAccessorsInitialized(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest.class, SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder.class);
  }

  @Override
  public Parser<SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest> getParserForType()
  {
    return PARSER;
  }

  @Override
  public boolean hasDeviceToken()
  {
    return (this.bitField0 & 0x1) == 1;
  }
  @Override
  public ByteString getDeviceToken() {
    return this.deviceToken;
  }

  @Override
  public boolean hasDeviceName()
  {
    return (this.bitField0 & 0x2) == 2;
  }

  @Override
  public String getDeviceName() {
    Object ref = this.deviceName;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    // A name that is not valid UTF-8 is decoded with replacement characters on every call. The
    // original bytes are kept, so writeTo emits them unchanged.
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.deviceName = s;
    }
    return s;
  }

  @Override
  public ByteString getDeviceNameBytes() {
    Object ref = this.deviceName;
    if ((ref instanceof String)) {
      // Encodes a String name once and stores the bytes, so later calls from writeTo and
      // getSerializedSize reuse them.
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.deviceName = b;
      return b;
    }
    return (ByteString)ref;
  }

  @Override
  public boolean hasEncryptedRequest()
  {
    return (this.bitField0 & 0x4) == 4;
  }
  @Override
  public ByteString getEncryptedRequest() {
    return this.encryptedRequest;
  }

  private void initFields() {
    this.deviceToken = ByteString.EMPTY;
    this.deviceName = "";
    this.encryptedRequest = ByteString.EMPTY;
  }
  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The token and the encrypted request must both be present; the name may be absent.
    if (!hasDeviceToken()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    if (!hasEncryptedRequest()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Computing the size first fills the size cache and turns a String name into bytes before any
    // output is written.
    getSerializedSize();
    if ((this.bitField0 & 0x1) == 1) {
      output.writeBytes(1, this.deviceToken);
    }
    if ((this.bitField0 & 0x2) == 2) {
      output.writeBytes(2, getDeviceNameBytes());
    }
    if ((this.bitField0 & 0x4) == 4) {
      output.writeBytes(3, this.encryptedRequest);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if ((this.bitField0 & 0x1) == 1) {
      // For a 16-byte token this adds 18: one tag byte, one length byte and the 16 data bytes.
      size += CodedOutputStream.computeBytesSize(1, this.deviceToken);
    }
    if ((this.bitField0 & 0x2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getDeviceNameBytes());
    }
    if ((this.bitField0 & 0x4) == 4) {
      size += CodedOutputStream.computeBytesSize(3, this.encryptedRequest);
    }
    // Unknown fields are counted as well, matching what writeTo appends.
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected Object writeReplace() throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes of message.
   */
  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder newBuilder() {
    return SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder.create();
  }
  @Override
  public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder newBuilderForType() {
    return newBuilder();
  }
  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder newBuilder(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest prototype) {
    // Starts from an empty builder and merges the prototype's set fields into it.
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder builder = new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$Builder(parent);
    return builder;
  }

  // Rethrows parse errors without declaring them on the constructors.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static
  {
    // Runs after the static field initializers above, so defaultInstance already exists here and
    // its null fields receive the empty defaults.
    defaultInstance.initFields();
  }
}
