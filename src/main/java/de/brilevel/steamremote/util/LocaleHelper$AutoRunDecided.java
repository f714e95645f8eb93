package de.brilevel.steamremote.util;

/**
 * Told whether a newly chosen plug-in action runs automatically before each start.
 */
public interface LocaleHelper$AutoRunDecided {
    void finished(boolean autoRun);
}
