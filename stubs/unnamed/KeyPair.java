// Compile-time declaration of kotlin.Pair (kotlin-stdlib) under the name the collection grid makes
// its transition key by (src/main/mapping/KeyPair.txt); dropped from the output.
package unnamed;

public final class KeyPair {
    public KeyPair(Object first, Object second) {
    }
}
