/*
 * Wizard page that asks for an IP address through a single text field, with the address passed in
 * as the field's initial or hint text. The page counts as complete once the entered text is
 * non-empty and Utils.validIP accepts it.
 */
package de.brilevel.steamremote.model;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.tech.freak.wizardpager.model.ModelCallbacks;
import com.tech.freak.wizardpager.model.Page;
import com.tech.freak.wizardpager.model.ReviewItem;

import de.brilevel.steamremote.activity.fragment.SingleTextFragment;
import de.brilevel.steamremote.util.Utils;

import java.util.ArrayList;

public class IpAddressPage extends Page {

    public static final String IP_DATA_KEY = "ip";

    private String address = "";

    public IpAddressPage(ModelCallbacks callbacks, String title, String address) {
        super(callbacks, title);

        this.address = address;
    }

    @Override
    public Fragment createFragment() {
        return SingleTextFragment.create(getKey(), IP_DATA_KEY, address);
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> dest) {
        // The page's title and the current entry are shown in the review list. The -1 is the
        // ReviewItem weight.
        dest.add(new ReviewItem(getTitle(), mData.getString(IP_DATA_KEY), getKey(), -1));
    }

    @Override
    public boolean isCompleted() {
        // The empty check is evaluated first, so validIP only gets non-empty text.
        return !TextUtils.isEmpty(mData.getString(IP_DATA_KEY)) && Utils.validIP(mData.getString(IP_DATA_KEY));
    }
}
