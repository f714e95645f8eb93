/*
 * Handles the result of the in-app billing inventory query for the start screen. It stops if the
 * helper is gone or the query failed; otherwise it sets the activity's premium flag and redraws
 * the UI.
 */
package unnamed;

import android.util.Log;

import de.brilevel.steamremote.activity.Start;
import de.brilevel.steamremote.util.purchase.IabHelper;
import de.brilevel.steamremote.util.purchase.IabResult;
import de.brilevel.steamremote.util.purchase.Inventory;
import de.brilevel.steamremote.util.purchase.Purchase;

public class BillingInventoryListener implements
		IabHelper.QueryInventoryFinishedListener {

	public BillingInventoryListener(final Start activity) {
		super();
		this.activity = activity;
	}

	final Start activity;

	@Override
	public void onQueryInventoryFinished(final IabResult result, final Inventory inventory) {
		Log.d("Start", "Query inventory finished.");

		// Have we been disposed of in the meantime? If so, quit.
		if (Start.getIabHelper(activity) == null)
			return;

		// Is it a failure?
		if (result.isFailure()) {
			Log.d("Start", "Failed to query inventory: " + result);
			return;
		}

		Log.d("Start", "Query inventory was successful.");

		// Do we have the premium upgrade?
		final Purchase premiumPurchase = inventory
				.getPurchase("premium");
		// Premium is true only if a "premium" purchase exists, its purchase state equals 0 and
		// activity.verifyPurchase accepts it; otherwise the flag is set false.
		Start.setPremium(activity,
				premiumPurchase != null && premiumPurchase.getPurchaseState() == 0 && activity
						.verifyPurchase(premiumPurchase));
		Log.d("Start",
				"User is "
						+ (Start.isPremium(activity) ? "PREMIUM" : "NOT PREMIUM"));

		// updateUi runs after setPremium so the redrawn UI sees the new flag.
		activity.updateUi();
		Log.d("Start",
				"Initial inventory query finished; enabling main UI.");
	}

}
