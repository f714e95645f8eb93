/*
 * Stores the tapped server as the wizard page's choice. The page data gets the server IP and the
 * hardware address looked up for it, the page is told its data changed, and the adapter highlights
 * the row.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import de.brilevel.steamremote.activity.fragment.SteamStreamingServerFragment;
import de.brilevel.steamremote.model.StreamingServer;
import de.brilevel.steamremote.network.discovery.Arp;

/**
 * A {@link android.widget.AdapterView.OnItemClickListener} implementation for {@link SteamStreamingServerFragment}
 *
 */
public class SteamStreamingServerItemClickListener implements AdapterView.OnItemClickListener {
    final SteamStreamingServerFragment fragment;

    public SteamStreamingServerItemClickListener(SteamStreamingServerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click position is used as an index into fragment.servers, so that list must mirror
        // the adapter rows.
        StreamingServer serverInfo = fragment.servers.get(position);

        SteamStreamingServerFragment.getPage(fragment).getData().putString("serverip", serverInfo.getServerAddress().getHostAddress());
        SteamStreamingServerFragment.getPage(fragment).getData().putString("servermac", Arp.getHardwareAddress(serverInfo.getServerAddress().getHostAddress()));
        SteamStreamingServerFragment.getPage(fragment).notifyDataChanged();
        fragment.serverAdapter.setSelected(position);
    }
}
