/*
 * On click, sends a test Wake-on-LAN wake-up for the streaming-host settings. It reads the host
 * IP, subnet, MAC, boxes and counters as they are currently entered on the details screen. Nothing
 * is sent unless the activity judges the host configuration valid; otherwise only the first debug
 * line is logged.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import de.brilevel.steamremote.activity.PCDetailsActivity;
import de.brilevel.steamremote.activity.PCDetailsActivity$WolConfig;
import de.brilevel.steamremote.network.wol.Wol;

public class WolHostTestClickListener implements View.OnClickListener {

	public WolHostTestClickListener(final PCDetailsActivity activity) {
		super();
		this.activity = activity;
	}

	final PCDetailsActivity activity;

	@Override
	public void onClick(final View v) {
		Log.d("PCDetailsActivity", "test wol host");
		// Fields are read only after validation passes; Integer.valueOf throws
		// NumberFormatException on empty or non-numeric text, so packet count and interval must
		// hold digits.
		if (PCDetailsActivity
				.isWolConfigValid(activity, PCDetailsActivity$WolConfig.Host)) {
			Log.d("PCDetailsActivity", "wakeup host");
			// Uses the same argument order as the client test, but every value comes from the host
			// fields, including a separate host IP field.
			Wol.Wakeup(
					PCDetailsActivity.getHostIpField(activity)
							.getText().toString(),
					PCDetailsActivity.getHostSubnetField(activity)
							.getText().toString(),
					PCDetailsActivity.getHostMacField(activity)
							.getText().toString(),
					PCDetailsActivity.getHostBroadcastBox(activity)
							.isChecked(),
					PCDetailsActivity.getHostSendMultipleBox(
							activity).isChecked(),
					Integer.valueOf(
							PCDetailsActivity
									.getHostPacketCounterField(
											activity).getText()
									.toString()).intValue(),
					Integer.valueOf(
							PCDetailsActivity.getHostIntervalField(
									activity).getText().toString())
							.intValue(), true);
		}
	}
}
