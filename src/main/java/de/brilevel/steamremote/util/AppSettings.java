package de.brilevel.steamremote.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * App-wide settings kept in the default SharedPreferences: the number of starts, the length of
 * the wait before a non-premium start, and whether the user has opened the navigation drawer.
 */
public class AppSettings {

    private static final String KEY_STARTS = "starts";
    private static final String KEY_LEARNED_DRAWER = "navigation_drawer_learned";

    /**
     * The wait before a non-premium start, in milliseconds: it grows with the number of starts,
     * from MIN_DELTA up to MAX_DELTA.
     */
    private static final long MIN_DELTA = 3000;
    private static final long MAX_DELTA = 10000;
    private static final long DELTA_PER_START = 100;

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static int getStarts(Context context) {
        return prefs(context).getInt(KEY_STARTS, 0);
    }

    public static void setStarts(Context context, int starts) {
        prefs(context).edit().putInt(KEY_STARTS, starts).apply();
    }

    public static void increaseStarts(Context context) {
        setStarts(context, getStarts(context) + 1);
    }

    public static long getDelta(Context context) {
        return Math.min(MAX_DELTA, MIN_DELTA + DELTA_PER_START * getStarts(context));
    }

    public static boolean getLearnedDrawer(Context context) {
        return prefs(context).getBoolean(KEY_LEARNED_DRAWER, false);
    }

    public static void setLearnedDrawer(Context context, boolean learned) {
        prefs(context).edit().putBoolean(KEY_LEARNED_DRAWER, learned).apply();
    }
}
