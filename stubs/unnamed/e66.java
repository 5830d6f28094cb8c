// Compile-time declaration of kotlin.Unit under R8's name (the code also declares values of it):
// a is Unit.INSTANCE. The build binds it (src/main/mapping/e66.txt) and drops this class from the output.
package unnamed;

public final class e66 {
    public static e66 a;

    private e66() {
    }
}
