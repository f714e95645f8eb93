package de.brilevel.steamremote.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import de.brilevel.steamremote.R;
import de.brilevel.steamremote.model.PC;
import de.brilevel.steamremote.network.data.IPProtocol;
import de.brilevel.steamremote.network.discovery.Broadcast;
import de.brilevel.steamremote.network.discovery.DiscoveryThread;
import de.brilevel.steamremote.util.PCFoundListener;
import de.brilevel.steamremote.util.Utils;
import de.brilevel.steamremote.util.adapter.PCAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddPcToListRunnable;
import unnamed.DismissDialogDelayedRunnable;
import unnamed.ExpandToggleClickListener;

/**
 * Finds PCs that run the companion server by a discovery broadcast on the Wi-Fi network and
 * lists them; a picked PC is opened in PCDetailsActivity to be saved.
 */
public class SearchPCs extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_pcs);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_search_pcs));
        setTitle(R.string.title_activity_search_pcs);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_search_pcs, new PCListFragment()).commit();
        }
    }

    /**
     * The list of PCs found. The discovery listens from onCreate to onDestroy; the broadcast
     * goes out when the view is built.
     */
    public static class PCListFragment extends Fragment implements PCFoundListener, AdapterView.OnItemClickListener {
        private static final int SAVE_PC_REQUEST = 1;

        public List<PC> pcs = new ArrayList<>();
        public PCAdapter adapter;
        private ProgressDialog progressDialog;
        private boolean helpExpanded = false;
        private ImageView helpToggleImage;
        private View helpView;
        private int port;

        /**
         * Static accessors for the runnables and the listener in the unnamed package.
         */
        public static ProgressDialog getProgressDialog(PCListFragment fragment) {
            return fragment.progressDialog;
        }

        public static boolean isHelpExpanded(PCListFragment fragment) {
            return fragment.helpExpanded;
        }

        public static void setHelpExpanded(PCListFragment fragment, boolean helpExpanded) {
            fragment.helpExpanded = helpExpanded;
        }

        public static ImageView getHelpToggleImage(PCListFragment fragment) {
            return fragment.helpToggleImage;
        }

        public static View getHelpView(PCListFragment fragment) {
            return fragment.helpView;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The port of the settings screen, for the listener and the broadcast alike.
            port = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(getActivity())
                    .getString("port", String.valueOf(IPProtocol.DEFAULT_PORT)));
            DiscoveryThread discovery = DiscoveryThread.getInstance(port);
            discovery.addListener(this);
            new Thread(discovery).start();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_search_pcs, container, false);
            helpToggleImage = (ImageView) rootView.findViewById(R.id.image_search_help_toggle);
            helpView = rootView.findViewById(R.id.text_search_help);
            helpToggleImage.setOnClickListener(new ExpandToggleClickListener(this));

            ListView listView = (ListView) rootView.findViewById(R.id.list_found_pcs);
            adapter = new PCAdapter(getActivity(), R.layout.listrow_pc, pcs);
            listView.setEmptyView(rootView.findViewById(R.id.text_no_pc_found));
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(this);

            progressDialog = ProgressDialog.show(getActivity(), getString(R.string.searchingForPCsTitle),
                    getString(R.string.searchingForPCsMessage), true);
            WifiManager wifi = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            ConnectivityManager connectivity = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            String ip = Utils.getWiFiIpAddress(wifi, connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI));
            new Broadcast().SearchPCs(IPProtocol.getBroadcastIP(ip), port);
            new Thread(new DismissDialogDelayedRunnable(this)).start();
            return rootView;
        }

        @Override
        public void onPCFound(PC pc) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new AddPcToListRunnable(this, pc));
            }
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(getActivity(), PCDetailsActivity.class);
            intent.putExtra("brilevel.steamremote.pcs.PC", pcs.get(position));
            startActivityForResult(intent, SAVE_PC_REQUEST);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // A saved PC ends the search; the PC list reloads when it is shown again.
            if (requestCode == SAVE_PC_REQUEST && resultCode == Activity.RESULT_OK) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }

        @Override
        public void onDestroy() {
            DiscoveryThread discovery = DiscoveryThread.getInstance(port);
            discovery.removeListener(this);
            discovery.stop();
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            super.onDestroy();
        }
    }
}
