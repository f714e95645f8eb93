package unnamed;

import android.os.Handler;

import de.brilevel.steamremote.activity.SearchPCs;
import de.brilevel.steamremote.model.PC;

public class AddPcToListRunnable implements Runnable {

	public AddPcToListRunnable(final SearchPCs.PCListFragment fragment, final PC pc) {
		super();
		this.fragment = fragment;
		this.pc = pc;
	}

	final SearchPCs.PCListFragment fragment;
	final PC pc;

	@Override
	public void run() {
		// This changes the list and notifies the adapter, so it has to run on the UI thread.
		fragment.pcs.add(pc);
		fragment.adapter.notifyDataSetChanged();
		try
		{
			if ((SearchPCs.PCListFragment.getProgressDialog(fragment) != null) && SearchPCs.PCListFragment.getProgressDialog(fragment).isShowing()) {
				// The progress dialog stays up 700 ms after a hit, without holding up the UI
				// thread; its state is checked again after the pause.
				new Handler().postDelayed(() -> {
					if ((SearchPCs.PCListFragment.getProgressDialog(fragment) != null) && SearchPCs.PCListFragment.getProgressDialog(fragment).isShowing())
						SearchPCs.PCListFragment.getProgressDialog(fragment).dismiss();
				}, 700);
			}
		}
		catch (final Exception exc)
		{
			// NOOP
		}
	}

}
