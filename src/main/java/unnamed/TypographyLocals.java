package unnamed;

/** The composition local of the launcher's text styles (missing from the first commit; unprovided, FontSet's defaults). */
public final class TypographyLocals {
    private TypographyLocals() {
    }

    public static final LocalKey local = (LocalKey) (Object) androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(
            () -> ArtPickerParts.defaultFonts());
}
