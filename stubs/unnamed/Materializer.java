// Compile-time declaration of Composer.materializeModifier (ComposedModifierKt) under the name
// PlayerCard calls it by; bound by src/main/mapping/PlayerCardParts.txt.
package unnamed;

public final class Materializer {
    private Materializer() {
    }

    public static native ChainableOp materialize(Composer composer, ChainableOp modifier);
}
