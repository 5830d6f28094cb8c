// Compile-time declaration of the app's focus ring modifier (missing from the first commit, written
// in LibraryRailParts.kt) under the name the library's navigation rail calls it by; the build binds
// the calls (src/main/mapping/FocusIndicators.txt) and drops this class.
package unnamed;

public final class FocusIndicators {
    private FocusIndicators() {
    }

    public static native ChainableOp focusRing(Object modifier, boolean focused, Object shape, boolean inset, Object color,
            boolean pulse, Object padding, Object composer, int changed, int defaults);
}
