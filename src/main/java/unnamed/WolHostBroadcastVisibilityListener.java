/*
 * Makes the host broadcast separator and row follow a compound button's checked state. Both views
 * are fetched from the details activity it was built with.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import de.brilevel.steamremote.activity.PCDetailsActivity;

/**
 * Shows the host broadcast separator and row when checked, and removes them from the layout when
 * unchecked.
 */
public class WolHostBroadcastVisibilityListener implements CompoundButton.OnCheckedChangeListener
    {
     final PCDetailsActivity activity;

    public WolHostBroadcastVisibilityListener(PCDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each branch sets both views, so the separator never shows without its row.
        if (isChecked) {
            PCDetailsActivity.getHostBroadcastSeparator(activity).setVisibility(View.VISIBLE);
            PCDetailsActivity.getHostBroadcastRow(activity).setVisibility(View.VISIBLE);
        } else {
            // GONE, not INVISIBLE, so the hidden views leave no empty gap in the layout.
            PCDetailsActivity.getHostBroadcastSeparator(activity).setVisibility(View.GONE);
            PCDetailsActivity.getHostBroadcastRow(activity).setVisibility(View.GONE);
        }
    }
}
