package de.brilevel.steamremote.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import companion.CompanionServer;
import de.brilevel.steamremote.model.PC;
import de.brilevel.steamremote.model.PCSQLiteHelper;
import de.brilevel.steamremote.network.data.JsonMsgFactory;
import de.brilevel.steamremote.network.data.NetStringTask;
import de.brilevel.steamremote.network.discovery.Broadcast;
import de.brilevel.steamremote.network.discovery.DiscoveryThread;
import de.brilevel.steamremote.network.discovery.PingHandler;
import de.brilevel.steamremote.network.wol.Wol;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/** The jobs of the companion-server link, Wake-on-LAN and ping, against the stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class CompanionLinkTest {

    static final String MAC = "0011223344AA";

    private CompanionServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        Field instance = PCSQLiteHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        context = RuntimeEnvironment.getApplication();
        server = new CompanionServer("127.0.0.1", 0, 0, new File(CompanionServer.DEFAULT_DATA));
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void await(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    static PC pc(String ip, int port) {
        return new PC(-1, "", "Den", MAC, ip, port, false, "127.0.0.9", true, 2, 1, "", true, "sid-den", 0, 0);
    }

    static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /** Sends with the wake-up and returns the packets that reach address:9 until 2.5 s pass without one. */
    static List<byte[]> wakePackets(String address, Runnable wake) throws Exception {
        List<byte[]> packets = new ArrayList<>();
        try (DatagramSocket socket = new DatagramSocket(null)) {
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(address, 9));
            socket.setSoTimeout(2500);
            wake.run();
            while (true) {
                DatagramPacket p = new DatagramPacket(new byte[200], 200);
                try {
                    socket.receive(p);
                } catch (SocketTimeoutException e) {
                    return packets;
                }
                packets.add(Arrays.copyOf(p.getData(), p.getLength()));
            }
        }
    }

    @Test
    public void versionAndBigPictureAreAnsweredThroughNetStringTask() throws Exception {
        String version = new NetStringTask("127.0.0.1", server.getTcpPort(), null)
                .ReceiveMessage(JsonMsgFactory.FinishRPCPackage(1, JsonMsgFactory.RetrieveServerVersion()));
        assertEquals("1.0", new JSONObject(version).getJSONObject("result").getString("version"));

        String started = new NetStringTask("127.0.0.1", server.getTcpPort(), null)
                .ReceiveMessage(JsonMsgFactory.FinishRPCPackage(1, JsonMsgFactory.StartBigPictureMode()));
        assertTrue(new JSONObject(started).getJSONObject("result").getBoolean("started"));
        assertEquals(1, server.bigPictureRequests());
    }

    @Test
    public void retrieveGamesStoresTheGamesAndTheirIcons() throws Exception {
        PCSQLiteHelper db = PCSQLiteHelper.getInstance(context);
        PC pc = pc("127.0.0.1", server.getTcpPort());
        long id = db.createOrReplacePC(pc);
        pc.setId((int) id);

        pc.RetrieveGames(context);

        await(() -> {
            try (Cursor c = db.getGamesFromPC(id)) {
                return c.getCount() == 2;
            }
        });
        List<String> games = new ArrayList<>();
        try (Cursor c = db.getGamesFromPC(id)) {
            for (c.moveToPosition(-1); c.moveToNext(); )
                games.add(c.getString(c.getColumnIndex("game_name")) + " " + c.getString(c.getColumnIndex("game_imagepath")));
        }
        games.sort(null);
        assertEquals(Arrays.asList("Blue Game 101.png", "Red Game 102.png"), games);
        assertTrue(new File(context.getFilesDir(), "101.png").isFile());
        assertTrue(new File(context.getFilesDir(), "102.png").isFile());
    }

    @Test
    public void searchHandsTheAnsweringPcToTheListener() throws Exception {
        int port = freePort();
        CompanionServer pcSide = new CompanionServer("127.0.0.2", 0, port, new File(CompanionServer.DEFAULT_DATA));
        pcSide.start();
        DiscoveryThread discovery = DiscoveryThread.getInstance(port);
        List<PC> found = new CopyOnWriteArrayList<>();
        discovery.setOnPCFoundListener(found::add);
        new Thread(discovery).start();
        try {
            long deadline = System.currentTimeMillis() + 10000;
            while (found.isEmpty() && System.currentTimeMillis() < deadline) {
                new Broadcast().SearchPCs("127.0.0.2", port);
                Thread.sleep(200);
            }
            PC pc = found.get(0);
            assertEquals("Test PC", pc.getName());
            assertEquals("127.0.0.2", pc.getIP());
            assertEquals("stand-in-pc-1", pc.getSID());
            assertEquals(pcSide.getTcpPort(), pc.getPort());
        } finally {
            discovery.stop();
            discovery.removeListeners();
            pcSide.stop();
        }
    }

    @Test
    public void wakeUpSendsTheMagicPacketsToTheIpOrTheSubnetBroadcast() throws Exception {
        byte[] magic = new byte[102];
        Arrays.fill(magic, 0, 6, (byte) 0xff);
        for (int i = 6; i < 102; i += 6) System.arraycopy(new byte[]{0x00, 0x11, 0x22, 0x33, 0x44, (byte) 0xaa}, 0, magic, i, 6);
        PC pc = pc("127.0.0.1", 47362);

        List<byte[]> direct = wakePackets("127.0.0.1", () -> Wol.Wakeup(pc));
        assertEquals(2, direct.size());
        assertArrayEquals(magic, direct.get(0));

        pc.setBroadcast(true);
        pc.setSendMultiple(false);
        List<byte[]> broadcast = wakePackets("127.0.0.255", () -> Wol.Wakeup(pc));
        assertEquals(1, broadcast.size());
        assertArrayEquals(magic, broadcast.get(0));
    }

    @Test
    public void pingReportsLoopbackOnline() throws Exception {
        List<Boolean> result = new CopyOnWriteArrayList<>();
        new PingHandler() {
            @Override
            public void onResponse(boolean response) {
                result.add(response);
            }
        }.execute("127.0.0.1");
        await(() -> !result.isEmpty());
        assertEquals(Arrays.asList(true), result);
    }
}
