package com.google.android.gms.ads;

/**
 * Stand-in for the ads library's listener, which no registry serves: only the member the app
 * overrides. No ad is ever shown, so nothing calls it.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
