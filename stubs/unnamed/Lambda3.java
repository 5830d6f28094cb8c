// Compile-time declaration of kotlin.jvm.functions.Function3 under the name PairConstructorRef (a
// reference to Pair's constructor taken as a two-argument suspend function) gives it; the build
// renames it (src/main/mapping/Lambda3.txt) and drops this declaration.
package unnamed;

public interface Lambda3 {
    Object invoke(Object first, Object second, Object third);
}
