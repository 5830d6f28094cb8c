// Compile-time declaration of kotlin.Unit under the name the code calls it by where it sends it as a
// signal; the build renames it (src/main/mapping/Signal.txt) and drops this declaration.
package unnamed;

public final class Signal {
    public static Signal INSTANCE;

    private Signal() {
    }
}
