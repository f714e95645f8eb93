/*
 * Reasons a TCP connection attempt can be reported as failed.
 */
package de.brilevel.steamremote.network.data;

public enum TcpClient$ConnectionError {
    UnableToConnect
}
