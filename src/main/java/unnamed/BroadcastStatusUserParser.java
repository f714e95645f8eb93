/*
 * Protobuf parser for the User entry nested inside the broadcast status message. AbstractParser
 * calls parsePartialFrom, which delegates to createMessage, and the User constructor reads the
 * fields from the coded stream.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User;

public final class BroadcastStatusUserParser extends AbstractParser {
    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return createMessage(input, extensionRegistry);
    }

    /**
     * Passes null as the third constructor argument, and read errors surface as
     * InvalidProtocolBufferException.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User createMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User(input, extensionRegistry, null);
    }
}
