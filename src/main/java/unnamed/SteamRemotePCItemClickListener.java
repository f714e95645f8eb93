/*
 * Records the tapped server as the choice on the remote PC wizard page. Its IP and the hardware
 * address looked up for that IP go into the page data, the page is notified, and the row is marked
 * selected.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import de.brilevel.steamremote.activity.fragment.SteamRemotePCFragment;
import de.brilevel.steamremote.model.StreamingServer;
import de.brilevel.steamremote.network.discovery.Arp;

/**
 * A {@link android.widget.AdapterView.OnItemClickListener} implementation for {@link SteamRemotePCFragment}
 *
 */
public class SteamRemotePCItemClickListener implements AdapterView.OnItemClickListener {
    final SteamRemotePCFragment fragment;

    public SteamRemotePCItemClickListener(SteamRemotePCFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes fragment.servers directly, so that list must match the adapter's order.
        StreamingServer serverInfo = fragment.servers.get(position);

        SteamRemotePCFragment.getPage(fragment).getData().putString("serverip", serverInfo.getServerAddress().getHostAddress());
        SteamRemotePCFragment.getPage(fragment).getData().putString("servermac", Arp.getHardwareAddress(serverInfo.getServerAddress().getHostAddress()));
        SteamRemotePCFragment.getPage(fragment).notifyDataChanged();
        fragment.serverAdapter.setSelected(position);
    }
}
