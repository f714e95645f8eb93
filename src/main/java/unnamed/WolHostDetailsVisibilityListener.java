/*
 * Switches the host send-multiple details in PCDetailsActivity to follow the checkbox, so the
 * count and interval settings appear only while sending multiple packets is on.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import de.brilevel.steamremote.activity.PCDetailsActivity;

/**
 * Shows the host send-multiple separator, count and interval rows when checked.
 */
public class WolHostDetailsVisibilityListener implements CompoundButton.OnCheckedChangeListener
    {
     final PCDetailsActivity activity;

    public WolHostDetailsVisibilityListener(PCDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Hidden rows are set to GONE rather than INVISIBLE, so they leave no blank space in the
        // layout.
        if (isChecked) {
            PCDetailsActivity.getHostSendMultipleSeparator(activity).setVisibility(View.VISIBLE);
            PCDetailsActivity.getHostCountRow(activity).setVisibility(View.VISIBLE);
            PCDetailsActivity.getHostIntervalRow(activity).setVisibility(View.VISIBLE);
        } else {
            PCDetailsActivity.getHostSendMultipleSeparator(activity).setVisibility(View.GONE);
            PCDetailsActivity.getHostCountRow(activity).setVisibility(View.GONE);
            PCDetailsActivity.getHostIntervalRow(activity).setVisibility(View.GONE);
        }
    }
}
