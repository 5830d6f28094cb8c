// Compile-time declaration of kotlin.Unit under the name the setup's data step returns it by;
// src/main/mapping/UnitResult.txt renames it and drops this declaration.
package unnamed;

public final class UnitResult {
    public static UnitResult INSTANCE;
}
