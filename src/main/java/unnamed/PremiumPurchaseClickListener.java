/*
 * Dialog button handler that starts the billing purchase flow for the "premium" item, with the
 * result going to the activity's purchaseListener.
 */
package unnamed;

import android.content.DialogInterface;

import de.brilevel.steamremote.activity.Start;

public class PremiumPurchaseClickListener implements DialogInterface.OnClickListener {

	public PremiumPurchaseClickListener(final Start activity) {
		super();
		this.activity = activity;
	}

	final Start activity;

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		Start.getIabHelper(activity).launchPurchaseFlow(activity, "premium", 10001, activity.purchaseListener, "");
	}

}
