/*
 * Started by StatusPingHandler; it begins the next ping of the PC in the owner's activity, which
 * closes the polling loop.
 */
package unnamed;

import de.brilevel.steamremote.activity.PCActivity;

class PingRetryRunnable implements Runnable {
    final StatusPingHandler owner;

    PingRetryRunnable(StatusPingHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PCActivity.pingPc(owner.activity);
    }
}
