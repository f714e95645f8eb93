/*
 * Pings one host off the UI thread and passes the boolean outcome to a PingHandler when done. Only
 * the first host is used, and an empty argument list yields false.
 */
package de.brilevel.steamremote.network.discovery;

import android.os.AsyncTask;

public class AsyncPingTask extends AsyncTask<String, Void, Boolean> {

    private PingHandler handler;

    public AsyncPingTask(PingHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    protected Boolean doInBackground(String... hosts) {
        if (hosts.length == 0) {
            return false;
        }

        return Ping.pingHost(hosts[0]);
    }

    @Override
    protected void onPostExecute(Boolean result) {

        this.handler.onResponse(result);
    }


}
