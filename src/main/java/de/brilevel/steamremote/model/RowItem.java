/*
 * Holds one list row's image resource id, title and type code. NO_IMG (-1) marks a row without an
 * image, and toString returns the title, so adapters that show toString display it.
 */
package de.brilevel.steamremote.model;

public class RowItem {
	public final static int NO_IMG = -1;

	private int imageId;
	private String title;
    private int type;
	
	public RowItem(int imageId, String title, int type) {
		this.imageId = imageId;
		this.title = title;
        this.type = type;
	}

	public int getImageId() {
		return imageId;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
	public String toString() {
		return title;
	}
}
