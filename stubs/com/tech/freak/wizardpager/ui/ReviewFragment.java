/*
 * Part of the stand-in for the wizard-pager library: the last step, the answers of every page in
 * the current sequence. Tapping one goes back to its page.
 */
package com.tech.freak.wizardpager.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tech.freak.wizardpager.R;
import com.tech.freak.wizardpager.model.AbstractWizardModel;
import com.tech.freak.wizardpager.model.ModelCallbacks;
import com.tech.freak.wizardpager.model.Page;
import com.tech.freak.wizardpager.model.ReviewItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ReviewItemAdapter;
import unnamed.ReviewItemWeightComparator;

public class ReviewFragment extends ListFragment implements ModelCallbacks {
    public interface Callbacks {
        AbstractWizardModel onGetModel();

        void onEditScreenAfterReview(String pageKey);
    }

    private Callbacks callbacks;
    private AbstractWizardModel wizardModel;
    private List<ReviewItem> currentReviewItems = new ArrayList<ReviewItem>();
    private final ReviewItemWeightComparator comparator = new ReviewItemWeightComparator(this);
    private ReviewItemAdapter reviewAdapter;

    public static List getCurrentReviewItems(ReviewFragment fragment) {
        return fragment.currentReviewItems;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A plain cast is the only check, so an activity without Callbacks fails with an
        // unlabelled ClassCastException; the library's fragment tests with instanceof first and
        // throws one saying the activity must implement the callbacks.
        callbacks = (Callbacks) activity;
        wizardModel = callbacks.onGetModel();
        wizardModel.registerListener(this);
        onPageTreeChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.wizard_list_page, container, false);
        ((TextView) rootView.findViewById(android.R.id.title)).setText(R.string.review);
        reviewAdapter = new ReviewItemAdapter(this, comparator);
        ((ListView) rootView.findViewById(android.R.id.list)).setAdapter(reviewAdapter);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        wizardModel.unregisterListener(this);
        callbacks = null;
    }

    @Override
    public void onPageDataChanged(Page page) {
        onPageTreeChanged();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onPageTreeChanged() {
        ArrayList<ReviewItem> items = new ArrayList<ReviewItem>();
        for (Page page : wizardModel.getCurrentPageSequence()) {
            page.getReviewItems(items);
        }
        Collections.sort(items, comparator);
        currentReviewItems = items;
        if (reviewAdapter != null) {
            reviewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        callbacks.onEditScreenAfterReview(currentReviewItems.get(position).getPageKey());
    }
}
