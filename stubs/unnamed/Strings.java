// Stands for the compiler's outlined concatenation of two texts (the keys import sheet's).
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
