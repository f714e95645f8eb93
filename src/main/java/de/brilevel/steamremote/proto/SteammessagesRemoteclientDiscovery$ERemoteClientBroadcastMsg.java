/*
 * Maps the nine broadcast message kinds to wire numbers 0 through 8 and back, and ties each
 * constant to its entry in the first enum type of the SteammessagesRemoteclientDiscovery
 * descriptor. Numbers become constants through valueOf(int) or the shared value map, and
 * descriptors become constants through valueOf(EnumValueDescriptor). getNumber and
 * getValueDescriptor map a constant back the other way. Both descriptor paths read by position,
 * through the index field and the VALUES array, so the declaration order must match the
 * descriptor's value order.
 */
package de.brilevel.steamremote.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

import unnamed.BroadcastMsgMap;

public enum SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg implements ProtocolMessageEnum {
  /**
   * The first argument is the position in the descriptor's value list and the second is the wire
   * number. They are equal here, but getValueDescriptor reads the first and getNumber reads the
   * second.
   */
  k_ERemoteClientBroadcastMsgDiscovery(0, 0),
  k_ERemoteClientBroadcastMsgStatus(1, 1),
  k_ERemoteClientBroadcastMsgOffline(2, 2),
  k_ERemoteDeviceAuthorizationRequest(3, 3),
  k_ERemoteDeviceAuthorizationResponse(4, 4),
  k_ERemoteDeviceStreamingRequest(5, 5),
  k_ERemoteDeviceStreamingResponse(6, 6),
  k_ERemoteDeviceProofRequest(7, 7),
  k_ERemoteDeviceProofResponse(8, 8),
  ;

    /**
     * These are compile-time copies of each number, so they can serve as switch case labels where
     * getNumber() cannot, because it is not a constant expression.
     */
    public static final int k_ERemoteClientBroadcastMsgDiscovery_VALUE = 0;
  public static final int k_ERemoteClientBroadcastMsgOffline_VALUE = 2;
  public static final int k_ERemoteClientBroadcastMsgStatus_VALUE = 1;
  public static final int k_ERemoteDeviceAuthorizationRequest_VALUE = 3;
  public static final int k_ERemoteDeviceAuthorizationResponse_VALUE = 4;
  public static final int k_ERemoteDeviceProofRequest_VALUE = 7;
  public static final int k_ERemoteDeviceProofResponse_VALUE = 8;
  public static final int k_ERemoteDeviceStreamingRequest_VALUE = 5;
  public static final int k_ERemoteDeviceStreamingResponse_VALUE = 6;
  
  
  @Override
  public final int getNumber() { return this.value; }
  
  public static SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg valueOf(int number) {
    // Unknown numbers, including negatives and anything from 9 up, give null rather than throwing,
    // so callers must null-check numbers read off the wire.
    switch (number) {
      default:
        return null;
      case 0:
        return k_ERemoteClientBroadcastMsgDiscovery;
      case 1:
        return k_ERemoteClientBroadcastMsgStatus;
      case 2:
        return k_ERemoteClientBroadcastMsgOffline;
      case 3:
        return k_ERemoteDeviceAuthorizationRequest;
      case 4:
        return k_ERemoteDeviceAuthorizationResponse;
      case 5:
        return k_ERemoteDeviceStreamingRequest;
      case 6:
        return k_ERemoteDeviceStreamingResponse;
      case 7:
        return k_ERemoteDeviceProofRequest;
      case 8:
        return k_ERemoteDeviceProofResponse;
    } 
  }
  
  public static Internal.EnumLiteMap<SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg> internalGetValueMap() { return valueMap; }


  @Override
  public final Descriptors.EnumValueDescriptor getValueDescriptor() {
    return getDescriptor().getValues().get(this.index);
  }

  @Override
  public final Descriptors.EnumDescriptor getDescriptorForType() {
    return getDescriptor();
  }
  
  public static final Descriptors.EnumDescriptor getDescriptor() { return SteammessagesRemoteclientDiscovery.getDescriptor().getEnumTypes().get(0); }





  /**
   * A single instance is created when the class initializes and is handed out by
   * internalGetValueMap.
   */
  private static Internal.EnumLiteMap<SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg> valueMap = new BroadcastMsgMap();

  private final int index;

  private final int value;

  private static final SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg[] VALUES = values();
  
  public static SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg valueOf(Descriptors.EnumValueDescriptor descriptor) {
    // Descriptors are compared by identity, so one from another enum type is rejected even when
    // its index is in range. For example, index 3 of this type gives VALUES[3], which is
    // k_ERemoteDeviceAuthorizationRequest.
    if (descriptor.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    return VALUES[descriptor.getIndex()];
  }
  
  private SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg(int index, int value) {
    this.index = index;
    this.value = value;
  }
}
