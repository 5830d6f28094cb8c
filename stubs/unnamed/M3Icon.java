// Compile-time declaration of androidx.compose.material3.IconKt's Icon(ImageVector, ...) (Icon-ww6aTOc,
// src/main/mapping/M3Icon.txt); dropped from the output. IconViews.icon calls it.
package unnamed;

public abstract class M3Icon {
    public static void icon(IconVector imageVector, String contentDescription, ChainableOp modifier, long tint,
            Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException();
    }
}
