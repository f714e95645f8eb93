/*
 * Runs once the auto-run choice for a newly picked plugin action is decided, and records that
 * action for the current PC. It reads the plugin that PCActivity holds as selected, so that
 * selection must be made before finished runs.
 */
package unnamed;

import android.os.Bundle;

import de.brilevel.steamremote.activity.PCActivity;
import de.brilevel.steamremote.model.PCSQLiteHelper;
import de.brilevel.steamremote.util.LocaleHelper$AutoRunDecided;

public class AutoRunDecidedListener implements LocaleHelper$AutoRunDecided
    {
     final PCActivity activity;
     final String action;
     final Bundle actionData;

    public AutoRunDecidedListener(PCActivity activity, String action, Bundle actionData)
    {
        this.activity = activity;
        this.action = action;
        this.actionData = actionData;
    }

    @Override
    public void finished(boolean locked) {
        // The database row is written first. The in-memory PC then gets the same package, action,
        // bundle and locked flag, so both agree before the action button is redrawn.
        PCSQLiteHelper.getInstance(activity).setPCAction(PCActivity.getPc(activity).getId(), PCActivity.getSelectedPlugin(activity).getPackageName(),
                action, actionData, locked);
        PCActivity.getPc(activity).setAction(PCActivity.getSelectedPlugin(activity).getPackageName(),
                action, actionData, locked);
        PCActivity.updateActionButton(activity);
    }
}
