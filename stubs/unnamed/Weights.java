// Stands for androidx.compose.ui.text.font.FontWeight.Companion's Bold, Medium and Normal under the
// name the library's game card and screens read them by.
package unnamed;

public final class Weights {
    public static final TextWeight Bold = (TextWeight) (Object) androidx.compose.ui.text.font.FontWeight.Companion.getBold();

    /** FontWeight.Medium and Normal (the library's rail labels and grid cells). */
    public static final TextWeight Medium = (TextWeight) (Object) androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
    public static final TextWeight Normal = (TextWeight) (Object) androidx.compose.ui.text.font.FontWeight.Companion.getNormal();

    private Weights() {
    }
}
