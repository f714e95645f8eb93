/*
 * Background thread that makes one Broadcast.broadcast call with the host and port given at
 * construction, and ends when that call returns.
 */
package unnamed;

import de.brilevel.steamremote.network.discovery.Broadcast;

public class BroadcastThread extends Thread {

    private String host;
    private int port;

    public BroadcastThread(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public void run() {
        Broadcast.broadcast(host, port);
    }
}
