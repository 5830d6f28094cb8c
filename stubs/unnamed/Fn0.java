// Compile-time declaration of kotlin.jvm.functions.Function0 under the name ComposeSwitchLambda gives
// its click callbacks (kind 1's onClick); the build renames it (src/main/mapping/Fn0.txt) and drops
// this declaration.
package unnamed;

public interface Fn0 {
}
