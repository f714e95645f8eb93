/*
 * Lookup that protobuf uses to turn a wire number into an EKeyEscrowUsage constant nested in the
 * device authorization request. findValueByNumber forwards to fromNumber, which returns whatever
 * that enum's valueOf gives.
 */
package unnamed;

import com.google.protobuf.Internal;

import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage;

public final class KeyEscrowUsageMap implements Internal.EnumLiteMap {
    @Override
    public Internal.EnumLite findValueByNumber(int value) {
        return fromNumber(value);
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage fromNumber(int value) {
        return SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$EKeyEscrowUsage.valueOf(value);
    }
}
