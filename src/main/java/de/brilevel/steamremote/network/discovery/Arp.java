/*
 * Looks up the hardware address for an IPv4 address by scanning /proc/net/arp line by line. It
 * uses the first line whose IP column equals the given address and whose next two columns read 0x1
 * and 0x2. The address is returned without colons and in upper case, so aa:bb:cc:dd:ee:ff becomes
 * AABBCCDDEEFF. A null ip, no match or a read failure gives an empty string.
 */
package de.brilevel.steamremote.network.discovery;

import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Arp {
    public static String getHardwareAddress(String ip) {

        BufferedReader br = null;
        String mac = "";

        try {
            if (ip != null) {
                Pattern p = Pattern.compile(String.format(
                        "^%s\\s+0x1\\s+0x2\\s+([:0-9a-fA-F]+)\\s+\\*\\s+\\w+$",
                        ip.replace(".", "\\.")));

                br = new BufferedReader(new FileReader("/proc/net/arp"), 8192);
                String line;
                while ((line = br.readLine()) != null) {
                    Matcher m = p.matcher(line);
                    if (m.matches()) {
                        mac = m.group(1);
                        break;
                    }
                }
            } else {
                Log.d("Arp", "ip is null");
            }
        } catch (IOException e) {
            Log.d("Arp", "Can't open/read file ARP: " + e.getMessage());
            return mac;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    Log.d("Arp", e.getMessage());
                }
            }
        }

        // Replace : from hardware address
        return mac.replace(":", "").toUpperCase();
    }
}
