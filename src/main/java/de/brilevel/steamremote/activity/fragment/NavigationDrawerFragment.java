package de.brilevel.steamremote.activity.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.model.RowItem;
import de.brilevel.steamremote.util.AppSettings;
import de.brilevel.steamremote.util.adapter.NavDrawerListAdapter;

import java.util.ArrayList;

import unnamed.NavigationDrawerItemClickListener;
import unnamed.NavigationDrawerToggle;
import unnamed.NavigationDrawerSyncRunnable;

/**
 * Fragment used for managing interactions for and presentation of a navigation drawer.
 */
public class NavigationDrawerFragment extends Fragment {

    /**
     * Shared by every instance. When non-empty it replaces the label of section 0 in both the
     * drawer row and getTitle(0).
     */
    public static String startTitleOverride = "";
    /**
     * Parallel to images: createRowItem reads titles[i] and images[i] together, so both arrays
     * must keep the same length.
     */
    public static final Integer[] titles = { R.string.title_section_1, R.string.title_section_2 };
    public static final Integer[] images = { R.drawable.ic_nav_overview, R.drawable.ic_nav_computer };

    ArrayList<RowItem> rowItems;
    /**
     * Remember the position of the selected item.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";

    /**
     * A pointer to the current callbacks instance (the Activity).
     */
    private NavigationDrawerCallbacks callbacks;

    /**
     * Helper component that ties the action bar to the navigation drawer.
     */
    private ActionBarDrawerToggle drawerToggle;

    private DrawerLayout drawerLayout;
    private ListView listView;
    private View drawerView;
    /**
     * ListView positions include the header added in onCreateView, so position 1 is the first
     * section row (rowItems[0]).
     */
    private int selectedPosition = 1;
    private boolean premium = false;
    private boolean learnedDrawer;
    private boolean restoredState;

    NavDrawerListAdapter drawerAdapter = null;

    public NavigationDrawerFragment() {}

    // Accessors used by the drawer's listener classes.
    public static NavigationDrawerCallbacks getCallbacks(NavigationDrawerFragment fragment) {
        return fragment.callbacks;
    }

    /**
     * Returns the value it was given, so the caller can store and test it in one expression.
     */
    public static boolean setLearnedDrawer(NavigationDrawerFragment fragment, boolean learnedDrawer) {
        fragment.learnedDrawer = learnedDrawer;
        return learnedDrawer;
    }

    public static boolean isLearnedDrawer(NavigationDrawerFragment fragment) {
        return fragment.learnedDrawer;
    }

    public static ActionBarDrawerToggle getDrawerToggle(NavigationDrawerFragment fragment) {
        return fragment.drawerToggle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before state restore. setUp opens the drawer only while this is false and nothing
        // was restored.
        learnedDrawer = AppSettings.getLearnedDrawer(getActivity());

        if (savedInstanceState != null) {
            selectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
            restoredState = true;
        }

        // Runs before onCreateView and setUp, so listView and drawerLayout are still null here.
        // Only selectedPosition is set and the callbacks are told; onAttach has already set them.
        selectItem(selectedPosition);
    }

    public void setStartString(String s) {
        startTitleOverride = s;
        // Needs onCreateView to have run, because rowItems is created there.
        rowItems.set(0, createRowItem(0));
        updateAdapter();
    }

    private void updateAdapter() {
        // Before onCreateView neither the list nor the adapter exists, so there is nothing to
        // refresh.
        if(listView !=null && drawerAdapter != null)
            drawerAdapter.notifyDataSetChanged();
    }

    public void setPremium(boolean b) {
        this.premium = b;
        if (rowItems != null) {
            // Index 5 holds only with two titles: rows 0-1 are sections, then the empty row at 2,
            // settings at 3, about at 4, and the premium row at 5.
            if(b && rowItems.size() > 5)
                rowItems.remove(5);
            else if(!b && rowItems.size() <= 5)
                rowItems.add(5, new RowItem(-1, getString(R.string.title_premium), 1));
            updateAdapter();
        }
    }

    public String getTitle() {
        // selectedPosition counts the header; the titles do not.
        return getTitle(selectedPosition - 1);
    }

    public String getTitle(Integer sect){
        // An index past the section titles, such as a settings or about row, gives an empty title.
        return (sect == 0 && !TextUtils.isEmpty(startTitleOverride)) ? startTitleOverride : sect < titles.length ? getString(titles[sect]) : "";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    private RowItem createRowItem(Integer position)
    {
        // Section rows always use kind 0 and take their icon from images at the same index.
        return (position == 0 && !TextUtils.isEmpty(startTitleOverride)) ? new RowItem(images[0], startTitleOverride, 0) : new RowItem(images[position], getString(titles[position]), 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        listView = (ListView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        listView.setOnItemClickListener(new NavigationDrawerItemClickListener(this));
        rowItems = new ArrayList<RowItem>();
        for (int i = 0; i < titles.length; i++)
        {
            rowItems.add(createRowItem(i));
        }
        // Rows after the sections use image -1. The empty row is kind 2; settings, about and
        // premium are kind 1.
        rowItems.add(titles.length, new RowItem(-1, "", 2));
        rowItems.add(titles.length + 1, new RowItem(-1, getString(R.string.nav_settings), 1));
        rowItems.add(titles.length + 2, new RowItem(-1, getString(R.string.nav_about), 1));
        if (!premium)
            rowItems.add(titles.length + 3, new RowItem(-1, getString(R.string.title_premium), 1));
        drawerAdapter = new NavDrawerListAdapter(this.getActivity(),
                R.layout.navdraweritem, rowItems);
        View v = inflater.inflate(R.layout.idp_navdrawer_header, (ViewGroup) listView.findViewById(R.id.linlNavigationDrawerHeader));
        // The header is not selectable and shifts every list position by one. It is added before
        // setAdapter because older ListView versions reject a header added after an adapter is
        // set.
        listView.addHeaderView(v, null, false);
        listView.setAdapter(drawerAdapter);
        // selectedPosition counts the header, so 1 checks the first section row.
        listView.setItemChecked(selectedPosition, true);
        return listView;
    }

    public boolean isDrawerOpen() {
        // False until setUp has supplied the layout.
        return drawerLayout != null && drawerLayout.isDrawerOpen(drawerView);
    }

    /**
     * Users of this fragment must call this method to set up the navigation drawer interactions.
     *
     * @param fragmentId   The android:id of this fragment in its activity's layout.
     * @param drawerLayout The DrawerLayout containing this fragment's UI.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        // Call only after the activity's layout is set, so that fragmentId can be found.
        drawerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;

        this.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        // Ties the drawer to the action bar's home button.
        drawerToggle = new NavigationDrawerToggle(this, getActivity(), this.drawerLayout,  R.string.navigation_drawer_open,  R.string.navigation_drawer_close);

        // If the user hasn't 'learned' about the drawer, open it to introduce them to the drawer.
        if (!learnedDrawer && !restoredState) {
            this.drawerLayout.openDrawer(drawerView);
        }

        // Defer code dependent on restoration of previous instance state.
        this.drawerLayout.post(new NavigationDrawerSyncRunnable(this));

        // The toggle gets open, close and slide events only once it is the drawer listener.
        this.drawerLayout.setDrawerListener(drawerToggle);
    }

    public void selectItem(int position) {
        final int oldPosition = selectedPosition;
        // With a header at 0, sections sit at 1..titles.length (1..2). Higher positions are not
        // stored, so a saved position and getTitle() always refer to a section.
        if(position <= titles.length)
            this.selectedPosition = position;
        if (listView != null) {
            listView.setItemChecked(position, true);
        }
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(drawerView);
        }

        // A callback that returns false puts the selection and the check mark back on the row
        // that was checked before.
        if (callbacks != null && !callbacks.onNavigationDrawerItemSelected(position)) {
            this.selectedPosition = oldPosition;
            if (listView != null) {
                listView.setItemChecked(position, false);
                // oldPosition was captured before selectedPosition could change.
                listView.setItemChecked(oldPosition, true);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface fails here at once, not later on first
            // use.
            callbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // selectItem checks for null, so no callback reaches a detached activity.
        callbacks = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SELECTED_POSITION, selectedPosition);
    }

    /**
     * Requires setUp to have run, because drawerToggle is created there.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forward the new configuration the drawer toggle component.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // If the drawer is open, show the global app actions in the action bar.
        if (drawerLayout != null && isDrawerOpen()) {
            // Global actions are added only while the drawer is open. Otherwise the content
            // fragment's own menu is shown.
            inflater.inflate(R.menu.menu_drawer, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Let the drawer toggle handle the item first.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /**
     * Callbacks interface that all activities using this fragment must implement.
     */
    public interface NavigationDrawerCallbacks {
        /**
         * Called when an item in the navigation drawer is selected.
         *
         * return false to keep the previously selected item checked
         */
        boolean onNavigationDrawerItemSelected(int position);

        /**
         * Used to refresh the options menu.
         */
        void onInvalidateOptionsMenu();
    }
}
