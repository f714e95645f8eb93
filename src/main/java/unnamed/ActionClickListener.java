/*
 * Runs the stored action of the PC shown in PCActivity when clicked, but only for premium users. A
 * non-premium user sees only the premium info dialog.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.activity.PCActivity;
import de.brilevel.steamremote.util.LocaleHelper;
import de.brilevel.steamremote.util.Utils;

public class ActionClickListener implements View.OnClickListener
    {
     final PCActivity activity;

    public ActionClickListener(PCActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!PCActivity.isPremium(activity)) {
            // only premium user may use this - show info
            Utils.showPremiumInfoDialog(activity);
        } else if (PCActivity.getPc(activity) != null && PCActivity.getPc(activity).getActionSet()) {
            // This branch runs only when a PC is loaded and it has an action set; otherwise the
            // click does nothing. The toast puts the action's name into the pc_action_intent
            // format string.
            LocaleHelper.executeAction(activity, PCActivity.getPc(activity).getActionPackageName(), PCActivity.getPc(activity).getActionBundle());
            Toast.makeText(activity, String.format(activity.getResources().getString(R.string.pc_action_intent), PCActivity.getPc(activity).getActionName()), Toast.LENGTH_SHORT).show();
        }
    }
}
