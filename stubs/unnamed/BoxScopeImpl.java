// Compile-time declaration of androidx.compose.foundation.layout.BoxScopeInstance (the scope an
// inlined Box's content gets) under the name the library's game card gives it, with BoxScope's
// align (src/main/mapping/BoxScopeImpl.txt); dropped from the output.
package unnamed;

public abstract class BoxScopeImpl {
    public static final BoxScopeImpl INSTANCE = null;

    public abstract ChainableOp align(ChainableOp modifier, BoxAlignment alignment);

    /** align with the alignment as the library rows hold it (BoxAlign). */
    public abstract Modifier2 align(ChainableOp modifier, BoxAlign alignment);
}
