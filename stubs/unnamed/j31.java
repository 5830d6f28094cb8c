// Compile-time declaration of merged statics under R8's name j31, bound member by member
// (src/main/mapping/j31.txt): x is KeyEventType.equals-impl0, comparing a key event's type with
// KeyDown (2) or KeyUp (1).
package unnamed;

public final class j31 {
    private j31() {
    }

    public static native boolean x(int type, int other);
}
