/*
 * Checkbox listener for host wake-on-LAN. It stores the new checked state in PCDetailsActivity,
 * then applies the host visibility using the value read back from the activity.
 */
package unnamed;

import android.widget.CompoundButton;

import de.brilevel.steamremote.activity.PCDetailsActivity;
import de.brilevel.steamremote.activity.PCDetailsActivity$WolConfig;

public class WolHostCheckListener implements CompoundButton.OnCheckedChangeListener
    {
     final PCDetailsActivity activity;

    public WolHostCheckListener(PCDetailsActivity activity)
    {
        this.activity = activity;
    }

     @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PCDetailsActivity.setHostWolEnabled(activity, isChecked);
        PCDetailsActivity.applyWolVisibility(activity, PCDetailsActivity$WolConfig.Host, PCDetailsActivity.isHostWolEnabled(activity));
    }
  }
