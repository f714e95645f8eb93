/*
 * Pairs a name with image data for either a Game, a PC, or a PC id and game id. Each constructor
 * fills a different subset of fields, and the getters return null for any field the chosen
 * constructor did not set. For example, getGame() is null on an entry built from a PC.
 */
package de.brilevel.steamremote.model;

import android.graphics.Bitmap;

public class ImageEntry {

    private String name;
    private Game game;
    private PC pc;
    private Bitmap image;
    private String imagePath;
    private String pcsid;
    private String gameId;

    public ImageEntry(String name, Game game, Bitmap image) {
        this.name = name;
        this.game = game;
        this.image = image;
    }

    public ImageEntry(String name, PC pc, String imagePath) {
        this.name = name;
        this.pc = pc;
        this.imagePath = imagePath;
    }

    public ImageEntry(String name, String pcsid, String gameId, String imagePath) {
        this.name = name;
        this.pcsid = pcsid;
        this.gameId = gameId;
        this.imagePath = imagePath;
    }

    public ImageEntry(String name, Game game, String imagePath) {
        this.name = name;
        this.game = game;
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public Bitmap getImage() {
        return this.image;
    }

    public String getName() {
        return name;
    }

    public PC getPC() {
        return pc;
    }

    public Game getGame() {
        return game;
    }

    public String getPCSID() {
        return pcsid;
    }

    public String getGameID() {
        return gameId;
    }
}
