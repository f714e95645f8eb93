package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.model.PC;

/**
 * Asks for confirmation before opening details for the built PC; Cancel only closes it, and the PC
 * is not kept.
 */
public class EditPcDialogFragment extends DialogFragment {

	/** The fragment manager recreates the dialog with this constructor and the saved arguments. */
	public EditPcDialogFragment()
	{
		wizard = null;
		pc = null;
	}

	EditPcDialogFragment(final WizardNextClickListener wizard, final PC newpc)
	{
		super();
		this.wizard = wizard;
		pc = newpc;
		Bundle args = new Bundle();
		args.putParcelable("pc", newpc);
		setArguments(args);
	}
	final WizardNextClickListener wizard;
	final PC pc;

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The positive button goes through EditPcConfirmListener, which reads the PC from this
        // fragment's arguments.
        return new AlertDialog.Builder(getActivity())
            .setMessage(R.string.submit_confirm_message)
            .setPositiveButton(R.string.submit_confirm_button, new EditPcConfirmListener(this))
            .setNegativeButton(android.R.string.cancel, null)
            .create();
    }
}
