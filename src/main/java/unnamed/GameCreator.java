/*
 * Rebuilds Game objects from a Parcel through Game's Parcel constructor, and allocates Game arrays
 * for the Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import de.brilevel.steamremote.model.Game;

/**
 * {@link Parcelable.Creator} implementation for {@link Game}
 * 
 */
public final class GameCreator implements Parcelable.Creator<Game> {
  @Override
  public Game createFromParcel(Parcel in) {
    return createGame(in);
  }

  public Game createGame(Parcel in) {
    return new Game(in);
  }

  @Override
  public Game[] newArray(int size) {
    return newGameArray(size);
  }

  public Game[] newGameArray(int size) {
    // Every element starts as null.
    return new Game[size];
  }
}
