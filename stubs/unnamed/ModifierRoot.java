// Compile-time declaration of androidx.compose.ui.Modifier.Companion, the empty modifier, under the
// name LabelContent, ComposableLambdaSwitch (INSTANCE) and MiscUtils (EMPTY) read it by
// (src/main/mapping/ModifierRoot.txt); dropped from the output.
package unnamed;

public abstract class ModifierRoot implements ChainableOp, Modifier {
    public static ModifierRoot INSTANCE;
    public static ModifierRoot EMPTY;
}
