/*
 * Orders ReviewItems by ascending weight, returning -1, 0 or +1. The untyped compare casts both
 * arguments, so any other element type throws ClassCastException.
 */
package unnamed;

import com.tech.freak.wizardpager.model.ReviewItem;
import com.tech.freak.wizardpager.ui.ReviewFragment;

import java.util.Comparator;

public class ReviewItemWeightComparator implements Comparator {
    final ReviewFragment fragment;

    public ReviewItemWeightComparator(ReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(Object a, Object b) {
        return compareItems((ReviewItem) a, (ReviewItem) b);
    }

    /**
     * Compares the given review items by weight.
     */
    public int compareItems(ReviewItem a, ReviewItem b) {
        // The weights are compared rather than subtracted, so large values cannot overflow the
        // result. For example, weights 3 and 5 give -1, and equal weights give 0.
        return a.getWeight() > b.getWeight() ? +1 : a.getWeight() < b.getWeight() ? -1 : 0;
    }
}
