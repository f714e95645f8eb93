/*
 * Passes each checked-state change of a compound button to the start-error update of the details
 * activity it was built with.
 */
package unnamed;

import android.widget.CompoundButton;

import de.brilevel.steamremote.activity.PCDetailsActivity;

/**
 * Ignores isChecked. updateStartBpError works out the new state itself.
 */
public class StartBpCheckListener implements CompoundButton.OnCheckedChangeListener
    {
     final PCDetailsActivity activity;

    public StartBpCheckListener(PCDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the activity is passed on; the button and the flag are dropped.
        PCDetailsActivity.updateStartBpError(activity);
    }
}
