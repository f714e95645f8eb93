/*
 * Counts down the wait in the premium dialog, showing the whole seconds left; at the end it hides
 * the countdown text and enables the start button.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import de.brilevel.steamremote.activity.StartPremiumDialog;

/**
 * A {@link CountDownTimer} implementation for the {@link StartPremiumDialog}
 *
 */
public class PremiumCountdownTimer extends CountDownTimer {
    final StartPremiumDialog dialog;

    public PremiumCountdownTimer(StartPremiumDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds to the nearest second, e.g. 4600 ms becomes 5 and is shown as 5...
        int seconds = Math.round(millisUntilFinished / 1000f);
        StartPremiumDialog.getCountdownText(dialog).setText(seconds + "...");
    }

    @Override
    public void onFinish() {
        StartPremiumDialog.getCountdownText(dialog).setVisibility(View.GONE);
        dialog.start.setEnabled(true);
    }
}
