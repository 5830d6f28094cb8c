/*
 * Sets up the np4 receiver. Both radii are scope.D.d() times 8. A tw built from the radii and
 * shapeKind goes to i only when both radii are positive, and null goes otherwise. l00.p and
 * clipToBounds are passed after it.
 */
package unnamed;

public final class ClipShapeBlock implements hp1 {
    public final int shapeKind;
    public final boolean clipToBounds;

    public ClipShapeBlock(int shapeKind, boolean clipToBounds) {
        this.shapeKind = shapeKind;
        this.clipToBounds = clipToBounds;
    }

    @Override
    public final Object a(Object receiver) {
        np4 scope = (np4) receiver;
        float radiusX = scope.D.d() * 8.0f;
        float radiusY = scope.D.d() * 8.0f;
        scope.i(radiusX > 0.0f && radiusY > 0.0f ? new tw(radiusX, radiusY, this.shapeKind) : null);
        scope.t(l00.p);
        scope.f(this.clipToBounds);
        return e66.a;
    }
}
