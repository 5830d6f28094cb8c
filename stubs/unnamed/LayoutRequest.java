// Compile-time declaration of compose-foundation's SelectionHandleInfo (a handle's kind, position,
// anchor and visibility) under the name DbBlockTask stage 1 uses, with its constructor
// (src/main/mapping/LayoutRequest.txt); dropped from the output.
package unnamed;

public final class LayoutRequest {
    public LayoutRequest(FocusKind handle, long position, z45 anchor, boolean visible) {
    }
}
