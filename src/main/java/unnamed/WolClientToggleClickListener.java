/*
 * Click listener that flips the client wake-on-LAN setting and applies the client visibility from
 * the new value. It has the same effect as WolClientCheckListener, but triggered by a click
 * instead of a checkbox change.
 */
package unnamed;

import android.view.View;

import de.brilevel.steamremote.activity.PCDetailsActivity;
import de.brilevel.steamremote.activity.PCDetailsActivity$WolConfig;

public class WolClientToggleClickListener implements View.OnClickListener
    {
     final PCDetailsActivity activity;

    public WolClientToggleClickListener(PCDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PCDetailsActivity.setClientWolEnabled(activity, !PCDetailsActivity.isClientWolEnabled(activity));
        PCDetailsActivity.applyWolVisibility(activity, PCDetailsActivity$WolConfig.Client, PCDetailsActivity.isClientWolEnabled(activity));
    }
}
