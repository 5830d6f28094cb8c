// Compile-time declaration of one of R8's merged static holders under the name UiHelpers:
// restoreCanvas is the finally block of compose-ui's DrawScope.withTransform as R8 outlined it (the
// canvas restored and the draw size set back, SliderTrackPainter's focused step). The build points
// the call at the tree's adapter for it, DrawAdapters.restoreSize (src/main/mapping/UiHelpers.txt).
package unnamed;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static native void restoreCanvas(CanvasContext context, long savedSize);
}
