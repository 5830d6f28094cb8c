// Compile-time declaration of androidx.compose.foundation.layout.BoxScopeInstance, BoxScope's align
// (src/main/mapping/AlignScope.txt); dropped from the output.
package unnamed;

public abstract class AlignScope {
    public static AlignScope INSTANCE;

    public abstract ChainableOp align(ChainableOp modifier, AlignmentSpec alignment);
}
