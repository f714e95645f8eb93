/*
 * Moves the wizard's view pager one page back when clicked.
 */
package unnamed;

import android.view.View;

import de.brilevel.steamremote.activity.WizardActivity;

/**
 * A {@link View.OnClickListener} implementation for the {@link WizardActivity}
 *
 */
public class WizardPrevClickListener implements View.OnClickListener {
    final WizardActivity activity;

    public WizardPrevClickListener(WizardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The index comes from getRelativePageOf with -1, and true makes the pager animate the
        // scroll.
        WizardActivity.getViewPager(activity).setCurrentItem(WizardActivity.getRelativePageOf(activity, -1), true);
    }
}
