// Stands for androidx.compose.ui.text.font.FontWeight.Companion's Bold under the name the library's
// game card reads it by.
package unnamed;

public final class Weights {
    public static final TextWeight Bold = (TextWeight) (Object) androidx.compose.ui.text.font.FontWeight.Companion.getBold();

    private Weights() {
    }
}
