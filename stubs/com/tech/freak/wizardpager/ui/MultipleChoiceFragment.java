package com.tech.freak.wizardpager.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tech.freak.wizardpager.R;
import com.tech.freak.wizardpager.model.Page;

import java.util.ArrayList;
import java.util.List;

import unnamed.RestoreMultipleChoiceSelection;

/**
 * Part of the stand-in for the wizard-pager library: a multiple-choice list (no page of this app
 * uses one). The checked choices are stored as a string list under "_".
 */
public class MultipleChoiceFragment extends ListFragment {
    private static final String ARG_KEY = "key";
    private static final String ARG_CHOICES = "choices";

    private PageFragmentCallbacks callbacks;
    private Page page;
    private List<String> choices;

    public static MultipleChoiceFragment create(String key, ArrayList<String> choices) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        args.putStringArrayList(ARG_CHOICES, choices);
        MultipleChoiceFragment fragment = new MultipleChoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static Page a(MultipleChoiceFragment fragment) {
        return fragment.page;
    }

    public static List<String> b(MultipleChoiceFragment fragment) {
        return fragment.choices;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        callbacks = (PageFragmentCallbacks) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = callbacks.onGetPage(getArguments().getString(ARG_KEY));
        choices = getArguments().getStringArrayList(ARG_CHOICES);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.wizard_list_page, container, false);
        ((TextView) rootView.findViewById(android.R.id.title)).setText(page.getTitle());
        ListView listView = (ListView) rootView.findViewById(android.R.id.list);
        listView.setAdapter(new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_multiple_choice, android.R.id.text1, choices));
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.post(new RestoreMultipleChoiceSelection(this, listView));
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        SparseBooleanArray checked = l.getCheckedItemPositions();
        ArrayList<String> selections = new ArrayList<String>();
        for (int i = 0; i < choices.size(); i++) {
            if (checked.get(i)) {
                selections.add(choices.get(i));
            }
        }
        page.getData().putStringArrayList(Page.SIMPLE_DATA_KEY, selections);
        page.notifyDataChanged();
    }
}
