// The launcher's text styles' local (TypographyLocal.LocalTypography) under the controls panel's name.
package unnamed;

public final class TextStyleLocals {
    private TextStyleLocals() {
    }

    public static final LocalKey LOCAL_STYLES = TypographyLocal.LocalTypography;
}
