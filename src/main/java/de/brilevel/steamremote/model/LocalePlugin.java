/*
 * Describes an installed plugin by package, activity, display name and icon, plus an optional name
 * for a fire activity. The class is Parcelable, but the icon is left out of the parcel.
 */
package de.brilevel.steamremote.model;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.LocalePluginCreator;

public class LocalePlugin implements Parcelable {

    private String packageName;
    private String activityName;
    private String friendlyName;
    private String fireActivityName;

    private Drawable icon;

    public LocalePlugin(String packageName, String activityName, String friendlyName, Drawable icon, String fireActivityName) {
        // Delegates to the four-argument constructor, which sets fireActivityName to "", and then
        // overwrites it.
        this(packageName, activityName, friendlyName, icon);
        this.fireActivityName = fireActivityName;
    }

    public LocalePlugin(String packageName, String activityName, String friendlyName, Drawable icon) {
        this.packageName = packageName;
        this.activityName = activityName;
        this.friendlyName = friendlyName;
        this.icon = icon;
        // An empty string, not null, is the default, so callers should use hasFireActivityName to
        // test for it.
        this.fireActivityName = "";
    }

    public String getPackageName() {
        return packageName;
    }

    public String getActivityName() {
        return activityName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getFireActivityName() {
        return fireActivityName;
    }

    public void setFireActivityName(String fireActivityName) {
        this.fireActivityName = fireActivityName;
    }

    public boolean hasFireActivityName() {
        // Treats both null and "" as absent. A parcel can give back null for a field that was
        // written as null.
        return fireActivityName != null && !fireActivityName.isEmpty();
    }

    /**
     * Parcelable stuff.
     */

    public LocalePlugin(Parcel in){
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // fireActivityName is written third, ahead of friendlyName. readFromParcel must read in
        // the same order or the fields will swap.
        dest.writeString(this.packageName);
        dest.writeString(this.activityName);
        dest.writeString(this.fireActivityName);
        dest.writeString(this.friendlyName);
    }

    // The icon is not parcelled and is lost on restore.
    private void readFromParcel(Parcel in) {
        this.packageName = in.readString();
        this.activityName = in.readString();
        this.fireActivityName = in.readString();
        this.friendlyName = in.readString();
        this.icon = null;
    }

    /**
     * CREATOR is the field Android looks up by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new LocalePluginCreator();
}
