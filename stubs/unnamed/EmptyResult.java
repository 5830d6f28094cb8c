// Compile-time declaration of kotlin.Unit under the name PlayerCard returns it by; bound by
// src/main/mapping/PlayerCardParts.txt.
package unnamed;

public final class EmptyResult {
    public static EmptyResult INSTANCE;
}
