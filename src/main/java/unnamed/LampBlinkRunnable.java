/*
 * Makes an AlternatingLampView blink by swapping its two colors and reposting itself on the
 * handler after the view's interval. It keeps repeating until it is removed from the handler.
 */
package unnamed;

import android.os.Handler;

import de.brilevel.steamremote.activity.AlternatingLampView;

public class LampBlinkRunnable implements Runnable {
    final AlternatingLampView view;
    final Handler handler;

    public LampBlinkRunnable(AlternatingLampView view, Handler handler) {
        this.view = view;
        this.handler = handler;
    }

    @Override
    public void run() {
        int colorHelper = AlternatingLampView.getFirstColor(view);
        AlternatingLampView.setFirstColor(view, AlternatingLampView.getSecondColor(view));
        AlternatingLampView.setSecondColor(view, colorHelper);
        // The interval is in seconds, so 2 gives a 2000 ms delay. The next swap is queued before
        // invalidate makes the view redraw with the swapped colors.
        handler.postDelayed(this, AlternatingLampView.getIntervalSeconds(view) * 1000);
        view.invalidate();
    }
}
