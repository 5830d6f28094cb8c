// Stands for compose-ui-graphics' ColorKt under R8's name ColorConversions (the first commit also
// calls its Color(int) and toArgb by this name), into which R8 merged the app's contrast colour:
// pickContrastColor, black or white, whichever contrasts more with a colour, is the tree's
// GeneralUtils.pickContrastColor (SliderTrackPainter's focused step over the accent, as the setup's
// and keyboard's focused texts take it).
package unnamed;

public final class ColorConversions {
    private ColorConversions() {
    }

    public static long pickContrastColor(long color) {
        return GeneralUtils.pickContrastColor(color);
    }
}
