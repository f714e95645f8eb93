/*
 * Plain holder for title and subtitle TextViews plus an ImageView.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class TitleSubtitleViewHolder {
    public TextView title;
    public TextView subtitle;
    public ImageView image;
}
