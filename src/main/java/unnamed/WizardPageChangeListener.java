/*
 * Keeps wizard state in step with the pager. Each selected page is marked on the step strip. A
 * selection made in edit mode only clears edit mode; any other selection clears review mode and
 * refreshes navigation.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import de.brilevel.steamremote.activity.PCWizardActivity;

public class WizardPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

	public WizardPageChangeListener(final PCWizardActivity activity) {
		super();
		this.activity = activity;
	}

	final PCWizardActivity activity;

	@Override
	public void onPageSelected(final int position) {
		PCWizardActivity.getStepStrip(activity).setCurrentPage(position);
		if (PCWizardActivity.isEditMode(activity))
		    PCWizardActivity.setEditMode(activity, false);
		else {
		    PCWizardActivity.setReviewMode(activity, false);
		    PCWizardActivity.refreshNavigation(activity);
		}

	}
}
