// Stands for androidx.compose.foundation.layout.BoxScopeInstance (the scope of an inlined Box) under
// the name the art picker aligns a box's children by.
package unnamed;

public final class BoxScopeHolder {
    public static final BoxScopeHolder INSTANCE = new BoxScopeHolder();

    private BoxScopeHolder() {
    }

    /** BoxScope.align(modifier, alignment). */
    public ChainableOp align(Object modifier, Object alignment) {
        return (ChainableOp) (Object) androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(
                (androidx.compose.ui.Modifier) modifier, (androidx.compose.ui.Alignment) alignment);
    }
}
