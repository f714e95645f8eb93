/*
 * Click listener that sends a wake-on-LAN packet to the PC shown in PCActivity. Unlike
 * WolHostClickListener it needs no premium status, only Wi-Fi; without Wi-Fi the Wi-Fi dialog is
 * shown.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.activity.PCActivity;
import de.brilevel.steamremote.network.wol.Wol;
import de.brilevel.steamremote.util.Utils;

public class WolClientClickListener implements View.OnClickListener
    {
     final PCActivity activity;

    public WolClientClickListener(PCActivity activity)
    {
        this.activity = activity;
    }

    @Override
     public void onClick(View v) {
        if (!Utils.isWiFiOnline(activity)) {
            Utils.showWifiDialog(activity);
        } else {
            Log.d("PCActivity", "wol client");
            // If no PC is loaded, nothing is sent and no toast appears.
            if (PCActivity.getPc(activity) != null) {
                Wol.Wakeup(PCActivity.getPc(activity));
                Toast.makeText(activity, activity.getResources().getString(R.string.pc_wol_info), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
