/*
 * Click listener that flips the host wake-on-LAN setting and applies the host visibility from the
 * new value. It has the same effect as WolHostCheckListener, but triggered by a click instead of a
 * checkbox change.
 */
package unnamed;

import android.view.View;

import de.brilevel.steamremote.activity.PCDetailsActivity;
import de.brilevel.steamremote.activity.PCDetailsActivity$WolConfig;

public class WolHostToggleClickListener implements android.view.View.OnClickListener
    {
    final PCDetailsActivity activity;

    public WolHostToggleClickListener(PCDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        PCDetailsActivity.setHostWolEnabled(activity, !PCDetailsActivity.isHostWolEnabled(activity));
        PCDetailsActivity.applyWolVisibility(activity, PCDetailsActivity$WolConfig.Host, PCDetailsActivity.isHostWolEnabled(activity));
    }
}
