package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import de.brilevel.steamremote.activity.PCDetailsActivity;
import de.brilevel.steamremote.network.data.IPProtocol;

/**
 * Keeps the client's subnet field in step with the typed IP: x.y.z.255, the same address the
 * activity derives on load. The subnet keeps its old text while the IP is incomplete.
 */
public class IpTextWatcher implements TextWatcher
    {
     final PCDetailsActivity activity;

    public IpTextWatcher(PCDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String bip = IPProtocol.getBroadcastIP(s.toString());
        if (!TextUtils.isEmpty(bip)) {
            PCDetailsActivity.getClientSubnetField(activity).setText(bip);
        }
    }
}
