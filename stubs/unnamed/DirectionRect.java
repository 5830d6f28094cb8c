// Compile-time declaration of kotlin.Pair under another name the code calls it by (first and
// second read as fields); the build renames it (src/main/mapping/DirectionRect.txt) and drops this
// declaration.
package unnamed;

public final class DirectionRect {
    public final Object first;
    public final Object second;

    public DirectionRect(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
