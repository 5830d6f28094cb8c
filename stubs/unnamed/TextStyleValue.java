// Compile-time declaration of androidx.compose.ui.text.TextStyle where the art picker reads its text
// styles (FontSet's fields; span: the style's SpanStyle). The picker holds them in locals of
// TextStyleSpec (elsewhere SpringSpec's name), so this extends it; the build renames it
// (src/main/mapping/TextStyleValue.txt) and drops this declaration.
package unnamed;

public abstract class TextStyleValue extends TextStyleSpec {
    public SpanSpec span;

    private TextStyleValue() {
        super(0f, 0f, null);
    }
}
