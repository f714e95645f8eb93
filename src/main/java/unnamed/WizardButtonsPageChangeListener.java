/*
 * Whenever the wizard pager selects a page, has the activity refresh its buttons; the selected
 * position itself is not passed on.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import de.brilevel.steamremote.activity.WizardActivity;

/**
 * A {@link ViewPager.SimpleOnPageChangeListener} implementation for the {@link WizardActivity}
 *
 */
public class WizardButtonsPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final WizardActivity activity;

    public WizardButtonsPageChangeListener(WizardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        WizardActivity.refreshButtons(activity);
    }
}
