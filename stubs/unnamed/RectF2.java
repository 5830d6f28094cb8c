// Compile-time declaration of compose-ui's geometry Rect under the name the code uses (the first
// commit's copy of it waits in src/unbuilt), with the edges ItemComparator kinds 1 to 3 read; the
// build renames it (src/main/mapping/RectF2.txt), reads the edges through their getters and drops
// this declaration.
package unnamed;

public final class RectF2 {
    public float left;
    public float top;
    public float right;
    public float bottom;

    // the constructor TileCropShape builds its crop rectangle with
    public RectF2(float left, float top, float right, float bottom) {
    }
}
