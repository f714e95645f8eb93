/*
 * Shows a wizard page that lists streaming servers found on the local network and lets the user
 * pick one. onAttach stores the host activity's PageFragmentCallbacks. onCreate uses them to look
 * up the Page and creates a SteamInHomeDiscovery that reports back to this fragment. onCreateView
 * builds the list and its adapter, and onViewCreated attaches listeners and starts discovery. Each
 * server found is handed to the UI thread as a runnable, and the servers list is the data that
 * serverAdapter shows.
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

import unnamed.SteamStreamingServerBroadcastRunnable;
import unnamed.SteamStreamingServerRefreshClickListener;
import unnamed.SteamStreamingServerItemClickListener;

public class SteamStreamingServerFragment extends Fragment implements SteamStreamServerFoundListener {

    private static final String TAG = SteamStreamingServerFragment.class.getSimpleName();

    /**
     * Backing list for serverAdapter. It is public so other classes can add entries, and they must
     * call notifyDataSetChanged afterwards.
     */
    public List<StreamingServer> servers = new ArrayList<StreamingServer>();
    public ServerListAdapter serverAdapter;

    private PageFragmentCallbacks callbacks;
    private String pageKey;
    private Page page;
    private Button refreshButton;
    private ListView serverList;
    private SteamInHomeDiscovery discovery;

    /**
     * Puts the page key into the arguments so onCreate can read it under "key" after the fragment
     * is recreated.
     */
    public static SteamStreamingServerFragment create(String pageKey) {
        Bundle args = new Bundle();
        args.putString("key", pageKey);
        SteamStreamingServerFragment fragment = new SteamStreamingServerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Globals.
     */

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Static accessors let helper classes reach private state without it being exposed as instance
     * API.
     */
    public static Page getPage(SteamStreamingServerFragment fragment) {
        return fragment.page;
    }

    public static void restart(SteamStreamingServerFragment fragment) {
        fragment.restartDiscovery();
    }

    /**
     * Initiating.
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        pageKey = args.getString("key");
        // This relies on onAttach having already set callbacks, which the fragment lifecycle
        // guarantees because attach comes before create.
        page = callbacks.onGetPage(pageKey);

        // Discovery is only created here; it is started later in restartDiscovery and closed in
        // onDestroy.
        discovery = new SteamInHomeDiscovery(13371337L, this);
    }

    /**
     * Discovery.
     */

    private void restartDiscovery() {
        // The old results are cleared before discovery restarts, so a refresh only shows servers
        // that answer again.
        clearServers();

        if (discovery != null) {
            // Stopping before starting resets a discovery that is already running rather than
            // leaving two running.
            discovery.stop();
            discovery.start();
        }
    }

    @Override
    public void onSteamStreamServerFound(SocketAddress address, SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastHeader header, SteammessagesRemoteclientDiscovery$CMsgRemoteClientBroadcastStatus status) {
        // Servers are added through a runnable on the UI thread, so the adapter and list are only
        // changed there. getActivity() must be non-null when a server is reported.
        getActivity().runOnUiThread(new SteamStreamingServerBroadcastRunnable(this, address, header, status));
    }

    public void clearServers() {
        servers.clear();
        // serverAdapter is only created in onCreateView, so this must not be called before the
        // view exists.
        serverAdapter.notifyDataSetChanged();
    }

    /**
     * UI related.
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_page_server, container, false);

        ((TextView) rootView.findViewById(android.R.id.title)).setText(page.getTitle());
        refreshButton = ((Button) rootView.findViewById(R.id.server_refresh));
        serverList = ((ListView) rootView.findViewById(R.id.server_list));
        serverList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        View emptyView = rootView.findViewById(R.id.server_empty);
        serverList.setEmptyView(emptyView);

        // The adapter wraps the same servers list object, so clearing or adding to servers changes
        // what the list shows.
        serverAdapter = new ServerListAdapter(getActivity(), servers, false);
        serverList.setAdapter(serverAdapter);

        return rootView;
    }

    /**
     * Wizard Navigation.
     */

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Attached activities must implement PageFragmentCallbacks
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

        // Listeners are attached here because refreshButton and serverList were assigned in onCreateView.
        refreshButton.setOnClickListener(new SteamStreamingServerRefreshClickListener(this));
        serverList.setOnItemClickListener(new SteamStreamingServerItemClickListener(this));

        // Discovery starts only once the adapter exists, because restartDiscovery calls
        // clearServers, which uses serverAdapter.
        restartDiscovery();
    }

    // Hide keyboard if page scrolled out of focus.
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        // serverList is null until onCreateView runs, and this check keeps a visibility change
        // that comes early from reaching getView().
        if (serverList != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (!menuVisible) {
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }

    /**
     * De-allocating.
     */

    @Override
    public void onDestroy() {
        super.onDestroy();

        // discovery is always set in onCreate, so it is non-null here.
        discovery.close();
    }
}
