/*
 * Supplies the review list of a ReviewFragment, one row per review item, with the title in text1
 * and the display value in text2. Every row uses the same single view type.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tech.freak.wizardpager.R;
import com.tech.freak.wizardpager.model.ReviewItem;
import com.tech.freak.wizardpager.ui.ReviewFragment;

/**
 * List adapter for review items. It reads the list from
 * ReviewFragment.getCurrentReviewItems(fragment) on every call, so the count and items always
 * follow that list's current contents.
 */
public class ReviewItemAdapter extends BaseAdapter {
    final ReviewFragment fragment;

    /**
     * Reached only through the public constructor below.
     */
    private ReviewItemAdapter(ReviewFragment fragment) {
        this.fragment = fragment;
    }

    // The comparator argument is not used.
    public ReviewItemAdapter(ReviewFragment fragment, ReviewItemWeightComparator comparator) {
        this(fragment);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public Object getItem(int position) {
        return ReviewFragment.getCurrentReviewItems(fragment).get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's hashCode, and the adapter reports stable ids. This relies on each
        // item keeping the same hashCode while it is listed; two items with equal hash codes share
        // an id.
        return ReviewFragment.getCurrentReviewItems(fragment).get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
        // A new row is inflated on every call. attachToRoot is false, so the list attaches the row
        // itself.
        View rootView = inflater.inflate(R.layout.list_item_review, container, false);
        // The cast requires each list element to be a ReviewItem; any other type throws
        // ClassCastException.
        ReviewItem currentItem = (ReviewItem) ReviewFragment.getCurrentReviewItems(fragment).get(position);
        String value = currentItem.getDisplayValue();
        // A null or empty display value shows "(None)" instead of a blank line.
        if (TextUtils.isEmpty(value)) {
            value = "(None)";
        }
        ((TextView) rootView.findViewById(android.R.id.text1)).setText(currentItem.getTitle());
        ((TextView) rootView.findViewById(android.R.id.text2)).setText(value);
        return rootView;
    }

    @Override
    public int getCount() {
        return ReviewFragment.getCurrentReviewItems(fragment).size();
    }
}
