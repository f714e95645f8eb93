/*
 * Makes the client broadcast separator and row follow a compound button's checked state. Both
 * views are fetched from the details activity it was built with.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import de.brilevel.steamremote.activity.PCDetailsActivity;

/**
 * Shows the client broadcast separator and row when checked, and removes them from the layout when
 * unchecked.
 */
public class WolClientBroadcastVisibilityListener implements CompoundButton.OnCheckedChangeListener
    {
     final PCDetailsActivity activity;

    public WolClientBroadcastVisibilityListener(PCDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each branch sets both views, so the separator never shows without its row.
        if (isChecked) {
            PCDetailsActivity.getClientBroadcastSeparator(activity).setVisibility(View.VISIBLE);
            PCDetailsActivity.getClientBroadcastRow(activity).setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden views take up no space in the layout.
            PCDetailsActivity.getClientBroadcastSeparator(activity).setVisibility(View.GONE);
            PCDetailsActivity.getClientBroadcastRow(activity).setVisibility(View.GONE);
        }
    }
}
