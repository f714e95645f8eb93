/*
 * Plain holder for a title TextView and an icon ImageView.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class IconTitleViewHolder {
    public TextView title;
    public ImageView icon;
}
