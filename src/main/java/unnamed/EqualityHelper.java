/*
 * Declares a final subclass of ArtworkUtilsKt that adds no members of its own.
 */
package unnamed;

public final class EqualityHelper extends ArtworkUtilsKt {
}
