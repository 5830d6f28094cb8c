// Compile-time declaration of the tree's unnamed.Transformer (Kotlin's Function1, its invoke named
// transform) under the name KindedTransform implements it by (src/main/mapping/Transform.txt);
// dropped from the output.
package unnamed;

public interface Transform extends Transformer {
}
