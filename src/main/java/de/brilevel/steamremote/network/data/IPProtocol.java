package de.brilevel.steamremote.network.data;

import de.brilevel.steamremote.network.wol.Wol;

public class IPProtocol {
    public static final int MIN_PORT = 1;
    public static final int MAX_PORT = 65535;
    public static final int DEFAULT_PORT = 47362;

    /**
     * Check if the port number is valid
     *
     * @param port port number to check
     * @return true if port in range, otherwise false
     */
    public static boolean isPortInValidRange(int port) {
        return port >= IPProtocol.MIN_PORT && port <= IPProtocol.MAX_PORT;
    }

    /**
     * Get the default broadcast IP address based on the subnetmask 255.255.255.0
     *
     * @param ip - the current local ip
     * @return broadcast IP addressbased on the subnetmask 255.255.255.0
     */
    public static String getBroadcastIP(String ip) {
        String result = "";

        if (ip.length() > 0) {
            int count = ip.length() - ip.replace(".", "").length();

            if (count == 3) {
                long value = Wol.ipToInt(ip);
                result = String.format("%d.%d.%d.%d", (value >> 24), (value >> 16 & 0xff), (value >> 8 & 0xff), 255);
            }
        }

        return result;
    }

}
