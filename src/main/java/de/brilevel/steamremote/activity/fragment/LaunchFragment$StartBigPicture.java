package de.brilevel.steamremote.activity.fragment;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v4.util.Pair;
import android.util.Log;
import android.view.WindowManager;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.network.data.JsonMsgFactory;
import de.brilevel.steamremote.network.data.NetStringTask;
import de.brilevel.steamremote.network.discovery.Availability;
import de.brilevel.steamremote.network.wol.Wol;
import de.brilevel.steamremote.util.AppSettings;
import de.brilevel.steamremote.util.LocaleHelper;
import de.brilevel.steamremote.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StartBigPictureCancelListener;

/**
 * Launches an action and the Steam Big Picture mode
 */
public class LaunchFragment$StartBigPicture extends AsyncTask<Void, Pair, Void> {

    /**
     * Created in onPreExecute on the UI thread and dismissed in both onCancelled and
     * onPostExecute.
     */
    ProgressDialog progressDialog;

    final LaunchFragment fragment;

    public LaunchFragment$StartBigPicture(LaunchFragment fragment){
        this.fragment = fragment;
    }

    protected void onPreExecute() {
        // Prevent the screen from being turned off
        fragment.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Set progress dialog style spinner
        progressDialog = new ProgressDialog(fragment.getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(fragment.getResources().getString(R.string.starting_progress_waiting));
        progressDialog.setTitle(fragment.getResources().getString(R.string.starting_progress_title));
        // Back cannot close the dialog; only the negative button's listener can end it.
        progressDialog.setCancelable(false);
        // set cancel button
        progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, fragment.getResources().getString(R.string.action_cancel), new StartBigPictureCancelListener(this));
        // show progress
        progressDialog.show();

    }

    protected void onProgressUpdate(Pair... progress){
        // Every published Pair must hold an Integer first and a String second, or these casts
        // throw on the UI thread.
        progressDialog.setProgress((Integer) progress[0].first);
        progressDialog.setMessage((String) progress[0].second);
    }


    /**
     * The PC is read again through LaunchFragment.getPc at every step, so a setPC during the run
     * affects the later steps.
     */
    protected Void doInBackground(Void... params) {

        // check if pc is valid
        if (LaunchFragment.getPc(fragment) == null) return null;

        // run action, if part of the premium feature
        if (fragment.premium && LaunchFragment.getPc(fragment).getActionSet() && LaunchFragment.getPc(fragment).getAutoRunAction()){
            publishProgress(Pair.create(5, String.format(fragment.getResources().getString(R.string.action_running), LaunchFragment.getPc(fragment).getActionName())));
            LocaleHelper.executeAction(fragment.getActivity(), LaunchFragment.getPc(fragment).getActionPackageName(), LaunchFragment.getPc(fragment).getActionBundle());
            try {
                // Gives the started action 500 ms before the wake-up steps begin.
                Thread.sleep(500);
            } catch (InterruptedException e) {
            }
        }

        // should we try to wol the host
        if (LaunchFragment.getPc(fragment).getUsesInHomeStreaming()){
            // send wol package
            publishProgress(Pair.create(7, fragment.getResources().getString(R.string.starting_progress_sending_wol)));
            // The host is woken with its own address, subnet, MAC, broadcast and repeat settings,
            // separately from the client wake-up below.
            Wol.Wakeup(
                    LaunchFragment.getPc(fragment).getHostIP(),
                    LaunchFragment.getPc(fragment).getHostSubnet(),
                    LaunchFragment.getPc(fragment).getHostMac(),
                    LaunchFragment.getPc(fragment).getHostBroadcast(),
                    LaunchFragment.getPc(fragment).getHostSendMultiple(),
                    LaunchFragment.getPc(fragment).getHostPacketCounter(),
                    LaunchFragment.getPc(fragment).getHostInterval(), false);

            Log.d("Start", "wol sent to host");
        }

        // At most two TCP probes with a timeout of 600; the loop stops early on success or on
        // cancel.
        boolean reachable = false;

        // check if we can reach the server
        for (int j = 0; j < 2; j++) {
            if (isCancelled()) break;

            reachable = Availability.isReachableByTcp(Utils.getIp(LaunchFragment.getPc(fragment).getHostname(), LaunchFragment.getPc(fragment).getIP()), LaunchFragment.getPc(fragment).getPort(), 600);

            if (reachable) break;
        }

        // Checked here so a cancel during probing sends no wake-up to the client.
        if (isCancelled()) return null;



        // if server is yet down (for some frickin'
        // reason it hasn't waked up in the last 0,6s)
        if (!reachable) {
            // The client gets a wake-on-LAN only if both probes failed.
            publishProgress(Pair.create(10, fragment.getResources().getString(R.string.starting_progress_sending_wol_to_client)));
            //Wakeup the client
            Wol.Wakeup(LaunchFragment.getPc(fragment), false);
            Log.d("Start", "wol sent to client");

            // if big picture is to be started manually only, we are done here
            if (LaunchFragment.getPc(fragment).getStartBPOnlyManually()) {
                // In manual mode the task stops after the wake-up; the 1 s pause keeps the dialog
                // visible before it closes.
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                }

                publishProgress(Pair.create(100, "")); // indicate that we have finished

                // exit now
                return null;
            }

            publishProgress(Pair.create(30, fragment.getResources().getString(R.string.starting_progress_wait_for_wakeup)));
            // wait until the client has started up again
            int consecutive = 0; // how many consecutive checks succeeded
            // The wait has no time limit; only a successful probe or a cancel ends it.
            while (!reachable && !isCancelled()) {
                // check if we can reach the server
                if (Availability.isReachableByTcp(Utils.getIp(LaunchFragment.getPc(fragment).getHostname(), LaunchFragment.getPc(fragment).getIP()), LaunchFragment.getPc(fragment).getPort())) {
                    // repeat to make sure it's really available
                    if (++consecutive >= 1)
                        reachable = true;
                }
                else {
                    consecutive = 0;
                }
            }
        }

        // Also reached when the host answered the first probes, so manual mode never sends the RPC
        // requests.
        if (LaunchFragment.getPc(fragment).getStartBPOnlyManually()) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }

            publishProgress(Pair.create(100, "")); // indicate that we have finished
            return null;
        }

        if (isCancelled()) return null;

        publishProgress(Pair.create(60, fragment.getResources().getString(R.string.starting_progress_get_server_version)));

        // request the server version
        final String versionRPCRequest = JsonMsgFactory.FinishRPCPackage(1, JsonMsgFactory.RetrieveServerVersion());

        // Retries every 500 ms until a result holding "version" arrives; only a cancel ends the
        // loop otherwise.
        boolean gotMessage = false;

        while (!gotMessage && !isCancelled()) {
            NetStringTask versionTask = new NetStringTask(Utils.getIp(LaunchFragment.getPc(fragment).getHostname(), LaunchFragment.getPc(fragment).getIP()), LaunchFragment.getPc(fragment).getPort(), null);
            String streamResponse = versionTask.ReceiveMessage(versionRPCRequest);

            Utils.splitAndLog("PC", "Got message: " + streamResponse);
            try {
                JSONObject jObjMain = new JSONObject(streamResponse);
                // check if the message is a result
                if (jObjMain.has("result")) {
                    final JSONObject resultObj = jObjMain.getJSONObject("result");
                    // received the version, so we can connect to the server
                    final String version = resultObj.getString("version");

                    if (resultObj.has("Starts")){

                        // save amount of starts, if it's greater than 0
                        final int starts = resultObj.getInt("Starts");
                        // Only a positive count is saved, so a zero from the server never
                        // overwrites the local value.
                        if (starts > 0)
                            AppSettings.setStarts(fragment.getActivity(), starts);
                    }

                    Log.d("PC", "pc version: " + version);

                    // we received a valid message
                    gotMessage = true;
                }
            } catch (JSONException e) {
                Log.e("JSON Parser", "Error parsing data " + e.toString());
            }

            if (!gotMessage) {
                // wait some time before retrying
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {

                }
            }
        }


        publishProgress(Pair.create(70, fragment.getResources().getString(R.string.starting_progress_starting_bp)));

        // now request big picture mode
        boolean bigPictureStarted = false;
        // Uses the same RPC id 1 as the version request.
        final String startBigPictureRequest = JsonMsgFactory.FinishRPCPackage(1, JsonMsgFactory.StartBigPictureMode());

        // now send the request to the server
        while (!bigPictureStarted && !isCancelled()) {
            NetStringTask bpTask = new NetStringTask(Utils.getIp(LaunchFragment.getPc(fragment).getHostname(), LaunchFragment.getPc(fragment).getIP()), LaunchFragment.getPc(fragment).getPort(), null);
            String streamResponse = bpTask.ReceiveMessage(startBigPictureRequest);

            Utils.splitAndLog("PC", "Got message: " + streamResponse);

            try {
                JSONObject jObjMain = new JSONObject(streamResponse);
                // check if the message is a result
                if (jObjMain.has("result")) {
                    final JSONObject resultObj = jObjMain.getJSONObject("result");
                    // now check if opening big picture was successful
                    final boolean started = resultObj.getBoolean("started");

                    Log.d("PC", "Big picture mode started: " + started);

                    if (started) {
                        bigPictureStarted = true;
                        break;
                    }
                    else {
                        // Shown while the server answers started=false and the request is being
                        // repeated.
                        publishProgress(Pair.create(95, fragment.getResources().getString(R.string.starting_progress_started)));

                        // wait some time before retrying
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                        }
                    }
                }
            } catch (JSONException e) {
                Log.e("JSON Parser", "Error parsing data " + e.toString());
            }
        }

        // On cancel the final progress and the pause are skipped, and onCancelled runs instead of
        // onPostExecute.
        if (isCancelled()) return null;

        // indicate that we have finished
        publishProgress(Pair.create(100, fragment.getResources().getString(R.string.starting_progress_finished)));

        // force the dialog to be longer alive
        try {
            // Keeps the finished message on screen for 2 s before onPostExecute dismisses the
            // dialog.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
        }

        return null;
    }

    protected void onCancelled() {
        super.onCancelled();
        // Undoes onPreExecute's keep-screen-on, just as onPostExecute does on normal completion.
        fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        progressDialog.dismiss();
    }

    @Override
    protected void onPostExecute(Void v) {
        super.onPostExecute(v);
        fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        progressDialog.dismiss();
    }
}
