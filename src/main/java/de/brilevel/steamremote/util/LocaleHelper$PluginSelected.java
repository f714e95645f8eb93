package de.brilevel.steamremote.util;

import de.brilevel.steamremote.model.LocalePlugin;

/**
 * Called with the plug-in picked in the plug-in dialog.
 */
public interface LocaleHelper$PluginSelected {
    void execute(LocalePlugin plugin);
}
