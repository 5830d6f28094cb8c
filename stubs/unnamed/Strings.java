// Stands for the compiler's outlined concatenation of two texts (the keys import sheet's).
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    // the game card's play count (GameDetailsContent): prefix, the number, suffix ("Played 3 times")
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
