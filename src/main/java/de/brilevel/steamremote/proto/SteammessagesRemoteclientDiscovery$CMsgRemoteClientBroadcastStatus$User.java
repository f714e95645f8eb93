/*
 * Holds one user entry of a remote-client broadcast status: a 64-bit steam id sent as eight fixed
 * bytes, and a 32-bit auth key id sent as a varint. Input reaches the stream constructor through
 * PARSER and the static parseFrom and parseDelimitedFrom methods. Output goes through writeTo,
 * whose size getSerializedSize works out once and caches. Presence is tracked in bitField0, with
 * bit 1 for the steam id and bit 2 for the auth key id, and only present fields are written. Tags
 * not handled here are stored in unknownFields and written back after the known fields.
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

import unnamed.BroadcastStatusUserParser;
import unnamed.ParseMarker;

public final class SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User extends GeneratedMessage implements SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$UserOrBuilder {
   /**
    * Field 1 with wire type 1 (64-bit) gives tag (1 << 3) | 1 = 9. Field 2 as a varint gives (2 <<
    * 3) | 0 = 16. These are the two values matched in the parsing switch.
    */
   public static final int STEAMID_FIELD_NUMBER = 1;
   public static final int AUTH_KEY_ID_FIELD_NUMBER = 2;
   public static Parser<SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User> PARSER = new BroadcastStatusUserParser();
   /**
    * Shared default: both presence bits are clear and both values are 0.
    */
   private static final SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User defaultInstance;
   private final UnknownFieldSet unknownFields;
   int bitField0;
   long steamId;
   /**
    * Held in a Java int but carried as unsigned 32-bit, so values above Integer.MAX_VALUE appear
    * negative here.
    */
   int authKeyId;
   /**
    * Cache for isInitialized: -1 means not yet checked and 1 means true. This class never stores
    * 0.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Cached wire size, -1 until first computed. It is never reset, so field values must not change
    * after that first call.
    */
   private int memoizedSerializedSize = -1;
   private static final long serialVersionUID = 0L;

   // Entry point for the parser; the marker argument is not used.
   public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ParseMarker unused) throws InvalidProtocolBufferException {
      this(input, extensionRegistry);
   }

   /**
    * Builds the message from a builder and takes over the builder's unknown fields.
    */
   SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Used only for the default instance. It skips parsing, and the static block applies initFields
    * afterwards.
    */
   private SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User getDefaultInstance() {
      return defaultInstance;
   }

   public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User getDefaultInstanceForType() {
      return defaultInstance;
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tags until tag 0 marks the end of input or parseUnknownField returns false. It sets
    * values and presence bits as it goes.
    */
   private SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      try {
         boolean done = false;

         while(!done) {
            int tag = input.readTag();
            switch (tag) {
               case 0:
                  done = true;
                  break;
               // Tag 9: the steam id is always eight raw little-endian bytes, never a varint.
               case 9:
                  this.bitField0 |= 1;
                  this.steamId = input.readFixed64();
                  break;
               // Tag 16: the auth key id as a varint. A field-2 tag with any other wire type falls
               // to the default branch.
               case 16:
                  this.bitField0 |= 2;
                  this.authKeyId = input.readUInt32();
                  break;
               // Unrecognised tags, and known numbers with an unexpected wire type, are kept in
               // the unknown field set.
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaching the partly parsed message lets a caller see what was read before the failure.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Plain I/O failures are wrapped, so callers only ever see
         // InvalidProtocolBufferException.
         throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
         // Runs even after an error, so the unfinished message still carries the unknown fields
         // read so far.
         this.unknownFields = unknownFields.build();
         this.makeExtensionsImmutable();
      }

   }

   public static final Descriptors.Descriptor getDescriptor() {
      return SteammessagesRemoteclientDiscovery.remoteClientBroadcastUserDescriptor;
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the shared reflection accessor table to this class and its builder on first use.
      // Access to fields by descriptor goes through this table.
      return SteammessagesRemoteclientDiscovery.remoteClientBroadcastUserAccessorTable.ensureFieldAccessorsInitialized(SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User.class, SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder.class);
   }

   public Parser<SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User> getParserForType() {
      return PARSER;
   }

   /**
    * Reports bit 1. When it is false, getSteamid returns 0.
    */
   public boolean hasSteamid() {
      return (this.bitField0 & 1) == 1;
   }

   public long getSteamid() {
      return this.steamId;
   }

   public boolean hasAuthKeyId() {
      return (this.bitField0 & 2) == 2;
   }

   public int getAuthKeyId() {
      return this.authKeyId;
   }

   private void initFields() {
      this.steamId = 0L;
      this.authKeyId = 0;
   }

   /**
    * There are no required fields, so the first call caches 1 and every call returns true.
    */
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

   public void writeTo(CodedOutputStream output) throws IOException {
      // Computes and caches the size first. The returned value is not used here.
      this.getSerializedSize();
      // Only fields whose presence bit is set are written, in field-number order, followed by the
      // unknown fields.
      if ((this.bitField0 & 1) == 1) {
         output.writeFixed64(1, this.steamId);
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeUInt32(2, this.authKeyId);
      }

      this.getUnknownFields().writeTo(output);
   }

   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0 & 1) == 1) {
            // The fixed64 field always costs 9 bytes, one tag byte plus eight value bytes,
            // whatever the id. An authKeyId of 5 costs 1 + 1 = 2 bytes, while a negative int needs
            // a 5-byte varint, 6 bytes in all.
            size += CodedOutputStream.computeFixed64Size(1, this.steamId);
         }

         if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeUInt32Size(2, this.authKeyId);
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Java serialization writes the replacement object returned by GeneratedMessage in place of
    * this instance.
    */
   protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
   }

   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes, so several user entries can
    * sit one after another on a stream.
    */
   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder newBuilder() {
      return SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder.create();
   }

   public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Returns a builder preloaded with the prototype's present fields and unknown fields through
    * mergeFrom.
    */
   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder newBuilder(SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder toBuilder() {
      return newBuilder(this);
   }

   /**
    * Creates a builder tied to a parent builder, for editing this entry inside an enclosing
    * builder.
    */
   protected SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder builder = new SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User$Builder(parent);
      return builder;
   }

   static {
      // Runs once when the class loads: the constructor that skips parsing, then initFields to set
      // the zero defaults.
      defaultInstance = new SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User(true);
      defaultInstance.initFields();
   }
}
