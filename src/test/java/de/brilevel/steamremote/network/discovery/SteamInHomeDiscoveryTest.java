package de.brilevel.steamremote.network.discovery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery;
import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader;
import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus;
import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User;
import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import steamclient.SteamClientStandIn;

@RunWith(RobolectricTestRunner.class)
public class SteamInHomeDiscoveryTest {

    private static final String HOST = "127.0.0.2";
    /**
     * The 8 bytes that every packet here starts with; the request is checked against them and
     * packet() writes them first.
     */
    private static final byte[] MAGIC = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x21, 0x4C, 0x5F, (byte) 0xA0};

    /** What the listener was told: address, header and status of one host. */
    private static final class Found {
        final SocketAddress address;
        final SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader header;
        final SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus status;

        Found(SocketAddress address, SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader header,
              SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus status) {
            this.address = address;
            this.header = header;
            this.status = status;
        }
    }

    /**
     * The listener may run on another thread; a blocking queue lets the test wait with a timeout.
     */
    private final BlockingQueue<Found> found = new LinkedBlockingQueue<>();
    private SteamInHomeDiscovery discovery;

    @Before
    public void setUp() {
        // Set before the discovery is built, so it aims at HOST.
        System.setProperty(SteamInHomeDiscovery.TARGET_ADDRESS_PROPERTY, HOST);
        // 13371337 is the client id, which must come back in the request header.
        discovery = new SteamInHomeDiscovery(13371337L, (a, h, s) -> found.add(new Found(a, h, s)));
    }

    @After
    public void tearDown() {
        // Closes the discovery after every test, after the stops in each finally block.
        discovery.close();
    }

    /**
     * Returns null if nothing is found within 5 s, which callers then assert against.
     */
    private Found next() throws InterruptedException {
        return found.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void findsTheStandInHostAgainAfterEachRestart() throws Exception {
        SteamClientStandIn host = new SteamClientStandIn(HOST, "TESTPC");
        host.start();
        try {
            discovery.start();
            // Each round stops and restarts the discovery, so a restart must bind again and find
            // the host again, fifty times over.
            for (int round = 0; round < 50; round++) {
                Found f = next();
                assertNotNull("no answer in round " + round, f);
                assertEquals("TESTPC", f.status.getHostname());
                assertEquals(HOST, ((InetSocketAddress) f.address).getAddress().getHostAddress());
                // what the app's runnables log: every field accessor, by reflection
                assertTrue(f.status.toString().contains("hostname: \"TESTPC\""));
                assertTrue(f.header.toString().contains("msg_type: k_ERemoteClientBroadcastMsgStatus"));
                // stop before start; the next round's answer must come from the restarted
                // discovery.
                discovery.stop();
                discovery.start();
            }
        } finally {
            discovery.stop();
            host.stop();
        }
    }

    @Test
    public void sendsMagicHeaderAndDiscoveryAndParsesStatusWithUsersIgnoringOtherAndMalformedPackets() throws Exception {
        // Created unbound so SO_REUSEADDR can be set before binding HOST on the discovery port.
        DatagramSocket peer = new DatagramSocket(null);
        peer.setReuseAddress(true);
        peer.bind(new InetSocketAddress(HOST, SteamInHomeDiscovery.DISCOVERY_PORT));
        peer.setSoTimeout(5000);
        try {
            discovery.start();
            DatagramPacket request = new DatagramPacket(new byte[8192], 8192);
            // Waits for the first request for up to the 5 s read timeout.
            peer.receive(request);

            // Both length fields are 4-byte little-endian ints.
            ByteBuffer in = ByteBuffer.wrap(request.getData(), 0, request.getLength()).order(ByteOrder.LITTLE_ENDIAN);
            byte[] magic = new byte[8];
            in.get(magic);
            assertArrayEquals(MAGIC, magic);
            // The header length is read first, then exactly that many bytes are taken as the
            // header.
            byte[] header = new byte[in.getInt()];
            in.get(header);
            SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader h =
                    SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader.parseFrom(header);
            assertEquals(SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg.k_ERemoteClientBroadcastMsgDiscovery, h.getMsgType());
            assertTrue(h.hasMsgType());
            assertEquals(13371337L, h.getClientId());
            // The body is read the same way, by its own length.
            byte[] body = new byte[in.getInt()];
            in.get(body);
            // The request must end exactly after the body.
            assertFalse(in.hasRemaining());
            assertTrue(SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery.parseFrom(body).hasSeqNum());

            // Replies go back to the request's source, which is the discovery's own socket.
            SocketAddress app = request.getSocketAddress();
            SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus withUsers =
                    SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus.newBuilder()
                            .setHostname("WITHUSERS")
                            .addUsers(SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus$User.newBuilder()
                                    .setSteamid(76561197960287930L).setAuthKeyId(42))
                            .build();
            byte[] otherMagic = packet(SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg.k_ERemoteClientBroadcastMsgStatus, withUsers);
            // Index 7 is the last MAGIC byte, so this packet no longer starts with MAGIC and must
            // be ignored.
            otherMagic[7] = 0;
            send(peer, app, otherMagic);
            byte[] negativeLength = packet(SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg.k_ERemoteClientBroadcastMsgStatus, withUsers);
            // Bytes 8 to 11 hold the header length; all 0xFF read as little-endian gives -1.
            Arrays.fill(negativeLength, 8, 12, (byte) 0xFF);
            send(peer, app, negativeLength);
            // Well formed, but the Offline type must not reach the listener.
            send(peer, app, packet(SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg.k_ERemoteClientBroadcastMsgOffline, withUsers));
            // Only this reply is a valid status; it must be the first thing found, so the three
            // before it were dropped.
            send(peer, app, packet(SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg.k_ERemoteClientBroadcastMsgStatus, withUsers));

            Found f = next();
            assertNotNull(f);
            assertEquals("WITHUSERS", f.status.getHostname());
            assertEquals(1, f.status.getUsersCount());
            assertEquals(76561197960287930L, f.status.getUsers(0).getSteamid());
            assertEquals(42, f.status.getUsers(0).getAuthKeyId());
            assertTrue(f.status.toString().contains("auth_key_id: 42"));
            // Nothing more may arrive within 300 ms.
            assertNull(found.poll(300, TimeUnit.MILLISECONDS));
        } finally {
            discovery.stop();
            peer.close();
        }
    }

    /**
     * The header carries client id 1, not the discovery's own id.
     */
    private static byte[] packet(SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg type,
                                 SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus status) {
        byte[] header = SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader.newBuilder()
                .setClientId(1L).setMsgType(type).build().toByteArray();
        byte[] body = status.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(MAGIC);
        // Lengths are written as 4-byte little-endian ints, matching how the request was parsed.
        out.writeBytes(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(header.length).array());
        out.writeBytes(header);
        out.writeBytes(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(body.length).array());
        out.writeBytes(body);
        return out.toByteArray();
    }

    private static void send(DatagramSocket from, SocketAddress to, byte[] data) throws Exception {
        // Sends from the peer's bound address, so the reply comes from HOST on the discovery port.
        from.send(new DatagramPacket(data, data.length, to));
    }
}
