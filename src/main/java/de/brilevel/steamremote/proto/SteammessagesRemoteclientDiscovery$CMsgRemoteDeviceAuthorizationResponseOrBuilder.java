/*
 * Read-only view shared by the response message and its builder: presence check and getter for the
 * result.
 */
package de.brilevel.steamremote.proto;

import com.google.protobuf.MessageOrBuilder;

public abstract interface SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationResponseOrBuilder
  extends MessageOrBuilder
{
  public abstract boolean hasResult();

  public abstract SteammessagesRemoteclientDiscovery$ERemoteDeviceAuthorizationResult getResult();
}
