/*
 * Translates the six streaming-request outcomes between wire numbers 0 to 5, enum constants and
 * entries of the fourth enum type in the SteammessagesRemoteclientDiscovery descriptor.
 * valueOf(int) and the value map handle numbers, valueOf(EnumValueDescriptor) handles descriptors,
 * and getNumber and getValueDescriptor map a constant back. The descriptor paths depend on the
 * constants being declared in the same order the descriptor lists them.
 */
package de.brilevel.steamremote.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

import unnamed.DeviceStreamingResultMap;

public enum SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult implements ProtocolMessageEnum {
  k_ERemoteDeviceStreamingSuccess(0, 0),
  k_ERemoteDeviceStreamingUnauthorized(1, 1),
  k_ERemoteDeviceStreamingScreenLocked(2, 2),
  k_ERemoteDeviceStreamingFailed(3, 3),
  k_ERemoteDeviceStreamingBusy(4, 4),
  k_ERemoteDeviceStreamingInProgress(5, 5),
  ;

    public static final int k_ERemoteDeviceStreamingBusy_VALUE = 4;
  public static final int k_ERemoteDeviceStreamingFailed_VALUE = 3;
  public static final int k_ERemoteDeviceStreamingInProgress_VALUE = 5;
  public static final int k_ERemoteDeviceStreamingScreenLocked_VALUE = 2;
  public static final int k_ERemoteDeviceStreamingSuccess_VALUE = 0;
  public static final int k_ERemoteDeviceStreamingUnauthorized_VALUE = 1;
  
  
  @Override
  public final int getNumber() { return this.value; }
  
  public static SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult valueOf(int number) {
    // Only 0 through 5 resolve. Case 5 has no body of its own and reaches the return below the
    // switch, while 6, -1 or any other number returns null at default.
    switch (number) {
      default:
        return null;
      case 0:
        return k_ERemoteDeviceStreamingSuccess;
      case 1:
        return k_ERemoteDeviceStreamingUnauthorized;
      case 2:
        return k_ERemoteDeviceStreamingScreenLocked;
      case 3:
        return k_ERemoteDeviceStreamingFailed;
      case 4:
        return k_ERemoteDeviceStreamingBusy;
      case 5:
    
    } 
    return k_ERemoteDeviceStreamingInProgress;
  }
  
  public static Internal.EnumLiteMap<SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult> internalGetValueMap() { return valueMap; }


  @Override
  public final Descriptors.EnumValueDescriptor getValueDescriptor() {
    return getDescriptor().getValues().get(this.index);
  }

  @Override
  public final Descriptors.EnumDescriptor getDescriptorForType() {
    return getDescriptor();
  }
  
  /**
   * Fetched from the outer descriptor on each call. get(3) selects the fourth enum type, which
   * must be this one for the descriptor lookups to line up.
   */
  public static final Descriptors.EnumDescriptor getDescriptor() { return SteammessagesRemoteclientDiscovery.getDescriptor().getEnumTypes().get(3); }





  private static Internal.EnumLiteMap<SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult> valueMap = new DeviceStreamingResultMap();

  private final int index;

  private final int value;

  private static final SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult[] VALUES = values();
  
  public static SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult valueOf(Descriptors.EnumValueDescriptor descriptor) {
    // Guards against a descriptor from a sibling enum, whose index could fall within 0 to 5 and
    // silently pick the wrong constant.
    if (descriptor.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    // A descriptor with index 2 maps to VALUES[2], which is k_ERemoteDeviceStreamingScreenLocked.
    // VALUES is built once, so each call avoids the array copy that values() makes.
    return VALUES[descriptor.getIndex()];
  }
  
  private SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult(int index, int value) {
    this.index = index;
    this.value = value;
  }
}
