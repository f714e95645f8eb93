/*
 * Subclasses receive onResponse with the outcome after execute pings a host in the background.
 */
package de.brilevel.steamremote.network.discovery;

public abstract class PingHandler {
    public abstract void onResponse(boolean response);

    public void execute(String host) {
        AsyncPingTask asyncPingTask = new AsyncPingTask(this);
        asyncPingTask.execute(new String[]{host});
    }
}
