// The art kinds' companion call as R8 made it static: ArtKind.Companion.fromKey (missing from the
// first commit under this name; ArtKind.kt).
package unnamed;

public final class ListWrapper {
    private ListWrapper() {
    }

    public static ArtKind fromKey(String key) {
        return ArtKind.fromKey(key);
    }
}
