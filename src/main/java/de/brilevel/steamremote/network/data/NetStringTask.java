/*
 * Sends one netstring-wrapped request through TcpClient and rebuilds the reply string from the
 * byte chunks that arrive in messageReceived. ReceiveMessage builds the packet, starts a new
 * client or reuses the current one, then returns message. Parsing is a state machine that moves
 * from WAITINGFORLENGTH to RECEIVINGMESSAGE to RECEIVINGDELIMITER to MESSAGERECEIVED. Its state,
 * buffers and indexes carry over between chunks. A finished reply or any parse error disconnects
 * the client, and connection failures go to the handler's onError.
 */
package de.brilevel.steamremote.network.data;

import android.util.Log;

import de.brilevel.steamremote.util.Utils;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class NetStringTask implements TcpClient$OnMessageReceived {

    private TcpClient tcpClient = null;

    private State state = State.WAITINGFORLENGTH;

    /**
     * Once this is anything but None, the loop stops and the client is disconnected. Only the
     * MESSAGERECEIVED branch assigns None, and that branch cannot run after an error.
     */
    private NetStringError error = NetStringError.None;

    private String message = "";
    private StringBuilder buffer = new StringBuilder();

    private int bufferIndex = 0;

    private byte[] messageBytes;
    /**
     * The length the sender announced, which also caps how far messageBytes may grow.
     */
    private int expectedLength = 0;

    private NetStringHandler handler;

    private String host = "";
    private int port;

    public NetStringTask(String host, int port, NetStringHandler handler) {
        this.handler = handler;
        this.host = host;
        this.port = port;
    }

    public void disconnect() {
        if (tcpClient != null)
            tcpClient.stopClient();

        tcpClient = null;
    }

    @Override
    public void messageReceived(byte[] data) {
        //This method is called when tcpClient received message from server

        Log.v("NetStringTask", "onprogressupdate");

        int length = data.length;
        Log.v("NetStringTask ", "Bytes read: " + length);

        Log.v("NetStringTask", "array content: " + Arrays.toString(data));

        //current index of parsing
        int currentIndex = 0;

        // The loop reads length and delimiter bytes one at a time and copies the payload in bulk.
        // It ends on an error, on a finished message, or when the chunk is used up.
        while (error == NetStringError.None) {
            // This is reached on the pass after the comma is read. The delimiter case does not
            // advance currentIndex, so a comma in the chunk's last byte leaves currentIndex at
            // length - 1.
            if (state == State.MESSAGERECEIVED) {
                error = NetStringError.None;
                state = State.WAITINGFORLENGTH;
                // Resetting here lets the next reply start again from a length prefix, while
                // message keeps the finished payload for ReceiveMessage.
                bufferIndex = 0;
                buffer.setLength(0);

                //check if more data is received. This should never happen!
                if (currentIndex == length - 1) {
                    Log.v("NetStringTask", "All data parsed, following bytes are empty");
                }

                //Disconnect as everything was received
                this.disconnect();

                // Any bytes after the comma in this chunk are ignored.
                break;
            }

            //All data is parsed => return
            if (currentIndex == length) {
                Log.v("NetStringTask", "all data parsed from this package");
                // The chunk ran out partway through a reply, so the state stays as it is and the
                // next chunk continues from here.
                return;
            }

            Log.v("NetStringTask", "State: " + state.toString() + " currentIndex: " + currentIndex + " data length: " + length);

            switch (state) {
                case WAITINGFORLENGTH:
                    char curCharDigit = (char) data[currentIndex];
                    Log.v("NetStringTask", "got: " + curCharDigit);

                    //Check if we are receiving the length
                    if (Character.isDigit(curCharDigit)) {
                        // Example: the bytes '1', '2', ':' leave "12" in buffer, and the colon
                        // then sets expectedLength to 12.
                        buffer.append(curCharDigit);
                        currentIndex++;
                    } else {
                        if (buffer.length() == 0) {
                            error = NetStringError.NoLengthReceived;
                        } else {
                            if (curCharDigit == ':') {
                                //determined the length of the message => receiving message data
                                try {
                                    // A digit string too long for an int, such as eleven nines,
                                    // throws an exception here.
                                    expectedLength = Integer.parseInt(buffer.toString());
                                } catch (NumberFormatException ex) {
                                    Log.w("NetStringTask", "unable to parse message length");
                                    error = NetStringError.UnableToParseLength;
                                    // This break only leaves the switch, and the while condition
                                    // then sees the error.
                                    break;
                                }
                                Log.v("NetStringTask", "Message length: " + String.valueOf(expectedLength));

                                //the buffer grows with the data actually received
                                messageBytes = new byte[0];

                                // messageBytes was just emptied and grows as payload arrives,
                                // rather than being sized to the full announced length at once.
                                state = State.RECEIVINGMESSAGE;

                                currentIndex++;
                            } else {
                                Log.w("NetStringTask", "wrong delimiter: " + curCharDigit);
                                error = NetStringError.CorruptedMessage;
                            }
                        }
                    }
                    break;

                case RECEIVINGMESSAGE:
                    // Example: expectedLength 12 with 5 bytes stored gives missingdata 7. If only
                    // 4 bytes remain, copy is 4 and the state stays the same. A length of 0 copies
                    // nothing and moves straight to the delimiter.
                    int missingdata = expectedLength - bufferIndex;

                    int copy = missingdata;

                    //check if we are receiving less data than we need
                    if ((data.length - currentIndex) < missingdata) {
                        copy = (data.length - currentIndex);
                        Log.v("NetStringTask", "Only partial data, we want: " + missingdata + " we have: " + data.length + " - " + currentIndex);
                    }

                    Log.v("NetStringTask", "Copy from " + currentIndex + " to " + bufferIndex + " length: " + copy);

                    ensureMessageCapacity(bufferIndex + copy);

                    System.arraycopy(data, currentIndex, messageBytes, bufferIndex, copy);

                    //increase the parsed index to start at the next data in data array
                    Log.v("NetStringTask", "currentindex was: " + currentIndex);
                    currentIndex = currentIndex + copy;
                    Log.v("NetStringTask", "currentindex is now: " + currentIndex);

                    //increase the index of the message byte array to start at the correct index on the next parsing
                    Log.v("NetStringTask", "currentbufferindex was: " + bufferIndex);
                    bufferIndex = bufferIndex + copy;
                    Log.v("NetStringTask", "currentbufferindex is now: " + bufferIndex);

                    //Received everything we need
                    if (missingdata == copy) {
                        Log.v("NetStringTask", "we have enough: " + missingdata);
                        // The comma is looked for only after the whole payload is stored, and it
                        // may arrive in this chunk or the next one.
                        state = State.RECEIVINGDELIMITER;
                    }
                    break;
                case RECEIVINGDELIMITER:
                    //we are waiting for a comma (44 in ASCII) as delimiter
                    if (data[currentIndex] == 44) {
                        try {
                            // messageBytes is exactly expectedLength long by now, because
                            // ensureMessageCapacity never grows it past that length.
                            message = new String(messageBytes, "UTF-8");

                            state = State.MESSAGERECEIVED;
                        } catch (UnsupportedEncodingException ex) {
                            Log.w("NetStringTask", "unable to convert message from byte array to string");
                            ex.printStackTrace();
                            error = NetStringError.CorruptedMessage;
                        }
                    } else {
                        Log.w("NetStringTask", "wrong delimiter! got: " + data[currentIndex]);
                        error = NetStringError.CorruptedMessage;
                    }

                    break;
                default:
                    break;
            }
        }

        //something went wrong, disconnect
        if (error != NetStringError.None) {
            // error stays set, so any later chunk on this instance skips parsing and disconnects
            // again.
            Log.w("NetStringTask", "NetStringException: " + error);
            this.disconnect();
        }
    }

    /**
     * The array at least doubles, worked out as a long to avoid int overflow, but never grows past
     * expectedLength. Example: with expectedLength 10, length 4 and required 6 give max(6, 8) = 8,
     * then length 8 and required 10 give min(16, 10) = 10.
     */
    private void ensureMessageCapacity(int required) {
        if (messageBytes.length < required) {
            long grown = Math.max((long) required, (long) messageBytes.length * 2);
            messageBytes = Arrays.copyOf(messageBytes, (int) Math.min(grown, (long) expectedLength));
        }
    }

    @Override
    public void connectionError(TcpClient$ConnectionError error) {
        if (handler != null)
            handler.onError(error);
    }

    /**
     * will execute first and is used to make an async request to the srver
     *
     * @param jsonmessage JsonMsgFactory
     * @return netstring message as string
     */
    public String ReceiveMessage(String jsonmessage) {

        Log.v("NetStringTask", "do in background started");

        byte[] netstringmessage = NetString.getNetstringData(jsonmessage);

        Log.v("NetStringTask", "netstringmessage for server: " + netstringmessage);

        // A new client resets the parser to expect a length prefix, while an existing client is
        // only sent the new packet.
        if (tcpClient == null) {
            //Set default state
            state = State.WAITINGFORLENGTH;

            Log.v("NetStringTask", "new tcpclient");

            tcpClient = new TcpClient(host, this, port);
            tcpClient.run(netstringmessage);

        } else {

            tcpClient.sendMessage(netstringmessage);
        }

        //Cliet run should not return as it will loop until stopped
        Log.v("NetStringTask", "Received message response: " + Utils.truncate(message, 50));

        // This is empty when no reply was completed, which AsyncNetStringTask treats as no
        // response.
        return message;
    }

    public enum State {
        WAITINGFORLENGTH, RECEIVINGMESSAGE, RECEIVINGDELIMITER, MESSAGERECEIVED
    }

    public enum NetStringError {
        None, UnableToParseLength, NoLengthReceived, CorruptedMessage, ConnectionAborted, TooMuchData
    }

}
