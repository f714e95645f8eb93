package de.brilevel.steamremote.network.data;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;

public class TcpClient {

    private String host = "";

    private int port;

    private volatile TcpClient$OnMessageReceived listener = null;
    private volatile boolean running = true;

    private BufferedOutputStream output;

    private BufferedInputStream input;

    /**
     * Constructor of the class. OnMessagedReceived listens for the messages received from server
     */
    public TcpClient(String host, TcpClient$OnMessageReceived listener) {
        this.listener = listener;
        this.host = host;
        this.port = IPProtocol.DEFAULT_PORT;
    }

    public TcpClient(String host, TcpClient$OnMessageReceived listener, int port) {
        this.listener = listener;
        this.host = host;
        this.port = port;
    }

    /**
     * Sends the given bytes to the server
     *
     * @param message bytes to send
     */
    public void sendMessage(byte[] message) {
        if (this.output != null) {
            try {
                // send byte array
                this.output.write(message);
                this.output.flush();
            } catch (IOException ex) {
                Log.e("TCP Client", "Failed to flush output buffer", ex);
            }
        }
    }

    /**
     * Close the connection and release the members
     */
    public void stopClient() {
        Log.v("TCP Client", "Stopping client");
        this.running = false;
        this.listener = null;
        if (this.output != null) {
            try {
                this.output.flush();
                this.output.close();
            } catch (IOException ex) {
                Log.e("TCP Client", "Failed to close output buffer", ex);
            }
        }
    }

    public void run(byte[] message) {

        Socket socket = null;

        try {

            Log.v("TCP Client", "ip: " + host + ":" + port);
            InetAddress serverAddr = InetAddress.getByName(host);

            Log.v("TCP Client", "C: Connecting...");

            //create a socket to make the connection with the server
            socket = new Socket(serverAddr, this.port);

            Log.v("TCP Client", "C: connected...");

            this.output = new BufferedOutputStream(socket.getOutputStream());
            this.input = new BufferedInputStream(socket.getInputStream());

            //sends the message
            sendMessage(message);

            //in this while the client listens for the messages sent by the server
            byte[] buffer = new byte[8092];

            while (this.running) {

                int bytesRead = this.input.read(buffer);
                if (bytesRead == -1) {
                    break;
                }

                Log.v("RESPONSE FROM SERVER", "S: Received Message, length: " + bytesRead);

                TcpClient$OnMessageReceived listener = this.listener;
                if (listener != null) {
                    listener.messageReceived(Arrays.copyOf(buffer, bytesRead));
                }
            }

            Log.v("TcpClient", "all data read");

        } catch (Exception e) {
            Log.e("TCP", "S: Error", e);
            TcpClient$OnMessageReceived listener = this.listener;
            if (listener != null) {
                listener.connectionError(TcpClient$ConnectionError.UnableToConnect);
            }
        } finally {
            //the socket must be closed. It is not possible to reconnect to this socket
            // after it is closed, which means a new socket instance has to be created.
            try {

                Log.v("TcpClient", "closing input buffer");

                if (this.input != null) {
                    this.input.close();
                }
            } catch (IOException ex) {
                Log.e("TCP Client", "stopClient IO Exception", ex);
            } finally {
                Log.v("TcpClient", "closing socket");
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException ex) {
                        Log.e("TcpClient", "Socket close exception", ex);
                    }
                }
            }
        }

    }

}
