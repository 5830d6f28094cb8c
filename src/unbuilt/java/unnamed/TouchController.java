/*
 * Holds the touch handler, detector and attached flag, and owns one TouchListener built with this
 * controller.
 */
package unnamed;

public final class TouchController implements NodeFactory {
    public ViewEventAction handler;
    public TouchDetector detector;
    public boolean attached;
    public final TouchListener touchListener;

    public TouchController() {
        this.touchListener = new TouchListener(this);
    }

    public final Transformer requireHandler() {
        ViewEventAction viewEventAction = this.handler;
        if (viewEventAction != null) {
            return viewEventAction;
        }
        // throwUninitialized is followed by throw null, so requireHandler never returns without a
        // handler.
        Objects2.throwUninitialized("onTouchEvent");
        throw null;
    }

    public final TouchListener getTouchListener() {
        return this.touchListener;
    }
}
