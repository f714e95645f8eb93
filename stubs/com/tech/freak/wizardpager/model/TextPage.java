package com.tech.freak.wizardpager.model;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import de.brilevel.steamremote.activity.fragment.SingleTextFragment;

import java.util.ArrayList;

/**
 * Part of the stand-in for the wizard-pager library: a free text answer under "_". Its page is
 * the app's own single-text fragment.
 */
public class TextPage extends Page {
    public TextPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    public TextPage setValue(String value) {
        mData.putString(SIMPLE_DATA_KEY, value);
        return this;
    }

    @Override
    public Fragment createFragment() {
        return SingleTextFragment.create(getKey(), SIMPLE_DATA_KEY, null);
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> dest) {
        dest.add(new ReviewItem(getTitle(), mData.getString(SIMPLE_DATA_KEY), getKey(), -1));
    }

    @Override
    public boolean isCompleted() {
        return !TextUtils.isEmpty(mData.getString(SIMPLE_DATA_KEY));
    }
}
