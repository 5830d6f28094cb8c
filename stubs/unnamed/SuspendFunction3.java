// Compile-time declaration of kotlin.jvm.functions.Function2 as the step switch types its effect's
// block (a suspend block on the effect's CoroutineScope: LaunchedEffect's block), and as the restart
// blocks that implement it under that name call its invoke (applyPair);
// src/main/mapping/SuspendFunction3.txt renames it and drops this declaration.
package unnamed;

public interface SuspendFunction3 {
    Object applyPair(Object first, Object second);
}
