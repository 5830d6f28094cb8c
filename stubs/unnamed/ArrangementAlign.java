// Stands for R8's merged alignment lambda that Arrangement.spacedBy(space) carries (kind 28, the default
// alignment); SpacedArrangement reads it as spacedBy(space).
package unnamed;

public final class ArrangementAlign {
    public final byte kind;

    public ArrangementAlign(byte kind) {
        this.kind = kind;
    }
}
