package de.brilevel.steamremote.util;

import de.brilevel.steamremote.model.StreamingServer;

/**
 * What the streaming server dialog hands its choice to: a picked server, or the "discover" button.
 */
public interface ServerSelected {
    void execute(StreamingServer server);

    void search();
}
