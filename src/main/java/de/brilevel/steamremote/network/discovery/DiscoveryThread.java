/*
 * Listens on one UDP port for replies to discovery broadcasts. Each reply holding a JSON "result"
 * object is turned into a PC and passed to every registered PCFoundListener. getInstance hands out
 * one shared instance, and run() blocks on the calling thread until stop() is called, the thread
 * is interrupted or the socket fails.
 */
package de.brilevel.steamremote.network.discovery;

import android.util.Log;

import de.brilevel.steamremote.model.PC;
import de.brilevel.steamremote.network.data.IPProtocol;
import de.brilevel.steamremote.util.PCFoundListener;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscoveryThread implements Runnable {

    private DatagramSocket socket;

    private ArrayList<PCFoundListener> listeners = new ArrayList<>();

    private int port = IPProtocol.DEFAULT_PORT;

    private static DiscoveryThread instance;

    private volatile boolean stopped = false;

    private DiscoveryThread(int port) {
        super();
        this.port = port;
    }

    @Override
    public void run() {

        try {
            // A port outside 1 to MAX_PORT makes run() return at once, without binding or
            // notifying anyone.
            if (this.port > 0 && this.port <= IPProtocol.MAX_PORT) {

                this.stopped = false;

                Log.d("DiscoveryThread", "Trying to run new listener on port: " + this.port);

                // The socket is created unbound so address reuse can be enabled before binding,
                // which lets a later run bind the same port again.
                this.socket = new DatagramSocket(null);
                this.socket.setReuseAddress(true);
                this.socket.bind(new InetSocketAddress("0.0.0.0", this.port));
                this.socket.setBroadcast(true);

                while (!this.stopped) {

                    if (Thread.currentThread().isInterrupted()) {
                        this.stopped = true;
                        Log.d("DiscoveryThread", "Thread interrupted, ending loop");
                        break;
                    }

                    Log.d("DiscoveryThread", ">>>Ready to receive broadcast packets!");

                    byte[] receiveData = new byte[15000];
                    DatagramPacket receivePacket = new DatagramPacket(receiveData, receiveData.length);

                    //Receive a packet
                    this.socket.receive(receivePacket);

                    //We have a packet
                    Log.d("DiscoveryThread", ">>>Discovery packet received from: " + receivePacket.getAddress().getHostAddress());

                    // getData() returns the whole 15000-byte buffer, not only the received length.
                    // trim() strips the unused zero bytes at the end, and a fresh buffer per
                    // packet keeps bytes of an earlier, longer packet out of the parse.
                    String packetData = new String(receivePacket.getData()).trim();

                    Log.d("DiscoveryThread", ">>>Packet received; data: " + packetData);

                    try {
                        JSONObject incomingPC = new JSONObject(packetData);


                        if (incomingPC.has("result")) {

                            JSONObject response = incomingPC.getJSONObject("result");

                            // The sender's address replaces any IP in the reply. The settings
                            // below come after setDefaultParams, so any value it gives them is
                            // replaced.
                            PC pc = PC.create(response.toString());
                            pc.setIP(receivePacket.getAddress().getHostAddress());
                            pc.setUsesWol(true);

                            pc.setDefaultParams();

                            pc.setSendMultiple(true);
                            pc.setBroadcast(true);
                            pc.setInterval(1);
                            pc.setPacketCounter(5);

                            pc.setId(-1);

                            try {
                                // A missing Starts field leaves the value create set. A present
                                // but non-integer value is caught and becomes 0 instead of
                                // dropping the whole reply.
                                if (response.has("Starts")) {
                                    pc.setStarts(response.getInt("Starts"));
                                }
                            } catch (Exception ex) {
                                Log.d("DiscoveryThread", "Failed to parse starts");
                                pc.setStarts(0);
                            }

                            Log.d("DiscoveryThread", "Starts: " + pc.getStarts());

                            Log.d("DiscoveryThread", "Pc with sid: " + pc.getSID() + " found");

                            // Listeners are called on this thread in the order they were added,
                            // and null entries are skipped.
                            for (PCFoundListener listener : this.listeners) {
                                if (listener != null) {
                                    listener.onPCFound(pc);
                                }
                            }
                        }

                    } catch (JSONException ex) {
                        Log.d("DiscoveryThread", "Failed to parse data", ex);
                    }
                }
            }
        } catch (IOException ex) {
            // stop() closes the socket to unblock receive, which shows up here as an IOException.
            // It is logged only when no stop was requested.
            if (!this.stopped) {
                Log.d("DiscoveryThread", "Failed to run", ex);
            }
        } finally {
            if (this.socket != null) {
                this.socket.close();
            }
        }
    }

    /**
     * Meant to be called from another thread: the volatile flag is seen by the loop, and closing
     * the socket ends a blocked receive.
     */
    public void stop() {
        this.stopped = true;
        if (this.socket != null) {
            this.socket.close();
        }
    }


    public static DiscoveryThread getInstance() {
        return getInstance(IPProtocol.DEFAULT_PORT);
    }

    /**
     * Creates the shared instance on the first call. Later calls only overwrite its port, which
     * takes effect the next time run() binds.
     */
    public static DiscoveryThread getInstance(int port) {
        if (instance == null) {
            instance = new DiscoveryThread(port);
        } else {
            instance.port = port;
        }

        return instance;
    }

    public void removeListener(PCFoundListener listener) {
        this.listeners.remove(listener);
    }

    public void removeListeners() {
        this.listeners.clear();
    }

    public void addListener(PCFoundListener listener) {
        listeners.add(listener);
    }

}
