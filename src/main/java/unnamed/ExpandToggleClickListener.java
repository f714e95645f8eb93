package unnamed;

import android.view.View;

import de.brilevel.steamremote.activity.SearchPCs;

public class ExpandToggleClickListener implements View.OnClickListener {

	public ExpandToggleClickListener(final SearchPCs.PCListFragment fragment) {
		super();
		this.fragment = fragment;
	}

	final SearchPCs.PCListFragment fragment;

	@Override
	public void onClick(final View v) {

		// Views are updated before the flag flips: when not searching, the status view is shown
		// and searching becomes true; the reverse hides it.
		if (!SearchPCs.PCListFragment.isSearching(fragment)) {
			SearchPCs.PCListFragment.getStatusImage(fragment).setImageDrawable(fragment.getResources().getDrawable(2130837610));
			SearchPCs.PCListFragment.getStatusView(fragment).setVisibility(View.VISIBLE);
		} else {
			SearchPCs.PCListFragment.getStatusImage(fragment).setImageDrawable(fragment.getResources().getDrawable(2130837609));
			SearchPCs.PCListFragment.getStatusView(fragment).setVisibility(View.GONE);
		}
		SearchPCs.PCListFragment.setSearching(fragment, !SearchPCs.PCListFragment.isSearching(fragment));
		
	}

}
