/*
 * Protocol buffer enum for the ticket's usage field, with a single constant at wire number 0.
 * valueOf(int) turns wire numbers into constants and returns null for any other number, and the
 * ticket's parsing constructor relies on that null to keep unrecognised numbers as unknown fields.
 * Each constant stores its position in the descriptor's value list (index) and its wire number,
 * which getValueDescriptor and valueOf(descriptor) use to move between the constant and its
 * descriptor.
 */
package de.brilevel.steamremote.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

import unnamed.KeyEscrowUsageMap;

public enum SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage implements ProtocolMessageEnum {
    /**
     * The first argument is the position in the descriptor's value list, and the second is the
     * number written on the wire.
     */
    k_EKeyEscrowUsageStreamingDevice(0, 0);

    /**
     * <code>k_EKeyEscrowUsageStreamingDevice = 0;</code>
     */
    public static final int k_EKeyEscrowUsageStreamingDevice_VALUE = 0;
    /**
     * Returned by internalGetValueMap for protobuf runtime lookups by number.
     */
    private static Internal.EnumLiteMap<SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage> valueMap = new KeyEscrowUsageMap();
    /**
     * Cached once because values() returns a new array on every call; it is indexed by descriptor
     * position in valueOf(descriptor).
     */
    private static final SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage[] ENUM_VALUES = values();
    private final int index;
    private final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Only 0 maps to a constant; for example, 7 returns null and does not throw.
     */
    public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage valueOf(int value) {
        switch (value) {
            case 0:
                return k_EKeyEscrowUsageStreamingDevice;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage> internalGetValueMap() {
        return valueMap;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // The index is the position of the constant in the descriptor's value list, not its wire
        // number, although both are 0 here.
        return getDescriptor().getValues().get(this.index);
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        // The descriptor is found as the first enum type declared in the authorization request
        // message's descriptor, so it depends on the declaration order in that descriptor.
        return SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Rejects a value descriptor from any other enum type with IllegalArgumentException, then
     * returns the constant at that descriptor's index.
     */
    public static SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        } else {
            return ENUM_VALUES[desc.getIndex()];
        }
    }

    private SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage(int index, int value) {
        this.index = index;
        this.number = value;
    }
}
