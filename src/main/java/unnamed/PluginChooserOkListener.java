/*
 * Continues the action-picking flow after the user confirms. It opens the action selection dialog
 * and passes a PluginSelectedListener holding this object, through which the activity is reached.
 */
package unnamed;

import de.brilevel.steamremote.activity.PCActivity;
import de.brilevel.steamremote.util.LocaleHelper;

public class PluginChooserOkListener implements de.brilevel.steamremote.util.LocaleHelper$OkClicked {
    final PCActivity activity;

    public PluginChooserOkListener(PCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void continueWith() {
        LocaleHelper.showSelectActionDialog(activity, new PluginSelectedListener(this));
    }
}
