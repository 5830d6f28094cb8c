package unnamed;

/**
 * Wallpaper mode setting (wallpaper_mode), stored by name.
 */
public enum ArtworkType {
    OFF,
    BOXART,
    SNAP,
    TITLE
}
