/*
 * Lookup that protobuf uses to turn a wire number into an ERemoteDeviceAuthorizationResult
 * constant. findValueByNumber forwards to fromNumber, which returns whatever the enum's valueOf
 * gives for that number.
 */
package unnamed;

import com.google.protobuf.Internal;

import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult;

public final class DeviceAuthorizationResultMap implements Internal.EnumLiteMap {
    @Override
    public Internal.EnumLite findValueByNumber(int value) {
        return fromNumber(value);
    }

    public SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult fromNumber(int value) {
        return SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult.valueOf(value);
    }
}
