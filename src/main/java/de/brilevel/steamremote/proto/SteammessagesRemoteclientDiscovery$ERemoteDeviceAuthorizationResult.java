/*
 * Encodes the eight outcomes of a device authorization as wire numbers 0 to 7 and links them to
 * the third enum type of the SteammessagesRemoteclientDiscovery descriptor. Incoming numbers
 * become constants through valueOf(int) or the value map, and descriptors become constants through
 * valueOf(EnumValueDescriptor). getNumber and getValueDescriptor go the other way. The descriptor
 * lookups assume the constants are declared in the same order the descriptor lists its values.
 */
package de.brilevel.steamremote.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

import unnamed.DeviceAuthorizationResultMap;

public enum SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult implements ProtocolMessageEnum {
  k_ERemoteDeviceAuthorizationSuccess(0, 0),
  k_ERemoteDeviceAuthorizationDenied(1, 1),
  k_ERemoteDeviceAuthorizationNotLoggedIn(2, 2),
  k_ERemoteDeviceAuthorizationOffline(3, 3),
  k_ERemoteDeviceAuthorizationBusy(4, 4),
  k_ERemoteDeviceAuthorizationInProgress(5, 5),
  k_ERemoteDeviceAuthorizationTimedOut(6, 6),
  k_ERemoteDeviceAuthorizationFailed(7, 7),
  ;

    /**
     * These constants are listed by name, not by number. Each equals the second constructor
     * argument of the constant it names.
     */
    public static final int k_ERemoteDeviceAuthorizationBusy_VALUE = 4;
  public static final int k_ERemoteDeviceAuthorizationDenied_VALUE = 1;
  public static final int k_ERemoteDeviceAuthorizationFailed_VALUE = 7;
  public static final int k_ERemoteDeviceAuthorizationInProgress_VALUE = 5;
  public static final int k_ERemoteDeviceAuthorizationNotLoggedIn_VALUE = 2;
  public static final int k_ERemoteDeviceAuthorizationOffline_VALUE = 3;
  public static final int k_ERemoteDeviceAuthorizationSuccess_VALUE = 0;
  public static final int k_ERemoteDeviceAuthorizationTimedOut_VALUE = 6;
  
  
  @Override
  public final int getNumber() { return this.value; }
  
  public static SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult valueOf(int number) {
    // Case 7 falls out of its empty switch arm to the trailing return. For example, valueOf(7)
    // returns k_ERemoteDeviceAuthorizationFailed, while valueOf(8) hits default and returns null.
    switch (number) {
      default:
        return null;
      case 0:
        return k_ERemoteDeviceAuthorizationSuccess;
      case 1:
        return k_ERemoteDeviceAuthorizationDenied;
      case 2:
        return k_ERemoteDeviceAuthorizationNotLoggedIn;
      case 3:
        return k_ERemoteDeviceAuthorizationOffline;
      case 4:
        return k_ERemoteDeviceAuthorizationBusy;
      case 5:
        return k_ERemoteDeviceAuthorizationInProgress;
      case 6:
        return k_ERemoteDeviceAuthorizationTimedOut;
      case 7:
    
    } 
    return k_ERemoteDeviceAuthorizationFailed;
  }
  
  public static Internal.EnumLiteMap<SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult> internalGetValueMap() { return valueMap; }


  @Override
  public final Descriptors.EnumValueDescriptor getValueDescriptor() {
    // This reads by index, not by wire number, so the result is right only while the constant
    // order matches the descriptor's value order.
    return getDescriptor().getValues().get(this.index);
  }

  @Override
  public final Descriptors.EnumDescriptor getDescriptorForType() {
    return getDescriptor();
  }
  
  public static final Descriptors.EnumDescriptor getDescriptor() { return SteammessagesRemoteclientDiscovery.getDescriptor().getEnumTypes().get(2); }





  /**
   * Created when the enum class initializes, after all constants exist, and shared by every caller
   * of internalGetValueMap.
   */
  private static Internal.EnumLiteMap<SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult> valueMap = new DeviceAuthorizationResultMap();

  private final int index;

  private final int value;

  private static final SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult[] VALUES = values();
  
  public static SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult valueOf(Descriptors.EnumValueDescriptor descriptor) {
    if (descriptor.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    return VALUES[descriptor.getIndex()];
  }
  
  /**
   * Both the index and the value are fixed per constant here and never change afterwards.
   */
  private SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult(int index, int value) {
    this.index = index;
    this.value = value;
  }
}
