/*
 * When the ad in the premium dialog is closed, continues with the start action, but only if the
 * dialog's start button has already been enabled.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

import de.brilevel.steamremote.activity.StartPremiumDialog;

/**
 * A {@link AdListener} implementation for the {@link StartPremiumDialog}
 *
 */
public class PremiumAdListener extends AdListener {
    final StartPremiumDialog dialog;

    public PremiumAdListener(StartPremiumDialog dialog){

        this.dialog = dialog;
    }

    @Override
    public void onAdClosed() {
        if (dialog.start.isEnabled()) {
            StartPremiumDialog.getClickListener(dialog).onStartClick();
        }
    }
}
