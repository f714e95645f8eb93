/*
 * Gives the launch screen's PC image press feedback and turns a tap on it into an action. A press
 * darkens the image. A release inside its bounds asks for confirmation when no PC is set, or
 * otherwise requests a session start, and the tint is then reset.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import de.brilevel.steamremote.activity.fragment.LaunchFragment;

/**
 * A {@link android.view.View.OnTouchListener} implementation for the {@link LaunchFragment}
 *
 */
public class LaunchTouchListener implements View.OnTouchListener {
    final LaunchFragment fragment;
    private Rect pressedBounds;

    public LaunchTouchListener(LaunchFragment fragment){

        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                pressedBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                ImageView view = (ImageView)v;
                view.getDrawable().setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
                view.invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Event coordinates are relative to the view; adding left and top puts them in the
                // same frame as pressedBounds, e.g. left 100 plus x 30 gives 130.
                if (pressedBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                    // If PC was not set before, show the dialog
                    if (LaunchFragment.getPc(fragment) == null) {
                        LaunchFragment.requestConfirmDialog(fragment);
                        // Breaking here skips the tint reset, so the image stays darkened while
                        // the confirm dialog is shown.
                        break;
                    }
                    LaunchFragment.requestStartSession(fragment);
                }
            // ACTION_UP falls through to this reset: the tint is cleared when the PC has something
            // to start, and set to grey otherwise.
            case MotionEvent.ACTION_CANCEL: {
                ImageView imageView = (ImageView) v;
                if (LaunchFragment.getPc(fragment) != null && LaunchFragment.getPc(fragment).SomethingToStart())
                    imageView.getDrawable().clearColorFilter();
                else
                    imageView.getDrawable().setColorFilter(0x77808080, PorterDuff.Mode.SRC_ATOP);
                imageView.invalidate();
                break;
            }
        }

        // Consuming every event keeps the rest of the gesture coming to this listener.
        return true;
    }
}
