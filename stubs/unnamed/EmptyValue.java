// The type the palette import sheet gives the composer's empty-slot marker (Composer.Empty, a plain
// Object), read from MiscHelpers.EMPTY (SlotMarker, which extends this); the sheet only compares
// slots with it, so this interface has no instances.
package unnamed;

public interface EmptyValue {
}
