// The art kinds' companion call as R8 made it static: ArtKind.Companion.fromKey (missing from the
// first commit under this name; ArtKind.kt). R8 merged small classes into this one too: the
// defaults holders (DefaultSpecs, DefaultTimings, Defaults5) build instances of it with a kind.
package unnamed;

public final class ListWrapper {
    public final byte kind;

    public ListWrapper(byte kind) {
        this.kind = kind;
    }

    public static ArtKind fromKey(String key) {
        return ArtKind.fromKey(key);
    }
}
