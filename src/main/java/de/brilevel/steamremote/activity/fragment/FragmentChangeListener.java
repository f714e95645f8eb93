package de.brilevel.steamremote.activity.fragment;

import android.support.v4.app.Fragment;

/**
 * Interface definition for a callback to be invoked in order to replace
 * a fragment with the parameter fragment
 */
public interface FragmentChangeListener {
    /**
     * this method is called in order to replace a fragment
     * @param fragment the new fragment
     */
    public void replaceFragment(Fragment fragment);
}
