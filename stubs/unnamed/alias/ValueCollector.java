// Compile-time declaration of kotlinx.coroutines.flow.FlowCollector as RegisterPalettesAction names it:
// that collector writes emit(value, frame) as invoke(value, frame). The tree's ValueCollector is a Kotlin
// typealias (stubs/unnamed/ValueCollector.kt), which a Java file cannot see, so that file imports this
// one; the build renames it (src/main/mapping/AliasValueCollector.txt) and drops this declaration.
package unnamed.alias;

public interface ValueCollector {
    Object invoke(Object value, ValueChannel frame);
}
