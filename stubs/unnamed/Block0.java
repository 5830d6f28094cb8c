// Compile-time declaration of kotlin.jvm.functions.Function0 under the name the shimmer and the
// colour providers give it (ShimmerEffects, ColorStateProvider, BoundsRequest); the build renames
// it (src/main/mapping/Block0.txt) and drops it.
package unnamed;

public interface Block0 {
    Object invoke();
}
