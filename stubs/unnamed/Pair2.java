// Compile-time declaration of kotlin.Pair under another name the code calls it by (the first
// commit's copy of it waits in src/unbuilt); the build renames it (src/main/mapping/Pair2.txt) and
// drops this declaration.
package unnamed;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
