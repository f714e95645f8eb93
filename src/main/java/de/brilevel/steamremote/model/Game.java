/*
 * Holds a game's identifier, name, image path and numeric id. It can turn into JSON with Gson and
 * travel between components as a Parcelable. The Gson form is built by reflection over the fields.
 * The parcel form writes id, uid, name and imagePath in a fixed order.
 */
package de.brilevel.steamremote.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import unnamed.GameCreator;

public class Game implements Parcelable {

    /**
     * -1 stays until setId is called.
     */
    private Integer id = -1;
    private String uid;
    private String name;
    private String imagePath;
    private Bitmap image;

    public Game(String gameId, String name, String imagePath) {
        this.uid = gameId;
        this.name = name;
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Serializing for transfer.
     */

    public String serialize() {
        // Gson serializes by reflection, so every field is included unless Gson skips it.
        return new Gson().toJson(this);
    }

    public static Game create(String game) {
        return new Gson().fromJson(game, Game.class);
    }

    /**
     * Parcelable stuff.
     */

    public Game(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is unboxed here, so it must be non-null. The order of writes must match
        // readFromParcel exactly.
        dest.writeInt(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.name);
        dest.writeString(this.imagePath);
    }

    private void readFromParcel(Parcel in) {
        // The bitmap is not parcelled, so a Game restored from a parcel has a null image.
        this.id = in.readInt();
        this.uid = in.readString();
        this.name = in.readString();
        this.imagePath = in.readString();
    }

    public static final Parcelable.Creator<Game> CREATOR = new GameCreator();
}
