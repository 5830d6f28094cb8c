package unnamed;

// Compile-time declaration of spacedBy's merged alignment lambdas under the name the collection
// screen gives them, bound to the tree's AlignLambda (src/main/mapping/SelectorFunction.txt) as bc1 is;
// dropped from the output.
public final class SelectorFunction {
    public SelectorFunction(byte kind) {
    }
}
