package unnamed;

// Compile-time declaration of androidx.compose.foundation.layout.Arrangement.SpacedAligned under
// the name ComposeScreenLambda kind 3 makes it by (space, rtlMirror, alignment), bound to the tree's
// SpacedArrangement, which hands spacedBy(space) on to the real Arrangement
// (src/main/mapping/OnMeasure.txt); dropped from the output.
public final class OnMeasure {
    public OnMeasure(float space, boolean rtlMirror, Object alignment) {
    }
}
