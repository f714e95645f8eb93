package com.tech.freak.wizardpager.model;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

/**
 * Part of the stand-in for the wizard-pager library: one wizard step. Its answers live in a data
 * bundle; its key is "<choice of the parent branch>:<title>", or the title at the root.
 */
public abstract class Page {
    public static final String SIMPLE_DATA_KEY = "_";

    protected ModelCallbacks mCallbacks;
    protected Bundle mData = new Bundle();
    protected String mTitle;
    protected boolean mRequired;
    protected String mParentKey;

    protected Page(ModelCallbacks callbacks, String title) {
        mCallbacks = callbacks;
        mTitle = title;
    }

    public abstract Fragment createFragment();

    public abstract void getReviewItems(ArrayList<ReviewItem> dest);

    public Bundle getData() {
        return mData;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getKey() {
        return mParentKey == null ? mTitle : mParentKey + ":" + mTitle;
    }

    public boolean isRequired() {
        return mRequired;
    }

    public Page setRequired(boolean required) {
        mRequired = required;
        return this;
    }

    public boolean isCompleted() {
        return true;
    }

    void setBranchChoice(String parentKey) {
        mParentKey = parentKey;
    }

    Page findByKey(String key) {
        return getKey().equals(key) ? this : null;
    }

    void addCurrentPages(ArrayList<Page> dest) {
        dest.add(this);
    }

    void restoreData(Bundle data) {
        mData = data;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        mCallbacks.onPageDataChanged(this);
    }
}
