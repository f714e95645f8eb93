/*
 * Steps the wizard's pager back one page on each click, reading and setting the current item
 * through the activity's static pager accessor.
 */
package unnamed;

import android.view.View;

import de.brilevel.steamremote.activity.PCWizardActivity;

public class WizardBackClickListener implements View.OnClickListener {


	public WizardBackClickListener(final PCWizardActivity activity) {
		super();
		this.activity = activity;
	}

	final PCWizardActivity activity;

	@Override
	public void onClick(final View v) {
		// From item 2 this selects item 1.
		PCWizardActivity.getPager(activity).setCurrentItem(PCWizardActivity.getPager(activity).getCurrentItem() - 1);
	}

}
