/*
 * Selects which of the two wake-up panels, client or host, an operation targets.
 */
package de.brilevel.steamremote.activity;

public enum PCDetailsActivity$WolConfig {
    Client,
    Host
}
