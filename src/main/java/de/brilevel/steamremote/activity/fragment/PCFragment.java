/*
 * Shows the PCs stored through PCSQLiteHelper as a list, with a long-press menu to open a PC's
 * details or delete it and an options item that opens the machine search. The list is backed by a
 * database cursor that onCreateView opens, onResume and the delete action replace with a fresh
 * query, and onDestroyView releases. The details screen and the search screen are both started
 * with SHOWPC_RETURN_CODE, and on return the host refreshes its current PC. The host activity must
 * be Start, because onAttach, the delete action and onActivityResult all cast to it.
 */
package de.brilevel.steamremote.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.activity.PCActivity;
import de.brilevel.steamremote.activity.SearchPCs;
import de.brilevel.steamremote.activity.Start;
import de.brilevel.steamremote.model.PCSQLiteHelper;
import de.brilevel.steamremote.util.adapter.PCListAdapter;

import unnamed.PCItemClickListener;

/**
 * A fragment containing the content for the PC's list view
 * Also added multiple listener to the view
 */
public class PCFragment extends Fragment
{
    public static final String TAG = "PcFragment";
    /**
     * Request code shared by the details screen and the search screen; onActivityResult treats
     * both returns the same way.
     */
    public static final int SHOWPC_RETURN_CODE = 2;
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Ids of the two context menu items; onContextItemSelected switches on them.
     */
    private static final int MENU_DELETE = 1;
    private static final int MENU_DETAILS = 2;
    private ListView listView;
    private PCListAdapter pcAdapter;
    /**
     * Starts false, is read from the arguments in onCreateView and can be changed by setPremium;
     * it is forwarded as an extra to PCActivity and SearchPCs.
     */
    private boolean premium = false;

    public PCFragment()
    {
    }

    /**
     * Returns a new instance of this fragment for the given section number.
     */
    public static PCFragment newInstance(int sectionNumber, boolean premium)
    {
        // Build instances through this factory: onCreateView and onAttach both read from
        // getArguments(), so a fragment created with only the empty constructor has no arguments
        // to read.
        PCFragment fragment = new PCFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putBoolean("premium", premium);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View rootView = inflater
                .inflate(R.layout.fragment_pc, container, false);
        // Without this call the fragment receives neither onCreateOptionsMenu nor
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        premium = getArguments().getBoolean("premium");

        listView = (ListView) rootView.findViewById(R.id.lstPCs);
        listView.setOnItemClickListener(new PCItemClickListener(this));

        // A long press on a row now leads to onCreateContextMenu and then onContextItemSelected.
        registerForContextMenu(listView);

        // The query result becomes the adapter's data; the same adapter later receives replacement
        // cursors through changeCursor.
        Cursor cursor = PCSQLiteHelper.getInstance(getActivity()).fetchAllPCs();
        pcAdapter = new PCListAdapter(rootView.getContext(), cursor, 0);
        View emptyView = rootView.findViewById(R.id.pcs_empty);
        // The pcs_empty view is shown in place of the list while the adapter has no rows.
        listView.setEmptyView(emptyView);
        listView.setAdapter(pcAdapter);
        return rootView;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo)
    {
        ListView lv = (ListView) v;
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        // The item at the pressed position is a Cursor; its "name" column becomes the menu title.
        Cursor cursor = (Cursor) lv.getAdapter().getItem(info.position);
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle(cursor.getString(cursor.getColumnIndex("name")));
        // Details is added before Delete, so it is listed first.
        menu.add(Menu.NONE, MENU_DETAILS, Menu.NONE, R.string.ost_menu_details);
        menu.add(Menu.NONE, MENU_DELETE, Menu.NONE, R.string.ost_menu_delete);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        Cursor cursor = (Cursor) listView.getAdapter().getItem(info.position);
        // The row id is read from the "_id" column as a string and parsed; a value that is not an
        // integer makes parseInt throw NumberFormatException.
        int id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("_id")));
        boolean result = false;
        switch (item.getItemId())
        {
            case MENU_DELETE:
                // After the row is removed, a fresh query replaces the adapter's cursor so the
                // deleted PC disappears from the list, and the host is then asked to refresh its
                // current PC.
                PCSQLiteHelper.getInstance(this.getActivity()).deletePC(id);
                pcAdapter.changeCursor(PCSQLiteHelper.getInstance(this.getActivity()).fetchAllPCs());
                ((Start) this.getActivity()).retrieveAndSetPC(true, true);
                result = true;
                break;
            case MENU_DETAILS:
                // The list position is forwarded together with the database id.
                this.openDetails(id, info.position);
                result = true;
                break;
            default:
                // Item ids other than the two above are left to the default handling.
                result = super.onContextItemSelected(item);
                break;
        }
        return result;
    }

    public void openDetails(int clickedPCId, int position)
    {
        Intent intent = new Intent(getActivity(), PCActivity.class);
        // Passes the PC id, the list position and the premium flag to PCActivity.
        intent.putExtra("brilevel.steamremote.pcs.PC", clickedPCId);
        intent.putExtra("brilevel.steamremote.SettingsIndex", position);
        intent.putExtra("brilevel.steamremote.prm", premium);
        // Started for a result so that onActivityResult runs when the details screen closes.
        this.startActivityForResult(intent, SHOWPC_RETURN_CODE);
        // Called after starting the activity so the slide animation applies to this transition.
        getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    public void setPremium(boolean b) {
        premium = b;
        Log.d(TAG, "New premium status: "+premium);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queries again on every resume, so changes made in the details or search screen are
        // visible on return.
        pcAdapter.changeCursor(PCSQLiteHelper.getInstance(this.getActivity()).fetchAllPCs());
    }

    @Override
    public void onDestroyView() {
        // Closes the list's last cursor; onCreateView and onResume open new ones.
        pcAdapter.changeCursor(null);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only SHOWPC_RETURN_CODE is handled, and resultCode is not checked; other request codes
        // are ignored.
        switch (requestCode)
        {
            case SHOWPC_RETURN_CODE:
                ((Start) getActivity()).retrieveAndSetPC(true, true);
                break;

        }
    }

    //region ===Menu Options ===
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean result = false;
        int id = item.getItemId();
        if (id == R.id.searchSteamMachines)
        {
            // The search screen receives the premium flag and uses the same request code, so the
            // host refreshes its PC when it closes.
            Intent intent = new Intent(this.getActivity(), SearchPCs.class);
            intent.putExtra("premium", premium);
            this.startActivityForResult(intent, SHOWPC_RETURN_CODE);
            result = true;
        } else
        {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is inflated with the activity's inflater, not the one passed in.
        getActivity().getMenuInflater().inflate(R.menu.pcs, menu);
    }
    //endregion

    @Override
    public void onAttach(Activity activity) {
        // The section number from the arguments is reported to the host Start activity, so
        // arguments must be set before the fragment is attached.
        super.onAttach(activity);
        ((Start) activity).onSectionAttached(getArguments().getInt(ARG_SECTION_NUMBER));
    }
}
