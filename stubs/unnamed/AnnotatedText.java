// Compile-time declaration of androidx.compose.ui.text.AnnotatedString under the name the code calls it by here;
// the build renames it (src/main/mapping/AnnotatedText.txt) and drops this declaration.
package unnamed;

public final class AnnotatedText {
    public final String text;

    private AnnotatedText() {
        this.text = null;
    }
}
