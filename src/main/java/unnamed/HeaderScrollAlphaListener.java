/*
 * Fades the toolbar background and the details header in as the list scrolls. It reads the scroll
 * offset kept by PCActivity, turns it into an alpha value, and stores the scroll percent and alpha
 * back in the activity.
 */
package unnamed;

import android.widget.AbsListView;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.activity.PCActivity;

public class HeaderScrollAlphaListener implements AbsListView.OnScrollListener {
    final PCActivity activity;

    public HeaderScrollAlphaListener(PCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView v, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView v, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int scrolledY = PCActivity.getScrolledY(activity);
        int headerHeight = activity.findViewById(R.id.pc_details_header).getMeasuredHeight();
        int intBasedDrawableAlpha;
        // Once the offset passes the header height minus the toolbar height, the alpha is a full
        // 255. In that case the stored scroll percent keeps its last value.
        if (scrolledY > headerHeight - PCActivity.getToolbar(activity).getMeasuredHeight()) {
            intBasedDrawableAlpha = 255;
        } else {
            // The offset is clamped to 0..headerHeight and then divided, so 100 px of a 400 px
            // header gives 0.25.
            float newScrollPercent = (float) Math.min(Math.max(scrolledY, 0), headerHeight) / headerHeight;

            PCActivity.setScrollPercent(activity, newScrollPercent);
            // Adding 0.2 keeps the bar partly opaque at the top. For example, 0.25 becomes 0.45
            // and the alpha (int)(0.45*255) = 114; at offset 0 the alpha is 51.
            float shadowPct = (float) (newScrollPercent + 0.2);

            intBasedDrawableAlpha = (int) (shadowPct * 255f);
        }

        PCActivity.setHeaderAlpha(activity, intBasedDrawableAlpha);

        PCActivity.getToolbar(activity).getBackground().setAlpha(intBasedDrawableAlpha);
    }
}
