/*
 * Protobuf parser for the broadcast status message. parsePartialFrom delegates to createMessage,
 * whose message constructor reads the fields from the coded stream.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus;

public final class BroadcastStatusParser extends AbstractParser {
    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return createMessage(input, extensionRegistry);
    }

    /**
     * Declares no checked exception and passes null as the third constructor argument.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus createMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return new SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus(input, extensionRegistry, null);
    }
}
