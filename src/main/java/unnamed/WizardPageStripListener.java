/*
 * Moves the wizard pager to the page tapped on the step strip.
 */
package unnamed;

import com.tech.freak.wizardpager.ui.StepPagerStrip.OnPageSelectedListener;

import de.brilevel.steamremote.activity.PCWizardActivity;

public class WizardPageStripListener  implements OnPageSelectedListener {
	public WizardPageStripListener(final PCWizardActivity activity) {
		super();
		this.activity = activity;
	}

	final PCWizardActivity activity;

	@Override
	public void onPageStripSelected(int position) {
	    // Taps past the end are clamped to the last adapter index: with 5 pages, a tap at 7 gives
	    // 4.
	    position = Math.min(PCWizardActivity.getPagerAdapter(activity).getCount() - 1, position);
	    // The pager is set only when the page differs from the current one.
	    if (PCWizardActivity.getPager(activity).getCurrentItem() != position) {
	        PCWizardActivity.getPager(activity).setCurrentItem(position);
	    }
	}
}
