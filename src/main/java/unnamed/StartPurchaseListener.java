/*
 * Handles the end of an in-app purchase for the Start activity. After a successful, verified
 * purchase of the premium item, it thanks the user, marks the app premium and refreshes the UI.
 */
package unnamed;

import android.util.Log;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.activity.Start;
import de.brilevel.steamremote.util.purchase.IabHelper;
import de.brilevel.steamremote.util.purchase.IabResult;
import de.brilevel.steamremote.util.purchase.Purchase;

/**
 * A {@link IabHelper.OnIabPurchaseFinishedListener} implementation
 *
 */
public class StartPurchaseListener implements IabHelper.OnIabPurchaseFinishedListener {
    final Start start;

    public StartPurchaseListener(Start start) {
        this.start = start;
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        Log.d("Start", "Purchase finished: " + result);

        // If the activity has no billing helper, the result is ignored.
        if (Start.getIabHelper(this.start) == null) return;

        // Failed purchases, and unverified ones just below, leave the premium state unchanged.
        if (result.isFailure()) {
            return;
        }
        if (!this.start.verifyPurchase(purchase)) {
            Log.d("Start", "Error purchasing. Authenticity verification failed.");
            return;
        }

        Log.d("Start", "Purchase successful.");

        // Only the premium item changes state; a verified purchase of any other item is only
        // logged.
        if (purchase.getSku().equals("premium")) {
            // bought the premium upgrade!
            Log.d("Start", "Purchase is premium upgrade. Congratulating user.");
            this.start.showAlert(this.start.getString(R.string.premium_thank_you));
            Start.setPremium(this.start, true);
            this.start.updateUi();
        }
    }
}
