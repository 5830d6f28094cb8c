// Compile-time declaration of foundation-layout's spacedBy(space, alignment) alignment lambdas
// (AlignmentAdapter: kind 1 aligns by a horizontal alignment, kind 2 by a vertical one) under the
// name DeveloperNames' rows and columns make them by; the build renames it
// (src/main/mapping/ShapeBorder.txt) and drops this declaration.
package unnamed;

public final class ShapeBorder {
    public ShapeBorder(Object alignment, byte kind) {
    }
}
