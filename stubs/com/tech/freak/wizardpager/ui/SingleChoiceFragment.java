/*
 * Part of the stand-in for the wizard-pager library: a branch page's fragment, its choices as a
 * single-choice list. A tap stores the choice's text under "_".
 */
package com.tech.freak.wizardpager.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tech.freak.wizardpager.R;
import com.tech.freak.wizardpager.model.BranchPage;
import com.tech.freak.wizardpager.model.Page;

import java.util.List;

import unnamed.RestoreSingleChoiceSelection;

public class SingleChoiceFragment extends ListFragment {
    private static final String ARG_KEY = "key";

    private PageFragmentCallbacks callbacks;
    private Page page;
    private List<String> choices;

    public static SingleChoiceFragment create(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        SingleChoiceFragment fragment = new SingleChoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static Page getPage(SingleChoiceFragment fragment) {
        return fragment.page;
    }

    public static List getChoices(SingleChoiceFragment fragment) {
        return fragment.choices;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A plain cast is the only check here, where the library's fragment first tests the
        // activity and throws a ClassCastException with its own message.
        callbacks = (PageFragmentCallbacks) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = callbacks.onGetPage(getArguments().getString(ARG_KEY));
        // Only a BranchPage is accepted, and its own choice list is used, not a copy; the
        // library's fragment copies the options of any single fixed-choice page.
        choices = ((BranchPage) page).getChoices();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.wizard_list_page, container, false);
        ((TextView) rootView.findViewById(android.R.id.title)).setText(page.getTitle());
        ListView listView = (ListView) rootView.findViewById(android.R.id.list);
        listView.setAdapter(new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_single_choice, android.R.id.text1, choices));
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.post(new RestoreSingleChoiceSelection(this, listView));
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        page.getData().putString(Page.SIMPLE_DATA_KEY, choices.get(position));
        page.notifyDataChanged();
    }
}
