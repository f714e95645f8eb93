/*
 * Ping callback for PCActivity that updates the PC's online status, the status lamp and the
 * network restriction notice. While polling is on, it then schedules the next ping. With
 * PingRetryRunnable this forms a loop of one ping per response plus a 1000 ms pause.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import de.brilevel.steamremote.activity.PCActivity;
import de.brilevel.steamremote.model.OnlineStatus;
import de.brilevel.steamremote.network.discovery.PingHandler;

public class StatusPingHandler extends PingHandler
    {
     final PCActivity activity;

    public StatusPingHandler(PCActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean result) {
        PCActivity.getPc(activity).setLastStatus(new OnlineStatus(result));
        if (result) {
            // A success resets the miss counter, so only failures in a row count.
            PCActivity.setOfflineCount(activity, 0);
            PCActivity.getStatusLamp(activity).setText("Online");
            PCActivity.getStatusLamp(activity).setOn();
            PCActivity.getRestrictionIcon(activity).setVisibility(View.GONE);
            PCActivity.getRestrictionText(activity).setVisibility(View.GONE);
        } else {
            PCActivity.incrementOfflineCount(activity);
            // The lamp goes off only from the third failure in a row; after two misses it keeps
            // its last state. The restriction notice appears only when the PC's network
            // restriction is above 0.
            if (PCActivity.getOfflineCount(activity) >= 3) {
                PCActivity.getStatusLamp(activity).setOff();
                PCActivity.getStatusLamp(activity).setText("Offline");
                if (PCActivity.getPc(activity).getNetworkRestriction() > 0) {
                    PCActivity.getRestrictionIcon(activity).setVisibility(View.VISIBLE);
                    PCActivity.getRestrictionText(activity).setVisibility(View.VISIBLE);
                }
            }
        }
        PCActivity.setPinging(activity, false);
        Log.d("PC", "online: " + result);
        if (PCActivity.isPollingEnabled(activity)) {
            // new Handler() binds to the calling thread's Looper, so onResponse must run on a
            // thread that has one, such as the UI thread.
            new Handler().postDelayed(new PingRetryRunnable(this), 1000);
        }
    }
}
