/*
 * Seek bar listener that copies the host interval into its text field and keeps the value at 1 or
 * above.
 */
package unnamed;

import android.widget.SeekBar;

import de.brilevel.steamremote.activity.PCDetailsActivity;

public class WolHostIntervalSeekListener implements SeekBar.OnSeekBarChangeListener
    {
     final PCDetailsActivity activity;

    public WolHostIntervalSeekListener(PCDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (progress < 1) {
            // A value of 0 is pushed back to 1. setProgress fires this listener again with 1, and
            // that second call writes "1" into the field.
            seekBar.setProgress(1);
        } else {
            PCDetailsActivity.getHostIntervalField(activity).setText(Integer.toString(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
