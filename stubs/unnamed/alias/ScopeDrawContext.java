// Compile-time declaration of androidx.compose.ui.graphics.drawscope.DrawContext as PaintDrawStep
// reads it from its DrawScope: getSize, getCanvas, and its transform read as a field. The first
// commit gives the name DrawContext to other classes too (alias.DrawContext is one), so that file
// names this one; the build renames it (src/main/mapping/AliasScopeDrawContext.txt) and drops it.
package unnamed.alias;

public abstract class ScopeDrawContext {
    public Object transform;

    public abstract long getSize();

    public abstract androidx.compose.ui.graphics.Canvas getCanvas();

    // The same DrawContext under the name CommonUtils.resetAndSetTime takes it by, imported from here
    // (unnamed.DrawContext cannot be it): its state is the canvas, reset the canvas's restore and
    // setTime the size setter, as the built CommonUtils.restoreDrawContext puts the saved size back
    // after the canvas is restored. Renamed by src/main/mapping/AliasScopeDrawContext.txt as well.
    public interface DrawContext {
        State getState();

        void setTime(long size);

        interface State {
            void reset();
        }
    }
}
