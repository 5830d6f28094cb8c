// Stands for kotlin.Result.Failure (internal to the Kotlin runtime): the failed outcome of a
// runCatching block that R8 inlined into Java, holding the exception. The build renames it
// (src/main/mapping/ep4.txt), so Result's own statics (fp4.a, j75.C) recognise it, and drops this declaration.
package unnamed;

public final class ep4 {
    public final Throwable exception;

    public ep4(Throwable exception) {
        this.exception = exception;
    }
}
