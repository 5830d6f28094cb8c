// Compile-time declaration of androidx.compose.ui.text.input.TextFieldValue under the name the code calls it by here;
// the build renames it (src/main/mapping/TextFieldValue.txt) and drops this declaration.
package unnamed;

public final class TextFieldValue {
    public final AnnotatedText annotatedText;

    private TextFieldValue() {
        this.annotatedText = null;
    }
}
