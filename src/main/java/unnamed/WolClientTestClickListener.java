/*
 * On click, sends a test Wake-on-LAN wake-up for the client settings. Every value is taken from
 * the fields and boxes currently on the details screen, not from a stored PC. The activity's
 * validity check for the client configuration decides whether anything is sent; when it fails,
 * only the first debug line is logged.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import de.brilevel.steamremote.activity.PCDetailsActivity;
import de.brilevel.steamremote.activity.PCDetailsActivity$WolConfig;
import de.brilevel.steamremote.network.wol.Wol;

public class WolClientTestClickListener implements View.OnClickListener {

	public WolClientTestClickListener(final PCDetailsActivity activity) {
		super();
		this.activity = activity;
	}

	final PCDetailsActivity activity;

	@Override
	public void onClick(final View v) {
		Log.d("PCDetailsActivity", "test wol client");
		// Fields are read only after validation passes; Integer.valueOf below throws
		// NumberFormatException on empty or non-numeric text, so the counter and interval fields
		// must hold digits here.
		if (PCDetailsActivity
				.isWolConfigValid(activity, PCDetailsActivity$WolConfig.Client)) {
			Log.d("PCDetailsActivity", "wakeup client");
			// Passes, in order, the IP, client subnet and client MAC texts, the broadcast and
			// send-multiple box states, the parsed packet count and interval, and true.
			Wol.Wakeup(PCDetailsActivity.getIpField(activity)
					.getText().toString(),
					PCDetailsActivity.getClientSubnetField(
							activity).getText().toString(),
					PCDetailsActivity.getClientMacField(activity)
							.getText().toString(),
					PCDetailsActivity.getClientBroadcastBox(
							activity).isChecked(),
					PCDetailsActivity
							.getClientSendMultipleBox(activity)
							.isChecked(),
					Integer.valueOf(
							PCDetailsActivity
									.getClientPacketCounterField(
											activity).getText()
									.toString()).intValue(),
					Integer.valueOf(
							PCDetailsActivity.getClientIntervalField(
									activity).getText().toString())
							.intValue(), true);
		}
	}
}
