package de.brilevel.steamremote.network.data;

import android.os.AsyncTask;
import android.util.Log;

public class AsyncNetStringTask extends AsyncTask<String, Void, String> {
    private NetStringHandler handler = null;

    public AsyncNetStringTask(NetStringHandler handler) {
        this.handler = handler;
    }

    /**
     * Will execute first and is used to make an async request to a server
     *
     * @param params - array with 3 entries. 0= host 1= port 2= json message
     *
     * @return response message received from the server, empty if none
     */
    @Override
    protected String doInBackground(String... params) {

        String result = "";

        if (params.length >= 3) {
            String host = params[0];
            int port = Integer.parseInt(params[1]);
            String message = params[2];

            NetStringTask task = new NetStringTask(host, port, handler);

            result = task.ReceiveMessage(message);
        }

        return result;
    }

    /**
     * Will execute after doInBackground is finished
     *
     * @param result message received from server
     */
    @Override
    protected void onPostExecute(String result) {

        if (result.length() > 0) {
            handler.onResponse(result);
        } else {
            Log.w("AsyncNetStringTask", "Onpostexecuted without message");
        }
    }
}
