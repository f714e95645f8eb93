package unnamed;

import android.util.Log;

import de.brilevel.steamremote.activity.Start;
import de.brilevel.steamremote.util.purchase.IabHelper;
import de.brilevel.steamremote.util.purchase.IabResult;

public class BillingSetupListener implements IabHelper.OnIabSetupFinishedListener {

	public BillingSetupListener(final Start activity) {
		super();
		this.activity = activity;
	}

	final Start activity;

	// Callback for when setup process finishes.
	@Override
	public void onIabSetupFinished(final IabResult result) {
		Log.d("Start", "Setup finished.");

		// On failure this only logs, leaving the premium state unchanged and running no inventory
		// query.
		if (!result.isSuccess()) {
			// There was a problem.
			Log.d("Start", "Problem setting up in-app billing: " + result);
			return;
		}

		// Have we been disposed of in the meantime? If so, quit.
		if (Start.getIabHelper(activity) == null)
			return;

		// IAB is fully set up. Now, query inventory to check if this device is a premium device...
		Log.d("Start", "Setup successful. Querying inventory.");
		// The inventory query starts only after a successful setup; its result goes to the
		// activity's queryInventoryListener.
		Start.getIabHelper(activity).queryInventoryAsync(activity.queryInventoryListener);
	}
}
