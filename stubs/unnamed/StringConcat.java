// Stands for the string concatenation R8 outlined (the code's "a + b + c").
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
