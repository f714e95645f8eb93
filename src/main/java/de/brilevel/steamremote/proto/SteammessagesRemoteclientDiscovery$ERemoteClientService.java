/*
 * Pairs the three remote-client service kinds with wire numbers 0 to 2 and with the second enum
 * type of the SteammessagesRemoteclientDiscovery descriptor. Lookups by number go through
 * valueOf(int) or valueMap, and lookups by descriptor go through the VALUES array, indexed by
 * declaration position.
 */
package de.brilevel.steamremote.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

import unnamed.ClientServiceMap;

public enum SteammessagesRemoteclientDiscovery$ERemoteClientService implements ProtocolMessageEnum {
  k_ERemoteClientServiceNone(0, 0),
  k_ERemoteClientServiceRemoteControl(1, 1),
  k_ERemoteClientServiceGameStreaming(2, 2),
  ;

    public static final int k_ERemoteClientServiceGameStreaming_VALUE = 2;
  public static final int k_ERemoteClientServiceNone_VALUE = 0;
  public static final int k_ERemoteClientServiceRemoteControl_VALUE = 1;
  
  
  @Override
  public final int getNumber() { return this.value; }
  
  public static SteammessagesRemoteclientDiscovery$ERemoteClientService valueOf(int number) {
    // Case 2 has an empty body, so it leaves the switch and reaches the return after it. Default
    // returns null first, so only 0, 1 and 2 yield a constant.
    switch (number) {
      default:
        return null;
      case 0:
        return k_ERemoteClientServiceNone;
      case 1:
        return k_ERemoteClientServiceRemoteControl;
      case 2:
    
    } 
    return k_ERemoteClientServiceGameStreaming;
  }
  
  public static Internal.EnumLiteMap<SteammessagesRemoteclientDiscovery$ERemoteClientService> internalGetValueMap() { return valueMap; }


  @Override
  public final Descriptors.EnumValueDescriptor getValueDescriptor() {
    return getDescriptor().getValues().get(this.index);
  }

  @Override
  public final Descriptors.EnumDescriptor getDescriptorForType() {
    return getDescriptor();
  }
  
  /**
   * The get(1) position must match where this enum sits among the outer descriptor's enum types. A
   * wrong index would bind these constants to another enum's values.
   */
  public static final Descriptors.EnumDescriptor getDescriptor() { return SteammessagesRemoteclientDiscovery.getDescriptor().getEnumTypes().get(1); }





  private static Internal.EnumLiteMap<SteammessagesRemoteclientDiscovery$ERemoteClientService> valueMap = new ClientServiceMap();

  private final int index;

  private final int value;

  private static final SteammessagesRemoteclientDiscovery$ERemoteClientService[] VALUES = values();
  
  public static SteammessagesRemoteclientDiscovery$ERemoteClientService valueOf(Descriptors.EnumValueDescriptor descriptor) {
    if (descriptor.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    // getIndex is the position in the descriptor's value list, and VALUES is in declaration order,
    // so the two agree only while the declaration order matches the descriptor.
    return VALUES[descriptor.getIndex()];
  }
  
  private SteammessagesRemoteclientDiscovery$ERemoteClientService(int index, int value) {
    this.index = index;
    this.value = value;
  }
}
