/*
 * Checkbox listener for client wake-on-LAN. It stores the new checked state in PCDetailsActivity,
 * then applies the client visibility using the value read back from the activity.
 */
package unnamed;

import android.widget.CompoundButton;

import de.brilevel.steamremote.activity.PCDetailsActivity;
import de.brilevel.steamremote.activity.PCDetailsActivity$WolConfig;

public class WolClientCheckListener implements CompoundButton.OnCheckedChangeListener
    {
     final PCDetailsActivity activity;

    public WolClientCheckListener(PCDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PCDetailsActivity.setClientWolEnabled(activity, isChecked);
        PCDetailsActivity.applyWolVisibility(activity, PCDetailsActivity$WolConfig.Client, PCDetailsActivity.isClientWolEnabled(activity));
    }
}
