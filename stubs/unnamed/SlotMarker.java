// The type the art picker gives the composer's empty-slot marker (Composer.Empty, a plain Object):
// MiscHelpers.EMPTY's reads are bound to the real getter (src/main/mapping/MiscHelpers.txt), and the
// picker only compares slots with it, so this interface has no instances.
package unnamed;

public interface SlotMarker extends EmptyValue, EmptyMarker {
}
