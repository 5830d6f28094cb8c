// Compile-time declaration of androidx.compose.ui.Modifier.Companion, the empty modifier, under the
// name Icons reads it by (src/main/mapping/ChainableOpCompanion.txt); dropped from the output.
package unnamed;

public abstract class ChainableOpCompanion implements ChainableOp {
    public static ChainableOpCompanion companion;
}
