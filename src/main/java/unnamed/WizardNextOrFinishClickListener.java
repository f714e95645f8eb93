/*
 * One button either advances the wizard by one page with animation or, on the last page, finishes
 * the activity.
 */
package unnamed;

import android.view.View;

import de.brilevel.steamremote.activity.WizardActivity;

/**
 * A {@link View.OnClickListener} implementation for the {@link WizardActivity}
 *
 */
public class WizardNextOrFinishClickListener implements View.OnClickListener {
    final WizardActivity activity;

    public WizardNextOrFinishClickListener(WizardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With a count of 5 the last index is 4, so a click on page 4 finishes and a click on
        // pages 0 to 3 moves forward.
        if (WizardActivity.getViewPager(activity).getCurrentItem() == WizardActivity.getPagerAdapter(activity).getCount() - 1) {
            activity.finish();
        } else {
            WizardActivity.getViewPager(activity).setCurrentItem(WizardActivity.getRelativePageOf(activity, +1), true);
        }
    }
}
