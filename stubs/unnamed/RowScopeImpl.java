// Compile-time declaration of androidx.compose.foundation.layout.RowScopeInstance (a Row's
// content scope) under the name the keyboard calls it by; weight(w) is RowScope.weight on a fresh
// modifier with fill, as R8 left it (KeyboardAdapters.weight); src/main/mapping/RowScopeImpl.txt.
package unnamed;

public final class RowScopeImpl {
    public static final RowScopeImpl INSTANCE = null;

    private RowScopeImpl() {
    }

    public UiModifier weight(float weight) {
        throw new UnsupportedOperationException();
    }

    // weight(1f) under the setup footer's name (ScreenContent4's buttons: box.align(1.0F)).
    public Modifier3 align(float weight) {
        throw new UnsupportedOperationException();
    }
}
