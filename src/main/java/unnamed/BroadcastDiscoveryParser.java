/*
 * Protobuf parser for the broadcast discovery message. AbstractParser calls parsePartialFrom,
 * which delegates to createMessage, and the message constructor then reads the fields from the
 * coded stream.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery;

public final class BroadcastDiscoveryParser extends AbstractParser {
    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return createMessage(input, extensionRegistry);
    }

    /**
     * Passes null as the third constructor argument, and read errors surface as
     * InvalidProtocolBufferException.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery createMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery(input, extensionRegistry, null);
    }
}
