package unnamed;

import android.content.DialogInterface;

import de.brilevel.steamremote.activity.PCWizardActivity;
import de.brilevel.steamremote.model.PC;

class EditPcConfirmListener  implements DialogInterface.OnClickListener {

	EditPcConfirmListener(final EditPcDialogFragment editpc)
	{
		dialog = editpc;
	}

	final EditPcDialogFragment dialog;

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// Opens the details screen for the PC held by the fragment, from the activity it is shown in.
		PCWizardActivity.openDetails((PCWizardActivity) this.dialog.getActivity(), this.dialog.getArguments().<PC>getParcelable("pc"));
	}
	
}
