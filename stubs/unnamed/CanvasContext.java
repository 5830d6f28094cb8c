// Compile-time declaration of androidx.compose.ui.graphics.drawscope.DrawContext under the name
// SliderTrackPainter gives it (the build gives unnamed.alias.CanvasContext to a suspend frame's
// value): its size, canvas and transform (a field where R8 read the getter). Bound by
// src/main/mapping/CanvasContext.txt and dropped from the output.
package unnamed;

import androidx.compose.ui.graphics.Canvas;

public abstract class CanvasContext {
    public Object transform;

    public abstract long getSize();

    public abstract void setSize(long size);

    public abstract Canvas getCanvas();
}
