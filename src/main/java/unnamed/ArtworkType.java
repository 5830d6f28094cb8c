package unnamed;

/**
 * Wallpaper mode setting (wallpaper_mode), stored by name. By ordinal the settings label them Off,
 * Android wallpaper, Your picture (IMAGE, the mode with a wallpaper path) and Game art.
 */
public enum ArtworkType {
    OFF,
    BOXART,
    IMAGE,
    TITLE
}
