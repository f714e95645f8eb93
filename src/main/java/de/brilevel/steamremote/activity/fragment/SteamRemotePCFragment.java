/*
 * A wizard page that searches the local network for Steam streaming servers and lists them.
 * onCreate looks up the Page through the host's PageFragmentCallbacks and creates a
 * SteamInHomeDiscovery that reports to this fragment. onViewCreated wires the refresh button and
 * row clicks, then starts a search through restartDiscovery, which empties the list before
 * stopping and starting discovery. Each reported server is handed to
 * SteamRemotePCBroadcastRunnable on the UI thread. The discovery object is closed in onDestroy.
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
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.tech.freak.wizardpager.model.Page;
import com.tech.freak.wizardpager.ui.PageFragmentCallbacks;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.model.StreamingServer;
import de.brilevel.steamremote.network.discovery.SteamInHomeDiscovery;
import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader;
import de.brilevel.steamremote.proto.SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus;
import de.brilevel.steamremote.util.SteamStreamServerFoundListener;
import de.brilevel.steamremote.util.adapter.ServerListAdapter;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;

import unnamed.SteamRemotePCBroadcastRunnable;
import unnamed.SteamRemotePCRefreshClickListener;
import unnamed.SteamRemotePCItemClickListener;

public class SteamRemotePCFragment extends Fragment implements SteamStreamServerFoundListener {
    /**
     * Exposed through getLogTag so the listener classes can log under the same tag.
     */
    private static final String logTag = SteamRemotePCFragment.class.getSimpleName();

    private static final String ARG_KEY = "key";

    private PageFragmentCallbacks callbacks;
    private String key;
    private Page page;
    private Button actionButton;
    private ListView listView;
    private SteamInHomeDiscovery discovery;

    /**
     * The same list instance backs serverAdapter, so changing it and calling notifyDataSetChanged
     * updates the list view; it lives as long as the fragment, not just its view.
     */
    public List<StreamingServer> servers = new ArrayList<StreamingServer>();
    public ServerListAdapter serverAdapter;

    // Accessors used by the listener classes.
    public static void triggerRestart(SteamRemotePCFragment fragment) {
        fragment.restartDiscovery();
    }

    public static Page getPage(SteamRemotePCFragment fragment) {
        return fragment.page;
    }

    public static String getLogTag() {
        return logTag;
    }

    public static SteamRemotePCFragment create(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);

        SteamRemotePCFragment fragment = new SteamRemotePCFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public SteamRemotePCFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        key = args.getString(ARG_KEY);
        // callbacks is set in onAttach, which runs before onCreate.
        page = callbacks.onGetPage(key);
        // Found servers are reported to this fragment's onSteamStreamServerFound.
        discovery = new SteamInHomeDiscovery(13371337L, this);
    }

    private void restartDiscovery() {
        // Clearing first empties the list before new replies arrive; it needs serverAdapter, so it
        // can only run after onCreateView.
        clearServers();
        if(discovery != null) {
            // Stopping before starting lets a refresh restart a search that is already running.
            discovery.stop();
            discovery.start();
        }
    }

    @Override
    public void onSteamStreamServerFound(SocketAddress address, SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader header, SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus status) {
        // Posted to the UI thread so the runnable may update the list and its adapter;
        // runOnUiThread runs it at once if already on that thread.
        getActivity().runOnUiThread(new SteamRemotePCBroadcastRunnable(this, address, header, status));
    }

    public void clearServers() {
        servers.clear();
        serverAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.wiz_steam_remote_pc, container, false);
        ((TextView) rootView.findViewById(android.R.id.title)).setText(page.getTitle());
        actionButton = (Button) rootView.findViewById(R.id.btActionButton);
        listView = (ListView) rootView.findViewById(R.id.lstServers);
        // Single choice mode keeps the tapped server checked.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        View emptyView = rootView.findViewById(R.id.pcs_empty);
        listView.setEmptyView(emptyView);

        // The adapter wraps the shared servers list.
        serverAdapter = new ServerListAdapter(getActivity(), servers, false);
        listView.setAdapter(serverAdapter);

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
        actionButton.setOnClickListener(new SteamRemotePCRefreshClickListener(this));
        listView.setOnItemClickListener(new SteamRemotePCItemClickListener(this));

        // A new search starts each time the view is created, after the listeners above are in
        // place.
        restartDiscovery();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        // listView is still null before onCreateView, and a pager can change menu visibility
        // before the view exists.
        if (listView != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (!menuVisible) {
                // A pager marks its off-screen pages with setMenuVisibility(false), so the
                // keyboard is hidden when the user leaves this page.
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the discovery created in onCreate when the fragment is destroyed, not when its
        // view is.
        discovery.close();
    }
}
