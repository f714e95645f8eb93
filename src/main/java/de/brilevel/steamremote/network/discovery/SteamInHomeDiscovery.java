/*
 * Finds servers that answer a UDP broadcast discovery request. run() binds port 27036 on all
 * interfaces, sends one request, then receives packets until stopped, and status replies are
 * passed to the listener. Request and reply are both framed as magic bytes, a little-endian
 * length, a protobuf header, then a little-endian length and a protobuf body. start() runs this on
 * a new thread. stop() sets the volatile flag, closes the socket to end the blocking receive and
 * interrupts the thread; close() also drops the listener.
 */
package de.brilevel.steamremote.network.discovery;

import android.util.Log;

import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery;
import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader;
import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus;
import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg;
import de.brilevel.steamremote.util.SteamStreamServerFoundListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.Arrays;

public class SteamInHomeDiscovery implements Runnable {


    private long clientId;
    private DatagramSocket socket;

    private SteamStreamServerFoundListener listener;

    private volatile boolean stopped = false;

    private Thread thread;

    /**
     * The socket binds this port and the request is sent to it, so one socket both sends and
     * receives broadcasts on it.
     */
    public static final int DISCOVERY_PORT = 27036;

    /** System property that points the discovery packet at another address; tests set a loopback one. */
    public static final String TARGET_ADDRESS_PROPERTY = "steamremote.steamDiscoveryAddress";

    private static final byte[] packetMagic = new byte[] {
            (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF,
            (byte)0x21, (byte)0x4C, (byte)0x5F, (byte)0xA0
    };

    public SteamInHomeDiscovery(long clientId, SteamStreamServerFoundListener listener) {
        this.clientId = clientId;
        this.listener = listener;
    }

    @Override
    public void run() {
        // This run's own socket: after stop() and start() the field holds the next run's socket.
        DatagramSocket socket = null;
        try {

            // Cleared here so an instance stopped earlier can run again, also when run() is called
            // directly rather than through start().
            this.stopped = false;

            Log.d("SteamInHomeDiscovery", "Trying to run new steam in home listener on port: " + DISCOVERY_PORT);

            // Binding waits until address reuse is enabled so a later run can bind the same port.
            // Broadcast must be enabled to send to the broadcast address.
            this.socket = socket = new DatagramSocket(null);
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress("0.0.0.0", DISCOVERY_PORT));
            socket.setBroadcast(true);

            // The request is sent once, before the loop; replies that arrive earlier are queued by
            // the already bound socket.
            this.sendDiscoveryRequest(socket);

            // One buffer and packet are reused for every receive. handlePacket reads only up to
            // the packet's current length.
            byte[] receiveData = new byte[8192];

            DatagramPacket receivePacket = new DatagramPacket(receiveData, receiveData.length);

            while (!this.stopped) {

                if (Thread.currentThread().isInterrupted()) {
                    Log.d("SteamInHomeDiscovery", "Thread interrupted, ending loop");
                    break;
                }

                Log.d("SteamInHomeDiscovery", ">>>Ready to receive broadcast packets!");

                //Receive a packet
                socket.receive(receivePacket);

                //We have a packet
                Log.d("SteamInHomeDiscovery", ">>>Discovery packet received from: " + receivePacket.getAddress().getHostAddress());

                // Length and protobuf parse errors arrive as IOException, so one malformed packet
                // is logged and skipped instead of ending discovery.
                try {
                    this.handlePacket(receivePacket);
                } catch (IOException ex) {
                    Log.w("SteamInHomeDiscovery", "Ignoring malformed packet", ex);
                }
            }
        } catch (IOException ex) {
            // After stop(), the closed socket makes receive throw; that expected exception is not
            // logged.
            if (!this.stopped) {
                Log.w("SteamInHomeDiscovery", "Failed to run", ex);
            }
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
    }

    private void sendDiscoveryRequest(DatagramSocket socket) throws IOException {

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(stream);
        dataOutputStream.write(packetMagic);

        SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader header = SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader.newBuilder()
                .setClientId(this.clientId)
                .setMsgType(SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg.k_ERemoteClientBroadcastMsgDiscovery)
                .build();
        // writeInt is big-endian, so reversing the bytes first writes the length little-endian: a
        // length of 5 goes out as 05 00 00 00.
        dataOutputStream.writeInt(Integer.reverseBytes(header.toByteArray().length));
        dataOutputStream.write(header.toByteArray());

        SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery discoveryRequest = SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastDiscovery.newBuilder()
                .setSeqNum(0)
                .build();
        dataOutputStream.writeInt(Integer.reverseBytes(discoveryRequest.toByteArray().length));
        dataOutputStream.write(discoveryRequest.toByteArray());

        byte[] packetBytes = stream.toByteArray();

        // Unless the system property is set, the request goes to the limited broadcast address on
        // DISCOVERY_PORT.
        DatagramPacket packet = new DatagramPacket(packetBytes, packetBytes.length, new InetSocketAddress(System.getProperty(TARGET_ADDRESS_PROPERTY, "255.255.255.255"), DISCOVERY_PORT));

        socket.send(packet);
    }

    private void handlePacket(DatagramPacket packet) throws IOException {

        // Reading is limited to the received bytes through the packet's offset and length, so a
        // short packet hits end of stream rather than leftover buffer data.
        ByteArrayInputStream stream = new ByteArrayInputStream(packet.getData(), packet.getOffset(), packet.getLength());

        DataInputStream dataInputStream = new DataInputStream(stream);

        byte[] magic = new byte[packetMagic.length];
        // For a packet shorter than eight bytes, read leaves zeros that fail the magic comparison,
        // so the packet is ignored.
        dataInputStream.read(magic);

        if (Arrays.equals(packetMagic, magic)) {
            // A negative length, or one larger than the bytes left, is rejected before the array
            // is allocated, so a bad length cannot ask for a huge array.
            int headerLength = Integer.reverseBytes(dataInputStream.readInt());
            if (headerLength < 0 || headerLength > dataInputStream.available()) {
                throw new IOException("Header length out of range: " + headerLength);
            }
            byte[] headerData = new byte[headerLength];
            dataInputStream.read(headerData);

            SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader header = SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader.parseFrom(headerData);

            // Only status messages go on to the listener; other message types, such as discovery
            // requests, are dropped.
            if (header.getMsgType() == SteammessagesRemoteclientDiscovery$ERemoteClientBroadcastMsg.k_ERemoteClientBroadcastMsgStatus) {
                int statusLength = Integer.reverseBytes(dataInputStream.readInt());
                if (statusLength < 0 || statusLength > dataInputStream.available()) {
                    throw new IOException("Status length out of range: " + statusLength);
                }
                byte[] statusData = new byte[statusLength];
                dataInputStream.read(statusData);

                SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus status = SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus.parseFrom(statusData);

                Log.d("SteamInHomeDiscovery", "Packet is ok, informing listener");

                // The listener runs on the receiving thread and gets the sender's address and both
                // parsed messages.
                if (this.listener != null) {
                    this.listener.onSteamStreamServerFound(packet.getSocketAddress(), header, status);
                }
            }
        }
    }

    public void start() {
        this.stopped = false;

        this.thread = new Thread(this);
        this.thread.start();
    }

    /**
     * Setting the flag before closing makes the resulting receive exception count as a requested
     * stop, so it is not logged as a failure.
     */
    public void stop() {
        this.stopped = true;

        if (this.socket != null) {
            this.socket.close();
        }

        if (this.thread != null) {
            this.thread.interrupt();
        }
    }

    public void close() {
        this.stop();
        this.listener = null;
    }
}
