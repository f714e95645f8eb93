package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import de.brilevel.steamremote.activity.fragment.SingleTextFragment;

/**
 * A {@link TextWatcher} implementation for {@link SingleTextFragment}: the text goes into the
 * page's data under the fragment's data key, and the page tells its model.
 */
public class SingleTextWatcher implements TextWatcher {
    final SingleTextFragment fragment;

    public SingleTextWatcher(SingleTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SingleTextFragment.getPage(fragment).getData().putString(SingleTextFragment.getDataKey(fragment), s.toString());
        SingleTextFragment.getPage(fragment).notifyDataChanged();
    }
}
