package unnamed;

import android.content.DialogInterface;

import de.brilevel.steamremote.activity.PCWizardActivity;

class EditPcConfirmListener  implements DialogInterface.OnClickListener {

	EditPcConfirmListener(final EditPcDialogFragment editpc)
	{
		dialog = editpc;
	}

	final EditPcDialogFragment dialog;

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// Opens the details screen for the PC held by the fragment, using the wizard's activity.
		PCWizardActivity.openDetails(this.dialog.wizard.activity, this.dialog.pc);
	}
	
}
