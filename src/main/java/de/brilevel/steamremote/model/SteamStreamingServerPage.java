/*
 * Defines a wizard page that stores a streaming server's address under IP_DATA_KEY and its MAC
 * under MAC_DATA_KEY. Editing is handed to SteamStreamingServerFragment, which is bound to this
 * page by its key. Review lists both values, and the page counts as complete once the address is
 * present and valid.
 */
package de.brilevel.steamremote.model;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.tech.freak.wizardpager.model.ModelCallbacks;
import com.tech.freak.wizardpager.model.Page;
import com.tech.freak.wizardpager.model.ReviewItem;

import de.brilevel.steamremote.App;
import de.brilevel.steamremote.R;
import de.brilevel.steamremote.activity.fragment.SteamStreamingServerFragment;
import de.brilevel.steamremote.util.Utils;

import java.util.ArrayList;

public class SteamStreamingServerPage extends Page {

    public static final String IP_DATA_KEY = "serverip";
    public static final String MAC_DATA_KEY = "servermac";

    public SteamStreamingServerPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        return SteamStreamingServerFragment.create(getKey());
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> dest) {
        // The labels come from the streaming-PC string resources, not from the page title.
        dest.add(new ReviewItem(App.getContext().getString(R.string.streamingpc_ip_address), mData.getString(IP_DATA_KEY), getKey(), -1));
        dest.add(new ReviewItem(App.getContext().getString(R.string.streamingpc_mac_address), mData.getString(MAC_DATA_KEY), getKey(), -1));
    }

    @Override
    public boolean isCompleted() {
        // Only the address decides completion, so an empty or missing MAC never blocks the page.
        return !TextUtils.isEmpty(mData.getString(IP_DATA_KEY)) && Utils.validIP(mData.getString(IP_DATA_KEY));
    }
}
