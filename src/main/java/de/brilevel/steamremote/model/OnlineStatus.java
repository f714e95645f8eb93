/*
 * Records an online or offline flag together with the time the status object was created.
 */
package de.brilevel.steamremote.model;

import java.util.Calendar;

public class OnlineStatus {

    private Calendar timestamp;
    private boolean online;

    public OnlineStatus(boolean online) {
        this.online = online;
        this.timestamp = Calendar.getInstance();
    }

    public Calendar getTimestamp() {
        return timestamp;
    }

    public boolean getStatus() {
        return online;
    }
}
