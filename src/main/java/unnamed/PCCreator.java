/*
 * Rebuilds PC objects from a Parcel via PC's Parcel constructor and allocates PC arrays, acting as
 * the creator the Parcelable framework requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import de.brilevel.steamremote.model.PC;

/**
 * {@link Parcelable.Creator} implementation for {@link PC}
 * 
 */
public final class PCCreator implements Parcelable.Creator<PC> {
 
    @Override
    public PC createFromParcel(Parcel in) {
        return createPC(in);
    }
 
    public PC createPC(Parcel in){
        return new PC(in);
    }
 
    @Override
    public PC[] newArray(int size) {
        return newPCArray(size);
    }
 
    public PC[] newPCArray(int size) {
        // All slots start as null.
        return new PC[size];
    }
}
