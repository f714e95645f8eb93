/*
 * Switches the client send-multiple details in PCDetailsActivity to follow the checkbox, so the
 * count and interval settings appear only while sending multiple packets is on.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import de.brilevel.steamremote.activity.PCDetailsActivity;

/**
 * Shows the client send-multiple separator, count and interval rows when checked.
 */
public class WolClientDetailsVisibilityListener implements android.widget.CompoundButton.OnCheckedChangeListener
    {
     final PCDetailsActivity activity;

    public WolClientDetailsVisibilityListener(PCDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
     public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // GONE is used rather than INVISIBLE, so the hidden rows take no space and the form closes
        // up around them.
        if (isChecked) {
            PCDetailsActivity.getClientSendMultipleSeparator(activity).setVisibility(View.VISIBLE);
            PCDetailsActivity.getClientCountRow(activity).setVisibility(View.VISIBLE);
            PCDetailsActivity.getClientIntervalRow(activity).setVisibility(View.VISIBLE);
        } else {
            PCDetailsActivity.getClientSendMultipleSeparator(activity).setVisibility(View.GONE);
            PCDetailsActivity.getClientCountRow(activity).setVisibility(View.GONE);
            PCDetailsActivity.getClientIntervalRow(activity).setVisibility(View.GONE);
        }
    }
}
