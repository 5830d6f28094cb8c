// Compile-time declaration of kotlin.Pair under the name the code calls it by (first and second
// read as fields); the build renames it (src/main/mapping/ValuePair.txt) and drops this declaration.
package unnamed;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
