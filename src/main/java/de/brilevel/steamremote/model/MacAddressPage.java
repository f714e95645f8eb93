/*
 * Wizard page that asks for a MAC address for wake-on-LAN through a single text field, with a help
 * string from resources. The page counts as complete once the text is exactly 12 characters long.
 */
package de.brilevel.steamremote.model;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.tech.freak.wizardpager.model.ModelCallbacks;
import com.tech.freak.wizardpager.model.Page;
import com.tech.freak.wizardpager.model.ReviewItem;

import de.brilevel.steamremote.App;
import de.brilevel.steamremote.R;
import de.brilevel.steamremote.activity.fragment.SingleTextFragment;

import java.util.ArrayList;

public class MacAddressPage extends Page {

    public static final String MAC_DATA_KEY = "mac";

    public MacAddressPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        // The help text is read through the application context, so this page needs no fragment
        // context.
        return SingleTextFragment.create(getKey(), MAC_DATA_KEY, App.getContext().getString(R.string.wizard_page_wol_mac_help));
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> dest) {
        dest.add(new ReviewItem(getTitle(), mData.getString(MAC_DATA_KEY), getKey(), -1));
    }

    @Override
    public boolean isCompleted() {
        // Only the length is checked. "001122334455" passes, while "00:11:22:33:44:55" (17
        // characters) fails.
        return !TextUtils.isEmpty(mData.getString(MAC_DATA_KEY)) && mData.getString(MAC_DATA_KEY).length() == 12;
    }
}
