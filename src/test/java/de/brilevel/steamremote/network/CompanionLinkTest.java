/*
 * Tests that Wol.Wakeup sends its magic packets to a PC's IP on port 9 of the loopback interface.
 * It also holds helpers that NetworkRulesTest imports. await polls a condition while draining the
 * main looper. pc builds a fixed PC around MAC. freePort yields a port with no listener.
 * wakePackets captures the UDP datagrams a wake-up call produces.
 */
package de.brilevel.steamremote.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import de.brilevel.steamremote.model.PC;
import de.brilevel.steamremote.network.wol.Wol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** Wake-on-LAN on loopback, and the helpers that the network tests share. */
@RunWith(RobolectricTestRunner.class)
public class CompanionLinkTest {

    /**
     * The test MAC as twelve hex digits with no separators. The expected packet below uses its
     * bytes.
     */
    static final String MAC = "0011223344AA";

    /**
     * Polls for up to 10 s, draining the main looper each round so posted callbacks run before the
     * check. On timeout it fails the test instead of returning.
     */
    static void await(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /**
     * Builds a PC around the given IP and port and MAC; every other argument is fixed.
     */
    static PC pc(String ip, int port) {
        return new PC(-1, "", "Den", MAC, ip, port, false, "127.0.0.9", true, 2, 1, "", true, "sid-den", 0, 0);
    }

    /**
     * Binds port 0 to get a port from the system, then closes the socket, so nothing is left
     * listening on that port.
     */
    static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /** Sends with the wake-up and returns the packets that reach address:9 until 2.5 s pass without one. */
    static List<byte[]> wakePackets(String address, Runnable wake) throws Exception {
        List<byte[]> packets = new ArrayList<>();
        // The socket is created unbound so that SO_REUSEADDR can be set before binding, which lets
        // calls in a row bind the same address and port 9.
        try (DatagramSocket socket = new DatagramSocket(null)) {
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(address, 9));
            socket.setSoTimeout(2500);
            // The wake-up runs only after binding, so no early datagram is missed.
            wake.run();
            while (true) {
                DatagramPacket p = new DatagramPacket(new byte[200], 200);
                try {
                    socket.receive(p);
                } catch (SocketTimeoutException e) {
                    // Collection ends only when no datagram arrives for 2.5 s, so each call takes
                    // at least that long.
                    return packets;
                }
                // Keeps only the received length, since the buffer holds 200 bytes.
                packets.add(Arrays.copyOf(p.getData(), p.getLength()));
            }
        }
    }

    @Test
    public void wakeUpSendsTheMagicPacketsToTheIp() throws Exception {
        byte[] magic = new byte[102];
        Arrays.fill(magic, 0, 6, (byte) 0xff);
        // Expected packet of 102 bytes: six 0xFF bytes, then the MAC's bytes copied 16 times, at
        // offsets 6, 12 and so on up to 96.
        for (int i = 6; i < 102; i += 6) System.arraycopy(new byte[]{0x00, 0x11, 0x22, 0x33, 0x44, (byte) 0xaa}, 0, magic, i, 6);
        PC pc = pc("127.0.0.1", 47362);

        List<byte[]> direct = wakePackets("127.0.0.1", () -> Wol.Wakeup(pc));
        assertEquals(2, direct.size());
        assertArrayEquals(magic, direct.get(0));
    }
}
