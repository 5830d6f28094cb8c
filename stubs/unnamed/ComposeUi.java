// Compile-time declaration of androidx.compose.ui.ComposedModifierKt's materializeModifier (the
// modifier an inlined Layout gives its node) under the name the code calls it by here; the build
// binds the calls (src/main/mapping/ComposeUi.txt) and drops this class.
package unnamed;

public final class ComposeUi {
    private ComposeUi() {
    }

    public static native <T> T materialize(Object composer, Object modifier);
}
