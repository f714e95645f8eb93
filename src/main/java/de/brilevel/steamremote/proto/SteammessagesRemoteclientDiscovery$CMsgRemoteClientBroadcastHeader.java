/*
 * Holds the header of a remote-client broadcast. It has three fields: an unsigned 64-bit client
 * id, a message type taken from SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg, and
 * an unsigned 64-bit instance id. Incoming bytes go through the static parseFrom and
 * parseDelimitedFrom methods to PARSER, which enters through the stream constructor. Output goes
 * through writeTo, whose size getSerializedSize works out once and then caches. The bits of
 * bitField0 record which fields were present, and the has* methods, writeTo and getSerializedSize
 * all read them, so an absent field is never written. Tags not handled here are kept in
 * unknownFields and written back after the known fields.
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

import unnamed.BroadcastHeaderParser;
import unnamed.ParseMarker;

public final class SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader extends GeneratedMessage implements SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeaderOrBuilder {
   /**
    * A tag on the wire is the field number shifted left three bits plus the wire type. Field 2 as
    * a varint gives (2 << 3) | 0 = 16, which is the value matched in the parsing switch.
    */
   public static final int CLIENT_ID_FIELD_NUMBER = 1;
   public static final int MSG_TYPE_FIELD_NUMBER = 2;
   public static final int INSTANCE_ID_FIELD_NUMBER = 3;
   public static Parser<SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader> PARSER = new BroadcastHeaderParser();
   /**
    * Shared empty message, built once in the static block. All presence bits are clear on it, so
    * every has* method returns false.
    */
   private static final SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader defaultInstance;
   private final UnknownFieldSet unknownFields;
   /**
    * Presence bits: 1 for clientId, 2 for msgType and 4 for instanceId. A getter still returns the
    * default value when its bit is clear.
    */
   int bitField0;
   long clientId;
   SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg msgType;
   long instanceId;
   /**
    * Cache for isInitialized: -1 means not yet checked and 1 means true. Nothing in this class
    * ever stores 0.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Cached wire size, -1 until getSerializedSize first runs. Nothing here resets it, so field
    * values must not change after that first call.
    */
   private int memoizedSerializedSize = -1;
   private static final long serialVersionUID = 0L;

   // Entry point for the parser; the marker argument is not used.
   public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ParseMarker unused) throws InvalidProtocolBufferException {
      this(input, extensionRegistry);
   }

   /**
    * Builds the message from a builder and takes over the builder's unknown fields.
    */
   SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Used only for the default instance. It skips parsing and leaves the unknown fields empty, and
    * the static block applies initFields afterwards.
    */
   private SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader getDefaultInstance() {
      return defaultInstance;
   }

   public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader getDefaultInstanceForType() {
      return defaultInstance;
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tags until end of input, which is tag 0, or until parseUnknownField returns false. It
    * sets fields and presence bits as it goes.
    */
   private SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Defaults must be in place before the loop, so that absent fields read as 0 and as
      // k_ERemoteClientBroadcastMsgDiscovery.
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
               // Tag 8 is field 1 as a varint, (1 << 3) | 0. The value is read as unsigned 64-bit,
               // so values above Long.MAX_VALUE come out as negative longs.
               case 8:
                  this.bitField0 |= 1;
                  this.clientId = input.readUInt64();
                  break;
               case 16:
                  int rawValue = input.readEnum();
                  SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg value = SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg.valueOf(rawValue);
                  // An enum number with no matching constant is not dropped. It goes into the
                  // unknown fields as varint field 2, bit 2 stays clear, msgType keeps its
                  // default, and writeTo later emits the raw number again.
                  if (value == null) {
                     unknownFields.mergeVarintField(2, rawValue);
                  } else {
                     this.bitField0 |= 2;
                     this.msgType = value;
                  }
                  break;
               // Tag 24 is field 3 as a varint, (3 << 3) | 0.
               case 24:
                  this.bitField0 |= 4;
                  this.instanceId = input.readUInt64();
                  break;
               // Any other tag goes to the unknown field set, including a known field number that
               // arrives with an unexpected wire type.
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
         // Runs even after an error, so the unfinished message attached above still carries the
         // unknown fields read so far.
         this.unknownFields = unknownFields.build();
         this.makeExtensionsImmutable();
      }

   }

   public static final Descriptors.Descriptor getDescriptor() {
      return SteammessagesRemoteclientDiscovery.remoteClientBroadcastHeaderDescriptor;
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the shared reflection accessor table to this class and its builder on first use.
      // Access to fields by descriptor goes through this table.
      return SteammessagesRemoteclientDiscovery.remoteClientBroadcastHeaderAccessorTable.ensureFieldAccessorsInitialized(SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader.class, SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder.class);
   }

   public Parser<SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader> getParserForType() {
      return PARSER;
   }

   public boolean hasClientId() {
      return (this.bitField0 & 1) == 1;
   }

   public long getClientId() {
      return this.clientId;
   }

   public boolean hasMsgType() {
      return (this.bitField0 & 2) == 2;
   }

   /**
    * When bit 2 is clear, this returns the discovery default rather than null.
    */
   public SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg getMsgType() {
      return this.msgType;
   }

   public boolean hasInstanceId() {
      return (this.bitField0 & 4) == 4;
   }

   public long getInstanceId() {
      return this.instanceId;
   }

   private void initFields() {
      this.clientId = 0L;
      this.msgType = SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg.k_ERemoteClientBroadcastMsgDiscovery;
      this.instanceId = 0L;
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
      // Fields are written in field-number order and only when their presence bit is set, followed
      // by the unknown fields.
      if ((this.bitField0 & 1) == 1) {
         output.writeUInt64(1, this.clientId);
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeEnum(2, this.msgType.getNumber());
      }

      if ((this.bitField0 & 4) == 4) {
         output.writeUInt64(3, this.instanceId);
      }

      this.getUnknownFields().writeTo(output);
   }

   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // Each term is one tag byte plus the varint length of the value. A clientId of 300 costs
         // 1 + 2 = 3 bytes, while a negative long needs a 10-byte varint, 11 bytes in all.
         if ((this.bitField0 & 1) == 1) {
            size += CodedOutputStream.computeUInt64Size(1, this.clientId);
         }

         if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeEnumSize(2, this.msgType.getNumber());
         }

         if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeUInt64Size(3, this.instanceId);
         }

         // Unknown fields count toward the size, including unrecognised enum numbers kept for
         // field 2.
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

   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then exactly that many bytes, so several messages can
    * follow each other on one stream.
    */
   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder newBuilder() {
      return SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder.create();
   }

   public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Returns a builder preloaded with the prototype's present fields and unknown fields through
    * mergeFrom.
    */
   public static SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder newBuilder(SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder toBuilder() {
      return newBuilder(this);
   }

   /**
    * Creates a builder tied to a parent builder, for editing this message inside an enclosing
    * builder.
    */
   protected SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder builder = new SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader$Builder(parent);
      return builder;
   }

   static {
      // Runs once when the class loads: the constructor that skips parsing, then initFields to set
      // the field defaults.
      defaultInstance = new SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader(true);
      defaultInstance.initFields();
   }
}
