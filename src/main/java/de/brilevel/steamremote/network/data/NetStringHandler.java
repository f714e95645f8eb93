package de.brilevel.steamremote.network.data;

public abstract class NetStringHandler {
    /**
     * Deliver the tcp response message to the class who initiated the request
     *
     * @param msg response message
     */
    public abstract void onResponse(String msg);

    /**
     * Deliver the tcp connection error to the class who initiated the request
     *
     * @param error connection error
     */
    public abstract void onError(TcpClient$ConnectionError error);

    public void execute(String host, int port, String message) {
        new AsyncNetStringTask(this).execute(host, "" + port, message);
    }
}
