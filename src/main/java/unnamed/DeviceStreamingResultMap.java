/*
 * Lookup that protobuf uses to turn a wire number into an ERemoteDeviceStreamingResult constant.
 * findValueByNumber forwards to fromNumber, which returns whatever valueOf gives.
 */
package unnamed;

import com.google.protobuf.Internal;

import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult;

public final class DeviceStreamingResultMap implements Internal.EnumLiteMap {
    @Override
    public Internal.EnumLite findValueByNumber(int value) {
        return fromNumber(value);
    }

    public SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult fromNumber(int value) {
        return SteammessagesRemoteclientDiscovery$ERemoteDeviceStreamingResult.valueOf(value);
    }
}
