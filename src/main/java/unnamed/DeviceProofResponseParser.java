package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceProofResponse;

/**
 * The message constructor reads its fields from the stream.
 */
public final class DeviceProofResponseParser extends AbstractParser {
    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return createMessage(input, extensionRegistry);
    }

    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceProofResponse createMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceProofResponse(input, extensionRegistry, null);
    }
}
