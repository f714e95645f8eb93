/*
 * Read-only view shared by the request message and its builder: presence checks and getters for
 * the token, the name (as text or raw bytes) and the encrypted request.
 */
package de.brilevel.steamremote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public abstract interface SteammessagesRemoteclientDiscovery$CMsgRemoteDeviceAuthorizationRequestOrBuilder
  extends MessageOrBuilder
{
  public abstract boolean hasDeviceToken();

  public abstract ByteString getDeviceToken();

  public abstract boolean hasDeviceName();

  public abstract String getDeviceName();

  public abstract ByteString getDeviceNameBytes();

  public abstract boolean hasEncryptedRequest();

  public abstract ByteString getEncryptedRequest();
}
