// Compile-time declaration of kotlin.Triple under the name DatabaseTask's kind 1 gives it (the
// two-screen icon's items: offset, size, selected); the build renames it
// (src/main/mapping/ValueTriple.txt) and drops this declaration.
package unnamed;

public final class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
