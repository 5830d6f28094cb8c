// Compile-time declaration of kotlin.Pair under the name ClickHandler gives it (the definitions
// manifest's bytes with their ETag). A class unnamed.Pair would hide kotlin.Pair from the package's
// Kotlin files, so that file imports this one; the build renames it (src/main/mapping/AliasPair.txt)
// and drops this declaration.
package unnamed.alias;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
