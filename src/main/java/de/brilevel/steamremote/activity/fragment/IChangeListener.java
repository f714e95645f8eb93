/*
 * Callback contract with one no-argument method that requests a fragment change.
 */
package de.brilevel.steamremote.activity.fragment;

public interface IChangeListener {
    public void changeFragment();
}
