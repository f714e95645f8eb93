package de.brilevel.steamremote.util;

/**
 * Called when the user may go on choosing a plug-in action.
 */
public interface LocaleHelper$OkClicked {
    void continueWith();
}
