package unnamed;

// Compile-time declaration of androidx.compose.foundation.layout.Arrangement.SpacedAligned under
// R8's name om (space, rtlMirror, alignment), bound to the tree's SpacedArrangement, which hands
// spacedBy(space) on to the real Arrangement (src/main/mapping/om.txt); dropped from the output.
public final class om {
    public om(float space, boolean rtlMirror, Object alignment) {
    }
}
