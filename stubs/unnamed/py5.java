// Compile-time declaration of merged statics under R8's name py5, bound member by member
// (src/main/mapping/py5.txt): c is TextUnit's value (getValue-impl), e.g. 16 of 16.sp.
package unnamed;

public final class py5 {
    private py5() {
    }

    public static native float c(long textUnit);
}
