/*
 * Dialog button listener that turns Wi-Fi on through the system WifiManager.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiManager;

public final class WifiEnableListener implements DialogInterface.OnClickListener {
    final Context context;

    public WifiEnableListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The string "wifi" is the value of Context.WIFI_SERVICE, so this lookup returns the
        // WifiManager.
        WifiManager wifiManager = (WifiManager) this.context.getSystemService("wifi");
        wifiManager.setWifiEnabled(true);
    }
}
