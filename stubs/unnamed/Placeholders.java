// Declares the panel's placeholder message (ContinuePlaying.Placeholder, Kotlin) for the
// decompiled Java; src/main/mapping/Placeholders.txt points the call at the Kotlin composable.
package unnamed;

public final class Placeholders {
    private Placeholders() {
    }

    public static native void show(String title, String detail, long fontSize, ChainableOp modifier, Composer composer,
            int changed, int defaults);
}
