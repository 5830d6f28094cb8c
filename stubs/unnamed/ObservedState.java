// Compile-time declaration of androidx.compose.runtime.MutableState (what collectAsState returns:
// produceState's remembered mutable state) under the name the extras step (showOptionalSettings)
// keeps its collected states by; the build renames it (src/main/mapping/ObservedState.txt) and drops
// this declaration.
package unnamed;

public interface ObservedState extends MutableState2 {
}
