// Compile-time declaration of androidx.compose.foundation.ScrollState under the name GameDetailContent
// gives its scroll state (the first commit's copy of the library class waits in src/unbuilt); the
// build renames it (src/main/mapping/PlaybackStateHolder.txt) and drops this declaration.
package unnamed;

public abstract class PlaybackStateHolder {
}
