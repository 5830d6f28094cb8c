// The type the code gives the composer's empty-slot marker (androidx.compose.runtime.Composer.Empty,
// a plain object); reads of it are bound to the real getter (MiscHelpers.Empty,
// src/main/mapping/MiscHelpers.txt). An interface, as UiDefaults' EmptyMarker is, so that the
// verifier takes the plain object where the code's locals are typed by it.
package unnamed;

public interface ComposerKey {
}
