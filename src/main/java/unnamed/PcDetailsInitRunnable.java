/*
 * Refreshes two error states on the details screen, calling updateAdapterTypeError first and then
 * updateStartBpError.
 */
package unnamed;

import de.brilevel.steamremote.activity.PCDetailsActivity;

public class PcDetailsInitRunnable implements Runnable {

	public PcDetailsInitRunnable(final PCDetailsActivity activity) {
		super();
		this.activity = activity;
	}

	final PCDetailsActivity activity;

	@Override
	public void run() {
		PCDetailsActivity.updateAdapterTypeError(activity);
		PCDetailsActivity.updateStartBpError(activity);
	}

}
