package unnamed;

import android.widget.CompoundButton;

import de.brilevel.steamremote.activity.PCDetailsActivity;

/**
 * Ignores isChecked. updateWolState works out the new state itself.
 */
public class WolEnabledChangeListener implements CompoundButton.OnCheckedChangeListener
    {
     final PCDetailsActivity activity;

    public WolEnabledChangeListener(PCDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PCDetailsActivity.updateStartBpError(activity);
    }
}
