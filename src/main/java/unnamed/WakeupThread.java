package unnamed;

import de.brilevel.steamremote.network.wol.Wol;

/**
 * Sends the Wake-on-LAN packets for one wake-up, so that the caller is not blocked.
 */
public class WakeupThread extends Thread {

    private String ip;
    private String mac;
    private int count;
    private int interval;

    public WakeupThread(String ip, String mac, int count, int interval) {
        this.ip = ip;
        this.mac = mac;
        this.count = count;
        this.interval = interval;
    }

    @Override
    public void run() {
        Wol.sendWakeup(ip, mac, count, interval);
    }
}
