/*
 * Lookup that protobuf uses to turn a wire number into an ERemoteClientBroadcastMsg constant.
 * findValueByNumber forwards to fromNumber, which returns whatever the enum's valueOf gives.
 */
package unnamed;

import com.google.protobuf.Internal;

import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg;

public final class BroadcastMsgMap implements Internal.EnumLiteMap {
    @Override
    public Internal.EnumLite findValueByNumber(int value) {
        return fromNumber(value);
    }

    public SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg fromNumber(int value) {
        return SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg.valueOf(value);
    }
}
