package unnamed;

// Compile-time declaration of spacedBy's merged alignment lambdas under R8's name bc1, bound to
// the tree's AlignLambda (src/main/mapping/bc1.txt) and dropped from the output.
public final class bc1 {
    public bc1(byte kind) {
    }
}
