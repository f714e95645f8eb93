/*
 * Checks whether a host accepts a TCP connection on a port by opening and at once closing a
 * socket, waiting 600 ms by default. Any I/O failure counts as unreachable.
 */
package de.brilevel.steamremote.network.discovery;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class Availability{

	public static boolean isReachableByTcp(String host, int port) {
		return isReachableByTcp(host, port, 600);
	}
	
	public static boolean isReachableByTcp(String host, int port, int timeout) {
		
		try {
		  Socket s = new Socket();
		  s.connect(new InetSocketAddress(host, port), timeout);
		  s.close();
		  
		  return true;
		} catch(IOException ex) {
			return false;
		}
		
	}
}
