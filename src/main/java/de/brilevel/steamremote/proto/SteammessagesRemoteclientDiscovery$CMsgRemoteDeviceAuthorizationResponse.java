/*
 * Holds the reply to a device authorization request: a single enum result with a presence bit. The
 * private stream constructor reads field 1 as a varint and maps it through valueOf. A number with
 * no enum constant is kept in the unknown fields instead of in the result. isInitialized requires
 * the result, and writeTo writes the result and then the unknown fields, after getSerializedSize
 * has cached the size. The shared default instance gets its field value only in the static block
 * at the end.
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
import unnamed.DeviceAuthorizationResponseParser;

public final class SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse extends GeneratedMessage
  implements SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponseOrBuilder
{
  private static final long serialVersionUID = 0L;
  public static Parser<SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse> PARSER = new DeviceAuthorizationResponseParser();
  /**
   * Built with the no-init constructor, so result stays null until the static block runs
   * initFields.
   */
  private static final SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse defaultInstance = new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse(true);
  public static final int RESULT_FIELD_NUMBER = 1;
  /**
   * Defaults to k_ERemoteDeviceAuthorizationSuccess even when absent, so callers must check
   * hasResult before trusting getResult.
   */
  SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult result;
  /**
   * Bit 1 marks that a known result was read or set; writeTo and getSerializedSize skip the field
   * without it.
   */
  int bitField0;
  /**
   * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cached byte count with -1 meaning not yet computed. Once set, it is returned without reading
   * result again.
   */
  private int memoizedSerializedSize = -1;

  // Entry point used by the parser to reach the private parsing constructor.
  public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConstructorMarker marker) {
    this(input, extensionRegistry);
  }

  /**
   * Takes over the builder's unknown fields and passes the builder itself to the base constructor.
   */
  SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  private SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse(boolean noInit) {
 this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse getDefaultInstanceForType() {
    return defaultInstance;
  }
  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields; } 
  /**
   * Loops over tags until the input ends (tag 0) or parseUnknownField reports that parsing should
   * stop.
   */
  private SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    try {
      // Sets the default result first, so an absent field never leaves result null.
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done)
        {
          int tag = input.readTag();
          switch (tag) {
          case 0:
            done = true;
            break;
          default:
            if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
              break;
            done = true;
            break;
          // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint.
          case 8:
            int rawValue = input.readEnum();
            SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult value = SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult.valueOf(rawValue);
            // An unmatched number is stored as unknown varint field 1 and the presence bit stays
            // clear. hasResult then returns false and isInitialized fails, but writeTo still
            // re-emits the number through the unknown fields.
            if (value == null) {
              unknownFields.mergeVarintField(1, rawValue);
            } else {
              this.bitField0 |= 1;
              this.result = value;
            }
            break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets callers see what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so an unfinished message keeps the unknown fields
        // collected so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    } catch (Throwable t) {
      // Rethrows any throwable unchanged, so the constructor declares no checked exceptions.
      throw rethrow(t);
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return SteammessagesRemoteclientDiscovery.remoteDeviceAuthorizationResponseDescriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Binds the reflective accessors to this class and its Builder on first use.
    return SteammessagesRemoteclientDiscovery.remoteDeviceAuthorizationResponseAccessorTable.ensureFieldAccessorsInitialized(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse.class, SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder.class);
  }

  @Override
  public Parser<SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse> getParserForType()
  {
    return PARSER;
  }

  @Override
  public boolean hasResult()
  {
    return (this.bitField0 & 0x1) == 1;
  }
  @Override
  public SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult getResult() {
    return this.result;
  }

  private void initFields() {
    this.result = SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult.k_ERemoteDeviceAuthorizationSuccess;
  }
  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The result is the only required field, so a response whose number had no enum constant fails
    // here.
    if (!hasResult()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills the size cache before any bytes are written.
    getSerializedSize();
    if ((this.bitField0 & 0x1) == 1) {
      output.writeEnum(1, this.result.getNumber());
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
      // A result number from 0 to 127 costs two bytes: one tag byte and one varint byte.
      size += CodedOutputStream.computeEnumSize(1, this.result.getNumber());
    }
    // Unknown fields are counted too, matching what writeTo appends after the result.
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected Object writeReplace() throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    // Reads a varint length prefix first, then exactly that many bytes of message.
    return PARSER.parseDelimitedFrom(input);
  }
  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder newBuilder() {
    return SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder.create(); }

  @Override
  public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder newBuilderForType() {
    return newBuilder(); }

  public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder newBuilder(SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse prototype) {
    // Starts from an empty builder and merges the prototype's set result and unknown fields into
    // it.
    return newBuilder().mergeFrom(prototype); }

  @Override
  public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder toBuilder() {
    return newBuilder(this); }

  @Override
  protected SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder builder = new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponse$Builder(parent);
    return builder;
  }

  // Rethrows parse errors without declaring them on the constructors.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static
  {
    // Runs after the static field initializers, so defaultInstance exists here and its null result
    // receives the success default.
    defaultInstance.initFields();
  }
}
