package unnamed;

import android.view.View;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.activity.SearchPCs;

public class ExpandToggleClickListener implements View.OnClickListener {

	public ExpandToggleClickListener(final SearchPCs.PCListFragment fragment) {
		super();
		this.fragment = fragment;
	}

	final SearchPCs.PCListFragment fragment;

	@Override
	public void onClick(final View v) {

		// Views are updated before the flag flips: when not expanded, the help view is shown
		// and helpExpanded becomes true; the reverse hides it.
		if (!SearchPCs.PCListFragment.isHelpExpanded(fragment)) {
			SearchPCs.PCListFragment.getHelpToggleImage(fragment).setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_panel_collapse));
			SearchPCs.PCListFragment.getHelpView(fragment).setVisibility(View.VISIBLE);
		} else {
			SearchPCs.PCListFragment.getHelpToggleImage(fragment).setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_panel_expand));
			SearchPCs.PCListFragment.getHelpView(fragment).setVisibility(View.GONE);
		}
		SearchPCs.PCListFragment.setHelpExpanded(fragment, !SearchPCs.PCListFragment.isHelpExpanded(fragment));
		
	}

}
