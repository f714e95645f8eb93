/*
 * Closes the dialog whose button was pressed, whatever button index arrives in which.
 */
package unnamed;

import android.content.DialogInterface;

import de.brilevel.steamremote.activity.Start;

public class DismissDialogClickListener implements DialogInterface.OnClickListener {

	public DismissDialogClickListener(final Start activity) {
		super();
		this.activity = activity;
	}

	final Start activity;

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
	    dialog.dismiss();
	}

}
