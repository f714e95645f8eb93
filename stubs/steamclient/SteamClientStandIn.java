/*
 * Stand-in for the Steam client's side of Steam in-home-streaming discovery (the Steam client on a
 * streaming host is not in this repository), for tests and local runs. Package `steamclient`.
 *
 *   SteamClientStandIn host = new SteamClientStandIn("127.0.0.2", "TESTPC"); // UDP 27036 there
 *   host.start(); ... host.stop();
 *   host.requests()                       // discovery packets answered so far
 *   main: [bindAddress [hostName]], defaults 127.0.0.2 TESTPC
 *
 * It binds the given loopback address on UDP 27036 with SO_REUSEADDR (the app holds 0.0.0.0:27036
 * beside it), reads each packet (magic, little-endian header length, CMsgRemoteClientBroadcastHeader,
 * little-endian body length, body) and answers each one whose header is of type Discovery with a
 * Status packet carrying the host name, sent to the packet's source address and port. Other
 * packets are dropped. It streams nothing and authorises no device.
 */
package steamclient;

import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader;
import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus;
import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg;
import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$ERemoteClientService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public class SteamClientStandIn {

    public static final int DISCOVERY_PORT = 27036;
    static final byte[] MAGIC = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x21, 0x4C, 0x5F, (byte) 0xA0};

    private final String bindAddress;
    private final String hostName;
    private final long instanceId = System.nanoTime();
    private final AtomicInteger requests = new AtomicInteger();
    private DatagramSocket socket;
    private Thread thread;

    public SteamClientStandIn(String bindAddress, String hostName) {
        this.bindAddress = bindAddress;
        this.hostName = hostName;
    }

    public synchronized void start() throws IOException {
        socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(bindAddress, DISCOVERY_PORT));
        final DatagramSocket s = socket;
        thread = new Thread(() -> serve(s), "steam-client-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stop() throws InterruptedException {
        if (socket != null) {
            socket.close();
            thread.join(2000);
            socket = null;
        }
    }

    public int requests() {
        return requests.get();
    }

    private void serve(DatagramSocket s) {
        byte[] buffer = new byte[8192];
        while (!s.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                s.receive(packet);
                if (isDiscovery(packet)) {
                    byte[] answer = statusPacket();
                    s.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                    requests.incrementAndGet();
                }
            } catch (IOException | RuntimeException e) {
                // closed by stop(), or a packet that isn't a discovery request: go on while open
            }
        }
    }

    private static boolean isDiscovery(DatagramPacket packet) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(packet.getData(), packet.getOffset(), packet.getLength()).order(ByteOrder.LITTLE_ENDIAN);
        byte[] magic = new byte[MAGIC.length];
        in.get(magic);
        if (!Arrays.equals(MAGIC, magic)) {
            return false;
        }
        byte[] header = new byte[in.getInt()];
        in.get(header);
        return SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader.parseFrom(header).getMsgType()
                == SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg.k_ERemoteClientBroadcastMsgDiscovery;
    }

    private byte[] statusPacket() {
        byte[] header = SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader.newBuilder()
                .setClientId(instanceId)
                .setMsgType(SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg.k_ERemoteClientBroadcastMsgStatus)
                .setInstanceId(instanceId)
                .build().toByteArray();
        byte[] status = SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus.newBuilder()
                .setVersion(8)
                .setMinVersion(6)
                .setConnectPort(DISCOVERY_PORT)
                .setHostname(hostName)
                .setEnabledServices(SteammessagesRemoteclientDiscovery$ERemoteClientService.k_ERemoteClientServiceGameStreaming.getNumber())
                .setIs64Bit(true)
                .setTimestamp((int) (System.currentTimeMillis() / 1000))
                .build().toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(MAGIC, 0, MAGIC.length);
        out.write(littleEndian(header.length), 0, 4);
        out.write(header, 0, header.length);
        out.write(littleEndian(status.length), 0, 4);
        out.write(status, 0, status.length);
        return out.toByteArray();
    }

    private static byte[] littleEndian(int value) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
    }

    public static void main(String[] args) throws Exception {
        SteamClientStandIn host = new SteamClientStandIn(args.length > 0 ? args[0] : "127.0.0.2",
                args.length > 1 ? args[1] : "TESTPC");
        host.start();
        System.out.println("Steam discovery stand-in on " + host.bindAddress + ":" + DISCOVERY_PORT + " as " + host.hostName);
        Thread.currentThread().join();
    }
}
