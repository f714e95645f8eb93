/*
 * Sends a JSON-RPC 2.0 discover request as one UDP datagram to a broadcast address, or starts a
 * BroadcastThread for a search. The request is built first; if building fails, nothing is sent.
 * Send failures are only logged.
 */
package de.brilevel.steamremote.network.discovery;

import android.util.Log;

import de.brilevel.steamremote.network.data.IPProtocol;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.json.JSONObject;

import unnamed.BroadcastThread;

public class Broadcast {

    public static void broadcast(String broadcastIP, int port) {
        Broadcast.sendDiscoveryBroadcast(broadcastIP, port);

    }

    public void SearchPCs(String broadcastIP) {
        SearchPCs(broadcastIP, IPProtocol.DEFAULT_PORT);
    }

    public void SearchPCs(String broadcastIP, int port) {
        BroadcastThread searchBroadcast = new BroadcastThread(broadcastIP, port);
        searchBroadcast.start();
    }

    private static void sendDiscoveryBroadcast(String broadcastIP, int port) {

        Log.v("Broadcast", "sending broadcast");

        String discoverMessage = "";
        try {

            JSONObject json = new JSONObject();
            json.put("jsonrpc", "2.0");
            json.put("method", "discover");
            json.put("id", 1);
            json.put("params", new JSONObject());

            discoverMessage = json.toString();

        } catch (Exception ex) {
            Log.w("Broadcast", "Failed to create broadcast message", ex);
            return;
        }

        // try-with-resources closes the unbound socket after the single send, even when address
        // lookup or sending throws.
        try (DatagramSocket socket = new DatagramSocket()) {
            InetAddress ipAddress = InetAddress.getByName(broadcastIP);

            // The length is counted in characters. Every key and value in this JSON is ASCII, so
            // it equals the byte count of the encoded message.
            int messageLength = discoverMessage.length();
            byte[] message = discoverMessage.getBytes();
            DatagramPacket discoverPack = new DatagramPacket(message, messageLength, ipAddress, port);
            socket.send(discoverPack);

            Log.v("Broadcast", "Message sent");
        } catch (Exception ex) {
            Log.w("Broadcast", "Failed to send broadcast", ex);
        }
    }
}
