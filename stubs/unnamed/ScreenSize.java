package unnamed;

// Compile-time declaration of the tree's DisplayInfo (a measured display, physical pixels) under the
// name the launcher screen reads it by (DisplayState.mainScreen and panelScreen), with the fields it
// reads. Bound by src/main/mapping/ScreenSize.txt and dropped from the output.
public final class ScreenSize {
    public int width;
    public int height;
}
