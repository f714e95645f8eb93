/*
 * Click listener that sends a wake-on-LAN to the host of the PC shown in PCActivity. The checks
 * run in order: premium status, then Wi-Fi, then a loaded PC. The first check that fails decides
 * the outcome, either a dialog or no action, and nothing is sent.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.activity.PCActivity;
import de.brilevel.steamremote.network.wol.Wol;
import de.brilevel.steamremote.util.Utils;

public class WolHostClickListener implements View.OnClickListener
    {
     final PCActivity activity;

    public WolHostClickListener(PCActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!PCActivity.isPremium(activity)) {
            // only premium user may use this - show info
            Utils.showPremiumInfoDialog(activity);
        } else if (!Utils.isWiFiOnline(activity)) {
            Utils.showWifiDialog(activity);
        } else {
            Log.d("PCActivity", "wol host");
            if (PCActivity.getPc(activity) != null) {
                // Every wake setting comes from the PC's stored host configuration: IP, subnet,
                // MAC, broadcast flag, send-multiple flag, packet count and interval.
                Wol.Wakeup(PCActivity.getPc(activity).getHostIP(), PCActivity.getPc(activity).getHostSubnet(), PCActivity.getPc(activity).getHostMac(), PCActivity.getPc(activity).getHostBroadcast(),
                        PCActivity.getPc(activity).getHostSendMultiple(), PCActivity.getPc(activity).getHostPacketCounter(), PCActivity.getPc(activity).getHostInterval(), true);
                Toast.makeText(activity, activity.getResources().getString(R.string.pc_wol_info), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
