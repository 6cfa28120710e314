package app.model;

/**
 * One wallpaper of the picker: the URI of its thumbnail and the URI of the full image.
 */
public class WallpaperEntry {
    public String thumbnail, image;
}
