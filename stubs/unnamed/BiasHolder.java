// Compile-time declaration of spacedBy's own alignment lambda (AlignLambda, kind 28) under the name
// DeveloperNames' game list and centered card make it by; the build renames it
// (src/main/mapping/BiasHolder.txt) and drops this declaration.
package unnamed;

public final class BiasHolder {
    public BiasHolder(byte kind) {
    }
}
