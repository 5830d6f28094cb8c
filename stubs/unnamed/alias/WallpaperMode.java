package unnamed.alias;

// Compile-time declaration of ArtworkType (the wallpaper mode setting) under the name DispatchFunction2
// kind 19 reads it by, imported from here. Bound by src/main/mapping/AliasWallpaperMode.txt and dropped
// from the output.
public enum WallpaperMode {
}
