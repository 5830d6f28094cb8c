// The type the code gives the composer's empty-slot marker (androidx.compose.runtime.Composer.Empty,
// a plain object); never made: reads of it are bound to the real getter (MiscHelpers.Empty,
// src/main/mapping/MiscHelpers.txt), as UiDefaults' EmptyMarker is.
package unnamed;

public final class ComposerKey {
    private ComposerKey() {
    }
}
