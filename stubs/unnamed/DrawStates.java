// Compile-time declaration of the end of Compose's inlined withTransform under the name ColorUtils2
// calls it by: restore(context, size) restores the canvas and puts the saved size back, as
// DrawAdapters.restoreSize does; src/main/mapping/DrawStates.txt points the calls there.
package unnamed;

public final class DrawStates {
    private DrawStates() {
    }

    public static native void restore(tk context, long size);
}
