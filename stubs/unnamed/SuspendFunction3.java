// Compile-time declaration of kotlin.jvm.functions.Function2 as the step switch types its effect's
// block (a suspend block on the effect's CoroutineScope: LaunchedEffect's block);
// src/main/mapping/SuspendFunction3.txt renames it and drops this declaration.
package unnamed;

public interface SuspendFunction3 {
}
