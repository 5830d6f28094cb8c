// Stands for one of R8's merged static holders under the name UiHelpers: restoreCanvas is the
// finally block of compose-ui's DrawScope.withTransform as R8 outlined it, the counterpart of the
// lines before the transform (the draw size kept, the canvas saved): the canvas restored and the
// draw size set back (SliderTrackPainter's focused step).
package unnamed;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static void restoreCanvas(CanvasContext context, long savedSize) {
        context.getCanvas().restore();
        context.setSize(savedSize);
    }
}
