/*
 * Protobuf parser for the key escrow ticket message nested in the device authorization request.
 * AbstractParser calls parsePartialFrom, which delegates to createMessage, and the ticket
 * constructor reads the fields from the coded stream.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket;

public final class KeyEscrowTicketParser extends AbstractParser {
    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return createMessage(input, extensionRegistry);
    }

    /**
     * Passes null as the third constructor argument, and read errors surface as
     * InvalidProtocolBufferException.
     */
    public SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket createMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequest$CKeyEscrow_Ticket(input, extensionRegistry, null);
    }
}
