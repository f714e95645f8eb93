/*
 * Callback for bytes received over TCP and for connection failures.
 */
package de.brilevel.steamremote.network.data;

public interface TcpClient$OnMessageReceived {

    void messageReceived(byte[] message);

    void connectionError(TcpClient$ConnectionError ex);
}
