/*
 * Opens the licence screen from the about screen: each click builds a new LicenceFragment and
 * passes it to the hosting activity's replaceFragment.
 */
package unnamed;

import android.view.View;

import de.brilevel.steamremote.activity.fragment.AboutFragment;
import de.brilevel.steamremote.activity.fragment.FragmentChangeListener;
import de.brilevel.steamremote.activity.fragment.LicenceFragment;

/**
 * A {@link View.OnClickListener} implementation for the {@link AboutFragment}
 *
 */
public class AboutLicenceClickListener implements View.OnClickListener {
    final AboutFragment fragment;

    public AboutLicenceClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LicenceFragment lfragment = new LicenceFragment();
        // The host activity must implement FragmentChangeListener, or this cast throws
        // ClassCastException.
        FragmentChangeListener listener = (FragmentChangeListener) fragment.getActivity();
        listener.replaceFragment(lfragment);
    }
}
