/*
 * Dialog button listener that deletes the current PC's action: first the database row, then the
 * in-memory PC. The action button is then refreshed and a toast confirms the removal. PCActivity
 * must have a PC loaded.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.activity.PCActivity;
import de.brilevel.steamremote.model.PCSQLiteHelper;

public class RemoveActionClickListener implements DialogInterface.OnClickListener
    {
     final PCActivity activity;

    public RemoveActionClickListener(PCActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PCSQLiteHelper.getInstance(activity).removePCAction(PCActivity.getPc(activity).getId());
        PCActivity.getPc(activity).removeAction();
        PCActivity.updateActionButton(activity);
        Toast.makeText(activity, activity.getResources().getString(R.string.pc_removed_intent), Toast.LENGTH_SHORT).show();
    }
}
