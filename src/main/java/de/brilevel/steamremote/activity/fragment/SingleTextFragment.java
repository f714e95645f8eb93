/*
 * A wizard page that edits one text value held in a Page's data bundle. The create factory stores
 * the page key, data key and hint as arguments. onCreate looks up the Page through the host's
 * PageFragmentCallbacks, which onAttach sets first. onCreateView prefills the field from the page
 * data. onViewCreated attaches SingleTextWatcher, which reads the data key and page through the
 * static accessors.
 */
package de.brilevel.steamremote.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.tech.freak.wizardpager.model.Page;
import com.tech.freak.wizardpager.ui.PageFragmentCallbacks;

import de.brilevel.steamremote.R;

import unnamed.SingleTextWatcher;

public class SingleTextFragment extends Fragment {
    private static final String ARG_KEY = "key";
    private static final String ARG_DATAKEY = "datakey";
    private static final String ARG_HINT = "hint";

    private PageFragmentCallbacks callbacks;
    private String key;
    private String hint;
    private String dataKey;
    private Page page;
    private TextView textView;

    // Accessors used by the text watcher.
    public static String getDataKey(SingleTextFragment fragment) {
        return fragment.dataKey;
    }

    public static Page getPage(SingleTextFragment fragment) {
        return fragment.page;
    }

    /**
     * key selects the Page from the host, dataKey names the entry in that page's data bundle, and
     * hint is shown while the field is empty.
     */
    public static SingleTextFragment create(String key, String dataKey, String hint) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        args.putString(ARG_HINT, hint);
        args.putString(ARG_DATAKEY, dataKey);

        SingleTextFragment fragment = new SingleTextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public SingleTextFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        key = args.getString(ARG_KEY);
        hint = args.getString(ARG_HINT);
        dataKey = args.getString(ARG_DATAKEY);
        // callbacks is set in onAttach, which runs before onCreate, so the host activity is
        // already known here.
        page = callbacks.onGetPage(key);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.wiz_edittext, container, false);

        ((TextView) rootView.findViewById(android.R.id.title)).setText(page.getTitle());
        textView = ((TextView) rootView.findViewById(R.id.singleText));
        // Prefills the field with the value already stored under dataKey, so returning to this
        // page shows the earlier input.
        textView.setText(page.getData().getString(dataKey));
        textView.setHint(hint);

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof PageFragmentCallbacks)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }

        callbacks = (PageFragmentCallbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The watcher is attached after the prefill in onCreateView, so setting the initial text
        // does not reach it.
        textView.addTextChangedListener(new SingleTextWatcher(this));
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        // textView is still null before onCreateView, and a pager can change menu visibility
        // before the view exists.
        if (textView != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (!menuVisible) {
                // A pager marks its off-screen pages with setMenuVisibility(false), so the
                // keyboard is hidden when the user moves away from this page.
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }

}
