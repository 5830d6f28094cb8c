// Compile-time declaration of kotlin.jvm.functions.Function0 as ValueProvider names it (provide is
// invoke): SelectionDialogContent casts a ValueProvider to R8's Function0 (fp1) and hands it on as a
// click callback. Other first-commit lines give the name ValueSource to other things (a supplier, a
// holder, a flow), and unnamed.alias.ValueSource is a frame's value, so ValueProvider imports this
// one; the build renames it (src/main/mapping/AliasFnValueSource.txt) and drops this declaration.
package unnamed.alias.fn;

public interface ValueSource {
    Object provide();
}
