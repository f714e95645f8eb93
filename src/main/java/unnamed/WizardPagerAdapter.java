/*
 * Supplies the wizard's pages to its pager: a fixed count of five, each built by
 * WizardPageFragment.create for its position.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import de.brilevel.steamremote.activity.WizardActivity;
import de.brilevel.steamremote.activity.fragment.WizardPageFragment;

/**
 * A {@link FragmentStatePagerAdapter} implementation for the {@link WizardActivity}
 *
 */
public class WizardPagerAdapter extends FragmentStatePagerAdapter {
    final WizardActivity activity;

    public WizardPagerAdapter(WizardActivity wizardActivity, FragmentManager fm) {
        super(fm);
        activity = wizardActivity;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions run from 0 to 4; a state pager adapter can request a page again after dropping
        // it, so a new fragment is created on every call.
        return WizardPageFragment.create(position);
    }

    @Override
    public int getCount() {
        return 5;
    }
}
