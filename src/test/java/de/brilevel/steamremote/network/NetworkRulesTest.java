/*
 * Tests NetStringTask's netstring framing against one-shot loopback servers and how
 * NetStringHandler delivers responses and errors. It also covers the TCP availability probe,
 * Wol.Wakeup's checks on the MAC and broadcast flags, and the IPProtocol and Wol address helpers.
 * The handler's callbacks write to lists that support writes from other threads, and the tests
 * read those lists. answering() serves scripted chunks, and receive() makes one "{}" request
 * against it.
 */
package de.brilevel.steamremote.network;

import static de.brilevel.steamremote.network.CompanionLinkTest.await;
import static de.brilevel.steamremote.network.CompanionLinkTest.freePort;
import static de.brilevel.steamremote.network.CompanionLinkTest.wakePackets;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import de.brilevel.steamremote.network.data.IPProtocol;
import de.brilevel.steamremote.network.data.NetStringHandler;
import de.brilevel.steamremote.network.data.NetStringTask;
import de.brilevel.steamremote.network.data.TcpClient$ConnectionError;
import de.brilevel.steamremote.network.discovery.Availability;
import de.brilevel.steamremote.network.wol.Wol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The rules that the companion link, Wake-on-LAN and the probes rest on. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {

    /**
     * Filled by the handler from whichever thread runs its callbacks; the lists tolerate writes
     * from other threads while the test reads.
     */
    private final List<String> responses = new CopyOnWriteArrayList<>();
    private final List<TcpClient$ConnectionError> errors = new CopyOnWriteArrayList<>();
    private final List<Boolean> onMainThread = new CopyOnWriteArrayList<>();

    private final NetStringHandler handler = new NetStringHandler() {
        @Override
        public void onResponse(String msg) {
            responses.add(msg);
            // Records whether each response arrived on the main looper.
            onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
        }

        @Override
        public void onError(TcpClient$ConnectionError error) {
            errors.add(error);
        }
    };

    /** A server that answers one connection with the chunks, each in its own write, then waits for the client to close. */
    private static ServerSocket answering(String... chunks) throws Exception {
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        new Thread(() -> {
            // The read timeout of 5 s keeps the thread from hanging if the client never closes.
            try (ServerSocket ss = server; Socket s = ss.accept()) {
                s.setSoTimeout(5000);
                OutputStream out = s.getOutputStream();
                for (String chunk : chunks) {
                    out.write(chunk.getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    // The pause keeps chunks apart, so the client sees split reads.
                    Thread.sleep(100);
                }
                // Reads until the client closes, so the server never closes first and cuts the
                // reply short.
                InputStream in = s.getInputStream();
                while (in.read() >= 0) ;
            } catch (Exception ignored) {
            }
        }).start();
        return server;
    }

    private String receive(String... chunks) throws Exception {
        return new NetStringTask("127.0.0.1", answering(chunks).getLocalPort(), handler).ReceiveMessage("{}");
    }

    @Test
    public void netstringFraming() throws Exception {
        // Together the chunks form 15:{"result":"é"}, where the length is split over two writes. é
        // takes two bytes in UTF-8, so the prefix counts 15 bytes for 14 characters, and the comma
        // arrives alone.
        assertEquals("{\"result\":\"é\"}", receive("1", "5:{\"res", "ult\":\"é\"}", ","));
        // Each bad frame yields an empty string: a non-digit before the length, a dash in place of
        // the colon, a semicolon in place of the comma, and the wrong terminator arriving in its
        // own write.
        assertEquals("", receive("x5:hello,"));
        assertEquals("", receive("5-hello,"));
        assertEquals("", receive("5:hello;"));
        assertEquals("", receive("5:hello", ";"));
        assertEquals("a corrupt message is no connection error", 0, errors.size());
    }

    @Test
    public void handlerGetsTheResponseOnceOnTheMainThreadAndErrorsAlone() throws Exception {
        // execute is asynchronous. After the first response, the extra wait and idle let a
        // duplicate delivery show up before the list is checked.
        handler.execute("127.0.0.1", answering("2:ok,").getLocalPort(), "{}");
        await(() -> !responses.isEmpty());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ok"), responses);
        assertEquals(List.of(true), onMainThread);

        responses.clear();
        // Nothing listens on this port, so the handler must report UnableToConnect and deliver no
        // response.
        handler.execute("127.0.0.1", freePort(), "{}");
        await(() -> !errors.isEmpty());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(TcpClient$ConnectionError.UnableToConnect, errors.get(0));
        assertEquals(List.of(), responses);
    }

    @Test
    public void availabilityProbe() throws Exception {
        assertFalse(Availability.isReachableByTcp("127.0.0.1", freePort()));
        // A server that sends nothing still accepts, which is enough for the probe to return true.
        ServerSocket open = answering();
        assertTrue(Availability.isReachableByTcp("127.0.0.1", open.getLocalPort()));
    }

    @Test
    public void wolMacAndBroadcastAddress() throws Exception {
        assertEquals(0, wakePackets("127.0.0.1", () -> {
            Wol.Wakeup("127.0.0.1", "127.0.0.9", "00:11:22:33:44:AA", false, false, 1, 1, false);
            Wol.Wakeup("127.0.0.1", "127.0.0.9", "0011223344AG", false, false, 1, 1, false);
        }).size());
        assertEquals(1, wakePackets("127.0.0.255", () ->
                Wol.Wakeup("127.0.0.1", "127.0.0.9", "0011223344aa", true, true, 1, 1, false)).size());
        // Octets are packed first-most-significant: 127 << 24 | 1 = 0x7f000001.
        assertEquals(0x7f000001L, (long) Wol.ipToInt("127.0.0.1"));
        // The last octet becomes 255; an address with only three octets gives an empty string.
        assertEquals("127.0.0.255", IPProtocol.getBroadcastIP("127.0.0.7"));
        assertEquals("", IPProtocol.getBroadcastIP("127.0.7"));
    }
}
