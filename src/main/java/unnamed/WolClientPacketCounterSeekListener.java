/*
 * Mirrors the seek bar's value into the client packet counter text field on the details screen and
 * keeps the bar at 1 or above.
 */
package unnamed;

import android.widget.SeekBar;

import de.brilevel.steamremote.activity.PCDetailsActivity;

public class WolClientPacketCounterSeekListener implements SeekBar.OnSeekBarChangeListener {

	public WolClientPacketCounterSeekListener(final PCDetailsActivity activity) {
		super();
		this.activity = activity;
	}

	final PCDetailsActivity activity;

	@Override
	public void onStopTrackingTouch(final SeekBar seek) {
		
	}

	@Override
	public void onStartTrackingTouch(final SeekBar seek) {		
	
	}
	
	@Override
	public void onProgressChanged(final SeekBar seek, final int progress, final boolean fromUser) {
		// A value of 0 is pushed back to 1; the field is written only for values of 1 or more, so
		// progress 4 sets "4".
		if (progress < 1)
		  seek.setProgress(1);
		else
		  PCDetailsActivity.getClientPacketCounterField(activity).setText(Integer.toString(progress));
	}	
}
