/*
 * Recreates LocalePlugin objects from a Parcel through LocalePlugin's Parcel constructor and
 * creates typed LocalePlugin arrays; the overridden creator callbacks delegate to the public
 * create and new-array methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import de.brilevel.steamremote.model.LocalePlugin;

/**
 * {@link Parcelable.Creator} implementation for {@link de.brilevel.steamremote.model.LocalePlugin}
 * 
 */
public final class LocalePluginCreator implements Parcelable.Creator<LocalePlugin> {
  @Override
  public LocalePlugin createFromParcel(Parcel in) {
    return createLocalePlugin(in);
  }

  public LocalePlugin createLocalePlugin(Parcel in) {
    return new LocalePlugin(in);
  }

  @Override
  public LocalePlugin[] newArray(int size) {
    return newLocalePluginArray(size);
  }

  public LocalePlugin[] newLocalePluginArray(int size) {
    return new LocalePlugin[size];
  }
}
