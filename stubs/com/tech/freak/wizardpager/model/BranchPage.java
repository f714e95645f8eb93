package com.tech.freak.wizardpager.model;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.tech.freak.wizardpager.ui.SingleChoiceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the wizard-pager library: a single choice whose answer (the choice's
 * text, under "_") selects the pages that follow it.
 */
public class BranchPage extends Page {
    private final List<String> choices = new ArrayList<String>();
    private final List<PageList> branches = new ArrayList<PageList>();

    public BranchPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    public BranchPage addBranch(String choice, Page... childPages) {
        PageList pages = new PageList(childPages);
        for (Page page : pages) {
            page.setBranchChoice(choice);
        }
        choices.add(choice);
        branches.add(pages);
        return this;
    }

    public List<String> getChoices() {
        return choices;
    }

    @Override
    Page findByKey(String key) {
        if (getKey().equals(key)) {
            return this;
        }
        for (PageList pages : branches) {
            Page found = pages.findByKey(key);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    void addCurrentPages(ArrayList<Page> dest) {
        super.addCurrentPages(dest);
        int selected = choices.indexOf(mData.getString(SIMPLE_DATA_KEY));
        if (selected >= 0) {
            branches.get(selected).addCurrentPages(dest);
        }
    }

    @Override
    public Fragment createFragment() {
        return SingleChoiceFragment.create(getKey());
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> dest) {
        // Weight -1 like the app's own pages, so the review keeps the order of the pages.
        dest.add(new ReviewItem(getTitle(), mData.getString(SIMPLE_DATA_KEY), getKey(), -1));
    }

    @Override
    public boolean isCompleted() {
        return !TextUtils.isEmpty(mData.getString(SIMPLE_DATA_KEY));
    }

    @Override
    public void notifyDataChanged() {
        // The choice decides which pages follow, so the sequence is rebuilt first.
        mCallbacks.onPageTreeChanged();
        super.notifyDataChanged();
    }
}
