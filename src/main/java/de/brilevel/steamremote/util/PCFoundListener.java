package de.brilevel.steamremote.util;

import de.brilevel.steamremote.model.PC;

/**
 * Receives each PC that DiscoveryThread finds; called on the discovery thread.
 */
public interface PCFoundListener {
    void onPCFound(PC pc);
}
