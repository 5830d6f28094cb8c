// Stands for the compiler's outlined string concatenations under the name the palette list
// (KeyImportScreen) calls them by: countSuffix is a count followed by a text, wrap three texts joined;
// the keys sheet's prefixCount a text followed by a count.
package unnamed;

public final class TextJoin {
    private TextJoin() {
    }

    public static String countSuffix(int count, String suffix) {
        return count + suffix;
    }

    public static String prefixCount(String prefix, int count) {
        return prefix + count;
    }

    public static String wrap(String first, String second, String third) {
        return first + second + third;
    }
}
