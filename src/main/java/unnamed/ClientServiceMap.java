/*
 * Lookup that protobuf uses to turn a wire number into an ERemoteClientService constant.
 * findValueByNumber forwards to fromNumber, which returns whatever the enum's valueOf gives.
 */
package unnamed;

import com.google.protobuf.Internal;

import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$ERemoteClientService;

public final class ClientServiceMap implements Internal.EnumLiteMap {
    @Override
    public Internal.EnumLite findValueByNumber(int value) {
        return fromNumber(value);
    }

    public SteammessagesRemoteclientDiscovery$ERemoteClientService fromNumber(int value) {
        return SteammessagesRemoteclientDiscovery$ERemoteClientService.valueOf(value);
    }
}
