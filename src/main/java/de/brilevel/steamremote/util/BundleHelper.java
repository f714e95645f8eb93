/*
 * serializeBundle and deserializeBundle are inverse steps over a pooled Parcel, and each returns
 * the parcel in a finally block even when writing or decoding fails. A null bundle or an empty
 * string does not fail but maps to an empty string or a new empty Bundle.
 */
package de.brilevel.steamremote.util;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;

/**
 * Keeps a plug-in's settings Bundle as a String: the Bundle's parcel bytes in Base64.
 */
public class BundleHelper {
    public static String serializeBundle(Bundle bundle) {
        if (bundle == null) {
            // deserializeBundle turns this empty string back into an empty Bundle, not null.
            return "";
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            return Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
        } finally {
            parcel.recycle();
        }
    }

    public static Bundle deserializeBundle(String serialized) {
        if (TextUtils.isEmpty(serialized)) {
            return new Bundle();
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] data = Base64.decode(serialized, Base64.NO_WRAP);
            parcel.unmarshall(data, 0, data.length);
            // unmarshall leaves the position at the end of the data, so without rewinding
            // readBundle would find nothing to read.
            parcel.setDataPosition(0);
            Bundle bundle = parcel.readBundle(BundleHelper.class.getClassLoader());
            return bundle != null ? bundle : new Bundle();
        } finally {
            parcel.recycle();
        }
    }
}
