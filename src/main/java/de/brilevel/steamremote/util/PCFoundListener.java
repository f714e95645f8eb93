package de.brilevel.steamremote.util;

import de.brilevel.steamremote.model.PC;

/**
 * Told by DiscoveryThread of each PC that answers the discovery broadcast, on the discovery
 * thread.
 */
public interface PCFoundListener {
    void onPCFound(PC pc);
}
