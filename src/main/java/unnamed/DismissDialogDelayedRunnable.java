/*
 * Waits 5000 ms on the thread that runs it, then closes the search fragment's progress dialog if
 * it is still showing.
 */
package unnamed;

import de.brilevel.steamremote.activity.SearchPCs;

public class DismissDialogDelayedRunnable implements Runnable {

	public DismissDialogDelayedRunnable(final SearchPCs.PCListFragment fragment) {
		super();
		this.fragment = fragment;
	}

	final SearchPCs.PCListFragment fragment;

	@Override
	public void run() {
		try
		{
			// An interrupted sleep is ignored, so the dialog check just happens sooner.
			Thread.sleep(5000);
		}
		catch (final Exception exc)
		{
			// NOOP
		}
		if ((SearchPCs.PCListFragment.getProgressDialog(fragment) != null) && SearchPCs.PCListFragment.getProgressDialog(fragment).isShowing())
			SearchPCs.PCListFragment.getProgressDialog(fragment).dismiss();
	}
}
