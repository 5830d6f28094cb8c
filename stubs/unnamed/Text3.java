// Stands for the string concatenations that R8 outlined into static helpers (kotlin-stdlib's
// string templates compiled to StringBuilder appends).
package unnamed;

public final class Text3 {
    private Text3() {
    }

    public static String concatIntBetween(int value, String before, String after) {
        return before + value + after;
    }

    public static String concatIntString(int value, String after) {
        return value + after;
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatFiveStrings(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
