/*
 * Read-only view shared by the message and its builder: a getter and a has-method for each
 * optional scalar field, plus count, index, and list access for the repeated users field.
 */
package de.brilevel.steamremote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatusOrBuilder
        extends MessageOrBuilder {
    int getConnectPort();

    int getEnabledServices();

    int getEuniverse();

    String getHostname();

    ByteString getHostnameBytes();

    boolean getIs64Bit();

    int getMinVersion();

    int getOstype();

    int getRemoteControlPort();

    int getTimestamp();

    SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User getUsers(int index);

    int getUsersCount();

    List<SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User> getUsersList();

    SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$UserOrBuilder getUsersOrBuilder(int index);

    List<? extends SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$UserOrBuilder> getUsersOrBuilderList();

    int getVersion();

    boolean hasConnectPort();

    boolean hasEnabledServices();

    boolean hasEuniverse();

    /**
     * A has-method reports whether the field was set; its getter returns the default value when
     * the field is absent.
     */
    boolean hasHostname();

    boolean hasIs64Bit();

    boolean hasMinVersion();

    boolean hasOstype();

    boolean hasRemoteControlPort();

    boolean hasTimestamp();

    boolean hasVersion();
}
